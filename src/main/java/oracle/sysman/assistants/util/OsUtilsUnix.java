package oracle.sysman.assistants.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

/**
 * Unix implementation of the local OS utilities. The native methods in this class come from the
 * library loaded in the constructor.
 */
public class OsUtilsUnix extends OsUtilsBase
{
  private String m_tmpFileName = null;

  private static String SHARED_LIBRARY_NAME = "OsUtils";
  private static String DEFAULT_INIT_DIR_NAME = "dbs";

  OsUtilsUnix()
  {
    try
    {
      // Every native method below needs this library. If it cannot be loaded, the process exits
      // with a failure status.
      System.loadLibrary(SHARED_LIBRARY_NAME);
    }
    catch (UnsatisfiedLinkError ule)
    {
      ule.printStackTrace();
      System.exit(1);
    }
  }

  /**
     API for creating a softlink
     @param linkName String name of the symlink
     @param target String name of the target file
  */
  public void createSymLink(String linkName, String target)
  {

    try
    {
      // Passing an argument array means no shell parses the names, so spaces in paths are not
      // split. The new link points at target.
      String[] command = {"/bin/ln", "-s", target, linkName};
      execProg(command);

    }
    catch (Exception e)
    {
      // A failure is only printed, and the caller gets no signal.
      e.printStackTrace();
    }

  }

  /**
     enumerateSIDs -Enumerate all oracle instances listed in the oratab file.
     @return String array of oracle instances
  */
  public String[] enumerateSIDs()
  {
    return enumerateSIDs(null);

  }

  /**
     Reads the oratab file, relying on ':' separated fields with the SID first
     and the Oracle Home second. A null oracleHome returns every SID.
   */
  public String[] enumerateSIDs(String oracleHome)
  {

    Vector sids = new Vector();

    BufferedReader oratab = null;

    try
    {
      oratab = new BufferedReader(new FileReader(Oratab.ORATAB_FILE));

      String line;
      while ((line = oratab.readLine()) != null)
      {
	// Only lines whose first character is '#' are skipped. A '#' after leading blanks is not
	// treated as a comment.
	if (line.startsWith("#"))
	  continue;
	// Get the SID name
	int ix = line.indexOf(':');
	// Lines with no ':' are skipped, as are lines starting with ':' (an empty SID).
	if (ix <= 0)
	  continue;

	String sid = line.substring(0, ix);
	sid = sid.trim();
	// Wildcard "*" entries are not real SIDs and are skipped.
	if (sid.equals("*"))
	  continue;

	// Get the Oracle Home
	int ix2 = line.indexOf(':', ix + 1);
	// A line needs a second ':' to be listed. "orcl:/u01/db:N" gives SID "orcl" with home
	// "/u01/db", but "orcl:/u01/db" alone is skipped.
	if (ix2 <= 0)
	  continue;
	if (oracleHome != null)
	{

	  // The home is compared exactly: untrimmed, case-sensitive, and a trailing '/' matters.
	  String oh = line.substring(ix + 1, ix2);
	  if (oracleHome.equals(oh))
	  {
	    sids.addElement(line.substring(0, ix).trim());
	  }
	}
	else
	{
	  sids.addElement(line.substring(0, ix).trim());
	}
      }
    }
    catch (IOException ioe)
    {
      // If oratab cannot be read, the SIDs gathered so far are returned, possibly as an empty
      // array; the result is never null.
      ioe.printStackTrace();
    }
    finally
    {
      if (oratab != null)
      {
	try
	{
	  oratab.close();
	}
	catch (IOException ioe2)
	{
	}
      }
    }

    String[] result = new String[sids.size()];
    for (int i = 0; i < sids.size(); i++)
    {
      result[i] = (String) sids.elementAt(i);
    }
    return result;
  }

  /**
     Returns the available physical memory.
     @return long Amount Available physical memory (in kB).
  */
  native public long getAvailablePhysicalMemory();

  /**
     Obtains the name of the directory that will contain the iFile.
     @return String containing iFile directory name
  */
  public String getDefaultInitDirName()
  {
    return DEFAULT_INIT_DIR_NAME;
  }

  /**
     Gets the value of an Environment Variable
     @param name String Name of the environment Variable
     @return String value of the Environment Variable
  */
  native public String getEnvironmentValue(String name);

  native public long getFreeDiskSpace(String drive);

  /**
     Obtains the name of the directory that will contain the iFile associated
     with the Oracle Home specified in the input parameter.
     @param oracleHome String containing the name of the Oracle Home of interest
     @return String containing iFile directory name
  */
  public String getIFileFolder(String oracleHome)
  {
    return oracleHome + OsUtils.FILE_SEPARATOR + DEFAULT_INIT_DIR_NAME;
  }

  /**
     Returns the name of the Oracle Base directory
     @param oracleHome Oracle Home
     @return String containing OracleBase directory name
  */
  public String getOracleBase(String Ohome)
  {
    // If ORACLE_BASE is unset or empty, the Oracle Home is used instead.
    String s = getEnvironmentValue("ORACLE_BASE");
    if (s == null || s.equals(""))
    {
      return Ohome;
    }
    return s;
  }

  public String getTempFileName()
  {
    // The base name is set only once. Each call then derives a new name from the previously
    // returned one.
    if (m_tmpFileName == null)
      m_tmpFileName = "/tmp/tmp.sh";
    m_tmpFileName = getUniqueFileName(m_tmpFileName);
    return m_tmpFileName;
  }

  native public long getTotalPhysicalMemory();

  native public String[] getVolumeList();

  private boolean isInstalled(String oracleHome, String ptnS, String ptnV)
  {
    boolean result = false;
    File file = new File(oracleHome, "install/unix.rgs");
    BufferedReader rgsFile = null;

    try
    {
      rgsFile = new BufferedReader(new FileReader(file));

      String line;

      // Stops at the first line that contains both patterns. A missing or unreadable unix.rgs
      // gives false.
      while ((line = rgsFile.readLine()) != null)
      {
	if (line.indexOf(ptnS) != -1)
	{
	  if (line.indexOf(ptnV) != -1)
	  {
	    result = true;
	    break;
	  }
	}
      }
    }
    catch (IOException ioe)
    {
      // Caught when file can't be read: 
      // fall through anyway and return false
    }
    finally
    {
      if (rgsFile != null)
      {
	try
	{
	  rgsFile.close();
	}
	catch (IOException ioe2)
	{
	}
      }
    }
    return result;
  }

  public boolean isOSAuthentication(String sidName)
  {
    return false;
  }
  /**
  Checks if the specified  Oracle Server version is installed in the specified Oracle Home.

  @param oracleHome String containing  target Oracle Home

  @param version String containing Oracle Server version string (e.g., "8.1.7.0")

  @return Boolean flag  true if the Oracle Server version has been installed.
  */

  public boolean isOracleServerInstalled(String oracleHome, String version)
  {
    // The version is matched as a substring of any unix.rgs line that also contains "rdbms".
    return isInstalled(oracleHome, "rdbms", version);
  }

  public boolean isSidServiceStarted(String sid)
  {
    return true;
  }

  /**
   * Expects two arguments: an Oracle Home for the SID lookup and a drive for the free-space query.
   */
  public static void main(String argv[])
  {
    OsUtilsUnix uoe = new OsUtilsUnix();

    System.out.println("getTempFileName =" + uoe.getTempFileName());

    String sids[] = uoe.enumerateSIDs(argv[0]);
    for (int i = 0; i < sids.length; i++)
      System.out.println("SID[" + i + "] is :" + sids[i]);

    String drives[] = uoe.getVolumeList();
    for (int i = 0; i < drives.length; i++)
      System.out.println("Volumes [" + i + "] is :" + drives[i]);

    System.out.println("Total phy mem is :" + uoe.getTotalPhysicalMemory());

    System.out.println("Avail phy mem is :" + uoe.getAvailablePhysicalMemory());

    System.out.println("Free disk space on ["+ argv[1] +"] :" + uoe.getFreeDiskSpace(argv[1]));
  }

  /**
  No service is needed on Unix; always reports success.

  @param sidName String containing an ORACLE SID

  @return always true
  */
  public boolean startSidService(String sidName)
  {
    return true;
  }

  /**
  No service is needed on Unix; always reports success.

  @param sidName String containing an ORACLE SID

  @return always true
  */
  public boolean stopSidService(String sidName)
  {
    return true;
  }

  /**
  Appends a Shell command to an existing Shell file. If the file does not exist, it will be created.

  @param fileName String containing file name
  @param strCmd String containing a Shell command.
  */

  public synchronized void writeCommandIntoFile(String fileName, String strCmd) throws IOException
  {
    String strTmpCmd = strCmd;
    // The interpreter line is added to this command's text, not checked against the file's
    // existing content.
    if (fileName.endsWith(".sh"))
    {
      strTmpCmd = "#!/bin/sh" + System.getProperty("line.separator") + strTmpCmd;
    }
    super.writeCommandIntoFile(fileName, strTmpCmd);

    // ".sh" and ".sql" files are set to mode 755 after every write.
    if (fileName.endsWith(".sh") || fileName.endsWith(".sql"))
    {
      String[] command = {"chmod", "755", fileName};
      execProg(command);
    }
  }

}
