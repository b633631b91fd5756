package oracle.ops.mgmt.nativesystem;

/**
 * This class loads no library itself, so calling a method before the library is loaded throws
 * UnsatisfiedLinkError. Results use the status-prefixed form below.
 */
public class UnixNative
{
   public UnixNative()
   {
   }
/* returns
/* 1. 0 if there was some error in execution
/* 2. 1 if success
/* 3. String with results built up.
*/
  public static native String initializeDaemon(String ch,String funcName);

  public static native String startDaemon(String none,String hide,String password);
  public static native String checkCoordinator();
  public static native String getActiveNodeList(); //gets the names of all active nodes in the cluster
  public static native String getNodeName();      //gets the name of the local node in the cluster
  public static native String initializeCluster();
  public static native String updateBitMap();
  public static native String checkInstance(String instname, String connectString);

  public static native String checkOPS(String oraclesid);

  public static native String getLiveDaemon(String nodes);

  public static native String getEnvironment(String oraclesid);

  public static native String validateRawDevice(String filename);
  
  public static native String readRawObject( String filename, int offset, int length );

  public static native String writeRawObject( String filename, String content, int offset, int length );
  
}
