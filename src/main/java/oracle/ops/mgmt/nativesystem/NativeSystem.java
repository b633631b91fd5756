package oracle.ops.mgmt.nativesystem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import oracle.ops.mgmt.trace.Trace;

/**
 * rununixcmd builds its results in the status|text form that NativeResult parses.
 */
public abstract class NativeSystem
{
	protected String unixcmd;


  public abstract String getEnvironment( String in );

  /**
   * The default reports the library as loaded. Subclasses that depend on a native library can
   * override this.
   */
  public boolean isLibraryLoaded()
  {
	  return true;
  }
  
    /**
     * This Method copies a File form one machine to machine in the same Cluster
     */
   public abstract String copyFile( String existingFile, String newFile, String dstNode, String srcNode );

   /**
    * This method moves a file from one machine to machine in the same Cluster
    */
   public abstract String moveFile( String existingFile, String newFile, String srcNode );



   /**
    * This method links two files on the same system together.
    */
   public abstract String linkFile( String existingFile, String newFile, String srcNode );


   /**
    * This method removes a file on a system.
    */
   public abstract String removeFile( String file, String srcNode );



   /**
    * This method removes a Directory on a system.
    */
   public abstract String removeDir( String dir, String srcNode );



   /**
    * This method recusively removes a Directory on a systems, including its contects.
    */
   public abstract String removeDirRecurse( String dir, String srcNode );

   /**
    * This method creates a Directory on a systems.
    */
   public abstract String createDir( String dir, String srcNode );

   /**
    * This method creates a directory on a system and any directories in between.
    */
   public abstract String createDirRecurse( String dir, String srcNode );


   /**
     * Starts a service.
     * @param name  The name of the service to start.
     */
  public abstract String startService( String name, String machineName );


   /**
     * Stops a service.
     * @param name  The name of the service to stop.
     */
  public abstract String stopService( String name, String machineName );


   /**
     * Deletes a service.
     * @param name  The name of the service to delete.
     */
  public abstract String deleteService( String name, String machineName );



   /**
     * Installs a service.
     * @param name  The name of the service to install.
     */
  public abstract String createService( String name, String display, int start, String executable );



   /**
     * Installs a service that depends on other services.
     * @param name  The name of the service to install.
     */
  public abstract String createServiceDep( String name, String dependencies[], String display );



   /**
     * Starts a listener.
     */
  public abstract String startListener( String listener,String Password, String resultString, String orahome );


    /**
     * Creates a registry key.
     * @param hive This is the hive to use.
     * @param key  This is the key to create.
     * @param machineName  This is the machineName that we are to execute the function on.
     */
  public abstract String regCreateKey( String hive, String key, String machineName );


    /**
     * Deletes a registry key.
     * @param hive This is the hive to use.
     * @param key  This is the key to delete.
     * @param machineName  This is the machineName that we are to execute the function on.
     */
  public abstract String regDeleteKey( String hive, String key, String machineName );


   /**
     * Sets a value of a registry key.
     * @param hive This is the hive to use.
     * @param key  This is the key to use.
     * @param valueName  This is the valueName to write to the registry.
     * @param data  This is the data to write to the registry.
     */
  public abstract String regSetValue( String hive,String key,String valueName, String data );


   /**
     * Deletes a value from a registry key.
     * @param hive This is the hive to use.
     * @param key  This is the key to use.
     * @param valueName  This is the valueName to delete from the registry.
     */
  public abstract String regDeleteValue( String hive,String key, String valueName );

     /**
     * Reads the data of a value of a registry key.
     * @param hive This is the hive to use.
     * @param key  This is the key to use.
     * @param valueName  This is the valueName to read from the registry.
     */
  public abstract String regGetData( String hive,String key, String valueName);
    /**
     * Initializes the named daemon.
     */
  public abstract String initializeDaemon( String name );

  public abstract String checkCoordinator( );
  public abstract String initializeClusterThread( );
  
    /**
     * Cluster node queries and cluster initialization.
     */
  public abstract String getActiveNodeList( );
  public abstract String getNodeName( );
  public abstract String initializeCluster( );

 public abstract String initializeClusterWare( );



    /**
     * This is used to check if an instance is available.
     * @param OracleSid  This is the oracle name of the instance.
     * @param instanceName  This is the name of the instance.
     */
  public abstract String checkInstance( String OracleSid, String instanceName );



    /**
     * Checks the given OPS instance.
     */
  public abstract String checkOPS( String instanceName );



  public abstract String getLiveDaemon( );



    /**
     * This is used to read an object from a UNIX raw device.
     * @param filename  This is the filename to read.
     * @param offset  This is an offset into the file to start reading.
     * @param length this is the amount of data to read in.
     */
  public abstract String readRawObject( String filename, int offset, int length );


    /**
     * This is used to write an object to a UNIX raw device.
     * @param filename  This is the filename to write.
     * @param content  This is the data we will write to the file.
     * @param offset  This is an offset into the file to start writing.
     * @param length this is the amount of data to write.
     */
  public abstract String writeRawObject( String filename, String content, int offset, int length );

    /**
     * This is used to validate a UNIX raw device.
     * @param filename  This is the device to validate.
     */
  public abstract String validateRawDevice( String filename );

    /**
     * Starts a daemon.
     */
  public abstract String startDaemon( String command, String directPath );
  
  // To do an invisible poll
  public abstract String pollCluster();
  public abstract String testCFSFile( String filePath, String volumeDevice );

  /**
   * Returns "1|" or "0|", then the command's stderr lines joined together, then " :successful" or
   * " :failed". Both overloads lock the class, so only one command runs at a time.
   */
  public static synchronized String rununixcmd( String cmd,boolean wait )
 {

   Process   child=null;
   int retValue=0;
   StringBuffer retStringBuffer;
   Runtime env=null;
   retStringBuffer=new StringBuffer();

   env=Runtime.getRuntime();
    Trace.out("NEW NativeSystem.rununixcmd:The unixcommand is "+cmd);
   try{
        Trace.out("NEW NativeSystem.rununixcmd:The unixcommand is "+cmd);
        // Runtime.exec(String) splits cmd on whitespace and uses no shell, so quoting, pipes and
        // redirection are not interpreted.
        child = env.exec(cmd);
    }catch (Exception ioe){
       retStringBuffer.append("0|I/O Exception during execution of command.");
       return retStringBuffer.toString();
    }
    drainOutput( child );
    StringBuffer errBuffer = new StringBuffer();
    // Only stderr goes into the result. Line breaks are dropped, so lines run together.
    boolean readFailed = !readErrorStream( child, errBuffer );
    // This should wait for the command to finish.
    try{
    	// Without wait, retValue stays 0 and the status is 1. The error stream has already been
    	// read to its end above, which lasts until the process closes it.
    	if(wait)
          retValue = child.waitFor();
    }catch (java.lang.InterruptedException e){
       retStringBuffer.append("0|Interrupt Exception during execution.");
       return retStringBuffer.toString();
    }


    try{
    	// exitValue succeeds here because waitFor has already seen the process end.
    	if(wait)
            retValue = child.exitValue();
    }catch(Exception e){
    	retStringBuffer.append("0|UnixSystem.rununixcmd:Error Occured while Waiting");
    	Trace.out("UnixSystem.rununixcmd:Error Occured while Waiting");
    }
 
    // Zero exit code means success; any other value means failure.
    if ( retValue == 0 )
       retStringBuffer.append("1|");
    else
       retStringBuffer.append("0|");
    
    retStringBuffer.append(errBuffer.toString());
    if ( readFailed )
    {
       retStringBuffer.append("I/O Exception during read of ErrorStream execution." );
       return retStringBuffer.toString();
    }
     
    // Exit 0 with stderr "warn" gives "1|warn :successful". NativeResult sees the suffix as the
    // end of the last field.
    if ( retValue == 0 )
      retStringBuffer.append(" :successful" ) ;
   else
      retStringBuffer.append(" :failed" ) ;
    Trace.out("NativeSystem.rununixcmd: RetString "+ retStringBuffer.toString());
    return retStringBuffer.toString();
  }

  /**
   * Like the two-argument form, but envp replaces the inherited environment (null inherits it),
   * and cmd is echoed after the status.
   */
  public static synchronized String rununixcmd( String cmd,String envp[], boolean wait )
 {

   Process   child=null;
   int retValue=0;
   StringBuffer retStringBuffer;
   Runtime env=null;

   retStringBuffer=new StringBuffer();

   env=Runtime.getRuntime();

  Trace.out("NEW NativeSystem.rununixcmd:The unixcommand is "+cmd);
   try{
       child = env.exec(cmd,envp);
   }catch (Exception ioe){
       retStringBuffer.append("0|I/O Exception during execution of command.");
       return retStringBuffer.toString();
   }
  drainOutput( child );
  StringBuffer errBuffer = new StringBuffer();
  boolean readFailed = !readErrorStream( child, errBuffer );
    // This should wait for the command to finish.
    try{
       if(wait)
          retValue = child.waitFor();
    }catch (java.lang.InterruptedException e){
       retStringBuffer.append("0|Interrupt Exception during execution.");
       return retStringBuffer.toString();
    }


   try{
       if(wait)
          retValue = child.exitValue();
   }catch(Exception e){
       retStringBuffer.append("0|UnixSystem.rununixcmd:Error Occured while Waiting");
       Trace.out("UnixSystem.rununixcmd:Error Occured while Waiting");
   }
  
  // Because cmd follows the status, a '|' inside cmd splits into extra NativeResult fields.
  if ( retValue == 0 )
     retStringBuffer.append("1|" +cmd+" " );
   else
     retStringBuffer.append("0|"+cmd+" " );
  
  retStringBuffer.append(errBuffer.toString());
  if ( readFailed )
  {
     retStringBuffer.append("I/O Exception during read of ErrorStream execution." );
     return retStringBuffer.toString();
  }
    
 // There is no space before this suffix; with empty stderr the space after cmd separates it, e.g.
 // "1|ls -l :successful".
 if ( retValue == 0 )
    retStringBuffer.append(":successful" ) ;
 else
    retStringBuffer.append(":failed" ) ;
    Trace.out("NativeSystem.rununixcmd: RetString "+ retStringBuffer.toString());
    return retStringBuffer.toString();
  }

  // Reads the child's stderr to its end into the buffer, without line breaks. Returns false if
  // reading fails; what was read before the failure stays in the buffer.
  private static boolean readErrorStream( Process child, StringBuffer into )
  {
    String inputLine ="";
    try{
       BufferedReader inputStream = new BufferedReader( new InputStreamReader( child.getErrorStream() ) );

       while ((inputLine = inputStream.readLine()) != null )
          into.append(inputLine);

       inputStream.close();
    }catch( IOException ioe )
    {
       return false;
    }
    return true;
  }

  // Reads and discards the child's stdout on a background thread so the child never blocks on it.
  private static void drainOutput( final Process child )
  {
    Thread drainer = new Thread() {
      public void run() {
        try {
          java.io.InputStream in = child.getInputStream();
          byte[] buf = new byte[4096];
          while ( in.read(buf) != -1 )
            ;
          in.close();
        } catch( IOException ioe ) {
        }
      }
    };
    drainer.setDaemon(true);
    drainer.start();
  }
}
