package oracle.security.admin.wltmgr.owma;

import java.awt.Component;

import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.security.admin.wltmgr.owmt.OwmtSelectRegistryKeyDialog;
import oracle.security.wallet.NZWinRegistry;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;

/**
 * Windows variant. While m_useWindowsRegistry is set, wallet location checks go to the Windows
 * registry through NZWinRegistry; otherwise each override defers to the superclass.
 */
public class OwmaWinCommandHandler
  extends    OwmaCommandHandler
{
  /**
   * Starts false. Only processUseWindowsRegistryCommand changes it, and only while m_clientObj is
   * non-null.
   */
  private boolean m_useWindowsRegistry = false;

public OwmaWinCommandHandler ( WebApplication webApp, 
                               OwmaDetailComponent detailComponent )
{
  super(webApp, detailComponent);
}

/**
 * Override the OwmaBaseCommandHandler method.
 * 
 * @param dn Distinguishing name
 * @return true if the dir exists
 */
public boolean isDirExists(String dn) 
{
    if ( m_useWindowsRegistry )
    {
        // A null name is reported as absent without touching the registry.
        if ( dn == null ) return false;

        NZWinRegistry winReg = new NZWinRegistry(dn);
        return winReg.isExists();
    }
    else
    {
        return super.isDirExists( dn );
    }
}

/**
 * Override the OwmaBaseCommandHandler method.
 * 
 * @param dn Distinguishing name
 * @return true if the dir created
 */
public boolean createSubDir(String dn) 
{
    if ( m_useWindowsRegistry )
    {
        if ( dn == null ) return false;

        try
        {
            NZWinRegistry winReg = new NZWinRegistry(dn);
            winReg.createKey();

            // Success is judged by re-checking that the key exists, not by createKey itself. Any
            // exception yields false.
            if ( isDirExists( dn ) )
            {
                return true;
            }
            else return false;
        }
        catch ( Exception err )
        {
            return false;
        }
    }
    else
    {
        return super.createSubDir( dn );
    }
}


protected String getOwmMsgID( String msgID )
{
    if ( m_useWindowsRegistry )
    {
        // In registry mode the message ID gets an "R" suffix, so "1665" becomes "1665R".
        return msgID + "R";
    }
    else
    {
        return super.getOwmMsgID( msgID );
    }
}


public String browseDirectory( String baseDir )
{
    if ( m_useWindowsRegistry )
    {
        try
        {
            NZWinRegistry winReg = new NZWinRegistry(baseDir);

            OwmtSelectRegistryKeyDialog owmTRegDialog = 
                new OwmtSelectRegistryKeyDialog( m_frame,
                   owmMsgBundle.getMessage("1665"+"R", false));

            owmTRegDialog.setCreateAllowed(true);
            owmTRegDialog.show();

            // Both cancel and any exception give null.
            if ( owmTRegDialog.isCanceled( ) == true )
            {
                return (null);
            }
            else
            {
                return owmTRegDialog.getSelectedRegistryKey();
            }
        }
        catch ( Exception err )
        {
            return null;
        }   
    }
    else
    {
        return super.browseDirectory( baseDir );
    }
}

/**
 * Override the OwmaBaseCommandHandler method.
 * 
 * @param walletDir wallet directory
 * @return true if the wallet deleted
 */
public boolean deleteClrWallet(String walletDir)
{
  try
  {
    if ( m_useWindowsRegistry )
    {
      NZWinRegistry winReg = new NZWinRegistry(walletDir);
      // Only the SSO wallet cwallet.sso is deleted. If it is absent there is nothing to do and the
      // result is true.
      boolean isSsoWalletExists = winReg.isWalletExists("cwallet.sso");
      boolean status=true;

      if( isSsoWalletExists )
      {
        status = winReg.deleteWallet("cwallet.sso");
      }
      return status;
    } 
    else
    {
      return super.deleteClrWallet( walletDir );
    }
  }
  catch ( Exception err )
  {
    return false;
  }
}

/**
 * Override the OwmaBaseCommandHandler method.
 * 
 * @param dn Distinguishing name
 * @return true if the wallet exists
 */
public boolean isWalletExists(String dn)
{
    if ( m_useWindowsRegistry )
    {
        if ( dn == null ) return false;

        NZWinRegistry winReg = new NZWinRegistry(dn);
        // ewallet.p12 is checked first.
        boolean isWalletExist =  winReg.isWalletExists("ewallet.p12");

        if( !isWalletExist )
        {
          // fall back to the DER format wallet
          return winReg.isWalletExists("ewallet.der");
        }
        return isWalletExist;
    }
    else
    {
        return super.isWalletExists( dn );
    }
}


/**
 * Override the OwmaBaseCommandHandler method.
 * 
 * @param dn Distinguishing name
 * @return true if the SSO wallet exists
 */
public boolean isSsoWalletExists(String dn)
{
    if ( m_useWindowsRegistry )
    {
        if ( dn == null ) return false;

        NZWinRegistry winReg = new NZWinRegistry(dn);
        return winReg.isWalletExists("cwallet.sso");
    }
    else
    {
        return super.isSsoWalletExists( dn );
    }
}

/**
 * Override the OwmaBaseCommandHandler method.
 * 
 * @param dn Distinguishing name
 * @return true if the wallet exists
 */
public boolean isWalletRemovable(String dn)
{
    if ( m_useWindowsRegistry )
    {
        // In registry mode a wallet counts as removable exactly when it exists, as p12 or der.
        return isWalletExists(dn);
    }
    else
    {
        return super.isWalletRemovable( dn );
    }
}
// --------------------------------------------------------
public String[] getWalletMenuDisabledItems()
{
    return super.getWalletMenuDisabledItems();
}
// --------------------------------------------------------
public String[] getWalletMenuWithUploadDisabledItems()
{
    return super.getWalletMenuWithUploadDisabledItems();
}

/**
 * Override the OwmaBaseCommandHandler method.
 * 
 * @param command command name
 */
protected void handleStandardMenuCommand(String command)
{
	// This command string must match the one given to the checkbox in OwmaWinDetailComponent.
	if (command.equals("WALLET_USE_WINDOWS_REGISTRY"))
		{
			//send the command to the client to switch walletResourceLocator type
			processUseWindowsRegistryCommand();
		}
	else
		{
		 	super.handleStandardMenuCommand( command );
		}
}


/**
 * Reads the checkbox state from the first menu of the menu bar and switches the locator to match.
 * Returns that state, or false when no matching checkbox is found.
 */
public boolean processUseWindowsRegistryCommand ()
{
	//First get the checkbox menu item of the Wallet menu from the menu bar and then get
	//its state or value. 

    LWMenu walletMenu = (LWMenu)((BaseMIContainer)((OwmaApp)m_webApp).
                            getOwmMenuBar()).getContent().getComponent(0);
    BaseMIContainer aMenu = walletMenu.getSubMenu();

    if ( aMenu == null ) debug("Popup menu is null");
    int componentCount = aMenu.getContent().getComponentCount();

    for ( int i = 0; i < componentCount; i++ )
    {
        Component component = aMenu.getContent().getComponent(i);

        if ( component instanceof CheckboxMenuCommandItem )
        {
            CheckboxMenuCommandItem checkboxMenuItem = (CheckboxMenuCommandItem)component;
            debug("menu item get command: "+checkboxMenuItem.getCommand());

            if ( checkboxMenuItem.getCommand().equals("WALLET_USE_WINDOWS_REGISTRY") )
            {
               boolean enableState = ((LWCheckboxMenuItem)checkboxMenuItem).getState();

               if (enableState)
               {
                //user selected to enable the windows registry
                if (m_clientObj != null)
                {
                  // The flag and the client locator type change together, so handler and client
                  // stay in the same mode.
                  m_useWindowsRegistry = true;
                  m_clientObj.setRioType(24); // Windows registry locator
                }

                //Display a message in the status bar notifying the user about Windows Registry is on
                showStatus(owmMsgBundle.getMessage("1805",false ));

                debug("processUseWindowsRegistryCommand status TRUE");
              }
              else
              {	
                if (m_clientObj != null)
                {
                  m_useWindowsRegistry = false;
                  m_clientObj.setRioType(21); // file system locator
                 }

                //Display a message in the status bar notifying the user about Windows Registry is off
                showStatus(owmMsgBundle.getMessage("1806",false ));

                debug("processUseWindowsRegistryCommand status FALSE");
              }

              // Returns at the first matching checkbox.
              return enableState;
            }
            else 
            {
            	// Logged for each other checkbox item; the loop carries on.
            	debug("Unable to find Use Windows Registry menu item");
            }
        }

    }
    //no matching menu item was found, the command is not successful
    return false;
}

}
