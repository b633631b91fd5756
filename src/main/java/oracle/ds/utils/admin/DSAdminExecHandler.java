/*
 * Runs an interactive subshell that sends service execution requests over a DSConnection, either
 * waiting for the response or, when the connection is a DSAsynchConnection, dispatching the
 * request and printing responses later as they arrive through the listener callbacks.
 * doCommandImpl routes each typed command to request execution, session open/close, or exit.
 * m_szSessionID is shared by these paths so that requests run within a session whenever one is
 * open. init registers this object as the response listener on an asynchronous connection, which
 * is how results reach onResponse and onException.
 */
package oracle.ds.utils.admin;

import java.io.FileInputStream;
import java.io.IOException;

import oracle.ds.DSException;
import oracle.ds.comm.message.CommunicationMessageConstants;
import oracle.ds.comm.message.DSRequest;
import oracle.ds.comm.message.DSResponse;
import oracle.ds.comm.message.DSResponseListener;
import oracle.ds.context.DebugControlConstants;
import oracle.ds.driver.DSAsynchConnection;
import oracle.ds.driver.DSConnection;
import oracle.ds.registry.DSClassificationConstants;

public class DSAdminExecHandler extends DSAdminHandler implements DSResponseListener, CommunicationMessageConstants, DSClassificationConstants, DebugControlConstants{

    /**
     * Set by openSession and cleared by a successful closeSession; null or blank means no session
     * is open, and every use checks both before passing it on.
     */
    private String m_szSessionID = null;


    public DSAdminExecHandler(DSAdminShell shell, DSConnection conn){
        super(shell, conn);
    }


    private void closeSession(){
        m_shell.printlnDetails("\n\tClose Session");
        m_shell.printlnDetails("\t-------------");

        m_shell.printDetails("\tClosing <"+m_szSessionID+">...");
        try{
            m_conn.closeSession(m_szSessionID);
            // Reached only if the close succeeded; on DSException the ID is kept, so a later Close
            // or Exit tries again.
            m_szSessionID=null;
            
            m_shell.println("Done");
            
        }catch(DSException dse){
            m_shell.printException("\tWarning: Session not opened properly",dse);
        }
    }



    /**
     * Returns false only for Exit/X, which ends the doOperation loop; all other commands return
     * true. Asynch/A counts only on an asynchronous connection; otherwise it falls through to the
     * unknown-command branch.
     */
    protected boolean doCommandImpl(String szCommand)throws IOException, DSException{
        if(szCommand.equalsIgnoreCase("Exit") || 
           szCommand.equalsIgnoreCase("X")){
            
            // An open session is closed before leaving so the ID is not left held by this handler.
            if(m_szSessionID != null && m_szSessionID.trim().length() != 0){
                closeSession();
            }
            return false;

        }else if(szCommand.equalsIgnoreCase("Synch") ||
                 szCommand.equalsIgnoreCase("S") ||
                 ((m_conn instanceof DSAsynchConnection) && (szCommand.equalsIgnoreCase("Asynch") || szCommand.equalsIgnoreCase("A")))
                ){
            
            return doExecution(szCommand);

        }else if(szCommand.equalsIgnoreCase("Open") || 
                 szCommand.equalsIgnoreCase("Close") ||
                 szCommand.equalsIgnoreCase("O") ||
                 szCommand.equalsIgnoreCase("C")){

            return doSessionControl(szCommand);

        }else{
            m_shell.println("Unknown DSAdminShell.Execute command: \""+szCommand+"\"\n");
            // Goes through the base dispatcher, which prints this handler's menu via showMenuBody.
            doCommand("Help");
        }

        return true;
    }



    /**
     * Asks for a service, then a request file, builds a request and sends it. The abort paths also
     * return true, so a missing service or file keeps the subshell running.
     */
    private boolean doExecution(String szCmd) throws IOException, DSException{
        String szServiceID=null, szRequestFile=null;
        FileInputStream fis=null;
        String[] szaContextStrings={"\n\tList of Services Available", "\t--------------------------"};
        
        szServiceID = m_shell.chooseService(szaContextStrings, "to Execute");
        if((szServiceID == null || szServiceID.trim().length() == 0)){
            m_shell.println("\tMissing Service ID. Aborting...\n");
            return true;
        }

        // The configured default may be null, in which case the prompt shows no default.
        szRequestFile = m_shell.m_cmdLineInitUtils.getDefaultRequestFileFromConfig(szServiceID);

        m_shell.printDetails("\n\tPlease input a Request XML file");
        if(szRequestFile != null){
            m_shell.printDetails("...\n\tDefault ["+szRequestFile+"]: ");
        }
        else{
            m_shell.printDetails(": ");
        }
        // an empty answer keeps the configured default request file
        String szInput=m_shell.getNextCommand();
        if(szInput != null && szInput.trim().length() != 0){
            szRequestFile=szInput;
        }

        // Aborts when both the typed answer and the configured default are empty.
        if(szRequestFile == null || szRequestFile.trim().length() == 0){
            m_shell.println("\tMissing Request File. Aborting...\n");
            return true;
        }

        // A missing file throws FileNotFoundException, an IOException that propagates to
        // doOperation, which reports the failure and keeps prompting.
        fis = new FileInputStream(szRequestFile);
        
        DSRequest req = m_conn.createDSRequest(szServiceID, fis);

        String szReqID = req.getRequestID();

        // szCmd arrives here only as Synch/S or Asynch/A; the else branch rechecks the connection
        // type before casting.
        if(szCmd.equalsIgnoreCase("Synch") || szCmd.equalsIgnoreCase("S")){
            m_shell.println("\tSynchronous Execution with Request ID ["+szReqID+"] ... \n");
            
            DSResponse res=null;
            if(m_szSessionID != null && m_szSessionID.trim().length() != 0){
                res = m_conn.executeSynch(req, m_szSessionID);
            }
            else{
                res = m_conn.executeSynch(req);
            }
            m_shell.println("Writing synchronous Response");
            
            // The synchronous response is written directly to the shell's output writer.
            res.writeResponse(m_shell.getOutputWriter());
            
            m_shell.println("");

        }else if(m_conn instanceof DSAsynchConnection){
            if(m_szSessionID != null && m_szSessionID.trim().length() != 0){
                ((DSAsynchConnection)m_conn).executeAsynch(req,m_szSessionID);
            }
            else{
                ((DSAsynchConnection)m_conn).executeAsynch(req);
            }
            
            // The response itself arrives later through onResponse.
            m_shell.println("\tAsynchronous Execution with Request ID ["+szReqID+"] Pending... \n");
        }

        return true;
    }



    /**
     * Allows at most one session at a time: Open is refused while a session is open, and Close is
     * refused when none is. Always returns true, so mismatches never end the subshell.
     */
    private boolean doSessionControl(String szCmd){
        if(szCmd.equalsIgnoreCase("Open") || szCmd.equalsIgnoreCase("O")){
            if(m_szSessionID != null && m_szSessionID.trim().length() != 0){
                m_shell.println("\tOpen/Close mismatch (must close Session <"+m_szSessionID+"> first before opening a new one)\n");
                return true;
            }
            
            openSession();

        }else if(m_szSessionID == null || m_szSessionID.trim().length() == 0){
            m_shell.println("\tOpen/Close mismatch (No existing Sessions)\n");
            return true;

        }else{

            closeSession();            
        }

        return true;
    }


    /**
     * Registers only on asynchronous connections; synchronous ones never call back.
     */
    public void init(){
        if(m_conn instanceof DSAsynchConnection){
            ((DSAsynchConnection)m_conn).addDSResponseListener(this);    
        }
    }

    public void onException(final Exception e){
        m_shell.println("");
        m_shell.printException("\nReceived Asynchronous Exception", e, "=== End of Asynchronous Exception ====");
    }


    public void onResponse(final DSResponse response){
        
        try{
            // The MSG_REQ_ID header lets the user match this output to the Request ID printed when
            // the request was dispatched.
            m_shell.println("\nWriting Asynchronous Response with Request ID ["+response.getHeaderValue("MSG_REQ_ID")+"]");
            response.writeResponse(m_shell.getOutputWriter());

        }catch(IOException ex){
            // Write failures are reported here rather than thrown out of the callback.
            m_shell.printException(ex);
        }
    }



    private void openSession(){
        m_shell.printlnDetails("\n\tOpen Session");
        m_shell.printlnDetails("\t-------------");

        m_shell.printDetails("\tOpening...");

        try{
            // On DSException the field keeps its earlier value, which doSessionControl has already
            // ensured is null or blank.
            m_szSessionID = m_conn.openSession();
            
            m_shell.println("Done <"+m_szSessionID+">\n");
            
        }catch(DSException dse){
            m_shell.printException("\t"+"Warning: Session not opened properly",dse);
        }
    }



    protected void showMenuBody(){
        
        m_shell.println("");
        
        m_shell.println("\tAvailable Commands");
        m_shell.println("\t------------------");
    
        m_shell.println("\tSynch  (S): Make a Synchronous Execution Request");
        
        // Kept in step with doCommandImpl, which accepts Asynch only for this connection type.
        if(m_conn instanceof DSAsynchConnection){
            m_shell.println("\tAsynch (A): Make an Asynchronous Execution Request");
        }
        
        m_shell.println("\tOpen   (O): Open a Session");
        m_shell.println("\tClose  (C): Close a Session");
        m_shell.println("");
        m_shell.println("\tExit   (X): Return to Top Level Shell");
        m_shell.println("\tQuit   (Q): Quit from DSAdminShell");
        m_shell.println("");
    }


}
