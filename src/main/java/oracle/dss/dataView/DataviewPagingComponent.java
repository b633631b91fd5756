/*
 * Ties a paging control's row of page items to the page edge, so code that asks the component for
 * its edge always gets the page edge.
 */
package oracle.dss.dataView;

import oracle.bali.ewt.pivot.PagingComponent;

/**
 * The row of page items (one per page dimension) of a view's paging control.
 */
public class DataviewPagingComponent extends PagingComponent
{
  /** The edge the page items stand for: the page edge. */
  public int getEdge()
  {
    return oracle.dss.util.DataAccess.PAGE_EDGE;
  }
}
