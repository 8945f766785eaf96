// Stand-in for MPAndroidChart's LineChart (not served here): a plain view that keeps its data and
// draws it as simple lines, with y-axis labels inside the chart, x-axis labels under it, and a
// marker at the point the user taps (a second tap on it clears the selection).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Collections;
import java.util.List;

public class LineChart extends View {
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final Transformer mLeftAxisTransformer = new Transformer(viewPortHandler);
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private XAxisRenderer xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, mLeftAxisTransformer);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private LineData data;
    private IMarker marker;
    private Highlight highlight;
    private OnChartValueSelectedListener selectionListener;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        xAxisRenderer = renderer;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /**
     * Does nothing here; in MPAndroidChart it turns the grid background fill on or off.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Back to the whole range of the data (the stand-in does not zoom). */
    public void fitScreen() {
        invalidate();
    }

    /** The stand-in draws at once, without animation. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    /** Selects the given point; null clears the selection. */
    public void highlightValue(Highlight h) {
        highlight = h;
        invalidate();
    }

    /** Marks the point at [x] of line [dataSetIndex] as selected. */
    public void highlightValue(float x, int dataSetIndex) {
        Entry entry = entryAt(x, dataSetIndex);
        highlight = entry == null ? null : new Highlight(entry.getX(), entry.getY(), dataSetIndex);
        invalidate();
    }

    /**
     * Only the first data set is drawn and tapped, while MPAndroidChart draws every set in the
     * LineData.
     */
    private List<Entry> entries() {
        LineDataSet set = data == null ? null : data.getDataSetByIndex(0);
        return set == null ? Collections.<Entry>emptyList() : set.getValues();
    }

    private Entry entryAt(float x, int dataSetIndex) {
        LineDataSet set = data == null ? null : data.getDataSetByIndex(dataSetIndex);
        if (set == null) {
            return null;
        }
        for (Entry e : set.getValues()) {
            if (e.getX() == x) {
                return e;
            }
        }
        return null;
    }

    /** Sets the value ranges of the transformer and the axes from the data. */
    private void prepare() {
        viewPortHandler.setChartDimens(getWidth(), getHeight(), offsetLeft, offsetTop, offsetRight, offsetBottom);
        List<Entry> entries = entries();
        float minX = 0f;
        float maxX = 1f;
        float maxY = 1f;
        if (!entries.isEmpty()) {
            minX = Float.MAX_VALUE;
            maxX = -Float.MAX_VALUE;
            maxY = -Float.MAX_VALUE;
            for (Entry e : entries) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, e.getY());
            }
        }
        float minY = axisLeft.getAxisMin(0f);
        maxY = axisLeft.getAxisMax(maxY);
        mLeftAxisTransformer.prepareMatrixValuePx(minX, maxX - minX, minY, maxY - minY);
        xAxis.computeAxis(minX, maxX);
        axisLeft.computeAxis(minY, maxY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        prepare();
        float density = getResources().getDisplayMetrics().density;
        if (axisLeft.isEnabled()) {
            labelPaint.setTextSize(axisLeft.getTextSize() * density);
            labelPaint.setColor(axisLeft.getTextColor());
            gridPaint.setColor(axisLeft.getGridColor());
            float[] pts = new float[axisLeft.mEntryCount * 2];
            for (int i = 0; i < axisLeft.mEntryCount; i++) {
                pts[i * 2 + 1] = axisLeft.mEntries[i];
            }
            mLeftAxisTransformer.pointValuesToPixel(pts);
            for (int i = 0; i < axisLeft.mEntryCount; i++) {
                float y = pts[i * 2 + 1];
                canvas.drawLine(viewPortHandler.getContentRect().left, y, viewPortHandler.getContentRect().right, y, gridPaint);
                String label = axisLeft.getValueFormatter().getAxisLabel(axisLeft.mEntries[i], axisLeft);
                canvas.drawText(label, viewPortHandler.getContentRect().left + axisLeft.getXOffset() * density,
                        y + axisLeft.getYOffset() * density, labelPaint);
            }
        }
        LineDataSet set = data == null ? null : data.getDataSetByIndex(0);
        List<Entry> entries = entries();
        if (set != null && !entries.isEmpty()) {
            float[] pts = new float[entries.size() * 2];
            for (int i = 0; i < entries.size(); i++) {
                pts[i * 2] = entries.get(i).getX();
                pts[i * 2 + 1] = entries.get(i).getY();
            }
            mLeftAxisTransformer.pointValuesToPixel(pts);
            Path line = new Path();
            line.moveTo(pts[0], pts[1]);
            for (int i = 2; i < pts.length; i += 2) {
                line.lineTo(pts[i], pts[i + 1]);
            }
            Drawable fill = set.getFillDrawable();
            if (set.isDrawFilledEnabled() && fill != null) {
                int save = canvas.save();
                Path area = new Path(line);
                float bottom = viewPortHandler.getContentRect().bottom;
                area.lineTo(pts[pts.length - 2], bottom);
                area.lineTo(pts[0], bottom);
                area.close();
                canvas.clipPath(area);
                fill.setBounds((int) pts[0], (int) viewPortHandler.getContentRect().top, (int) pts[pts.length - 2], (int) bottom);
                fill.draw(canvas);
                canvas.restoreToCount(save);
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(line, linePaint);
        }
        xAxisRenderer.renderAxisLabels(canvas, density);
        if (highlight != null && marker != null) {
            float[] p = {highlight.getX(), highlight.getY()};
            mLeftAxisTransformer.pointValuesToPixel(p);
            // The marker's content is refreshed only by a tap, not before each draw as in
            // MPAndroidChart, so a highlight set by code shows what the marker last held.
            MPPointF at = marker.getOffsetForDrawingAtPoint(p[0], p[1]);
            marker.draw(canvas, at.x, at.y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || event.getAction() != MotionEvent.ACTION_UP) {
            return touchEnabled;
        }
        List<Entry> entries = entries();
        if (entries.isEmpty()) {
            return true;
        }
        prepare();
        Entry nearest = null;
        float best = Float.MAX_VALUE;
        for (Entry e : entries) {
            float[] p = {e.getX(), e.getY()};
            mLeftAxisTransformer.pointValuesToPixel(p);
            float d = Math.abs(p[0] - event.getX());
            if (d < best) {
                best = d;
                nearest = e;
            }
        }
        if (highlight != null && nearest.getX() == highlight.getX()) {
            highlight = null;
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
        } else {
            highlight = new Highlight(nearest.getX(), nearest.getY(), 0);
            if (marker != null) {
                marker.refreshContent(nearest, highlight);
            }
            if (selectionListener != null) {
                selectionListener.onValueSelected(nearest, highlight);
            }
        }
        invalidate();
        return true;
    }
}
