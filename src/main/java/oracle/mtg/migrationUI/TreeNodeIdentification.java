package oracle.mtg.migrationUI;

/**
 * TreeNodeIdentification is used to define a tree node in the main tree.
 */

public interface TreeNodeIdentification
{
  /**
   * Fetch the label of this node.
   */
  public String getLabel();

  /**
   * Fetch a string identifying the owner (Plugin) of this node.
   */
  public String getOwner();

  /**
   * Fetch the image file of this node.
   */
  public String getImageFile();
}
