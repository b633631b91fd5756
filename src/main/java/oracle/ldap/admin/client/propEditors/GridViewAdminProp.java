/*
 * Shows a nested IAdminProp in a grid cell. An editor from EditorFactory, or an image view for
 * image-selector values, fills the center of a BorderLayout panel, and a text label stands in when
 * no editor is made. The panel listens to the nested value held in m_subap, so setItemValue,
 * setObject and shutdown detach the old listener before anything else. Grid calls such as
 * isModified, revert, commit, update and setupToolbar go to the editor when one was found.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.EditorFactory;
import oracle.ldap.admin.client.common.AdminButton;
import oracle.ldap.admin.client.common.AdminLabel;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.IAdminProp;

class GridViewAdminProp extends AdminPanel
  implements GridViewItem, ISetupToolbar, AdminPropertyChangeListener {

  /**
   * initValue must be an IAdminProp or null; null shows a label asking the user to browse for a
   * value instead of an editor.
   */
  public GridViewAdminProp(GridView parent, IAdminProp ap, int propId,
          boolean isReadOnly, Object initValue /* Has to be IAdminProp */) {

    m_parent = parent;
    m_ap = ap;
    m_propId = propId;
    m_initValue = initValue;
    m_rollbackValue = m_initValue;
    Component comp = null;
    setLayout(new BorderLayout());
    if (initValue != null) {
      m_subap = (IAdminProp)initValue;
      if (AdminUtil.isImageSelectorObject(m_subap))
        comp = ImageView.createImageView(null, null);
      else
        comp = EditorFactory.getEditor(m_subap, null, true);
      m_subap.addAdminPropertyChangeListener(this);
    }
    Component checked;
    if (comp != null) {
      add(BorderLayout.CENTER, comp);
      // removeScrollBox yields the inner component of a possible scroll wrapper, and only that
      // inner component is tested for IEditor and kept in m_comp.
      checked = AdminUtil.removeScrollBox(comp);
      if (checked instanceof IEditor)
        try {
          m_iEditor = (IEditor)checked;
        } catch (Exception e) {
          AdminProp.sUnexpectedException(e);
        }
    } else {
      checked = new AdminLabel(ClientLang.getStrBrowseForDefiningValue());
      add(BorderLayout.CENTER, checked);
    }
    m_comp = checked;
  }

  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    if (GridView.DEBUG)
      System.out.println("m_comp = " + m_comp);
    m_comp.setEnabled(enabled);
  }

  public Object getInitValue() {
    return m_initValue;
  }

  public void setInitValue(Object initValue) {
    m_initValue = initValue;
  }

  public Object getItemValue() {
    return m_subap;
  }

  /**
   * Always rebuilds the editor. The listener moves to the new value, the old editor is handed it,
   * and then a new editor is made. A null value gives an image view, and a null editor gives a "No
   * editor" label; validate() then lays the grid out again.
   */
  public void setItemValue(Object value) {

    if (m_subap != null) {
      m_subap.removeAdminPropertyChangeListener(this);
      m_subap = null;
    }

    m_subap = (IAdminProp)value;
    if (m_subap != null)
      m_subap.addAdminPropertyChangeListener(this);

    if ((m_iEditor != null) && (value != null))
      m_iEditor.setObject(value);

    remove(m_comp);
    m_iEditor = null;

    Component comp = null;
    if (value != null)
      comp = EditorFactory.getEditor((IAdminProp)value, null, true);
    else
      comp = ImageView.createImageView(null, null);

    Component checked;
    if (comp != null) {
      add(BorderLayout.CENTER, comp);
      checked = AdminUtil.removeScrollBox(comp);
      if (checked instanceof IEditor)
        try {
          m_iEditor = (IEditor)checked;
        } catch (Exception e) {
          AdminProp.sUnexpectedException(e);
        }
    } else {
      checked = new AdminLabel("No editor");
      add(BorderLayout.CENTER, checked);
    }
    m_comp = checked;
    m_parent.validate();

  }

  public int getPropId() {
    return m_propId;
  }

  /**
   * Returns false only when getProp throws, and by then m_ap is already replaced and the old
   * listener removed. Keeps the current editor if its setObject accepts the new value; otherwise
   * it rebuilds, showing "No editor" for a null value.
   */
  public boolean setObject(Object ap) {

    if (m_subap != null) {
      m_subap.removeAdminPropertyChangeListener(this);
      m_subap = null;
    }

    m_ap = (IAdminProp)ap;
    Object tappiAdminProp = null;
    try {
      tappiAdminProp = m_ap.getProp(getPropId());
    } catch (Exception e) {
      return false;
    }

    if (tappiAdminProp != null) {
      m_subap = (IAdminProp)tappiAdminProp;
      m_subap.addAdminPropertyChangeListener(this);
    }

    if (m_iEditor != null && tappiAdminProp != null && m_iEditor.setObject(tappiAdminProp) == true) {
      return true;
    }
    else {
      // remove old and create new
      remove(m_comp);
      m_iEditor = null;

      Component comp = null;
      if (tappiAdminProp != null)
        comp = EditorFactory.getEditor((IAdminProp)tappiAdminProp, null, true);

      Component checked;
      if (comp != null) {
        add(BorderLayout.CENTER, comp);
        checked = AdminUtil.removeScrollBox(comp);
        if (checked instanceof IEditor)
          try {
            m_iEditor = (IEditor)checked;
          } catch (Exception e) {
            AdminProp.sUnexpectedException(e);
          }
      }
      else {
        checked = new AdminLabel("No editor");
        add(BorderLayout.CENTER, checked);
      }
      m_comp = checked;
    }

    return true;
  }

  /**
   * Compares the nested value with m_initValue by reference, so a value set through setItemValue
   * counts as modified until commit. When both are the same object, or no value is set, the editor
   * decides.
   */
  public boolean isModified(StringBuffer errmsg) {
    if ((getItemValue() != null) && (m_initValue != getItemValue())) {
      return true;
    }
    else if (m_iEditor != null) {
      return m_iEditor.isModified(errmsg);
    }

    return false;
  }

  public void setupToolbar(int id) {
    if (m_iEditor != null) {
      m_iEditor.setupToolbar(id);
    }
  }

  /**
   * setItemValue rebuilds the editor for m_initValue first, so revert reaches the new editor.
   */
  public void revert() {
    setItemValue(m_initValue);
    if (m_iEditor != null) {
      m_iEditor.revert();
    }
  }

  public void commit() {
    m_initValue = getItemValue();
    if (m_iEditor != null) {
      m_iEditor.commit();
    }
  }

  public void update() {
    if (m_iEditor != null) {
      m_iEditor.update();
    }
  }

  public void shutdown() {
    if (m_iEditor != null) {
      m_iEditor.shutdown();
    }
    if (m_subap != null) {
      m_subap.removeAdminPropertyChangeListener(this);
      m_subap = null;
    }
  }

  // AdminPropertyChangeListener
  public void adminPropertyChange(AdminPropertyChangeEvent event) {

    // Walks the event chain with hasMoreElements and nextElement. Each event whose property number
    // is below 0x3000 calls AdminUtil.fixup on the parent grid.
    do {

      int type = AdminProp.getPropNumber(event.getPropId());

      // revalidate
      if (type < 0x3000) {
        AdminUtil.fixup(m_parent);
      }

      if (!event.hasMoreElements()) {
        break;
      }

      event = (AdminPropertyChangeEvent)event.nextElement();

    } while (true);
  }

  GridView m_parent;
  IAdminProp m_ap;
  int m_propId;
  /**
   * The unwrapped editor or the placeholder label now shown; it is the target of setEnabled and of
   * remove when the editor is rebuilt.
   */
  Component m_comp;
  AdminButton m_button;
  GridViewItem m_gvi;
  Object m_initValue;
  Object m_rollbackValue;
  IEditor m_iEditor;
  /**
   * Nested value now shown; this panel is its listener while it is set.
   */
  IAdminProp m_subap;
}
