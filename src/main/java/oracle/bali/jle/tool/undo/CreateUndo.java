package oracle.bali.jle.tool.undo;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.geom.Rectangle2D;
import oracle.bali.jle.util.ItemUtils;
import oracle.ewt.util.Assert;

/**
 * Command pattern Undoable to undo/redo the creation of an item
 */
public class CreateUndo extends LocalizedEdit
{

  /**
   * Creates a CreateUndo that can delete an item on undo and add
   * an item on redo.
   * @param created the new item which this Command creates.
   * @param parent the {@link LayoutItem} which the created item is
   *               parented under
   * @throws IllegalArgumentException if created or parent is null
   */
  public CreateUndo(LayoutItem created, LayoutItem parent)
  {
    if ((created == null) ||
        (parent == null))
      throw new IllegalArgumentException();
    
    _created = created;
    _parent = parent;
  }

  /**
   * Releases the references to the created item and its parent.
   */
  public void die()
  {
    super.die();
    // After this the edit holds no item or parent. getCreatedBounds, undo and redo need both, so
    // none of them may run after die.
    _created = null;
    _parent = null;
  }

  /**
   * Gets the key for this particular type of undoable.
   */
  public String getBaseKey()
  {
      // This key is spelled like the CREATE, UNDO_CREATE and REDO_CREATE keys in the JLEUndoBundle
      // tables. Renaming one without the other breaks the text lookup.
      return "CREATE";  // NOI18N
  }

  /**
   * Returns the bounds of the created item
   * @return the bounds, in local coords, of the item after it is 
   * created.
   */
  public Rectangle2D getCreatedBounds()
  {
    return _created.getItemBounds();
  }

  /**
   * Returns the created item.
   * @return the item which is Created by this undoable
   */
  public LayoutItem getCreatedItem()
  {
    return _created;
  }

  /**
   * Returns the parent of the created item
   * @return the parent item to which we add the created item
   */
  public LayoutItem getParentItem()
  {
    return _parent;
  }

  /**
   * Redo the creation of the new item
   */
  public void redo()
  {
    super.redo();
    // this should already be deparented if we were undo'd before....
    Assert.assert_(_created.getItemParent() == null,
                  "CreateUndo: item should not be parented for redo");

    _parent.addItem(_created, _createdIndex);
    _parent.repaintItem();
  }

  /**
   * Undo the creation of the new item
   */
  public void undo()
  {
    super.undo();
    Assert.assert_(_created.getItemParent() == _parent,
                  "CreateUndo: item is not parented to expected parent");

    // The index must be read before removeItem, because the item is no longer in the parent's list
    // afterwards. Redo reinserts it at this position, so it goes back among its siblings where it
    // was.
    _createdIndex = ItemUtils.getItemIndex(_created, _parent);
    // parent is already not null (checked in constructor) so no
    // need to check here for parent
    _parent.removeItem(_created);
    _parent.repaintItem();
  }
  
  private LayoutItem _created;
  private LayoutItem _parent;
  /**
   * This is set only by undo. Until undo has run it keeps the int default of 0.
   */
  private int _createdIndex;
}
