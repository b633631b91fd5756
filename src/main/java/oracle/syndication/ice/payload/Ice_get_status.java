/*
 * Models the ice-get-status request, which carries one subscription-id attribute kept both on the
 * DOM node and in a field that print reads.
 */
package oracle.syndication.ice.payload;

import oracle.xml.classgen.CGNode;

public class Ice_get_status extends CGNode
  implements Printable
{
  protected java.lang.String m_szSubscriptionID;

  Ice_get_status()
  {
    super("ice-get-status");
    isValidating = true;
  }

  public oracle.xml.parser.v2.DTD getDTDNode()
  {
    return Ice_payload.ms_globalDTD;
  }

  public Ice_payload getDocument()
  {
    return (Ice_payload)getCGDocument();
  }

  public java.lang.String getSubscription_id()
  {
    return m_szSubscriptionID;
  }

  public void print(java.lang.String szIndent, java.io.Writer w)
    throws java.io.IOException
  {
    StringBuffer sbBuffer = new StringBuffer(szIndent);
    // The attribute is always written; until setSubscription_id is called, StringBuffer writes the
    // null field as "null".
    sbBuffer.append("<ice-get-status ").append("subscription-id=\"").append(m_szSubscriptionID).append("\"/>\n");
    w.write(sbBuffer.toString());
  }

  void setSubscription_id(java.lang.String subscription_id)
  {
    setAttribute("subscription-id", subscription_id);
    m_szSubscriptionID = subscription_id;
  }
}
