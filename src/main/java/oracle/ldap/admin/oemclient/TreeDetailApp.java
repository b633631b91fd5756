/*
 * Hosts the admin navigator inside the web application shell. init builds a NavigatorFrame from
 * the command-line arguments, or from a default set. It takes over that frame's menus and toolbar
 * and adds the TreeDetailComponent that holds the tree. RootProxy reports the object being edited
 * through setEditAdminProp. This class listens for property changes on that object and reacts by
 * opening editors or clearing the detail area. It also merges editor toolbars into the main
 * toolbar and menu, and creates the extra frames AdminUtil asks for.
 */
package oracle.ldap.admin.oemclient;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.EditorFactory;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.IFrame;
import oracle.ldap.admin.client.ISelectionOwner;
import oracle.ldap.admin.client.NavHTree;
import oracle.ldap.admin.client.NavMenu;
import oracle.ldap.admin.client.NavigatorFrame;
import oracle.ldap.admin.client.PropToolbar;
import oracle.ldap.admin.client.propEditors.IEditor;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * Web application that hosts the admin navigator as a tree with
 * a detail area, and creates the frames used by AdminUtil.
 */
public class TreeDetailApp extends WebApplication
  implements ToolBarActionListener, IFrame, 
	     AdminPropertyChangeListener,  AdminUtil.AdminUtilFrameCreator
  {


    PropToolbar		m_toolbar;
    Component		m_editor;
    IEditor		m_ieditor;

    IAdminProp		_prop; 
    RootProxy		m_rootProxy;
    NavMenu		m_menuBar;
    /**
     * Set once the trailing toolbar item has been removed. It makes cleanupToolbar run its removal
     * only once.
     */
    boolean		remove_help_once = false;
    /**
     * Editor toolbars keyed by Integer id, so that setEditorToolbar can merge the previous one out
     * before adding a new one.
     */
    Hashtable		m_toolbars = new Hashtable();
    static Class	adminHelpClass;

    public void init() {
	super.init();
	setFrameSize(800, 600);
	// Registers this object so that later AdminUtil frame requests come back to createFrame.
	AdminUtil.setFrameCreator( this );
	AdminUtil.disableBackgroundColor( true );


	/* read params. 
	*/

	NavigatorFrame	content;
	String[] 	args = getCommandLineArgs();
	int		skip = 1;
	// If the user gives no -AdminRoot argument, the default argument set below is used instead of
	// the user's arguments.
	if ( args != null )
	    for ( int i=0; i<args.length; i++ ) {
		if ( args[i].equalsIgnoreCase( "-AdminRoot" ) ) {
		    skip = 0;
		    break;
		}
	    }

	if ( skip == 1 ) {
	    args = new String[] {
		"-AdminRoot:Start", 
		"-ldap",
		 "-AdminRoot:End", 
		 "-LDAPRoot:Start", 
		 "-ssl",
		 "-meta", 
		 "-LDAPRoot:End" 
		};

	}
	
	content = new NavigatorFrame( null, args );
	content.setEMApp( this );
	content.init( args, false );

	// for standalone case
	setApplicationName(
		content.getTitle());


	BaseMIContainer menuBar = getMenuBar();

	m_menuBar = content.getNavMenu();
	if (m_menuBar == null)
	    return;
	Component[] menus = 
	    ((BaseMIContainer)content.getAdminMenuBar()).getContent().getComponents();

	// copy all admin menus except the last one
	LWMenu[] nmenus = null;
	if (menus != null) 
	{
		// Every menu except the last is taken over and given the colours of the host's help menu.
		nmenus = new LWMenu[menus.length - 1];
		System.arraycopy(menus, 0, nmenus, 0, menus.length - 1);
	}

	if (nmenus != null)
	{
		LWMenu lwm;
		LWComponent help = (LWComponent)getHelpMenu();
		for(int i=0; i<nmenus.length; i++)
		{
			lwm = nmenus[i];
			lwm.setForeground(help.getForeground()); 
			lwm.setBackground(help.getBackground()); 
		}
	}

	addMenus(nmenus);

	// remove the main application's File menu 
	menuBar.remove(getFileMenu());

	addTitleAreaImage(
		getImage( "images/oracle.gif" ) );	

	m_toolbar = content.getToolBar();
	addToolBar( m_toolbar );
	addToolBarActionListener( this );

	m_menuBar.mergeIn( m_toolbar  );
	// cleanupToolbar runs here and again after each toolbar merge, but only the first call removes
	// an item.
	cleanupToolbar();

	initializeHelp();
	
	Frame f = getFrame();
	if ( f != null ) {
	    Image i = content.getIconImage();
	    f.setIconImage( i );
	}

	addApplicationComponent(
			  new TreeDetailComponent( this ) );
	cleanupToolbar();
    }

    void cleanupToolbar()
    {
	// remove the help button (the last toolbar item), only once.
	if ( remove_help_once )
	    return;

	ToolBarItem[] items = m_toolbar.getItems();
	if ( items != null ) {
		// Removes the last item only. An empty toolbar has no last index and this line fails.
		m_toolbar.removeItem((Object)items[items.length-1]);
	}
	remove_help_once = true;
    }

    public void toolBarItemActionPerformed(ToolBarEvent e)
    {
    }

    public IAdminProp getAdminProp()
    {
	return _prop;
    }
	
    public void setEditAdminProp( Component editor, IAdminProp ap, RootProxy rp )
    {
	m_rootProxy = rp;
	m_editor = editor;
	// The component must implement IEditor or be null, because the cast fails otherwise.
	m_ieditor = ( IEditor ) m_editor;

	if ( m_ieditor != null ) {
	    m_ieditor.setupToolbar( 0 );
	}

	// The listener moves from the previous object to the new one, so only events from the current
	// object reach adminPropertyChange.
	if ( _prop != null )
	    AdminUtil.removeAdminPropertyChangeListener( _prop, this );

	_prop = ap;

	if ( _prop != null ) 
	    AdminUtil.addAdminPropertyChangeListener( _prop, this );
    }


    public void setEditAdminProp( IEditor editor, IAdminProp ap, RootProxy rp )
    {
	m_rootProxy = rp;
	m_editor = null;
	m_ieditor = editor;

	if ( m_ieditor != null ) 
	    m_ieditor.setupToolbar( 0 ); 

	if ( _prop != null )
	    AdminUtil.removeAdminPropertyChangeListener( _prop, this );

	_prop = ap;

	if ( _prop != null ) 
	    AdminUtil.addAdminPropertyChangeListener( _prop, this );
    }

    /**
     * The message text is ignored and the status bar is reset to the ready text.
     */
    public void removeSBMessage( java.lang.String str )
    {
	showStatus( ClientLang.getStrReady() );
    }
    
    public void showSBMessage( java.lang.String str )
    {
	showStatus( str );
    }

    public void removeSBExecMessage( java.lang.String str )
    {
	showStatus( ClientLang.getStrReady() );
    }

    public void showSBExecMessage( java.lang.String str )
    {
	showStatus( str );
    }

    public IAdminProp getRoot( )
    {
	return AdminUtil.getRoot();
    }

    public NavHTree getTree() 
    {
	return null;
    }

    public Component getEditor() 
    {
	return m_editor;
    }

    public void showEditor ( Component editor, IAdminProp ap ) 
    {
	// Does nothing until RootProxy has called setEditAdminProp at least once.
	if ( m_rootProxy != null ) {
	    m_rootProxy.editObject( editor, ap ); 
	}
    }

    public void removeSelectionOwner( ISelectionOwner s )
    {

    }

    public void setSelectionOwner( ISelectionOwner s )
    {

    }

    public void addEditorToolbar( PropToolbar toolbar )
    {
	if ( m_toolbar != null && toolbar != null  ) { 
	    m_toolbar.mergeIn( toolbar );
	    m_menuBar.mergeIn( toolbar ); 
	}
	cleanupToolbar();
    }

    public void removeEditorToolbar( PropToolbar toolbar )
    {
	if ( m_toolbar != null && toolbar != null ) {
	    m_toolbar.mergeOut( toolbar );
	    m_menuBar.mergeOut( toolbar );
	}
	cleanupToolbar();
    }

    public void setEditorToolbar( int id, PropToolbar toolbar ) 
    {
	// Any toolbar stored under this id is merged out first. A null toolbar removes it from the
	// toolbar and menu without storing a new one.
	PropToolbar tb = ( PropToolbar ) 	m_toolbars.get( new Integer( id ) );
	if ( m_toolbar != null && tb != null  ) { 
	    m_toolbar.mergeOut( tb );
	    m_menuBar.mergeOut( tb );
	}

	// allow for removal.
	if ( toolbar != null ) {
	    m_toolbars.put( new Integer( id ), toolbar );
	    if ( m_toolbar != null && toolbar != null ) {
		m_toolbar.mergeIn( toolbar );
		m_menuBar.mergeIn( toolbar ); 
	    }
	
	}

	cleanupToolbar();
    }

    public void myExit() 
    {
	IAdminProp rootObj = AdminUtil.getRoot();		
	Boolean b = Boolean.TRUE;
	try {
	    // Sets property 8454180 to TRUE on the root object. A failure is only printed.
	    rootObj.setProp( 8454180, b );
	}
	catch( Exception e ) {
		e.printStackTrace(); 
		System.out.println("Unexpected Exception " +e );
	}
    }

    public void setEditorTitle()
    {

    }

    public void setEditorTitle( String s  )
    {

    }

    public boolean displayObject( IAdminProp ap ) 
    {
	return false;
    }

    public void adminPropertyChange(AdminPropertyChangeEvent e)
    {
	do {
	    Boolean b;
	    // Events may be chained. Each one is checked against the current object, and the chain is
	    // followed with nextElement.
	    if ( e.getSource() == _prop && 
		 e.getPropId() == 8454179  ) { 
		b = ( Boolean ) e.getNewValue();
		// A FALSE value clears the detail area. editObject does not call setEditAdminProp for a
		// null object, so the listener is removed here by hand. Any events still in the chain are
		// then skipped.
		if ( b != null && !b.booleanValue() ) {
		    showEditor(null, null  );
		    AdminUtil.removeAdminPropertyChangeListener( _prop, this );
		    return;
		}
	    }
	    else if ( e.getSource() == _prop && 
		      e.getPropId() == 4785227 ) {

		 try {
		     IAdminProp ap = ( IAdminProp )
			 _prop.getProp( 4785227 );
		     if ( ap != null ) {
			 // The object held in property 4785227 is handed to AdminUtil.edit.
			 AdminUtil.edit( ap );
		     }
		 }
		 catch( Exception eb ) {
		     ErrorAlert ea = new ErrorAlert( getFrame(),
					         eb );
		 }
	     }
	    else if ( e.getSource() == _prop &&
		      e.getPropId() == 4785229  ) {
		try {
		     IAdminProp ap = ( IAdminProp )
			 _prop.getProp( 4785229 );
		     if ( ap != null ) {
			 // The object held in property 4785229 is shown in this detail area, with an editor
			 // built for it and this frame as its owner.
			 showEditor( EditorFactory.getEditor( ap,
							      null,
							      this ),
				     ap );
		     }
		 }
		 catch( Exception eb ) {
		     ErrorAlert ea = new ErrorAlert( getFrame(),
					         eb );
		 }
	    }
	    else if (  e.getSource() == _prop &&
		       ( e.getPropId() == 2031768 ||
			 e.getPropId() == 1114113 ) ) {
		// A change to property 2031768 or 1114113 calls setEditorTitle, which does nothing here.
		setEditorTitle();
	    }
	    
	    if ( !e.hasMoreElements() )
		break;
	    e = ( AdminPropertyChangeEvent ) e.nextElement();
	}
	while( true );
    }

    /**
     * Registers the help books supplied by the host application,
     * or those of the root object's children if the host has none.
     */

    protected void initializeHelp()
    {
	Vector	v;
	v = NavigatorFrame.getEMHelpBookInfo();
	if ( v == null ) {
	    initializeHelp2();
	    return;
	}

	// The vector holds flat triples of title, location and index, so its size must be a multiple
	// of 3. Six entries give two books, read from indices 0 to 2 and 3 to 5.
	int count = v.size();
	for ( int i=0; i<count; i+=3 )	  {
	    String title = ( String ) v.elementAt(i);
	    String location = ( String ) v.elementAt( i+1 );
	    String index = ( String ) v.elementAt( i+2 );
	    // The help class is loaded once and cached in a static field. Each title gets "{0}"
	    // appended.
	    addHelpBook( ( ( adminHelpClass != null ) ?
			   adminHelpClass : 
			   ( adminHelpClass =
			     classForName("oracle.ldap.admin.help.AdminHelp"))), title + "{0}", location, index);
	}
    }

    protected void initializeHelp2()
    {
	IAdminProp rootObj = null;
	rootObj =  getRoot();
	IAdminProp[] children = null;
  
	try {
	    // Used when the host supplies no help books. Each child of the root object can supply one
	    // book.
	    children = (IAdminProp[])
		rootObj.getProp( 273612805 );
  
	    if ( children == null ) 
		return;

	    for ( int i=0; i<children.length; i++ ) {
		String title = null;
		String location = null;
		String index = null;
		IAdminProp c = children[i];
		title = 
		    ( String ) c.getProp( 1049119 );
		location = 
		    ( String ) c.getProp( 1049370 );
		index = 
		    ( String ) c.getProp( 1049371 );

		// A child without a title or a location is skipped. The index may be null.
		if ( location != null && title != null ) {
		    addHelpBook( ( ( adminHelpClass != null ) ?
			       adminHelpClass : 
			       ( adminHelpClass =
				 classForName("oracle.ldap.admin.help.AdminHelp"))), 
				 title + "{0}", location, index);
		}
	    }
	}
	catch( PropertyException e ) 
	{
		AdminProp.sUnexpectedException(e);
		return;	// just return
	}
    }


    public java.awt.Frame createFrame( IAdminProp ap, 
				Component comp, int loc_x, int loc_y )
    {
	
	Object obj = null;
	Frame topFrame = null;
	// Each call builds and starts a separate BaseApp for the given object and component.
	BaseApp baseApp = new BaseApp( ap, comp );

	try {
	    // Any failure to get the launch context leaves it null for the new application.
	    obj = getLaunchContext();
	} catch(Exception e) {}
	
	baseApp.setLaunchContext(obj);
	baseApp.init();
	topFrame = baseApp.getFrame();
	topFrame.setLocation(loc_x, loc_y);
	baseApp.start();
	// The toolbar is removed only after start.
	baseApp.removetoolbar();

	// use the main frame's icon for the new frame
	Frame actFrame = getFrame();
	if ( actFrame != null ) {
	    Image im = actFrame.getIconImage();
	    if ( im != null )
		topFrame.setIconImage( im );
	}
	return topFrame;
    }

    /**
     * Loads a class by name, reporting a missing class as
     * <code>NoClassDefFoundError</code>.
     */
    static Class classForName( String name ) 
    {
	try {
	    return Class.forName( name );
	}
	catch( ClassNotFoundException t ) {
	    // Turns the checked exception into an error, so callers need no try block.
	    throw new NoClassDefFoundError( t.getMessage() );
	}
    }


}
