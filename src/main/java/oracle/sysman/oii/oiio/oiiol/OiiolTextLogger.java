package oracle.sysman.oii.oiio.oiiol;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiip.oiipg.OiipgEnvironment;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * This is the logging facility of the framework. 
 * The installer has two logging facilities - (a) Used to log installation related events
 * and messages, (b) Used as a silent install error logging facility specifically for the 
 * silent install. The logs can be dumped into text based file.
 * OiiolTextLogger is the class which implements both these logging types.
 * For the install logging, the leading path is given and the file name
 * (m_sLogName and m_sLogExtension) can be specified, where as for the silent install, the
 * directory is given, followed by the file name (m_sSilentErrLogName) and the extension
 * (m_sSilentErrLogExtension).
 * 
 * Sample usage:
 * [a] Setting the Logging location
 *   ex.  OiiolTextLogger.setSilentInstallErrLog("C:\\temp\\oui_logs\\silent");
 *   ex.  OiiolTextLogger.setLogLoc("C:\\temp\\oui_logs");
 *   ex.  OiiolTextLogger.setLogLoc("C:\\temp\\oui_logs", "myLog");
 *   ex.  OiiolTextLogger.setLogLoc("C:\\temp\\oui_logs", "myLog", ".logexten");
 * [b] Printing the General Log file
 *   ex. OiiolTextLogger.addSeparatorToLogFile(); 
 *       OiiolTextLogger.appendText("Message to dump into the Log file");
 *       OiiolTextLogger.appendException(ex);
 */

public class OiiolTextLogger 
{
	/** The handler to the Log file for raising event and messages */
	private static PrintWriter m_logStream;
	/** This would contain the directory where the Event log file would be located */
    private static String      m_logLoc      = null;	
	/** Used for checking disk space purpose */
	private static boolean   m_bValidate;
    /** Used to backup messages which could not be dumped */
	private static Vector m_backUp = null;
	
    /** For this no. of bytes the disk space is validated */
	private static int LOG_FILE_SIZE = 2048;
	
	/** Log levels used for the prefix of a message */
	public static int LOG_BASIC = 0;
	public static int LOG_GENERAL = 1;
	public static int LOG_DETAILED = 2;
	/** New line separator */
	public static String NEW_LINE = System.getProperty("line.separator");

	/** Path of the silent install error log file */
	private static String m_logErrFile;
	private static boolean m_logErrorStart;

	
	/**
	 * List of environment Variables which would be dumped into the Log file  
	 */
	private static String m_envVars[] = {"ORACLE_HOME", 
			 							 "PATH",
			 							 "CLASSPATH"
	};
	
	/**
	 * Name and extension of the install log file
	 */
	private static String m_sLogName = "installActions";
	private static String m_sLogExtension = ".log";
	/**
	 * Name and extension of the silent install error log file
	 */
	private static String m_sSilentErrLogName = "silentInstall";
	private static String m_sSilentErrLogExtension = ".log";
    
	
	
	/**
	 * This method is used to set the location of the install log file
	 * @param logLoc
	 */
	public static synchronized void setLogLoc( String logLoc) 
	{
		// The IOException is swallowed here, so this overload never fails; any other name or
		// extension set earlier is replaced by installActions.log.
		try
		{
			setLogLoc(logLoc, "installActions");
		}
		catch(IOException ioEx)
		{
			// Location is dropped only when no stream could be opened, so appendText keeps
			// buffering instead of pointing at a file that was never created.
			if(m_logStream == null)
			{
				m_logLoc = null ;
			}
			//Just prints the Exception - no ops done
			ioEx.printStackTrace();
		}
	}

	/**
	 * This method is used to set the location and name of the install log file
	 * @param logLoc
	 * @param sLogName
	 * @throws java.io.IOException
	 */
	public static synchronized void setLogLoc(String logLoc, String sLogName) throws java.io.IOException 
	{
		setLogLoc(logLoc, sLogName, ".log");
	}
	
	/**
	 * This method is used to set the location, name and extension of the install log file
	 * @param logLoc
	 * @param sLogName
	 * @param sLogExtension 
	 * @throws java.io.IOException
	 */
	public static synchronized void setLogLoc(String logLoc, String sLogName, String sLogExtension) throws java.io.IOException 
	{
		// These three must be set before clearLog, because initializeTextLog builds both the
		// current and the backup file names from them.
		m_logLoc = logLoc ;
		m_sLogName = sLogName;
		m_sLogExtension = sLogExtension;

		//Clear the existing log if any
		clearLog();
	}
	
	
	/**
	 * Sets the directory of the silent install error log file
	 * @param path
	 */
	public static synchronized void setSilentInstallErrLog(String path)
	{

		setSilentInstallErrLog(path, "silentInstall");
		
	}

	/**
	 * Sets the directory and name of the silent install error log file
	 * @param path
	 * @param sSilentErrLogName : Name of the log
	 */
	public static synchronized void setSilentInstallErrLog(String path, String sSilentErrLogName) 
	{
		setSilentInstallErrLog( path, sSilentErrLogName, ".log");
	}
	
	/**
	 * Sets the directory, name and extension of the silent install error log file
	 * @param path
	 * @param sSilentErrLogName : Name of the log
	 * @param sSilentErrLogExtension : Extension of the log
	 */
	public static synchronized void setSilentInstallErrLog(String path, String sSilentErrLogName, String sSilentErrLogExtension) 
	{
		m_sSilentErrLogName = sSilentErrLogName;
		m_sSilentErrLogExtension = sSilentErrLogExtension;
		
		// The separator is added only if missing, so "C:\temp" and "C:\temp\" both give
		// "C:\temp\silentInstall.log" with the defaults.
		if(!path.endsWith(File.separator)) 
		{
			path += File.separator;
		}

		//set the path of the error log file
		m_logErrFile = path + sSilentErrLogName + sSilentErrLogExtension ;
	}

	/**
	 * Gets the stream to which the install log messages are written
	 * @return PrintWriter
	 */
	public static PrintWriter getTextLogStream() 
	{
		return m_logStream;
	}

	
	/**
	 * Creates the prefix for the log message before it is dumped into the actual log
	 * @param idx
	 * @return
	 */
	public static String getLogLevelStr(int idx) 
	{
		// The prefix always starts with a line break, so each message begins on a new line. idx 2
		// gives NEW_LINE + "## ", while idx 0 or a negative idx gives only NEW_LINE.
		String p = NEW_LINE;

		for(int i = 0; i < idx; i++) 
		{
			p += "#";
		}

		if(idx > 0) 
		{
			p += " ";
		}

		return p;
	}
	
	/**
	 * Get the Timestamp in the format given by the resource S_DATE_FORMAT
	 * @return
	 */
	private static String getTimeStamp() 
	{
		Date date = new Date();

		DateFormat dateFormat =
			new SimpleDateFormat(OiixResourceBundle.getString("S_DATE_FORMAT"));

		return dateFormat.format(date);
	}

	/**
	 * converts the StringArray to a single string
	 * @param ptr
	 * @return
	 */
	public static StringBuffer StringArrayToStringBuf(String[] ptr) {
		// The capacity is only a hint and the buffer grows as needed. {"a","b","c"} gives "a,b,c",
		// and an empty array gives an empty buffer.
		StringBuffer buf = new StringBuffer(ptr.length);
		
		for (int i = 0 ; i < ptr.length ; i++) {
			buf.append(ptr[i]);
			if (i != ptr.length - 1)
				buf.append(",");
		}
		return buf;
	}

	/**
	 * Get the new file Name. 
	 * Basic approach is to check the top line of the previous log.
	 * If it starts with the same text as that of the Log name, then use it
	 * as the name. Otherwise get the date of the last file modification
	 * and construct the name
	 * @param prevLog
	 * @return newLogName
	 */
	public static String getBackUpLogFileName(String prevLog) 
	{
		// Stays null when prevLog is null, when no log location is set, or when the previous log
		// cannot be read.
		String newFileName = null;
		
		if(prevLog != null) 
		{
			try 
			{
				FileInputStream file = new FileInputStream(prevLog);

                //This is required since first line may be blank
				BufferedReader lineReader =
					new BufferedReader(new InputStreamReader(file));

				String head = "";

				//Gets the top line
				while(true)
				{
					// Blank lines are skipped, and head becomes null at end of file, so an empty
					// or all-blank log falls through to the last-modified date.
					head = lineReader.readLine();
					if(head == null || !head.trim().equals(""))
					{
						break;
					}
				}

				lineReader.close();

				if(head == null) 
				{
					head = "";
				}

				//If it does not start with the prefix
				if(!head.startsWith(m_sLogName)  || !head.endsWith(m_sLogExtension)) 
				{
					File f = new File(prevLog);
					//Get the last date of modification
					Date lastModified = new Date(f.lastModified());
					DateFormat dateFormat = new SimpleDateFormat(OiixResourceBundle.getString("S_DATE_FORMAT"));
					String fileDate = dateFormat.format(lastModified);

					head = m_sLogName + fileDate + m_sLogExtension;
				}

				if(m_logLoc != null) 
				{
					newFileName =
						OiixPathOps.getNativeForm(m_logLoc + File.separatorChar
							+ head.trim());
				}
			}
			catch(IOException e) 
			{
				e.printStackTrace();
			}
		}

		return newFileName;
	}
	
	/**
	 * Gets the path of the current install log file
	 * @return
	 */
	public static String getCurLogFileName() 
	{
		String fname = null;
		if(m_logLoc != null) 
		{
			fname =
				OiixPathOps.getNativeForm(m_logLoc
					+ File.separatorChar
					+ m_sLogName
					+ m_sLogExtension);
		}

		return fname;
	}
	
	/**
	 * Gets the path of the silent install error log file
	 * @return
	 */
	public static String getErrorLogFileName() 
	{
		if(m_logErrFile == null)
		{
			// This is resolved once and cached. Both slash kinds become the native separator, and
			// the parent of the scratch directory is used. For example, scratch path
			// /tmp/OraInstall gives /tmp/silentInstall.log.
			String tmpDir = System.getProperty("oracle.installer.scratchPath").replace('\\', '/')
					.replace('/', File.separatorChar);
			String rs = new File(tmpDir).getParent(); //use parent dir of temp dir for error log 
			
			if(!rs.endsWith(File.separator)) 
			{
				rs += File.separator;
			}
			m_logErrFile = rs + m_sSilentErrLogName + m_sSilentErrLogExtension ;
		}
		return m_logErrFile;
	}
	

	/**
	 * Just closes the existing log file and initializes a new one.
	 * @throws IOException
	 */
	public static void clearLog() throws IOException
	{
		//To close the already open stream
		if(m_logLoc != null) 
		{
			if(m_logStream != null) 
			{
				m_logStream.close();
				m_logStream = null;
			}
			//inititalize the log file
			initializeTextLog();
		}
	}
	

	/**
	 * Intializes the log file by
	 * 1. First take backup of the earlier log file,
	 * 2. Create a new stream to dump the log messages
	 * 3.  Writes the Log Name and the Timestamp,
	 * 4.  Writes the environment variables,
	 * 5. Writes the java class path
	 * 6. Writes the User Name
	 * using which the installation file is being run
	 * 7. Writes the backed up messages
	 * @throws IOException
	 */
	private static synchronized void initializeTextLog() throws IOException 
	{
		// The old log is renamed before the new stream is opened, since FileOutputStream without
		// append truncates an existing file.
		String prevLog = getCurLogFileName();
		String newLog = null;

		if(prevLog != null) 
		{
			//Creates a file object for the current log
			File f = new File(prevLog);
            //if it exists Rename it
			if (f.exists()) 
			{
				newLog = getBackUpLogFileName(prevLog);
				f.renameTo(new File(newLog));
				f.delete();
			}
		}
		else 
		{	//should not happen!
			System.out.println("initializeTextLog(): THIS CASE SHOULD NOT ARISE ! ");
		}

		//create the new log file and its parent dir if it doesn't exist
		File f = new File( getCurLogFileName() );
		// The mkdirs result is not checked; if the directory cannot be made, the FileOutputStream
		// below throws IOException to the caller.
		File newDirectory = new File(f.getParent());
		newDirectory.mkdirs();

		FileOutputStream outputStream = new FileOutputStream(getCurLogFileName());
        //Create new PrintStream for the writing of the log file
		m_logStream = new PrintWriter(outputStream);

		//Internal function to put time stamp
		m_logStream.print(m_sLogName + getTimeStamp() + m_sLogExtension + NEW_LINE);

		m_logStream.print(OiixResourceBundle.getString("S_LOG_ENV_VARS") + NEW_LINE);
		m_logStream.flush();

		for(int i = 0; i < m_envVars.length; i++) 
		{
			//Get each environment variable and get its value and dump it into the log file
			m_logStream.print("\t" + m_envVars[i] + " = "
					+ OiipgEnvironment.getEnv(m_envVars[i]) + NEW_LINE);
		}

		m_logStream.print(OiixResourceBundle.getString("java.class.path=")+ System.getProperty("java.class.path") + NEW_LINE);
		
		m_logStream.print(OiixResourceBundle.getString("S_LOG_USER_NAME")+ System.getProperty("user.name") + NEW_LINE);

		if(m_backUp != null) 
		{
			int sz = m_backUp.size();

			for(int i = 0; i < sz; i++) 
			{
				String b = (String) m_backUp.elementAt(i);
				// Held messages are written as stored, without the level prefix that appendText
				// adds.
				m_logStream.print(b);
			}
		}

		m_logStream.flush();
	}


	/**
	 * Writes the Text message into the log file
	 * @param msg
	 */
	public static void appendText(String msg)
	{
		appendText(msg, 0) ;
	}
	
	/** 
	 * Writes the Text message into the log file
	 * @param msg
	 * @param idx
	 */
	public static void appendText(String msg, int idx) 
	{
		// Messages are held while there is no stream, and also while the disk space check runs.
		// This keeps anything logged during the check away from the failing stream.
		if((m_logStream == null) || m_bValidate == true) 
		{
			//hold the message until the log file is available
			if(m_backUp == null) 
			{
				m_backUp = new Vector();
			}

			m_backUp.addElement(msg);
			return;
		}

		boolean done = false;
		//Until the message is printed or cancelled
		while(!done)
		{
			// On a retry the prefix and message are printed again in full.
			m_logStream.print(getLogLevelStr(idx));
			m_logStream.print(msg);

			// PrintWriter never throws on write failures; checkError flushes and reports a sticky
			// error flag. That flag only clears once the writer is replaced below.
			if(m_logStream.checkError())
			{
                try 
                {
                	//Start checking if the disk space is enough
                    m_bValidate = true; //m_bValidate TRUE => we are validating disc space
                	// Checks for LOG_FILE_SIZE (2048) bytes at the log location. Cancelling drops
                	// this message.
                	OiixFileOps.validateDiskSpace(LOG_FILE_SIZE, m_logLoc, false);
                }
                //if the user clicks cancel - give up the message
                catch (OiifbCancelException ex) 
                {
                	m_bValidate = false;
                	return;
                }
                
                try
                {
                	//Try opening the stream again
					FileOutputStream outputStream =
						new FileOutputStream(getCurLogFileName(), true);
					m_logStream = new PrintWriter(outputStream);
					
				}
                //If unable to open the stream,  return
				catch(IOException io) 
				{
					m_bValidate = false;
					return;
				}
				
				// The loop then prints again. It ends only on a clean write, a cancel, or a failed
				// reopen.
				m_bValidate = false;
                // print the message again with the reopened stream
            }
			else 
			{
				done = true;
			}
		}
	}

	
	/** 
	 * Dumps the exception to the logfile
	 * @param ex
	 */
	public static void appendException(Exception ex) 
	{
		//Get the stack trace and dump it to the file
		String msg = null;

		try 
		{
			// The stack trace is captured into memory so it goes through appendText and gets the
			// same buffering and disk space handling as text.
			ByteArrayOutputStream byteOutStream = new ByteArrayOutputStream();
			//Get the Stack trace into the PrintStream
			PrintWriter print = new PrintWriter(byteOutStream);
			ex.printStackTrace(print);
			print.flush();
			msg = byteOutStream.toString();
			print.close();
			byteOutStream.close();
		}
		catch(IOException ie)
		{
			ie.printStackTrace();
		}
		
		System.out.println("THE BACKED UP MESSAGE IS " + msg);
		System.out.println("m_logLoc is " + m_logLoc);
		appendText(msg);
	}
	/**
	 * Used to put a separator line in the Logfile
	 */
	public static void addSeparatorToLogFile() 
	{
		// Combined with the NEW_LINE prefix from getLogLevelStr, this leaves a blank line before
		// the row of stars.
		appendText(NEW_LINE+"******************************************", 0);
	}
	
	/**
	 * Writes the message into the silent install error log file.
	 * The first call recreates the file.
	 * @param msg
	 */
	public static void appendErrorText(String msg) 
	{
		RandomAccessFile silentErr;
		
		// m_logErrorStart is never reset, so only the first call in a process deletes and
		// recreates the file and writes the header. Later calls append.
		if (m_logErrorStart == false)
		{
			m_logErrFile = getErrorLogFileName();
			//create a new file - delete existing and its parent dir if it doesn't exist
			File f = new File( m_logErrFile );
			File newDirectory = new File(f.getParent());
			newDirectory.mkdirs();
			// Deleting first means the file length below is 0 and the new file starts with the
			// header.
			f.delete();
			try 
			{
				//Creates a file pointer 
	            silentErr = new RandomAccessFile(m_logErrFile, "rw");
	            //Get the size of the file 
	            long filesize = silentErr.length();
	            //Position the file pointer after the size of the file
	            silentErr.skipBytes((int)filesize);
	            //Write the correct text to the file pointer
	            silentErr.writeBytes(m_sSilentErrLogName + getTimeStamp() + m_sSilentErrLogExtension + NEW_LINE);
	            // writeBytes keeps only the low eight bits of each char.
	            silentErr.writeBytes(msg + NEW_LINE);
	            silentErr.close();
			}
			catch(IOException e) 
			{
				e.printStackTrace();
			}
			m_logErrorStart = true;
			return;
		}
		
		try 
		{
			// The path fixed by the first call is reused, so setSilentInstallErrLog after that
			// point does not move the output.
			silentErr = new RandomAccessFile(m_logErrFile, "rw");
			long filesize1 = silentErr.length();
			// Moves to the end of the file so the message is appended rather than overwriting the
			// start.
			silentErr.skipBytes((int)filesize1);
			silentErr.writeBytes(msg + NEW_LINE);
			silentErr.close();
		}
		catch(IOException e) 
		{
			e.printStackTrace();
		}
	}

	public static void main(String[] args) 
	{
			
	}

}
