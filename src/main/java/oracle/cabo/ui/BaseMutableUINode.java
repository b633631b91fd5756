package oracle.cabo.ui;

import java.util.Dictionary;
import java.util.Enumeration;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.ui.data.BoundValue;

/**
 * Standard implementation of the MutableUINode interface.
 */
public class BaseMutableUINode
  extends BaseUINode
  implements MutableUINode
{

  /**
   * Creates an instance of the default Node implementation for the
   * given namespace and name.
   *
   * @param namespace The namespace defining this Node.
   * @param name      The type of Node.
   */
  public BaseMutableUINode (String namespace, String name)
  {
    super (namespace, name);
  }
  
  /**
   * Creates an instance of the default Node implementation for the
   * given namespace, name and ID.
   * @param namespace The namespace defining this Node.
   * @param name      The type of Node.
   * @param id        The programmatic ID to assign to this Node.
   */
  public BaseMutableUINode (String namespace, String name, String id)
  {
    super (namespace, name, id);
  }

  /**
   * Adds an indexed child to this node at the given index. The index
   * must be no less than zero and no more than the current
   * child count.
   *
   * @param index The index where the child will be added.
   * @param node  The child to add.
   * @exception IndexOutOfBoundsException The index is less than zero
   *            or more than the current child count.
   * @exception IllegalArgumentException The node is null.
   */
  public void addIndexedChild(int index, UINode node)
  {
    // Rejecting null here and in replaceIndexedChild keeps every slot below _indexedChildCount
    // non-null.
    if (node == null)
      throw new IllegalArgumentException();
    
    // An index equal to the current count is allowed and appends the child at the end.
    if ((index < 0) || (index > _indexedChildCount))
      throw new IndexOutOfBoundsException();

    int currentSize = (_indexedChildren == null)
                      ? 0
                      : _indexedChildren.length;
    
    // The array is created only on the first add, with _INITIAL_CHILD_ARRAY_SIZE slots.
    if (currentSize == 0)
    {
      currentSize = _INITIAL_CHILD_ARRAY_SIZE;
      _indexedChildren = new UINode[currentSize];
    }

    // A full array doubles in size, so capacity goes 5, 10, 20, and so on. It never shrinks;
    // removing or clearing children keeps the capacity.
    if (_indexedChildCount >= currentSize)
    {
      // Pad to the new size
      int newSize = currentSize * 2;
      UINode[] copy = new UINode[newSize];
      System.arraycopy(_indexedChildren, 0,
                       copy, 0, currentSize);
      _indexedChildren = copy;
    }

    // This shifts the tail one slot right. For example, with a count of 3 and an index of 1, the
    // two children in slots 1 and 2 move to slots 2 and 3.
    if (index < _indexedChildCount)
    {
      // Copy over to make room for the new child    
      System.arraycopy(_indexedChildren, index,
                       _indexedChildren, index + 1,
                       _indexedChildCount - index);
    }
    
    // Only slots below _indexedChildCount hold children; the array may be longer than the count.
    _indexedChildren[index] = node;
    _indexedChildCount++;
  }

  /**
   * Adds an indexed text node.
   * @see #addIndexedChild(UINode)
   */
  public void addIndexedChild(String text)
  {
    // The text is wrapped in a TextNode and then appended through the single-argument overload.
    addIndexedChild(new TextNode(text));
  }

  /**
   * Adds an indexed child.
   * @see #addIndexedChild(UINode)
   */
  public final void addIndexedChild(UINode node)
  {
    NodeUtils.addIndexedChild(this, node);
  }

  /**
   * Adds indexed children.
   * @see #addIndexedChild(UINode)
   */
  public final void addIndexedChildren(Enumeration children)
  {
    NodeUtils.addIndexedChildren(this, children);
  }

  /**
   * Adds indexed children.
   * @see #addIndexedChild(UINode)
   */
  public final void addIndexedChildren(UINode[] children)
  {
    NodeUtils.addIndexedChildren(this, children);
  }

  /**
   * Removes all indexed children. Subsequent calls to
   * {@link #getIndexedChildCount getIndexedChildCount} will return
   * zero until children are added again.
   */
  public void clearIndexedChildren()
  {
    int count = _indexedChildCount;
    // The count is reset and the used slots are nulled so that the removed children are no longer
    // referenced. The array itself is kept for later adds.
    _indexedChildCount = 0;
    for(int i=0; i<count; i++)
      _indexedChildren[i] = null;
  }

  /**
   * Returns the Dictionary of attribute names to values. If one
   * does not exist, one is created automatically if create is true
   * and returned. If one does not exist and create is false, null
   * is returned. Subclasses should call this method when they need
   * attribute storage.
   *
   * @param create If true, a dictionary will be created if one
   *               does not exist.
   */
  protected Dictionary getAttributeDictionary(boolean create)
  {
    // The dictionary is created only on request, so a node that never stores attributes keeps a
    // null field.
    if (create && (_attributes == null))
      _attributes = new ArrayMap();
      
    return _attributes;
  }

  /**
   * {@inheritDoc}
   *
   * <p>This implementation forwards to the two-argument
   * getAttributeValue with a null first argument.</p>
   */
  public Object getAttributeValue(String name)
  {
    return super.getAttributeValue(null, name);
  }

  /**
   * Returns an array of children used for indexed access, or null
   * if none exist. Subclasses should call this method when they
   * need access to indexed children.
   */
  protected UINode[] getChildArray()
  {
    // This is the live storage array, not a copy. Only its first getIndexedChildCount() entries
    // are children.
    return _indexedChildren;
  }

  /**
   * Returns the Dictionary of child names to nodes. If one
   * does not exist, one is created automatically if create is true
   * and returned. If one does not exist and create is false, null
   * is returned. Subclasses should call this method when they need
   * named children.
   *
   * @param create If true, a dictionary will be created if one
   *               does not exist.
   */
  protected Dictionary getChildDictionary(boolean create)
  {
    if (create && (_namedChildren == null))
      _namedChildren = new ArrayMap();
      
    return _namedChildren;
  }

  /**
   * {@inheritDoc}
   * <p>
   * This implementation returns
   * an internal count of indexed children as maintained by this class.
   */
  public int getIndexedChildCount()
  {
    return _indexedChildCount;
  }

  /**
   * Removes an indexed child and returns it. The index must be between
   * 0 and the return value from {@link #getIndexedChildCount 
   * getIndexedChildCount}.
   * 
   */
  public UINode removeIndexedChild(int index)
  {
    if ((index < 0) || (index >= _indexedChildCount))
      throw new IndexOutOfBoundsException();

    UINode child = _indexedChildren[index];

    // The count is decremented first so that _indexedChildCount - index is the number of children
    // after the removed one. For example, removing index 1 from 4 children leaves a count of 3 and
    // moves the 2 children in slots 2 and 3 down to slots 1 and 2.
    _indexedChildCount--;
    
    // Shift everything over one to the left 
    if (index != _indexedChildCount)
    {
      System.arraycopy(_indexedChildren, index + 1,
                       _indexedChildren, index, 
                       _indexedChildCount - index);
    }

    return child;
  }

  /**
   * Replaces the indexed child at the given index with another child.
   * The index must be between 0 and {@link #getIndexedChildCount 
   * getIndexedChildCount()-1}.
   */
  public void replaceIndexedChild(int index, UINode newChild)
  {
    if (newChild == null)
      throw new IllegalArgumentException();
    _indexedChildren[index] = newChild;
  }



  /**
   * Sets the attribute dictionary. The passed in Dictionary must
   * map Strings (attribute names) to Object (attribute values),
   * but the implementation may choose to reuse the instance, or
   * wrap it.
   *
   * @param attributes The attribute dictionary (i.e. attributes
   *                   stored using {@link #setAttributeValue(String,Object)
   *                   setAttributeValue}).
   */
  public void setAttributeDictionary(Dictionary attributes)
  {
    // The dictionary is kept as given, so later attribute writes go into the caller's instance. A
    // null argument drops all attributes.
    _attributes = attributes;
  }

  /**
   * {@inheritDoc}
   *
   * <p>
   * This implementation simply forwards to
   * {@link #setAttributeValueImpl setAttributeValueImpl}.
   * </p>
   */
  public final void setAttributeValue(String attrName, Object value)
  {
    setAttributeValueImpl(attrName, value);
  }

  /**
   * {@inheritDoc}
   *
   * <p>
   * This implementation simply forwards to
   * {@link #setAttributeValueImpl setAttributeValueImpl}.
   * </p>
   */
  public final void setAttributeValue(String attrName, BoundValue value)
  {
    setAttributeValueImpl(attrName, value);
  }

  /**
   * Called from
   * {@link #setAttributeValue(String,Object) setAttributeValue(String,Object)}
   * and
   * {@link #setAttributeValue(String,BoundValue) setAttributeValue(String,BoundValue)}.
   *
   * <p>
   * This implementation looks up the attribute dictionary with
   * {@link #getAttributeDictionary getAttributeDictionary}. If
   * the value is null, the attribute is removed; if the value is
   * non-null, the attribute is stored. If no attribute dictionary
   * exists, nothing is performed.
   * </p>
   *
   * @param attrName The attribute name.
   * @param value    The new attribute value, or null to
   *                 remove the attribute.
   */
  protected void setAttributeValueImpl(String attrName, Object value)
  {
    boolean nonNull = (value != null);

    // A null value never creates the dictionary, so removing an attribute from a node with no
    // attributes does nothing.
    Dictionary attrs = getAttributeDictionary(nonNull);
    if (attrs != null)
    {
      if (nonNull)
        attrs.put(attrName, value);
      else
        attrs.remove(attrName);
    }
  }

  /**
   * Sets the unique ID for this UINode.
   */
  public void setID(String id)
  {
    super.setID(id);
  }

  /**
   * Sets a named Child in this Node; a null node removes the child.
   */
  public void setNamedChild(String name, UINode node)
  {
    boolean nonNull = (node != null);

    // As with attributes, a null node removes the name and never creates the child dictionary.
    Dictionary children = getChildDictionary(nonNull);
    if (children != null)
    {
      if (nonNull)
        children.put(name, node);
      else
        children.remove(name);
    }
  }

  // Named children storage
  private Dictionary _namedChildren;

  // Indexed children storage
  private UINode[] _indexedChildren;

  // Count of indexed children
  private int _indexedChildCount;

  // Attribute storage
  private Dictionary _attributes;

  // Initial size of child array
  private static final int _INITIAL_CHILD_ARRAY_SIZE = 5;
}
