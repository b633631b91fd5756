/*
 * Only the sign of the result counts, so -5 and -1 both mean obj1 sorts first.
 */
package oracle.aurora.util;

/** Orders the elements of a BTree: negative, zero or positive as obj1 sorts before, with, after obj2. */
public interface Comparator {
  int compare(Object obj1, Object obj2);
}
