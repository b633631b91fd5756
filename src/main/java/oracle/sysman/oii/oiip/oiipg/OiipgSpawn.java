/*
 * Wraps process launching across platform groups: getAssociatedCommand turns a document path into
 * the open command registered for its extension, modifyCmdLine prefixes a shell invocation, and
 * asyncExec starts a command without waiting. Group -3 uses the Win32 native calls and group -1
 * uses OiixSpawner. Other groups get commands back unchanged, and asyncExec does nothing for them.
 * An instance also holds four localized spawn error messages that checkForErr matches against a
 * given message text.
 */
package oracle.sysman.oii.oiip.oiipg;

import java.io.IOException;

import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixSpawnException;
import oracle.sysman.oii.oiix.OiixSpawner;

public class OiipgSpawn
{
    String m_errMsg [];
    /**
     * Must equal the number of messages the constructor fills in, since checkForErr indexes the
     * array up to this count.
     */
    private int m_numKnownErr = 4;

    private static String key = "HKEY_LOCAL_MACHINE";
    private static String subKey = "SOFTWARE\\Classes";

    public OiipgSpawn ()
    {
        m_errMsg = new String [m_numKnownErr];
        m_errMsg [0] = OiixResourceBundle.getString ("S_ERR_SPAWN_CMD");
        m_errMsg [1] = OiixResourceBundle.getString ("S_ERR_SPAWN_PATH");
        m_errMsg [2] = OiixResourceBundle.getString ("S_ERR_SPAWN_DIR");
        m_errMsg [3] = OiixResourceBundle.getString ("S_ERR_SPAWN_EXE");
    }

    public static String getAssociatedCommand (String commandLine)
        throws OiilNativeException
    {
        int plat = OiixPlatform.getCurrentPlatform ();
        int platgroup = OiixPlatform.getPlatGroup (plat);
        String command = commandLine;

        switch (platgroup)
        {
        case -3:
            switch (plat)
            {
            case 912:
            case 50:
            case 615:
                {
                    // Take the extension after the last period in the command
                    // line, look up the file type registered for it and then
                    // the open command registered for that file type.

                    String fileExt;
                    // Uses the last period anywhere in the line, arguments included; a trailing
                    // quote is then stripped, so a quoted path ending in a.txt gives the extension
                    // .txt.
                    int pos0 = commandLine.lastIndexOf (".");

                    if (pos0 != -1)
                    {
                        fileExt = commandLine.substring (
                                pos0, commandLine.length ()).trim ();
                        // get rid of last quote
                        if (fileExt.endsWith ("\""))
                        {
                            fileExt = fileExt.substring (0, fileExt.length () - 1).trim ();
                        }
                        // begin searching for the application associated with the
                        // file extension
                        String fileKey = OiipwWin32NativeCalls.RegGetValue (key, subKey + "\\" + fileExt, "");

                        // A null from either registry lookup leaves the command line unchanged.
                        if (fileKey != null)
                        {
                            // found application associated with the file
                            String openCommand = OiipwWin32NativeCalls.RegGetValue (key,
                                subKey + "\\" + fileKey + "\\shell\\open\\command", "");
                            if (openCommand != null)
                            {
                                // a more complex command, we must expand the environment strings
                                String newCommand = OiipwWin32NativeCalls.expandEnvironmentStrings (openCommand);

                                // With no %1 placeholder the line is appended after a space.
                                // Otherwise the quoted form "%1" is replaced first, so the
                                // caller's line also takes the place of the surrounding quotes,
                                // and then any bare %1 is replaced.
                                if (newCommand.indexOf ("\"%1\"") == -1 &&
                                    newCommand.indexOf ("%1") == -1)
                                {
                                    newCommand += " " + commandLine;
                                }
                                else
                                {
                                    newCommand = OiixFunctionOps.replaceStr (newCommand, "\"%1\"", commandLine);
                                    newCommand = OiixFunctionOps.replaceStr (newCommand, "%1", commandLine);
                                }
                                command = newCommand;
                            }
                        }
                    }
                }
                break;

            default:
            }

            break;

        case -1:

        default:
        }

        return command;
    }

    public String modifyCmdLine (String cmdLine)
    {
        String modCmdLine = cmdLine;
        int plat = OiixPlatform.getCurrentPlatform ();
        int platgroup = OiixPlatform.getPlatGroup (plat);
        String prefix = "cmd /c ";

        switch (platgroup)
        {
        case -3:
            switch (plat)
            {
            case 50:
            case 615:
                // No break: after choosing this prefix, control falls through to the 912 branch,
                // which builds the result.
                prefix = "command /c ";

            case 912:
                String finalCmdLine = cmdLine.trim ();

                if (finalCmdLine.startsWith ("\"") && finalCmdLine.endsWith ("\""))
                {
                    int newLen = finalCmdLine.length () - 2; // skip 2
                    finalCmdLine = finalCmdLine.substring (1, newLen + 1);
                    finalCmdLine = finalCmdLine.trim ();
                }
                // The result is the prefix plus the untrimmed original line, e.g. dir becomes cmd
                // /c dir on platform 912 and command /c dir on 50 or 615.
                modCmdLine = prefix + cmdLine;

                break;

            default: // for the default behaviour
                break;
            }

            break;

        case -1:

        default:
            break;
        }

        return modCmdLine;
    }

    public void asyncExec (String cmdLine)
        throws IOException
    {
        int platGroup = OiixPlatform.getPlatGroup (OiixPlatform.getCurrentPlatform ());

        switch (platGroup)
        {
        case -3:
            OiipwWin32NativeCalls.asyncExec (cmdLine);
            break;

        case -1:
            try
            {
                OiixSpawner spawner = new OiixSpawner ();

                spawner.execute (cmdLine);
            }
            catch (OiixSpawnException e)
            {
                // Only the message text is carried over to the IOException.
                throw (new IOException (e.getMessage ()));
            }

            break;

        default:
            break;
        }
    }

    public boolean checkForErr (String message)
    {
        boolean errMsgFound = false;

        for (int i = 0; i < m_numKnownErr; i++)
        {
            // Case-insensitive match on the first 30 characters; regionMatches is false when
            // either string is shorter than 30 characters, so a short message or a short known
            // text never matches.
            if (m_errMsg [i].regionMatches (true, 0, message, 0, 30))
            {
                errMsgFound = true;

                break;
            }
        }

        return errMsgFound;
    }
}
