/*
 * two repeats its argument, so two("ab") returns "abab".
 */
package oracle.aurora.util;

/** Test class of MaxSpecTest: its only two() takes a String, so two(int) is not found here. */
class Doubler {
  public static String two(String s) {
    return s + s;
  }
}
