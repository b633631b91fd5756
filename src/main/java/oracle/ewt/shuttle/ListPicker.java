/*
 * Adapts an LWList of strings to the ToMultiItemPicker operations, so items can be added, removed,
 * reordered and read as Transferable objects. Incoming Transferables must offer
 * DataFlavor.stringFlavor, with data that is a String or a String[]. Outgoing items are
 * StringSelection objects. The constructor attaches the picker as item, action and key listener on
 * the list. Events from the list are re-issued with the picker as source to listeners held in
 * AWTEventMulticaster chains, and an Enter key press becomes an action event. When the sort flag
 * is set, each insertion re-sorts the whole list with one static, collator-based comparator.
 */
package oracle.ewt.shuttle;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.text.Collator;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;
import oracle.bali.share.sort.StringComparator;
import oracle.ewt.lwAWT.LWList;

/**
 * 
 * <p>An implementation of ToMultiItemPicker backed by a normal LWList (Lightweight List). </p>
 */
public class ListPicker
  implements ToMultiItemPicker, ItemListener, ActionListener, KeyListener
{
  /**
   * Creates a ListPicker object.
   * @param list a list from which a Transferable may be generated
   */
    public ListPicker(LWList list)
  {
    // A null list is rejected before any listener is attached, so _list is never null afterwards.
    if(list == null)
      throw new IllegalArgumentException();

    _list = list;

    _list.addItemListener(this);
    _list.addActionListener(this);
    _list.addKeyListener(this);

    // _sort still holds its default false here, because setSortItems cannot have run yet, so this
    // sorts only when a subclass overrides getItemsSorted.
    if(getItemsSorted())
      sortItems();
  }
  
  /**
   * Returns false for a null array, or as soon as a non-null Transferable offers no flavor that
   * canAcceptFlavors accepts. Null entries are skipped, so an empty or all-null array passes.
   */
  private boolean _checkFlavorCompatibility(Transferable[] flavors)
  {
    if(flavors == null)
      return false;

    int flavorCount = flavors.length;

    for(int i = 0; i < flavorCount; i++)
    { 
      Transferable flavor =  flavors[i];

      if(flavor != null)
      {
        if(!canAcceptFlavors(flavor.getTransferDataFlavors()))
          return false;
      }
    }

    return true;
  }

  /**
   * Returns a reference to the comparator. If one is not yet created,
   * creates a new Comparator based on the locale for the default country.
   * @return Comparator A comparator for the default locale.
   * @see Comparator
   */
  private Comparator _getComparator()
  {
    // Built once on first use and kept in a static field, so every ListPicker shares one
    // comparator built from the default-locale Collator.
    if (_sComparator == null)
      _sComparator = new StringComparator(Collator.getInstance());

    return _sComparator;
  }

  /**
   * A failed compatibility check adds nothing. A failure while reading a later Transferable
   * returns false with the strings from earlier Transferables already added.
   */
  private boolean _insertItems(Transferable[] flavors)
  {
    if(!_checkFlavorCompatibility(flavors))
      return false;

    int flavorCount = flavors.length;
    // Starting at the current count makes select(index) hit each newly added row. With three items
    // and data {"a","b"}, rows 3 and 4 are added and selected.
    int index       = _list.getItemCount();

    // Each return path below unfreezes before leaving, so the list is not left frozen.
    _list.freezeRepaints();

    for(int i = 0; i < flavorCount; i++)
    { 
      Transferable flavor =  flavors[i];

      if(flavor != null && flavor.isDataFlavorSupported(DataFlavor.stringFlavor))
      {
        String[] strings = null;
        Object   data    = null;

        // Getting string[] data.
        try
        {
          data = flavor.getTransferData(DataFlavor.stringFlavor);

          // A StringSelection returns a single String for stringFlavor, so items from
          // getSelectedItems or getAllSelectableItems take the catch path below and are wrapped.
          strings = (String[])data;
        }
        catch(ClassCastException cce)
        {
          // The data may be a single String rather than a String[];
          // if so, wrap it into a String[]

          if(data instanceof String)
          {
            strings = new String[1];
            strings[0] = (String)data;
          }
          else
          {
            // Any other data type aborts the batch, and strings from earlier Transferables stay in
            // the list.
            _list.unfreezeRepaints();
            return false;
          }
        }
        catch(UnsupportedFlavorException ufe)
        {
          _list.unfreezeRepaints();
          return false;
        }
        catch(IOException ioe)
        {
          _list.unfreezeRepaints();
          return false;
        }
    
        for(int j = 0; j < strings.length; j++)
        {
          _list.add(strings[j]);
          _list.select(index); 

          index++;
        }
      }
    }

    if(getItemsSorted())
      sortItems();

    _list.unfreezeRepaints();

    return true;
  }

  /**
   * Scans for the smallest and largest selected index instead of relying on the array order. With
   * five items and {1,4} selected, up gives true and down gives false; no selection gives false.
   */
  private boolean _isSelectionMobile(boolean up)
  {
    /*
      counting selected items
    */

    int[] indeces       = _list.getSelectedIndexes();
    int   length        = (indeces == null) ? 0 : indeces.length;
    int   smallestIndex = 0;
    int   largestIndex  = 0;

    if(length != 0)
    {
      smallestIndex = indeces[0];
      largestIndex  = indeces[length-1];

      for(int i = 0; i < length; i++)
      {
        if(indeces[i] < smallestIndex)
          smallestIndex = indeces[i];

        if(indeces[i] > largestIndex)
          largestIndex = indeces[i];
      }

      return (up) ? (smallestIndex != 0) : (largestIndex != _list.getItemCount()-1);
    }

    return false;
  }

  /**
   * Moves all of the selected items either up or down one position.
   * @param up true if the selection should be moved up in the list; false if it should be moved down
   */
  private void _moveSelection(boolean up)
  {
    /*
      counting selected items
    */

    int[] indeces = _list.getSelectedIndexes();
    int   length  = (indeces == null) ? 0 : indeces.length;

    if(length > 0)
    {
      // The block scan below expects ascending indices and walks them from the largest.
      Sort.qSort(indeces, length, true);

      try
      {
        // Freezing inside the try lets the finally unfreeze even if a list call throws.
        _list.freezeRepaints();

        String selItem;

        for(int i = length-1; i >= 0; i--)
        {
          // calculate block size
          int block = 1;
          int start = indeces[i];
          int end;

          // Extends the run downward while neighbours differ by one. Afterwards start is the
          // block's first index and block is its size; {2,3,4,7} yields the block 7 first, then
          // the block 2 to 4.
          for(end = i; end > 0 && indeces[end]-indeces[end-1] == 1; end--)
          {
            block++;
            start--;
          }

          // Expects the move to be possible, as _isSelectionMobile reports, since up uses start-1
          // and down uses start+block.
          if(up)
          {
            // Each pass pulls the block's current last item to start-1. With A B C D E and block
            // C..E, the list becomes A E B C D, then A D E B C, then A C D E B.
            for(int k = start+block-1; k >= start; k--)
            {
              selItem = _list.getItem(start+block-1);
              _list.remove(start+block-1);
              _list.add(selItem, start-1);
              _list.select(start-1);
            }
          }
          else
          {
            // Each pass moves the block's current first item to start+block. With A B C D E and
            // block B..C, the list becomes A C D B E, then A D B C E.
            for(int k = 0; k < block; k++)
            {
              selItem = _list.getItem(start);
              _list.remove(start);
              _list.add(selItem, start+block);
              _list.select(start+block);
            }
          }

          // With the loop's i--, this lands on the index below the block. For block 2..4 in
          // {2,3,4,7}, i goes to 0, then -1, and the loop ends.
          i = i - block + 1;
        }
      }
      finally
      {
        _list.unfreezeRepaints();
      }
    }
  }

  /**
   * Keeps the event's id, command and modifiers but makes this picker the source. With no
   * listeners the event is dropped.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (_actionListener != null)
      _actionListener.actionPerformed(new ActionEvent(this,  
                                                      e.getID(), 
                                                      e.getActionCommand(), 
                                                      e.getModifiers()));
  }

  /**
   * On the first listener, the remove-then-add pair re-attaches this picker after
   * removeActionListener may have detached it, without registering it twice while the
   * constructor's registration remains. The key listener is included because keyPressed feeds the
   * same listeners.
   */
  public void addActionListener(ActionListener l)
  {
    if (_actionListener == null)
    {
      _list.removeActionListener(this);
      _list.removeKeyListener(this);
      _list.addActionListener(this);
      _list.addKeyListener(this);
    }

    _actionListener = AWTEventMulticaster.add(_actionListener, l);
  }

  public void addItemListener(ItemListener l)
  {
    if (_itemListener == null)
    {
      _list.removeItemListener(this);
      _list.addItemListener(this);
    }

    _itemListener = AWTEventMulticaster.add(_itemListener, l);
  }

  public boolean addSelectedItems(Transferable[] tran)
  {
    return _insertItems(tran);
  }

  /**
   * True when any offered flavor equals a supported one, which means only stringFlavor. An empty
   * array gives false, and flavors must not be null.
   */
  public boolean canAcceptFlavors(DataFlavor[] flavors)
  {
    DataFlavor[] supported  = sSupportedFlavors;
    int          src        = flavors.length;
    int          dst        = supported.length;

    for(int i = 0; i < src; i++)
    {
      for(int j = 0; j < dst; j++)
      {
        if(flavors[i].equals(supported[j]))
          return true;
      }
    }

    return false;
  }

  public void deselectAll()
  {
    /*
      counting selected items
    */

    int[] indeces = _list.getSelectedIndexes();
    int   length  = (indeces == null) ? 0 : indeces.length;

    /*
      deselecting...
    */

    for(int i = 0; i < length; i++)
      _list.deselect(indeces[i]);
  }

  /**
   * Wraps every item, selected or not, and returns null when the list gives no item array.
   */
  public Transferable[] getAllSelectableItems()
  {
    String[] strings = _list.getItems();

    if(strings != null)
    {
      int                 length           = strings.length;
      StringSelection[]   stringSelections = new StringSelection[length];

      for(int i = 0; i < length; i++)
        stringSelections[i] = new StringSelection(strings[i]);

      return stringSelections;
    }

    return null;
  }

  public Component getComponent()
  {
    return _list;
  }

  public boolean getItemsSorted()
  {
    return _sort;
  }

  public LWList getList()
  {
    return _list;
  }

  public Transferable[] getSelectedItems()
  {
    String[] strings = _list.getSelectedItems();

    if(strings != null)
    {
      int               length           = strings.length;
      StringSelection[] stringSelections = new StringSelection[length];

      for(int i = 0; i < length; i++)
        stringSelections[i] = new StringSelection(strings[i]);

      return stringSelections;
    }

    return null;
  }

  public Object[] getSelectedObjects()
  {
    return (getSelectedItems());
  }

  /**
   * Callers get the shared static array itself, the same one canAcceptFlavors reads.
   */
  public DataFlavor[] getSupportedDataFlavors()
  {
    return sSupportedFlavors;
  }

  public boolean isItemSelected()
  {
    int[] indeces = _list.getSelectedIndexes();

    if(indeces != null)
      return indeces.length != 0;

    return false;
  }

  /**
   * Always true, because moveSelectionUp and moveSelectionDown reorder the list in place.
   */
  public boolean isReorderable()
  {
    return true;
  }

  public boolean isSelectableItemPresent()
  {
    return _list.getItemCount() != 0;
  }

  public boolean isSelectionDownwardlyMobile()
  {
    return _isSelectionMobile(false);
  }

  public boolean isSelectionUpwardlyMobile()
  {
    return _isSelectionMobile(true);
  }

  public void itemStateChanged(ItemEvent e)
  {
    if (_itemListener != null)
      _itemListener.itemStateChanged(
        new ItemEvent(this, e.getID(), e.getItem(),  e.getStateChange()));
  }

  public  void keyPressed (KeyEvent e)
  {
    // Only Enter produces an event, an ACTION_PERFORMED with a null command; keyReleased and
    // keyTyped ignore all keys.
    if(e.getKeyCode() == KeyEvent.VK_ENTER && _actionListener != null)
      _actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
  }

  public  void keyReleased (KeyEvent e)
  {
  }

  public  void keyTyped (KeyEvent e)
  {
  }

  public void moveSelectionDown()
  {
    _moveSelection(false);
  }

  public void moveSelectionUp()
  {
    _moveSelection(true);
  }

  public void removeActionListener(ActionListener l)
  {
    _actionListener = AWTEventMulticaster.remove(_actionListener, l);

    // Once the chain is empty, list action and key events stop reaching this picker until
    // addActionListener re-attaches it.
    if (_actionListener == null)
    {
      _list.removeActionListener(this);
      _list.removeKeyListener(this);
    }
  }

  public void removeAllSelectableItems()
  { 
    _list.freezeRepaints();
    _list.removeAll();
    _list.unfreezeRepaints();
  }

  public void removeItemListener(ItemListener l)
  {
    _itemListener = AWTEventMulticaster.remove(_itemListener, l);

    if (_itemListener == null)
      _list.removeItemListener(this);
  }

  public void removeSelectedItems()
  {
    // Removes by item text rather than by index, walking the selected strings from the last one.
    String[] items  = _list.getSelectedItems();
    int      length = (items == null) ? 0 : items.length;

    _list.freezeRepaints();

    for(int i = length-1; i >= 0; i--)
    {
      String item = items[i];
      _list.remove(item);
    }

    _list.unfreezeRepaints();
  }

  public void setSortItems(boolean sort)
  {
    // Only stores the flag. Current items are not reordered until the next insertion through
    // _insertItems.
    _sort = sort;
  }

  /**
   * Sorts the items in the list alphabetically. The comparison is based on the default country and
   * language.
   */
  protected synchronized void sortItems()
  {
    // Copies the items out, empties the list, sorts the copy and adds the strings back in order.
    // It does not freeze repaints itself; _insertItems calls it while frozen.
    String[] strings = _list.getItems();
    int length = strings.length;

    _list.removeAll();
    Sort.qSort(strings,length,_getComparator());

    for(int i = 0; i < length; i++)
      _list.add(strings[i]);
  }

  private LWList          _list;
  /**
   * Null when no action listener is registered.
   */
  private ActionListener  _actionListener;
  private ItemListener    _itemListener;
  /**
   * Read by getItemsSorted, so sorting stays off until setSortItems(true).
   */
  private boolean         _sort;

  /**
   * Static. Used to sort via the main body of the list component.
   *
   * @associates Comparator
   */
  private static Comparator           _sComparator;

  private final static DataFlavor[]   sSupportedFlavors  =
  {
    DataFlavor.stringFlavor
  };
}
