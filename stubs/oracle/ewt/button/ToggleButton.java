// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): button that stays pressed; in a check box group only one is.
package oracle.ewt.button;

import java.awt.Image;

import javax.swing.JToggleButton;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;

public class ToggleButton extends LWCheckbox
{
  public ToggleButton()
  {
    this("");
  }

  public ToggleButton(String label)
  {
    super(new JToggleButton(label), null);
  }

  public ToggleButton(Image image)
  {
    this("");
    setImage(image);
  }
}
