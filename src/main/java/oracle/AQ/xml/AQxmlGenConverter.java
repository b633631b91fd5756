/*
 * Contract for converting between a DOM document and an AQxmlDocument in both directions.
 * Subclasses supply the namespace and cloning; schema location and schema object default to null.
 */
package oracle.AQ.xml;

import org.w3c.dom.Document;

public abstract class AQxmlGenConverter
{
  abstract String getNamespace();

  String getSchemaLocation()
  {
    return null;
  }

  Object getSchemaObject() throws AQxmlException
  {
    return null;
  }

  abstract AQxmlDocument generateAQxmlDocument(Document doc)
     throws AQxmlException;
  
  abstract void generateDOMDocument(Document doc, AQxmlDocument aq_doc)
     throws AQxmlException;

  abstract AQxmlGenConverter cloneConverter()
     throws AQxmlException;
}
