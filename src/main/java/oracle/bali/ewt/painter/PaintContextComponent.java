/*
 * Gives a component a PaintContext whose keyed data comes from its overridable getPaintData.
 */
package oracle.bali.ewt.painter;

import javax.swing.JComponent;

/**
 * A JComponent that paints through Painters with its own PaintContext. The context reads the
 * component's colors and font, and its keyed data from getPaintData.
 */
public class PaintContextComponent extends JComponent
{
  /** The context stored on the component, or a JPaintContext over it. */
  public PaintContext getPaintContext()
  {
    // A context that JPaintContext finds for the component wins; otherwise one forwarding context
    // is built on first use and cached.
    PaintContext pc = JPaintContext.getPaintContext(this);
    if (pc == null)
    {
      if (_context == null)
      {
        _context = new JPaintContext(this)
        {
          public Object getPaintData(Object key)
          {
            return PaintContextComponent.this.getPaintData(key);
          }
        };
      }
      pc = _context;
    }
    return pc;
  }

  /** The look-and-feel defaults for painting this component. */
  public javax.swing.UIDefaults getUIDefaults()
  {
    return getPaintContext().getPaintUIDefaults();
  }

  /** Data painters ask for by key; none by default. */
  protected Object getPaintData(Object key)
  {
    return null;
  }

  /**
   * Transient, so it is not serialized and is rebuilt on demand after deserialization.
   */
  private transient PaintContext _context;
}
