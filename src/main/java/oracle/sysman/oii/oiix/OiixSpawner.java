package oracle.sysman.oii.oiix;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.text.MessageFormat;

import oracle.sysman.oii.oiip.oiipg.OiipgEnvironment;
import oracle.sysman.oii.oiip.oiipg.OiipgSpawn;

public final class OiixSpawner
{

  /*****************************
   *  Local data definitions   *
   *****************************/
  private static final boolean s_debug = false;
  private static final int s_debugCategory = 16777216;

  private static final int CHUNK_LENGTH = 512;
  private static final int PROCESS_FAILURE=-1;

  private OutputStream m_resultOut;
  private OutputStream m_resultErr;
  private ByteArrayOutputStream m_baErrStream;
  /**
   * -1 means no exit code has been recorded. init resets to it, and only awaitCompletion stores a
   * real value through setResultCode. A process that actually exits with -1 therefore also reads
   * as failed in isPresentStatusFailed.
   */
  private int m_resultCode = PROCESS_FAILURE;
  private Process m_process;

  StreamReader m_outputReader;
  StreamReader m_errorReader;
  
  Thread m_outputThread;
  Thread m_errorThread;
  private boolean m_modifiedCmdExec = false;
  /**
   * Captured at construction but overwritten by each unsetJavaHome.
   */
  private String m_sJavaHome = OiipgEnvironment.getEnv("JAVA_HOME");

  /************************
   *      Ctor
   *************************/
  public OiixSpawner(OutputStream out, OutputStream err)
  {
    m_resultOut = out;
    m_resultErr = err;
  }


  public OiixSpawner()
  {
    this(System.out, System.err);
  }


  /**************************
   *         Init the ioStatus.
   **************************/
  private final void init()
  {
    m_process = null;
    m_resultCode = PROCESS_FAILURE;
    m_modifiedCmdExec = false;
    m_baErrStream = null;
  }


  private void setResultCode(int value)
  {
    m_resultCode = value;
  }

  /*******************************************************************
   *         Returns true if no result code has been recorded for the
   *         last command, i.e. it could not be run to completion.
   *******************************************************************/
  public boolean isPresentStatusFailed()
  {
    if (m_resultCode != PROCESS_FAILURE)
       return false;

    return true;
  }
  
  
  public void sendInputToProcess(Process theProcess, String command) throws OiixSpawnException {
	  try{
		  BufferedWriter buffWtr = new BufferedWriter(new OutputStreamWriter(theProcess.getOutputStream()));
		  buffWtr.write(command);
		  buffWtr.newLine();
		  buffWtr.flush();
	  }catch(Exception x){
		  throw new OiixSpawnException(x.toString());
	  }
  }
  

  // Calls to startCollectingProcessResult and completeCollectingProcessResult
  // should be coupled ; i.e. whenever you start collecting, there should be a
  // call to complete collecting process results. Note that each of these is called
  // in code callable from outside the current class and exceptions might be thrown
  // either at the start or at the completion stages - so exception handling should 
  // be done properly.
  
  private void startCollectingProcessResult() throws OiixSpawnException {
      // create the reader threads to handle the process' io streams
	  // If a fallback cmd was constructed for the process, errors would be redirected to 
      // a string buffer in a temporary stream.
      m_outputReader = new StreamReader(m_process, false, new OutputStream[] {m_resultOut});
      // Stdout and stderr are drained on separate threads at the same time. A child blocks once an
      // undrained pipe buffer fills, so reading one stream after the other could hang both sides.
      m_outputThread = new Thread(m_outputReader);
      m_outputThread.start();
      int numStreams = 1;
      if (m_modifiedCmdExec) 
    	  numStreams++;
      // The stderr reader gets a second target only when the fallback command was run. Its text is
      // then also captured in m_baErrStream for the check in awaitCompletion.
      OutputStream outStreams[] = new OutputStream[numStreams] ;
      outStreams[0]=m_resultErr;
      if(m_modifiedCmdExec)
    	  outStreams[1]=m_baErrStream;
      m_errorReader = new StreamReader(m_process, true, outStreams);
      m_errorThread = new Thread(m_errorReader);
      m_errorThread.start();
  }

  
  private void completeCollectingProcessResult() throws OiixSpawnException {
      // wait for the StreamReader threads to finish
      Throwable except;
	  try {
	     
	     // Both readers are joined before their exceptions are read. If both failed, only the
	     // output reader's exception is reported.
	     if (m_outputThread != null) m_outputThread.join() ;
	     if (m_errorThread != null) m_errorThread.join();
	  } catch (InterruptedException e) {
	     
	     throw new OiixSpawnException(e.toString());
	  }

	  
      if (m_outputReader != null && (except = m_outputReader.getException()) != null) {
         throw new OiixSpawnException(except.toString());
      } if (m_errorReader != null && (except = m_errorReader.getException()) != null) {
         throw new OiixSpawnException(except.toString());
      }
  }
  
  // we'll separate execute into "begin" and "complete" to allow 
  // wait to be called outside of this class, so that the process
  // can be destroyed before completion is awaited.

  public synchronized void asyncExec(String cmdLine)
               throws OiixSpawnException
  {
     /*non-waiting entry point for OII use*/
     init();
	 // This path does not set m_process or start readers, and init leaves the result code at -1. A
	 // fallback is tried only when modifyCmdLine returns a different line; a second failure is
	 // wrapped and thrown.
	 OiipgSpawn spawn =new OiipgSpawn();
     try {
        try {
           spawn.asyncExec(cmdLine);    
        } catch (IOException ioe) {
           // try to get a modified command
           String fallbackCmd = new OiipgSpawn().modifyCmdLine(cmdLine);
           
           // if the command isn't the same as the command passed in
           // we can try something new.
           if (!fallbackCmd.equals(cmdLine)) {
              // let the next exception percolate to the upper levels, anything
              // goes wrong here
              spawn.asyncExec(fallbackCmd);
           } else {
              throw ioe;
           }
        }
     } catch (Exception e) {
       // if we get any exception, then we wrap it and throw again
       throw new OiixSpawnException(e.toString());
     }
  
  }
  
  public void execute(String cmdLine) throws OiixSpawnException
  {

      execute(cmdLine, null, null);
  }
  
  public void execute(String[] cmdarray) throws OiixSpawnException
  {

      execute(cmdarray, null);
  }
  


  public synchronized void execute(String cmdLine, String[] cmdargs, 
                  String[] envArray) throws OiixSpawnException
  {
     /*waiting entry point for general use*/
     beginExecute(cmdLine, cmdargs, envArray);
     awaitCompletion();
  }
  
  public synchronized void execute(String[] cmdarray, String[] envArray) throws OiixSpawnException
  {
     /*waiting entry point for general use*/
     beginExecute(cmdarray, envArray);
     awaitCompletion();
  }
  


  
  // this has a public entry point to permit other classes to kill this 
  // spawners process before awaiting completion.
  public void beginExecute(String cmdLine) throws OiixSpawnException
  {
     beginExecute(cmdLine, null, null);
  }

  // this has a public entry point to permit other classes to kill this 
  // spawners process before awaiting completion.
  public void beginExecute(String cmdLine, String[] cmdargs)
                  throws OiixSpawnException
  {
     beginExecute(cmdLine, cmdargs,null);
  }
  
  

  // this has a public entry point to permit other classes to kill this 
  // spawners process before awaiting completion.
  public void beginExecute(String cmdLine, String[] cmdargs,
                  String[] envArray) throws OiixSpawnException
  {
     // One process per spawner at a time. A second beginExecute before awaitCompletion is rejected
     // with S_SPAWNER_ALREADY_IN_USE.
     if (m_process != null) {
        throw new OiixSpawnException(
           MessageFormat.format(OiixResourceBundle.getString("S_SPAWNER_ALREADY_IN_USE"), 
                  new String[] {cmdLine}));
     }
     init();
     try {

        Runtime exec = Runtime.getRuntime();

	// let's set up the right command for executing
  	String fallbackCmdLine;
	String actualCmdLine=cmdLine;
	
     
        try {
        
           // JAVA_HOME is blanked through OiipgEnvironment only for the exec call and then
           // restored. The catch restores it as well, because exec can throw before resetJavaHome
           // runs.
           unsetJavaHome();
           // append any arguments to the command 
           if (cmdargs != null) {
              for (int x = 0; x < cmdargs.length; x++) {
                 
                 // Arguments are joined with single spaces and no quoting. Runtime.exec(String)
                 // splits on whitespace again, so an argument containing spaces becomes several
                 // tokens.
                 actualCmdLine += (" " + cmdargs[x]);
              } 
           }
           
        	m_process = exec.exec(actualCmdLine, envArray);
      
        	resetJavaHome();

        } catch (IOException ioe) {
           resetJavaHome();
           
           // the command couldn't be executed directly, so
           // look for a fallback command
           fallbackCmdLine = "";
           
    		OiipgSpawn spawn = new OiipgSpawn() ;

           // With no arguments, an associated command for cmdLine is tried first. The modified
           // line is used only if the association comes back unchanged.
           if (cmdargs == null) {
              // note that if an associated cmd is found it will be used rather than 
              // modifying the given cmdLine. If no associated cmd is found, we use the modified cmdline.
        	
        	   fallbackCmdLine = OiipgSpawn.getAssociatedCommand(cmdLine);
        
            
        	   if (fallbackCmdLine.equals(cmdLine))
        		   fallbackCmdLine = spawn.modifyCmdLine(cmdLine);
        
           } else {
        	   
	      // if the command is to a file that exists, the associated command
	      // should be the fallback command
	      if (cmdargs.length == 1 && (new File(OiixPathOps.stripQuotes(cmdargs[0]))).exists())
             fallbackCmdLine = OiipgSpawn.getAssociatedCommand(cmdargs[0]);
             

	      if ((fallbackCmdLine.equals("")) || (fallbackCmdLine.equals(cmdargs[0])))
	          fallbackCmdLine = spawn.modifyCmdLine(actualCmdLine);
           }
           
           // if we have no fallback, rethrow the current exception
           if (fallbackCmdLine.equals("")) throw ioe;
           
           unsetJavaHome();

           // setup a new process and re-throw a new exception if the process wont execute
           m_process = exec.exec(fallbackCmdLine, envArray);
           
           resetJavaHome();
           
           // This is set only after the fallback exec succeeded, which is what makes
           // awaitCompletion inspect stderr.
           m_modifiedCmdExec = true;
           // we don't set it to be null as we want to check if there are any stderr messages
           m_baErrStream = new ByteArrayOutputStream();
        }

        startCollectingProcessResult();


     } catch (Exception e) {
    	resetJavaHome();
    	e.printStackTrace();
     // m_process is cleared on any failure so the spawner can be started again.
     m_process = null;
     throw new OiixSpawnException(e.toString());
     }
  }



  // this has a public entry point to permit other classes to kill this 
  // spawners process before awaiting completion.
  public void beginExecute(String[] cmdarray, String[] envArray) throws OiixSpawnException
  {
     if (m_process != null) {
        throw new OiixSpawnException(
           MessageFormat.format(OiixResourceBundle.getString("S_SPAWNER_ALREADY_IN_USE"), 
                  cmdarray));
     }
     init();
     
     try {
        Runtime exec = Runtime.getRuntime();
        
        
        try {
        	unsetJavaHome();
            m_process = exec.exec(cmdarray, envArray);
            resetJavaHome();
	     } catch (IOException ioe) {
           resetJavaHome();
           
           // the command array couldn't be executed. 
           // if we can modify the command line, do so. Otherwise 
           // we will end up with an IO exception thrown
           
           // stick the entire command into the string
           StringBuffer cmdLine = new StringBuffer();
           
           // Each element is prefixed with a space, e.g. {"ls", "-l"} becomes " ls -l". This exact
           // string is what the fallback is compared against.
           for (int x = 0; x < cmdarray.length; x++) {
              cmdLine.append(" ");
              cmdLine.append(cmdarray[x]);
           }
           
           String command = cmdLine.toString() ;
           
           OiipgSpawn spawn = new OiipgSpawn() ;
           String fallbackCmdLine = spawn.modifyCmdLine(command);
           
           // if we have no fallback, rethrow the current exception
           if (fallbackCmdLine.equals(command)) throw ioe;
           
           unsetJavaHome();
           
           // setup a new process and re-throw a new exception if the process wont execute
           m_process = exec.exec(fallbackCmdLine, envArray);
           
           resetJavaHome();
           
           m_modifiedCmdExec = true;
          
           m_baErrStream = new ByteArrayOutputStream();
        }


        startCollectingProcessResult();

     } catch (Exception e) {
       resetJavaHome();
       m_process = null;
       throw new OiixSpawnException(e.toString());
     }
  }

  public void awaitCompletion() throws OiixSpawnException
  {
     
     try {
        // The readers finish only at end-of-stream, so this returns once the child has closed
        // stdout and stderr. waitFor is reached after that.
        completeCollectingProcessResult();

        try {
           int resultCode = 0;
           resultCode = m_process.waitFor();
           if(m_modifiedCmdExec){
        	   // if we came here,  native command exec failed earlier, so lets check
        	   //  error stream next
        	   OiipgSpawn spawn = new OiipgSpawn() ;
        	   // After a fallback command, a true result from checkForErr on the captured stderr
        	   // makes this call fail even though waitFor returned. The result code then stays -1.
        	   if(spawn.checkForErr(m_baErrStream.toString()))
        		   throw new OiixSpawnException();    		   
           }
           setResultCode(resultCode);
        } catch (Exception e) {
           throw new OiixSpawnException(e.getMessage());
        }
     } finally {
        // null the process in case we bomb prematurely
        m_process = null;
     }

  }
  
 /**
  * Not synchronized, so another thread can destroy the process while execute holds the lock. This
  * is why begin and await are separate calls.
  */
 public void killProcess() {
    
    // we don't throw an exception in the case where killed is called and
    // the process object is gone.
    if (m_process != null) m_process.destroy();
	
 }


  public synchronized int getResultCode()
  {

    return m_resultCode;
  }

  /**
   * The current value is re-read on every call, so resetJavaHome restores whatever was set just
   * before this exec.
   */
  private void unsetJavaHome() {
	  m_sJavaHome = OiipgEnvironment.getEnv("JAVA_HOME");
	  OiipgEnvironment.setEnv("JAVA_HOME", "");
  }
  
  private void resetJavaHome() {
	  OiipgEnvironment.setEnv("JAVA_HOME", m_sJavaHome);
  }

  /**************************
   *         Main routine to perform test
   **************************/
  public static void main(String[] args)
    throws OiixSpawnException
  {
    String cmdline = "java TestSpawnStreams 100";
    PrintStream output = System.out;
    PrintStream err = System.err;

    // test cmdLine passing
    if (args.length > 0) {
       cmdline = args[0];

       if (args.length > 1) {
          // A second argument of 0 passes a null stream, which StreamReader skips, so that output
          // is dropped. A non-numeric argument throws NumberFormatException.
          if (new Integer(args[1]).intValue() == 0) output = null;

          if (args.length > 2) {
	    if (new Integer(args[2]).intValue() == 0) err = null;
          }
       }
    }

    OiixSpawner spawn = new OiixSpawner(output, err) ;
    
    try {
       // Failures are ignored here. A command that could not run prints exit code -1.
       spawn.execute(cmdline) ;
    } catch (Exception e) {
    }

    System.out.println("process exit code = " + spawn.getResultCode()) ;
  }
  
  private void killAfter(int time) {
     Thread killer = new Thread(new ProcessKiller(this, time));
     killer.start();
  }

  private class StreamReader implements Runnable
  {

     private Process m_proc;
     private Exception m_e;
     private boolean m_readErr = false;
     private OutputStream[] m_writeStreams;

     StreamReader(Process proc, boolean readErr, OutputStream[] writeStreams)
     {

        m_proc = proc;
        m_readErr=readErr;
        m_writeStreams = writeStreams;
     }

     public Exception getException()
     {

        return m_e;
     }

     public void run()
     {

        char chunk[] = new char[CHUNK_LENGTH];
        int n;

        try {
           
		// The child's bytes are decoded with the default charset. They are re-encoded with the
		// default charset for plain streams, while OiixBufferOutputStream receives the String
		// directly.
		InputStreamReader isr = new InputStreamReader(m_readErr?
			m_proc.getErrorStream(): m_proc.getInputStream());

           // read returns -1 at end of stream, which ends the loop. With a 512-char buffer, it
           // blocks until at least one char is available.
           while ((n = isr.read( chunk, 0, chunk.length)) >= 0) {
             
               if (s_debug) {
                 OiixDebug.debug("OiixSpawner",isr.getEncoding());
	             OiixDebug.debug("OiixSpawner","Reading from process's output stream");
                 System.out.print(chunk);
	             OiixDebug.debug("OiixSpawner","Done reading a chunk");
              }

		String strChunk = new String( chunk, 0, n );
                // this will attempt to write the chars read into the chunk 
                // (first n of interest) to any stream(s) provided. 

                for (int x = 0; x < m_writeStreams.length; x++) {
                    if (s_debug) {
                     	OiixDebug.debug("OiixSpawner", "$$$$$$ Writing to stream " + x + " $$$$$$$$$"+strChunk.getBytes());
 	        	    } 
		if (m_writeStreams[x] != null) {
			if (m_writeStreams[x] instanceof OiixBufferOutputStream) {
				((OiixBufferOutputStream) m_writeStreams[x]).write(strChunk) ;
				if ( s_debug ) 
					OiixDebug.debug("OiixSpawner", "Using OiixBuffer String write ") ;
			} else {
                    		m_writeStreams[x].write( strChunk.getBytes() ) ;
			}
            
                }
              }
		
			
	     }
        } catch (Exception e) {
           if (s_debug) e.printStackTrace();
           // Reading stops at the first failure. The exception is kept for
           // completeCollectingProcessResult to rethrow after the join.
           m_e = e;
        }
     }
  }
  
  /**
   * Sleeps m_runTime milliseconds, then destroys the spawner's current process. An interrupt ends
   * the sleep early and kills at once.
   */
  private class ProcessKiller implements Runnable {
     private OiixSpawner m_spawner;
     private int m_runTime;
     
     ProcessKiller(OiixSpawner spawner, int runTime) {
         m_spawner = spawner;
         m_runTime = runTime;
     }
     
     public void run() {
         // sleep for some time then kill the process
         
         try {
             Thread.currentThread().sleep(m_runTime);
         } catch (InterruptedException ie) {
         }
         
         m_spawner.killProcess();
         
         System.out.println("Killed process");
      }
  }
}
