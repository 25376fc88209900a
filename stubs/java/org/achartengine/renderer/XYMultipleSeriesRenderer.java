/*
 * Stand-in for the AChartEngine chart library, which cannot be had here; it is not the library.
 * It keeps only what this app calls and draws simple charts.
 */
package org.achartengine.renderer;

import android.graphics.Paint;

/**
 * Settings of a line chart. Only the x-axis maximum is kept; the other setters have no effect
 * here (no touch handling, no grid or axis labels are drawn).
 */
public class XYMultipleSeriesRenderer extends DefaultRenderer {
    private double xAxisMax = Double.NaN;

    public void setXAxisMax(double max) {
        xAxisMax = max;
    }

    /** The x-axis maximum, or NaN if it was not set. */
    public double getXAxisMax() {
        return xAxisMax;
    }

    public void setPanEnabled(boolean enabledX, boolean enabledY) {}
    public void setZoomEnabled(boolean enabledX, boolean enabledY) {}
    public void setMarginsColor(int color) {}
    public void setXLabelsColor(int color) {}
    public void setYLabelsColor(int scale, int color) {}
    public void setXLabelsAlign(Paint.Align align) {}
    public void setYLabelsAlign(Paint.Align align) {}
    public void setGridColor(int color) {}
}
