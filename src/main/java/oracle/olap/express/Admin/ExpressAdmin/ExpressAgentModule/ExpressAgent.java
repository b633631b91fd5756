/*
 * Declares the remote operations of an agent object. The methods read version, host and
 * home-directory data, create or copy service admin objects from credentials and configuration,
 * hand out event logs, file system views and service lists, authenticate a caller, and reach
 * another agent by host and control port. Most of them declare AgentException, while those that
 * take credentials may also raise InvalidCredentials.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/** Generated from IDL definition of interface "ExpressAgent" */

public abstract interface ExpressAgent extends com.inprise.vbroker.CORBA.Object{

   /**
    * sOSType, sIDLVer and sEIMCompatibleVer take no arguments, return Strings and declare no
    * exceptions.
    */
   public abstract String sOSType();

  public abstract String sIDLVer();

  public abstract String sEIMCompatibleVer();

  /**
   * Returns a VersionInfo struct; the same type is passed back in as a template to
   * GetDefaultModuleObjects.
   */
  public abstract oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentPackage.VersionInfo GetVersionInfo()
    throws oracle.olap.express.Admin.ExpressAdmin.AgentException,oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;

   public abstract String GetHostname();

  /**
   * Returns an untyped org.omg.CORBA.Object, which callers must narrow to the interface they
   * expect; GetInstanceAdminFactory2 has the same return type and takes no client object.
   */
  public abstract org.omg.CORBA.Object GetInstanceAdminFactory(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject client_specific_service_admin_object)
    throws oracle.olap.express.Admin.ExpressAdmin.AgentException;

  public abstract org.omg.CORBA.Object GetInstanceAdminFactory2()
    throws oracle.olap.express.Admin.ExpressAdmin.AgentException;

  public abstract oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceManager GetServiceManagerObject()
    throws oracle.olap.express.Admin.ExpressAdmin.AgentException,oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;

  /**
   * Create, CreateLike, Create2 and CreateLike2 all return a PseudoServiceAdminObject and declare
   * the same four exceptions. The Like forms add a ClientSpecificServiceAdminObject, and the 2
   * forms add an OracleHome string.
   */
  public abstract oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject Create(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials creds,String Service_Id,oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigInfo configinfo)
    throws oracle.olap.express.Admin.ExpressAdmin.AgentException,oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject,oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotCreateAccount,oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentials;

  public abstract oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject CreateLike(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials creds,oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject client_specific_service_admin_object,String Service_Id,oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigInfo configinfo)
    throws oracle.olap.express.Admin.ExpressAdmin.AgentException,oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject,oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotCreateAccount,oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentials;

  public abstract oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject Create2(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials creds,String Service_Id,oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigInfo configinfo,String OracleHome)
    throws oracle.olap.express.Admin.ExpressAdmin.AgentException,oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject,oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotCreateAccount,oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentials;

  public abstract oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject CreateLike2(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials creds,oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject client_specific_service_admin_object,String Service_Id,oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigInfo configinfo,String OracleHome)
    throws oracle.olap.express.Admin.ExpressAdmin.AgentException,oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject,oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotCreateAccount,oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentials;

  public abstract oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueData GetDialogFieldDefaultValue(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject client_specific_service_admin_object,String fieldname)
    throws oracle.olap.express.Admin.ExpressAdmin.AgentException;

  /**
   * This is the only create call that takes a list of module names and declares InvalidModule and
   * DuplicateModule, the exception whose helper appears above.
   */
  public abstract oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject CreateNewService(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials creds,oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject client_specific_service_admin_object,String Service_Id,oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigInfo configinfo,String OracleHomeName,String MetalinkIdOrPath,String[] ModulesToFetch)
    throws oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject,oracle.olap.express.Admin.ExpressAdmin.AgentException,oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentials,oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidModule,oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateModule;

   public abstract String[] GetSupportedVersionList();

  public abstract String[] GetAllOracleHomes();

  public abstract String GetOracleHome();

  /**
   * Returns an array of ModuleObject for a type string and a VersionInfo template, declaring no
   * exceptions.
   */
  public abstract oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleObject[] GetDefaultModuleObjects(String type,oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentPackage.VersionInfo aoracle_template_information);

  public abstract void DeleteClientSpecificServiceAdminObject(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject client_specific_service_admin_object)
    throws oracle.olap.express.Admin.ExpressAdmin.AgentException,oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;

   /**
    * Takes a SessionAgentObject, the type that SystemAuthenticate returns, and returns an
    * OraFileSystemView.
    */
   public abstract oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFileSystemView GetOraFileSystemView(oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject UserObject);

   public abstract String ReturnEntireAgentEventLog();

   /**
    * Returns an EventLog tied to the given client object. GetExpressAgentEventLog returns one for
    * the agent itself, and both declare IOError besides AgentException.
    */
   public abstract oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLog GetOESEventLog(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject client_specific_service_admin_object)
    throws oracle.olap.express.Admin.ExpressAdmin.AgentException,oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOError;

  public abstract oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLog GetExpressAgentEventLog()
    throws oracle.olap.express.Admin.ExpressAdmin.AgentException,oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOError;

  /**
   * Trades Credentials for a SessionAgentObject, declaring only InvalidCredentials.
   */
  public abstract oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject SystemAuthenticate(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials creds)
    throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentials;

  public abstract oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject[] GetManagedServiceList();

   /**
    * Returns another ExpressAgent reference located by host name and integer control port, or
    * raises NotFound.
    */
   public abstract oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgent getExpressAgent(String szHostname,int iControlPort)
    throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.NotFound;

  /**
   * Returns a String and declares no exceptions.
   */
  public abstract String GetObjectDatabaseReport();
}
