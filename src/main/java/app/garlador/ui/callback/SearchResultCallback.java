/*
 * Permission-request callback tied to one SearchActivity. A grant is forwarded, with the granted
 * list and the all-granted flag, to the activity's static handler. A denial falls through to the
 * interface's default behavior.
 */
package app.garlador.ui.callback;

import com.example.smartgencloud.ui.activity.device.SearchActivity;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class SearchResultCallback implements OnPermissionCallback {

    public final SearchActivity activity;

    public SearchResultCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(List list, boolean all) {
        // Delegates to the interface's default onDenied, passing the list and flag.
        OnPermissionCallback.super.onDenied(list, all);
    }

    @Override
    public final void onGranted(List list, boolean all) {
        SearchActivity.onRemotePermissionResult(activity, list, all);
    }
}
