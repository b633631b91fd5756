/* Stand-in for the maker's XML parser: the node type every parsed node has, with XPath and printing over the JDK. */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public interface XMLNode extends Node
{
  default NodeList selectNodes(String xpath) throws XSLException
  { return selectNodes(xpath, null); }

  default NodeList selectNodes(String xpath, NSResolver nsr) throws XSLException
  { return (NodeList)DomSupport.xpath(this, xpath, nsr, XPathConstants.NODESET); }

  default XMLNode selectSingleNode(String xpath) throws XSLException
  { return selectSingleNode(xpath, null); }

  default XMLNode selectSingleNode(String xpath, NSResolver nsr) throws XSLException
  { return (XMLNode)DomSupport.xpath(this, xpath, nsr, XPathConstants.NODE); }

  default String valueOf(String xpath) throws XSLException
  { return valueOf(xpath, null); }

  default String valueOf(String xpath, NSResolver nsr) throws XSLException
  { return (String)DomSupport.xpath(this, xpath, nsr, XPathConstants.STRING); }

  /** Namespace URI of the node ("" for none). */
  default String getNamespace()
  {
    String ns = getNamespaceURI();
    return ns == null ? "" : ns;
  }

  default String getQualifiedName()
  { return getNodeName(); }

  default String getText()
  { return getTextContent(); }

  default void print(OutputStream out) throws IOException
  { DomSupport.print(this, out, null); }

  default void print(OutputStream out, String encoding) throws IOException
  { DomSupport.print(this, out, encoding); }

  default void print(PrintWriter out) throws IOException
  { DomSupport.print(this, out); }
}
