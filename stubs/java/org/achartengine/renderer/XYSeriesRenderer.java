/*
 * Stand-in for the AChartEngine chart library, which cannot be had here; it is not the library.
 * It keeps only what this app calls and draws simple charts.
 */
package org.achartengine.renderer;

/** The colour and stroke width of one line. */
public class XYSeriesRenderer extends SimpleSeriesRenderer {
    private float lineWidth = 1f;

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getLineWidth() {
        return lineWidth;
    }
}
