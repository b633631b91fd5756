package oracle.ldap.admin.client.propEditors;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ldap.admin.client.common.AdminTextArea;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
 * Multi-line editor for one property. Text is saved as the raw String, with no trimming or
 * conversion.
 */
class GridViewTextArea 
  extends AdminTextArea
  implements GridViewItem, ActionListener, FocusListener
{
  Object          m_initValue;
  Object          m_rollbackValue;
  GridView        m_parent;  // Parent that delegates (editor)
  IAdminProp      m_ap;
  int             m_propId;

  public GridViewTextArea(GridView parent,
                          IAdminProp ap,
                          int prop,
                          boolean enabled,
                          Object initValue)
  {
    // The parent decides the size per property, falling back to 4 rows by 60 columns.
    super(parent.getPropHeight(prop, 4), parent.getPropWidth(prop, 60));
    m_parent = parent;
    m_ap = ap;
    m_propId = prop;

    // Options...
    setEditable(!enabled);
    
    if (initValue != null) {
      setText(initValue.toString());
    }
    
    m_initValue = initValue;
    m_rollbackValue = m_initValue;

    // Sync properties are saved when the area loses focus; others wait for the parent's save.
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
    // The baselines are not reset after saving, so each later focus loss writes again until
    // commit.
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
        AdminProp.sUnexpectedException(ex);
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
    return getText();
  }

  public void setItemValue(Object val)
  {
    setText(val.toString());
  }

  public void shutdown()
  {
  }
  
  /**
   * A null stored value and empty text count as equal, so an unset property left empty is not a
   * change.
   */
  public boolean isModified(StringBuffer errMsg) 
  {
    Object valToCompare = (m_parent.isSyncProp(m_propId)) ? m_rollbackValue : m_initValue;
    
    // Catches the same object and the case where both are null.
    if (valToCompare == getItemValue())
      return false;
    
    // If one is null, then they are different
    if ( ((valToCompare != null) && (getItemValue() == null)) )
      return true;
    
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
  
  public void revert()
  {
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
    m_initValue = getItemValue();
    m_rollbackValue = m_initValue;
  }
  
} // GridViewTextArea
