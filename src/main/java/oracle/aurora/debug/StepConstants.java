/*
 * Two independent code sets: granularity 0 or 1, depth 0 to 2.
 */
package oracle.aurora.debug;

/** Granularity and depth of a step request. */
interface StepConstants {
    int STEP_INSTRUCTION = 0;
    int STEP_LINE = 1;

    int STEP_OVER = 0;
    int STEP_INTO = 1;
    int STEP_OUT = 2;
}
