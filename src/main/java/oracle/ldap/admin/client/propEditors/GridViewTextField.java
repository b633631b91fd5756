package oracle.ldap.admin.client.propEditors;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.common.AdminTextField;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
 * Single-line editor for one property. Sync properties are saved on focus loss, and also whenever
 * a value is set through setItemValue.
 */
class GridViewTextField 
  extends AdminTextField
  implements GridViewItem, ActionListener, FocusListener
{
  Object          m_initValue;
  Object          m_rollbackValue;
  GridView        m_parent;  // Parent that delegates (editor)
  IAdminProp      m_ap;
  int             m_propId;

  public GridViewTextField(GridView parent,
                           IAdminProp ap,
                           int prop,
                           boolean enabled,
                           Object initValue)
  {
    // Password properties are masked
    if (AdminProp.getPropType(prop) == 13631488)
      setEchoChar('*');
    
    // A width of 0 leaves the component's default column count.
    int propWidth = parent.getPropWidth(prop, 0); // no default width
    if (propWidth > 0)
      setColumns(propWidth);

    m_parent = parent;
    m_ap = ap;
    m_propId = prop;

    // Options...
    addActionListener(this);    // Handle return from field...
    setEditable(!enabled);
    
    if (initValue != null) {
      setText(initValue.toString());
    }
    
    m_initValue = initValue;
    m_rollbackValue = m_initValue;

    if (m_parent.isSyncProp(prop) == true)
      m_saveOnFocusLost = true;
    
    addFocusListener(this);
  }

  boolean         m_saveOnFocusLost = false;
  
  public void focusGained(FocusEvent e)
  {
    selectAll();
  }

  public void focusLost(FocusEvent e)
  {
    if (GridView.DEBUG)
      System.out.println("Checking to see if saving textfield because focus is lost");

    // The baselines are not reset after saving, so each later focus loss writes again until
    // commit. Errors are shown in a dialog attached to the parent's frame.
    if (m_saveOnFocusLost && isModified(null)) {
      try {
        // Accumulate back to AdminProperty -- iff it is different
        int propsArray[] = {0};
        Object valsArray[] = {null};
        propsArray[0] = m_propId;
        valsArray[0] = getItemValue();
        m_parent.setModified(m_propId); // Let the parent know in case we need to save other fields
        // Save changes permanently (In propEditor to resolve sync properties)
        m_ap.setProps(propsArray, valsArray);
      } catch (PropertyException ex) {
        new ErrorAlert(AdminUtil.getFrame(m_parent), ex);
      }
    } // ..else, skip saving this field at this time
    select(0,0);  // ..so we don't look selected
  }
  public void actionPerformed(ActionEvent e)
  {
    m_parent.actionPerformed(null); // Save changes...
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
    // In trim mode, text "  abc " reads as "abc" both for saving and for the modification check.
    if (m_parent.isTrimMode())
      return getText().trim();
    else
      return getText();
  }

  public void setItemValue(Object val)
  {
    setText(val.toString());
    // val must not be null. focusLost ignores its event, so a sync property is saved at once.
    focusLost(null); // Avoid waiting for focus change
  }

  public void shutdown()
  {
  }
  public boolean isModified(StringBuffer errMsg) 
  {
    boolean isModifiedVal = isModified2(errMsg);
    if (isModifiedVal) {
      if (GridView.DEBUG) {
        System.out.println("isModified old='" + m_initValue +
                           "' new='" + getItemValue() + "'");
        if ((m_initValue != null) && (getItemValue() != null))
          System.out.println("isModified old='" + m_initValue.getClass().getName() +
                             "' new='" + getItemValue().getClass().getName() + "'");
      }
      return true;
    } // ..else assume it is not modified
    return false;
  }

  /**
   * Stored strings are trimmed before comparing. Stored " abc" against text "abc" is unchanged,
   * but stored "abc" against untrimmed "abc " (trim mode off) is modified.
   */
  public boolean isModified2(StringBuffer errMsg) 
  {
    Object valToCompare = (m_parent.isSyncProp(m_propId)) ? m_rollbackValue : m_initValue;
    
    // Catches the same object and the case where both are null.
    if (valToCompare == getItemValue())
      return false;
    
    // If one is null, then they are different
    if ( ((valToCompare != null) && (getItemValue() == null)) )
      return true;
    
    if (valToCompare instanceof String) { // compare strings to ignore whitespace
      if (valToCompare == null) {
        if ("".equals(getItemValue()))
          return false;
        return true;
      } else {
        if (((String)valToCompare).trim().equals(getItemValue()))
          return false;
      }
      return true;
    } else {
      // Deal with objects other than a string
      if (valToCompare == null) {
        if ("".equals(getItemValue()))
          return false;
        
        return true;
      }
      
      if (valToCompare.equals(getItemValue()))
        return false;
      
      // One or the other is not null and they are different...
      
      return true;
    }
  }
  
  public void revert()
  {
    // A null initial value shows as empty text.
    if (m_initValue != null) {
      setText(m_initValue.toString());
    } else {
      setText("");
    }
  }
  
  public void update()
  {
    // Read in current value
    try {
      // m_rollbackValue is left unchanged, so sync properties are still measured from the last
      // commit.
      m_initValue = m_ap.getProp(getPropId());
      // Set the new value...
      revert();
    } catch (PropertyException ex) {
      AdminProp.sUnexpectedException(ex);
    }
  }

  public void commit()             
  {
    // Both baselines take the current text, already trimmed in trim mode.
    m_initValue = getItemValue();
    m_rollbackValue = m_initValue;
  }
  
  public String toString()
  {
    return "[" + "GridViewTextField of " + m_ap.getPropName(m_propId) + "]";
  }

} // GridViewTextField
