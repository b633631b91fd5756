/*
 * Top-level menu of the admin shell. It matches each command, ignoring case, against a long name
 * or a one-letter name and opens the matching management subshell through doOperation. Exit or X
 * returns false, which ends the shell's main loop. An unknown command prints a message and then
 * the help menu, and the shell keeps running.
 */
package oracle.syndication.server.admin;

import java.io.IOException;

import oracle.jsp.dbutil.ConnCacheBean;
import oracle.syndication.OSSException;

public class OSSAdminTopHandler extends OSSAdminHandler {
    public OSSAdminTopHandler(OSSAdminShell shell, ConnCacheBean ccb) {
        super(shell, ccb);
    }

    /**
     * Each subshell gets a new handler that shares this shell and connection cache. doOperation
     * returns true, so the top loop continues once the subshell ends.
     */
    protected boolean doCommandImpl(String command)
        throws OSSException, IOException {
        if (command.equalsIgnoreCase("Exit") || command.equalsIgnoreCase("X")) {
            return false;
        }

        if (command.equalsIgnoreCase("Sys") || command.equalsIgnoreCase("S")) {
            return doOperation(
                new OSSSystemAdminHandler(m_shell, m_ccb),
                "System Monitor");
        } else {
            if (command.equalsIgnoreCase("Sbm")
                || command.equalsIgnoreCase("B")) {
                return doOperation(
                    new OSSSubscriberAdminHandler(m_shell, m_ccb),
                    "Subscriber Management");
            } else {
                if (command.equalsIgnoreCase("Afm")
                    || command.equalsIgnoreCase("A")) {
                    return doOperation(
                        new OSSAffiliateAdminHandler(m_shell, m_ccb),
                        "Affiliate Management");
                } else {
                    if (command.equalsIgnoreCase("Sum")
                        || command.equalsIgnoreCase("U")) {
                        return doOperation(
                            new OSSSubscriptionAdminHandler(m_shell, m_ccb),
                            "Subscription Management");
                    } else {
                        // The unrecognised text is echoed in quotes, so stray spaces or typos are
                        // visible.
                        m_shell.println(
                            "Unknown OSSAdminShell command: \"" + command
                                + "\"\n");
                        // Routing through doCommand lets the base class's Help branch print the
                        // menu, and its true result keeps the shell running.
                        return doCommand("Help");
                    }
                }
            }
        }
    }

    /**
     * Fixes the prompt prefix and the return label; for example, choosing S gives the prompt
     * "OSSAdminShell.System Monitor> " and ends with "Returning to Top Level Shell".
     */
    private boolean doOperation(OSSAdminHandler opHandler, String operationName)
        throws IOException {
        return doOperation(
            opHandler,
            operationName,
            "OSSAdminShell",
            "Top Level");
    }

    /**
     * Printed by Help, H and, in interactive mode, each "Enter", including the one sent after a
     * subshell returns.
     */
    protected void showMenuBody() {
        m_shell.println("");

        m_shell.println("\tAvailable Commands");
        m_shell.println("\t------------------");
        m_shell.println("\tSys  (S): System Monitor");
        m_shell.println("\tSbm  (B): Subscriber Management");
        m_shell.println("\tAfm  (A): Affiliate Management");
        m_shell.println("\tSum  (U): Subscription Management");
        m_shell.println("");
        m_shell.println("\tExit (X): Exit from the OSSAdminShell");
        m_shell.println("\tQuit (Q): Quit from the OSSAdminShell");

        m_shell.println("");
    }
}
