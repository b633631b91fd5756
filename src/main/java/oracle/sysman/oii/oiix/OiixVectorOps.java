package oracle.sysman.oii.oiix;

import java.lang.reflect.Array;
import java.util.Enumeration;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

/** Utility for manipulating Vectors */
public class OiixVectorOps
{
  // -- comparision --
  /** Compares two vectors for content identity. This assumes that
   * the vectors do not contain duplicate elements. Returns true if,
   * and only if, every element in one vector is in the other, and vice
   * versa.
   */
  public static boolean vectorsEqual( Vector v1, Vector v2)
  {
    // Only containment is checked, so duplicates are ignored: [a, a, b] and [a, b] compare equal.
    if (vectorSubset(v1, v2) && vectorSubset(v2, v1))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /** Compares two arrays for content identity. This assumes that
   * the arrays do not contain duplicate elements. The array type
   * need not be the same.
   */
  public static boolean arraysEqual( Object o1, Object o2)
  {
    Vector v1 = arrayToVect(o1);
    Vector v2 = arrayToVect(o2);
    // Array.get boxes primitives, so int[]{1, 2} and Integer[]{2, 1} compare equal.
    if (vectorSubset( v1, v2) && vectorSubset( v2, v1)) return true;
    return false;
  }


  /** Determines if the first Vector is a subset of the second. This
   * method does not check for the reverse. Two null vectors count as
   * subsets of each other; a single null vector does not.
   */
  public static boolean vectorSubset( Vector v1, Vector v2)
  {
    boolean itis = false;
    // An empty v1 is a subset of any non-null v2. A null against an empty vector gives false.
    if ((v1 != null) && (v2 != null))
    {
      itis = true;
      Enumeration eE = v1.elements();
      while (eE.hasMoreElements())
      {
        if (!v2.contains(eE.nextElement()))
        {
          itis = false;
          break;
        }
        else;
      }
    }
    else if ((v1 == null) && (v2 == null))
    {
      itis = true;
    }
    return itis;
  }


  // ----- Search -------
  public static int vectIndexOf( Vector v1, Object o)
  {
    return vectIndexOf( v1, o, 0);
  }
  public static int vectIndexOf( Vector v1, Object o, int startAt)
  {
    int idx = -1;
    // v1 must be non-null and startAt must not be negative. A null element throws
    // NullPointerException when it is reached.
    int size = v1.size();
    for (int idx1 = startAt; idx1 < size; idx1++)
    {
      if (v1.elementAt( idx1).equals(o))
      {
        idx = idx1;
        break;
      }
    }
    return idx;
  }

  /** Returns the index of the first occurance of the object
   * 'o' in the vector, comparing using the provided equality
   * comparator. If no match is found, returns -1. The search
   * begins at startAt.
   */
  public static int vectIndexOf( Vector v1, Object o, int startAt, OiixEqualityComparator eqC)
  {
    int size = v1.size();
    if (eqC != null)
    {
      for (int idx1 = startAt; idx1 < size; idx1++)
      {
        // The comparator gets the probe first and the vector element second.
        if (eqC.equals(o, v1.elementAt( idx1)))
        {
          return idx1;
        }
      }
      return -1;
    }
    else
    {
      for (int idx1 = startAt; idx1 < size; idx1++)
      {
        if (v1.elementAt( idx1).equals(o))
          return idx1;
      }
      return -1;
    }
  }

  /** Returns true if the two vector parameters have at least one
   * element in common. */
  public static boolean checkIntersection( Vector v1, Vector v2)
  {
    boolean foundCommon = false;
    Vector common = new Vector();
    int size1 = v1.size();
    for (int idx1 = 0; idx1 < size1; idx1++)
    {
      if (v2.contains(v1.elementAt(idx1)))
      {
        foundCommon = true;
        break;
      }
    }
    return foundCommon;
  }

  // ---- Transform -----
  // --- set intersection, union, subtract ----
  /** Returns what all is common between the two vector parameters.
   * The common elements are returned in the order of the first vector. */
  public static Vector intersect( Vector v1, Vector v2)
  {
    Vector common = new Vector();
    int size1 = v1.size();
    for (int idx1 = 0; idx1 < size1; idx1++)
    {
      Object o = v1.elementAt(idx1);
      // Duplicates in v1 are kept: [a, a] intersected with [a] gives [a, a].
      if (v2.contains(o))
      {
        common.addElement(o);
      }
    }
    return common;
  }

  // --- sort reverse ---
  public static Vector reverse( Vector v)
  {
    Vector vR = new Vector();
    for(int idx = v.size()-1; idx >= 0; idx--)
    {
      vR.addElement(v.elementAt(idx));
    }
    return vR;
  }

  /** Sorts a vector of strings or Integers. Returns the same
   * vector unchnaged if the the elements are not strings or integers.
   */
  public static Vector sort( Vector v1)
  {
    final int COMPARE_STRING = 1;
    final int COMPARE_INT = 2;
    int compareMode = 0;

    // An empty vector throws NoSuchElementException. The mode comes from the first element only,
    // so a later element of another type fails its cast.
    Object o = v1.firstElement();
    if ((o instanceof String))
    {
      compareMode = COMPARE_STRING;
    }
    else if ((o instanceof Integer))
    {
      compareMode = COMPARE_INT;
    }
    else
    {
      // This returns the caller's own vector, not a copy.
      return v1;
    }

    // The sort works on a clone, leaving the input untouched. The ascending exchange sort is
    // O(n^2): [3, 1, 2] becomes [1, 3, 2], then [1, 2, 3].
    Vector v = (Vector) v1.clone();
    int size = v.size();
    for (int idx1 = 0; idx1 < size - 1; idx1++)
    {
      for (int idx2 = idx1+1; idx2 < size; idx2++)
      {
        Object oOutside = v.elementAt(idx1);
        Object oInside = v.elementAt(idx2);
        boolean doSwap = false;
        switch (compareMode)
        {
        case COMPARE_STRING: doSwap = stringGreaterThan( oOutside, oInside); break;
        case COMPARE_INT: doSwap = intGreaterThan( oOutside, oInside); break;
        default: break;
        }
        if (doSwap)
        {
          v.setElementAt(oInside, idx1);
          v.setElementAt(oOutside, idx2);
        }
        else;
      }
    }
    return v;
  }

  private static boolean stringGreaterThan( Object o1, Object o2)
  {
    String s1 = (String) o1;
    String s2 = (String) o2;
    // String.compareTo is case-sensitive, so "B" sorts before "a".
    if (s1.compareTo(s2) <= 0) return false;
    return true;
  }

  private static boolean intGreaterThan( Object o1, Object o2)
  {
    int i1 = ((Integer) o1).intValue();
    int i2 = ((Integer) o2).intValue();
    if (i1 <= i2) return false;
    return true;
  }

  /** Returns the vecotr where all elements of v2 have been removed from
   * v1.
   */
  public static Vector subtract( Vector v1, Vector v2)
  {
    Vector v = null;
    if (v1 != null)
    {
      v = (Vector) v1.clone();
      // A null v2 gives an unchanged copy. A null v1 gives null.
      int size2 = (v2 != null) ? v2.size() : 0;
      for(int idx2 = 0; idx2 < size2; idx2++)
      {
        Object o2 = v2.elementAt(idx2);
        // removeElement drops only the first match: [a, a, b] minus [a] gives [a, b].
        v.removeElement(o2);
      }
    }
    return v;
  }

  public static void subtractInPlace( Vector v1, Vector v2)
  {
    if (v1 == null) return;
    if (v2 == null) return;
    int size2 = v2.size();
    for(int idx2 = 0; idx2 < size2; idx2++)
    {
      Object o2 = v2.elementAt(idx2);
      v1.removeElement(o2);
    }
  }

  /** Returns a vector which contains all elements from both of v1 and
   * v2.
   */
  public static Vector union( Vector v1, Vector v2)
  {
    Vector v = null;
    // Order is v1, then the v2 elements not already present. Duplicates already in v1 stay. Two
    // nulls give an empty vector.
    if (v1 != null)
      v = (Vector) v1.clone();
    else
      v = new Vector();
    if (v2 != null)
    {
      int size2 = v2.size();
      for (int idx2 = 0; idx2 < size2; idx2++)
      {
        Object o2 = v2.elementAt(idx2);
        if (!v.contains(o2))
        {
          v.addElement(o2);
        }
      }
    }
    return v;
  }

  /** Modifies v1 to include all elements from v2 */
  public static void unionInPlace( Vector v1, Vector v2)
  {
    // Either argument null leaves v1 as it is.
    if (v1 == null) return;
    if (v2 == null) return;
    int size2 = v2.size();
    for (int idx2 = 0; idx2 < size2; idx2++)
    {
      Object o2 = v2.elementAt(idx2);
      if (!v1.contains(o2))
      {
        v1.addElement(o2);
      }
    }
  }

  // ------ Converions --------
  /** Converts an array (primitive type array) of of ints into a Vector
   * Integers */
  public static Vector intArr2Vect( int[] intArr)
  {
    int size = (intArr) != null ? intArr.length : 0;
    Vector v = new Vector(size);
    for (int idx = 0; idx < size; idx++)
    {
      v.addElement(new Integer(intArr[idx]));
    }
    return v;
  }

  /** Converts a Vector of Integers into an array of Java primitive ints. */
  public static int[] vect2IntArr( Vector v)
  {
    int[] intArr = new int[(v)!= null ? v.size() : 0];
    for (int idx = 0, size = intArr.length; idx < size; idx++)
    {
      // A non-Integer element throws ClassCastException. A null element throws
      // NullPointerException.
      Integer I = (Integer) v.elementAt(idx);
      intArr[idx] = I.intValue();
    }
    return intArr;
  }

  /** Converts an array of Strings to a Vector of Strings. */
  public static Vector strArr2Vect( String[] strArr)
  {
    int size = (strArr) != null ? strArr.length : 0;
    Vector v = new Vector(size);
    for (int idx = 0; idx < size; idx++)
    {
      v.addElement(strArr[idx]);
    }
    return v;
  }

  /** Converts a Vector of Strings to an array of Strings. */
  public static String[] vect2StrArr( Vector v)
  {
    String[] strArr = new String[(v)!= null ? v.size() : 0];
    for (int idx = 0, size = strArr.length; idx < size; idx++)
    {
      strArr[idx] = (String) v.elementAt(idx);
    }
    return strArr;
  }

  /** Converts an array of encoded locale strings (as produced from
   * OiixLanguage.toEncStr()) into a Vector of Locales.
   */
  public static Vector strArr2LangVect( String[] arr)
  {
    int size = (arr) != null ? arr.length : 0;
    Vector v = new Vector(size);
    for (int idx = 0; idx < size; idx++)
    {
      v.addElement(OiixLanguage.fromEncStr(arr[idx]));
    }
    return v;
  }

  /** Converts a Vector of Locales into an array of encoded locale strings. */
  public static String[] langVect2StrArr( Vector v)
  {
    String[] arr = new String[(v)!= null ? v.size() : 0];
    for (int idx = 0, size = arr.length; idx < size; idx++)
    {
      arr[idx] = OiixLanguage.toEncStr((Locale) v.elementAt(idx));
    }
    return arr;
  }

  /** Converts an array into a Vector. A null array gives an empty Vector;
   * any other non-array object is rejected.
   */
  public static Vector arrayToVect( Object array)
  {
    // A null array gives an empty Vector.
    if (array == null)
    {
      return new Vector();
    }
    // -- check if it is indeed an array --
    if (!array.getClass().isArray())
      throw new IllegalArgumentException(new StringBuffer("Not an array object : ").append(array.getClass()).toString());
    int size = Array.getLength( array);
    Vector v = new Vector( size);
    for (int idx = 0; idx < size; idx++)
    {
      v.addElement( Array.get( array, idx));
    }
    return v;
  }

  public static String[] parseStringArrFromString( String srcStr, String delim)
  {
    Vector vecString = new Vector();
    // Each character of delim is a separate delimiter, and empty tokens are skipped: "a,,b" with
    // "," gives {"a", "b"}.
    StringTokenizer st = new StringTokenizer( srcStr, delim);
    while (st.hasMoreTokens())
    {
      vecString.addElement( st.nextToken());
    }
    String[] retStrArr = new String[vecString.size()];
    vecString.copyInto( retStrArr);
    return retStrArr;
  }

  public static String composeStringArrayIntoString( String[] strArr,
    String sep)
  {
    StringBuffer sbf = new StringBuffer();

    int len = (strArr != null) ? strArr.length : 0;
    // The separator goes only between elements: {"a", "b", "c"} with "," gives "a,b,c". A null or
    // empty array gives "".
    for (int ind = 0; ind < len - 1; ind++)
    {
      sbf.append( strArr[ind]).append( sep);
    }

    if (len > 0)
    {
      sbf.append( strArr[len-1]);
    }

    return sbf. toString();
  }   // end composeStringArrayIntoString

  /** Converts objects to a String. The objects could be a Java primitive
   * type or an array of primitive type or any other object. Useful for
   * debugging and displaying arrays or vectors where the toString instance
   * method is not very helpful except for objects which are Strings.
   */
  public static String objToString( Object o)
  {
    if (o == null)
    {
      // A null argument gives the string "null".
      return String.valueOf(o);
    }
    // -- if it is an array parse it ...
    if (o.getClass().isArray())
    {
      StringBuffer sB = new StringBuffer();
      sB.append("[ ");
      for ( int idx1 = 0, size1 = Array.getLength(o); idx1 < size1; idx1++)
      {
        // Recursion formats nested arrays and vectors. Every element is followed by a space:
        // int[]{1, 2} gives "[ 1 2 ]".
        sB.append( objToString(Array.get(o, idx1))).append( " ");
      }
      sB.append("]");
      return sB.toString();
    }
    // -- if it is a vector ...
    if (o instanceof Vector)
    {
      StringBuffer sB = new StringBuffer();
      sB.append("[ ");
      for ( int idx1 = 0, size1 = ((Vector)o).size(); idx1 < size1; idx1++)
      {
        sB.append( objToString(((Vector)o).elementAt( idx1))).append( " ");
      }
      sB.append("]");
      return sB.toString();
    }
    // -- for the rest ... -- which can include things like Integer and String
    else
    {
      return o.toString();
    }
  }
}
