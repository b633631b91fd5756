/*
 * Base class for one level of the admin command shell. doCommand filters out end of input, blank
 * lines, help and the "Enter" signal, then passes any other command to the subclass's
 * doCommandImpl. doOperation runs a nested handler's own read-and-dispatch loop until that handler
 * returns false. A false result from doCommand means leave the current level.
 */
package oracle.syndication.server.admin;

import java.io.IOException;

import oracle.jsp.dbutil.ConnCacheBean;
import oracle.syndication.OSSException;

public abstract class OSSAdminHandler {
	protected OSSAdminShell m_shell;
	protected ConnCacheBean m_ccb;

	protected OSSAdminBean m_bean;

	public OSSAdminHandler(OSSAdminShell shell, ConnCacheBean ccb) {
		m_shell = shell;
		m_ccb = ccb;
	}

	/**
	 * Returns false only on a null command (end of input) or when the subclass does. "Enter"
	 * redraws the menu only in interactive mode, so scripts produce no menu output.
	 */
	public final boolean doCommand(String szCommand) throws IOException,
			OSSException {
		if (szCommand == null) // EOF
		{
			return false;
		}

		if (szCommand.trim().length() == 0) { // Skip blank lines.
			return true;
		}

		if (szCommand.equalsIgnoreCase("Help")
				|| szCommand.equalsIgnoreCase("H")) {
			showMenuBody();
			return true;
		} else if (szCommand.equalsIgnoreCase("Enter")) {
			if (m_shell.isInteractive()) {
				showMenuBody();
			}

			return true;
		}

		return doCommandImpl(szCommand);
	}

	protected abstract boolean doCommandImpl(String szCommand)
			throws IOException, OSSException;

	protected abstract void showMenuBody();

	protected boolean doOperation(OSSAdminHandler opHandler,
			String szOperationName, String szStartPrompt, String szExitPrompt)
			throws IOException {
		m_shell.printlnDetails("\nEntering " + szOperationName
				+ " Operation Subshell");

		opHandler.init();

		boolean bRetVal = true; // true <==> doOperation stay in current shell
		try {
			// The child's init runs before its first "Enter", and an exception from that call is
			// ignored, so the loop still starts.
			bRetVal = opHandler.doCommand("Enter");
		} catch (Exception ex) {
		}

		while (bRetVal) {
			m_shell.print(szStartPrompt + "." + szOperationName + ">" + " ");

			try {
				// A failing command is reported but does not end the subshell; only a false return
				// does.
				bRetVal = opHandler.doCommand(m_shell.getNextCommand());
			} catch (Exception ex) {
				m_shell.printException("\n\n\t### " + szOperationName
						+ " Operation Failed!!!", ex);

			}
		}

		m_shell.printlnDetails("\nReturning to " + szExitPrompt + " Shell\n");
		try {
			// Sends "Enter" to this handler again so the parent menu reappears; returning true
			// keeps the parent loop running.
			doCommand("Enter");
		} catch (Exception ex) {
		}

		return true;
	}

	public void init() {
	}
}
