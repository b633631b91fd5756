/*
 * Keeps the Unix oratab file in step with database instances, one line per instance in the form
 * sid:oracleHome:flag. A line matches when it is not a # comment, contains the sid, its first
 * field trimmed equals the sid, and its second field equals this object's Oracle home. The oratab
 * is never edited in place. addEntryImpl and removeEntryImpl copy its lines to a uniquely named
 * temp file, changing or dropping matches on the way, then copy the temp file over the oratab and
 * delete it. The registry methods do nothing and return true, and init files are linked rather
 * than written.
 */
package oracle.sysman.assistants.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class Oratab implements InstanceEntryManipulator
{
  protected String      m_oracleHome   = null;
  /**
   * Static, so it is shared by every instance; each constructor recomputes it, and the
   * oracle.oratab property takes precedence over the platform default.
   */
  public static String ORATAB_FILE    = System.getProperty("oracle.oratab",
    "Solaris".equals(System.getProperty("os.name")) ? "/var/opt/oracle/oratab" : "/etc/oratab");
  protected static final String TEMP_ORATAB_FILE  = "/tmp/oratab";
  protected String dbsDir = null;

  public Oratab (String oracleHome)
  {
    m_oracleHome = oracleHome;
    dbsDir = m_oracleHome + File.separator + "dbs";

    String machineOsName = java.lang.System.getProperty("os.name");

    // Only the exact os.name value Solaris selects /var/opt/oracle/oratab; any other value,
    // including other capitalisations, selects /etc/oratab.
    if (machineOsName.equals("Solaris"))
      ORATAB_FILE = "/var/opt/oracle/oratab";
    else
      ORATAB_FILE = "/etc/oratab";
    // The setting oracle.oratab names another oratab file.
    ORATAB_FILE = System.getProperty("oracle.oratab", ORATAB_FILE);
  }

  public boolean addEntry(String sid) throws InstanceAccessException
  {
    try
    {
      return addEntryImpl(sid);
    }
    catch(InstanceAccessException ex)
    {
      // InstanceAccessException passes through so its message is kept; any other exception, such
      // as NoSuchElementException from a matching line with no home field, is wrapped with its
      // message.
      throw ex;
    }
    catch(Exception ex)
    {
      throw new InstanceAccessException(ex.getMessage());
    }
  }

  public boolean addEntryImpl(String sid) throws InstanceAccessException, IOException, FileNotFoundException
  {
    File oratabFile = getOratabFile();
    File tmpFile = getTempFile();
    FileOutputStream fos = new FileOutputStream(tmpFile);
    PrintWriter out = new PrintWriter(fos);
    BufferedReader in= new BufferedReader(new FileReader(getOratabFile()));
    // The flag written is always N, whether the entry is new or replaces an old one.
    String line, newLine = sid + ":" + m_oracleHome + ":N";
    StringTokenizer tokenizer;
    boolean found = false, isOK = false;

    while ((line = in.readLine()) != null)
    {
      // indexOf is only a cheap filter; e.g. for sid orcl, the line orcl2:/u01/app:Y passes it,
      // but its first field orcl2 differs, so the line is copied unchanged.
      isOK = (! line.startsWith("#")) && (line.indexOf(sid) != -1);
      if (isOK)
      {
        tokenizer = new StringTokenizer(line, ":");
        // The home field is read only when the sid matches, and it is compared without trimming,
        // unlike isSIDPresent and removeEntryImpl; a home field with surrounding spaces is
        // therefore kept and a new line appended.
        if ((sid.compareTo(tokenizer.nextToken().trim()) == 0) && (m_oracleHome.compareTo(tokenizer.nextToken()) == 0))
        {
          // replace the existing entry
          out.println(newLine);
          // Every matching line is replaced, so e.g. sid orcl with home /u01/app turns
          // orcl:/u01/app:Y into orcl:/u01/app:N, and duplicates each become the new text.
          found = true;
          continue;
        }
      }
      out.println(line);
    }
    if (! found)
    {
      // Append the entry
      out.println(newLine);
    }
    in.close();
    out.flush();
    out.close();
    // move the file
    try
    {
      // If the copy fails, the exception skips the delete, and the temporary file stays where it
      // was written.
      FileCopy.copy(tmpFile, oratabFile);
    }
    catch (IOException e)
    {
      throw new InstanceAccessException("Unable to copy the temporary file '" + tmpFile + "' to '" + ORATAB_FILE + "'");
    }
    tmpFile.delete();
    return true;
  }

  public boolean addSidToRegistry(String sid)
  {
    /* For Unix it is not applicable*/
    return true;
  }

  public void createIFile(String iFile, String sid) throws IOException
  {
    String iFileName = dbsDir + File.separator + "init" + sid + ".ora";
    // The comparison is exact and case-sensitive; when iFile already is dbs/init<sid>.ora, no link
    // is made.
    if (iFileName.equals(iFile))
    {
      return;
    }

    OsUtils osUtils = OsUtilsBase.getOsUtils();
    // On Unix a symbolic link is created from the dbs init name and iFile; on any other platform
    // nothing is created.
    if (OsUtilsBase.isUnix())
    {
      ((OsUtilsUnix)osUtils).createSymLink(iFileName, iFile);
    }
    return;
  }

  public boolean deleteIFile(String sid) throws IOException
  {
    String iFileName = dbsDir + File.separator + "init" + sid + ".ora";

    OsUtils osUtils = OsUtilsBase.getOsUtils();
    return osUtils.deleteFile(iFileName);
  }

  /* For Unix it does nothing*/

  public boolean deleteSidFromRegistry(String sid)
  {
    return true;
  }

  public String getEntryToScript(String sid)
  {
      // The template from the MessageList bundle is filled with sid, home and flag Y as arguments
      // {0} to {2}; this flag differs from the N that addEntryImpl writes.
      ResourceBundle resourcebundle = ResourceBundle.getBundle("oracle.sysman.assistants.util.MessageList");
      String script = resourcebundle.getString("ADD_ENTRY_ORATAB_SCRIPT");
      String entrySid = sid;
      String entryHome = m_oracleHome;
      String entryFlag = "Y";
      String formatArgs[] = new String[3];
      formatArgs[0] = entrySid;
      formatArgs[1] = entryHome;
      formatArgs[2] = entryFlag;
      script = MessageFormat.format(script, formatArgs);
      return script;
  }

  private File getOratabFile() throws InstanceAccessException
  {
    File oratabFile = new File(ORATAB_FILE);
    // Only existence and read access are checked here; write access is first needed when the temp
    // file is copied back.
    if (! oratabFile.exists())
    {
      throw new InstanceAccessException("'" + ORATAB_FILE + "' file doesn't exists");
    }
    if (! oratabFile.canRead())
    {
      throw new InstanceAccessException("Do not have read access to the file '" + ORATAB_FILE + "'");
    }
    return oratabFile;
  }

  public String getPasswordFile(String sid)
  {
    return dbsDir + File.separator + "orapw" + sid;
  }

  protected File getTempFile() throws InstanceAccessException
  {
    String tmpFileName = null;
    try
    {
        OsUtils osUtils = OsUtilsBase.getOsUtils();
        // The name is derived from /tmp/oratab, and any failure to obtain it is reported as
        // InstanceAccessException with its message.
        tmpFileName = osUtils.getUniqueFileName(TEMP_ORATAB_FILE);
        return new File(tmpFileName);
    }
    catch (Exception e)
    {
        throw new InstanceAccessException(e.getMessage());
    }
  }

  public boolean isSIDPresent(String sid) throws InstanceAccessException
  {
    File oratabFile = getOratabFile();

    BufferedReader in= null;
    try
    {
      in = new BufferedReader(new FileReader(oratabFile));
      String line;
      StringTokenizer tokenizer;
      boolean isOK = false;
      boolean found = false;
      SIDLoop:while ((line = in.readLine()) != null)
      {
        isOK = (line.startsWith("#") == false) && (line.indexOf(sid) != -1);
        if (isOK)
        {
          tokenizer = new StringTokenizer(line, ":");
          // Both fields are trimmed here; e.g. the line "orcl : /u01/app :Y" matches sid orcl with
          // home /u01/app.
          if ((sid.compareTo(tokenizer.nextToken().trim()) == 0) && (m_oracleHome.compareTo(tokenizer.nextToken().trim()) == 0))
          {
            found = true;
            // The finally block closes the reader again, and a second close of a BufferedReader
            // has no effect.
            in.close();
            break SIDLoop;
          }
        }
      }
      return found;
    }
    catch (Exception e)
    {
      // Any failure, including a matching line with only the sid and no home field, is reported as
      // InstanceAccessException.
      throw new InstanceAccessException(e.getMessage());
    }
    finally
    {
      if (in != null)
      {
        try
        {
          in.close();
        }
        catch (IOException ioe)
        {}
      }
    }
  }

  public static void main(String[] args)
  {
      try
      {
          // Manual exercise with args as Oracle home, init file and sid; it links the init file,
          // then adds, checks, removes and rechecks sid zee, printing Error lines on unexpected
          // results.
          Oratab oratab = new Oratab(args[0]);

          oratab.createIFile(args[1], args[2]);
          System.out.println("Adding zee");
          oratab.addEntry("zee");
          System.out.println("Checking zee");
          if (oratab.isSIDPresent("zee"))
          {
            System.out.println("zee exists");
          }
          else
          {
            System.out.println("Error : zee doesn't exists");
          }
          System.out.println("Removing zee");
          oratab.removeEntry("zee");
          System.out.println("Checking zee");
          if (oratab.isSIDPresent("zee"))
          {
            System.out.println("Error : zee still exists");
          }
          else
          {
            System.out.println("zee doesn't exists");
          }
      }
      catch (Exception e)
      {
          e.printStackTrace();
      }
  }

  public boolean removeEntry(String sid) throws InstanceAccessException
  {
    try
    {
      return removeEntryImpl(sid);
    }
    catch(InstanceAccessException ex)
    {
      throw ex;
    }
    catch(Exception ex)
    {
      throw new InstanceAccessException(ex.getMessage());
    }
  }

  public boolean removeEntryImpl(String sid) throws InstanceAccessException, IOException, FileNotFoundException
  {
    // verify if the sid is present in the file
    if (isSIDPresent(sid) == false)
    {
      // An absent entry counts as already removed, and the oratab is not rewritten.
      return true;
    }
    File oratabFile = getOratabFile();
    File tmpFile = getTempFile();
    FileOutputStream fos = new FileOutputStream(tmpFile);
    PrintWriter out = new PrintWriter(fos);
    BufferedReader in= new BufferedReader(new FileReader(getOratabFile()));
    String line;
    StringTokenizer tokenizer;
    boolean isOK;

    while ((line = in.readLine()) != null)
    {
      isOK = (line.startsWith("#") == false) && (line.indexOf(sid) != -1);
      if (isOK)
      {
        tokenizer = new StringTokenizer(line, ":");

        // A line is dropped only when both trimmed fields match, so every duplicate for this sid
        // and home goes; with ||, the home field is not read when the sid differs.
        if ((sid.compareTo(tokenizer.nextToken().trim()) != 0) || (m_oracleHome.compareTo(tokenizer.nextToken().trim()) != 0))
        {
          out.println(line);
        }
      }
      else
      {
        out.println(line);
      }
    }
    in.close();
    out.flush();
    out.close();
    // move the file
    try
    {
      FileCopy.copy(tmpFile, oratabFile);
    }
    catch (IOException e)
    {
      throw new InstanceAccessException("Unable to copy the temporary file '" + tmpFile + "' to '" + ORATAB_FILE + "'");
    }
    // Reached only after a successful copy, so the temp file is removed once its contents are in
    // the oratab.
    tmpFile.delete();
    return true;
  }
}
