package oracle.ldap.admin.client.propEditors;

import java.awt.Dimension;

import oracle.ldap.admin.client.common.AdminLabel;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
 *
 *
 * Simple label.
 *
 */
class GridViewLabel extends AdminLabel implements GridViewItem
{

  GridView m_parent;
  IAdminProp m_ap;
  Object m_initValue;
  Object m_rollbackValue;
  int m_propId;
  int m_extraSize;

  public GridViewLabel(GridView parent, IAdminProp ap, int id, boolean extra, String label)
  {
    // A colon is appended only when the label has visible text; label must not be null here.
    this(parent, ap, id, extra, label, (label.trim().length() > 0 ? ":" : ""));
  }

  public GridViewLabel(GridView parent, IAdminProp ap, int id, boolean extra, String label, String suffix)
  {
    // The display text is label + suffix, but the baseline keeps label alone, or "<nolabel>" for null.
    // For example, the baseline is "Name" while the label shows "Name:".
    super((label + suffix), 2); 
    m_parent = parent;
    m_ap = ap;
    m_propId = id;
    if (label == null)
    {
      label = "<nolabel>";
    }
    m_initValue = label;
  }

  public int getPropId()
  {
    return m_propId;
  }

  public Object getItemValue()
  {

    return getText();
  }

  public Object getInitValue()
  {
    return m_initValue;
  }

  public void setInitValue(Object o)
  {
    m_initValue = o;
  }

  public boolean setObject(Object obj)
  {
    m_ap = (IAdminProp) obj;
    update();
    return true;
  }

  public void setItemValue(Object value)
  {
    setText((String) value);
  }

  public void setExtraSize(int size)
  {
    m_extraSize = size;
  }

  public void shutdown()
  {
    return;
  }


  public boolean isModified(StringBuffer conflict)
  {
    Object tmp = this.m_initValue;
    if (m_parent.isSyncProp(this.m_propId))
      tmp = m_rollbackValue;
    //then non selection must be indicated by the <nolabel> string
    if (tmp == null)
    {
      // A null baseline counts as unchanged only while the text is exactly "<nolabel>".
      if ("<nolabel>".equals(getItemValue()))
        return false;
      else
        return true;
    }
    else if (tmp.equals(getItemValue()))
    {
      return false;
    }
    else
      return true;
  }

  public void revert()
  {
    // m_initValue must be non-null here.
    setText(m_initValue.toString());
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
    m_initValue = getItemValue();
  }

  boolean useMinSizing = true;
  public void disableMinSizing()
  {
    useMinSizing = false;
  }

  /**
   * Unless disabled, width is raised to at least 100 before m_extraSize is added. A label 60 wide
   * with 20 extra gives 120.
   */
  public Dimension getPreferredSize()
  {
    Dimension dim = super.getPreferredSize();
    if (useMinSizing && dim.width < 100)
    {
      dim.width = 100;
    }
    dim.width = dim.width + m_extraSize;
    return dim;
  }


}
