/*
 * Root property node for a grid view's editor configuration: it answers a fixed title, a fixed
 * number and its child list, and passes other queries to the base property class. Its only child
 * is the panel-layout node for the same grid view. Writes to one property are dropped, saving does
 * nothing and no command is carried out.
 */
package oracle.ldap.admin.client.propEditors;

import java.util.Vector;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * Interface to GridView's properties.
 */

class GridViewProperties extends AdminProp implements ICommandParent
{
  GridView m_gv;

  // GridView extended properties
  static final int PR_ANCHOR        =2109440;
  static final int PR_FILL          =2109441;
  static final int PR_GX            =2109442;
  static final int PR_GY            =2109443;

  Vector m_children=new Vector();


  public GridViewProperties(GridView gv)
  {
    m_gv=gv;
    // The panel node reads the panel's components now, so components added later do not appear in
    // it.
    m_children.addElement(new GridViewPanelProperties(gv));
  }

  public Object getProp(int propType) throws PropertyException
  {
    switch (propType) {
    case 2031768:
      return "Property Editor Configuration";

    case 3080204:
      return new Integer(4096);

    case 272695330:
      // the child nodes
      return vectorToObjectArray(m_children);
    }

    return super.getProp(propType);
  }

  public void setProp(int propType, Object value)
      throws PropertyException
  {
    switch(propType)
      {
      case 1114113:
	// the name cannot be changed
	return;

      default:
	super.setProp(propType, value);
	return;
      }
  }

  public void saveChanges(int propType) throws SaveChangeException
  {
  }

  /**
   * No commands are supported.
   */
  public IAdminProp doCommand(IAdminProp cmd) throws PropertyException
  {
    return null;
  }
}
