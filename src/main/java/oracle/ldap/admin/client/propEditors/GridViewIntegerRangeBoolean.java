/*
 * Shows an integer property as a checkbox: a value of 1 checks it, any other value or null leaves
 * it clear, and the box reads back as 1 or 0. The parent GridView always listens to toggles, and
 * for sync properties the box also listens to itself and writes each toggle straight into the
 * IAdminProp. m_initValue is the baseline for revert and isModifiedNow, while isModified on sync
 * properties compares with m_rollbackValue, which only the constructor and commit set.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ldap.admin.client.common.AdminCheckbox;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
 *
 * Integer to Boolean checkbox
 *
 */
class GridViewIntegerRangeBoolean extends AdminCheckbox implements GridViewItem, ItemListener
{

  GridView m_parent;
  IAdminProp m_ap;
  int m_propId;
  Object m_initValue;
  Object m_rollbackValue;

  public GridViewIntegerRangeBoolean(GridView parent, IAdminProp ap, int propId, Object initValue, Object obj)
  {
    super();
    m_parent = parent;
    m_ap = ap;
    m_propId = propId;
    // A null starting value leaves the box clear, and any non-Integer value fails the cast.
    setState( initValue != null && ((Integer) initValue).intValue() == 1);
    m_initValue = initValue;
    m_rollbackValue = m_initValue;
    if (m_parent.isSyncProp(propId))
    {
      addItemListener(this);
    }
    addItemListener(m_parent);
  }

  public void itemStateChanged(ItemEvent e)
  {
    // Every toggle is written, so toggling back to the starting state restores it in the IAdminProp.
    try
    {
      int[] props = { m_propId };
      Object[] values =
      {
        getItemValue()
      };
      // The parent is flagged before setProps, so it stays flagged even when the write throws.
      m_parent.setModified(m_propId);
      m_ap.setProps(props, values);
    }
    catch (PropertyException pe)
    {
      AdminProp.sUnexpectedException(pe);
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

  static Integer m_one = new Integer(1);
  static Integer m_zero = new Integer(0);

  public Object getInitValue()
  {
    return m_initValue;
  }

  public void setInitValue(Object o)
  {
    m_initValue = o;
  }

  public Object getItemValue()
  {
    if (getState())
      return m_one;
    else
      return m_zero;
  }

  public void setItemValue(Object v)
  {
    setState(((Integer) v).intValue() == 1);
  }

  public void shutdown()
  {
    return;
  }

  public boolean isModifiedNow(StringBuffer conflict)
  {
    Object tmp = m_initValue;
    boolean rc = false;
    // A null baseline counts as unchecked, so only a checked box reports a change.
    if (tmp == null)
    {
      if (((Integer) getItemValue()).intValue() == 1)
        rc = true;
    }
    else if (!tmp.equals(getItemValue()))
    {
      rc = true;
    }
    return rc;
  }

  public boolean isModified(StringBuffer conflict)
  {
    Object tmp = this.m_initValue;
    if (m_parent.isSyncProp(this.m_propId))
    {
      tmp = m_rollbackValue;
    }
    boolean rc = false;
    if (tmp == null)
    {
      if (((Integer) getItemValue()).intValue() == 1)
        rc = true;
    }
    else if (!tmp.equals(getItemValue()))
    {
      rc = true;
    }
    return rc;
  }

  public void revert()
  {
    setState( m_initValue != null && ((Integer) m_initValue).intValue() == 1);
    return;
  }

  public void update()
  {
    try
    {
      m_initValue = m_ap.getProp(getPropId());
      revert();
    }
    catch (PropertyException pe)
    {
      AdminProp.sUnexpectedException(pe);
    }
  }

  public void commit()
  {
    // update and revert both work from m_initValue, so committing makes the current state the
    // value they return to.
    m_initValue = getItemValue();
    m_rollbackValue = m_initValue;
  }

}
