/*
 * Marker popup for a LineChart that shows a date line and a value line for the highlighted point.
 * refreshContent fills both texts from the chart's datasets and the given x-axis formatter.
 * getOffset then places the popup centred above the point.
 */
package com.example.smartgencloud.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.example.smartgencloud.R;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;
import java.util.List;

public class LineChartMarkView extends MarkerView {
    private TextView valueText;
    private TextView dateText;
    private IAxisValueFormatter xAxisFormatter;
    /**
     * Built without a locale, so the decimal separator follows the device default.
     */
    public DecimalFormat valueFormat = new DecimalFormat("0.00");

    public LineChartMarkView(Context context, IAxisValueFormatter xAxisFormatter) {
        super(context, R.layout.layout_markview);
        this.xAxisFormatter = xAxisFormatter;
        dateText = findViewById(R.id.tv_date);
        valueText = findViewById(R.id.tv_value0);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chart = getChartView();
        if (chart instanceof LineChart) {
            LineChart lineChart = (LineChart) chart;
            List<ILineDataSet> dataSets = lineChart.getLineData().getDataSets();
            for (int i = 0; i < dataSets.size(); i++) {
                LineDataSet set = (LineDataSet) dataSets.get(i);
                // Treats the highlighted x as a list index into each dataset, so x values must be
                // 0, 1, 2 and so on, and every dataset must be at least that long.
                Entry entry = set.getValues().get((int) e.getX());
                float value = entry.getY();
                if (i == 0) {
                    // Only the first dataset sets the text: label, a full-width colon, the value
                    // to two decimals, then the highlighted entry's data object, which must be
                    // non-null. A first series "A" with y 12.5 and data " V" shows "A：12.50 V".
                    valueText.setText(set.getLabel() + "：" + valueFormat.format(value) + e.getData().toString());

                }
            }

            // The formatter is given a null axis, so it must not depend on one.
            dateText.setText(xAxisFormatter.getFormattedValue(e.getX(), null));

        }
        super.refreshContent(e, highlight);
    }


    @Override
    public MPPointF getOffset() {

        // Shifts by half the width left and the full height up, so the marker's bottom centre sits
        // on the touched point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }


}
