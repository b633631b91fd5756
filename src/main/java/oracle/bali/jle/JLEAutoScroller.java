/*
 * Drives automatic scrolling of a JLECanvas while an event point lies near or past the visible
 * edges. checkAutoScroll measures how far the point's device position reaches into an edge band
 * and turns that into signed step counts. It then either cancels the shared instance's timer or
 * schedules it with those counts. Each timer tick calls run, which turns the counts into a capped
 * pixel shift and moves the canvas origin with repaints frozen. run then reschedules itself with
 * the repeat delay, so scrolling goes on until cancel. Delays, margin and step size are static and
 * shared by every canvas.
 */
package oracle.bali.jle;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.bali.jle.event.JLEEvent;
import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.timer.Timer;

public final class JLEAutoScroller implements Runnable
{
  private JLEAutoScroller()
  {
    // private constructor to prevent external instantiation
  }

  public void cancel()
  {
    _timer.cancel();
  }

  public void cancel(JLECanvas canvas)
  {
      // Cancels only when the given canvas is the one last scheduled, so one canvas cannot stop
      // scrolling that another started.
      if(_canvas == canvas)
        cancel();
  }
  
  public boolean checkAutoScroll(JLECanvas canvas, JLEEvent event)
  {
    Rectangle canvasBounds = ((EwtComponent) canvas).getCanvasBounds();
    Dimension innerSize = ((LWComponent) canvas).getInnerSize();
    Point devicePoint = canvas.contentToDevice(event.getX(), event.getY());
    // The device point is shifted by the canvas bounds offset before being compared with the
    // margin at both ends of the inner width.
    int x = devicePoint.x + canvasBounds.x;
    int dx;

    // Leftward scrolling needs canvasBounds.x below zero, while the right side has no such check.
    // With margin 5, x = -7 gives -12/5 - 1 = -2 - 1 = -3. With inner width 200, x = 212 gives
    // (212 - 195)/5 + 1 = 3 + 1 = 4.
    if ((x < _SCROLL_MARGIN) && (canvasBounds.x < 0))
    {
      dx = ((x - _SCROLL_MARGIN) / _SCROLL_MARGIN) - 1;
    }
    else if (x > (innerSize.width - _SCROLL_MARGIN))
    {
      dx = ((x - (innerSize.width - _SCROLL_MARGIN)) / _SCROLL_MARGIN) + 1;
    }
    else
    {
      dx = 0;
    }

    int y = devicePoint.y + canvasBounds.y;
    int dy;
    
    if ((y < _SCROLL_MARGIN) && (canvasBounds.y < 0))
    {
      dy = ((y - _SCROLL_MARGIN) / _SCROLL_MARGIN) - 1;
    }
    else if (y > (innerSize.height - _SCROLL_MARGIN))
    {
      dy = ((y - (innerSize.height - _SCROLL_MARGIN)) / _SCROLL_MARGIN) + 1;
    }
    else
    {
      dy = 0;
    }

    // Both counts at zero means the point is inside the band on both axes, so any pending scroll
    // of the shared instance is stopped.
    if ((dx == 0) && (dy == 0))
    {
      getJLEAutoScroller().cancel();
      return false;
    }
    else
    {
      getJLEAutoScroller().schedule(canvas, dx, dy);
      return true;
    }
  }

  public static int getInitialScrollingDelay()
  {
    return _INITIAL_SCROLLING_DELAY;
  }

  public static JLEAutoScroller getJLEAutoScroller()
  {
    // Created on the first call and reused by every later caller.
    if (_sAutoScroller == null)
    {
      _sAutoScroller = new JLEAutoScroller();
    }

    return _sAutoScroller;
  }

  public static int getRepeatScrollingDelay()
  {
    return _REPEAT_SCROLLING_DELAY;
  }

  public static int getScrollInterval()
  {
    return _SCROLL_INTERVAL;
  }

  public static int getScrollMargin()
  {
    return _SCROLL_MARGIN;
  }

  public void run()
  {
    // The counts are read once per tick, since schedule may replace the fields between ticks.
    int         scrollX     = _scrollX;
    int         scrollY     = _scrollY;
    Rectangle   canvasBounds        = ((EwtComponent) _canvas).getCanvasBounds();
    Rectangle   innerBounds = ((LWComponent) _canvas).getInnerBounds();
    int         x,
                y;

    x = y = 0;

    if (scrollX != 0)
    {
      // Each full 10 of the count adds one more interval, capped at 3 in either direction. Count 4
      // gives 0 + 1 = 1 interval (10 px), 25 gives 2 + 1 = 3 (30 px), -3 gives 0 - 1 = -1 (-10
      // px), and 50 gives 6, capped to 3.
      x = scrollX / _MULTIPLE_DIVISOR;

      if (scrollX < 0)
      {
        x--;
      }
      else
      {
        x++;
      }

      if (x > _MULTIPLE_MAX)
      {
        x = _MULTIPLE_MAX;
      }
      else if (x < -_MULTIPLE_MAX)
      {
        x = -_MULTIPLE_MAX;
      }

      x *= _SCROLL_INTERVAL;

    }

    if (scrollY != 0)
    {
      y = _scrollY / _MULTIPLE_DIVISOR;

      if (scrollY < 0)
      {
        y--;
      }
      else
      {
        y++;
      }

      if (y > _MULTIPLE_MAX)
      {
        y = _MULTIPLE_MAX;
      }
      else if (y < -_MULTIPLE_MAX)
      {
        y = -_MULTIPLE_MAX;
      }

      y *= _SCROLL_INTERVAL;

    }
    try
    {
      ((LWComponent) _canvas).freezeRepaints();
     // Positive counts move the origin further negative, bringing content past the right or bottom
     // edge into view. unfreezeRepaints sits in finally, so an exception here does not leave
     // repaints frozen.
     _canvas.setCanvasOrigin(canvasBounds.x - x, canvasBounds.y - y);
    }
    finally
    {
      ((LWComponent) _canvas).unfreezeRepaints();
    }
    // Rescheduling from inside run repeats the scroll at the repeat delay until cancel is called.
    _timer.schedule(_REPEAT_SCROLLING_DELAY);
  }

  public void schedule(JLECanvas canvas, int x, int y)
  {
    _canvas = canvas;
    _scrollX = x;
    _scrollY = y;
    // Each call replaces the canvas and counts; the first tick waits the initial delay rather than
    // the repeat delay.
    _timer.schedule(_INITIAL_SCROLLING_DELAY);
  }

  public static void setInitialScrollingDelay(int millis)
  {
    _INITIAL_SCROLLING_DELAY = millis;
  }

  public static void setRepeatScrollingDelay(int millis)
  {
    _REPEAT_SCROLLING_DELAY = millis;
  }

  public static void setScrollInterval(int interval)
  {
    _SCROLL_INTERVAL = interval;
  }

  public static void setScrollMargin(int margin)
  {
    _SCROLL_MARGIN = margin;
  }

  // data member(s) -------------------------------------------------------------------------------

  private Timer     _timer    = new Timer(this, "JLEAutoScroller");

  // canvas is set before timer is scheduled
  private JLECanvas _canvas;

  // horizontal and vertical scroll amount
  private int       _scrollX,
                    _scrollY;

  // shared instance, created on first request
  private static JLEAutoScroller _sAutoScroller;

  // user-settable data

  // initial and repeat timer delays
  private static int      _INITIAL_SCROLLING_DELAY    = 100;
  private static int      _REPEAT_SCROLLING_DELAY     = 50;

  // multiplier values
  private static final int _MULTIPLE_DIVISOR = 10;
  private static final int _MULTIPLE_MAX = 3;

  // minimum scroll values
  private static int      _SCROLL_INTERVAL            = 10;
  /**
   * Width in pixels of the edge band that triggers scrolling, also used as the divisor for the
   * step counts.
   */
  private static int      _SCROLL_MARGIN              = 5;
}
