package oracle.ewt.slider;

import java.awt.AWTEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;
import javax.accessibility.AccessibleValue;

import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.lwAWT.AbstractPainterComponent;
import oracle.ewt.meter.BoundedRangeModel;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.SliderUI;

/**
 * EWT Widget (or "bean") representing a Slider control backed by a
 * BoundedRangeModel.  Key and mouse input is delegated to the
 * SliderInputHandler supplied by the UI.
 **/
public class Slider extends AbstractPainterComponent
{
  /**
   * Creates a slider without a model.
   **/
  public Slider()
  {
    this(null);
  }


  /**
   * Creates a slider with the given model.
   **/
  public Slider(
    BoundedRangeModel model)
  {
    // Enabling these events makes the process*Event overrides below run even when no listeners are
    // registered.
    enableEvents(AWTEvent.KEY_EVENT_MASK |
                 AWTEvent.MOUSE_EVENT_MASK |
                 AWTEvent.MOUSE_MOTION_EVENT_MASK);

    setModel(model);
    setAlignment(3);
  }

  //---------------------------------------------------------------------------
  // Public API methods
  //---------------------------------------------------------------------------


  //----------------------------------------------------------------------------
  // Getting/Creating
  //----------------------------------------------------------------------------

  /**
   * Returns the model containing the bounds for this Slider.
   * @return the model for this slider
   **/
  public BoundedRangeModel getModel()
  {
    return _model;
  }



  //---------------------------------------------------------------------------
  // Setting component state
  //---------------------------------------------------------------------------


  /**
   * Set the model of the slider
   * @param model the model for this slider
   **/
  public void setModel(
    BoundedRangeModel model)
  {
    // Passing the current model again does nothing, so its listener is never added twice; null
    // detaches the old model.
    if (model != getModel())
    {
      // remove the listener from the old model
      if (_model != null)
        _model.removePropertyChangeListener(_propertyListener);

      // set the new model on this component
      _model = model;

      // add a listener on the new model
      _propertyListener = null;
      // The old listener was removed first, so the previous model no longer triggers repaints
      // here.
      if (_model != null)
      {
        _propertyListener = new _PropListener();
        _model.addPropertyChangeListener(_propertyListener);
      }

      // refresh display
      repaint();
    }
  }


  /**
   * Returns the painter supplied by the UI.
   **/
  protected Painter getPainter()
  {
    return getSliderUI().getPainter(this);
  }

  /**
   * Overridden to inject a "Model" property.
   **/
  protected Object getPaintData(Object key)
  {
    Object propValue = null;

    // The key is compared by reference, so only the literal "Model" (or an interned equal string)
    // matches; a null key also yields the model.
    if ((key == null) || (key == "Model"))
      propValue = getModel();
    else
      propValue = super.getPaintData(key);

    return propValue;
  }


  /**
   * Adds the armed state while the input handler reports this slider
   * as armed.
   **/
  protected int getPaintState()
  {
    int state = super.getPaintState();

    // OR keeps the states set by the superclass and only adds the armed bit.
    if (_getInputHandler().isArmed(this))
      state |= 2;

    return state;
  }


  //---------------------------------------------------------------------------
  // PropertyChange handling
  //---------------------------------------------------------------------------


  void __propertyChange(PropertyChangeEvent event)
  {
    // Any model property change repaints, but only "value" changes are forwarded to accessibility,
    // and only when a context exists.
    repaint();

    AccessibleContext aContext = accessAccessibleContext();

    if (aContext != null &&
        "value".equals(event.getPropertyName()))
    {
      aContext.firePropertyChange(
        AccessibleContext.ACCESSIBLE_VALUE_PROPERTY,
        event.getOldValue(),
        event.getNewValue());
    }
  }



  //---------------------------------------------------------------------------
  // Key and Mouse event handling
  //---------------------------------------------------------------------------

  protected void processKeyEvent(
    KeyEvent event)
  {
    super.processKeyEvent(event);
    // Superclass processing runs first so listeners can consume the event; consumed events and
    // disabled sliders never reach the handler.
    if (!event.isConsumed() && isEnabled())
      _getInputHandler().processKeyEvent(event, this);
  }

  protected void processMouseEvent(
    MouseEvent event)
  {
    super.processMouseEvent(event);
    if (!event.isConsumed() && isEnabled())
      _getInputHandler().processMouseEvent(event, this);
  }

  protected void processMouseMotionEvent(
    MouseEvent event)
  {
    super.processMouseMotionEvent(event);
    if (!event.isConsumed() && isEnabled())
      _getInputHandler().processMouseMotionEvent(event, this);
  }

  /**
   * The handler is fetched from the UI on every call rather than cached, so it always comes from
   * the current UI.
   */
  private SliderInputHandler _getInputHandler()
  {
    return getSliderUI().getSliderInputHandler(this);
  }


  //---------------------------------------------------------------------------
  // Access methods
  //---------------------------------------------------------------------------

  public Object getUIClassID()
  {
    return "SliderUI";
  }


  /**
   * Returns true; this component is focus traversable.
   **/
  public boolean isFocusTraversable()
  {
    return true;
  }


  protected final SliderUI getSliderUI()
  {
    return (SliderUI) getUI();
  }


  //---------------------------------------------------------------------------
  // Protected API methods
  //---------------------------------------------------------------------------


  protected AccessibleContext createAccessibleContext()
  {
    return new Access(this);
  }

  //---------------------------------------------------------------------------
  // Private API methods
  //---------------------------------------------------------------------------

  private class _PropListener implements PropertyChangeListener
  {
    _PropListener()
    {
    }

    public void propertyChange(
      PropertyChangeEvent event)
    {
      __propertyChange(event);
    }
  }

  //---------------------------------------------------------------------------
  // Member Variables
  //---------------------------------------------------------------------------

   // Model of this slider
  private BoundedRangeModel     _model;


  // Listeners on the Model
  private PropertyChangeListener _propertyListener;

  private boolean _armed;

  private static class Access extends AccessibleLWComponent
    implements AccessibleValue
  {
    public Access(
      Slider slider)
    {
      super(slider);
      _slider = slider;
    }

    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.SLIDER;
    }

    public AccessibleStateSet getAccessibleStateSet()
    {
      AccessibleStateSet stateSet = super.getAccessibleStateSet();
      stateSet.add(AccessibleState.HORIZONTAL);
      return stateSet;
    }

    public AccessibleValue getAccessibleValue()
    {
      return this;
    }

    public Number getCurrentAccessibleValue()
    {
      BoundedRangeModel model = _slider.getModel();
      // With no model, value, minimum and maximum all report 0.
      return new Integer(model == null ? 0 : model.getValue());
    }

    public Number getMaximumAccessibleValue()
    {
      BoundedRangeModel model = _slider.getModel();
      return new Integer(model == null ? 0 : model.getMaximum());
    }

    public Number getMinimumAccessibleValue()
    {
      BoundedRangeModel model = _slider.getModel();
      return new Integer(model == null ? 0 : model.getMinimum());
    }

    /**
     * Returns false without a model; otherwise the value is truncated to an int, so 3.7 becomes 3.
     */
    public boolean setCurrentAccessibleValue(
      Number number)
    {
      BoundedRangeModel model = _slider.getModel();
      if (model == null)
        return false;

      model.setValue(number.intValue());
      return true;
    }

    private final Slider _slider;
  }
}
