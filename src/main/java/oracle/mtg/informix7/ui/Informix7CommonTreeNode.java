package oracle.mtg.informix7.ui;

import oracle.ewt.EwtContainer;

/** This interface specifies methods that are common to all Workbench
  * tree nodes
  */
public interface Informix7CommonTreeNode
{
  /** This method is used to build and return the main panel
    * of the tree node.
    * @return EwtContainer containing the user interface for this tree node
    */
  public EwtContainer generalUI();

}
