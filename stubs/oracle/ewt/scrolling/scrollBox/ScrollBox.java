// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): scrolls one content component (a Swing scroll pane inside).
// Display policies: 0 as needed, 1 always, 2 never.
package oracle.ewt.scrolling.scrollBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

import oracle.ewt.EwtComponent;

public class ScrollBox extends EwtComponent
{
  public static final int DISPLAY_AS_NEEDED = 0;
  public static final int DISPLAY_ALWAYS = 1;
  public static final int DISPLAY_NEVER = 2;

  public ScrollBox()
  {
    this(null, DISPLAY_AS_NEEDED, DISPLAY_AS_NEEDED);
  }

  public ScrollBox(Component content)
  {
    this(content, DISPLAY_AS_NEEDED, DISPLAY_AS_NEEDED);
  }

  public ScrollBox(Component content, int hPolicy, int vPolicy)
  {
    setLayout(new BorderLayout());
    _pane = new JScrollPane();
    add(_pane, BorderLayout.CENTER);
    setHDisplayPolicy(hPolicy);
    setVDisplayPolicy(vPolicy);
    setContent(content);
  }

  public void setContent(Component c)
  {
    _content = c;
    _pane.setViewportView(c);
  }

  public Component getContent()
  {
    return _content;
  }

  public void setHDisplayPolicy(int p)
  {
    _pane.setHorizontalScrollBarPolicy(p == DISPLAY_ALWAYS ? ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS
                                       : p == DISPLAY_NEVER ? ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER
                                       : ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
  }

  public void setVDisplayPolicy(int p)
  {
    _pane.setVerticalScrollBarPolicy(p == DISPLAY_ALWAYS ? ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS
                                     : p == DISPLAY_NEVER ? ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER
                                     : ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
  }

  public Point getScrollPosition()
  {
    return _pane.getViewport().getViewPosition();
  }

  public void setScrollPosition(int x, int y)
  {
    _pane.getViewport().setViewPosition(new Point(x, y));
  }

  public Dimension getViewPortSize()
  {
    return _pane.getViewport().getExtentSize();
  }

  public Dimension getContentSize()
  {
    return (_content == null) ? new Dimension() : _content.getPreferredSize();
  }

  public void addHAdjustmentListener(java.awt.event.AdjustmentListener l)
  {
    _pane.getHorizontalScrollBar().addAdjustmentListener(l);
  }

  public void addVAdjustmentListener(java.awt.event.AdjustmentListener l)
  {
    _pane.getVerticalScrollBar().addAdjustmentListener(l);
  }

  public void removeHAdjustmentListener(java.awt.event.AdjustmentListener l)
  {
    _pane.getHorizontalScrollBar().removeAdjustmentListener(l);
  }

  public void removeVAdjustmentListener(java.awt.event.AdjustmentListener l)
  {
    _pane.getVerticalScrollBar().removeAdjustmentListener(l);
  }

  public void invalidateCanvas()
  {
    if (_content != null)
      _content.invalidate();
    _pane.revalidate();
    repaint();
  }

  private JScrollPane _pane;
  private Component _content;
}
