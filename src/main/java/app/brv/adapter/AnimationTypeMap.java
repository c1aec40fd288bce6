/*
 * Lookup table that turns each AnimationType ordinal into a case number from 1 to 5, ALPHA through
 * SLIDE_RIGHT. It is filled once in the static initializer, and any constant not listed keeps the
 * array default of 0.
 */
package app.brv.adapter;

import com.drake.brv.annotaion.AnimationType;

// Ordinal lookup table for switches over AnimationType
public final class AnimationTypeMap {
    public static final int[] $SwitchMap$com$drake$brv$annotaion$AnimationType = new int[AnimationType.values().length];

    static {
        $SwitchMap$com$drake$brv$annotaion$AnimationType[AnimationType.ALPHA.ordinal()] = 1;
        $SwitchMap$com$drake$brv$annotaion$AnimationType[AnimationType.SCALE.ordinal()] = 2;
        $SwitchMap$com$drake$brv$annotaion$AnimationType[AnimationType.SLIDE_BOTTOM.ordinal()] = 3;
        $SwitchMap$com$drake$brv$annotaion$AnimationType[AnimationType.SLIDE_LEFT.ordinal()] = 4;
        $SwitchMap$com$drake$brv$annotaion$AnimationType[AnimationType.SLIDE_RIGHT.ordinal()] = 5;
    }
}
