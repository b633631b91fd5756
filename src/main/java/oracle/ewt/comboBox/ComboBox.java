package oracle.ewt.comboBox;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.accessibility.AccessibleContext;

import oracle.bali.share.sort.Sort;
import oracle.bali.share.sort.StringComparator;
import oracle.ewt.access.AccessibleContextProxy;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.plaf.ComboBoxUI;
import oracle.ewt.util.ImmInsets;

/**
 * ComboBox is a light-weight choice with an optional text field editor
 * in which the user can type custom text.
 */
public class ComboBox
  extends LWChoice
{
  // ========================================================================
  // CONSTANT DECLARATIONS
  // ========================================================================

  /** The index value indicating that the user's custom selection is used. */
  public static final int USER_TEXT = -1;


  // ========================================================================
  // INSTANCE VARIABLE DECLARATIONS
  // ========================================================================

  private int           _selectedIndex;
  /**
   * True while the editor holds typed text that has not been submitted. Until _updateUserText
   * runs, _selectedIndex and _userText do not reflect that text.
   */
  private boolean       _dirty;
    
  private boolean       _isEditable;
  private boolean       _isEditing;

  private LWTextField   _editor;
  private String        _userText;
  /**
   * Every DESELECTED event reports this item. It is recorded when an edit starts and replaced on
   * each select or submit.
   */
  private String        _lastSelection = "";


  // ========================================================================
  // CONSTRUCTOR METHODS
  // ========================================================================

  /**
   * Create a ComboBox.
   */
  public ComboBox()
  {
    this(true);
  }
    
  /**
   * Create a ComboBox with a flag indicating if the text field is editable.
   */
  public ComboBox(boolean editable)
  {
    _isEditable = editable;
    _dirty = false;
    // _isEditable is assigned first so the flag already holds its final value while the UI is
    // installed. The class object is looked up once and cached in comboBoxClass.
    updateUI(comboBoxClass != null ?
                comboBoxClass :
                (comboBoxClass = classForName("oracle.ewt.comboBox.ComboBox")));
    // -1 is also USER_TEXT, so the index alone cannot tell "no item selected" from "custom text".
    _selectedIndex = -1;

    // No layout manager; the children are placed in doLayout
    super.setLayout(null);
  }



  // ========================================================================
  // PRIVATE METHODS
  // ========================================================================

  /**
   * Find index of a specified item.
   *
   * @param string The text associated with a specified item.
   *
   * @return Index of the specified item; otherwise -1 indicating it isn't.
   */
  private int _getItemIndex(String string)
  {
    int     count;
    int     index;

    // Iterate to find the specified item
    count = getItemCount();
    // Returns the first match, so among duplicate items the lowest index wins. A null string
    // throws NullPointerException.
    for (index = 0; index < count; index++) 
    {
      // ...return the index if an item matches
      if (string.equals(getItem(index)))
      {
        return index;
      }
    }

    return -1;
  }

  /**
   * Get custom user selection.
   *
   * @return The user's custom text, which may not correspond to any 
   * selections in the list.
   */
  private String _getUserText()
  {
    // ...if there's a pending edit, update the custom text
    if (_dirty)
    {
      _updateUserText();
    }

    // INVARIANT: either the text matches the pending edit, or it matches
    // the custom selection
    return _userText;
  }

  /**
   * Pass a focus event to this combo box's focus event processing.
   */
  void _postFocusEvent(FocusEvent focusEvent)
  {
    processFocusEvent(focusEvent);
  }

  /**
   * Process key event for arrow navigation. If there's no selection
   * when a key is pressed, the first item in the list is selected.
   * The user can advance up and down the list using the arrow keys. Using the
   * up arrow on the first item results in no further advancement.
   */
  void _processArrow(KeyEvent keyEvent,
                     boolean  up)
  {
    int                selectedIndex;
    // Stays -1, meaning "no move", when up is pressed on the first item or down on the last.
    int                nextIndex = -1;
    

    // Get the current selection
    selectedIndex = getSelectedIndex();

    // Find the next selected index with bounds checks
    if (selectedIndex == -1)
    {
      // With nothing selected, either arrow moves to the first item.
      if (getItemCount() > 0)
      {
        nextIndex = 0;
      }
    }
    else if (up == true)
    {
      if (selectedIndex > 0)
      {
        nextIndex = selectedIndex - 1;
      }
    }
    else
    {
      // Example: with 5 items and index 4 selected, down leaves nextIndex at -1, so no event fires
      // and the key is not consumed.
      if (selectedIndex < (getItemCount() - 1))
      {
        nextIndex = selectedIndex + 1;
      } 
    }


    // ...if the keypress represents a change in selection, fire an event
    if ((nextIndex != -1) && (nextIndex != selectedIndex))
    {
      // Clean up the previous selection
      if (selectedIndex == -1)
      {
          fireItemEvent(_lastSelection, ItemEvent.DESELECTED);
      }
      else
      {
        fireItemEvent(selectedIndex, ItemEvent.DESELECTED);
      }
      

      // Select the new value
      select(nextIndex);

      // Both DESELECTED events above must fire before select(), because select() overwrites the
      // _lastSelection they report.
      fireItemEvent(nextIndex, ItemEvent.SELECTED);

      // The key is consumed only when the selection actually moved, so an arrow at either end
      // still reaches other listeners.
      keyEvent.consume();

      // Update the drop-down button's enabled state
      updateButtonEnabled();
    }
  }

  /**
   * Respond to an Enter keystroke.  If the list is dropped, the Enter
   * keystroke is consumed and the list hidden. In any case, text edited
   * in the text editor is then submitted.
   */
  void _processEnter(KeyEvent keyEvent)
  {
    if (isDropDownVisible())
    {
      setDropDownVisible(false);
      keyEvent.consume();
    }

    // ...deselect item from menu if necessary and send item event to
    //    user text
    _submitUserText();
  }

  /**
   * Respond to an Escape keystroke.  If the list is dropped, the
   * escape keystroke is consumed and the menu hidden, but the
   * current selection is not updated.
   */
  void _processEscape(KeyEvent keyEvent)
  {
    if (isDropDownVisible())
    {
      setDropDownVisible(false);
      keyEvent.consume();
    }
  }

  /**
   * Set the "dirty" flag, indicating a text change that hasn't been
   * submitted.
   */
  void _setDirty(boolean dirty)
  {
    // When an edit commences, remember the current selection
    if (dirty && !_dirty)
    {
      // Only the clean-to-dirty transition records _lastSelection. Later keystrokes therefore keep
      // the selection that was current before the edit began.
      _lastSelection = getSelectedItem();
    }

    // On the transition from clean to dirty (or vice versa)...
    boolean lastDirty = _dirty;
    _dirty = dirty;
    // setEnabled(isEnabled()) re-applies the current state to the box and its editor. It runs only
    // on a real transition.
    if (lastDirty != _dirty)
    {
      // ...set the enabled state
      setEnabled(isEnabled());
    }
  }

  /**
   * Set the text shown by the editor. This happens when the item selection
   * changes.
   */
  private void _setText(String string)
  {
    LWTextComponent    lwTextComponent = getLWTextField();


    // Set the editor text and highlight the text
    lwTextComponent.setText(string);
    // With all text selected, the next keystroke replaces the shown text.
    lwTextComponent.selectAll();

    // Fire property changes to make access friendly
    AccessibleContext accessibleContext = accessAccessibleContext();
    if (accessibleContext != null)
    {
      // Passing null as the old value makes the change event fire even when the text is unchanged.
      accessibleContext.firePropertyChange(
        AccessibleContext.ACCESSIBLE_VISIBLE_DATA_PROPERTY,
        null,
        string);

      accessibleContext.firePropertyChange(
        AccessibleContext.ACCESSIBLE_TEXT_PROPERTY,
        null,
        string);
    }
  }

  /**
   * Set the user submitted text.
   */
  private void _setUserText(String userText)
  {
    _userText = userText;
    

    // ComboBox guarantees no null strings
    if (_userText == null)
    {
      _userText = "";
    }


    // Set the editor text if the combo box is editable
    if (isEditable())
    {
      // A non-editable box keeps its current _selectedIndex and editor text.
      _selectedIndex = USER_TEXT;
      _setText(userText);
    } 
  }

  /**
   * Start the edit mode and show the editor.
   */
  private void _startEdit()
  {
    LWComponent    lwComponent;
   
   
    // Ignore if already editing
    if (isEditing() == false)
    {
      // Set the editing state to true
      _isEditing = true;

      // Show the text editor field with the current selection
      lwComponent = getLWTextField();
      _setText(getSelectedItem());
      lwComponent.setVisible(true);
    }
  }

  /**
   * Text field editor that passes its focus, key and text events on to
   * the combo box.
   */
  private static class Field
    extends LWTextField
    implements KeyListener
  {
    /**
     * The field listens to its own key events so that keyTyped can swallow the character that
     * follows an Alt+arrow toggle.
     */
    Field(ComboBox owner)
    {
      _owner = owner;


      // Track the key events
      addKeyListener(this);
    }

    /**
     * Wrap the field's AccessibleContext in a proxy that falls back to
     * the parent's name and description.
     */
    protected AccessibleContext createAccessibleContext()
    {
      AccessibleContext    accessibleContext;
      
      accessibleContext = super.createAccessibleContext();
      return new Proxy(_owner, accessibleContext);
    }

    /**
     * Select all text on focus gain, otherwise submit the edited text, and
     * pass an equivalent focus event on to the combo box.
     */
    protected void processFocusEvent(FocusEvent focusEvent)
    {
      
      // Losing focus submits pending text before the combo box receives its focus event, so combo
      // box focus listeners see the submitted value.
      if (focusEvent.getID() == FocusEvent.FOCUS_GAINED)
      {
        selectAll();
      }
      else
        
      {
        // Focus is leaving, so submit the data from the current field
        _owner._submitUserText();
      } 

      
      // Post the focus event to the combo box
      _owner._postFocusEvent(
        new FocusEvent(
          _owner,
          focusEvent.getID(),
          focusEvent.isTemporary()));
          
      // Process the FocusEvent as normal
      super.processFocusEvent(focusEvent);

    }
    
    public void keyPressed(KeyEvent keyEvent)
    {
          
    }
    
    public void keyReleased(KeyEvent keyEvent)
    {
      
    
    }
    
    public void keyTyped(KeyEvent keyEvent)
    {
    
     // Swallow the key typed event following an Alt+arrow press that
     // toggled the drop-down list
     if (_filterTyped)
     {
       // The flag is one-shot: only the first KEY_TYPED after a toggle is consumed.
       _filterTyped = false;
       keyEvent.consume();
     }
    
    }
    
    /**
     * Let the text field process the key event first, then hand unconsumed
     * key presses for Enter, Escape and the up and down arrows to the
     * combo box.
     */
    protected void processKeyEvent(KeyEvent keyEvent)
    {
      // First, offer the event for the lw text field to process
      super.processKeyEvent(keyEvent);
      
      // The key event has not been consumed, next, give the combo box a chance
      // to handle the event
      if (!keyEvent.isConsumed() &&
          (keyEvent.getID() == KeyEvent.KEY_PRESSED))
      {
        // Only KEY_PRESSED events the text field left unconsumed reach this switch.
        switch (keyEvent.getKeyCode())
        {
          // Selection
          case KeyEvent.VK_ENTER:
            _owner._processEnter(keyEvent);
            break;

          // One position up
          case KeyEvent.VK_UP:
            // Alt+Up or Alt+Down toggles the list instead of moving the selection.
            if (_filterAltArrow(keyEvent) == false)
            {
              _owner._processArrow(keyEvent, true);
            }
            break;

          // One position down
          case KeyEvent.VK_DOWN:
            if (_filterAltArrow(keyEvent) == false)
            {
              _owner._processArrow(keyEvent, false);
            }
            break;

          // Cancel select
          case KeyEvent.VK_ESCAPE:
            _owner._processEscape(keyEvent);
            break;
        }
      }
    }
    
    /**
     *  Capture any text events through the lw text field listeners
     *  to mark the combo box dirty, and pass them on with the combo box
     *  as their source.
     */
    protected void processTextEvent(TextEvent textEvent)
    {
      // The box is marked dirty before the event is re-dispatched. A text listener that calls
      // getSelectedIndex or getSelectedItem therefore sees the typed text.
      _owner._setDirty(true);
      
      // Listeners added through addTextListener sit on this field, so the event is re-created with
      // the combo box as its source.
      textEvent = new TextEvent(_owner, textEvent.getID());
      super.processTextEvent(textEvent);
    }
    
    private boolean _filterAltArrow(KeyEvent event)
    {
      if ((event.getModifiers() & KeyEvent.ALT_MASK) != 0)
      {
        _owner._toggleDropDown();
        event.consume();

        // Arms keyTyped to drop the character this key press produces.
        _filterTyped = true;
        return true;
      }

      return false;
    }
    
    private final  ComboBox _owner;
    private boolean         _filterTyped;
  }

  /**
   * Stop the edit mode.
   */
  private void _stopEdit()
  {
    LWTextComponent    lwTextComponent;
    
    
    // Ignore if not editing
    if (isEditing())
    {
      // Take focus back
      if (getLWTextField().hasFocus())
      {
        // Focus moves back to the box before the editor is hidden, so it is not left on an
        // invisible field.
        requestFocus();
      }

      // Hide the editor field and then set editing flag false
      lwTextComponent = getLWTextField();
      lwTextComponent.setVisible(false);
      _isEditing = false;
    }
  }

  /**
   * Submit and fire changes associated with the user text.
   */
  void _submitUserText()
  {
    // ...if the dirty flag is set (indicating edit)...
    if (_dirty)
    {
      // ...deselect the item in the dropdown list
      fireItemEvent(_lastSelection, ItemEvent.DESELECTED);

      // Get the custom text, make it the current selection, and fire
      // an event for this user text
      String finalStr = _getUserText();
      // If the text matches an item, that item's index is selected; otherwise the text becomes
      // user text. select() clears the dirty flag, so a second submit without new typing does
      // nothing.
      select(finalStr);
      // getItem(USER_TEXT) yields _userText, which now equals finalStr.
      fireItemEvent(USER_TEXT, ItemEvent.SELECTED);

      // Set the last selection
      _lastSelection = finalStr;
    } 
  }

  /**
   * Toggle the visibility of the drop-down list.
   */
  private void _toggleDropDown()
  {
    super.toggleDropDown();
  }


  /**
   * Update the internal value of the custom text, which occurs whenever
   * the editor changes.
   */
  private void _updateUserText()
  {
    // Find the currently edited (not nec. saved) value
    _userText = getLWTextField().getText();

    
    // Update the index to match this text
    _selectedIndex = _getItemIndex(_userText);
  }


  // ========================================================================
  // PUBLIC METHODS
  // ========================================================================

  /**
   * Adds the specified keyboard listener to receive keyboard events.
   */
  public void addKeyListener(KeyListener l)
  {
    super.addKeyListener(l);
    getLWTextField().addKeyListener(l);
  }

  /**
   * Adds the specified text listener to receive text events.
   */
  public void addTextListener(TextListener l)
  {
    getLWTextField().addTextListener(l);
  }

  /**
   * Indicates whether the combo box's dropdown portion can be popped up.
   */
  protected boolean allowDropDown()
  {
    // ...if the combo box isn't editable....
    if (isEditable() == false)
    {
      // ...invoke the normal check
      return super.allowDropDown();
    }
    
    // ...an editable box drops down if there is more than one item,
    //    or a single item that isn't selected
    int    count = getItemCount();
    // Example: one item already selected gives false. One unselected item, or two or more items,
    // gives true. No items gives false.
    return (count > 1) || ((count == 1) && (getSelectedIndex() == -1));
  }

  /**
   * Look up the <code>Class</code> object for the specified class name.
   */
  static Class classForName(
    String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      // Turns the checked exception into an error, so callers need no try block; a missing class
      // fails at its first use.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Create a text field used for editing when combox is editable
   */
  LWTextField createLWTextField()
  {
    LWTextField        lwTextField;
    ComboBoxUI         comboBoxUI;
    

    // Without a UI delegate this returns null.
    lwTextField = null;
    comboBoxUI = getComboBoxUI();
    if (comboBoxUI != null)
    {
      lwTextField = new Field(this);

      // Set the border painter of the text field
      lwTextField.setBorderPainter(comboBoxUI.getFieldBorderPainter(this));
    }

    return lwTextField;
  }
  

  /**
   * Cause this Component to layout its subcomponents. This places the
   * dropdown button and the editor (if any).
   */
  public void doLayout()
  {
    // Superclass logic
    super.doLayout();


    // ...if this can be edited, layout the text component
    if (isEditable())
    {
      // Determine the button size
      Dimension    cellDimensions = getComponent(0).getSize();


      // ...layout the box by expanding the text component over
      //    the space left after the dropdown button is laid out
      Dimension   componentSize = getSize();
      Component   editComponent = getLWTextField();


      // Add the editor text if it's not already added
      if (editComponent.getParent() != this)
      {
        // The editor is added on the first layout. The parent check keeps it from being added
        // again on later layouts.
        add(editComponent);
      }


      // Reduce the editable space by border size
      PaintContext    paintContext = getPaintContext();
      ImmInsets       insets = getBorderPainter().getInsets(paintContext);
      // Example: width 120, button width 20, insets of 2 on each side. editWidth is 100 and the
      // editor gets width 96, at x 2 when the reading direction is 1, otherwise at x 22. Child 0
      // must be the button, already sized by super.doLayout().
      int             editWidth = componentSize.width - cellDimensions.width;
      
 
      // ...layout the edit component, before or after the button
      //    depending on the reading direction
      int editX;
      
      if (getActualReadingDirection() == 1)
      {
        editX = insets.left;
      }
      else
      {
        editX = insets.left + cellDimensions.width;
      }
        
      
      editComponent.setBounds(editX,
                              insets.top,
                              editWidth - insets.left - insets.right,
                              componentSize.height - insets.top - insets.bottom);

      // Start an edit if not already set to edit
      if (!isEditing())
      { 
        _startEdit();
      }
    }
  }

  /**
   * Send a SELECTED or DESELECTED item event for the item at an index.
   */
  protected final void fireItemEvent(
    int id,
    int state)
  {
    // An id of USER_TEXT reports the user text instead of a list item.
    fireItemEvent(getItem(id), state);
  }
  
  /**
   * Send a SELECTED or DESELECTED item event to a text item. A DESELECTED
   * event always reports the last selection.
   */
  protected void fireItemEvent(String item, int state)
  {
    if (state == ItemEvent.DESELECTED)
    {
      // For DESELECTED the item argument is ignored: every DESELECTED event names _lastSelection.
      // The event is processed before this method returns.
      item = _lastSelection;
    }

    // Fire item event from the ComboBox
    processEvent(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, item, state));
  }

  /**
   * Use convenience method to cast UI delegate type.
   */
  protected final ComboBoxUI getComboBoxUI()
  {
    return (ComboBoxUI)getUI();
  }

  /**
   * Get the edit component, or null if not editable.
   */
  protected Component getEditComponent()
  {
    if (isEditable())
    {
      return getLWTextField();
    }
    
    return null;
  }

  /**
   * Get item at given index.
   *
   * @param index The index of a specified item or user text.
   */
  public String getItem(
    int index)
  {
    if (index == USER_TEXT)
    {
      return _getUserText();
    }
    
    return super.getItem(index);
  }

  /**
   * Get the list of items.
   *
   * @return All the items that have been inserted; an empty array if
   * there are none.
   */
  public String[]  getItems()
  {
    String[] items;
    int      count;
    int      index;
    
    
    count = getItemCount();
    items = new String[count];
    
    for (index = 0; index < count; index++)
    {
      items[index] = getItem(index);
    }
    
    return items;
  }

  /**
   * Get the text field editor, creating it on first use.
   */
  public LWTextField getLWTextField()
  {
    if (_editor == null)
    {
      // Created on first use. While there is no UI delegate it stays null, and creation is retried
      // on each call.
      _editor = createLWTextField();
    }

    return _editor;
  }
  
  /**
   * Adds support for further objects by delegation.  This can be
   * overridden to return other objects associated with this component.
   */
  protected Object getPaintData(Object name)
  {
     // ...get the button object....
     if (name.equals("Button"))
     {
       // ...propagate the button contents to the paint context namespace
       return getComponent(0);
     }

     return super.getPaintData(name);
  }

  /**
   * Return the index of the selected item.
   */
  public int getSelectedIndex()
  {
    // Check to see if any custom text needs to be set
    if (_dirty)
    {
      // Pending typing is applied first, so the index follows the editor text: the matching item's
      // index, or -1 when the text matches no item.
      _updateUserText();
    }

    return _selectedIndex;
  }

  /**
   * Get the selected {@link java.lang.String} object for the
   * choice. If no item is selected, the user text is returned.
   */
  public synchronized String getSelectedItem()
  {
    String    selectedItem;
    int       selectedIndex;
    
    
    selectedIndex = getSelectedIndex();

    // ...if the user text is used....
    if (selectedIndex == USER_TEXT)
    {
      // ...return the (possibly uncommitted) user text
      selectedItem = _userText;
    }
    else
    {
      // ...otherwise report the item in the list
      selectedItem = getItem(selectedIndex);
    }

    return selectedItem;
  }

  /**
   * Return the String "ComboBoxUI".
   */
  public Object getUIClassID()
  {
    return "ComboBoxUI";
  }

  /**
   * Inserts the item into this choice at the specified position.
   */
  public void insert(String item, int index)
  {
    // Captured before the change so the editor is rewritten only if the reported selection
    // differs.
    String selectedItem = getSelectedItem();

    super.insert(item, index);

    // If the selected index is USER_TEXT, we don't want to modify
    // the selected index
    if (_selectedIndex != USER_TEXT)
    {
      // The index is read back from the superclass because the insert may have moved it.
      _selectedIndex = super.getSelectedIndex();
    }

    // If this is in edit mode and the current selection has changed
    // update the edit field.
    if (isEditing())
    {
      String curSelectedItem = getSelectedItem();

      // The strings are compared by reference, so an equal but distinct string also rewrites the
      // editor.
      if (selectedItem != curSelectedItem)
      {
        _setText(curSelectedItem);
      }
    }
  }

  /**
   * Test if the combo box is editable.
   */
  public boolean isEditable()
  {
    return _isEditable;
  }

  /**
   * Test if the text field editor is in edit mode.
   */
  public boolean isEditing()
  {
    return _isEditing;
  }

  /**
   * This method processes item-state-changed events for the combobox. Change
   * the text editor to show the selected item.
   */
  protected void processItemEvent(ItemEvent itemEvent)
  {
    // Process superclass logic
    super.processItemEvent(itemEvent);


    // ...if deselected state, stop processing
    if (itemEvent.getStateChange() == ItemEvent.DESELECTED)
    {
      return;
    }
    
    // ...set the text editor to show the current selection
    if (isEditing())
    {
      _setText(getSelectedItem());
    }
  }

  /**
   * Consumes mouse events when editable, then processes them as normal.
   */
  protected void processMouseEvent(MouseEvent mouseEvent)
  {
    // Consume the event if editable
    if (isEditable())
    {
      // The event is consumed before the superclass sees it, so its handling runs with
      // isConsumed() true.
      mouseEvent.consume();
    }

    // Must process the event as normal
    super.processMouseEvent(mouseEvent);
  }

  /**
   * Removes the item at the specified position from this choice.
   */
  public void remove(int index)
  {
    // Captured before the change so the editor is rewritten only if the reported selection
    // differs.
    String selectedItem = getSelectedItem();

    super.remove(index);

    // If the selected index is USER_TEXT, we don't want to modify
    // the selected index
    if (_selectedIndex != USER_TEXT)
    {
      _selectedIndex = super.getSelectedIndex();
    }

    // If this is in edit mode and the current selection has changed
    // update the edit field.
    if (isEditing())
    {
      String curSelectedItem = getSelectedItem();

      // The strings are compared by reference, so an equal but distinct string also rewrites the
      // editor.
      if (selectedItem != curSelectedItem)
      {
        _setText(curSelectedItem);
      }
    }
  }

  /**
   * Removes all items from the dropdown list.
   */
  public synchronized void removeAll()
  {
    // Default behavior
    super.removeAll();
    
     // Set the selected index
    _selectedIndex = -1;
    _setText("");
  }

  /**
   * Removes the specified keyboard listener so that it no longer
   * receives keyboard events from this component.
   */
  public void removeKeyListener(KeyListener l)
  {
    super.removeKeyListener(l);
    getLWTextField().removeKeyListener(l);
  }

  /**
   * Removes the specified text listener so that it no longer
   * receives text events from this component.
   */
  public void removeTextListener(TextListener l)
  {
    getLWTextField().removeTextListener(l);
  }

  /**
   * Request for ComboBox to get input focus.  If editable, the focus
   * is sent to the text field editor.
   */
  public void requestFocus()
  {
    // Send the focus to the text field if editable
    if (isEditable())
    {
      // Ensure the editor is visible
      if (!isEditing())
      {
        // The editor is made visible before it is given focus.
        _startEdit();
      }
      
      // ...send focus to the text field editor
      getLWTextField().requestFocus();
    }
    else
    {
      // Process the request focus as normal
      super.requestFocus();
    }
  }

  /**
   * Set the selected index for the ComboBox.
   */
  public void select(int index)
  {
    // Select the index through superclass logic
    super.select(index);
    
    // ...select the item in the ComboBox
    _selectedIndex = index;  
    String item = getItem(index);
    
    // Set the editor with the current value
    _setText(item);

    // Indicate that the editor is not in a dirty state (ie edited)
    _setDirty(false);
    // Dirty is cleared after _setText, so a text event raised by setting the editor cannot leave
    // the box dirty. _lastSelection is assigned last because such an event would record it.
    _lastSelection = item;
  }

  /**
   * Sets the selected item <code>item</code> from this Choice menu.
   */
  public void select(
    String text)
  {
    // text must not be null; _getItemIndex calls equals on it.
    int    index;

    // Get the index of the item
    index = _getItemIndex(text);


    // Select the entry if found in the menu
    if (index == -1)
    {
      // User defined text
      _setUserText(text);
      // Clears any dirty state raised when _setUserText wrote to the editor.
      _setDirty(false);
    }
    else
    {
      // Select the item from the menu
      select(index);
    }
  }

  /**
   * Sets the background color for this combo box. This routine sets the combo
   * box's text editor to match the background color.
   */
  public void setBackground(Color background)
  {
    LWComponent    lwTextField;
    
    
    // ...Set the parent background
    super.setBackground(background);
    

    // Same effect for the text editor component
    lwTextField = getLWTextField();
    if (lwTextField != null)
    {
      lwTextField.setBackground(background);
    }
  }

  /**
   * Make the combo box editable or not. This changes the
   * visibility state of the text editor component.
   */
  public void setEditable(boolean editable)
  {
    // Ignore if already changed
    if (_isEditable == editable)
    {
      return;
    }

    // Set the editable flag
    _isEditable = editable;

    // Show the text field if it has not been shown
    if (editable)
    {
      getLWTextField().setVisible(true);
    }

    // Stop editing if we are no longer editable and an edit is active
    if (!editable && isEditing())
    {
      _stopEdit();

      // Leaving edit mode with no list item selected falls back to the first item, if there is
      // one.
      if ((getSelectedIndex() == -1) && (getItemCount() > 0))
      {
        select(0);
      }
    }
    // Start editing if we are now editable and no edit is active
    else if (editable && !isEditing())
    {
      _startEdit();
    }

    // Hide the text field if no longer being used
    if (editable == false)
    {
      getLWTextField().setVisible(false);
    }

    // Reinstall the UI delegate
    getComboBoxUI().installUI(this);

    // Change the editable for the drop-down list
    updateListUI();

    // Refresh the enabled state, layout and painting
    setEnabled(isEnabled());
    // Layout must run again because doLayout places the editor only when the box is editable.
    validate();
    repaint();
  }

  /**
   * Enable or disable the field editor on this combo box.
   */
  public void setEnabled(boolean value)
  {
    super.setEnabled(value);
    getLWTextField().setEnabled(value);
  }

  /**
   * Sets the foreground color for this combo box. This routine sets the combo
   * box's text editor to match the foreground color.
   */
  public void setForeground(Color foreground)
  {
    LWComponent    lwTextField;


    // Set the parent color
    super.setForeground(foreground);


    // Set the subtext field color
    lwTextField = getLWTextField();
    if (lwTextField != null)
    {
      lwTextField.setForeground(foreground);
    }
  }

  /**
   * Display the given set of items in the list of choices.
   */
  public synchronized void setItems(String[] items)
  {
    // Remove any existing items from the list
    removeAll();
    
    
    // Add the new items in the order presented
    int      index;
    String   string;
    
    
    // A null array leaves the list empty.
    for (index = 0; (items != null) && (index < items.length); index++)
    {
      string = items[index];
      add(string);
    }


   // If we are in edit mode, clear the user text
   if (isEditing())
   {
     // In edit mode the editor is cleared as empty user text rather than left showing an item.
     _setUserText("");
   }
  }

  /**
   * Sort the items in the ComboBox given a string rule.
   */
  public synchronized void sort(StringComparator rule)
  {
    // Get the original item values
    String[]   ascending = getItems();
    // The selection is read before setItems, whose removeAll clears it. select(String) restores it
    // by text, so among duplicates the first sorted copy is chosen.
    String     selection = getSelectedItem();


    // Sort the values
    Sort.qSort(ascending, ascending.length, rule);


    // Reset the items, then restore the selection
    setItems(ascending);
    if (selection != null)
    {
      select(selection);
    }
  }

  /**
   * Update the UI of the component.
   */
  protected void updateUI(Class uiClass)
  {
    // Only a request for ComboBox's own class updates the UI. The class object is cached in
    // comboBoxClass after the first lookup.
    if (uiClass == (comboBoxClass != null ?
                      comboBoxClass :
                      (comboBoxClass = classForName("oracle.ewt.comboBox.ComboBox"))))
    {
      updateUI();
    }
  }
  
  // ========================================================================
  // STATIC FIELDS AND CLASSES
  // ========================================================================
  /*--------------------------------------------------------------- 
   |  Class object of this class.
   +---------------------------------------------------------------*/
  static Class comboBoxClass;
  // Accessibility proxy for the text field editor. If the field has no
  // accessible description or name of its own, those of its accessible
  // parent are reported.
  private static class Proxy extends AccessibleContextProxy
  {
    public Proxy(ComboBox owner, AccessibleContext accessibleContext)
    {
      _owner = owner;
      _ac = accessibleContext;
    }

    /**
     * Calls are forwarded to the field's own context.
     */
    protected AccessibleContext getAccessibleContext()
    {
      return _ac;
    }

    public String getAccessibleDescription()
    {
      String accessibleDescription = super.getAccessibleDescription();
      // When the field has no description of its own, the accessible parent's description is
      // reported.
      return (accessibleDescription == null)            ?
             getAccessibleParent().getAccessibleContext().getAccessibleDescription() :
             accessibleDescription;
    }

    public String getAccessibleName()
    {
      String accessibleName = super.getAccessibleName();
      // When the field has no name of its own, the accessible parent's name is reported.
      return (accessibleName == null)                         ?
             getAccessibleParent().getAccessibleContext().getAccessibleName() :
             accessibleName;
    }

    private final ComboBox    _owner;
    private AccessibleContext _ac;
  }
}
