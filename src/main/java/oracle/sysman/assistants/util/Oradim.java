/*
 * Manages a Windows database instance entry by running the oradim executable under the Oracle
 * home, and by editing the ORACLE_SID registry value and the init<sid>.ora file under
 * <home>\database. The command builders produce the strings that addEntry, removeEntry and
 * getEntryToScript run or return. Every file path is derived from the databaseDir computed once in
 * the constructor. addEntry runs two commands in order: the instance is first created in manual
 * start mode, and only after a zero exit is it switched to automatic start. The registry methods
 * cast the shared OsUtils to its Windows type, so they depend on running on Windows.
 */
package oracle.sysman.assistants.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Oradim implements InstanceEntryManipulator
{
  private String m_oracleHome = null;
  /**
   * Appended directly to the Oracle home, so the home is expected without a trailing separator;
   * e.g. C:\ora gives C:\ora\bin\oradim.
   */
  public static String ORADIM = "\\bin\\oradim";
  protected String databaseDir  = null;

  public Oradim (String oracleHome)
  {
    m_oracleHome = oracleHome;
    // Base directory for the init and password file names built by getIFileName, getPasswordFile,
    // createIFile and deleteIFile.
    databaseDir  = m_oracleHome + File.separator + "database";
  }

  public boolean addEntry(String sid) throws InstanceAccessException
  {
    Runtime      runTime = Runtime.getRuntime();
    InputStream  io      = null;
    Process      process = null;
    try
    {
      String cmd = getAddEntryCommand(sid);
      process = runTime.exec(cmd);
      // Only this first process's output is read on failure, and only this stream is closed in the
      // finally block.
      io = process.getInputStream();
      try
      {
        // waitFor blocks until oradim exits; a nonzero exit stops the method here, so the edit
        // step never runs.
        if (process.waitFor() != 0)
        {
          // the output of the failed command becomes the error message
          BufferedReader reader = new BufferedReader(new InputStreamReader(io));
          StringBuffer buffer = new StringBuffer();
          String        tmp;
          while ((tmp = reader.readLine()) != null)
          {
            buffer.append(tmp + "\n");
          }
          throw new InstanceAccessException(buffer.toString());
        }
        else
        {
          // The switch to automatic start runs only after a successful create; its exit code is
          // not checked, so true is returned either way.
          process = runTime.exec(getEditEntryCommand(sid));
          process.waitFor();
        }
      }
      catch (InterruptedException e)
      {
        // Interruption while waiting is reported as false rather than as an exception.
        return false;
      }
    }
    catch (IOException e)
    {
      // The IOException's message is dropped; exec fails this way when the command cannot be
      // started.
      throw new InstanceAccessException();
    }
    finally
    {
      try
      {
        if (io != null)
        {
          io.close();
        }
      }
      catch (Exception ignore)
      {
      }
    }
    return true;
  }

  public boolean addSidToRegistry(String sid)
  {
    // The cast throws ClassCastException unless getOsUtils returns the Windows implementation; the
    // write's outcome is not checked, and true is always returned.
    OsUtilsWindows osUtilsWindows = (OsUtilsWindows)OsUtilsBase.getOsUtils();
    String oracleHomeKey = osUtilsWindows.getOracleHomeKey(this.m_oracleHome);

    osUtilsWindows.addRegistryEntry(oracleHomeKey, "ORACLE_SID", sid);
    return true;
  }

  public void createIFile(String iFile, String sid) throws IOException
  {
    String iFileName = databaseDir + File.separator + "init" + sid + ".ora";
    // The comparison ignores case, as Windows paths do; when iFile already is the default init
    // file, an IFILE line naming itself would be written into it, so nothing is written.
    if (iFileName.equalsIgnoreCase(iFile))
    {
      return;
    }
    String ifileLine = "IFILE='" + iFile + "'";
    OsUtils osUtils = OsUtilsBase.getOsUtils();
    osUtils.writeCommandIntoFile(iFileName, ifileLine);
  }

  public boolean deleteIFile(String sid) throws IOException
  {
    String iFileName = databaseDir + File.separator + "init" + sid + ".ora";

    OsUtils osUtils = OsUtilsBase.getOsUtils();
    return osUtils.deleteFile(iFileName);
  }

  public boolean deleteSidFromRegistry(String sid)
  {
    OsUtilsWindows osUtilsWindows = (OsUtilsWindows)OsUtilsBase.getOsUtils();
    String oracleHomeKey = osUtilsWindows.getOracleHomeKey(this.m_oracleHome);
    String sidInReg = osUtilsWindows.getRegistryEntry(oracleHomeKey, "ORACLE_SID");
    if (sidInReg != null)
    {
      // ORACLE_SID is removed only when it names this sid, ignoring case, so another instance's
      // value is kept; true is returned either way.
      if (sidInReg.equalsIgnoreCase(sid))
      {
        osUtilsWindows.removeRegistryEntry(oracleHomeKey, "ORACLE_SID");
      }
    }
    return true;
  }

  protected String getAddEntryCommand(String sid)
  {
    StringBuffer buf = new StringBuffer();
    buf.append(m_oracleHome + ORADIM);
    buf.append(" -new ");
    buf.append(" -sid ");
    // The sid is upper-cased in the command, but the pfile name keeps its case; e.g. home C:\ora
    // and sid orcl give C:\ora\bin\oradim -new  -sid ORCL -startmode m  -pfile
    // C:\ora\database\initorcl.ora.
    buf.append(sid.toUpperCase());
    buf.append(" -startmode m ");
    buf.append(" -pfile ");
    buf.append(getIFileName(sid));
    return buf.toString();
  }

  protected String getEditEntryCommand(String sid)
  {
    StringBuffer buf = new StringBuffer();
    buf.append(m_oracleHome + ORADIM);
    buf.append(" -edit ");
    buf.append(" -sid ");
    buf.append(sid.toUpperCase());
    buf.append(" -startmode a ");
    return buf.toString();
  }

  public String getEntryToScript(String sid)
  {
    StringBuffer buf = new StringBuffer();
    buf.append(getAddEntryCommand(sid));
    // Joins the same two commands addEntry runs, one per line, so they can be written into a
    // script instead of run.
    buf.append(System.getProperty("line.separator"));
    buf.append(getEditEntryCommand(sid));
    return buf.toString();
  }

  public String getIFileName(String sid)
  {
    return (databaseDir + File.separator + "init" + sid + ".ora");
  }

  public String getOracleHome()
  {
    return m_oracleHome;
  }

  public String getPasswordFile(String sid)
  {
    return (databaseDir + File.separator + "PWD" + sid + ".ora");
  }

  protected String getRemoveEntryCommand(String sid)
  {
    StringBuffer buf = new StringBuffer();
    buf.append(m_oracleHome + ORADIM);
    buf.append(" -delete ");
    buf.append(" -sid ");
    buf.append(sid.toUpperCase());
    return buf.toString();
  }

  public boolean isSIDPresent(String sid) throws InstanceAccessException
  {
    OsUtils osUtils = OsUtilsBase.getOsUtils();
    String[] sids = osUtils.enumerateSIDs(m_oracleHome);
    // A null list means the SIDs could not be read, and this is reported rather than treated as
    // not present.
    if (sids == null)
    {
      throw new InstanceAccessException();
    }
    else
    {
      for (int i = 0; i < sids.length; i++)
      {
        // On Windows a case-insensitive match counts; otherwise, and on Windows when that check
        // fails, only an exact match does.
        if (OsUtilsBase.isWindows())
        {
          if (sid.equalsIgnoreCase(sids[i]))
          {
            return true;
          }
        }
        if (sid.equals(sids[i]))
        {
          return true;
        }
      }
    }
    return false;
  }

  public static void main(String[] args)
  {
      try
      {
          Oradim oradim = new Oradim(args[0]);

          // Manual exercise with args[0] as the Oracle home; the presence result is discarded
          // before adding the entry, printing the password file path and writing an IFILE line.
          String sid = "newdb";
          oradim.isSIDPresent(sid);
          oradim.addEntry(sid);
          System.out.println("Password file =" + oradim.getPasswordFile(sid));
          oradim.createIFile("e:\\oracle\\admin\\orcl816\\pfile\\init.ora", sid);
      }
      catch (Exception e)
      {
          e.printStackTrace();
      }
  }

  public boolean removeEntry(String sid) throws InstanceAccessException
  {
    Runtime      runTime = Runtime.getRuntime();
    Process      process = null;
    try
    {
      process = runTime.exec(getRemoveEntryCommand(sid));
      try
      {
        // The delete command's exit code is ignored, so only interruption gives false.
        process.waitFor();
      }
      catch (InterruptedException e)
      {
        return false;
      }
    }
    catch (IOException e)
    {
      throw new InstanceAccessException();
    }
    return true;
  }
}
