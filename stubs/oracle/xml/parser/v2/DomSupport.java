/* Stand-in for the maker's XML parser: shared helpers (orphan nodes, adoption, XPath, printing) over the JDK. */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.NodeImpl;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

final class DomSupport
{
  private static final XPathFactory XPF = XPathFactory.newInstance();
  private static final Pattern XMLNS = Pattern.compile("\\s(xmlns(?::[^=\\s]+)?)=\"[^\"]*\"");

  private DomSupport() {}

  /** Owner of a node made with "new": a private document without strict checks; adopted on insert. */
  static XMLDocument scratch()
  {
    XMLDocument d = new XMLDocument();
    d.setStrictErrorChecking(false);
    return d;
  }

  /** Moves a node made elsewhere into owner, as the maker's nodes may be inserted anywhere. */
  static void adopt(CoreDocumentImpl owner, Node n)
  {
    if (n instanceof NodeImpl && !(n instanceof Document) && n.getOwnerDocument() != owner)
    {
      if (n instanceof DTD)
        ((DTD)n).own(owner);
      else
        owner.adoptNode(n);
    }
  }

  static Object xpath(final Node ctx, String expr, final NSResolver nsr, QName type)
    throws XSLException
  {
    XPath xp;
    synchronized (XPF)    // the factory is not thread-safe
    {
      xp = XPF.newXPath();
    }
    xp.setNamespaceContext(new NamespaceContext() {
      public String getNamespaceURI(String prefix)
      {
        String uri = nsr == null ? null : nsr.resolveNamespacePrefix(prefix);
        if (uri == null && "xml".equals(prefix))
          uri = XMLConstants.XML_NS_URI;
        if (uri == null)
        {
          Node n = ctx instanceof Document ? ((Document)ctx).getDocumentElement() : ctx;
          if (n != null)
            uri = n.lookupNamespaceURI(prefix.length() == 0 ? null : prefix);
        }
        return uri == null ? XMLConstants.NULL_NS_URI : uri;
      }
      public String getPrefix(String uri) { return null; }
      public Iterator getPrefixes(String uri) { return null; }
    });
    try
    {
      return xp.evaluate(expr, ctx, type);
    }
    catch (XPathExpressionException e)
    {
      throw new XSLException(e.getCause() != null ? e.getCause() : e);
    }
  }

  static void print(Node n, OutputStream out, String encoding) throws IOException
  {
    if (encoding == null && n instanceof Document)
      encoding = ((Document)n).getXmlEncoding();
    encoding = encoding == null ? "UTF-8" : javaToIana(encoding);
    out.write(declaration(n, encoding).getBytes("US-ASCII"));
    if (n instanceof Element)
      out.write(element((Element)n, encoding).getBytes(encoding));
    else
      write(n, new StreamResult(out), encoding);
    out.flush();
  }

  static void print(Node n, Writer out) throws IOException
  {
    String enc = n instanceof Document ? ((Document)n).getXmlEncoding() : null;
    out.write(declaration(n, enc == null ? "UTF-8" : enc));
    if (n instanceof Element)
      out.write(element((Element)n, null));
    else
      write(n, new StreamResult(out), null);
    out.flush();
  }

  /** An element prints as it stands: the namespaces it inherits are not declared again on it. */
  private static String element(Element e, String encoding) throws IOException
  {
    StringWriter sw = new StringWriter();
    write(e, new StreamResult(sw), encoding);
    String s = sw.toString();
    int end = s.indexOf('>');
    if (end < 0)
      return s;
    Matcher m = XMLNS.matcher(s.substring(0, end));
    StringBuffer b = new StringBuffer();
    while (m.find())
      m.appendReplacement(b, e.hasAttribute(m.group(1)) ? "$0" : "");
    m.appendTail(b);
    return b + s.substring(end);
  }

  /** The XML declaration of a document, written here as the JDK's would add standalone="no". */
  private static String declaration(Node n, String encoding)
  {
    if (!(n instanceof Document))
      return "";
    Document d = (Document)n;
    return "<?xml version=\"" + (d.getXmlVersion() == null ? "1.0" : d.getXmlVersion()) + "\" encoding=\""
           + encoding + "\"" + (d.getXmlStandalone() ? " standalone=\"yes\"" : "") + "?>\n";
  }

  static void write(Node n, Result res, String encoding) throws IOException
  {
    try
    {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      if (n instanceof Document)
      {
        DocumentType dt = ((Document)n).getDoctype();
        if (dt != null && dt.getSystemId() != null)
        {
          t.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, dt.getSystemId());
          if (dt.getPublicId() != null)
            t.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, dt.getPublicId());
        }
      }
      if (encoding != null)
        t.setOutputProperty(OutputKeys.ENCODING, encoding);
      t.transform(new DOMSource(n), res);
    }
    catch (TransformerException e)
    {
      throw new IOException(e.getMessage(), e);
    }
  }

  /** "UTF8" as Java names it is "UTF-8" in an XML declaration. */
  static String javaToIana(String enc)
  {
    try
    {
      return java.nio.charset.Charset.forName(enc).name();
    }
    catch (RuntimeException e)
    {
      return enc;
    }
  }
}
