package oracle.dss.datautil.gui;

import java.awt.Image;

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
}
