package oracle.jbo.common.remote.corba;

/**
 * Remote manager of an application module server (exported with -exportmanager).
 */
public interface RemoteApplicationModuleMgr extends org.omg.CORBA.Object, RemoteApplicationModuleMgrOperations
{
}
