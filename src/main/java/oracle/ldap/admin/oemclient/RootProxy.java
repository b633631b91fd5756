/*
 * Connects the data-driven tree to the detail area of the admin application. A tree selection
 * calls editObject, which picks what to show for the selected admin object (the banner, a property
 * panel or a factory-built editor) and reports the choice to TreeDetailApp through
 * setEditAdminProp. m_ap and m_editor keep the current object and editor between calls.
 * buildRMouseMenu fills the right-click menu from the command lists of that object and editor, and
 * keeps the merged list in _cmdList. dispatchCmd later looks the chosen label up in that list.
 */
package oracle.ldap.admin.oemclient;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.EditorFactory;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.PropToolbar;
import oracle.ldap.admin.client.RightNavPanel;
import oracle.ldap.admin.client.SplashCanvas;
import oracle.ldap.admin.client.propEditors.IEditor;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuListener;

public class RootProxy extends TreeProxy 
  implements TreeNodeSelectionListener,PopupMenuListener, ActionListener,
	     ItemListener
{

    RightNavPanel m_rightNavPanel;
    /**
     * Static and shared across instances: the first tree given to a constructor or to getProxy,
     * paired with m_proxy.
     */
    static DataDrivenTree m_tree;
    static RootProxy m_proxy; 
    Component m_editor;
    IAdminProp m_ap;
    /**
     * Commands behind the last right-click menu that was built; dispatchCmd matches labels against
     * this array.
     */
    IAdminProp _cmdList[];

    public RootProxy( DataDrivenTree tree )
    {
	super( tree );
	tree.addRMouseListener( this );
	// Only the first tree-bound proxy becomes the shared one; later proxies do not replace it.
	if ( m_proxy == null ) {
	    m_proxy = this;
	    m_tree = tree;
	}
    }

    public RootProxy() {
    }

    public static RootProxy getProxy( DataDrivenTree tree )
    {
	// The registered tree gets the cached proxy. A second, different tree gets a new, uncached
	// proxy on every call.
	if ( m_tree == tree ) {
	    return m_proxy;
	}
	else if ( m_tree == null ) {
	    m_tree = tree;
	    RootProxy rp = new RootProxy( tree );
	    m_proxy = rp;
	    return rp;
	}
	else {
	    return new RootProxy( tree );
	}
    }

    public void treeSelectionChanging( DTreeSelectionEvent e, TreeItem ti )
    {

    }

    /**
     * Shows newProp in the detail area, or the banner when newProp is null. Passing the same
     * object that m_ap holds, without an editor, returns at once.
     */
    public void editObject( java.awt.Component ec, IAdminProp newProp )
    {
	// An explicit editor always goes through, even for the same object, so a caller can force a
	// redisplay.
	if ( m_ap == newProp && ec == null )
	    return;

	TreeDetailAppComponent c = ( TreeDetailAppComponent ) 
	    getTree().getAppComponent();
	
	TreeDetailApp app = ( TreeDetailApp ) 
	    c.getContainer(); 
	java.awt.Frame f = app.getFrame();
	// The finally block puts the default cursor back on every exit, including the early returns
	// below.
	try {
	    f.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
	    if ( m_editor != null ) {
		StringBuffer cs = new StringBuffer();	
		IEditor itmp = ( IEditor ) m_editor;
		// isModified fills cs with text that is passed on to the warning. If the user declines,
		// nothing changes and the old object stays shown.
		if ( itmp.isModified( cs ) ) {
		    if ( !AdminUtil.warnUserAboutEditorChange( app.getFrame(),
							       itmp,
							       cs.toString() ) )
			return;
		}
	    }

	    if ( newProp != null ) {
		if ( isLogonObject( newProp ) ) {
		    showLogonDialog( newProp, null );
		    // The check is repeated after the dialog. If the object still has both logon bits, for
		    // example after a cancelled logon, it is not shown.
		    if ( isLogonObject( newProp ) ) 
			return;
		}
	    }
	    
	    // The panel is created on first use and reused for every later object.
	    if ( m_rightNavPanel == null ) {
		m_rightNavPanel = new RightNavPanel( f );
		m_rightNavPanel.setIFrame( app );
	    }

	    m_ap = newProp;
	    // A null object clears the editor and shows the banner. setEditAdminProp is not called on
	    // this path.
	    if ( newProp == null ) {
		m_editor = null;
		m_rightNavPanel.addEditor( null, null );
		c.getTreeDetail().showBannerPanel(SplashCanvas.getBannerImage(), SplashCanvas.getVersion());
		return;
	    }

	    MyObject mOb = null;
	    if ( ec != null ) {
		 m_editor = ec;
	    }
	    else if ( newProp != null ) {
		try {
		    int propKeys = ( (Integer)
				     newProp.getProp( 
					     3080204
							      ) ).intValue();
		    // Bit 0x1000 or 0x2000 in property 3080204 selects a property panel instead of an
		    // editor. For example, 0x3000 and 0x2000 both select it, and 0x4000 does not. If the
		    // property cannot be read, the code falls back to the factory editor.
		    if ( ( ( propKeys & 0x1000 ) != 0 ) ||
			 ( ( propKeys & 0x2000 ) != 0 ) ) {
			mOb = new MyObject( newProp );
		    }
		}
		catch( Exception ee ) {
		    // swallow this
		}
	    }
		
	    if ( mOb == null ) {
		m_editor = EditorFactory.getEditor( newProp, null, null );
		m_rightNavPanel.addEditor( m_editor, newProp );
		c.getTreeDetail().showComponent ( m_rightNavPanel );
		app.setEditAdminProp( m_editor, newProp, this );
	    }
	    else {
		m_editor = null;
		c.getTreeDetail().showPropertyPanel( mOb );
		app.setEditAdminProp( mOb, newProp, this ); 
	    }

	}
	finally {
	    f.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
	}
    }

    public void treeSelectionChanged( DTreeSelectionEvent e, TreeItem ti )
    {
	Object c = getTree().getAppComponent();

	// Only MyTreeParentNode items carry an admin object. Any other item clears the state and shows
	// the banner, with no check for unsaved changes.
	if ( ti instanceof MyTreeParentNode ) {
	    MyTreeParentNode tiMy = ( MyTreeParentNode ) ti;
	    Object op = tiMy.getAdminProp( );
	    editObject( null, ( IAdminProp ) op );
	}
        else if ( c instanceof TreeDetailAppComponent ) {
	    m_editor = null;
	    m_ap = null;
	    ( ( TreeDetailAppComponent ) c ).getTreeDetail().showBannerPanel(SplashCanvas.getBannerImage(), SplashCanvas.getVersion());
	}
    }

    public boolean isLogonObject( IAdminProp ap )
    {
	Integer ik = null;
	try {
	    ik = ( Integer ) ap.getProp( 3080204 );
	}
	catch ( PropertyException e ) {
	    // A read failure is reported to the user and the object is treated as not a logon object.
	    ErrorAlert ea = new ErrorAlert( AdminUtil.getFrame( null ),
					    e
					    );
	    return false;
	}
	

	if ( ik != null ) {
	    int ikv = ik.intValue() ;
	    int val = 0x6000;
	    // Both bits 0x2000 and 0x4000 must be set. For example, 0x6000 gives true and 0x2000 alone
	    // gives false, because 0x2000 & 0x6000 = 0x2000.
	    if ( ( ikv & val ) == 0x6000 )
		return true;
	}
	return false;
    }
    
    public void showLogonDialog( IAdminProp ap, Component ec )
    {
	if ( ec == null ) {
	    ec = EditorFactory.getEditor( ap, null );
	}
	AdminUtil.showLogonDialog( ap, ec );
    }


   public void buildRMouseMenu(PopupCommandMenu cmd)
    {
        init(
             cmd,
             m_ap,
             m_editor
             );
    }


   protected void init(
		      PopupCommandMenu cmd,
		      IAdminProp newProp,
		      Component ec
		      )
    {
        int itemCount = 0;

	IAdminProp[] cmdObject = null;
	IAdminProp[] cmdEditor = null;
	try {
	    // With only an editor, the object is taken from the editor so that object commands are
	    // still offered.
	    if ( ec != null && newProp == null ) {
		newProp = ( IAdminProp ) ( ( IEditor )
					   ec ).getObject();
	    }
	    if ( newProp != null ) {
		cmdObject = AdminUtil.getCommandList( newProp,
						      273613313
						      );
	    }

	    if ( ec != null && ec instanceof IEditor ) {
		IEditor itmp = ( IEditor ) ec;
		cmdEditor = itmp.getCommandList();
	    }

	    // The order is: commands for the object, then the editor's own commands, then the second
	    // object list.
	    IAdminProp[] cmdList = 
		AdminUtil.mergeCmdList( cmdObject, cmdEditor );
	    if ( newProp != null ) {
		IAdminProp[] cmdPStore = 
		    AdminUtil.getCommandList( newProp, 
					      273613891
                                              );
		cmdList = AdminUtil.mergeCmdList( cmdList, 
						  cmdPStore );
	    }

            _cmdList = cmdList;
            if (_cmdList == null)
              return;

            for (int i = 0; i < _cmdList.length; i++)
            {
              Integer dt = (Integer) _cmdList[i].getProp(2687495);
              String strCmd = (String) _cmdList[i].getProp(1114113);

              // 8 is a separator, 1 a plain command item
              if (dt.intValue() == 8)
              {
                ((Menu) cmd).addSeparator();
              }
              else
              {
                switch (dt.intValue())
                {
                  case 1:
                    ++itemCount;

                    Object obj = null;

                    java.awt.MenuItem item = new MenuItem(strCmd);
                    // A command whose enabled property cannot be read is shown as enabled.
                    item.setEnabled(isPropEnabled(_cmdList[i]));
                    item.addActionListener(this);
                    cmd.add(item);

                    break;

                  default:
                    break;
                }
              }
            }

	}
	catch( Exception ee ) {
	  // An error partway through leaves the menu with the items added so far.
	  AdminProp.sUnexpectedException( ee );
	}
    }


  private boolean isPropEnabled(IAdminProp prop)
  {
      try
      {
        return ((Boolean) prop.getProp(8978948)).booleanValue();
      }
      catch (PropertyException e)
      {
        return true;
      }
  }

    public void actionPerformed(ActionEvent ae)
    {
      // The MenuItem has no explicit action command, so AWT returns its label, which is the string
      // that dispatchCmd matches.
      String strCmd = ae.getActionCommand();
      dispatchCmd(strCmd);
    }

    public void itemStateChanged(ItemEvent ie)
    {
      String strCmd = (String) ie.getItem();
      dispatchCmd(strCmd);
    }

    void dispatchCmd(String cmd)
    {
      try
      {
        // The first command whose label equals cmd runs. If two commands share a label, the later
        // one cannot be reached from the menu.
        for (int i = 0; i < _cmdList.length; i++)
        {
          String ap = (String) _cmdList[i].getProp(1114113);
          if (cmd.equals(ap))
          {
            Frame frame = ((TreeDetailApp) ((TreeDetailAppComponent) getTree().getAppComponent()).getContainer()).getFrame();
            PropToolbar.callCommand(_cmdList[i], frame);
            return;
          }
        }
    
      }
      catch (PropertyException propexception)
      {
        return;
      }

    }

    
}
