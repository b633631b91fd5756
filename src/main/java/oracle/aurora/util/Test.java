/*
 * Prints 6, which two computes for 3 as 3 + 3.
 */
package oracle.aurora.util;

class Test extends Doubler {
  static public void main(String[] args) {
    System.out.println(two(3));
  }

  public static long two(long i) {
    return i + i;
  }
}
