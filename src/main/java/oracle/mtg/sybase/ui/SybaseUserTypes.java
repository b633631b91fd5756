/*
 * A parent tree node that lists the user-defined types of one Sybase database as SybaseUserType
 * children. instantiateService obtains a SybaseService from the locator the first time it runs.
 * getAllChildren then uses that service to fetch UserType records for getParentId() and turns each
 * record into a child node. m_service must already be set by instantiateService before
 * getAllChildren runs.
 */
package oracle.mtg.sybase.ui;

import java.util.ResourceBundle;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.plugin.ui.WorkbenchAllTreeNode;
import oracle.mtg.sybase.server.SybaseService;
import oracle.mtg.sybase.server.SybaseServiceLocator;
import oracle.mtg.sybase.server.UserType;

/**
 * Sybase UI UserType parent node
 *
 */
public class SybaseUserTypes extends WorkbenchAllTreeNode
                                      implements MTGAccessibility, ResConsts
{
  static ResourceBundle m_res = ResourceBundle.getBundle("oracle.mtg.sybase.ui.SybaseUIRes");
  static String m_accessibleName, m_accessibleDescription;

  /**
   * Stays null until instantiateService succeeds, and is reused after that.
   */
  protected SybaseService m_service;
  
  public SybaseUserTypes()
  {
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_usertypes");
    m_accessibleName = m_res.getString("5080");
    m_accessibleDescription = m_res.getString("5081");
  }

  @Override
  public String getAccessibleName()
  {
    return m_accessibleName;
  }
  
  @Override
  public String getAccessibleDescription()
  {
    return m_accessibleDescription;
  }
  
  /*
   * See TreeNode.getNodeLabel
   */
  @Override
  public boolean getNodeLabel()
  {
    return false;
  }

  @Override
  protected String secondHeaderName()
  {
    // Heads the column that holds each child's base type, which SybaseUserType passes on as its
    // second label.
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.BASETYPE);
  }
  
  /*
   * See TreeNode.getAllLabel
   */
  protected String getAllLabel()
  {
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.USER_TYPES);
  }

  /*
   * See TreeNode.getAllChildren
   */
  protected void getAllChildren()
  {
    try
    {
      UserType[] userTypes = m_service.getUserTypes(getParentId());
      // The array is sized exactly to the result, so a database with no user types yields zero
      // children.
      m_children = new SybaseUserType[userTypes.length];
      for(int i=0; i < userTypes.length; i++)
      {
        // The record's type field becomes the node name and baseType its second label; every child
        // uses the same help key.
        SybaseUserType ut = new SybaseUserType("sm_usertype",
                                               userTypes[i].type, 
                                               userTypes[i].baseType, 
                                               userTypes[i].id,
                                               userTypes[i].size, 
                                               userTypes[i].prec, 
                                               userTypes[i].scale, 
                                               userTypes[i].nullsAllowed); 
        // Each child gets this node's integration access so it can reach the same services and UI
        // frame.
        ut.setIntegrationAccess(this.getIntegrationAccess());
        ((SybaseUserType[]) m_children)[i] = ut;
      }
    }
    catch (MigrationSQLException m)
    {
      // If the fetch fails before the array is replaced, m_children keeps its earlier value and
      // the user sees the localized failure text followed by the exception.
      issueAlert(m_res.getString(oracle.mtg.plugin.ui.ResConsts.FAILED_TO_GET_USERTYPES) + "\n" + m.toString());
    }
  }

  @Override
  /* See MigrationTreeNode.instantiateService */
  protected void instantiateService()
  {
    // Skips the lookup once a service exists. After a failed lookup m_service stays null, so the
    // next call tries again.
    if (m_service == null) {
      try 
      {
        m_service = SybaseServiceLocator.getClientInstance(getIntegrationAccess());
      } 
      catch (Exception e) 
      {
        issueAlert(e.toString());
      }
    }
  }
}
