/*
 * Holds one subscriber's ID, description, email and default URL as plain get/set pairs, which the
 * handler's Profile command reads and prints. Nothing is checked or defaulted here, so any field
 * left unset stays null.
 */
package oracle.syndication.server.admin;

public class OSSSubscriberProfile
{
  private String m_szSubscriberID;
  private String m_szDescription;
  private String m_szEmail;
  private String m_szDefaultURL;

  public String getDefaultURL()
  {
    return m_szDefaultURL;
  }

  public String getDescription()
  {
    return m_szDescription;
  }

  public String getEmail()
  {
    return m_szEmail;
  }

  public String getSBID()
  {
    return m_szSubscriberID;
  }

  public void setDefaultURL(String defaultURL)
  {
    m_szDefaultURL = defaultURL;
  }

  public void setDescription(String szDescription)
  {
    m_szDescription = szDescription;
  }

  public void setEmail(String email)
  {
    m_szEmail = email;
  }

  public void setSBID(String subscriberID)
  {
    m_szSubscriberID = subscriberID;
  }

  public OSSSubscriberProfile()
  {
  }
}
