package oracle.ldap.admin.client.common;

import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;

/**
 * Interface to OneDDataSource.
 *
 *
 */
public abstract class AdminOneDDataSource implements OneDDataSource
{
    /**
     * Listeners are kept in registration order. Duplicates are allowed, and each copy is notified
     * separately.
     */
    Vector listeners = new Vector();

    public abstract int getItemCount();

    public abstract Object getData(int nIndex);

    public abstract void setData(int nIndex, Object value);

    // Types of events a data source can fire. Not all events can be
    // fired by all sources, though it's up to the sources to decide
    // this.
    public static final int ITEMS_ADDED = 2001;
    public static final int ITEMS_REMOVED = 2002;
    public static final int ITEMS_INVALID = 2003;

    /**
     * Sends an event to all the listeners currently registered with this
     * data source.
     *
     * @param nType the type of event to be fired.
     * @param nStartIndex the start of items to be affected by this event.
     * @param nCount the number of items to be affected by this event.
     */
    public void sendEvent(int nType, int nStartIndex, int nCount)
    {
        OneDDataSourceEvent event;
        OneDDataSourceListener listener;
        int nListenerCount;

        // The count is read once before the loop, so the listener list must not change while
        // listeners are being called.
        nListenerCount = listeners.size();
        // One event object is shared by every listener notified in this call.
        event = new OneDDataSourceEvent(this, nType, nStartIndex, nCount);
        for (int i = 0; i < nListenerCount; i++)
        {
            listener = (OneDDataSourceListener)listeners.elementAt(i);
            // Any nType other than the three constants reaches no listener and is dropped without
            // notice.
            switch (nType)
            {
                case ITEMS_ADDED:
                    listener.itemsAdded(event);
                    break;

                case ITEMS_REMOVED:
                    listener.itemsRemoved(event);
                    break;

                case ITEMS_INVALID:
                    listener.invalidateItems(event);
                    break;
            }
        }
    }


    /**
     * Adds a listener to the list of objects in the OneDDataSource
     * listening for changes to the data source.  If a listener is
     * added more than once, it will receive the same ItemEvent that
     * many times.
     *
     * @param listener the listener to add to this data source
     */
    public void addDataSourceListener(OneDDataSourceListener listener)
    {
        listeners.addElement(listener);
    }

    /**
     * Removes a listener from the list of objects in the OneDDataSource
     * listening for changes to this data source.  If the listener
     * was added more than once, it will only be completely removed after
     * being removed that many times.
     *
     * @param listener the listener to remove from this data source
     */
    public void removeDataSourceListener(OneDDataSourceListener listener)
    {
        // removeElement drops only the first matching entry, so each duplicate has to be removed
        // separately.
        listeners.removeElement(listener);
    }

}
