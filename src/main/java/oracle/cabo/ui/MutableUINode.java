package oracle.cabo.ui;

import java.util.Dictionary;

import oracle.cabo.ui.data.BoundValue;

/**
 * Extends UINode to represents a UINode that can be edited.
 */
public interface MutableUINode extends UINode {
  /**
   * Adds an indexed child node as the new result of an <i>indexed childof</i> query.
   *
   * @param index integer specifying the index position for the child node
   * @param node the node to be added
   */
  public abstract void addIndexedChild(int index, UINode node);

  /**
   * Appends an indexed child.
   */
  default void addIndexedChild(UINode node)
  {
    addIndexedChild(getIndexedChildCount(), node);
  }

  /**
   * Clears the collection of all indexed child nodes
   */
  public abstract void clearIndexedChildren();

  /**
   * Evaluates a <i>property child of</i> query returning an Object.
   * @param name string representing the <i>local-name()</i> of the candidate attribute.
   *
   * @return the object result determined by the method
   */
  public abstract Object getAttributeValue(String name);

  /**
   * Removes an indexed child node
   *
   * @param index integer specifying the index position for the child node
   *
   * @return the removed node
   *
   */
  public abstract UINode removeIndexedChild(int index);

  /**
   * Replaces an indexed child.  This will <i>not</i> shift any subsequent
   * children, it will simply overwrite an existing child.
   *
   * @param  index  - integer specifying the index position for the child node
   * @param  child the new child node
   */
  public abstract void replaceIndexedChild(int index, UINode child);

  /**
   * Sets the complete set of attributes for this element node to
   * contain the specified collection.
   *
   * @param  dict attribute set
   *
   */
  public abstract void setAttributeDictionary(Dictionary dict);

  /**
   * Sets an individual attribute on an element to contain a value specified
   * by an Object.
   *
   * @param  name attribute name
   * @param  value attribute value Object
   *
   */
  public abstract void setAttributeValue(String name, Object value);

  /**
   * Associates a bound value Object with an attribute.  Thus, the actual
   * attribute value will be derived from the bound value Object.
   *
   * @param  name attribute name
   * @param  boundValue bound value Object
   *
   */
  public abstract void setAttributeValue(String name, BoundValue boundValue);

  /**
   * Sets an ID String for this element, which can be used to identify
   * this node elsewhere in the page.
   *
   * @param  id ID String
   *
   */
  public abstract void setID(String id);

  /**
   * Adds a named child node as the new result of a <i>named childof</i> query.
   *
   * @param name the name of the child
   * @param node the node to be added
   */
  public abstract void setNamedChild(String name, UINode node);
}
