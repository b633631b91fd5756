package oracle.mtg.msaccess.ui;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.migrationUI.Utils;
import oracle.mtg.msaccess.server.MSAccessService;
import oracle.mtg.msaccess.server.MSAccessServiceLocator;
import oracle.mtg.plugin.ui.RemoveTreeNode;
import oracle.mtg.plugin.ui.Tree;
import oracle.mtg.plugin.ui.TreeItem;
import oracle.mtg.plugin.ui.WorkbenchAllTreeNode;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

/**
 * This is the MSAccessAllTreeNode class
 */
public abstract class MSAccessAllTreeNode extends WorkbenchAllTreeNode implements MSAccessCommonTreeNode, RemoveTreeNode, ResConsts 
{
  /**
   * This stays null until instantiateService succeeds. remove dereferences it directly, so it
   * relies on that call having happened first.
   */
  protected MSAccessService       m_service;
  /**
   * The bundle is loaded once, when the class is initialized, and subclasses share it. If the
   * bundle is absent, ResourceBundle.getBundle throws MissingResourceException at that point.
   */
  static ResourceBundle           m_res        = ResourceBundle.getBundle("oracle.mtg.msaccess.ui.MSAccessUIRes");
  
  /**
   *  Constructs an MSAccessAllTreeNode
   */
  public MSAccessAllTreeNode()
  {
    super();
  } // MSAccessAllTreeNode
  
  /**
   *  Constructs an MSAccessAllTreeNode
   *  @param  objectType  
   */
  public MSAccessAllTreeNode(String objectType)
  {
    // The object type is what remove passes to removeSchemaObjects. The no-argument constructor
    // leaves it null.
    _objectType = objectType;
  } // MSAccessAllTreeNode
  
  /** This is the UI for this component. 
   * This UI is constructed from a table and two other components.
   * @return container  Contaner with the UI of this component.
   */
  public EwtContainer generalUI()
  { 
    GridBagLayout layout = new GridBagLayout();
    EwtContainer container = new EwtContainer();
    container.setLayout(layout);
    GridBagConstraints constraints = new GridBagConstraints();
    
    EwtContainer headerPanel = headerAndTable();
    // The header and table panel fills in both directions, anchored north.
    buildConstraints(constraints, 0, 0, 1, 1, 100, 100, GridBagConstraints.BOTH, GridBagConstraints.NORTH);
    layout.setConstraints(headerPanel, constraints);
    
    EwtComponent bottom = bottomPanel();
    // The bottom panel fills horizontally only and is anchored south.
    buildConstraints(constraints, 0, 1, 1, 1, 100, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTH);
    layout.setConstraints(bottom, constraints);
        
    container.add(headerPanel);
    container.add(bottom);
    
    return container;
  } // generalUI
  
  /** Remove the objects related to this grouping element
   * @param tree Tree that contains all the elements
   * @param item Element being removed
   */ 
  public void remove(Tree tree, TreeItem item)
  {
    // The wait cursor covers the removal and both model refreshes. It is reset only after all
    // three have run.
    Utils.setCursor(Cursor.WAIT_CURSOR, MigrationApp.APP_FRAME);
    m_service.removeSchemaObjects(_objectType, super.m_parentId);
    
    // Both the source model and the Oracle model are refreshed so that both views drop the removed
    // objects.
    super.getIntegrationAccess().refreshSourceModel();
    super.getIntegrationAccess().refreshOracleModel();
    Utils.setCursor(Cursor.DEFAULT_CURSOR, MigrationApp.APP_FRAME);
  } // remove
    
  /** Build the section at the bottom of this component
   * @return EwtComponent
   */ 
  protected EwtComponent bottomPanel()
  {
    return new EwtComponent();
  } // bottomPanel
  
  /**
   * @return String       Label of the second column
   */ 
  protected String secondHeaderName()
  {
    // The fully qualified name selects the plugin UI key set rather than this package's ResConsts.
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.TABLE);
  } // secondHeaderName
    
  /** Determines if this item will be mapped
   * @return boolean      True if it will be mapped
   */
  protected boolean willBeMapped()
  {
    // This returns true only when there is at least one child. An empty array gives false.
    return (super.m_children.length > 0);
  } // willBeMapped
  
  /** Instantiate the service for this object
   */
  protected void instantiateService()
  {
    // The service is created only once. If creation fails, an alert is shown and m_service stays
    // null, so the next call tries again.
    if ( m_service == null )
      try
      {
        m_service = MSAccessServiceLocator.getClientInstance(this.getIntegrationAccess());
      }
      catch (Exception e)
      {
        this.issueAlert(e.toString());
      }
  } // instantiateService
  
  private String _objectType = null;
  private int _dbId = 0;
  
} // MSAccessAllTreeNode
