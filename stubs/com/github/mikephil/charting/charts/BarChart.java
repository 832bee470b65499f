// Stand-in for the chart library's bar chart (the library is not served here): a plain View
// that draws the bars of its BarData, each labelled through the x axis formatter, with the
// data set's label below them, or the no-data text when it has no bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class BarChart extends View {

    private final XAxis xAxis = new XAxis();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private String noDataText = "No chart data available.";

    public BarChart(Context context) {
        super(context);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<BarEntry> entries = data == null || data.getDataSet() == null ? null : data.getDataSet().getEntries();
        if (entries == null || entries.isEmpty()) {
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }

        float max = 0;
        for (BarEntry entry : entries) {
            max = Math.max(max, entry.getY());
        }
        float textHeight = textPaint.getTextSize() * 1.5f;
        float left = getPaddingLeft();
        float top = getPaddingTop() + textHeight;
        float bottom = getHeight() - getPaddingBottom() - textHeight * 2;
        float slot = (getWidth() - getPaddingRight() - left) / entries.size();
        ValueFormatter formatter = xAxis.getValueFormatter();
        barPaint.setColor(data.getDataSet().getColor());

        for (int i = 0; i < entries.size(); i++) {
            BarEntry entry = entries.get(i);
            float centre = left + slot * i + slot / 2;
            float barTop = max > 0 ? bottom - (bottom - top) * Math.max(entry.getY(), 0) / max : bottom;
            canvas.drawRect(centre - slot * 0.35f, barTop, centre + slot * 0.35f, bottom, barPaint);
            canvas.drawText(formatNumber(entry.getY()), centre, barTop - textPaint.getTextSize() / 3, textPaint);
            String label = formatter != null ? formatter.getFormattedValue(entry.getX()) : formatNumber(entry.getX());
            canvas.drawText(label, centre, bottom + textPaint.getTextSize(), textPaint);
        }
        String legend = data.getDataSet().getLabel();
        if (legend != null) {
            canvas.drawText(legend, getWidth() / 2f, bottom + textHeight + textPaint.getTextSize(), textPaint);
        }
    }

    private static String formatNumber(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
