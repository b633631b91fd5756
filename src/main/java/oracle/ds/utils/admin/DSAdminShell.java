package oracle.ds.utils.admin;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.ds.DSException;
import oracle.ds.comm.message.CommunicationMessageConstants;
import oracle.ds.context.DebugControl;
import oracle.ds.driver.DSConnection;
import oracle.ds.driver.DSDriverManager;
import oracle.ds.registry.DSAdministrator;
import oracle.ds.registry.DSClassificationConstants;
import oracle.ds.registry.DSRegistryProvider;
import oracle.ds.utils.DSCmdLineInitUtils;
import oracle.ds.utils.DSConfigConstants;
import oracle.ds.utils.InputCommandsTokenizer;
import oracle.ds.utils.LogWriter;
import oracle.ds.utils.ShellOutputWriter;
import oracle.ds.utils.checkup.DSCheckUpReportEntry;
import oracle.ds.utils.checkup.DSClasspathCheckUp;

/**
 * <p>Primary application class for administering a Dynamic Services Engine using a command line.
 *
 */
public class DSAdminShell implements Runnable, CommunicationMessageConstants, DSClassificationConstants, DSConfigConstants, ShellOutputWriter {
	
	/**
	 * Parses the command line in the constructor and later supplies connection settings by
	 * connection nickname.
	 */
	DSCmdLineInitUtils	m_cmdLineInitUtils												= null;
	String 				ms_szB0 =		"/===================================================\\";
	String				ms_szT0 =		"| Dynamic Services Command Line Administration Tool |";
	String				ms_szB1 =		"\\===================================================/";

	// Input Tokenizer
  	InputCommandsTokenizer	m_inputCmdsTokenizer													= null;
  	
	//~ LogWriters
	private LogWriter	m_lwOutput        	= new LogWriter(new PrintWriter(System.out, true));
	/**
	 * Stack traces go to standard error while ordinary output goes to standard output;
	 * setSecondaryOutput mirrors both into one extra writer.
	 */
	private LogWriter	m_lwException       = new LogWriter(new PrintWriter(System.err, true));
	
	private DSRegistryProvider	m_regProvider	= null;

  	/**
  	 * Set from the -s, -ne and -d switches; m_szScriptFile comes from -i, and a null value means
  	 * commands are read from standard input.
  	 */
  	private boolean	m_bSilent													= false;
	private boolean m_bSuppressException										= false;
	private boolean m_bClasspathCheck										= false;
  	private String	m_szScriptFile												= null;

  /* Connection name spec */
  private DSConnection	m_conn																= null;
  /**
   * The user name, driver and URL are set by connect only after a login succeeds.
   */
  private String				m_szUserName													= null;
  private String				m_szPassword													= null;
  private String				m_szDriver														= null;
  private String				m_szURL																= null;

  	/**
	 * Private Constructor
	 * @param		szArgs			A String array of Command Line arguments
	 */
	private DSAdminShell(final String[] szArgs) {
		// Maps each extra option that takes a value to the usage text shown for it.
		Hashtable		htExtraArgs = new Hashtable();

		// Establish extra DSLogin Args
		htExtraArgs.put("-i", "<input script file>");

		// Flag switches that take no value, with their usage descriptions.
		Hashtable		htExtraSwitches = new Hashtable();

		htExtraSwitches.put("-s"		, "Operate in silent mode");
		htExtraSwitches.put("-ne"		, "No exception stacktrace output");
		htExtraSwitches.put("-d"		, "Check classpath dependecies only");
		

		// Initialize Input Utilities
		m_cmdLineInitUtils		= new DSCmdLineInitUtils();

		// Any parse failure prints the message and the usage, then ends the process with status 1,
		// so no shell runs with half-read options.
		try {
			// Initialize
			m_cmdLineInitUtils.init(getClass(), szArgs, htExtraArgs, htExtraSwitches);

			m_bSilent 				= m_cmdLineInitUtils.isExtraSwitchOn("-s");
			m_bSuppressException 	= m_cmdLineInitUtils.isExtraSwitchOn("-ne");
			m_bClasspathCheck		= m_cmdLineInitUtils.isExtraSwitchOn("-d");
			m_szScriptFile			= m_cmdLineInitUtils.getExtraArgValue("-i");
		} catch (Exception E) {
			System.err.println("Error: "
				+ E.getMessage());

			System.err.println(m_cmdLineInitUtils.getCommandLineUsage());

			System.exit(1);
		}
	}

 /**
	 * Prompts the user to make a choice based on the availability
	 * of services
	 * @param		szPrompt				The prompt
	 * @return		szServiceID
	 */
  public String chooseService(String szPrompt) throws DSException, IOException {
		// Keys are 1-based list positions mapped to service IDs. The map stays empty when not
		// interactive.
		Hashtable h = new Hashtable();

		// The list is shown only in interactive mode. In script mode the next input line is used
		// as it is.
		if (isInteractive()) {
			println("");

			Iterator iterSS = m_conn.search(2, "*").getServiceIDs();

			int iCount = 0;

			while (iterSS.hasNext()) {
        String szServID = (String) iterSS.next();
        // Pre-increment numbers the list from 1, which matches the default answer [1].
        h.put(new Integer(++iCount), szServID);

				println("\t" + iCount + ") " + szServID);
			}

			print("\n\t" + "Please Choose ID of a Service " + szPrompt + ": [1] ");
		}

		// The answer is read even in script mode, where no list was shown.
		String szTmp = getNextCommand();

		/** Check to see if its even an ID */
		if (!szTmp.startsWith("urn:")) {
			try {
				// Blank input selects the first listed service.
				int iCount = 1;

				if ((szTmp != null) && (szTmp.trim().length() != 0))
          iCount = Integer.parseInt(szTmp);

        // A number with no listed service gives null. In script mode every number does, because
        // the map is empty.
        szTmp = (String) h.get(new Integer(iCount));
			} catch (NumberFormatException NFE) {
        // Non-numeric input that is not an ID gives an empty string.
        szTmp = "";
			}
		} // else, the ID is the choice and/or input command and/or input command script

		return szTmp;
	}

/**
	 * Prompts the user to make a choice based on the valuset
	 * of supplied arg String[]
	 * @param		saServices			A String[] of Service ID(s)
	 * @return		szServiceID
	 */
	public String chooseService(String[] saServices, String szPrompt)
			throws DSException, IOException {
		
		// Details appear only when interactive and not silent. The choice itself is made by the
		// other overload.
		if (isInteractive()) {
			for(int i = 0; i < saServices.length; i++) {
				printlnDetails(saServices[i]);
			}
		}

		return chooseService(szPrompt);
	}

  /**
	 * Close the current connection
	 */
  private void close() {
    try {
      if (m_conn != null) {
                print("Closing Connection...");

        m_conn.close();

        println("Done\n");
            }
    } catch (DSException e) {
			println("Warning: Connection not closed properly");
        } finally {
      // Cleared even when close fails, so a broken connection is never reused.
      this.m_conn = null;
		}
	}

	/**
	 * Opens a new connection to the DSEngine, replacing the current one
	 * @return	the new connection
	 */
  private DSConnection connect(String username, String password, String szNickname) throws Exception {
    String szDriver = null;
    String szURL = null;

    // The driver class and URL are looked up in the configuration by connection nickname.
    szDriver = m_cmdLineInitUtils.getDSConnNickNameParamValueFromConfig(szNickname, "DS_DRIVER");
    szURL = m_cmdLineInitUtils.getDSConnNickNameParamValueFromConfig(szNickname, "DS_URL");

    // The driver is registered before getConnection has to resolve the URL.
    DSDriverManager.registerDriver(szDriver);

    /** Opening Connection with DSDriverManager.getConnection */
    print("\tOpening DSConnection...");
    DSConnection dsc = null;
    dsc = DSDriverManager.getConnection(szURL);

    print(".");

    dsc.connect(username, password);

    print(".");

    // Close current connection, if existed.
    close();

    // The old connection is closed only after the new one has logged in, so a failed connect
    // leaves it in place.
    this.m_conn = dsc;

    // Administrator connections send both the connection and the context debug output to the shell
    // output.
    if (this.m_conn instanceof DSAdministrator) {
      DebugControl dco = ((DSAdministrator) m_conn).getConnectionContext().getDebugger();

      m_conn.getDebugControl().setOutputDestination(m_lwOutput);
			print(".");
      dco.setOutputDestination(m_lwOutput);
			print(".");
		}

		// Set the username
		this.m_szUserName = username;
    // Recorded only after a successful login, so getDriver and getURL describe the live
    // connection.
    this.m_szDriver = szDriver;
    this.m_szURL = szURL;

    this.println(" Done");

    return m_conn;
	}

  private DSConnection connectFromCmdLine() throws Exception {
		String	szUserName = null;
		String	szPassword = null;
		DSConnection	dsc = null;
    String szConnectionNickName = null;

    // Uses credentials given on the command line. Without them the user is prompted.
    if (m_cmdLineInitUtils.containsDSConnectionString()) {
      szUserName = m_cmdLineInitUtils.getDSConsumerAppName();
      szPassword = m_cmdLineInitUtils.getDSPassword();
      szConnectionNickName = m_cmdLineInitUtils.getDSConnNickName();
      dsc = this.connect(szUserName, szPassword, szConnectionNickName);
    } else
      dsc = this.connectFromPrompt();

		return dsc;
	}

  public DSConnection connectFromPrompt() throws Exception {
    String szUserName = null;

    String szPassword = null;
    String szConnectionNickName = null;

    // The prompts read from the same tokenizer as the commands, and the current user name is
    // passed along.
    m_cmdLineInitUtils.promptAndSetDSConnectionInfo(m_lwOutput, m_inputCmdsTokenizer, this.getUserName());

    szUserName = m_cmdLineInitUtils.getDSConsumerAppName();
    szPassword = m_cmdLineInitUtils.getDSPassword();
    szConnectionNickName = m_cmdLineInitUtils.getDSConnNickName();

    DSConnection dsc = this.connect(szUserName, szPassword, szConnectionNickName);

    return dsc;
	}

	/**
	 * Returns the details output channel for this Shell
	 * @return	The details output channel for the Shell
	 */
	public PrintWriter getDetailsOutputWriter()
	{
		return m_lwOutput;
	}

  public String getDriver() {
    return this.m_szDriver;
	}

	/**
	 * Retrieve the next command from an Internal Input Handler
   * @return	  the next command string
   *        @throws IOException
	 */
  public String getNextCommand() throws IOException { return m_inputCmdsTokenizer.getNextCommand(); }

  /**
	 * Retrieve the next command from an Internal Input Handler
	 * @param		szPrompt					the Prompt to display if Not Silent
	 * @param		szDefaultAnswer	the Default Answer
	 * @return	  the next command string
   * @throws IOException
	 */
  public String getNextCommand(String szPrompt, String szDefaultAnswer) throws IOException {
    return m_inputCmdsTokenizer.getNextCommand(szPrompt, szDefaultAnswer);
  }

	/**
	 * Returns the primary output channel for this Shell
	 * @return	The primary output channel for the Shell
	 */
	public PrintWriter getOutputWriter()
	{
		return m_lwOutput;
	}


  public String getURL()     { return this.m_szURL; }

  public String getUserName() {return this.m_szUserName; }

  /**
	 * Initializes the input source
   * @throws IOException
	 */
  private void initSource() throws IOException {
    BufferedReader bInput = null;

		// Without -i, commands come from standard input; otherwise they come from the script file.
		if (m_szScriptFile == null)
	  	bInput = new BufferedReader(new InputStreamReader(System.in));
		else
			bInput = new BufferedReader(new FileReader(m_szScriptFile));

    // This must run before any getNextCommand call, since those calls read through this tokenizer.
    m_inputCmdsTokenizer = new InputCommandsTokenizer(bInput, this);
    }

	/**
	 * Returns whether or not this Console is providing Interactive Input/Output
	 * @return		Whether or not this Console is providing Interactive Input/Output
	 */
	public boolean isInteractive() {
		// Interactive means there is no script file. Silent mode is separate and only hides detail
		// output.
		return (m_szScriptFile == null);
	}

	/**
	 * Returns whether or not this Console is operating silently
	 * @return		Whether or not this Console is operating silently
	 */
	public boolean isSilent()
	{
		return m_bSilent;
	}

	/**
	 * Application main entry point
	 * @param	szArgs	Command line arguments
	 */
  public static void main(final String[] szArgs) throws Exception {
    // Instantiate/Initialize Shell instance
    DSAdminShell dsAdminShell = new DSAdminShell(szArgs);

    // Emit Start Box
    dsAdminShell.println((dsAdminShell.ms_szB0));
    dsAdminShell.println(dsAdminShell.ms_szT0);
    dsAdminShell.println((dsAdminShell.ms_szB1));
    dsAdminShell.println("");

    // Run the Shell
    dsAdminShell.run();
  }

  // ////////////////
  // Private Methods
  // ////////////////
  private void performClasspathCheck() {
		DSClasspathCheckUp	checkUp  = null;

    try {
      // A failed login is only printed, and the check still runs.
      this.connectFromCmdLine();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    checkUp = new DSClasspathCheckUp();

    // Without a live connection the check gets the stored user name, password and URL instead.
    if (m_conn != null)
      checkUp.setDSConnection(m_conn);
    else {
      checkUp.setUsername(m_szUserName);
      checkUp.setPassword(m_szPassword);
      checkUp.setDburl(m_szURL);
    }

    // The dependency list is read from this resource path.
    checkUp.setDependencyRsrcs(new String[] { "/oracle/ds/dsdep.xml" });

    try {
      Enumeration entries = checkUp.buildReport().elements();

      while (entries.hasMoreElements()) {
				DSCheckUpReportEntry entry = (DSCheckUpReportEntry) entries.nextElement();
				println("");
				println(entry.toString());
			}
		} catch (Exception e) {
			println("Could not build Dynamic Services classpath report.");
			e.printStackTrace();
		}
	}

	/**
   * <p>Standard print method</p>
	 * @param		str			String to be written out
	 */
	public void print(String str)
	{
		m_lwOutput.print(str);
		// Flushed because prompts printed here have no line end and must show before input is
		// read.
		m_lwOutput.flush();
	}

	/**
	 * A conditional (i.e., !isSilent()) Detail print method
	 * @param str         The String to be written out
	 */
	public void printDetails(String str)
	{
		// Suppressed in silent mode and when reading a script.
		if (!isSilent() && isInteractive())
		{
			m_lwOutput.print(str);
			m_lwOutput.flush();
		}
	}

  /**
	 * Prints the Stack Trace of the Specified Exception
	 * @param		e				The Exception whose Stack Trace is to be printed
	 */
  public void printException(Exception e) {
    // Null is ignored. With -ne only the message is printed. Interactive mode asks before printing
    // a trace, with "no" as the default, and script mode always prints the full trace.
    if (e == null) {
			return;
    } else
			if (m_bSuppressException) {
			m_lwOutput.println(e.getMessage());
			} else
				if (isInteractive()) {
				m_lwOutput.println(e.getMessage());

        String szST = null;

        try {
          // The answer is read from the command input, so it consumes one input line.
          szST = getNextCommand("Stack Trace?", "no");
        } catch (IOException IOE) {
					IOE.printStackTrace();
					e.printStackTrace();
					return;
				}

        // Only "yes" or "y", in any letter case, shows the trace.
        if (szST.equalsIgnoreCase("yes") || szST.equalsIgnoreCase("y")) {
          if (e instanceof DSException) {
            ((DSException) e).printStackTraceWithNestedException(m_lwException);
					} else {
            e.printStackTrace(m_lwException);
					}
				}
			} else {
          if (e instanceof DSException) {
            ((DSException) e).printStackTraceWithNestedException(m_lwException);
			} else {
          e.printStackTrace(m_lwException);
      }
    }
  }

  /**
	 * Prints the Stack Trace of the Specified Exception
	 * @param		e				The Exception whose Stack Trace is to be printed
	 */
  public void printException(String szHeader, Exception e) {
    // The header goes to the exception channel, while the message itself may go to the output
    // channel.
    m_lwException.println(szHeader);
    this.printException(e);
	}

  public void printException(String szHeader, Exception e, String szFooter) {
    this.printException(szHeader, e);
    m_lwException.println(szFooter);
	}

	private void printVersion(){
		// This fallback year is used when the connection is not an administrator.
		String szCopyrightYear = "2001";

		println("");

		print("Oracle Dynamic Services");
		// Release details come only from administrator connections. A null connection fails this
		// test.
		if (m_conn instanceof DSAdministrator)
		{
			DSAdministrator dsa = (DSAdministrator)m_conn;
			szCopyrightYear = dsa.getRelYear();
			println(": Release " + dsa.getRelVersion() + " - " + dsa.getRelStatus() + " (build " + dsa.getBuild() + ")");
		}
		else
			println("");

		println("");
		println("Copyright (c) Oracle Corporation " + szCopyrightYear + ".  All Rights Reserved.");
		println("");
	}

	/**
   * <p>Standard print line method</p>
	 * @param		str			String to be written out
	 */
	public void println(String str)
	{
		m_lwOutput.println(str);
	}

	// ////////////////
	// OutputWriter
	// ////////////////
	public void printlnDetails(String str)
	{
		if (!isSilent() && isInteractive())
			m_lwOutput.println(str);
	}

	/**
	 * Main IO thread as a Runnable entry point
	 */
	public void run()
	{
		// Init Input Handler
		try {
			// Without an input source the shell cannot run, so it exits with status 1.
			initSource();
		} catch (IOException IOE) {
			printException("\n\tScript not Initialized Properly: Bailing out", IOE);
			System.exit(1);
		}

		// The -d switch runs only the classpath report and returns without the command loop or
		// close().
		if(m_bClasspathCheck)
		{
			performClasspathCheck();
			return;
		}

		// Login to registry
		try {
			// A failed first login ends the process with status 1.
			connectFromCmdLine();
		} catch (Exception E) {
			printException("\n\tUnable to connect to Dynamic Services Engine: Bailing out", E);
			System.exit(1);
		}

		// Print the correct version info
		printVersion();

    DSAdminHandler topH = new DSAdminTopHandler(this, this.m_conn);

		topH.init();

		// Init Status Vars
		boolean bDoOperations = true;
		String	szCommand		= "";

		// The handler first gets "Enter". Its result decides whether the loop starts, and if it
		// throws, the loop still starts.
		String szOperation = "Enter";
		try {
			bDoOperations  = topH.doCommand(szOperation);
		} catch (Exception E) {
			// Failure of the initial command is ignored
		}

		// Runs until a handler returns false or any exception escapes, which ends the shell.
		while (bDoOperations) {
			print("DSAdminShell> ");

			try {
				szCommand = getNextCommand();
				bDoOperations = topH.doCommand(szCommand);
			} catch (Exception E) {
				printException("Unhandled Exception...", E,
						"Bailing out...");
				bDoOperations = false;
			}
		}

		// Closes the connection once the loop ends.
		close();
	}
	

	public void setSecondaryOutput(PrintWriter pw)
	{
		// Both channels mirror into the same secondary writer.
		m_lwOutput.setSecondary(pw);
        m_lwException.setSecondary(pw);
	}
}
