/*
 * Scrolls a Grid step by step with a Swing Timer while a header selection drag sits at an edge of
 * the view. One shared instance is created on first use; callers hand it the grid and directions
 * through schedule, and each timer tick calls run. A tick finds the first or last visible column
 * and row from the scroll pane view's position and the viewport's width or height, then brings the
 * next hidden one into view. While a tick scrolls something the timer keeps going at the shorter
 * repeat delay; a tick with no movement, or a call to cancel, clears the scheduled state so the
 * next schedule starts the timer again.
 */
package oracle.dss.crosstab;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JViewport;
import javax.swing.Timer;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.pivot.PivotScrollPaneView;

/**
 * This class handles rapid scrolling of the Crosstab when 
 * the user is selecting headers and the mouse is over the edges
 * of the CrossTab. 
 */
class HeaderAutoScroller implements ActionListener
{
    /**
     * The single shared scroller, so at most one grid is auto-scrolled at a time and a new
     * schedule call retargets it.
     */
    private static HeaderAutoScroller _sAutoScroller;
    
    /**
     * Creates the instance lazily on the first call and returns the same one afterwards.
     */
    public static HeaderAutoScroller getAutoScroller()
    {
        if(_sAutoScroller == null)
            _sAutoScroller = new HeaderAutoScroller();
        return _sAutoScroller;
    }
    /**
     * Timer callback: each tick of the Swing timer runs one scroll step.
     */
    public void actionPerformed(ActionEvent e)
    {
        run();
    }
    /**
     * The target and directions are overwritten on every call, so a running timer picks up new
     * directions on its next tick, and the cancel mark is cleared so run acts again.
     */
    public void schedule(Grid scrollee, boolean horizontal, boolean hDecrease, 
                         boolean vertical, boolean vDecrease)
    {
        _scrollee = scrollee;
        _horizontal = horizontal;
        _vertical = vertical;
        _hDecrease = hDecrease;
        _vDecrease = vDecrease;
        _cancel = false;
        
        // When a timer cycle is already running the new settings are enough; restarting here would
        // push back the next tick.
        if(_scheduled)
            return;
        
        _scheduled = true;
        // The first step waits the longer initial delay of 200 ms.
        _timer.setDelay(_INITIAL_SCROLLING_DELAY);
        _timer.start();
    }
    /**
     * Stops the timer and marks the scroller as cancelled, so a tick already queued returns from
     * run without scrolling.
     */
    public void cancel()
    {
        _timer.stop();
        _scheduled = false;
        _cancel = true;
    }
    /**
     * Cancels only if the given grid is the current target, so a grid that is not being scrolled
     * cannot stop another one.
     */
    public void cancel(Grid scrollee)
    {
        if(_scrollee == scrollee)
          cancel();
    }
    public void run()
    {
        // A cancelled scroller does nothing until schedule is called again.
        if(_cancel)
            return;
        
        // The scroll pane view two levels above the grid moves as the view scrolls, so its negated
        // x and y give the pixel offset of the visible area.
        int x = ((PivotScrollPaneView)((Component)_scrollee).
                              getParent().getParent()).getX();
        int y = ((PivotScrollPaneView)((Component)_scrollee).
                              getParent().getParent()).getY();
        
        Point pt = new Point(x,y);
        boolean columnScrolled = false;
        boolean rowScrolled = false;
        ((LWComponent)_scrollee).freezeRepaints();
        try
        {
            if(_horizontal)
            {
                int scrn = -1;
                int editColumn;
                if(_hDecrease)
                {
                    // The column at the left edge of the visible area; -1 means no column is
                    // there, and then nothing scrolls.
                    editColumn = _scrollee.getColumnAt(-pt.x);
                    // Check if we are before the first column. If yes, do nothing.
                    if(editColumn != -1)
                        editColumn = _scrollee.getPreviousVisibleColumn(editColumn);
                }
                else
                {
                    // The right edge of the visible area is the scroll offset plus the viewport
                    // width; with x at -300 and a 500 pixel wide viewport this is pixel 800.
                    scrn = -pt.x + ((JViewport)((Component)_scrollee).
                                    getParent().getParent().getParent()).
                                    getExtentSize().width;
                    editColumn = _scrollee.getColumnAt(scrn);
                    // Check if we're already past the last column. If yes, do nothing.
                    if(editColumn != -1 && editColumn != _scrollee.getColumnCount()-1)
                    {
                        editColumn = _scrollee.getNextVisibleColumn(editColumn);
                    }
                }
                if(editColumn != -1)
                {
                    // Bringing the column just past the edge into view advances the view by about
                    // one column per tick.
                    _scrollee.scrollColumnIntoView(editColumn);
                    columnScrolled = true;
                }
            }
            if(_vertical)
            {
                int scrn = -1;
                int editRow;
                
                if(_vDecrease)
                {
                    // The row at the top of the visible area, found the same way as for columns.
                    editRow = _scrollee.getRowAt(-pt.y);
                    // Check if we are above the first row. If yes, do nothing.
                    if(editRow != -1)
                        editRow = _scrollee.getPreviousVisibleRow(editRow);
                }
                else
                {
                    // The bottom edge of the visible area: the vertical scroll offset plus the
                    // viewport height.
                    scrn = -pt.y + ((JViewport)((Component)_scrollee).
                                    getParent().getParent().getParent()).
                                    getExtentSize().height;
                    editRow = _scrollee.getRowAt(scrn);
                    // Check if we're already past the last row. If yes, do nothing.
                    if(editRow != -1 && editRow != _scrollee.getRowCount()-1)
                    {
                        editRow = _scrollee.getNextVisibleRow(editRow);
                    }
                }
                if(editRow != -1)
                {
                    _scrollee.scrollRowIntoView(editRow);
                    rowScrolled = true;
                }
            }
        }
        finally
        {
            ((LWComponent)_scrollee).unfreezeRepaints();
        }
        
        // Keeps the timer going at the 100 ms repeat delay while a step moved something; otherwise
        // the scheduled state is cleared so the next schedule call restarts the timer.
        if(columnScrolled || rowScrolled)
        {
            _timer.setDelay(_REPEAT_SCROLLING_DELAY);
            _timer.restart();
        }
        else
        {
            _scheduled = false;
        }
    }
    /**
     * Private so the only instance comes from getAutoScroller.
     */
    private HeaderAutoScroller()
    {
    }
    
    /**
     * The scroller itself listens to the timer, so each tick calls actionPerformed and then run.
     */
    private Timer   _timer = new Timer(_INITIAL_SCROLLING_DELAY,this);
    private Grid    _scrollee;
    private boolean _hDecrease;
    private boolean _vDecrease;
    private boolean _horizontal;
    private boolean _vertical;
    /**
     * Set by cancel and cleared by schedule; checked at the start of each run.
     */
    private boolean _cancel;
    /**
     * True from schedule until cancel, or until a tick finds nothing to scroll.
     */
    private boolean _scheduled;
    private static final int _INITIAL_SCROLLING_DELAY = 200;
    private static final int _REPEAT_SCROLLING_DELAY  = 100;
}
