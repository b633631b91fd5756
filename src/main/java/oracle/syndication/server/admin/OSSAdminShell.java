/*
 * Command-line administration shell. main builds it from the arguments, prints a banner and calls
 * run. run opens the command source, configures a connection cache, and loops feeding commands to
 * a top-level handler until the handler returns false, then closes the cache. The shell is also
 * the output sink the handlers use: plain output goes to stdout, exception output to stderr, and
 * detail text is printed only when the shell is interactive and not silent. Commands come from a
 * script file when one is set, otherwise from standard input, and the same tokenizer also answers
 * prompts.
 */
package oracle.syndication.server.admin;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.sql.SQLException;

import oracle.jsp.dbutil.ConnCacheBean;
import oracle.syndication.OSSException;
import oracle.syndication.util.InputCommandsTokenizer;
import oracle.syndication.util.LogWriter;
import oracle.syndication.util.OSSCmdLineUtils;
import oracle.syndication.util.OSSConfigConstants;
import oracle.syndication.util.ShellOutputWriter;

public class OSSAdminShell implements ShellOutputWriter, OSSConfigConstants,
		Runnable {
	static final String ms_szB0 = "/============================================================\\";
	static final String ms_szT0 = "| Oracle Syndication Server Command Line Administration Tool |";
	static final String ms_szB1 = "\\============================================================/";

	ConnCacheBean m_ccb = null;

	OSSCmdLineUtils m_cmdLineUtils = null;
	InputCommandsTokenizer m_inputCmdsTokenizer = null;

	/**
	 * When null, commands are read from standard input and the shell counts as interactive;
	 * otherwise they come from this file.
	 */
	String m_szScriptFile = null;

	String m_szUserName = null;
	String m_szPassword = null;
	String m_szURL = null;

	private LogWriter m_lwOutput = null;
	private LogWriter m_lwException = null;

	private boolean m_bSilent = false;
	private boolean m_bSuppressException = false;

	/**
	 * If parsing the arguments fails, the message and usage text are printed and the process exits
	 * with status 1, so later code can assume m_cmdLineUtils is initialised.
	 */
	private OSSAdminShell(String args[]) {
		m_lwOutput = new LogWriter(new PrintWriter(
				System.out, true));
		m_lwException = new LogWriter(new PrintWriter(
				System.err, true));

		m_cmdLineUtils = new OSSCmdLineUtils();
		try {
			m_cmdLineUtils.init(getClass(), args);
		} catch (Exception ex) {
			System.err.println("Msg: " + ex.getMessage());
			OSSCmdLineUtils.printErrorMessage(getClass());
			System.exit(1);
		}
	}

	/**
	 * Reads the URL and pool size for the configured admin nickname and only sets them on a new
	 * cache bean. The pool size is used for both the minimum and maximum limits, so a value of 5
	 * sets both to 5. A missing or non-numeric size makes parseInt throw, and run reports that
	 * before exiting.
	 */
	private void connect(String szUser, String szPassword, String szDB)
			throws Exception {
		String szDBConn = m_cmdLineUtils.getOSSAdminConnNickName();
		String szURL = m_cmdLineUtils.getConnNickNameParamValueFromConfig(
				szDBConn, "OSS_URL");
		int iMaxLimit = Integer
				.parseInt(m_cmdLineUtils.getConnNickNameParamValueFromConfig(
						szDBConn, "OSS_POOL_SIZE"));

		m_ccb = new ConnCacheBean();

		print("\tOpening DB Connection...");
		m_ccb.setUser(szUser);
		print(".");
		m_ccb.setPassword(szPassword);
		print(".");
		m_ccb.setURL(szURL);
		print(".");
		m_ccb.setMinLimit(iMaxLimit);
		print(".");
		m_ccb.setMaxLimit(iMaxLimit);
		print(".");

		m_szUserName = szUser;
		m_szURL = szURL;

		println(" Done");
	}

	/**
	 * Uses credentials from the command line when a connection string was given, otherwise asks
	 * for them on the command source.
	 */
	private void connectFromCmdLine() throws Exception {
		String szUser = null;
		String szPassword = null;
		String szDB = null;

		if (m_cmdLineUtils.containsOSSConnectionString()) {
			szUser = m_cmdLineUtils.getOSSAdminName();
			szPassword = m_cmdLineUtils.getOSSAdminPwd();
			szDB = m_cmdLineUtils.getOSSAdminConnNickName();

			connect(szUser, szPassword, szDB);
		} else {
			connectFromPrompt();
		}
	}

	/**
	 * Needs m_inputCmdsTokenizer, so initSource must have run first.
	 */
	public void connectFromPrompt() throws Exception {
		m_cmdLineUtils.promptAndSetOSSConnectionInfo(m_lwOutput,
				m_inputCmdsTokenizer, getUserName());
		connect(m_cmdLineUtils.getOSSAdminName(),
				m_cmdLineUtils.getOSSAdminPwd(),
				m_cmdLineUtils.getOSSAdminConnNickName());
	}

	/**
	 * The cache reference is cleared even when close fails, so a later call skips the close.
	 */
	protected void destroy() {
		try {
			print("Closing Connection...");
			if (m_ccb != null) {
				m_ccb.close();
			}
			println("Done\n");
		} catch (SQLException ex) {
			println("Warning: Connection not closed properly");
		} finally {
			m_ccb = null;
		}
	}

	public PrintWriter getDetailsOutputWriter() {
		return m_lwOutput;
	}

	public String getNextCommand() throws IOException {
		return m_inputCmdsTokenizer.getNextCommand();
	}

	public String getNextCommand(String szPrompt, String szDefault)
			throws IOException {
		return m_inputCmdsTokenizer.getNextCommand(szPrompt, szDefault);
	}

	public PrintWriter getOutputWriter() {
		return m_lwOutput;
	}

	public String getURL() {
		return m_szURL;
	}

	public String getUserName() {
		return m_szUserName;
	}

	private void initSource() throws IOException {
		BufferedReader reader = null;
		if (m_szScriptFile == null) {
			reader = new BufferedReader(new InputStreamReader(System.in));
		} else {
			reader = new BufferedReader(new FileReader(m_szScriptFile));
		}

		m_inputCmdsTokenizer = new InputCommandsTokenizer(reader, this);
	}

	public boolean isInteractive() {
		return (m_szScriptFile == null);
	}

	public boolean isSilent() {
		return m_bSilent;
	}

	public static void main(String[] args) throws Exception {
		OSSAdminShell shell = null;
		shell = new OSSAdminShell(args);

		shell.println(ms_szB0);
		shell.println(ms_szT0);
		shell.println(ms_szB1);

		shell.println("");

		shell.run();
	}

	public void print(String s) {
		m_lwOutput.print(s);
		m_lwOutput.flush();
	}

	public void printDetails(String s) {
		if (!isSilent() && isInteractive()) {
			m_lwOutput.print(s);
			m_lwOutput.flush();
		}
	}

	/**
	 * In script mode the full trace goes to the error writer without asking. Interactively, only
	 * the message is shown unless the user answers yes or y. When suppression is on, only the
	 * message is printed in either mode. Traces of an OSSException include its nested cause.
	 */
	public void printException(Exception ex) {
		if (ex == null) {
			return;
		}

		if (m_bSuppressException) {
			m_lwOutput.println(ex.getMessage());
			return;
		}

		if (isInteractive()) {
			m_lwOutput.println(ex.getMessage());

			String szStackTrace = null;
			try {
				szStackTrace = getNextCommand("Stack Trace?", "no");
			} catch (IOException ioEx) {
				ioEx.printStackTrace();
				ex.printStackTrace();
				return;
			}

			if (szStackTrace.equalsIgnoreCase("yes")
					|| szStackTrace.equalsIgnoreCase("y")) {
				if (ex instanceof OSSException) {
					OSSException oEx = (OSSException) ex;
					oEx.printStackTraceWithNestedException(m_lwException);
				} else {
					ex.printStackTrace(m_lwException);
				}
			}
		} else {
			if (ex instanceof OSSException) {
				OSSException oEx = (OSSException) ex;
				oEx.printStackTraceWithNestedException(m_lwException);
			} else {
				ex.printStackTrace(m_lwException);
			}
		}
	}

	public void printException(String szMessage, Exception ex) {
		m_lwException.println(szMessage);
		printException(ex);
	}

	public void printException(String szMessage, Exception ex,
			String szFinalMessage) {
		printException(szMessage, ex);
		m_lwException.println(szFinalMessage);
	}

	private void printVersion() {
		println("");

		print("Oracle Syndication Server");
		println(": Release 9.0.1.0.0 Production");

		println("Copyright (c) Oracle Corporation 2001.  All Rights Reserved.");
	}

	public void println(String s) {
		m_lwOutput.println(s);
	}

	public void printlnDetails(String s) {
		if (!isSilent() && isInteractive()) {
			m_lwOutput.println(s);
		}
	}

	/**
	 * The steps run in a fixed order: the command source must exist before connecting, because
	 * prompting reads from it. A failure in either step exits with status 1.
	 */
	public void run() {
		try {
			initSource();
		} catch (IOException ioEx) {
			printException("\n\tScript not Initialized Properly: Bailing out",
					ioEx);
			System.exit(1);
		}

		try {
			connectFromCmdLine();
		} catch (Exception ex) {
			printException(
					"\n\tUnable to connect to Oracle Syndication Server Repository: Bailing out",
					ex);
			System.exit(1);
		}

		printVersion();
		OSSAdminHandler handler = new OSSAdminTopHandler(this, m_ccb);
		handler.init();

		boolean bRetVal = true; // bRetVal == true <==> stay in current shell
		try {
			// The first "Enter" shows the top menu in interactive mode; an exception here is
			// ignored and the loop still starts.
			bRetVal = handler.doCommand("Enter");
		} catch (Exception ex) {
		}

		while (bRetVal) {
			print("OSSAdminShell> ");

			try {
				// Unlike in subshells, an exception reaching this level ends the session; destroy
				// still runs afterwards.
				bRetVal = handler.doCommand(getNextCommand());
			} catch (Exception ex) {
				printException("Unhandled Exception...", ex, "Bailing out...");
				bRetVal = false; // TERMINATE SHELL SESSION
			}
		}

		destroy();
	}

	/**
	 * Attaches the same secondary writer to both the output LogWriter and the exception LogWriter.
	 */
	public void setSecondaryOutput(PrintWriter pw) {
		m_lwOutput.setSecondary(pw);
		m_lwException.setSecondary(pw);
	}
}
