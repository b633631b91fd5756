/*
 * Source of SAX readers for TreeBuilder, chosen through configuration.
 */
package oracle.cabo.share.xml;

import org.xml.sax.XMLReader;

/**
 * Supplies namespace-aware SAX parsers.
 */
public interface XMLProvider
{
  public XMLReader getXMLReader();
}
