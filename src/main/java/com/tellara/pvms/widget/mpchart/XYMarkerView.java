/*
 * Marker shown when a chart value is highlighted: refreshContent writes the year, a dash and the
 * x-axis label of the entry, then on a second line the y value with one decimal and a percent
 * sign. The text view comes from the marker layout and takes the colour passed in.
 */
package com.tellara.pvms.widget.mpchart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.tellara.pvms.R;

import java.text.DecimalFormat;

/**
 * 选中柱/点时的提示：年-月-日 与 数值%
 */
public class XYMarkerView extends MarkerView {

    private final TextView tvContent;
    private final IAxisValueFormatter xAxisValueFormatter;
    private final String year;
    private final DecimalFormat format = new DecimalFormat("##0.0");

    public XYMarkerView(Context context, IAxisValueFormatter xAxisValueFormatter, int color, String year) {
        super(context, R.layout.custom_marker_view);
        this.xAxisValueFormatter = xAxisValueFormatter;
        this.year = year;
        tvContent = findViewById(R.id.tvContent);
        tvContent.setTextColor(color);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(year + "-" + xAxisValueFormatter.getFormattedValue(e.getX(), null)
                + "\n" + format.format(e.getY()) + "%");
        // The superclass call comes after the text is set, so the marker is measured and laid out
        // with the new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves the marker left by half its width and up by its full height, so it sits centred
        // above the highlighted point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
