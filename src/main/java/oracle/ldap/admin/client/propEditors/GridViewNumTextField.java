/*
 * Edits one numeric property inside a grid view, keeping the value loaded from the property
 * object, a rollback copy and the number currently shown. Enter is handed to the grid's action
 * handler, while properties the grid marks as sync are written to the property object whenever
 * focus leaves a changed field. Commit makes the shown number the new baseline for both change
 * checks. Subclasses pick the number type and default through getItemType and getDefaultValue.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.common.AdminNumberTextField;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

class GridViewNumTextField extends AdminNumberTextField implements GridViewItem,
ActionListener, FocusListener {
  boolean   m_saveOnFocusLost = false;
  Object    m_initValue, m_rollbackValue;
  GridView  m_parent;
  IAdminProp m_ap;
  int       m_propId;

  public GridViewNumTextField(GridView parent, IAdminProp ap, int propId,
                              boolean readOnly, Object initValue) {
    super();

    // Taken from the overridable getItemType, so a subclass gets its own number type before any
    // value is set.
    setDataType(getItemType());

    // A width of zero or less leaves the field's default column count.
    int w = parent.getPropWidth(propId, 0);

    if (w > 0)
      setColumns(w);

    m_parent = parent;
    m_ap = ap;
    m_propId = propId;
    addActionListener(this);
    setEditable(!readOnly);

    if (initValue != null) {
      setNumber((Number)initValue);
    }

    m_initValue = initValue;
    // Both baselines start equal; afterwards only commit moves them together, while update and
    // setInitValue move m_initValue alone.
    m_rollbackValue = m_initValue;

    if (m_parent.isSyncProp(propId)) {
      m_saveOnFocusLost = true;
    }

    addFocusListener(this);
  }

  public void focusGained(FocusEvent fe) {
    selectAll();
  }

  public void focusLost(FocusEvent fe) {
    if (GridView.DEBUG)
      System.out.println("Checking to see if saving textfield because focus is lost");

    // The grid is marked modified first, then the property id and current number are passed to
    // setProps in single-element arrays; a failed save shows an error dialog and keeps the edited
    // number.
    if ((m_saveOnFocusLost) && isModified(null)) {
      try {
        int idxArr[] = new int[1];
        Object itemsArr[] = new Object[1];
        idxArr[0] = m_propId;
        itemsArr[0] = getItemValue();
        m_parent.setModified(m_propId);
        m_ap.setProps(idxArr, itemsArr);
      } catch (PropertyException ex) {
        new ErrorAlert(AdminUtil.getFrame(m_parent), ex);
      }
    }
  }

  public void actionPerformed(ActionEvent ae) {
    m_parent.actionPerformed(null);
  }

  public int getPropId() {
    return m_propId;
  }

  public boolean setObject(Object obj) {
    m_ap = (IAdminProp)obj;
    update();

    return true;
  }

  public Object getInitValue() {
    return m_initValue;
  }

  public void setInitValue(Object obj) {
    m_initValue = obj;
  }

  public Object getItemValue() {
    return (Object)getNumber();
  }

  public void setItemValue(Object num) {
    setNumber((Number)num);
    // Calling focusLost directly makes a programmatic change save at once for sync properties,
    // just as leaving the field would.
    focusLost(null);
  }

  // no op
  public void shutdown() {
  }

  public boolean isModified(StringBuffer new_prop_value) {
    if (isModified2(new_prop_value)) {
      if (GridView.DEBUG) {
        System.out.println("isModified old='" + m_initValue + "' new='" +
                           getItemValue() + "'");

        if ((m_initValue != null) && (getItemValue() != null))
          System.out.println("isModified old='" +
                             m_initValue.getClass().getName() + "' new='" +
                             getItemValue().getClass().getName() + "'");
      }

      return true;
    }

    return false;
  }

  public boolean isModified2(StringBuffer new_prop_value) {
    Object initValue = m_initValue;

    // Focus-lost saves never move the rollback value, so a saved sync edit still counts as
    // modified until commit.
    if (m_parent.isSyncProp(m_propId)) {
      initValue = m_rollbackValue;
    }

    // Example: baseline null with the field showing 0 gives unmodified; baseline 5 with the field
    // showing 7 falls through every test to the final true.
    if (initValue == getItemValue()) {
      return false;
    } else if ((initValue != null) && (getItemValue() == null)) {
      return true;
    } else if (initValue == null) {
      // a missing value counts as unmodified while the field shows the default
      if (getDefaultValue().equals(getItemValue())) {
        return false;
      } else {
        return true;
      }
    } else if (initValue.equals(getItemValue())) {
      return false;
    }

    return true;
  }

  public void revert() {
    if (m_initValue != null) {
      setNumber((Number)m_initValue);
    } else {
      setNumber(getDefaultValue());
    }
  }

  public void update() {
    try {
      // A read failure goes to the shared unexpected-exception handler and leaves the baseline and
      // the shown number unchanged.
      m_initValue = m_ap.getProp(getPropId());
      revert();
    }

    catch (PropertyException ex) {
      AdminProp.sUnexpectedException(ex);
    }
  }

  public void commit() {
    m_initValue = getItemValue();
    m_rollbackValue = m_initValue;
  }

  /**
   * Subclasses override this together with getDefaultValue, because equals between different
   * number classes, such as Integer and Long, is false.
   */
  public Class getItemType() {
    return Integer.class;
  }

  public Number getDefaultValue() {
    return (Number)new Integer(0);
  }

  static Class classForName(String s) throws NoClassDefFoundError {
    try {
      return Class.forName(s);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
