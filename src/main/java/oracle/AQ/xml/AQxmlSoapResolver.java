/*
 * Lets the XML parser read referenced schemas from resource files packaged beside this class. Only
 * the last path segment of the system id is used. A null return hands resolution back to the
 * parser.
 */
package oracle.AQ.xml;

import java.io.InputStream;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Resolves the schemas the SOAP converter's bundled schema refers to from
 * the classpath, beside this class; others are left to the parser.
 */
class AQxmlSoapResolver implements EntityResolver
{
  public InputSource resolveEntity(String publicId, String systemId)
  {
    if (systemId == null)
      return null;
    // A system id ending in "/soap/envelope.xsd" becomes the resource "envelope.xsd". An id with
    // no slash gives lastIndexOf -1, plus 1 is 0, so the id is used whole.
    String file = systemId.substring(systemId.lastIndexOf('/') + 1);
    InputStream in = getClass().getResourceAsStream(file);
    if (in == null)
      return null;
    InputSource src = new InputSource(in);
    // Keeping the original system id lets relative references inside the schema resolve against
    // it.
    src.setSystemId(systemId);
    return src;
  }
}
