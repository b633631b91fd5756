/*
 * Both makePrototype and cloneNewPublicHeader return a new instance of this
 * StructAndVtblPublicHeader subclass, whose protected constructor adds no setup of its own.
 */
package oracle.aurora.ncomp.jvmc;

/** Public header prototype for a closed world. */
public class ClosedWorldPublicHeader extends StructAndVtblPublicHeader {

    protected ClosedWorldPublicHeader(){}

    public
    PublicHeader cloneNewPublicHeader() {
        return new ClosedWorldPublicHeader();
    }

    public static PublicHeader
    makePrototype() {
        return new ClosedWorldPublicHeader();
    }
}
