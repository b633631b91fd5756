package oracle.mtg.migrationUI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.mtg.migration.LoadClass;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationInitException;
import oracle.mtg.migrationServer.Database;
import oracle.mtg.migrationServer.Project;
import oracle.mtg.migrationServer.TreeDesc;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.oracleModel.ui.OracleLiteModelTable;
import oracle.mtg.oracleModel.ui.OracleLiteModelTables;
import oracle.mtg.oracleModel.ui.OracleModelTable;
import oracle.mtg.oracleModel.ui.OracleModelTables;
import oracle.mtg.plugin.ui.AddTreeNode;
import oracle.mtg.plugin.ui.CommandProgress;
import oracle.mtg.plugin.ui.MigrateTableDataNode;
import oracle.mtg.plugin.ui.ParseTreeNode;
import oracle.mtg.plugin.ui.RemoveTreeNode;
import oracle.mtg.plugin.ui.RenameTreeNode;
import oracle.mtg.plugin.ui.Tree;
import oracle.mtg.plugin.ui.TreeItem;
import oracle.mtg.plugin.ui.TreeNode;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;

/**
 The MigrationUI class is the user component implementation for the migration
 app. It is responsible for showing the tree.
 */
public class MigrationUI extends BaseAppComponent
    implements
    CommandListener,
    CommandProgress,
    TabPanelListener,
    LWPopupMenuListener,
    WindowListener,
    ActionListener,
    ResConsts
{
  /**
   * If the bundle is missing, MissingResourceException makes class initialisation fail.
   */
  static ResourceBundle res =  ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");

  /** Name of active plugin.
    */
  public static String     ACTIVE_PLUGIN = "SQLServer6";

  // Used to keep track of loaded help books.
  private static Vector    _loadedHelpBooks = new Vector();

  // Menu indices.
  private static final int OBJECT_MENU                                  = 0;
  private static final int ACTION_MENU                                  = 1;
  private static final int TOOLS_MENU                                   = 2;
  private static final int REPORT_MENU                                  = 3;

  // File menu indices
  private static final int FILE_MENU_SWITCH_MIGRATION_SOURCE            = 0;
  /**
   * Index 1 is the separator inserted by _generateMenus.
   */
  private static final int FILE_MENU_EXIT                               = 2;

  // Object menu indices.
  private static final int OBJECT_MENU_ADD                              = 0;
  private static final int OBJECT_MENU_REMOVE                           = 1;
  private static final int OBJECT_MENU_RENAME                           = 2;
  private static final int OBJECT_MENU_PARSE                            = 4;
  private static final int OBJECT_MENU_MIGRATE                          = 6;
  private static final int OBJECT_MENU_SCRIPT                           = 7;

  // Action menu indices.
  private static final int ACTION_MENU_CAPTURE                          = 0;
  private static final int ACTION_MENU_MIGRATE                          = 1;
  /**
   * Map is at 3 because a separator sits at 2. Index 6 exists only for MSACCESS, with its
   * separator at 5.
   */
  private static final int ACTION_MENU_MAP                              = 3;
  private static final int ACTION_MENU_GENERATE_SCRIPTS                 = 4;
  private static final int ACTION_MENU_MODIFY_ACCESS_DB                 = 6;

  // Tools menu indices.
  private static final int TOOLS_MENU_LOG_WINDOW                        = 0;
  private static final int TOOLS_MENU_OPTIONS                           = 2;
  private static final int TOOLS_MENU_APPLIANCE                         = 3;

  // Report menu indices.
  private static final int REPORT_MENU_MIGRATION_REPORTS                = 0;
  private static final int REPORT_MENU_VIEW_REPORT                      = 2;

  // Help menu indices.
  private static final int HELP_MENU_QUICK_TOUR                         = 0;
  private static final int HELP_MENU_RELEASE_NOTES                      = 1;
  private static final int HELP_MENU_REFERENCE_GUIDE                    = 2;
  private static final int HELP_MENU_FAQ                                = 3;
  private static final int HELP_MENU_SUPPORT                            = 4;

  // Toolbar button indices.
  private static final int TOOLBAR_CAPTURE                              = 0;
  private static final int TOOLBAR_MIGRATE                              = 1;
  private static final int TOOLBAR_MAP                                  = 2;
  /**
   * Index 3 is the toolbar separator between the action buttons and the object buttons.
   */
  private static final int TOOLBAR_CREATE                               = 4;
  private static final int TOOLBAR_DELETE                               = 5;
  private static final int TOOLBAR_RENAME                               = 6;
  private static final int TOOLBAR_PARSE                                = 7;
  private static final int TOOLBAR_SHOW_HIDE                            = 8;

  /** Index of the plugin choice.
    */
  public static int        sPluginChoiceIndex     = 0;

  private MigrationApp     m_app;
  private Project          m_projectService;
  private OracleModel      _oracleModelService;

  private Splitter         m_vSplitter;
  private TabPanel         m_treePanel;
  private LWLabel          _sourceModelLabel;
  private LWLabel          _oracleModelLabel;
  private ScrollBox        _emptySourceModel;
  private ScrollBox        _emptyOracleModel;
  private Vector           m_trees;

  private PropertyPane     m_propertyPane;
  private ScrollBox        m_propertyPaneSB;

  private LWMenu[]         m_menus;
  private CommandAdapter   m_commandAdapter;
  private ToolBar          m_toolBar;

  private ProgressDialog   m_progressDialog;
  private ModelTreeNodeDescription m_treeNodeDesc;

  private static int       _activeMenuItem = OBJECT_MENU;

/**
 */
public MigrationUI(MigrationApp app)
{
  super(app);
  m_app = app;
}

/**
 * Initializes the client. At this point, the application deskop object
 * is available for use.
 */
public void initClient()
{
  try {
    super.initClient();
    ((WebApplication)m_app).showStatus(res.getString(INITIALISING)+"...");
    ((WebApplication)m_app).setFrameSize(900,500);

    // Get a handle on the project and Oracle model services
    m_projectService = m_app.getProjectClient();
    _oracleModelService = m_app.getOracleModelClient();

    //Check if there is a project to re-open
    int lastOpenProjectId = m_projectService.getLastOpenProjectId();

    Database[] installedDatabases = m_projectService.getInstalledDatabases();
    if ((lastOpenProjectId > -1) && m_projectService.projectExists(lastOpenProjectId))
    {
      //Project ready to re-open
      m_projectService.reopenProject(lastOpenProjectId);

      //Find the installed database of the reopened project
      for (int i=0; i < installedDatabases.length; i++)
      {
        // projectExists, reopenProject and createProject all take a dbType, so the reopened
        // project is matched to its installed database by comparing dbType with the id. If none
        // matches, no help book is added, and ACTIVE_PLUGIN and sPluginChoiceIndex keep their
        // previous values.
        if (installedDatabases[i].dbType == lastOpenProjectId)
        {
          //Add WorkBench Help
          addHelpBook(this.getClass(), "../Help/Workbench", "Workbench", null);

          sPluginChoiceIndex = i;
          ACTIVE_PLUGIN = installedDatabases[i].name;

          //Use a Vector to determine whether the helpbook
          //has previously been loaded.

          if (_loadedHelpBooks.indexOf(ACTIVE_PLUGIN) == -1 )
          {
            // _loadedHelpBooks is static, so each plugin's help book is added at most once per
            // JVM, across plugin switches and across MigrationUI instances.
            addHelpBook(this.getClass(), "../Help/" + ACTIVE_PLUGIN, ACTIVE_PLUGIN,  installedDatabases[i].displayVersion);
            //remember the loaded help book.
            _loadedHelpBooks.addElement(ACTIVE_PLUGIN);
          }
          break;
        }
      }
    } else {

      //Show Plugin Dialog to get Choice
      String[] displayVersions = new String[installedDatabases.length];
      for (int i=0; i < installedDatabases.length; i++)
      {
        displayVersions[i] = installedDatabases[i].displayVersion;
      }
      String prompt = res.getString(SELECT_MIGRATION_SOURCE);
      PluginDialog pluginDialog = new PluginDialog(displayVersions, prompt, true);
      int selected = pluginDialog.run(0);
      if (selected == -1)
      { // We didn't select a plugin - so exit the app
        ((WebApplication)m_app).exit();
      }

      if (m_projectService.projectExists(installedDatabases[selected].dbType))
      {
        m_projectService.reopenProject(installedDatabases[selected].dbType);
      } else {
        m_projectService.createProject(installedDatabases[selected].dbType,
                                       installedDatabases[selected].name,
                                       installedDatabases[selected].label,
                                       installedDatabases[selected].description,
                                       installedDatabases[selected].captureClass,
                                       installedDatabases[selected].dataMoveClass);
      }
      // The chosen project is recorded as the one to reopen, whether it was reopened or newly
      // created.
      m_projectService.setProjectToReopen(m_projectService.getProjectId());

      sPluginChoiceIndex = selected;
      ACTIVE_PLUGIN = installedDatabases[selected].name;

      if (_loadedHelpBooks.indexOf(ACTIVE_PLUGIN) == -1 )
      {
        addHelpBook(this.getClass(), "../Help/" + ACTIVE_PLUGIN, ACTIVE_PLUGIN, installedDatabases[selected].displayVersion);
        //remember the loaded help book.
        _loadedHelpBooks.addElement(ACTIVE_PLUGIN);
      }
    }

    ((Container)this).setLayout(new BorderLayout());

    m_propertyPane = new PropertyPane();
    m_propertyPane.init();
    m_propertyPaneSB = new ScrollBox();
    m_propertyPaneSB.setVDisplayPolicy(0);
    m_propertyPaneSB.setHDisplayPolicy(0);

    // Both empty panels must exist before _addPluginTrees, which sets their labels and uses them
    // as page content.
    _createEmptySourceModel();
    _createEmptyOracleModel();

    EwtComponent treeContainer = new EwtComponent();
    ((Container)treeContainer).setLayout(new BorderLayout());
    ((LWComponent)treeContainer).setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
    treeContainer.setBorderPainter(new FixedBorderPainter(0,0,2,0));

    m_treePanel = new TabPanel();
    m_treePanel.addTabPanelListener(this);
    m_treePanel.setOrientation(1);
    m_trees = new Vector();
    m_treeNodeDesc = new ModelTreeNodeDescription();
    _addPluginTrees(m_projectService.getDatabaseType());
    ((Container)treeContainer).add(m_treePanel);

    m_vSplitter = new Splitter(treeContainer, m_propertyPane, false);
    ((Container)this).add(m_vSplitter);

    ((WebApplication)m_app).getFrame().addWindowListener(this);

    m_commandAdapter = new CommandAdapter(m_app);
    // Menus must be built after ACTIVE_PLUGIN is chosen above, because _generateMenus adds the
    // Access-only items at build time. Later plugin switches adjust them through
    // _manipulateAccessMenuItem.
    m_menus = _generateMenus();
    m_commandAdapter.addMenus(m_menus);
    m_toolBar = _generateToolBar();
    m_commandAdapter.addToolBar(m_toolBar);

    // This needs m_menus and m_toolBar, so it must follow their creation.
    updateMenusAndToolbar();

    m_commandAdapter.addCommandListener(this);
    // activateCaptureWizard calls commandIssued directly, so its capture command does not depend
    // on the listener registered above.
    activateCaptureWizard();
    // Finished loading, hide the splash screen
    m_app.hideSplashScreen();
  } catch (MigrationException ex) {
    RunAlertTask alertTask = new RunAlertTask(m_app.APP_FRAME, res.getString(PRODUCT_NAME), ex.reason);
  }
}

/**
 * Show the capture wizard to force the user through the initial capture operation
 */
public void activateCaptureWizard()
{
  try {
    // With state 1 unset, a synthetic ACTIONCAPTURE goes through commandIssued, so capture runs
    // exactly as if chosen from the Action menu. Otherwise the last capture date is shown.
    if (!m_projectService.isStateSet(1))
    {
      ((WebApplication)m_app).showStatus(res.getString(USE_CAPTURE));
      commandIssued(new CommandEvent(new ActionEvent(new Object(), 0, "ACTIONCAPTURE")));
    }
    else
    {
      String captureDate = m_projectService.getCaptureDate();
      ((WebApplication)m_app).showStatus(res.getString(LAST_CAPTURE) + captureDate);
    }
  } catch(MigrationException e) {
    RunAlertTask alertTask = new RunAlertTask(m_app.APP_FRAME, res.getString(PRODUCT_NAME), e.reason);
  }
}

/**
 * Returns the display for this component.
 */
public Component getDisplay()
{
  return this;
}

/**
 * Return true if the exit is allowed. The user is asked to confirm
 * the exit; on confirmation the application is deinitialised.
 */
public boolean isExitAllowed()
{
  // A pending inline edit blocks exit before the prompt appears.
  if (!checkCanSelectedTreeItemsBeHidden())
    return false;//user has cancelled out the editing operation or just pressed enter while in rename mode

  Alert alert = new Alert(m_app.APP_FRAME,res.getString(APPLICATION_EXIT_PROMPT),1,3);
  AccessUtils.setAccessible(alert,"exit alert",res.getString(APPLICATION_EXIT_PROMPT));
  alert.setTitle(res.getString(APPLICATION_EXIT_TITLE));
  // The application is deinitialised only when runAlert returns 1; any other result keeps it
  // running.
  if (1 == alert.runAlert())
  {
    m_app.deinit();
    return true;
  }
  else
  {
    return false;
  }
}

/**
 * Called when the client is shutdown.
 */
public void destroy() {
}

// CommandListener ///////////////////////////////////////////
/**
 * Handle command event.
 */
public synchronized void commandIssued(CommandEvent event)
{
  MenuHandler handler = null;
  String command = event.getCommand();

  // Action commands are refused while a tree holds an inline edit that cannot be hidden yet. The
  // other command groups skip this check.
  if (command.startsWith("ACTION")) //action menu event
  {
    if (!checkCanSelectedTreeItemsBeHidden())
      return;//user has cancelled out the editing operation or just pressed enter while in rename mode
    
    // Action commands share the handler returned by getHandle and receive only the command string.
    // The Tools, Report and Help groups get a fresh handler with the event attached.
    handler = ActionMenuHandler.getHandle();
  }
  else if (command.startsWith("TOOLS")) //tools menu event
  {
    handler = new ToolsMenuHandler();
    handler.setCommandEvent(event);
  }
  else if (command.startsWith("REPORT"))
  {
    handler = new ReportMenuHandler();
    handler.setCommandEvent(event);
  }
  else if (command.startsWith("OBJECT"))
  {
    // Object commands act on the focused tree item on this thread and never become the app's
    // worker.
    _dispatchObjectCommand(command);
    return;
  }
  else if (command.equalsIgnoreCase("SHOW_HIDE")) //show/hide log window event from toolbar
  {
    if (!m_app.isLogWindowVisible())
      m_app.showLogWindow();
    else
      m_app.hideLogWindow();
    return;
  }
  else if (command.startsWith("HELP")) //Help menu event
  {
    handler = new HelpMenuHandler();
    handler.setCommandEvent(event);
  }

  // A command matching no prefix leaves handler null and is ignored. TOOLSPLUGIN (switch source)
  // reaches ToolsMenuHandler and ACTIONMODIFYACCESSDB reaches the Action handler through their
  // prefixes.
  if (handler != null)
  {
    handler.setCommand(command);
    handler.setCommandProgress(this);
    m_app.setWorker(handler);
  }
}
// END CommandListener ///////////////////////////////////////

/**
 * For the access plug-in, up to 2 new menu items ("Modify Microsoft Access Database..." &
 * '-' separator) may need to be added to (or removed from) the Action menu
 * when this method is called.
 * <p>
 */
private void _manipulateAccessMenuItem()
{
  // Retrieve the <Action> menu content pane
  LWPopupMenu menu = (LWPopupMenu)m_menus[ACTION_MENU].getSubMenu();
  Container contentPane = ((BaseMIContainer)menu).getContent();

  // The separator goes in at 5 and the item at 6, right after Generate Scripts at 4, so
  // ACTION_MENU_MODIFY_ACCESS_DB (6) addresses the new item.
  if (ACTIVE_PLUGIN.equalsIgnoreCase("MSACCESS"))
  {
    // only add new menu items ("-" & "Modify Microsoft Access Database..." for the access plugin
    ((Container)menu).add(new LWMenuSeparator(), 5);

    MenuCommandItem menuCommandItem = new MenuCommandItem("ACTIONMODIFYACCESSDB", "Modify Microsoft Access Database...");
    // This item has this class as its action listener. actionPerformed wraps the event and
    // forwards it to commandIssued, where its ACTION prefix routes it like the other Action
    // commands.
    menuCommandItem.addActionListener(this);
    menuCommandItem.setEnabled(false);
    ((Container)menu).add(menuCommandItem, 6);
  }
  else
  {
    // for all other plugins - remove any items that do not normally show up
    // when the access plugin is selected
    try {
      // getComponent(6) throws when the menu has fewer than seven entries, that is, when the
      // Access items were never added. The catch below treats that as nothing to remove. Removal
      // takes the separator at 5 and the item at 6, the same positions used when adding.
      LWMenuItem comp = (LWMenuItem)contentPane.getComponent(6);
      if (comp != null)
      {
        // remove the "-" separator and "Modify Microsoft Access Database..." menu items
        ((BaseMIContainer)menu).remove((LWMenuSeparator)contentPane.getComponent(5));
        ((BaseMIContainer)menu).remove(comp);
      }
    } catch (Exception e)
      {
        // some other menu configuration is active
      }
  }
}

/**
 Enable or disable the GUI components (menu buttons and toolbar buttons)
 */
public void updateMenusAndToolbar()
{
  try {
    // State 1 is set by sourceModelLoaded(true) and state 2 by sourceModelMapped(true). State 3
    // gates Migrate, Generate Scripts and Appliance; state 4 gates the Access modify item.
    boolean migrateEnabled = m_projectService.isStateSet(3);
    boolean mapEnabled = m_projectService.isStateSet(1);
    boolean modifyDBEnabled = m_projectService.isStateSet(4);

    //File menu
    Container fileContentPane = ((BaseMIContainer)((WebApplication)m_app).getFileMenu().getSubMenu()).getContent();
    ((LWMenuItem)fileContentPane.getComponent(FILE_MENU_SWITCH_MIGRATION_SOURCE)).setEnabled(true);
    ((LWMenuItem)fileContentPane.getComponent(FILE_MENU_EXIT)).setEnabled(true);

    //Action menu
    Container actionContentPane = ((BaseMIContainer)m_menus[ACTION_MENU].getSubMenu()).getContent();
    ((LWMenuItem)actionContentPane.getComponent(ACTION_MENU_CAPTURE)).setEnabled(true);
    ((LWMenuItem)actionContentPane.getComponent(ACTION_MENU_MIGRATE)).setEnabled(migrateEnabled);
    ((LWMenuItem)actionContentPane.getComponent(ACTION_MENU_MAP)).setEnabled(mapEnabled);
    ((LWMenuItem)actionContentPane.getComponent(ACTION_MENU_GENERATE_SCRIPTS)).setEnabled(migrateEnabled);
    // Index 6 of the Action menu exists only for the MSACCESS plugin, so it is touched only then.
    if (ACTIVE_PLUGIN.equalsIgnoreCase("MSACCESS"))
    {
      ((LWMenuItem)actionContentPane.getComponent(ACTION_MENU_MODIFY_ACCESS_DB)).setEnabled(modifyDBEnabled);
    }

    //Tools menu
    Container toolsContentPane = ((BaseMIContainer)m_menus[TOOLS_MENU].getSubMenu()).getContent();
    ((LWMenuItem)toolsContentPane.getComponent(TOOLS_MENU_LOG_WINDOW)).setEnabled(true);
    ((LWMenuItem)toolsContentPane.getComponent(TOOLS_MENU_OPTIONS)).setEnabled(true);
    boolean useOracleLite = _oracleModelService.isDestinationOLite();
    // Appliance is always disabled for an Oracle Lite destination. Otherwise it is enabled exactly
    // when state 3 is set.
    LWComponent menuItem = (LWMenuItem)toolsContentPane.getComponent(TOOLS_MENU_APPLIANCE);
    if (useOracleLite)
    {
      // disable the appliance menu action
      menuItem.setEnabled(false);
    }
    else
    {
      if (migrateEnabled)
        // can create an appliance provided the migration phase has completed
        menuItem.setEnabled(true);
      else
        menuItem.setEnabled(false);
    }

    //Report menu
    Container reportContentPane = ((BaseMIContainer)m_menus[REPORT_MENU].getSubMenu()).getContent();
    ((LWMenuItem)reportContentPane.getComponent(REPORT_MENU_MIGRATION_REPORTS)).setEnabled(true);
    ((LWMenuItem)reportContentPane.getComponent(REPORT_MENU_VIEW_REPORT)).setEnabled(true);

    //Update all the toolbar icons.
    updateToolbar(migrateEnabled, mapEnabled);
    // Object menu items are not refreshed here. menuPoppingUp sets them from the focused node each
    // time that menu opens.
    updateToolbarForItem();

  } catch(MigrationException e) {
    RunAlertTask alertTask = new RunAlertTask(m_app.APP_FRAME, res.getString(PRODUCT_NAME), e.reason);
  }
}

/**
 * Disable the GUI components (menu buttons and toolbar buttons)
 * in the <i>Object, Action and Tools</i> menus
 * and toolbar
 */
public void disableMenusAndToolbar()
{
  // Disable the File menu items
  Container fileContentPane = ((BaseMIContainer)((WebApplication)m_app).getFileMenu().getSubMenu()).getContent();
  ((LWMenuItem)fileContentPane.getComponent(FILE_MENU_SWITCH_MIGRATION_SOURCE)).setEnabled(false);
  ((LWMenuItem)fileContentPane.getComponent(FILE_MENU_EXIT)).setEnabled(false);

  // Disable items in the <Object> menu item
  Container objectContentPane = ((BaseMIContainer)m_menus[OBJECT_MENU].getSubMenu()).getContent();
  ((LWMenuItem)objectContentPane.getComponent(OBJECT_MENU_ADD)).setEnabled(false);
  ((LWMenuItem)objectContentPane.getComponent(OBJECT_MENU_REMOVE)).setEnabled(false);
  ((LWMenuItem)objectContentPane.getComponent(OBJECT_MENU_RENAME)).setEnabled(false);
  ((LWMenuItem)objectContentPane.getComponent(OBJECT_MENU_PARSE)).setEnabled(false);
  ((LWMenuItem)objectContentPane.getComponent(OBJECT_MENU_MIGRATE)).setEnabled(false);
  ((LWMenuItem)objectContentPane.getComponent(OBJECT_MENU_SCRIPT)).setEnabled(false);

  // Disable items in the <Action> menu item
  Container actionContentPane = ((BaseMIContainer)m_menus[ACTION_MENU].getSubMenu()).getContent();
  ((LWMenuItem)actionContentPane.getComponent(ACTION_MENU_CAPTURE)).setEnabled(false);
  ((LWMenuItem)actionContentPane.getComponent(ACTION_MENU_MIGRATE)).setEnabled(false);
  ((LWMenuItem)actionContentPane.getComponent(ACTION_MENU_MAP)).setEnabled(false);
  ((LWMenuItem)actionContentPane.getComponent(ACTION_MENU_GENERATE_SCRIPTS)).setEnabled(false);

  if (ACTIVE_PLUGIN.equalsIgnoreCase("MSACCESS"))
  {
    // special case when the MSACCESS plugin is the active one
    // to disable the 'Modify MS Access Database' menu item
    ((LWMenuItem)actionContentPane.getComponent(ACTION_MENU_MODIFY_ACCESS_DB)).setEnabled(false);
  }

  // Disable items in the <Tools> menu item
  Container toolsContentPane = ((BaseMIContainer)m_menus[TOOLS_MENU].getSubMenu()).getContent();
  ((LWMenuItem)toolsContentPane.getComponent(TOOLS_MENU_LOG_WINDOW)).setEnabled(true);//always enabled
  ((LWMenuItem)toolsContentPane.getComponent(TOOLS_MENU_OPTIONS)).setEnabled(false);
  // The appliance menu item is left unchanged

  // Disable items in the <Report> menu item
  Container reportContentPane = ((BaseMIContainer)m_menus[REPORT_MENU].getSubMenu()).getContent();
  ((LWMenuItem)reportContentPane.getComponent(REPORT_MENU_MIGRATION_REPORTS)).setEnabled(false);
  ((LWMenuItem)reportContentPane.getComponent(REPORT_MENU_VIEW_REPORT)).setEnabled(false);

  // Disable the other toolbar buttons
  m_toolBar.getItem(TOOLBAR_MIGRATE).setEnabled(false);
  m_toolBar.getItem(TOOLBAR_MAP).setEnabled(false);
  m_toolBar.getItem(TOOLBAR_CAPTURE).setEnabled(false);

  // the following are object explorer context sensitive
  m_toolBar.getItem(TOOLBAR_CREATE).setEnabled(false);
  m_toolBar.getItem(TOOLBAR_DELETE).setEnabled(false);
  m_toolBar.getItem(TOOLBAR_RENAME).setEnabled(false);
  m_toolBar.getItem(TOOLBAR_PARSE).setEnabled(false);

  // the following are always enabled
  m_toolBar.getItem(TOOLBAR_SHOW_HIDE).setEnabled(true);

  ((java.awt.Component)m_toolBar).repaint();
}

/**
 * Enable or disable Exit menu item.
 */
public void enableExit(boolean enabled)
{
  Container fileContentPane = ((BaseMIContainer)((WebApplication)m_app).getFileMenu().getSubMenu()).getContent();
  ((LWMenuItem)fileContentPane.getComponent(FILE_MENU_EXIT)).setEnabled(enabled);
}

/**
 * Enable or disable <i>Object Add</i> menu item
 * (<i>Object<i> menu and <i>Create</i> toolbar icon).
 */
public void enableObjectAddMenuItem(boolean enabled)
{
  Container objectContentPane = ((BaseMIContainer)m_menus[OBJECT_MENU].getSubMenu()).getContent();
  ((LWMenuItem)objectContentPane.getComponent(OBJECT_MENU_ADD)).setEnabled(enabled);
  m_toolBar.getItem(TOOLBAR_CREATE).setEnabled(enabled);
}

/**
 * Enable or disable <i>Object Remove</i> menu item
 * (<i>Object<i> menu and <i>Delete</i> toolbar icon).
 */
public void enableObjectRemoveMenuItem(boolean enabled)
{
  Container objectContentPane = ((BaseMIContainer)m_menus[OBJECT_MENU].getSubMenu()).getContent();
  ((LWMenuItem)objectContentPane.getComponent(OBJECT_MENU_REMOVE)).setEnabled(enabled);
  m_toolBar.getItem(TOOLBAR_DELETE).setEnabled(enabled);
}

/**
 * Enable or disable <i>Object Rename</i> menu item
 * (<i>Object<i> menu and <i>Rename</i> toolbar icon).
 */
public void enableObjectRenameMenuItem(boolean enabled)
{
  Container objectContentPane = ((BaseMIContainer)m_menus[OBJECT_MENU].getSubMenu()).getContent();
  ((LWMenuItem)objectContentPane.getComponent(OBJECT_MENU_RENAME)).setEnabled(enabled);
  m_toolBar.getItem(TOOLBAR_RENAME).setEnabled(enabled);
}

/**
 * Enable or disable <i>Object Parse</i> menu item
 * (<i>Object<i> menu and <i>Parse</i> toolbar icon).
 */
public void enableObjectParseMenuItem(boolean enabled)
{
  Container objectContentPane = ((BaseMIContainer)m_menus[OBJECT_MENU].getSubMenu()).getContent();
  ((LWMenuItem)objectContentPane.getComponent(OBJECT_MENU_PARSE)).setEnabled(enabled);
  m_toolBar.getItem(TOOLBAR_PARSE).setEnabled(enabled);
}

/**
 * Enable or disable <i>Object Migrate</i> menu item
 * (<i>Object<i> menu).
 */
public void enableObjectMigrateMenuItem(boolean enabled)
{
  Container objectContentPane = ((BaseMIContainer)m_menus[OBJECT_MENU].getSubMenu()).getContent();
  ((LWMenuItem)objectContentPane.getComponent(OBJECT_MENU_MIGRATE)).setEnabled(enabled);
}

/**
 * Enable or disable <i>Object Generate DataMove Script</i> menu item
 * (<i>Object<i> menu).
 */
public void enableObjectGenerateScriptMenuItem(boolean enabled)
{
  Container objectContentPane = ((BaseMIContainer)m_menus[OBJECT_MENU].getSubMenu()).getContent();
  ((LWMenuItem)objectContentPane.getComponent(OBJECT_MENU_SCRIPT)).setEnabled(enabled);
}

/**
 * Enable or disable the toolbar icons for
 * migrate and map
 */
public void updateToolbar(boolean migrateEnabled, boolean mapEnabled)
{
  enableToolbarCaptureIcon(true);
  enableToolbarMigrateIcon(migrateEnabled);
  enableToolbarMapIcon(mapEnabled);

  ((java.awt.Component)m_toolBar).repaint();
}

public void updateToolbar()
{
  try {
    boolean migrateEnabled = m_projectService.isStateSet(3);
    boolean mapEnabled = m_projectService.isStateSet(1);

    enableToolbarCaptureIcon(true);
    enableToolbarMigrateIcon(migrateEnabled);
    enableToolbarMapIcon(mapEnabled);

    ((java.awt.Component)m_toolBar).repaint();
  } catch(MigrationException e) {
    RunAlertTask alertTask = new RunAlertTask(m_app.APP_FRAME, res.getString(PRODUCT_NAME), e.reason);
  }
}

/**
 * Enable or disable the toolbar icons for
 * (create, parse, delete & rename)
 * those enabled/disabled based upon tree item.
 */
public void updateToolbarForItem()
{
  TreeItem item = _getFocusedTreeItem();
  if (item != null)
  {
    TreeNode treeInstance = item.getTreeNodeInstance();
    // enable the toolbar create button
    if (treeInstance instanceof AddTreeNode)
    {
      enableToolbarCreateIcon(true);
    } else enableToolbarCreateIcon(false);
    // enable the toolbar delete button
    if (treeInstance instanceof RemoveTreeNode)
    {
      enableToolbarDeleteIcon(true);
    } else enableToolbarDeleteIcon(false);
    // enable the toolbar rename button
    if (treeInstance instanceof RenameTreeNode)
    {
      enableToolbarRenameIcon(true);
    } else enableToolbarRenameIcon(false);
    // enable the toolbar parse button
    if (treeInstance instanceof ParseTreeNode)
    {
      if (_oracleModelService.isProjectMapped())
        enableToolbarParseIcon(true);
      else enableToolbarParseIcon(false);
    } else enableToolbarParseIcon(false);
  } else
    {
      enableToolbarDeleteIcon(false);
      enableToolbarRenameIcon(false);
      enableToolbarParseIcon(false);
      enableToolbarCreateIcon(false);
    }

  ((java.awt.Component)m_toolBar).repaint();
}

/**
 * Enable or disable the <i>Migrate</i> toolbar icon.
 */
public void enableToolbarMigrateIcon(boolean enabled)
{
  m_toolBar.getItem(TOOLBAR_MIGRATE).setEnabled(enabled);
}

/**
 * Enable or disable the <i>Capture</i> toolbar icon.
 */
public void enableToolbarCaptureIcon(boolean enabled)
{
  m_toolBar.getItem(TOOLBAR_CAPTURE).setEnabled(enabled);
}

/**
 * Enable or disable the <i>Delete</i> toolbar icon.
 */
public void enableToolbarDeleteIcon(boolean enabled)
{
  m_toolBar.getItem(TOOLBAR_DELETE).setEnabled(enabled);
}

/**
 * Enable or disable the <i>Parse</i> toolbar icon.
 */
public void enableToolbarParseIcon(boolean enabled)
{
  m_toolBar.getItem(TOOLBAR_PARSE).setEnabled(enabled);
}

/**
 * Enable or disable the <i>Map</i> toolbar icon.
 */
public void enableToolbarMapIcon(boolean enabled)
{
  m_toolBar.getItem(TOOLBAR_MAP).setEnabled(enabled);
}

/**
 * Enable or disable the <i>Create</i> toolbar icon.
 */
public void enableToolbarCreateIcon(boolean enabled)
{
  m_toolBar.getItem(TOOLBAR_CREATE).setEnabled(enabled);
}

/**
 * Enable or disable the <i>Rename</i> toolbar icon.
 */
public void enableToolbarRenameIcon(boolean enabled)
{
  m_toolBar.getItem(TOOLBAR_RENAME).setEnabled(enabled);
}

/**
 * Update Plugin Selection
 */
public void updatePluginSelection(int  sPluginChoiceIndex)
{
  Alert alert = new Alert(m_app.APP_FRAME, res.getString(SWITCH_PLUGIN_WARNING), 1, 3);
  AccessUtils.setAccessible(alert,"switch plugin alert",res.getString(SWITCH_PLUGIN_WARNING));
  alert.setTitle(res.getString(SWITCH_PLUGIN));
  if (1 == alert.runAlert())
  {
    Database[] installedDatabases = m_projectService.getInstalledDatabases();

    try {
      int dbType = installedDatabases[sPluginChoiceIndex].dbType;

      if (m_projectService.projectExists(dbType))
      {
        m_projectService.reopenProject(dbType);
      } else
        {
          m_projectService.createProject(installedDatabases[sPluginChoiceIndex].dbType,
                                         installedDatabases[sPluginChoiceIndex].name,
                                         installedDatabases[sPluginChoiceIndex].label,
                                         installedDatabases[sPluginChoiceIndex].description,
                                         installedDatabases[sPluginChoiceIndex].captureClass,
                                         installedDatabases[sPluginChoiceIndex].dataMoveClass
                                        );
        }
      m_projectService.setProjectToReopen(m_projectService.getProjectId());
      // Switching project clears states 2, 4 and 8 but leaves state 1 as stored for that project.
      // activateCaptureWizard below therefore starts a capture only if the new project has none.
      m_projectService.clearState(2);
      m_projectService.clearState(4);
      m_projectService.clearState(8);
      // This runs against the previous plugin's trees, emptying their Oracle model page.
      // _addPluginTrees below then discards all pages and rebuilds them for the new database type.
      sourceModelMapped(false);
      changePropertyPane(null);
      _addPluginTrees(m_projectService.getDatabaseType());
      // The parameter shadows the static field of the same name, so this assignment updates the
      // static.
      this.sPluginChoiceIndex = sPluginChoiceIndex;
      // ACTIVE_PLUGIN must change before _manipulateAccessMenuItem and updateMenusAndToolbar run.
      // Both branch on it to decide whether the Access separator and item exist at Action indices
      // 5 and 6.
      ACTIVE_PLUGIN = installedDatabases[sPluginChoiceIndex].name;

      _manipulateAccessMenuItem();

      updateMenusAndToolbar();

      _updateReferenceGuideMenuItem();

      //Use a Vector to determine whether the helpbook
      //has previously been loaded.
      if (_loadedHelpBooks.indexOf(ACTIVE_PLUGIN) == -1 )
      {
        addHelpBook(this.getClass(), "../Help/" + ACTIVE_PLUGIN, ACTIVE_PLUGIN, installedDatabases[sPluginChoiceIndex].displayVersion);
        //remember the loaded help book.
        _loadedHelpBooks.addElement(ACTIVE_PLUGIN);
      }
    } catch (MigrationBadIdException e){
      System.out.println("EXCEPTION: MigrationUI.updatePluginSelection: " + e.toString());
    } catch (MigrationException e){
      System.out.println("EXCEPTION: MigrationUI.updatePluginSelection: " + e.toString());
    }

    activateCaptureWizard();
  }//if confirmed
}

/**
 * Check whether the currently selected items in the trees can be hidden, for example,
 * if the user has just done an inline rename and not pressed return.
 */
public boolean checkCanSelectedTreeItemsBeHidden()
{
  boolean canBeHidden = true;
  Enumeration enumeration = m_trees.elements();
  TreeInfo treeInfo;
  Tree tree;
  while (enumeration.hasMoreElements())
  {
    treeInfo = (TreeInfo)enumeration.nextElement();
    tree = treeInfo.getTree();
    // Stops at the first tree that refuses. With no trees the result is true.
    if (!tree.currentSelectionCanBeHidden())
    {
      canBeHidden = false;
      break;
    }
  }//while

  return canBeHidden;
}

/**
 * Called while source model is loading, so that a suitable
 * message can be display in the navigator.
 */
public void loadingSourceModel()
{
  // These callbacks may arrive before initClient has built m_trees, in which case they are
  // ignored.
  if (m_trees == null)
    return;

  try {
    // A new capture clears states 1, 4 and 8. Mapping state 2 is cleared by mappingSourceModel.
    m_projectService.clearState(1);
    m_projectService.clearState(4);
    m_projectService.clearState(8);
  } catch(MigrationException e) {
    RunAlertTask alertTask = new RunAlertTask(m_app.APP_FRAME, res.getString(PRODUCT_NAME), res.getString(FAILED_TO_REFRESH_TREE)+"\n"+e.reason);
    return;
  }

  Enumeration enumeration = m_trees.elements();
  TreeInfo treeInfo;
  while (enumeration.hasMoreElements()) {
    treeInfo = (TreeInfo)enumeration.nextElement();
    if (!treeInfo.isSourceModelTree())
      continue;

    // The label and empty panel are shared by all source model pages, so every such page shows the
    // same message.
    _sourceModelLabel.setText(res.getString(LOADING_SOURCE_MODEL)+"...");
    treeInfo.getPage().setContent(_emptySourceModel);

    Tree tree = treeInfo.getTree();
    tree.setNew();
    if (tree.isVisible()) //Only clear property pane if this is the currently visible tree pane
      changePropertyPane(null);
  }
}

/**
 * Called after source model finished loading, so that the
 * navigator can be populated.
 *
 * @param loaded if true then source model successfully loaded
 * and navigator should be populated otherwise navigator
 * should be cleared.
 */
public void sourceModelLoaded(boolean loaded)
{
  if (m_trees == null)
    return;

  try {
    if (loaded)
      m_projectService.setState(1);
    else
      m_projectService.clearState(1);
  } catch(MigrationException e) {
    RunAlertTask alertTask = new RunAlertTask(m_app.APP_FRAME, res.getString(PRODUCT_NAME), res.getString(FAILED_TO_REFRESH_TREE)+"\n"+e.reason);
    return;
  }

  Enumeration enumeration = m_trees.elements();
  TreeInfo treeInfo;
  while (enumeration.hasMoreElements()) {
    treeInfo = (TreeInfo)enumeration.nextElement();
    if (!treeInfo.isSourceModelTree())
      continue;
    TabPanelPage page = null;
    if (loaded) {
      Tree tree = treeInfo.getTree();
      // A new root is built on every load, so any previously expanded nodes are discarded.
      TreeDataSource dataSource = new TreeDataSource(treeInfo.getDBType(), treeInfo.getTreeId(), oracle.mtg.plugin.server.TreeNode.ROOT, m_treeNodeDesc);
      DTreeDeferringRoot root = new DTreeDeferringRoot(null,
                                              Images.FOLDER,
                                              dataSource,
                                              new TreeItemFactory(m_treeNodeDesc));
      tree.setRoot(root);

      // Only the first top-level item is expanded.
      DTreeItem item = root.getItem(0);
      if (item != null) {//item will be null if not connected to source model
        item.setExpanded(true);
      }
      page = treeInfo.getPage();
      page.setContent(treeInfo.getTreeScrollBox());
    } else {
      _sourceModelLabel.setText(res.getString(NOTHING_CAPTURED));
      page = treeInfo.getPage();
      page.setContent(_emptySourceModel);
    }
    treeInfo.getTree().setNew();

    // Only the selected page clears the property pane, so content for a visible tree is not wiped
    // by a hidden one.
    if (page.isSelected()) //Only clear property pane if this is the currently visible tree pane
      changePropertyPane(null);
  }
}

/**
 * Called while source model is being mapped, so that a suitable
 * message can be displayed in the navigator.
 */
public void mappingSourceModel()
{
  if (m_trees == null)
    return;

  try {
    m_projectService.clearState(2);
  } catch(MigrationException e) {
    RunAlertTask alertTask = new RunAlertTask(m_app.APP_FRAME, res.getString(PRODUCT_NAME), res.getString(FAILED_TO_REFRESH_TREE)+"\n"+e.reason);
    return;
  }

  Enumeration enumeration = m_trees.elements();
  TreeInfo treeInfo;
  while (enumeration.hasMoreElements()) {
    treeInfo = (TreeInfo)enumeration.nextElement();
    if (!treeInfo.isOracleModelTree())
      continue;

    _oracleModelLabel.setText(res.getString(MAPPING_SOURCE_MODEL)+"...");
    treeInfo.getPage().setContent(_emptyOracleModel);

    Tree tree = treeInfo.getTree();
    tree.setNew();
    if (tree.isVisible()) //Only clear property pane if this is the currently visible tree pane
      changePropertyPane(null);
  }
}

/**
 * Called after source model finished being mapped, so that the
 * navigator can be populated.
 *
 * @param mapped if true then captured source model successfully mapped
 * and navigator should be populated otherwise navigator
 * should be cleared.
 */
public void sourceModelMapped(boolean mapped)
{
  if (m_trees == null)
    return;

  try {
    // The state is stored before any tree is touched. If storing fails, an alert is shown and the
    // trees are left as they were.
    if (mapped)
      m_projectService.setState(2);
    else
      m_projectService.clearState(2);
  } catch(MigrationException e) {
    RunAlertTask alertTask = new RunAlertTask(m_app.APP_FRAME, res.getString(PRODUCT_NAME), res.getString(FAILED_TO_REFRESH_TREE)+"\n"+e.reason);
    return;
  }

  // The destination is read once, so the tree id and the tab label chosen below always agree.
  boolean useOracleLite = _oracleModelService.isDestinationOLite();

  Enumeration enumeration = m_trees.elements();
  TreeInfo treeInfo;
  while (enumeration.hasMoreElements()) {
    treeInfo = (TreeInfo)enumeration.nextElement();
    if (!treeInfo.isOracleModelTree())
      continue;

    // Tree id 1 selects the Oracle Lite model and 0 the Oracle model. It must be set before the
    // data source below reads getTreeId.
    if (useOracleLite)
      treeInfo.setTreeId(1);
    else
      treeInfo.setTreeId(0);

    TabPanelPage page = null;
    if (mapped) {
      Tree tree = treeInfo.getTree();
      TreeDataSource dataSource = new TreeDataSource(treeInfo.getDBType(), treeInfo.getTreeId(), oracle.mtg.plugin.server.TreeNode.ROOT, m_treeNodeDesc);
      DTreeDeferringRoot root = new DTreeDeferringRoot(null,
                                              Images.FOLDER,
                                              dataSource,
                                              new TreeItemFactory(m_treeNodeDesc));
      tree.setRoot(root);
      DTreeItem item = root.getItem(0);
      if (item != null) //item will be null if not connected to Oracle model
        item.setExpanded(true);
      page = treeInfo.getPage();
      page.setContent(treeInfo.getTreeScrollBox());
      if (useOracleLite)
        page.setLabel(res.getString(ORACLE_LITE_MODEL_TAB));
      else
        page.setLabel(res.getString(ORACLE_MODEL_TAB));
    } else {
      _oracleModelLabel.setText(res.getString(NOTHING_MAPPED));
      page = treeInfo.getPage();
      page.setContent(_emptyOracleModel);
      page.setLabel(res.getString(EMPTY_ORACLE_MODEL_TAB));
    }
    AccessUtils.processMnemonic(page);
    treeInfo.getTree().setNew();

    if (page.isSelected()) //Only clear property pane if this is the currently visible tree pane
      changePropertyPane(null);
  }
}

/**
 * Reload the source model tree.
 */
public void refreshSourceModel()
{
  sourceModelLoaded(true);
}

/**
 * Reload the Oracle model tree.
 */
public void refreshOracleModel()
{
  // If the state cannot be read, the tree is rebuilt as if mapped.
  boolean mapped = true;
  try {
    mapped = m_projectService.isStateSet(2);
  } catch (MigrationException e) {
  }
  sourceModelMapped(mapped);
}

/**
 * Get the scroll offset of the selected navigator
 */
public Point getNavigatorScrollOffset()
{
  // Returns (0,0) when no tree page is selected.
  TreeInfo treeInfo = _getCurrentTreeInfo();
  if (treeInfo != null)
  {
    return treeInfo.getTreeScrollBox().getScrollPosition();
  }
  else
    return new Point(0,0);
}

/**
 * Called before the tab panel changes to a different tab
 */
public void tabPanelSelectionChanging(TabPanelEvent event)
{
  boolean canceled = false;
  Enumeration enumeration = m_trees.elements();
  while (enumeration.hasMoreElements())
  {
    // Every tree is checked, not only the visible one. Any tree that cannot hide its selection
    // cancels the tab change, and cancel may be called more than once.
    if (!((TreeInfo)enumeration.nextElement()).getTree().currentSelectionCanBeHidden())
    {
      ((Cancelable)event).cancel();//tab panel changing event is cancelable
      canceled = true;
    }
  }//while

  // The position status item is removed only when the tab change goes ahead.
  if (!canceled)
  {
    // remove the position item from the status bar
    m_app.removePositionStatusBarItem();
  }//if !canceled
}

/**
 * Called after the tab panel selection changed
 */
public void tabPanelSelectionChanged(TabPanelEvent event)
{
  if (m_trees == null)
    return;

  TabPanelPage page = event.getPage();
  Enumeration enumeration = m_trees.elements();
  TreeInfo treeInfo;
  while (enumeration.hasMoreElements()) {
    treeInfo = (TreeInfo)enumeration.nextElement();
    // Pages are matched by identity against the page each TreeInfo was created with.
    if (treeInfo.getPage() == page) {
      treeInfo.getTree().treeVisible();
      updateToolbarForItem();
    }
  }
}

/**
 * Change contents of property pane
 * @param content the new content for the property pane, or display
 * the default property pane (which says no property pane available)
 * if null
 */
public void changePropertyPane(Container  content)
{
  // Clearing first keeps exactly one content in the pane. Null shows the default pane instead.
  m_propertyPane.clear();
  if (null == content)
    m_propertyPane.setDefault();
  else
  {
    ((Container)m_propertyPane).add(content);
    ((EwtComponent)m_propertyPane).invalidateCanvas();
  }

}

/**
 * Get the size of the property pane canvas
 */
public Dimension getPropertyPaneDimensions()
{
  return ((EwtComponent)m_propertyPane).getCanvasSize();
}

/**
 * Implementation of CommandProgress
 */
public void commandStarting(String title, String description, String image)
{
  m_progressDialog = new ProgressDialog(m_app.APP_FRAME, title, description, image);
  m_progressDialog.commandStarting();
  // While a command runs, everything except the log window item and the show/hide button is
  // disabled, and Appliance is left as it was. commandFinished and commandFailed re-enable through
  // updateMenusAndToolbar.
  disableMenusAndToolbar();
}

/**
 * Implementation of CommandProgress
 */
public void setProgressTitle(String title)
{
  if (m_progressDialog != null)
    m_progressDialog.setProgressTitle(title);
}

/**
 * Implementation of CommandProgress
 */
public void setProgressMessage(String message)
{
  if (m_progressDialog != null)
    m_progressDialog.setProgressMessage(message);
}

/**
 * Implementation of CommandProgress
 */
public void setProgressImage(String image)
{
  if (m_progressDialog != null)
    m_progressDialog.setProgressImage(image);
}

/**
 * Implementation of CommandProgress
 */
public void commandFinished(String message)
{
  if (m_progressDialog != null)
  {
    m_progressDialog.commandFinished(message);
    // Menus are restored only once a progress dialog exists, that is, after at least one
    // commandStarting.
    updateMenusAndToolbar();
  }
}

/**
 * Implementation of CommandProgress
 */
public void commandFailed(String message)
{
  if (m_progressDialog != null)
  {
    m_progressDialog.commandFailed(message);
    updateMenusAndToolbar();
  }
}

/**
 * Returns the about menu text.
 */
protected String getAboutMenuText()
{
  return super.getAboutMenuText();
}

protected void showAboutBox()
{
  About ab = new About();
  ab.displayAboutBox();
}

// LWPopupMenuListener /////////////////////////////////////////////
/**
 * Called when the popup menu is about to be shown.
 */
public void menuPoppingUp(LWPopupMenuEvent event)
{
  // Only the Object menu is refreshed per item. The other popups share this listener but are
  // ignored here.
  if (event.getSource() == m_menus[OBJECT_MENU].getSubMenu()) //object menu pop-up event
  {
    TreeItem item = _getFocusedTreeItem();
    if (item != null)
    {
      TreeNode treeInstance = item.getTreeNodeInstance();

      // manage the <Object> menu item contents
      // enable/disable the 'Add' menu item
      enableObjectAddMenuItem((treeInstance instanceof AddTreeNode));

      // enable/disable the 'Delete' menu item
      enableObjectRemoveMenuItem((treeInstance instanceof RemoveTreeNode));

      // enable/disable the 'Rename' menu item
      enableObjectRenameMenuItem((treeInstance instanceof RenameTreeNode));

      // enable/disable the 'Parse' menu item
      enableObjectParseMenuItem((treeInstance instanceof ParseTreeNode) &&
                                  _oracleModelService.isProjectMapped());

      // enable/disable the 'Migrate' menu item
      if (treeInstance instanceof MigrateTableDataNode)
      {
        // Migrate is enabled according to the node's own flag, not merely by its type.
        enableObjectMigrateMenuItem(((MigrateTableDataNode)treeInstance).enableMigrateTableDataMenuItem());
      } else enableObjectMigrateMenuItem(false);

      // enable/disable the 'Generate DataMove Scripts' menu item
      if (treeInstance instanceof OracleModelTable ||
          treeInstance instanceof OracleModelTables ||
          treeInstance instanceof OracleLiteModelTable ||
          treeInstance instanceof OracleLiteModelTables)
      {
        // Script generation is enabled only for the four table node types, and then only when the
        // node reports isGenerateDataMoveScript.
        boolean enableGenerateScripts = false;
        if (treeInstance instanceof OracleModelTable)
          enableGenerateScripts = ((OracleModelTable)treeInstance).isGenerateDataMoveScript();
        else if (treeInstance instanceof OracleModelTables)
          enableGenerateScripts = ((OracleModelTables)treeInstance).isGenerateDataMoveScript();
        else if (treeInstance instanceof OracleLiteModelTable)
          enableGenerateScripts = ((OracleLiteModelTable)treeInstance).isGenerateDataMoveScript();
        else if (treeInstance instanceof OracleLiteModelTables)
          enableGenerateScripts = ((OracleLiteModelTables)treeInstance).isGenerateDataMoveScript();
        
        enableObjectGenerateScriptMenuItem(enableGenerateScripts);
      } else enableObjectGenerateScriptMenuItem(false);

    }
    else
    {
      enableObjectAddMenuItem(false);
      enableObjectRemoveMenuItem(false);
      enableObjectRenameMenuItem(false);
      enableObjectParseMenuItem(false);
      enableObjectMigrateMenuItem(false);
      enableObjectGenerateScriptMenuItem(false);
    }
  }//if object menu
}

/**
 * Called after the popup menu has been shown.
 */
public void menuPoppedUp(LWPopupMenuEvent event) {
}

/**
 * Called after the popup menu has been hidden.
 */
public void menuPoppedDown(LWPopupMenuEvent event) {
}
// END LWPopupMenuListener ////////////////////////////////////////

private LWMenu[] _generateMenus()
{
// Create the menu structure
  LWMenu[] rootMenus = new LWMenu[4];

  //File menu - add the switch migration source item.
  Container fileMenuSubMenu = ((WebApplication)m_app).getFileMenu().getSubMenu();
  LWMenuItem fmi;
  fmi = new MenuCommandItem("TOOLSPLUGIN", res.getString(ResConsts.SHORTCUTSWITCH_MIGRATION_SOURCE)+"...");
  fmi.setEnabled(true);
  // The switch item at 0 and the separator at 1 are inserted ahead of the frame's own File
  // entries. The frame's first entry therefore moves to index 2, the position FILE_MENU_EXIT
  // addresses.
  fileMenuSubMenu.add(fmi , FILE_MENU_SWITCH_MIGRATION_SOURCE);

  LWMenuSeparator menuSeparator = new LWMenuSeparator();
  fileMenuSubMenu.add(menuSeparator,1);

  Container helpMenuSubMenu = ((WebApplication)m_app).getHelpMenu().getSubMenu();

  // Help items are inserted at indices 0 to 4, ahead of the frame's existing Help entries.
  LWMenuItem hmi = new MenuCommandItem("HELP_QUICK_TOUR", res.getString(SHORTCUT_QUICK_TOUR));
  hmi.setEnabled(true);
  helpMenuSubMenu.add(hmi, HELP_MENU_QUICK_TOUR);

  hmi = new MenuCommandItem("HELPRELNOTES", res.getString(SHORTCUTRELEASE_NOTES));
  hmi.setEnabled(true);
  helpMenuSubMenu.add(hmi, HELP_MENU_RELEASE_NOTES);

  String ref = "";
  try {
    // The reference guide title is prefixed with the project label. If the project id is bad, the
    // exception is printed and the prefix is empty.
    ref = (m_projectService.getProjectInfo()).label;
  } catch(MigrationBadIdException e) {
    System.out.println("" + e.getMessage());
  }
  String refGuide = ref + " " + res.getString(SHORTCUT_REFERENCE_GUIDE);
  hmi = new MenuCommandItem("HELP_REFERENCE_GUIDE", refGuide);
  hmi.setEnabled(true);
  helpMenuSubMenu.add(hmi, HELP_MENU_REFERENCE_GUIDE);

  hmi = new MenuCommandItem("HELPFAQ", res.getString(SHORTCUTFAQ));
  hmi.setEnabled(true);
  helpMenuSubMenu.add(hmi, HELP_MENU_FAQ);

  hmi = new MenuCommandItem("HELP_SUPPORT", res.getString(SHORTCUT_SUPPORT));
  hmi.setEnabled(true);
  helpMenuSubMenu.add(hmi, HELP_MENU_SUPPORT);

  //Object Context menu
  LWPopupMenu popupMenu = new LWPopupMenu();
  popupMenu.addPopupMenuListener(this);

  LWMenuItem mi = new MenuCommandItem("OBJECTADD", res.getString(SHORTCUTADD));
  mi.setEnabled(false);
  ((Container)popupMenu).add(mi, OBJECT_MENU_ADD);//add required for pop-up menus
  mi = new MenuCommandItem("OBJECTREMOVE", res.getString(SHORTCUTREMOVE));
  mi.setEnabled(false);
  ((Container)popupMenu).add(mi, OBJECT_MENU_REMOVE);
  mi = new MenuCommandItem("OBJECTRENAME", res.getString(SHORTCUTRENAME));
  mi.setEnabled(false);
  ((Container)popupMenu).add(mi, OBJECT_MENU_RENAME);

  // The separators at 3 and 5 fill the gaps in the OBJECT_MENU_ constants (parse 4, migrate 6,
  // script 7). Inserting anything else here shifts all of them.
  LWMenuSeparator sep = new LWMenuSeparator();
  ((Container)popupMenu).add(sep, 3);//place separator at index (3)

  mi = new MenuCommandItem("OBJECTPARSE", res.getString(SHORTCUTPARSE));
  mi.setEnabled(false);
  ((Container)popupMenu).add(mi, OBJECT_MENU_PARSE);

  sep = new LWMenuSeparator();
  ((Container)popupMenu).add(sep, 5);//place separator at index (5)

  mi = new MenuCommandItem("OBJECTMIGRATE", res.getString(SHORTCUTOBJECT_MIGRATE)+"...");
  mi.setEnabled(false);
  ((Container)popupMenu).add(mi, OBJECT_MENU_MIGRATE);

  mi = new MenuCommandItem("OBJECTGENERATESCRIPT", res.getString(SHORTCUTOBJECT_SCRIPT)+"...");
  mi.setEnabled(false);
  ((Container)popupMenu).add(mi, OBJECT_MENU_SCRIPT);

  rootMenus[OBJECT_MENU] = new LWMenu(res.getString(SHORTCUTOBJECT), popupMenu);

  popupMenu.addPopupMenuListener(this);

  // Action menu
  popupMenu = new LWPopupMenu();

  mi = new MenuCommandItem("ACTIONCAPTURE", res.getString(SHORTCUTCAPTURE)+"...");
  mi.setEnabled(true);
  ((Container)popupMenu).add(mi, ACTION_MENU_CAPTURE);

  mi = new MenuCommandItem("ACTIONMIGRATE", res.getString(SHORTCUTMIGRATE));
  mi.setEnabled(false);
  ((Container)popupMenu).add(mi, ACTION_MENU_MIGRATE);

  // The separator at 2 puts map at 3 and Generate Scripts at 4, matching the ACTION_MENU_
  // constants.
  sep = new LWMenuSeparator();
  ((Container)popupMenu).add(sep, 2);

  mi = new MenuCommandItem("ACTIONMAP", res.getString(SHORTCUTMAP)+"...");
  mi.setEnabled(false);
  ((Container)popupMenu).add(mi, ACTION_MENU_MAP);

  mi = new MenuCommandItem("ACTIONGENERATESCRIPTS", res.getString(GENERATE_SQL_SCRIPTS));
  mi.setEnabled(false);
  ((Container)popupMenu).add(mi, ACTION_MENU_GENERATE_SCRIPTS);

  // for the access plugin add 2 new menu items
  if (ACTIVE_PLUGIN.equalsIgnoreCase("MSACCESS"))
  {
    sep = new LWMenuSeparator();
    ((Container)popupMenu).add(sep, 5);
    mi = new MenuCommandItem("ACTIONMODIFYACCESSDB", res.getString(SHORTCUTMODIFY_MSACCESS_DATABASE_MENU_ITEM));
    mi.setEnabled(false);
    ((Container)popupMenu).add(mi, ACTION_MENU_MODIFY_ACCESS_DB);
  }

  rootMenus[ACTION_MENU] = new LWMenu(res.getString(SHORTCUTACTION), popupMenu);

  // Tools menu
  popupMenu = new LWPopupMenu();
  AccessUtils.setAccessibleName(popupMenu,"ToolsMenu");
  popupMenu.addPopupMenuListener(this);

  mi = new MenuCommandItem("TOOLSLOGWINDOW", res.getString(SHORTCUTLOG_WINDOW));
  mi.setEnabled(true);
  ((Container)popupMenu).add(mi, TOOLS_MENU_LOG_WINDOW);

  // The separator at 1 puts Options at 2 and Appliance at 3.
  sep = new LWMenuSeparator();
  ((Container)popupMenu).add(sep, 1);

  mi = new MenuCommandItem("TOOLSOPTIONS", res.getString(SHORTCUTOPTIONS)+"...");
  mi.setEnabled(true);
  ((Container)popupMenu).add(mi, TOOLS_MENU_OPTIONS);

  mi = new MenuCommandItem("TOOLSAPPLIANCE", res.getString(SHORTCUTAPPLIANCE)+"...");
  mi.setEnabled(false);
  ((Container)popupMenu).add(mi, TOOLS_MENU_APPLIANCE);

  rootMenus[TOOLS_MENU] = new LWMenu(res.getString(SHORTCUTTOOLS), popupMenu);

  // Report menu
  popupMenu = new LWPopupMenu();
  popupMenu.addPopupMenuListener(this);

  mi = new MenuCommandItem("REPORTMIGRATIONREPORTS", res.getString(SHORTCUTGENERATE_MIGRATION_REPORTS));
  mi.setEnabled(false);
  ((Container)popupMenu).add(mi, REPORT_MENU_MIGRATION_REPORTS);

  // The separator at 1 puts View Report at 2.
  sep = new LWMenuSeparator();
  ((Container)popupMenu).add(sep, 1);

  mi = new MenuCommandItem("REPORTVIEWREPORT", res.getString(SHORTCUTVIEW_REPORT));
  mi.setEnabled(false);
  ((Container)popupMenu).add(mi, REPORT_MENU_VIEW_REPORT);

  rootMenus[REPORT_MENU] = new LWMenu(res.getString(SHORTCUTREPORT), popupMenu);

  popupMenu.addPopupMenuListener(this);

  //Check the standard menus
  m_commandAdapter.checkStandardMenus();

  return rootMenus;
}

private void _updateReferenceGuideMenuItem()
{
  String ref = "";
  try {
    ref = (m_projectService.getProjectInfo()).label;
  } catch(MigrationBadIdException e) {
    System.out.println("" + e.getMessage());
  }
  
  String refGuide = ref + " " + res.getString(SHORTCUT_REFERENCE_GUIDE);

  // The item is addressed by fixed position, at content index HELP_MENU_REFERENCE_GUIDE = 2.
  // Any Help entry added or removed ahead of it changes which component gets relabelled.
  BaseMIContainer helpMenuSubMenu = (BaseMIContainer)((WebApplication)m_app).getHelpMenu().getSubMenu();
  ((LWMenuItem)helpMenuSubMenu.getContent().getComponent(HELP_MENU_REFERENCE_GUIDE)).setLabel(refGuide);
}

private ToolBar _generateToolBar()
{
// Create the toolbar structure
  ToolBar toolBar = new ToolBar();

  Image image = Images.CAPTURE_TB;
  ImageStrip stripImage = new ImageStrip(image, 17);
  image = Images.MAP_TB;
  ImageStrip stripImage2 = new ImageStrip(image, 17);
  image = Images.MIGRATE_TB;
  ImageStrip stripImage3 = new ImageStrip(image, 17);
  image = Images.CREATE_TB;
  ImageStrip stripImage4 = new ImageStrip(image, 17);
  image = Images.DELETE_TB;
  ImageStrip stripImage5 = new ImageStrip(image, 17);
  image = Images.EDIT_TB;
  ImageStrip stripImage6 = new ImageStrip(image, 17);
  image = Images.PARSE_TB;
  ImageStrip stripImage7 = new ImageStrip(image, 17);
  image = Images.SHOW_HIDE_TB;
  ImageStrip stripImage8 = new ImageStrip(image, 17);

  // The order of addItem calls fixes the TOOLBAR_ indices: capture 0, migrate 1, map 2, separator
  // 3, create 4, delete 5, rename 6, parse 7.
  ToolBarCommandButton captureItem = new ToolBarCommandButton("ACTIONCAPTURE", stripImage);
  captureItem.setHelpText(res.getString(CAPTURE_HELPTEXT));//capture
  AccessUtils.setAccessible(captureItem,"ActionToolBarCapture",res.getString(ACCESSIBILITYCAPTURE));
  captureItem.setEnabled(true);
  toolBar.addItem(captureItem);

  ToolBarCommandButton migrateItem = new ToolBarCommandButton("ACTIONMIGRATE", stripImage3);
  migrateItem.setHelpText(res.getString(MIGRATE_HELPTEXT));//migrate
  AccessUtils.setAccessible(migrateItem,"ActionMenuItemMigrate",res.getString(ACCESSIBILITYMIGRATE));
  migrateItem.setEnabled(false);
  toolBar.addItem(migrateItem);

  ToolBarCommandButton mapItem = new ToolBarCommandButton("ACTIONMAP", stripImage2);
  mapItem.setHelpText(res.getString(MAP_HELPTEXT));//map
  AccessUtils.setAccessible(mapItem,"ActionToolBarMap",res.getString(ACCESSIBILITYMAP));
  mapItem.setEnabled(false);
  toolBar.addItem(mapItem);

  ToolBarSeparator sep = new ToolBarSeparator();
  toolBar.addItem(sep);

  ToolBarCommandButton createItem = new ToolBarCommandButton("OBJECTADD", stripImage4);
  createItem.setHelpText(res.getString(ADD_HELPTEXT)); //create
  AccessUtils.setAccessible(createItem,"ObjectToolBarCreate",res.getString(ACCESSIBILITYADD));
  createItem.setEnabled(false);
  toolBar.addItem(createItem);

  ToolBarCommandButton deleteItem = new ToolBarCommandButton("OBJECTREMOVE", stripImage5);
  deleteItem.setHelpText(res.getString(REMOVE_HELPTEXT)); //delete
  AccessUtils.setAccessible(deleteItem,"ObjectToolBarDelete",res.getString(ACCESSIBILITYREMOVE));
  deleteItem.setEnabled(false);
  toolBar.addItem(deleteItem);

  ToolBarCommandButton renameItem = new ToolBarCommandButton("OBJECTRENAME", stripImage6);
  renameItem.setHelpText(res.getString(RENAME_HELPTEXT));//rename
  AccessUtils.setAccessible(renameItem,"ObjectToolBarRename",res.getString(ACCESSIBILITYRENAME));
  renameItem.setEnabled(false);
  toolBar.addItem(renameItem);

  ToolBarCommandButton parseItem = new ToolBarCommandButton("OBJECTPARSE", stripImage7);
  parseItem.setHelpText(res.getString(PARSE_HELPTEXT));//parse
  AccessUtils.setAccessible(parseItem,"ObjectToolBarParse",res.getString(ACCESSIBILITYPARSE));
  parseItem.setEnabled(false);
  toolBar.addItem(parseItem);

  ToolBarCommandButton showHideItem = new ToolBarCommandButton("SHOW_HIDE", stripImage8);
  showHideItem.setHelpText(res.getString(LOGWINDOW_HELPTEXT));//show_hide
  AccessUtils.setAccessible(showHideItem,"ObjectToolBarShowHideLogWindow",res.getString(ACCESSIBILITYSHOWHIDELOGWINDOW));
  showHideItem.setEnabled(true);
  sep = new ToolBarSeparator();
  toolBar.addItem(sep);
  toolBar.addItem(showHideItem);
  sep = new ToolBarSeparator();
  toolBar.addItem(sep);

  return toolBar;
}

/**
 * Handle the specified <i>Object</i> related command.
 * <p>
 * @param command - the command to process.
 */
private void _dispatchObjectCommand(String command)
{

  // Object commands do nothing when no tree item has focus.
  TreeItem item = _getFocusedTreeItem();
  if (item == null)
    return;

  TreeNode treeInstance = item.getTreeNodeInstance();

  if (command == "OBJECTADD")
  {
    if (treeInstance instanceof AddTreeNode)
      ((AddTreeNode)treeInstance).add(_getCurrentTree(), item);
  }
  else if (command == "OBJECTREMOVE")
    {
      if (treeInstance instanceof RemoveTreeNode)
      {
        String selectedNodeLabel = treeInstance.getLabel();
        int index = selectedNodeLabel.indexOf("(");
        String quotedLabel;
        if (index != -1)
        {
          // This drops the opening parenthesis and the character before it, so a count suffix is
          // stripped. "Tables (12)" has index 7, becomes "Tables", and the prompt reads "all
          // Tables". Labels are expected to have a space before the parenthesis.
          selectedNodeLabel = selectedNodeLabel.substring(0, index-1);
          quotedLabel = "all " + selectedNodeLabel;
        } else
            quotedLabel = "'" + selectedNodeLabel + "'";

        Alert alert = new Alert(m_app.APP_FRAME, res.getString(OBJECT_REMOVE_WARNING) + quotedLabel + "?",
                                   1, 3);
        alert.setTitle(res.getString(OBJECT_REMOVE));
        if (1 == alert.runAlert())
        {
          ((RemoveTreeNode)treeInstance).remove(_getCurrentTree(), item);
        }
        alert.dispose();
      } //if instanceof RemoveTreeNode
    }//object remove
    else if (command == "OBJECTRENAME")
    {
      if (treeInstance instanceof RenameTreeNode)
      {
        Tree tree = _getCurrentTree();
        // The tree is made editable only for this rename. If startEdit refuses, editing is
        // switched back off at once.
        tree.setEditable(true); //only set editable for RenameTreeNode
        if (!tree.startEdit(item))
          tree.setEditable(false);
      }
    }
    else if (command == "OBJECTPARSE")
    {
      if (treeInstance instanceof ParseTreeNode)
      {
        ((ParseTreeNode)treeInstance).parse();
      }
    }
    else if (command == "OBJECTMIGRATE")
    {
      if (treeInstance instanceof MigrateTableDataNode)
      {
        String selectedNodeLabel = treeInstance.getLabel();
        Alert alert = new Alert(m_app.APP_FRAME, res.getString(OBJECT_DATA_MIGRATE) + selectedNodeLabel + " ?",
                                   1, 3);
        alert.setTitle(res.getString(SHORTCUTOBJECT_MIGRATE));
        if (1 == alert.runAlert())
        {
          // The data move runs as the app's worker, not on the calling thread.
          m_app.setWorker( new MigrateTableData((MigrateTableDataNode)treeInstance) );
        }
        alert.dispose();
      } //if instanceof MigrateTableDataNode
    }//object migrate
    else if (command == "OBJECTGENERATESCRIPT")
    {
      // The confirmation appears for any focused node, but scripts are generated only for the four
      // table node types.
      String selectedNodeLabel = treeInstance.getLabel();
      Alert alert = new Alert(m_app.APP_FRAME, res.getString(OBJECT_DATA_MIGRATE_SCRIPT) + " " + selectedNodeLabel + "?",
                                   1, 3);
      alert.setTitle(AccessUtils.getUnannotatedLabel(res.getString(SHORTCUTOBJECT_SCRIPT)));
      if (1 == alert.runAlert())
      {
        if (treeInstance instanceof OracleModelTable)
        {
          ((OracleModelTable)treeInstance).generateDataMoveScript();
        }
        else if (treeInstance instanceof OracleModelTables)
        {
          TreeNode nodes[] = treeInstance.getChildren();
          if (nodes != null)
          {
            int numNode = nodes.length;
            for (int i=0; i < numNode; i++)
            {
              OracleModelTable omt = (OracleModelTable)nodes[i];
              // Children are chained into one script. The first generates, the middle ones append
              // with false, and the last appends with true. For 3 children that is generate,
              // append(false), append(true). With a single child only append(true) runs. Every
              // child must be an OracleModelTable, or the cast throws ClassCastException.
              if (i < (numNode-1))
              {
                if (i==0)
                  omt.generateDataMoveScript();
                else
                  omt.appendDataMoveScript(false);
              } else omt.appendDataMoveScript(true);
            }
          }
        }
        else if (treeInstance instanceof OracleLiteModelTable) {
          ((OracleLiteModelTable)treeInstance).generateDataMoveScript();
        }
        else if (treeInstance instanceof OracleLiteModelTables)
        {
          TreeNode nodes[] = treeInstance.getChildren();
          if (nodes != null)
          {
            int numNode = nodes.length;
            for (int i=0; i < numNode; i++)
            {
              // This chains the same way as the Oracle model case above; every child must be an
              // OracleLiteModelTable.
              OracleLiteModelTable omt = (OracleLiteModelTable)nodes[i];
              if (i < (numNode-1))
              {
                if (i==0)
                  omt.generateDataMoveScript();
                else
                  omt.appendDataMoveScript(false);
              } else omt.appendDataMoveScript(true);
            }
          }
        }
      }
      alert.dispose();
    }//object generate script
}

/**
 * Creates the tab pages of the tree panel, one for each tree
 * description of the plugin.
 *
 * @param databaseType identifies the type of plugin for which trees need
 * to be created.
 */
private final void _addPluginTrees(int databaseType)
{
  LoadClass loadMigrateClass = null;
  NLSDisplayable plugin;
  int i = 0;
  try {
    // Pages and m_trees are emptied together so that m_trees holds exactly one TreeInfo per page.
    // If a MigrationException stops the loop, the trees built before it remain.
    m_treePanel.removeAllPages();//may have an open project so remove existing tab panels
    m_trees.removeAllElements();

    TreeDesc[] plugins;
    plugins = m_projectService.getTreeDescriptions(databaseType);

    boolean useOracleLite = _oracleModelService.isDestinationOLite();
    String label;
    DTreeDeferringRoot root;
    DTreeItem item;
    ScrollBox sb;
    Tree tree;
    TreeInfo treeInfo;
    TreeDataSource dataSource;
    TabPanelPage page;
    boolean migrationStarted, captured;
    //Create a tab page (and corresponding entry in 'm_trees') for each tree description
    for (i=0; i < plugins.length; i++) {
      loadMigrateClass = new LoadClass(plugins[i].implClass);
      Object obj = loadMigrateClass.instantiate();
      // Each tree description's implementation class must implement NLSDisplayable. Any other
      // class stops the remaining trees from being built.
      if (obj instanceof NLSDisplayable)
      {
        plugin = (NLSDisplayable)obj;
      } else
        throw new MigrationInitException(plugins[i].implClass+res.getString(DOES_NOT_IMPLEMENT)+"oracle.mtg.migration.NLSDisplayable");

      label = plugin.getLabel();
      migrationStarted = m_projectService.isStateSet(3);
      captured = m_projectService.isStateSet(1);

      tree = new Tree(this);
      tree.setToolTipValue(plugin.getDescription());
      sb = new ScrollBox(tree, 0, 0);

      //Show an empty panel unless the migration has started or the source model has been captured
      if (!migrationStarted && (!captured || plugins[i].dbType == 0))
      {
        if (plugins[i].dbType == 0)
        {
          _oracleModelLabel.setText(res.getString(NOTHING_MAPPED));
          page = m_treePanel.addPage(label, _emptyOracleModel);
        } else
        {
          _sourceModelLabel.setText(res.getString(NOTHING_CAPTURED));
          page = m_treePanel.addPage(label, _emptySourceModel);
        }
      } else
      {
        // The Oracle model tab takes its label from the bundle and depends on the destination,
        // instead of using the plugin label.
        if (plugins[i].dbType == 0)
        {
          //Update label
          if (useOracleLite)
            label = res.getString(ORACLE_LITE_MODEL_TAB);
          else
            label = res.getString(ORACLE_MODEL_TAB);
        }

        dataSource = new TreeDataSource(plugins[i].dbType, plugins[i].id, oracle.mtg.plugin.server.TreeNode.ROOT, m_treeNodeDesc);
        root = new DTreeDeferringRoot(null, Images.FOLDER, dataSource, new TreeItemFactory(m_treeNodeDesc));
        tree.setRoot(root);
        item = root.getItem(0);
        if (item != null) //item will be null if not connected to model
        {
          item.setExpanded(true);
        }
        page = m_treePanel.addPage(label, sb);
      }

      AccessUtils.processMnemonic(page);

      //Remember the tree corresponding to the tab panel content
      treeInfo = new TreeInfo(tree, sb, plugins[i].id, plugins[i].dbType, page);
      m_trees.addElement(treeInfo);
    }//for each plugin

  } catch (MigrationException e) {
    RunAlertTask alertTask = new RunAlertTask(m_app.APP_FRAME, res.getString(PRODUCT_NAME), res.getString(FAILED_TO_CREATE_TREE)+"\n"+e.reason);
  }
}

/**
 * Creates the general purpose <i>Empty Source Model</i> tree panel
 * It is a panel containing the source model label, this replaces
 * the tree.
 */
private void _createEmptySourceModel()
{
  EwtComponent content = new EwtComponent();
  ((LWComponent)content).setBackground(Color.white);
  ((Container)content).setLayout(new BorderLayout());
  content.setBorderPainter(new FixedBorderPainter(0,1,0,0));
  _sourceModelLabel = new LWLabel();
  _sourceModelLabel.setImage(Images.EXPGROUP);
  ((Container)content).add(_sourceModelLabel, BorderLayout.NORTH);
  _emptySourceModel = new ScrollBox(content, 2, 2);
}

/**
 * Creates the general purpose <i>Empty Oracle Model</i> tree panel
 * It is a panel containing the Oracle model label, this replaces
 * the tree.
 */
private void _createEmptyOracleModel()
{
  EwtComponent content = new EwtComponent();
  ((LWComponent)content).setBackground(Color.white);
  ((Container)content).setLayout(new BorderLayout());
  content.setBorderPainter(new FixedBorderPainter(0,1,0,0));
  _oracleModelLabel = new LWLabel();
  _oracleModelLabel.setImage(Images.EXPGROUP);
  ((Container)content).add(_oracleModelLabel, BorderLayout.NORTH);
  _emptyOracleModel = new ScrollBox(content, 2, 2);
}

/**
 * Gets the focused DTree item of the current tree.
 * @return TreeItem the focused DTree item, or null if there is
 *  no current tree
 */
private TreeItem _getFocusedTreeItem()
{
  TreeItem item = null;

  DTree tree = _getCurrentTree();
  if (tree != null)
  {
    item = (TreeItem)tree.getFocusedItem();
  }

  return item;
}

/**
 * Get currently selected tree
 */
private Tree _getCurrentTree()
{
  TreeInfo treeInfo = _getCurrentTreeInfo();
  if (treeInfo != null)
    return treeInfo.getTree();
  else
    return null;
}

/**
 * Get info about currently selected tree.
 */
private TreeInfo _getCurrentTreeInfo()
{
  // Returns null before initClient has created the panel and tree list, or when the selected page
  // belongs to no TreeInfo.
  if ((m_trees == null) || (m_treePanel == null))
    return null;

  TabPanelPage selectedPage = m_treePanel.getSelectedPage();
  Enumeration enumeration = m_trees.elements();
  TreeInfo treeInfo;
  while (enumeration.hasMoreElements())
  {
    treeInfo = (TreeInfo)enumeration.nextElement();
    if (treeInfo.getPage() == selectedPage)
    {
      return treeInfo;
    }
  }
  return null;
}

//WindowListener//////////////////////////////////////////////////////
/**
 * <p>Invoked the first time a window is made visible.
 * <p>Called by java.awt.Frame, java.awt.Dialog and java.awt.Window
 * or any class derived from these classes.
 *
 * @param we The window event.
 */
public void windowOpened(WindowEvent we)
{
  // now we can set the navigator and property pane widths
  m_vSplitter.setSizeRatio(0.5);
}

/**
 * <p>Invoked when a window is in the process of being closed.
 * <p>Called by java.awt.Frame, java.awt.Dialog and java.awt.Window
 * or any class derived from these classes.
 *
 * @param we The window event.
 */
public void windowClosing(WindowEvent we)
{
}

/**
 * <p>Invoked when a window has been closed.
 * <p>Called by java.awt.Frame, java.awt.Dialog and java.awt.Window
 * or any class derived from these classes.
 *
 * @param we The window event.
 */
public void windowClosed(WindowEvent we)
{
}

/**
 * <p>Invoked when a window is iconified.
 * <p>Called by java.awt.Frame, java.awt.Dialog and java.awt.Window
 * or any class derived from these classes.
 *
 * @param we The window event.
 */
public void windowIconified(WindowEvent we)
{
}

/**
 * <p>Invoked when a window is de-iconified.
 * <p>Called by java.awt.Frame, java.awt.Dialog and java.awt.Window
 * or any class derived from these classes.
 *
 * @param we The window event.
 */
public void windowDeiconified(WindowEvent we)
{
}

/**
 * <p>Invoked when a window is activated.
 * <p>Called by java.awt.Frame, java.awt.Dialog and java.awt.Window
 * or any class derived from these classes.
 *
 * @param we The window event.
 */
public void windowActivated(WindowEvent we)
{
}

/**
 * <p>Invoked when a window is deactivated.
 * <p>Called by java.awt.Frame, java.awt.Dialog and java.awt.Window
 * or any class derived from these classes.
 *
 * @param we The window event.
 */
public void windowDeactivated(WindowEvent we)
{
}
//End WindowListener/////////////////////////////////////////////////

//ActionListener/////////////////////////////////////////////////////
public void actionPerformed(ActionEvent event)
{
  // Wrapping the AWT event lets directly listened items follow the same dispatch as adapter
  // commands.
  commandIssued(new CommandEvent(event));
}
//End ActionListener/////////////////////////////////////////////////

}//MigrationUI
