/*
 * The contract Shuttle relies on for each side: selection queries drive button enabling, item
 * listeners from ItemSelectable trigger refreshes, and items leave one picker and enter the other
 * as Transferable arrays.
 */
package oracle.ewt.shuttle;

import java.awt.Component;
import java.awt.ItemSelectable;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionListener;

/**
 * One side of a shuttle: items can be selected, taken out and put in as Transferables.
 */
public interface ToMultiItemPicker extends ItemSelectable
{
  Component getComponent();
  void addActionListener(ActionListener l);
  void removeActionListener(ActionListener l);
  /**
   * Shuttle removes items from the source only when this returns true.
   */
  boolean addSelectedItems(Transferable[] items);
  boolean canAcceptFlavors(DataFlavor[] flavors);
  DataFlavor[] getSupportedDataFlavors();
  Transferable[] getSelectedItems();
  Transferable[] getAllSelectableItems();
  void removeSelectedItems();
  void removeAllSelectableItems();
  void deselectAll();
  boolean isItemSelected();
  boolean isSelectableItemPresent();
  boolean isReorderable();
  boolean isSelectionUpwardlyMobile();
  boolean isSelectionDownwardlyMobile();
  void moveSelectionUp();
  void moveSelectionDown();
}
