/*
 * A component linking a source view object to a destination view object.
 */
package oracle.jbo;

public interface ViewLink extends ComponentObject {
    public ViewObject getDestination();
    public ViewObject getSource();
}
