/*
 * Describes a page that can sit as a tab of a TabbedPanel, since it extends TabbedPanelComponent,
 * and whose items can be read, inserted or removed. A focus listener and a mouse listener let its
 * owner react to selections on the page; setActive and validateContents take the same forms as
 * those of StandardPanel.
 */
package oracle.dss.datautil.gui;

import java.awt.Image;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;

/**
 * One side's page of a Shuttle: items are moved from the selected items of an
 * available page into the current selected page.
 */
public interface ShuttleComponent extends TabbedPanelComponent
{
  public Object[] getSelectedItems();

  public Object[] getAllItems();

  public void insertItems(Object[] items);

  public void removeSelectedItems();

  public void removeAllItems();

  public void clearSelection();

  public boolean isSelectableItemPresent();

  public Image getImage();

  public boolean setActive(boolean active);

  public boolean validateContents(Object o);

  /** The listener hears the page take the focus (a new selection in it). */
  public void registerFocusListener(FocusListener l);

  /** The listener hears the clicks on the page's items. */
  public void registerMouseListener(MouseListener l);
}
