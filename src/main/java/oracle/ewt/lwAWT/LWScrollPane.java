/*
 * Wraps a Swing JScrollPane that fills this container's centre, so the one scrolled component
 * lives in its viewport and the scroll bars are exposed as AWT Adjustables.
 */
package oracle.ewt.lwAWT;

import java.awt.Adjustable;
import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JScrollPane;

/**
 * Lightweight scroll pane around one component (a Swing JScrollPane inside).
 */
public class LWScrollPane extends LWContainer
{
  public static final int SCROLLBARS_AS_NEEDED = 0;
  public static final int SCROLLBARS_ALWAYS = 1;
  public static final int SCROLLBARS_NEVER = 2;

  public LWScrollPane()
  {
    this(SCROLLBARS_AS_NEEDED);
  }

  public LWScrollPane(int scrollbarDisplayPolicy)
  {
    super(new BorderLayout());
    _pane = new JScrollPane();
    // Both bars share one policy; any value other than SCROLLBARS_ALWAYS or SCROLLBARS_NEVER,
    // unknown ones included, leaves them as needed.
    int v = JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, h = JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED;
    if (scrollbarDisplayPolicy == SCROLLBARS_ALWAYS)
    {
      v = JScrollPane.VERTICAL_SCROLLBAR_ALWAYS;
      h = JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS;
    }
    else if (scrollbarDisplayPolicy == SCROLLBARS_NEVER)
    {
      v = JScrollPane.VERTICAL_SCROLLBAR_NEVER;
      h = JScrollPane.HORIZONTAL_SCROLLBAR_NEVER;
    }
    _pane.setVerticalScrollBarPolicy(v);
    _pane.setHorizontalScrollBarPolicy(h);
    super.add(_pane, BorderLayout.CENTER);
  }

  public void addScrollComponent(Component c)
  {
    // Setting the viewport view replaces any component added before, so the pane holds one at a
    // time.
    _pane.setViewportView(c);
  }

  public Component getScrollComponent()
  {
    return _pane.getViewport().getView();
  }

  public Adjustable getVAdjustable()
  {
    return _pane.getVerticalScrollBar();
  }

  public Adjustable getHAdjustable()
  {
    return _pane.getHorizontalScrollBar();
  }

  private JScrollPane _pane;
}
