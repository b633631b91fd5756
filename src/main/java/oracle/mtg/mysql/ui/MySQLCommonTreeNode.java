package oracle.mtg.mysql.ui;

import oracle.ewt.EwtContainer;

/** Tree node that provides a general table user interface.
 */
public interface MySQLCommonTreeNode
{


  /** Create the general table user interface.
   */
  public EwtContainer generalUI();
}
