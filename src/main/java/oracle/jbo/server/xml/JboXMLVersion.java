/*
 * MAJOR 3 and MINOR 2 match the two-digit parts of the DTD file name; the full name places that
 * file under /oracle/jbo/dtd/.
 */
package oracle.jbo.server.xml;

/** Version of the XML definition format: the DTD resource and the system id written in DOCTYPE. */
public class JboXMLVersion {
    public static final short MAJOR = 3;
    public static final short MINOR = 2;

    public static String getLatestXMLVersion() {
        return "jbo_03_02.dtd"; //$NON-NLS-1$
    }

    public static String getLatestDTDFullName() {
        // Gives "/oracle/jbo/dtd/jbo_03_02.dtd".
        return "/oracle/jbo/dtd/" + getLatestXMLVersion(); //$NON-NLS-1$
    }
}
