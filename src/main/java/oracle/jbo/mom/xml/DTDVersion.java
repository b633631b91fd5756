/*
 * Always returns JboXMLVersion's latest XML version; the definition manager argument is not
 * consulted, so every manager gets the same value.
 */
package oracle.jbo.mom.xml;

import oracle.jbo.mom.DefinitionManager;
import oracle.jbo.server.xml.JboXMLVersion;

/** DTD version written into the definition files of a definition manager. */
public class DTDVersion {
    public static String getLatestXMLVersion(DefinitionManager mgr) {
        return JboXMLVersion.getLatestXMLVersion();
    }
}
