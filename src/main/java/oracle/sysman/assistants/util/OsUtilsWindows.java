package oracle.sysman.assistants.util;

import java.io.File;
import java.util.Vector;

/**
 * Windows implementation of the local OS utilities. SIDs and Oracle Home settings are read from
 * the registry and Windows services.
 */
public class OsUtilsWindows extends OsUtilsBase
{
  private String m_tmpFileName = null;

  private static String DEFAULT_INIT_DIR_NAME = "database";

  /**
   * Shared by all instances. It is filled on the first enumerateSIDs call and never refreshed
   * afterwards.
   */
  public static String []  m_sids = null;

  private static final String SHARED_LIBRARY_NAME = "OsUtils";
  private static final String ORACLE_SERVICE = "OracleService";

  OsUtilsWindows()
  {
    try
    {
      System.loadLibrary(SHARED_LIBRARY_NAME);
    }
    catch (UnsatisfiedLinkError ule)
    {
      ule.printStackTrace();
      System.exit(1);
    }
  }

  /**
  Adds a name-value pair to the specified Windows registry

  @param hKey String containing the relative location of a registry key
  @param keyName String containing a keyName
  @param keyVal String containing the keyVal

  @return Boolean flag indicating whether if the name-value pair was added to
  the specified registry key.
  */
  public boolean addRegistryEntry(String hKey,
				  String keyName,
				  String keyVal)
  {
    // The short form always passes quoteValue as true.
    return addRegistryEntry(hKey,
			    keyName,
			    keyVal, true);
  }

  native public boolean addRegistryEntry(String hKey,
					 String keyName,
					 String keyVal,
					 boolean quoteValue);


  /**
     Soft links are not created on Windows; does nothing.
  */
  public void createSymLink(String linkName, String target)
  {
  }

  /**
     Enumerate all oracle instances registered with the Local Oracle Server.
     @return String array of oracle instances
  */
  public String []  enumerateSIDs()
  {
    // SIDs registered after the first call are not seen for the rest of the process.
    if (m_sids == null)
    {
      m_sids = this.enumerateSIDs_impl();
    }

    // A copy is returned so callers cannot change the shared cache.
    String[] result = new String[m_sids.length];
    for (int i = 0; i < m_sids.length; i++)
    {
      result[i] = m_sids[i];
    }

    return result;

  }

  /**
     Enumerate all the SIDs registered for a given Oracle Home.
     @param oracleHome String name of the oracleHome
     @return String array of oracle instances registered for a Oracle Home
  */
  public String []  enumerateSIDs(String oracleHome)
  {
    String sids[] = enumerateSIDs();
    Vector sidsForOracleHome = new Vector(sids.length);

    for (int i = 0; i < sids.length; i++)
    {
      // Match the service's image path against the Oracle Home's bin directory
      String ohome = getRegistryEntry("SYSTEM\\CurrentControlSet\\Services\\" + ORACLE_SERVICE + sids[i],
				      "ImagePath");
      // Both sides get "\bin" appended and are uppercased, so the match ignores case. The suffix
      // also keeps a home "D:\Oracle\Ora9" from matching a service under "D:\Oracle\Ora91",
      // because "D:\ORACLE\ORA9\BIN" is not a substring of "D:\ORACLE\ORA91\BIN...".
      ohome = ohome + "\\bin";
      ohome = ohome.toUpperCase();
      
      if (ohome.indexOf((oracleHome + "\\bin").toUpperCase()) != -1)
	sidsForOracleHome.addElement(sids[i]);
    }

    String[] result = new String[sidsForOracleHome.size()];
    for (int i = 0; i < sidsForOracleHome.size(); i++)
    {
      result[i] = (String) sidsForOracleHome.elementAt(i);
    }

    return result;

  }

  private native String [] enumerateSIDs_impl();

  /**
     getAvailablePhysicalMemory - Returns the available physical memory.
     @return long Amount Available physical memory (in kB).
  */
  native public long getAvailablePhysicalMemory();

  /**
     getDefaultInitDirName - Obtains the name of the directory that will contain the iFile.
     @return String containing iFile directory name
  */
  public String getDefaultInitDirName()
  {
    return DEFAULT_INIT_DIR_NAME;
  }

  /**
     getEnvironmentValue - gets the Value of an Environment Variable
     @param String name Name of the environment Variable
     @return String value of the Environment Variable
  */
  native public String getEnvironmentValue(String name);

  public native String getFileVersion(String fileName);

  native public long getFreeDiskSpace(String drive);

  /**
     getIFileFolder - Obtains the name of the directory that will contain the iFile associated
     with the Oracle Home specified in the input parameter.
     @param String oracleHome containing the name of the Oracle Home of interest
     @return String containing iFile directory name
  */

  public String getIFileFolder(String oracleHome)
  {
    // Result is the Oracle Home, OsUtils.FILE_SEPARATOR, then "database".
    return oracleHome + OsUtils.FILE_SEPARATOR + DEFAULT_INIT_DIR_NAME;
  }

  /**
     getOracleBase
     @param oracleHome String Oracle Home
     @return String containing OracleBase directory name
  */
  public String getOracleBase(String Ohome)
  {
    // ORACLE_BASE is read under the Oracle Home's own registry key. If it is missing or empty, the
    // Oracle Home is used.
    String s = getRegistryEntry(getOracleHomeKey(Ohome),
				"ORACLE_BASE");
    if (s == null || s.equals(""))
    {
      return Ohome;
    }
    return s;
  }

  public native String getOracleHomeKey(String OracleHome);

  /**
     getRegistryEntry - Gets the specified registry key value
     @param hKey String containing the relative location of a registry key
     @param keyName String containing a keyName
     @return String containing the value of the specified keyName
  */
  native public String getRegistryEntry(String hKey, String keyName);

  public String getTempFileName()
  {
    if (m_tmpFileName == null)
    {
      // TEMP is preferred; TMP is used only when TEMP is unset or empty.
      String s = getEnvironmentValue("TEMP");
      if (s == null || s.equals(""))
      {
	s = getEnvironmentValue("TMP");
      }
      File f = new File(s);
      File tmpFile = null;
      if (f.exists())
      {
	tmpFile = new File(f, "temp");
      }
      else
      {
	tmpFile = new File(System.getProperty("java.io.tmpdir"), "temp");
      }
      m_tmpFileName = tmpFile.getAbsolutePath();
    }
    // The base path is computed once. Each call then derives a new unique name from the previous
    // result.
    m_tmpFileName = getUniqueFileName(m_tmpFileName);
    return m_tmpFileName;
  }

  native public long getTotalPhysicalMemory();

  native public String[] getVolumeList();

  native public boolean isOSAuthentication(String sidName);

  /**
     Return Boolean flag  true if the Oracle Server version has been installed.

     @param oracleHome String containing  target Oracle Home

     @param version String containing Oracle Server version string (e.g., "8.1.7.0")

     @return Boolean flag  true if the Oracle Server version has been installed.

  */
  public boolean isOracleServerInstalled(String oracleHome, String version)
  {
    boolean retValue = false;

    if (OsUtilsBase.isFilePresent(oracleHome, "bin", "Oracle.exe"))
    {
      if (OsUtilsBase.isDirPresent(oracleHome, "Rdbms"))
      {
	File parent = new File(oracleHome, "bin");
	File file = new File(parent, "Oracle.exe");
	String fileVersion = getFileVersion(file.getAbsolutePath());
	if (fileVersion.startsWith(version))
	{
	  retValue = true;
	}
      }
    }
    return retValue;
  }

  native public boolean isServiceExists(String str);

  native public boolean isServiceStarted(String serviceName);

  public boolean isSidServiceStarted(String sidName)
  {
    // The service name is "OracleService" followed by the SID, e.g. "OracleServiceORCL" for SID
    // "ORCL".
    return isServiceStarted(ORACLE_SERVICE + sidName);
  }

  /**
   * Uses a fixed drive and Oracle Home. It also adds and then removes a registry value under that
   * home's key.
   */
  public static void main(String argv[])
  {

    String drive = "C:\\";
    String orcl_home = "D:\\Oracle\\Ora91";

      OsUtilsWindows uoe = (OsUtilsWindows)OsUtilsBase.getOsUtils();

    System.out.println("getTempFileName = " + uoe.getTempFileName());

    String sidsForOracleHome[] = uoe.enumerateSIDs(orcl_home);
    System.out.println("SIDs in " + orcl_home + " :");

    for (int i = 0; i < sidsForOracleHome.length; i++)
      System.out.println("SID[" + i + "] is :" + sidsForOracleHome[i]);


    String sids[] = uoe.enumerateSIDs();
    System.out.println("All SIDs :");

    for (int i = 0; i < sids.length; i++)
      System.out.println("SID[" + i + "] is :" + sids[i]);

    String drives[] = uoe.getVolumeList();
    for (int i = 0; i < drives.length; i++)
      System.out.println("Volumes [" + i + "] is :" + drives[i]);

    long total = uoe.getTotalPhysicalMemory();
    System.out.println("Total phys mem is :" + total + " (" + total/1024.0 + "Mb)" );

    long avail = uoe.getAvailablePhysicalMemory();
    System.out.println("Avail phys mem is :" + avail + " (" + avail/1024.0 + "Mb)" );

    long free =  uoe.getFreeDiskSpace(drive);
    System.out.println("Free disk space on [" + drive + "] :" + free + " (" + free/(1024.0*1024.0) + "Mb)" );

    System.out.println("getOracleHomeKey [" + orcl_home + "] is :[" + uoe.getOracleHomeKey(orcl_home) + "]");

    System.out.println("getOracleHomeKey [" + orcl_home + "] is :[" + uoe.getOracleHomeKey(orcl_home) + "]");

    String server_version = "9.0";
    boolean installed = uoe.isOracleServerInstalled(orcl_home, server_version);
    System.out.println("Is server [" + server_version + "] installed : [" +
		       installed + "]");

    server_version = "8.2";
    installed = uoe.isOracleServerInstalled(orcl_home, server_version);
    System.out.println("Is server [" + server_version + "] installed : [" +
		       installed + "]");

    System.out.println("Is OS Authenticate is :[" + uoe.isOSAuthentication(sids[0]) + "]");

    System.out.println("value of PATH is :[" + uoe.getEnvironmentValue("PATH") + "]");

    boolean started = uoe.isServiceStarted("OracleServiceORCL");
    System.out.println("Is service started [" + "OracleServiceORCL" + "] is :[" +  started + "]");

    started = uoe.isServiceStarted("OracleServiceORCL816");
    System.out.println("Is service started [" + "OracleServiceORCL816" + "] is :[" +  started + "]");

    String key = uoe.getOracleHomeKey(orcl_home);
    System.out.println("getOracleHomeKey [" + orcl_home + "] is :[" + key + "]");

    System.out.println("getRegistryEntry [ORACLE_HOME] is :[" + uoe.getRegistryEntry(key, "NLS_LANG") + "]");

    System.out.println("addRegistryEntry :[" + uoe.addRegistryEntry(key, "ORACLE_FOO", "orcl816")+ "]");

    System.out.println("removeRegistryEntry :[" + uoe.removeRegistryEntry(key, "ORACLE_FOO") + "]");
  }

  native public boolean removeRegistryEntry(String hKey, String keyName);

  native public boolean startService(String serviceName);

  /**
  Start the Oracle Windows ServiceS associated with the specified Oracle SID.

  @param sidName String containing an Oracle SID

  @return boolean flag Boolean flag indicating whether if the Window Service was started.
  */
  public boolean startSidService(String sidName)
  {
    // The service name is built the same way as in isSidServiceStarted.
    return startService(ORACLE_SERVICE + sidName);
  }

  native public boolean stopService(String serviceName);

  /**
  Stop the Oracle Windows ServiceS associated with the specified Oracle SID.

  @param sidName String containing an Oracle SID

  @return boolean Boolean flag indicating whether if the Windows Service was stopped.
  */
  public boolean stopSidService(String sidName)
  {
    return stopService(ORACLE_SERVICE + sidName);
  }
}
