/*
 * Robolectric tests for the country list and the settings button on the start screen. setUp builds
 * the activity and idles the main looper so RecyclerView lays out its rows before tests read
 * children by index; getChildAt only sees rows laid out on screen, so these tests assume every
 * country fits. lastEvent reads the last event the analytics stub logged, and the other screens'
 * tests reuse it.
 */
package com.calbedex.randomnamegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private RecyclerView list;

    /** The last event the FirebaseAnalytics stand-in wrote to the log. */
    static String lastEvent() {
        // Only messages under this tag count; with none logged, size() - 1 is -1 and get throws.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAnalytics");
        // The message is the bare event name, because every logEvent call here passes null params.
        return logs.get(logs.size() - 1).msg;
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.ulkeRecyclerView);
    }

    private int nameColor(int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.name)).getCurrentTextColor();
    }

    @Test
    public void showsEveryCountryWithItsFlagAndTheFirstHighlighted() {
        String[] ulkeler = activity.getResources().getStringArray(R.array.ulkeler);
        // One child per country, so no row is recycled or missing.
        assertEquals(ulkeler.length, list.getChildCount());
        for (int i = 0; i < ulkeler.length; i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            assertEquals(ulkeler[i], name.getText().toString());
            assertNotNull(((ImageView) list.getChildAt(i).findViewById(R.id.image_view)).getDrawable());
        }
        // The first row starts highlighted in turuncu, the second in transparentText.
        assertEquals(activity.getResources().getColor(R.color.turuncu), nameColor(0));
        assertEquals(activity.getResources().getColor(R.color.transparentText), nameColor(1));
    }

    @Test
    public void tapOnASecondCountryMovesTheHighlightAndLogs() {
        list.getChildAt(1).findViewById(R.id.ulkeLayout).performClick();
        // Idled again so the rows rebound after the click are laid out before their colours are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("main_ulke_click", lastEvent());
        assertEquals(activity.getResources().getColor(R.color.transparentText), nameColor(0));
        assertEquals(activity.getResources().getColor(R.color.turuncu), nameColor(1));
    }

    @Test
    public void settingsButtonOpensAyarlarActivity() {
        activity.findViewById(R.id.ayarlarButton).performClick();
        assertEquals("main_ayarlar_click", lastEvent());
        assertEquals(AyarlarActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
