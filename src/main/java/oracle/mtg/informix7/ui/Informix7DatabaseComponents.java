package oracle.mtg.informix7.ui;

import java.awt.Container;
import java.util.ResourceBundle;

import oracle.mtg.informix7.server.Informix7Service;
import oracle.mtg.informix7.server.Informix7ServiceLocator;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.plugin.ui.TreeNode;

/** This class implements TreeNode representing a tree element
  * for a temporary Informix inactive container
  * database catalogs.
  */
public class Informix7DatabaseComponents implements TreeNode, ResConsts
{
  private UIIntegration   m_integration;
  /**
   * Its own handle on the same bundle that Informix7AllTreeNode loads.
   */
  static ResourceBundle   res = ResourceBundle.getBundle("oracle.mtg.informix7.ui.Informix7UIRes");
  private  int  m_parentId;
  private String m_label;

  public Informix7DatabaseComponents()
  {
  }

  /** This method returns the label to be displayed for
    * the tree element, and value for the property
    * sheet static field.
    *
    */
  public String getLabel()
  {
    // The label is rebuilt from the service on every call; the value stored by setLabel is not
    // read here.
    String connectTo = res.getString(oracle.mtg.plugin.ui.ResConsts.MIGRATING_FROM);

    // setIntegrationAccess must be called before this, because the locator is queried with
    // m_integration.
    Informix7Service s =
                        Informix7ServiceLocator.getClientInstance(m_integration);
    // No separator is added, so MIGRATING_FROM must carry any trailing space itself.
    return  connectTo + s.getSourceDatabaseServerName();
  }

  /** This method allows the label for the property
    * sheet tree to be set at run-time.
    * @param label new text
    */
  public void setLabel(String label)
  {
    this.m_label = label;
  }

  /** This method needs to return the name of the image
    * GIF file to be used as the tree icon.
    * @return String
    */
  public String getIconFile()
  {
    return "images/group.gif" ;
  }

  /** This method should return the unique ID of this
    * tree element within that level of the tree.
    * This Abstract Object type should return 0,
    * for it is the only group of this type.
    */
  public int getId()
  {
    // Always 0, since this is the only group of its type.
    return 0 ;
  }

  /** This method returns the database-specific ID of the
    * parent database catalogue of this element.
    */
  public int getParentId()
  {
    // 0 until setParentId is called.
    return m_parentId;
  }

  /**  This is used to set the Id of the parent database
    * to this tree node.
    * @param parentId int
    */
  public void setParentId(int parentId)
  {
    this.m_parentId = parentId;
  }
  /**  This method returns the tree elements
    * which are children of this tree node.
    * @return     TreeNode[]
    */
  public TreeNode[] getChildren()
  {
    // Returns null rather than an empty array, so callers must handle null.
    return null;
  }

  /** This method returns the user interface class which is
    * used within the Property Sheet tab pane.  Return
    * null if no user interface.
    * @return     Container
    */
  public Container userInterfaceBeingShown() {
   // No property sheet is shown for this node.
   return null;
  }

  /**  This method is called when the user interface becomes
    * visible to the user.
    */
  public void refreshUserInterface()
  {
  }


  /**  This method is called when the user interface is about to be
    * hidden (that is, a different tree node has been selected), giving the
    * TreeNode class implementor a time to clean up the UI, or do
    * steps in anticipation of a new tree node.  The return
    * value indicates whether or not the visibility of the
    * dialog box may proceed.  It may that certain conditions
    * require that the user first remain on the same page, in
    * which case this method should raise an alert to the user
    * explaining what must be done before the selection
    * can change.
    * @return     boolean   True if the visibility change can
    * proceed; false if it can't.
    */
  public boolean userInterfaceBeingHidden() {
    // Never blocks the selection from moving to another node.
    return true;
  }

  /**  This method is called to pass the UIIntegration object.
    * @param i
    */
  public void setIntegrationAccess(UIIntegration i)
  {
    m_integration = i;
  }
}
