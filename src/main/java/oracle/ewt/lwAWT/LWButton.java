/*
 * Push button under the lightweight-toolkit name; each constructor passes its label and image
 * straight to PushButton.
 */
package oracle.ewt.lwAWT;

import java.awt.Image;

import oracle.ewt.button.PushButton;

/**
 * Lightweight push button.
 */
public class LWButton extends PushButton
{
  public LWButton()
  {
  }

  public LWButton(String label)
  {
    super(label);
  }

  public LWButton(Image image)
  {
    super(image);
  }

  public LWButton(String label, Image image)
  {
    super(label, image);
  }
}
