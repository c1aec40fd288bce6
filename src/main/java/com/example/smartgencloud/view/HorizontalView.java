/*
 * Inflates a label TextView and a HorizontalHistogramtext from layout_horizontal and passes the
 * setters through. Most calls go to the bar; the label gets its own spacing rule.
 */
package com.example.smartgencloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.smartgencloud.R;

public class HorizontalView extends LinearLayout {

    private TextView textView;

    private HorizontalHistogramtext histogram;


    public HorizontalView(Context context) {
        super(context);
    }

    /**
     * Inflating with this as root attaches the children directly to this LinearLayout; both
     * lookups depend on these ids in that layout.
     */
    public HorizontalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_horizontal, this);

        textView = findViewById(R.id.tv_horizontal_layout);
        histogram = findViewById(R.id.hr_horizontal_layout);

    }

    /**
     * Forwards to the histogram, which also saves the unit for later setDataNum calls.
     */
    public void setUnitAndMax(String unit, int maxValue) {
        histogram.setUnitAndMax(unit, maxValue);
    }

    public void setContentUnit(String unit) {
        histogram.setContentUnit(unit);
    }

    public void setDataNum(String s) {
        histogram.setDataNum(s);
    }

    /**
     * Every space becomes a line break, so "Oil Pressure" shows as two lines; s must not be null.
     */
    public void setTextContent(String s) {
        //判断有无  空格存在
        if (s.contains(" ")  ){
            s = s.replaceAll(" ", "\n");
        }
        textView.setText(s);
    }
}
