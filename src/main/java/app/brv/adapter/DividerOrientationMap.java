package app.brv.adapter;

import com.drake.brv.annotaion.DividerOrientation;

// Ordinal lookup tables for switches over DividerOrientation
public final class DividerOrientationMap {
    /**
     * Two tables with identical contents, both indexed by ordinal. Each may back a separate switch
     * over DividerOrientation.
     */
    public static final int[] $SwitchMap$com$drake$brv$annotaion$DividerOrientation = new int[DividerOrientation.values().length];
    public static final int[] $SwitchMap$com$drake$brv$annotaion$DividerOrientation$;

    static {
        DividerOrientation orientation = DividerOrientation.HORIZONTAL;
        $SwitchMap$com$drake$brv$annotaion$DividerOrientation[orientation.ordinal()] = 1;
        DividerOrientation orientation1 = DividerOrientation.VERTICAL;
        $SwitchMap$com$drake$brv$annotaion$DividerOrientation[orientation1.ordinal()] = 2;
        DividerOrientation orientation2 = DividerOrientation.GRID;
        $SwitchMap$com$drake$brv$annotaion$DividerOrientation[orientation2.ordinal()] = 3;
        // The second table is filled from the same constants, so both map HORIZONTAL=1, VERTICAL=2
        // and GRID=3.
        $SwitchMap$com$drake$brv$annotaion$DividerOrientation$ = new int[DividerOrientation.values().length];
        $SwitchMap$com$drake$brv$annotaion$DividerOrientation$[orientation.ordinal()] = 1;
        $SwitchMap$com$drake$brv$annotaion$DividerOrientation$[orientation1.ordinal()] = 2;
        $SwitchMap$com$drake$brv$annotaion$DividerOrientation$[orientation2.ordinal()] = 3;
    }
}
