package oracle.bali.ewt.spinBox;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Enumeration;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleAction;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;
import javax.accessibility.AccessibleValue;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.elaf.EWTSpinnerUI;
import oracle.bali.ewt.util.ImmInsets;
import oracle.bali.share.collection.Range;
import oracle.bali.share.event.ListenerManager;

/**
 * A non-editable "spinning" text field.  Based on the model-view-controller
 * paradigm, this class combines SpinButton and an arbitrary view which 
 * displays the contents of a model (SpinBoxModel).  SpinBox provides a 
 * default view, BuddyTextField, and others exist as well.
 *  
 */
public class SpinBox extends LWComponent
  implements Accessible, 
             SpinButtonListener
{
  //----------------------------- Constructors----------------------------------
  /**
   * Creates a SpinBox with a BuddyTextField buddy and a model whose minimum
   * and maximum values are both 0.
   */
  public SpinBox()
  {
    // With the range 0..0, setModel consumes the only element, so both arrows start disabled.
    this(new BuddyTextField(), new NumericSpinBoxModel(new Range(0, 0)));
  }
  
  /**
   * Creates a spin box with the buddy and model specified.  Buddy and model
   * may not be null.
   */
  public SpinBox(SpinBuddy buddy, SpinBoxModel model)
  {
    if (buddy == null)
    {
      throw new IllegalArgumentException();
    }
    
    if (model == null)
    {
      throw new IllegalArgumentException();
    }
 
    // Listen to spin button events
    _spinButton = createSpinButton();
    _spinButton.addSpinButtonListener(this);
    
    // No layout manager; doLayout positions the buddy and the button.
    setLayout(null);

    // Start the component off with a model and buddy.
    setSpinBuddy(buddy);
    // Must follow setSpinBuddy, because setModel pushes the first value into _buddy. It also needs
    // the spin button created above to update the arrow states.
    setModel(model);
    
    // The buddy handles focus traversal, here is the spin button
    add(getSpinButton());
    
    // Listen to key presses
    registerKeyboardAction(
      new Spin(true, false),
      KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0, false),
      WHEN_ANCESTOR_OF_FOCUSED_COMPONENT
    );

    // Each arrow has a press binding that steps the model and a release binding that only resets
    // the accelerator. WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes the arrows act only while this
    // component or one of its children, such as the buddy, has focus.
    registerKeyboardAction(
      new Spin(true, true),
      KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0, true),
      WHEN_ANCESTOR_OF_FOCUSED_COMPONENT
    );

    registerKeyboardAction(
      new Spin(false, false),
      KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0, false),
      WHEN_ANCESTOR_OF_FOCUSED_COMPONENT
    );

    registerKeyboardAction(
      new Spin(false, true),
      KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0, true),
      WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    
    // Set the UI
    updateUI();
  }
  
  //------------------------------Private Methods----------------------------
  /**
   * Retrieve the next value from the model, applying the accelerator if
   * necessary.
   */
  private Object _nextElement(boolean first)
  {
    // If the specified value is the first value, disable the accelerator.
    SpinAccelerator accel = getAccelerator();
    Object value;
    // The first value after setModel is always one plain nextElement, so a fresh model shows its
    // start value instead of jumping by the accelerator increment.
    if (first || accel == null)
    {
      value = _model.nextElement();
    }
    else
    {
      int n = accel.getIncrement();
      // The increment is clamped to what is left, so a large step stops at the range end instead
      // of making skip throw. Example: at 8 in 0..10 going forward, an increment of 5 becomes
      // skip(2) and yields 10.
      n = _model.remainingElements(n);
      value = _model.skip(n);
    }
    
    // getValue returns this cached value, not a fresh read from the model.
    _value = value;
    return value;
  }
  
  private void _updateBackground()
  {
    // If the buddy exists, then synchronize the text field's background
    if (_buddyComponent == null)
      return;
    
    // Without UI defaults the background is left as it is.
    if (getUIDefaults() != null)
    {
      Color color = _buddyComponent.getBackground();
      // The spin box takes the buddy's background so the area around the buddy matches. A buddy
      // without one falls back to the look-and-feel default.
      if (color == null)
        color = getUIDefaults().getColor("EWTSpinner.background");
      setBackground(color);
    }
  }
  
  /**
   * Synchronizes the spin button's enabled state with the model.
   */
  void _updateEnabled()
  {
    // Enable based on what is left
    SpinBoxModel model = _model;
    SpinButton spinButton = getSpinButton();
    
    // Store old values
    boolean old = model.isIteratingForward();
    // hasMoreElements only looks in the current direction, so each direction is probed in turn.
    // The caller's direction is then restored, because doIncrement relies on it.
    model.setIteratingForward(true);
    spinButton.setIncrementEnabled(model.hasMoreElements());
    model.setIteratingForward(false);
    spinButton.setDecrementEnabled(model.hasMoreElements());
    // Restore old iterating direction
    model.setIteratingForward(old);
  }
  
  /**
   * Register a ChangeListener with the SpinBox.  Whenever the value of the
   * SpinBox changes, all listeners are notified via a ChangeEvent.
   *
   * @param listener  listener to notify
   */
  public void addChangeListener(ChangeListener listener)
  {
    if (_listeners == null)
    {
      _listeners = new ListenerManager();
    }
    _listeners.addListener(listener);
  }
  
  /**
   * Handles adding a SpinBuddy as a native component of the SpinBox.
   */
  protected void addImpl(
    Component component, 
    Object    constraints,
    int       index)
  {
    // Only the spin button and the current buddy go to the container. Any other component replaces
    // the buddy through setSpinBuddy, which then re-enters here as _buddy.
    if ((component == _spinButton) || (component == _buddy))
      super.addImpl(component, constraints, index);
    else
    {
      // This is so spinBox.add(buddyFoo) will set the buddy
      if (!(component instanceof SpinBuddy))
      {
        throw new IllegalArgumentException();
      }
      
      setSpinBuddy((SpinBuddy)component);
    }
  }

  /**
   * Create the spin button used in the spin box.
   */
  protected SpinButton createSpinButton()
  {
    return new SpinButton(false);
  }
  
  /**
   * Handles an increment request.
   */
  protected void doIncrement(boolean up)
  {
    // Advance the model, using acceleration where possible
    // Set the spin direction the same, and advance the model. 
    _model.setIteratingForward(up);
    // Order matters: the buddy shows the new value and the arrows are updated before listeners are
    // notified, so listeners see the new getValue.
    getSpinBuddy().setValue(_nextElement(false));
    _updateEnabled();
    fireStateChanged();
  }
  
  /**
   * Lays out the spin box.
   */
  public void doLayout()
  {
    // Get the size of everything we need to lay out
    Dimension size = getSize();
    Component component = _buddyComponent;
    // The buddy keeps its preferred height and is centred vertically in the inner area.
    Dimension componentSize = component.getPreferredSize();

    EWTSpinnerUI ui = (EWTSpinnerUI)this.ui;
    ImmInsets insets = getBorderInsets();
    ImmInsets spinInsets = ui.getSpinButtonInsets(this);

    // Take the spin box size, and remove the insets
    // to get at how much room we have to paint.
    size.width -= insets.left + insets.right;
    size.height -= insets.top + insets.bottom;     

    // Calculate the component offsets
    int cy = (size.height - componentSize.height) / 2;
    // A buddy taller than the inner area is pinned to the top and clipped to the available height.
    // Example: inner height 20 and buddy 16 gives cy 2; buddy 24 gives cy 0 and height 20.
    if (cy < 0)
    {
      cy = 0;
      componentSize.height = size.height;
    }
    
    // Fill out the spin button's maximum size
    SpinButton button = getSpinButton();
    // Example, left to right: inner width 100 and a button width of 15 after spin insets. The
    // buddy gets 100 - 15 - 1 = 84 pixels, and the button starts at 85 plus the left insets. Right
    // to left mirrors this.
    Dimension buttonSize = button.getPreferredSize();
    int buttonY = spinInsets.top;
    // The button fills the inner height minus its own vertical insets.
    buttonSize.height = size.height 
                      - (spinInsets.top + spinInsets.bottom);
    buttonSize.width -= spinInsets.left
                      + spinInsets.right;

    // Alignment 2 is right-to-left
    if (getActualAlignment() != 2)
    {      
      // Set the component bounds to fill the space beside the button
      component.setBounds(
        insets.left,
        cy + insets.top,
        size.width - buttonSize.width - _GAP,
        componentSize.height);
        
      // Set the spin button bounds at the right hand side, with a gap
      button.setBounds(
        size.width - buttonSize.width + insets.left + spinInsets.left,        
        buttonY + insets.top,
        buttonSize.width, 
        buttonSize.height);      
    }
    else
    {
      // Set the component bounds to fill the space beside the button
      component.setBounds(
        buttonSize.width + _GAP + insets.left,
        cy + insets.top,
        size.width - buttonSize.width - _GAP,
        componentSize.height);
        
      // Set the spin button bounds at the left hand side
      button.setBounds(
        insets.left + spinInsets.left,
        buttonY + insets.top,
        buttonSize.width,
        buttonSize.height);
    }
  }
  
  /**
   * Sends a ChangeEvent to all registered change listeners.
   */
  protected void fireStateChanged() 
  {
    if (_listeners != null) 
    {
      Enumeration e = _listeners.getListeners();
      if (e != null) 
      {
        while (e.hasMoreElements()) 
        {
          ChangeListener listener = (ChangeListener)e.nextElement();
          // One ChangeEvent is created lazily and reused for every listener and every
          // notification.
          if (_changeEvent == null)
          {
            _changeEvent = new ChangeEvent(this);
          }
          listener.stateChanged(_changeEvent);
        }
      }
    }
    // accessibleContext stays null until getAccessibleContext is first called, so no accessibility
    // event fires before that.
    AccessibleContext ac = accessibleContext;
    // The underlying buddy is what has the value, so this is the required
    // event to fire.
    if (ac != null)
      ac.firePropertyChange(
        AccessibleContext.ACCESSIBLE_VISIBLE_DATA_PROPERTY, 
        Boolean.FALSE, 
        Boolean.TRUE);
  }
  
  /**
   * Returns the spin accelerator associated with this spin box.
   *
   * @return  a SpinAccelerator, or null.
   */
  public SpinAccelerator getAccelerator()
  {
    return getSpinButton().getAccelerator();
  }
  
  /**
   * Gets the AccessibleContext associated with this SpinBox. 
   * The method implemented for this component instance returns 
   * an appropriately initialized AccessibleSpinBox.
   */
  public AccessibleContext getAccessibleContext()
  {
    if (accessibleContext == null)
      accessibleContext = new AccessibleSpinBox(this);

    return accessibleContext;
  }
  
  /**
   * Returns the model used in the spin box.
   *
   * @return  a SpinBoxModel
   */
  public SpinBoxModel getModel()
  {
    return _model;
  }

  /**
   * Gets any paint data for a key.  
   *
   * @param key object which refers to a piece of information that should
   * be paintable
   * @return a NON-null Object
   */
  protected Object getPaintData(Object key)
  {
    // key must not be null. "GapX" is the x of the one-pixel gap between buddy and button: left of
    // the button in left-to-right layout, at its right edge otherwise.
    if (key.equals("GapX"))
    {
      Rectangle buttonBounds = _spinButton.getBounds();
      if (getActualAlignment() != 2)
      {
        return new Integer(buttonBounds.x - _GAP);
      }
      else
      {
        return new Integer(buttonBounds.x + buttonBounds.width);
      }
    }
    else
    {
      return super.getPaintData(key);
    }
  }
  
  /**
   * Returns the current spin buddy.  A spin buddy provides a "view" into 
   * the spin box.  The model and the spin buddy are kept synchronized.
   *
   * @return  a SpinBuddy 
   */
  public SpinBuddy getSpinBuddy()
  {
    return _buddy;
  }

  /** 
   * Returns the SpinButton part of the SpinBox.
   */
  protected SpinButton getSpinButton()
  {
    return _spinButton;
  }
  
  /**
   * Returns the classname of the UI to use.
   */
  public String getUIClassID()
  {
    return "EWTSpinnerUI";
  }

  /**
   * Returns the value of the SpinBox's model.
   */
  public Object getValue()
  {
    return _value;
  }
  
  /**
   * Returns the string representation of this <code>SpinBox</code>. 
   * This method is intended to be used only for debugging purposes, 
   * and the content and format of the returned string may vary between 
   * implementations. The returned string may be empty but may not be 
   * <code>null</code>. 
   */
  protected String paramString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("value=").append(getValue());
    return sb.toString();
  }
  
  /**
   * Unregister a ChangeListener with the SpinBox.
   * @param listener  listener to remove
   */
  public void removeChangeListener(ChangeListener listener)
  {
    if (_listeners != null)
      _listeners.removeListener(listener);
  }
  
  public void requestFocus()
  {
    // Focus always goes to the buddy, never to the spin box itself.
    _buddyComponent.requestFocus();
  }
    
  /**
   * Sets the spin accelerator associated with this spin box.
   *
   * @param accelerator a SpinAccelerator, or null.
   */
  public void setAccelerator(SpinAccelerator accelerator)
  {
    getSpinButton().setAccelerator(accelerator);
  }
  
  /**
   * Sets whether this component is enabled/disabled.  Passes this value on
   * to the spin button.
   */
  public void setEnabled(boolean enabled)
  {
    // The button and the buddy get the same enabled state as the spin box.
    getSpinButton().setEnabled(enabled);
    _buddyComponent.setEnabled(enabled);
    super.setEnabled(enabled);
  }

  /**
   * Sets the model in the spin box.  Updates the view and button state
   * to match the model.
   */
  public void setModel(SpinBoxModel model)
  {
    _model = model;
    // A buddy must already be set. The model is advanced here: its first nextElement becomes the
    // displayed value.
    _buddy.setValue(_nextElement(true));
    _updateEnabled();
    fireStateChanged();
  }
  
  /**
   * Sets the current SpinBuddy.  The buddy provides a "view" into the
   * model, and may be any the same or of another class than the old current
   * buddy.
   *
   * @param buddy  the new spin buddy.
   */
  public void setSpinBuddy(SpinBuddy buddy)
  {
    // Switch the buddy by removing the old component and adding a new one.
    if (buddy == null)
    {
      throw new IllegalArgumentException();
    }
 
    if (_buddyComponent != null)
    {
      remove(_buddyComponent);
    }

    _buddy = buddy;
    _buddyComponent = (Component)_buddy;
    
    // A new buddy is shown the last value. That value is null only before the first setModel.
    Object value = getValue();
    if (value != null)
    {
       buddy.setValue(value);
    }
    
    // _buddy must be assigned before this add. Otherwise addImpl would treat the component as a
    // new buddy and call back into this method without end.
    add(_buddyComponent);
  }

  /**
   * Advances the model one increment, and calls setValue() on the view.
   */
  public void spinButtonSpinning(SpinButtonEvent ev)
  {
    // Transfer focus to the spin box from the button if necessary
    if (_buddyComponent.isFocusTraversable())
      _buddyComponent.requestFocus();

    // Event type 1 is an upward spin
    doIncrement((ev.getType() == 1));
  }
  
  /**
   * Gets the UI jazz.
   */
  public void updateUI()
  {
    // The cast requires the installed UI to be an EWTSpinnerUI, which doLayout also assumes. The
    // background is synced after setUI so the new defaults apply.
    setUI((EWTSpinnerUI)UIManager.getUI(this));
    _updateBackground();
  }
  
  //------------------------------External Classes---------------------------
  // Accessibility
  /**
   * <p>This class implements accessibility support for the <code>SpinBox</code>
   * class. It provides an implementation of the Java Accessibility API 
   * appropriate to SpinBox user-interface elements. Where necessary it
   * delegates to the spin button or to a SpinBuddy that implements the
   * <code>Accessible</code> interface.<p>
   *
   * <p><b>Subclassing the class:</b><p>
   *
   * <p>To subclass this spin box, first subclass a SpinBox. 
   * Then create the AccessibleSpinBox as a subclass of SpinBox.AccessibleSpinBox. 
   * On each class define the public <code>getAccessibleContext</code> method 
   * to return the correct <code>Accessible</code> class.</p>
   */
  protected static class AccessibleSpinBox extends JComponent.AccessibleJComponent
  {
    private final SpinBox spinBox;
    protected AccessibleSpinBox(final SpinBox comp)
    {
      // This nested class is static, so comp.super() supplies comp as the enclosing instance of
      // AccessibleJComponent.
      comp.super();
      spinBox = comp;
    }
    
    /**
     * @return the spin button's AccessibleAction if it exists.
     */
    public AccessibleAction getAccessibleAction()
    {
      // Actions are those of the spin button, not the spin box.
      return spinBox.getSpinButton().getAccessibleContext().getAccessibleAction();
    }
    
    /**
     * Finds the description. If the spin box has specified an AccessibleDescription then
     * that is returned.  Otherwise, if the value of the Spin Box is actually an Accessible
     * component, defer to that component for its description.  If none of those produce
     * a result, revert to the default implementation of getAccessibleDescription.
     * 
     * @return the description of the spin box.
     */
    public String getAccessibleDescription()
    {
      if (accessibleDescription != null)
        return accessibleDescription;
      
      SpinBuddy buddy = spinBox.getSpinBuddy();
      if (buddy != null && buddy instanceof Accessible)
      {
        String test = ((Accessible)buddy).
          getAccessibleContext().
          getAccessibleDescription();
        
        if (test != null)
          return test;
      }
      
      return super.getAccessibleDescription();
    }
    
    /**
     * Finds the name. If the spin box has specified an AccessibleName then
     * that is returned.  Otherwise, if the value of the Spin Box is actually an Accessible
     * component, defer to that component for its name.  If none of those produce
     * a result, revert to the default implementation of getAccessibleName.
     *
     * @return the name of the spin box.
     */
    public String getAccessibleName()
    {
      if ( accessibleName != null)
        return accessibleName;
      
      SpinBuddy buddy = spinBox.getSpinBuddy();      
      if ( buddy != null && buddy instanceof Accessible)
      {
        String test = ((Accessible) buddy).
          getAccessibleContext().
          getAccessibleName();
        
        if (test != null)
          return test;
      }
      
      return super.getAccessibleName();
    }
    
    /**
     * For completeness, add the EDITABLE state to an enabled spin box.  We don't assume that
     * a spin box who claimed to be editable in the super class actually was, so force the
     * case.
     * 
     * @return the State set of this spin box.
     */
    public AccessibleStateSet getAccessibleStateSet()
    {      
      AccessibleStateSet state = super.getAccessibleStateSet();
    
      // EDITABLE is added only when ENABLED is present, whatever the superclass reported.
      if ( state.contains(AccessibleState.ENABLED) )
        state.add(AccessibleState.EDITABLE);
      
      return state;
    }
    
    
    /**
     * @return the buddy's value, if it is an Accessible.  Otherwise, null.
     */
    public AccessibleValue getAccessibleValue()
    {
      SpinBuddy buddy = spinBox.getSpinBuddy();
      
      if ( buddy != null && buddy instanceof Accessible)
      {
        return ((Accessible)buddy).getAccessibleContext().
                                   getAccessibleValue();
      }
      
      return null;
    }
  }
  
  // Handles arrow key presses and releases
  private class Spin implements ActionListener
  {
    public Spin(boolean up, boolean release)
    {
      _up = up;
      _release = release;
    }
    
    public void actionPerformed(ActionEvent ev)
    {
      if (_release)
      {
        SpinAccelerator accel = getAccelerator();
        if (accel != null)
          accel.reset();
      }
      else
      {
        SpinButton button = getSpinButton();
        // A press is ignored while the arrow for that direction is disabled, so the model is never
        // asked to step past its end.
        boolean enabled = ((_up && button.isIncrementEnabled()) ||
          (!_up && button.isDecrementEnabled()));
                        
        if (enabled)
        {
          // The step is taken before accel.advance, so it uses the increment as it was before this
          // press.
          doIncrement(_up);
            
          // Advance the accelerator
          SpinAccelerator accel = getAccelerator();
          if (accel != null)
            accel.advance();
        }
      }
    }
    
    private boolean _up;
    private boolean _release;
  }
  
  //--------------------------------Fields-------------------------------------
  private transient ChangeEvent _changeEvent;
  private SpinButton     _spinButton;
  private SpinBuddy      _buddy;
  private Component      _buddyComponent;
  private Object         _value;
  private SpinBoxModel   _model;
  private ListenerManager _listeners;
  private static int     _sInstanceCounter;
  
  private static final int _GAP = 1; // Gap between component and button
}
