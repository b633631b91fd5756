package oracle.ewt.wizard;

import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Enumeration;

import oracle.ewt.event.HelpEvent;
import oracle.ewt.event.HelpListener;
import oracle.ewt.event.ListenerManager;

/**
 * The base class for pages that make up a wizard. A page wraps a
 * content component and an optional label.
 * <p>
 * WizardPage allows an application to selectively disable or hide
 * pages based on what the user enters in earlier pages. When the
 * selected page is disabled or hidden, the wizard moves on to the
 * next page.
 * <p>
 * WizardPage also allows an application to control whether the
 * page can advance to the next page.
 * <p>
 * Applications can validate the contents of a WizardPage by
 * adding a WizardValidateListener to the page. If any of the
 * WizardValidateListeners cancel the WizardValidateEvent, leaving
 * the page is not allowed.
 */
public class WizardPage
{
    /**
     *  Constant for the case where a WizardPage has been detached or
     *  created but not added to a Wizard.
     */
    public static final int NOT_ADDED_INDEX = -1;
    
    /**
     * Construct a new WizardPage with the specified component
     * as its contents.
     *
     * @param content page's component
     */
    public WizardPage(Component content)
    {
        // The label starts as null, so toString shows "null" until setLabel is called.
        this(content, null);
    }
    
    /**
     * Construct a new WizardPage with the specified label
     * and component as its contents.
     *
     * @param content page's component
     * @param label page's label
     */
    public WizardPage(Component content, String label)
    {
        // Together with the field initializers for _enabled and _visible, a new page starts
        // enabled, visible, detached and able to advance.
        _label = label;
        _content = content;
        _canAdvance = true;
        _initialFocus = null;
    }
    
    /**
     * Adds the specified help listener to the list of help listeners.
     *
     * @param listener  The {@link HelpListener}.
     */
    public synchronized void addHelpListener(HelpListener listener) {
        // The manager is created on first add, so a page with no help listeners holds no manager
        // and processHelpEvent does nothing.
        if(_helpListeners == null)
            _helpListeners = new ListenerManager();
        _helpListeners.addListener(listener);
    }
    
    /**
     * Adds a PropertyChangeListener to the listener list.
     * The listener is registered for all properties.
     * <p>
     *
     * @param l  The PropertyChangeListener to be added
     */
    public synchronized void addPropertyChangeListener(
            PropertyChangeListener l) {
        // The support object is created on first add; before that, firePropertyChange drops every
        // event.
        if (_propertySupport == null) {
            _propertySupport = new PropertyChangeSupport(this);
        }
        _propertySupport.addPropertyChangeListener(l);
    }
    
    /**
     * Adds the specified listener to the list of listeners that are
     * asked to validate this page before it is left.
     *
     * @see #removeWizardValidateListener
     * @see WizardValidateListener
     */
    public synchronized void addWizardValidateListener(WizardValidateListener listener)
    {
        if(_wizardValidateListeners == null)
            _wizardValidateListeners = new ListenerManager();
        _wizardValidateListeners.addListener(listener);
    }
    
    /**
     * Called to fire a PropertyChangeEvent when a property changes.
     *
     * @param property  The JavaBean property name of interest.
     * @param oldValue  The old value of the property.
     * @param newValue  The new value of the property.
     */
    protected void firePropertyChange(
    String property, Object oldValue, Object newValue)
    {
        // With no property listener ever added there is nothing to notify, so the change is not
        // reported.
        if(_propertySupport != null) {
            _propertySupport.firePropertyChange(property, oldValue, newValue);
        }
    }
    
    /**
     * Called only by setEnabled and setVisible, and only when a parent is attached. If this page
     * is selected, selection moves to the wizard's next page. Otherwise only the buttons are
     * refreshed.
     */
    private void _moveIfSelected() {
        BaseWizard wiz = getParent();
        if (isSelected()) {
            if (wiz != null) {
                // skip this page
                WizardPage next = wiz.getNextPage(this);
                if (next != null) {
                    wiz.selectPage(next, false);
                }
                else {
                    // No next page exists, so the wizard is left with no selected page rather than
                    // a disabled or hidden one.
                    wiz.setSelectedPage(null);
                }
            }
        }
        else
            wiz.enableButtons();
    }
    
    /**
     *
     * @return true if this page can advance to the next page
     */
    public boolean getCanAdvance()
    {
        return _canAdvance;
    }

    /**
     * Get content component displayed on Wizard page
     */
    public Component getContent()
    {
        return _content;
    }
    /**
     * 
     * @return the page index of this wizard page in its parent 
     * or WizardPage.NOT_ADDED_INDEX.
     */
    public int getIndex() {
        // A detached page reports NOT_ADDED_INDEX without asking any wizard.
        BaseWizard wiz = getParent();
        if (wiz == null)
            return NOT_ADDED_INDEX;
        return wiz.getPageIndex(this);
    }
    /**
     * 
     * @return the component that should receive focus when the page
     * is first displayed.
     */
    public Component getInitialFocus() {
        return _initialFocus;
    }
    
    /**
     * 
     * @return the tab label for a given page.
     */
    public String getLabel()
    {
        return _label;
    }
    
    /**
     * @return the parent BaseWizard or null if not attached.
     */
    public BaseWizard getParent()
    {
        return _parent;
    }

    
    /**
     *
     * @return true if this page can be selected
     * @see #setEnabled
     */
    public boolean isEnabled() 
    {
        return _enabled;
    }
    
    /**
     *
     * @return true if this page currently selected
     */
    public boolean isSelected() {
        // A detached page is never selected, because the parent holds the selection.
        BaseWizard wiz = getParent();
        if (wiz == null)
            return false;
        return (wiz.getSelectedPage() == this);
    }
    
    /**
     *
     * @return true if this page is visible
     *
     * @see #setVisible
     */
    public boolean isVisible()
    {
        return _visible;
    }
    /*
     * Process help events occurring on this page by dispatching
     * them to any registered HelpListener objects.
     */    
    protected void processHelpEvent(HelpEvent e)
    {
        if(_helpListeners != null) {
            // Listeners are called in the order the manager enumerates them. An exception from one
            // stops the ones after it.
            Enumeration e2 = _helpListeners.getListeners();
            if(e2 != null) {
                while(e2.hasMoreElements())
                    ((HelpListener)e2.nextElement()).helpRequested(e);
            }
        }
    }
    
    /**
     * Every listener is called even after an earlier one cancels. The event's cancelled flag is
     * read afterwards by validatePage.
     */
    protected void processWizardValidateEvent(WizardValidateEvent e)
    {
        if(_wizardValidateListeners != null)
        {
            Enumeration e2 = _wizardValidateListeners.getListeners();
            if(e2 != null) {
                while(e2.hasMoreElements())
                    ((WizardValidateListener)e2.nextElement()).wizardValidatePage(e);
            }
        }
    }
    
    /**
     * Removes the specified help listener from the list of help listeners.
     *
     * @param listener  The {@link HelpListener}.
     */
    public synchronized void removeHelpListener(HelpListener listener) {
        _helpListeners.removeListener(listener);
    }
    
    /**
     * Removes a PropertyChangeListener from the listener list.
     * This method should be used to remove PropertyChangeListeners
     * that were registered for all properties.
     * <p>
     *
     * @param l The PropertyChangeListener to be removed
     */
    public synchronized void removePropertyChangeListener(
            PropertyChangeListener l) {
        _propertySupport.removePropertyChangeListener(l);
    }
    
    /**
     * Removes the specified listener from the list of listeners that
     * validate this page.
     *
     * @see #addWizardValidateListener
     * @see WizardValidateListener
     */
    public synchronized void removeWizardValidateListener(WizardValidateListener listener)
    {
        _wizardValidateListeners.removeListener(listener);
    }
    
    /**
     * Set the WizardPage to advance flag.
     *
     * @param canAdvance the advance state for the page
     */
    public void setCanAdvance(boolean canAdvance)
    {
        // The wizard is told only when the value really changes and this page is the selected one.
        if (canAdvance != getCanAdvance()) {
            _canAdvance = canAdvance;
            // let the wizard update its buttons
            if (isSelected()) {
                getParent().enableButtons();
            }
        }
    }

    /**
     * Set content component on this Wizard page
     * @param c new content component
     */
    public void setContent(Component c)
    {
        Component oldValue = _content;
        // Compared by identity, so setting the same component again fires no event.
        if(oldValue != c) {
            _content = c;
            firePropertyChange("content", oldValue, c);
        }
    }
    
    /**
     *
     * @param enabled if set to false, this page cannot be selected.
     */
    public void setEnabled(boolean enabled) {
        if(_enabled != enabled) {
            _enabled = enabled;
            // Listeners hear of the change before the selection moves. The old value is the
            // negation because this branch runs only when the flag flips.
            firePropertyChange("enabled", new Boolean(!enabled),
                new Boolean(enabled));
            BaseWizard wiz = getParent();
            if (wiz != null) {
                // Disabling may force the selection off this page. Enabling keeps the selection
                // and only refreshes the buttons.
                if (!enabled) {
                    _moveIfSelected();
                }
                else {
                    wiz.enableButtons();
                }
            }
        }
    }

    /**
     * @param component focus desired on first display of this page
     */
    public void setInitialFocus(Component component) {
        _initialFocus = component;
    }
    
    /**
     *
     * Set a new tab label for a given wizard page
     * @param newValue new tab label for page
     */
    public void setLabel(String newValue)
    {
        String oldValue = _label;
        // Strings are compared by identity, so an equal but distinct label still fires a change
        // event.
        if(oldValue != newValue) {
            _label = newValue;
            firePropertyChange("label", oldValue, newValue);
        }
    }
    
    /**
     * Sets the wizard to which this page belongs.
     * 
     * @param nParent new parent to which page is added. null value when
     * being removed.
     */
    void setParent(BaseWizard nParent)
    {
        // Only the wizard sets this, to itself on add and null on removal; getParent, getIndex and
        // isSelected all follow it.
        _parent = nParent;
    }
    
    /**
     * 
     * @param visible if false, removing the page from the list of
     * visible pages of the wizard.
     */
    public void setVisible(boolean visible)
    {
        if(visible != _visible)
        {
            _visible = visible;
            // As in setEnabled, the event is fired before any change of selection.
            firePropertyChange("visible", new Boolean(!visible), new Boolean(visible));
            BaseWizard wiz = getParent();
            if (wiz != null) {
                if (!visible) {
                    _moveIfSelected();
                }
                else
                    wiz.enableButtons();
            }
        }
    }
    
    public String toString() {
        // For a selected, disabled page labelled "Step 1" this gives "oracle.ewt.wizard.WizardPage
        // Step 1,disabled,selected".
        String s = getClass().getName() + " " + getLabel();
        if (!isEnabled()) {
            s += ",disabled";
        }
        if (!isVisible()) {
            s += ",hidden";
        }
        if (isSelected())
            s += ",selected";
        return s;
    }
    
    /**
     * Notifies WizardValidateListener.wizardValidatePage() of leaving
     * this page.
     *
     * @return true if leaving the page is allowed
     */
    protected boolean validatePage() {
        // A fresh event is built on every call, with this page as both source and page. Leaving is
        // allowed unless some listener cancels it.
        WizardValidateEvent we = new WizardValidateEvent(this, 2000, this);
        processWizardValidateEvent(we);
        return !we.isCancelled();
    }

    
    private String _label;
    private Component _content;
    private boolean _enabled = true;
    private boolean _visible = true;
    private Component _initialFocus;
    private boolean _canAdvance;
    private BaseWizard _parent;
    /**
     * These three stay null until their first add method runs.
     */
    private ListenerManager _wizardValidateListeners;
    private ListenerManager _helpListeners;
    private PropertyChangeSupport _propertySupport;
}
