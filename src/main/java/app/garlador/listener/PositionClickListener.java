/*
 * Click listener bound to one fixed position. Each click passes that position and the clicked view
 * to the callback, so one callback can serve many rows.
 */
package app.garlador.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View view);
    }

    public final ClickCallback callback;
    public final int position;

    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The callback is called without a null check, so it must be set before any click.
        callback._internalCallbackOnClick(position, v);
    }
}
