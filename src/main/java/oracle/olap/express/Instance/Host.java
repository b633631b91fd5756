package oracle.olap.express.Instance;

import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgent;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentHelper;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentPackage.VersionInfo;
import oracle.olap.express.Admin.instanceAdminFactory;
import oracle.olap.express.AdminCommon.Debug;

/**
 * One Express Agent host: name, agent port, agent reference, OS type, and the agent version cached
 * after the first query.
 */
public class Host {

  public ExpressAgent m_expressAgent;  // The Express Agent Object for this host

  private String _name;                // The host name
  private int    _osType;              // The host OS type (0 = Windows NT, 1 = UNIX)
  private int    _portNumber;          // The PortNumber
  private int    _lExpressAgentMajorVersion;    // Major Version of the Express Agent      
  private int    _lExpressAgentMinorVersion;    // Minor Version of the Express Agent      
  public instanceAdminFactory m_instanceAdminFactory;  // The instanceAdminFactory for this host

  public Host (String name, String ostype, org.omg.CORBA.Object ExpressAgent, int port) {
    _name = name;
    m_expressAgent = (ExpressAgent)ExpressAgent;
    _osType = 0;
    // Only "HostName_UNIX" gives OS type 1; any other string gives 0.
    if (ostype.equals("HostName_UNIX") ) {
      _osType = 1;
    }
    _portNumber = port;
    init();
  }

  /**
   * Used for listed hosts that were not discovered: no agent reference, and OS type stays 0.
   */
  public Host (String name, int port) {
    _name = name;
    _portNumber = port;
    init();
  }

  private void init () {
    // A major version of 0 means the version has not been fetched yet.
    _lExpressAgentMajorVersion = 0;
    _lExpressAgentMinorVersion = 0;
  }

  public String getName () {
    return _name;
  }

  public String getDisplayName () {
    String displayName = _name;
    // The default port 7051 is left out. Port 7052 shows as "myhost:7052".
    if (_portNumber != 7051) {
      displayName = _name + ":" + Integer.toString(_portNumber);
    }
    return (displayName);
  }

  public int getExpressAgentPortNumber () {
    return  _portNumber;
  }

  public int getOSType () {
    return  _osType;
  }

  public ExpressAgent getExpressAgent () {
    return m_expressAgent;
  }
  
  public void setExpressAgent(ExpressAgent expressAgent) {
    m_expressAgent = expressAgent;
  }

  // Attach to the host's name and port number
  public void connectToExpressAgent (ClientORB orb) throws Exception {
    try {
      String eaIOR = RemoteIOR.getIOR(_name, _portNumber);
      // An empty IOR returns early, leaving the agent reference and OS type unchanged.
      if (eaIOR.length() == 0) return;
      m_expressAgent = ExpressAgentHelper.narrow(orb.string_to_object(eaIOR));
      _osType = 0;
      if (!m_expressAgent.sOSType().equals("HostName_UNIX")) {
        return;
      }
      _osType = 1;
    } catch (Exception ex) {
      throw ex;
    }
  }
  
  // Simple check for whether a connection exists
  public boolean isConnected ()
  {
    // Only checks that a reference is held; the agent is not contacted.
    if (m_expressAgent==null)
      return false;
    return true;
  }
  
   // 
   // Find out if the server is Express Server 63.
   public boolean isExpressAgent63 () throws Exception {
      try {
         if (getExpressAgentMajorVersion() == 6 && getExpressAgentMinorVersion() == 3) {
            return true;
         } else {
         return false;
         }
      } catch (Exception e) {
         throw e;
      }
   }

  // Get Express Agent Major Version ..
  public int getExpressAgentMajorVersion () throws Exception {
    try {
      getExpressAgentVersion();  //We make sure it is not 0
      return _lExpressAgentMajorVersion;
    } catch (Exception ex) {
      throw ex;
    }
  }

  // Get Minor Version of  Express Agent ..
  public int getExpressAgentMinorVersion () throws Exception {
    try {
      getExpressAgentVersion();
      return _lExpressAgentMinorVersion;
    } catch (Exception ex) {
      throw ex;
    }
  }

  // Get version of Express Agent ..
  private void getExpressAgentVersion () throws Exception {
    try {
      // The version is fetched from the agent once, then reused. If the agent reports major
      // version 0, it is asked again on each call. Requires m_expressAgent to be set.
      if (_lExpressAgentMajorVersion != 0) return;  //Version is already set
      VersionInfo versionInfo = m_expressAgent.GetVersionInfo();
      Debug.println(this,"getExpressAgentVersion(): Express Agent Version ="
                + versionInfo.lMajorVersion + "." + versionInfo.lMinorVersion, 2);
      _lExpressAgentMajorVersion =  versionInfo.lMajorVersion;
      _lExpressAgentMinorVersion =  versionInfo.lMinorVersion;
    } catch (Exception ex) {
      throw ex;
    }
  }

}
