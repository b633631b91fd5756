package oracle.bali.ewt;

import java.awt.AWTEvent;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Dictionary;

import oracle.bali.ewt.elaf.EWTLookAndFeel;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.PaintContextComponent;
import oracle.bali.ewt.painter.PaintContextProxy;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.plaf.UIUtils;
import oracle.bali.ewt.util.ImmInsets;
import oracle.bali.ewt.util.LocaleUtils;

/**
 * LWComponent provides various functionality required by most lightweight
 * components.  Things accomplished by LWComponent include:
 * <ul>
 *   <li> UI installation
 *   <li> Fill (background) painting
 *   <li> Frozen repaints
 *   <li> Printing support
 * </ul>
 *
 * <p>Unless there's a particular reason not to, normal EWT components should
 * extend LWComponent.
 *
 */
// ------------------------------------------------ Class LWComponent --

public class LWComponent
  extends PaintContextComponent
{
  //
  // Public methods
  //

  /**
   * Constructs a LWComponent.
   */
  public LWComponent()
  {
    // Install the look-and-feel the first time an LWComponent is created
    _tryInstallation();
  }

  /**
   * Prevents painting for repaint and paintImmediate calls on ourselves and
   * all of our children.
   *
   * This allows multiple paint calls to be combined into a single one.
   *
   * @see #unfreezeRepaints
   * @see #paintImmediately
   * @see #repaint
   *
   */
  public void freezeRepaints()
  {
    // Counts nesting levels. While the level is above zero, repaints on this component and its
    // LWComponent descendants are recorded instead of painted.
    _repaintFrozenLevel++;
  }

  /**
   * Returns the alignment, accounting for the reading direction.
   * If no alignment has been set (0), the alignment for the actual
   * reading direction is returned.
   *
   */
  public int getActualAlignment()
  {
    int alignment = getAlignment();
    // 0 means no alignment was set, and the reading direction then decides it.
    if ( alignment == 0 )
    {
      int readingDirection = getActualReadingDirection();
      alignment =
        LocaleUtils.getAlignmentForReadingDirection(readingDirection);
    }
    return alignment;
  }

  /**
   * Returns the reading direction.
   *
   * @return a value as defined by PaintContext
   * @see PaintContext#getReadingDirection()
   *
   */
  public int getActualReadingDirection()
  {
    return getPaintContext().getReadingDirection();
  }

  /**
   * Returns the physical alignment of this component.  Will return one of
   * the alignment enums from SwingConstants, or 0, which is the default
   * value.  0 indicates <em>use the default alignment</em>.
   *
   * @see #getActualAlignment
   * @see #setAlignment
   *
   */
  public int getAlignment()
  {
    return _alignment;
  }

  /**
   * Fetches the insets for ui's border.
   *
   * @see UIUtils#getInsets
   *
   */
  public final ImmInsets getBorderInsets()
  {
    return UIUtils.getInsets(this);
  }

  /**
   * {@inheritDoc}
   */
  public Dimension getDocumentSize(PaintContext pc, Dictionary settings)
  {
    return getSize();
  }

  /**
   * Returns the fill Painter painted behind the component.
   *
   * @return fill Painter
   * @see #setFill
   *
   */
  public Painter getFill()
  {
    return _fill;
  }

  /**
   * {@inheritDoc}
   */
  public Rectangle getPageBounds(PaintContext pc, Dictionary settings,
                                 int pageWidth, int pageHeight,
                                 int pageX, int pageY)
  {
     return new Rectangle(pageX, pageY, pageX, pageY);
  }

  /**
   * {@inheritDoc}
   */
  public PaintContext getPrintPaintContext(Graphics gFallback)
  {
    // The print context takes its font metrics from this Graphics, so it is required.
    if (gFallback == null)
      throw new IllegalArgumentException();

    return new PrintContext(gFallback);
  }

  /**
   * Paints both the component's children and it's foreground, by calling
   * super's paintChildren then paintOverChildren.
   *
   * @see JComponent#paint
   * @see PaintContextComponent#paintChildren
   * @see #paintOverChildren
   *
   */
  protected void paintChildren(Graphics g)
  {
    super.paintChildren(g);
    // Runs after the children so subclasses can draw on top of them.
    this.paintOverChildren(g);
  }

  /**
   * Update the component.  This method will
   * <ul>
   *   <li> invoke PaintContextComponent's paintComponent if there is a UI,
   *        or else paint the background if the component is opaque
   *   <li> paint the fill
   * </ul>
   *
   * @see JComponent#paintComponent
   * @see PaintContextComponent#paintComponent
   *
   */
  protected void paintComponent(Graphics g)
  {
    // Without a UI delegate, an opaque component still gets its background filled. The fill then
    // paints over it across the full bounds, border area included.
    if (ui != null)
      super.paintComponent(g);
    else if (isOpaque())
      UIUtils.fillBackground(g, this);

    Painter fill = getFill();
    if (fill != null)
      fill.paint(getPaintContext(), g, 0, 0, getWidth(), getHeight());
  }

  /**
   * Invokes paintImmediately inside it's border.
   *
   * @see #paintImmediately(int, int, int, int)
   * @see #repaintInterior()
   * @see #freezeRepaints
   *
   */
  public final void paintImmediateInterior()
  {
    ImmInsets borderInsets = getBorderInsets();
    this.paintImmediately(borderInsets.left,
                          borderInsets.top,
                          getWidth()  - (borderInsets.left  +
                                         borderInsets.right),
                          getHeight() - (borderInsets.top   +
                                         borderInsets.bottom));
  }

  /**
   * Invokes paintImmediately inside it's border.
   *
   * @see #paintImmediately(int, int, int, int)
   * @see #repaintInterior(int, int, int, int)
   *
   */
  public final void paintImmediateInterior(int x, int y,
                                           int width, int height)
  {
    ImmInsets borderInsets = getBorderInsets();
    // x and y are relative to the interior's origin; width and height are not clipped to the
    // interior.
    this.paintImmediately(x + borderInsets.left, y + borderInsets.top,
                          width, height);
  }

  /**
   * Paints the region immediately, unless repaints are frozen on this
   * component or on an LWComponent parent, in which case the region is
   * recorded and painted when repaints are unfrozen.
   *
   * @param x the horizontal location
   * @param y the vertical location
   * @param width the width to be painted
   * @param height the height to be painted
   * @see #freezeRepaints
   *
   */
  public void paintImmediately(int x, int y, int width, int height)
  {
    // The sync flag sends the region to the damage that is painted immediately on unfreeze.
    if ( !_addFrozenDamage(x, y, width, height, true) )
      super.paintImmediately(x, y, width, height);
  }

  /**
   * Paints the part of the component that is over the children.
   *
   */
  protected void paintOverChildren(Graphics g)
  {
  }

  /**
   * {@inheritDoc}
   */
  public void printPage(PaintContext pc, Dictionary settings, Graphics g)
  {
    print(g);
  }

  /**
   * Invoked by processEvent; passes the event on to the superclass.
   *
   */
  protected void processEventImpl(AWTEvent e)
  {
    super.processEvent(e);
  }

  /**
   * LWComponent overrides this to ensure that all repaint and paintImmediate
   * calls on the component AND all of it's children are frozen when
   * freezeRepaints has been called on this component.
   *
   * @param tm milliseconds to wait befor repainting
   * @param x  the x location to repaint
   * @param y  the y location to repaint
   * @param width the width to repaint
   * @param height the height to repaint
   *
   * @see #freezeRepaints
   */
  public void repaint(long tm, int x, int y, int width, int height)
  {
    // A frozen region is recorded as asynchronous damage, and the delay tm is not kept.
    if ( !_addFrozenDamage(x, y, width, height, false) )
      super.repaint(tm, x, y, width, height);
  }

  /**
   * Invokes repaint inside it's border.
   *
   * This does not paint synchronously, to force a synchronized repaint call
   * paintImmediateInterior().
   *
   * @see #paintImmediateInterior()
   * @see #repaintInterior(int, int, int, int)
   * @see #repaint()
   *
   * @see LWComponent#paintImmediately(int,int,int,int)
   * @see LWComponent#freezeRepaints
   */
  public final void repaintInterior()
  {
    // Example: a 100x50 component with insets left 2, right 3, top 4, bottom 1 repaints
    // (2,4,95,45).
    ImmInsets borderInsets = getBorderInsets();
    this.repaint(borderInsets.left,
                 borderInsets.top,
                 getWidth()  - (borderInsets.left + borderInsets.right),
                 getHeight() - (borderInsets.top  + borderInsets.bottom));
  }

  /**
   * Invokes repaint inside it's border.
   *
   * This does not paint synchronously, to force a synchronized repaint call
   * paintImmediateInterior(int, int, int, int).
   *
   * @see #paintImmediateInterior()
   * @see #repaintInterior(int, int, int, int)
   * @see #repaint()
   *
   * @see LWComponent#paintImmediately(int,int,int,int)
   * @see LWComponent#freezeRepaints
   */
  public final void repaintInterior(int x, int y, int width, int height)
  {
    ImmInsets borderInsets = getBorderInsets();
    // x and y are relative to the interior's origin; width and height are not clipped to the
    // interior.
    this.repaint(x + borderInsets.left, y + borderInsets.top, width, height);
  }

  /**
   * Explicitly specify the physical alignment of the component.  Will accept
   * one of the alignment enums from SwingConstants.CENTER, LEFT, RIGHT.
   *
   * @see #getActualAlignment
   * @see #getAlignment
   */
  public void setAlignment(int alignment)
  {
    _alignment = alignment;
  }

  /**
   * Sets the fill Painter painted behind the component.
   *
   * @param fill Painter, use null to remove.
   * @see #getFill
   *
   */
  public void setFill(Painter fill)
  {
    _fill = fill;
    // Repaints so that the new or removed fill shows.
    repaint();
  }

  /**
   * Unfreezes painting.  This signals that repaint/paintImmediately should
   * work normally, and causes the regions damaged while painting was
   * frozen to be damaged and possibly repainted.
   *
   * @see #freezeRepaints
   * @see #paintImmediately
   * @see #repaint
   */
  public void unfreezeRepaints()
  {
    _repaintFrozenLevel--;

    // Freezes nest, and only the unfreeze that brings the level back to zero flushes. Every
    // freezeRepaints needs exactly one matching unfreezeRepaints.
    if ( _repaintFrozenLevel == 0 )
    {
      /*
       * Take the recorded damage under the lock and clear it, then paint
       * outside of the lock.
       */
      Rectangle damage;
      Rectangle syncDamage;

      // The damage is taken and cleared under the same lock that _addFrozenDamage records under.
      synchronized (this)
      {
        damage = _frozenDamage;
        _frozenDamage = null;
        syncDamage = _frozenSyncDamage;
        _frozenSyncDamage = null;
      }

      // Paint all syncronized damage
      if ( syncDamage != null )
      {
        // Overlapping sync and async damage are merged so the area is painted only once. The union
        // is clipped to the visible rect and painted synchronously, and the async repaint is
        // dropped. Example: sync (0,0,10,10) and async (5,5,10,10) give (0,0,15,15); with a
        // visible rect of (0,0,12,20) the painted area is (0,0,12,15).
        if ( ( damage != null ) && syncDamage.intersects(damage) )
        {
          syncDamage.add(damage);
          // computeVisibleRect overwrites damage with the visible rect; its old value is already
          // folded into syncDamage.
          this.computeVisibleRect(damage);
          _intersectRect(syncDamage, damage, syncDamage);
          damage = null;
        }

        this.paintImmediately(syncDamage.x, syncDamage.y,
                              syncDamage.width, syncDamage.height);
      }

      if ( damage != null )
      {
        this.repaint (damage.x, damage.y, damage.width, damage.height);
      }

    }

  }

  /**
   * {@inheritDoc}
   */
  public void updateUI()
  {
    // Leaves ui null, so paintComponent takes the opaque-background path.
    setUI(null);
  }

  //
  // Protected methods
  //

  /**
   * Forwards all events to processEventImpl.
   */
  protected final void processEvent(AWTEvent event)
  {
    // Final so that subclasses override processEventImpl instead. An override that skips
    // super.processEventImpl stops normal listener dispatch.
    processEventImpl(event);
  }

  //
  // Privates
  //

  private int             _alignment = 0;
  private int             _repaintFrozenLevel;
  private Rectangle       _frozenDamage;
  private Rectangle       _frozenSyncDamage;
  private PaintContext    _borderContext;
  private Painter         _fill;
  private static boolean  _sInstalled = false;

  private boolean _addFrozenDamage (int x, int y, int width, int height,
                                    boolean sync)
  {
    boolean isFrozen;

    // The region goes to the nearest LWComponent parent, translated by this component's location
    // into the parent's coordinates. The walk stops at the first parent that is not an
    // LWComponent. Example: region (5,5) in a child at (20,30) is recorded as (25,35) in the
    // parent.
    if ( _repaintFrozenLevel == 0 )
    {
      // Not frozen here - check whether an LWComponent parent is frozen.
      Container parent = getParent();
      isFrozen = ( parent instanceof LWComponent ) &&
        ( (LWComponent)parent)._addFrozenDamage( x + getX (),
                                                 y + getY(),
                                                 width, height, sync );
    }
    else
    {
      // Things are currently frozen
      Rectangle newDamage = new Rectangle(x, y, width, height);
      synchronized ( this )
      {
        // The level may have changed before the lock was taken
        isFrozen = ( _repaintFrozenLevel != 0);
        if ( isFrozen )
        {
          // Synchronous and asynchronous damage are kept apart so unfreezing can paint the first
          // immediately and only schedule the second. Each holds the bounding union of its
          // regions, not their exact shape.
          Rectangle damage = sync ? _frozenSyncDamage : _frozenDamage;
          // Add this update into any existing damage
          if ( damage == null )
            damage = newDamage;
          else
            damage.add(newDamage);

          if ( sync )
            _frozenSyncDamage = damage;
          else
            _frozenDamage = damage;
        }
      }
    }
    // True means the region was recorded and the caller must not paint it now.
    return isFrozen;
  }

  //
  // Stores the intersection of rr1 and rr2 in rOut.
  //
  private static void _intersectRect
                        (Rectangle rOut, Rectangle rr1, Rectangle rr2)
  {
    int x1 = rr1.x;
    int x2 = x1 + rr1.width;
    int y1 = rr1.y;
    int y2 = y1 + rr1.height;
    int x3 = rr2.x;
    int x4 = x3 + rr2.width;
    int y3 = rr2.y;
    int y4 = y3 + rr2.height;

    // Takes the larger left and top edges and the smaller right and bottom edges. With disjoint
    // inputs the width or height comes out zero or negative.
    rOut.x = ((x1 >= x3) ?
              x1 : x3);
    rOut.y = ((y1 >= y3) ?
              y1 : y3);
    rOut.width = (((x2 <= x4) ?
                   x2 : x4) -
                  rOut.x);
    rOut.height = (((y2 <= y4) ?
                    y2 : y4) -
                   rOut.y);
  }

  private static void _tryInstallation()
  {
    if ( _sInstalled )
      return;

    // The flag is set before installing, so a failing installation is reported once and not
    // retried by later constructors.
    _sInstalled = true;
    try
    {
      EWTLookAndFeel.installEWTLookAndFeel();
    }
    catch ( Exception e )
    {
      System.err.println("Could not install EWT look-and-feel:");
      e.printStackTrace();
    }
  }

  /**
   * PrintContext provides the PaintContext used by EWT components
   * when they draw during the print process.
   */
  private class PrintContext
    extends PaintContextProxy
  {
    public PrintContext(Graphics gFallback)
    {
      _printGraphics = gFallback;
    }

    public FontMetrics getFontMetrics(Font font)
    {
      return _printGraphics.getFontMetrics(font);
    }

    protected PaintContext getPaintContext()
    {
      // Everything except font metrics and paint state comes from the component's live paint
      // context.
      return LWComponent.this.getPaintContext();
    }

    public int getPaintState()
    {
      // Printing always reports paint state 0, whatever the component's current state.
      return 0;
    }

    private Graphics _printGraphics;
  }

  /**
   * Clips the rectangle to the visible area of this component.
   */
  public final void clipToParents(Rectangle r)
  {
    Rectangle visible = new Rectangle();
    computeVisibleRect(visible);
    _intersectRect(r, r, visible);
  }
}
