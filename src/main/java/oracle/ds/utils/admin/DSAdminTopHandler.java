/*
 * Dispatches one top-level command typed at the admin shell and returns whether the shell loop
 * should keep running. Exit or X returns false, which ends the loop in the shell's run method.
 * Registry and property commands are matched only when the current connection is a
 * DSAdministrator. Exec hands off to an execution sub-handler, and Connect swaps the connection
 * through the shell's prompt. Any other text prints an error and falls through to the Help
 * command.
 */
package oracle.ds.utils.admin;

import java.io.IOException;

import oracle.ds.DSException;
import oracle.ds.comm.message.CommunicationMessageConstants;
import oracle.ds.context.ConnectionContext;
import oracle.ds.context.DebugControlConstants;
import oracle.ds.driver.DSConnection;
import oracle.ds.registry.DSAdministrator;
import oracle.ds.utils.DSProperties;

/**
 *  Top level command handler of the DSAdminShell
 *
 */
public class DSAdminTopHandler extends DSAdminHandler implements CommunicationMessageConstants, DebugControlConstants {
    private ConnectionContext m_cc = null;
    private DSProperties m_dsp = null;

  /**
   *
   * @param parentHandler the owning shell
   * @param conn the current connection
   */
  public DSAdminTopHandler(DSAdminShell parentHandler, DSConnection conn) {
    super(parentHandler, conn);
	}

  /**
   * Dispatches a top level command
   * @param szOperation the command
   * @return false when the shell should exit
   * @throws DSException
   * @throws IOException
   */
  protected boolean doCommandImpl(String szOperation) throws DSException, IOException {

    // Exit
    if (szOperation.equalsIgnoreCase("Exit") || szOperation.equalsIgnoreCase("X"))
			return false;

		// Reg and Prop are recognised only for administrator connections. For any other connection
		// they fall through to the unknown-command path, which matches the menu in showMenuBody.
		if (m_conn instanceof DSAdministrator) {
			if (szOperation.equalsIgnoreCase("Reg") || szOperation.equalsIgnoreCase("R"))
				return doOperation(new DSAdminRegHandler(m_shell, m_conn), "Registry");
      if (szOperation.equalsIgnoreCase("Prop") || szOperation.equalsIgnoreCase("P"))
				return doOperation(new DSAdminEnvHandler(m_shell, m_conn), "Environment");
		}

    if (szOperation.equalsIgnoreCase("Exec") || szOperation.equalsIgnoreCase("E"))
			return doOperation(new DSAdminExecHandler(m_shell, m_conn), "Execution");

		if (szOperation.equalsIgnoreCase("Connect") || szOperation.equalsIgnoreCase("C"))
			return doConnect();

    m_shell.println("Unknown DSAdminShell command: \"" + szOperation + "\"\n");
		// The result of the Help command becomes this call's result, so an unknown command does
		// not end the shell.
		return doCommand("Help");
	}

  private boolean doConnect() throws IOException {
		try {
			// connectFromPrompt also closes and replaces the shell's own connection. Assigning
			// here keeps this handler on the same new connection.
			this.m_conn = this.m_shell.connectFromPrompt();
		} catch (Exception E) {
			// An IOException means input itself failed, so it is rethrown to the shell loop, which
			// then bails out. Other failures keep the old connection and the shell running.
			if (E instanceof IOException)
				throw (IOException)E;
			else
				this.m_shell.printException("Unable to connect, retains the existing one.", E);
		}

		return true;
	}

	private boolean doOperation(DSAdminHandler subHandler, String szHandlerOperation)
	throws IOException
	{
		return doOperation(subHandler, szHandlerOperation, "DSAdminShell", "Top Level");
	}

	protected void showMenuBody()
	{
		m_shell.println("");
		m_shell.println("\t" + "Available Commands");
		m_shell.println("\t" + "------------------");
		if (m_conn instanceof DSAdministrator) {
			m_shell.println("\t" + "Reg  (R): Registry Operations");
      m_shell.println("\t" + "Prop (P): Shell Properties");
		}
		m_shell.println("\t" + "Exec (E): Execution Operations");
    m_shell.println("\t" + "Connect (C): Connect to Dynamic Services Engine");
		m_shell.println("");
		m_shell.println("\t" + "Exit (X): Exit from the DSAdminShell");
		m_shell.println("\t" + "Quit (Q): Quit from the DSAdminShell");
		m_shell.println("");
	}
}
