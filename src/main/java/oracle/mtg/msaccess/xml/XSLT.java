/*
 * Static XPath wrappers. Each call builds a new XPath from a new factory, evaluates the pattern
 * relative to the given node, and rethrows XPathExpressionException as XSLException carrying only
 * its message. select returns a NODESET and valueOf returns a string.
 */
package oracle.mtg.msaccess.xml;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * XPath helpers for the XML exports of an Access database: the nodes a pattern selects from a
 * node, and the string value of a pattern relative to a node (e.g. the DBNAME child of a ROW).
 */
public class XSLT {
    private static XPath xpath() {
        // A new XPath per call means no evaluator state is shared between calls or threads.
        return XPathFactory.newInstance().newXPath();
    }

    public static NodeList select(Node node, String pattern) throws XSLException {
        try {
            return (NodeList) xpath().evaluate(pattern, node, XPathConstants.NODESET);
        } catch (XPathExpressionException e) {
            throw new XSLException(e.getMessage());
        }
    }

    public static String valueOf(Node node, String pattern) throws XSLException {
        try {
            // String evaluation follows XPath conversion: only the first matching node in document
            // order counts.
            return xpath().evaluate(pattern, node);
        } catch (XPathExpressionException e) {
            throw new XSLException(e.getMessage());
        }
    }
}
