/*
 * Narrows RowFilter equality to one view object instance, so equal values in two view objects key
 * different collections.
 */
package oracle.jbo.server;

/** Row filter of a view object; without values it keys the object's default collection. */
public class RowFilterKey extends RowFilter {
    private ViewObjectImpl mVO;

    public RowFilterKey(ViewObjectImpl vo) {
        this(vo, null);
    }

    public RowFilterKey(ViewObjectImpl vo, Object[] paramValues) {
        super(paramValues);
        mVO = vo;
    }

    public boolean equals(Object o) {
        // super.equals has already checked the exact class before this cast. View objects compare
        // by identity, which matches the identityHashCode used in hashCode.
        return super.equals(o) && ((RowFilterKey) o).mVO == mVO;
    }

    public int hashCode() {
        return super.hashCode() ^ System.identityHashCode(mVO);
    }
}
