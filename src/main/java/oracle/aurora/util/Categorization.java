package oracle.aurora.util;

/**
 * Categorization
 *
 * A categorization object associates keys with a bit-mask of categories.
 * Operations exist to retrieve all keys with a particular set of
 * categories.
 * 
 * This implementation is built on top of the oracle.aurora.util.DynaHash.
 *
 */

public class Categorization {

  /*----------------------------------------------------------------------
   * Class Constants
   *---------------------------------------------------------------------*/

  // The identifier to be used for mapping entries in/out of the table
  private static final Identifier id = new Identifier() {

    // findHash and hash must agree for the same key. Both use the key's hashCode, so a lookup by
    // raw key finds the stored Entry.
    public int findHash(Object origKey) {
      return origKey.hashCode();
    } // findHash


    // The lookup side compares a stored Entry with a raw key, while identify compares two Entries.
    public boolean findIdentify(Object object, Object origKey) {
      return ((Entry)object).key.equals(origKey);
    } // findIdentify


    public int hash(Object object) {
      return ((Entry)object).key.hashCode();
    } // hash


    public boolean identify(Object obj1, Object obj2) {
      return ((Entry)obj1).key.equals(((Entry)obj2).key);
    } // identify

  }; // id


  /*----------------------------------------------------------------------
   * Instance variables
   *---------------------------------------------------------------------*/

  // The hash table implementation used to get down to business
  private DynaHash table;


  /*----------------------------------------------------------------------
   * Constructor
   *---------------------------------------------------------------------*/

  /**
   * Construct a new categorization object.
   *
   */
  public Categorization() {

    table = new DynaHash(id);

  } // Constructor


 /*----------------------------------------------------------------------
  * Method definitions
  *---------------------------------------------------------------------*/


 /**
  * Enumerate all the keys in the table with any non-zero category.
  *
  */
 public Cursor enumerate() {
   // -1 has every bit set, so any key with a non-zero mask is listed.
   return enumerate(-1);
 } // enumerate


 /**
  * Return a cursor which can enumerate all keys in the table of a given
  * category.
  *
  * @param int_categories
  *        A bit-wise mask representing which categories are of interest.
  * 
  * @return A Cursor which can iterate over all the keys in the table with
  *         a given set of categories.
  *
  */
  public Cursor enumerate(final int int_categories) {

   return( new MapCursor(table.enumerate()){

     // A key is selected when any bit overlaps the mask, not only when all bits do.
     public boolean select(Object obj) { 
       return((((Entry)obj).categories & int_categories) != 0);
     } // select


     public Object transform(Object obj){
       return(((Entry)obj).key);
     } // transform

    }); // new MapCursor

  } // enumerate


  /**
   * Get the categories associated with a given key.
   *
   * @param key
   *        The key whose categories are to be returned.
   *
   * @return A bit-mask representing which categories this key has been
   *         associated with.
   *
   */
  public int get(Object key) {

    Entry  e      = (Entry)table.find(key);
    // A missing key reads as 0. set() never stores a zero mask, so stored entries always have some
    // bit set.
    int    result = 0;
    
    if (e != null) {
      result = e.categories;
    } // if

    return result;

  } // get


 /**
   * Or a given set of categories with those on an existing key.  If
   * no entry exists for the key, then inserts a new entry with these
   * categories.
   *
   * @param key
   *        The key to be associated with the categories.
   *
   * @param categories
   *        The categories to be associated with the key.
   *
   * @return The prior set of categories associated with the key.
   *
   */
  public int or(Object key, int categories) {

    // Get the key
    int    old = 0;
    Entry  e   = (Entry)table.find(key);

    if (e != null) {
      old =  e.categories;
    } // if

    // Writes only when a requested bit is missing. Example: old 0101 and categories 0110 store
    // 0111. A zero categories argument never creates an entry.
    if ((old & categories) != categories) {
      set(key, (old | categories));
    } // if

    return old;

  } // or


 /**
  * Clear all categories associated with a given key, if any were
  * present.
  *
  * @param key
  *        The key to be associated with the categories.
  *
  * @return The priors set of categories associated with the key.
  *
  */
  public int reset(Object key) {

    Entry old;
    int   result = 0;

    if ((old = (Entry)table.remove(key)) != null) {
      result = old.categories;
    } // if
    
    return result;

  } // reset


  /** 
   * Associate a key with a set of categories.
   *
   * @param key
   *        The key to be associated with the categories.
   *
   * @param int_cats
   *        The categories to be associated with the key.
   *
   * @return The prior set of categories associated with the key.
   *
   */
  public int set(Object key, int int_cats) {

    int old = 0;

    // A zero mask removes the entry instead of storing it.
    if (int_cats == 0) {
      old = reset(key);
    } else {
      // The new Entry replaces any existing one, so the prior mask is overwritten, not merged.
      Entry e = (Entry)table.replace(new Entry(key, int_cats));
      if (e != null) {
        old = e.categories;
      } // if
    } // if

    return old;

  } // set


  /**
   * Determine if a given set of categories are associated with an
   * entry in the table.
   * 
   * @param key
   *        The key to be associate with the categories.
   *
   * @param int_cats
   *        The categories to be compared for.
   *
   * @return true if the given set of categories are currently associated
   *         with this entry in the table.
   *
   */
  public boolean test(Object key, int int_cats) {
    // True when any requested bit is set. Example: stored 0100 tested with 0110 gives true.
    return((get(key) & int_cats) != 0);
  } // test

  // Helper class for storing an entry in the table
  static class Entry {

    public Object key;
    public int    categories;

    public Entry(Object key, int categories) {
      this.key        = key;
      this.categories = categories;
    } // Constructor

  } // class Entry

} // class Categorization
