package oracle.dss.table;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.scrolling.ScrollableComponent;

/**
 * <p>The AutoScroller interacts with Table headers to provide automatic
 * scrolling, which is also called "drag scroll." It scrolls the header
 * one visible item at a time while it is scheduled.</p>
 */
class AutoScroller
  implements ActionListener
{

  /**
   * <p>Returns the one and only AutoScroller.</p>
   * <p>Note that the <b>cancel</b> method or the
   * <b>cancel(TableHeader component)</b> method should be called
   * when a dragged drop action is complete in order to cancel the
   * auto-scrolling action. The field which keeps track of the scrollee
   * is not nulled out by cancelling.</p>
   */
  public static AutoScroller getAutoScroller()
  {
    // Created on first use and returned on every later call, so all headers share this one
    // instance and its single timer.
    if (_sAutoScroller == null)
      _sAutoScroller = new AutoScroller();

    return _sAutoScroller;
  }

  /**
   * <p>Schedules a scrolling action on a particular scrollee.</p>
   * <p>Note that only one component can be scheduled on the one and
   * only AutoScroller at any given time.</p>
   * <p>This operation will do nothing if the previous item or the next
   * item does not exist.</p>
   * @param component The level header that is being auto-scrolled.
   * @param decrease Set to true if the previous item is wanted.
   */
  public void schedule(TableHeader component, boolean decrease)
  {
    // Scheduling replaces any earlier scrollee and direction, so only the most recently scheduled
    // header is scrolled.
    _scrollee = component;
    _decrease = decrease;
    // Clears a previous cancel so the coming timer events are not ignored.
    _cancel = false;
    // Every schedule call resets the delay to the initial value. The first step comes after 200 ms
    // and later steps every 100 ms.
    _timer.setDelay(_INITIAL_SCROLLING_DELAY);
    _timer.start();
  }

  /**
   * <p>This is the implementation of ActionListener, used to handle scroll
   * events as they occur.</p>
   * <p>The item next to the one at the edge of the visible region, in the
   * scrolling direction, is scrolled into view.</p>
   * @param event An ActionEvent, passed in automatically when the
   *        Timer used by this class fires.
   */
  public void actionPerformed(ActionEvent event)
  {
    // Do nothing in the case of a cancelled scroll.
    if (_cancel)
      return;

    // Determine the current origin of the scrollable region and find the
    // offset at the edge of the visible region.
    Point origin = _scrollee.getCanvasOrigin();
    // The canvas origin moves negative as the header scrolls, so negating it gives the offset of
    // the leading visible edge. For example, origin x -120 gives 120.
    int start = -origin.x;
    if (!_decrease)
    {
      // When scrolling forward, the trailing edge is used instead. With an inner width of 300, the
      // example above gives 420.
      Dimension innersize = _scrollee.getInnerSize();
      start += innersize.width;
    }

    // Find the item at the calculated offset.
    _newIndex = _scrollee.getGeometryManager().getItemAt(start);

    // Now get the next or previous visible item, depending on which way
    // we are moving.
    if (_newIndex != -1)
      _newIndex = _decrease ? _scrollee.getPreviousVisibleItem(_newIndex) :
                              _scrollee.getNextVisibleItem(_newIndex);
    
    // Do nothing if there is no index to scroll to.
    if (_newIndex == -1)
      return;

    // Scroll the item into view.
    _scrollee.scrollItemIntoView(_newIndex);

    // Restart the scheduler with the repeat delay.
    _timer.setDelay(_REPEAT_SCROLLING_DELAY);
    // restart puts the next step a full repeat delay after this one.
    _timer.restart();
  }

  /**
   * <p>Cancels scrolling.</p>
   */
  public void cancel()
  {
    // The flag is set as well as stopping the timer, because an event that is already queued can
    // still arrive after stop, and actionPerformed checks the flag first.
    _cancel = true;
    _timer.stop();
  }

  /**
   * <p>Cancels scrolling if and only if the current scrolling is going
   * to be relative to the specified level header component.</p>
   * @param component The level header component to check before
   *        cancelling a pending scrolling action.
   */
  public void cancel(TableHeader component)
  {
    // This is a reference comparison, so a scroll running for a different header keeps going.
    if (_scrollee == component)
      cancel();
  }

  /**
   * <p>Returns the TableHeader currently being scrolled by this
   * class, or null if no such value is currently set. If the
   * scrollee header exists but the scrolling has been cancelled,
   * then the return value is valid.</p>
   * @return A TableHeader object, or null.
   */
  public TableHeader getScrollee()
  {
    return _scrollee;
  }

  /**
   * The constructor for the AutoScroller, made protected so that
   * instances are obtained through getAutoScroller.
   */
  protected AutoScroller()
  {
  }

  /**
   * The timer used to drive the scrolling.
   */
  private Timer _timer = new Timer(_INITIAL_SCROLLING_DELAY, this);

  /**
   * The scrollee.
   */
  private TableHeader _scrollee;

  /**
   * true if scrolling towards the previous items, false otherwise.
   */
  private boolean _decrease;

  /**
   * true if the current scroller has been cancelled.
   */
  private boolean _cancel;

  /**
   * The index of the item most recently scrolled to.
   */
  private int _newIndex;

  /**
   * Returns true if the current scrolling action has been
   * cancelled, or false if it is still pending.
   */
  protected boolean isCancelled()
  {
    return _cancel;
  }

  /**
   * Returns the index of the item most recently scrolled to.
   */
  protected int getNewIndex()
  {
    return _newIndex;
  }

  /**
   * The static instance of this class.
   */
  private static AutoScroller _sAutoScroller;

  /**
   * The initial delay before the scrollee begins scrolling on its
   * own.
   */
  private static final int _INITIAL_SCROLLING_DELAY = 200;

  /**
   * The delay between repeats in the scrolling action for the
   * scrollee.
   */
  private static final int _REPEAT_SCROLLING_DELAY = 100;

}
