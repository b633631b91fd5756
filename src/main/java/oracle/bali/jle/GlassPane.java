/*
 * Lightweight overlay that takes focus, key and mouse events in place of the canvas's inner
 * components and hands them to the JLECanvas as JLEEvents. Events arrive through processEventImpl
 * and through the KeyListener methods, and both paths end in _redispatchToTool. That method builds
 * a JLEEvent, lets the canvas process it, and consumes the AWT input event if the canvas consumed
 * the JLEEvent. A mouse press grabs focus unless skipFocusGrab was called first, which suppresses
 * one grab.
 */
package oracle.bali.jle;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;

import oracle.bali.jle.event.JLEEvent;
import oracle.bali.jle.geom.Point2D;
import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWComponent;

/**
 * The GlassPane is a JAWT component that prevents the internal JAWT components from receiving MOUSE
 * and KEY events.
 */
public class GlassPane extends LWComponent
  implements KeyListener
{
  /* package */ GlassPane(JLECanvas canvas)
  {
    _canvas = canvas;
    super.setName(canvas.getName() + ".glassComponent");

    // Enabling these masks makes these event types reach processEventImpl even though this class
    // adds no listeners for them itself.
    enableEvents(AWTEvent.FOCUS_EVENT_MASK |
                 AWTEvent.KEY_EVENT_MASK |
                 AWTEvent.MOUSE_EVENT_MASK |
                 AWTEvent.MOUSE_MOTION_EVENT_MASK);
  }

  /**
   * Picks the JLEEvent constructor by event id, then copies the JLEEvent's consumed flag back onto
   * the AWT event.
   */
  private void _redispatchToTool(AWTEvent event)
  {
    JLEEvent jleEvent = null;

    // need exceptionhandling here?
    int id = event.getID();

    switch (id)
    {
    case KeyEvent.KEY_PRESSED:
    case KeyEvent.KEY_RELEASED:
    case KeyEvent.KEY_TYPED:
      {
        KeyEvent kae   = (KeyEvent) event;

        jleEvent = new JLEEvent(this,
                          id,
                          kae.getWhen(),
                          kae.getModifiers(),
                          kae.getKeyCode(),
                          kae.getKeyChar());
      }
      break;
    case MouseEvent.MOUSE_CLICKED:
    case MouseEvent.MOUSE_DRAGGED:
    case MouseEvent.MOUSE_ENTERED:
    case MouseEvent.MOUSE_EXITED:
    case MouseEvent.MOUSE_MOVED:
    case MouseEvent.MOUSE_PRESSED:
    case MouseEvent.MOUSE_RELEASED:
      {
        MouseEvent mouseEvent = (MouseEvent) event;
        // Mouse coordinates are converted twice: from this pane's coordinates to canvas device
        // pixels, then through the canvas's device-to-content mapping. The JLEEvent therefore
        // carries content coordinates as doubles.
        Point deviceLocation = _canvas.convertOuterToCanvas(mouseEvent.getX(), mouseEvent.getY());
        Point2D contentLocation = _canvas.deviceToContent(deviceLocation.x, deviceLocation.y);

        jleEvent = new JLEEvent(this,
                       id,
                       mouseEvent.getWhen(),
                       mouseEvent.getModifiers(),
                       contentLocation.getX(),
                       contentLocation.getY(),
                       mouseEvent.getClickCount());
      }
      break;
    case FocusEvent.FOCUS_GAINED:
    case FocusEvent.FOCUS_LOST:
      {
        // Focus events carry only the source and the id.
        jleEvent = new JLEEvent(this, id);
      }
      break;

    default:
      break;
    }

    _canvas.processJLEEvent(jleEvent);

    // Consumption is passed back to AWT only for key and mouse events; FocusEvent is not an
    // InputEvent, so it is left untouched.
    if (jleEvent.isConsumed() &&
        event instanceof InputEvent)
    {
      InputEvent inputEvent = (InputEvent) event;

      inputEvent.consume();
    }
  }

  public Dimension getPreferredSize()
  {
    // Preferred size follows the canvas, so the pane covers the whole canvas area.
    return _canvas.getSize();
  }

  public boolean isInteriorTransparent()
  {
    return true;
  }

  // KeyListener interface

  public void keyPressed(KeyEvent e)
  {
    _redispatchToTool(e);
  }

  public void keyReleased(KeyEvent e)
  {
    _redispatchToTool(e);
  }

  public void keyTyped(KeyEvent e)
  {
    _redispatchToTool(e);
  }

  protected void processEventImpl(AWTEvent e)
  {
    super.processEventImpl(e);

    // A press takes focus so that later key events reach this pane. After skipFocusGrab, only this
    // one press skips the grab, and the flag is cleared for the next one.
    if (e.getID() == MouseEvent.MOUSE_PRESSED)
    {
        if(!_skipFocusGrab)
        {
            requestFocus();
        }
        else
            _skipFocusGrab = false;
    }

    // The super call above runs for every event, but only ids that the canvas reports as enabled
    // are translated.
    if (_canvas.JLEEventEnabled(e.getID()))
    {
      _redispatchToTool(e);
    }
  }
  
  public void skipFocusGrab()
  {
      _skipFocusGrab = true;
  }

  // data member(s) -------------------------------------------------------------------------------

  // canvas is required to process the events
  private JLECanvas _canvas;
  private transient boolean _skipFocusGrab;
}
