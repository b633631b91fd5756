/*
 * Stores MIME content as ordinary properties: PrimaryType, Subtype and Compressed, plus either
 * Data, the base64 text of the bytes, or Text, the string. Reading decodes Data or returns Text.
 * The wrapping constructor lets a node read by XMLObjectReader be read the same way.
 */
package oracle.dss.util.xml;

import java.util.Base64;

/**
 * An object node holding MIME content: its type and either text or binary
 * data (written as base64).
 */
public class MIMENode extends ObjectNode
{
  public MIMENode(String name, byte[] data, String primaryType, String subtype, boolean compressed)
  {
    super(name);
    init(primaryType, subtype, compressed);
    // A null byte array is stored as an empty Data value.
    addProperty("Data", Base64.getEncoder().encodeToString(data == null ? new byte[0] : data));
  }

  public MIMENode(String name, String text, String primaryType, String subtype, boolean compressed)
  {
    super(name);
    init(primaryType, subtype, compressed);
    // A null text adds no Text property, so getText then returns null.
    addProperty("Text", text);
  }

  /** Wraps a node read back from XML. */
  public MIMENode(ObjectNode node)
  {
    super(node.getName());
    // Shares the read node's child list instead of copying it.
    m_children = node.m_children;
  }

  private void init(String primaryType, String subtype, boolean compressed)
  {
    addProperty("PrimaryType", primaryType);
    addProperty("Subtype", subtype);
    addProperty("Compressed", compressed);
  }

  public String getPrimaryType()
  {
    return getPropertyValueAsString("PrimaryType");
  }

  public String getSubtype()
  {
    return getPropertyValueAsString("Subtype");
  }

  public byte[] getBinary()
  {
    PropertyNode p = getProperty("Data");
    return p == null ? null : Base64.getDecoder().decode(p.getValueAsString());
  }

  public String getText()
  {
    PropertyNode p = getProperty("Text");
    return p == null ? null : p.getValueAsString();
  }
}
