package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.event.EventListenerList;

import oracle.dss.datautil.gui.ShuttleComponent;
import oracle.dss.metadataManager.client.MetadataManager;

/**
 * This class is used to shuttle items between the different shuttle components
 * that are active.
 */
public class ShuttlePanel extends JPanel implements ShuttleComponent {
	/**
	 * Set from the constructor argument, which is dereferenced immediately, so a null query
	 * builder throws NullPointerException.
	 */
	protected QueryBuilder m_queryBuilder;

	/**
	 * Metadata Manager
	 */
	protected MetadataManager m_metadataManager;

	/**
	 * <code>EventListenerList</code> for listenerList support
	 */
	private EventListenerList m_FocusListenerList;

	/**
	 * <code>EventListenerList</code> for listenerList support
	 */
	private EventListenerList m_MouseListenerList;

	/**
	 * <code>JPanel</code> to display for this shuttle component when available.
	 */
	private JPanel m_pnlAvailable;

	/**
	 * <code>JPanel</code> to display for this shuttle component when not
	 * available.
	 */
	private JPanel m_pnlNotAvailable;

	/**
	 * Has this panel just received the focus?.
	 */
	protected boolean m_blnJustGotFocus;

	/**
	 * Constructor.
	 *
	 * @param queryBuilder
	 *            the initialized {@link QueryBuilder}.
	 * @param layout
	 *            the <code>LayoutManager</code> for this shuttle component.
	 */
	public ShuttlePanel(QueryBuilder queryBuilder, LayoutManager layout) {
		// A null layout falls back to BorderLayout.
		super();

		// Set the layout tree.
		setLayout(layout == null ? new BorderLayout() : layout);

		// Get the available and not available panel.
		m_pnlAvailable = getAvailablePanel();
		// Both panels are built before m_queryBuilder is assigned; these private factories do not
		// use it.
		m_pnlNotAvailable = getNotAvailablePanel();

		// Must be assigned before the metadata manager is read from it on the next statement.
		m_queryBuilder = queryBuilder;

		// set the metadata manager.
		m_metadataManager = m_queryBuilder.getMetadataManager();

		// initialize the listener lists(s)
		m_FocusListenerList = new EventListenerList();
		// The register, unregister and fire methods all dereference these lists.
		m_MouseListenerList = new EventListenerList();
	}

	/**
	 * Constructor
	 *
	 * @param queryBuilder
	 *            this is the {@link QueryBuilder} class.
	 */
	public ShuttlePanel(QueryBuilder queryBuilder) {
		this(queryBuilder, null);
	}

	/**
	 * Sets this panel to be available/not available
	 *
	 * @param blnAvailable
	 *            the flag indicating availability.
	 */
	public void setAvailable(boolean blnAvailable) {
		// Requires the layout passed to the constructor to be a CardLayout, otherwise the cast
		// throws ClassCastException. The first card means available and the last means not
		// available.
		if (blnAvailable) {
			((CardLayout) getLayout()).first(this);
		} else {
			((CardLayout) getLayout()).last(this);
		}
	}

	/**
	 * Returns the panel containing the available components.
	 *
	 * @return the panel containing the available components.
	 */
	private JPanel getAvailablePanel() {
		return new JPanel();
	}

	/**
	 * Returns the panel containing the not-available components.
	 *
	 * @return the panel containing the not-available components.
	 */
	private JPanel getNotAvailablePanel() {
		return new JPanel();
	}

	// ************************************************************************
	// Begin Helpers for ShuttleComponent interface methods
	// ************************************************************************

	/**
	 * Registers a <code>FocusListener</code>
	 *
	 * @param fListener
	 *            a <code>FocusListener</code>
	 */
	public void registerFocusListener(FocusListener fListener) {
		// The listener class is loaded lazily into a static field shared by all panels. Concurrent
		// first calls may each load it, but they get the same Class object, which is the key
		// EventListenerList matches on.
		m_FocusListenerList.add(
				focusListenerClass == null ? (focusListenerClass = ShuttlePanel
						.classForName("java.awt.event.FocusListener"))
						: focusListenerClass, fListener);
	}

	/**
	 * Removes a <code>FocusListener</code>
	 *
	 * @param fListener
	 *            a <code>FocusListener</code>
	 */
	public void unregisterFocusListener(FocusListener fListener) {
		// The same class key is used as in registration. Removing a listener that was never added
		// leaves the list unchanged.
		m_FocusListenerList.remove(
				focusListenerClass == null ? (focusListenerClass = ShuttlePanel
						.classForName("java.awt.event.FocusListener"))
						: focusListenerClass, fListener);
	}

	/**
	 * Null until first used by any instance.
	 */
	static Class focusListenerClass;

	/**
	 * Registers a <code>MouseListener</code>
	 *
	 * @param mListener
	 *            a <code>MouseListener</code>
	 */
	public void registerMouseListener(MouseListener mListener) {
		m_MouseListenerList.add(mouseListenerClass == null ? (mouseListenerClass = ShuttlePanel
				.classForName("java.awt.event.MouseListener"))
				: mouseListenerClass, mListener);
	}

	/**
	 * Removes a <code>MouseListener</code>
	 *
	 * @param mListener
	 *            a <code>MouseListener</code>
	 */
	public void unregisterMouseListener(MouseListener mListener) {
		m_MouseListenerList.remove(mouseListenerClass == null ? (mouseListenerClass = ShuttlePanel
				.classForName("java.awt.event.MouseListener"))
				: mouseListenerClass, mListener);
	}

	static Class mouseListenerClass;

	/**
	 * Fires the focus event to the registered <code>FocusListener</code>s
	 */
	public void fireFocusEvent(FocusEvent fEvent) {
		// EventListenerList stores class and listener pairs, so n listeners give an array of
		// length 2n. Walking from index 2n-2 down in steps of 2 notifies the most recently added
		// listener first; with 3 listeners the indices are 4, 2, 0.
		Object[] listeners = null;
		FocusListener focusListener = null;
		FocusEvent evt = null;

		listeners = m_FocusListenerList.getListenerList();

		// recreate the focus event
		evt = new FocusEvent(this, fEvent.getID());

		// process the listeners
		for (int iCntr = listeners.length - 2; iCntr >= 0; iCntr -= 2) {

			if (listeners[iCntr] == (focusListenerClass == null ? (focusListenerClass = ShuttlePanel
					.classForName("java.awt.event.FocusListener"))
					: focusListenerClass)) {
				// Each listener gets focusLost for a FOCUS_LOST ID and focusGained otherwise; the
				// ID is carried in the recreated event, with this panel as its source.
				focusListener = (FocusListener) listeners[iCntr + 1];

				// call the right listener with the right event
				if (evt.getID() == FocusEvent.FOCUS_LOST) {
					focusListener.focusLost(evt);
				} else {
					focusListener.focusGained(evt);
				}
			}
		}
	}

	/**
	 * Fires the mouse event to the registered <code>MouseListener</code>s.
	 */
	public void fireMouseEvent(MouseEvent mEvent) {
		Object[] listeners = null;
		MouseListener mouseListener = null;
		MouseEvent evt = null;

		// The ID is always MOUSE_CLICKED. Coordinates, modifiers and click count are copied
		// unchanged, while the source becomes this panel.
		listeners = m_MouseListenerList.getListenerList();

		// recreate the mouse event
		evt = new MouseEvent(this, MouseEvent.MOUSE_CLICKED, mEvent
				.getWhen(), mEvent.getModifiers(), mEvent.getX(), mEvent
				.getY(), mEvent.getClickCount(), mEvent
				.isPopupTrigger());

		// process the listeners
		for (int iCntr = listeners.length - 2; iCntr >= 0; iCntr -= 2) {

			if (listeners[iCntr] == (mouseListenerClass == null ? (mouseListenerClass = ShuttlePanel
					.classForName("java.awt.event.MouseListener"))
					: mouseListenerClass)) {
				mouseListener = (MouseListener) listeners[iCntr + 1];

				// call the right listener with the right event
				mouseListener.mouseClicked(evt);
			}
		}
	}

	/**
	 * Gets the component that contains this shuttle component. Items may be
	 * obtained from, selected by the user and moved to another
	 * <code>ShuttleComponent</code>.
	 *
	 * @return the <code>Component</code> of this shuttle component.
	 */
	public Component getComponent() {
		// The panel itself is the component shown by the shuttle.
		return this;
	}

	/**
	 * Gets the ID which is used by the help in order to display appropriate
	 * documentation.
	 *
	 * @return the help context ID associated with this shuttle component. In
	 *         this implementation, it returns the class name.
	 */
	public String getHelpContextId() {
		// Uses the runtime class name, so each subclass gets its own help ID.
		return this.getClass().getName();
	}

	/**
	 * Fires a FOCUS_GAINED event if this panel has just received the focus
	 * (and resets that flag), otherwise a FOCUS_LOST event.
	 */
	protected void fireFocusEvent() {
		// The flag is consumed, so only the first call after it is set fires FOCUS_GAINED; later
		// calls fire FOCUS_LOST.
		if (m_blnJustGotFocus) {
			m_blnJustGotFocus = false;
			fireFocusEvent(new FocusEvent(this, FocusEvent.FOCUS_GAINED));
		} else {
			fireFocusEvent(new FocusEvent(this, FocusEvent.FOCUS_LOST));
		}
	}

	// ********************************************************************
	// End Helper methods for ShuttleComponent interface methods
	// ********************************************************************

	// ************************************************************************
	// Begin ShuttleComponent interface methods.
	// ************************************************************************

	/**
	 * Gets the items selected in this shuttle component. These items are
	 * currently selected by the user, and may be moved to another
	 * ShuttleComponent. This may be a subset or all of the set of all items of
	 * this shuttle component.
	 *
	 * @return the selected items in this shuttle component; null if no items
	 *         are selected. If the selected object is based on tree, the
	 *         returned object will only be the selected contents of the tree.
	 *         For example, in a selection tree of members, when a parent is
	 *         selected, only the parent is returned and none of its children
	 *         are returned.
	 */
	public Object[] getSelectedItems() {
		// Null means no items are selected; subclasses override this.
		return null;
	}

	/**
	 * Gets all of the items of this shuttle component. This may be a subset or
	 * all of the items in the data provider model or a complex selection.
	 *
	 *
	 * @return all of the items of this shuttle component. If the selected
	 *         object is based on tree, the returned object will only be full
	 *         contents of the tree. For example, in a selection tree of
	 *         members, when a parent is selected, only the parent is returned
	 *         and none of its children are returned.
	 */
	public Object[] getAllItems() {
		return null;
	}

	/**
	 * Inserts the items in this shuttle component. If the item is grouped in a
	 * library, it will be inserted in order into that group.
	 *
	 * @param items
	 *            the objects to insert.
	 */
	public void insertItems(Object[] items) {

	}

	/**
	 * Removes the selected items of this shuttle component.
	 */
	public void removeSelectedItems() {

	}

	/**
	 * Removes all the items of this shuttle component.
	 */
	public void removeAllItems() {

	}

	/**
	 * Unselects the selected items of this shuttle component.
	 */
	public void clearSelection() {

	}

	/**
	 * Gets whether any possible selections can actually be made. An example
	 * would be a tree with selectable nodes and only one object; therefore, no
	 * selection can be made.
	 *
	 * @return true if selections can be made; false otherwise.
	 */
	public boolean isSelectableItemPresent() {

		return false;
	}

	/**
	 * Gets the icon for the <code>ShuttleComponent</code>.
	 *
	 * @return the icon for the <code>ShuttleComponent</code>, which is
	 *         displayed in the CoolTabbedPane, or null if no icon exists.
	 */
	public ImageIcon getImageIcon() {
		return null;
	}

	/**
	 * Gets the image for the <code>ShuttleComponent</code>.
	 *
	 * @return the image for the <code>ShuttleComponent</code>, which is
	 *         displayed in the CoolTabbedPane, or null if no icon exists.
	 */
	public Image getImage() {
		return null;
	}

	/**
	 * Gets the text for the <code>ShuttleComponent</code>.
	 *
	 * @return the title for the <code>ShuttleComponent</code>, which is
	 *         displayed in the CoolTabbedPane, or null if no title exists.
	 */
	public String getTitle() {
		return null;
	}

	/**
	 * Sets this ShuttleComponent to be available/not available.
	 *
	 * @param active
	 *            the flag indicating availability.
	 * @return true if button should be enabled, false if it can be disabled.
	 */
	public boolean setActive(boolean active) {
		// The base panel reports that the button can be disabled.
		return false;
	}

	/**
	 * Validates the item passed in.
	 *
	 * @param o
	 *            the item to validate.
	 * @return true if valid, false otherwise.
	 */
	public boolean validateContents(Object o) {
		return true;
	}

	// ************************************************************************
	// End ShuttleComponent interface methods.
	// ************************************************************************

	static Class classForName(String className) {
		try {
			// Turns the checked exception into an Error, so the lazy class lookups above need no
			// try/catch.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
