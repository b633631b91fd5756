/*
 * Checks that ShuttleLayout links the focus order from the from-list to the first focusable
 * component inside the to-header. To find it, the layout searches through nested containers that
 * refuse focus.
 */
package oracle.bali.ewt.shuttle;

import static org.junit.Assert.assertSame;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.junit.Test;

/**
 * The Tab order that the shuttle layout links between its parts.
 */
public class ShuttleLayoutTest
{
  /** The button sits two panels deep in the header, and neither panel takes the focus. */
  @Test
  public void tabReachesAButtonNestedInAHeader()
  {
    JButton list = new JButton("list");
    JButton headerButton = new JButton("header");
    JPanel inner = new JPanel();
    // Both panels are made unfocusable, so the search must go down two levels to reach the button.
    inner.setFocusable(false);
    inner.add(headerButton);
    JPanel header = new JPanel();
    header.setFocusable(false);
    header.add(inner);

    // The link is checked straight after addLayoutComponent, without any layout pass.
    ShuttleLayout layout = new ShuttleLayout(new Shuttle());
    layout.addLayoutComponent(ShuttleLayout.FROM_LIST, list);
    layout.addLayoutComponent(ShuttleLayout.TO_HEADER, header);

    // getNextFocusableComponent reads the older Swing focus link that is set on the list.
    assertSame(headerButton, list.getNextFocusableComponent());
  }
}
