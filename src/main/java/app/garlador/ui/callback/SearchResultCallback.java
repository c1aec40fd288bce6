package app.garlador.ui.callback;

import com.example.smartgencloud.ui.activity.device.SearchActivity;

import g.n.b.c;
import g.n.b.d;

import java.util.List;

/**
 * Permission-result adapter that routes results to SearchActivity.
 */
public final class SearchResultCallback implements d {

    public final SearchActivity activity;

    public SearchResultCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List list, boolean all) {
        // Delegates to c.a, passing this callback along with the list and flag.
        c.a(this, list, all);
    }

    @Override
    public final void b(List list, boolean all) {
        // Forwards the list and the all flag to the activity's static handler.
        SearchActivity.onRemotePermissionResult(activity, list, all);
    }
}
