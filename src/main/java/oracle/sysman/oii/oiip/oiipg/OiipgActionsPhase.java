/*
 * Prepares the privileged root.sh step of an install session, and does so only on platform group
 * -1. initialize takes the home directory from the session's ORACLE_HOME_VAR_NAME variable, or
 * from its argument. It resolves root.sh under that directory, renames any existing copy and
 * writes a fresh executable script that holds just the shebang line. getPrivelegedOps then wraps
 * that location in a wizard operation, so initialize must run first or the location is still null.
 * Other platform groups get no link phase, no script and a null operation.
 */
package oracle.sysman.oii.oiip.oiipg;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifw.OiifwRootShWCDE;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.osd.unix.OiipuUnixOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;

public class OiipgActionsPhase
{
    private OiicInstallSession  m_instSession;
    /**
     * Native-form path of root.sh; it stays null until initialize runs on platform group -1.
     */
    private String              m_rootShLoc;

    public OiipgActionsPhase(OiicInstallSession instSession)
    {
        m_instSession   = instSession;
        m_rootShLoc     = null;
    }

    /**
     * Determines whether we need to execute the link phase
     *
     * @return true indicates that we need to link,
     *         false otherwise
     */
    public boolean needLinkPhase()
    {
        return needLinkPhaseForPlat(OiixPlatform.getCurrentPlatform());
    }

    public boolean needLinkPhaseForPlat(int platform)
    {
        // Only platform group -1 needs linking; every other group, including unknown ones, keeps
        // false.
        boolean flag = false;
        switch(OiixPlatform.getPlatGroup(platform))
        {
        case -1:
            flag = true;
            break;
        }
        return flag;
    }

    public void initialize()
    {
        String oracleHome = (String) m_instSession.getSessionContext().getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME).getValue();
        initialize(oracleHome);
    }

    public void initialize(String oracleHome)
    {
        switch(OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()))
        {
        default:
            break;

        case -1:
            String rootPath_nat = OiixPathOps.getNativeForm(OiixPathOps.concatPath(oracleHome, "root.sh"));
            m_rootShLoc = rootPath_nat;
            initRootShLocation(m_rootShLoc);
            break;
        }
    }

    // returns the privileged operation for this platform, or null if there is none
    public OiifbWizOperation getPrivelegedOps()
    {
        OiifwRootShWCDE wcde = null;

        switch(OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()))
        {
        default:
            break;

        case -1:
            OiipuUnixOps unixOps = new OiipuUnixOps();
            // The third argument is 0 when the current user id is 0 and 1 for any other user.
            wcde = new OiifwRootShWCDE(m_rootShLoc, m_instSession, ((unixOps.getUserId() == 0) ? 0 : 1) );
            break;
        }
        return wcde;
    }

    public String getRootShLocation()
    {
        return m_rootShLoc;
    }

    private void initRootShLocation(String loc)
    {
        File rootSh = new File(loc);
        if(rootSh.exists()){
            // The existing script is renamed, e.g. /u01/home/root.sh becomes
            // /u01/home/root.sh.old; the renameTo result is ignored, and the FileWriter below
            // truncates whatever is still at loc.
            String rootShBkup = new StringBuffer(loc).append(".old").toString();
            File rootShBkup_f = new File(rootShBkup);
            rootSh.renameTo(rootShBkup_f);
        }

        try{
            PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(loc)));
            pw.write("#!/bin/sh");
            pw.println();
            pw.close();
            OiipuUnixOps unixOps = new OiipuUnixOps();
            // 0755 is a Java octal literal: the owner gets read, write and execute, and group and
            // others get read and execute. Write and chmod failures are only printed, so callers
            // are not told.
            unixOps.chmod(loc, 0755);
        }catch(IOException ioe){
            ioe.printStackTrace();
        }catch(OiilNativeException oose){
            oose.printStackTrace();
        }
    }

    /**
     * Treats the script as empty when it has at most one line, which is only the shebang written
     * by initRootShLocation; a missing or unreadable file also counts as empty.
     */
    public boolean isEmptyRootSh(String loc){
        boolean result = true;
        try{
            LineNumberReader lnr = new LineNumberReader(new FileReader(loc));
            lnr.readLine();
            if(lnr.readLine() != null){
                result = false;
            }
        }catch(IOException ioe){
        }
        return result;
    }

}
