/*
 * Contract for a domain that builds its own DOM content node for a document and prints its DTD
 * definition, sharing a definitions table across calls.
 */
package oracle.jbo.domain;

import java.io.PrintWriter;
import java.util.Hashtable;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/** A domain that writes itself to XML and describes its element in the DTD. */
public interface XMLDomainInterface {
    public Node getXMLContentNode(Document doc);
    public String printXMLDefinition(Hashtable defs, PrintWriter out, boolean namesOnly);
}
