/*
 * Runs the subscriber menu of the admin shell. init creates an OSSSubscriberAdminBean bound to the
 * shared connection cache. doCommandImpl matches each typed command by full word or one-letter
 * alias, ignoring case, prompts through m_shell for the values it needs, and passes them to the
 * bean. The bean does the database work, while this class only reads input and prints results.
 * init must run before any command, since every branch except Exit casts and uses m_bean.
 */
package oracle.syndication.server.admin;

import java.io.IOException;
import java.util.Iterator;

import oracle.jsp.dbutil.ConnCacheBean;
import oracle.syndication.OSSException;

public class OSSSubscriberAdminHandler extends OSSAdminHandler
{
  public OSSSubscriberAdminHandler(OSSAdminShell shell, ConnCacheBean ccb)
  {
    super(shell, ccb);
  }

  /**
   * Must be called before doCommandImpl: it sets m_bean to a subscriber bean that takes its
   * connections from the cache given to the constructor.
   */
  public void init()
  {
    m_bean = new OSSSubscriberAdminBean();
    m_bean.setCacheConnection(m_ccb);
  }

  /**
   * Returns false only for Exit or X; every other path returns true, including unknown commands
   * and prompts left blank. Exceptions from the bean or from reading input pass straight up to the
   * caller.
   */
  protected boolean doCommandImpl(String cmd)
    throws IOException, OSSException
  {
    if(cmd.equalsIgnoreCase("Exit") || cmd.equalsIgnoreCase("X"))
      return false;
    else
    if(cmd.equalsIgnoreCase("Show") || cmd.equalsIgnoreCase("S"))
    {
      m_shell.printlnDetails("");
      m_shell.printlnDetails("\n\tSubscriber ID List ");
      m_shell.printlnDetails("\t-------------------");
      java.util.List blist = ((OSSSubscriberAdminBean)m_bean).getSubscriberIDList();
      Iterator itr = blist.iterator();
      int i = 0;
      // The print sits in the loop's update clause, so each pass pre-increments i and then prints
      // the next ID, and numbering starts at 1. For example, IDs a and b print as [1] a and [2] b,
      // and an empty list prints only the heading.
      for(; itr.hasNext(); m_shell.printlnDetails((new StringBuffer("\t[")).append(++i).append("]\t")
                                                        .append((String)itr.next()).toString()));
      m_shell.printlnDetails("");
    } else
    if(cmd.equalsIgnoreCase("Add") || cmd.equalsIgnoreCase("A"))
    {
      m_shell.printlnDetails("");
      m_shell.printDetails("\n\tPlease enter the subscriber ID: ");
      String sbid = m_shell.getNextCommand();
      // A null or blank ID ends Add at once with nothing created. Email and default URL below work
      // the same way, while a blank description is replaced with N/A instead.
      if(sbid == null || sbid.trim().length() == 0)
      {
        m_shell.printlnDetails("");
        return true;
      }
      m_shell.printlnDetails("");
      m_shell.printDetails("\tPlease enter the description for the subscriber : ");
      String desc = m_shell.getNextCommand();
      if(desc == null || desc.trim().length() == 0)
        desc = new String("N/A");
      m_shell.printlnDetails("");
      m_shell.printDetails("\tPlease enter the Email for the subscriber : ");
      String email = m_shell.getNextCommand();
      if(email == null || email.trim().length() == 0)
      {
        m_shell.printlnDetails("");
        return true;
      }
      m_shell.printlnDetails("");
      m_shell.printDetails("\tPlease enter the default URL for the subscriber : ");
      String defurl = m_shell.getNextCommand();
      if(defurl == null || defurl.trim().length() == 0)
      {
        m_shell.printlnDetails("");
        return true;
      }
      m_shell.printlnDetails("");
      ((OSSSubscriberAdminBean)m_bean).addSubscriber(sbid, desc, email, defurl);
      // Printed only when addSubscriber returns without throwing, and only after the ID, email and
      // URL are all non-blank.
      m_shell.printlnDetails((new StringBuffer("\n\tSubscriber[")).append(sbid).append("] has ").append("been created successfully").toString());
      m_shell.println("");
    } else
    if(cmd.equalsIgnoreCase("Profile") || cmd.equalsIgnoreCase("P"))
    {
      m_shell.printlnDetails("");
      m_shell.printDetails("\n\tPlease enter the subscriber ID: ");
      String id = m_shell.getNextCommand();
      // A blank ID skips the lookup, and only the closing empty line is printed.
      if(id != null && id.trim().length() != 0)
      {
        // Each field is appended as the bean returned it, so a field that was never set prints as
        // the text null.
        OSSSubscriberProfile sbp = ((OSSSubscriberAdminBean)m_bean).getSubscriberProfile(id);
        m_shell.printlnDetails("\n\tSubscriber Profile ");
        m_shell.printlnDetails((new StringBuffer("\tID\t ")).append(sbp.getSBID()).toString());
        m_shell.printlnDetails((new StringBuffer("\tEmail\t ")).append(sbp.getEmail()).toString());
        m_shell.printlnDetails((new StringBuffer("\tDesc\t ")).append(sbp.getDescription()).toString());
        m_shell.printlnDetails((new StringBuffer("\tURL\t ")).append(sbp.getDefaultURL()).toString());
      }
      m_shell.printlnDetails("");
    } else
    if(cmd.equalsIgnoreCase("List") || cmd.equalsIgnoreCase("L"))
    {
      m_shell.printlnDetails("");
      m_shell.printDetails("\n\tPlease enter the subscriber ID: ");
      String id = m_shell.getNextCommand();
      if(id != null && id.trim().length() != 0)
      {
        // Each provider ID is printed on its own line, without numbering, in list order, and an
        // empty list prints only the heading.
        java.util.List plist = ((OSSSubscriberAdminBean)m_bean).getProviderIDList(id);
        Iterator itr = plist.iterator();
        m_shell.printlnDetails((new StringBuffer("\n\tContent providers accessible to the Subscriber[")).append(id).append("]").toString());
        for(; itr.hasNext(); m_shell.printlnDetails((new StringBuffer("\t Content Provider ID ")).append((String)itr.next()).toString()));
      }
      m_shell.printlnDetails("");
    } else
    if(cmd.equalsIgnoreCase("Grant") || cmd.equalsIgnoreCase("G"))
    {
      String id = null;
      String prid = null;
      m_shell.printlnDetails("");
      m_shell.printDetails("\n\tPlease enter the subscriber ID: ");
      id = m_shell.getNextCommand();
      // Both the subscriber and provider IDs must be non-blank; leaving either one empty returns
      // without granting access.
      if(id == null || id.trim().length() == 0)
      {
        m_shell.printlnDetails("");
        return true;
      }
      m_shell.printDetails("\n\tPlease enter the content provider ID to be granted: ");
      prid = m_shell.getNextCommand();
      if(prid == null || prid.trim().length() == 0)
      {
        m_shell.printlnDetails("");
        return true;
      }
      ((OSSSubscriberAdminBean)m_bean).addProviderToSubscriber(id, prid);
      m_shell.printlnDetails((new StringBuffer("\n\t Subscriber[")).append(id).append("] has").append(" been granted access to ").append(prid).toString());
      m_shell.printlnDetails("");
    } else
    if(cmd.equalsIgnoreCase("Revoke") || cmd.equalsIgnoreCase("R"))
    {
      m_shell.printlnDetails("");
      m_shell.printDetails("\n\tPlease Choose a subscriber: ");
      String id = m_shell.getNextCommand();
      if(id == null || id.trim().length() == 0)
      {
        m_shell.printlnDetails("");
        return true;
      }
      m_shell.printDetails("\n\tPlease Choose a content provider: ");
      String prID = m_shell.getNextCommand();
      if(prID == null || prID.trim().length() == 0)
      {
        m_shell.printlnDetails("");
        return true;
      }
      ((OSSSubscriberAdminBean)m_bean).removeProviderToSubscriber(id, prID);
      // Reached only when removeProviderToSubscriber returns without throwing. The message names
      // the subscriber but not the provider.
      m_shell.printlnDetails((new StringBuffer("\tContent provider has been revoked from subscriber[")).append(id).append("]").append(" successfully").toString());
      m_shell.printlnDetails("");
    } else
    if(cmd.equalsIgnoreCase("Cancel") || cmd.equalsIgnoreCase("C"))
    {
      m_shell.printlnDetails("");
      m_shell.printDetails("\n\tPlease Choose a subscriber: ");
      String id = m_shell.getNextCommand();
      if(id == null || id.trim().length() == 0)
      {
        m_shell.printlnDetails("");
        return true;
      }
      m_shell.printlnDetails("\tThe change will affect the corresponding subscriptions. ");
      m_shell.printDetails("\tAre you sure(Y/N) : [N]");
      String Yon = m_shell.getNextCommand();
      // The [N] default holds because removal happens only for Y or YES in any case. A blank
      // answer, any other text, or an answer with surrounding spaces leaves the subscriber in
      // place.
      if(Yon != null && Yon.trim().length() != 0 && (Yon.equalsIgnoreCase("YES") || Yon.equalsIgnoreCase("Y")))
      {
        ((OSSSubscriberAdminBean)m_bean).removeSubscriber(id);
        m_shell.printlnDetails("\tSubscriber has been removed successfully");
      }
      m_shell.printlnDetails("");
    } else
    {
      // Unknown input is echoed and then Help is passed to the inherited doCommand; the method
      // still returns true.
      m_shell.println((new StringBuffer("Unknown OSSAdminShell.Environment command: \"")).append(cmd).append("\"\n").toString());
      doCommand("Help");
    }
    return true;
  }

  /**
   * Prints the menu text only, so the words and letters listed here must stay in step with the
   * matches in doCommandImpl.
   */
  protected void showMenuBody()
  {
    m_shell.println("");
    m_shell.println("\tAvailable Commands");
    m_shell.println("\t------------------");
    m_shell.println("\tAdd      (A): Add a new subscriber");
    m_shell.println("\tShow     (S): Show all subscriber IDs");
    m_shell.println("\tProfile  (P): Get profile for a subscriber");
    m_shell.println("\tList     (L): List all content providers accessible to a subscriber");
    m_shell.println("\tGrant    (G): Grant access to a subscriber for a content provider");
    m_shell.println("\tRevoke   (R): Revoke access to a content provider");
    m_shell.println("\tCancel   (C): Cancel a subscriber");
    m_shell.println("");
    m_shell.println("\tExit     (X): Return to Top Level Shell");
    m_shell.println("\tQuit     (Q): Quit from OSSAdminShell");
    m_shell.println("");
  }
}
