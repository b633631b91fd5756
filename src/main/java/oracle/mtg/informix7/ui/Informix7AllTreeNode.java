package oracle.mtg.informix7.ui;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.mtg.informix7.server.Informix7Service;
import oracle.mtg.informix7.server.Informix7ServiceLocator;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.migrationUI.Utils;
import oracle.mtg.plugin.ui.RemoveTreeNode;
import oracle.mtg.plugin.ui.Tree;
import oracle.mtg.plugin.ui.TreeItem;
import oracle.mtg.plugin.ui.WorkbenchAllTreeNode;

/** This is an abstract class for all 'group' tree nodes.
  * <i> The class is intended to be subclassed for 'group' nodes
  *     which contain multiple sub-tables
  */
public abstract class Informix7AllTreeNode extends WorkbenchAllTreeNode
  implements Informix7CommonTreeNode, RemoveTreeNode, ResConsts
{
  /** This is an instantiated reference to Informix7Service
    */
  protected   Informix7Service m_service;

  /** This is the Informix resource bundle, encapsulating
    * UI String Constants
    */
  static ResourceBundle m_res = ResourceBundle.getBundle("oracle.mtg.informix7.ui.Informix7UIRes");

  /**
   * Object type code handed to the service by remove(); it stays null when the node is built with
   * the empty constructor.
   */
  private String _objectType    = null;
  private int    _dbId          = 0;

  /** Empty constructor
    */
  public Informix7AllTreeNode()
  {
  }

  /** Constructor for creating a specific type of table
    * @param objectType
    */
  public Informix7AllTreeNode(String objectType)
  {
    _objectType = objectType;
  }

  /** This method is used to build and return the main panel
    * of the tree node.
    * @return EwtContainer containing the user interface for this tree node
    */
  public EwtContainer generalUI()
  {
    GridBagLayout gb      = new GridBagLayout();
    EwtContainer  topPanel =    new EwtContainer();
    topPanel.setLayout(gb);

    GridBagConstraints c = new GridBagConstraints();

    // Build the table panel
    EwtContainer table = headerAndTable();
    // Row 0 carries all the weight (100/100) and fills both ways, so the table takes every bit of
    // spare space.
    buildConstraints( c, 0, 0, 1, 1, 100, 100, c.BOTH, c.NORTH );
    gb.setConstraints(table, c);

    // Build the bottom part
    EwtComponent  bottomPanel = bottomPanel();
    // Row 1 has weighty 0, so the bottom panel keeps its preferred height and only stretches
    // sideways.
    buildConstraints( c, 0, 1, 1, 1, 100, 0, c.HORIZONTAL, c.SOUTH );
    gb.setConstraints(bottomPanel, c);

    // GridBagLayout.setConstraints stores a copy, so the one constraints object can be reused for
    // both components before they are added.
    topPanel.add(table);
    topPanel.add(bottomPanel);
    return topPanel;
  }

  /** This is used to remove all child table objects of
    * this type from the model browser tree.
    *<PRE>
    *
    * -------          ------------
    * | USERS |   ==>  | children |
    * -------          | removed  |
    *
    *                -------------
    *             +  | USERS     |
    *                -------------
    *
    *</PRE>
    * This method deletes the entire table
    * under each child node.
    * @param parent  Tree
    * @param sel     TreeItem
    */
  public void remove( Tree parent, TreeItem sel )
  {
    // The wait cursor covers the removal and both model refreshes; it is put back only after the
    // last refresh returns.
    Utils.setCursor(Frame.WAIT_CURSOR, MigrationApp.APP_FRAME);

    // remove the objects
    m_service.removeSchemaObjects(_objectType, m_parentId);

    // refresh models
    getIntegrationAccess().refreshSourceModel();
    // Both the source model and the Oracle model are reloaded so that neither tree still shows the
    // removed objects.
    getIntegrationAccess().refreshOracleModel();

    Utils.setCursor(Frame.DEFAULT_CURSOR, MigrationApp.APP_FRAME);
  }

  /**This method is an override from the Abstract superclass
   * to define the area which will contain the two button panel
   */
  protected EwtComponent bottomPanel()
  {
    // Empty placeholder; subclasses such as Informix7Dbspace override it to supply real content.
    return new EwtComponent();
  }

  /**This is a utility method which will test if a plug-in
   * node will be mapped - this is a common option but varies
   * in each sub-class.
   *
   * This instance version tests whether at least one
   * child object exists in the Informix7 Database.
   * @return     true if this tree node will generate a map
   */
  protected boolean willBeMapped()
  {
    // True only when at least one child node was loaded into m_children.
    return m_children.length > 0;
  }

  /**This method will instantiate the service it one has
   * not been created in this object context.
   */
  protected void instantiateService()
  {
    // The service is created once per node and then reused.
    if (m_service == null)
    {
      try{
      m_service =
        Informix7ServiceLocator.getClientInstance(getIntegrationAccess());
      } catch (Exception ex) {
        // On failure m_service stays null, so the next call tries again.
        issueAlert(ex.toString());
      }
    }
  }
}
