/*
 * Runs the subscription menu of the admin shell. init creates an OSSSubscriptionAdminBean on the
 * shared connection cache. doCommandImpl matches List, Info and Cancel by full word or one-letter
 * alias, ignoring case, gathers input, and calls the bean. List prompts for a subscriber ID, while
 * Info and Cancel take the subscriber from the shell's user name and prompt only for the
 * subscription ID. Exit or X returns false, and every other path returns true.
 */
package oracle.syndication.server.admin;

import java.io.IOException;
import java.util.Iterator;

import oracle.jsp.dbutil.ConnCacheBean;
import oracle.syndication.OSSException;

public class OSSSubscriptionAdminHandler extends OSSAdminHandler
{
  public OSSSubscriptionAdminHandler(OSSAdminShell shell, ConnCacheBean ccb)
  {
    super(shell, ccb);
  }

  public void init()
  {
    m_bean = new OSSSubscriptionAdminBean();
    m_bean.setCacheConnection(m_ccb);
  }

  protected boolean doCommandImpl(String cmd)
    throws IOException, OSSException
  {
    if(cmd.equalsIgnoreCase("Exit") || cmd.equalsIgnoreCase("X"))
      return false;
    else
    if(cmd.equalsIgnoreCase("List") || cmd.equalsIgnoreCase("L"))
    {
      m_shell.printlnDetails("");
      m_shell.printDetails("\n\tPlease enter the subscriber ID: ");
      String sbID = m_shell.getNextCommand();
      // A blank ID returns before the bean is queried.
      if(sbID == null || sbID.trim().length() == 0)
      {
        m_shell.println("");
        return true;
      }
      java.util.List slist = ((OSSSubscriptionAdminBean)m_bean).getSubscriptionIDs(sbID);
      Iterator itr = slist.iterator();
      m_shell.printlnDetails("\tSubscription List");
      m_shell.printlnDetails("\t-----------------");
      int i = 0;
      // Prints each ID from the update clause with a pre-incremented counter, so after the loop i
      // equals the number printed. Three IDs print [1] to [3] and a total of 3, while none prints
      // a total of 0.
      for(; itr.hasNext(); m_shell.printlnDetails((new StringBuffer("\t[")).append(++i).append("]\tSubscription ID[").append((String)itr.next()).append("]").toString()));
      m_shell.printlnDetails((new StringBuffer("\n\tTotal ")).append(i).append(" subscriptions displayed").toString());
      m_shell.println("");
    } else
    if(cmd.equalsIgnoreCase("Info") || cmd.equalsIgnoreCase("I"))
    {
      m_shell.printlnDetails("");
      String tmpid = m_shell.getUserName();
      // With no user name from the shell, Info stops here without prompting.
      if(tmpid == null || tmpid.trim().length() == 0)
      {
        m_shell.printlnDetails("");
        return true;
      }
      m_shell.printlnDetails("");
      m_shell.printDetails("\n\tPlease enter the subscription ID: ");
      String subID = m_shell.getNextCommand();
      if(subID == null || subID.trim().length() == 0)
      {
        m_shell.printlnDetails("");
        return true;
      }
      OSSSubscriptionInfo sinfo = ((OSSSubscriptionAdminBean)m_bean).getSubscription(tmpid, subID);
      m_shell.printlnDetails("\n\tSubscription Information");
      m_shell.printlnDetails("\t------------------------");
      m_shell.printlnDetails((new StringBuffer("\tSubscriberID\t")).append(sinfo.getSubscriberID()).toString());
      m_shell.printlnDetails((new StringBuffer("\tSubscriptionID\t")).append(sinfo.getSubscriptionID()).toString());
      // The values shown are those getSubscription filled in, so a state it left unset prints as
      // null.
      m_shell.printlnDetails((new StringBuffer("\tCurrent State\t  ")).append(sinfo.getCurState()).toString());
      m_shell.printlnDetails((new StringBuffer("\tExpirationDate\t ")).append(sinfo.getExpirationDate().toString()).toString());
      m_shell.printlnDetails((new StringBuffer("\tQuantity Remain ")).append(sinfo.getQuantityRemain()).toString());
      m_shell.printlnDetails("");
    } else
    if(cmd.equalsIgnoreCase("Cancel") || cmd.equalsIgnoreCase("C"))
    {
      m_shell.printlnDetails("");
      String lperID = m_shell.getUserName();
      if(lperID == null || lperID.trim().length() == 0)
      {
        m_shell.printlnDetails("");
        return true;
      }
      m_shell.printlnDetails("");
      m_shell.printDetails("\n\tPlease enter the subscription ID to be cancelled: ");
      String subID = m_shell.getNextCommand();
      if(subID == null || subID.trim().length() == 0)
      {
        m_shell.printlnDetails("");
        return true;
      }
      m_shell.printDetails("\tAre you sure(Y/N) : [N]");
      String Yon = m_shell.getNextCommand();
      // Only Y or YES in any case, with no surrounding spaces, cancels the subscription. A blank
      // answer or any other text falls through with nothing removed.
      if(Yon != null && Yon.trim().length() != 0 && (Yon.equalsIgnoreCase("YES") || Yon.equalsIgnoreCase("Y")))
      {
        ((OSSSubscriptionAdminBean)m_bean).cancelSubscription(lperID, subID);
        m_shell.printlnDetails("\n\t Subscription has been removed successfully");
      }
      m_shell.printlnDetails("");
    } else
    {
      // Unknown input is echoed and then Help is passed to the inherited doCommand.
      m_shell.println((new StringBuffer("Unknown OSSAdminShell.Environment command: \"")).append(cmd).append("\"\n").toString());
      doCommand("Help");
    }
    return true;
  }

  /**
   * The words and letters listed here must match those doCommandImpl accepts.
   */
  protected void showMenuBody()
  {
    m_shell.println("");
    m_shell.println("\tAvailable Commands");
    m_shell.println("\t------------------");
    m_shell.println("\tList     (L): List all existing subscriptions");
    m_shell.println("\tInfo     (I): Get information for a subscription");
    m_shell.println("\tCancel   (C): Cancel a subscription");
    m_shell.println("");
    m_shell.println("\tExit     (X): Return to Top Level Shell");
    m_shell.println("\tQuit     (Q): Quit from OSSAdminShell");
    m_shell.println("");
  }
}
