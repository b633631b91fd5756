/*
 * Exposes the grid-bag layout of a grid view's panel as a list of child property nodes, one per
 * component that has constraints. The node reports a display name and a single Update command;
 * running that command pushes each child's constraints back into the panel's layout and lays the
 * panel out again, so edits to the children take effect only through the command.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * Interface to GridView's panel info.
 */

class GridViewPanelProperties extends AdminList implements ICommandParent
{ 
  GridView m_gv;
  String m_displayName="Layouts";

  public GridViewPanelProperties(GridView gv)
  {
    m_gv=gv;
    Container panel=m_gv.getPanel();
    Component comps[]=panel.getComponents();
    // An empty panel yields a node with no children; otherwise the layout is cast to
    // GridBagLayout.
    if (comps==null || comps.length==0) return;

    GridBagLayout gbl=(GridBagLayout)panel.getLayout();

    for (int i=0; i<comps.length; i++) {
      GridBagConstraints gbc=gbl.getConstraints(comps[i]);

      if (gbc != null)
        addChild(new GridBagConst(gbc, comps[i], m_gv));
    }
  }

  /**
   * One shared constraint node, built once when the class loads, answers the child-list query for
   * every instance.
   */
  static GridBagConst gbcSample;
  static {
    gbcSample=new GridBagConst();
  }

  public Object getProp(int propType) throws PropertyException
  {
    // the child list definition is taken from a sample constraint node
    if (propType == 276758684)
      return gbcSample.getProp(276758675);

    switch (propType) {
    case 1114113:
      return m_displayName;

    case 273613313:
      // the commands offered by this node
      IAdminProp [] cmds = { new CommandProp(this, 0, "Update",
					     "Update property editor", 1,
					     "images/update.gif") };
      return cmds;
    }

    return super.getProp(propType);
  }

  public void saveChanges(int propType) throws SaveChangeException
  {
  }

  public IAdminProp doCommand(IAdminProp cmd) throws PropertyException
  {
    try {
      Container panel = m_gv.getPanel();
      GridBagLayout gbl=(GridBagLayout)panel.getLayout();
      for (int i=0, s=countChildren(); i<s; i++) {
	// Children are read by position and cast to GridBagConst, matching how the constructor filled
	// the list.
	GridBagConst gbc=(GridBagConst)nthChild(i);
	gbl.setConstraints(gbc.getComponent(), gbc.getConstraints());
      }
      gbl.layoutContainer(panel);
    }
    catch (Exception ex) {
      // Any failure, a failed cast included, is rethrown wrapped in a PropertyException.
      throw new PropertyException(ex);
    }

    return null;
  }
}
