/*
 * EventBus message carrying one Bitmap; PrintExpress100Activity prints the bitmap it receives.
 */
package com.belrivia.driver.ui.print.event;

import android.graphics.Bitmap;

public class PrintEvent {

    private Bitmap bitmap;

    public PrintEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
