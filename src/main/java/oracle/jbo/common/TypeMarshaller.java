/*
 * createStream and readObject are inverse pairs keyed by the declared type. XML node types go
 * through an identity transform to UTF-8 text and come back through the XML parser. Everything
 * else goes through Java serialization and is read back by PiggybackInputStream without a
 * marshaller. Every failure is wrapped in JboException.
 */
package oracle.jbo.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.jbo.JboException;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Writes values as byte arrays for remote calls and reads them back.
 * XML nodes travel as their text, other values as serialized objects.
 */
public final class TypeMarshaller
{
  private TypeMarshaller()
  {
  }

  public static byte[] createStream(Class type, Object value)
  {
    try
    {
      ByteArrayOutputStream bs = new ByteArrayOutputStream();
      if (Node.class.isAssignableFrom(type))
      {
        // A null node writes nothing, and readObject maps the resulting empty array back to null.
        if (value != null)
        {
          javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
          t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
          t.transform(new DOMSource((Node)value), new StreamResult(bs));
        }
      }
      else
      {
        // A null non-node value still serializes to a non-empty stream, which reads back as null.
        ObjectOutputStream os = new ObjectOutputStream(bs);
        os.writeObject(value);
        os.close();
      }
      return bs.toByteArray();
    }
    catch (Exception e)
    {
      throw new JboException(e);
    }
  }

  public static Object readObject(Class type, byte[] data)
  {
    if (data == null || data.length == 0)
      return null;
    try
    {
      if (Node.class.isAssignableFrom(type))
      {
        DOMParser p = new DOMParser();
        p.parse(new ByteArrayInputStream(data));
        XMLDocument doc = p.getDocument();
        // For Document types the whole parsed document is returned; for any other node type, its
        // root element.
        return Document.class.isAssignableFrom(type) ? (Node)doc : doc.getDocumentElement();
      }
      return new PiggybackInputStream(null, new ByteArrayInputStream(data)).readObject();
    }
    catch (Exception e)
    {
      throw new JboException(e);
    }
  }
}
