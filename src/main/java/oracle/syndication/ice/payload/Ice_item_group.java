/*
 * Represents an ice-item-group element that collects content items and item references in the
 * order they are added. Each addNode overload attaches the child to the DOM node and appends it to
 * m_items. print writes the opening tag, then each collected child indented two more spaces, then
 * the closing tag. As an Item it reports itself as a group: getGroupItem returns this, and the
 * single and reference views return null.
 */
package oracle.syndication.ice.payload;

import java.util.ArrayList;

import oracle.xml.classgen.CGNode;
import oracle.xml.classgen.InvalidContentException;

public class Ice_item_group extends CGNode
  implements Item, Printable
{
  /**
   * The order of additions is the print order; entries arrive through the two addNode overloads.
   */
  protected java.util.ArrayList m_items = new ArrayList();
  protected java.lang.String m_szItemGroupId;
  protected java.lang.String m_szItemGroupName;

  Ice_item_group(java.lang.String szItemGroupId)
    throws oracle.xml.classgen.InvalidContentException
  {
    super("ice-item-group");
    try
    {
      // If setting the group id throws IllegalArgumentException, the constructor rethrows it as
      // InvalidContentException.
      setItemId(szItemGroupId);
    }
    catch(IllegalArgumentException e)
    {
      throw new InvalidContentException("Invalid Attribute value specified");
    }
    isValidating = true;
  }

  void addNode(Ice_item_content itemContent)
    throws oracle.xml.classgen.InvalidContentException
  {
    super.addNode(itemContent);
    m_items.add(itemContent);
  }

  void addNode(Ice_item_ref itemContent)
    throws oracle.xml.classgen.InvalidContentException
  {
    super.addNode(itemContent);
    m_items.add(itemContent);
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
    return this;
  }

  public java.lang.String getItemId()
  {
    return m_szItemGroupId;
  }

  public java.util.List getItems()
  {
    // Returns the list itself, not a copy, so additions or removals through it change what print
    // writes.
    return m_items;
  }

  public java.lang.String getName()
  {
    return m_szItemGroupName;
  }

  public RefItem getRefItem()
  {
    return null;
  }

  public ContentItem getSingleItem()
  {
    return null;
  }

  public boolean isGroupItem()
  {
    return true;
  }

  public boolean isRefItem()
  {
    return false;
  }

  public boolean isSingleItem()
  {
    return false;
  }

  public void print(java.lang.String szIndent, java.io.Writer w)
    throws java.io.IOException
  {
    StringBuffer sbBuffer = (new StringBuffer(szIndent)).append("<ice-item-group item-group-id=\"").append(m_szItemGroupId).append("\"");
    if(m_szItemGroupName != null)
      sbBuffer.append(" name=\"").append(m_szItemGroupName).append("\"");
    sbBuffer.append(">\n");
    w.write(sbBuffer.toString());
    for(int i = 0; i < m_items.size(); i++)
    {
      // Each entry is cast to Printable; the name attribute above appears only after setName has
      // been called.
      Printable printable = (Printable)m_items.get(i);
      printable.print((new StringBuffer(String.valueOf(szIndent))).append("  ").toString(), w);
    }

    w.write((new StringBuffer(String.valueOf(szIndent))).append("</ice-item-group>\n").toString());
  }

  public void setItemId(java.lang.String itemId)
  {
    setAttribute("item-group-id", itemId);
    m_szItemGroupId = itemId;
  }

  public void setName(java.lang.String name)
  {
    setAttribute("name", name);
    m_szItemGroupName = name;
  }
}
