/*
 * Sets out what a builder dialog needs from each page. That covers identity and tab display,
 * building the UI, activation and moving data in and out, checking content, and sharing content
 * and the builder context. It also covers the page's container and listeners for panel events, and
 * cleanup when the page is no longer used.
 */
package oracle.dss.datautil.gui.panel;

import java.awt.Component;
import java.awt.Image;

import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.panel.event.PanelEventListener;

/**
 * A page of a builder dialog: the dialog activates it, moves data in and out
 * with updateData and asks validateContents before it leaves the page.
 */
public interface StandardPanel
{
  public String getId();

  public String getTitle();

  public Image getImage();

  /**
   * Returning false means the UI could not be built; DefaultStandardPanel then skips loading and
   * tries again on the next activation.
   */
  public boolean initUIContent();

  /** bToPanel true loads the panel from the content, false stores it back. */
  public boolean updateData(boolean bToPanel);

  public boolean setActive(boolean active);

  public boolean validateContents(Object content);

  public Object getPanelContent();

  public void setPanelContent(Object content);

  public BuilderContext getBuilderContext();

  public void setBuilderContext(BuilderContext context);

  public Component getContainer();

  public void setContainer(Component container);

  public void addPanelEventListener(PanelEventListener l);

  public void removePanelEventListener(PanelEventListener l);

  public void cleanup();
}
