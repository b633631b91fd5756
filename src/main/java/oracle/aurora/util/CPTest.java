/*
 * Creates a ColoredPoint and declares two test overloads that take a ColoredPoint and a Point in
 * opposite orders.
 */
package oracle.aurora.util;

class CPTest {
    public static void main(String[] args) {
	new ColoredPoint();
    } // main

    public static void test(ColoredPoint p, Point q) {
	System.out.println("(ColoredPoint, Point)");
    } // test

    public static void test(Point p, ColoredPoint q) {
	System.out.println("(Point, ColoredPoint)");
    } // test

} // CPTest
