/*
 * Edits one text property in a grid view through a password-style field, tracking the loaded
 * value, a rollback copy and the current text. Enter is forwarded to the grid, and for properties
 * the grid marks as sync a changed value is written to the property object as soon as focus leaves
 * the field. Against a non-null baseline the change test compares trimmed text, so surrounding
 * spaces alone do not count as an edit.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.common.AdminPasswdField;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

class GridViewPasswordField extends AdminPasswdField implements GridViewItem,
ActionListener, FocusListener
{
  Object m_initValue, m_rollbackValue;
  GridView m_parent;
  IAdminProp m_ap;
  int m_propId;

  public GridViewPasswordField(GridView gv, IAdminProp ap, int propType,
			    boolean readOnly, Object initValue)
  {
    super();

    // The mask character is set only when the type code of the property id matches; otherwise the
    // field keeps its own echo setting.
    if (AdminProp.getPropType(propType) == 13631488)
      setEchoChar('*');

    int w = gv.getPropWidth(propType, 0);

    if (w > 0)
      setColumns(w);

    m_parent = gv;
    m_ap = ap;
    m_propId = propType;
    addActionListener(this);
    setEditable(!readOnly);
    if (initValue != null) {
      setText(initValue.toString());
    }
    m_initValue = initValue;
    m_rollbackValue = m_initValue;
    if (m_parent.isSyncProp(propType)) {
      m_saveOnFocusLost = true;
    }
    addFocusListener(this);
  }


  /**
   * Its initializer runs before the constructor body, so the true set there for sync properties is
   * kept despite the declaration order.
   */
  boolean   m_saveOnFocusLost = false;

  public void focusGained(FocusEvent fe)
  {
    selectAll();
  }

  public void focusLost(FocusEvent fe)
  {
    if ((m_saveOnFocusLost) && isModified(null))
    {
      try
      {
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
    // Runs after any save attempt and clears the selection made on focus gain.
    select(0,0);
  }

  public void actionPerformed(ActionEvent ae)
  {
    m_parent.actionPerformed(null);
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

  public void setInitValue(Object obj)
  {
    m_initValue = obj;
  }

  public Object getItemValue()
  {
    // In trim mode the grid gets the text without surrounding spaces, both for saves and for the
    // change check.
    if (m_parent.isTrimMode())
      return getText().trim();
    else
      return getText();
  }

  public void setItemValue(Object o)
  {
    setText(o.toString());
  }

  public void shutdown()
  {
    // no op
  }



  public boolean isModified(StringBuffer new_prop_value)
  {
    Object  initValue = m_initValue;

    if (m_parent.isSyncProp(m_propId)) {
       initValue = m_rollbackValue;
    }

    if (initValue == getItemValue())
    {
      return false;
    }
    else if ((initValue != null) && (getItemValue() == null))
    {
      return true;
    }
    else if (initValue == null)
    {
      // With no baseline only empty text counts as unchanged; in trim mode text of only spaces
      // also trims to empty.
      if ("".equals(getItemValue()))
      {
        return false;
      }
      else
      {
        return true;
      }
    } else if (initValue.toString().trim().
        equals(getItemValue().toString().trim()))
    {
      return false;
    }

    return true;
  }

  public void revert()
  {
    if (m_initValue != null) {
      setText(m_initValue.toString());
    }
    else {
      setText("");
    }
  }

  public void update()
  {
    try  {
      // Reloading the baseline discards unsaved edits; a read error leaves the text and baseline
      // as they were.
      m_initValue = m_ap.getProp(getPropId());
      revert();
    }
    catch (PropertyException ex)  {
      AdminProp.sUnexpectedException(ex);
    }
  }

  public void commit()
  {
    m_initValue = getItemValue();
    m_rollbackValue = m_initValue;
  }
}
