package oracle.ldap.admin.oemclient;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.Vector;

import oracle.ewt.toolBar.ToolBar;
import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.EditorFactory;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.IFrame;
import oracle.ldap.admin.client.ISelectionOwner;
import oracle.ldap.admin.client.NavHTree;
import oracle.ldap.admin.client.NavigatorFrame;
import oracle.ldap.admin.client.PropToolbar;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.IAdminProp;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * Web application that shows the editor of a single admin object.
 */

public class BaseApp extends WebApplication implements IFrame {

  IAdminProp      m_ap;
  Component       m_editor;
  static Class    adminHelpClass;

  public BaseApp (IAdminProp sp, Component editor) {
    super();
    m_ap = sp;
    m_editor = editor;
  }

  /**
   * Help books are registered first. The frame is sized and the bars are removed before the single
   * component is added.
   */
  public void init() {
    super.init();
    initializeHelp();
    Dimension d = getPreferredSize();
    setFrameSize(d.width, d.height);
    setApplicationName();
    removeMenuBar();
    removeToolBar();
    setStatusBarVisible(false);
    addApplicationComponent(new BaseComponent(this, m_ap, m_editor));
  }

  public void removeMenuBar() {
    Component menuBar = getMenuBar();
    // Assumes the menu bar exists and is attached to a parent.
    menuBar.getParent().remove(menuBar);
  }

  public void removeToolBar() {
    super.removeToolBar();
    // An empty toolbar is added and then detached again, so no toolbar is left on screen.
    ToolBar tb = new ToolBar();
    addToolBar(tb);
    Container parent = ((Component) tb).getParent();
    if (parent != null)
      parent.remove(tb);
    return;
  }

  /**
   * Lower-case alias of removeToolBar.
   */
  public void removetoolbar () {
    removeToolBar();
  }

  protected void initializeHelp() {
    Vector helpInfo = NavigatorFrame.getHelpBookInfo();
    if (helpInfo == null)
      return;
    int size = helpInfo.size();
    // entries come in groups of three per help book
    for(int i=0; i<size; i+=3) {
      // Each triple is read as id, name, url. A size that is not a multiple of three makes the
      // last read go past the end.
      String id = (String)helpInfo.elementAt(i);
      String name = (String)helpInfo.elementAt(i+1);
      String url = (String)helpInfo.elementAt(i+2);
      // The help class is loaded once and cached in the static field.
      this.addHelpBook(adminHelpClass != null ? adminHelpClass :
        (adminHelpClass = loadClass("oracle.ldap.admin.help.AdminHelp")),
          id, name, url);
    }
  }

  /**
   * Title rules: the label alone when there is no name; "label: name" when the label has no colon;
   * otherwise label and name joined directly. With label "Server" and name "ldap1" the result is
   * "Server: ldap1"; with label "Server:" it is "Server:ldap1".
   */
  public void setApplicationName() {
    try {
      String name = (String)m_ap.getProp(1114113);
      String label = (String)m_ap.getProp(2031768);
      if (name == null)
        name = label;
      else if (label != null) {
        if (label.indexOf(":") < 0)
          name = label + ": " + name;
        else
          name = label + name;
      }
      setApplicationName(name);
    }
    catch(Exception e) {
      AdminProp.sUnexpectedException(e);
    }
  }

  public void myExit() {
    try {
      // Sets the same property and value that BaseComponent.isExitAllowed sets on exit. Failures
      // are only printed.
      m_ap.setProp(2163220, new Integer(1));
    }
    catch (Exception e) {
      e.printStackTrace();
      System.out.println("Unexpected Exception "+e);
    }
  }

  public IAdminProp getAdminProp() {
    return m_ap;
  }

  /** Removes a specified message from the status bar */
  public void removeSBMessage(String msg) {
    // The argument is ignored; the status bar is reset to the ready text.
    showStatus(ClientLang.getStrReady());
  }

  /** Displays a specified message in the status bar */
  public void showSBMessage(String msg) {
    showStatus(msg);
  }

  /** Removes a specified message from the status bar */
  public void removeSBExecMessage(String msg) {
    showStatus(ClientLang.getStrReady());
  }

  /** Displays a specified message in the status bar */
  public void showSBExecMessage(String msg) {
    showStatus(msg);
  }

  /**
   * Returns the root of the Admin Server hierarchy
   */
  public IAdminProp getRoot () {
    return AdminUtil.getRoot();
  }

  /**
   * There is no navigator tree here.
   *
   * @return always null.
   */

  public NavHTree getTree() {
    return null;
  }

  /**
   * Returns Component with the editor in it.
   */
  public Component getEditor() {
    return m_editor;
  }

  /**
   * Does nothing here.
   */
  public void showEditor(Component editor, IAdminProp appObj) {}

  /**
   * Does nothing here.
   */
  public void removeSelectionOwner (ISelectionOwner owner) {}

  /**
   * Does nothing here.
   */
  public void setSelectionOwner (ISelectionOwner owner) {}

  /**
   * Does nothing here.
   */
  public void addEditorToolbar(PropToolbar toolbar) {}

  /**
   * Does nothing here.
   */
  public void removeEditorToolbar(PropToolbar toolbar) {}

  /**
   * Does nothing here.
   */
  public void setEditorToolbar(int pos, PropToolbar toolbar) {}

  /**
   * Does nothing here.
   */
  public void setEditorTitle() {}

  /**
   * Does nothing here.
   */
  public void setEditorTitle(String label) {}

  /**
   * Objects are not displayed here.
   * @return always false
   */
  public boolean displayObject(IAdminProp object) {
    return false;
  }

  /**
   * Called when a property of the admin object is changed.
   * Iterates through the list of events and takes action accordingly.
   * @param event
   */
  public void adminPropertyChange( AdminPropertyChangeEvent event ) {
    // The event is a chain, and each link is handled in turn. Only events whose source is m_ap are
    // acted on.
    do {
      if ( event.getSource() == m_ap &&
          event.getPropId() == 8454179 ) {
        Boolean bool = (Boolean) event.getNewValue();
        // When this property turns false, handling stops and the remaining events in the chain are
        // skipped.
        if (bool != null && !bool.booleanValue()) {
          showEditor(null, null);
          return;
        }
      }
      else
      if ( event.getSource() == m_ap &&
          event.getPropId() == 4785227 ) {
        try {
          IAdminProp command = (IAdminProp)
            m_ap.getProp(4785227);
          if ( command != null )
            AdminUtil.edit ( command );
        } catch (Exception e) {
          // Errors are reported in an alert on this application's frame, and handling goes on with
          // the next event.
          new ErrorAlert (getFrame (), e);
        }
      }
      else
      if ( event.getSource() == m_ap &&
          event.getPropId() == 4785229 ) {
        try {
          IAdminProp command = (IAdminProp)
            m_ap.getProp(4785229);
          if ( command != null ) {
            Component edit = EditorFactory.getEditor (command, null, this);
            showEditor(edit, command);
          }
        }
        catch (Exception e) {
          new ErrorAlert (getFrame (), e);
        }
      }
      else
      if ( event.getSource() == m_ap &&
          (event.getPropId() == 2031768 ||
           event.getPropId() == 1114113)) {
        setEditorTitle();
      }
      if (!event.hasMoreElements())
        break;
      event = (AdminPropertyChangeEvent) event.nextElement();
    } while(true);
  }

  /**
   * Turns ClassNotFoundException into an unchecked error, so callers need no handler.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
