/*
 * Mutable row data: a name, image resource, drawable and id.
 */
package com.calbedex.randomnamegenerator;

import android.graphics.drawable.Drawable;

public class UlkeModel  {

    public String ulkeAdi;
    public Integer image = null;
    public Drawable imageDrw;
    public int id;

}
