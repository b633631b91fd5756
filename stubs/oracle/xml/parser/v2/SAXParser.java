/* Stand-in for the maker's XML parser: event parser for SAX 1 (DocumentHandler) and SAX 2 (ContentHandler) callers. */
package oracle.xml.parser.v2;

import java.io.IOException;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.ContentHandler;
import org.xml.sax.DTDHandler;
import org.xml.sax.DocumentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderAdapter;

public class SAXParser extends XMLParser implements Parser
{
  private DocumentHandler docHandler;
  private ContentHandler contentHandler;
  private DTDHandler dtdHandler;
  private ErrorHandler errorHandler;
  private XMLReader reading;            // during a parse: handlers set then take effect at once
  private XMLReaderAdapter readingSax1;

  public SAXParser()
  {
  }

  public void setDocumentHandler(DocumentHandler h)
  {
    docHandler = h;
    if (readingSax1 != null)
      readingSax1.setDocumentHandler(h);
  }

  public void setContentHandler(ContentHandler h)
  {
    contentHandler = h;
    if (reading != null && readingSax1 == null)
      reading.setContentHandler(h);
  }

  public void setDTDHandler(DTDHandler h)
  { dtdHandler = h; }

  public void setErrorHandler(ErrorHandler h)
  { errorHandler = h; }

  public void setEntityResolver(EntityResolver r)
  { super.setEntityResolver(r); }

  public void parse(String url) throws SAXException, IOException
  { super.parse(url); }

  void run(InputSource in) throws SAXException, IOException
  {
    XMLReader reader;
    try
    {
      SAXParserFactory f = SAXParserFactory.newInstance();
      f.setNamespaceAware(contentHandler != null);
      f.setValidating(validate);
      reader = f.newSAXParser().getXMLReader();
      // encodings are also known by their Java names (UTF8), as this parser knew them
      reader.setFeature("http://apache.org/xml/features/allow-java-encodings", true);
    }
    catch (javax.xml.parsers.ParserConfigurationException e)
    {
      throw new SAXException(e);
    }
    final Errors errors = new Errors();
    reader.setErrorHandler(errorHandler != null ? errorHandler : new ErrorHandler() {
      public void warning(SAXParseException e) { errors.warning(e); }
      public void error(SAXParseException e) { errors.error(e); }
      public void fatalError(SAXParseException e) throws SAXException { errors.fatalError(e); }
    });
    reader.setEntityResolver(resolver());
    if (dtdHandler != null)
      reader.setDTDHandler(dtdHandler);
    try
    {
      reading = reader;
      if (contentHandler != null)
      {
        reader.setContentHandler(contentHandler);
        reader.parse(in);
      }
      else
      {
        XMLReaderAdapter sax1 = new XMLReaderAdapter(reader);
        if (docHandler != null)
          sax1.setDocumentHandler(docHandler);
        readingSax1 = sax1;
        sax1.parse(in);
      }
    }
    finally
    {
      reading = null;
      readingSax1 = null;
    }
    errors.check();
  }
}
