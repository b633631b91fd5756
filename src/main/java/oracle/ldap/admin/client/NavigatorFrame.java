/*
 * Builds the main administration window: parses command-line switches into instance fields and
 * static debug flags, obtains a lazily created root property object, and lays out a toolbar strip,
 * a tree on the left and an editor area on the right inside a split view. The usual order is the
 * constructor (arguments, root, title, icon, size) and then init, which opens standalone editors,
 * registers help books, builds the UI and menu, and fills the tree. showEditor places an editor on
 * the right and registers the frame as a change listener on the shown object. Titles passed to
 * setEditorTitle feed a back/forward history driven by the navigateBar commands, and editor
 * toolbars are kept per folder level in m_toolbars and placed by column in a GridBag holder.
 */
package oracle.ldap.admin.client;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;
import java.util.Vector;

import oracle.ldap.admin.appserver.AppServerRoot;
import oracle.ldap.admin.client.common.AdminBorderPanel;
import oracle.ldap.admin.client.common.AdminFrame;
import oracle.ldap.admin.client.common.AdminImageCanvas;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.client.common.AdminScrollBox;
import oracle.ldap.admin.client.common.AdminScrollPane;
import oracle.ldap.admin.client.common.AdminSearchCriteria;
import oracle.ldap.admin.client.common.AdminSplitter;
import oracle.ldap.admin.client.common.AdminToolBar;
import oracle.ldap.admin.client.propEditors.CriteriaView;
import oracle.ldap.admin.client.propEditors.GridView;
import oracle.ldap.admin.client.propEditors.IEditor;
import oracle.ldap.admin.client.propEditors.SplitPanelView;
import oracle.ldap.admin.client.propEditors.TabPage;
import oracle.ldap.admin.client.propEditors.TabView;
import oracle.ldap.admin.client.propEditors.Table;
import oracle.ldap.admin.client.propEditors.WizardView;
import oracle.ldap.admin.common.AdminDirectory;
import oracle.ldap.admin.common.AdminLang;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropView;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.help.AdminHelp;
import oracle.ldap.admin.oemclient.TreeDetailApp;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/** 
 *  <P>The root frame which may contain a navigator tree,
 *  toolbar, menubar and status bar. It 
 *  displays objects in the 'RightNavPanel'.
 */

//*****************************************************
//* class declaration start here 
//*****************************************************

public class NavigatorFrame extends AdminFrame implements 
	AdminPropertyChangeListener, ICommandEditor, IFrame
{
/**
 * Runs as a standalone application with no applet; the constructor parses the arguments and init
 * then builds and shows the window.
 */
public static void main(String[] argv)
{
	NavigatorFrame nf = new NavigatorFrame(null, argv);
	nf.init(argv);
}

//*****************************************************
//*	Inner Class(es)
//*****************************************************

class backgroundSplash implements Runnable {
	/**
	 * Component made visible when run is invoked; as a Runnable this can be handed to a thread or
	 * event queue.
	 */
	Component m_w;
	
	public backgroundSplash(Component c) {
		m_w = c;
	}
	
	public void run() {
		m_w.setVisible(true);
	}
}

/**
 * Wraps a component beneath its own status bar, which serves as a title line. Scroll boxes are
 * added directly; any other component gets an extra panel with a lowered two-pixel border.
 */
static class RecessedPane extends AdminBorderPanel
{
	
	NavStatusBar m_status;
	public RecessedPane(NavigatorFrame nf, Component c)
	{
		navigator = nf;
		navigator = nf;
		setLayout(new BorderLayout());
		// The status bar must exist before the setTitle call at the end of the constructor,
		// because setTitle writes into it.
		add("North", m_status = new NavStatusBar(true));
		if (c instanceof AdminScrollBox )
			add("Center", c);
		else {
			AdminBorderPanel p = new AdminBorderPanel();
			p.setLayout(new BorderLayout());
			p.setLoweredFrameBorder(2);
			p.add("Center", c);
			add("Center", p);
		}
		setTitle("");
	}

	/**
	 * A zero minimum lets layouts shrink the pane to nothing instead of being held at the wrapped
	 * component's minimum.
	 */
	public Dimension getMinimumSize()
	{
		return new Dimension(0, 0);
	}

	/**
	 *  The title is shown as a message in the pane's status bar.
	 */
	public void setTitle(String s)
	{
		m_status.addMessage(s);
	}
	public void clearTitle()
	{
		m_status.removeMessage(null);
	}

	private NavigatorFrame navigator;
}

/**
 * Supplies the three history commands (back, forward, parent). The constructor also stores each
 * command in the frame's m_historyBackward, m_historyForward and m_popPath fields, so
 * setEditorTitle and the history methods can toggle them later.
 */
static class navigateBar extends AdminProp implements ICommandParent
{
	private NavigatorFrame navigator;
	int CMD_BACK;
	int CMD_FORE;
	int CMD_UP;
	IAdminProp[] cmdList;

	public navigateBar(NavigatorFrame nf)
	{
		navigator = nf;
		navigator = nf;
		// These ids are what doCommand compares against to pick the frame method to call.
		CMD_BACK = 1;
		CMD_FORE = 2;
		CMD_UP = 3;
		cmdList = new IAdminProp[3];
		// Chained assignment: the same CommandProp goes into the list and into the frame field.
		cmdList[0] = navigator.m_historyBackward = 
			new CommandProp(this, CMD_BACK,
							ClientLang.getStrGotoPrevObj(), 
							ClientLang.getStrGotoPrevObj(), 
							1, "images/navback.gif");
		cmdList[1] = navigator.m_historyForward = 
			new CommandProp(this, CMD_FORE,
							ClientLang.getStrGotoNextObj(),
							ClientLang.getStrGotoNextObj(), 
							1, "images/navfore.gif");
		cmdList[2] = navigator.m_popPath = 
			new CommandProp(this, CMD_UP,
							ClientLang.getStrGotoPareObj(),
							ClientLang.getStrGotoPareObj(), 
							1, "images/navup.gif");
		// All history commands start out disabled.
		for(int i=0; i<cmdList.length; i++)
		{
			try
			{
				// setEditorTitle and the history methods later flip this same property to TRUE or
				// FALSE.
				cmdList[i].setProp(8978948, Boolean.FALSE);
			}
			catch (Exception e)
			{
				// A failure on one command is reported and the loop continues with the next.
				this.unexpectedException(e);
			}
		}
	}
	
	/**
	 *  Returns the command list for its property id.
	 */
	public Object getProp(int propId) throws PropertyException
	{
		if(propId == 273613313)
			return cmdList;
		else
			return super.getProp(propId);
	}

	/**
	 *  For run a command. 
	 */
	
	public IAdminProp doCommand(IAdminProp cp) throws PropertyException
	{
		int cmdID;
		try {
			// The command's id is read back and matched; an id other than the three does nothing,
			// and null is always returned.
			cmdID = ((Integer)cp.getProp(2687496)).intValue();
			if(cmdID == CMD_BACK)
				navigator.historyBack();
			else
				
			if(cmdID == CMD_FORE)
				navigator.historyForward();
			else
				
			if(cmdID == CMD_UP)
				navigator.pathPop();
				
			return null;
		}
		catch (PropertyException pe)
		{
			// PropertyException passes through unchanged; any other exception from the history
			// methods is wrapped.
			throw pe;
		}
		catch (Exception e)
		{
			throw new PropertyException(e);
		}
	}
}

//*****************************************************
//* private class declarations
//*****************************************************

static class WAdapter extends WindowAdapter
{
	private NavigatorFrame navigator;
	public void windowClosing(WindowEvent evt)
	{
		// Closing the window runs the full shutdown, which disposes the frame and ends the process
		// or the container application.
		navigator.shutDown();
	}
	
	/**
	 * Fixup the toolbars when the window is being activated.
	 */
	public void windowActivated(WindowEvent evt) {
		// The toolbar holder exists only once createToolbarHolder has run, so activation before
		// then does nothing.
		if (navigator.m_toolbarHolder != null)
			AdminUtil.fixup(navigator.m_toolbarHolder);
	}

	WAdapter(NavigatorFrame nf)
	{
		navigator = nf;
		navigator = nf;
	}
}

//*****************************************************
//* public constants
//*****************************************************

String _title = "Oracle InterOffice Administration";
/**
 * Static, so a value set by one frame's parseArgs or setTitle is seen by all frames.
 */
public static String _aboutMenuLabel = "About Oracle InterOffice Administration";

/**
 * These flags start false and are switched on only by parseArgs options.
 */
public static boolean DEBUG = false;
public static boolean DEBUG_TRACE = false;
public static boolean DEBUG_CURSOR = false;
public static boolean EDITOR_PROPERTIES = false;

//*****************************************************
//* private constants
//*****************************************************

static String corbaCltArg = "corbaClient";

//***********************************************
//* private instance variables  
//***********************************************
private boolean _useCorbaClient = false;
/**
 * Passed with _useCorbaClient to AdminUtil.getRoot, so both must be set before the root is first
 * requested.
 */
private boolean _useAppServer = false;
/**
 * Path from -edit; handed to every top-level tree item in populateTree.
 */
String m_autoEditObject;
/**
 * Created on the first -open, so it stays null when the option is absent; the standalone list
 * below follows the same rule.
 */
Vector m_autoOpenObject;
Vector m_autoStandaloneObject;

//*****************************************************
//*	Parse Command Line Arguments.
//**********************************************


public void parseArgs(String argv[])
{
	// The corbaClient system property (value "true" in any case) turns on the same flag as the
	// -corbaClient option.
	String s = System.getProperty(corbaCltArg);
	if( s != null && s.equalsIgnoreCase("true"))
	{
		_useCorbaClient = true;
		System.out.println("use corba client");
	}
	
	if (argv == null) 
		return;
	// Only -help is recognised outside the Start/End block; every other option must sit between
	// those markers.
	for (int i = 0; i < argv.length; i++)
	{
		// Help is printed and parsing continues, so the same argv may still set options.
		if (argv[i].equals("-help"))
		{
			System.out.println("Help for Main Window Configuration:");
			System.out.println(" -NavigatorFrame:Start - denotes start of Main Window command line options.");
			System.out.println(" -NavigatorFrame:End - denotes end of Main Window command line options.");
			System.out.println(" -title <string> - set title of main window.");
			System.out.println(" -aboutMenuLabel <string> - set menu item label of \"Help/About...\"");
			System.out.println(" -edit <path> - opens 'path' in tree view and edits object in right hand panel.");			
			System.out.println(" -open <path> - opens 'path' in tree view.");			
			System.out.println(" -editStandalone <path>- edits object at given 'path' in standalone editor.");
			System.out.println(" -disallowTabsInTabs - disallows the use of tab pages inside of parent tab pages.");
			System.out.println(" -disableButtonDisabling - enable the feature to disable ok/apply buttons appropriately.");
			System.out.println("\nDEBUG FLAGS:");
			System.out.println(" -debugPropertyEditor - turn on debug code in property editor.");
			System.out.println(" -debugSplitPanelView - turn on debug code in split panel viewer.");
			System.out.println(" -debugTabView - turn on debug code in tab view.");
			System.out.println(" -debugTable - turn on debug code in Table viewer.");
			System.out.println(" -debugTree - turn on debug code in Tree viewer.");
			System.out.println(" -debugHelp - turn on debug code in Help package.");
			System.out.println(" -debugNavigatorFrame - turn on debug code in NavigatorFrame.");
			System.out.println(" -debugPropToolbar - turn on debug code in toolbar package.");
			System.out.println(" -debugDataTrace - turn on data access (set value, get value) tracing.");
			System.out.println(" -dumpWindows - cause the 'About' menu item to print out layout of main window and its subwindows.");
			System.out.println(" -dumpPrefSize - cause the 'About' menu item to print out preferred sizes of the main window and its subwindows.");
			System.out.println(" -debugNotifications - turn on debug messages for notications.");
			System.out.println(" -debugAdminDirectory - turn on debug messages for directory lookup.");
			System.out.println(" -debugMotifUI - make property editor layout items based on motif limitation.");
			System.out.println(" -debugLang - turn on debug messages in NLS lookup package.");
			System.out.println(" -debugCriteriaView - turn on debug messages in Criteria View.");
			System.out.println(" -debugGridViewLayout - turn on layout editor for Grid View.");
			System.out.println(" -debugWizardView - turn on debug messages for wizard view.");			
		}
		if (argv[i].equalsIgnoreCase("-NavigatorFrame:Start"))
		{
			// The inner loop advances the shared index. It breaks with i on the End marker, which
			// the outer i++ then skips; if no End marker exists, i reaches argv.length and both
			// loops stop.
			for(i++; i < argv.length; i++)
			{
				if (argv[i].equalsIgnoreCase("-NavigatorFrame:End"))
					break;
				// Underscores become spaces, so "-title Dir_Admin" gives "Dir Admin". This is an
				// if, not else-if, so after the value is consumed it is still compared with the
				// option names below.
				if (argv[i].equalsIgnoreCase("-title") && i+1 < argv.length)
				{
					i++;
					_title = argv[i].replace('_', ' ');
				}

				if (argv[i].equalsIgnoreCase("-aboutMenuLabel") && i+1 < argv.length)
				{
					i++;
					_aboutMenuLabel = argv[i].replace('_', ' ');
				}
				else if (argv[i].equalsIgnoreCase("-" + corbaCltArg) && i+1 < argv.length)
				{
					i++;					
					if (argv[i].equalsIgnoreCase("true"))
					{
						_useCorbaClient = true;
						System.out.println("use corba client");
					}
				}
				else if (argv[i].equalsIgnoreCase("-debug"))		 
					NavMenu.SHOW_DEBUG_MENU_ITEM = true;  //Show the debug menu item.
				else if (argv[i].equalsIgnoreCase("-debugGridViewLayout"))		 
					EDITOR_PROPERTIES = true;
				else if (argv[i].equalsIgnoreCase("-debugWizardView"))		 
					WizardView.DEBUG = true;
				else if (argv[i].equalsIgnoreCase("-disableButtonDisabling"))		 
					RightNavPanel.ENABLE_BUTTON_DISABLING = false;  
				else if (argv[i].equalsIgnoreCase("-disallowTabsInTabs"))		 
					TabPage.DISALLOW_SUBTAB_VIEW = true;  	
				else if (argv[i].equalsIgnoreCase("-AppServer"))		 
				{
					_useAppServer = true;
					System.out.println("Using AppServer.");
				}
				else if (argv[i].equalsIgnoreCase("-edit"))		 
					m_autoEditObject = argv[++i];				
				else if (argv[i].equalsIgnoreCase("-open"))		 
				{
					// Repeated -open options accumulate in order; -editStandalone below does the
					// same.
					if(m_autoOpenObject == null) { m_autoOpenObject = new Vector(); }
					m_autoOpenObject.addElement(argv[++i]);				
				}
				else if (argv[i].equalsIgnoreCase("-editStandalone"))		 
				{
					if(m_autoStandaloneObject == null) { m_autoStandaloneObject = new Vector(); }
					m_autoStandaloneObject.addElement(argv[++i]);				
				}

				else if (argv[i].equalsIgnoreCase("-debugTable"))		 
					Table.DEBUG = true;  

				else if (argv[i].equalsIgnoreCase("-debugMotifUI"))		 
					GridView.ASSUME_SOLARIS = true;  

				else if (argv[i].equalsIgnoreCase("-debugLang"))		 
					AdminLang.DEBUG = true;  

				else if (argv[i].equalsIgnoreCase("-debugCriteriaView"))		 
				{
					// The first -debugCriteriaView sets only CriteriaView.DEBUG; a second
					// occurrence also turns on AdminSearchCriteria.DEBUG.
					if (CriteriaView.DEBUG)
						AdminSearchCriteria.DEBUG = true;
					CriteriaView.DEBUG = true;  
				}

				else if (argv[i].equalsIgnoreCase("-debugPropertyEditor"))		 
					GridView.DEBUG = true;  

				else if (argv[i].equalsIgnoreCase("-debugGridView"))		 
					GridView.DEBUG = true;  

				else if (argv[i].equalsIgnoreCase("-debugSplitPanelView"))		 
					SplitPanelView.DEBUG = true;  

				else if (argv[i].equalsIgnoreCase("-debugTabView"))		 
					TabView.DEBUG = true;  

				else if (argv[i].equalsIgnoreCase("-debugNotifications"))		 
					AdminUtil.DEBUG_NOTIFICATIONS = AdminProp.DEBUG_NOTIFICATIONS = true;  

				else if (argv[i].equalsIgnoreCase("-debugAdminDirectory"))		 
					AdminDirectory.DEBUG = true;  

				else if (argv[i].equalsIgnoreCase("-debugTree"))		 
					NavFolderItem.DEBUG = true;  

				else if (argv[i].equalsIgnoreCase("-debugHelp"))		 
					AdminHelp.DEBUG = true;  

				else if (argv[i].equalsIgnoreCase("-dumpPrefSize"))		 
					MenuAction.DUMP_PREF_SIZE = true;  
					
				else if (argv[i].equalsIgnoreCase("-dumpWindows"))		 
					MenuAction.DUMP_WINDOWS = true;  

				else if (argv[i].equalsIgnoreCase("-debugNavigatorFrame"))		 
					DEBUG = true;  

				else if (argv[i].equalsIgnoreCase("-debugPropToolbar"))		 
					PropToolbar.DEBUG = true;  

				else if (argv[i].equalsIgnoreCase("-debugDataTrace"))		 
					DEBUG_TRACE = true;

				else if (argv[i].equalsIgnoreCase("-debugCursor"))		 
					DEBUG_CURSOR = true;
			}
		}
	}
}


/**
 * Takes the title and About label from the root's children; each non-null value overrides the
 * current one.
 */
public void setTitle(IAdminProp app)
{
	if (app == null) 
		return;
	try {
		IAdminProp[] props = (IAdminProp[])app.getProp(273612805);
		if (props != null) {
			for(int i=0; i<props.length; i++)
			{
				String title = (String)props[i].getProp(2032709);
				if (title != null) _title = title;
				
				String about = (String)props[i].getProp(2032710);
				if (about != null) _aboutMenuLabel = about;
				
				// _title starts non-null and is only ever replaced by non-null values, so this
				// returns after the first child and only that child's values are used.
				if (_title != null) 
					return;
			}
		}
	} 
	catch(Exception e) { AdminProp.sUnexpectedException(e); }
}

/**
 *  Collects the command items of all children of the root.
 */
public Vector getGlobalCmdItems()
{
	// getRoot creates the root on first use, so this also works before init.
	IAdminProp root = getRoot();
	Vector menuItem = new Vector();
	try {
		IAdminProp[] children = (IAdminProp[])root.getProp(273612805);
		if (children != null)
			for(int i=0; i<children.length; i++)
			{
				// Each child's command items are flattened into one list in child order.
				IAdminProp[] items = (IAdminProp[])children[i].getProp(272696468);
				if (items != null) {
					for(int j=0; j<items.length; j++)
						menuItem.addElement(items[j]);
				}
			}
	} 
	catch(Exception e) { AdminProp.sUnexpectedException(e); }

	// An empty result is returned as null, not as an empty vector; createToolBar checks for null.
	if (menuItem.size() == 0) {

		return null;
	}
	else
		return menuItem;
}

/**
 * The first child whose icon path loads to an image sets the frame icon and ends the search.
 */
public void setIconImage(IAdminProp app)
{
	if (app == null) 
		return;
	try {
		IAdminProp[] props = (IAdminProp[])app.getProp(273612805);
		if (props != null) {
			String icon;
			for(int i=0; i<props.length; i++)
			{
				icon = (String)props[i].getProp(1639544);
				if (icon != null) {
					Image im = AdminUtil.loadImage(icon, this);
					if (im != null) {
						setIconImage(im);
						return;
					}
				}
			}
		}
	} 
	catch(Exception e) { AdminProp.sUnexpectedException(e); } 

	// Reached when no child supplies a loadable icon, when there are no children, or after an
	// exception.
	Image im = AdminUtil.loadImage("images/ldaplo.gif", this);
	if (im != null) setIconImage(im);
}

/**
 * Static, so it is shared by all frames: incremented per constructed frame, decremented in
 * shutDown.
 */
static int m_windowCount = 0;
/**
 * Cached by getRoot; the first call decides the root, and arguments given to later calls are
 * ignored.
 */
IAdminProp _root;

public NavigatorFrame()
{
}


public NavigatorFrame(Applet applet,
					  String argv[])
{
	m_windowCount++;

	// Must run before getRoot(argv), because the root is created from the parsed flags and then
	// cached.
	parseArgs(argv);
	setTitle(getRoot(argv));
	setIconImage(getRoot());
	// Creating the native peer first makes getInsets return the real border sizes for the size
	// computation below.
	addNotify();

	//** Need a way to customize window size for new language.
	int extraWidth = 0;
	// French locales get extra width: 900 + 250 = 1150 pixels of content width, plus the left and
	// right insets.
	if (Locale.getDefault().toString().startsWith("fr")) {
		extraWidth = 250;
	}
	setSize(getInsets().left+getInsets().right+900+extraWidth,
     		getInsets().top+getInsets().bottom+600);
    
	setLocation(50, 50);
	// Frame.setTitle with the text chosen by parseArgs or by the root's first child.
	setTitle(_title);
	// Registers this frame and the applet globally in AdminUtil.
	AdminUtil.setNavigatorFrame(this);
	AdminUtil.setApplet(applet);
	addWindowListener(new WAdapter(this));
}

public void init(String argv[])
{
	init(argv, true);
}

/**
 * Returns early, without building the UI, if a special editor asks for shutdown; the logon check
 * below can end the process outright.
 */
public void init(String argv[], boolean visible)
{
	/*
	 *  An app server root is edited standalone; the program exits
	 *  afterwards if it is a logon object.
	 */
	IAdminProp root = getRoot(argv);
	// An app-server root is edited standalone before anything else; if it is a logon object the
	// process ends here.
	if (root instanceof AppServerRoot)
	{
		AdminUtil.editStandalone(root, null, this);
		if (AdminUtil.isLogonObject(root)) {
			System.exit(0);
		}
	}
	
	initializeHelp();
	try
	{
		//*Autoload objects to edit.
		IAdminProp[] children = (IAdminProp[]) root.getProp(273612805);
		if(children != null) {
			for(int i=0; i<children.length; i++)
			{
				IAdminProp[] specialEditors = (IAdminProp[]) children[i].getProp(273220679);
				if(specialEditors != null)
					for(int j=0; j<specialEditors.length; j++)
					{
						try {
							AdminUtil.editStandalone(specialEditors[j], null, this);
							// An editor whose property 2163220 is set ends the whole frame, and
							// the rest of init is skipped.
							if (specialEditors[j].getProp(2163220) != null) {
								shutDown();
								return;
							}
						} catch(Exception e) {
							// A failure in one editor shows an alert, and the loop goes on to the
							// next editor.
							new ErrorAlert(this, e);
						}
					}
				else 
				{
					// Children without special editors may supply one object, which is marked and
					// opened standalone.
					IAdminProp apprentractionObject = (IAdminProp) children[i].getProp(4785223);
					if(apprentractionObject != null)
					{
						apprentractionObject.setProp(2163220, new Integer(1));
						AdminUtil.editStandalone(apprentractionObject, null, this);
					}
				}
			}
		}
	}
	catch (Exception e)
	{
		// Any error in this phase is shown, and init still builds the main window.
		new ErrorAlert(this, e);
	}
	
	// The loading dialog stays up until the tree is filled; stop is called just before the window
	// is shown.
	ConnectDialog h = new ConnectDialog(ClientLang.getStrLoadingSchema());
	h.run();
	buildUI();
	// The menu is created after buildUI, because mergeIn needs the main toolbar that buildToolbar
	// creates.
	m_menuBar = new NavMenu(this);
	m_menuBar.CreateMenu();
	m_menuBar.mergeIn(_toolbar);
	// Uses the tree created in buildUI and the auto-open settings taken from argv.
	populateTree(m_htree, argv);
	h.stop();
	setVisible(visible);
    
	// The navigation toolbar's items are fixed up once more after the window is shown.
	fixupToolbar(_toolbar2);
}

/**
 * Overridable hook passed to createToolBar as its mainToolbar flag; false puts Connect in and
 * leaves out Advanced.
 */
public boolean filterOutMainCommands() {
	return false;
}

/**
 * When this returns false, the navigation toolbar is built but not placed in the holder.
 */
public boolean useNavigatorToolbar() {
	return false;
}

TreeDetailApp m_emapp;

public TreeDetailApp getEMApp() {
	return m_emapp;
}

/**
 * When set, shutDown calls this application's exit instead of ending the process.
 */
public void setEMApp(TreeDetailApp app) {
	m_emapp = app;
}

/**
 * Can run more than once, for instance from setEditorToolbar when no main toolbar exists yet.
 */
public void buildToolbar() {

	if (DEBUG) System.out.println("\nNavigatorFrame.buildToolbar\n");
	// Build Main Toolbar.
	if (_toolbarParent == null)
		_toolbarParent = new ToolbarParent(this);
	// The main toolbar is created once and reused; later calls only reset and re-place it.
	if (_toolbar == null)
		_toolbar = createToolBar(_toolbarParent, filterOutMainCommands());
	// Clears any auxiliary toolbar left from an earlier editor before the toolbar is put back in
	// column 0.
	_toolbar.setAuxillaryToolbar(null);
	addEditorToolbar(_toolbar, 0);
	
	// A new navigateBar each time also replaces the frame's three history command fields.
	_toolbar2 = new PropToolbar(new navigateBar(this));
	
	if (useNavigatorToolbar())
		addEditorToolbar(_toolbar2, 1);
	_toolbar2.setGlobal(true);
	_toolbar.setGlobal(true);

	_toolbar.setEnabled(true);
	fixupToolbar(_toolbar);
	fixupToolbar(_toolbar2);

}
/**
 * Left side: the tree in a bordered scroll box. Right side: the editor panel, which starts with
 * the splash canvas. Both sides are wrapped in titled panes inside the split view.
 */
private void buildUI()
{
	buildToolbar();
	m_htree = new NavHTree(new NavRootItem()); 
	AdminScrollBox p0 = new AdminScrollBox(m_htree);
	p0.setLoweredFrameBorder(2);
	m_leftSplitterPanel = p0;
	m_rightSplitterPanel = new RightNavPanel();
	m_rightSplitterPanel.setIFrame(this);
	m_splashCanvas = new SplashCanvas();
	Container aPanel = new AdminPanel();
	aPanel.add("Center", m_splashCanvas);
	m_rightSplitterPanel.add("Center", aPanel);
	m_leftPane = new RecessedPane(this, m_leftSplitterPanel);
	m_rightPane = new RecessedPane(this, m_rightSplitterPanel);
	m_leftPane.setTitle(ClientLang.getStrSystemObjects());
	m_rightPane.setTitle(" ");
	// The split view gets a plain AdminProp as its property object.
	m_splitter2 = new SplitPanelView(new AdminProp(), m_leftPane, m_rightPane, false);
	addContentComponent("Center", m_splitter2);
	m_statusBar = new NavStatusBar(false);
	addContentComponent("South", m_statusBar);
	m_statusBar.init();

}

/**
 * Flat list holding triples of book name, book file and code base, in that order.
 */
static Vector m_helpBookInfo = new Vector();
public static Vector getHelpBookInfo()
{
	return m_helpBookInfo;
}
/**
 * Parallel flat list of book name, home page file and code base triples.
 */
static Vector m_emhelpBookInfo = new Vector();
public static Vector getEMHelpBookInfo()
{
	return m_emhelpBookInfo;
}

protected void initializeHelp()
{
	try
	{
		// Help setup may run before anything else has fetched the root.
		if(_root == null)
			_root = getRoot();
		IAdminProp[] kids = (IAdminProp[]) _root.getProp(273612805);
		if(kids == null)
			return;
		for(int i=0; i<kids.length; i++)
		{
			IAdminProp ca = kids[i];
			String helpBookName = (String) ca.getProp(1049119);
			String helpBookFile = (String) ca.getProp(1049370);
			String homePageFile = (String) ca.getProp(1049873);
			String codeBase = (String) ca.getProp(1049371);
			// Only children that supply both a book name and a file are registered.
			if(helpBookFile != null && helpBookName != null)
			{
				//*Add the new help book.
				AdminHelp.addBook(helpBookName, helpBookFile, codeBase);
				//*Add the new help to the list. This is to make sure that the right help is shown in each case.
				//*It is used in the help menu action when the help is being shown.
				if(!(m_helpBookInfo.contains(helpBookName) && m_helpBookInfo.contains(helpBookFile) && m_helpBookInfo.contains(codeBase)))
				{
					m_helpBookInfo.addElement(helpBookName);
					m_helpBookInfo.addElement(helpBookFile);
					m_helpBookInfo.addElement(codeBase);
					
					//*Copy the info also into emhelpbook info
					m_emhelpBookInfo.addElement(helpBookName);
					m_emhelpBookInfo.addElement(homePageFile);
					m_emhelpBookInfo.addElement(codeBase);
				}
			}
		}
	}
	catch(PropertyException pe)
	{
		AdminProp.sUnexpectedException(pe);
	}
}

/**
 * While true, setEditorTitle still shows a title but does not record it in the history.
 */
boolean m_ignoreTitleUpdate =  false;
/**
 * The component last passed to showEditor, stored before any tab-view wrapping.
 */
Component _editor;
/**
 * The object currently shown; the frame listens for its property changes.
 */
IAdminProp _prop;
/**
 * At most one owner holds a selection; setSelectionOwner clears the previous one.
 */
ISelectionOwner m_selectionOwner = null;

static final int TB_CONNECT_INDX = 0;
static final int TB_SEPARATOR_INDX = 1;
static final int TB_REFRESH_INDX = 2;
static final int TB_ADVANCED_INDX = 3;
static final int TB_SEPARATOR2_INDX = 4;
static final int TB_CREATE_INDX = 5;
static final int TB_CREATELIKE_INDX = 6;
static final int TB_REMOVE_INDX = 7;
static final int TB_SEPARATOR3_INDX = 8;
static final int TB_HELP_INDX = 9;

/**
 * History invariant: m_titleIndex counts entries up to and including the current one, so the
 * current title is element m_titleIndex-1.
 */
public void setEditorTitle(String title)
{
	if (m_rightPane == null) return;

	m_rightPane.setTitle(title);

	// Blank titles are shown but never recorded.
	if (title == null || title.trim().length() == 0) return;
	if (m_ignoreTitleUpdate) return;

	//**Record the title in the history.
	if (m_titleHistory == null)
		m_titleHistory = new Vector();

	// Example: history [A,B,C] after one step back has index 2. A new title D replaces C, the
	// index becomes 3 and setSize(3) drops anything later, giving [A,B,D] with forward disabled.
	if (m_titleHistory.size() > m_titleIndex)
	{
		// Truncate old forward history when jumping to new page.
		m_titleHistory.setElementAt(title, m_titleIndex);
		if (DEBUG) System.out.println("NavigatorFrame.setEditorTitle: truncate idx="+m_titleIndex+" title="+title);
		m_titleIndex += 1;
		m_titleHistory.setSize(m_titleIndex);
	}
	else
	{
		// add new title to the history.
		m_titleHistory.addElement(title);
		if (DEBUG) System.out.println("NavigatorFrame.setEditorTitle: addnew   idx="+m_titleIndex+" title="+title);
		m_titleIndex += 1;
	}

	//**Handle forward/backward/parent links for history.
	try
	{
		// Forward is enabled only when entries lie beyond the current one.
		if (m_titleHistory.size() > m_titleIndex)
			m_historyForward.setProp(8978948, Boolean.TRUE);
		else
			m_historyForward.setProp(8978948, Boolean.FALSE);

		// Back needs at least two entries up to the current one.
		if (m_titleIndex > 1)
			m_historyBackward.setProp(8978948, Boolean.TRUE);
		else
			m_historyBackward.setProp(8978948, Boolean.FALSE);


		// Parent is enabled when a "/" appears after position 0: "a/b" enables it, while "/a" and
		// "a" do not.
		if (title.lastIndexOf("/") > 0)
			m_popPath.setProp(8978948, Boolean.TRUE);
		else
			m_popPath.setProp(8978948, Boolean.FALSE);
	}
	catch (Exception e)
	{
		AdminProp.sUnexpectedException(e);
	}
}

/**
 * Example: index 3 over [A,B,C] becomes 2, and B (element 1) is reopened.
 */
public void historyBack() throws PropertyException
{
	if (m_titleIndex <= 1)
		return;
	if (DEBUG)
		System.out.println("NavigatorFrame.historyBack: idx="+m_titleIndex+" size="+m_titleHistory.size());
	m_titleIndex -= 1;
	String key = (String) m_titleHistory.elementAt(m_titleIndex-1);

	// Any history of two or more entries makes forward available after a step back.
	if (m_titleHistory.size() > 1)
		m_historyForward.setProp(8978948, Boolean.TRUE);

	if (m_titleIndex == 1)
		m_historyBackward.setProp(8978948, Boolean.FALSE);

	// Recording is suppressed so that reopening the key does not add it to the history again;
	// finally resets the flag even if edit throws.
	m_ignoreTitleUpdate = true;
	try
	{
		// The key goes to each top-level tree item in turn; the first that can edit it stops the
		// search.
		for (int i=0; i<m_treeItems.length; i++)
			if (m_treeItems[i].edit(key)) break;
	}
	finally
	{
		m_ignoreTitleUpdate = false;
	}
}

/**
 * Example: index 2 over [A,B,C] reopens C (element 2), and the index becomes 3, which equals the
 * size, so forward is disabled.
 */
public void historyForward() throws PropertyException
{
	if (m_titleIndex >= m_titleHistory.size())
		return;
	if (DEBUG)
		System.out.println("NavigatorFrame.historyForward: idx="+m_titleIndex+" size="+m_titleHistory.size());
	String key = (String)m_titleHistory.elementAt(m_titleIndex);
	m_titleIndex += 1;
	if (m_titleIndex == m_titleHistory.size())
		m_historyForward.setProp(8978948, Boolean.FALSE);
	if (m_titleIndex > 1)
		m_historyBackward.setProp(8978948, Boolean.TRUE);

	m_ignoreTitleUpdate = true;
	try
	{
		for (int i=0; i<m_treeItems.length; i++)
			if (m_treeItems[i].edit(key)) break;
	}
	finally
	{
		m_ignoreTitleUpdate = false;
	}
}

/**
 *   Go to the parent object of this object if one exists.
 */
public void pathPop() throws PropertyException
{

	// Works from the current title: "a/b/c" becomes "a/b", which still contains a later "/", so
	// parent stays enabled; "a/b" becomes "a" and disables it.
	String key = (String)m_titleHistory.elementAt(m_titleIndex-1);

	int idx = key.lastIndexOf("/");
	if (idx <= 0) return;

	key = key.substring(0, idx);
	if (key.lastIndexOf("/") <= 0)
		m_popPath.setProp(8978948, Boolean.FALSE);

	// Unlike historyBack and historyForward, title recording is not suppressed here.
	for (int i=0; i<m_treeItems.length; i++)
		if (m_treeItems[i].edit(key)) break;
}

public void shutDown()
{
	m_windowCount--;
	if(_root != null)
	{
		try
		{
			// The root is told about the shutdown first; a failure is printed, and shutdown
			// continues.
			_root.setProp(8454180, Boolean.TRUE);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			System.out.println("Unexpected Exception "+e);
		}
	}
	
	dispose();  // Dispose the frame
	// With a container application set through setEMApp, its exit is called; otherwise the JVM is
	// ended.
	WebApplication emapp = getEMApp();
	if (emapp != null) {
		// -- This will be called only when running in em mode
		// -- Call em shutdown that will cleanup the space being used by emapp.
		emapp.exit();
	} else {
		exit();
	}

}

public void exit()
{
	System.exit(0);
}

public IAdminProp getRoot()
{
	return getRoot(null);
}

/**
 * The first caller's args create the root; every later call returns the cached instance.
 */
public IAdminProp getRoot(String args[])
{	
	if (_root == null) 
	{
		_root = AdminUtil.getRoot(args, _useCorbaClient, _useAppServer);
	}
	return _root;
}

private void populateTree(NavHTree htree, String args[])
{
	IAdminProp[] props = null;
	IAdminProp app = (IAdminProp) _root;
	// With data tracing on, the root is wrapped in a tracing view, used only for the setup calls
	// below.
	if (DEBUG_TRACE) {
		AdminPropView appView = new AdminPropView(app);
		appView.setDebugTreeTrace(true);
		app = appView;
	}
	
	try
	{
		// Arguments are handed to the root before its children are fetched.
		app.setProp(270074009, args);
		props = (IAdminProp[]) app.getProp(273612805);
	}
	catch(Exception e)
	{
		e.printStackTrace();
		System.err.println("Unexpected Exception "+e);
	}

	// With no children, the root itself becomes the single expanded folder, and m_treeItems is not
	// set.
	if (props == null)
	{
		NavFolderItem fi = new NavFolderItem(this, _root);
		htree.addFolderItem(null, fi);
		fi.setExpanded(true);
		return;
	}

	m_treeItems = new NavFolderItem[props.length];
	for (int i = 0; i < props.length; i++)
	{
		NavFolderItem fi = new NavFolderItem(this, props[i]);
		m_treeItems[i] = fi;
		htree.addFolderItem(null, fi);
		try
		{
			// If neither bit of the 0x6000 mask is set, the item is expanded along with its
			// children; for example 0x2000 leaves it collapsed.
			int nVal = ((Integer)props[i].getProp(3080204)).intValue();
	        if ((nVal & 0x6000) == 0) 
	        {
	        	fi.setExpanded(true);
				fi.expandChildren();
	        }
	        else fi.setExpanded(false);
		}
		catch (Exception e)
		{
		   	// A missing or non-Integer value lands here and leaves the item collapsed.
		   	fi.setExpanded(false);
		}
		// The same auto-edit, open and standalone requests are offered to every top-level item.
		fi.init(m_autoEditObject, m_autoOpenObject, m_autoStandaloneObject);
	}
}

boolean warnUserAboutEditorChange(IEditor ed, String title)
{
	return AdminUtil.warnUserAboutEditorChange(this, ed, title);
}

/**
 * Handles a chain of events, moving to the next through hasMoreElements and nextElement until none
 * is left.
 */
public void adminPropertyChange(AdminPropertyChangeEvent evt) 
{
	do
	{
		// A FALSE value from the current object clears the editor and stops listening; break then
		// skips any remaining chained events.
		if (evt.getSource() == _prop && evt.getPropId() == 8454179)
		{
			Boolean b = (Boolean)evt.getNewValue();		
			if (b != null && !b.booleanValue())
			{
				showEditor(null, null);
				AdminUtil.removeAdminPropertyChangeListener(_prop, this);
				break;
			}
		}
		if (evt.getSource() == _prop && evt.getPropId() == 4785227)
		{
			try {
				IAdminProp o = null;
				o = (IAdminProp)_prop.getProp(4785227);
				// The object is edited only when this frame is the registered navigator.
				if (o != null && this == AdminUtil.getNavigator())
					AdminUtil.edit(o);
			} catch (Exception e) {new ErrorAlert(this, e);}
		}
		else if (evt.getSource() == _prop && evt.getPropId() == 4785229)
		{
			try {
				IAdminProp o = null;
				o = (IAdminProp)_prop.getProp(4785229);
				if (o != null)
				{
					// Builds an editor for the object and replaces the current one with it.
					Component p = EditorFactory.getEditor(o, null, this);
					showEditor(p, o);
				}
			} catch (Exception e) {new ErrorAlert(this, e);}
		}
		else if (evt.getSource() == _prop && 
				(evt.getPropId() == 2031768 || evt.getPropId() == 1114113))
		{
			// Calls the no-argument setEditorTitle, which does nothing here unless overridden.
			setEditorTitle();
		}
	} while (evt.hasMoreElements() && (evt = (AdminPropertyChangeEvent)evt.nextElement()) != null);
}

public void setEditorTitle()
{
}

/**
 * Returns false when no editor is shown or when the unwrapped editor is not an IEditor; otherwise
 * the editor decides.
 */
public boolean displayObject(IAdminProp o)
{
	Component c = null;
	if (_editor != null)
	{
		c = AdminUtil.removeScrollBox(_editor);
		if (!(c instanceof IEditor))
			return false;
	}
	else
		return false;
	
	if (DEBUG) System.out.print("NavigatorFrame.displayObject: c = "+c);
	if (DEBUG) System.out.println(" prop = "+o);
	boolean valid = ((IEditor)c).displayObject(o);
	if (DEBUG) System.out.println("NavigatorFrame.displayObject: results = "+valid);
	return valid;
}

public Component getEditor()
{
	return _editor;
}

public void showEditor(Component e, IAdminProp prop)
{
	// Same component: only the listener registration and the panel's object change, and the
	// listener moves only when an old object was registered.
	if (_editor == e) 
	{
		if (_prop != null && prop != _prop) 
		{
			AdminUtil.removeAdminPropertyChangeListener(_prop, this);
			_prop = prop;
			if (_prop != null)
				AdminUtil.addAdminPropertyChangeListener(_prop, this);
		}
		// Re-adds the panel's current editor so that it is bound to the new object.
		Component cmp = m_rightSplitterPanel.getEditor();
		m_rightSplitterPanel.addEditor(cmp, prop);
		invalidate();
		validate();
		return;
	}

	if (_prop != null)
		AdminUtil.removeAdminPropertyChangeListener(_prop, this);
	 
	// Storing e before tab-view wrapping keeps the same-editor check above comparing the caller's
	// own component.
	_editor = e;
	if (e != null)
	{
		//**Tab view displayed if necessary.
		if (AdminUtil.usesPropertyEditor(prop))
		{
			e = TabView.createTabView(prop, null, e);
		}

		// The panel receives the tab view when one was created, otherwise the original component.
		m_rightSplitterPanel.addEditor(e, prop);

		//**Let the editor set up its toolbar.
		if (e instanceof IEditor)
			((IEditor)e).setupToolbar(0);
		if (prop != null)
			AdminUtil.addAdminPropertyChangeListener(prop, this);
		
		_prop = prop;
	}
	else
	{
		if (m_splashCanvas == null)
			m_splashCanvas = new SplashCanvas();
		// A null editor shows the splash canvas, and _prop keeps its old value.
		m_rightSplitterPanel.addEditor(m_splashCanvas, prop);
	}
	// Relayout is needed after swapping the right-hand component.
	invalidate();
	validate();
}

/**
 * Before buildUI the status bar is null, and these calls do nothing.
 */
public void showSBMessage(String msg)
{
	if (m_statusBar != null)
		m_statusBar.addMessage(msg);
}

public void removeSBMessage(String msg)
{
	if (m_statusBar != null)
		m_statusBar.removeMessage(msg);
}

public void showSBExecMessage(String msg)
{
	// Exec messages use channel 1, separate from the plain messages above.
	if (m_statusBar != null)
		m_statusBar.addMessage(msg, 1);
}

public void removeSBExecMessage(String msg)
{
	if (m_statusBar != null)
		m_statusBar.removeMessage(msg, 1);
}

public void showSBLogin(String msg)
{
	if (m_statusBar != null)
		m_statusBar.showConnection("");
}

public NavHTree getTree() { return m_htree; }
public IAdminProp[] getCommandList() { return _toolbarCommandList; }
public NavMenu getNavMenu() { return m_menuBar; }

public void resetMenu(IAdminProp prop)
{
	if (m_menuBar != null)
		m_menuBar.resetMenu(prop);
}

public void removeSelectionOwner(ISelectionOwner o)
{
	if (m_selectionOwner == o) m_selectionOwner = null;
}
/**
 * Replacing the owner with a different one first clears the old owner's selection.
 */
public void setSelectionOwner(ISelectionOwner o)
{
	if ( m_selectionOwner != null &&
		 m_selectionOwner != o)
	{
		m_selectionOwner.clearSelection();
	}
	m_selectionOwner = o;
}


/**
 * Builds a readable name for debug output, tolerating a null toolbar or a toolbar with no
 * property.
 */
public String getToolbarName(PropToolbar pt)
{
	if (pt == null) return "null";
	
	IAdminProp id = pt.getProp();
	if (id == null) 
		return "unnamed "+pt;
	else
		return id+" "+pt;
}

/**
 * One toolbar per folder level. Example: with m_toolbars of size 1 and folder 2, the list is
 * padded to size 3, levels 2 and up are cleared, and pt goes to index 2 and grid column 5.
 */
public void setEditorToolbar(int folder, PropToolbar pt)
{
	if (DEBUG) System.out.println("\nNavigatorFrame.setEditorToolbar: level="+folder+" toolbar="+getToolbarName(pt));

	//**Check for toolbarHolderInit.
	if (m_toolbarHolder == null)
		createToolbarHolder();

	// Negative levels are clamped to level 0.
	if (folder < 0)
		folder = 0;

	//**Fill in toolbar collection required.
	for (int i=m_toolbars.size(); i<=folder; i++)
		m_toolbars.addElement(null);

	//**Clean out toolbars below this level.
	for (int i=folder; i<m_toolbars.size(); i++)
	{
		PropToolbar tmp = (PropToolbar)m_toolbars.elementAt(i);
		if (tmp != null)
		{
			if (DEBUG) System.out.println("NavigatorFrame.setEditorToolbar: Remove lower level toolbars : level="+i+" toolbar="+getToolbarName(tmp));

			try
			{
				// Removal errors are ignored so that the remaining levels are still cleaned out
				// and merged out.
				m_toolbarHolder.remove(tmp);
				m_toolbarHolderGBL.removeLayoutComponent(tmp);
			}
			catch (Exception e) 
			{
			}

			if (m_menuBar != null)
				m_menuBar.mergeOut(tmp);
			if (_toolbar != null)
				_toolbar.mergeOut(tmp);
			m_toolbars.setElementAt(null, i);
		}
	}
	
	//**Add toolbar at this folder level.
	m_toolbars.setElementAt(pt, folder);
	if (pt != null)
	{
		// ** ensure there is the main toolbar
		if (m_toolbarHolder == null)
		{
			createToolbarHolder();
		}
		if (_toolbar == null)
		{
			buildToolbar();
			AdminUtil.fixup(this);
		}
		if (_toolbar != null)
			_toolbar.mergeIn(pt);
		
		// Columns 0 to 2 belong to the main, navigation and auxiliary toolbars, so level n uses
		// column n+3.
		addEditorToolbar(pt, folder+3);
	}
	
	// The whole strip is laid out again, because toolbars may have been both removed and added.
	m_toolbarHolderParent.invalidate();
	m_toolbarHolderParent.validate();
	m_toolbarHolderParent.doLayout();
	fixupToolbar(_toolbar);
	fixupToolbar(_toolbar2);
}

/**
 * Toolbars go into a GridBag panel on the West side, and an image sits on the East side.
 */
public void createToolbarHolder()
{
	if (DEBUG) System.out.println("\nNavigatorFrame.createToolbarHolder\n");
	m_toolbarHolderParent = new AdminBorderPanel();
	m_toolbarHolderParent.setLayout(new BorderLayout());
	m_toolbarHolderParent.setInsets(5, 5, 5, 5);

	m_toolbarHolder = new AdminBorderPanel();
	m_toolbarHolder.setLayout(m_toolbarHolderGBL = new GridBagLayout());

	AdminUtil.setBackground(m_toolbarHolderParent);
	AdminUtil.setBackground(m_toolbarHolder);

	m_toolbarHolderParent.add("West", m_toolbarHolder);
	m_toolbarHolderParent.add("East", new AdminImageCanvas(AdminUtil.loadImage("images/oracle.gif", m_toolbarHolderParent)));

	// When useToolbar returns false, the holder is built but never added to the window.
	if (useToolbar())
		addContentComponent("North", m_toolbarHolderParent);
}	

public boolean useToolbar() {
	return true;
}	
	
/**
 * Column 2 is the auxiliary slot, so this also sets pt as the main toolbar's auxiliary toolbar.
 */
public void addEditorToolbar(PropToolbar pt)
{
	addEditorToolbar(pt, 2);
}	

public void addEditorToolbar(PropToolbar pt, int gridx)
{
	
	if (DEBUG) 
		System.out.println("\nNavigatorFrame.addEditorToolbar: gridx="+gridx+" toolbar="+getToolbarName(pt));
	if (pt != null)
		fixupToolbar(pt);
	//**Check for toolbarHolderInit.
	if (m_toolbarHolder == null)
		createToolbarHolder();
	// The menu merges the toolbar's commands even when the toolbar itself is not placed.
	if (m_menuBar != null)
		m_menuBar.mergeIn(pt);

	// ** ensure there is the main toolbar
	if (_toolbar == null)
	{
		buildToolbar();
		AdminUtil.fixup(this);
	}
	// Column 2 holds the auxiliary toolbar of the main toolbar.
	if (gridx == 2) _toolbar.setAuxillaryToolbar(pt);
	// A toolbar with nothing visible is merged but not placed in the strip.
	if (!pt.isPopulatedVisibly()) 
	{
		if (DEBUG) System.out.println("NavigatorFrame.addEditorToolbar: isPopulatedVisibly = false");
		return;
	}
	else {
		if (DEBUG) System.out.println("NavigatorFrame.addEditorToolbar: isPopulatedVisibly");
	}

	//*Create the gridbag constraints.
	GridBagConstraints c = new GridBagConstraints();
	// Single row; weightx 0 keeps each toolbar at its preferred width, and the given column sets
	// the order.
	c.gridy=0;
	c.gridx = gridx;
	c.fill = GridBagConstraints.BOTH;
	c.anchor = GridBagConstraints.WEST;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.weightx = 0;
	c.weighty = 1;
	//*Add the component to the toolbar holder preserving constraints
	m_toolbarHolderGBL.setConstraints(pt, c);
	m_toolbarHolder.add(pt);				

	//*Layout the panel again.
	m_toolbarHolder.validate();
	m_toolbarHolder.doLayout();
	if (pt != null)
	{
		fixupToolbar(_toolbar);
		fixupToolbar(_toolbar2);
		fixupToolbar(pt);
	}
	if (DEBUG) 
		System.out.println("NavigatorFrame.addEditorToolbar: Done\n");
}

public void removeEditorToolbar(PropToolbar pt)
{
	if (DEBUG) 
		System.out.println("NavigatorFrame.removeEditorToolbar: called.");
	if (m_menuBar != null)
		m_menuBar.mergeOut(pt);
	if (m_toolbarHolder == null)
		return;

	// Clears every level's toolbar, not only pt.
	setEditorToolbar(0, null);
	_toolbar.setAuxillaryToolbar(null);
	if (!pt.isPopulatedVisibly()) return;
	
	if (DEBUG) System.out.println("NavigatorFrame.removeEditorToolbar: isPopulatedVisibly");
	m_toolbarHolder.remove(pt);
	m_toolbarHolderGBL.removeLayoutComponent(pt);
}

public void fixupToolbar(PropToolbar ptb) {
	if (ptb != null)
		((AdminToolBar)ptb).fixupItems();
}

public PropToolbar getToolBar()
{ 
	return _toolbar; 
}
	
/**
 * With mainToolbar false the order is Connect, Refresh, Create, Create Like, Edit, Find, Remove,
 * then a separator with any global items, a separator and Help. With true, Connect is dropped and
 * Advanced plus a separator follow Refresh.
 */
public PropToolbar createToolBar(ToolbarParent _parent, boolean mainToolbar)
{
	Vector vList = new Vector();

	// Filler used as separator.
	CommandProp cp = new CommandProp(_parent,
						   -1,
						   "", "", 8);

	if (!mainToolbar)
		vList.addElement(
			new CommandProp(_parent,
							-4,
							ClientLang.getStrConnect(), 
							ClientLang.getStrConnect(),
							"images/connect.gif",
							AdminUtil.loadImage("images/connect.gif", this)));
	
	vList.addElement(
		new CommandProp(_parent,
						-5,
						ClientLang.getStrRefresh(), 
						ClientLang.getStrRefresh(),	
						"images/refresh.gif",
						AdminUtil.loadImage("images/refresh.gif", this)));
	
	if (mainToolbar)
	{
	//*Advanced/Non-Advanced Mode
	vList.addElement(
		new CommandProp(_parent,
						-7,
						ClientLang.getStrAdvancedMode(),
						ClientLang.getStrAdvancedMode(),
						"images/advanced.gif",
						AdminUtil.loadImage("images/advanced.gif", this)));

	vList.addElement(cp);
	}
		
	//*Create
	vList.addElement(
		new CommandProp(_parent,
						-8,
						ClientLang.getStrCreate(),
						ClientLang.getStrCreate(),
						"images/create.gif",
						AdminUtil.loadImage("images/create.gif", this)));

	vList.addElement(
		new CommandProp(_parent,
						-10,
						ClientLang.getStrCreateLike(), 
						ClientLang.getStrCreateLike(),
						"images/createlike.gif",
						AdminUtil.loadImage("images/createlike.gif", this)));

	vList.addElement(
		new CommandProp(_parent,
						-51,
						ClientLang.getStrEdit(), 
						ClientLang.getStrEdit(),
						"images/edit.gif",
						AdminUtil.loadImage("images/edit.gif", this)));

	vList.addElement(
		new CommandProp(_parent,
						-18,
						ClientLang.getStrFindObjects(),
						ClientLang.getStrFindObjects(),
						"images/find.gif",
						AdminUtil.loadImage("images/find.gif", this)));

	//*Remove
	vList.addElement(
		new CommandProp(_parent,
						-9,
						ClientLang.getStrRemove(),
						ClientLang.getStrRemove(),
						"images/remove.gif",
						AdminUtil.loadImage("images/remove.gif", this)));

	Vector vItems = getGlobalCmdItems();
	if(vItems != null)
	{
		int iLen = vItems.size();
		if (iLen != 0)
			vList.addElement(cp);
		
		for(int i=0; i<iLen; i++)
		{
			IAdminProp oItem = (IAdminProp)vItems.elementAt(i);
			try {
				// An item's image path, if any, is loaded into the item; a failure leaves the item
				// without an image.
				String imageUrl = (String)oItem.getProp(1638408);
				if (imageUrl != null) 
					oItem.setProp(7929864, AdminUtil.loadImage(imageUrl, this));
			} catch (Exception e) {}
			vList.addElement(oItem);
		}
	}

	vList.addElement(cp);
	if (!m_disableHelpToolbar)
	{
		vList.addElement(
			new CommandProp(_parent,
							9,
							ClientLang.getStrHelp(),
							ClientLang.getStrHelp(), 
							"images/help.gif",
							AdminUtil.loadImage("images/help.gif", this)));
	}
	
	// Stored for getCommandList.
	_toolbarCommandList = (IAdminProp[])AdminProp.vectorToObjectArray(vList);

	return new PropToolbar(this);
}


/**
 *  disable the Help toolbar button
 */
public boolean m_disableHelpToolbar = false;
/**
 * Read only in createToolBar, so it has to be set before the main toolbar is first built.
 */
public void disableHelpToolbar(boolean bDisabled)
{
	m_disableHelpToolbar = bDisabled;
}

//**Methods for editor menu support 
public IAdminProp getProp()
{
	return _prop;
}

//**Methods for editor menu support 
public void showDebugFlags()
{
	// Opens a standalone editor for the debug flags, built from the root.
	IAdminProp o = new allDebugFlags(getRoot());
	AdminUtil.editStandalone(o, null, this);
}

//***********************************************
//* private instance variables  
//***********************************************
NavMenu m_menuBar;
/**
 * Main toolbar, created once by buildToolbar.
 */
PropToolbar _toolbar;
/**
 * Navigation toolbar holding the history commands, rebuilt by each buildToolbar call.
 */
PropToolbar _toolbar2;
AdminBorderPanel m_toolbarHolder;
private IAdminProp[] _toolbarCommandList;
/**
 * Indexed by folder level; null marks an empty level.
 */
Vector m_toolbars = new Vector();
ToolbarParent _toolbarParent;
ToolBarPanel m_toolBarPanel;
AdminBorderPanel m_toolbarHolderParent;
AdminScrollBox m_leftSplitterPanel;
RightNavPanel m_rightSplitterPanel;
AdminScrollPane m_rightScrollPanel;
RecessedPane m_leftPane;
RecessedPane m_rightPane;
NavHTree m_htree;
NavFolderItem[] m_treeItems;
NavStatusBar m_statusBar;
SplashCanvas m_splashCanvas;
GridBagLayout m_toolbarHolderGBL;

// Used by history links.
int m_titleIndex;
/**
 * Created by the first recorded title.
 */
Vector m_titleHistory;

AdminSplitter m_splitter;
SplitPanelView m_splitter2;

// History link management.
CommandProp m_historyForward;
/**
 * Set by navigateBar's constructor; null until buildToolbar runs.
 */
CommandProp m_historyBackward;
CommandProp m_popPath;

}
