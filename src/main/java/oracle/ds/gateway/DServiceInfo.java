package oracle.ds.gateway;

import oracle.ds.DSException;
import oracle.ds.registry.DSParameter;
import oracle.ds.registry.DService;

/**
  This class stores the service header info
 */
public class DServiceInfo implements DServiceInfoConstants
{
  private DService m_dServ = null;
  /* service layer info */
  private String m_szServName;
  /**
   * All header fields are read once in the constructor, and the getters return those stored values
   * without consulting the service again.
   */
  private String m_szServDesc;
  private String m_szServDate;
  private String m_szServVers;
  private String m_szServCat;
  /* provider layer info */
  private String m_szProvName;
  private String m_szProvUrl;
  private String m_szProvLogo;
  private String m_szProvCopy;
  private String m_szCtcName;
  private String m_szCtcEmail;

  private int    m_iCacheTime;

  /**
   * This class should never be instantiated without a defined service
   */
  private DServiceInfo()
  {
  }

  /**
   * This class should only be instantiated with a defined service
   * @param dServ The defined service - cannot be null, although this is not validated
   * during instantiation - this must be ensured by user.
   * @throws DSException if any error occurs during read of parameter values
   */
  public DServiceInfo(DService dServ) throws DSException
  {
    // The service must also be a DSParameter, because every read below casts it. A null service
    // fails with a NullPointerException on the first read, not a DSException.
    m_dServ = dServ;
    m_szServName = ((DSParameter)this.m_dServ).getChildParameterStringValue(SRV_NAME);
    // Every single quote in the name becomes an underscore, so "it's" is stored as "it_s".
    // getServName never returns a quote. A missing name value would make this call throw.
    m_szServName = m_szServName.replace('\'','_');
    m_szServDesc = ((DSParameter)this.m_dServ).getChildParameterStringValue(SRV_DESC);
    m_szServDate = ((DSParameter)this.m_dServ).getChildParameterStringValue(SRV_DATE);
    m_szServVers = ((DSParameter)this.m_dServ).getChildParameterStringValue(SRV_VERS);
    m_szServCat = ((DSParameter)this.m_dServ).getChildParameterStringValue(SRV_CAT);
    m_szProvName = ((DSParameter)this.m_dServ).getChildParameterStringValue(SRV_PRV_NAME);
    m_szProvUrl = ((DSParameter)this.m_dServ).getChildParameterStringValue(SRV_PRV_URL);
    m_szProvLogo = ((DSParameter)this.m_dServ).getChildParameterStringValue(SRV_PRV_LOGOURL);
    m_szProvCopy = ((DSParameter)this.m_dServ).getChildParameterStringValue(SRV_PRV_COPYRIGHT);
    m_szCtcName = ((DSParameter)this.m_dServ).getChildParameterStringValue(SRV_CTC_NAME);
    m_szCtcEmail = ((DSParameter)this.m_dServ).getChildParameterStringValue(SRV_CTC_EMAIL);
    // The max age must be a decimal integer string, such as "3600", which gives 3600. A missing,
    // non-numeric or out-of-int-range value throws NumberFormatException, which is not a
    // DSException.
    m_iCacheTime = new Integer(((DSParameter)this.m_dServ).getChildParameterStringValue(SRV_CACHE_MAX_AGE)).intValue();
  }

  /**
   * Retrieve the Max Cache time for the service
   * @return int Retun the max time
   */
  public int getCacheTime()
  {
    return m_iCacheTime;
  }

  /**
   * Retrieve the ctcEmail
   * @return String the ctc email
   */
  public String getCtcEmail()
  {
    return m_szCtcEmail;
  }

  /**
   * Retrieve the ctcName
   * @return String the ctc name
   */
  public String getCtcName()
  {
    return m_szCtcName;
  }

  /**
   * Retrieve the provCopy
   * @return String the prov copyright
   */
  public String getProvCopy()
  {
    return m_szProvCopy;
  }

  /**
   * Retrieve the provLogo
   * @return String the prov logo
   */
  public String getProvLogo()
  {
    return m_szProvLogo;
  }

  /**
   * Retrieve the provName
   * @return String the prov name
   */
  public String getProvName()
  {
    return m_szProvName;
  }

  /**
   * Retrieve the provUrl
   * @return String the prov url
   */
  public String getProvUrl()
  {
    return m_szProvUrl;
  }

  /**
   * Retrieve the servCat
   * @return String the serv category
   */
  public String getServCat()
  {
    return m_szServCat;
  }

  /**
   * Retrieve the servDate
   * @return String the serv date
   */
  public String getServDate()
  {
    return m_szServDate;
  }

  /**
   * Retrieve the servDesc
   * @return String the serv desc.
   */
  public String getServDesc()
  {
    return m_szServDesc;
  }

  /**
   * Retrieve the servName
   * @return String the serv name
   */
  public String getServName()
  {
    return m_szServName;
  }

  /**
   * Retrieve the servVers
   * @return String the serv vers.
   */
  public String getServVers()
  {
    return m_szServVers;
  }
}
