/*
 * Turns message codes sent by the scroll task and other senders into WheelView actions: redraw,
 * finish the selection, or continue a fling.
 */
package app.wheelview.scroll;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelHandler extends Handler {

    public static final int MSG_INVALIDATE = 1000;
    public static final int MSG_SCROLL_FLING = 2000;
    public static final int MSG_SCROLL_STOP = 3000;

    private final WheelView wheelView;

    public WheelHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        // The implicit super constructor binds this handler to the Looper of the thread that
        // creates it, so each case runs on that thread. Codes other than the three constants are
        // ignored.
        switch (msg.what) {
            case MSG_INVALIDATE:
                wheelView.invalidate();
                break;
            case MSG_SCROLL_STOP:
                wheelView.onItemSelected();
                break;
            case MSG_SCROLL_FLING:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            default:
                break;
        }
    }
}
