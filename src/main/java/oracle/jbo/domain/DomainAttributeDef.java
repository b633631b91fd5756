/*
 * Turns attribute values into DOM nodes and writes one DTD element declaration per tag. Values
 * that can render themselves are asked to; all others fall back to their text. A shared Hashtable
 * keeps repeated tags from being declared twice.
 */
package oracle.jbo.domain;

import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.Hashtable;

import oracle.jbo.Row;
import oracle.jbo.server.AttributeDefImpl;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/** XML form of attribute values: the content node of a value and the DTD line of an attribute. */
public class DomainAttributeDef {
    /**
     * A value that offers getXMLContentNode(Document) renders itself; any other value becomes
     * its text (a CDATA section when asked).
     */
    public static Node getXMLContentNode(Document doc, Object value, boolean cdata) {
        // A null value yields no node at all rather than an empty text node.
        if (value == null) return null;
        try {
            // The method is found by reflection among public methods. NoSuchMethodException falls
            // through to the text form. Any other failure, including an exception thrown inside
            // the value's own method, becomes a JboException carrying its toString.
            Method m = value.getClass().getMethod("getXMLContentNode", new Class[] { Document.class }); //$NON-NLS-1$
            return (Node) m.invoke(value, new Object[] { doc });
        } catch (NoSuchMethodException e) {
        } catch (Exception e) {
            throw new oracle.jbo.JboException(e.toString());
        }
        String text = value.toString();
        return cdata ? (Node) doc.createCDATASection(text) : (Node) doc.createTextNode(text);
    }

    /** Prints &lt;!ELEMENT tag (#PCDATA)&gt; once per tag and returns the tag, optional ('?') unless mandatory. */
    public static String printAttrXMLDefinition(Row row, String elemTag, AttributeDefImpl attr,
                                                Hashtable visited, PrintWriter pw, boolean nested) {
        // The visited table is keyed by tag, so calls that share it declare each element once. The
        // row and nested arguments do not affect the output.
        if (visited.get(elemTag) == null) {
            pw.println("<!ELEMENT " + elemTag + " (#PCDATA)>"); //$NON-NLS-1$ //$NON-NLS-2$
            visited.put(elemTag, elemTag);
        }
        // For example, a mandatory attribute with tag "Ename" yields "Ename", and an optional one
        // yields "Ename?".
        return attr.isMandatory() ? elemTag : elemTag + "?"; //$NON-NLS-1$
    }
}
