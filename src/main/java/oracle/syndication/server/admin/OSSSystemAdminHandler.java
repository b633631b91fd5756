/*
 * Implements the console menu for system administration, backed by an OSSSystemAdminBean that
 * init() creates and binds to the connection cache. init must run before doCommandImpl, because
 * every branch casts m_bean to that bean. doCommandImpl accepts each command as a full word or a
 * single letter, in any case. It returns false only for Exit, which leaves this menu, and true
 * otherwise. Show and Cancel read a scheduler id with m_shell.getNextCommand. Blank input does
 * nothing, and non-numeric input prints a format message instead of failing.
 */
package oracle.syndication.server.admin;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import oracle.jsp.dbutil.ConnCacheBean;
import oracle.syndication.OSSException;

/**
 * The System Administrator is handled by this class.
 */
public class OSSSystemAdminHandler extends OSSAdminHandler
{
    /**
     * Forwards the shell and the connection cache bean to the superclass; init() later reads the
     * cache as m_ccb.
     */
    public OSSSystemAdminHandler(OSSAdminShell shell, ConnCacheBean ccb)
    {
        super(shell, ccb);
    }

    protected boolean doCommandImpl(String command) throws IOException, OSSException
    {
        // The -1 is only a starting value; the List branch overwrites it with each scheduler id.
        int index = -1;

        if      (command.equalsIgnoreCase("Exit")   || command.equalsIgnoreCase("X")) return false;
        else if (command.equalsIgnoreCase("List")   || command.equalsIgnoreCase("L"))
        {           
            m_shell.println("\nSystem Monitor");
            m_shell.println("----------------------------");
            List schedulerList = ((OSSSystemAdminBean) m_bean).getSchedulerList();
            // The count is the number of ids the cursor returned.
            m_shell.println("System currently has " + schedulerList.size() + " schedulers running");
            m_shell.println("");
            Iterator it = schedulerList.iterator();
            while (it.hasNext())
            {
                // Unboxes the Integer elements that getSchedulerList adds.
                index = ((Integer)it.next()).intValue();
                m_shell.println("Scheduler[" + index  + "]");
            }
            m_shell.println("");
        }
        else if (command.equalsIgnoreCase("Show")   || command.equalsIgnoreCase("S")) 
        {
            m_shell.printlnDetails("");
            m_shell.printDetails("\n\tPlease Choose a Scheduler: [] ");
            String idStr = m_shell.getNextCommand();
            // Null or whitespace-only input skips the lookup without printing anything.
            if (idStr != null && idStr.trim().length() != 0) {
              try {
                // The id is parsed without trimming, so input such as " 7" throws
                // NumberFormatException and produces the format message.
                int id = Integer.parseInt(idStr);                
                m_shell.println("\tScheduler <" + idStr + "> Description : \"\t"
                    + ((OSSSystemAdminBean) m_bean).getSchedulerInfo(id) + "\"\n");              
              } catch (NumberFormatException ne) {
                m_shell.println("Wrong format of the scheduler id. Integer is required"); 
              }              
            }
        }
        else if (command.equalsIgnoreCase("Cancel") || command.equalsIgnoreCase("C"))
        {
            m_shell.printlnDetails("");
            m_shell.printDetails("\n\tPlease Choose a Scheduler: [] ");
            String idStr = m_shell.getNextCommand();
            if (idStr != null && idStr.trim().length() != 0) {
              try {
                int id = Integer.parseInt(idStr);                
                // Shows the scheduler's description before asking for confirmation, so the user
                // sees what would be cancelled.
                m_shell.println("\tScheduler <" + idStr + "> : \"\t"
                    + ((OSSSystemAdminBean) m_bean).getSchedulerInfo(id) + "\"\n");              
                m_shell.printDetails("\n\tAre you sure(Y/N): [N] ");
                String dobj = m_shell.getNextCommand();
                if (dobj != null && dobj.trim().length() != 0) {
                  // Only "Yes" or "Y", in any case, cancels the scheduler; the default N, blank
                  // input or any other answer leaves it untouched.
                  if ((dobj.equalsIgnoreCase("Yes") || dobj.equalsIgnoreCase("Y"))) {
                    ((OSSSystemAdminBean) m_bean).cancelScheduler(id);
                    m_shell.printlnDetails("Scheduler[" + id + "] has been removed successfully");             
                  }
                }                           
              } catch (NumberFormatException ne) {
                m_shell.println("Wrong format of the scheduler id. Integer is required");  
              }
            }           
            m_shell.printlnDetails("");   
        }
        else
        {
            // Oops, invalid command
            m_shell.println("Unknown OSSAdminShell.Environment command: \"" + command + "\"\n" );
            // Re-enters the inherited doCommand with "Help" after the error, then falls through to
            // return true so the menu stays active.
            doCommand("Help");
        }

        return true;
    }

    /**
     * Must be called before any command; it creates the bean and hands it the cache stored by the
     * constructor.
     */
    public void init()
    {
        m_bean = new OSSSystemAdminBean();
        m_bean.setCacheConnection(m_ccb);
    }

    protected void showMenuBody()
    {
        m_shell.println("");
        m_shell.println("\tAvailable Commands");
        m_shell.println("\t------------------");
        m_shell.println("\tList     (L): List all the schedulers");
        m_shell.println("\tShow     (S): Show the details for the scheduler");
        m_shell.println("\tCancel   (C): Cancel a scheduler");
        m_shell.println("");
        m_shell.println("\tExit     (X): Return to Top Level Shell");
        m_shell.println("\tQuit     (Q): Quit from OSSAdminShell");
        m_shell.println("");
    }
}
