/*
 * Declares the AttributeList and XMLInterface methods again with the same signatures, so a row
 * reached through either interface uses the same implementation. On top of these it adds the row's
 * Key, whether each attribute can be updated, and lock, remove and validate.
 */
package oracle.jbo;

import oracle.xml.parser.v2.XSLStylesheet;
import org.w3c.dom.Element;

public interface Row extends AttributeList, XMLInterface {
    public Object getAttribute(String attrName);
    public Object getAttribute(int attrIndex);
    public int getAttributeCount();
    public int getAttributeIndexOf(String attrName);
    public Key getKey();
    public boolean isAttributeUpdateable(int attrIndex);
    public void lock();
    /**
     * The int is named depth here but readMode in XMLInterface; both names refer to the same
     * parameter of the same method.
     */
    public void readXML(Element elt,int depth);
    public void readXML(Element elt,int depth, XSLStylesheet xsl);
    public void remove();
    public void setAttribute(String attrName, Object value);
    public void setAttribute(int attrIndex, Object value);
    public void validate();
    public org.w3c.dom.Node writeXML(int saveType, long flag);
    public org.w3c.dom.Node writeXML(int saveType, long flag, XSLStylesheet xsl);
}
