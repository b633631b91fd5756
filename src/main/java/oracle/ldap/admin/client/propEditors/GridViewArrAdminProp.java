/*
 * Shows an array of IAdminProp values in a grid cell. It wraps them in an AdminList with the owner
 * object as parent and asks EditorFactory for one editor of that list. The array serves as both
 * init value and item value. setItemValue replaces the list's children, or rebuilds the view if no
 * list exists yet. update re-reads the property from the owner, and the other grid calls go to the
 * editor.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ldap.admin.client.EditorFactory;
import oracle.ldap.admin.client.common.AdminButton;
import oracle.ldap.admin.client.common.AdminLabel;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;

class GridViewArrAdminProp extends 
  AdminPanel implements GridViewItem, ISetupToolbar {

  public GridViewArrAdminProp(GridView parent, IAdminProp ap, int propId,
          boolean isReadOnly, Object initValue /* Has to be IAdminProp[] */) {

    m_parent = parent;
    m_ap = ap;
    m_propId = propId;
    m_initValue = initValue;
    m_rollbackValue = m_initValue;
    setLayout(new BorderLayout());
    init(initValue);
  }

  /**
   * A null value, a value that is not an IAdminProp[], or no editor leaves a "No Rows" label. The
   * factory result is not unwrapped from a scroll box, so it becomes m_iEditor only if it is an
   * IEditor itself.
   */
  public void init(Object initValue) {
    Component comp = null;
    if (initValue != null) {
      try {
        IAdminProp[] vals = (IAdminProp[])initValue;
          m_fakeParent = new AdminList(m_ap, vals);
          comp = EditorFactory.getEditor(m_fakeParent, null, true);
      }
      catch (Exception e) {
        AdminProp.sUnexpectedException(e);
      }
    }
    if (comp != null) {
      add(BorderLayout.CENTER, comp);
      if (comp instanceof IEditor)
        try {
          m_iEditor = (IEditor)comp;
        } catch (Exception e) {
          AdminProp.sUnexpectedException(e);
        }
    } else {
      comp = new AdminLabel("No Rows");
      add(BorderLayout.CENTER, comp);
    }
   }

  public Object getInitValue() {
    return m_initValue;
  }

  public void setInitValue(Object initValue) {
    m_initValue = initValue;
  }

  public Object getItemValue() {
    return m_initValue;
  }

  /**
   * Once a list exists, only its children are replaced and the editor is kept. Before that,
   * removeAll clears the "No Rows" label and init tries again.
   */
  public void setItemValue(Object value) {

    m_initValue = value;

    if (m_fakeParent == null) {
      removeAll();
      init(value);
    } else {
        try {
          m_fakeParent.setChildren((IAdminProp[])value);
        } catch (Exception e) {
          AdminProp.sUnexpectedException(e);
        }
    }
  }

  public int getPropId() {
    return m_propId;
  }

  public boolean setObject(Object ap) {

    m_ap = (IAdminProp)ap;
    update();

    return true;
  }

  public boolean isModified(StringBuffer errMsg) {
    if (m_iEditor != null) {
      return m_iEditor.isModified(errMsg);
    }

    return false;
  }

  public void setupToolbar(int id) {
    if (m_iEditor != null) {
      m_iEditor.setupToolbar(id);
    }
  }

  public void revert() {
    setItemValue(m_initValue);
    if (m_iEditor != null) {
      m_iEditor.revert();
    }
  }

  public void commit() {
    if (m_iEditor != null) {
      m_iEditor.commit();
    }
  }

  /**
   * getProp errors are swallowed and the shown value stays as it was, but the editor is still told
   * to update.
   */
  public void update() {
    try {
      Object initValue = m_ap.getProp(getPropId());
      setItemValue(initValue);
    } catch( Exception e) {}
    if (m_iEditor != null) {
      m_iEditor.update();
    }
  }

  public void shutdown() {

    if (m_iEditor != null) {
      m_iEditor.shutdown();
    }
  }

  GridView m_parent;
  IAdminProp m_ap;
  int m_propId;
  AdminButton m_button;
  GridViewItem m_gvi;
  Object m_initValue;
  Object m_rollbackValue;
  IEditor m_iEditor;
  /**
   * List holding the array rows; it stays null until an array is first shown.
   */
  AdminList m_fakeParent;
}
