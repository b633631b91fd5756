/*
 * Plain record of public, mutable fields: the element type code and the major and minor version
 * the handling starts from.
 */
package oracle.jbo.server.xml;

/** An element type a version handler upgrades, and the version it upgrades from. */
public class VersionTag {
    public int mElementTag;
    public short mFromMajorVer;
    public short mFromMinorVer;

    public VersionTag(int elementTag, short fromMajorVer, short fromMinorVer) {
        mElementTag = elementTag;
        mFromMajorVer = fromMajorVer;
        mFromMinorVer = fromMinorVer;
    }
}
