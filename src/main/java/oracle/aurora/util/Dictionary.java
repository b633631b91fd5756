package oracle.aurora.util;

/**
 * This class implements an associative mapping from keys to values.
 */
public class Dictionary {
  private DynaHash table;

  /**
   * hash and identify compare stored Entry objects by key alone. Keys must not be null, since
   * hashCode and equals are called on them.
   */
  private static final Identifier id = new Identifier() {
    public int findHash(Object key) {
      return key.hashCode();
    }

    public boolean findIdentify(Object entry, Object key) {
      return ((Entry)entry).key.equals(key);
    }

    public int hash(Object entry) {
      return ((Entry)entry).key.hashCode();
    }

    public boolean identify(Object e1, Object e2) {
      Entry er1 = (Entry)e1;
      Entry er2 = (Entry)e2;
      return er1.key.equals(er2.key);
    }
  };

  /**
   * Create an empty table.
   */
  public Dictionary() {
    super();
    table = new DynaHash(id);
  }

  /**
   * Return a cursor over the values in this dictionary.
   */
  public Cursor elements() {
    return new Elements(table);
  }

  /**
   * Return a cursor over the entries in this dictionary.
   */
  public Cursor enumerate() {
    return table.enumerate();
  }

  /**
   * Return the value associated with the key.
   */
  public Object get(Object key) {
    // A null result means either that the key is absent or that it maps to null.
    Object value = null;
    Entry e = (Entry)table.find(key);
    if (e != null)  {
      value = e.value;
    }
    return value;
  }

  /**
   * Determine if this dictionary is empty.
   */
  public boolean isEmpty() {
    return table.size() == 0;
  }

  /**
   * Return a cursor over the keys in this dictionary.
   */
  public Cursor keys() {
    return new Keys(table);
  }

  /**
   * Map the given key to the given value.
   * If the key is present its associated value is replaced.
   * @return the old value associated with the key or null.
   */
  public Object put(Object key, Object value) {
    // The value passed has no effect on matching, which uses the key only. A null result cannot
    // tell a new key from one that was mapped to null.
    Entry old = (Entry)table.replace(new Entry(key, value));
    Object result = null;
    if (old != null) {
      result = old.value;
    }
    return result;
  }

  /**
   * Remove an entry from the dictionary.
   * @return the value associated with the key or null.
   */
  public Object remove(Object key) {
    // The raw key is looked up, as in get.
    Entry old = (Entry)table.remove(key);
    Object result = null;
    if (old != null) {
      result = old.value;
    }
    return result;
  }

  /**
   * A key/value pair stored in the dictionary.
   */
  public static class Entry {
    public Object key;
    public Object value;

    public Entry(Object key, Object value) {
      this.key = key;
      this.value = value;
    }
  }

  /**
   * Map entries to values.
   */
  static class Elements extends MapCursor {
    Elements(DynaHash table) {
      // Each cursor is built on an enumeration of the table and yields one part of every entry
      // through transform.
      super(table.enumerate());
    }

    /**
     * Return the value of the current entry.
     */
    public Object transform(Object entry) {
      return ((Entry)entry).value;
    }
  }

  /**
   * Map entries to keys.
   */
  static class Keys extends MapCursor {
    Keys(DynaHash table) {
      super(table.enumerate());
    }

    /**
     * Return the key of the current entry.
     */
    public Object transform(Object entry) {
      return ((Entry)entry).key;
    }
  }
}
