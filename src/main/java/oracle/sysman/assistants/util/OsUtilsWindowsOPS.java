package oracle.sysman.assistants.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterWindows;
import oracle.ops.mgmt.trace.Trace;

/**
 * Utilities for windows.
 * a wrapper class for OPS classes
 */
public class OsUtilsWindowsOPS extends OsUtilsBaseOPS {
        private static final String SHARED_LIBRARY_NAME = "SRVM";
        static final String ORACLE_SERVICE   = "OracleService";
	static final String ORACLE_CMSERVICE = "OracleCMService9i";
        static final String HKEY_LM          = "HKEY_LOCAL_MACHINE";

    /**
     * Loading the SRVM native library is a precondition for every ClusterWindows call below. If it
     * cannot be linked, the error is traced and the JVM exits with status 1, so no instance exists
     * without the library.
     */
    OsUtilsWindowsOPS() {
	try {
  	  System.loadLibrary(SHARED_LIBRARY_NAME);
	}
	catch (UnsatisfiedLinkError e) {
	  Trace.out(e);
	  System.exit(1);
	}
    }

    public boolean addRegistryEntry(String path, String key, String value, String node) {
	boolean rc = false;
    	try {
          ClusterWindows cw = new ClusterWindows(4);
	  Trace.out("addRegistryEntry: path=" + path + " key=" + key + " value=" + value + " node=" + node);
	  // The result is true only if the registry write completes without an exception; any
	  // exception is traced and gives false.
	  cw.setRegValueOnNode(path, key, value, node);
    	  rc = true;
    	}
    	catch (Exception e) {
	    Trace.out(e);
    	}
	return rc;
    }

    public boolean addRegistryKey(String hive, String path, String node) {
	boolean rc = false;
    	try {
          ClusterWindows cw = new ClusterWindows(4);
	  Trace.out("addRegistryKey: key=" + hive + " subKey=" + path + " node=" + node);
    	  cw.createRegKeyOnNode(hive, path, node);
    	  rc = true;
    	}
    	catch (Exception e) {
	    Trace.out(e);
    	}
	return rc;
    }

    public void createSymLink(String PathFileName, String SymLink, String node) {
        // there is no such thing in Windows
    }
    
    /**
     * Get an array of Oracle SIDs.
     * @return String[] of Oracle SIDs as strings.  Null return value 
     *	       indicates a failure occurred.
     */
    public String[] enumerateSIDs(String node) {
    	// A node string containing the platform file separator is taken as a local storage-file
    	// location and handed to OsUtilsWindows; any other string is a cluster node name. A null
    	// node throws here, outside the try.
    	if (node.indexOf(System.getProperty("file.separator")) != -1) { // the node is the storeFileLoc
    		OsUtilsWindows osutilsW = new OsUtilsWindows();
    		return osutilsW.enumerateSIDs(node);
    	}
    	// this is ops case
    	String[] Instances = null;
    	try {
            // Any failure while reading the cluster configuration gives null, which the javadoc
            // defines as the failure result.
            Instances = Cluster.getParallelServer(node).getConfiguration().enumerateInstances();
    	}
    	catch (Exception e) {
            Trace.out(e);
            Instances = null;
    	}
        return Instances;
    }

    /**
     * This method returns the value of an environment variable
     */
    public String getEnvironmentValue(String key) {
	String value = null;
	try {
	  ClusterCmd cc = new ClusterCmd();
	  // A ClusterException is traced and yields null. Callers cannot tell it apart from a variable
	  // that returns null.
	  value = cc.getEnvironment(key);
	}
	catch (ClusterException e) {
	  Trace.out(e);
	  value = null;
	}
	return value;
    }

    public String getOracleBase(String node, String homeLoc) {
	String ohKey = getOracleHomeKey(node, homeLoc);
	// The registry path is the local-machine hive, a separator, then the home key read from
	// oracle.key on that node.
	String key = HKEY_LM + FILE_SEPARATOR + ohKey;
	String[] sa;
	String value;
	try {
	  ClusterWindows cw = new ClusterWindows(4);
	  sa = cw.getRegDataOnNode(key, "ORACLE_BASE", node);
	  // More than one ORACLE_BASE value is only traced; the first is still returned. An empty
	  // array makes sa[0] throw, and the catch turns that into null.
	  if (sa.length != 1) {
	    Trace.out("getRegDataOnNode returned incorrect oracleBase");
	    for (int i=0; i<sa.length; i++)
	      Trace.out("getOracleBase" + " " + i + " = " + sa[i]);
	  }
	  value = sa[0];
	}
	catch (Exception e) {
	  Trace.out(e);
	  value = null;
	}
	return value;
    }

    /**
     * This method gets the Oracle Home Key from the oracle.key file in 
     * the bin directory under the Oracle Home directory.
     * 
     * @param sName - the name of node from which this file will be copied from
     * @param sOracleHome - the Oracle_home directory of the database
     * 
     * 
     * @return String - the Oracle Home key - Software registry starting point for
     *                  this oracle instance
     *         null - If there was an error	   
     */	
    public String getOracleHomeKey(String sName, String sOracleHome){
	String OracleKey = null;
        // On a non-Windows host nothing is read and null is returned.
        if (OsUtilsBase.isWindows()) {
          // now read the key from the oracle.key
          String SRegFileName = sOracleHome + FILE_SEPARATOR + "bin" + FILE_SEPARATOR + "oracle.key";
          OsUtilsBase os = new OsUtilsWindows();
          // The key file may sit on another node, so it is copied to a unique local name and read
          // from there. Only its first line is used as the key.
          String SRegFileLocalCopy = os.getUniqueFileName(SRegFileName);
          this.copyFileFromNode(sName, SRegFileName, SRegFileLocalCopy);
          try {
            BufferedReader reader = new BufferedReader(new FileReader(SRegFileLocalCopy));
            OracleKey = reader.readLine();
            reader.close();
          }
          catch (Exception e) {
	    return null;
	  }
          os.deleteFile(SRegFileLocalCopy);
        }

        return OracleKey;
    }

    /**
     * Get a String containing the value of the key inside the specified branch
     * @param key	String.  The branch in the form NODE\LABEL\\LABEL
     * @param name	String.  The key to get the value of
     * @return	String containing the value of the specified branch.  
     *		Null return value indicates a failure occurred
     */
    public String getRegistryEntry(String key, String name) {
        String value = null;
	String sa[];
	try {
	    ClusterWindows cw  = new ClusterWindows(4);

	    sa = cw.getRegDataOnNode(key, name);
	    // For {"a","b","c"} the result is "a b c". An empty array gives "", not null; null means
	    // an exception occurred.
	    if (sa.length == 1)
		value = sa[0];
	    else {
	        // multiple hits are joined with spaces
	        StringBuffer sb = new StringBuffer();
		for (int i=0; i<sa.length; i++) {
		    sb.append(sa[i]);
		    if (i<sa.length-1)
			sb.append(" ");
		}
		value = sb.toString();
	    }
	} catch (Exception e) {
	    Trace.out(e);
	    value = null;
	}
	return value;
    }

    /**
     * Get a String containing the value of the key inside the specified branch.
     * @param key	String.  The branch in the form NODE\LABEL\\LABEL
     * @param name	String.  The key to get the value of
     * @param node      String. the name of node to which the command has to be dispatched.
     * @return	String containing the value of the specified branch.  
     *		Null return value indicates a failure occurred
     */
    public String getRegistryEntry(String key, String name, String node) {
	String value = null;
	String sa[];
	try {
	    ClusterWindows cw = new ClusterWindows(4);

	    // This uses the same joining rule as the two-argument form, but the lookup is sent to the
	    // given node.
	    sa = cw.getRegDataOnNode(key, name, node);
	    if (sa.length == 1) {
		value = sa[0];
    	    }
	    else {
	        // multiple hits are joined with spaces
	        StringBuffer sb = new StringBuffer();
		for (int i=0; i<sa.length; i++) {
		    sb.append(sa[i]);
		    if (i<sa.length-1)
			sb.append(" ");
		}
		value = sb.toString();
	    }
	} catch (Exception e) {
	    Trace.out(e);
	    value = null;
	}
	return value;
    }


    public static void main(String args[]) {
    }

    /**
     * Remove a value from the System Registry
     * @param hive	String.  the branch
     * @param path	String.  the value to remove
     * @param node	String.  the node
     * @return  true if success, false otherwise
     */    
    public boolean removeRegistryEntry(String hive, String path, String node) {
        boolean rc = false;
	try {
          ClusterWindows cw = new ClusterWindows(4);
	  cw.deleteRegValueOnNode(hive, path, node);
	  rc = true;
	}
	catch (Exception e) {
	  Trace.out(e);
	}
	return rc;	
    }

    /**
     * Remove a key from the System Registry 
     * @param hive	String.  the branch
     * @param path	String.  the subkey to remove
     * @param node	String.  the node
     * @return  true if success, false otherwise
     */
    public boolean removeRegistryKey (String hive, String path, String node) {
        boolean rc = false;
	try {
          ClusterWindows cw = new ClusterWindows(4);
	  cw.deleteRegKeyOnNode(hive, path, node);
	  rc = true;
	}
	catch (Exception e) {
	  Trace.out(e);
	}
	return rc;	
    }

   /**
     *
     * Starts NT Service represented by 'sService'
     * @param 	sService String. the name of NT service
     * @param 	node String. the name of node to which the command has to be dispatched.
     * @return 	true if success, false otherwise
     */	
    public boolean startService(String sService, String node) {
	boolean rc = false;
        // This only acts on a Windows host; elsewhere it returns false. Only ClusterException is
        // caught, without tracing; other exceptions reach the caller.
        if (OsUtilsBase.isWindows()) {
	  try {
  	    ClusterWindows cw = new ClusterWindows(4);
	    rc = cw.startServiceOnNode(sService, node);
	  }
	  catch (ClusterException e) {
	    rc = false;
	  }
	}
	return rc;
    }

    public boolean startSidService(String sid, String node) {
	// The service name is the prefix followed directly by the SID, e.g. SID orcl gives
	// "OracleServiceorcl".
	return startService(ORACLE_SERVICE + sid, node);
    }

    /**
     * Stops NT Service represented by 'sService'
     * @param 	sService String. the name of NT service
     * @param 	node String. the name of node to which the command has to be dispatched
     * @return 	true if success, false otherwise
     */
    public boolean stopService(String sService, String node) {
	boolean rc = false;
	try {
  	  ClusterWindows cw = new ClusterWindows(4);
	  rc = cw.stopServiceOnNode(sService, node);
	}
	catch (Exception e) {
	  Trace.out(e);
	}
	return rc;
    }

    public boolean stopSidService(String sid, String node) {
	return stopService(ORACLE_SERVICE + sid, node);
    }

    /**
     * This method copies a "command" into the specified file on the node.
     * 
     * @param node - the node holding the file
     * @param filename - The file to copy the command to
     * @param command - the command to copy into the file
     * 
     * @return void 
     */	
    public synchronized void writeCommandIntoFile(
						  String node, 
						  String filename, 
						  String command)
	throws IOException {
        // The node's file is edited through a local temp copy: copy it in, append the command,
        // copy it back over the original, delete the copy. If the first copy fails, the method
        // returns and the node's file is untouched. The method is synchronized, so calls on one
        // instance cannot interleave these steps.
        OsUtilsWindows os = new OsUtilsWindows();
	String tempFile = os.getTempFileName();
	if (this.copyFileFromNode(node, filename, tempFile) == false)
	    return;
		
	os.writeCommandIntoFile(tempFile, command);
	boolean copied = super.copyFileToNode(node, tempFile, filename);
	os.deleteFile(tempFile);
	if (!copied)
	    throw new IOException("Could not copy " + filename + " back to node " + node);
    }
}
