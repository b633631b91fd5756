/*
 * Implements node and cluster management for Unix. Cluster queries, daemon setup and raw-device
 * access go straight to UnixNative. File, directory, daemon and listener work is built as command
 * lines and run through NativeSystem.rununixcmd, using rsh when the node is not "localnode". A
 * static block checks once, at class load, whether the host is a cluster and whether the srvm
 * native library loaded, and initializeCluster depends on that result. Results are strings whose
 * field before "|" is a status, with "0" marking failure; the Windows-only service and registry
 * calls just return such a failure string.
 */
package oracle.ops.mgmt.nativesystem;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.trace.Trace;

public class UnixSystem extends NativeSystem implements sUnixCommands,Constants
{

    private int retvalue;

    /**
     * Set only by the static block, when sQueryCluster reports a cluster; while it is false,
     * initializeCluster returns a failure without calling native code.
     */
    private static boolean m_bCluster;

  private final static String TEMPFILENAME="TempFile";
    /**
     * True only after System.loadLibrary("srvm") returned; a link error or any other exception
     * during the check leaves it false.
     */
    private static boolean s_bDllLoaded = false;

  /**
   * Reports the result of the one load attempt made at class initialization; it does not try
   * again.
   */
  public boolean isLibraryLoaded()
  {
    return UnixSystem.s_bDllLoaded;
  }
    /**
     * Runs once, when the class is initialized. This class requests the library only when the host
     * is a cluster, so on other hosts the UnixNative calls rely on it being loaded elsewhere. The
     * final trace line runs on every path, including when loading failed or was skipped.
     */
    static
    { 
	try { 
	    sQueryCluster cluster=new sQueryCluster();
	    if ( cluster.isCluster() )
	    {
		m_bCluster = true;
		System.loadLibrary("srvm");
		s_bDllLoaded = true;
	    }
	} catch (UnsatisfiedLinkError e) {
      s_bDllLoaded = false;
	}
  catch (Exception e)
  {
      Trace.out("Couldnt load library srvm.dll");
      s_bDllLoaded = false;

  } 

  Trace.out("loaded library");
  }
	public String getEnvironment(String clientProperty)
	{
		return UnixNative.getEnvironment(clientProperty);
	}

	public String getActiveNodeList()
	{
		return UnixNative.getActiveNodeList();
	}

	public String getNodeName()
	{
		return UnixNative.getNodeName();
	}

	public String pollCluster()
	{
		return UnixNative.updateBitMap();
	}

	public String checkInstance(String dbName,String nodeName)
	{
		return UnixNative.checkInstance(dbName,nodeName);
	}

	public String checkOPS(String arg)
	{
		return UnixNative.checkOPS(arg);
	}

    
    /**
     * The group name comes from the system property srvm.daemon.groupname, or "opsm" when that
     * property is unset.
     */
    public String getLiveDaemon()
    {
        String defaultgroupname = new String (System.getProperty("srvm.daemon.groupname", "opsm")); 
        
        return UnixNative.getLiveDaemon(defaultgroupname);	
   }

  

    /**
     * Synchronized, so only one thread at a time can enter the native initializer through this
     * instance. Returns the native result, or "0|Failed to initialize cluster" when the host is
     * not a cluster or the native call throws.
     */
    public synchronized String initializeCluster()
    {
       
        
        String retString  = null;
       
        if ( !m_bCluster )
        {
            retString =  "0|Failed to initialize cluster";
            return retString;
        }
        
       // UnsatisfiedLinkError is an Error, not an Exception, so it needs its own catch or it would
       // escape the method.
       try { 
           retString = UnixNative.initializeCluster();           
        } catch (UnsatisfiedLinkError e) {
            retString =  "0|Failed to initialize cluster";
        } catch (Exception e) {
            retString =  "0|Failed to initialize cluster";
        }
                   
       return retString;
    }
   
  
   
	/**
	 * Starts the gsd daemon from oracleHome/bin. For "localnode" the executable path is run as is.
	 * Any other node runs it through rsh in a remote /bin/sh -c with ORACLE_HOME set. Example with
	 * a "/" separator: node "n2" and home "/u01/oh" give: /usr/bin/rsh -n n2 /bin/sh -c
	 * "ORACLE_HOME=/u01/oh /u01/oh/bin/gsd ". A null oracleHome becomes the text "null" through
	 * String.valueOf.
	 */
	public String startDaemon(String nodeName,String oracleHome) 
    {
		String runcmd = null;
        
        String exeLocation = new StringBuffer(String.valueOf(oracleHome)).append(File.separator).append("bin").append(File.separator).append("gsd").toString();  
        Trace.out( new StringBuffer("StartDaemon EXELOCATION IS ").append(exeLocation).toString());
        
        if (nodeName.equals("localnode"))
        {
            // Runtime.exec uses no shell, so the local daemon script is run directly.
            runcmd = exeLocation;
        }
        
        else 
        {
            runcmd = new StringBuffer("/usr/bin/rsh -n ").append(nodeName).append(" ").append("/bin/sh").append(" ").append("-c").append(" ").append('"').append("ORACLE_HOME=").append(oracleHome).append(" ").append(exeLocation).append(" ").append('"').toString(); 
            
        }
        
		Trace.out("Inside startDaemon\n");
		
        return NativeSystem.rununixcmd(runcmd,true);

    }
    

    
	 public String checkCoordinator()
    {
		return UnixNative.checkCoordinator();
	}

	
    
    /**
     * Passes the configured group name (srvm.daemon.groupname, default "opsm") and arg to the
     * native initializer. Only a link error becomes "0|Could not initialize the cluster"; other
     * throwables are not caught here.
     */
    public String initializeDaemon(String arg)
    {
        String retString = null;
        
        
		try {

            String defaultgroupname = new String (System.getProperty("srvm.daemon.groupname", "opsm")); 
            
            Trace.out(new StringBuffer("UnixSystem.initializeDaemon: groupName is ").append(defaultgroupname).toString());

            retString = UnixNative.initializeDaemon(defaultgroupname,arg);
            Trace.out( new StringBuffer("THe groupName is ").append(defaultgroupname).toString());
           
            
		} catch(UnsatisfiedLinkError e ) {
			Trace.out("Unsatisfied Link Error caught. Could not initialize the cluster");
			retString =  "0|Could not initialize the cluster";
		}

		return retString;
	}


	public String initializeClusterThread()
	{
        // This method does not do anything for UNIX.. 
        
		return null;
	}


	/**
	 * Like initializeClusterThread, returns null rather than a status string, so callers get no
	 * "0|" or "1|" field.
	 */
	public String initializeClusterWare()
	{
      	return null;
	}

	/**
	 * Gives the node:path form that rcp uses for remote ends, for example ("n1", "/tmp/a") gives
	 * "n1:/tmp/a"; for "localnode" the path is kept bare.
	 */
	private String createFileName(String nodename, String filename)
	{
	   if (nodename.compareTo("localnode")==0)
	   {
		 return filename;
	   }

	   else
	   {
	       return new StringBuffer(nodename).append(":").append(filename).toString();
	   }
	}

	public String copyFile(String sourceNode, String sourcePath, String targetNode,String targetPath)
	{
		Trace.out(new StringBuffer("Copying files ").append(sourceNode).append(sourcePath).append(targetNode).append(targetPath).toString());
		
	    // cp runs only when both ends are local. If either end is remote, rcp copies with each
	    // remote side in node:path form, so local to n2 becomes "/usr/bin/rcp -p /tmp/a
	    // n2:/tmp/a". In both cases -p keeps modes and times.
	    if (sourceNode.compareTo("localnode") ==0 && targetNode.compareTo("localnode") ==0)
		{
		   unixcmd = new StringBuffer("/usr/bin/cp -p ").append(createFileName(sourceNode,sourcePath)).append(" ").append(createFileName(targetNode,targetPath)).toString();
		}
		else 
		{	    
			unixcmd = new StringBuffer("/usr/bin/rcp -p ").append(createFileName(sourceNode,sourcePath)).append(" ").append(createFileName(targetNode,targetPath)).toString();
		}	

		Trace.out(new StringBuffer("UnixSystem: ").append(unixcmd).toString());
		
		return NativeSystem.rununixcmd(unixcmd,true);
	}

	/**
	 * Both paths lie on the same node: mv -f runs locally, or the same command runs through rsh -n
	 * on a remote node.
	 */
	public String moveFile(String nodeName, String sourcePath, String targetPath)
	{

		if (nodeName.compareTo("localnode") ==0)
		{
		   unixcmd = new StringBuffer("/usr/bin/mv -f ").append(sourcePath).append(" ").append(targetPath).toString();
		}
		else
		{
		   unixcmd = new StringBuffer("/usr/bin/rsh -n ").append(nodeName).append(" ").append("/usr/bin/mv -f").append(" ").append(sourcePath).append(" ").append(targetPath).toString();
		}

		return NativeSystem.rununixcmd(unixcmd,true);
	}

	/**
	 * Makes targetPath a symbolic link to sourcePath, and -f replaces an existing entry there;
	 * remote nodes go through rsh -n.
	 */
	public String linkFile(String nodeName, String sourcePath, String targetPath)
	{

		if (nodeName.compareTo("localnode") ==0)
		{
		   unixcmd = new StringBuffer("/usr/bin/ln -fs ").append(sourcePath).append(" ").append(targetPath).toString();
		}
		else
		{
		   unixcmd = new StringBuffer("/usr/bin/rsh -n ").append(nodeName).append(" ").append("/usr/bin/ln -fs").append(" ").append(sourcePath).append(" ").append(targetPath).toString();
		}

		return NativeSystem.rununixcmd(unixcmd,true);
	}
    

    /**
     * Joins command and path with one space, and puts "/usr/bin/rsh -n nodeName" in front for any
     * node except "localnode". For example ("n1", "/usr/bin/rm -f", "/tmp/x") gives "/usr/bin/rsh
     * -n n1 /usr/bin/rm -f /tmp/x".
     */
    private String createCommand(String nodeName, String command, String path)
    {
	String commandString;
	if(nodeName.compareTo("localnode")==0) {
	    commandString = new StringBuffer(command).append(" ").append(path).toString();
	}
	else {
	    commandString = new StringBuffer("/usr/bin/rsh -n ").append(nodeName).append(" ").append(command).append(" ").append(path).toString();
	}
	return commandString;
    }

	public String removeFile(String nodeName, String path)
	{
        return NativeSystem.rununixcmd(createCommand(nodeName, "/usr/bin/rm -f", path),true);
	}

	public String removeDir(String nodeName,String path)
	{
        // rmdir -p also removes each parent directory that becomes empty; -s is passed on as
        // given.
        String commandString = createCommand(nodeName, "/usr/bin/rmdir -p -s", path);

	return NativeSystem.rununixcmd(commandString,true);
	}

	public String removeDirRecurse(String nodeName,String path)
	{
        // rm -rf deletes the whole tree, and -f makes a missing path succeed silently.
        String commandString = createCommand(nodeName, "/usr/bin/rm -rf", path);
		return NativeSystem.rununixcmd(commandString,true);
	}

    public  String createDir(String nodeName, String path)
    {
        String commandString = createCommand(nodeName, "/usr/bin/mkdir -p", path);
        Trace.out(new StringBuffer("Running unix command: ").append(commandString).toString());
        return NativeSystem.rununixcmd(commandString,true);
    }

    /**
     * Runs no command and returns "OK" for any input, which is not in the status|message form;
     * createDir already makes missing parents through mkdir -p.
     */
    public  String createDirRecurse(String nodeName, String path)
    {
        Trace.out( "Running unix command:Recurse");
        return "OK";
    }


	//Methods for services
	public String startService(String serviceName,String allflag)
	{
		// All service methods return a fixed "0|" message and run nothing, because services have
		// no Unix counterpart here.
		return "0|Starting Services has no meaning on Unix";
	}

	public String stopService(String serviceName,String allflag)
	{
		return "0|Stopping Services has no meaning on Unix";
	}

	public String deleteService(String serviceName,String allflag)
	{
		return "0|Deleting Services has no meaning on Unix";
	}

	public String createService(String serviceName,String exeLocation,int startType,String allflag)
	{
		return "0|Creating Services has no meaning on Unix";
	}

	public String createServiceDep(String serviceName, String[] dependencies,String alldaemons)
	{
		return "0|Creating Services has no meaning on Unix";
	}

	//Methods for registry
	public String regCreateKey(String nodeName, String key, String subkey)
	{
		// All registry methods likewise return a fixed "0|" message without touching any node.
		return "0|Registry Operations has no meaning on Unix";
	}

	public String regDeleteKey (String nodeName, String key, String subkey)
	{
		return "0|Registry Operations has no meaning on Unix";
	}

	public String regSetValue(String nodeName, String key, String subkey, String value)
	{
		return "0|Registry Operations has no meaning on Unix";
	}

	public String regDeleteValue(String nodeName, String key, String subkey)
	{
		return "0|Registry Operations has no meaning on Unix";
	}

	public String regGetData(String nodeName, String key, String subkey)
	{
		return "0|Registry Operations has no meaning on Unix";
	}

	/**
	 * Restarts the named listener: runs lsnrctl stop, then lsnrctl start, each through rsh -n on
	 * nodeName in a remote /bin/sh with ORACLE_HOME set and all three standard streams sent to
	 * /dev/null. The stop result is overwritten, only the start result is traced, and the method
	 * returns null on every path.
	 */
	public String startListener(String nodeName, String listenerName, String oracleHome, String oracleHomeName)
	{
    String exeLocation = new StringBuffer(String.valueOf(oracleHome)).append(File.separator).append("bin").append(File.separator).append("lsnrctl").toString();  

    // unixcmd holds only the rsh prefix, so that both the stop and the start command lines are
    // built from it.
    unixcmd = new StringBuffer("/usr/bin/rsh -n ").append(nodeName).toString();
    String runcmd = new StringBuffer(unixcmd).append(" ").append(" ").append("/bin/sh").append(" ").append("-c").append(" ").append('"').append("ORACLE_HOME=").append(oracleHome).append(" ").append(exeLocation).append(" stop ").append(listenerName).append(" ").append(" > /dev/null < /dev/null 2>&1").append('"').append(" & ").toString();
    
    Trace.out(new StringBuffer("EXELOCATION IS ").append(exeLocation).toString());
        
    
    Trace.out("Inside startListener\n");
		String result = NativeSystem.rununixcmd(runcmd,true);
    runcmd = new StringBuffer(unixcmd).append(" ").append(" ").append("/bin/sh").append(" ").append("-c").append(" ").append('"').append("ORACLE_HOME=").append(oracleHome).append(" ").append(exeLocation).append(" start ").append(listenerName).append(" > /dev/null < /dev/null 2>&1").append('"').append(" & ").toString();
		result = NativeSystem.rununixcmd(runcmd,true);
		
    Trace.out(new StringBuffer( "UnixSystem.startListener: The result obtained is").append(result).toString());
    
    
    return null;
	}

    public String validateRawDevice(String rawDeviceName)
    {
        // The raw-device methods pass their arguments to UnixNative unchanged and return its
        // string.
        return UnixNative.validateRawDevice(rawDeviceName);
    }

    public String readRawObject(String rawDeviceName, int offset,int bytesToRead)
    {
        return UnixNative.readRawObject(rawDeviceName,offset,bytesToRead);
    }

    public String writeRawObject(String rawDeviceName, String bufToWrite,int offset,int bytesToWrite)
    {
        return UnixNative.writeRawObject(rawDeviceName,bufToWrite,offset,bytesToWrite);
    }

    /**
     * Checks that PathName on nodeName can be read through rsh cat and holds the expected marker.
     * Each check that fails (exec, exit status, empty output, wrong first line, any exception)
     * clears status. The result is "1|:successful" only if every check passed, and "0|:failed"
     * otherwise.
     */
    public String testCFSFile(String nodeName, String PathName) {
         Process p1 = null;
         int RetValue = 0;
         boolean status= true;
         StringBuffer retStringBuffer = new StringBuffer();
         // This local unixcmd hides the field of the same name that the other methods use, so this
         // method leaves that field unchanged.
         String unixcmd = new StringBuffer("/usr/bin/rsh -n ").append(nodeName).append(" ").append("/usr/bin/cat").append(" ").append(PathName).toString();
         String inputLine;
     /**
     * Get the runtime object
     */
        Runtime rt = Runtime.getRuntime();
        Trace.out (new StringBuffer("The unixcommand is ").append(unixcmd).toString());
        try {
     /**
     * Run the command here
     */
           p1 = rt.exec(unixcmd);
        } catch (Exception e) {
           Trace.out (new StringBuffer("Got exception ").append(e).append("in rt.exec").toString());
            /**
             * Should enter this if block only if command execution fails
             */
           status = false;
        }
        // If exec failed, p1 is null. This call and every later call on p1 then throw
        // NullPointerException, which is caught and leaves status false.
        try {
           RetValue = p1.waitFor();
        } catch (Exception e) {
           Trace.out (new StringBuffer("Got exception ").append(e).append("in p1.waitFor").toString());
            /**
             * Should enter this if block only if command execution fails
             */
           status = false;
        }
        if (RetValue != 0) {
            /**
             * Should enter this if block only if command execution fails
             */
           status = false;
        }
        try {
           // Once waitFor has returned, exitValue gives the same code; a nonzero code from either
           // check sets status false.
           RetValue = p1.exitValue();
        } catch (Exception e) {
           Trace.out (new StringBuffer("Got exception ").append(e).append("in p1.exitValue").toString());
           status = false;
        }
        if (RetValue != 0) {
            /**
             * Should enter this if block only if command execution fails
             */
           status = false;
        }
        try {
          /**
           * attach a BufferedReader to the input stream
           */
          BufferedReader stdi = new BufferedReader(
              new InputStreamReader(p1.getInputStream()));
          /**
           * Only the first line of the remote file is compared with the
           * expected test content.
           */
          if ((inputLine = stdi.readLine()) != null) {
             Trace.out ( new StringBuffer("Read ").append(inputLine).append(" from remote node").toString());
             // Only an exact match passes: different case or trailing spaces fail the test.
             if (inputLine.compareTo("This is CFS test file content") != 0) {
                 status = false;
             }
             stdi.close();
          }
          else {
             Trace.out("Command output is empty");
             status = false;
          }
        } catch (Exception e) {
            status = false;
        }
        if (status) {
           retStringBuffer.append("1|:successful");
        }
        else {
           retStringBuffer.append("0|:failed");
        }
        return retStringBuffer.toString();
    }
}
