/*
 * Base for admin subshell handlers: doCommand handles null, blank, Help and Enter, which are
 * common to every handler, and passes anything else to the subclass's doCommandImpl. A false
 * return tells the caller to end the subshell. doOperation runs a nested handler's prompt loop
 * until its doCommand returns false, then shows this handler's menu again.
 */
package oracle.ds.utils.admin;

import java.io.IOException;

import oracle.ds.DSException;
import oracle.ds.driver.DSConnection;

public abstract class DSAdminHandler{
	
	/* ========================================================
	 *              P r o t e c t e d     F i e l d 
	 * ======================================================== 
	 */
	protected DSAdminShell m_shell=null;
	protected DSConnection m_conn = null;


	/* ========================================================
	 *                   C o n s t r u c t o r
	 * ======================================================== 
	 */
	public DSAdminHandler(DSAdminShell shell, DSConnection conn){
		m_shell=shell;
		m_conn = conn;
	}	


	/* ========================================================
	 *               S i m p l e    M e t h o d (s)
	 * ======================================================== 
	 */
	public final boolean doCommand(String szCommand)throws IOException,DSException{
		// A null command ends the subshell by returning false; a blank one is ignored.
		if(szCommand == null){
			return false;
		}
		
		else if(szCommand.trim().length() == 0){
			return true;
		}
			
		else if(szCommand.equalsIgnoreCase("Help") || szCommand.equalsIgnoreCase("H")){
			showMenuBody();
			return true;
		}

		else if(szCommand.equalsIgnoreCase("Enter")){
			// Enter is sent on entering or returning to a shell; the menu is printed only in
			// interactive mode.
			if(m_shell.isInteractive()){
				showMenuBody();
			}
		}

		else{
			return doCommandImpl(szCommand);
		}

		return true;
	}



	protected abstract boolean doCommandImpl(String szCommand)throws IOException,DSException;


	/**
	 * Always returns true, so the calling shell keeps running after the nested one ends.
	 */
	protected boolean doOperation(DSAdminHandler opHandler, String szOpName, String szCurrShellName, String szReturnShellName)throws IOException{
		m_shell.printlnDetails("\nEntering "+szOpName+" Operation Subshell");
		
		opHandler.init();

		boolean bShellInit=true;

		try{
			// Any exception from the initial Enter is ignored, and bShellInit stays true so the
			// loop still starts.
			bShellInit=opHandler.doCommand("Enter");	

		}catch(Exception e){
		}

		while(bShellInit){
			m_shell.print(szCurrShellName+"."+szOpName+"> ");
			
			try{
				
				bShellInit=opHandler.doCommand(m_shell.getNextCommand());
			
			}catch(Exception e){
				// A failed command is reported and bShellInit is left unchanged, so the loop keeps
				// prompting.
				m_shell.printException("\n\n\t### "+szOpName+" Operation Failed!!!", e);
			}
		}

		m_shell.printlnDetails("\nReturning to "+szReturnShellName+" Shell\n");

		try{
			// Redisplays this shell's menu after returning from the nested shell.
			doCommand("Enter");
		}catch(Exception e){
		}
		
		return true;
	} 



	public void init(){
		
	}



	protected abstract void showMenuBody();


}
