package oracle.ldap.admin.common;

/* 
 * contains algorithms to sort properties
 */

public class AdminSort
{
  /**
                         SORTING ALGORITHMS
   */

// unsafe
  public static boolean
  lessThanEqual(Object a, Object b) throws Exception
  {
    // if they're both null, or both non null and pointing to the same place.
    if (a == b) {
      return true;
    }

    // a is greater than b.
    if (b == null) {
      return false;
    }

    // a is null, and b isn't null by the above condition.  b is greater
    // than a, return true.
    if (a == null) {
      return true;
    }

    // From here b is cast to a's type, so both must share a type or a ClassCastException is
    // thrown. Types not handled below compare as false.
    if (a instanceof String) {
      String as = (String)a;
      String bs = (String)b;

      // Strings that start with digits compare as dotted numbers, one segment at a time. "1.9"
      // sorts before "1.10" because 9 < 10, though compareTo puts it after.
      if ((as.length() > 0) && (bs.length() > 0)
	  && Character.isDigit(as.charAt(0))
	  && Character.isDigit(bs.charAt(0))) {
	// A head that is not all digits, such as "1a" from "1a.2", or one beyond int range throws
	// NumberFormatException. It is caught, and the plain string compare below decides.
	try {
	  int ai = -1, bi = -1;
	  ai = as.indexOf(".");
	  bi = bs.indexOf(".");
	  String astok = ai < 0 ? as : as.substring(0, ai);
	  String bstok = bi < 0 ? bs : bs.substring(0, bi);

	  Integer am = new Integer(astok);
	  Integer bm = new Integer(bstok);

	  // Both heads start with a digit, so they are non-negative and this subtraction cannot
	  // overflow.
	  int diff = am.intValue() - bm.intValue();

	  if (diff < 0)
	    return true;
	  else if (diff > 0)
	    return false;

	  // if we get here, the numbers are the same.  we need to keep 
	  // comparing.  do a recursive call

	  if ((ai > 0) && (bi > 0))
	    return lessThanEqual(as.substring(ai+1), bs.substring(bi+1));
	  else if ((ai < 0) && (bi < 0))
	    return true;  // equal
	  else if (ai < 0)
	      return false; // a has no further part but b does; a counts as greater
	    // b has no further part but a does; a counts as less.
	    else
	      return true;
	} catch (Exception e) {
	}
      }

      int result = as.compareTo(bs);
      if (result > 0) {
	return false;
      } else {
	return true;
      }
    }
    // end of String compare.
    else if (a instanceof String []) {
      String [] as = (String [])a;
      String [] bs = (String [])b;

      // Arrays compare by their first element. An empty array counts as null, so it sorts first.
      String astr = as.length == 0 ? null : as[0];
      String bstr = bs.length == 0 ? null : bs[0];

      return lessThanEqual(astr, bstr);
    }
    else if( a instanceof Integer ) {
      if(((Integer)a).intValue() > ((Integer)b).intValue())
	return false;
      else
	return true;
    }
    else if( a instanceof java.util.Date ) {
      if( ((java.util.Date)a).after(((java.util.Date)b)) )
	return false;
      else
	return true;
    }
    else if( a instanceof Double ) {
      // A NaN on either side gives false.
      if( ((Double)a).doubleValue() <= ((Double)b).doubleValue() )
	return true;
      else
	return false;
    }
    else if( a instanceof Long ) {
      if( (Long)(a) > (Long)(b) )
	return false;
      else
	return true;
    }
    else if( a instanceof Boolean ) {
      boolean ab = ((Boolean)a).booleanValue();
      boolean bb = ((Boolean)b).booleanValue();
      // false sorts before true.
      if( (ab == false) && bb )
	return true;
      else if( ab == bb )
	return true;
      else
	return false;
    }
    else if( a instanceof IAdminProp ) {
      // IAdminProp objects compare by their 1114113 property, using these same rules.
      return lessThanEqual(((IAdminProp)a).getProp(1114113),
			   ((IAdminProp)b).getProp(1114113));
    }

    return false;
  };

  // unsafe
  public static boolean
  lessThan(Object a, Object b) throws Exception
  {
    if (b == null) {
      return false;
    }

    if (a == null) {
      return true;
    }

    if (a instanceof String) {
      String as = (String)a;
      String bs = (String)b;

      if ((as.length() > 0) && (bs.length() > 0)
	  && Character.isDigit(as.charAt(0))
	  && Character.isDigit(bs.charAt(0))) {
	try {
	  int ai = -1, bi = -1;
	  ai = as.indexOf(".");
	  bi = bs.indexOf(".");
	  String astok = ai < 0 ? as : as.substring(0, ai);
	  String bstok = bi < 0 ? bs : bs.substring(0, bi);

	  Integer am = new Integer(astok);
	  Integer bm = new Integer(bstok);

	  int diff = am.intValue() - bm.intValue();

	  if (diff < 0)
	    return true;
	  else if (diff > 0)
	    return false;

	  // if we get here, the numbers are the same.  we need to keep 
	  // comparing.  do a recursive call

	  if ((ai > 0) && (bi > 0))
	    return lessThan(as.substring(ai+1), bs.substring(bi+1));
	  else if ((ai < 0) && (bi < 0))
	    return false;  // equal
	  else if (ai < 0)
	      return false; // a has no further part but b does; a counts as greater
	    // b has no further part but a does; a counts as less.
	    else
	      return true;
	} catch (Exception e) {
	}
      }

      if (as.compareTo(bs) >= 0) {
	return false;
      } else {
	return true;
      }
    }
    // end of String compare.
    else if (a instanceof String []) {
      String [] as = (String [])a;
      String [] bs = (String [])b;

      String astr = as.length == 0 ? null : as[0];
      String bstr = bs.length == 0 ? null : bs[0];

      return lessThan(astr, bstr);
    }
    else if( a instanceof Integer ) {
      if(((Integer)a).intValue() >= ((Integer)b).intValue())
	return false;
      else
	return true;
    }
    else if( a instanceof java.util.Date ) {
      return ((java.util.Date)a).before(((java.util.Date)b));
    }
    else if( a instanceof Double ) {
      if( ((Double)a).doubleValue() < ((Double)b).doubleValue() )
	return true;
      else
	return false;
    }
    else if( a instanceof Long ) {
      if( (Long)a >= (Long)b )
	return false;
      else
	return true;
    }
    else if( a instanceof Boolean ) {
      boolean ab = ((Boolean)a).booleanValue();
      boolean bb = ((Boolean)b).booleanValue();
      if( (ab == false) && (bb == true) )
	return true;
      else
	return false;
    }
    else if( a instanceof IAdminProp ) {
      return lessThan(((IAdminProp)a).getProp(1114113),
		      ((IAdminProp)b).getProp(1114113));
    }

    return false;
  };

  // unsafe
  public static boolean
  greaterThanEqual(Object a, Object b) throws Exception
  {
    if (a == b) {
      return true;
    }

    if (a == null) {
      return false;
    }

    if (b == null) {
      return true;
    }

    if (a instanceof String) {
      String as = (String)a;
      String bs = (String)b;

      if ((as.length() > 0) && (bs.length() > 0)
	  && Character.isDigit(as.charAt(0))
	  && Character.isDigit(bs.charAt(0))) {
	try {
	  int ai = -1, bi = -1;
	  ai = as.indexOf(".");
	  bi = bs.indexOf(".");
	  String astok = ai < 0 ? as : as.substring(0, ai);
	  String bstok = bi < 0 ? bs : bs.substring(0, bi);

	  Integer am = new Integer(astok);
	  Integer bm = new Integer(bstok);

	  int diff = am.intValue() - bm.intValue();

	  if (diff < 0)
	    return false;
	  else if (diff > 0)
	    return true;

	  // if we get here, the numbers are the same.  we need to keep 
	  // comparing.  do a recursive call

	  if ((ai > 0) && (bi > 0))
	    return greaterThanEqual(as.substring(ai+1), bs.substring(bi+1));
	  else if ((ai < 0) && (bi < 0))
	    return true;
	  // a has no further part but b does
	    else if (ai < 0)
	      return true;
	  // b has no further part but a does
	  else
	    return false;
	} catch (Exception e) {
	}
      }

      if (as.compareTo(bs) < 0) {
	return false;
      } else {
	return true;
      }
    }
    // end of String compare.
    else if (a instanceof String []) {
      String [] as = (String [])a;
      String [] bs = (String [])b;

      String astr = as.length == 0 ? null : as[0];
      String bstr = bs.length == 0 ? null : bs[0];

      return greaterThanEqual(astr, bstr);
    }
    else if( a instanceof Integer ) {
      if(((Integer)a).intValue() < ((Integer)b).intValue())
	return false;
      else
	return true;
    }
    else if( a instanceof java.util.Date ) {
      if( ((java.util.Date)a).before(((java.util.Date)b)) )
	return false;
      else
	return true;
    }
    else if( a instanceof Double ) {
      if( ((Double)a).doubleValue() >= ((Double)b).doubleValue() )
	return true;
      else
	return false;
    }
    else if( a instanceof Long ) {
      if( (Long)a < (Long)b )
	return false;
      else
	return true;
    }
    else if( a instanceof Boolean ) {
      boolean ab = ((Boolean)a).booleanValue();
      boolean bb = ((Boolean)b).booleanValue();
      if( (ab == true) && (bb == false) )
	return true;
      else if( a.equals(b) )
	return true;
      else
	return false;
    }
    else if( a instanceof IAdminProp ) {
      return greaterThanEqual(
			      ((IAdminProp)a).getProp(1114113),
			      ((IAdminProp)b).getProp(1114113)
			      );
    }
    return false;
  };

  // unsafe
  public static boolean
  greaterThan(Object a, Object b) throws Exception
  {
    if (a == null) {
      return false;
    }

    if (b == null) {
      return true;
    }

    if (a instanceof String) {
      String as = (String)a;
      String bs = (String)b;

      if ((as.length() > 0) && (bs.length() > 0)
	  && Character.isDigit(as.charAt(0))
	  && Character.isDigit(bs.charAt(0))) {
	try {
	  int ai = -1, bi = -1;
	  ai = as.indexOf(".");
	  bi = bs.indexOf(".");
	  String astok = ai < 0 ? as : as.substring(0, ai);
	  String bstok = bi < 0 ? bs : bs.substring(0, bi);

	  Integer am = new Integer(astok);
	  Integer bm = new Integer(bstok);

	  int diff = am.intValue() - bm.intValue();

	  if (diff < 0)
	    return false;
	  else if (diff > 0)
	    return true;

	  // if we get here, the numbers are the same.  we need to keep 
	  // comparing.  do a recursive call

	  if ((ai > 0) && (bi > 0))
	    return greaterThan(as.substring(ai+1), bs.substring(bi+1));
	  else if ((ai < 0) && (bi < 0))
	    return false;
	  // a has no further part but b does
	    else if (ai < 0)
	      return true;
	  // b has no further part but a does
	  else
	    return false;
	} catch (Exception e) {
	}
      }

      if (as.compareTo(bs) <= 0) {
	return false;
      } else {
	return true;
      }
    }
    // end of String compare.
    else if (a instanceof String []) {
      String [] as = (String [])a;
      String [] bs = (String [])b;

      String astr = as.length == 0 ? null : as[0];
      String bstr = bs.length == 0 ? null : bs[0];

      return greaterThan(astr, bstr);
    }
    else if( a instanceof Integer ) {
      if(((Integer)a).intValue() <= ((Integer)b).intValue())
	return false;
      else
	return true;
    }
    else if( a instanceof java.util.Date ) {
      return ((java.util.Date)a).after(((java.util.Date)b));
    }
    else if( a instanceof Double ) {
      if( ((Double)a).doubleValue() > ((Double)b).doubleValue() )
	return true;
      else
	return false;
    }
    else if( a instanceof Long ) {
      if( (Long)a <= (Long)b )
	return false;
      else
	return true;
    }
    else if( a instanceof Boolean ) {
      boolean ab = ((Boolean)a).booleanValue();
      boolean bb = ((Boolean)b).booleanValue();
      if( (ab == true) && (bb == false) )
	return true;
      else
	return false;
    }
    else if( a instanceof IAdminProp ) {
      return greaterThan(((IAdminProp)a).getProp(1114113),
			 ((IAdminProp)b).getProp(1114113));
    }

    return false;
  };

  // whether the property's type can be sorted.
  public static boolean
  isPropSortable(int id)
  {
    // Only these property types are sortable. The qsort overloads that take a property id return
    // without sorting for any other.
    switch (AdminProp.getPropType(id)) {
    case 1048576:
    case 2097152:
    case 3145728:
    case 5242880:
    case 8388608:
    case 9437184:
    case 14680064:
    case 269484032:
      return true;
    default:
      break;
    }

    return false;
  }

  public static void
  qsort(java.util.Vector v, boolean descending)
    throws Exception
  {
    // Null or fewer than two elements: nothing to sort.
    if (v != null && v.size() > 1) {
      qsort(new SortableSimpleVector(v), descending);
    }
  }

  public static void
  qsort(Object [] objects, boolean descending)
    throws Exception
  {
    if (objects != null && objects.length > 1) {
      qsort(new SortableSimpleArray(objects), descending);
    }
  }

  public static void
  qsort(Object [] objVals, Object [] objKeys, boolean descending)
    throws Exception
  {
    if (objVals != null && objVals.length > 1) {
      qsort(new SortableSimpleArray(objVals, objKeys), descending);
    }
  }

  public static void
  qsort(java.util.Vector v, int propId, boolean desc)
    throws Exception
  {
    if (v != null && v.size() > 1) {
      if (!isPropSortable(propId)) {
	return;
      }
      qsort(new SortableAdminVector(v, propId), desc);
    }
  }

  public static void
  qsort(IAdminProp [] objArray, int propId, boolean desc)
    throws Exception
  {
    if (objArray != null && objArray.length > 1) {

      if (!isPropSortable(propId)) {
	return;
      }

      qsort(new SortableAdminArray(objArray, propId), desc);
    }
  }

  public static void
  qsort(Sortable s, boolean descending)
    throws Exception
  {
    if (s != null && s.getLength() > 1) {
      // The sort is always ascending, and descending order comes from reversing afterwards. With 5
      // elements, 0 swaps with 4, 1 with 3, and the middle stays.
      qsort(s, 0, s.getLength() - 1);

      // reverse the list if we're sorting in descending order.
      if (descending) {
	for (int ii = 0, jj = s.getLength() - 1; ii < jj; ii++, jj--) {
	  s.swap(ii, jj);
	}
      }
    }
  }

  public static void
  qsort(Sortable s, int left, int right)
    throws Exception
  {
    // Ranges of ten or fewer go to bsort. This also ends the recursion for empty ranges, where
    // right is less than left.
    if ((right - left + 1) <= 10) {
      // small list - switch to bsort.
      bsort(s, left, right);
      return;
    }

    // The first key is the pivot. idxLeft starts past it, so idxLeft - 1 is never below left even
    // when a key is not <= itself (NaN, unhandled types).
    Object midVal = s.getKey(left);  // the value we'll compare with
    int idxLeft = left + 1;          // we'll use this index later.
    int idxRight = right;

    // The loop ends with idxLeft = idxRight + 1. Keys in [left, idxLeft-1] are <= pivot and keys
    // in [idxLeft, right] are greater. The pivot then moves to idxLeft-1, its final place, and
    // both recursive calls leave it out, so every range shrinks. If all keys are <= pivot, idxLeft
    // is right+1 and the right range is empty.
    while (idxLeft <= idxRight) {

      // move right past keys not greater than midVal.
      while (idxLeft <= idxRight && lessThanEqual(s.getKey(idxLeft), midVal))
	++idxLeft;

      // move left past keys not <= midVal.
      while (idxLeft <= idxRight && !lessThanEqual(s.getKey(idxRight), midVal))
	--idxRight;

      if (idxLeft < idxRight) {
	s.swap(idxLeft, idxRight); // in place.
      }
    }

    // idxLeft is either equal to or to the right of idxRight.

    // swap with the first element
    s.swap(left, idxLeft - 1);  // the last number we observed is at idxLeft-1.

    // sort from left to idxLeft-2
    qsort(s, left, idxLeft - 2);

    // sort from idxLeft to end
    qsort(s, idxLeft, right);
  }

  public static void
  bsort(Sortable s, int left, int right)
    throws Exception
  {
    // Each pass leaves the smallest remaining key at ii. Because lessThan is strict, equal keys
    // are never swapped. The cost is quadratic, and qsort hands it ranges of at most ten.
    if (left >= right) {
      return;
    }

    for (int ii = left; ii < right; ii++) {
      for (int jj = ii + 1; jj <= right; jj++) {
	if (lessThan(s.getKey(jj), s.getKey(ii))) {
	  s.swap(ii, jj);
	}
      }
    }
  }

}
