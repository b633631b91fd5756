package oracle.ldap.admin.client;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.LayoutManager;
import java.util.Vector;

import oracle.ldap.admin.client.common.AdminScrollBox;
import oracle.ldap.admin.client.common.AdminSplitter;
import oracle.ldap.admin.client.propEditors.IEditor;
import oracle.ldap.admin.client.propEditors.TabView;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;

/**
 * AdminPropFrame is a frame that shows the editor for a single property.
 *
 */

public class AdminPropFrame extends NavigatorFrame implements ICommandParent {
  Frame m_frameParent;
  
  /**
   * Construct the frame
   */
  public AdminPropFrame(IAdminProp prop,Frame frameParent,boolean active, Component editor) {
    // The frame built while the count is 1 becomes the navigator frame.
    m_windowCount++;
    m_frameParent=frameParent;
    setEditorTitle(prop);
    if (m_windowCount == 1) {
      AdminUtil.setNavigatorFrame(this);
    }
    createToolbarHolder();
    _prop=prop;
    init(prop, editor);
    
    if (_prop != null) {
      AdminUtil.addAdminPropertyChangeListener(_prop, this);
    }

    AdminUtil.setBackground(this);

    setIconImage(AdminUtil.getRoot());
  }

  /**
   * Set the title of this frame based on the prop passed in.  It will commonly be the _prop which is specified
   * when the frame is constructed.
   * <P>It gets the name and category from the given prop.
   * @param prop the property to use as a basis for building the title.
   *
   */
  public void setEditorTitle(IAdminProp prop) {
    try {
      // The title is the name prefixed by the category. For example, category "Users" and name "x"
      // give "Users: x", category "Users:" gives "Users:x", and a null name gives just the
      // category.
      String fileName = (String) prop.getProp(1114113);
      String cat=(String)prop.getProp(2031768);
      if (fileName == null) {
        fileName = cat;
      }
      else if (cat != null) {
          if (cat.indexOf(":") < 0) {
              fileName = cat + ": " + fileName;
          }
          else {
          fileName = cat + fileName;
          }
      }
      String title=fileName;
      setTitle(title);
    } catch (Exception ae) {
      AdminProp.sUnexpectedException(ae);
    }
  }  
  
  public AdminPropFrame(IAdminProp prop, Frame frameParent,
                                    boolean active) {
    this(prop, frameParent, active, null);
  }
  
  /**
   * The base init method which if necessary will create the Editor from
   * the given prop.
   *
   */
  protected void init(IAdminProp prop, Component editor) {
    if (editor== null) editor= EditorFactory.getEditor(prop, null);
    	// _editor keeps the unwrapped editor, so shutdown() can still reach it as an IEditor after
    	// it is wrapped in a TabView.
    	_editor=editor;    	
    	if (AdminUtil.usesPropertyEditor(prop)) {
    		editor=TabView.createTabView(prop, null, editor);
    }
    
    // With no editor the frame gets no content, no status bar and no window listener.
    if (editor != null) {
      // Creates the native peer before the panel is built, because the frame size is taken from
      // the panel.
      addNotify();
      RightNavPanel right = m_rightSplitterPanel = new RightNavPanel(this);
      Integer storeObject = null;
      try {
        storeObject=(Integer)prop.getProp(3080204);
      } catch (Exception e) {}
      right.addEditor(editor, prop);
      setSize(right.getSize());
      addContentComponent(BorderLayout.CENTER, right);
      pack();
      this.addWindowListener(new WAdapter(this));
      m_statusBar = new NavStatusBar();
      addContentComponent(BorderLayout.SOUTH, m_statusBar);
      m_statusBar.init();
      if (editor instanceof IEditor)
      	((IEditor) editor).setupToolbar(0);
    
    }
    
  }

  boolean m_advancedMode=false;
  /** doCommand toggles between the standalone editor and the advanced navigator layout. **/
	public IAdminProp doCommand(IAdminProp prop) throws PropertyException {
		try {
  		boolean buildMenuBar=false;
  		LayoutManager lm=getLayout();
  		
			if (m_advancedMode) {
  			m_advancedMode=false;
				try {
           	((Frame) this).setMenuBar(null);
				}
  			catch (Exception e) {e.printStackTrace();}
  			
  			// Returning to standalone removes the splitter and puts the right panel back in the
  			// centre. The tree panel is kept for reuse.
  			lm.removeLayoutComponent(m_splitter);
  			this.remove(m_splitter);

  			m_rightSplitterPanel.setStandalone(true);
  			addContentComponent(BorderLayout.CENTER,(Component)m_rightSplitterPanel);
  			m_leftPane=null;
  			m_rightPane=null;

  			if (m_menuBar != null) {
  				m_menuBar.mergeOut(_toolbar);
  				m_menuBar.mergeOut(_toolbar2);
  			}
			}
  		else {
                
  			m_advancedMode=true;
			lm.removeLayoutComponent((Component)m_rightSplitterPanel);
			if (_toolbar==null)
				buildToolbar();
			// The tree is built only once, with the frame's own property as its single folder.
			if (m_leftSplitterPanel==null) {
				// Build left nav tree
				m_htree = new NavHTree(new NavRootItem());
				NavFolderItem item=new NavFolderItem(this,_prop);
				m_htree.addFolderItem(null, item);
				item.setExpanded(false);
				m_treeItems=new NavFolderItem[1];
				m_treeItems[0]=item;

				AdminScrollBox sb=new AdminScrollBox(m_htree);
				sb.setLoweredFrameBorder(2);
				m_leftSplitterPanel=sb;
			}

			m_leftPane = new RecessedPane(this, m_leftSplitterPanel);
			m_splitter = new AdminSplitter(m_leftPane, m_rightPane = new RecessedPane(this, m_rightSplitterPanel), false);
			addContentComponent(BorderLayout.CENTER,m_splitter);

			m_rightSplitterPanel.setStandalone(false);

		  if (m_menuBar == null) {
			  m_menuBar = new NavMenu(this);
			  m_menuBar.CreateMenu();
			  buildMenuBar=true; // menu bar is set after layout below
		  }
	 	  else {
				setAdminMenuBar(m_menuBar.getMenuBar());
		  }

		  if (m_menuBar != null) {
			  m_menuBar.mergeIn(_toolbar);
			  m_menuBar.mergeIn(_toolbar2);
		  }
		}

		AdminUtil.fixup(this);
		doLayout();
		// Clearing the menu bar and then setting it again makes a newly created bar take effect.
		if (buildMenuBar) {
			setAdminMenuBar(null);
	  	setAdminMenuBar(m_menuBar.getMenuBar());
		}

		invalidate();
		doLayout();
		doLayout();
		doLayout();
		doLayout();
		} catch (Exception ae) {
			AdminProp.sUnexpectedException(ae);
		}
    return null;
	}

  public void exit() {}

  public boolean shutdown(boolean confirm) {
  	// Don't shut frame down if user changes their mind
  	if (_editor != null && _editor instanceof IEditor) {
    	try {
         	IEditor ied= (IEditor) _editor;
         	StringBuffer emsg= new StringBuffer();
				if (!confirm && ied.isModified(emsg) && !warnUserAboutEditorChange(ied, emsg.toString()))
					return false;

				try{
	  	  	if (_prop != null)
					_prop.setProp(2163220, new Integer(1));
			} catch (Exception e) {e.printStackTrace();
				System.out.println("Unexpected Exception " +e);
			}
			// Give the editor a chance to clean up any data structures.
			ied.shutdown();
  		}
  		catch (ClassCastException cce) { } // We don't have a IEditor so keep going.
  	}
    
    // Listener removal runs on every path that returns true.
    if (_prop != null) {
      AdminUtil.removeAdminPropertyChangeListener(_prop, this);
    }
  	return true;
  }

  public void shutDown() {
     // The count drops before the shutdown check. The last frame to close ends the process.
     m_windowCount--;
  	if (shutdown(false)) {
     		dispose();
    		if (m_windowCount == 0) {
            System.exit(0);
			}
    }
  }

  public void showEditor(Component view, IAdminProp newProp) {
  	// A call with both arguments null is a close request; it asks for confirmation before
  	// disposing.
  	if (view == null && newProp == null) {
    	if (shutdown(true))
				dispose();
    }
    else {
    	super.showEditor(view, newProp);
    }
  }
  public boolean filterOutMainCommands(){
  return true;
  }
  public boolean useNavigatorToolbar(){
  return false;
  }
  public boolean useToolbar(){
  return false;
  }
 public Vector getGlobalCmdItems(){
  return null;
  }
}
