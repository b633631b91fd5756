package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentPackage;

/**
 * General information of ExpressAgent.
 */
public final class VersionInfo {

  /**
   * Version string of ExpressAgent
   */
  public String sVersion = null;

  /**
   * Major version of ExpressAgent
   */
  public int lMajorVersion = (int)0;

  /**
   * Minor version of ExpressAgent
   */
  public int lMinorVersion = (int)0;

  /**
   * Build number of ExpressAgent
   */
  public int lBuildNo = (int)0;

  /**
   * String representing Hosttype of ExpressAgent
   */
  public String sHostType = null;

  /**
   * The string fields start null and the numbers start at 0. The three numbers travel as IDL
   * unsigned longs, so values above 2147483647 appear negative.
   */
  public VersionInfo() {
  } // ctor

  public VersionInfo(String _sVersion, int _lMajorVersion, int _lMinorVersion, int _lBuildNo, String _sHostType) {
    sVersion = _sVersion;
    lMajorVersion = _lMajorVersion;
    lMinorVersion = _lMinorVersion;
    lBuildNo = _lBuildNo;
    sHostType = _sHostType;
  } // ctor

  /**
   * The text comes from the ORB's rendering of an Any built from this object, not from the fields
   * directly.
   */
  public String toString() {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentPackage.VersionInfoHelper.insert(any, this);
    return any.toString();
  }

} // class VersionInfo
