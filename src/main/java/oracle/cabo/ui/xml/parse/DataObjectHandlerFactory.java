/*
 * Builds DataObjects from elements in any namespace. Each handler copies the element's attributes
 * into an ArrayMap, turning exact "true" and "false" into Booleans. It appends trimmed text
 * content under the key "text", and at endElement wraps the map in DictionaryData. Each getHandler
 * call returns a new handler, so no state carries over between elements.
 */
package oracle.cabo.ui.xml.parse;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.share.data.DataObject;
import oracle.cabo.share.data.DictionaryData;
import oracle.cabo.share.xml.BaseNodeHandler;
import oracle.cabo.share.xml.HandlerFactory;
import oracle.cabo.share.xml.HandlerManager;
import oracle.cabo.share.xml.NodeHandler;
import oracle.cabo.share.xml.ParseContext;

import org.xml.sax.Attributes;

/**
 * NodeHandlerFactory to create data objects of the type DataObject.class
 */
public class DataObjectHandlerFactory implements HandlerFactory
{
  public DataObjectHandlerFactory()
  {
  }

  public NodeHandler getHandler(ParseContext pc,
                                String namespaceURI, String name)
  {
    // The namespace and name are ignored, so every element routed here by DataObject.class becomes
    // a data object.
    return new Handler();
  }

  public void registerSelf(HandlerManager manager)
  {
    manager.registerFactory(DataObject.class, this);
  }

  static private class Handler extends BaseNodeHandler
  {
    Handler()
    {
    }

    public void addText(ParseContext pc,
                        char[] chars, int start, int length)
    {
      // Each chunk is trimmed separately before it is joined to the rest, so " a " followed by "
      // b" stores "ab". Whitespace-only text still stores "" and so creates the map.
      String value = (new String(chars, start, length)).trim();

      // Add the text object
      if (_map == null)
      {
        // This path applies when there were no attributes; it relies on startElement having run
        // first, since startElement replaces _map.
        _map = new ArrayMap(1);
        _map.put("text", value);
      }
      else
      {
        // Any text we'd already seen?
        Object oldValue = _map.get("text");
        // Text arriving in several chunks is joined onto the value stored earlier.
        if (oldValue instanceof String)
        {
          value = ((String)oldValue) + value;
        }

        // And store value...
        _map.put("text", value);
      }
    }


    public Object endElement(ParseContext pc,
                           String namespaceURI,
                           String name)
    {
      // Create a DictionaryData, if need be
      if (_map != null)
      {
        // The result is null only when there were neither attributes nor text.
        return new DictionaryData(_map);
      }
      else
      {
        // We have neither attributes nor text - just return null
        return null;
      }
    }

    public void startElement(ParseContext pc, String namespaceURI,
                             String name, Attributes atts)
    {
      // Copy over the data
      int length = atts.getLength();
      if (length > 0)
      {
        ArrayMap map = new ArrayMap(length);

        for (int i = 0; i < length; i++)
        {
          // The local name is used as the key, so namespace prefixes on attributes are dropped.
          String attributeName = atts.getLocalName(i);
          String attributeValue = atts.getValue(i);

          // Convert "true" or "false" to Boolean
          if ("true".equals(attributeValue))
          {
            // The match is case-sensitive: "TRUE" stays a String.
            map.put(attributeName, Boolean.TRUE);
          }
          else if ("false".equals(attributeValue))
          {
            map.put(attributeName, Boolean.FALSE);
          }
          else
          {
            map.put(attributeName, attributeValue);
          }
        }

        // _map is assigned only when the element has at least one attribute.
        _map = map;
      }
    }


    private ArrayMap _map;
  }
}
