/*
 * Top-level AWT frame for the toolkit's lightweight components. It paints a fill painter or its
 * background colour under its children and uses container-order focus traversal. It also stores a
 * help book, topic and provider, and a reading direction that sets the component orientation.
 */
package oracle.ewt.lwAWT;

import java.awt.ContainerOrderFocusTraversalPolicy;
import java.awt.Frame;
import java.awt.Graphics;

import oracle.ewt.painter.Painter;

/**
 * Top-level frame for lightweight components, with an optional fill painter behind them,
 * help book/topic and reading direction.
 */
public class BufferedFrame extends Frame
{
  public BufferedFrame()
  {
    this("");
  }

  public BufferedFrame(String title)
  {
    super(title);
    // Tab goes through the components in container order, the toolkit's Swing-based fields among them
    setFocusTraversalPolicy(new ContainerOrderFocusTraversalPolicy());
  }

  public void setFill(Painter fill)
  {
    _fill = fill;
    repaint();
  }

  public Painter getFill()
  {
    return _fill;
  }

  public void paint(Graphics g)
  {
    // The painter covers the whole frame from 0,0 before the children are drawn over it.
    if (_fill != null)
      _fill.paint(new LWComponent.ComponentPaintContext(this, null), g, 0, 0, getWidth(), getHeight());
    else
    {
      g.setColor(getBackground());
      g.fillRect(0, 0, getWidth(), getHeight());
    }
    super.paint(g);
  }

  public void update(Graphics g)
  {
    // Skips the default clearing before paint, since paint already covers the whole area.
    paint(g);
  }

  public void setHelpBook(String book)
  {
    _helpBook = book;
  }

  public String getHelpBook()
  {
    return _helpBook;
  }

  /** The help system object that shows this window's book and topic. */
  public void setHelpProvider(Object provider)
  {
    _helpProvider = provider;
  }

  public Object getHelpProvider()
  {
    return _helpProvider;
  }

  public void setHelpTopic(String topic)
  {
    _helpTopic = topic;
  }

  public String getHelpTopic()
  {
    return _helpTopic;
  }

  public void setReadingDirection(int direction)
  {
    _readingDirection = direction;
    // Only the right-to-left constant gives right-to-left orientation, and any other value becomes
    // left-to-right, but the getter returns the stored value unchanged.
    setComponentOrientation(direction == LWComponent.READING_DIRECTION_RIGHT_TO_LEFT
                            ? java.awt.ComponentOrientation.RIGHT_TO_LEFT
                            : java.awt.ComponentOrientation.LEFT_TO_RIGHT);
  }

  public int getReadingDirection()
  {
    return _readingDirection;
  }

  private Painter _fill;
  private String _helpBook, _helpTopic;
  private Object _helpProvider;
  private int _readingDirection;
}
