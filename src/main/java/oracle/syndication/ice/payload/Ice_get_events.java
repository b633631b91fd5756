/*
 * Builds the ice-get-events request element with optional subscription-id, start, stop and format
 * attributes. Each setter writes the value into the DOM attribute and also keeps it in a field.
 * The getters and print read only the fields, so the two match only when values change through
 * these setters.
 */
package oracle.syndication.ice.payload;

import oracle.xml.classgen.CGNode;

public class Ice_get_events extends CGNode
  implements Printable
{
  protected java.lang.String m_szFormat;
  protected java.lang.String m_szStart;
  protected java.lang.String m_szStop;
  protected java.lang.String m_szSubscriptionId;

  Ice_get_events()
  {
    super("ice-get-events");
    isValidating = true;
  }

  /**
   * The DTD is one static object shared by every payload element class.
   */
  public oracle.xml.parser.v2.DTD getDTDNode()
  {
    return Ice_payload.ms_globalDTD;
  }

  public Ice_payload getDocument()
  {
    return (Ice_payload)getCGDocument();
  }

  public java.lang.String getFormat()
  {
    return m_szFormat;
  }

  public java.lang.String getStart()
  {
    return m_szStart;
  }

  public java.lang.String getStop()
  {
    return m_szStop;
  }

  public java.lang.String getSubscriptionId()
  {
    return m_szSubscriptionId;
  }

  public void print(java.lang.String szIndent, java.io.Writer w)
    throws java.io.IOException
  {
    // Null fields are left out, so with nothing set this writes "<ice-get-events/>".
    StringBuffer sbBuffer = (new StringBuffer(szIndent)).append("<ice-get-events");
    if(m_szSubscriptionId != null)
      sbBuffer.append(" subscription-id=\"").append(m_szSubscriptionId).append("\"");
    if(m_szStart != null)
      sbBuffer.append(" start=\"").append(m_szStart).append("\"");
    if(m_szStop != null)
      sbBuffer.append(" stop=\"").append(m_szStop).append("\"");
    if(m_szFormat != null)
      sbBuffer.append(" format=\"").append(m_szFormat).append("\"");
    sbBuffer.append("/>\n");
    w.write(sbBuffer.toString());
  }

  void setFormat(java.lang.String szArgs[])
    throws IllegalArgumentException
  {
    // Tokens are checked and joined with spaces, so {"a","b"} gives "a b". An invalid token throws
    // a bare IllegalArgumentException, and because setAttribute runs only after the loop, both the
    // attribute and the field are left unchanged.
    java.lang.String szVal = new String();
    for(int i = 0; i < szArgs.length; i++)
    {
      if(!validNMTOKEN(szArgs[i]))
        throw new IllegalArgumentException("Invalid NMTOKEN has been specified");
      szVal = szVal.concat((new StringBuffer(String.valueOf(szArgs[i]))).append(" ").toString());
    }

    java.lang.String szTmpVal = szVal.trim();
    setAttribute("format", szTmpVal);
    m_szFormat = szTmpVal;
  }

  void setStart(java.lang.String start)
  {
    setAttribute("start", start);
    m_szStart = start;
  }

  void setStop(java.lang.String stop)
  {
    setAttribute("stop", stop);
    m_szStop = stop;
  }

  void setSubscription_id(java.lang.String subscription_id)
  {
    setAttribute("subscription-id", subscription_id);
    m_szSubscriptionId = subscription_id;
  }
}
