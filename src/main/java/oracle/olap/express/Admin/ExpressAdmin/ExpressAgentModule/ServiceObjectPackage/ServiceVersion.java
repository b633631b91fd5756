/*
 * Carries five strings describing a service build and platform, which ServiceVersionHelper
 * marshals as CORBA strings in declaration order. The fields stay null until set, and toString
 * renders the struct through a fresh Any.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage;

public final class ServiceVersion {

  public String sVersion = null;
  public String sBuild = null;
  public String sOSFamily = null;
  public String sPlatform = null;
  public String sCopyright = null;

  public ServiceVersion() {

  } // ctor

  public ServiceVersion(
         String _sVersion
        ,String _sBuild
        ,String _sOSFamily
        ,String _sPlatform
        ,String _sCopyright
           
  ) {

    sVersion = _sVersion;
    sBuild = _sBuild;
    sOSFamily = _sOSFamily;
    sPlatform = _sPlatform;
    sCopyright = _sCopyright;

  } // ctor

  public String toString() {

    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    ServiceVersionHelper.insert(any,this);
    return any.toString();
  }

} // final class ServiceVersion
