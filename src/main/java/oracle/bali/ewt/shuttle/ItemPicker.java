/*
 * The contract Shuttle drives on each side: it places getComponent, reads selection state to
 * enable its buttons, and moves items as Transferables between two pickers.
 */
package oracle.bali.ewt.shuttle;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;

/**
 * One side of a shuttle: a component whose items can be selected, taken out and put in.
 * Action events report a double click (move the selection); property changes report selection
 * changes.
 */
public interface ItemPicker
{
  public Component getComponent();
  public boolean isSelectableItemPresent();
  public boolean isItemSelected();
  public void deselectAll();
  /**
   * In move mode Shuttle removes items from the source only when this returns true.
   */
  public boolean addSelectedItems(Transferable[] items);
  public void removeSelectedItems();
  public void removeAllSelectableItems();
  public Transferable[] getSelectedItems();
  public Transferable[] getAllSelectableItems();
  public DataFlavor[] getSelectionDataFlavors();
  public boolean canAcceptFlavors(DataFlavor[] flavors);
  public void addActionListener(ActionListener l);
  public void removeActionListener(ActionListener l);
  public void addPropertyChangeListener(PropertyChangeListener l);
  public void removePropertyChangeListener(PropertyChangeListener l);
}
