/*
 * Robolectric tests for the settings screen, and for the toolbar that the settings and about
 * screens share. Each row is a MaterialRippleLayout wrapper, so tapRow clicks the wrapped child,
 * checks the logged event through MainActivityTest.lastEvent and returns the next started intent.
 * assertMailChooser is shared with AboutActivityTest, so both contact entries must build the same
 * chooser. The notification tests read the same "main" preferences file the activity writes.
 */
package com.calbedex.randomnamegenerator;

import static com.calbedex.randomnamegenerator.MainActivityTest.lastEvent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.balysv.materialripple.MaterialRippleLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AyarlarActivityTest {

    /**
     * The theme row test expects this file to start empty in every test; Robolectric gives each
     * test a fresh application, so earlier writes don't carry over.
     */
    private final SharedPreferences main = RuntimeEnvironment.getApplication().getSharedPreferences("main", Context.MODE_PRIVATE);

    private AyarlarActivity start() {
        // A new activity on each call, so a test that writes preferences first has them read in
        // onCreate.
        return Robolectric.buildActivity(AyarlarActivity.class).setup().get();
    }

    /** Taps a row: MaterialRippleLayout hands its click listener to its one child. */
    private Intent tapRow(AyarlarActivity activity, int id, String event) {
        ((MaterialRippleLayout) activity.findViewById(id)).getChildView().performClick();
        assertEquals(event, lastEvent());
        // Null when the row started no activity, as the theme row test expects.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A chooser titled R.string.email over ACTION_SENDTO mailto with subject R.string.konu. */
    static void assertMailChooser(AppCompatActivity activity, Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.email), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("contact@mail.example", mail.getData().getSchemeSpecificPart());
        assertEquals(activity.getString(R.string.konu), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void aboutRowOpensAboutActivity() {
        Intent intent = tapRow(start(), R.id.hakkındaCardLayout, "ayarlar_hakkında_click");
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void otherAppsRowViewsTheStorePage() {
        Intent intent = tapRow(start(), R.id.digerCardLayout, "ayarlar_digerapp_click");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example.Dev", intent.getDataString());
    }

    @Test
    public void contactRowOpensAMailChooser() {
        AyarlarActivity activity = start();
        // Event names are compared exactly, spelling included, so they must match what the
        // activity logs.
        assertMailChooser(activity, tapRow(activity, R.id.iletisimCardLayout, "ayarlar_iletisim_clik"));
    }

    @Test
    public void notificationSwitchIsOnWhenFreshAndSavesEachToggle() {
        SwitchCompat bildirim = start().findViewById(R.id.bildirimSwitch);
        // With no saved key the switch shows on, so the activity's default is true.
        assertTrue(bildirim.isChecked());
        bildirim.performClick();
        assertEquals("ayarlar_bildirim_clik", lastEvent());
        // Each getBoolean default is the opposite of the expected value, so the check fails if the
        // key was never written.
        assertFalse(main.getBoolean("temaAyar", true));
        bildirim.performClick();
        assertTrue(main.getBoolean("temaAyar", false));
    }

    @Test
    public void notificationSwitchShowsASavedOff() {
        // commit() writes at once, before start() creates the activity that reads the key.
        main.edit().putBoolean("temaAyar", false).commit();
        assertFalse(((SwitchCompat) start().findViewById(R.id.bildirimSwitch)).isChecked());
    }

    @Test
    public void themeRowShowsTheMessageAndChangesNoPreference() {
        AyarlarActivity activity = start();
        // Null means the theme row started no activity and only showed the message.
        assertNull(tapRow(activity, R.id.temaAyarCardLayout, "ayarlar_tema_clik"));
        assertEquals(activity.getString(R.string.eklemedim), ShadowToast.getTextOfLatestToast());
        assertTrue(main.getAll().isEmpty());
    }

    @Test
    public void bothScreensHaveAnUntitledToolbarAColouredStatusBarAndUpAsBack() {
        AppCompatActivity[] screens = {start(), Robolectric.buildActivity(AboutActivity.class).setup().get()};
        for (AppCompatActivity activity : screens) {
            assertNull(activity.getSupportActionBar().getTitle());
            assertEquals(activity.getResources().getColor(R.color.baslikRenk), activity.getWindow().getStatusBarColor());
            // The up arrow must finish the screen, just as back does.
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(activity.isFinishing());
        }
    }
}
