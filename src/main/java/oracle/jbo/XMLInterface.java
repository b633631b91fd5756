/*
 * Reads state from a DOM element or writes it to a new DOM node, each with an optional XSL
 * stylesheet; the int mode and long flags are passed through to the implementation.
 */
package oracle.jbo;

import oracle.xml.parser.v2.XSLStylesheet;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public interface XMLInterface {
    public void readXML(Element elem, int readMode);
    public void readXML(Element elem, int readMode, XSLStylesheet xsl);
    public Node writeXML(int writeMode, long rsflags);
    public Node writeXML(int writeMode, long rsflags, XSLStylesheet xsl);
}
