/*
 * Launches one post-install configuration tool at a time on a worker thread and reports how it
 * ended. onSelectConfig picks the tool for a type code and index, builds its command line and
 * hands it to the thread launcher. The launcher later calls workCompleted, which maps the exit
 * code to SUCCEEDED, FAILED or CANCELED and writes log text. On success it may record deinstall
 * command lines in the component's config log. Finally it notifies the one registered client,
 * which reads the outcome through getResultFromLastTool.
 */
package oracle.sysman.oii.oiif.oiifb;

import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstPostActionsPhase;
import oracle.sysman.oii.oiis.OiisPostInstallTool;
import oracle.sysman.oii.oiix.OiixRunnableCmd;
import oracle.sysman.oii.oiix.OiixThreadLaunchException;
import oracle.sysman.oii.oiix.OiixThreadLauncher;
import oracle.sysman.oii.oiix.OiixWorkNotifiable;

public class OiifbConfigListener implements OiixWorkNotifiable
{
        /**
         * The single client told when a tool starts and ends; setWorkNotifiable refuses a second
         * one until clearClient is called.
         */
        private OiixWorkNotifiable myClient;

        private OiicInstPostActionsPhase m_phase;

	private String m_toolName;
	private OiisPostInstallTool m_pTool;
        private OiixRunnableCmd m_runCmd;

        /**
         * Holds the outcome of the last run; it starts as FAILED and is reset to FAILED at the
         * start of each onSelectConfig call.
         */
        private int m_configToolResult = FAILED;
	private boolean m_bToolCanceled = false;
	private java.io.OutputStream m_configToolStream;


	private OiixThreadLauncher m_thrLauncher;

	/**
	 * Type codes for onSelectConfig, each picking the matching detail list of the post-actions
	 * phase.
	 */
	public static final int reqAL = 1;
	public static final int optAL = 2;
	public static final int optNonAL = 3;

        /**
         * Result codes; any other exit code from a tool is logged as invalid and then counted as
         * FAILED.
         */
        public static final int FAILED = 1;
        public static final int SUCCEEDED = 0;
	public static final int CANCELED = -1;

	private static final boolean s_debug = false;
        private static final int s_debugCategory = 16;

        public OiifbConfigListener(OiicInstPostActionsPhase phase)
        {
         	m_phase = phase;
		m_thrLauncher = new OiixThreadLauncher();
        }

	public int onSelectConfig(String configDisplayName, int index, int type, java.io.OutputStream
		     toolStream)
        {
	  // Per-run state is cleared first, because workCompleted reads these fields when the launched
	  // thread finishes.
	  m_configToolResult = FAILED;
	  m_bToolCanceled = false;
	  m_configToolStream = toolStream;
	  m_pTool = null;
	  m_toolName = null;
	  switch (type) {
	  case reqAL:
                 m_pTool =  m_phase.getReqConfigToolDetails(index).getPostInstallTool();
		 m_toolName =
		          m_phase.getReqConfigToolDetails(index).getExternalName();
		 break;
	  case optAL:
		 m_pTool = m_phase.getOptALConfigToolDetails(index).getPostInstallTool();
		 m_toolName =
		          m_phase.getOptALConfigToolDetails(index).getExternalName();
		 break;
	  case optNonAL:
		 m_pTool =
                     m_phase.getOptNonALConfigToolDetails(index).getPostInstallTool();
		 m_toolName =
		         m_phase.getOptNonALConfigToolDetails(index).getExternalName();
						break;
	  default:
		 break;
	  }
	  // Run mode 1 is used for an interactive session and 3 when the session is silent; the same
	  // mode is passed to both constructCommandLine and constructLogCommand.
	  int runMode = 1;

	  oracle.sysman.oii.oiic.OiicPullSession ps = this.m_phase.getSession();
	  if (ps.isSilentMode()) {
	runMode = 3;
	  }

	  String commandLine = m_pTool.constructCommandLine(runMode);

	  // A caller-given stream receives both output and errors; without one, output and errors each
	  // get their own new buffer.
	  java.io.OutputStream outStream = (m_configToolStream!= null) ? m_configToolStream : new oracle.sysman.oii.oiix.OiixBufferOutputStream();
	  java.io.OutputStream errStream = (m_configToolStream!= null) ? m_configToolStream : new oracle.sysman.oii.oiix.OiixBufferOutputStream();
	  m_runCmd = new OiixRunnableCmd(commandLine, errStream, outStream);

	  try {
	     // really really start it
	     m_thrLauncher.setWorkNotifiable(this);
             String s = oracle.sysman.oii.oiix.OiixResourceBundle.getString("S_LOG_LAUNCHED_TOOL");
             s += m_toolName;
    	     oracle.sysman.oii.oiio.oiiol.OiiolTextLogger.appendText(s);
             String logCmd = m_pTool.constructLogCommand(runMode);
    	     s = oracle.sysman.oii.oiix.OiixResourceBundle.getString("S_LOG_COMMAND_SPAWNED");
             s += logCmd;
    	     oracle.sysman.oii.oiio.oiiol.OiiolTextLogger.appendText(s);

	     m_thrLauncher.setWork(m_runCmd);
	  }
	  catch (OiixThreadLaunchException te) {
    	     // When the launch itself fails, no completion callback follows, so the failure is
    	     // logged and the client is notified here.
    	     oracle.sysman.oii.oiio.oiiol.OiiolTextLogger.appendText(outStream.toString());
	     if (oracle.sysman.oii.oiic.OiicPullSession.isSilentMode()) {
		 oracle.sysman.oii.oiio.oiiol.OiiolTextLogger.appendErrorText(outStream.toString());
              }

             m_configToolResult = FAILED;
	     m_thrLauncher.clearClient();
	     if (myClient != null) {
		      myClient.workCompleted(this);
              }
	  }
	  // FAILED is returned whether or not the launch worked; the real outcome is only known after
	  // workCompleted and is read with getResultFromLastTool.
	  return FAILED;
	}

        public int getResultFromLastTool()
        {
                return m_configToolResult;
        }

        /**
         * For example, a first call stores the listener and a second call throws until clearClient
         * resets myClient to null.
         */
        public void setWorkNotifiable(OiixWorkNotifiable listener) throws Exception
        {
                if (myClient == null) {
		        myClient = listener;
		} else {
			throw new Exception("Too many listeners");
		}
        }

        /**
         * Also drops the running command, so stopRunningTool needs a new run to be started first.
         */
        public void clearClient()
        {
               myClient = null;
	       m_runCmd = null;
        }

	/**
	 * The flag is set before the process is stopped, so workCompleted records CANCELED instead of
	 * the exit code the stopped process returns.
	 */
	public void stopRunningTool()
	{
		m_bToolCanceled = true;
		m_runCmd.stopRunningProcess();
	}

	/**
	 * Accepts only 1, 0 and -1; an exit code such as 2 is rejected.
	 */
	private boolean isValidExitCode(int result) {
	   if (result == FAILED
	   || result == CANCELED
	   || result == SUCCEEDED ) return true;
	   return false;

	}

        public void workStarted(Object w)
        {
          if (myClient != null) myClient.workStarted(this);
        }

	// receive notification from Thread work
        public void workCompleted(Object w)
        {
	  // The tool name is the single argument to the formatted log messages below.
	  String s;
	  Object[] args = new String[1];
	  args[0] = m_toolName;
	  try {
	     // An exception stored by the command is rethrown so that the catch blocks below log it as
	     // a failure.
	     if (m_runCmd.isExceptionThrown()) {
		   throw m_runCmd.getException();
	     }
	     if (!m_bToolCanceled)
	         m_configToolResult = m_runCmd.getResultCode();
	     else m_configToolResult = CANCELED;

	     // For example, exit code 2 is logged with its value and then treated as FAILED, so the
	     // failure branch below runs for it too.
	     if (!isValidExitCode(m_configToolResult)) {
	           s = oracle.sysman.oii.oiix.OiixResourceBundle.getString("S_LOG_INVALID_EXIT_CODE");
	           s += m_configToolResult;
	           oracle.sysman.oii.oiio.oiiol.OiiolTextLogger.appendText(s);
		   if (oracle.sysman.oii.oiic.OiicPullSession.isSilentMode()) {
	                s = oracle.sysman.oii.oiix.OiixResourceBundle.getString("S_LOG_INVALID_EXIT_CODE");
	                s += m_configToolResult;
    	                oracle.sysman.oii.oiio.oiiol.OiiolTextLogger.appendErrorText(s);
                   }
		   m_configToolResult = FAILED;

              } // if Illegal result Code

	     if (m_configToolResult == FAILED) {
       	           s = java.text.MessageFormat.format(oracle.sysman.oii.oiix.OiixResourceBundle.getString("S_LOG_TOOL_FAILED"), args);
    	           oracle.sysman.oii.oiio.oiiol.OiiolTextLogger.appendText(s);
		   if (oracle.sysman.oii.oiic.OiicPullSession.isSilentMode()) {
    	                oracle.sysman.oii.oiio.oiiol.OiiolTextLogger.appendErrorText(s);
                   }
		   // Captured tool output is copied to the log only when the caller's stream is an
		   // OiixBufferOutputStream, since getContents exists only on that type.
		   if ((m_configToolStream != null) && (m_configToolStream instanceof oracle.sysman.oii.oiix.OiixBufferOutputStream)) {
               	          oracle.sysman.oii.oiix.OiixBufferOutputStream errStream = (oracle.sysman.oii.oiix.OiixBufferOutputStream)m_configToolStream;
    	                  oracle.sysman.oii.oiio.oiiol.OiiolTextLogger.appendText((errStream.getContents()));
		          if (oracle.sysman.oii.oiic.OiicPullSession.isSilentMode()) {
			          oracle.sysman.oii.oiio.oiiol.OiiolTextLogger.appendErrorText((errStream.getContents()));
                          }
                   }
             } // if tool result is failure

	     if (m_configToolResult == CANCELED) {
        	     s = java.text.MessageFormat.format(oracle.sysman.oii.oiix.OiixResourceBundle.getString("S_LOG_TOOL_CANCELED"), args);
    	             oracle.sysman.oii.oiio.oiiol.OiiolTextLogger.appendText(s);
		     if (oracle.sysman.oii.oiic.OiicPullSession.isSilentMode()) {
    	                  oracle.sysman.oii.oiio.oiiol.OiiolTextLogger.appendErrorText(s);
                     }
             } // if tool result is canceled

	     if (m_configToolResult == SUCCEEDED) {
               	   s = java.text.MessageFormat.format(oracle.sysman.oii.oiix.OiixResourceBundle.getString("S_LOG_TOOL_SUCCEEDED"), args);
    	           oracle.sysman.oii.oiio.oiiol.OiiolTextLogger.appendText(s);

		   // Only a required tool that succeeds records an addition phase for its component
		   // install ID in the session plan.
		   if (m_pTool.isRequired() == true) {
		        oracle.sysman.oii.oiis.OiisCompContext context = m_pTool.getCompContext();
			oracle.sysman.oii.oiic.OiicPullSession session = context.getSession();
			oracle.sysman.oii.oiic.OiicSessionPlan splan = session.getSessionPlan();
			splan.setAdditionPhase(context.getCompInstallID(), 50);
		   }
	// Getting config entry details
		   String invXMLFile  ="";
		   String compPath  = "";
		   oracle.sysman.oii.oiii.OiiiCompInvEntry iEntry = null;
		   oracle.sysman.oii.oiio.oiiol.OiiolConfigLogEntry configLogEntry = null;
    	           // A config log entry is built only for tools that support interactive or silent
    	           // deinstall; otherwise it stays null and the deinstall steps below are skipped.
    	           if ( (m_pTool.isInteractiveDeinstall()) || (m_pTool.isSilentDeinstall())) {
			        configLogEntry = new oracle.sysman.oii.oiio.oiiol.OiiolConfigLogEntry();
		   } else {
			        configLogEntry = null;
		   }
		   if ( m_pTool.isInteractiveDeinstall())  {
			   m_pTool.interactiveDeinstallInitialize();
			   configLogEntry.setInteractiveCL(m_pTool.constructCommandLine(2));

           	   }
		   if (m_pTool.isSilentDeinstall())  {
			   m_pTool.silentDeinstallInitialize();
		        	configLogEntry.setToolSilentMode(true);
				configLogEntry.setSilentCL(m_pTool.constructCommandLine(4));

		   }


		   // The entry is added to the component installation, and the whole list of entries is
		   // written to config.log under the install area's log location for the component's
		   // directory.
		   if (m_pTool.isInteractiveDeinstall() || m_pTool.isSilentDeinstall()) {
			   oracle.sysman.oii.oiis.OiisCompContext context = m_pTool.getCompContext();
			   oracle.sysman.oii.oiic.OiicInstallSession instsession = (oracle.sysman.oii.oiic.OiicInstallSession) context.getSession();
			   oracle.sysman.oii.oiis.OiisCompInstallation compinstall = instsession.getCompInstall(context.getCompInstallID());
			   oracle.sysman.oii.oiic.OiicSessionPlan splan = instsession.getSessionPlan();
			   compinstall.addConfigLogEntry(configLogEntry);
			   // Write config entry
			   // Get the component path
			   Vector configLogEntries = compinstall.returnConfigLogEntries();
			   if (configLogEntries !=null && configLogEntries.size() >0) {
	     				   iEntry= (oracle.sysman.oii.oiii.OiiiCompInvEntry) splan.getAdditionInfo(context.getCompInstallID());
                   				   if (iEntry != null) {
     				      		     invXMLFile = (oracle.sysman.oii.oiix.OiixPathOps.getNativeForm(oracle.sysman.oii.oiii.OiiiInstallAreaControl.getInstallAreaControl().
						       	genLogLoc(iEntry.getLocation() + "config.log")));
                                             compPath = oracle.sysman.oii.oiix.OiixPathOps.getNativeForm(iEntry.getLocation());
                                             java.io.File f = new java.io.File(compPath);
                                             // The component directory is created when missing
                                             // before the entries are written.
                                             if (!f.exists())  f.mkdirs();

                                             oracle.sysman.oii.oiio.oiiol.OiiolConfigLogManipulator.addEntriesToFile(configLogEntries , invXMLFile);
                                           }

			   }
	          }// end of handling Deinstallation Info

	     } // if tool result is success



	  }
	  catch (oracle.sysman.oii.oiix.OiixSpawnException spe) {
 	        m_configToolResult = FAILED;
           	s = java.text.MessageFormat.format(oracle.sysman.oii.oiix.OiixResourceBundle.getString("S_LOG_TOOL_FAILED"), args);
    	        oracle.sysman.oii.oiio.oiiol.OiiolTextLogger.appendText(s);
		if (oracle.sysman.oii.oiic.OiicPullSession.isSilentMode()) {
    	              oracle.sysman.oii.oiio.oiiol.OiiolTextLogger.appendErrorText(s);
                }

		if ((m_configToolStream != null) && (m_configToolStream instanceof oracle.sysman.oii.oiix.OiixBufferOutputStream)) {
    	                 oracle.sysman.oii.oiix.OiixBufferOutputStream error_stream = (oracle.sysman.oii.oiix.OiixBufferOutputStream) m_configToolStream;
		         oracle.sysman.oii.oiio.oiiol.OiiolTextLogger.appendText((error_stream.getContents()));
		      	 if (oracle.sysman.oii.oiic.OiicPullSession.isSilentMode()) {
		        	oracle.sysman.oii.oiio.oiiol.OiiolTextLogger.appendErrorText((error_stream.getContents()));
                         }
                 }

	  }
	  catch (Exception e) {
        	// Any other exception, including one rethrown from the command, is also recorded as
        	// FAILED.
        	m_configToolResult = FAILED;
           	s = java.text.MessageFormat.format(oracle.sysman.oii.oiix.OiixResourceBundle.getString("S_LOG_TOOL_FAILED"), args);
    	        oracle.sysman.oii.oiio.oiiol.OiiolTextLogger.appendText(s);
		if (oracle.sysman.oii.oiic.OiicPullSession.isSilentMode()) {
    	              oracle.sysman.oii.oiio.oiiol.OiiolTextLogger.appendErrorText(s);
                }

		if ((m_configToolStream != null) && (m_configToolStream instanceof oracle.sysman.oii.oiix.OiixBufferOutputStream)) {
    	                 oracle.sysman.oii.oiix.OiixBufferOutputStream error_stream = (oracle.sysman.oii.oiix.OiixBufferOutputStream) m_configToolStream;
		         oracle.sysman.oii.oiio.oiiol.OiiolTextLogger.appendText((error_stream.getContents()));
		      	 if (oracle.sysman.oii.oiic.OiicPullSession.isSilentMode()) {
		        	oracle.sysman.oii.oiio.oiiol.OiiolTextLogger.appendErrorText((error_stream.getContents()));
                         }
                 }


	  }
	  /* Closing the stream after use */
	if (m_configToolStream != null) {
	 	   try {
       		  	m_configToolStream.close();
	 	   } catch (Exception e) {
			  e.printStackTrace();
		   }
	}
	  // The launcher is released and the client told only after m_configToolResult holds its final
	  // value, so the client reads the finished result.
	  m_thrLauncher.clearClient();
	  if (myClient != null) {
              myClient.workCompleted(this);
          }


        }




}
