package oracle.sysman.assistants.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.StringTokenizer;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.database.ParallelServer;
import oracle.ops.mgmt.database.ParallelServerConfig;
import oracle.ops.mgmt.trace.Trace;

/***********************************************************************
 * This class handles the ORATAB file and the initialization files
 * on the nodes of a cluster.  The ORATAB file defines which Oracle
 * installation (and the corresponding database) is registered on a node.
 */
public class OratabOPS extends Oratab implements InstanceEntryManipulatorOPS
{
  /**
   * Stays null when the cluster lookup in the constructor throws. isSIDPresent and startListener
   * then fail with a NullPointerException, and their catch blocks report it as an
   * InstanceAccessException.
   */
  private ParallelServer m_parallelServer = null;

  /***********************************************************************
     * Constructs an OratabOPS using a database name and an oracleHome.
     * 
     * @param  nodeName Name passed to Cluster.getParallelServer
     *
     * @param  oracleHome Oracle home directory.
     */
  public OratabOPS( String nodeName, String oracleHome )
  {
    super( oracleHome );

    try
    {
      m_parallelServer = Cluster.getParallelServer( nodeName );
    }
    catch( Exception e )
    {
      // Any failure of the lookup is swallowed, so construction always completes. Errors show up
      // only when a method uses m_parallelServer.
      m_parallelServer = null;
    }
  }

  /**
   * Adds a database entry in ORATAB file for a node
   * 
   * @param  dbName     database name
   *    
   * @param  sid        sid of database to add (not used).
   * 
   * @param  nodeName   node name to be updated
   *
   * @return boolean    true if entry added successfully.
   *                    false otherwise.
   * @throws InstanceAccessException 
   */
  public boolean addEntry( String dbName, String sid, String nodeName )
      throws InstanceAccessException
  {
    int i=0;
    // An InstanceAccessException is rethrown unchanged so its text survives. Any other exception,
    // such as an IOException from the file work, is wrapped with only its message.
    try
    {
      return addEntryImpl(dbName,nodeName);
    }
    catch( InstanceAccessException e )
    {
      throw e;
    }
    catch ( Exception e )
    {
      throw new InstanceAccessException( e.getMessage() );
    }
  }
  /**
   * Adds a database entry in ORATAB file for a node
   * 
   * @param  dbName     database name
   * 
   * @param  nodeName   node name to be updated
   *
   * @return boolean    true if entry added successfully.
   *                    false otherwise.
   * @throws InstanceAccessException 
   * @throws FileNotFoundException 
   * @throws IOException 
   */
  public boolean addEntryImpl( String dbName, String nodeName )
      throws InstanceAccessException, IOException, FileNotFoundException
  {
    boolean isDbPresent, copyStatus;
    File tempOratabFile;
    String tempFileName;
    String tempOratabFileName;
    OsUtilsOPS fileUtils = OsUtilsBaseOPS.getOsUtilsOPS();
    OsUtilsBase.getOsUtils();

    // Two local files are used. The node's oratab is fetched next to the temp file, and the edited
    // result is written to the temp file itself before being pushed back to the node.
    tempFileName = getTempFile().getAbsolutePath();
    Trace.out( "tempFileName="+tempFileName);

    File tempFile = new File( tempFileName );
    // local copy of the node's oratab: <tempFileName>.<nodeName>
    tempOratabFileName = tempFileName+"."+nodeName;
    Trace.out( "tempOratabFileName="+tempOratabFileName);
    tempOratabFile = new File( tempOratabFileName );
    copyStatus = fileUtils.copyFileFromNode( nodeName, Oratab.ORATAB_FILE, tempOratabFileName );
    if( !copyStatus )
      throw new InstanceAccessException( "Unable to copy the oratab file '"+Oratab.ORATAB_FILE+"' to '"+tempOratabFileName+"'" + " from node " + nodeName);
    
    Trace.out( "copy file status = "+copyStatus );
    // Presence needs both the same database name and the same Oracle home. A line for this name
    // under another home does not count, so a second line is appended for this home.
    isDbPresent = isDBNamePresent( dbName, tempOratabFile );

    if( isDbPresent )
    {
      // dbName entry is already present. so no point continuing.
      // delete the temp oratab file.

      tempOratabFile.delete();

      // delete the temp file we just created.
      tempFile.delete();

      // Returning true without writing back makes adding idempotent. The node's oratab is left as
      // it was.
      return true;
    }
    else
      Trace.out( "dbName is not present" );

    // Entry has to be added.

    FileOutputStream ostr = new FileOutputStream( tempFile );
    PrintWriter pw = new PrintWriter( ostr );

    BufferedReader br = new BufferedReader( new FileReader( tempOratabFile ) );

    String entryToBeAdded, tempInput;

    // Lines are copied verbatim, comments included, and the new entry goes last.
    while( (tempInput = br.readLine() ) != null )
    {
      pw.println( tempInput );
    }

    // The entry format is name:home:flag. For example, dbName "orcl" and home "/u01/db" give
    // "orcl:/u01/db:N".
    entryToBeAdded = dbName+":"+m_oracleHome+":"+"N";

    pw.println( entryToBeAdded );

    br.close();

    pw.flush();
    pw.close();  // closes the file output stream too

    Trace.out( "Added entry = " + entryToBeAdded );

    // Copy temp file to the original ORATAB_FILE.

    boolean result = fileUtils.copyFileToNode( nodeName, tempFileName, Oratab.ORATAB_FILE, false );
    if ( !result )
    {
      // Handle the situation when unable to copy the temp file to ORATAB_FILE
      // regardless of which node it is in
      
      tempOratabFile.delete();
      tempFile.delete();

      throw new InstanceAccessException( "Unable to copy the temporary file '"+tempFileName+"' to '"+Oratab.ORATAB_FILE+"'" + " on node " + nodeName  );
    }

    Trace.out( "addEntryImpl: copied modified "+Oratab.ORATAB_FILE+" file to " + nodeName );

    // delete the temporary file which had the changes.

    tempOratabFile.delete();

    tempFile.delete();

    return true;
  }

  /*********************************************************************************
   * NO-OP method
   * This method is needed to keep this class consistent and implementing the methods in the interface
   */
  public boolean addSidToRegistry( String sid, String nodeName )
  {
    return true;
  }

  /**********************************************************************
   * Creates a pointer to a default Oracle initialization file (i.e., initSID.ora)
   * within the dbs directory.
   * 
   * @param targetPath target path of the symbolic link
   * @param sid database sid
   * @param nodeName node to update
   * 
   * @throws IOException 
   */
  public void createIFile( String targetPath, String sid, String nodeName )
      throws IOException
  {
    String linkName = getIFileName( sid );

    // The link is skipped when its path already equals the target, since the file would otherwise
    // link to itself. The test compares exact strings, so the same path spelled differently still
    // gets a link.
    if ( linkName.equals(targetPath) )
      return;

    OsUtilsOPS fileUtils = OsUtilsBaseOPS.getOsUtilsOPS();
    fileUtils.createSymLink( nodeName, targetPath, linkName );
  }

  /**********************************************************************
   * Given a SPFILE name, writes an init file pointing to it in the dbs
   * folder on a RAC node
   * 
   * @param spFile SPFILE name
   * @param sid database sid
   * @param nodeName node to update 
   * 
   * @throws IOException 
   */
  public void createSPFile( String spFile, String sid, String nodeName )
      throws IOException
  {
    // The local scratch file is named from both sid and node, so that writing for several nodes of
    // one sid gives distinct names. For example, sid "orcl" and node "rac2" give initorcl_rac2.ora
    // in dbsDir, and it is copied to initorcl.ora on the node.
    String tmpHostFile = getIFileName( sid + "_" + nodeName );
    // The file holds the single text SPFILE='<spFile>' with no trailing line separator, because
    // writeCommandIntoFile uses print.
    String tmpAFile = "SPFILE='" + spFile  + "'";

    // Create temp file on a local node and copy it on to the remote node
    OsUtils utils = OsUtilsBase.getOsUtils();
    utils.writeCommandIntoFile( tmpHostFile, tmpAFile );

    // Copy to a pfile to a remote node
    OsUtilsOPS fileUtils = OsUtilsBaseOPS.getOsUtilsOPS();
    // The scratch file is deleted either way, and a failed copy is then reported as an IOException.
    boolean copied = fileUtils.copyFileToNode( nodeName, tmpHostFile, getIFileName( sid ) );

    // delete the temp file
    utils.deleteFile( tmpHostFile );
    if ( !copied )
      throw new IOException( "Unable to copy '"+tmpHostFile+"' to '"+getIFileName( sid )+"' on node " + nodeName );
  }

  /**********************************************************************
   * Deletes the initialization file of a sid on a node.
   *
   * @param sid database sid
   * @param nodeName node to update
   *
   * @return boolean true if the file was deleted, false otherwise.
   */
  public boolean deleteIFile( String sid, String nodeName )
  {
    String linkName = getIFileName( sid );

    OsUtilsOPS fileUtils = OsUtilsBaseOPS.getOsUtilsOPS();

    return fileUtils.deleteFile( nodeName, linkName );
  }

  /**********************************************************************
   * NO-OP method
   * This method is needed to keep this class consistent and implementing the methods in the interface
   */
  public boolean deleteSidFromRegistry( String sid, String nodeName )
  {
    return true;
  }

  /**********************************************************************
   * A wrapper utility method called by all APIs that need the name
   * of a coldstart parameter file.
   */
  public String getIFileName( String sid )
  {
    // For example, dbsDir "/u01/db/dbs", a "/" separator and sid "orcl" give
    // "/u01/db/dbs/initorcl.ora".
    return dbsDir+InstanceEntryManipulatorOPS.FILE_SEPARATOR+"init"+sid+".ora";
  }

  /**********************************************************************
   * Checks whether an entry corresponding to a database name and the
   * Oracle home of this object is present in an ORATAB file or not.
   * 
   * @param dbName      A String representing the database name.
   * @param oratabFile  the ORATAB file to be searched
   *
   * @return boolean    true if an entry for the specified database
   *                    is present in ORATAB file, false otherwise.
   * @throws InstanceAccessException 
   */
  public boolean isDBNamePresent( String dbName, File oratabFile )
      throws InstanceAccessException
  {
    BufferedReader oratabStream = null;
    Trace.out( "1.isDBNamePresent:dbName="+dbName+" oratabFile="+oratabFile.getAbsolutePath());
    try
    {
      String oratabEntry, databaseName, oracleHome;
      StringTokenizer entryTokens;

      oratabStream = new BufferedReader( new FileReader(oratabFile));
      Trace.out("reader = " + oratabStream);

      while( (oratabEntry=oratabStream.readLine()) != null )
      {
        Trace.out("2.isDBNamePresent:dbName="+dbName+" oratabEntry="+oratabEntry);
        // Only lines whose first character is '#' count as comments. The substring test is a quick
        // filter; the exact comparison happens after splitting on ':'.
        if ( oratabEntry.startsWith( "#" ) || oratabEntry.indexOf( dbName ) == -1 )
          continue;

        // A line that passes the filter but has fewer than two fields makes nextToken throw
        // NoSuchElementException. That exception is reported as an InstanceAccessException.
        entryTokens = new StringTokenizer( oratabEntry, ":" );

        // Extract the database name and the ORACLE_HOME name.

        databaseName = entryTokens.nextToken().trim();
        Trace.out("isDBNamePresent:dbName="+dbName+" databaseName="+databaseName );

        oracleHome = entryTokens.nextToken().trim();
        Trace.out("isDBNamePresent:oracleHome="+oracleHome+" m_oracleHome="+m_oracleHome);

        // Both fields are trimmed and compared case-sensitively. The first line matching both ends
        // the search.
        if( dbName.compareTo(databaseName) == 0 )
        {
          if( oracleHome.compareTo(m_oracleHome) == 0 )
          {
            oratabStream.close();
            return true;
          }
        }
      } // end while
    }// end try
    catch( Exception e )
    {
      throw new InstanceAccessException( e.getMessage() );
    }
    finally
    {
      // The reader is closed on every path. A close error is dropped so it cannot replace the
      // result or the exception already being thrown.
      if( oratabStream != null )
        try
        {
          oratabStream.close();
        }
        catch( IOException e )
        {
          // ignore the error
        }
    }
    return false;
  }

  /**********************************************************************
   * Checks whether a given SID is one of the instances configured
   * for the parallel server.
   *
   * @param sid A String representing the database Oracle System Identifier.
   *
   * @return boolean    true if the specified SID is one of the
   *                    configured instances, false otherwise.
   * @throws InstanceAccessException 
   */
  public boolean isSIDPresent( String sid )
      throws InstanceAccessException
  {
    String [] sids;
    ParallelServerConfig config;

    try
    {
      config = m_parallelServer.getConfiguration(); 
    }
    catch( Exception e )
    {
      throw new InstanceAccessException( e.getMessage() );
    }

    // An empty instance list gives false.
    sids = config.enumerateInstances();

    for( int i=0; i<sids.length; i++ )
    {
      // SIDs match ignoring case, unlike the database name test in isDBNamePresent.
      if( sids[i].equalsIgnoreCase( sid ) )
        return true;
    }
    return false;
  }

  /**********************************************************************
   * Removes a database entry from the ORATAB file of a node.
   * 
   * @param  dbName     database name
   * 
   * @param  sid        database sid (not used)
   * 
   * @param  nodeName node name to update
   * 
   * @return boolean    true if entry removed successfully.
   *                    false if any problem.

     * @throws InstanceAccessException 
   */
  public boolean removeEntry( String dbName, String sid, String nodeName )
      throws InstanceAccessException
  {
    int i=0;
    // Same error handling as addEntry: InstanceAccessException passes through, and anything else
    // is wrapped with its message.
    try
    {
      return removeEntryImpl(dbName,nodeName);
    }
    catch( InstanceAccessException e )
    {
      throw e;
    }
    catch ( Exception e )
    {
      throw new InstanceAccessException( e.getMessage() );
    }
  }
  /**********************************************************************
   * Removes a database entry from the ORATAB file of a node.
   * 
   * @param  dbName     database name
   * 
   * @param  nodeName node name to update
   * 
   * @return boolean    true if entry removed successfully.
   *                    false if any problem.

     * @throws InstanceAccessException 
   * @throws FileNotFoundException 
   * @throws IOException 
   */
  public  boolean removeEntryImpl( String dbName, String nodeName )
      throws InstanceAccessException, IOException, FileNotFoundException
  {
    String oratabEntry, tempFileName, tempOratabFileName;
    File tempOratabFile;
    boolean isDbPresent, copyStatus;
    OsUtilsOPS fileUtils = OsUtilsBaseOPS.getOsUtilsOPS();
    OsUtilsBase.getOsUtils();

    // get temp file name to write to.
    tempFileName = getTempFile().getAbsolutePath();

    File tempFile = new File( tempFileName );

    Trace.out( "tempFileName="+tempFileName );
    tempOratabFileName = tempFileName+"."+nodeName;

    Trace.out( "tempOratabFileName="+tempOratabFileName );
    tempOratabFile = new File( tempOratabFileName );
    copyStatus = fileUtils.copyFileFromNode( nodeName, Oratab.ORATAB_FILE, tempOratabFileName );
    if( !copyStatus )
      throw new InstanceAccessException( "Unable to copy the '"+Oratab.ORATAB_FILE+"' file to '"+tempOratabFileName+"' from node '"+nodeName+"'" );
    else
      Trace.out( "copy file status = "+copyStatus );

    isDbPresent = isDBNamePresent( dbName, tempOratabFile );
    if( !isDbPresent )
    {
      // Entry isn't in the Oratab file - nothing to do here.  Quit while we're ahead.
      Trace.out("isDBNamePresent returned=false");
      tempOratabFile.delete();
      tempFile.delete();
      // Removing an absent entry counts as success, and the node's oratab is not rewritten.
      return true;
    }
    else
      Trace.out("isDBNamePresent returned=true");

    // Entry has to be removed from temp oratab file.
    FileOutputStream ostr = new FileOutputStream ( tempFile );
    PrintWriter pw = new PrintWriter ( ostr );

    BufferedReader br = new BufferedReader( new FileReader( tempOratabFile ) );

    StringTokenizer entryTokens;
    String databaseName, oracleHome;

    // Every line is written back except those whose first two fields equal dbName and m_oracleHome
    // exactly. Duplicate entries are therefore all removed, while comments and entries for other
    // homes stay.
    while( (oratabEntry = br.readLine()) != null )
    {
      if ( oratabEntry.startsWith( "#" ) || oratabEntry.indexOf( dbName ) == -1 )
        pw.println( oratabEntry );
      else
      {
        entryTokens = new StringTokenizer( oratabEntry, ":" );

        Trace.out( "OratabOPS: entry="+oratabEntry );
        // Extract the database name and the ORACLE_HOME name.

        databaseName = entryTokens.nextToken();
        oracleHome = entryTokens.nextToken();

        if ( databaseName.compareTo( dbName ) == 0 && oracleHome.compareTo( m_oracleHome	) == 0 )
          // Ignore this entry
          continue;
        else
          pw.println( oratabEntry );
      }
    }
    br.close();

    pw.flush();
    pw.close(); 

    Trace.out( "Deleted entry for dbName="+dbName );

    // Copy temp file to the original ORATAB_FILE.

    boolean result = fileUtils.copyFileToNode( nodeName, tempFileName, Oratab.ORATAB_FILE, false );
    if (!result)
    {
      // Handle the situation when unable to copy the temp file to Oratab file
      // regardless of which node it is in

      tempOratabFile.delete();
      tempFile.delete();

      throw new InstanceAccessException( "Unable to copy the temporary file '"+tempFileName+"' to '"+Oratab.ORATAB_FILE+"'" +"on node " + nodeName  );
    }

    // delete the temporary file which had the changes.
    tempOratabFile.delete();
    tempFile.delete();

    return true;
  }
  /**********************************************************************
   * Starts the listener on a node.
   *
   * @param nodeName node on which the listener is started
   *
   * @return boolean    true if the listener was successfully started.
   * @throws InstanceAccessException 
   */
  public boolean startListener( String nodeName )
      throws InstanceAccessException
  {
    try
    {
      // With a null m_parallelServer this throws NullPointerException, which is reported as an
      // InstanceAccessException.
      return m_parallelServer.startListener( nodeName );
    }
    catch ( Exception e )
    {
      throw new InstanceAccessException( e.getMessage() );
    }
  }
}
