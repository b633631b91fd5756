package oracle.aurora.util;

/** A Cursor that can also step back. */
public interface BiDirectionalCursor extends Cursor {
  /** Move to the previous element; false if there is none. */
  boolean previous();
}
