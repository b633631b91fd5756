/*
 * Implements a flat, non-hierarchical list model over a Vector and reports each insertion,
 * replacement and removal to registered ListDataListener objects as a ListDataEvent. The selected
 * index and selected item are separate fields changed only by their own setters; adding or
 * removing elements never adjusts them. Drill, expand, collapse, move and find only print a
 * message. The element and listener vectors are transient, so serialization never carries the
 * data, and the listener vector is created lazily on the first registration.
 */
package oracle.dss.dimensionList;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Vector;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class DefaultListDataModel implements DimListDataModel, Serializable {
    private transient Vector m_data;
    private transient Vector m_listeners;
    private transient int m_selected = -1; // selected item offset
    private transient Object m_selItem; // selected object
        
    public DefaultListDataModel() {
        super();
        m_data = new Vector();
    }
    
    /**
     * Restores the non-transient state and then supplies a fresh empty vector, because the
     * transient element vector would otherwise be null and every size or access call would throw;
     * the selection index comes back as zero, not -1.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        m_data = new Vector();
    }

    public int size() {
        return m_data.size();
    }

    public int getSize() {
        return size();
    }
    
    public boolean isHierarchical() {
        return false;
    }
    
    /**
     * An index at or past the size yields null without touching the vector; a negative index
     * passes the size test but makes the vector throw, which is caught, so it also yields null.
     */
    public Object elementAt(int index) {
        Object obj = null;
        if (size() > index) {
            try {
                obj = m_data.elementAt(index);
            } catch (ArrayIndexOutOfBoundsException exc) {
            }
        }
        return obj;
    }
    
    public Object getElementAt(int index) {
        return elementAt(index);
    }

    /**
     * An out-of-range index makes Vector.setElementAt throw before any event is sent.
     */
    public void setElementAt(Object obj, int index) {
        int size = m_data.size();
        // Replacing keeps the size, so a CONTENTS_CHANGED event is sent for the replaced index.
        m_data.setElementAt(obj, index);
        notifyListDataListeners(new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED, index, index));
    }
    
    public void addElement(Object obj) {
        // addElement and insertElementAt fire an INTERVAL_ADDED event.
        m_data.addElement(obj);
        // The new element sits at the old size, e.g. a three-element list reports an added
        // interval from 3 to 3.
        int last = m_data.size() - 1;
        notifyListDataListeners(new ListDataEvent(this, ListDataEvent.INTERVAL_ADDED, last, last));
    }
    
    /**
     * The index must lie from zero to the current size, otherwise the vector throws and listeners
     * hear nothing.
     */
    public void insertElementAt(Object obj, int index) {
        m_data.insertElementAt(obj, index);
        notifyListDataListeners(new ListDataEvent(this, ListDataEvent.INTERVAL_ADDED, index, index));
    }

    /**
     * @return the selected element
     */
    public Object getSelectedItem() {
        return m_selItem;
    }

    /**
     * Sets the selected element.
     * @param selItem the object
     */
    public void setSelectedItem(Object selItem) {
        m_selItem = selItem;
    }
    
    /**
     * @return the index of the selected item
     */
    public int getSelectedIndex() {
        return m_selected;
    }

    /**
     * Sets the selected item offset.
     * @param index the selected item offset
     */
    public void setSelectedIndex(int index) {
        m_selected = index;
    }

    /**
     * Drill is not supported by this model; always returns false.
     */
    public boolean drill(int startIndex, int direction) {
        boolean succeed = false;
        System.out.println("DefaultListDataModel: drill not supported");
        return succeed;
    }
    
    /**
     * Collapse all is not supported by this model; always returns false.
     */
    public boolean collapseAll() {
        boolean succeed = false;
        System.out.println("DefaultListDataModel: collapse all not supported");
        return succeed;
    }

    /**
     * Expand all is not supported by this model; always returns false.
     */
    public boolean expandAll() {
        boolean succeed = false;
        System.out.println("DefaultListDataModel: expand all not supported");
        return succeed;
    }

    /**
     * No event is sent for an already empty list; otherwise the event carries the old count and
     * the new size of zero, e.g. 5 and 0 after clearing five elements.
     */
    public void removeAllElements() {
        int count = m_data.size();
        if (count > 0) {
            m_data.removeAllElements();                        
            notifyListDataListeners(new ListDataEvent(this, ListDataEvent.INTERVAL_REMOVED, count, m_data.size()));
        }
    }
    
    public void removeElementAt(int index) {
        int size = m_data.size();
        // An index at or past the size is ignored silently; a negative one reaches the vector,
        // which throws.
        if (index < size) {
            m_data.removeElementAt(index);                        
            notifyListDataListeners(new ListDataEvent(this, ListDataEvent.INTERVAL_REMOVED, index, index));
        }
    }

    public void moveElement(int source, int dest) {
        System.out.println("DefaultListDataModel: moveElement not supported");
    }
    
    /**
     * Returns the direction argument unchanged.
     */
    public int find(String findString, int startIndex, int direction) {
        System.out.println("DefaultListDataModel: find not supported");
        return direction;
    }

    public void addListDataListener(ListDataListener listener) {
        if (m_listeners == null)
            m_listeners = new Vector();
        if (!m_listeners.contains(listener))
            m_listeners.addElement(listener);
    }
    
    public void removeListDataListener(ListDataListener listener) {
        if (m_listeners != null && m_listeners.contains(listener))
            m_listeners.removeElement(listener);
    }
				
    /**
     * The listener vector is copied while holding the model's monitor, so a listener that adds or
     * removes listeners during dispatch cannot disturb the loop. INTERVAL_ADDED and
     * INTERVAL_REMOVED go to their own callbacks; CONTENTS_CHANGED and any other type reach
     * contentsChanged.
     */
    protected void notifyListDataListeners(ListDataEvent event) {
        if (m_listeners == null || m_listeners.size() <= 0) return;
        Vector clone;
        synchronized (this) {
            clone = (Vector ) m_listeners.clone();
        }
        int count = clone.size();
        ListDataListener client;
        for (int i = 0; i < count; i++) {
            client = (ListDataListener ) clone.elementAt(i);
            if (client != null) {
                switch (event.getType()) {
                    case ListDataEvent.INTERVAL_ADDED: 
                         client.intervalAdded(event);
                        break;
                    case ListDataEvent.INTERVAL_REMOVED:
                        client.intervalRemoved(event);
                        break;
                    default:
                        client.contentsChanged(event);
                }
            } else
                System.out.println("notifyListDataListeners() - client is null!?");
        }
    }

    public void refresh() {}

    //
    // DimListDataModel
    //
    public boolean isDragable(long row) {
        // Every row is reported as draggable, and every row as a drop target for any object.
        return true;
    }
 
    public boolean isDropTarget(long row, Object curObj) {
        return true;
    }
}
