/*
 * A JScrollPane with its no-view and single-view constructors and no behavior of its own.
 */
package oracle.bali.ewt.scrolling;

import java.awt.Component;

import javax.swing.JScrollPane;

/**
 * The toolkit's scroll pane.
 */
public class EWTScrollPane extends JScrollPane
{
  public EWTScrollPane()
  {
  }

  public EWTScrollPane(Component view)
  {
    super(view);
  }
}
