/*
 * Models the ice-get-package request, whose current-state and subscription-id are supplied at
 * construction and whose parameter is optional. Each setter updates the DOM attribute and a
 * matching field, and print reads the fields.
 */
package oracle.syndication.ice.payload;

import oracle.xml.classgen.CGNode;
import oracle.xml.classgen.InvalidContentException;

public class Ice_get_package extends CGNode
  implements Printable
{
  protected java.lang.String m_szCurrentState;
  protected java.lang.String m_szParameter;
  protected java.lang.String m_szSubscriptionId;

  Ice_get_package(java.lang.String szCurState, java.lang.String szSubId)
    throws oracle.xml.classgen.InvalidContentException
  {
    super("ice-get-package");
    // An IllegalArgumentException from either setter is rethrown as InvalidContentException
    // without the original message. isValidating is turned on only after both attributes are set.
    try
    {
      setCurrent_state(szCurState);
      setSubscription_id(szSubId);
    }
    catch(IllegalArgumentException e)
    {
      throw new InvalidContentException("Invalid Attribute value specified");
    }
    isValidating = true;
  }

  public java.lang.String getCurrentState()
  {
    return m_szCurrentState;
  }

  public oracle.xml.parser.v2.DTD getDTDNode()
  {
    return Ice_payload.ms_globalDTD;
  }

  public Ice_payload getDocument()
  {
    return (Ice_payload)getCGDocument();
  }

  public java.lang.String getParameterString()
  {
    return m_szParameter;
  }

  public java.lang.String getSubscriptionId()
  {
    return m_szSubscriptionId;
  }

  public void print(java.lang.String szIndent, java.io.Writer w)
    throws java.io.IOException
  {
    // current-state and subscription-id are always written, and StringBuffer writes a null value
    // as the text "null". The parameter attribute appears between them only when it is set.
    StringBuffer sbBuffer = (new StringBuffer(szIndent)).append("<ice-get-package current-state=\"").append(m_szCurrentState).append("\"");
    if(m_szParameter != null)
      sbBuffer.append(" parameter=\"").append(m_szParameter).append("\"");
    sbBuffer.append(" subscription-id=\"").append(m_szSubscriptionId).append("\"");
    sbBuffer.append("/>\n");
    w.write(sbBuffer.toString());
  }

  void setCurrent_state(java.lang.String current_state)
  {
    setAttribute("current-state", current_state);
    m_szCurrentState = current_state;
  }

  void setParameter(java.lang.String parameter)
  {
    setAttribute("parameter", parameter);
    m_szParameter = parameter;
  }

  void setSubscription_id(java.lang.String subscription_id)
  {
    setAttribute("subscription-id", subscription_id);
    m_szSubscriptionId = subscription_id;
  }
}
