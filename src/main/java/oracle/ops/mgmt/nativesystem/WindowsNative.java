/*
 * Declares the Windows native entry points for cluster queries, daemon startup, cluster-wide file
 * operations, remote registry access, service control and raw-device I/O. Every member is a static
 * native method with no Java body. The class loads no library itself, so a call throws
 * UnsatisfiedLinkError unless a library that provides these functions was loaded earlier in the
 * process. Most methods return a String; a few return int codes or Object[] arrays.
 */
package oracle.ops.mgmt.nativesystem;

public class WindowsNative
{


    public native static String initializeDaemon(String groupName, String nClient);
    public native static String getLiveDaemon(String groupname);

    public native static String checkCoordinator();
    public native static String initializeClusterThread();
    public native static String getEnvironment(String clientProperty);
    public native static String getActiveNodeList();
    public native static String getNodeName();

    public native static String initializeCluster();
    public native static String updateBitMap();
    public native static String checkInstance(String dbName,String nodeName);
    public native static String checkOPS(String nodeName);
    /**
     * These cluster file operations take only paths; none of them takes a node name.
     */
    public native static String isFileExists(String remoteFileName);
    public native static String copyFileCluster(String sourceBinary, String targetBinary);
    public native static String removeFileCluster(String fileName);
    public native static String createDirCluster(String dirName);
    public native static String removeDirCluster(String dirName);
    public native static String removeDirRecurseCluster(String dirName);
    public native static String moveFileCluster(String sourceFile, String targetPath);
    public native static String getipaddressfornode(String nodeName);
    public native static String getHostnameForNode(String hostName);
    public native static int validateLinkName(String linkName);
    public native static Object[] getNodeNamesForDatabase(String dbName);
    public native static Object[] getSidListForDatabase(String dbName);
    public native static String getUniqueOPSDatabaseName(int nameLen);


    /**
     * The executable path, its options and the target node are passed as separate strings.
     */
    public native static String ntStartDaemon(String str, String exePath, String options, String nodeName);

	/**
	 * The registry calls address a key and subkey on a named server or node; some return int
	 * codes, others return strings.
	 */
	public native static int setPMValues(String keyname, String subKey, String sValueName, String sData);
	public native static int RegCopyKey(String destServer, String destKey, String destSubKey, String srcSerName, String srcSubKey);
	public native static String RegCreateKey(String nodeName, String key, String subkey);
	public native static  String RegDeleteKey(String nodeName,String key,String subKey,String nodeNum);
	public native static  int RegDeleteEmptyKey(String nodeName,String key,String subKey);
	public native static  String RegSetValue( String nodeName,String key,String subKey,String name,String value );
	public native static  String RegGetData( String nodeName,String key,String subKey,String name );
	public native static  String RegDeleteValue( String nodeName,String key,String subKey,String name );
	public native static int RegQueryKey(String srcServer, String srcKey, String srdSubKey);
	public native static String ntStopService(String serviceName, String nodeName);

	public native static String ntStartService(String serviceName, String nodeName);
	public native static String ntDeleteService(String serviceName, String nodeName);
	public native static String ntCreateService(String serviceName, String exeLocation,String nodeName);
	/**
	 * The int and string parameters follow the arguments of the Win32 CreateService call (access
	 * mask, service type, start type, error control, load order group, dependencies, account),
	 * plus a password flag and a target node.
	 */
	public native static String ntCreateServiceAdvanced(String serviceName, String exeLocation,int dwDesiredAccess, int dwServiceType,int dwStartType,int dwErrorControl,String lpLoadOrderGroup,String lpDependencies,String lpAccountName,int dwPwordFlg,String lpNT_SvcPwd,String lpNTNode);
	public native static String ntCreateServiceDep(String serviceName, String exeLocation, String dependencies);
  
  /**
   * Here the length arguments are named nBlocks, while the matching UnixSystem methods call them
   * bytesToRead and bytesToWrite.
   */
  public native static String validateRawDevice(String deviceName);
  public native static String readRawObject(String deviceName, int offset, int nBlocks);
  public native static String writeRawObject(String deviceName, String toWrite, int offset, int nBlocks);

}
