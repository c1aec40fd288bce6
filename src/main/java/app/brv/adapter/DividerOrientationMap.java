/*
 * Two lookup tables that turn DividerOrientation ordinals into case numbers: HORIZONTAL is 1,
 * VERTICAL is 2 and GRID is 3. Any constant not listed is left at the array default of 0.
 */
package app.brv.adapter;

import com.drake.brv.annotaion.DividerOrientation;

// Ordinal lookup tables for switches over DividerOrientation
public final class DividerOrientationMap {
    public static final int[] $SwitchMap$com$drake$brv$annotaion$DividerOrientation = new int[DividerOrientation.values().length];
    /**
     * Declared blank final, so the static block must assign it exactly once. It is created there
     * after the first table is filled, and it holds the same three numbers.
     */
    public static final int[] $SwitchMap$com$drake$brv$annotaion$DividerOrientation$;

    static {
        $SwitchMap$com$drake$brv$annotaion$DividerOrientation[DividerOrientation.HORIZONTAL.ordinal()] = 1;
        $SwitchMap$com$drake$brv$annotaion$DividerOrientation[DividerOrientation.VERTICAL.ordinal()] = 2;
        $SwitchMap$com$drake$brv$annotaion$DividerOrientation[DividerOrientation.GRID.ordinal()] = 3;
        $SwitchMap$com$drake$brv$annotaion$DividerOrientation$ = new int[DividerOrientation.values().length];
        $SwitchMap$com$drake$brv$annotaion$DividerOrientation$[DividerOrientation.HORIZONTAL.ordinal()] = 1;
        $SwitchMap$com$drake$brv$annotaion$DividerOrientation$[DividerOrientation.VERTICAL.ordinal()] = 2;
        $SwitchMap$com$drake$brv$annotaion$DividerOrientation$[DividerOrientation.GRID.ordinal()] = 3;
    }
}
