/*
 * Represents a single ice-item carrying a name, item id, content type, optional transfer encoding
 * and text content. The constructors set the name and id attributes. Content goes in through the
 * three-argument constructor or through addData, which wraps it in a CDATA section. Each value is
 * also kept in a field that the getters and print read. As a ContentItem it reports itself as a
 * single item: getSingleItem returns this, and the group and reference views return null.
 */
package oracle.syndication.ice.payload;

import oracle.xml.classgen.CGNode;
import oracle.xml.classgen.InvalidContentException;

public class Ice_item_content extends CGNode
  implements ContentItem, Printable
{
  /**
   * Holds the numeric encoding code; it starts at 0, but no encoding attribute or text is recorded
   * until setContent_transfer_encoding runs.
   */
  protected int m_iCnt_transfer_encoding;
  protected java.lang.String m_szCnt_transfer_enc;
  protected Object m_contentEncryptor;
  protected java.lang.String m_szItemContent;
  /**
   * print writes this value when setContent_type was never called.
   */
  protected java.lang.String m_szItemContentType = "application/octet-stream";
  protected java.lang.String m_szItemId;
  protected java.lang.String m_szItemName;

  Ice_item_content(java.lang.String szItemName, java.lang.String szItemId)
    throws oracle.xml.classgen.InvalidContentException
  {
    super("ice-item");
    // An IllegalArgumentException from setting the name or id becomes an InvalidContentException
    // without the original message.
    try
    {
      setName(szItemName);
      setItemId(szItemId);
    }
    catch(IllegalArgumentException e)
    {
      throw new InvalidContentException("Invalid Attribute value specified");
    }
    isValidating = true;
  }

  /**
   * this(...) already sets the name and id. super.addData skips this class's addData override, so
   * this constructor sets m_szItemContent itself.
   */
  Ice_item_content(java.lang.String szItemData, java.lang.String szItemName, java.lang.String szItemId)
    throws oracle.xml.classgen.InvalidContentException
  {
    this(szItemName, szItemId);
    super.addData(szItemData);
    m_szItemContent = szItemData;
    try
    {
      setName(szItemName);
      setItemId(szItemId);
    }
    catch(IllegalArgumentException e)
    {
      throw new InvalidContentException("Invalid Attribute value specified");
    }
    isValidating = true;
  }

  protected void addData(java.lang.String data)
    throws oracle.xml.classgen.InvalidContentException
  {
    // On the DOM node the content sits in a CDATA section, while the field keeps the plain string
    // for getItemContent and print.
    super.addCDATASection(data);
    m_szItemContent = data;
  }

  public java.lang.String decrypt()
  {
    return m_szItemContent;
  }

  public void encrypt()
  {
  }

  public int getContent_transfer_encoding()
  {
    return m_iCnt_transfer_encoding;
  }

  public java.lang.String getContent_transfer_encryption()
  {
    return null;
  }

  public java.lang.String getContent_type()
  {
    return m_szItemContentType;
  }

  public oracle.xml.parser.v2.DTD getDTDNode()
  {
    return Ice_payload.ms_globalDTD;
  }

  public Ice_payload getDocument()
  {
    return (Ice_payload)getCGDocument();
  }

  public Item getGroupItem()
  {
    return null;
  }

  public java.lang.String getItemContent()
  {
    return m_szItemContent;
  }

  public java.lang.String getItemId()
  {
    return m_szItemId;
  }

  public java.lang.String getName()
  {
    return m_szItemName;
  }

  public RefItem getRefItem()
  {
    return null;
  }

  public ContentItem getSingleItem()
  {
    return this;
  }

  public boolean isGroupItem()
  {
    return false;
  }

  public boolean isRefItem()
  {
    return false;
  }

  public boolean isSingleItem()
  {
    return true;
  }

  public void print(java.lang.String szIndent, java.io.Writer w)
    throws java.io.IOException
  {
    // name, item-id and content-type are always written, and null fields appear as "null". The
    // transfer-encoding attribute appears only after a successful setContent_transfer_encoding.
    StringBuffer sbBuffer = (new StringBuffer(szIndent)).append("<ice-item name=\"").append(m_szItemName).append("\" item-id=\"").append(m_szItemId).append("\" content-type=\"").append(m_szItemContentType).append("\"");
    if(m_szCnt_transfer_enc != null)
      sbBuffer.append(" content-transfer-encoding=\"").append(m_szCnt_transfer_enc).append("\"");
    sbBuffer.append(">\n");
    w.write(sbBuffer.toString());
    // print writes the stored string as it is, after the indent, not as a CDATA section.
    w.write((new StringBuffer(String.valueOf(szIndent))).append("  ").append(m_szItemContent).toString());
    w.write((new StringBuffer(String.valueOf(szIndent))).append("</ice-item>\n").toString());
  }

  public void setContent_transfer_encoding(int content_transfer_encoding)
    throws IllegalArgumentException
  {
    // Only 0 or 1 pass this check. Any other value throws before the stored code changes.
    if(content_transfer_encoding > 1 || content_transfer_encoding < 0)
      throw new IllegalArgumentException();
    m_iCnt_transfer_encoding = content_transfer_encoding;
    // 0 sets base64, 1 sets x-native-xml.
    switch(content_transfer_encoding)
    {
    case 0:
      setAttribute("content-transfer-encoding", "base64");
      m_szCnt_transfer_enc = "base64";
      break;

    case 1:
      setAttribute("content-transfer-encoding", "x-native-xml");
      m_szCnt_transfer_enc = "x-native-xml";
      break;

    default:
      break;
    }
  }

  public void setContent_transfer_encryption(java.lang.String s)
  {
  }

  public void setContent_type(java.lang.String content_type)
  {
    // The new type replaces the default "application/octet-stream" both in the DOM attribute and
    // in the printed tag.
    setAttribute("content-type", content_type);
    m_szItemContentType = content_type;
  }

  public void setEncryptor(Object encryptor)
  {
    m_contentEncryptor = encryptor;
  }

  public void setItemId(java.lang.String itemId)
  {
    setAttribute("item-id", itemId);
    m_szItemId = itemId;
  }

  public void setName(java.lang.String name)
  {
    setAttribute("name", name);
    m_szItemName = name;
  }
}
