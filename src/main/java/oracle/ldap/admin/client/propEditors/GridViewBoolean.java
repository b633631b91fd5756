/*
 * Edits a property as a checkbox in a grid, converting stored strings and integers to Boolean for
 * display and back again when writing. For properties the grid marks as sync, each state change is
 * written to the owner object at once through setProps. For other properties a change only enables
 * or disables the registered dependent fields. The grid also receives every item event.
 * m_initValue is the baseline for revert and update, while m_rollbackValue keeps the last
 * committed value, so isModified can still see a sync change that was already written.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ldap.admin.client.common.AdminCheckbox;
import oracle.ldap.admin.client.common.AdminCheckboxGroup;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

class GridViewBoolean extends AdminCheckbox
    implements GridViewItem, ItemListener, IEnableField {

  /**
   * valueObject2Editor runs before setState, so a stored "yes", "off" or 1 shows correctly and the
   * matching true/false words are recorded; null leaves the box unchecked.
   */
  public GridViewBoolean(GridView parent, IAdminProp ap, int propId,
                  boolean isReadOnly, Object initValue, String label) {

    super(label);


    m_parent = parent;
    m_ap = ap;
    m_propId = propId;

    initValue = valueObject2Editor(initValue);

    setState((initValue != null) &&  ((Boolean)initValue).booleanValue());

    m_initValue = initValue;
    m_rollbackValue = m_initValue;

    if (m_parent.isSyncProp(propId)) {
      if (GridView.DEBUG)
        System.out.println("add itemStateChanged boolean property : "+m_ap.getPropName(m_propId));
      addItemListener(this);
    }
    else
      addItemListener(new enableFields());
    addItemListener(m_parent);

    setEnabled(!isReadOnly);

  }

  /**
   * Same setup as the other constructor, with the box placed in the given checkbox group.
   */
  public GridViewBoolean(GridView parent, IAdminProp ap, int propId,
                  boolean isReadOnly, Object initValue, String label, AdminCheckboxGroup group) {

    super(label, group, false);


    m_parent = parent;
    m_ap = ap;
    m_propId = propId;

    initValue = valueObject2Editor(initValue);

    setState((initValue != null) &&  ((Boolean)initValue).booleanValue());

    m_initValue = initValue;
    m_rollbackValue = m_initValue;

    if (m_parent.isSyncProp(propId))
      addItemListener(this);
    else
      addItemListener(new enableFields());
    addItemListener(m_parent);

    setEnabled(!isReadOnly);

  }

  /**
   * Registered only for sync properties. Dependent fields follow the new state first. A held null
   * or a failed read counts as unchecked, and setModified is called before setProps.
   */
  public void itemStateChanged(ItemEvent ie) {
    if (GridView.DEBUG)
      System.out.println("itemStateChanged boolean property : "+ie+" "+m_ap.getPropName(m_propId)+" state ="+getState());
    setEnabledFields(getState());

    // Compares against the value the object holds now, so toggling back to the loaded state is
    // written too, and a refresh that only shows the held value writes nothing.
    Object held = null;
    try {
      held = valueObject2Editor(m_ap.getProp(m_propId));
    }
    catch (PropertyException pe) {}
    if (!getItemValue().equals(held == null ? Boolean.FALSE : held)) {
      try {
        int[] ids = new int[1];
        Object[] values = new Object[1];
        ids[0] = m_propId;
        // Converts back to the stored form. For example, TRUE becomes the recorded true word for a
        // string property, or 1 for an integer property.
        values[0] = valueEditor2Object(getItemValue());
        m_parent.setModified(m_propId);

        if (GridView.DEBUG)
          System.out.println("Setting boolean property synchronusly: "+
                m_ap.getPropName(m_propId)+" to "+values[0]);

        m_ap.setProps(ids, values);
      }
      catch (PropertyException pe) {
        AdminProp.sUnexpectedException(pe);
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

  public Object getInitValue() {
    return m_initValue;
  }

  public void setInitValue(Object initValue) {
    m_initValue = initValue;
  }

  public Object getItemValue() {
    if (getState()) {
       return Boolean.TRUE;
    } else {
       return Boolean.FALSE;
    }
  }

  /**
   * Calls setState only when the state differs, but reapplies the dependent-field state either
   * way.
   */
  public void setItemValue(Object value) {
    Object tmpValue = valueObject2Editor(value);
    if (getState() != ((Boolean)tmpValue).booleanValue())
      setState(((Boolean)tmpValue).booleanValue());
    setEnabledFields(getState());
  }

  public void shutdown() {
  }

  /**
   * Checks against m_initValue even for sync properties. With a null baseline, only a checked box
   * counts as modified.
   */
  public boolean isModifiedNow(StringBuffer errmsg) {

    Object initValue = m_initValue;
    boolean modified = false;
    if ( initValue == null ) {
      modified = ((Boolean)getItemValue()).booleanValue();
    }
    else {
      modified = ! initValue.equals(getItemValue());
    }

    if (!modified) {
      return false;
    }

    if (GridView.DEBUG) {
      System.out.print("Boolean field is modified (now)");
      System.out.print(" m_initValue == "+m_initValue);
      System.out.println("  currValue == "+getItemValue());
    }

    return true;
  }

  /**
   * For sync properties the baseline is m_rollbackValue, because update reloads m_initValue from
   * the owner, which already holds the written value. For example, checking a sync box committed
   * as FALSE reports modified until the next commit.
   */
  public boolean isModified(StringBuffer errmsg) {

    Object initValue = m_initValue;
    if(m_parent.isSyncProp(m_propId))
      initValue  = m_rollbackValue;

    boolean modified = false;
    if ( initValue == null ) {
      modified = ((Boolean)getItemValue()).booleanValue();
    }
    else {
      modified = ! initValue.equals(getItemValue());
    }

    if (!modified) {
      return false;
    }

    if (GridView.DEBUG) {
      System.out.print("Boolean field is modified");
      if(m_parent.isSyncProp(m_propId))
        System.out.print(" m_rollbackValue == "+m_rollbackValue);
      else
        System.out.print(" m_initValue == "+m_rollbackValue);
      System.out.println("  currValue == "+getItemValue());
    }

    return true;
  }

  public void revert() {
    setState(((m_initValue != null) &&  ((Boolean)m_initValue).booleanValue()));
    setEnabledFields(getState());
  }

  /**
   * Reloads the baseline from the owner and shows it through revert. A PropertyException is
   * reported and leaves the box unchanged.
   */
  public void update() {
    try {
      Object initValue = m_ap.getProp(getPropId());
      m_initValue = valueObject2Editor(initValue);
      revert();
      if (GridView.DEBUG)
        System.out.println("Update boolean property: "+m_ap.getPropName(m_propId)+
              " to "+m_initValue+" verified "+getItemValue());
    } catch( PropertyException pe) {
      AdminProp.sUnexpectedException(pe);
    }
  }

  /**
   * The current state becomes both baselines, so isModified is false until the next change.
   */
  public void commit() {
    m_initValue = getItemValue();
    m_rollbackValue = m_initValue;
    if (GridView.DEBUG)
      System.out.println("Commit boolean property: "+m_ap.getPropName(m_propId)+
              " to "+m_initValue);
  }

  Vector m_enabledFields = new Vector();

  public void setEnabledFields(boolean on) {

    int c = m_enabledFields.size();

    for (int i = 0; i < c; i++) {
      Component f = (Component)m_enabledFields.elementAt(i);
      if (GridView.DEBUG)
        System.out.println("setEnabled "+f+" on="+on);
      f.setEnabled(on);
    }
  }

  /**
   * f2 is optional. Fields registered while the box is unchecked are disabled at once, and
   * setEnabledFields keeps them in step afterwards.
   */
  public void addEnabledFields(Component f1, Component f2) {

    if (GridView.DEBUG) {
      System.out.println("addEnabledFields "+f1);
    }
    m_enabledFields.addElement(f1);
    if (f2 != null) {
      m_enabledFields.addElement(f2);
    }

    if (!getState()) {
      f1.setEnabled(false);
      if (f2 != null) f2.setEnabled(false);
    }
  }

  class enableFields implements ItemListener {
    public void itemStateChanged(ItemEvent ie) {
      setEnabledFields(getState());
    }
  }

  GridView m_parent;
  IAdminProp m_ap;
  int m_propId;
  Object m_initValue;
  Object m_rollbackValue;

  /**
   * Words written back for a string property. valueObject2Editor replaces them when it loads a
   * recognized word; otherwise "0" and "1" are kept.
   */
  String m_falseValue = "0";
  String m_trueValue = "1";

  /**
   * Strings and Integers become Boolean; other values, including null, come back unchanged. For a
   * string, only "0" and the false words map to FALSE, and a false word is first rewritten to "0".
   * For example, "N" matches "n" at i = 0, sets the pair to "y"/"n" and gives FALSE, while "1"
   * matches no word and gives TRUE. An Integer gives FALSE only when it is 0.
   */
  public Object valueObject2Editor(Object value) {

    if (value instanceof String) {
      String valueStr = (String)value;
      if (valueStr.length() > 0) {

        String [] attrs = { "y",     "n",
                            "yes",   "no",
                            "true",  "false",
                            "on",    "off"
                         };

        // True and false words both record the pair used when writing back. Loading "OFF" sets
        // "on"/"off"; loading "Yes" sets "yes"/"no".
        for (int i = 0; i < attrs.length; i += 2) {
          if (valueStr.equalsIgnoreCase(attrs[i+1])) {
            m_falseValue = attrs[i+1];
            m_trueValue = attrs[i];
            value = "0";
            break;
          }
          if (valueStr.equalsIgnoreCase(attrs[i])) {
            m_falseValue = attrs[i+1];
            m_trueValue = attrs[i];
            break;
          }
        }
      }
      if (value.equals("0")) {
        value = Boolean.FALSE;
      }
      else {
        value = Boolean.TRUE;
      }
    }
    else if (value instanceof Integer) {
      if (value.equals(new Integer(0))) {
        value = Boolean.FALSE;
      }
      else {
        value = Boolean.TRUE;
      }
    }
    return value;
  }

  /**
   * Non-Boolean values pass through. A Boolean becomes the recorded word or 1/0 depending on
   * property type, and stays Boolean for any other property type.
   */
  public Object valueEditor2Object(Object value) {

    if (! (value instanceof Boolean)) {
      return value;
    }

    // string-typed property
    if (AdminProp.getPropType(m_propId) == 1048576) {
      return ((Boolean)value).booleanValue() ? m_trueValue : m_falseValue;
    }
    // integer-typed property
    else if (AdminProp.getPropType(m_propId) == 2097152) {
      return new Integer(((Boolean)value).booleanValue() ? 1 : 0);
    }

    return value;
  }

  public String toString() {
    return "[GridViewBoolean of "+m_ap.getPropName(m_propId)+"]";
  }
}
