package oracle.ds.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.Vector;

/**
 * Breaks lines read from a BufferedReader into a Vector of commands that can be executed.
 */
public class InputCommandsTokenizer {
	
	/**
	 * m_sow may be null; every use below checks it first, so the tokenizer runs silently without a
	 * writer.
	 */
	private ShellOutputWriter	 	m_sow 		= null;
	private BufferedReader 			m_br 		= null;
	private Vector          		m_vctCommands = new Vector();
	private Vector					m_vctHistory = new Vector();
	private int						m_iIndex = -1;

	/**
	 * Constructor
	 *
	 * @param   br  	the reader to read command lines from
	 * @param	sow		ShellOutputWriter to output messages to.
	 *
	 */
	public InputCommandsTokenizer(BufferedReader br, ShellOutputWriter sow) {
		this.m_br = br;
		this.m_sow = sow;
	}

	/**
	 * Handles "chdir"/"cd" by setting user.dir, otherwise runs the command
	 * and echoes its standard output.
	 *
	 * @param   sCommand the command line following the "!"
	 */
	private void doSystemCall(String sCommand) throws IOException {
		// The rest of the line after the prefix, trimmed, becomes user.dir, and nothing is
		// executed. For example, "cd /tmp" sets it to "/tmp".
		if (sCommand.startsWith("chdir")) {
			sCommand = sCommand.substring(sCommand.indexOf("chdir") + "chdir".length());

			if (m_sow != null) m_sow.println("Setting directory to " + sCommand.trim());

			System.setProperty("user.dir", sCommand.trim());
			return;
		} else if (sCommand.startsWith("cd")) {
			sCommand = sCommand.substring(sCommand.indexOf("cd") + "cd".length());

			if (m_sow != null) m_sow.println("Setting directory to " + sCommand.trim());

			System.setProperty("user.dir", sCommand.trim());
			return;
		}
		
		if (m_sow != null) m_sow.println("### Executing in system shell: " + sCommand);

		Process p = null;
		InputStream isProcess = null;
		try {
			// Only standard output is echoed, line by line, until the process closes it. Standard
			// error is read and discarded in the background.
			p = Runtime.getRuntime().exec(sCommand, null, new File(System.getProperty("user.dir")));
			drainInBackground(p.getErrorStream());
			isProcess = p.getInputStream();
		
			InputStreamReader isw = new InputStreamReader(isProcess);
			BufferedReader br = new BufferedReader(isw);
			String sLine = null;
			while ((sLine = br.readLine()) != null) {
				if (m_sow != null) m_sow.println(sLine);
			}
		} finally {
			// Only the process's standard output stream is closed here.
			IOUtils.closeInputStream(isProcess);
		}
	}

	public static void drainInBackground(final InputStream is) {
		Thread t = new Thread() {
			public void run() {
				try {
					byte[] buf = new byte[4096];
					while (is.read(buf) != -1) { }
				} catch (IOException e) {
				} finally {
					IOUtils.closeInputStream(is);
				}
			}
		};
		t.setDaemon(true);
		t.start();
	}

	/**
	 * Get the next command to execute. When no commands are pending, the next line is read
	 * and split into tokens, each of which becomes a pending command.
	 *
	 * @return  the next command, "" if the line held none, or null at end of input
	 */
	public String getNextCommand() throws IOException {
		if (m_vctCommands.isEmpty()) {
			String sLine = getNextLine();

			if (sLine == null) { // no more data input. break.
				return null;
			} else if (sLine.trim().startsWith("!")) {
				// A leading "!" runs the rest of the line as a system command. Returning "" tells
				// the caller the line was handled, as distinct from null at end of input.
				doSystemCall(sLine.trim().substring(1));
				return "";
			} else {
				
				StreamTokenizer st = new StreamTokenizer(new StringReader(sLine));
				// Text after '#' is dropped, quoted text stays one token, and '$'..'~' are word
				// characters.
				st.commentChar('#');
				st.quoteChar('"');
				st.wordChars('$', '~');

				st.nextToken();			
				String sNext = null;
				while (st.ttype != StreamTokenizer.TT_EOF) {
					sNext = st.sval;
					if (sNext == null) {
						// Numeric tokens come back in nval, and the int cast drops any fraction.
						// For example, "2.5" yields "2".
						sNext = String.valueOf((int)st.nval);
					}
					
					// "Quit" or "Q", in any case, queues four "exit" commands and is kept out of
					// history.
					if (sNext.equalsIgnoreCase("Quit") || sNext.equalsIgnoreCase("Q")) {
						m_vctCommands.addElement("exit");
						m_vctCommands.addElement("exit");
						m_vctCommands.addElement("exit");
						m_vctCommands.addElement("exit");
					} else {
						m_vctCommands.addElement(sNext);
						m_vctHistory.addElement(sNext);
					}
					// Points one past the last history entry.
					m_iIndex = m_vctHistory.size();
					st.nextToken();
				}
				
				// A blank or comment-only line yields no tokens. "" is returned so the caller does
				// not mistake it for end of input.
				if (m_vctCommands.isEmpty()) {
					return "";
				}
			}
		}
		// Tokens from one line are handed out one per call before the next line is read.
		return (String)m_vctCommands.remove(0);
	}

	/**
	 * Prompts with the description and default value, then gets the next command.
	 *
	 * @return  the next command, or sDefault if it is null or blank
	 */
	public String getNextCommand(String sDescription, String sDefault) throws IOException {
		if (m_sow != null) m_sow.printDetails("\n\t" + sDescription);
		if (sDefault != null && m_sow != null) m_sow.printDetails("" + '[' + sDefault + ']');
		if (m_sow != null) m_sow.printDetails(": ");
		String sCmd = getNextCommand();
		// End of input or a blank answer both fall back to sDefault, which may itself be null.
		if (sCmd == null || sCmd.trim().length() == 0) sCmd = sDefault;
		return sCmd;
	}

	/**
	 * Get the next line of input, skipping lines starting with "//" as these are comments.
	 * If the output writer is not interactive, every line read is echoed to it.
	 *
	 * @return  String
	 */
	private String getNextLine() throws IOException {
		for (String s = m_br.readLine(); s != null; s = m_br.readLine()) {
			// The echo covers skipped "//" lines too, so a non-interactive log shows every line
			// read.
			if (m_sow != null && !m_sow.isInteractive()) {
				m_sow.println(s);
			}
			if (!s.trim().startsWith("//")) {
				return s;
			}
		}
		return null;
	}
}
