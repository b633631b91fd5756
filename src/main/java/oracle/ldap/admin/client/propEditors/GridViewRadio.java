/*
 * Binds one boolean-like property of an IAdminProp to a radio button that can also enable or
 * disable dependent components. The constructor converts the incoming value to a Boolean with
 * valueObject2Editor, sets the check state, and stores that value as both the initial and the
 * rollback value. For properties the GridView reports as sync, the button listens to itself and
 * writes each real change straight back through setProps. For other properties, an enableFields
 * listener only toggles the dependents. The parent GridView is registered as a listener in both
 * cases.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ldap.admin.client.common.AdminCheckboxGroup;
import oracle.ldap.admin.client.common.AdminRadioButton;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

class GridViewRadio 
  extends AdminRadioButton 
  implements GridViewItem, ItemListener, IEnableField
{
  // GridView nesting
  GridView        m_parent;
  IAdminProp      m_ap;
  int             m_propId;
  /**
   * Converted baseline (Boolean or null) used by revert, isModifiedNow and the non-sync
   * isModified; update and commit replace it.
   */
  Object          m_initValue;
  /**
   * Last committed value; sync properties compare against it, since update moves only m_initValue.
   */
  Object          m_rollbackValue;

  public GridViewRadio(GridView parent,
                       IAdminProp ap,
                       int prop,
                       boolean readOnly,
                       Object initValue,
                       String msg,
                       AdminCheckboxGroup group)
  {
    super(msg, group, false);
    this.m_parent = parent;
    this.m_ap = ap;
    this.m_propId = prop;
    
    // Convert value to editor form
    Object currVal = valueObject2Editor(initValue);
    
    // A null converted value leaves the button unchecked.
    setState((currVal != null) && ((Boolean)currVal).booleanValue());
    m_initValue = currVal;
    m_rollbackValue = m_initValue;
    if (m_parent.isSyncProp(prop))
      addItemListener(this);
    else
      addItemListener(new enableFields());
    addItemListener(m_parent);
    setEnabled(!readOnly);
  }

  /**
   * Listener used for non-sync properties: it keeps the dependent components in step with the
   * check state but never writes the property.
   */
  class enableFields implements ItemListener {
    public enableFields() {
    }
    public void itemStateChanged(ItemEvent e)
    {
      GridViewRadio gvc = GridViewRadio.this; 
      gvc.setEnabledFields(gvc.getState());
    }
  }

  /**
   * Registered only for sync properties. It refreshes the dependents first, then writes only when
   * the state differs from m_initValue. Example: the baseline is FALSE and the user checks the
   * button, so valueEditor2Object turns TRUE into a string, an Integer 1 or TRUE, depending on the
   * prop type, and setProps stores it.
   */
  public void itemStateChanged(ItemEvent e)
  {
    if (GridView.DEBUG) 
      System.out.println("itemStateChanged boolean property : "
                         + e + " " + m_ap.getPropName(m_propId) + " state ="+getState());

    setEnabledFields(getState());
    if (!isModifiedNow(null)) {
      return;
    }
    try {
      // Accumulate back to AdminProperty -- iff it is different
      int propsArray[] = {0};
      Object valsArray[] = {null};
      propsArray[0] = m_propId;
      valsArray[0] = valueEditor2Object(getItemValue());
      m_parent.setModified(m_propId); // Let the parent know in case we need to save other fields first...
      if (GridView.DEBUG) 
        System.out.println("Setting boolean property synchronusly: "
                           + m_ap.getPropName(m_propId) +
                           " to " + valsArray[0]);
      
      // Save changes permanently (In propEditor to resolve sync properties)
      m_ap.setProps(propsArray, valsArray);
    } catch (PropertyException ex) {
      AdminProp.sUnexpectedException(ex);
    }
  }
  
  public int getPropId()
  {
    return m_propId;
  }
  
  public boolean setObject(Object obj)
  {
    m_ap = (IAdminProp) obj;
    update();
    return true;
  }
  
  public Object getInitValue()
  {
    return m_initValue;
  }
  
  public void setInitValue(Object initValue)
  {
    m_initValue = initValue;
  }
  
  public Object getItemValue()
  {
    if (getState() == true)
      return Boolean.TRUE;
    else
      return Boolean.FALSE;
  }
  
  public void setItemValue(Object val)
  {
    // Preprocess the value...
    val = valueObject2Editor(val);

    if (getState() != ((Boolean)val).booleanValue()) {
      setState(((Boolean)val).booleanValue());
    }
    setEnabledFields(getState());
  }
  
  public void shutdown()
  {
  }

  /**
   * A null baseline counts as modified only when checked; otherwise the two Booleans are compared
   * with equals. errMsg is not written.
   */
  public boolean isModifiedNow(StringBuffer errMsg) 
  {
    if ( ((m_initValue == null) ? 
          getState() :
          (!m_initValue.equals(getItemValue()))) ) {
      
      if (GridView.DEBUG) {
        System.out.print("Boolean field is modified (now)");
        System.out.print(" m_initValue == " + m_initValue);
        System.out.println("  currValue == " + getItemValue());
      }
      return true;
    }
    
    return false;
  }
  
  /**
   * Sync properties compare with m_rollbackValue, so reloading through update does not hide an
   * edit that was never committed.
   */
  public boolean isModified(StringBuffer errMsg)
  {
    Object valToCompare = (m_parent.isSyncProp(m_propId)) ? m_rollbackValue : m_initValue;

    if ( ((valToCompare == null) ? 
          getState() :
          (!valToCompare.equals(getItemValue()))) ) {
      
      if (GridView.DEBUG) {
        System.out.print("Boolean field is modified");
        if (m_parent.isSyncProp(m_propId))
          System.out.print(" m_rollbackValue == " + m_rollbackValue);
        else
          System.out.print(" m_initValue == " + m_initValue);
        System.out.println("  currValue == " + getItemValue());
      }
      return true;
    }
    
    return false;
  }
  
  /**
   * A null baseline restores the unchecked state; dependents are re-synced because the state may
   * have changed.
   */
  public void revert()
  {
    setState((m_initValue != null) && ((Boolean)m_initValue).booleanValue());
    setEnabledFields(getState());
  }
  
  public void update()
  {
    // Read in current value
    try {
      // m_initValue must be set before revert, which reads it to choose the state.
      m_initValue = valueObject2Editor(m_ap.getProp(getPropId()));

      // Set the new value...
      revert();
      if (GridView.DEBUG)
        System.out.println("Update boolean property: "
                           + m_ap.getPropName(m_propId) +
                           " to " + m_initValue + " verified " + getItemValue());
    } catch (PropertyException ex) {
      AdminProp.sUnexpectedException(ex);
    }
  }

  public void commit()             
  {
    // Both baselines become the current state, so isModified and isModifiedNow report false
    // afterwards.
    m_initValue = getItemValue();
    m_rollbackValue = m_initValue;
    if (GridView.DEBUG)
      System.out.println("Commit boolean property: "
                         + m_ap.getPropName(m_propId) +
                         " to " + m_initValue);
  }
  
  /**
   * Components whose enabled state follows the check state; filled by addEnabledFields.
   */
  Vector          m_enabledFields = new Vector();

  public void setEnabledFields(boolean on)
  {
    int sz = m_enabledFields.size();
    Component c = null;
    for (int i=0; i < sz ; i++) {
      c = (Component)m_enabledFields.elementAt(i);
      if (GridView.DEBUG)
        System.out.println("setEnabled " + c + " on="+on);
      c.setEnabled(on);
    }
  }

  /**
   * c2 may be null. When the button is unchecked at registration, the components are disabled at
   * once so they start out matching.
   */
  public void addEnabledFields(Component c1, Component c2)
  {
    if (GridView.DEBUG)
      System.out.println("addEnabledFields " + c1);
    m_enabledFields.addElement(c1);
    if (c2 != null)
      m_enabledFields.addElement(c2);

    if (!getState()) {
      c1.setEnabled(false);
      if (c2 != null)
        c2.setEnabled(false);
    }
  }

  // Conversion for Boolean types


  String          m_falseValue = "0";
  /**
   * Spellings written back for string-typed properties; "1"/"0" until valueObject2Editor meets a
   * recognised false word.
   */
  String          m_trueValue = "1";

  /**
   * Strings and Integers become Booleans; any other object, including null or a Boolean, is
   * returned unchanged.
   */
  public Object valueObject2Editor(Object obj)
  {
    // Convert 1 to true and 0 to false ...
    if (obj instanceof String) {
      String val = (String)obj;
      if (val.length() > 0) {
        String conv[] = { "y",    "n",
                          "yes",  "no",
                          "true", "false",
                          "on",   "off" };
        // Walks the table in true/false pairs, matching only the false word of each pair,
        // case-insensitively. Example: "Off" matches at i=6, so m_falseValue becomes "off",
        // m_trueValue becomes "on", and the result is FALSE.
        for (int i=0 ; i < conv.length ; ) {
          if (val.equalsIgnoreCase(conv[i+1])) {
            // found it -- adjust the boot val
            m_falseValue = conv[i+1];
            m_trueValue = conv[i];
            val = "0"; // set false
            break;
          }
          i += 2;
        }
      }
      // Only "0", or a false word rewritten to "0" above, gives FALSE; any other string gives TRUE
      // and leaves the stored spellings alone.
      if (val.equals("0"))
        obj = Boolean.FALSE;
      else
        obj = Boolean.TRUE;
    } else if (obj instanceof Integer) {
      // Integer 0 gives FALSE; every other Integer gives TRUE.
      if (obj.equals(new Integer(0)))
        obj = Boolean.FALSE;
      else
        obj = Boolean.TRUE;
    }
    return obj;
  }

  // Convert Boolean objects back to Representation form
  public Object valueEditor2Object(Object obj)
  {
    // Only Booleans are converted. With prop type 1048576 they become the remembered true/false
    // strings, with 2097152 an Integer 1 or 0, and otherwise they are returned as Booleans.
    if (obj instanceof Boolean) {
      if (AdminProp.getPropType(m_propId) == 1048576) {
        if (((Boolean)obj).booleanValue() == true)
          obj = m_trueValue;  // "1" ?
        else
          obj = m_falseValue; // "0" ?
      } else if (AdminProp.getPropType(m_propId) == 2097152) {
        obj = new Integer((((Boolean)obj).booleanValue()) ? 1 : 0);
      }
    }    
    return obj;
  }

  public String toString()
  {
    return "[" + "GridViewRadio of " + m_ap.getPropName(m_propId) + "]";
  }

} // GridViewRadio
