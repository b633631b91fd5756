/*
 * Fills the wizard's welcome page by overriding WelcomePanel's getters: a strip image loaded
 * relative to this class, a localized title, an introductory sentence and a body component. Each
 * getContent call builds a new body, a vertical box of three left-aligned instruction labels, each
 * preceded by a 15-pixel strut.
 */
package oracle.dss.queryBuilder;

import java.awt.Component;
import java.awt.Image;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.panel.WelcomePanel;

/**
 * Welcome panel shown by the query builder wizard.
 */
public class QueryBuilderWelcomePanel extends WelcomePanel {
  public QueryBuilderWelcomePanel() {
    super ();
  }

  public Image getImage() {
    return Utils.getImageResource(this, "images/welcomeStrip.gif");
  }

  public String getTitle() {
    return DefaultBuilderContext.getIntlString("titleWelcome");
  }

  /**
   * Returned as fixed English text, unlike the title, which is localized.
   */
  public String
  getWelcomeInformation() {
    return "This wizard will allow you to choose the content and layout of your table.";
  }

  /**
   * The panel and labels all use LEFT_ALIGNMENT so BoxLayout lines them up on one left edge; mixed
   * alignments would offset them.
   */
  public Component
  getContent() {
    JLabel informationLabel1    = null;
    JLabel informationLabel2    = null;
    JLabel informationLabel3    = null;

    JPanel customContent = new JPanel();
    customContent.setLayout(new BoxLayout(customContent, BoxLayout.Y_AXIS));
    customContent.setAlignmentX(LEFT_ALIGNMENT);
    informationLabel1 = new JLabel("First choose the measures you would like to see in your table.",
      SwingConstants.LEFT);
    informationLabel1.setAlignmentX(LEFT_ALIGNMENT);
    informationLabel2 = new JLabel("Then use the Favorite, Values, and Conditions tools to pick the values you want to see in your table.",
      SwingConstants.LEFT);
    informationLabel2.setAlignmentX(LEFT_ALIGNMENT);
    informationLabel3 = new JLabel("Finally, use the layout preview to organize your table.",
      SwingConstants.LEFT);
    informationLabel3.setAlignmentX(LEFT_ALIGNMENT);
    customContent.add(Box.createVerticalStrut(15));
    customContent.add(informationLabel1);
    customContent.add(Box.createVerticalStrut(15));
    customContent.add(informationLabel2);
    customContent.add(Box.createVerticalStrut(15));
    customContent.add(informationLabel3);

    return customContent;
  }
}
