/*
 * Because reconstitute returns null, get only returns the element while it is still reachable.
 */
package oracle.jbo.common;

/** Element holder of WeakVectorImpl; a cleared element is not rebuilt. */
public class WeakVectorImplRef extends Ref {
    public Object reconstitute() {
        return null;
    }
}
