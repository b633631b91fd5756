/*
 * Chooses the XMLProvider: a class named in the configuration if it can be built, otherwise a
 * JAXP-based default.
 */
package oracle.cabo.share.xml;

import javax.xml.parsers.SAXParserFactory;

import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.error.ErrorLog;

import org.xml.sax.XMLReader;

/**
 * XML helpers.
 */
public class XMLUtils
{
  private XMLUtils()
  {
  }

  /**
   * The XMLProvider named by the configuration property "xmlProvider"
   * (a class name), or one over the JAXP SAX parser.
   */
  public static XMLProvider getXMLProvider(Configuration config, ErrorLog log)
  {
    Object name = (config == null) ? null : config.getProperty("xmlProvider");
    if (name != null)
    {
      try
      {
        // The named class needs an accessible no-argument constructor; any failure, including a
        // class that is not an XMLProvider, is logged at level 0 and falls through to the default.
        return (XMLProvider)Class.forName(name.toString()).getDeclaredConstructor().newInstance();
      }
      catch (Exception e)
      {
        if (log != null)
          log.log("Could not create XMLProvider " + name, e, 0);
      }
    }

    return new JAXPProvider();
  }

  private static class JAXPProvider implements XMLProvider
  {
    public XMLReader getXMLReader()
    {
      try
      {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        // Namespace awareness is needed because TreeBuilder dispatches on namespace URI and local
        // name.
        factory.setNamespaceAware(true);
        return factory.newSAXParser().getXMLReader();
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e.toString());
      }
    }
  }
}
