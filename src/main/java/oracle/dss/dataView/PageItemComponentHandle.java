/*
 * Handle that keeps a page item index, given directly or taken from a PageItemComponentInfo, and
 * turns it back into such an info on request.
 */
package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.PageItemComponentInfo;

/**
 * A whole page item of a view.
 */
public class PageItemComponentHandle extends ComponentHandle
{
  private int m_index;

  public PageItemComponentHandle(int id, String name, Object component, int index)
  {
    super(id, name, component);
    m_index = index;
  }

  public PageItemComponentHandle(int id, String name, Object component, PageItemComponentInfo info)
  {
    this(id, name, component, info.getPageItem());
  }

  public int getPageItem()
  {
    return m_index;
  }

  public ComponentInfo getComponentInfo()
  {
    // A new info is built from the stored index on each call, so two calls never return the same
    // instance.
    return new PageItemComponentInfo(m_index);
  }
}
