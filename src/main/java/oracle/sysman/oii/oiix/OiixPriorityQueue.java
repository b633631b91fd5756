/*
 * Keeps items and their priorities in two index-aligned vectors sorted by descending priority;
 * every method locks the queue.
 */
package oracle.sysman.oii.oiix;

import java.util.Vector;

/**
 * Queue ordered by priority (highest first); equal priorities keep their
 * insertion order.
 */
public class OiixPriorityQueue
{
    private Vector m_items = new Vector();
    private Vector m_priorities = new Vector();

    public synchronized boolean isEmpty()
    {
        return m_items.isEmpty();
    }

    public synchronized Object getHead()
    {
        return m_items.isEmpty() ? null : m_items.elementAt( 0 );
    }

    public synchronized void insert( Object o, int priority )
    {
        int i = 0;
        // Stops after every entry of equal or higher priority: with priorities [5, 3, 3], a new 3
        // goes to index 3 and a new 4 to index 1.
        while ( i < m_priorities.size() && ((Integer) m_priorities.elementAt( i )).intValue() >= priority )
            i++;
        m_items.insertElementAt( o, i );
        m_priorities.insertElementAt( new Integer( priority ), i );
    }

    public synchronized boolean remove( Object o )
    {
        // Matches with equals and removes only the first match, together with its priority.
        int i = m_items.indexOf( o );
        if ( i < 0 )
            return false;
        m_items.removeElementAt( i );
        m_priorities.removeElementAt( i );
        return true;
    }
}
