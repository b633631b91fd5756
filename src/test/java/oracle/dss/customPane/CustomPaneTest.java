package oracle.dss.customPane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JTextPane;
import javax.swing.KeyStroke;

import org.junit.Test;

/** The keys a custom pane binds. */
public class CustomPaneTest
{
  /** A custom pane's Enter binding stays its own: Enter in an ordinary text pane still breaks the line. */
  @Test
  public void enterInOrdinaryPaneAfterCustomPane()
  {
    new CustomPane();
    JTextPane plain = new JTextPane();
    plain.setText("ab");
    plain.setCaretPosition(1);
    // the action the pane's key bindings give Enter, as Swing looks it up for a key press
    Object binding = plain.getInputMap().get(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
    plain.getActionMap().get(binding).actionPerformed(new ActionEvent(plain, ActionEvent.ACTION_PERFORMED, null));
    assertEquals("a\nb", plain.getText());
  }

  /** A range that runs past the end is refused and leaves the document parsing as it types. */
  @Test
  public void replaceRangePastTheEndKeepsAutoParse()
  {
    CustomPane pane = new CustomPane();
    assertFalse(pane.replaceRange("x", 0, 5));
    assertTrue(pane.getCustomDocument().getAutoParse());
  }
}
