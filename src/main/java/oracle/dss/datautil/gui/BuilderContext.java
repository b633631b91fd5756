/*
 * Describes the dialog a builder runs in, its wizard or tabbed mode, its title and size, and which
 * of its panels are shown.
 */
package oracle.dss.datautil.gui;

import java.awt.Dimension;
import java.util.Vector;

/**
 * The context of a builder (query builder, calculation builder): the dialog
 * it runs in, its mode, title, size and which panels it shows.
 */
public interface BuilderContext extends GuiContext
{
  public BuilderDialog getContainer();

  /** "wizard" or "tabbed". */
  public String getMode();

  public String getTitle();

  public Dimension getSize();

  public Vector getPanelList();

  public boolean isPanelVisible(String id);

  public boolean setPanelVisible(String id, boolean visible);
}
