/*
 * Implements the content provider sub-menu of the admin shell. Each typed command is matched
 * case-insensitively by full word or one-letter shortcut and dispatched in doCommandImpl, which
 * prompts through m_shell for any extra input and passes the database work to the
 * OSSAffiliateAdminBean created in init. The handler keeps no state of its own beyond the
 * inherited m_shell, m_bean and m_ccb, so init must run before any command that touches the bean.
 * A blank answer to a required prompt drops the command quietly instead of raising an error.
 */
package oracle.syndication.server.admin;

import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import oracle.jsp.dbutil.ConnCacheBean;
import oracle.syndication.OSSException;

public class OSSAffiliateAdminHandler extends OSSAdminHandler
{
  public OSSAffiliateAdminHandler( OSSAdminShell shell, ConnCacheBean ccb )
  {
    super( shell, ccb );
  }

  /**
   * Returns false only for Exit or X. Every other branch returns true, including each dropped
   * prompt and unknown commands. Bean failures surface as OSSException and file errors as
   * IOException, and both are thrown to the caller.
   */
  protected boolean doCommandImpl( String command )
      throws IOException, OSSException
  {
    if ( command.equalsIgnoreCase( "Exit" ) ||
         command.equalsIgnoreCase( "X" ) )
    {
      return false;
    } else if ( command.equalsIgnoreCase( "List" ) ||
                command.equalsIgnoreCase( "L" ) )
    {

      m_shell.printlnDetails( "" );
      m_shell.printlnDetails( "\tContent Provider ID List " );
      m_shell.printlnDetails( "\t-------------------------" );

      List cpList = ( ( OSSAffiliateAdminBean ) m_bean ).getContentProviderIDList();

      Iterator iter = cpList.iterator();
      // It is pre-incremented below, so numbering starts at 1: a list of two IDs prints [1] and
      // [2].
      int idx = 0;

      while ( iter.hasNext() )
        m_shell.printlnDetails( "\t[" + ++idx + "]\t" + ( String ) iter.next() );

      m_shell.printlnDetails( "" );
    }
    else if ( command.equalsIgnoreCase( "Add" ) ||
              command.equalsIgnoreCase( "A" ) )
    {
      m_shell.printlnDetails( "" );
      m_shell.printDetails( "\n\tPlease enter the content provider ID: " );
      String ccpid = m_shell.getNextCommand();

      // A null or whitespace-only ID ends the Add command before any other prompt. The adaptor,
      // prefix, gateway and file prompts below do the same.
      if ( ccpid == null || ccpid.trim().length() == 0 )
      {
        m_shell.printlnDetails( "" );
        return true;
      }

      m_shell.printlnDetails( "" );
      m_shell.printDetails( "\tPlease enter the description : " );
      String desc = m_shell.getNextCommand();
      // Description is the one optional field: blank input is stored as N/A.
      if ( desc == null || desc.trim().length() == 0 )
        desc = new String( "N/A" );
      m_shell.printlnDetails( "" );
      m_shell.printDetails( "\tPlease enter the content provider adaptor (CPA) class name  : " );
      String adaptor = m_shell.getNextCommand();
      if ( adaptor == null || adaptor.trim().length() == 0 )
      {
        m_shell.printlnDetails( "" );
        return true;
      }

      m_shell.printlnDetails( "" );
      m_shell.printDetails( "\tPlease enter the default service prefix : " );
      String prefix = m_shell.getNextCommand();
      if ( prefix == null || prefix.trim().length() == 0 )
      {
        m_shell.printlnDetails( "" );
        return true;
      }

      m_shell.printlnDetails( "" );
      m_shell.printDetails( "\tPlease enter the gateway context ID : " );
      String gateway = m_shell.getNextCommand();
      if ( gateway == null || gateway.trim().length() == 0 )
      {
        m_shell.printlnDetails( "" );
        return true;
      }

      m_shell.printlnDetails( "" );
      m_shell.printDetails( "\tPlease enter the file URL to the business term : " );
      String filename = m_shell.getNextCommand();
      if ( filename == null || filename.trim().length() == 0 )
      {
        m_shell.printlnDetails( "" );
        return true;
      }
      // The entered text is opened as a local file path. If it cannot be opened, the IOException
      // leaves this method before the bean is called, so no provider is added.
      FileReader fr = new FileReader( filename );
      m_shell.printlnDetails( "" );

      ( ( OSSAffiliateAdminBean ) m_bean ).addContentProvider(
          ccpid, desc, adaptor, prefix, gateway, fr );

      // Reached only when addContentProvider returned without throwing.
      m_shell.printlnDetails( "\n\tContent provider[" + ccpid +
                              "] has been created successfully" );
      m_shell.println( "" );

    }
    else if ( command.equalsIgnoreCase( "Cancel" ) ||
              command.equalsIgnoreCase( "C" ) )
    {
      m_shell.printlnDetails( "" );
      m_shell.printDetails( "\n\tPlease Choose a content provider: " );
      String ccpid = m_shell.getNextCommand();

      if ( ccpid == null || ccpid.trim().length() == 0 )
      {
        m_shell.printlnDetails( "" );
        return true;
      }

      m_shell.printlnDetails( "\tThe change will affect all relevant subscriptions. " );
      m_shell.printDetails( "\tAre you sure(Y/N) : [N]" );
      String c = m_shell.getNextCommand();
      // Blank input keeps the [N] default and ends the command. Below, only Y or YES in any case
      // removes the provider; any other answer prints a blank line and changes nothing.
      if ( c == null || c.trim().length() == 0 )
      {
        m_shell.printlnDetails( "" );
        return true;
      }
      if ( c.equalsIgnoreCase( "YES" ) || c.equalsIgnoreCase( "Y" ) )
      {

        ( ( OSSAffiliateAdminBean ) m_bean ).removeContentProvider( ccpid );
        m_shell.printlnDetails( "\t Content provider has been removed successfully" );
      }
      m_shell.printlnDetails( "" );
    }
    else if ( command.equalsIgnoreCase( "Profile" ) ||
              command.equalsIgnoreCase( "P" ) )
    {
      m_shell.printlnDetails( "" );
      m_shell.printDetails( "\n\tPlease enter the content provider ID: " );
      String ccpid = m_shell.getNextCommand();
      if ( ccpid == null || ccpid.trim().length() == 0 )
      {
        m_shell.printlnDetails( "" );
        return true;
      }

      // Each field is printed as the returned profile holds it; the business term is not shown.
      OSSAffiliateProfile profile =
          ( ( OSSAffiliateAdminBean ) m_bean ).getContentProviderByID( ccpid );

      m_shell.printlnDetails( "\n\tContent Provider Profile" );
      m_shell.printlnDetails( "\tID\t" + profile.getCPID() );
      m_shell.printlnDetails( "\tDesc\t" + profile.getDescription() );
      m_shell.printlnDetails( "\tAdaptor\t" + profile.getAdaptorName() );
      m_shell.printlnDetails( "\tPrefix\t" + profile.getServicePrefix() );
      m_shell.printlnDetails( "\tGateway\t" + profile.getGatewayContextID() );
      m_shell.printlnDetails( "" );

    }
    else
    {
      // After the message, the Help command is run through the inherited doCommand.
      m_shell.println( "Unknown OSSAdminShell.Environment command: \"" + command + "\"\n" );
      doCommand( "Help" );
    }
    return true;
  }

  /**
   * Must run before doCommandImpl: it supplies m_bean, which the List, Add, Cancel and Profile
   * branches cast to OSSAffiliateAdminBean. It also hands the bean the shared connection cache.
   */
  public void init()
  {
    m_bean = new OSSAffiliateAdminBean();
    m_bean.setCacheConnection( m_ccb );
  }

  /**
   * Each shortcut listed here matches a branch in doCommandImpl, except Quit, which that method
   * does not handle itself.
   */
  protected void showMenuBody()
  {
    m_shell.println( "" );
    m_shell.println( "\tAvailable Commands" );
    m_shell.println( "\t------------------" );
    m_shell.println( "\tAdd      (A): Add a new content provider" );
    m_shell.println( "\tList     (L): List all content providers" );
    m_shell.println( "\tProfile  (P): Get profile for the content provider" );
    m_shell.println( "\tCancel   (C): Cancel a content provider" );
    m_shell.println( "" );
    m_shell.println( "\tExit     (X): Return to Top Level Shell" );
    m_shell.println("\tQuit     (Q): Quit from OSSAdminShell");
    m_shell.println( "" );
  }

}
