/*
 * A LineChart for use inside a scrolling parent such as a ViewPager. It asks its parent not to
 * intercept touches, so drags go to the chart instead of the parent. The touch-down point is
 * stored so that later move events can measure horizontal travel.
 */
package com.example.smartgencloud.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;

public class LineChartInViewPager extends LineChart {

    public PointF touchDownPoint = new PointF();


    public LineChartInViewPager(Context context) {
        super(context);

    }

    /**
     * Asks for this on every event before normal dispatch, including the initial down event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    /**
     * On a move, when the view's scaleX exceeds 1 and the finger is more than 5 px sideways from
     * the down point, parent interception is blocked again. The event is always passed on to
     * LineChart afterwards.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownPoint.x = event.getX();
                touchDownPoint.y = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (getScaleX() > 1) {
                    // 判断手势是否水平或近乎水平移动
                    if (Math.abs(event.getX() - touchDownPoint.x) > 5) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public LineChartInViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChartInViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
