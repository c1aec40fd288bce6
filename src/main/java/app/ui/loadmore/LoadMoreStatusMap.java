/*
 * Lookup table that maps each LoadMoreStatus ordinal to a case number: Complete is 1, Loading 2,
 * Fail 3 and End 4. It is filled once when the class initializes, and any status not listed keeps
 * 0.
 */
package app.ui.loadmore;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

// Ordinal lookup table for switches over LoadMoreStatus
public final class LoadMoreStatusMap {
    public static final int[] $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus = new int[LoadMoreStatus.values().length];

    static {
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.Complete.ordinal()] = 1;
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.Loading.ordinal()] = 2;
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.Fail.ordinal()] = 3;
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.End.ordinal()] = 4;
    }
}
