// Stand-in for oracle.bali.dbUI.viewBuilder.ViewBuilderLinkPainter of the query-builder widgets:
// draws a link as lines between the centers of its end components' boxes.
package oracle.bali.dbUI.viewBuilder;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import oracle.ewt.painter.PaintContext;

public class ViewBuilderLinkPainter
{
  public ViewBuilderLinkPainter(ViewBuilderLink link)
  {
    _link = link;
  }

  public ViewBuilderLink getLink() { return _link; }

  /** Where each end is, in canvas pixels; by default the component bounds this painter was told. */
  public void setEndBounds(Rectangle source, Rectangle destination)
  {
    _source = source;
    _destination = destination;
    invalidate();
  }

  public Rectangle getBounds(PaintContext context)
  {
    if (_source == null || _destination == null) return new Rectangle();
    return _source.union(_destination);
  }

  public Dimension getMinimumSize(PaintContext context) { return getBounds(context).getSize(); }

  /** Whether (x, y) is within 3 pixels of the line. */
  public boolean contains(PaintContext context, int x, int y)
  {
    if (_source == null || _destination == null) return false;
    return Line2D.ptSegDist(_source.getCenterX(), _source.getCenterY(),
                            _destination.getCenterX(), _destination.getCenterY(), x, y) <= 3;
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    if (_source == null || _destination == null) return;
    g.setColor(_link.isSelected() ? Color.blue : _link.isActive() ? Color.black : Color.gray);
    g.drawLine((int)_source.getCenterX(), (int)_source.getCenterY(),
               (int)_destination.getCenterX(), (int)_destination.getCenterY());
  }

  public void invalidate() { _changes.firePropertyChange("bounds", null, null); }

  public void cleanup() { _source = _destination = null; }

  public void addPropertyChangeListener(PropertyChangeListener l) { _changes.addPropertyChangeListener(l); }
  public void removePropertyChangeListener(PropertyChangeListener l) { _changes.removePropertyChangeListener(l); }

  private final ViewBuilderLink _link;
  private Rectangle _source;
  private Rectangle _destination;
  private final PropertyChangeSupport _changes = new PropertyChangeSupport(this);
}
