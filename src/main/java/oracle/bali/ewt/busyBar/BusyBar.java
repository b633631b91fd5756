package oracle.bali.ewt.busyBar;

import java.awt.Graphics;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;
import javax.swing.UIManager;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.elaf.EWTBusyBarUI;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.share.thread.Periodic;
import oracle.bali.share.thread.Timer;

/**
 * BusyBar is a simple busy indicator, that indicates that the application is busy. It is
 * typically shown whenever a potentially lengthy operation is in process. This component is
 * only different from a progress bar in that it cannot show percentages and is intended to be
 * used on an indefinite basis.
 */
public class BusyBar extends LWComponent 
  implements Accessible
{
  /**
   * Shared value that keeps _text non-null: it is the initial text, and setText maps null to it.
   */
  static private final String _EMPTY_TEXT = "";
  

  private Periodic _timer;

  /**
   * Timer period in milliseconds; startImpl and setSpeed pass it to schedule.
   */
  private int _timerSpeed = 50;

  /**
   * Construct the BusyBar
   */    
  public BusyBar()
  {
    updateUI();
  } 

    private void _fireAccessibleBusy(boolean state)
    {
        if (accessibleContext != null)
        {
            // Turning on reports BUSY as the new value with a null old value, and turning off
            // reports it the other way round. Nothing is fired until getAccessibleContext has
            // created the context.
            accessibleContext.firePropertyChange(AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
                                                 state ? null : AccessibleState.BUSY,
                                                 state ? AccessibleState.BUSY : null);
        }
    }

    public AccessibleContext getAccessibleContext() 
    {
        if (accessibleContext == null)
        {
            accessibleContext = new AccessibleBusyBar(this);
        }
        return accessibleContext;
    }

  //
  // Overridden from LWComponent
  //
  
  /** 
   * Returns mapped property data.
   * 
   * @param key The paint data key.
   * @return Object associated with the specified key.
   */
  protected Object getPaintData(
    Object        key)
  {
    if(EWTBusyBarUI.IS_RUNNING_KEY.equals(key))
      return isRunning()
                ? java.lang.Boolean.TRUE
                : java.lang.Boolean.FALSE;

    if(EWTBusyBarUI.STATE_KEY.equals(key))
      return new java.lang.Integer(_state);

    if(PaintContext.LABEL_KEY.equals(key))
      return getText();

    return super.getPaintData(key);
  }

  public String getUIClassID()
  {
    return "EWTBusyBarUI";
  }

  /**
   * Paint the BusyBar. This particular method is overriden to start the
   * timer when the component is visible.
   */
  public void paint(
    Graphics      g)
  {
    // A painted bar that is running but has no timer gets one here. This restarts it after
    // removeNotify or a hidden tick has discarded it. startImpl ignores stopped bars, so painting
    // them creates no timer.
    super.paint(g);

    // take care of starting timer in AWT thread
    if (_timer == null)
      startImpl();
  }  

  protected String paramString()
  {
    String superString = super.paramString();
    if (isRunning())
    {
      superString = superString + ",running";
    }

    return superString;
  }

  /**
   * This method stops the timer if running
   */
  public void removeNotify()
  {
    super.removeNotify();
    // Only the timer goes; _isRunning stays true, so painting again after re-adding resumes the
    // animation.
    stopImpl();
  }


  //
  // Public APIs
  //

  /** 
   * Sets if the busybar is running
   */ 
  public final synchronized void setRunning(
    boolean running)
  {
    // Setting the current value again does nothing, so no duplicate BUSY events or timer
    // reschedules.
    if (running != isRunning())
    {
      _isRunning = running;
      _fireAccessibleBusy(running);
      if (_isRunning)
      {
        startImpl();
      }
      else
      {
        stopImpl();
      }
      repaint();
    }
  }

  /** 
   * @return boolean Return if the busybar is currently
   * running
   */ 
  public boolean isRunning()
  {
    return _isRunning;
  }

  /** 
   * Set the speed of the busybar
   * 
   * Value of speed is specified in milliseconds(msec).
   */ 
  public synchronized void setSpeed(
    int speed)
  {
    _timerSpeed = speed;
    // A live timer picks up the new period at once; otherwise it applies at the next startImpl.
    if(_timer != null)
      ((Timer)_timer).schedule(speed);
  }

  public int getSpeed()
  {
    return _timerSpeed;
  }

  /** 
   * Get the tip text of the busybar.
   */
  public String getText()
  {
    return _text;
  }

  /** 
   * Set the tip text of the busybar.
   */
  public void setText(
    String string)
  {
    // If we are not initialized with some text
    // then empty
    if(string == null)
    {
      string = _EMPTY_TEXT;
    }

    // Equal text skips the repaint.
    if(!string.equals(_text))
    {
      _text = string;
      repaint();
    }
  }

  /**
   * Stop the busybar. 
   */
  public final synchronized void stop()
  {
    setRunning(false);
  }

  /**
   * Start the busybar. 
   */
  public final void start()
  {
    setRunning(true);
  }

  /**
   * Notification from the UIManager that the L&F has changed.
   * Replaces the current UI object with the latest version from the
   * UIManager.
   */
  public void updateUI()
  {
    setUI(UIManager.getUI(this));
  }  

  /**
   * Restart the busybar timer. 
   */
  protected void startImpl()
  {
    if(isRunning())
    { 
      if (_timer == null)
      {
        // Built lazily, at most one at a time; stopImpl discards it, so the next start creates a
        // fresh one.
        _timer = new Periodic(new _RunnableImpl());
        ((Timer)_timer).setName("BusyBar");
        ((Timer)_timer).setDaemon(true);
      }
      ((Timer)_timer).schedule(_timerSpeed);
    }
  }

  /**
   * Stop the busybar timer. 
   */
  protected void stopImpl()
  {
    if(_timer != null)
    { 
      ((Timer)_timer).kill();
      _timer = null;
    }
  }

  private class _RunnableImpl implements Runnable
  {
    public void run()
    {
      // While hidden, a tick stops the timer instead of advancing _state. Running stays set, so
      // the next paint restarts it.
      if (isShowing())
      {
        // Reported to the UI under STATE_KEY and advanced by one per visible tick, e.g. 20 ticks
        // at the default 50 ms span one second.
        _state++;
        BusyBar.this.repaint();
      }
      else
        stopImpl();
    }
  }

  //----------------<Accessibility Support>----------------//
    protected static class AccessibleBusyBar extends AccessibleJComponent
    {
        protected AccessibleBusyBar(BusyBar busyBar)
        {
            // Qualified superclass call: AccessibleJComponent is an inner class of JComponent and
            // needs this bar as its enclosing instance.
            busyBar.super();
            this.busyBar = busyBar;
        }

        public AccessibleRole getAccessibleRole()
        {
            return AccessibleRole.PROGRESS_BAR;
        }

        public AccessibleStateSet getAccessibleStateSet()
        {
            AccessibleStateSet superSet = super.getAccessibleStateSet();
            if (busyBar.isRunning())
            {
                // BUSY is in the set exactly while running, matching the events from
                // _fireAccessibleBusy.
                superSet.add(AccessibleState.BUSY);
            }
            return superSet;
        }

        private final BusyBar busyBar;
    }
  //----------------</Accessibility Support>----------------//

  private String _text = _EMPTY_TEXT;

  private int _state = 0;
  private boolean _isRunning;
}
