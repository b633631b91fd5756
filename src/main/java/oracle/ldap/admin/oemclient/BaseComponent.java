/*
 * Fills an application container with one panel for a single admin property. In initClient, the
 * flags property 3080204 decides between a TreeDetailPanel showing a MyObject and a RightNavPanel
 * hosting an editor. The constructor stores the property and an optional editor, and initClient
 * sets m_ieditor from whichever branch it takes. isExitAllowed then uses m_ieditor to check for
 * unsaved changes before the container may close.
 */
package oracle.ldap.admin.oemclient;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.EditorFactory;
import oracle.ldap.admin.client.IFrame;
import oracle.ldap.admin.client.RightNavPanel;
import oracle.ldap.admin.client.propEditors.IEditor;
import oracle.ldap.admin.common.IAdminProp;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailPanel;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * This the base component
 *  contains only 1 child, a TreeDetailPanel or a RightNavPanel
 */

public class BaseComponent extends BaseAppComponent {

  public BaseComponent (WebApplication app, IAdminProp ap, Component edit) {
    super(app);
    m_ap = ap;
    m_editor = edit;
 }

  public void initClient() {
    super.initClient();
    this.setLayout(new BorderLayout());
    MyObject myobject = null;
    try {
      int flags = ((Integer) m_ap.getProp(
        3080204)).intValue();
      // Either bit selects the MyObject panel. For example, flags 0x2000 or 0x3000 give MyObject,
      // while 0x0800 gives the editor panel. A missing or non-Integer property throws, and the
      // catch falls through to the editor panel.
      if ((flags & 0x1000) != 0 ||
          (flags & 0x2000) != 0)
        myobject = new MyObject(m_ap);
    }
    catch(Exception e) {
      myobject = null;
    }
    if (myobject == null) {
      Frame frm = getContainer().getFrame();
      RightNavPanel rnp = new RightNavPanel(frm);
      rnp.setIFrame((IFrame)getContainer());
      // An editor passed to the constructor is used as given; otherwise EditorFactory builds one
      // for m_ap.
      if ( m_editor == null ) {
        m_editor = EditorFactory.getEditor(m_ap, null, frm);
      }
      // Editors that are not IEditor leave m_ieditor null, so isExitAllowed skips its checks and
      // defers to the superclass.
      if ( m_editor instanceof IEditor )
        m_ieditor = (IEditor) m_editor;
      rnp.addEditor(m_editor, m_ap);
      add(BorderLayout.CENTER, rnp);
      return;
    }
    m_ieditor = myobject;
    TreeDetailPanel pnl = new TreeDetailPanel();
    add(BorderLayout.CENTER, pnl);
    pnl.showPropertyPanel(myobject);
  }

  public boolean isExitAllowed () {
    if (m_ieditor != null) {
      try {
        StringBuffer conflictingTarget = new StringBuffer();
        // Short-circuits: the warning dialog appears only when isModified reports changes.
        // isModified fills conflictingTarget, which is passed on to the warning.
        boolean canNavigate =
          !m_ieditor.isModified (conflictingTarget) ||
          AdminUtil.warnUserAboutEditorChange (getContainer().getFrame(),
          m_ieditor, conflictingTarget.toString());
        if ( !canNavigate )
          return false;
        try {
          // Writes 1 to property 2163220, as BaseApp.myExit does. A failure is only logged and
          // does not stop the exit.
          if (m_ap != null)
            m_ap.setProp(2163220, new Integer (1));
        }
        catch (Exception e) {
          e.printStackTrace();
          System.out.println("Unexpected Exception "+e);
        }
        m_ieditor.shutdown();
      }
      catch (ClassCastException e) {
        // Ignore.
      }
    }
    return super.isExitAllowed();
  }

  public void destroy () {

  }

  IAdminProp      m_ap;
  Component       m_editor;
  IEditor         m_ieditor;
}
