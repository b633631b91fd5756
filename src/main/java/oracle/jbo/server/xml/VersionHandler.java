/*
 * A handler lists the element types and source versions it handles, then receives each such
 * element and returns its processed form or throws VersionProcessException.
 */
package oracle.jbo.server.xml;

/** Upgrades elements of an older definition version. */
public interface VersionHandler {
    public VersionTag[] getElementsSupported();

    public JboElementImpl processElement(int type, JboElementImpl e, short fromMajorVer, short fromMinorVer,
                                         short toMajorVer, short toMinorVer) throws VersionProcessException;
}
