package oracle.mtg.msaccess.ui;

import oracle.ewt.EwtContainer;

/**
 * This is the MSAccessCommonTreeNode class
 */
public interface MSAccessCommonTreeNode 
{
  /** 
   * Object Creation UI
   */
  public EwtContainer generalUI();
} // MSAccessCommonTreeNode
