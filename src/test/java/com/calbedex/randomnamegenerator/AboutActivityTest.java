/*
 * Robolectric tests for the about screen: each tap must log its analytics event and start the
 * expected intent. tap() clicks a view, checks the event the logging stub recorded last, and
 * returns the next started intent, so each test reads one intent. The Twitter tests cover both
 * branches, web address and app link, by installing a fake package, and the logo test reads the
 * rotation's private degree fields by reflection.
 */
package com.calbedex.randomnamegenerator;

import static com.calbedex.randomnamegenerator.MainActivityTest.lastEvent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.animation.Animation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    private AboutActivity activity;

    @Before
    public void setUp() {
        // setup() drives the activity through create, start and resume, so views and their
        // listeners exist before any tap.
        activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    private Intent tap(int id, String event) {
        activity.findViewById(id).performClick();
        assertEquals(event, lastEvent());
        // The shadow hands each started intent out once and gives null when the tap started
        // nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void twitterOpensTheWebAddressWithoutTheApp() {
        Intent intent = tap(R.id.twitter, "aboutActivity_twitter_click");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://twitter.com/exampledev", intent.getDataString());
    }

    @Test
    public void twitterOpensTheAppLinkWhenTheAppIsInstalled() {
        PackageInfo twitterApp = new PackageInfo();
        twitterApp.packageName = "com.twitter.android";
        // Registering this package name in the shadow package manager is what moves the activity
        // onto the twitter: scheme.
        shadowOf(activity.getPackageManager()).installPackage(twitterApp);
        Intent intent = tap(R.id.twitter, "aboutActivity_twitter_click");
        assertEquals("twitter://user?screen_name=exampledev", intent.getDataString());
        // Masked so that other flags on the intent don't fail the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void githubViewsTheWebAddress() {
        Intent intent = tap(R.id.github, "aboutActivity_github_click");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://github.com/exampledev", intent.getDataString());
    }

    @Test
    public void gmailOpensAMailChooser() {
        AyarlarActivityTest.assertMailChooser(activity, tap(R.id.gmail, "aboutActivity_gmail_click"));
    }

    @Test
    public void logoTurnsAQuarterFromWhereTheLastEndedAndWrapsAt360() {
        // Each pair is the from and to degrees expected after one tap; the fifth tap expects 0 to
        // 90 again, so after reaching 360 the start goes back to 0 rather than on to 360 to 450.
        float[][] turns = {{0, 90}, {90, 180}, {180, 270}, {270, 360}, {0, 90}};
        for (float[] turn : turns) {
            tap(R.id.logom, "aboutActivity_logo_click");
            Animation animation = activity.findViewById(R.id.logom).getAnimation();
            // A delta of 0 demands exact float equality.
            assertEquals(turn[0], (float) ReflectionHelpers.getField(animation, "mFromDegrees"), 0);
            assertEquals(turn[1], (float) ReflectionHelpers.getField(animation, "mToDegrees"), 0);
        }
    }
}
