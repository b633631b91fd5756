/*
 * Static helpers for IAdminProp collections and plain Vectors: lookups by property value, sorted
 * insertion, set operations that change the first Vector in place, array/Vector conversion, and
 * file copying through an external cp process. Lookups share keyEqualsValue, and addSorted orders
 * items through addSortedCmp. A getProp failure goes to sUnexpectedException and counts as a
 * non-match or a skipped item instead of being thrown. copy backs up an existing destination to a
 * .bak file before overwriting it.
 */
package oracle.ldap.admin.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.Vector;

//-------------------------------------------------------------------------
// Utilities
//-------------------------------------------------------------------------
public
class Util extends AdminProp
{
  /*
   * Maps an object type mask to the property id of its child list,
   * or -1 if the type has none.
   */
  public static int /* propId */
  getChildListProperty(Integer prop_type)
  {
    // The tests run in a fixed order, so a mask with several bits takes the first match. For
    // example, 0x1040 has 0x40 set and yields 273219601, not 272695330.
    int ptype = prop_type.intValue();
    int childListProp;

    if ((ptype&0x100000)!=0 || (ptype&0x200000)!=0) {
      childListProp = 273612805;
    }
    else if ((ptype&0x40)!=0 || (ptype&0x100)!=0) {
      childListProp = 273219601;
    }
    else if ((ptype&0x1000)!=0) {
      childListProp = 272695330;
    }
    else if ((ptype&0x20000)!=0) {
      childListProp = 272630384;
    }
    else if ((ptype&0x8000)!=0) {
      childListProp = 272630352;
    }
    else if ((ptype&0x400)!=0) {
      childListProp = 272695365;
    }
    else if ((ptype&0x200)!=0 || (ptype&0x10000)!=0) {
      childListProp = 272630786;
    }
    else if ((ptype&0x40000)!=0) {
      childListProp = 272696448;
    }
    else {
      // A mask with none of the tested bits, including 0, gives -1.
      childListProp = -1;
    }

    return childListProp;
  }

  /**
   * Convert property id to string
   */
  public static String
  debugPropIdToString(int id)
  {
    AdminProp aprop = new AdminProp();
    return aprop.getPropName(id);
  }


  /**
   * Convenience routine to determine membership of an item in an array
   */
  public static boolean
  isMember(int[] iArray, int item)
  {
    if (iArray==null)
      return false;

    int i;
    for (i = 0; i < iArray.length; i++) {
      if (iArray[i]==item)
        return true;
    }

    return false;
  }

  /**
   * Convenience routine to determine whether or not a vector
   * contains an item. Compare via pointer-compare (not equals).
   */
  public static boolean
  vectorContains(Vector v, Object item)
  {
    int i;
    int vcnt = v.size();

    for (i = 0; i < vcnt; i++) {
      if (v.elementAt(i) == item)
        return true;
    }

    return false;
  }

  /**
   * Convenience routine to determine the index of an item inside a vector
   * Compare via pointer-compare (not equals).
   * @return item index or -1 if item is not found
   */
  public static int
  vectorIndexOf(Vector v, Object item)
  {
    int i;
    int vcnt = v.size();

    for (i = 0; i < vcnt; i++) {
      if (v.elementAt(i) == item)
        return i;
    }

    return -1;
  }

  /**
   * Convenience routine to do case-insensitive 'contains'
   */
  public static boolean
  vectorContainsIgnoreCase(Vector vect, String strItem)
  {
    int i;
    int vcnt = vect.size();

    for (i = 0; i < vcnt; i++) {
      // strItem must not be null and every element must be a String: a null element simply does
      // not match, while a non-String element throws ClassCastException.
      if (strItem.equalsIgnoreCase((String)vect.elementAt(i)))
        return true;
    }

    return false;
  }

  /**
   * Convenience routine to subtract vector2 from vector1
   */
  public static void
  subtract(Vector vect1, Vector vect2)
  {
    int i, v1Index, v1Size, v2Size;
    // Null vectors count as empty, so either argument may be null, and then nothing is removed.
    v2Size = (vect2!=null) ? vect2.size() : 0;
    v1Size = (vect1!=null) ? vect1.size() : 0;

    // If 'vect1' is smaller, do the first loop over that one
    if (v1Size < v2Size) {
      // Removing at i shifts the rest left, so i and v1Size step back to recheck the same slot;
      // this removes every copy in vect1 of any element found in vect2.
      for (i = 0; i < v1Size; i++) {
        if (vect2.contains(vect1.elementAt(i))) {
          vect1.removeElementAt(i);
          v1Size--;
          i--;
        }
      }
    }
    else {
      // Otherwise the first loop has to be over the second vector.
      for (i = 0; i < v2Size; i++) {
        // Here each element of vect2 removes at most one equal element of vect1, the first one
        // found. With vect1 [a, a, b] and vect2 [a, c, d], the result is [a, b].
        if ((v1Index=vect1.indexOf(vect2.elementAt(i)))>=0) {
          vect1.removeElementAt(v1Index);
        }
      }
    }
  }

  /**
   * Convenience routine to do intersect of vector1 and vector2
   */
  public static void intersect(Vector vect1, Vector vect2)
  {
    // Elements of vect1 that vect2 does not contain, compared by equals, are removed in place; i
    // and vcnt step back after each removal so no element is skipped.
    int i, vcnt = vect1.size();

    for (i = 0; i < vcnt; i++) {
      if (!vect2.contains(vect1.elementAt(i))) {
          vect1.removeElementAt(i);
          vcnt--; i--;
      }
    }
  }

  /**
   * Convenience routine to do union of vector1 and vector2
   * Result is vector1
   */
  public static void union(Vector vect1, Vector vect2)
  {
    // Every element of vect2 is appended, duplicates included, so [a, b] union [b] gives [a, b,
    // b].
    int i, v2Size = vect2.size();

    for (i = 0; i < v2Size; i++) {
      vect1.addElement(vect2.elementAt(i));
    }
  }

  /**
   * Characters are lowercased and compared one by one, and the first difference is returned; when
   * one string is a prefix of the other, the lengths decide, so "Ab" against "abc" gives 2 - 3 =
   * -1.
   */
  public static int compareToIgnoreCase(String s1, String s2)
  {
    int n1 = s1.length();
    int n2 = s2.length();
    int min = (n1 < n2) ? n1 : n2;
    int i = 0;
    while (min-- != 0) {
      char c1 = Character.toLowerCase(s1.charAt(i));
      char c2 = Character.toLowerCase(s2.charAt(i));
      if (c1 != c2) {
        return c1 - c2;
      }
      i++;
    }
    return n1 - n2;
  }

  /**
   * Keys of the same supported type compare by value. Mixed or unsupported types, and a failed
   * property lookup, give 1, so the first key then counts as greater.
   */
  public static int
  addSortedCmp(Object key1, Object key2)
  {
    if (key1 instanceof String && key2 instanceof String) {
      return compareToIgnoreCase((String)key1, (String)key2);
    }
    if (key1 instanceof Integer && key2 instanceof Integer) {
      return ((Integer)key1).intValue() - ((Integer)key2).intValue();
    }
    if (key1 instanceof Double && key2 instanceof Double) {
      double diff = ((Double)key1).doubleValue() - ((Double)key2).doubleValue();
      if (diff < 0) return -1;
      if (diff > 0) return 1;
      return 0;
    }
    if (key1 instanceof Date && key2 instanceof Date) {
      if (((Date)key1).after((Date)key2))
        return 1;
      else if (((Date)key1).before((Date)key2))
        return -1;
      else
        return 0;
    }
    if (key1 instanceof IAdminProp && key2 instanceof IAdminProp) {
      // compare admin objects by their name property
      int prop = 1114113;
      try {
        // Both property values go back through this method, so they must be of the same supported
        // type to compare as anything other than 1.
        return addSortedCmp(((IAdminProp)key1).getProp(prop), ((IAdminProp)key2).getProp(prop));
      }
      catch (PropertyException e) { sUnexpectedException(e); }
    }

    return 1;
  }

  /**
   * Inserts before the first element whose key is greater than or equal to the new key, so an
   * equal key goes ahead of existing ones; with keys [b, d] and new key c, it lands at index 1.
   * Elements with a null key or a failing getProp are skipped. If the new item's own getProp
   * fails, it is appended. A null new key compares as 1 against everything, so it goes before the
   * first element with a non-null key.
   */
  public static void
  addSorted(Vector v, IAdminProp item, int prop)
  {
    int cnt;
    Object newProp = null;
    Object oldProp = null;

    cnt = v.size();

    try { newProp = item.getProp(prop); }
    catch (PropertyException e) { sUnexpectedException(e); v.addElement(item); return; }

    for (int i = 0; i < cnt; i++) {
      IAdminProp aitem = (IAdminProp) v.elementAt(i);
      oldProp = null;
      try { oldProp = aitem.getProp(prop); }
      catch (PropertyException e) { sUnexpectedException(e); continue; }
      if (oldProp != null) {
        if (addSortedCmp(oldProp, newProp) >= 0) {
          v.insertElementAt(item, i);
          return;
        }
      }
    }

    v.addElement(item);
    return;
  }

  public static void
  addSorted(Vector v, IAdminProp item)
  {
    addSorted(v, item, 1114113);
  }

  /**
   * Scanning stops once count reaches stopAfter; a stopAfter of 0 or less returns 0 without
   * reading any element.
   */
  public static int
  count(Vector v, int prop, Object key, int stopAfter)
  {
    int    i, count, elemCount;
    IAdminProp elem;

    if (v == null)
      return 0;

    count = 0;
    elemCount = v.size();
    for (i = 0; (i < elemCount) && (count < stopAfter); i++) {
      elem = (IAdminProp) v.elementAt(i);
      if (keyEqualsValue(elem, key, prop))
        count++;
    }

    return count;
  }

  /**
   * A null vector gives an empty array, but a vector with no matches gives null, because
   * vectorToObjectArray returns null for an empty Vector; the array form below behaves the same
   * way.
   */
  public static Object[]
  findObjects(Vector v, int prop, Object key)
  {
    int    i, elemCount;
    Object elem;

    if (v == null)
      return new Object[0];

    Vector found = new Vector();

    elemCount = v.size();
    for (i = 0; i < elemCount; i++) {
      elem = v.elementAt(i);
      if (keyEqualsValue((IAdminProp) elem, key, prop))
        found.addElement(elem);
    }

    return vectorToObjectArray(found);
  }

  public static Object[]
  findObjects(IAdminProp v[], int prop, Object key)
  {
    int    i;
    Object elem;

    if (v == null)
      return new Object[0];

    Vector found = new Vector();

    for (i = 0; i < v.length; i++) {
      elem = (Object) v[i];
      if (keyEqualsValue((IAdminProp) elem, key, prop))
        found.addElement(elem);
    }

    return vectorToObjectArray(found);
  }

  public static Object
  findObject(Vector v, int prop, Object key)
  {
    if (v == null)
      return null;

    // Holding the Vector's lock for the whole scan makes other threads' Vector calls wait until it
    // ends; the first match wins.
    synchronized (v) {
      int    i, elemCount;
      Object retVal = null;
      Object elem;
  
      elemCount = v.size();
      for (i = 0; i < elemCount; i++) {
        elem = v.elementAt(i);
        if (keyEqualsValue((IAdminProp) elem, key, prop)) {
          retVal = elem;
          break;
        }
      }

      return retVal;
    }
  }

  public static Object
  findObject(IAdminProp v[], int prop, Object key)
  {
    if (v == null)
      return null;

    int    i;
    Object retVal = null;
    Object elem;

    for (i = 0; i < v.length; i++) {
      elem = (Object) v[i];
      if (keyEqualsValue((IAdminProp) elem, key, prop)) {
        retVal = elem;
        break;
      }
    }

    return retVal;
  }

  /**
   * For array-valued properties, as isPropArray reports, a String key matches if any element
   * equals it ignoring case, and the value must then be a String[]. Otherwise String values match
   * ignoring case and other values match by equals, so a null value never matches.
   */
  static boolean keyEqualsValue(IAdminProp obj, Object key, int prop)
  {
    Object oldProp;
    try { oldProp = obj.getProp(prop); }
    catch (PropertyException e) { sUnexpectedException(e); return false; }

    // This does a case-insensitive match if any of the array props match
    if (oldProp != null && key instanceof String && isPropArray(prop)) {
      String[] a = (String []) oldProp;
      for (int j = 0; j < a.length; j++) {
        if (a[j].equalsIgnoreCase((String)key))
          return true;
      }
    }

    if (oldProp instanceof String && key instanceof String) {
      return ((String)oldProp).equalsIgnoreCase((String)key);
    }
    else if (oldProp != null && oldProp.equals(key)) {
      return true;
    }

    return false;
  }

  public static Vector
  objectArrayToVector(Object[] oarr)
  {
    if (oarr == null)
      return null;

    Vector result = new Vector(oarr.length);
    for (int i = 0; i < oarr.length; i++) {
      result.addElement(oarr[i]);
    }
    return result;
  }

  public static Object[]
  vectorToObjectArray(Vector v)
  {
    // Null or empty input gives null. Every element must be of the first element's kind: with an
    // AdminProp first, a later element that is not an AdminProp makes copyInto throw
    // ArrayStoreException.
    if (v == null || v.size() == 0)
      return null;

    // array type follows the type of the first element
    Object retVal[];
    if (v.elementAt(0) instanceof AdminProp) {
      retVal = new AdminProp[v.size()];
      v.copyInto((AdminProp[])retVal);
    }
    else if (v.elementAt(0) instanceof IAdminProp) {
      retVal = new IAdminProp[v.size()];
      v.copyInto((IAdminProp[])retVal);
    }
    else {
      retVal = new Object[v.size()];
      v.copyInto(retVal);
    }

    return retVal;
  }

  public static String[]
  vectorToStringArray(Vector v)
  {
    // Every element must be a String, or copyInto throws ArrayStoreException. Unlike
    // vectorToObjectArray, an empty Vector gives an empty array.
    if (v == null)
      return null;

    String[] newa;
    newa = new String[v.size()];
    v.copyInto(newa);
    return newa;
  }

  public static Object[]
  cloneAdminPropArray(AdminProp[] apa)
  {
    // The new Object[] holds the same element references, so the elements themselves are shared.
    if (apa == null || apa.length == 0)
      return null;

    Object retVal[] = new Object[apa.length];
    for (int i = 0; i < apa.length; i++) {
      retVal[i] = apa[i];
    }
    return retVal;
  }

  //------------------------------------------------------------------------
  // copy & backup routines - all copies are backed up.
  //------------------------------------------------------------------------
  public static void
  backup(String src) throws PropertyException
  {
    // The backup path is src plus ".bak" and overwrites any earlier backup; nothing happens if src
    // does not exist.
    if (new File(src).exists())
      runCp(src, src + ".bak");
  }

  public static void
  copy(String src, String dest) throws PropertyException
  {
    File srcFile = new File(src);

    // The backup has to come first because the copy then overwrites dest; if the backup fails, its
    // exception stops the copy.
    backup(dest);
    runCp(src, dest);
  }

  private static void
  runCp(String from, String to) throws PropertyException
  {
    Process p = null;
    StringBuffer sb = new StringBuffer();
    String line;
    int status = 0;

    try {
      // Runs the external cp command; its standard output and error are collected.
      p = new ProcessBuilder(new String[] {"cp", from, to}).redirectErrorStream(true).start();
      BufferedReader input = new BufferedReader(new InputStreamReader(p.getInputStream()));
      line = input.readLine();
      while (line != null) {
        sb.append(line);
        sb.append("\n");
        line = input.readLine();
      }
      status = p.waitFor();
    }
    catch (Exception e) {
      throw new PropertyException(e);
    }

    if (status != 0) {
      throw new PropertyException(sb.toString());
    }

    // Even a successful copy that printed anything is reported: the exception is marked with
    // setNotice and then thrown.
    if (sb.length() != 0) {
      PropertyException e = new PropertyException(sb.toString());
      e.setNotice();
      throw e;
    }
  }
}
