/*
 * Holds one delivery-rule description as plain fields and writes it out as a self-closing
 * ice-delivery-rule element. Package-private setters fill the fields, and two of them check each
 * token and join a list of tokens with spaces; print turns whichever fields are non-null into
 * attributes in a fixed order. Unlike the sibling payload classes it keeps no DOM node, so its
 * setters write no node attributes and the getters simply return what the setters stored.
 */
package oracle.syndication.ice.payload;

import oracle.syndication.OSSException;

public class Ice_delivery_rule implements Printable
{
  /**
   * The constructor sets this to -1; setMode accepts only MODE_PUSH (1) or MODE_PULL (2).
   */
  protected int m_iDeliveryMode;
  protected java.lang.String m_szDuration;
  protected java.lang.String m_szMaxUpdateIntv;
  protected java.lang.String m_szMaxUpdateNum;
  protected java.lang.String m_szMinUpdateIntv;
  protected java.lang.String m_szMinUpdateNum;
  protected java.lang.String m_szMonthday;
  protected java.lang.String m_szStartDate;
  protected java.lang.String m_szStartTime;
  protected java.lang.String m_szStopDate;
  protected java.lang.String m_szUrl;
  protected java.lang.String m_szWeekday;

  public static final int MODE_PUSH = 1;

  public static final int MODE_PULL = 2;

  protected java.lang.String m_szStopTime;

  Ice_delivery_rule()
  {
    m_iDeliveryMode = -1;
  }

  public int getDeliveryMode()
  {
    return m_iDeliveryMode;
  }

  public java.lang.String getDuration()
  {
    // Returns null unless a start date has been set, even when a duration is stored; print writes
    // the duration whenever it is non-null.
    return m_szStartDate != null ? m_szDuration : null;
  }

  public java.lang.String getMaxUpdateInterval()
  {
    return m_szMaxUpdateIntv;
  }

  public java.lang.String getMaxUpdateNumber()
  {
    return m_szMaxUpdateNum;
  }

  public java.lang.String getMinUpdateInterval()
  {
    return m_szMinUpdateIntv;
  }

  public java.lang.String getMinUpdateNumber()
  {
    return m_szMinUpdateNum;
  }

  public java.lang.String getMonthday()
  {
    return m_szMonthday;
  }

  public java.lang.String getStartDate()
  {
    return m_szStartDate;
  }

  public java.lang.String getStartTime()
  {
    return m_szStartTime;
  }

  public java.lang.String getStopDate()
  {
    return m_szStopDate;
  }

  public java.lang.String getUrl()
  {
    return m_szUrl;
  }

  public java.lang.String getWeekday()
  {
    return m_szWeekday;
  }

  public void print(java.lang.String szIndent, java.io.Writer w)
    throws java.io.IOException
  {
    StringBuffer sbBuffer = new StringBuffer(szIndent);
    sbBuffer.append("<ice-delivery-rule mode=\"");
    // Only mode 2 prints PULL; every other value, including the unset -1, prints PUSH.
    if(m_iDeliveryMode == 2)
      sbBuffer.append("PULL\"");
    else
      sbBuffer.append("PUSH\"");
    // Each optional attribute is appended only when its field is non-null, so with nothing set the
    // output is just the mode attribute.
    if(m_szMonthday != null)
      sbBuffer.append(" monthday=\"").append(m_szMonthday).append("\"");
    if(m_szWeekday != null)
      sbBuffer.append(" weekday=\"").append(m_szWeekday).append("\"");
    if(m_szStartDate != null)
      sbBuffer.append(" startdate=\"").append(m_szStartDate).append("\"");
    if(m_szStartTime != null)
      sbBuffer.append(" starttime=\"").append(m_szStartTime).append("\"");
    if(m_szStopDate != null)
      sbBuffer.append(" stopdate=\"").append(m_szStopDate).append("\"");
    if(m_szDuration != null)
      sbBuffer.append(" duration=\"").append(m_szDuration).append("\"");
    if(m_szMinUpdateIntv != null)
      sbBuffer.append(" min-update-interval=\"").append(m_szMinUpdateIntv).append("\"");
    if(m_szMaxUpdateIntv != null)
      sbBuffer.append(" max-update-interval=\"").append(m_szMaxUpdateIntv).append("\"");
    if(m_szMinUpdateNum != null)
      sbBuffer.append(" min-num-updates=\"").append(m_szMinUpdateNum).append("\"");
    if(m_szMaxUpdateNum != null)
      sbBuffer.append(" max-num-updates=\"").append(m_szMaxUpdateNum).append("\"");
    sbBuffer.append(" />\n");
    w.write(sbBuffer.toString());
  }

  void setDuration(java.lang.String duration)
  {
    m_szDuration = duration;
  }

  void setMax_num_updates(java.lang.String max_num_updates)
  {
    m_szMaxUpdateNum = max_num_updates;
  }

  void setMax_update_interval(java.lang.String max_update_interval)
  {
    m_szMaxUpdateIntv = max_update_interval;
  }

  void setMin_num_updates(java.lang.String min_num_updates)
  {
    m_szMinUpdateNum = min_num_updates;
  }

  void setMin_update_interval(java.lang.String min_update_interval)
  {
    m_szMinUpdateIntv = min_update_interval;
  }

  void setMode(int szVal)
    throws OSSException
  {
    // Values outside 1..2 throw before the field changes, so a failed call keeps the previous
    // mode.
    if(szVal > 2 || szVal < 1)
      throw new OSSException(new IllegalArgumentException());
    m_iDeliveryMode = szVal;
    return;
  }

  void setMonthday(java.lang.String szArgs[])
    throws OSSException
  {
    // Each token is checked before it is appended with a trailing space, and trim drops the last
    // space, so {"1","15"} becomes "1 15" and an empty array gives an empty string. The first
    // invalid token throws and leaves m_szMonthday unchanged; a null element throws
    // NullPointerException inside validNMTOKEN.
    java.lang.String szVal = new String();
    for(int i = 0; i < szArgs.length; i++)
    {
      if(!validNMTOKEN(szArgs[i]))
        throw new OSSException(new IllegalArgumentException("Invalid NMTOKEN has been specified"));
      szVal = szVal.concat((new StringBuffer(String.valueOf(szArgs[i]))).append(" ").toString());
    }

    m_szMonthday = szVal.trim();
  }

  void setStartdate(java.lang.String startdate)
  {
    m_szStartDate = startdate;
  }

  void setStarttime(java.lang.String starttime)
  {
    m_szStartTime = starttime;
  }

  void setStopdate(java.lang.String stopdate)
  {
    m_szStopDate = stopdate;
  }

  void setUrl(java.lang.String url)
  {
    m_szUrl = url;
  }

  void setWeekday(java.lang.String szArgs[])
    throws OSSException
  {
    // Same joining as setMonthday: {"mon","fri"} stores "mon fri", and an invalid token throws
    // without touching m_szWeekday.
    java.lang.String szVal = new String();
    for(int i = 0; i < szArgs.length; i++)
    {
      if(!validNMTOKEN(szArgs[i]))
        throw new OSSException(new IllegalArgumentException("Invalid NMTOKEN has been specified"));
      szVal = szVal.concat((new StringBuffer(String.valueOf(szArgs[i]))).append(" ").toString());
    }

    m_szWeekday = szVal.trim();
  }

  /**
   * Accepts only letters, digits, underscore, colon, hyphen and period. Character.isLetterOrDigit
   * also admits non-ASCII letters and digits. An empty string passes because the loop never runs.
   */
  protected boolean validNMTOKEN(java.lang.String value)
  {
    int total = value.length();
    for(int i = 0; i < total; i++)
    {
      char token = value.charAt(i);
      if(!Character.isLetterOrDigit(token) && token != '_' && token != ':' && token != '-' && token != '.')
        return false;
    }

    return true;
  }
}
