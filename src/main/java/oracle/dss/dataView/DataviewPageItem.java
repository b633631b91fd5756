/*
 * Pairs the members of one page dimension with the index of the page-edge layer it stands for, so
 * paging handlers can tell which layer a selection came from.
 */
package oracle.dss.dataView;

import oracle.bali.ewt.pivot.PageItem;

/**
 * One page dimension of a view: a list of its members with the current one selected.
 */
public class DataviewPageItem extends PageItem
{
  private int m_layer;

  public DataviewPageItem(Object[] members, int layer)
  {
    super(members);
    m_layer = layer;
  }

  /** The layer of the page edge this item stands for. */
  public int getLayer()
  {
    return m_layer;
  }
}
