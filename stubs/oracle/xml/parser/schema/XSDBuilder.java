/* Stand-in for the maker's XML parser (schema part): compiles a W3C XML Schema into an XMLSchema. */
package oracle.xml.parser.schema;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.apache.xerces.dom.DOMInputImpl;
import org.apache.xerces.impl.xs.XSImplementationImpl;
import org.apache.xerces.xs.XSLoader;
import org.w3c.dom.ls.LSInput;
import org.w3c.dom.ls.LSResourceResolver;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XSDBuilder
{
  private EntityResolver resolver;

  public XSDBuilder()
  {
  }

  /** Resolver for the schema's imports and includes. */
  public void setEntityResolver(EntityResolver r)
  { resolver = r; }

  /** Builds the schema at a URL or file name. */
  public Object build(String url) throws SAXException, IOException
  {
    try
    {
      return build(new URL(url));
    }
    catch (MalformedURLException e)
    {
      return build(new java.io.File(url).toURI().toURL());
    }
  }

  public Object build(URL url) throws SAXException, IOException
  {
    InputStream in = url.openStream();
    try
    {
      return build(in, url);
    }
    finally
    {
      in.close();
    }
  }

  public Object build(InputStream in, URL base) throws SAXException, IOException
  {
    if (in == null)
      throw new IOException("no schema");
    byte[] xsd = in.readAllBytes();
    String id = base == null ? null : base.toString();
    LSResourceResolver rr = new LSResourceResolver() {
      public LSInput resolveResource(String type, String ns, String publicId, String systemId, String baseURI)
      {
        try
        {
          InputSource s = resolver == null ? null : resolver.resolveEntity(publicId, systemId);
          return s == null ? null : s.getCharacterStream() != null
            ? new DOMInputImpl(publicId, s.getSystemId(), baseURI, s.getCharacterStream(), s.getEncoding())
            : new DOMInputImpl(publicId, s.getSystemId(), baseURI, s.getByteStream(), s.getEncoding());
        }
        catch (Exception e)
        {
          return null;
        }
      }
    };
    SchemaFactory f = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
    f.setResourceResolver(rr);
    javax.xml.validation.Schema schema = f.newSchema(new StreamSource(new ByteArrayInputStream(xsd), id));
    XSLoader loader = new XSImplementationImpl().createXSLoader(null);
    loader.getConfig().setParameter("resource-resolver", rr);
    return new XMLSchema(schema, loader.load(new DOMInputImpl(null, id, id, new ByteArrayInputStream(xsd), null)));
  }
}
