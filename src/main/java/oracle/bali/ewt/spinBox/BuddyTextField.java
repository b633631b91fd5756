package oracle.bali.ewt.spinBox;

import javax.swing.JTextField;

/**
 * A buddy for a SpinBox that displays text.
 */
public class BuddyTextField extends JTextField
  implements SpinBuddy
{
  //----------------------------Constructors-----------------------------------
  public BuddyTextField()
  {
  }
  
  public BuddyTextField(int columns)
  {
    super(columns);
  }

  //---------------------------Public Methods----------------------------------
  /**
   * Sets the value to toString() of the input.  If the new value is the same
   * as the old, the text field's value is left as is.  Implementers should
   * go out of their way to display the text as a string.  If a different
   * component would display text better, it should be used instead, or else
   * the underlying model should provide something that can be displayed
   * in an existing buddy.
   */
  public void setValue(Object value)
  {
    // value must not be null, since toString is called on it directly.
    String str = value.toString();
    String current = getText();
    // Leaving unchanged text alone keeps the current selection and avoids needless document
    // changes.
    if (!str.equals(current))
    {
      setText(str);
      // Select all the new text so pressing a button wipes out editing.
      selectAll();
    }
  }

  public void updateUI()
  {
    // These are reapplied after every look-and-feel change, which would otherwise reset them. A
    // null foreground makes AWT use the parent's colour.
    super.updateUI();
    setEditable(false);
    setBorder(null);
    setOpaque(true);
    setForeground(null);
  }
}
