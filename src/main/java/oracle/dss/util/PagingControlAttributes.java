/*
 * Reads and sets whether a view shows its paging control.
 */
package oracle.dss.util;

/**
 * Whether a view shows its paging control.
 */
public interface PagingControlAttributes
{
  public boolean isPagingControlVisible();

  public void setPagingControlVisible(boolean visible);
}
