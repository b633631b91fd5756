package oracle.mtg.sybase.ui;

import java.awt.Container;

import oracle.ewt.tabPanel.TabPanel;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.sybase.server.View;

/**
 * Sybase UI View parent node
 *
 */
public class SybaseViews extends SybaseAllTreeNode implements MTGAccessibility
{
  private SybaseParsePrefs m_parseOptions;
  static String m_accessibleName, m_accessibleDescription;
  /**
   * Constructor for a SybaseViews
   */
  public SybaseViews()
  {
    // "V" is the same type tag that each SybaseView child uses.
    super("V");
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_views");
    m_accessibleName = m_res.getString("5084");
    m_accessibleDescription = m_res.getString("5085");
  }

  /*
   * See SybaseAllTreeNode.getAllLabel
   */
  protected String getAllLabel()
  {
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.VIEWS);
  }

  /*
   * See SybaseAllTreeNode.getAllChildren
   */
  protected void getAllChildren()
  {
    try
    {
      // m_parentId is the database id, so views are listed for that database.
      View[] views = m_service.getViews(m_parentId);
      m_children = new SybaseView[views.length];      
      for(int i=0; i < views.length; i++)
      {
        // Each child is given m_parentId as its database id.
        SybaseView view = new SybaseView("sm_view",
                                          views[i].id,
                                          views[i].name, 
                                          views[i].owner, 
                                          m_parentId);
        // Children get the parent's integration access, which the constructor used here does not
        // take.
        view.setIntegrationAccess(this.getIntegrationAccess());
        ((SybaseView[]) m_children)[i] = view;
      }
    }
    catch (MigrationSQLException m)
    {
      issueAlert(m_res.getString(oracle.mtg.plugin.ui.ResConsts.FAILED_TO_GET_VIEWS) + "\n" + m.toString());
    }
  }
  
  @Override
  /* See SybaseAllTreeNode.addPages */
  public void addPages(TabPanel tabPanel)
  {
    super.addPages(tabPanel);
    
    // create component(s) to be displayed in the new tab
        m_parseOptions = new SybaseParsePrefs(this, getIntegrationAccess(), 
                                              m_parentId, "V"); // m_parentId contains DB ID
        Container c = m_parseOptions.getUI();
    
        // get the new tab and ensure mnemonics get updated
    AccessUtils.processMnemonic(tabPanel.addPage(m_res.getString("5022"), c));
  }

  @Override
  /* See SybaseAllTreeNode.userInterfaceBeingHidden */
  public boolean userInterfaceBeingHidden() 
  {
    // Only the parse preferences decide whether hiding is allowed; the superclass is not
    // consulted.
    return m_parseOptions.userInterfaceBeingHidden();
  }

  @Override
  /* See SybaseAllTreeNode.apply */
  public void apply()
  {
    // save values to persistent storage
    m_parseOptions.apply();
  }

  @Override
  /*
   * See SybaseAllTreeNode.revert()
   */
  public void revert() 
  {
    // if the ParsePrefs component has been used, need to revert it
    m_parseOptions.revert();    
  }

  
  public String getAccessibleName()
  {
    return m_accessibleName;
  }
  
  public String getAccessibleDescription()
  {
    return m_accessibleDescription;
  }
  
  public boolean getNodeLabel()
  {
        // The list node has no second label, while each SybaseView child returns true.
        return false;
  }
  
}
