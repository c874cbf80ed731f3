/*
 * The flag is process-wide static state and starts false each time the process starts.
 */
package com.minetra.plantrecognize.constant;

public class ADConstant {
    /** Ad slot of the start screen's splash ad. */
    public static final String START_SCREEN = "start_screen";
    /** Whether a splash ad was shown at this start. */
    public static boolean IS_SCREEN = false;
}
