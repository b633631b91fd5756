/*
 * Wraps a content component in a scroll box with a horizontal ruler along the top and a vertical
 * ruler along the left. Both rulers are kept scrolled with the content and show a marker that
 * follows the mouse. The scroll box's direct content is a private panel that lays out the two
 * rulers and the inner content and forwards scrolling calls to that inner component. Trackers on
 * the rulers, the inner content and the scrollbars move the markers, and adjustment listeners pass
 * each scroll value to the matching ruler. setMarkerVisible adds or removes the trackers together.
 */
package oracle.bali.jle;

import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.ruler.Ruler;
import oracle.ewt.scrolling.ScrollableException;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
 * A ScrollBox that also contains horizontal and vertical rules.
 */
public class RulerScrollBox extends ScrollBox
{
  public RulerScrollBox(EwtComponent content)
  {
    // Uses 1 for both maxX and maxY.
    this(content, 1, 1);
  }

  public RulerScrollBox(EwtComponent content,
                        int          maxX,
                        int          maxY)
  {
    super(content, maxX, maxY);

    _vRuler = new Ruler(false);
    _hRuler = new Ruler(true);

    // The panel replaces content as the scroll box's direct child; callers reach the given
    // component through getInnerContent.
    ContentPanel panel = new ContentPanel(this, content, _hRuler, _vRuler);
    super.setContent(panel);

    // The scroll box takes the ruler's background, and the setBackground override below passes it
    // on to the panel.
    Color background = _vRuler.getBackground();
    setBackground(background);

    // to show tracking on the horizontal ruler
    _hTracker = new HTracker(this);
    _hRuler.addMouseMotionListener(_hTracker);

    // similar thing for vertical ruler
    _vTracker = new VTracker(this);
    _vRuler.addMouseMotionListener(_vTracker);

    // to show tracking in the inner content area
    _tracker = new Tracker(this);
    // getContent returns the panel, whose addMouseMotionListener override puts the tracker on the
    // inner component. It also creates a ScrollbarTracker for both scrollbars, so _tracker must be
    // assigned before this call.
    super.getContent().addMouseMotionListener(_tracker);

    // set some listeners
    super.addHAdjustmentListener(new Scroller(_hRuler));
    // Each adjustment sets the ruler's scroll position to the scrollbar value, keeping ruler ticks
    // aligned with the scrolled content.
    super.addVAdjustmentListener(new Scroller(_vRuler));
  }

  public Ruler getHorizontalRuler()
  {
    return _hRuler;
  }

  public EwtComponent getInnerContent()
  {
    ContentPanel panel = (ContentPanel) super.getContent();
    return panel.getInner();
  }

  public Ruler getVerticalRuler()
  {
    return _vRuler;
  }

  public boolean isHorizontalRulerVisible()
  {
    return _hRuler.isVisible();
  }

  public boolean isMarkerVisible()
  {
    return _markerVisible;
  }

  public boolean isVerticalRulerVisible()
  {
    return _vRuler.isVisible();
  }

  //
  // This overrides the method in ScrollBox

  public void setBackground(Color background)
  {
    super.setBackground(background);

    Component content = super.getContent();

    if (content != null)
    {
      content.setBackground(background);
    }
  }

  public void setHorizontalRulerVisible(boolean visible)
  {
    if (visible != isHorizontalRulerVisible())
    {
      _hRuler.setVisible(visible);
      // Invalidating lets the panel lay out again, where a hidden ruler gets zero thickness in
      // layoutCanvas.
      invalidateCanvas();
    }
  }

  public void setInnerContent(EwtComponent content)
  {
    ContentPanel panel = (ContentPanel) super.getContent();
    // The panel moves the tracker from the old inner component to the new one.
    panel.setInner(content);
    invalidateCanvas();
  }

  public void setMarkerVisible(boolean visible)
  {
    if (visible != _markerVisible)
    {
      if (!visible)
      {
        // Both markers are set to -1 before the trackers are removed, since nothing updates them
        // once the trackers are detached.
        _vRuler.setMarkerPosition(-1);
        _hRuler.setMarkerPosition(-1);

        // removing mouse motion listeners
        _hRuler.removeMouseMotionListener(_hTracker);
        _vRuler.removeMouseMotionListener(_vTracker);
        // Removing through the panel also detaches the ScrollbarTracker from both scrollbars.
        super.getContent().removeMouseMotionListener(_tracker);
      }
      else
      {
        // adding mouse motion listeners
        _hRuler.addMouseMotionListener(_hTracker);
        _vRuler.addMouseMotionListener(_vTracker);
        // Adding through the panel also creates a new ScrollbarTracker and attaches it to both
        // scrollbars.
        super.getContent().addMouseMotionListener(_tracker);
      }

      _markerVisible = visible;
    }
  }

  public void setVerticalRulerVisible(boolean visible)
  {
    if (visible != isVerticalRulerVisible())
    {
      _vRuler.setVisible(visible);
      invalidateCanvas();
    }
  }

  // data members ---------------------------------------------------------------------------------

  Ruler _vRuler;

  Ruler _hRuler;

  Tracker _tracker;

  VTracker _vTracker;

  HTracker _hTracker;

  ScrollbarTracker _scTracker;

  private boolean _markerVisible;

  /**
   * Shared size that stands in for a hidden ruler's preferred size; layoutCanvas reads its zero
   * width and height.
   */
  static final Dimension _ZERO_SIZE = new Dimension();

  {
    // Runs after the superclass constructor and before the constructor body, so markers count as
    // visible during construction.
    _markerVisible = true;
  }

  // classes --------------------------------------------------------------------------------------

  // This is used for the contents of the ScrollBox.  It lays out the horizontal
  // and vertical rulers, along with the inner content.  It also has a convenience
  // method to easily change the inner content of the ScrollBox

  private static class ContentPanel extends EwtComponent
  {
    ContentPanel(RulerScrollBox base, EwtComponent content,
                 Ruler hRuler, Ruler vRuler)
    {
      outer = base;
      // With no layout manager, child positions come only from layoutCanvas.
      setLayout(null);

      if (content != null)
      {
        setInner(content);
      }

      add(hRuler);
      add(vRuler);
    }

    public void addMouseMotionListener(MouseMotionListener listener)
    {
      Component inner = getInner();

      if (inner != null)
      {
        inner.addMouseMotionListener(listener);
      }

      outer._scTracker = new ScrollbarTracker(outer);
      ((Component)getVAdjustable()).addMouseMotionListener(outer._scTracker);
      ((Component)getHAdjustable()).addMouseMotionListener(outer._scTracker);

    }

    public void attachHAdjustable(Adjustable a)
      throws ScrollableException
    {
      EwtComponent inner = getInner();
      // The scrollbars are attached straight to the inner component, so an inner component must be
      // set before these calls.
      inner.attachHAdjustable(a);
    }

    public void attachVAdjustable(Adjustable a)
      throws ScrollableException
    {
      EwtComponent inner = getInner();
      inner.attachVAdjustable(a);
    }

    public void detachAdjustable(Adjustable a)
      throws ScrollableException
    {
      EwtComponent inner = getInner();
      inner.detachAdjustable(a);
    }

    public Adjustable getHAdjustable()
    {
      EwtComponent inner = getInner();
      // Null when no inner component is set.
      return (inner != null) ? inner.getHAdjustable() : null;
    }

    EwtComponent getInner()
    {
      return _content;
    }

    public Adjustable getVAdjustable()
    {
      EwtComponent inner = getInner();
      return (inner != null) ? inner.getVAdjustable() : null;
    }

    public void handleHScroll(int type,
                              int value)
      throws ScrollableException
    {
      EwtComponent inner = getInner();

      if (inner != null)
      {
        // A ScrollableException from the inner component is dropped here and never reaches the
        // caller.
        try
        {
          inner.handleHScroll(type, value);
        }
        catch (ScrollableException se)
        {
        }
      }
    }

    public void handleVScroll(int type,
                              int value)
      throws ScrollableException
    {
      EwtComponent inner = getInner();

      if (inner != null)
      {
        try
        {
          inner.handleVScroll(type, value);
        }
        catch (ScrollableException se)
        {
        }
      }
    }



    /**
     * Reports scrollable in both directions whatever the inner component is.
     */
    public boolean isHScrollable()
    {
      return true;
    }

    public boolean isVScrollable()
    {
      // we  have a vertical ruler

      return true;
    }

    public void removeMouseMotionListener(MouseMotionListener listener)
    {
      Component inner = getInner();

      if (inner != null)
      {
        inner.removeMouseMotionListener(listener);
      }

      ((Component)getVAdjustable()).removeMouseMotionListener(outer._scTracker);
      ((Component)getHAdjustable()).removeMouseMotionListener(outer._scTracker);
    }

    void setInner(EwtComponent inner)
    {
      EwtComponent old = _content;

      if (inner != old)
      {
        if (old != null)
        {
          // The tracker moves with the component. It is removed from the old one and added to the
          // new one only while markers are visible.
          remove(old);
          old.removeMouseMotionListener(outer._tracker);
        }

        _content = inner;

        if (inner != null)
        {
          add(inner);

          if (outer.isMarkerVisible())
          {
            inner.addMouseMotionListener(outer._tracker);
          }
        }
      }
    }

    protected Dimension layoutCanvas()
    {
      // is there some better way to get at the base ??? ... need to add some
      // methods to ScrollBox later

      Component hRuler = outer.getHorizontalRuler();
      Component vRuler = outer.getVerticalRuler();

      EwtComponent inner = getInner();

      Dimension hRulerSize =
        outer.isHorizontalRulerVisible() ? hRuler.getPreferredSize() : _ZERO_SIZE;
      Dimension vRulerSize =
        outer.isVerticalRulerVisible() ? vRuler.getPreferredSize() : _ZERO_SIZE;
      Dimension size = getInnerSize();

      // Example: with an inner size of 300 x 200, a vertical ruler 20 wide and a horizontal ruler
      // 15 high, the horizontal ruler goes at (20, 0, 279, 15). The vertical ruler goes at (0, 15,
      // 20, 184) and the inner content at (20, 15, 279, 184).
      hRuler.setBounds(vRulerSize.width, 0, size.width - vRulerSize.width - 1,
                       hRulerSize.height);

      vRuler.setBounds(0, hRulerSize.height, vRulerSize.width,
                       size.height - hRulerSize.height - 1);

      if (inner != null)
      {
        inner.setBounds(vRulerSize.width, hRulerSize.height,
                        size.width - vRulerSize.width - 1,
                        size.height - hRulerSize.height - 1);
      }

      // The inner component's canvas size becomes the scrollable size, or zero when there is no
      // inner content.
      return (inner != null) ? inner.getCanvasSize() : new Dimension();

    }

    private EwtComponent _content;

    private final RulerScrollBox outer;
  }

 private class Scroller implements AdjustmentListener
 {
    public Scroller(Ruler ruler)
    {
      _ruler = ruler;
    }


    public void adjustmentValueChanged(AdjustmentEvent e)
    {
      // Passes the new scrollbar value on unchanged.
      _ruler.setScrollPosition(e.getValue());
    }

    private Ruler _ruler;
 }

  // A listener to change the horizontal and vertical ruler marker positions.

  private static class Tracker extends MouseMotionAdapter
  {
    Tracker(RulerScrollBox base)
    {
      outer = base;
    }


    public void mouseDragged(MouseEvent e)
    {
      // Dragging moves the markers the same way plain motion does.
      mouseMoved(e);
    }


    public void mouseMoved(MouseEvent e)
    {
      // left-most (x) and top-most (y) position (in relation to the canvas)

      Component component = (Component)e.getSource();
      // The source's location within the panel is added to the event point, and each ruler's
      // canvas origin is subtracted to account for scrolling.
      Point canvasLocation = component.getLocation();

      // freezing repaints

      outer._hRuler.freezeRepaints();
      outer._vRuler.freezeRepaints();

      // Example: inner content at x = 20, mouse at x = 50 and ruler origin x = -100 give 20 + 50 +
      // 100 = 170.
      int hpos = canvasLocation.x + e.getX() - outer._hRuler.getCanvasOrigin().x;
      outer._hRuler.setMarkerPosition(hpos);
      int vpos = canvasLocation.y + e.getY() - outer._vRuler.getCanvasOrigin().y;
      outer._vRuler.setMarkerPosition(vpos);


      // immediately upate, then unfreeze repaints

      outer._hRuler.paintImmediate();
      outer._vRuler.paintImmediate();

      outer._hRuler.unfreezeRepaints();
      outer._vRuler.unfreezeRepaints();
    }

    private final RulerScrollBox outer;

  }

  // This is similar to the above listener but for when the mouse moves over the
  // vertical and horizontal scrollbars.  This must be added and removed to the
  // vertical and horizontal scrollbars

  private static class ScrollbarTracker extends MouseMotionAdapter
  {
    ScrollbarTracker(RulerScrollBox base)
    {
      outer = base;
    }


    public void mouseMoved(MouseEvent e)
    {
      Component component = (Component) e.getSource();
      // Example: a horizontal scrollbar at location x = 0 with the mouse at x = 40, a vertical
      // ruler 20 wide and ruler origin x = 0 gives 0 + 40 - 20 - 0 = 20.
      Point canvasLocation = component.getLocation();

      // freezing repaints

      outer._hRuler.freezeRepaints();
      outer._vRuler.freezeRepaints();

      // Scrollbar events are moved by the source location and offset by the ruler thickness.
      int hpos = canvasLocation.x + e.getX() - outer._vRuler.getSize().width -
                 outer._hRuler.getCanvasOrigin().x;

      outer._hRuler.setMarkerPosition(hpos);

      int vpos = canvasLocation.y + e.getY() - outer._hRuler.getSize().height -
                 outer._vRuler.getCanvasOrigin().y;

      outer._vRuler.setMarkerPosition(vpos);

      // immediately upate, then unfreeze repaints

      outer._hRuler.paintImmediate();
      outer._vRuler.paintImmediate();

      outer._hRuler.unfreezeRepaints();
      outer._vRuler.unfreezeRepaints();
    }

    private final RulerScrollBox outer;
  }

  // A listener to change the vertical ruler marker position

  private static class VTracker
    extends MouseMotionAdapter
  {
    VTracker(RulerScrollBox base)
    {
      outer = base;
    }


    public void mouseDragged(MouseEvent e)
    {
      mouseMoved(e);
    }

    public void mouseMoved(MouseEvent e)
    {
      outer._vRuler.freezeRepaints();
      // Events come from the ruler itself, so only its canvas origin is removed: y = 30 with
      // origin y = -50 gives 80.
      outer._vRuler.setMarkerPosition(e.getY() - outer._vRuler.getCanvasOrigin().y);
      outer._vRuler.paintImmediate();
      outer._vRuler.unfreezeRepaints();
    }

    private final RulerScrollBox outer;
  }

  // A listener to change the horizontal ruler marker position

  private static class HTracker extends MouseMotionAdapter
  {
    HTracker(RulerScrollBox base)
    {
      outer = base;
    }

    public void mouseDragged(MouseEvent e)
    {
      mouseMoved(e);
    }


    public void mouseMoved(MouseEvent e)
    {
      outer._hRuler.freezeRepaints();
      // Same as the vertical case, using x and the horizontal ruler's origin.
      outer._hRuler.setMarkerPosition(e.getX() - outer._hRuler.getCanvasOrigin().x);
      outer._hRuler.paintImmediate();
      outer._hRuler.unfreezeRepaints();
    }

    private final RulerScrollBox outer;
  }
}
