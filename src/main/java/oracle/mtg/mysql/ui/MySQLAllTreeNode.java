package oracle.mtg.mysql.ui;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.migrationUI.Utils;
import oracle.mtg.mysql.server.MySQLService;
import oracle.mtg.mysql.server.MySQLServiceLocator;
import oracle.mtg.plugin.ui.RemoveTreeNode;
import oracle.mtg.plugin.ui.Tree;
import oracle.mtg.plugin.ui.TreeItem;
import oracle.mtg.plugin.ui.WorkbenchAllTreeNode;

/**
 * Base node for the list of all objects of one kind; the object type given at construction picks
 * what remove deletes.
 */
public abstract class MySQLAllTreeNode extends WorkbenchAllTreeNode implements MySQLCommonTreeNode, RemoveTreeNode, ResConsts
{

  protected MySQLService m_service;
  /**
   * Loaded once and shared by every subclass for their labels and messages.
   */
  static ResourceBundle m_res = ResourceBundle.getBundle("oracle.mtg.mysql.ui.MySQLUIRes");
  /**
   * Stays null when the no-argument constructor is used.
   */
  private String _objectType=null;
  private int _dbId=0;

  public MySQLAllTreeNode()
    {
    }

  /**
   *  Initialize the MySQLAllTreeNode and using general object type like  I, V..
   */
  public MySQLAllTreeNode(String objectType)
    {
      super();
      _objectType=objectType;
    }

  /** Create the general table user interface.
   */
  public EwtContainer generalUI()
  {
    GridBagLayout gbl = new GridBagLayout();
    EwtContainer rc = new EwtContainer();
    rc.setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();
    EwtContainer headerAndTable = headerAndTable();
    // Header and table get weights 100/100 and fill BOTH, so they take all spare space; the bottom
    // panel has y weight 0 and keeps its preferred height.
    buildConstraints(gbc, 0, 0, 1, 1, 100,100,GridBagConstraints.BOTH, GridBagConstraints.NORTH);
    gbl.setConstraints(headerAndTable, gbc);
    EwtComponent bottomPanel = bottomPanel();
    // gbc can be reused here because GridBagLayout.setConstraints stores a copy of the
    // constraints.
    buildConstraints(gbc, 0, 1, 1, 1, 100, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTH);
    gbl.setConstraints(bottomPanel, gbc);
    
    rc.add(headerAndTable);
    rc.add(bottomPanel);
    return rc;
  }
  
  /**
   * Remove the object in the tree node and its children.
   */
  public void remove(Tree tree, TreeItem item) {
    // The wait cursor covers the removal and both model refreshes; the default cursor comes back
    // only after all three calls return.
    Utils.setCursor(Cursor.WAIT_CURSOR, MigrationApp.APP_FRAME); 
    // Removes every object of this node's type under the parent id.
    m_service.removeSchemaObjects(_objectType,m_parentId);
    // Both models are refreshed so that the source and Oracle trees show the removal.
    getIntegrationAccess().refreshSourceModel();
    getIntegrationAccess().refreshOracleModel();
    Utils.setCursor(Cursor.DEFAULT_CURSOR, MigrationApp.APP_FRAME);
  }
  
  /**bottomPanel. Create the Bottom panel.
   * Returns an empty component here.
   */
  protected EwtComponent bottomPanel()
  {
    return new EwtComponent();
  }
  
  /**Get the second column header name.
  */
  protected String secondHeaderName()
  {
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.TABLE);
  }
  protected boolean willBeMapped() 
  {
    // Mapped only when there is at least one child; an empty child array gives false.
    return super.m_children.length > 0 ;
  }


  /** Look up the MySQLService client instance if it is not set yet.
   */
  protected void instantiateService()
  {
    // Looked up only once; if the lookup fails, an alert is shown and m_service stays null.
    if (m_service == null)
      try
      {
        m_service = MySQLServiceLocator.getClientInstance(getIntegrationAccess());
      }
      catch (Exception e)
      {
        issueAlert(e.toString());
      }
  }
}
