/*
 * Follows the one iterator that getRowSetIterator returns, and is called for navigation, range
 * refresh, scrolling, and rows being inserted, updated or deleted.
 */
package oracle.jbo;

public interface RowSetListener extends java.util.EventListener {
    public RowSetIterator getRowSetIterator();
    public void navigated(NavigationEvent e);
    public void rangeRefreshed(RangeRefreshEvent e);
    public void rangeScrolled(ScrollEvent e);
    public void rowDeleted(DeleteEvent e);
    public void rowInserted(InsertEvent e);
    public void rowUpdated(UpdateEvent e);
}
