package oracle.mtg.msaccess.ui;

import java.awt.Container;
import java.util.ResourceBundle;

import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.msaccess.server.MSAccessService;
import oracle.mtg.msaccess.server.MSAccessServiceLocator;
import oracle.mtg.plugin.ui.TreeNode;

/**
 * A leaf tree node with a fixed id of 0, no children and no panel of its own.
 */
public class MSAccessDatabaseComponents implements TreeNode, ResConsts
{

  /** Get the label of this component
   * @return String    Label
   */ 
  public String getLabel()
  {
    // The label is rebuilt from the service on every call, so a value given to setLabel has no
    // effect on it. setIntegrationAccess must be called first so the service can be located.
    String prefix = _sRes.getString(oracle.mtg.plugin.ui.ResConsts.MIGRATING_FROM);
    MSAccessService service = MSAccessServiceLocator.getClientInstance(_integration);
    return prefix + service.getSourceODBCDataSource();
  } // getLabel
  
  /**
   * Set the label of this grouping element
   * @param label      Label
   */ 
  public void setLabel(String label)
  {
    _label = label;
  } // setLabel
  
  /** Get the image file
   * @return String   Name of image file
   */ 
  public String getIconFile()
  {
    return "images/group.gif";
  } // getIconFile
    
  /**
   * Returns the ID of this component
   * @return int          Id
   */
  public int getId()
  {
    return 0;
  } // getId
  
  /** Get the parent Id
   * @return int    Id of the parent
   */ 
  public int getParentId()
  {
    return _parentId;
  } // getParentId
  
  /**
   * Set the parent id
   * @param id            Id of the parent node
   */ 
  public void setParentId(int id)
  {
    _parentId = id;
  } // setParentId
  
  /** Get the children of this component.
   * @return TreeNode[]   Always null, this component has no children
   */ 
  public TreeNode[] getChildren()
  {
    // This returns null, not an empty array, so callers must check for null.
    return null;
  } // getChildren
  
  /**
   * This method is invoked when a component is being shown
   * @return Container        Panel to be shown
   */
  public Container userInterfaceBeingShown()
  {
    // Returning null means this node shows no panel.
    return null;
  } // userInterfaceBeingShown
  
  /**
   * This method is invoked to refresh the information being shown
   */
  public void refreshUserInterface()
  {
  } // refreshUserInterface
  
  /** Indicates when the component is being hidden
   * @return boolean      True if properly hidden
   */
  public boolean userInterfaceBeingHidden()
  {
    // This always returns true, so hiding this node never blocks.
    return true;
  } // userInterfaceBeingHidden
  
  /** Set the integration access used to look up the service
   * @param access      Integration access
   */
  public void setIntegrationAccess(UIIntegration access)
  {
    _integration = access;
  } // setIntegrationAccess
  
  private int                 _parentId;
  private String              _label;
  private UIIntegration       _integration;
  /**
   * The bundle is loaded when the class is initialized. If it is absent, ResourceBundle.getBundle
   * throws MissingResourceException.
   */
  private static ResourceBundle _sRes = ResourceBundle.getBundle("oracle.mtg.msaccess.ui.MSAccessUIRes");
  
} // MSAccessDatabaseComponents
