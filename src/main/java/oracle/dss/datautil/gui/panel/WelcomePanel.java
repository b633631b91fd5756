/*
 * Builds its page from two subclass hooks: welcome text wrapped as HTML on top and an optional
 * content component filling the rest. Every instance answers the id "welcomePanel", whatever the
 * subclass.
 */
package oracle.dss.datautil.gui.panel;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JLabel;

/**
 * The first page of a builder wizard: an introduction and the builder's own
 * content below it.
 */
public abstract class WelcomePanel extends DefaultStandardPanel
{
  public WelcomePanel()
  {
    super();
  }

  public String getId()
  {
    return "welcomePanel";
  }

  public abstract String getWelcomeInformation();

  public abstract Component getContent();

  public boolean initUIContent()
  {
    // Clearing first lets the UI be rebuilt after m_bIsUIInited is reset without doubling the
    // children.
    removeAll();
    setLayout(new BorderLayout());
    // Wrapping the text in html lets the label render markup inside it.
    add(new JLabel("<html>" + getWelcomeInformation() + "</html>"), BorderLayout.NORTH);
    Component content = getContent();
    if (content != null)
      add(content, BorderLayout.CENTER);
    return true;
  }
}
