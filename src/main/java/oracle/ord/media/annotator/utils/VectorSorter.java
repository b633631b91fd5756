/*
 * Sorting helpers that copy the input and sort the copy with a supplied order, or by toString text
 * when none is given.
 */
package oracle.ord.media.annotator.utils;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Stable sorts of Vectors and Enumerations.
 */
public class VectorSorter
{
  private static final Comparator ms_strComp = new Comparator()
  {
    public int compare(Object a, Object b)
    {
      // A null element throws NullPointerException here.
      return a.toString().compareTo(b.toString());
    }
  };

  /**
   * Returns a new Vector holding the elements of vct in order.
   */
  public static Vector sortVector(Vector vct, Comparator comp)
  {
    // Cloning leaves the caller's Vector unchanged; Collections.sort is stable, so equal elements
    // keep their order.
    Vector vctSorted = (Vector) vct.clone();
    java.util.Collections.sort(vctSorted, comp::compare);
    return vctSorted;
  }

  public static Enumeration sortVector(Enumeration e, Comparator comp)
  {
    // The Enumeration is drained, so the caller cannot reuse it.
    Vector vct = new Vector();
    while (e.hasMoreElements())
      vct.addElement(e.nextElement());
    return sortVector(vct, comp).elements();
  }

  public static Vector sortStringVector(Vector vct)
  {
    return sortVector(vct, ms_strComp);
  }

  public static Enumeration sortStringVector(Enumeration e)
  {
    return sortVector(e, ms_strComp);
  }
}
