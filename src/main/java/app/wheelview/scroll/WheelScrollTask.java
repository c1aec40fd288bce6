/*
 * Timer task that eases the wheel through a fixed pixel offset. Each run moves it a tenth of what
 * remains, at least one pixel, and asks the handler to redraw. It cancels the scheduled future and
 * sends MSG_SCROLL_STOP once one pixel or less remains, or, for a non-looping wheel, on reaching
 * the first or last item.
 */
package app.wheelview.scroll;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelScrollTask extends TimerTask {

    private final WheelView wheelView;
    private int realTotalOffset;
    private int realOffset;
    private int offset;

    public WheelScrollTask(WheelView wheelView, int offset) {
        this.wheelView = wheelView;
        // Integer.MAX_VALUE marks a task that has not run yet; the first run replaces it with the
        // requested offset.
        this.realTotalOffset = Integer.MAX_VALUE;
        this.realOffset = 0;
        this.offset = offset;
    }

    @Override
    public final void run() {
        if (realTotalOffset == Integer.MAX_VALUE) {
            realTotalOffset = offset;
        }
        // Example: 25 remaining gives a step of 2, because 2.5 is truncated. At 9 remaining, 0.9
        // truncates to 0, so the step is forced to 1 toward zero to keep the scroll moving.
        realOffset = (int) (realTotalOffset * 0.1F);
        if (realOffset == 0) {
            if (realTotalOffset < 0) {
                realOffset = -1;
            } else {
                realOffset = 1;
            }
        }
        // The last pixel or less is never applied; the selection step takes over from there.
        if (Math.abs(realTotalOffset) <= 1) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(WheelHandler.MSG_SCROLL_STOP);
        } else {
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + realOffset);
            // This branch applies only when isLoop() is false. The scroll is then bounded by the first
            // and last items, measured relative to initPosition.
            if (!wheelView.isLoop()) {
                float itemHeight = wheelView.getItemHeight();
                float top = -wheelView.getInitPosition() * itemHeight;
                float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
                // Example: initPosition 2, item height 40 and 10 items give top -80 and bottom
                // 280. Touching either edge undoes this step and stops the scroll.
                if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - realOffset);
                    wheelView.cancelFuture();
                    wheelView.getHandler().sendEmptyMessage(WheelHandler.MSG_SCROLL_STOP);
                    return;
                }
            }
            wheelView.getHandler().sendEmptyMessage(WheelHandler.MSG_INVALIDATE);
            // The remaining offset shrinks only after a step is applied and a redraw is queued.
            realTotalOffset -= realOffset;
        }
    }
}
