// Stand-in for oracle.bali.ewt.statusBar.StatusBar of the Swing toolkit: a row of items along the
// bottom of a window, separated by etched lines.
package oracle.bali.ewt.statusBar;

import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class StatusBar extends JPanel
{
  public StatusBar()
  {
    super(new FlowLayout(FlowLayout.LEADING, 4, 1));
    setBorder(BorderFactory.createEtchedBorder());
  }
}
