package oracle.sysman.assistants.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * Base class for the OS specific utility methods.
 */
public abstract class OsUtilsBase implements OsUtils 
{

  /**
   * OsUtils Object
   */
  private static OsUtils m_osUtils = null;

  /**
   * Windows platform indicator string.
   */
  private static final String WINDOWS = "Windows";

  /**
   * WindowsNT platform indicator string.
   */
  private static final String WINDOWS_NT = "NT";

  /**
   * Unix platform indicator string.
   */
  private static final String UNIX = "UNIX";

  /**
   * Desktop categorization string.
   */
  private static final String DESKTOP = "Desktop";

  /**
   * This is the group and sub-group value when os.name matches none of the listed names.
   */
  private static final String UNKNOWN = "Unknown";

  /**
   * The min buffer size for copying files.
   */
  private static final int MIN_BUFFERSIZE = 2048;

  /**
   * The max buffer size for copying files.
   */
  private static final int MAX_BUFFERSIZE = 1048576;

  /**
   * The OS group.
   */
  private static String m_osGroup = null;

  /**
   * The OS sub-group.
   */
  private static String m_osSubGroup = null;

  /**
   * The name for a temporary file on the system that can be
   * created/modified/deleted in running directory.
   */
  private String m_tmpFileName;

  /***************************************************************************
   * Protected constructor.
   */
  protected OsUtilsBase()
  {
  }

  /***************************************************************************
   * Returns an OsUtils object.
   *
   * @return An object of type that implements OsUtils specific to the OS.
   */
  private static OsUtils constructInstance()
  {
    // The instance is created on the first call and cached in m_osUtils. Later calls return the
    // same object.
    if ( m_osUtils == null )
    {
      String className = null;

      // Only the Windows and Unix groups have an implementation class. Desktop and Unknown leave
      // className null, and the process exits with status 1.
      if( isWindows() )
        className = "oracle.sysman.assistants.util.OsUtilsWindows";
      else if( isUnix() )
        className = "oracle.sysman.assistants.util.OsUtilsUnix";

      if ( className == null )
      {
        new UnsupportedOsException().printStackTrace();
        System.exit(1);
      }

      OsUtils utils = null;

      try
      {
        // newInstance needs an accessible no-argument constructor. Any failure to load or create
        // the class prints the trace and exits with status 1.
        Class cls = Class.forName( className );
        utils     = (OsUtils)cls.newInstance();
      }
      catch ( Exception e )
      {
        e.printStackTrace();
        System.exit(1);
      }

      m_osUtils = utils;
    }

    return m_osUtils;
  }

  /***************************************************************************
   * Searches for a given path in a list of items.<br>
   * If the item is contained in the list, it is <b>removed</b> from
   * the list.
   * 
   * @param itemPath Path for a file or directory.
   *
   * @param items List of items (e.g., Vector of Strings).
   *
   * @return true if found, false otherwise.
   */
  private boolean containsDir(String itemPath, Vector items)
  {
    // Only the first equal entry is removed, and the loop stops there, so removing during the loop
    // cannot skip an element. The match is exact string equality, and the caller's Vector is
    // changed in place.
    for ( int i = 0; i < items.size(); i++ )
    {
      if ( ((String)items.elementAt(i) ).equals(itemPath))
      {
        items.removeElementAt(i);
        return true;
      }
    }
    return false;
  }

  /***************************************************************************
   * Copies a file.
   *
   * @param sourcePath The path of the file to be copied.
   *
   * @param targetPath The path where the file should be copied to.
   *
   * @return true if the file has been copied successfully, false otherwise.
   */
  public boolean copyFile(String sourcePath, String targetPath)
  {
    // This defaults quitOnFailure to true, so a failed copy ends the process.
    return copyFile( sourcePath, targetPath, true );
  }

  /***************************************************************************
   * Copies a file.
   *
   * @param sourcePath The path of the file to be copied.
   *
   * @param targetPath The path where the file should be copied to.
   *
   * @param quitOnFailure If this flag is true, the program will call
   *                      System.exit() if a failure during the copying
   *                      is encountered.
   *
   * @return true if the file has been copied successfully, false otherwise.
   */
  public boolean copyFile(String sourcePath, String targetPath, boolean quitOnFailure)
  {
    File fromFile = new File( sourcePath );
    File toFile   = new File( targetPath );

    // The buffer size is based on how large the file actually is.
    // At a minimum, seize up MIN_BUFFERSIZE bytes.
    int bufferSize =  (int) (fromFile.length() / 100);
    // The buffer is about 1% of the file size, kept between 2048 bytes and 1 MiB. A 100,000-byte
    // file gives 1000, raised to 2048; a 10,000,000-byte file gives 100,000; a 500,000,000-byte
    // file gives 5,000,000, capped at 1,048,576.
    if ( bufferSize < MIN_BUFFERSIZE )
      bufferSize = MIN_BUFFERSIZE;
    if ( bufferSize > MAX_BUFFERSIZE )
      bufferSize = MAX_BUFFERSIZE;
    byte[] buffer = new byte[ bufferSize ];

    int len = 0;

    FileInputStream in    = null;
    FileOutputStream out  = null;

    boolean retVal = true;

    // the copy is retried if exiting is not permitted
    while ( true )
    {
      retVal = true;
      try
      {
        in  = new FileInputStream( fromFile );
        // Opening the FileOutputStream creates or truncates the target, so an existing target is
        // already overwritten even if the copy fails afterwards.
        out = new FileOutputStream( toFile );

        // read returns -1 only at end of file. A return of 0 writes nothing and the loop
        // continues.
        while( (len=in.read( buffer )) > -1 )
        {
          out.write( buffer, 0, len );
        }
      }
      catch( FileNotFoundException e )
      {
        retVal = false;
      }
      catch( IOException io )
      {
        retVal = false;
      }
      finally
      {
        // The output is flushed before closing. A failure while closing marks the copy as failed
        // as well.
        try
        {
          if( in != null )
            in.close();
          if( out != null )
          {
            out.flush();
            out.close();
          }
        }
        catch( IOException e )
        {
          retVal = false;
        }
      }

      // Without quitOnFailure the outcome of the first attempt is returned, and no retry takes
      // place.
      if ( retVal || !quitOnFailure )
        return retVal;

      System.err.println( "Error in file copy from <"+sourcePath+"> to <"+targetPath+">" );

      // attempt to tidy up
      System.gc();
      try 
      {
        // System.exit throws SecurityException when a security manager forbids exiting. In that
        // case the outer loop starts another copy attempt.
        System.exit( 1 );
      }
      catch ( SecurityException e )
      {
        System.err.println( "SecurityException: " + e );
      }
    }
  }

  /***************************************************************************
   * Creates a symbolic link for the given file.<br>
   * Must be implemented by sub class.
   *
   * @param targetPath The target path for the symbolic link.
   *
   * @param linkName The name (including the path) of the symbolic link
   *                 to be created.
   */
  public abstract void createSymLink( String targetPath, String linkName );

  /***************************************************************************
   * Deletes a file.
   *
   * @param filePath The path of the file to be deleted.
   *
   * @return true if the file has been deleted successfully, false otherwise.
   */
  public boolean deleteFile( String filePath )
  {
    // A missing file gives false, the same as a delete that fails.
    boolean fileDeleted = false;
    File file = new File( filePath );
    if ( file.exists() )
      fileDeleted = file.delete();
    return fileDeleted;
  }

  /***************************************************************************
   * Returns an array of strings for the SIDs on the current
   * node present in the Oratab file.<br>
   * Must be implemented by sub class.
   *
   * @return An array of strings containing all SIDs on the local machine.
   */
  public abstract String[] enumerateSIDs();

  /***************************************************************************
   * Returns an array of strings for all the SIDs in the oratab
   * file that match the input OraHome.<br>
   * Must be implemented by sub class.
   *
   * @param oraHome The Oracle home directory to be used as qualifier.
   *
   * @return An array of strings of SIDs matching the Oracle home.
   */
  public abstract String[] enumerateSIDs(String oraHome);

  /***************************************************************************
   * Executes an OS command and waits for it to complete.
   *
   * @param command The command to be executed.
   *
   * @throws IOException If the command could not be started, an IOException
   *                     is thrown.
   */
  public void execProg(String command) throws IOException
  {
    // The whole string becomes a single element, which Runtime.exec(String[]) takes as the program
    // name without splitting at spaces. Arguments therefore have to be passed through the array
    // form.
    String[] tmpCommandArray = new String[1];
    tmpCommandArray[0] = command;

    execProg( tmpCommandArray );
  }

  /***************************************************************************
   * Executes an OS command and waits for it to complete.<br>
   * The command is specified as an array of strings.
   *
   * @param commandArray The command to be executed as an array of strings.
   *
   * @throws IOException If the command could not be started, an IOException
   *                     is thrown.
   */
  public void execProg(String [] commandArray) throws IOException
  {
    execProg( commandArray, null );
  }

  /***************************************************************************
   * Executes an OS command with an array of environment strings and waits
   * for it to complete.<br>
   * The command is specified as an array of strings.
   *
   * @param commandArray The command to be executed as an array of strings.
   *
   * @param environmentArray An array of environment variables
   *
   * @throws IOException If the command could not be started, an IOException
   *                     is thrown.
   */
  public void execProg(String []commandArray, String []environmentArray) throws IOException
  {
    // A null program name returns without running anything.
    if( commandArray[0] == null )
      return;

    Runtime rt = Runtime.getRuntime();

    try
    {
      Process p = null;
      if( environmentArray == null )
        p = rt.exec( commandArray );
      else
        p = rt.exec( commandArray, environmentArray );
      
      // we create a reader thread for each stream
      
      // process StdOut
      CommandStreamReader outputStrm = new CommandStreamReader(p.getInputStream());
      // Both output streams are handed to their own threads before waitFor. A child that fills its
      // stdout or stderr pipe blocks until the pipe is read, and waitFor would then never return.
      new Thread(outputStrm).start();
      
      // process StdErr
      CommandStreamReader errorStrm = new CommandStreamReader(p.getErrorStream());
      new Thread(errorStrm).start();
      
      // we wait until done
      try
      {
        // Only completion is awaited. The exit status is not examined, so a nonzero status still
        // returns normally, and the reader threads are not joined.
        p.waitFor();
      }
      catch (InterruptedException err)
      {
        // An interrupt while waiting is reported as an IOException carrying the
        // InterruptedException's message.
        throw new IOException(err.getMessage());
      }
    }
    catch( IOException e )
    {
      throw e;
    }
  }

  /***************************************************************************
   * Returns the available size of physical memory in KB.<br>
   * Available refers to the memory which is currently not being used.<br>
   * Must be implemented by sub class.
   *
   * @return The available size of physical memory in KB, or -1
   *         if the information could not be retrieved.
   */
  public abstract long getAvailablePhysicalMemory();

  /***************************************************************************
   * Provides a default value for the directory where the INIT file is
   * located.<br>
   * Must be implemented by sub class.
   *
   * @return The default directory name, or null if not defined.
   */
  public abstract String getDefaultInitDirName();

  /***************************************************************************
   * Retrieves the value of a given environment variable.<br>
   * Must be implemented by sub class.
   *
   * @param varName The variable name.
   *
   * @return The value of the given environment variable,
   *         null if the variable is undefined.
   */
  public abstract String getEnvironmentValue(String varName);

  /***************************************************************************
   * Returns the free disk space in bytes for a given path.<br>
   * Must be implemented by sub class.
   *
   * @param path The path to determine the disk space for. The volume ID
   *             will typically be specified here.
   *
   * @return The free disk space in bytes, or -1 if the information
   *         could not be retrieved.
   */
  public abstract long getFreeDiskSpace(String path);

  /***************************************************************************
   * Returns the free disk space in kilobytes for a given path.
   *
   * @param path The path to determine the disk space for. The volume ID
   *             will typically be specified here. If this is specified as
   *             null, the current partition the VM is running in will be
   *             queried.
   *
   * @return The free disk space in kilobytes, or -1 if the information
   *         could not be retrieved.
   */
  public long getFreeDiskSpaceInKB(String path)
  {
    if ( isWindows() )
      return m_osUtils.getFreeDiskSpace(path) / 1024;
    else
      return m_osUtils.getFreeDiskSpace(path);
  }

  /***************************************************************************
   * Returns the root of the directory in which INIT files are located
   * (default is "ORACLE_HOME/dbs").<br>
   * Must be implemented by sub class.
   *
   * @param oracleHome The Oracle home for which the directory is needed.
   *
   * @return The root of the INIT file directory.
   */
  public abstract String getIFileFolder(String oracleHome);

  /***************************************************************************
   * Returns the value of the ORACLE_BASE environment variable.<br>
   * Must be implemented by sub class.
   *
   * @param oracleHome The Oracle home for which ORACLE_BASE is needed.
   *
   * @return The value for ORACLE_BASE.
   */
  public abstract String getOracleBase(String oracleHome);

  /***************************************************************************
   * Returns the OS group as a string.
   *
   * @return The OS group as a string.
   */
  public static String getOsGroup()
  {
    // os.name is read once and the group is cached. Comparisons are exact and case-sensitive, so a
    // name not listed, or one differing only in case or extra text, stays UNKNOWN.
    if( m_osGroup == null )
    {
      m_osGroup = UNKNOWN;

      String osString = System.getProperty( "os.name" );

      if( osString.equals("Solaris" ) ||
          osString.equals("SunOS") ||
          osString.equals("HP-UX") ||
          osString.equals("Digital UNIX") ||
          osString.equals("AIX") ||
          osString.equals("Intel_Solaris") ||
          osString.equals("SINIX_Y") ||
          osString.equals("ReliantUNIX_M") ||
          osString.equals("Compaq's Digital UNIX") ||
          osString.equals("DYNIX/ptx") ||
          osString.equals("Unixware") ||
          osString.equals("UX/4800") ||
          osString.equals("Hitachi_UX") ||
          osString.equals("Iris") ||
          osString.equals("NCOS") ||
          osString.equals("OpenVMS") ||
          osString.equals("IBM_MVS") ||
          osString.equals("Linux") )
      {
        m_osGroup = UNIX;
      }
      else if( osString.equals("Windows 2000") ||
               osString.equals("Windows NT") ||
               osString.equals("Windows 95") ||
               osString.equals("Windows 98") ||
               osString.equals("NT_Alpha") )
      {
        m_osGroup = WINDOWS;
      }
      else if( osString.equals("NetWare_411") ||
               osString.equals("NetWare_500") )
      {
        m_osGroup = DESKTOP;
      }
    }

    return m_osGroup;
  }

  /***************************************************************************
   * Returns the OS sub-group as a string.
   *
   * @return The OS sub-group as a string.
   */
  public static String getOsSubGroup()
  {
    if( m_osSubGroup == null )
    {
      m_osSubGroup = UNKNOWN;

      String osString = System.getProperty( "os.name" );

      // Only "Windows 2000", "Windows NT" and "NT_Alpha" give the NT sub-group. "Windows 95",
      // "Windows 98" and every non-Windows group stay UNKNOWN.
      if( isWindows())
      {
        if( osString.equals("Windows 2000") ||
            osString.equals("Windows NT") ||
            osString.equals("NT_Alpha") )
        {
          m_osSubGroup = WINDOWS_NT;
        }
      }
    }

    return m_osSubGroup;
  }

  /***************************************************************************
   * Returns an OsUtils object.
   *
   * @return An object of type that implements OsUtils specific to the OS.
   */
  public static OsUtils getOsUtils()
  {
    return constructInstance();
  }

  /***************************************************************************
   * Returns the extension associated with the shared library extensions.
   * <br>Returns "dll" for WINDOWS, "sl" for HP and "so" OTHERS.
   *
   * @return The extension associated with the shared library extensions.
   */
  public static String getSharedLibraryExt()
  {
    // The Desktop and Unknown groups also get "dll", since only the Unix group changes the
    // default.
    String result = "dll";
    if (isUnix())
    {
      result = "so";

      String osString = System.getProperty( "os.name" );

      if (osString.equals("HP-UX"))
        result = "sl";
    }

    return result;
  }

  /***************************************************************************
   * Returns the name of a temporary file that can be created/modified
   * in the running directory.<br>
   * Must be implemented by sub class.
   *
   * @return The name of the temporary file.
   */
  public abstract String getTempFileName();

  /***************************************************************************
   * Returns the total physical size of physical memory in KB.<br>
   * Must be implemented by sub class.
   *
   * @return The total physical size of physical memory in KB, or -1
   *         if the information could not be retrieved.
   */
  public abstract long getTotalPhysicalMemory();

  /***************************************************************************
   * Returns a unique file name by appending a number to the given name.<br>
   * The number is inserted before the file extension so the file can remain
   * in a logical order.<br>
   * For example, if "NewFile.txt" exists, this method tries
   * "NewFile0.txt", "NewFile1.txt" and so on until a name is free.
   *
   * @param uFile The proposed file.
   *
   * @return A unique, non-existing file.
   */
  public File getUniqueFile(File uFile)
  {
    // first determine if we need to modify file at all
    if ( uFile.exists() == true )
    {
      String fileName;
      String extension;
      String name;

      fileName  = uFile.getName();
      extension = "";
      // lastIndexOf keeps only the final extension apart. "a.tar.gz" gives name "a.tar" and
      // extension ".gz", tried as "a.tar0.gz", then "a.tar1.gz". A name without a dot, such as
      // "log", gets "log0", and ".profile" gives "0.profile".
      int posDot = fileName.lastIndexOf('.');
      if ( posDot != -1 )
      {
        extension = fileName.substring(posDot);
        name      = fileName.substring(0, posDot);
      }
      else
      {
        name = fileName;
      }

      // now we keep adding a number until we have a file that does not exist
      int counter = 0;
      while ( uFile.exists() == true )
      {
        // Each candidate is built from the original base name, not from the previous candidate, so
        // the numbers do not pile up.
        uFile = new File(uFile.getParent(), name + counter + extension);
        counter++;
      }
    }
    return uFile;
  }

  /***************************************************************************
   * Returns a unique file name based on the given path name.
   *
   * @param uFileName The proposed file name.
   *
   * @return A unique, non-existing file name.
   */
  public String getUniqueFileName(String uFileName)
  {
    return getUniqueFile(new File(uFileName)).getPath();
  }

  /***************************************************************************
   * Returns a list of all volume IDs.<br>
   * Must be implemented by sub class.
   *
   * @return List of volume IDs.
   */
  public abstract String[] getVolumeList();

  /***************************************************************************
   * Determines whether there is enough disk space to move a file from one
   * drive (or partition) to another.<br>
   * This default implementation always returns true.
   *
   * @param fromFile The file to be moved.
   *
   * @param toFile The location where the file must be moved to.
   *
   * @return true if the disk move can occur, false if changing the disk
   *         partitions is not allowed because of a lack of storage space.
   */
  public boolean hasSpaceToMoveAFile(File fromFile, File toFile)
  {
    // moveAFile copies only when this returns true, so this version never blocks a move.
    return true;
  }

  /***************************************************************************
   * Checks whether the OS belongs to the desktop group.
   *
   * @return true if desktop, false otherwise.
   */
  public static boolean isDesktop()
  {
    return ( getOsGroup().equals(DESKTOP) );
  }

  /***************************************************************************
   * Checks whether a directory exists.
   *
   * @param dirFile  The directory to be verified.
   *
   * @return true if exists, false otherwise.
   */
  public static boolean isDirPresent(File dirFile)
  {
    boolean fileExists = isFilePresent(dirFile);
    if ( fileExists )
    {
      fileExists = dirFile.isDirectory();
    }
    // else let exists be false
    return fileExists;
  }

  /***************************************************************************
   * Checks whether a directory exists.
   *
   * @param parentDir The parent of the directory to be verified.
   *
   * @param name The name of the directory to be verified.
   *
   * @return true if exists, false otherwise.
   */
  public static synchronized boolean isDirPresent(File parentDir, String name)
  {
    File childFile = new File( parentDir, name );

    return isFilePresent( childFile );
  }

  /***************************************************************************
   * Checks whether a directory exists by given its full path name.
   *
   * @param fullPathDir  The directory to be verified.
   *
   * @return true if exists, false otherwise.
   */
  public static synchronized boolean isDirPresent(String fullPathDir)
  {
    File file = new File(fullPathDir);

    return isDirPresent( file );
  }

  /***************************************************************************
   * Checks whether a directory exists.
   *
   * @param parentName The name of the parent of the directory to be verified.
   *
   * @param name The name of the directory to be verified.
   *
   * @return true if exists, false otherwise.
   */
  public static boolean isDirPresent(String parentName, String name)
  {
    File childFile = new File( parentName, name );

    return isFilePresent( childFile );
  }

  /***************************************************************************
   * Checks whether the current OS filesystem is case sensitive.
   *
   * @return true if it is, false otherwise.
   */
  public static boolean isFileCaseSensitive()
  {
    boolean isSensitive = false;

    // Only the Unix group counts as case sensitive. Windows, Desktop and Unknown all report false.
    if ( isUnix() )
      isSensitive = true;

    return isSensitive;
  }

  /***************************************************************************
   * Checks whether a file exists.
   *
   * @param file The file to be verified.
   *
   * @return true if exists, false otherwise.
   */
  public static boolean isFilePresent(File file)
  {
    return file.exists();
  }

  /***************************************************************************
   * Checks whether a file or directory exists.
   *
   * @param parentDir The parent of the file to be verified.
   *
   * @param name The name of the file or directory to be verified.
   *
   * @return true if exists, false otherwise.
   */
  public static synchronized boolean isFilePresent(File parentDir, String name)
  {
    File childFile = new File( parentDir, name );

    return isFilePresent( childFile );
  }

  /***************************************************************************
   * Checks whether a file exists by given its full path name.
   *
   * @param fullPathName The full path name to be verified.
   *
   * @return true if exists, false otherwise.
   */
  public static boolean isFilePresent(String fullPathName)
  {
    File file = new File( fullPathName );

    return isFilePresent( file );
  }

  /***************************************************************************
   * Checks whether a file exists.
   *
   * @param parentName The parent of the file to be verified.
   *
   * @param name The name of the file to be verified.
   *
   * @param extension The extension of the file to be verified.
   *
   * @return true if exists, false otherwise.
   */
  public static synchronized boolean isFilePresent(String parentName, String name, String extension)
  {
    File parent = new File( parentName, name);
    // The extension becomes a third path segment, not a suffix. For example, ("/d", "f", "ora")
    // checks "/d/f/ora".
    File childFile = new File( parent, extension );

    return isFilePresent( childFile );
  }

  /***************************************************************************
   * Checks whether the given username/password combination
   * can be used for OS authentication.<br>
   * The password is specified in the format "userName/password".
   * The member fields of the class are used to determine whether the
   * password is case sensitive or not.<br>
   * Must be implemented by sub class.
   *
   * @param userNamePassword The username/password combination string
   *                         in the format "userName/password".
   *
   * @return true if the password is successfully validated, false otherwise.
   */
  public abstract boolean isOSAuthentication(String userNamePassword);

  /***************************************************************************
   * Determines whether an Oracle product of the given version is installed
   * in the Oracle home directory or not.<br>
   * Must be implemented by sub class.
   *
   * @param oraHome The Oracle home to be checked.
   *
   * @param oraVersion The version string for the Oracle product.
   *
   * @return true if the Oracle product is installed, false otherwise.
   */
  public abstract boolean isOracleServerInstalled(String oraHome, String oraVersion);

  /***************************************************************************
   * Determines whether the DB service for a given SID has been started or not.<br>
   * Must be implemented by sub class.
   *
   * @param sid Target SID on the database.
   *
   * @return true if the service has been started, false otherwise.
   */
  public abstract boolean isSidServiceStarted(String sid);

  /***************************************************************************
   * Determines whethe the OS is a Unix variant.
   *
   * @return true if it is Unix and false otherwise.
   */
  public static boolean isUnix()
  {
    return ( getOsGroup().equals(UNIX) );
  }

  /***************************************************************************
   * Determines whethe the OS is Windows.
   *
   * @return true if it is Windows and false otherwise.
   */
  public static boolean isWindows()
  {
    return ( getOsGroup().equals(WINDOWS) );
  }

  /***************************************************************************
   * Determines whethe the OS is Windows NT.
   *
   * @return true if it is Windows NT and false otherwise.
   */
  public static boolean isWindowsNT()
  {
    return ( getOsSubGroup().equals( WINDOWS_NT ) );
  }

  /***************************************************************************
   * Move a file from one partition (or drive) to another.<br>
   * The target file might have previously existed
   * and therefore might be overwritten.
   *
   * @param fromFile The file to be moved.
   *
   * @param toFile The location where the file must be moved to.
   *
   * @return true if the file can be moved, false if disk partitions
   *         cannot be changed because of a lack of storage space.
   */
  public boolean moveAFile(File fromFile, File toFile)
  {
    boolean successful = false;

    // The copy uses quitOnFailure false, so a failed move returns false instead of exiting. The
    // source is deleted only after a successful copy. The result of that delete is not checked, so
    // true can be returned with both files still present.
    if ( hasSpaceToMoveAFile( fromFile, toFile ) )
      if ( copyFile(fromFile.getAbsolutePath(),
                      toFile.getAbsolutePath(),
                      false) )
      {
        fromFile.delete();
        successful = true;
      }

    return successful;
  }

  /***************************************************************************
   * Moves a file from one partition (or drive) to another.<br>
   * The target file might have previously existed
   * and therefore might be overwritten.
   *
   * @param fromPath The path of the file to be moved.
   *
   * @param toPath The location where the file must be moved to.
   *
   * @return true if the file can be moved, false if disk partitions
   *         cannot be changed because of a lack of storage space.
   */
  public boolean moveAFile(String fromPath, String toPath)
  {
    return moveAFile(new File(fromPath), new File(toPath));
  }

  /***************************************************************************
   * Deletes a directory and its content.
   *
   * @param dir The directory to be deleted.
   */
  public void recDelete(File dir)
  {
    // list() returns null for a non-directory or on an I/O error. Treating that as zero children
    // means a plain file passed here is simply deleted. Each directory is emptied before its own
    // delete, because File.delete fails on a non-empty directory.
    String[] children = dir.list();
    int numChildren = (children == null) ? 0 : children.length;

    for (int i = 0; i < numChildren; i++)
    {
      File aFile = new File(dir, children[i]);

      if (aFile.isDirectory())
        recDelete(aFile);
      else
        aFile.delete();
    }
    dir.delete();
  }

  /***************************************************************************
   * Delete a directory and its contents, 
   * except those that are in the excluded list.
   *
   * @param dir The directory to be deleted.
   *
   * @param excludedDirs A list of files that are not to be deleted
   *                      from the directory.
   */
  public void recDelete(File dir, Vector excludedDirs)
  {
    String[] children = dir.list();
    int numberOfChildren = (children == null) ? 0 : children.length;

    for (int i = 0; i < numberOfChildren; i++)
    {
      // Paths are matched as dir's string, plus the separator, plus the child name, so excluded
      // entries must be spelled that way. A match is removed from excludedDirs. The same Vector is
      // passed down, so nested paths can be excluded too.
      if ( !containsDir( dir+java.io.File.separator+children[i], excludedDirs ) )
      {
        File aFile = new File(dir, children[i]);

        if (aFile.isDirectory())
          recDelete(aFile, excludedDirs);
        else
          aFile.delete();
      }
    }
    // If any entry was kept, dir is not empty and this delete fails. The excluded entries and
    // their parent directories then remain.
    dir.delete();
  }

  /***************************************************************************
   * Starts a DB service for a given SID.<br>
   * Must be implemented by sub class.
   *
   * @param sid SID for which to start a service.
   *
   * @return true if the service has been started successfully, false otherwise.
   */		
  public abstract boolean startSidService(String sid);

  /***************************************************************************
   * Stops a DB service for a given SID.<br>
   * Must be implemented by sub class.
   *
   * @param sid SID for which to stop a service.
   *
   * @return true if the service has been stopped successfully, false otherwise.
   */		
  public abstract boolean stopSidService(String sid);

  /***************************************************************************
   * Creates a file with the given name and writes a given string into it.
   *
   * @param fileName Name of the file to be created.
   *
   * @param command String to be written to the file.
   *
   * @throws IOException If there is an error saving the file.
   */
  public synchronized void writeCommandIntoFile(String fileName, String command) throws IOException
  {
    File f = new File( fileName );

    // The result of the delete is not checked; FileWriter truncates an existing file anyway.
    f.delete();

    PrintWriter pr	= null;

    // open and save for all of these since we are created a new file here
    try
    {
      // Only opening the FileWriter can throw here. PrintWriter does not throw IOException on
      // print, and the text is written with no line separator.
      pr = new PrintWriter( new FileWriter( f ) );
      pr.print( command );
    }
    finally
    {
      if ( pr != null )
        pr.close();
    }
  }
}
