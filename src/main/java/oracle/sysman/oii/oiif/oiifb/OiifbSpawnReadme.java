/*
 * Opens a readme file, first through the preferred tool with the readme path as its argument, or
 * otherwise by executing the readme path itself. If spawning fails, a readme dialog is shown. When
 * the user picks a viewer there, the viewer plus the readme path is tried next, and this repeats
 * while the dialog keeps asking to spawn. Each spawn logs the command before starting the process.
 * spawn stores all state in fields that showReadme then reads.
 */
package oracle.sysman.oii.oiif.oiifb;

import java.io.File;
import java.text.MessageFormat;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.oii.oiif.oiifd.OiifdReadmeDlg;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixSpawnException;
import oracle.sysman.oii.oiix.OiixSpawner;

/**
 * This class spawns a program to read any 'readme' documents that
 * ship with the product.
 */
public class OiifbSpawnReadme
{
    /**
     * Command run on retries; it is rebuilt from the viewer chosen in the dialog plus the readme
     * path.
     */
    private String m_toExec;
    private String m_readmeFile;
    private String m_prefTool;
    private BufferedFrame m_mainFrame;
    /**
     * Built on the first spawn failure and reused on later passes, so one dialog instance serves
     * the whole loop.
     */
    private OiifdReadmeDlg m_readmeDialog;

    public void spawn(BufferedFrame mainFrame, String toExec, String readmeFile, String prefTool)
    {
        m_toExec = toExec;
        m_readmeFile = readmeFile;
        m_mainFrame = mainFrame;
        m_prefTool = prefTool;
        // showReadme reads the fields set just above, so they must be assigned first, and
        // m_prefTool must not be null.
        showReadme();
    }

    /**
     * Executes the readme modal for showing readme file
     */
    public void showReadme()
    {
        int dlgReturn = 0;
        // Only the first pass uses the preferred tool or the readme path; later passes run
        // m_toExec.
        boolean firstTry = true;
        do
        {
            try
            {
                if(!firstTry)
                {
                    executeSpawner(m_toExec, null);
                }
                else if(!m_prefTool.equals(""))
                {
                    String[] argv = new String[1];
                    argv[0] = m_readmeFile;

                    executeSpawner(m_prefTool, argv);
                }
                else
                {
                    executeSpawner(m_readmeFile, null);
                }

                // Reaching this line means the process started, so the loop condition fails and
                // the method returns.
                dlgReturn = OiifdReadmeDlg.FILE_VIEWED;

            }
            catch(OiixSpawnException ose)
            {
                // Only a failed retry of a user-chosen viewer raises an alert; a failed first
                // attempt goes straight to the dialog.
                if(!firstTry)
                {
                    String[] errInserts =
                    {
                        m_toExec
                    };

                    String message = MessageFormat.format(
                        OiixResourceBundle.getString("S_ERR_EXEC_README1"), // LOCALIZE
                        errInserts);

                    OiifmAlert.displayError(m_mainFrame, message);
                }
                firstTry = false;

                if(m_readmeDialog == null)
                {
                    //A quoted path is stripped of its quotes first.
                    //E.g. "C:\...\Readme Here.htm"
                    File readmeFile = new File(stripQuotes(m_readmeFile));
                    m_readmeDialog = new OiifdReadmeDlg(
                        m_mainFrame, readmeFile);
                }

                // Any return other than SPAWN_VIEWER ends the loop.
                dlgReturn = m_readmeDialog.doModal();

                if(dlgReturn == OiifdReadmeDlg.SPAWN_VIEWER)
                {
                    // For example, app "viewer" and readme path "r.txt" give "viewer " followed by
                    // the standard form of "r.txt".
                    m_toExec = new StringBuffer(
                        String.valueOf(m_readmeDialog.getApp())).append(" ").append(
                        OiixPathOps.getStandardForm(m_readmeFile)).toString();
                }
            }
        }
        while (dlgReturn == OiifdReadmeDlg.SPAWN_VIEWER);
    }

    /**
     * executes an external program  Calls worker methods
     */
    private void executeSpawner(String application, String[] args)
         throws OiixSpawnException
    {

            try
            {
                executeSpawnerImpl(application, args);
            }
            catch (OiixSpawnException ose)
            {
                // The exception is passed on unchanged so that showReadme can show the dialog.
                throw ose;
            }
    }

    /**
     *
     *  @param application - The application to execute
     *  @param arguments - The arguments to be passed to the application,
     *              or NULL.
     */
    private void executeSpawnerImpl(String application,
                                    String[] arguments)
         throws OiixSpawnException
    {
        OiixSpawner spawner = new OiixSpawner();

        String[] dlogInserts = {
            application
        };

        OiiolTextLogger.appendText(
            MessageFormat.format(
                OiixResourceBundle.getString("S_README_LOG"), dlogInserts));

        // Failures to start surface as OiixSpawnException to the callers above.
        spawner.beginExecute(application, arguments, null);
    }

    /**
     * Strips off the quotes if a path is in quotes.
     *  E.g. "C:\...\Readme Here.htm"
     *  @param readmeFile The file path.
     */
    private String stripQuotes(String readmeFile)
    {        
        // For example, "\"Readme Here.htm\"" becomes "Readme Here.htm", while an unquoted path is
        // returned unchanged.
        if(readmeFile.startsWith("\"") && readmeFile.endsWith("\""))//$NON-NLS-1$ //$NON-NLS-2$
        {
            return readmeFile.substring(1,readmeFile.length()-1);
        }

        return readmeFile;
    }
}
