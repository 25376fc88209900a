/*
 * Stand-in for the AChartEngine chart library, which cannot be had here; it is not the library.
 * It keeps only what this app calls and draws simple charts.
 */
package org.achartengine.renderer;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of a chart plus one series renderer per slice or line, paired by index. Setters for
 * features this stand-in does not draw (touch, grid, axis titles, labels on slices) have no effect.
 */
public class DefaultRenderer {
    private final List<SimpleSeriesRenderer> renderers = new ArrayList<>();
    private int labelsColor = Color.BLACK;
    private float legendTextSize = 20f;
    private float startAngle;
    private boolean applyBackgroundColor;
    private int backgroundColor = Color.WHITE;
    private int axesColor = Color.GRAY;
    private String chartTitle = "";
    private float chartTitleTextSize = 20f;

    public void addSeriesRenderer(SimpleSeriesRenderer renderer) {
        renderers.add(renderer);
    }

    public int getSeriesRendererCount() {
        return renderers.size();
    }

    public SimpleSeriesRenderer getSeriesRendererAt(int index) {
        return renderers.get(index);
    }

    public void setLabelsColor(int color) {
        labelsColor = color;
    }

    public int getLabelsColor() {
        return labelsColor;
    }

    public void setLegendTextSize(float size) {
        legendTextSize = size;
    }

    public float getLegendTextSize() {
        return legendTextSize;
    }

    /** Angle in degrees, clockwise from the 3 o'clock position, where the first slice begins. */
    public void setStartAngle(float angle) {
        startAngle = angle;
    }

    public float getStartAngle() {
        return startAngle;
    }

    public void setApplyBackgroundColor(boolean apply) {
        applyBackgroundColor = apply;
    }

    public boolean isApplyBackgroundColor() {
        return applyBackgroundColor;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setAxesColor(int color) {
        axesColor = color;
    }

    public int getAxesColor() {
        return axesColor;
    }

    public void setChartTitle(String title) {
        chartTitle = title;
    }

    public String getChartTitle() {
        return chartTitle;
    }

    public void setChartTitleTextSize(float size) {
        chartTitleTextSize = size;
    }

    public float getChartTitleTextSize() {
        return chartTitleTextSize;
    }

    public void setPanEnabled(boolean enabled) {}
    public void setClickEnabled(boolean enabled) {}
    public void setShowLabels(boolean show) {}
    public void setLabelsTextSize(float size) {}
    public void setFitLegend(boolean fit) {}
    public void setAxisTitleTextSize(float size) {}
    public void setShowGrid(boolean show) {}
    public void setZoomButtonsVisible(boolean visible) {}
}
