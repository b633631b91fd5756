/*
 * Windows variant of the wallet detail component. It supplies a Windows client and the Windows
 * command handler, and adds to the Wallet menu the checkbox whose WALLET_USE_WINDOWS_REGISTRY
 * command the handler reads to switch between registry and file system storage.
 */
package oracle.security.admin.wltmgr.owma;

import java.awt.Container;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.admin.wltmgr.owmo.OwmoWinClient;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

public class OwmaWinDetailComponent
  extends    OwmaDetailComponent
{

public OwmaWinDetailComponent ( WebApplication webApp )
{
  super(webApp);
}


// adds the Windows specific "use Windows registry" checkbox to the Wallet menu
protected void addAdditionalMenuItems (LWMenu theMenu)
{
	((Container) theMenu.getSubMenu()).add(m_menuItem.createCheckboxMenuItem(
                                                   "WALLET_USE_WINDOWS_REGISTRY",
                                                   "1804"));
        ((Container) theMenu.getSubMenu()).add(new LWMenuSeparator());

        return;
}


/**
 * Returns an OwmoWinClient in place of the generic client object.
 */
protected OwmoClient createOwmoClient ()
{
   return new OwmoWinClient();
}

/**
 * Passes this component to the handler along with the container.
 */
protected OwmaCommandHandler createOwmaCommandHandler ()
{
   return new OwmaWinCommandHandler(m_container, this);
}

private void debug ( String s )
{
   AdminTRACE.out( "OwmaWinDetailComponent: " + s);
}

}
