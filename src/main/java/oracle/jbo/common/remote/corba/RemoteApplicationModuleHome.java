package oracle.jbo.common.remote.corba;

/**
 * Remote home of an application module: creates the application modules of client sessions.
 */
public interface RemoteApplicationModuleHome extends org.omg.CORBA.Object, RemoteApplicationModuleHomeOperations
{
}
