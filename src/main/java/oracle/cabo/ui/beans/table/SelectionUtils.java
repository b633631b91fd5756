package oracle.cabo.ui.beans.table;

import oracle.cabo.share.data.DataObject;
import oracle.cabo.share.data.DataObjectList;

/**
 * Utility functions used to help deliver and handle *Selection beans.
 */
class SelectionUtils
{
  // do not instantiate this class
  private SelectionUtils()
  {
  }

  /**
   * Retrieves the index of the selected record.
   * A return value of -1 indicates that no such object is selected.
   * @param selection  the DataObject holding the "selected" value.
   */
  public static int getSelectedIndex(DataObject selection)
  {
    // Any non-null value counts, and its string form must parse as an int, e.g. "3" gives 3;
    // otherwise NumberFormatException is thrown.
    Object o = selection.selectValue("selected");
    if (o != null)
    {
      return Integer.parseInt(o.toString());
    }
    return -1;
  }

  /**
   * Retrieves the indexes of the selected records.
   * @param selection  the DataObjectList whose items are checked for a
   *                   "selected" value.
   */
  public static int[] getSelectedIndices(DataObjectList selection)
  {
    int length = selection.getLength();
    // Sized for every item being selected, then trimmed; with items 0 and 2 of 4 selected the
    // result is {0, 2}.
    int[] selectedItems = new int[length];
    int selectedCount = 0;
    for (int i = 0; i < length; i++)
    {
      // Here any non-null value other than Boolean.FALSE marks selection; the value itself is
      // never parsed, unlike getSelectedIndex.
      Object o = selection.getItem(i).selectValue("selected");
      if (o != null && !Boolean.FALSE.equals(o))
      {
        selectedItems[selectedCount] = i;
        selectedCount++;
      }
    }

    if (selectedCount > 0)
    {
      int[] ret = new int[selectedCount];
      System.arraycopy(selectedItems, 0, ret, 0, selectedCount);
      return ret;
    }
    else
    {
      // An empty list or no selected item yields a zero-length array, never null.
      return new int[0];
    }
  }
}
