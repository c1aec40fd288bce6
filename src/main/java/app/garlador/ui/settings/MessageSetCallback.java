package app.garlador.ui.settings;

import com.example.smartgencloud.ui.activity.editinfo.MessageSetActivity;

import g.n.b.c;
import g.n.b.d;

import java.util.List;

/**
 * Permission-result adapter for MessageSetActivity. It carries the enabled flag from the moment
 * the request was made.
 */
public final class MessageSetCallback implements d {

    public final MessageSetActivity activity;
    public final boolean enabled;

    public MessageSetCallback(MessageSetActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public void a(List list, boolean all) {
        // Delegates to c.a, passing this callback along with the list and flag.
        c.a(this, list, all);
    }

    @Override
    public final void b(List list, boolean all) {
        // The enabled value captured at construction is passed back together with the result.
        MessageSetActivity.onPermissionResult(activity, enabled, list, all);
    }
}
