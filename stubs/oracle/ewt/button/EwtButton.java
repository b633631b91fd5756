// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): button with a label and/or an image (a Swing JButton inside).
package oracle.ewt.button;

import java.awt.Image;

import javax.swing.JButton;

import oracle.ewt.lwAWT.AbstractButton;

public class EwtButton extends AbstractButton
{
  public EwtButton()
  {
    this("");
  }

  public EwtButton(String label)
  {
    super(new JButton(label));
  }

  public EwtButton(Image image)
  {
    this("");
    setImage(image);
  }

  public EwtButton(String label, Image image)
  {
    this(label);
    setImage(image);
  }
}
