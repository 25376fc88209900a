/*
 * Stand-in for the AChartEngine chart library, which cannot be had here; it is not the library.
 * It keeps only what this app calls and draws simple charts.
 */
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/** The series of a line chart, in the order they were added. */
public class XYMultipleSeriesDataset {
    private final List<XYSeries> series = new ArrayList<>();

    public void addSeries(XYSeries xySeries) {
        series.add(xySeries);
    }

    public int getSeriesCount() {
        return series.size();
    }

    public XYSeries getSeriesAt(int index) {
        return series.get(index);
    }
}
