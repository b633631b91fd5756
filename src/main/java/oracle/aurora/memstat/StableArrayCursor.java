/*
 * Hands ArrayCursor a shallow clone, so later stores into the array go unseen.
 */
package oracle.aurora.memstat;

/** An ArrayCursor over a copy of the elements the array held when it was made. */
class StableArrayCursor extends ArrayCursor {
    StableArrayCursor(Object[] array) {
	super(array.clone()); }
}
