package es.dmoral.toasty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Replacement for the Toasty library, which is not served here: custom() makes a real Toast that
 * shows the message in textColor, after the icon when withIcon, on a tintColor background when
 * shouldTint.
 */
public final class Toasty {

    private Toasty() {
    }

    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor,
                               int textColor, int duration, boolean withIcon, boolean shouldTint) {
        Toast toast = Toast.makeText(context, message, duration);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(32, 16, 32, 16);
        if (shouldTint) {
            // A flat colour fills the layout here, where real Toasty tints its own rounded toast
            // frame.
            layout.setBackgroundColor(tintColor);
        }
        if (withIcon) {
            ImageView image = new ImageView(context);
            image.setImageDrawable(icon);
            image.setPadding(0, 0, 16, 0);
            layout.addView(image);
        }
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(textColor);
        layout.addView(text);
        toast.setView(layout);
        return toast;
    }
}
