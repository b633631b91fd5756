package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.NodeHandler;
import oracle.cabo.ui.data.BoundValue;

/**
 * Additional interface which must be implemented for nodes which want
 * to do custom parsing.
 */
public interface UINodeType
{
  /**
   * Child type for an indexed child.
   */
  public static final int CHILD_TYPE_INDEXED_CHILD = 0;

  /**
   * Child type for a named child.
   */
  public static final int CHILD_TYPE_NAMED_CHILD = 1;

  /**
   * Child type for a data object.
   */
  public static final int CHILD_TYPE_DATA_OBJECT = 2;

  /**
   * Child type for a data object list.
   */
  public static final int CHILD_TYPE_DATA_OBJECT_LIST = 3;

  /**
   * Child type for a data set.
   */
  public static final int CHILD_TYPE_DATA_SET = 4;

  /**
   * Child type for a client validater.
   */
  public static final int CHILD_TYPE_CLIENT_VALIDATER = 5;

  /**
   * Child type for a style.
   */
  public static final int CHILD_TYPE_STYLE = 6;

  /**
   * Convert a BoundValue attribute.
   */
  public BoundValue convertBoundValue(String attrName, BoundValue value);

  /**
   * Convert an attribute value.
   */
  public Object convertAttributeValue(String attrName, String value);

  /**
   * Returns true if whitespace should be stripped when parsing
   * elements of this type.
   */
  public boolean stripWhitespace();

  /**
   * Get the type of child with this name.
   */
  public int getChildType(String name, String namespace);

  /**
   * Get a custom node handler for a particular child.
   */
  public NodeHandler getCustomNodeHandler(String name, String namespace);
}
