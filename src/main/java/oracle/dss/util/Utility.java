/*
 * Static helpers that compare values, comparing arrays element by element at any depth, and that
 * copy between vectors and arrays. QDR and QDRMember rely on compareObj when comparing members.
 */
package oracle.dss.util;

import java.lang.reflect.Array;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Comparison and copying helpers for objects, arrays and vectors.
 */
public class Utility
{
  /** True if both are null or equal; arrays are compared element by element. */
  public static boolean compareObj(Object o1, Object o2)
  {
    if (o1 == o2)
      return true;
    if (o1 == null || o2 == null)
      return false;
    // Nested arrays recurse, so one int[]{1, 2} equals another even though an array's own equals
    // compares identity; Array.get returns primitive elements boxed. An array compared with a
    // non-array goes to equals and so differs.
    if (o1.getClass().isArray() && o2.getClass().isArray())
    {
      int n = Array.getLength(o1);
      if (n != Array.getLength(o2))
        return false;
      for (int i = 0; i < n; i++)
        if (!compareObj(Array.get(o1, i), Array.get(o2, i)))
          return false;
      return true;
    }
    return o1.equals(o2);
  }

  /** True if both vectors hold equal elements in the same order (or both are null). */
  public static boolean compareVectors(Vector v1, Vector v2)
  {
    if (v1 == v2)
      return true;
    if (v1 == null || v2 == null || v1.size() != v2.size())
      return false;
    // Elements are compared through compareObj, so arrays inside the vectors are compared by
    // content.
    for (int i = 0; i < v1.size(); i++)
      if (!compareObj(v1.elementAt(i), v2.elementAt(i)))
        return false;
    return true;
  }

  /** True if both arrays hold equal elements in the same order. */
  public static boolean compareLists(Object[] a1, Object[] a2)
  {
    return compareObj(a1, a2);
  }

  /** True if v1 holds every element of v2. */
  public static boolean contains(Vector v1, Vector v2)
  {
    // Order and counts are ignored, so v1 {a} contains v2 {a, a}; Vector.contains uses equals, so
    // an array element matches only the same array object.
    for (Enumeration e = v2.elements(); e.hasMoreElements(); )
      if (!v1.contains(e.nextElement()))
        return false;
    return true;
  }

  /** A copy of the vector; VectorClone elements are cloned, others shared. */
  public static Vector cloneVector(Vector v) throws CloneNotSupportedException
  {
    if (v == null)
      return null;
    Vector result = new Vector(v.size());
    for (int i = 0; i < v.size(); i++)
    {
      Object o = v.elementAt(i);
      // Only VectorClone elements are copied; everything else, nested vectors included, is shared
      // with the source.
      result.addElement(o instanceof VectorClone ? ((VectorClone)o).clone() : o);
    }
    return result;
  }

  /** A copy of an array, of the same component type. */
  public static Object arraycopy(Object array)
  {
    if (array == null)
      return null;
    int n = Array.getLength(array);
    // The copy is shallow, so an Object array's elements are shared; the result keeps the runtime
    // component type, e.g. a String[] copies to a String[].
    Object result = Array.newInstance(array.getClass().getComponentType(), n);
    System.arraycopy(array, 0, result, 0, n);
    return result;
  }

  /**
   * The elements of the vector as an array whose component type is the class of
   * the first element, so the result can be cast to e.g. String[]; null if empty.
   */
  public static Object[] copyVectorToArray(Vector v)
  {
    if (v == null || v.size() == 0)
      return null;
    // The component type starts at the first element's class and climbs to a superclass until
    // every later element fits, e.g. Integer and Double end at Number; a null first element gives
    // Object, and later nulls are skipped.
    Class type = v.elementAt(0) == null ? Object.class : v.elementAt(0).getClass();
    for (int i = 1; i < v.size(); i++)
      while (v.elementAt(i) != null && !type.isInstance(v.elementAt(i)))
        type = type.getSuperclass();
    Object[] result = (Object[])Array.newInstance(type, v.size());
    v.copyInto(result);
    return result;
  }

  public static Vector copyArrayToVector(Object[] array)
  {
    if (array == null)
      return null;
    Vector v = new Vector(array.length);
    for (int i = 0; i < array.length; i++)
      v.addElement(array[i]);
    return v;
  }

  /** The rows of a two-dimensional array one after another. */
  public static String[] flattenArray(String[][] array)
  {
    if (array == null)
      return null;
    Vector v = new Vector();
    for (int i = 0; i < array.length; i++)
      if (array[i] != null)
        for (int j = 0; j < array[i].length; j++)
          v.addElement(array[i][j]);
    // Null rows are skipped, so the length is the total of the non-null rows; e.g. {{a, b}, null,
    // {c}} gives {a, b, c}.
    String[] result = new String[v.size()];
    v.copyInto(result);
    return result;
  }

  /** A new instance of the named class, built with the constructor of the given parameter types; null if that fails. */
  public static Object instantiateClass(String className, Class[] types, Object[] args)
  {
    try
    {
      // Every failure, from a missing class or constructor to an exception inside the constructor,
      // comes back as null, and its cause is lost.
      return Class.forName(className).getConstructor(types).newInstance(args);
    }
    catch (Exception e)
    {
      return null;
    }
  }
}
