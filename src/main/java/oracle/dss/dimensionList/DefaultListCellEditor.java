package oracle.dss.dimensionList;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.io.Serializable;
import java.util.Vector;

import javax.swing.JTextField;

/**
 * <code>DefaultListCellEditor</code> is used to edit the
 * <code>DimensionList</code> or <code>DimensionCombo</code> elements in place.
 * The <code>DefaultListCellEditor</code> in fact is the text field control and
 * is dropped on top of the list cell being edited.
 */

public class DefaultListCellEditor extends JTextField implements DimListCellEditor, Serializable 
{
    /**
     * Both fields are transient, so after deserialization the list is null and the index 0; the
     * null checks on m_listeners cover that.
     */
    private transient Vector m_listeners = new Vector();
    private transient int m_index = -1;
	/**
	 * Initializes a <code>DefaultListCellEditor</code> instance
	 */
    public DefaultListCellEditor()
    {
        super();
        // Starts hidden and empty; startEdit shows it over the cell being edited.
        setVisible(false);
        setText("");
    }
	/**
	 * Adds <code>DimListCellEditorListener</code> to the editor
	 * @param listener the <code>DimListCellEditorListener</code>
	 */
    public synchronized void addEditListener(DimListCellEditorListener listener)
    {
        if (m_listeners == null)
            m_listeners = new Vector();
        // Duplicates are ignored, so a listener is notified once per event.
        if (!m_listeners.contains(listener))
            m_listeners.addElement(listener);
    }
	/**
	 * Removes the <code>DimListCellEditorListener</code> from the editor
	 * listeners.
	 * @param listener the <code>DimListCellEditorListener</code> to be
	 * removed.
	 */
    public synchronized void removeEditListener(DimListCellEditorListener listener)
    {
        if (m_listeners != null && m_listeners.contains(listener))
            m_listeners.removeElement(listener);
    }
	/**
	 * Gets the index of the element being edited.
	 * @return index the index of the element being edited.
	 */
    public int getIndex()
    {
        return m_index;
    }
    
    public void setIndex(int index) {
        m_index = index;
    }
	/**
	 * Notifies the editor about the beginning of the edit operation. Places
	 * itself on top of the list, hands over the element being
	 * edited position, the text for editing and the cell bounds.
	 * @param c the <code>Component</code>
	 * @param value the text for editing
	 * @param index the index of the element being edited
	 * @param bounds the bounds of the element being edited
	 */
    public synchronized void startEdit(Component c, String value, int index, Rectangle bounds)
    {
        m_index = index;
        setText(value);
        setBounds(bounds);
        setVisible(true);
        // Taking focus here means a later focus loss reaches processFocusEvent and counts as
        // accepting the edit.
        this.requestFocus();
        notifyListeners(new DimListCellEditorEvent(this, DimListCellEditorEvent.START));
    }
	/**
	 * Notifies the editor about the 'accept' event. This method is called
	 * when the 'Enter' key is pressed or when the keyboard focus leaves the
	 * editor.
	 */
    public synchronized void acceptEdit()
    {
        // Only ACCEPT carries the text and the index; START and CANCEL carry neither.
        notifyListeners(new DimListCellEditorEvent(this, DimListCellEditorEvent.ACCEPT, getText(), getIndex()));
    }
	/**
	 * Notifies the editor about the 'cancel' event. This method is called
	 * when the 'Escape' key is pressed.
	 */
    public synchronized void stopEdit()
    {
        notifyListeners(new DimListCellEditorEvent(this, DimListCellEditorEvent.CANCEL));    
    }
    
    protected void processFocusEvent(FocusEvent e) {
        // Losing focus accepts the edit, and listeners hear of it before the text field handles
        // the event.
        if (e.getID() == FocusEvent.FOCUS_LOST)
            acceptEdit();
        super.processFocusEvent(e);
    }
    
    protected void processKeyEvent(KeyEvent e) {
        // The text field handles the key first; only then does Enter accept or Escape cancel.
        super.processKeyEvent(e);
        if (e.getID() != KeyEvent.KEY_PRESSED)
            return;
        int id = e.getKeyCode();
        if (id == KeyEvent.VK_ENTER)
            acceptEdit();
        else if (id == KeyEvent.VK_ESCAPE)
            stopEdit();
    }
    
    private void notifyListeners(DimListCellEditorEvent e)
    {
        // Returns early when no listener was ever added or the list was not restored after
        // deserialization.
        if (m_listeners == null || m_listeners.size() <= 0)
            return;
        Vector clone;
        synchronized (this)
        {
            // Listeners are called on a copy taken under the lock, so one may add or remove
            // listeners from its callback without disturbing this loop.
            clone = (Vector)m_listeners.clone();
        }
        int count = clone.size();
        Object obj = null;
        for (int i = 0; i < count; i++)
        {
            DimListCellEditorListener client = (DimListCellEditorListener)clone.elementAt(i);
            if (client != null)
                client.DimListCellEditorAction(e);
        }
    }
}
