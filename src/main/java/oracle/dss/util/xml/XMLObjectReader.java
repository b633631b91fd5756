/*
 * Takes its input from a String or an InputStream, and uses the String when both are set.
 * readObjectNode parses the input into a DOM with external entities and external DTD loading
 * switched off. It maps parser and I/O failures onto the BIXMLException subclasses, then builds
 * the tree by walking the elements recursively through toNode. The validation flag and the root
 * name only add a check of the document element's tag.
 */
package oracle.dss.util.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Reads XML state written by XMLObjectWriter back into an ObjectNode tree.
 * Attributes and Property elements become properties, Container elements
 * containers, and any other element a nested object.
 */
public class XMLObjectReader
{
  private String m_text;
  private InputStream m_stream;
  private boolean m_validate;
  private String m_dtd;
  private String m_root;

  public XMLObjectReader(String xml)
  {
    m_text = xml;
  }

  public XMLObjectReader(InputStream stream)
  {
    m_stream = stream;
  }

  public void setValidationMode(boolean validate)
  {
    m_validate = validate;
  }

  /**
   * Names the DTD resource and root element to check against. The DTDs are not
   * shipped, so the reader only checks the root element's name.
   */
  public void setDTD(String resource, String rootName) throws BIParseException
  {
    m_dtd = resource;
    m_root = rootName;
  }

  public ObjectNode readObjectNode() throws BIParseException, BIIOException, BISAXException
  {
    Element root;
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      // With external entities and external DTD loading off, parsing does not fetch resources
      // named inside the document.
      f.setFeature("http://xml.org/sax/features/external-general-entities", false);
      f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      DocumentBuilder b = f.newDocumentBuilder();
      InputSource in = m_text != null ? new InputSource(new StringReader(m_text)) : new InputSource(m_stream);
      root = b.parse(in).getDocumentElement();
    }
    catch (SAXParseException e)
    {
      // SAXParseException is caught before its supertype SAXException so that its line and column
      // are kept.
      throw new BIParseException(e.getMessage(), e.getLineNumber(), e.getColumnNumber(), e);
    }
    catch (SAXException e)
    {
      throw new BISAXException(e.getMessage(), e);
    }
    catch (ParserConfigurationException e)
    {
      throw new BISAXException(e.getMessage(), e);
    }
    catch (IOException e)
    {
      throw new BIIOException(e.getMessage(), e);
    }
    // Runs only when validation is on and setDTD gave a root name; a mismatch is reported at
    // position 1, 1.
    if (m_validate && m_root != null && !m_root.equals(root.getTagName()))
      throw new BIParseException("Root element " + root.getTagName() + " is not " + m_root, 1, 1, null);
    return (ObjectNode)toNode(root);
  }

  private BaseNode toNode(Element e)
  {
    String tag = e.getTagName();
    // A Property element needs a name attribute; a missing value attribute reads as the empty
    // string, which is what DOM getAttribute returns for an absent attribute.
    if ("Property".equals(tag) && e.hasAttribute("name"))
      return new PropertyNode(e.getAttribute("name"), e.getAttribute("value"));
    if ("Container".equals(tag) && e.hasAttribute("name"))
    {
      ContainerNode c = new ContainerNode(e.getAttribute("name"));
      NodeList l = e.getChildNodes();
      // Only element children are read; text and comments between them are dropped.
      for (int i = 0; i < l.getLength(); i++)
        if (l.item(i) instanceof Element)
          c.addContainedObject(toNode((Element)l.item(i)));
      return c;
    }
    // Any other element, including a Property or Container without a name, becomes an object named
    // after its tag.
    ObjectNode o = new ObjectNode(tag);
    NamedNodeMap attrs = e.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      Attr a = (Attr)attrs.item(i);
      // Attributes become properties in the order of the DOM attribute map, which DOM does not tie
      // to the order they were written in.
      o.addProperty(new PropertyNode(a.getName(), a.getValue()));
    }
    NodeList l = e.getChildNodes();
    for (int i = 0; i < l.getLength(); i++)
    {
      Node n = l.item(i);
      // Nested elements are added after all the attribute properties, so a node read back lists
      // its attribute-based properties first.
      if (n instanceof Element)
      {
        BaseNode child = toNode((Element)n);
        // Containers must be checked before the final branch, because a ContainerNode is also an
        // ObjectNode.
        if (child instanceof ContainerNode)
          o.addContainer((ContainerNode)child);
        else if (child instanceof PropertyNode)
          o.addProperty((PropertyNode)child);
        else
          o.addProperty((ObjectNode)child);
      }
    }
    return o;
  }

  public void close()
  {
  }
}
