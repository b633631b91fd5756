package oracle.ldap.admin.common;

// this class maintains statistics on the use of cache in ProxyClient/Proxy
class ProxyCacheStatistics {
  
  /**
   * Counters start enabled. turnOff freezes them without clearing, and clearAll resets them
   * whatever the flag.
   */
  private boolean m_isOn = true;       // boolean flag. Increment counters only if this flag has been set
  /**
   * Plain int counters, so they wrap past Integer.MAX_VALUE.
   */
  private int     m_numGetProp;        // counter for getProp calls
  private int     m_numGetPropName;    // counter for getPropName calls
  private int     m_numGetPropDescp;   // counter for getPropDescription calls
  private int     m_numCacheInstance;  // counter for a cache on a new Proxy instance
  private int     m_numCacheClassPropName; 
  private int     m_numCacheClassPropDescp;
  private int     m_numCacheClassPropVal;

 
  public ProxyCacheStatistics() {
    clearAll();
  }

  public void turnOn() {
    m_isOn = true;
  }
  public void turnOff() {
    m_isOn = false;
  }

  public void addNumGetProp() {
    if (m_isOn)
      m_numGetProp++;
  }
  public void addNumGetPropName() {
    if (m_isOn)
      m_numGetPropName++;
  }
  public void addNumGetPropDescp() {
    if (m_isOn)
      m_numGetPropDescp++;
  }
  public void addNumCacheInstance() {
    if (m_isOn)
      m_numCacheInstance++;
  }
  public void addNumCacheClassPropName() {
    if (m_isOn)
      m_numCacheClassPropName++;
  }
  public void addNumCacheClassPropDescp() {
    if (m_isOn)
      m_numCacheClassPropDescp++;
  }
  public void addNumCacheClassPropVal() {
    if (m_isOn)
      m_numCacheClassPropVal++;
  }
  public int getNumGetProp() {
    return m_numGetProp;
  }
  public int getNumGetPropName() {
    return m_numGetPropName;
  }  
  public int getNumGetPropDescp() {
    return m_numGetPropDescp;
  }
  public int getNumCacheInstance() {
    return m_numCacheInstance;
  }
  public int getNumCacheClassPropName() {
    return m_numCacheClassPropName;
  }
  public int getNumCacheClassPropDescp() {
    return m_numCacheClassPropDescp;
  }
  public int getNumCacheClassPropVal() {
    return m_numCacheClassPropVal;
  }
  public void clearAll() {
    m_numCacheClassPropVal = 0;
    m_numCacheClassPropDescp = 0;
    m_numCacheClassPropName = 0;
    m_numCacheInstance = 0;
    m_numGetPropDescp = 0;
    m_numGetPropName = 0;
    m_numGetProp = 0;
  }
}
