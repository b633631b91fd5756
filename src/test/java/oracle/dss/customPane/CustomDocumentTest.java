/*
 * Builds a custom document of plain text and token-marked runs and checks where getNextTokenLoc
 * moves from a given offset.
 */
package oracle.dss.customPane;

import static org.junit.Assert.assertEquals;

import javax.swing.text.SimpleAttributeSet;

import org.junit.Test;

/** Tab in a custom pane moves the caret to the start of the next token of its document. */
public class CustomDocumentTest
{
  /**
   * Marks a run as a token through a "token" attribute that carries its name.
   */
  private static SimpleAttributeSet token(String name)
  {
    SimpleAttributeSet a = new SimpleAttributeSet();
    a.addAttribute("token", name);
    return a;
  }

  /** Text "ab" followed by the tokens "+" and "cd": the one-character token is not skipped. */
  @Test
  public void nextTokenStopsAtOneCharacterToken()
  {
    CustomDocument doc = new CustomDocument();
    doc.insertStringEx(0, "ab", SimpleAttributeSet.EMPTY);
    doc.insertStringEx(2, "+", token("plus"));
    doc.insertStringEx(3, "cd", token("cd"));
    // Offsets are "ab" at 0 to 1, "+" at 2 and "cd" at 3 to 4.
    assertEquals(2, doc.getNextTokenLoc(0));
    assertEquals(3, doc.getNextTokenLoc(2));
  }
}
