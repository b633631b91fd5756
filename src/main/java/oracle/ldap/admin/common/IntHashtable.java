/*
 * Maps int keys to objects using two parallel arrays searched linearly, and keeps entries in
 * insertion order. Putting an existing key replaces its value.
 */
package oracle.ldap.admin.common;

public class IntHashtable {
  /**
   * Only the first count slots are live, and slot i of keys pairs with slot i of values.
   */
  int[] keys = new int[10];
  Object[] values = new Object[10];
  int count = 0;

  public int size() {
    return count;
  }

  public synchronized void put(int key, Object value) {
    for (int i = 0; i < count; i++) {
      if (keys[i] == key) {
        values[i] = value;

        return;
      }
    }

    // count grows before the capacity test, so the arrays widen by ten as soon as they fill. For
    // example, the tenth put on a fresh table raises count to 10, grows both arrays to 20 and
    // stores the pair at index 9.
    count++;

    if (count == keys.length) {
      int[] tmpK = new int[keys.length + 10];
      Object[] tmpV = new Object[keys.length + 10];
      System.arraycopy(keys, 0, tmpK, 0, keys.length);
      System.arraycopy(values, 0, tmpV, 0, values.length);
      keys = tmpK;
      values = tmpV;
    }

    keys[count - 1] = key;
    values[count - 1] = value;
  }

  public synchronized Object get(int k) {
    for (int i = 0; i < count; i++) {
      if (keys[i] == k) {
        return values[i];
      }
    }

    return null;
  }

  public synchronized boolean containsKey(int k) {
    for (int i = 0; i < count; i++) {
      if (keys[i] == k) {
        return true;
      }
    }

    return false;
  }

  public synchronized void remove(int key) {
    for (int i = 0; i < count; i++) {
      if (keys[i] == key) {
        count--;
        // Shifting the tail left keeps the remaining pairs in order. Removing an absent key
        // changes nothing.
        System.arraycopy(keys, i + 1, keys, i, count - i);
        System.arraycopy(values, i + 1, values, i, count - i);

        return;
      }
    }
  }

  public synchronized java.util.Enumeration keys() {
    return new IntHashtableEnumerator(keys, values, count, true);
  }

  public synchronized java.util.Enumeration elements() {
    return new IntHashtableEnumerator(keys, values, count, false);
  }
}
