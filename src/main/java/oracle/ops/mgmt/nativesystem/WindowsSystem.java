/*
 * Implements the native-system operations for Windows. Almost every method reshapes its arguments
 * for one WindowsNative call and returns that call's string unchanged. File and directory methods
 * take a node name and a path: the exact node name "localnode" keeps the path as given, and any
 * other node gets a UNC path from createRemoteFileName. Registry methods other than regCreateKey
 * split the key at its first backslash into a root part and a sub-path. The static initializer
 * tries to load the native library once, when the class is loaded. startListener rebuilds a
 * service by calling stopService, deleteService, createService and startService in that order.
 */
package oracle.ops.mgmt.nativesystem;

import java.io.File;

import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.trace.Trace;

/**
 * This is the implementation that specifically targets to the Windows
 * platform.
 *
 */
public final class WindowsSystem extends NativeSystem
    implements Constants
{
    /**
     * Written only by the static initializer. It stays true only if System.loadLibrary raised
     * neither UnsatisfiedLinkError nor an Exception.
     */
    private static boolean s_bDllLoaded;

    static
    {
        // Starts as true so that only a caught failure below clears it.
        s_bDllLoaded = true;
        try {
            // load the DLL
            Trace.out("Going to load opsm library");
            // The JVM looks the name up through java.library.path, and on Windows the name maps to
            // srvm.dll.
            System.loadLibrary("srvm");
        }
        catch (UnsatisfiedLinkError e)
        {
            // A missing or unloadable library is caught here without a trace message and only
            // clears the flag.
            s_bDllLoaded = false;
        }
        catch (Exception e)
        {
            Trace.out("Couldnt load library srvm.dll");
            s_bDllLoaded = false;
        }
        // Reached on both success and failure, so the flag, not this message, tells which one
        // happened.
        Trace.out("loaded library");
    }

    /**
     * Lets callers check whether the library load in the static initializer succeeded before they
     * depend on native calls.
     */
    public boolean isLibraryLoaded()
    {
        return s_bDllLoaded;
    }

    /**
     * Builds "\\node\path" and turns every colon into '$'. For example, node "n1" with
     * "C:\app\f.txt" gives "\\n1\C$\app\f.txt", the administrative-share form. A null filePath
     * throws NullPointerException.
     */
    private String createRemoteFileName(String remoteNode, String filePath)
    {
        return new StringBuffer("\\\\").append(
            remoteNode).append("\\").append(
            filePath.replace(':','$')).toString();
    }

    public String getEnvironment(String environment)
    {
        return WindowsNative.getEnvironment(environment);
    }

    public String copyFile(
        String sourceNode, String sourceFileName,
        String destNode, String destFileName)
    {
        String sourceFile, destFile;

        /* Following just for traces */
        Trace.out(
          new StringBuffer(" Source file is ").append(sourceFileName).
             append(" dest is ").append(destFileName).toString());
        Trace.out(
          new StringBuffer(" Source node is ").append(sourceNode).
             append(" dest is ").append(destNode).toString());

        /*
         * Convert to UNC paths irrespective of whether it
         * is a remote or a local node
         */
        sourceFile = createRemoteFileName(sourceNode, sourceFileName);
        // Both paths are converted first and then reset below for "localnode". Each side is
        // therefore decided on its own, so one call can copy local to remote, remote to local or
        // remote to remote.
        destFile = createRemoteFileName(destNode, destFileName);

        /*
         * If it is on the same node theres no need to convert the
         * path to the UNC way. So convert it back to the original way
         */
        if ( sourceNode.compareTo("localnode") == 0)
            sourceFile = sourceFileName;
        // compareTo returns 0 only for an exact, case-sensitive match. A null node name throws
        // NullPointerException at this comparison.
        if ( destNode.compareTo("localnode") == 0)
            destFile = destFileName;

        Trace.out(
          new StringBuffer("The source is ").append(sourceFile).
             append(" Dest is ").append(destFile).toString());

        // The native result string is returned without being checked.
        return WindowsNative.copyFileCluster(sourceFile, destFile);
    }

    public String moveFile(String sourceNode, String sourceFileName,
                           String destFileName)
    {
        String sourceFile, destFile;

        // Both paths use sourceNode, so the destination is always on the source node and this
        // method cannot move a file across nodes.
        if (sourceNode.compareTo("localnode") == 0)
        {
            /* local node - just take the sourceFileName as is */
            sourceFile = sourceFileName;
            destFile = destFileName;
        }
        else
        {
            /* remote node - create the UNC path */
            sourceFile = createRemoteFileName(sourceNode, sourceFileName);
            destFile = createRemoteFileName(sourceNode, destFileName);
        }

        return WindowsNative.moveFileCluster(sourceFile, destFile);
    }

    public String linkFile(String sourceNode, String sourceFileName, 
                           String destFileName)
    {
        // Returns a fixed pipe-separated message and touches no file.
        return "0|Linking files is not supported on Windows platforms";
    }

    public String removeFile(String destNode, String destFile)
    {
        String systemFileName;

        // Makes the same local-or-UNC choice as createPath, written out inline.
        if (destNode.compareTo("localnode") == 0)
        {
            systemFileName = destFile;
        }
        else
        {
            systemFileName = createRemoteFileName(destNode, destFile);
        }
        return WindowsNative.removeFileCluster(systemFileName);
    }

    public String createDir(String destNode, String dir)
    {
        // The path goes through createPath, so the rule for "localnode" versus other nodes matches
        // removeFile.
        return WindowsNative.createDirCluster(createPath(destNode, dir));
    }

    public String createDirRecurse(String destNode, String dir)
    {
        // Returns a fixed message and creates no directory.
        return "0|Not implemented yet";
    }

    /* Private method to abstract the node name */
    private String createPath(String node, String path)
    {
        // Only the exact string "localnode" returns the path untouched. Any other name, including
        // one that differs only in case, gets the UNC form.
        if (node.compareTo("localnode") == 0)
        {
            return path;
        }
        else
        {
            return createRemoteFileName(node, path);
        }
    }

    public String removeDir(String destNode, String dir)
    {
        String systemDirPath = createPath(destNode, dir);
        return WindowsNative.removeDirCluster(systemDirPath);
    }

    public String removeDirRecurse(String destNode, String dir)
    {
        Trace.out(
          new StringBuffer("recursive removal of directories").
            append(dir).toString());
        String systemDirPath = createPath(destNode, dir);
        // The recursion happens inside the native call. Java only resolves the path.
        return WindowsNative.removeDirRecurseCluster(systemDirPath);
    }

    public String startService(String serviceName, String nodeName)
    {
        String retString = null;
        Trace.out(
          new StringBuffer(
            "WindowsSystem: Inside startService with serviceName=").
              append(serviceName).append(" and nodeName=").append(
                nodeName).toString());
        // Traces are written on both sides of the native call so that the returned string shows in
        // the trace.
        retString = WindowsNative.ntStartService (serviceName, nodeName);
        Trace.out(new StringBuffer("WindowsSystem.startService() returning ").
          append(retString).toString());
        return retString;
    }

    public String stopService(String serviceName, String nodeName)
    {
        String retString = null;
        // Behaves like startService but writes no trace.
        retString = WindowsNative.ntStopService (serviceName, nodeName);
        return retString;
    }

    public String deleteService(String serviceName, String nodeName)
    {
        String retString = null;
        Trace.out(new StringBuffer("deleting service ").
          append(serviceName).append(" on ").append(nodeName).toString());
        retString = WindowsNative.ntDeleteService (serviceName, nodeName);
        return retString;
    }

    public String createService(String serviceName,
                                String exeLocation,
                                int    mode,
                                String nodeName)
    {
        String retString = null;

        /* Only the start mode is given; all other settings stay default */
        retString =  WindowsNative.ntCreateServiceAdvanced(
            exeLocation,
            serviceName,
            0,
            0,
            mode,
            0,
            null,
            null,
            null,
            0,
            null,
            nodeName);
        Trace.out(
          new StringBuffer("ntCreateServiceAdvanced returned ").append(
            retString).toString());
        return retString;
    }

    public String createServiceDep(String serviceName, 
                                   String[] dependencyList,
                                   String nodeName)
    {
        StringBuffer listString = new StringBuffer();
        // Each entry is followed by '|', so {"A","B"} becomes "A|B|" and an empty array becomes
        // "". String.valueOf turns a null entry into "null", and a null array throws
        // NullPointerException.
        for ( int i = 0; i < dependencyList.length; i ++ ) {
            listString.append(new StringBuffer(String.valueOf(dependencyList[i])).
              append('|').toString());
        }
        String retString = null;
        retString = WindowsNative.ntCreateServiceDep(serviceName, listString.toString(), nodeName);
        return retString;
    }

    public String startDaemon(String nodeName, String oracleHomeName)
    {
        String retString = null;
        // The service name is fixed, so only the node and the home name vary between calls.
        String serviceName = "OracleGSDService";
        Trace.out(
          new StringBuffer("Starting service ").append(serviceName).toString());
        retString = WindowsNative.ntStartDaemon(serviceName, 
          nodeName, "READY", oracleHomeName);
        Trace.out(new StringBuffer("startService returned ").
          append(retString).toString());
        return retString;
	}

    public String startListener(String nodeName, String listenerName, 
                                String oracleHome, String oracleHomeName)
    {
        String serviceName, exeLocation, retString, liName="";
        
        // String.valueOf turns a null oracleHome into "null". On Windows, a home of "C:\h" gives
        // "C:\h\BIN\TNSLSNR".
        exeLocation = new StringBuffer(String.valueOf(oracleHome)).append(File.separator).append(
          "BIN").append(File.separator).append("TNSLSNR").toString();
        // equals is case-sensitive, so only exactly "LISTENER" drops the suffix. A null
        // listenerName throws NullPointerException here.
        if( listenerName.equals("LISTENER") )
        {
            liName = "";
        }
        else
        {
            liName = listenerName;
        }
        // The name is a fixed prefix, then oracleHomeName, then a fixed infix, then liName. For
        // example, listener "L2" ends the name in "L2", while "LISTENER" adds nothing after the
        // infix.
        serviceName = new StringBuffer("Oracle").append(oracleHomeName).append(
          "TNSListener").append(liName).toString();
    
        Trace.out(
          new StringBuffer("winSys.startListener: service is ").append(
            serviceName).toString());
    
        // a failed stop is ignored
        retString = stopService(serviceName, nodeName);
    
        // The stop result only decides which trace line is written. The delete below runs either
        // way.
        if( !(new NativeResult(retString)).getStatus() )
        {
            Trace.out("winSys.startListener: service stop failed. igore it");
        }
        else
        {
            Trace.out("winSys.startListener: service stopped");
        }
    
        retString = deleteService(serviceName, nodeName);
        if( !(new NativeResult(retString)).getStatus() )
        {
            // if already deleted, will fail here. It is ok.
            Trace.out("winSys.startListener: service del failed. igore it");
        }
        else
        {
            Trace.out("winSys.startListener: service deleted");
        }
    
        // the service is recreated; a failed create ends here
        retString = createService(serviceName, exeLocation, 
                                  2, nodeName);
        // The service is created with start mode 2. On failure the create result is returned and
        // no start is attempted.
        if( !(new NativeResult(retString)).getStatus() )
        {
            return retString;
        }
        else
        {
            Trace.out("winSys.startListener: service created");
        }
    
       // The start result is returned whether or not it succeeded. The trace line after it is
       // written in both cases.
       retString = startService(serviceName, nodeName);
       Trace.out("winSys.startListener: service started");
       return retString;
    }

    public String regCreateKey(String nodeName, String key, String subkey)
    {
        String retString = null;
        // Unlike the other registry methods, this one passes the key whole, without splitting it.
        retString = WindowsNative.RegCreateKey(key, subkey, nodeName);
        return retString;
    }

    public String regDeleteKey(String nodeName, String key, String deleteKey)
    {
        String retString = null;
        String mainkey;
        String subkey;
        // Splits at the first backslash. "HKEY_LOCAL_MACHINE\SOFTWARE\A" gives mainkey
        // "HKEY_LOCAL_MACHINE" and subkey "SOFTWARE\A". A key with no backslash gives index -1,
        // and substring then throws StringIndexOutOfBoundsException.
        int mainKeyIndex = key.indexOf("\\");
    
        mainkey = key.substring(0, mainKeyIndex);     
        subkey = key.substring(mainKeyIndex + 1);
    
        Trace.out(
          new StringBuffer("WindowsSystem.regDeleteKey: mainkey= ").append(
            mainkey).append(
            " subkey = ").append(subkey).append(
            " deletekey= ").append(deleteKey).toString());
    
        retString = WindowsNative.RegDeleteKey(mainkey, subkey, deleteKey, nodeName);
        return retString;
    }

    public String regSetValue(String nodeName, String key, String value, String data)
    {
        String retString = null;
        String mainkey;
        String subkey;
    
        // Uses the same first-backslash split as regDeleteKey, with the same exception when the
        // key has no backslash.
        int mainKeyIndex = key.indexOf("\\");
        mainkey = key.substring(0, mainKeyIndex);     
        subkey = key.substring(mainKeyIndex + 1);
    
        Trace.out(
          new StringBuffer("WindowsSystem.regSetValue: mainkey= ").append(
            mainkey).append(" subkey = ").append(
            subkey).append(" value= ").append(value).toString());
    
        retString = WindowsNative.RegSetValue(mainkey, subkey, value, data, nodeName);
        return retString;
    }

    public String regDeleteValue(String nodeName, String key, String value)
    {
        String retString = null;
        String mainkey;
        String subkey;
        // Uses the same first-backslash split as regDeleteKey.
        int mainKeyIndex = key.indexOf("\\");
    
        mainkey = key.substring(0, mainKeyIndex);     
        subkey = key.substring(mainKeyIndex + 1);
    
        Trace.out(
          new StringBuffer("WindowsSystem.regDeleteValue: mainkey= ").append(
            mainkey).append(" subkey = ").append(subkey).append(" value= ").append(
            value).toString());
    
        retString = WindowsNative.RegDeleteValue(mainkey, subkey, value, nodeName);
        return retString;
    }

    public String regGetData(String nodeName, String key, String value)
    {
        String retString = null;
        String mainkey;
        String subkey;
        // Uses the same first-backslash split as regDeleteKey.
        int mainKeyIndex = key.indexOf("\\");
    
        mainkey = key.substring(0, mainKeyIndex);     
        subkey = key.substring(mainKeyIndex + 1);
    
        Trace.out(
          new StringBuffer("WindowsSystem.regGetData: mainkey= ").append(
            mainkey).append(
            " subkey = ").append(subkey).append(" value= ").append(value).toString());
    
        retString = WindowsNative.RegGetData(mainkey, subkey, value, nodeName);
        // The raw native string is traced before being returned, so registry data appears in the
        // trace.
        Trace.out(new StringBuffer("The String got from native function is ").
          append(retString).toString());
        return retString;
    }

	public String initializeDaemon(String portNumber)
	{
		// use the property "srvm.daemon.groupname" if available to pick up the group
		// else settle with default - 'opsm'
    
		String groupName = new String(System.getProperty("srvm.daemon.groupname",
      		"opsm"));
		// The group name comes from the system property srvm.daemon.groupname, or "opsm" when it
		// is not set.
		return WindowsNative.initializeDaemon(groupName, portNumber);
	}

    public String initializeClusterThread()
    {
        return WindowsNative.initializeClusterThread();
    }

    public String checkCoordinator()
    {
        return WindowsNative.checkCoordinator();
    }

    public String pollCluster()
    {
        // Polling the cluster is the native updateBitMap call.
        return WindowsNative.updateBitMap();
    }

    public String initializeCluster()
    {
        return WindowsNative.initializeCluster();
    }
    
    public String initializeClusterWare()
    {
        // Makes the same native call as initializeCluster.
        return WindowsNative.initializeCluster();
    }

    public String getActiveNodeList()
    {
        return WindowsNative.getActiveNodeList();
    }

    public String getNodeName()
    {
        return WindowsNative.getNodeName();
    }

    public String checkInstance(String dbName, String instanceName)
    {
        return WindowsNative.checkInstance(dbName, instanceName);
    }

    public String checkOPS(String groupName)
    {
        return WindowsNative.checkOPS(groupName);
    }

    public String getLiveDaemon()
    {
        // Reads the same property and default as initializeDaemon, so both use the same group
        // unless the property changes between calls.
        String groupName = new String(System.getProperty("srvm.daemon.groupname",
      			"opsm"));
        return WindowsNative.getLiveDaemon(groupName);
    }

    public String validateRawDevice(String devName)
    {
        return WindowsNative.validateRawDevice(devName);
    }

    public String readRawObject(String devName, int offset, int size)
    {
        // offset and size are passed through unchecked.
        return WindowsNative.readRawObject(devName, offset, size);
    }

    public String writeRawObject(String devName, String buffer, int offset, int size)
    {
        return WindowsNative.writeRawObject(devName, buffer, offset, size);
    }

    public String testCFSFile(String nodeName, String pathName)
    {
        // Returns a fixed string and examines no file.
        return new String("0| ");
    }
}
