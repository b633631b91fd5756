/* Stand-in for the maker's XML parser: settings and entry points shared by DOMParser and SAXParser. */
package oracle.xml.parser.v2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.validation.Schema;

import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.ext.EntityResolver2;

public abstract class XMLParser
{
  public static final int NONVALIDATING = 0;
  public static final int DTD_VALIDATION = 1;

  boolean validate;
  boolean schemaValidate;
  boolean preserveWhitespace;
  boolean warnings = true;
  PrintWriter err;
  URL baseURL;
  EntityResolver resolver;
  DTD doctype;
  Schema schema;
  Locale locale;

  public static String getReleaseVersion()
  { return "XML parser stand-in over Apache Xerces 2"; }

  public void setValidationMode(boolean on)
  { validate = on; }

  public void setValidationMode(int mode)
  { validate = mode != NONVALIDATING; }

  public void setSchemaValidationMode(boolean on)
  { schemaValidate = on; }

  /** Schema from XSDBuilder (an oracle.xml.parser.schema.XMLSchema) to validate against. */
  public void setXMLSchema(Object s)
  {
    schema = s instanceof oracle.xml.parser.schema.XMLSchema ? ((oracle.xml.parser.schema.XMLSchema)s).schema() : null;
    schemaValidate |= schema != null;
  }

  /** Keep text nodes of only white space; by default they are dropped. */
  public void setPreserveWhitespace(boolean on)
  { preserveWhitespace = on; }

  public void setErrorStream(OutputStream out)
  { err = new PrintWriter(out, true); }

  public void setErrorStream(PrintWriter out)
  { err = out; }

  public void showWarnings(boolean on)
  { warnings = on; }

  public void setBaseURL(URL url)
  { baseURL = url; }

  public void setEntityResolver(EntityResolver r)
  { resolver = r; }

  /** DTD to validate documents that name none. */
  public void setDoctype(DTD dtd)
  { doctype = dtd; }

  public void setLocale(Locale l)
  { locale = l; }

  /** Forgets the last result; the settings stay. */
  public void reset()
  {
  }

  public void parse(InputSource in) throws XMLParseException, SAXException, IOException
  {
    if (in.getSystemId() == null && baseURL != null)
      in.setSystemId(baseURL.toString());
    run(in);
  }

  public void parse(InputStream in) throws XMLParseException, SAXException, IOException
  { parse(new InputSource(in)); }

  public void parse(Reader in) throws XMLParseException, SAXException, IOException
  { parse(new InputSource(in)); }

  public void parse(URL url) throws XMLParseException, SAXException, IOException
  { parse(new InputSource(url.toString())); }

  /** Parses the document at a URL or file name. */
  public void parse(String url) throws XMLParseException, SAXException, IOException
  { parse(new InputSource(toURL(url).toString())); }

  abstract void run(InputSource in) throws SAXException, IOException;

  static URL toURL(String s) throws IOException
  {
    try
    {
      return new URL(s);
    }
    catch (MalformedURLException e)
    {
      return new File(s).toURI().toURL();
    }
  }

  /** Resolver handing out the user's entities, and the DTD set by setDoctype to documents that name none. */
  EntityResolver2 resolver()
  {
    return new EntityResolver2() {
      public InputSource getExternalSubset(String name, String base)
      { return doctype == null ? null : new InputSource(new StringReader(doctype.text())); }

      public InputSource resolveEntity(String name, String publicId, String base, String systemId)
        throws SAXException, IOException
      {
        if (resolver == null || systemId == null)
          return null;
        try
        {
          systemId = base == null ? systemId : new URL(new URL(base), systemId).toString();
        }
        catch (MalformedURLException e)
        {
        }
        return resolver.resolveEntity(publicId, systemId);
      }

      public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException
      { return resolver == null ? null : resolver.resolveEntity(publicId, systemId); }
    };
  }

  /** Error handler that reports to the error stream and collects errors; fatal ones end the parse. */
  class Errors implements ErrorHandler
  {
    final List<SAXParseException> list = new ArrayList<SAXParseException>();

    public void warning(SAXParseException e)
    {
      if (warnings && err != null)
        err.println(describe("Warning", e));
    }

    public void error(SAXParseException e)
    {
      if (err != null)
        err.println(describe("Error", e));
      list.add(e);
    }

    public void fatalError(SAXParseException e) throws SAXException
    {
      error(e);
      throw new XMLParseException(list);
    }

    void check() throws XMLParseException
    {
      if (!list.isEmpty())
        throw new XMLParseException(list);
    }

    private String describe(String kind, SAXParseException e)
    {
      return (e.getSystemId() == null ? "" : e.getSystemId()) + "<" + e.getLineNumber() + ":"
             + e.getColumnNumber() + "> " + kind + ": " + e.getMessage();
    }
  }
}
