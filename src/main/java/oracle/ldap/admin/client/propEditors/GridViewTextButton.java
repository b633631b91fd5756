/*
 * Pairs a GridViewTextField for one property with a "..." button, in a panel of one row and two
 * columns. Reading the value, checking for edits and reverting are delegated to the inner field,
 * while this panel keeps its own initial and rollback copies. update re-reads the property and
 * hands the IAdminProp to the inner field, which reloads itself, then reverts it. The button's
 * action only prints a debug line.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ldap.admin.client.common.AdminButton;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

class GridViewTextButton extends AdminPanel
  implements GridViewItem, ActionListener
{
  // GridView nesting
  GridView        m_parent;
  IAdminProp      m_ap;
  int             m_propId;
  AdminButton     m_button;

  // Editor Component
  GridViewItem    m_gvi;
  /**
   * Copy of the last loaded value; modification checks use the inner field's baseline, not this
   * one.
   */
  Object          m_initValue;
  Object          m_rollbackValue;
  
  public GridViewTextButton(GridView parent,
                            IAdminProp ap,
                            int prop,
                            boolean enabled,
                            Object initValue)
  {
    m_parent = parent;
    m_ap = ap;
    m_propId = prop;
    
    m_initValue = initValue;
    m_rollbackValue = m_initValue;

    setLayout(new GridLayout(1, 2)); // create one row, 2 columns

    try {
      GridViewTextField gAP = 
         new GridViewTextField(parent, ap, prop, enabled, initValue);
      m_gvi = gAP;
      add(gAP);
    } catch (Exception ex) {
      System.out.println(getClass().getName() + ": Unlikely Exception");
    }

    add(m_button = new AdminButton("..."));
    m_button.addActionListener(this);      
  }

  public void setItemValue(Object val)
  {
      // not used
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
    return m_gvi.getItemValue();
  }

  public void shutdown()
  {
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
  
  /**
   * Reflects only the inner field's own baselines.
   */
  public boolean isModified(StringBuffer errMsg) 
  {
    return m_gvi.isModified(errMsg);
  }
  
  public void revert()
  {
    m_gvi.revert();
  }

  public void actionPerformed(ActionEvent e)
  {
    if (GridView.DEBUG) {
      System.out.println("Lookup button pressed");
    }
  }
  
  public void update()
  {
    // Read in current value
    try {
      m_initValue = m_ap.getProp(getPropId());

      // Set the new value...
      m_gvi.setObject(m_ap);
      // The inner field's setObject already ran its own update, so this revert restores the text
      // that was just loaded.
      revert();
    } catch (PropertyException ex) {
      AdminProp.sUnexpectedException(ex);
    }
  }

  public void commit()             
  {
    m_gvi.commit();
    // The inner field takes its current text as its baseline, while the rollback value here takes
    // the last loaded value.
    m_rollbackValue = m_initValue;
  }

} // GridViewTextButton
