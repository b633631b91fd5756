/*
 * getComponent supplies the tab's body; TabbedPanel reads all three methods once, in its
 * constructor.
 */
package oracle.dss.datautil.gui;

import java.awt.Component;

import javax.swing.ImageIcon;

/**
 * A page of a TabbedPanel: the tab shows its title and icon.
 */
public interface TabbedPanelComponent
{
  public String getTitle();

  public ImageIcon getImageIcon();

  public Component getComponent();
}
