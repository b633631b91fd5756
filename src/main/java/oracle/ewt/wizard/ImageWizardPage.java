/*
 * Builds a page whose content panel has the image label on the west and a replaceable interactive
 * component in the centre.
 */
package oracle.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Image;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;

/**
 * Wizard page with an image at the left of its interactive area.
 */
public class ImageWizardPage extends WizardPage
{
  public ImageWizardPage()
  {
    this(null, null);
  }

  public ImageWizardPage(Component interactiveArea, Image image)
  {
    super(new LWContainer(new BorderLayout(10, 10)));
    _panel = (LWContainer)getContent();
    _imageLabel = new LWLabel(image);
    _panel.add(_imageLabel, BorderLayout.WEST);
    setInteractiveArea(interactiveArea);
  }

  public void setImage(Image image)
  {
    _imageLabel.setImage(image);
  }

  public Image getImage()
  {
    return _imageLabel.getImage();
  }

  public void setInteractiveArea(Component c)
  {
    // The old area is removed first so the centre holds at most one component; a null argument
    // leaves it empty, and validate lays out the panel again.
    if (_area != null)
      _panel.remove(_area);
    _area = c;
    if (c != null)
      _panel.add(c, BorderLayout.CENTER);
    _panel.validate();
  }

  public Component getInteractiveArea()
  {
    return _area;
  }

  private LWContainer _panel;
  private LWLabel _imageLabel;
  private Component _area;
}
