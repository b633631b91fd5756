/*
 * Builds the wallet manager's tree-and-detail view and keeps its menus, toolbar and auto-login
 * checkbox in step with the wallet state. The constructor prepares bundles and factories;
 * initClient then creates the client object and command handler, builds the Wallet and Operation
 * menus and the toolbar, registers them with the handler, installs the hidden tree root and
 * disables a starting set of commands. The enable and disable helpers read the app's menu bar by
 * position, taking child 0 as the Wallet menu and child 1 as the Operation menu, and match items
 * by command string. Because m_toolBar, m_commandAdapter and m_clientObj are assigned only in
 * initClient, it must run before the other helpers are called.
 */
package oracle.security.admin.wltmgr.owma;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarBaseItem;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.security.admin.util.AdminImage;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.admin.wltmgr.owmb.OwmbDetailComponent;
import oracle.security.admin.wltmgr.owmb.OwmbMenuFactory;
import oracle.security.admin.wltmgr.owmb.OwmbPopupMenuFactory;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.admin.wltmgr.owmt.OwmtAboutBox;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appComponent.SplitAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class OwmaDetailComponent extends OwmbDetailComponent 
{
 
  /**
   * Kept so later methods can cast it to OwmaApp to reach the menu bar; a container of any other
   * type makes those casts fail.
   */
  protected WebApplication   m_container;
  private   OwmaCommandHandler     m_commandAdapter;
  private   OwmoClient       m_clientObj;
  private   OwmaInvisibleRootDataSource m_iRootDataSrc;
  protected OwmbMenuFactory  m_menuItem;   

  /**
   * One bundle shared by every instance, so the setPackage call in each constructor changes it for
   * all of them.
   */
  protected static MessageBundle owmMsgBundle = new MessageBundle("Owm");

  private AdminImage m_imgBundle;
  private ToolBar    m_toolBar;



  public OwmaDetailComponent(WebApplication container)
  {
    super(container);

    m_container = container;

    owmMsgBundle.setPackage ("oracle.security.resources");
    m_imgBundle = new AdminImage("Owm");      //owm
    m_menuItem = new OwmbMenuFactory();
    
    // Assigns an inherited field; initMenuItems and setDisabledMenuItems pass the disabled command
    // lists on to this factory.
    m_popupMenuFactory = new OwmbPopupMenuFactory();
  }


  protected void initClient() 
  {
    super.initClient();
    getSplitter().setSizeRatio(0.3);

    addHelpBook(getClass(), 
		"/{0}",
		"owm",
		owmMsgBundle.getMessage("1666", false));
    // Both objects come from protected factory methods so subclasses can supply their own, and the
    // handler must exist before any menu or toolbar is added to it.
    m_clientObj = createOwmoClient();
    m_commandAdapter = createOwmaCommandHandler();
    
    //Wallet Menu
    LWMenu walletMenu = addWalletMenu ();
    m_commandAdapter.addMenu (walletMenu);


    //Operation Menu
    LWMenu operationMenu = addOperationMenu ();
    m_commandAdapter.addMenu(operationMenu);

    //adding tool bar
    m_toolBar = createToolBar();
    // The toolbar is stored before initMenuItems runs, because setDisabledToolBarItems walks
    // m_toolBar.
    m_commandAdapter.addToolBar(m_toolBar);

    m_commandAdapter.setPopupMenuAdapter (this);

    //Do this at last to avaoid null pointer exceptions.
    DataDrivenTree tree = (DataDrivenTree) getTreeMaster().getTree();
    
    //populate data
    m_iRootDataSrc = new OwmaInvisibleRootDataSource (tree);
    
    //set these root root data source to the invisible root
    getTreeMaster().setTreeRoot(m_iRootDataSrc);
    // Wallet commands disabled at start; of the built-in Wallet items only WALLET_NEW,
    // WALLET_OPEN, WALLET_DOWNLOAD and WALLET_EXIT stay enabled, and on the toolbar only New and
    // Open.
    String[] defaultMenuCommands = {
	"WALLET_CLOSE",
	"WALLET_SAVE",
	"WALLET_SAVE_AS",
	"WALLET_SAVE_SYS",
	"WALLET_DEL",
	"WALLET_PASS",
	"WALLET_UPLOAD",
	"WALLET_EXP_SSO"
    };

    // Lists every command that addOperationMenu creates, so the whole Operation menu starts
    // disabled.
    String[] defaultPopCommands = {
	"CERT_CREAT",
	"CERT_IMP",
	"CERT_IMP_TC",
	"CERT_REM_CR",
	"CERT_REM_USERCERT",
	"CERT_REM_TC",
	"CERT_EXP_UC",
	"CERT_EXP_CR",
	"CERT_EXP_TCR",
	"CERT_EXP_TC_ALL", 
	"CERT_EXP_WALLET"
    };
    initMenuItems(defaultMenuCommands, defaultPopCommands);

  }


  public boolean isExitAllowed() 
  {  return m_commandAdapter.isExitAllowed();  }


  /**
   * Centers the window on the screen.
   **/
  public static void centerWindow(Window window)
  {
    // Centres with integer division: on a 1280x1024 screen a 400x300 window gets x = 640 - 200 =
    // 440 and y = 512 - 150 = 362; a window larger than the screen gets negative coordinates.
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    Dimension dim= toolkit.getScreenSize();
    window.setBounds((dim.width / 2 - window.getSize().width / 2 ), 
		     (dim.height / 2 - window.getSize().height / 2 ),
		     window.getSize().width,
		     window.getSize().height);    
  }
  

  /**
   * Items are added in display order and grouped by separators; each command string here is what
   * the disable helpers and the toolbar later match against.
   */
  private LWMenu addWalletMenu () 
  {
    LWMenu walletMenu= m_menuItem.createMenu("1500");
    
    //Wallet Menu Item
    walletMenu.getSubMenu().add(m_menuItem.createMenuItem("WALLET_NEW",
						       "1501"));
    walletMenu.getSubMenu().add(m_menuItem.createMenuItem("WALLET_OPEN",
						       "1502"));
    walletMenu.getSubMenu().add(m_menuItem.createMenuItem("WALLET_CLOSE",
							  "1503"));
    walletMenu.getSubMenu().add(new LWMenuSeparator());
    
    walletMenu.getSubMenu().add(m_menuItem.createMenuItem("WALLET_UPLOAD",
						       "1506"));
    walletMenu.getSubMenu().add(m_menuItem.createMenuItem("WALLET_DOWNLOAD",
						       "1507"));
    walletMenu.getSubMenu().add(new LWMenuSeparator());
    
    walletMenu.getSubMenu().add(m_menuItem.createMenuItem("WALLET_SAVE",
						       "1512"));
    walletMenu.getSubMenu().add(m_menuItem.createMenuItem("WALLET_SAVE_AS",
						       "1513"));
    walletMenu.getSubMenu().add(m_menuItem.createMenuItem("WALLET_SAVE_SYS",
							  "1516"));

    walletMenu.getSubMenu().add(new LWMenuSeparator());
    walletMenu.getSubMenu().add(m_menuItem.createMenuItem("WALLET_DEL",
						       "1504"));
    walletMenu.getSubMenu().add(m_menuItem.createMenuItem("WALLET_PASS",
						       "1505"));


    walletMenu.getSubMenu().add(new LWMenuSeparator());
    // The only checkbox item; getAutoLoginStatus and setAutoLoginStatus find it by this command.
    walletMenu.getSubMenu().add(m_menuItem.createCheckboxMenuItem("WALLET_EXP_SSO",
							       "1514"));

    walletMenu.getSubMenu().add(new LWMenuSeparator());
    
    // Add here any additional menu items that are expected by the sub classes here.
    addAdditionalMenuItems(walletMenu);
       
    // Added after the subclass hook so Exit always stays the last item.
    walletMenu.getSubMenu().add(m_menuItem.createMenuItem("WALLET_EXIT",
						       "1511"));
    return walletMenu;
  }
  

  /**
   * Builds the certificate menu; its command strings are the same ones listed in
   * defaultPopCommands.
   */
  private LWMenu addOperationMenu () 
  {
    LWMenu operationMenu= m_menuItem.createMenu("1520");

    operationMenu.getSubMenu().add(m_menuItem.createMenuItem("CERT_CREAT",
						       "1301"));
    operationMenu.getSubMenu().add(new LWMenuSeparator());
    operationMenu.getSubMenu().add(m_menuItem.createMenuItem("CERT_IMP",
						       "1522"));
    operationMenu.getSubMenu().add(m_menuItem.createMenuItem("CERT_IMP_TC",
						       "1523"));

    operationMenu.getSubMenu().add(new LWMenuSeparator());
    operationMenu.getSubMenu().add(m_menuItem.createMenuItem("CERT_REM_CR",
						       "1302"));
    operationMenu.getSubMenu().add(m_menuItem.createMenuItem("CERT_REM_USERCERT",
						       "1530"));

    operationMenu.getSubMenu().add(m_menuItem.createMenuItem("CERT_REM_TC",
						       "1525"));

    operationMenu.getSubMenu().add(new LWMenuSeparator());
    operationMenu.getSubMenu().add(m_menuItem.createMenuItem("CERT_EXP_UC",
						       "1527"));
    operationMenu.getSubMenu().add(m_menuItem.createMenuItem("CERT_EXP_CR",
						       "1528"));
    operationMenu.getSubMenu().add(new LWMenuSeparator());
    operationMenu.getSubMenu().add(m_menuItem.createMenuItem("CERT_EXP_TCR",
						       "1529"));
    operationMenu.getSubMenu().add(m_menuItem.createMenuItem("CERT_EXP_TC_ALL",
						       "1685"));

    operationMenu.getSubMenu().add(new LWMenuSeparator());
    operationMenu.getSubMenu().add(m_menuItem.createMenuItem("CERT_EXP_WALLET",
                                                       "1696"));
    
    return operationMenu;
  }
  

  /**
   * Disables each menu command in both the Wallet menu and the toolbar, but each popup command
   * only in the Operation menu, then passes both lists to the popup factory.
   */
  private void initMenuItems(String[] menuCommands,
			     String[] popupCommands) 
  {
    LWMenu wallet = null;
    // Assumes the menu bar already holds the Wallet menu at index 0 and the Operation menu at
    // index 1.
    BaseMIContainer menuBar = ((OwmaApp) m_container).getOwmMenuBar();
    wallet = (LWMenu)menuBar.getContent().getComponent(0);

    for(int i=0;i<menuCommands.length;i++)
    {
	setDisableMenuItem(wallet,menuCommands[i]);
	setDisabledToolBarItems(menuCommands[i]);
    }

    LWMenu operation = null;
    operation = (LWMenu)menuBar.getContent().getComponent(1);
    for(int i=0;i<popupCommands.length;i++)
    {
	setDisableMenuItem(operation,popupCommands[i]);
    }

    m_popupMenuFactory.updatePopupMenu(menuCommands,popupCommands);
  }


  /**
   * Only disables the listed commands and never re-enables others, so callers that want a fresh
   * state call setEnabledMenuItems first.
   */
  public void setDisabledMenuItems(String[] menuCommands,
				   String[] popupCommands) 
  {
    LWMenu wallet = null;
    BaseMIContainer menuBar = ((OwmaApp) m_container).getOwmMenuBar();
    wallet = (LWMenu)menuBar.getContent().getComponent(0);
    for(int i=0;i<menuCommands.length;i++)
    {
	setDisableMenuItem(wallet,menuCommands[i]);
	setDisabledToolBarItems(menuCommands[i]);
    }

    LWMenu operation = null;
    operation = (LWMenu)menuBar.getContent().getComponent(1);
    for(int i=0;i<popupCommands.length;i++)
    {
	setDisableMenuItem(operation,popupCommands[i]);
    }
    m_popupMenuFactory.updatePopupMenu(menuCommands,popupCommands);
  }


  /**
   * Disables every item whose command matches, not just the first; separators and other components
   * are skipped because they are not command items.
   */
  private void setDisableMenuItem(LWMenu m,String c) 
  {
    BaseMIContainer menu = m.getSubMenu();
    if (menu == null)
      AdminTRACE.out("OwmaDetailComponent: Popup menu is null");

    int len = menu.getContent().getComponentCount();
    for (int i=0; i<len; i++) {
      Component comp = menu.getContent().getComponent(i);
      if(comp instanceof MenuCommandItem)
      {
	  MenuCommandItem menuItem = (MenuCommandItem)comp;
	  // The command is trimmed before comparing, so " WALLET_SAVE " still matches WALLET_SAVE.
	  String this_cmd = ((String)menuItem.getCommand()).trim();
	  if(this_cmd.equals(c)) 
	  {
	      menuItem.setEnabled(false);
	  } 
      } 
      else if(comp instanceof CheckboxMenuCommandItem)
      {
	  CheckboxMenuCommandItem menuItem = (CheckboxMenuCommandItem)comp;
	  String this_cmd = ((String)menuItem.getCommand()).trim();
	  if(this_cmd.equals(c)) 
	  {
	      menuItem.setEnabled(false);
	  } 
      } 
    }
  }


  /**
   * Unlike the menu check, the toolbar command is compared without trimming, so only an exact
   * match is disabled.
   */
  private void setDisabledToolBarItems(String cmd) 
  {
    int len = m_toolBar.getItemCount();
    for(int i=0;i<len;i++)
    {
	ToolBarItem tBarItem = m_toolBar.getItem(i);
	if(tBarItem instanceof ToolBarCommandButton)
	{
	    ToolBarCommandButton tBarCommands = (ToolBarCommandButton)tBarItem;
	    String this_cmd = tBarCommands.getCommand();
	    if(this_cmd.equals(cmd)) 
	    {
		((ToolBarBaseItem)tBarCommands).setEnabled(false);
	    }
	}
    }
  }



    /**
     * Re-enables every command item in both menus and every toolbar item, whatever state each one
     * was in.
     */
    public void setEnabledMenuItems()
    {
	LWMenu wallet = null;
	LWMenu operation = null;
	BaseMIContainer menuBar = ((OwmaApp) m_container).getOwmMenuBar();

	wallet = (LWMenu)menuBar.getContent().getComponent(0);
	setEnabledMenuItem(wallet);
	setEnabledToolBarItems();

	operation = (LWMenu)menuBar.getContent().getComponent(1);
	setEnabledMenuItem(operation);
    }


    private void setEnabledMenuItem(LWMenu m) 
    {
	BaseMIContainer menu = m.getSubMenu();
	if (menu == null)
	    AdminTRACE.out("OwmaDetailComponent: Popup menu is null");

	int len = menu.getContent().getComponentCount();
	for (int i=0; i<len; i++) {
	    Component comp = menu.getContent().getComponent(i);

	    if(comp instanceof MenuCommandItem)
	    {
		MenuCommandItem menuItem = (MenuCommandItem)comp;
		menuItem.setEnabled(true);
	    } 
	    else if(comp instanceof CheckboxMenuCommandItem)
	    {
		CheckboxMenuCommandItem menuItem = (CheckboxMenuCommandItem)comp;
		menuItem.setEnabled(true);
	    } 
	}
    }


  /**
   * Returns the checkbox state of the WALLET_EXP_SSO item, or false when no such item is found;
   * any other checkbox item met during the scan only writes a trace message.
   */
  public boolean getAutoLoginStatus()
  {
   LWMenu wallet = null;
   CheckboxMenuCommandItem itemCmd;
   BaseMIContainer menuBar = ((OwmaApp) m_container).getOwmMenuBar();
   wallet = (LWMenu)menuBar.getContent().getComponent(0);
   BaseMIContainer menu = wallet.getSubMenu();
   if (menu == null)
      AdminTRACE.out("OwmaDetailComponent: Popup menu is null");
    int len = menu.getContent().getComponentCount();
    for (int i=0; i<len; i++) {
      Component comp = menu.getContent().getComponent(i);
      if(comp instanceof CheckboxMenuCommandItem)
      {
	  itemCmd = (CheckboxMenuCommandItem) comp;
	  if(itemCmd.getCommand().equals("WALLET_EXP_SSO"))
	  {
	      // Casts the command item to LWCheckboxMenuItem, which requires the factory's checkbox
	      // items to extend that class.
	      LWCheckboxMenuItem mi = (LWCheckboxMenuItem)itemCmd;
	      return mi.getState();
	  }
	  else
	      AdminTRACE.out("OwmaDetailComponent: Unable to find Autologin menu item");
      } 
    }
    return false;
  }


  /**
   * Returns true once the WALLET_EXP_SSO checkbox is found and set, and false if the Wallet menu
   * has no such item.
   */
  public boolean setAutoLoginStatus(boolean bSetStatus)
  {
   LWMenu wallet = null;
   CheckboxMenuCommandItem itemCmd;
   BaseMIContainer menuBar = ((OwmaApp) m_container).getOwmMenuBar();
   wallet = (LWMenu)menuBar.getContent().getComponent(0);
   BaseMIContainer menu = wallet.getSubMenu();
   if (menu == null)
      AdminTRACE.out("OwmaDetailComponent: Popup menu is null");
    int len = menu.getContent().getComponentCount();
    for (int i=0; i<len; i++) {
      Component comp = menu.getContent().getComponent(i);
      if(comp instanceof CheckboxMenuCommandItem)
      {
	  itemCmd = (CheckboxMenuCommandItem) comp;
	  if(itemCmd.getCommand().equals("WALLET_EXP_SSO"))
	  {
	      LWCheckboxMenuItem mi = (LWCheckboxMenuItem)itemCmd;
	      mi.setState(bSetStatus);
	      return true;
	  }
	  else
	      AdminTRACE.out("OwmaDetailComponent: Unable to find Autologin menu item");
      } 
    }
   return false;
  }


  /**
   * Enables every toolbar item, not only ToolBarCommandButton ones.
   */
  private void setEnabledToolBarItems()
  {
    int len = m_toolBar.getItemCount();
    for(int i=0;i<len;i++)
    {
	ToolBarItem tBarItem = m_toolBar.getItem(i);
	 tBarItem.setEnabled(true);
    }
  }

  protected void showAboutBox ()
  {
    new OwmtAboutBox ((BufferedFrame) getContainer().getFrame(),
		      owmMsgBundle.getMessage("1586",false)).show();
  }

  /**
   * The four buttons reuse Wallet menu command strings, so initMenuItems disables the Save and
   * Delete buttons together with their menu items.
   */
  private ToolBar createToolBar ()
  {
    ToolBar owmToolBar= new ToolBar();

    Image icon= null;
    Image disableicon= null;
    ImageStrip strip = null;
    ImageStrip disablestrip = null;
    ToolBarCommandButton toolBarButton= null;

    String cmd= "WALLET_NEW";

    icon = m_imgBundle.getImage("1004"); 
    strip = new ImageStrip (icon,16);
    toolBarButton= new ToolBarCommandButton (cmd,strip);
    toolBarButton.setHelpText(owmMsgBundle.getMessage("1531",false));
    owmToolBar.addItem(toolBarButton);


    cmd= "WALLET_OPEN";
    icon = m_imgBundle.getImage("1005");
    strip = new ImageStrip (icon,16);
    toolBarButton= new ToolBarCommandButton (cmd,strip);
    toolBarButton.setHelpText(owmMsgBundle.getMessage("1532",false));
    owmToolBar.addItem(toolBarButton);	

    cmd= "WALLET_SAVE";
    icon = m_imgBundle.getImage("1020");
    strip = new ImageStrip (icon,16);
    toolBarButton= new ToolBarCommandButton (cmd,strip);
    toolBarButton.setHelpText(owmMsgBundle.getMessage("1536",false));
    owmToolBar.addItem(toolBarButton);		

    cmd= "WALLET_DEL";
    icon = m_imgBundle.getImage("1006");
    strip = new ImageStrip (icon,16);
    toolBarButton= new ToolBarCommandButton (cmd,strip);
    toolBarButton.setHelpText(owmMsgBundle.getMessage("1533",false));
    owmToolBar.addItem(toolBarButton);	

    return owmToolBar;
  }


  /**
   * Delegates to the client object created in initClient.
   */
  public void setCertificateStatus (int parentId, int status)
  {
    m_clientObj.setCertStatus(parentId, status);
  }

  public int getCertificateStatus (int parentId)
  {
    return m_clientObj.getCertStatus(parentId);
  }



  public ClientObject getClientObject ()
  {
    return m_clientObj;
  }

  //getPopupMenuFactory() - returns the Popup menu assigned to the 
  // TreeNodes for the given tree.
  public OwmbPopupMenuFactory getPopupMenuFactory()
  {
    return m_popupMenuFactory;
  }


  /**
   * Reloads the tree, then, if a wallet exists, expands the wallet node (root child 0) and one of
   * its children chosen by getKpCount: a count of 3 expands child 3, while a count of 0 expands
   * child 1.
   */
  public void refreshTree()
  {
      m_iRootDataSrc.refreshTree();
      ClientObject ado = getClientObject();
      //Expand the wallet and requests and certificates
      if (ado instanceof OwmoClient && ((OwmoClient)ado).isWalletExists())
      {
	  DTree tree = (DTree)getTree();
	  DTreeItem rootItem = (DTreeItem)tree.getRoot();
	  DTreeItem walletItem = rootItem.getItem(0);
	  walletItem.setExpanded(true);
	  
	  if(((OwmoClient)ado).getKpCount()==0)
	  {
	      DTreeItem tmpIt = walletItem.getItem(1);
	      tmpIt.setExpanded(true);
	  }
	  else
	  {
	      DTreeItem tmpIt = walletItem.getItem(((OwmoClient)ado).getKpCount());
	      tmpIt.setExpanded(true);
	  }
      }
   }


    /**
    *  The derived classes implement this method to add the required menu items
    *  This method is called by addWalletMenu(), before the 'Exit'
    *  menu item is added.
   **/
    protected void addAdditionalMenuItems(LWMenu theMenu)
    {    	    	

    }


  /**
   * Subclasses override this to supply a different client.
   */
  protected OwmoClient createOwmoClient() 
  {
    return new OwmoClient();
  }


  protected OwmaCommandHandler createOwmaCommandHandler() 
  {
    return new OwmaCommandHandler (m_container, this);
  }

  private void debug(String msg)
  {
    AdminTRACE.out ("OwmaDetailComponent: " + msg);
  }

}
