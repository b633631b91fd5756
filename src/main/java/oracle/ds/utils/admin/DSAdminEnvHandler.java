/*
 * Gives an admin shell commands to list, read and update connection properties, change the debug
 * output level and send debug traces to a file or standard error. init() fills the connection
 * context and properties from the connection only when it is a DSAdministrator, and
 * doCommandImpl() checks for those null fields before any command that needs them. Each command
 * reads its follow-up input from the shell, and unknown input prints a message and falls back to
 * the Help command.
 */
package oracle.ds.utils.admin;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ds.DSException;
import oracle.ds.comm.message.CommunicationMessageConstants;
import oracle.ds.context.ConnectionContext;
import oracle.ds.context.DebugControl;
import oracle.ds.context.DebugControlConstants;
import oracle.ds.driver.DSConnection;
import oracle.ds.registry.DSAdministrator;
import oracle.ds.utils.DSProperties;

/**
 * The commands from this handler allows the administrator to view, get and change system
 * properties, change the debug level and redirect debug output.
 *
 */
public class DSAdminEnvHandler extends DSAdminHandler implements	CommunicationMessageConstants,
																	DebugControlConstants {

	/**
	 * Stays null unless init() finds a DSAdministrator connection; the Redirect and Change
	 * commands read the debugger through it.
	 */
	private ConnectionContext m_cc = null;
	/**
	 * Stays null unless init() can read the context's properties; Show, Get and Put all need it.
	 */
	private DSProperties m_dsp = null;

	public DSAdminEnvHandler(DSAdminShell shell, DSConnection conn) {
		super(shell, conn);
	}

	/**
	 * Returns false only for Exit or X; every other branch, including unknown commands and errors,
	 * returns true.
	 */
	protected boolean doCommandImpl(String cmd) throws IOException, DSException{
		if (cmd.equalsIgnoreCase("Exit") ||
			cmd.equalsIgnoreCase("X")) {
			return false;

		} else if((m_dsp == null && (cmd.equalsIgnoreCase("Show") || cmd.equalsIgnoreCase("S") ||
			cmd.equalsIgnoreCase("Get") || cmd.equalsIgnoreCase("G") ||
			cmd.equalsIgnoreCase("Put") || cmd.equalsIgnoreCase("P"))) ||
			(m_cc == null && (cmd.equalsIgnoreCase("Redirect") || cmd.equalsIgnoreCase("R")))) {
			// Reached when init() left the needed field null, so the command reports the problem
			// instead of using the missing object.
			m_shell.println("\tFatal Error: Driver can't access the environment\n");
			return true;

		} else if(cmd.equalsIgnoreCase("Show") ||
			cmd.equalsIgnoreCase("S")) {
			Enumeration e = m_dsp.getProperties();
   			m_shell.println("\nSystem Properties");
   			m_shell.println("-----------------");
       		while (e.hasMoreElements()) {
       			String name = (String) e.nextElement();
				m_shell.println(name + "\t" + m_dsp.getProperty(name));
			}
			m_shell.println("");
			return true;

		} else if(cmd.equalsIgnoreCase("Get") ||
			cmd.equalsIgnoreCase("G")) {
			m_shell.printlnDetails("");
			Enumeration e = m_dsp.getProperties();
			int i = 0;
			// Only the number shown in the prompt; if the reply is blank, propName stays null and
			// no default is chosen.
			int read = 1;
			Hashtable ht = new Hashtable();
			while (e.hasMoreElements()) {
				String propName = (String) e.nextElement();
				// Keys run from 1 in enumeration order, so the user's reply is looked up as a
				// position in the printed list.
				ht.put(new Integer(++i),propName);
				m_shell.printlnDetails("\t" + i + ") " + propName);
			}
			m_shell.printDetails("\n\tPlease Choose Property: ["+read+"] ");
			cmd = m_shell.getNextCommand();
			String propName = null;
			if(cmd != null && cmd.trim().length() != 0){
				try{
					read = Integer.parseInt(cmd);
					// A number outside the list, such as 9 when only 3 names are shown, makes get
					// return null here.
					propName = (String)ht.get(new Integer(read));
				} catch(NumberFormatException nfe){
					// Maybe the user wants to bypass
					// selecting property names by manually
					// entering the name.
					propName = cmd;
				}
			}
			String value = m_dsp.getProperty(propName);
			m_shell.println("\tValue for Property <"+ propName + "> is \"" + value + "\"\n");
			return true;

		} else if(cmd.equalsIgnoreCase("Redirect") || 
			cmd.equalsIgnoreCase("R")){
			// A blank reply gives the default "System.err", which is compared ignoring case.
			String result = m_shell.getNextCommand(
				"Please enter the filename for traces; enter System.err to go to standard error", 
				"System.err");
			DebugControl dc = (DebugControl)m_cc.getDebugger();
			if (result.equalsIgnoreCase("System.err")){
				dc.setOutputDestination(System.err);
			} else { 
				// Opens the named file for writing; the PrintWriter flushes on each println, and
				// the same writer also becomes the shell's secondary output.
				FileWriter w = new FileWriter(result);
				PrintWriter pw = new PrintWriter(w, true);
				dc.setOutputDestination(pw);
				m_shell.setSecondaryOutput(pw);
			}
			return true;

		} else if(cmd.equalsIgnoreCase("Change") ||
 						cmd.equalsIgnoreCase("C")){
			m_shell.printlnDetails("");
			m_shell.printlnDetails("\t1) TERSE");
			m_shell.printlnDetails("\t2) VERBOSE");
			m_shell.printlnDetails("\t3) TRACE");
			m_shell.printlnDetails("\t4) OFF");
			String levStr = "";
			// -999 marks that no level matched, so a blank or unknown reply reaches the Unknown
			// debug level message.
			int levCtte = -999;
			m_shell.printDetails("\n\tPlease input the new Debug Level: [1] ");
			levStr = m_shell.getNextCommand();
			if(levStr != null && levStr.trim().length() != 0){
				if (levStr.equalsIgnoreCase("TERSE") || levStr.equals("1")) {
					// Each level is matched by name or by menu number; e.g. "3" or "trace" gives 2
					// and is shown as TRACE, and OFF gives -1.
					levCtte = 0; 
					levStr = "TERSE";
				} else if(levStr.equalsIgnoreCase("VERBOSE") || levStr.equals("2")) {
					levCtte = 1;
					levStr = "VERBOSE";
				} else if(levStr.equalsIgnoreCase("TRACE") || levStr.equals("3")) {
					levCtte = 2;
					levStr = "TRACE";
				} else if(levStr.equalsIgnoreCase("OFF") || levStr.equals("4")) {
					levCtte = -1;
					levStr = "OFF";
				}
			}
			if(levCtte != -999) {
				// Setting the level also needs the connection to be a DSAdministrator; otherwise
				// nothing is changed.
				if(m_conn instanceof DSAdministrator) {
					m_cc.getDebugger().setOutputLevel(levCtte);
					m_shell.println("\tDebug Level successfully set to " + levStr + "\n");
				} else {
					m_shell.println("\tFatal Error: Driver can't set Output Level");
				}
			}else {
               	m_shell.println("Unknown debug level: " + levStr);
        	}
			return true;

		} else if(cmd.equalsIgnoreCase("Put") ||
		cmd.equalsIgnoreCase("P")) {
			m_shell.printlnDetails("");
			Enumeration e = m_dsp.getProperties();
			int i = 0;
			int read = 1;
			Hashtable ht = new Hashtable();
			while (e.hasMoreElements()) {
				String propName = (String) e.nextElement();
				ht.put(new Integer(++i),propName);
				m_shell.printlnDetails("\t" + i + ") " + propName);
			}
			m_shell.printDetails("\n\tPlease Choose Property: ["+read+"] ");
			// Selects the property the same way as Get: a list number, or the name typed in
			// directly.
			cmd = m_shell.getNextCommand();
			String propName = null;
			if(cmd != null && cmd.trim().length() != 0){
				try{
					read = Integer.parseInt(cmd);
					propName = (String)ht.get(new Integer(read));
				} catch(NumberFormatException nfe){
					// Maybe the user wants to bypass
					// selecting property names by manually
					// entering the name.
					propName = cmd;
				}
			}
			String value = m_dsp.getProperty(propName);
			m_shell.printlnDetails("\tOld Value for Property <"+ propName + "> is \"" + value + "\"\n");
			m_shell.printDetails("\n\tPlease input a new value for Property: ");
			cmd = m_shell.getNextCommand();
			// A blank reply aborts without calling setProperty, so the old value stays.
			if(cmd != null && cmd.trim().length() != 0){
				value = cmd;
				m_dsp.setProperty(propName , value);
				m_shell.printlnDetails("The change will affect all subsequent connections but not the current one. ");
			} else{
				m_shell.println("\tMissing new value. Aborting...\n");
			}
			return true;
		}
		m_shell.println("Unknown DSAdminShell.Environment command: \"" + cmd + "\"\n");
		// Shows the menu again after an unknown command, through the inherited doCommand.
		doCommand("Help");
		return true;
	}
  
  	public void init() {
		// For any other connection type both fields stay null, and the null checks in
		// doCommandImpl report the environment as unreachable.
		if (m_conn instanceof DSAdministrator) {
			DSAdministrator dsa = (DSAdministrator) m_conn;
			try {
				m_cc = dsa.getConnectionContext();
				m_dsp = m_cc.getProperties();
			} catch (DSException e) {
				// A failure here is printed, not thrown, so the shell keeps running with whichever
				// fields were set.
				m_shell.printException(e);
			}
		}
	}

	protected void showMenuBody() {
		m_shell.println("");
		m_shell.println("\tAvailable Commands");
		m_shell.println("\t------------------");
		m_shell.println("\tShow     (S): Shows the properties");
		m_shell.println("\tGet      (G): Retrieves a Property");
		m_shell.println("\tPut      (P): Updates a Property persistently");
		m_shell.println("\tChange   (C): Change debug level");
		m_shell.println("\tRedirect (R): Redirect debug ouput destination");
		m_shell.println("");
		m_shell.println("\tExit   (X): Return to Top Level Shell");
		m_shell.println("\tQuit   (Q): Quit from DSAdminShell");
		m_shell.println("");
	}
}
