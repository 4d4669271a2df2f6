/*
 * Runs a callback once after a given number of seconds, on the Looper of the thread calling delay.
 */
package com.calbedex.randomnamegenerator;

import android.os.Handler;

public class Delay {

    public interface DelayCallback{
        void afterDelay();
    }

    public static void delay (int sec, final DelayCallback delayCallback){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                delayCallback.afterDelay();
            }
        },sec*1000);
    }
}
