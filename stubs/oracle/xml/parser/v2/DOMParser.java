/* Stand-in for the maker's XML parser: builds an XMLDocument of this package's nodes (Apache Xerces underneath). */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;

import javax.xml.transform.dom.DOMSource;

import org.apache.xerces.xni.Augmentations;
import org.apache.xerces.xni.NamespaceContext;
import org.apache.xerces.xni.XMLLocator;
import org.apache.xerces.xni.XMLResourceIdentifier;
import org.apache.xerces.xni.XMLString;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.ext.EntityResolver2;

public class DOMParser extends XMLParser
{
  private static final String DTD_ID = "urn:x-stand-in:dtd";

  private NodeFactory factory;
  private boolean retainCDATA = true;
  private XMLDocument doc;
  private InputSource dtdSource;     // set while parseDTD runs

  public DOMParser()
  {
  }

  public void setNodeFactory(NodeFactory f)
  { factory = f; }

  public void retainCDATASection(boolean on)
  { retainCDATA = on; }

  public XMLDocument getDocument()
  { return doc; }

  /** DOCTYPE of the last document or DTD parsed. */
  public DTD getDoctype()
  { return doc == null ? null : doc.getDoctype(); }

  public void reset()
  { doc = null; }

  public void parseDTD(InputStream in, String root) throws XMLParseException, SAXException, IOException
  { parseDTD(new InputSource(in), root); }

  public void parseDTD(URL url, String root) throws XMLParseException, SAXException, IOException
  { parseDTD(new InputSource(url.toString()), root); }

  public void parseDTD(String url, String root) throws XMLParseException, SAXException, IOException
  { parseDTD(new InputSource(toURL(url).toString()), root); }

  /** Reads a DTD alone, through a one-element document whose DOCTYPE names it. */
  public void parseDTD(InputSource in, String root) throws XMLParseException, SAXException, IOException
  {
    if (in.getSystemId() == null && baseURL != null)
      in.setSystemId(baseURL.toString());
    root = root == null ? "" : root.replaceAll("[<>\\s]", "");
    if (root.length() == 0)
      root = "root";
    boolean v = validate;
    dtdSource = in;
    validate = false;
    try
    {
      run(new InputSource(new StringReader("<!DOCTYPE " + root + " SYSTEM \"" + DTD_ID + "\"><" + root + "/>")));
    }
    finally
    {
      dtdSource = null;
      validate = v;
    }
    if (getDoctype() != null)
      getDoctype().setSystemId(in.getSystemId());
  }

  void run(InputSource in) throws SAXException, IOException
  {
    Builder b = new Builder();
    b.setFeature("http://apache.org/xml/features/dom/defer-node-expansion", false);
    b.setProperty("http://apache.org/xml/properties/dom/document-class-name", XMLDocument.class.getName());
    b.setFeature("http://apache.org/xml/features/dom/create-entity-ref-nodes", false);
    b.setFeature("http://apache.org/xml/features/create-cdata-nodes", retainCDATA);
    boolean schemaByHints = schemaValidate && schema == null;
    b.setFeature("http://xml.org/sax/features/validation", validate || schemaByHints);
    b.setFeature("http://apache.org/xml/features/validation/dynamic", validate && !schemaByHints);
    b.setFeature("http://apache.org/xml/features/validation/schema", schemaByHints);
    if (locale != null)
      b.setLocale(locale);
    Errors errors = new Errors();
    b.setErrorHandler(errors);
    final EntityResolver2 r = resolver();
    final InputSource dtd = dtdSource;
    b.setEntityResolver(new EntityResolver2() {
      public InputSource getExternalSubset(String name, String base) throws SAXException, IOException
      { return dtd == null ? r.getExternalSubset(name, base) : null; }

      public InputSource resolveEntity(String name, String publicId, String base, String systemId)
        throws SAXException, IOException
      { return dtd != null && DTD_ID.equals(systemId) ? dtd : r.resolveEntity(name, publicId, base, systemId); }

      public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException
      { return resolveEntity(null, publicId, null, systemId); }
    });
    doc = null;
    b.parse(in);
    XMLDocument d = (XMLDocument)b.getDocument();
    errors.check();
    if (!preserveWhitespace)
      strip(d);
    if (schema != null && schemaValidate)
    {
      schema.newValidator().validate(new DOMSource(d));
    }
    doc = d;
  }

  /** Drops text nodes of only white space. */
  private static void strip(Node n)
  {
    for (Node c = n.getFirstChild(); c != null; )
    {
      Node next = c.getNextSibling();
      if (c.getNodeType() == Node.TEXT_NODE && c.getNodeValue().trim().length() == 0)
        n.removeChild(c);
      else if (c.getNodeType() == Node.ELEMENT_NODE)
        strip(c);
      c = next;
    }
  }

  /** Xerces DOM builder that hands the node factory to the document and keeps the DTD's declarations. */
  private class Builder extends org.apache.xerces.parsers.DOMParser
  {
    public void startDocument(XMLLocator loc, String enc, NamespaceContext ns, Augmentations a)
    {
      super.startDocument(loc, enc, ns, a);
      if (fDocument instanceof XMLDocument)
        ((XMLDocument)fDocument).factory = factory;
    }

    public void elementDecl(String name, String model, Augmentations a)
    {
      super.elementDecl(name, model, a);
      if (fDocumentType instanceof DTD)
        ((DTD)fDocumentType).addElementDecl(name, model);
    }

    public void attributeDecl(String elem, String name, String type, String[] values, String presence,
                              XMLString dflt, XMLString raw, Augmentations a)
    {
      super.attributeDecl(elem, name, type, values, presence, dflt, raw, a);
      if (fDocumentType instanceof DTD)
        ((DTD)fDocumentType).addAttrDecl(elem, name, type, values, presence,
                                         dflt == null ? null : dflt.toString());
    }

    public void internalEntityDecl(String name, XMLString text, XMLString raw, Augmentations a)
    {
      super.internalEntityDecl(name, text, raw, a);
      if (fDocumentType instanceof DTD)
        ((DTD)fDocumentType).addEntityDecl(name, raw.toString(), null, null);
    }

    public void externalEntityDecl(String name, XMLResourceIdentifier id, Augmentations a)
    {
      super.externalEntityDecl(name, id, a);
      if (fDocumentType instanceof DTD)
        ((DTD)fDocumentType).addEntityDecl(name, null, id.getPublicId(), id.getLiteralSystemId());
    }
  }
}
