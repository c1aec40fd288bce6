package app.config.file;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

import com.example.smartgencloud.entity.DeviceHistoryBean;
import com.example.smartgencloud.view.LineChartMarkView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import g.k.c.a.f.m_2;
import g.k.c.a.g.l;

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
    private LimitLine limitLine;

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

        g.k.c.a.e.c description = new g.k.c.a.e.c();
        description.g(false);
        chart.setDescription(description);
        xAxis.h0(false);

        rightAxis.h0(false);

        leftAxis.h0(true);
        //设置左y轴
        leftAxis.r(10, 10, 0);

        // Disables the right axis. setYAxisRange still sets its range anyway.
        rightAxis.g(false);

        //设置x轴的位置
        xAxis.A0(XAxis.XAxisPosition.BOTTOM);
        // The X axis minimum starts at 0 until setXAxisRange replaces it.
        xAxis.e0(0f);
        xAxis.l0(1f);

        // get the legend
        legend = chart.getLegend();
        // modify the legend ...
        legend.T(Legend.LegendForm.LINE);
        legend.i(12f);
        legend.c0(Legend.LegendVerticalAlignment.BOTTOM);
        legend.Y(Legend.LegendHorizontalAlignment.LEFT);
        legend.a0(Legend.LegendOrientation.HORIZONTAL);
        legend.O(false);
        legend.g(false);
    }

    /**
     * 设置数据线相关
     *
     * @param set
     */
    private void styleDataSet(LineDataSet set, int color, LineDataSet.Mode mode) {
        //设置数据线颜色
        set.y1(color);

        //设置数据点颜色
        set.n2(color);
        //设置数据线宽度
        set.g2(1f);

        //数据点圈的宽度
        set.t2(3f);

        //设置线上的点是否画成圆
        set.x2(false);
        //数据点是否有空心
        set.c1(false);
        //设置数据点是否通过线连接起来
        set.w2(false);

        //数据点文字大小
        set.z0(10f);

        set.q0(false);

        set.G1(1f); // dashed line

        //虚线高度 宽度
        set.H1(15f);

        // A null mode means a cubic curve.
        if (mode == null) {
            //设置显示曲线还是直线，未指定时为曲线
            set.z2(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            set.z2(mode);
        }
    }

    /**
     * 设置图表填充色
     *
     * @param drawable 填充色 (可在Android Asset Studio中生成)
     */
    public void setFillDrawable(Drawable drawable) {
        // Only the first data set gets the fill. This does nothing until data has been set.
        if (chart.getData() != null && chart.getData().m() > 0) {
            LineDataSet dataSet = (LineDataSet) chart.getData().k(0);
            dataSet.q0(true);
            dataSet.f2(drawable);
            chart.invalidate();
        }
    }

    /**
     * 设置描述
     *
     * @param label 描述文字
     */
    public void setDescription(String label) {
        g.k.c.a.e.c description = new g.k.c.a.e.c();
        description.q(label);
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
        limitLine.z(2f);

        limitLine.i(10f);

        limitLine.y(color);
        limitLine.h(color);


        leftAxis.m(limitLine);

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
        limitLine.z(2f);
        limitLine.i(10f);

        limitLine.y(color);
        limitLine.h(color);

        leftAxis.m(limitLine);

        chart.invalidate();
    }

    /**
     * 设置Marker
     */
    public void setMarkerView(Context context) {
        // The marker is given the X axis formatter currently set. Call this after the labels are
        // set.
        MarkerView mv = new LineChartMarkView(context, xAxis.H());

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
        xAxis.e0(min);
        xAxis.c0(max);
        xAxis.r0(count, false);

        chart.invalidate();
    }

    /**
     * x轴标签
     *
     * @param labels 标签
     * @param count  当前点的个数
     */
    public void setXLabels(final List<String> labels, int count) {
        xAxis.r0(count, false);

        xAxis.u0(new l() {
            @Override
            public String h(float value) {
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
        // Note the argument order: c0 gets min and e0 gets max here, which is the reverse of
        // setXAxisRange.
        leftAxis.c0(min);
        leftAxis.e0(max);
        leftAxis.r0(count, false);

        rightAxis.c0(min);
        rightAxis.e0(max);
        rightAxis.r0(count, false);
        chart.invalidate();
    }

    /**
     * x轴标签
     *
     * @param labels 标签
     * @param count  当前点的个数
     */
    public void setXLabelsAlt(final List<String> labels, int count) {
        xAxis.r0(count, false);

        xAxis.u0(new l() {
            @Override
            public String h(float value) {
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

        xAxis.q0(8);
        xAxis.g0(false);
        xAxis.u0(new l() {
            @Override
            public String h(float value) {
                // Maps the axis value back to a point's date and wraps by modulo. An empty list
                // throws.
                DeviceHistoryBean.DataBean.PointBean bean = data.getPoint().get(((int) (value) % data.getPoint().size()));
                return bean.getDate();
            }
        });
        leftAxis.q0(8);
        leftAxis.N0(true);

        leftAxis.X0(Color.GRAY);
        leftAxis.Y0(1f);
        leftAxis.a0(1f);
        leftAxis.Y(Color.GRAY);
        leftAxis.u0(new l() {
            @Override
            public String h(float value) {
                return String.valueOf(value);
            }
        });

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(yVals, label);
        styleDataSet(set1, lineColor, LineDataSet.Mode.LINEAR);

        set1.s0(new l() {
            @Override
            public String b(float value, Entry entry, int dataSetIndex, g.k.c.a.o.l viewPortHandler) {
                //点击显示的值
                return value + entry.a().toString();
            }
        });

        // create a data object with the datasets
        m_2 data1 = new m_2(set1);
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
         ArrayList<g.k.c.a.i.b.f_2> dataSets = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {
            ArrayList<Entry> yVals = new ArrayList<>();
            for (int j = 0; j < dataList.get(i).size(); j++) {
                // Each value is used as both X and Y. Points therefore lie on the diagonal and are
                // ordered by value, not by index.
                Entry entry = new Entry(dataList.get(i).get(j), dataList.get(i).get(j));
                yVals.add(entry);
            }

            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(yVals, labels.get(i));
            styleDataSet(set1, lineColor.get(i), LineDataSet.Mode.CUBIC_BEZIER);

            dataSets.add(set1);
        }
         // create a data object with the datasets
         m_2 data1 = new m_2(dataSets);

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
            // As in setMultiLineData, each value is used as both X and Y.
            Entry entry = new Entry(dataList.get(j), dataList.get(j));
            yVals.add(entry);
        }

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(yVals, label);
        styleDataSet(set1, lineColor, LineDataSet.Mode.CUBIC_BEZIER);

        // create a data object with the datasets
         m_2 data1 = new  m_2();
        data1.a(set1);

        chart.setData(data1);
    }
}
