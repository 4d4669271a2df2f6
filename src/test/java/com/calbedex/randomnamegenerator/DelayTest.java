/*
 * Checks Delay.delay against Robolectric's paused main looper: with 2 seconds, the callback must
 * not have run after 1999 ms of idled time and must have run once the clock reaches 2000 ms.
 */
package com.calbedex.randomnamegenerator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DelayTest {

    @Test
    public void callsBackAfterTheSecondsOnTheCallersLooper() {
        // A one-element array, because the anonymous callback can only capture an effectively
        // final local.
        final boolean[] called = {false};
        Delay.delay(2, new Delay.DelayCallback() {
            @Override
            public void afterDelay() {
                called[0] = true;
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertFalse(called[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(called[0]);
    }
}
