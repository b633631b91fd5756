// Stand-in for oracle.bali.ewt.wizard.ImageWizardPage of the Swing toolkit: a wizard page with a
// watermark image at the left and a title above the interactive area.
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ImageWizardPage extends WizardPage
{
  public ImageWizardPage()
  {
    this(new JPanel(), null, null);
  }

  public ImageWizardPage(Component interactiveArea, Image watermark, String title)
  {
    super(_compose(interactiveArea, watermark, title), title);
    _interactive = interactiveArea;
  }

  public Component getInteractiveArea() { return _interactive; }

  private static Component _compose(Component area, Image watermark, String title)
  {
    JPanel p = new JPanel(new BorderLayout(8, 8));
    if (watermark != null) p.add(new JLabel(new ImageIcon(watermark)), BorderLayout.WEST);
    if (title != null) p.add(new JLabel(title), BorderLayout.NORTH);
    if (area != null) p.add(area, BorderLayout.CENTER);
    return p;
  }

  private final Component _interactive;
}
