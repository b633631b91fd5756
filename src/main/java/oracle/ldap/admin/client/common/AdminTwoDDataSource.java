/*
 * Base for a table data source that keeps a list of listeners and passes change notices to them.
 * Subclasses supply the row and column counts and read and write the cells. A change is reported
 * by calling sendEvent with one of the event codes below, which chooses the listener method to
 * call.
 */
package oracle.ldap.admin.client.common;

import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;

/**
  * Encapsulates the TwoD Data
  */
public abstract class AdminTwoDDataSource
        implements TwoDDataSource
{
    /**
     * Holds listeners in the order they were added. Duplicates are kept, so a listener added twice
     * is notified twice.
     */
    Vector listeners = new Vector();

    public static final int COLUMNS_ADDED = 2001;
    public static final int COLUMNS_REMOVED = 2002;
    public static final int CELLS_INVALID = 2007;
    public static final int COLUMNS_INVALID = 2003;
    public static final int ROWS_INVALID = 2006;
    public static final int ROWS_ADDED = 2004;
    public static final int ROWS_REMOVED = 2005;

    public void sendEvent (int eventID, int taxisLevel,
                           int index, int itemCount, int options)
    {
        int size = listeners.size();
        // One event object is built and shared by every listener in the loop.
        TwoDDataSourceEvent evt =  new TwoDDataSourceEvent(this,
                 eventID, taxisLevel, index, itemCount, options);
        for (int i = 0; i < size; i++) {
            TwoDDataSourceListener l =
                     (TwoDDataSourceListener)listeners.elementAt (i);
            // An eventID that matches none of the codes calls no listener method, so nothing is
            // delivered.
            switch (eventID) {
                case COLUMNS_ADDED:
                    l.columnsAdded (evt);
                    break;
                case COLUMNS_REMOVED:
                    l.columnsRemoved (evt);
                    break;
                case COLUMNS_INVALID:
                    l.invalidateColumns (evt);
                    break;
                case ROWS_ADDED:
                    l.rowsAdded (evt);
                    break;
                case ROWS_REMOVED:
                    l.rowsRemoved (evt);
                    break;
                case ROWS_INVALID:
                    l.invalidateRows (evt);
                    break;
                case CELLS_INVALID:
                    l.invalidateCells (evt);
                    break;
            }
        }
    }
    /**
      * The component registers itself as a listener to the
      * data source with this method.
      */
    public void addDataSourceListener (TwoDDataSourceListener listener)
    {
        listeners.addElement (listener);
    }
    /**
     * @param listener TwoDDataSourceListener. Remove this component listener
     * from the data source.
     */
    public void removeDataSourceListener (TwoDDataSourceListener listener)
    {
        // Vector.removeElement drops only the first matching entry, so a listener added twice
        // stays registered once.
        listeners.removeElement (listener);
    }
    public abstract int getColumnCount ();
    public abstract Object getData (int row, int column);
    public abstract int getRowCount ();
    public abstract void setData (int row, int column, Object value);
}
