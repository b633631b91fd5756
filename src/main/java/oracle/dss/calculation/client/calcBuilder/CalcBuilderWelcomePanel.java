/*
 * Supplies the welcome page of the calculation builder: an image, a localized title and
 * introduction, and a content panel listing four localized steps, each with the same bullet icon.
 * The content uses a vertical BoxLayout with 15-pixel struts before, between and after the labels,
 * plus trailing glue, so the list stays at the top and any extra height collects below it.
 */
package oracle.dss.calculation.client.calcBuilder;

import java.awt.Component;
import java.awt.Image;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.panel.WelcomePanel;

public class CalcBuilderWelcomePanel extends WelcomePanel
{
  public Image getImage()
  {
    return CalcBuilderUtils.getImageResource(this, "images/calc.gif");
  }

  public String getTitle()
  {
		return DefaultBuilderContext.getIntlString("CALCBUILDER_WELCOMETITLE");
  }

  public String getWelcomeInformation()
  {
		return DefaultBuilderContext.getIntlString("CALCBUILDER_WELCOMEINFO");
  }

  /**
   * Builds a new panel on every call; the bullet image is loaded once per call and shared by all
   * four labels.
   */
  public Component getContent()
  {
    JLabel label1 = null;
    JLabel label2 = null;
    JLabel label3 = null;
    JLabel label4 = null;
    JPanel content = null;

    // bullet icon
    ImageIcon icon = new ImageIcon(CalcBuilderUtils.getImageResource(this, "images/bullet.gif"));

    // layout the panel
    content = new JPanel();
    content.setLayout(new BoxLayout(content, BoxLayout.Y_AXIS));
    // Left alignment on the panel and on each label keeps BoxLayout from centering labels of
    // different widths.
    content.setAlignmentX(JPanel.LEFT_ALIGNMENT);

    label1 = new JLabel(DefaultBuilderContext.getIntlString("CALCBUILDER_WELCOMESTEP1"),
        icon, JLabel.LEFT);
    label1.setAlignmentX(JPanel.LEFT_ALIGNMENT);

    label2 = new JLabel(DefaultBuilderContext.getIntlString("CALCBUILDER_WELCOMESTEP2"),
        icon, JLabel.LEFT);
    label2.setAlignmentX(JPanel.LEFT_ALIGNMENT);

    label3 = new JLabel(DefaultBuilderContext.getIntlString("CALCBUILDER_WELCOMESTEP3"),
        icon, JLabel.LEFT);
    label3.setAlignmentX(JPanel.LEFT_ALIGNMENT);

    label4 = new JLabel(DefaultBuilderContext.getIntlString("CALCBUILDER_WELCOMESTEP4"),
        icon, JLabel.LEFT);
    label4.setAlignmentX(JPanel.LEFT_ALIGNMENT);

    content.add(Box.createVerticalStrut(15));
    content.add(label1);
    content.add(Box.createVerticalStrut(15));
    content.add(label2);
    content.add(Box.createVerticalStrut(15));
    content.add(label3);
    content.add(Box.createVerticalStrut(15));
    content.add(label4);
    content.add(Box.createVerticalStrut(15));
    content.add(Box.createVerticalGlue());

    return content;
  }
}
