/*
 * Adds nothing to JboEvent; ScrollEvent builds on it.
 */
package oracle.jbo;

/** Event about the range of an iterator. */
public class RangeEvent extends JboEvent {
    public RangeEvent(Object source) {
        super(source);
    }
}
