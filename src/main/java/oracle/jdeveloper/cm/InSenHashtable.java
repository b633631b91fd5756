package oracle.jdeveloper.cm;

import java.util.HashMap;

/**
 *  This class is a hash map that is case-insensitive
 *  for String keys when the String versions of
 *  put(), get(), containsKey() and remove() are used.
 *
 *  <p/>
 *  This is a very, very simplified implementation of an
 *  insensitive hashtable. Really, it only supports insensitive
 *  String keys.
 **/
class InSenHashtable
    extends HashMap {

  /** Empty constructor */
  public InSenHashtable() {
    super();
  }

  /** Constructor with initial capacity and load factor */
  public InSenHashtable(int initialCapacity, float loadFactor) {
    super(initialCapacity, loadFactor);
  }

  /** Constructor with given capacity.  */
  public InSenHashtable(int initialCapacity) {
    super(initialCapacity);
  }

  /**
   *  Case-insensitive containsKey for Strings.
  **/
  public synchronized boolean containsKey(String s) {
    // Only these String overloads wrap the key. The inherited Object versions compare raw keys, so
    // a plain String passed as Object never matches an entry stored through put(String, Object).
    return super.containsKey(new InSenString(s));
  }

  /**
   * Special get for Strings.  Pass in a string and if the hash contains
   * an object for the String, the object gets returned.  Returns null
   * if no such object exists.
   *
   * @param s The String to be used as a key
   **/
  public synchronized Object get(String s) {
    return super.get(new InSenString(s));
  }

  /**
   * Special put for Strings.  Pass in a string and an object and they
   * will be stored
   *
   * @param key The key by which to store the value
   *
   **/
  public synchronized Object put(String key, Object value) {
    // "abc" and "ABC" map to one entry; a second put replaces the value but HashMap keeps the
    // first key, with its original case.
    return super.put(new InSenString(key), value);
  }

  /**
   * Special remove for Strings.  Pass in a String key.
   * If it removes anything the removed object will be returned,
   * if not null will be returned.
   *
   * @param key The String key to remove
   **/
  public synchronized Object remove(String key) {
    return super.remove(new InSenString(key));
  }

  /**
   *  Inner class wrapping String keys.  It overrides equals(),
   *  hashCode() and toString() so that keys compare ignoring case.
  **/
  private class InSenString {

    private String _string = null;

    protected InSenString(String s) {
      // A null key is stored as given and fails with a NullPointerException as soon as it is
      // hashed.
      _string = s;
    }

    public String getString() {
      return _string;
    }

    public String toString() {
      return _string.toUpperCase();
    }

    public int hashCode() {
      // Hashing the upper-cased form makes strings that are equal ignoring case land in the same
      // bucket, consistent with equals().
      return _string.toUpperCase().hashCode();
    }

    public boolean equals(Object o) {

      // Is it an instance of InSenString?
      if (o instanceof InSenString)
        return _string.equalsIgnoreCase(((InSenString) o).
                                          getString());
      else // Compare them
        return super.equals(o);
    }

}


}
