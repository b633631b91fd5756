/*
 * Carries one subscription's state, expiration date, expiration priority and remaining quantity,
 * together with the subscriber and subscription IDs, from OSSSubscriptionAdminBean.getSubscription
 * to the handler's Info command. getSubscription skips the setters for null columns and negative
 * quantities, so a skipped field keeps its default of null, or 0 for the quantity.
 */
package oracle.syndication.server.admin;

import java.util.Date;

public class OSSSubscriptionInfo
{
  private String m_szSubscriberID;
  private String m_szSubscriptionID;
  private String m_szCurrentState;
  private String m_szExprPrio;
  /**
   * Declared as java.util.Date, so the java.sql.Date that getSubscription reads from JDBC can be
   * stored here directly.
   */
  private Date m_dExprDate;
  private int m_iQuantRmn;

  public String getCurState()
  {
    return m_szCurrentState;
  }

  public Date getExpirationDate()
  {
    return m_dExprDate;
  }

  public String getExpirationPrio()
  {
    return m_szExprPrio;
  }

  public int getQuantityRemain()
  {
    return m_iQuantRmn;
  }

  public String getSubscriberID()
  {
    return m_szSubscriberID;
  }

  public String getSubscriptionID()
  {
    return m_szSubscriptionID;
  }

  public void setCurState(String curState)
  {
    m_szCurrentState = curState;
  }

  public void setExpirationDate(Date exprDate)
  {
    m_dExprDate = exprDate;
  }

  public void setExpirationPrio(String exprprio)
  {
    m_szExprPrio = exprprio;
  }

  public void setQuantityRemain(int quantRemain)
  {
    m_iQuantRmn = quantRemain;
  }

  public void setSubscriberID(String subID)
  {
    m_szSubscriberID = subID;
  }

  public void setSubscriptionID(String subscriptionID)
  {
    m_szSubscriptionID = subscriptionID;
  }

  public OSSSubscriptionInfo()
  {
  }
}
