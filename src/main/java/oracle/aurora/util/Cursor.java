package oracle.aurora.util;

/**
 * A cursor moves over the elements of some collection.
 */
public interface Cursor {
  /**
   * Return the current element.
   */
  Object get();
  
  /**
   * Return the index of the current element.
   */
  int getIndex();

  /**
   * Move to the next element of the collection.
   */
  boolean next();

  /**
   * Reset the cursor to its initial state.
   */
  void reset();
}
