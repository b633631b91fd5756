/*
 * The base lightweight AWT component of the toolkit. paint draws the fill painter (or the
 * background colour), then the interior that subclasses draw, then the border painter over it,
 * then the children. The border painter's insets are the component's insets and bound the
 * interior. A nesting freeze count drops repaint requests until the last unfreeze, which repaints
 * once. The component also holds the tool tip value, the help book and topic with help listeners,
 * locale change notice, the accessible context, the UI delegate and a paint context that gives
 * painters the component's colours, font, state and data.
 */
package oracle.ewt.lwAWT;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.accessibility.AccessibleContext;

import oracle.ewt.dnd.DropTarget;
import oracle.ewt.event.HelpEvent;
import oracle.ewt.event.HelpListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

/**
 * Lightweight component of the toolkit, kept on an AWT lightweight Container: a border painter and a
 * fill painter around the interior, help book/topic, tool tip value and repaint freezing.
 */
public class LWComponent extends Container implements javax.accessibility.Accessible
{
  public static final int READING_DIRECTION_DEFAULT = 0;
  public static final int READING_DIRECTION_LEFT_TO_RIGHT = 1;
  public static final int READING_DIRECTION_RIGHT_TO_LEFT = 2;

  public LWComponent()
  {
    // Lightweight components take no focus unless a subclass turns it back on.
    setFocusable(false);
  }

  public Painter getBorderPainter()
  {
    return _borderPainter;
  }

  public void setBorderPainter(Painter painter)
  {
    _borderPainter = painter;
    // Invalidated because the insets, and so the layout of children, come from the border painter.
    invalidate();
    repaint();
  }

  public Painter getFill()
  {
    return _fill;
  }

  public void setFill(Painter fill)
  {
    _fill = fill;
    repaint();
  }

  /** The paint context of this component: its colours, font and paint data. */
  public PaintContext getPaintContext()
  {
    // A new context each call, with no data of its own, so painters get paint data through
    // getPaintData(key).
    return new ComponentPaintContext(this, null);
  }

  /** Data a painter asks for through the paint context (the text of a label ...). */
  protected Object getPaintData(Object key)
  {
    return null;
  }

  /** State bits for painters (PaintContext.STATE_*): disabled, focused. */
  protected int getPaintState()
  {
    int s = isEnabled() ? 0 : PaintContext.STATE_DISABLED;
    // Example: disabled and focused gives STATE_DISABLED | STATE_FOCUSED.
    return hasFocus() ? s | PaintContext.STATE_FOCUSED : s;
  }

  public ImmInsets getBorderInsets()
  {
    Painter p = getBorderPainter();
    return (p == null) ? new ImmInsets(0, 0, 0, 0) : p.getInsets(getPaintContext());
  }

  public Insets getInsets()
  {
    // The border insets become the AWT insets, so layout managers keep children inside the border.
    return getBorderInsets();
  }

  public Dimension getInnerSize()
  {
    Rectangle r = getInnerBounds();
    return new Dimension(r.width, r.height);
  }

  public int getInnerWidth()
  {
    return getInnerBounds().width;
  }

  public Rectangle getInnerBounds()
  {
    ImmInsets i = getBorderInsets();
    // Width and height are clamped at zero for a component smaller than its border.
    return new Rectangle(i.left, i.top, Math.max(0, getWidth() - i.left - i.right),
                         Math.max(0, getHeight() - i.top - i.bottom));
  }

  public void paint(Graphics g)
  {
    PaintContext pc = getPaintContext();
    // A fill painter wins over the background colour. With neither, the area is not cleared.
    if (_fill != null)
      _fill.paint(pc, g, 0, 0, getWidth(), getHeight());
    else if (isBackgroundSet())
    {
      g.setColor(getBackground());
      g.fillRect(0, 0, getWidth(), getHeight());
    }
    Rectangle r = getInnerBounds();
    // The interior is drawn before the border, so the border paints over any overflow, and
    // super.paint draws the children on top of both.
    paintInterior(g, r.x, r.y, r.width, r.height);
    if (_borderPainter != null)
      _borderPainter.paint(pc, g, 0, 0, getWidth(), getHeight());
    super.paint(g);
  }

  protected void processEvent(java.awt.AWTEvent e)
  {
    // Subclasses extend processEventImpl rather than processEvent.
    processEventImpl(e);
  }

  /** Event processing; subclasses extend this and call super. */
  protected void processEventImpl(java.awt.AWTEvent e)
  {
    super.processEvent(e);
  }

  public void update(Graphics g)
  {
    // Skips AWT's clearing; paint fills the background itself.
    paint(g);
  }

  /** Lays out again this component and its parents. */
  public void revalidate()
  {
    // Validates only the direct parent, then repaints.
    invalidate();
    Container p = getParent();
    if (p != null)
      p.validate();
    repaint();
  }

  /** Paints the inside of the border; subclasses draw their content here. */
  protected void paintInterior(Graphics g, int x, int y, int width, int height)
  {
  }

  public void repaintInterior()
  {
    Rectangle r = getInnerBounds();
    repaint(r.x, r.y, r.width, r.height);
  }

  public void paintImmediate()
  {
    // Paints at once with the component's own Graphics, which is disposed afterwards; nothing
    // happens while the component is not showing.
    Graphics g = isShowing() ? getGraphics() : null;
    if (g != null)
    {
      paint(g);
      g.dispose();
    }
  }

  public void paintImmediateInterior()
  {
    // Paints the whole component, border included.
    paintImmediate();
  }

  public void freezeRepaints()
  {
    // Freezes nest. Example: two freezes and one unfreeze stay frozen; the second unfreeze
    // repaints once.
    _frozen++;
  }

  public void unfreezeRepaints()
  {
    // An unfreeze with no freeze active does nothing.
    if (_frozen > 0 && --_frozen == 0)
      repaint();
  }

  public boolean areRepaintsFrozen()
  {
    return _frozen > 0;
  }

  public void repaint(long tm, int x, int y, int width, int height)
  {
    // AWT sends the other repaint overloads here, so every request made while frozen is dropped
    // rather than queued.
    if (_frozen == 0)
      super.repaint(tm, x, y, width, height);
  }

  /** The tool tip: a String, or a ToolTipClient asked for the tip at the mouse. */
  public void setToolTipValue(Object value)
  {
    // The component is registered only once, when it gets its first non-null value. The client
    // reads _toolTipValue on each request, so later values take effect; after null, it reports no
    // site.
    if (_toolTipValue == null && value != null)
      oracle.ewt.popup.ToolTipManager.getToolTipManager().registerComponent(this, new oracle.ewt.popup.ToolTipClient()
      {
        public oracle.ewt.popup.ToolTipSite getToolTipSite(Component c, int x, int y)
        {
          Object v = _toolTipValue;
          if (v instanceof oracle.ewt.popup.ToolTipClient)
            return ((oracle.ewt.popup.ToolTipClient)v).getToolTipSite(c, x, y);
          // Any other value is shown over the whole bounds of the component.
          return (v == null) ? null : new oracle.ewt.popup.ToolTipSite(v, new Rectangle(0, 0, getWidth(), getHeight()));
        }
      });
    _toolTipValue = value;
  }

  public String getToolTipText()
  {
    return (_toolTipValue instanceof String) ? (String)_toolTipValue : null;
  }

  public Object getToolTipValue()
  {
    return _toolTipValue;
  }

  public void setHelpBook(String book)
  {
    _helpBook = book;
  }

  public String getHelpBook()
  {
    return _helpBook;
  }

  public void setHelpTopic(String topic)
  {
    _helpTopic = topic;
  }

  public String getHelpTopic()
  {
    return _helpTopic;
  }

  public synchronized void addHelpListener(HelpListener l)
  {
    // The manager is created on the first listener.
    if (_helpListeners == null)
      _helpListeners = new ListenerManager();
    _helpListeners.addListener(l);
  }

  public synchronized void removeHelpListener(HelpListener l)
  {
    if (_helpListeners != null)
      _helpListeners.removeListener(l);
  }

  /** Asks the help listeners of this component or its nearest parent to show the topic. */
  public void showHelp()
  {
    HelpEvent e = new HelpEvent(this, HelpEvent.HELP_REQUESTED, getHelpBook(), getHelpTopic());
    // Walks up through the parents. The first LWComponent with a listener manager gets the event
    // and the walk stops; if none has one, nothing happens.
    for (Component c = this; c != null; c = c.getParent())
    {
      if (c instanceof LWComponent && ((LWComponent)c)._helpListeners != null)
      {
        for (java.util.Enumeration en = ((LWComponent)c)._helpListeners.getListeners(); en.hasMoreElements();)
          ((HelpListener)en.nextElement()).helpRequested(e);
        return;
      }
    }
  }

  public void setMnemonicIndex(int index)
  {
    _mnemonicIndex = index;
    repaint();
  }

  public int getMnemonicIndex()
  {
    return _mnemonicIndex;
  }

  public void setAlignment(int alignment)
  {
    _alignment = alignment;
    repaint();
  }

  public int getAlignment()
  {
    return _alignment;
  }

  public void setReadingDirection(int direction)
  {
    _readingDirection = direction;
  }

  public int getReadingDirection()
  {
    return _readingDirection;
  }

  public int getActualReadingDirection()
  {
    if (_readingDirection != READING_DIRECTION_DEFAULT)
      return _readingDirection;
    // The default direction comes from the component orientation.
    return getComponentOrientation().isLeftToRight() ? READING_DIRECTION_LEFT_TO_RIGHT
                                                     : READING_DIRECTION_RIGHT_TO_LEFT;
  }

  /** A border: kept as the border painter. */
  public void setBorder(oracle.ewt.border.Border border)
  {
    setBorderPainter(border);
  }

  public void setLocale(java.util.Locale locale)
  {
    super.setLocale(locale);
    _checkLocale();
  }

  public void addNotify()
  {
    super.addNotify();
    _checkLocale();
  }

  /** Tells updateLocale when the effective locale differs from the last one seen (the first time too). */
  private void _checkLocale()
  {
    java.util.Locale now = oracle.ewt.util.LocaleUtils.getDefaultableLocale(this);
    // The first call finds _lastLocale null, so it always reports, with the new locale as both old
    // and new.
    if (now.equals(_lastLocale))
      return;
    java.util.Locale old = (_lastLocale != null) ? _lastLocale : now;
    _lastLocale = now;
    updateLocale(old, now);
  }

  /** Called when the locale changes; subclasses relabel themselves. */
  protected void updateLocale(java.util.Locale oldLocale, java.util.Locale newLocale)
  {
  }

  public DropTarget getEWTDropTarget()
  {
    return _dropTarget;
  }

  public void setEWTDropTarget(DropTarget target)
  {
    _dropTarget = target;
  }

  public AccessibleContext accessAccessibleContext()
  {
    return getAccessibleContext();
  }

  public AccessibleContext getAccessibleContext()
  {
    // Created on first request and kept.
    if (_accessible == null)
      _accessible = createAccessibleContext();
    return _accessible;
  }

  protected AccessibleContext createAccessibleContext()
  {
    return new oracle.ewt.access.AccessibleLWComponent(this);
  }

  /** Key of this component's UI delegate class in oracle.ewt.plaf, or null for none. */
  public Object getUIClassID()
  {
    return null;
  }

  public Object getUI()
  {
    return _ui;
  }

  /** The look and feel changed from oldLF: installs the UI delegate again. */
  protected void updateUI(oracle.ewt.LookAndFeel oldLF)
  {
    updateUI();
  }

  /** Installs the UI delegate named by getUIClassID(). */
  public void updateUI()
  {
    // The old delegate is uninstalled before the new one is installed; a null from UIManager
    // leaves the component with no delegate.
    if (_ui != null)
      _ui.uninstallUI(this);
    _ui = oracle.ewt.UIManager.getUI(this);
    if (_ui != null)
      _ui.installUI(this);
  }

  public boolean hasGlobalFocus()
  {
    Window w = javax.swing.SwingUtilities.getWindowAncestor(this);
    // True only when the component has focus and its window is the focused one.
    return hasFocus() && w != null && w.isFocused();
  }

  /** Paint context over a component, with optional paint data. */
  public static class ComponentPaintContext implements PaintContext
  {
    public ComponentPaintContext(Component c, Object data)
    {
      _c = c;
      _data = data;
    }

    public Color getPaintBackground()
    {
      return _c.getBackground();
    }

    public Color getPaintForeground()
    {
      // Disabled components paint in gray, whatever their foreground.
      return _c.isEnabled() ? _c.getForeground() : Color.gray;
    }

    public Font getPaintFont()
    {
      Font f = _c.getFont();
      // With no font set, Dialog plain 12 is used.
      return (f != null) ? f : new Font("Dialog", Font.PLAIN, 12);
    }

    public FontMetrics getFontMetrics(Font f)
    {
      return _c.getFontMetrics(f);
    }

    public Object getPaintData(Object key)
    {
      // Data given to the constructor is returned for every key, ahead of the component's own
      // paint data.
      if (_data != null)
        return _data;
      return (_c instanceof LWComponent) ? ((LWComponent)_c).getPaintData(key) : null;
    }

    public int getPaintState()
    {
      if (_c instanceof LWComponent)
        return ((LWComponent)_c).getPaintState();
      // For a plain AWT component only the disabled bit is reported.
      return _c.isEnabled() ? 0 : STATE_DISABLED;
    }

    public int getPaintAlignment()
    {
      return (_c instanceof LWComponent) ? ((LWComponent)_c).getAlignment() : 0;
    }

    private Component _c;
    private Object _data;
  }

  private java.util.Locale _lastLocale;
  private AccessibleContext _accessible;
  private oracle.ewt.plaf.ComponentUI _ui;
  private Painter _borderPainter;
  private Painter _fill;
  /**
   * The freeze depth; repaints go through only at zero.
   */
  private int _frozen;
  private Object _toolTipValue;
  private String _helpBook;
  private String _helpTopic;
  private ListenerManager _helpListeners;
  /**
   * -1 means no mnemonic is set.
   */
  private int _mnemonicIndex = -1;
  private int _alignment;
  private int _readingDirection;
  private DropTarget _dropTarget;
}
