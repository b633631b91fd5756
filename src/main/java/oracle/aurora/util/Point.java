package oracle.aurora.util;

/** Test class of MaxSpecTest and CPTest. */
class Point {
  int x, y;
}
