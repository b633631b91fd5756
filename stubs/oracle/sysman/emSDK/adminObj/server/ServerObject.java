// Stand-in for the management console SDK (adminObj.server): an object of the management server.
package oracle.sysman.emSDK.adminObj.server;

public interface ServerObject
{
  public String getName();

  public boolean isCreating();
}
