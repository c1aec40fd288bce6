package app.config.file;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

import com.example.smartgencloud.entity.DeviceHistoryBean;
import com.example.smartgencloud.view.LineChartMarkView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 曲线配置类
 */
public class LineChartHelper {
    /**
     * Wraps a single chart. The axes are cached at construction and reused by every setter.
     */
    private LineChart chart;

    private YAxis leftAxis;
    private YAxis rightAxis;
    private XAxis xAxis;
    private Legend legend;

    public LineChartHelper(LineChart chart) {
    //初始化曲线
        this.chart = chart;

        leftAxis = chart.getAxisLeft();
        rightAxis = chart.getAxisRight();
        xAxis = chart.getXAxis();
        // Runs after the axis fields are assigned, because setupChart uses them.
        setupChart(chart);
    }

    /**
     * 设置图表相关
     *
     * @param chart
     */
    private void setupChart(LineChart chart) {
        //设置是否画图表网格背景
        chart.setDrawGridBackground(false);

        //设置背景颜色
        chart.setBackgroundColor(Color.WHITE);
        //图表边框
        chart.setDrawBorders(false);

        //设置以双击手势与否缩放图表
        chart.setDoubleTapToZoomEnabled(false);

        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);
        xAxis.setDrawGridLines(false);

        rightAxis.setDrawGridLines(false);

        leftAxis.setDrawGridLines(true);
        //设置左y轴
        leftAxis.enableGridDashedLine(10, 10, 0);

        // Disables the right axis. setYAxisRange still sets its range anyway.
        rightAxis.setEnabled(false);

        //设置x轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The X axis minimum starts at 0 until setXAxisRange replaces it.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);

        // get the legend
        legend = chart.getLegend();
        // modify the legend ...
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(12f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setEnabled(false);
    }

    /**
     * 设置数据线相关
     *
     * @param set
     */
    private void styleDataSet(LineDataSet set, int color, LineDataSet.Mode mode) {
        //设置数据线颜色
        set.setColor(color);

        //设置数据点颜色
        set.setCircleColor(color);
        //设置数据线宽度
        set.setLineWidth(1f);

        //数据点圈的宽度
        set.setCircleRadius(3f);

        //设置线上的点是否画成圆
        set.setDrawCircles(false);
        //数据点是否有空心
        set.setDrawValues(false);
        //设置数据点是否通过线连接起来
        set.setDrawCircleHole(false);

        //数据点文字大小
        set.setValueTextSize(10f);

        set.setDrawFilled(false);

        set.setFormLineWidth(1f); // dashed line

        //虚线高度 宽度
        set.setFormSize(15f);

        // A null mode means a cubic curve.
        if (mode == null) {
            //设置显示曲线还是直线，未指定时为曲线
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            set.setMode(mode);
        }
    }

    /**
     * 设置图表填充色
     *
     * @param drawable 填充色 (可在Android Asset Studio中生成)
     */
    public void setFillDrawable(Drawable drawable) {
        // Only the first data set gets the fill. This does nothing until data has been set.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            LineDataSet dataSet = (LineDataSet) chart.getData().getDataSetByIndex(0);
            dataSet.setDrawFilled(true);
            dataSet.setFillDrawable(drawable);
            chart.invalidate();
        }
    }

    /**
     * 设置描述
     *
     * @param label 描述文字
     */
    public void setDescription(String label) {
        Description description = new Description();
        description.setText(label);
        chart.setDescription(description);
        chart.invalidate();
    }

    /**
     * 添加一根限制线
     *
     * @param limit 限制值
     * @param label 显示名称
     * @param color 线条颜色
     */
    public void addHighLimitLine(float limit, String label, @ColorInt int color) {
        // Falls back to a default label when none is given. Repeated calls keep adding lines,
        // since existing ones are never removed.
        if (label == null) {
            label = "高限制线";
        }
        LimitLine limitLine = new LimitLine(limit, label);
        limitLine.setLineWidth(2f);

        limitLine.setTextSize(10f);

        limitLine.setLineColor(color);
        limitLine.setTextColor(color);


        leftAxis.addLimitLine(limitLine);

        chart.invalidate();
    }

    /**
     * 添加一根限制线
     *
     * @param limit 限制值
     * @param label 显示名称
     * @param color 线条颜色
     */
    public void addHighLimitLineAlt(float limit, String label, @ColorInt int color) {
        if (label == null) {
            label = "高限制线";
        }
        LimitLine limitLine = new LimitLine(limit, label);
        limitLine.setLineWidth(2f);
        limitLine.setTextSize(10f);

        limitLine.setLineColor(color);
        limitLine.setTextColor(color);

        leftAxis.addLimitLine(limitLine);

        chart.invalidate();
    }

    /**
     * 设置Marker
     */
    public void setMarkerView(Context context) {
        // The marker is given the X axis formatter currently set. Call this after the labels are
        // set.
        MarkerView mv = new LineChartMarkView(context, xAxis.getValueFormatter());

        mv.setChartView(chart);
        chart.setMarker(mv);
        chart.invalidate();
    }

    /**
     * 设置X轴显示
     *
     * @param min   最小值
     * @param max   最大值
     * @param count 当前点的个数
     */
    public void setXAxisRange(float min, float max, int count) {
        xAxis.setAxisMinimum(min);
        xAxis.setAxisMaximum(max);
        xAxis.setLabelCount(count, false);

        chart.invalidate();
    }

    /**
     * x轴标签
     *
     * @param labels 标签
     * @param count  当前点的个数
     */
    public void setXLabels(final List<String> labels, int count) {
        xAxis.setLabelCount(count, false);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels wrap by modulo, so index 10 with 4 labels shows label 2. An empty list
                // throws.
                return labels.get(((int) (value) % labels.size()));
            }
        });

        chart.invalidate();
    }

    /**
     * y轴的值
     *
     * @param min   最小值
     * @param max   最大值
     * @param count 点的个数
     */
    public void setYAxisRange(float min, float max, int count) {
        leftAxis.setAxisMinimum(min);
        leftAxis.setAxisMaximum(max);
        leftAxis.setLabelCount(count, false);

        rightAxis.setAxisMinimum(min);
        rightAxis.setAxisMaximum(max);
        rightAxis.setLabelCount(count, false);
        chart.invalidate();
    }

    /**
     * x轴标签
     *
     * @param labels 标签
     * @param count  当前点的个数
     */
    public void setXLabelsAlt(final List<String> labels, int count) {
        xAxis.setLabelCount(count, false);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return labels.get(((int) (value) % labels.size()));
            }
        });

        chart.invalidate();
    }

    /**
     * 设置单根曲线
     *
     * @param data      历史数据
     * @param label     单根曲线的标签
     * @param lineColor 线条颜色
     */
    public void setHistoryData(final DeviceHistoryBean.DataBean data, String label, @ColorInt int lineColor) {
        ArrayList<Entry> yVals = new ArrayList<>();

        for (int j = 0; j < data.getPoint().size(); j++) {
            DeviceHistoryBean.DataBean.PointBean bean = data.getPoint().get(j);
            // X is the point index and Y is the parsed rate. A non-numeric rate throws
            // NumberFormatException. The unit is stored as entry data so it can be shown on
            // highlight.
            Entry entry = new Entry((float) j, Float.parseFloat(bean.getRate()), data.getUnit());
            yVals.add(entry);
        }

        xAxis.setLabelCount(8);
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Maps the axis value back to a point's date and wraps by modulo. An item without
                // points in the range has no dates.
                if (data.getPoint().isEmpty()) return "";
                DeviceHistoryBean.DataBean.PointBean bean = data.getPoint().get(((int) (value) % data.getPoint().size()));
                return bean.getDate();
            }
        });
        leftAxis.setLabelCount(8);
        leftAxis.setDrawZeroLine(true);

        leftAxis.setZeroLineColor(Color.GRAY);
        leftAxis.setZeroLineWidth(1f);
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setAxisLineColor(Color.GRAY);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf(value);
            }
        });

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(yVals, label);
        styleDataSet(set1, lineColor, LineDataSet.Mode.LINEAR);

        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                //点击显示的值
                return value + entry.getData().toString();
            }
        });

        // create a data object with the datasets
        LineData data1 = new LineData(set1);
        chart.setData(data1);
    }

    /**
     * 设置多根曲线
     *
     * @param dataList  数据
     * @param labels    标签
     * @param lineColor 颜色
     */
    public void setMultiLineData(List<List<Float>> dataList, List<String> labels, List<Integer> lineColor) {
         // Labels and colors are read by the same index as dataList, so all three lists must be at
         // least as long.
         ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {
            ArrayList<Entry> yVals = new ArrayList<>();
            for (int j = 0; j < dataList.get(i).size(); j++) {
                // X is the value's index and Y the value.
                Entry entry = new Entry((float) j, dataList.get(i).get(j));
                yVals.add(entry);
            }

            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(yVals, labels.get(i));
            styleDataSet(set1, lineColor.get(i), LineDataSet.Mode.CUBIC_BEZIER);

            dataSets.add(set1);
        }
         // create a data object with the datasets
         LineData data1 = new LineData(dataSets);

        chart.setData(data1);
    }

    /**
     * 设置单根曲线
     *
     * @param label     单根曲线的标签
     * @param dataList  data
     */
    public void setSingleLineData( List<Float> dataList, String label, @ColorInt int lineColor) {
        ArrayList<Entry> yVals = new ArrayList<>();

        for (int j = 0; j < dataList.size(); j++) {
            // As in setMultiLineData, X is the value's index and Y the value.
            Entry entry = new Entry((float) j, dataList.get(j));
            yVals.add(entry);
        }

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(yVals, label);
        styleDataSet(set1, lineColor, LineDataSet.Mode.CUBIC_BEZIER);

        // create a data object with the datasets
         LineData data1 = new  LineData();
        data1.addDataSet(set1);

        chart.setData(data1);
    }
}
