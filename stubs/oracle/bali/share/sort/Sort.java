// Stand-in for oracle.bali.share.sort.Sort of the Swing toolkit: in-place and indirect sorts.
package oracle.bali.share.sort;

import java.util.Arrays;

public final class Sort
{
  public static void qSort(Object[] array, int length, Comparator comparator)
  {
    Arrays.sort(array, 0, length, comparator);
  }

  public static void qSort(int[] array, int length, boolean ascending)
  {
    Arrays.sort(array, 0, length);
    if (!ascending)
      for (int i = 0, j = length - 1; i < j; i++, j--) { int t = array[i]; array[i] = array[j]; array[j] = t; }
  }

  /** The indexes of the first length elements in sorted order; the array is not changed. */
  public static int[] indirectQSort(final Object[] array, int length, final Comparator comparator)
  {
    Integer[] idx = new Integer[length];
    for (int i = 0; i < length; i++) idx[i] = Integer.valueOf(i);
    Arrays.sort(idx, (a, b) -> comparator.compare(array[a.intValue()], array[b.intValue()]));
    int[] result = new int[length];
    for (int i = 0; i < length; i++) result[i] = idx[i].intValue();
    return result;
  }

  private Sort() {}
}
