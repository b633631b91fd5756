/*
 * Contract for Sybase tree nodes that supply a general EWT container.
 */
package oracle.mtg.sybase.ui;

import oracle.ewt.EwtContainer;

public abstract interface SybaseCommonTreeNode
{
  public abstract EwtContainer generalUI();
}
