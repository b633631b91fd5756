package oracle.cabo.ui.xml.parse;

import oracle.bali.share.collection.ArrayMap;
import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.data.DataObject;
import oracle.cabo.share.data.DataObjectList;
import oracle.cabo.share.data.DataSet;
import oracle.cabo.share.xml.NodeHandler;
import oracle.cabo.style.Style;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.validate.ClientValidater;

/**
 * Utility type that defines attributes and named elements.
 */
public class BaseUINodeType implements UINodeType
{
  /**
   * Setup data for this type.
   */
  public BaseUINodeType(String namespaceURI,
                         String[] namedElements,
                         Object[] attributeMap)
  {
    this(namespaceURI, namedElements, attributeMap, null);
  }

  /**
   * Setup data for this type.
   */
  public BaseUINodeType(String namespaceURI,
                         String[] namedElements,
                         Object[] attributeMap,
                         UINodeType superType)
  {
    // With no super-type whitespace is stripped by default; otherwise the super-type's setting is
    // inherited.
    this(namespaceURI, namedElements, attributeMap,
         superType, (superType == null) ? true : superType.stripWhitespace());
  }

  /**
   * Setup data for this type.
   */
  public BaseUINodeType(String namespaceURI,
                         String[] namedElements,
                         Object[] attributeMap,
                         UINodeType superType,
                         boolean stripWhitespace)
  {
    _namespaceURI = namespaceURI;
    _namedChildren = namedElements;
    // attributeMap holds alternating name and Class entries, e.g. {"rows", Integer.class, "wrap",
    // Boolean.class}, which is why getChildType steps through it by two.
    _attributeTypes = attributeMap;
    _superType = superType;
    _stripWhitespace = stripWhitespace;
  }


  /**
   * Converts the string to the data type for the attribute.
   * All other attributes are handed to the super-type, if any,
   * or passed through.
   *
   * @param name The name of the attribute
   * @param value The value of the attribute.
   */
  public Object convertAttributeValue(String name, String value)
  {
    if (_attributeTypes != null)
    {
      // A name missing from the map gives a null class and falls through to the super-type.
      Class c = (Class)ArrayMap.get(_attributeTypes, name);
      if (c == Boolean.class || c==boolean.class)
      {
        // Only the exact string "true" gives TRUE; "TRUE", "yes" or null all give FALSE.
        return BooleanUtils.getBoolean("true".equals(value));
      }
      else if (c == Integer.class || c == int.class)
      {
        try
        {
          // A null or non-numeric value returns null rather than throwing; "12" gives 12.
          return IntegerUtils.getInteger(Integer.parseInt(value));
        }
        catch (NumberFormatException nfe)
        {
          return null;
        }
      }
      else if (c == Character.class || c== char.class)
      {
        // Only the first character is kept, so "ab" becomes 'a'.
        if (value == null || value.length()==0)
          return null;
        else
          return new Character(value.charAt(0));
      }
      else if (c == String.class)
      {
        // it already is!
        return value;
      }
    }

    // Reached both for unknown names and for classes not handled above, so a subtype may leave
    // inherited attributes to its super-type.
    if (_superType != null)
      return _superType.convertAttributeValue(name, value);

    return value;
  }

  /**
   * Wraps the bound value so that it produces the attribute's data type.
   */
  public BoundValue convertBoundValue(String name, BoundValue value)
  {
    if (_attributeTypes != null)
    {
      // The super-type is not consulted here; a name not in the map yields a null class, which
      // BoundValueUtils leaves unwrapped.
      Class c = (Class)ArrayMap.get(_attributeTypes, name);

      return BoundValueUtils.convertBoundValue(value, c);
    }
    else
      return value;
  }

  /**
   * Returns the type of the child of node specified node.
   * @param namespaceURI The namespace URI of the node relative to which this type is
   * evaluated.  May be null.
   * @param name The name of relative to which this type is evaluated.
   * May be null, in which case the default is to be used.
   * @returns the child type
   */
  public int getChildType(String namespaceURI, String name)
  {
    // _namespaceURI must be non-null; a null or different namespaceURI skips straight to the
    // super-type.
    if (_namespaceURI.equals(namespaceURI))
    {
      // See if this is a named element that produces a UINode.
      if (_namedChildren != null)
      {
        for (int i = 0; i < _namedChildren.length; i++)
        {
          // 1 marks a named child element that produces a UINode.
          if (_namedChildren[i].equals(name))
            return 1;
        }
      }

      if (_attributeTypes != null)
      {
        for (int i = 0; i < _attributeTypes.length; i+=2)
        {
          if (_attributeTypes[i].equals(name))
          {
            // Codes 2 to 6 stand for DataObject, DataObjectList, DataSet, ClientValidater and
            // Style; a matching name with any other class falls through to the super-type and
            // finally 0.
            Object value = _attributeTypes[i+1];

            // If a specific class is specified, then see what it is
            if (DataObject.class == value)
              return 2;
            else if (DataObjectList.class == value)
              return 3;
            else if (DataSet.class == value)
              return 4;
            else if (ClientValidater.class == value)
              return 5;
            else if (Style.class == value)
              return 6;
          }
        }
      }
    }

    // If there is a super-type, ask that
    if (_superType != null)
      return _superType.getChildType(namespaceURI, name);

    // Otherwise, default.
    return 0;
  }

  /**
   * Gets a custom NodeHandler for an element
   * name, which is always a subelement underneath the element with
   * this type.
   */
  public NodeHandler getCustomNodeHandler(String namespace, String name)
  {
    // With no super-type there is no custom handler.
    if (_superType == null)
      return null;

    return _superType.getCustomNodeHandler(namespace, name);
  }


  /**
   * Returns true if whitespace in this type should be stripped.
   */
  public boolean stripWhitespace()
  {
    return _stripWhitespace;
  }


  private boolean      _stripWhitespace;
  private UINodeType   _superType;
  private String       _namespaceURI;
  private String[]     _namedChildren;
  private Object[]     _attributeTypes;
}
