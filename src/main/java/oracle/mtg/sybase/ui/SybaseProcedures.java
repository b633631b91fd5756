/*
 * Lists the stored procedures of one database, m_parentId, under object type "P", and adds a parse
 * options page for that database. getAllChildren builds a SybaseProcedure child for each Procedure
 * record from m_service, and each child shares this node's integration access and parent id.
 * Hiding, apply and revert act only on the parse options. Those options are created by addPages,
 * so it must run before them.
 */
package oracle.mtg.sybase.ui;

import java.util.ResourceBundle;

import oracle.ewt.tabPanel.TabPanel;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;
import oracle.mtg.sybase.server.Procedure;

public class SybaseProcedures extends SybaseAllTreeNode 
                              implements ResConsts, MTGAccessibility
{
  static String m_accessibleName;
  static String m_accessibleDescription;
  static ResourceBundle res =
    ResourceBundle.getBundle("oracle.mtg.sybase.ui.SybaseUIRes");

  private SybaseParsePrefs m_parseOptions;

  public SybaseProcedures()
  {
    super("P");
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_procedures");

    m_accessibleName = m_res.getString("5062");
    m_accessibleDescription = m_res.getString("5063");
  }

  public String getAccessibleName()
  {
    return m_accessibleName;
  }

  public String getAccessibleDescription()
  {
    return m_accessibleDescription;
  }

  public boolean getNodeLabel() { return false; }

  protected String getAllLabel()
  {
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.PROCS);
  }

  protected void getAllChildren()
  {
    try
    {
      Procedure[] procs = m_service.getStoredProcedures(m_parentId);

      m_children = new SybaseProcedure[procs.length];
      for(int i=0; i<procs.length; i++)
      {
        WorkbenchTreeNode child = new SybaseProcedure("sm_procedure", 
            procs[i].name, procs[i].owner, procs[i].id, m_parentId);
        child.setIntegrationAccess(getIntegrationAccess());
        child.setParentId(m_parentId);
        m_children[i] = child;
      }
    }
    catch(MigrationSQLException e)
    {
      // Reached when the service lookup fails, before m_children is reassigned, so the previous
      // children stay. The message puts the localized failure text and the exception text on
      // separate lines.
      issueAlert(m_res.getString(oracle.mtg.plugin.ui.ResConsts.FAILED_TO_GET_PROCS)
                 + "\n" + ((MigrationException)e).toString());
    }
  }

  public void addPages(TabPanel tp)
  {
    super.addPages(tp);
    
    // Keyed by the database id m_parentId, whereas a single procedure node passes its own
    // getDbId().
    m_parseOptions = new SybaseParsePrefs(this, getIntegrationAccess(), 
        m_parentId, "P");

    AccessUtils.processMnemonic(tp.addPage(m_res.getString("5022"), 
        m_parseOptions.getUI()));
  }

  public boolean userInterfaceBeingHidden()
  {
    return m_parseOptions.userInterfaceBeingHidden();
  }

  public void apply()
  {
    m_parseOptions.apply();
  }

  public void revert()
  {
    m_parseOptions.revert();
  }
}
