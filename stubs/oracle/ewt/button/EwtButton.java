// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): button with a label and/or an image (a Swing JButton inside,
// with the toolkit's narrow side margins).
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
    getPeer().setMargin(new java.awt.Insets(2, 6, 2, 6));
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
