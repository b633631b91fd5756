/*
 * CORBA object type for a server. connect opens a connection from a user ID, a password, service
 * names and a PropertyStruct array. The remaining calls return a server struct, parameter info for
 * a given set of properties, and version info.
 */
package oracle.express.idl.ExpressConnectionModule;

public interface ServerInterface extends org.omg.CORBA.Object
{
  /**
   * Version numbers exposed as interface constants, major 6 and minor 3.
   */
  short majorVersion = ( short)6;
  short minorVersion = ( short)3;
  /**
   * Besides returning a ConnectionInterface, connect fills the metadataModel StringHolder. It may
   * fail with RemoteAuthenticationException as well as the exceptions from ExpressModule.
   */
  oracle.express.idl.ExpressConnectionModule.ConnectionInterface connect (String userID, String password, String serviceProvider, String serviceName, oracle.express.idl.ExpressConnectionModule.PropertyStruct[] properties, org.omg.CORBA.StringHolder metadataModel) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationException;
  oracle.express.idl.ExpressConnectionModule.ServerStruct getServerStruct () throws oracle.express.idl.ExpressModule.ExpressException;
  oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct[] getConnectionParameterInfo (oracle.express.idl.ExpressConnectionModule.PropertyStruct[] properties) throws oracle.express.idl.ExpressModule.ExpressException;
  oracle.express.idl.ExpressConnectionModule.VersionInfoStruct getVersionInfo () throws oracle.express.idl.ExpressModule.ExpressException;
} // interface ServerInterface
