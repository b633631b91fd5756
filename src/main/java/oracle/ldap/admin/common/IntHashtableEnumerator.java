/*
 * Walks the first count entries of an IntHashtable's arrays from the last entry down to the first,
 * yielding boxed keys or values depending on doKeys.
 */
package oracle.ldap.admin.common;

class IntHashtableEnumerator implements java.util.Enumeration {
  boolean doKeys;
  int index;
  int[] keys;
  Object[] values;

  IntHashtableEnumerator(int[] keys, Object[] values, int count,
    boolean doKeys) {
    this.doKeys = doKeys;
    index = count;
    this.keys = keys;
    this.values = values;
  }

  public boolean hasMoreElements() {
    if (index <= 0) {
      return false;
    }

    return true;
  }

  public Object nextElement() {
    if (index > 0) {
      index--;

      if (doKeys) {
        return new Integer(keys[index]);
      } else {
        return values[index];
      }
    }

    // Reached once every entry has been returned.
    throw new java.util.NoSuchElementException(
      "IntHashtableEnumerator");
  }
}
