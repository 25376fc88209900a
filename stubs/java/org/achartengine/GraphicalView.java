/*
 * Stand-in for the AChartEngine chart library, which cannot be had here; it is not the library.
 * It keeps only what this app calls and draws simple charts.
 */
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import org.achartengine.model.CategorySeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a pie chart (pieSeries set) or a line chart (lineDataset set). Series renderer i colours
 * slice or line i; a slice or line without a renderer is not painted. There is no touch handling.
 */
public class GraphicalView extends View {
    private static final float DEFAULT_HEIGHT_DP = 300f;
    private static final float PADDING_DP = 8f;

    private final CategorySeries pieSeries;
    private final XYMultipleSeriesDataset lineDataset;
    private final DefaultRenderer renderer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    GraphicalView(Context context, CategorySeries pieSeries, XYMultipleSeriesDataset lineDataset,
            DefaultRenderer renderer) {
        super(context);
        this.pieSeries = pieSeries;
        this.lineDataset = lineDataset;
        this.renderer = renderer;
    }

    /** Takes the offered width and, unless the height is exact, about 300dp of height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = Math.round(DEFAULT_HEIGHT_DP * getResources().getDisplayMetrics().density);
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? defaultSize : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (renderer.isApplyBackgroundColor()) {
            canvas.drawColor(renderer.getBackgroundColor());
        }
        float padding = PADDING_DP * getResources().getDisplayMetrics().density;
        float top = padding;
        String title = renderer.getChartTitle();
        if (title != null && title.length() > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(renderer.getLabelsColor());
            paint.setTextSize(renderer.getChartTitleTextSize());
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(title, getWidth() / 2f, top + renderer.getChartTitleTextSize(), paint);
            top += renderer.getChartTitleTextSize() * 1.5f;
        }

        // Legend entries: the category strings of a pie, or the non-empty titles of the lines.
        List<String> texts = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (pieSeries != null) {
            for (int i = 0; i < pieSeries.getItemCount(); i++) {
                texts.add(pieSeries.getCategory(i));
                colors.add(colorOf(i));
            }
        } else {
            for (int i = 0; i < lineDataset.getSeriesCount(); i++) {
                String seriesTitle = lineDataset.getSeriesAt(i).getTitle();
                if (seriesTitle != null && seriesTitle.length() > 0) {
                    texts.add(seriesTitle);
                    colors.add(colorOf(i));
                }
            }
        }
        float textSize = renderer.getLegendTextSize();
        float rowHeight = textSize * 1.5f;
        float bottom = getHeight() - padding - texts.size() * rowHeight;
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < texts.size(); i++) {
            float rowTop = bottom + padding / 2 + i * rowHeight;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colors.get(i));
            canvas.drawRect(padding, rowTop, padding + textSize, rowTop + textSize, paint);
            paint.setColor(renderer.getLabelsColor());
            canvas.drawText(texts.get(i), padding + textSize * 1.5f, rowTop + textSize * 0.85f, paint);
        }

        RectF area = new RectF(padding, top, getWidth() - padding, bottom);
        if (area.width() <= 0 || area.height() <= 0) {
            return;
        }
        if (pieSeries != null) {
            // Slices get no labels in this stub, while AChartEngine's pie chart draws a category
            // label for each slice unless labels are turned off in the renderer.
            drawPie(canvas, area);
        } else {
            drawLines(canvas, area);
        }
    }

    private void drawPie(Canvas canvas, RectF area) {
        double total = 0;
        for (int i = 0; i < pieSeries.getItemCount(); i++) {
            total += pieSeries.getValue(i);
        }
        if (total <= 0) {
            return;
        }
        float radius = Math.min(area.width(), area.height()) / 2;
        RectF oval = new RectF(area.centerX() - radius, area.centerY() - radius,
                area.centerX() + radius, area.centerY() + radius);
        float angle = renderer.getStartAngle();
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < pieSeries.getItemCount(); i++) {
            float sweep = (float) (pieSeries.getValue(i) / total * 360);
            paint.setColor(colorOf(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
    }

    /** x runs from 0 to the renderer's x-axis maximum (or the data maximum), y from 0 to the data maximum. */
    private void drawLines(Canvas canvas, RectF area) {
        double xMax = 0;
        double yMax = 0;
        for (int s = 0; s < lineDataset.getSeriesCount(); s++) {
            XYSeries series = lineDataset.getSeriesAt(s);
            for (int i = 0; i < series.getItemCount(); i++) {
                xMax = Math.max(xMax, series.getX(i));
                yMax = Math.max(yMax, series.getY(i));
            }
        }
        // Only the renderer's x-axis maximum is used here, and both axes start at 0.
        // AChartEngine's line chart also honours the renderer's x minimum and y minimum and
        // maximum when they are set.
        double axisMax = ((XYMultipleSeriesRenderer) renderer).getXAxisMax();
        if (!Double.isNaN(axisMax)) {
            xMax = axisMax;
        }
        if (xMax <= 0) {
            xMax = 1;
        }
        if (yMax <= 0) {
            yMax = 1;
        }

        // Only two bare axis lines are drawn, with no tick labels or grid, whereas AChartEngine
        // draws axis labels by default.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(renderer.getAxesColor());
        canvas.drawLine(area.left, area.top, area.left, area.bottom, paint);
        canvas.drawLine(area.left, area.bottom, area.right, area.bottom, paint);

        for (int s = 0; s < lineDataset.getSeriesCount(); s++) {
            XYSeries series = lineDataset.getSeriesAt(s);
            Path path = new Path();
            for (int i = 0; i < series.getItemCount(); i++) {
                float x = (float) (area.left + series.getX(i) / xMax * area.width());
                float y = (float) (area.bottom - series.getY(i) / yMax * area.height());
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            float lineWidth = 1f;
            if (s < renderer.getSeriesRendererCount()
                    && renderer.getSeriesRendererAt(s) instanceof XYSeriesRenderer) {
                lineWidth = ((XYSeriesRenderer) renderer.getSeriesRendererAt(s)).getLineWidth();
            }
            paint.setStrokeWidth(lineWidth);
            paint.setColor(colorOf(s));
            canvas.drawPath(path, paint);
        }
    }

    /** The colour of series renderer i, or transparent if there is none. */
    private int colorOf(int i) {
        if (i < renderer.getSeriesRendererCount()) {
            SimpleSeriesRenderer seriesRenderer = renderer.getSeriesRendererAt(i);
            return seriesRenderer.getColor();
        }
        return Color.TRANSPARENT;
    }
}
