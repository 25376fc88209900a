/*
 * Stand-in for the AChartEngine chart library, which cannot be had here; it is not the library.
 * It keeps only what this app calls and draws simple charts.
 */
package org.achartengine.renderer;

import android.graphics.Color;

/** The colour of one pie slice or one line. */
public class SimpleSeriesRenderer {
    private int color = Color.BLUE;

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /** Values are never written on the chart here, so this has no effect. */
    public void setDisplayChartValues(boolean display) {}
}
