/*
 * Draws a horizontal bar gauge with a grey track, a coloured fill, a title on the left and a
 * value-with-unit label. Layout attributes from the HistogramView styleable supply the colours,
 * the unit and the title. The setters change that state and request a redraw. Each onDraw moves
 * displayedValue one step toward dataNum and posts another redraw until they match, so a single
 * setDataNum plays a short fill animation. dataNum is kept as text and parsed with
 * Float.parseFloat on every draw, so it must always hold a parseable number.
 */
package com.example.smartgencloud.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

public class HorizontalHistogram extends View {
    /**
     * Shared by the track, fill and title stages of onDraw; it is reset between stages so colour
     * and other settings from one stage do not leak into the next.
     */
    public Paint barPaint;

    private String textContent;

    private Bitmap images;

    public int barColor, textColor, currentColor;

    public int cornerRadius = 0;//圆角的大小

    /**
     * Parsed as a float in setDataNum and several times per draw; a non-numeric string throws
     * NumberFormatException.
     */
    public String dataNum = "0"; // 柱状数据

    /**
     * Only ever stepped upward; when the target is below the current value the next draw jumps
     * straight to it.
     */
    public double displayedValue = 0; // 动画当前显示的值

    private String unit;

    private Context context;

    /**
     * Value that fills the whole track; it is also the divisor for the animation step size.
     */
    public int maxValue = 100;


    public HorizontalHistogram(Context context) {
        this(context, null);
    }


    public HorizontalHistogram(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalHistogram(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        loadAttributes(attrs);
        initPaint();
    }

    /**
     * A non-null unit from the layout also seeds savedUnit, so later setDataNum calls bring it
     * back; colours fall back to gray and green resources when the attributes are absent.
     */
    private void loadAttributes(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.HistogramView);
        images = BitmapFactory.decodeResource(getResources(),
                typedArray.getResourceId(R.styleable.HistogramView_hgSideImage, 0));
        unit = typedArray.getString(R.styleable.HistogramView_hgMeasureUnit);
        if (unit != null) savedUnit = unit;
        textColor = typedArray.getColor(R.styleable.HistogramView_hgLabelColor,
                getResources().getColor(R.color.colorGray));
        barColor = typedArray.getColor(R.styleable.HistogramView_hgPaintColor,
                getResources().getColor(R.color.green));
        textContent = typedArray.getString(R.styleable.HistogramView_hgNameText);

        typedArray.recycle();
    }

    private void initPaint() {
        barPaint = new Paint();
        barPaint.setAntiAlias(true);//抗锯齿
    }

    /**
     * Also stores the unit in savedUnit, so it survives later setDataNum calls; the new scale
     * applies from the next draw.
     */
    public void setUnitMax(String unit, int maxValue) {
        this.unit = unit;
        this.maxValue = maxValue;
        savedUnit = unit;

        postInvalidate();
    }


    /**
     * Unit that setDataNum restores; only the layout attribute and setUnitMax write it, not
     * setContentUnit.
     */
    public String savedUnit = "";


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int mHeight = getHeight();

       // Quarter of the view height; the track spans vertically from y plus 15dp down to 3y, and
       // both texts are placed from y.
       int y = mHeight / 4;

        currentColor = context.getResources().getColor(R.color.colorGray);
        barPaint.setColor(currentColor);
        // The 63dp left margin leaves room for the title; the track ends 10dp before the right
        // edge.
        RectF greyBackgroundRect = new RectF(DisplayUtil.dp2px(63), y + DisplayUtil.dp2px(15), getWidth() - DisplayUtil.dp2px(10), y * 3);
        canvas.drawRoundRect(greyBackgroundRect, DisplayUtil.dp2px(cornerRadius), DisplayUtil.dp2px(cornerRadius), barPaint);

        // reset clears anti-aliasing too, so it has to be switched back on.
        barPaint.reset();
        barPaint.setAntiAlias(true);//抗锯齿

        currentColor = barColor;
        barPaint.setColor(currentColor);
        // Same horizontal span as the track, so a fill at maxValue ends at the track's right edge.
        int width = getWidth() - DisplayUtil.dp2px(63) - DisplayUtil.dp2px(10);

        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        float f = 0f;
        try {
            // Pixels per unit, rounded to two decimals; width 700 and maxValue 300 give 2.33, so a
            // full fill is 699 px. A zero maxValue yields an infinite quotient whose formatted
            // text does not parse, leaving f at 0.
            f = Float.parseFloat(df.format((float) width / (float) maxValue));
        } catch (NumberFormatException e) {
        }

        // 每次重绘向目标值逐步靠近，形成动画
        int size = (int) (Float.parseFloat(dataNum) / maxValue + 1.0);
        // Step is target over maxValue plus one, truncated: dataNum 250 with maxValue 100 gives 3,
        // so the value climbs 0, 3, 6 and snaps to 250 once within 3. dataNum 50 gives a step of
        // 1.
        if (displayedValue < Float.parseFloat(dataNum) - size) {
            displayedValue += size;
        } else {
            displayedValue = Float.parseFloat(dataNum);
        }
        // Negative values draw a zero-width fill; values above maxValue are drawn at maxValue's
        // width.
        if (displayedValue < 0) {
            RectF rect2 = new RectF(DisplayUtil.dp2px(63), y + DisplayUtil.dp2px(15), DisplayUtil.dp2px(63) + f * 0, y * 3);
            canvas.drawRoundRect(rect2, DisplayUtil.dp2px(cornerRadius), DisplayUtil.dp2px(cornerRadius), barPaint);

        } else {
            if (displayedValue > maxValue) {
                RectF rect2 = new RectF(DisplayUtil.dp2px(63), y + DisplayUtil.dp2px(15), DisplayUtil.dp2px(63) + f * maxValue, y * 3);
                canvas.drawRoundRect(rect2, DisplayUtil.dp2px(cornerRadius), DisplayUtil.dp2px(cornerRadius), barPaint);

            } else {
                RectF rect2 = new RectF(DisplayUtil.dp2px(63), y + DisplayUtil.dp2px(15), DisplayUtil.dp2px(63) + f * (float) displayedValue, y * 3);
                canvas.drawRoundRect(rect2, DisplayUtil.dp2px(cornerRadius), DisplayUtil.dp2px(cornerRadius), barPaint);

            }
        }

        barPaint.reset();
        barPaint.setAntiAlias(true);//抗锯齿

        currentColor = context.getResources().getColor(R.color.black);
        barPaint.setColor(currentColor);
        // Sizes are raw pixels, not scaled for screen density.
        barPaint.setTextSize(40);

        // Titles longer than 6 characters break after the seventh.
        if (textContent != null && textContent.length() > 6) {
            // Laid out across the full view width, so either line can still wrap further if it is
            // wider than the view.
            TextPaint textPaintNew = new TextPaint();
            textPaintNew.setColor(currentColor);
            textPaintNew.setTextSize(40);
            textPaintNew.setAntiAlias(true);
            //前面内容拼接"\n"实现换行
            StaticLayout staticLayout = new StaticLayout(textContent.substring(0, 7) + "\n" + textContent.substring(7),
                    textPaintNew, getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, true);
            canvas.save();
            // A StaticLayout draws from its top-left corner, so the block starts at 10dp and y,
            // not at a baseline as drawText does.
            canvas.translate(DisplayUtil.dp2px(10), y);

            staticLayout.draw(canvas);
            canvas.restore();
        } else if (textContent != null) {
            // Short titles are drawn on one line at 2.8 quarters of the height; without a title
            // none is drawn.
            canvas.drawText(textContent, DisplayUtil.dp2px(10), (float) (y * 2.8), barPaint);
        }


        // Created on each draw with the attribute label colour.
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        StaticLayout textLayout;

        // When UtilsKt.isEqualStr matches unit to one of four marker strings, only the unit is
        // shown, at 45px, in a layout as wide as the view's height. Otherwise the target dataNum,
        // not the animated value, is shown with the unit appended.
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
        // The label block starts two thirds of the way across the view.
        canvas.translate(getWidth() / 1.5f, y);//Y轴位置
        textLayout.draw(canvas);
        canvas.restore();

        // displayedValue is assigned from the same parsed float once it snaps, so exact equality
        // ends the redraw loop.
        if (displayedValue != Float.parseFloat(dataNum)) {
            postInvalidate();
        }
    }

    /**
     * Resetting dataNum to "0" makes the next draw snap the fill to zero; this unit is not saved,
     * so the next setDataNum replaces it with savedUnit.
     */
    public void setContentUnit(String unit) {
        this.unit = unit;
        this.dataNum = "0";
        postInvalidate();
    }


    /**
     * The argument is parsed before anything is stored, so a non-numeric string throws and leaves
     * the state unchanged; unit reverts to savedUnit.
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

    /**
     * A null title draws nothing; the length decides between one and two lines.
     */
    public void setTextContent(String textContent) {
        this.textContent = textContent;
        postInvalidate();
    }
}
