/*
 * Picks both scroll bar policies once, in the constructor: both appear as needed by default, and
 * neither is ever shown when the flag is false.
 */
package oracle.dss.util.gui.layout;

import java.awt.Component;

import javax.swing.JScrollPane;

/**
 * Scroll pane of one area of the layout Crosstab; without scroll bars when
 * bScrollBars is false (the row area scrolls with the grid).
 */
public class CrosstabScrollPane extends JScrollPane
{
  public CrosstabScrollPane(Component view)
  {
    this(view, true);
  }

  public CrosstabScrollPane(Component view, boolean bScrollBars)
  {
    super(view, bScrollBars ? VERTICAL_SCROLLBAR_AS_NEEDED : VERTICAL_SCROLLBAR_NEVER,
          bScrollBars ? HORIZONTAL_SCROLLBAR_AS_NEEDED : HORIZONTAL_SCROLLBAR_NEVER);
  }
}
