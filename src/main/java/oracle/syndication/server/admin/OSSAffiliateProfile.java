/*
 * Holds the fields of one content provider as plain strings, with getters and setters and no
 * validation; the handler's Profile command prints the values it holds.
 */
package oracle.syndication.server.admin;

public class OSSAffiliateProfile
{
  private String m_szContentProviderID;
  private String m_szCPDesc;
  private String m_szAdaptorClass;
  private String m_szServicePrefix;
  private String m_szGtwctxID;
  private String m_szBizTerm;

  public String getAdaptorName()
  {
    return m_szAdaptorClass;
  }

  public String getBizTerm()
  {
    return m_szBizTerm;
  }

  public String getCPID()
  {
    return m_szContentProviderID;
  }

  public String getDescription()
  {
    return m_szCPDesc;
  }

  public String getGatewayContextID()
  {
    return m_szGtwctxID;
  }

  public String getServicePrefix()
  {
    return m_szServicePrefix;
  }

  /**
   * True once setBizTerm has been given a non-null value; every field starts out null.
   */
  public boolean hasBizTerm()
  {
    return m_szBizTerm != null;
  }

  /**
   * Sets the value read back by getAdaptorName; in the same way, setGatewayContext pairs with
   * getGatewayContextID.
   */
  public void setAdaptor( String szAdaptor )
  {
    m_szAdaptorClass = szAdaptor;
  }

  public void setBizTerm( String szBizTerm )
  {
    m_szBizTerm = szBizTerm;
  }

  public void setCPID( String szCPID )
  {
    m_szContentProviderID = szCPID;
  }

  public void setDescription( String szDesc )
  {
    m_szCPDesc = szDesc;
  }

  public void setGatewayContext( String szGtwctxID )
  {
    m_szGtwctxID = szGtwctxID;
  }

  public void setServicePrefix( String szPrefix )
  {
    m_szServicePrefix = szPrefix;
  }

}
