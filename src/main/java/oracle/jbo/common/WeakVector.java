/*
 * Adds nothing to WeakVectorImpl: each constructor passes its capacity arguments straight to the
 * matching superclass constructor.
 */
package oracle.jbo.common;

/** Vector whose elements may be dropped once nothing else holds them. */
public class WeakVector extends WeakVectorImpl {
    public WeakVector() {
        super();
    }

    public WeakVector(int initialCapacity) {
        super(initialCapacity);
    }

    public WeakVector(int initialCapacity, int capacityIncrement) {
        super(initialCapacity, capacityIncrement);
    }
}
