/*
 * Draws a thin horizontal progress bar across the view with the value-and-unit label centred above
 * it, and no title. The bar fills step by step toward dataNum on successive frames. Colours and
 * the initial unit come from the HistogramView styleable. setUnitAndMax, setDataNum and
 * setContentUnit change the state and request a redraw; onDraw posts further redraws until the
 * displayed value reaches the target. dataNum must always parse as a float.
 */
package com.example.smartgencloud.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.example.smartgencloud.R;

import app.common.util.DisplayUtil;
import app.common.util.UtilsKt;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class HorizontalHistogramtext extends View {
    /**
     * Reused for the track and then the fill; it is reset afterwards so its settings do not carry
     * into the next draw.
     */
    public Paint barPaint;

    public int barColor, textColor, currentColor;

    public int cornerRadius = 0;//圆角的大小

    /**
     * Parsed as a float in setDataNum and on every draw; non-numeric text throws
     * NumberFormatException.
     */
    public String dataNum = "0"; // 柱状数据

    /**
     * Only stepped upward; a lower target is reached in a single jump.
     */
    public double displayedValue = 0; // 动画当前显示的值

    private String unit;

    private Context context;

    /**
     * Value that fills the bar completely; it also divides the target to size each animation step.
     */
    public int maxValue = 100;


    public HorizontalHistogramtext(Context context) {
        this(context, null);
    }


    public HorizontalHistogramtext(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalHistogramtext(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        loadAttributes(attrs);
        initPaint();
    }

    /**
     * A non-null layout unit also seeds savedUnit; colours fall back to the gray and green
     * resources.
     */
    private void loadAttributes(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.HistogramView);
        unit = typedArray.getString(R.styleable.HistogramView_hgMeasureUnit);
        if (unit != null) savedUnit = unit;
        textColor = typedArray.getColor(R.styleable.HistogramView_hgLabelColor,
                getResources().getColor(R.color.colorGray));
        barColor = typedArray.getColor(R.styleable.HistogramView_hgPaintColor,
                getResources().getColor(R.color.green));
        typedArray.recycle();
    }

    private void initPaint() {
        barPaint = new Paint();
        barPaint.setAntiAlias(true);//抗锯齿
    }

    /**
     * Also writes savedUnit, so this unit survives later setDataNum calls.
     */
    public void setUnitAndMax(String unit, int maxValue) {
        this.unit = unit;
        this.maxValue = maxValue;

        savedUnit = unit;

        postInvalidate();
    }


    /**
     * Unit reapplied by setDataNum; only the layout's unit and setUnitAndMax set it, so
     * setContentUnit's unit lasts until the next setDataNum.
     */
    public String savedUnit = "";


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int mHeight = getHeight();

        // Vertical centre; the bar runs from 3dp above it to 7dp below it.
        int y = mHeight / 2;

        currentColor = context.getResources().getColor(R.color.colorGray);
        barPaint.setColor(currentColor);
        // The track starts at the left edge and stops 30sp short of the right edge, leaving space
        // at the right.
        RectF greyBackgroundRect = new RectF(DisplayUtil.dp2px(0), y - DisplayUtil.dp2px(3), getWidth() - DisplayUtil.sp2px(30), y + DisplayUtil.dp2px(7));
        canvas.drawRoundRect(greyBackgroundRect, DisplayUtil.dp2px(cornerRadius), DisplayUtil.dp2px(cornerRadius), barPaint);

        barPaint.reset();
        barPaint.setAntiAlias(true);//抗锯齿

        currentColor = barColor;
        barPaint.setColor(currentColor);
        int width = getWidth() - DisplayUtil.dp2px(0) - DisplayUtil.dp2px(30);

        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        float f = 0f;
        try {
            // Pixels per unit of value, rounded to two decimals. With width 600 and maxValue 100
            // this gives 6.00; if formatting cannot be parsed back (maxValue 0), f stays 0 and the
            // bar has no width.
            f = Float.parseFloat(df.format((float) width / (float) maxValue));
        } catch (NumberFormatException e) {
        }

        // 每次重绘向目标值逐步靠近，形成动画
        int size = (int) (Float.parseFloat(dataNum) / maxValue + 1.0);
        // Step is target over maxValue plus one, truncated: dataNum 80 with maxValue 100 gives 1,
        // so the fill grows one unit per frame; dataNum 300 gives 4. A negative target gives step
        // 0 and the value jumps straight to it.
        if (displayedValue < Float.parseFloat(dataNum) - size) {
            displayedValue += size;
        } else {
            displayedValue = Float.parseFloat(dataNum);
        }
        // A negative value gives a zero-width fill.
        if (displayedValue < 0) {
            RectF rect2 = new RectF(DisplayUtil.dp2px(0), y - DisplayUtil.dp2px(3), DisplayUtil.dp2px(0) + f * 0, y + DisplayUtil.dp2px(7));
            canvas.drawRoundRect(rect2, DisplayUtil.dp2px(cornerRadius), DisplayUtil.dp2px(cornerRadius), barPaint);

        } else {
            // At or above maxValue the fill takes the full scaled width.
            if (displayedValue >= maxValue) {
                RectF rect2 = new RectF(DisplayUtil.dp2px(0), y - DisplayUtil.dp2px(3), DisplayUtil.dp2px(0) + f * maxValue, y + DisplayUtil.dp2px(7));
                canvas.drawRoundRect(rect2, DisplayUtil.dp2px(cornerRadius), DisplayUtil.dp2px(cornerRadius), barPaint);

            } else {
                RectF rect2 = new RectF(DisplayUtil.dp2px(0), y - DisplayUtil.dp2px(3), DisplayUtil.dp2px(0) + f * (float) displayedValue, y + DisplayUtil.dp2px(7));
                canvas.drawRoundRect(rect2, DisplayUtil.dp2px(cornerRadius), DisplayUtil.dp2px(cornerRadius), barPaint);

            }
        }

        barPaint.reset();
        barPaint.setAntiAlias(true);//抗锯齿

        // Label paint is built on each draw with the attribute label colour.
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        StaticLayout textLayout;

        // When UtilsKt.isEqualStr matches unit to one of four marker strings, only the unit is
        // drawn, at 45px, in a layout as wide as the view's height. Otherwise the target dataNum
        // text is shown with the unit appended, at 40px.
        if (UtilsKt.isEqualStr("+++", unit)
                || UtilsKt.isEqualStr("HHH", unit)
                || UtilsKt.isEqualStr("LLL", unit)
                || UtilsKt.isEqualStr("###", unit)
        ) {
            textPaint.setTextSize(45);
            textLayout = new StaticLayout(unit, textPaint, getHeight(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

        } else {
            textPaint.setTextSize(40);
            textLayout = new StaticLayout(dataNum + unit, textPaint, getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false); //换行

        }


        canvas.save();
        // Starts the label at the track's horizontal midpoint, 19dp above the centre line, so it
        // sits over the bar.
        canvas.translate((getWidth() - DisplayUtil.sp2px(30)) / 2, y - DisplayUtil.dp2px(19));//Y轴位置
        textLayout.draw(canvas);
        canvas.restore();

        // displayedValue ends up holding exactly the parsed float, so this equality test stops the
        // loop once the fill arrives.
        if (displayedValue != Float.parseFloat(dataNum)) {
            postInvalidate();//重绘界面
        }
    }


    /**
     * dataNum "0" makes the next draw snap the fill to empty; the unit is not saved, so the next
     * setDataNum overwrites it with savedUnit.
     */
    public void setContentUnit(String unit) {
        this.unit = unit;
        this.dataNum = "0";
        postInvalidate();
    }


    /**
     * Parsing happens before any assignment, so bad input throws without changing state; unit
     * reverts to savedUnit.
     */
    public void setDataNum(String dataNum) {
        if (Float.parseFloat(dataNum) > maxValue) {
            this.dataNum = String.valueOf(maxValue);
        } else {
            this.dataNum = dataNum;
        }
        this.dataNum = dataNum;

        this.unit = savedUnit;
        postInvalidate();
    }
}
