/*
 * Adds one int field to Point and nothing else.
 */
package oracle.aurora.util;

/** Test class of MaxSpecTest and CPTest: a Point with a color. */
class ColoredPoint extends Point {
  int color;
}
