/*
 * Builds one MutableUINode from an element's parse events, placing each child by the kind its
 * UINodeType reports. startElement creates the node with createUINode and applies attributes;
 * startChildElement asks getChildType about each child element and either returns a handler for
 * the matching class in _TYPE_TO_CLASS or, for named and some attribute slots, returns null and
 * records the slot in _currentChildName and _currentChildType. addCompletedChild, addText and
 * addWhitespace put results into the open slot, an attribute or the indexed children, merging
 * adjacent plain text. endChildElement closes the slot using _currentChildDepth, and endElement
 * returns the node.
 */
package oracle.cabo.ui.xml.parse;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.share.xml.BaseNodeHandler;
import oracle.cabo.share.xml.NodeHandler;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataTextNode;

import org.xml.sax.Attributes;

/**
 * With the no-argument constructor _type stays null: every child element is a normal indexed
 * child, attribute values stay strings, bound values are stored unconverted and whitespace is
 * never stripped.
 */
public class UINodeHandler extends BaseNodeHandler
{
    /**
     * Constructor.
     */
    public UINodeHandler()
    {
    }

    /**
     * Constructor.
     */
    public UINodeHandler(UINodeType type)
    {
        // May be null; every use of _type checks for that first.
        _type = type;
    }

    @Override
    public void addCompletedChild(
                        ParseContext context,
                        String       namespace,
                        String       local,
                        Object       child)
    {
        // A set _currentChildName means a slot element is open, and the recorded type decides
        // where the result goes.
        if (_currentChildName != null)
        {
            switch (_currentChildType)
            {
                case 1:
                    // Named child
                    if (child instanceof UINode)
                    {
                        // Each completed UINode is added and the slot stays open, so several
                        // children in one slot are combined by setNamedChild.
                        setNamedChild(_node, _currentChildName, (UINode)child);
                    }

                    break;

                // Types 2 to 6 fill an attribute named after the slot element; a result of the
                // wrong class is ignored and the slot stays open.
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    // Attribute-valued child
                    if (_TYPE_TO_CLASS[_currentChildType].isInstance(child))
                    {
                        _node.setAttributeValue(_currentChildName, child);
                        // Clearing the name after the first matching value means later content of
                        // the same slot is handled as ordinary children, so a DataObject slot is
                        // set at most once.
                        _currentChildName = null;
                    }

                    break;

                // Any other type adds nothing.
                default:
                    break;
            }
        }
        else if (child instanceof UINode)
        {
            // Outside a slot only UINodes become indexed children; other objects are dropped.
            NodeUtils.addIndexedChild(_node, (UINode)child);
        }
    }

    /**
     * Sets a named child of our UINode.
     * @param node The node.
     * @param key The named slot.
     * @param child The child.
     */
    protected void setNamedChild(
                        MutableUINode node,
                        String       key,
                        UINode       child)
    {
        // The default appends, wrapping repeated children in a FlowLayoutBean; subclasses redirect
        // it to bean-specific places.
        UINodeHandler.appendNamedChild(node, key, child);
    }

    @Override
    public void addText(
                  ParseContext context,
                  char[]       chars,
                  int          start,
                  int          length)
    {
        // In a named slot, text first tries to join the slot's existing text.
        if (_currentChildName != null)
        {
            if (_currentChildType == 1)
            {
                UINode child = _node.getNamedChild(_currentChildName);

                if (child != null)
                {
                    // Only an object whose class is exactly TextNode merges; subclasses fail this
                    // test. The Class object is looked up once and cached in textNodeClass.
                    if (child.getClass() == (textNodeClass != null ? textNodeClass :
                            (textNodeClass = classForName("oracle.cabo.ui.TextNode"))))
                    {
                        // The merge builds a new TextNode that replaces the slot value without
                        // changing the old node; a slot holding "Hello" that receives "World" ends
                        // up with one node "HelloWorld".
                        TextNode newNode = _mergeTextNodes((TextNode)child,
                                                           chars, start,
                                                           length);

                        _node.setNamedChild(_currentChildName, newNode);
                        return;
                    }
                    else if (child instanceof MutableUINode)
                    {
                        // A container in the slot, such as the FlowLayoutBean made by
                        // appendNamedChild, gets the text merged into its last indexed child when
                        // that child is plain text.
                        if (_tryMergingLastText((MutableUINode)child,
                                                chars, start, length))
                        {
                          return;
                        }
                    }
                }
            }
        }
        else if (_tryMergingLastText(_node, chars, start, length))
            return;

        // If we are still here, then create a new child.

        char[] newChars = new char[length];
        // Reached when no merge happened, for example with no children, a non-text last child or
        // an open attribute slot; the range is copied because it lies in the caller's character
        // buffer.
        System.arraycopy(chars, start, newChars, 0, length);

        // Routed through addCompletedChild so text follows the same slot and indexed rules as
        // elements.
        addCompletedChild(context, null, null, new TextNode(newChars));
    }

    @Override
    public void addWhitespace(
                  ParseContext context,
                  char[] chars,
                  int start,
                  int length)
    {
        // Whitespace inside any open slot is dropped.
        if (_currentChildName == null)
        {
            if (_type == null || !_type.stripWhitespace())
            {
                // Every whitespace run becomes the one shared single-space node; sharing works
                // because later text merges build a new node instead of changing it, so "a",
                // whitespace, "b" give the indexed children "a" and " b".
                addCompletedChild(context, null, null, _sSpaceNode);
            }
        }
    }

    @Override
    public void endChildElement(
                  ParseContext context,
                  String namespace,
                  String local)
    {
        // Ends of nested elements only close one level; the slot element's own end clears the
        // name and sends later siblings back to the indexed children.
        if (_currentChildDepth > 0)
            _currentChildDepth--;
        else
            _currentChildName = null;
    }

    @Override
    public Object endElement(
                  ParseContext context,
                  String namespace,
                  String local)
    {
        // The node with all attributes and children added so far; this is the element's result.
        return (_node);
    }

    @Override
    public NodeHandler startChildElement(
                  ParseContext context,
                  String namespace,
                  String local,
                  Attributes atts)
    {
        // Count elements nested inside an open slot so their ends do not close the slot.
        if (_currentChildName != null)
            _currentChildDepth++;

        // Runs before slot routing, so boundAttribute and boundText also work inside an open slot;
        // the depth has already been counted above.
        if (_tryDataElement(context, namespace, local, atts))
            return (null);

        // Nested elements in an open slot get a handler for the slot's class, so a named slot's
        // elements parse as UINodes and a style slot's as Style objects.
        if (_currentChildName != null)
        {
            // Already in a child element...
            return (context.getHandler(_TYPE_TO_CLASS[_currentChildType],
                                       namespace, local));
        }

        int childType;

        if (_type == null)
            childType = 0;
        else
            childType = _type.getChildType(namespace, local);

        switch (childType)
        {
            case 0:
                // Normal child
                break;

            case 1:
                // Named child: initialize the named child to null.
                setNamedChild(_node, local, null);
                _currentChildName = local;
                _currentChildType = childType;
                // Returning null keeps the slot's nested elements and text with this handler,
                // which routes their results through the recorded name.
                return (null);

            // Types 2 to 4: the slot element itself is parsed by a handler for DataObject,
            // DataObjectList or DataSet, and its result reaches addCompletedChild while the name
            // is still set.
            case 2:
            case 3:
            case 4:
                _currentChildName = local;
                _currentChildType = childType;
                break;

            // Types 5 and 6 work like named slots: the element's children are parsed, each with a
            // ClientValidater or Style handler respectively.
            case 5:
            case 6:
                _currentChildName = local;
                _currentChildType = childType;
                return (null);

            default:
                // Unrecognized child...
                return (null);
        }

        // Normal children get a handler for UINode.
        return (context.getHandler(_TYPE_TO_CLASS[childType],
                                   namespace, local));
    }

    @Override
    public void startElement(
                  ParseContext context,
                  String namespace,
                  String local,
                  Attributes atts)
    {
        // Must run before any child callback, since every other method writes to _node.
        _node = createUINode(namespace, local);
        // With a null _type the values are stored without conversion.
        setBeanAttributes(context, _node, _type, atts);
    }

    /**
     * Subclasses override this to build a specific bean; whatever it returns becomes _node and the
     * result of endElement.
     */
    protected MutableUINode createUINode(
                                String namespace,
                                String local)
    {
         // XXX Should intern namespace when registering.
        return (new BaseMutableUINode(namespace.intern(), local, null));
    }

    /**
     * Sets up one or more bean attributes.
     * @param context The parse context.
     * @param node The node.
     * @param type The node type.
     * @param atts The XML attributes.
     */
    protected static void setBeanAttributes(
                                 ParseContext context,
                                 MutableUINode node,
                                 UINodeType  type,
                                 Attributes  atts)
    {
      // Quick hack -- set the ID value if present
      String id = atts.getValue("id");

      if (id != null)
      {
        node.setID(id);
      }

      int attCount = atts.getLength();

      // With no attributes setAttributeDictionary is never called, leaving the node's dictionary
      // as createUINode made it.
      if (attCount > 0)
      {
        // The ID attribute is not put into the map.
        int initialCapacity = (id == null) ? attCount : (attCount - 1);
        // For id, text and width the capacity is 2.
        ArrayMap map = new ArrayMap(initialCapacity);

        boolean usesBoundAtts = false;

        for (int i = 0; i < attCount; i++)
        {
          String attNamespace = atts.getURI(i);

          // Only unqualified attributes become literal values; marlin-namespace ones are just
          // noted in this first pass, and any other namespace is ignored.
          if ("".equals(attNamespace))
          {
            String attName = atts.getLocalName(i);
            // don't add the ID to the map
            if (!"id".equals(attName))
            {
              String value = atts.getValue(i);

              if (type == null)
              {
                // XXX Should intern attName
                map.put(attName, value);
              }
              else
              {
                // The type converts the string into its value for that attribute name.
                map.put(attName, type.convertAttributeValue(attName, value));
              }
            }
          }
          else if ("http://bali.us.oracle.com/cabo/marlin".equals(attNamespace))
          {
            usesBoundAtts = true;
          }
        }

        // The second pass runs after every literal is in the map, so map.get(name) finds the
        // same-named plain attribute whatever the attribute order; text="Hi" plus a marlin text
        // expression gives a bound value with default "Hi".
        if (usesBoundAtts)
        {
          for (int i = 0; i < attCount; i++)
          {
            if ("http://bali.us.oracle.com/cabo/marlin".equals(atts.getURI(i)))
            {
              String name = atts.getLocalName(i);
              String expr = atts.getValue(i);

              BoundValue value = BoundValueUtils.createBoundValue(context, expr,
                                                                  map.get(name));

              // When no bound value is produced, any literal value of that name stays.
              if (value != null)
              {
                if (type == null)
                {
                  map.put(name, value);
                }
                else
                {
                  // Bound values get the type's conversion, as literals did.
                  map.put(name, type.convertBoundValue(name, value));
                }
              }
            }
          }
        }

        // Set even when only an id was present, in which case the map is empty.
        node.setAttributeDictionary(map);
      }
    }

    /**
     * Try to handle data elements in the marlin namespace
     */
    private boolean _tryDataElement(ParseContext context,
                                    String       namespace,
                                    String       local,
                                    Attributes   atts)
    {
      boolean handled = false;

      if ("http://bali.us.oracle.com/cabo/marlin".equals(namespace))
      {
        if ("boundAttribute".equals(local))
        {
          String name = atts.getValue("name");

          // A boundAttribute without 'name' sets nothing but is still consumed.
          if (name != null)
          {
            BoundValue value = BoundValueUtils.createBoundValue(context, atts);

            // XXX Don't set attribute to null if no value
            _node.setAttributeValue(name, _wrapBoundValue(name, value));
          }

          handled = true;
        }
        else if ("boundText".equals(local))
        {
          BoundValue value = BoundValueUtils.createBoundValue(context, atts);

          // A null bound value adds no node, yet the element still counts as handled.
          if (value != null)
          {
            // Routed through addCompletedChild so it lands in an open named slot or among the
            // indexed children like any other child.
            addCompletedChild(context, "http://bali.us.oracle.com/cabo/marlin", local,
                              new DataTextNode(value));
          }

          handled = true;
        }
      }

      // True makes startChildElement return null, so no handler parses these elements.
      return (handled);
    }

    private static boolean _tryMergingLastText(MutableUINode parent,
                                               char[]        chars,
                                               int           start,
                                               int           length)
    {
      // With no indexed children there is nothing to merge and false is returned.
      int count = parent.getIndexedChildCount();

      if (count > 0)
      {
        UINode lastChild = parent.getIndexedChild(count - 1);

        // XXX This logic assumes that the bean doesn't cast the lastChild
        // to something, doesn't move the lastChild to a different parent,
        // etc... Otherwise, its reference to the old TextNode will not
        // be updated.
        if (lastChild.getClass() == (textNodeClass != null ? textNodeClass :
                (textNodeClass = classForName("oracle.cabo.ui.TextNode"))))
        {
          TextNode newNode = _mergeTextNodes((TextNode)lastChild,
                                             chars, start, length);
          // The last child is replaced by a new node rather than changed in place.
          parent.replaceIndexedChild(count - 1, newNode);
          return true;
        }
      }

      return false;
    }

    private static TextNode _mergeTextNodes(TextNode oldNode,
                                            char[]   chars,
                                            int      start,
                                            int      length)
    {
      // Builds a new array of the old length plus 'length'; old "ab" with the range "cd" gives
      // "abcd", and neither input is changed.
      char[] oldChars = oldNode.getText(null);
      int oldLength = (oldChars == null) ? 0 : oldChars.length;
      char[] newChars = new char[oldLength + length];
      System.arraycopy(oldChars, 0, newChars, 0, oldLength);
      System.arraycopy(chars, start, newChars, oldLength, length);

      return new TextNode(newChars);
    }

    /**
     * Same conversion setBeanAttributes applies to marlin-namespace attributes.
     */
    private Object _wrapBoundValue(String name, BoundValue value)
    {
      if (_type != null)
        return _type.convertBoundValue(name, value);
      else
        return value;
    }

    /**
     * Append a child, creating a FlowLayout if necessary.
     */
    protected static void appendNamedChild(MutableUINode parent,
                                        String       key,
                                        UINode       child)
    {
      // An empty slot takes the child as is; A then B gives FlowLayoutBean[A, B], and C then gives
      // [A, B, C]. A FlowLayoutBean already in the slot, even one set directly, receives the child
      // instead of being wrapped.
      UINode oldChild = parent.getNamedChild(key);

      if (oldChild instanceof FlowLayoutBean)
        ((FlowLayoutBean)oldChild).addIndexedChild(child);
      else if (oldChild != null)
      {
        BaseMutableUINode holder = new FlowLayoutBean();
        holder.addIndexedChild(oldChild);
        holder.addIndexedChild(child);
        parent.setNamedChild(key, holder);
      }
      else
        parent.setNamedChild(key, child);
    }


    /**
     * Our node.
     */
    private MutableUINode _node;

    /**
     * Our node type.
     */
    private UINodeType _type;

    /**
     * A single space node, used when whitespace occurs where it is not
     * stripped.
     */
    private static final UINode  _sSpaceNode = new TextNode(" ");

    // Classes handed to context.getHandler(), indexed by child type.

    private static Class[] _TYPE_TO_CLASS =
    {
        UINodeHandler.uiNodeClass != null ? UINodeHandler.uiNodeClass :
            (UINodeHandler.uiNodeClass = classForName("oracle.cabo.ui.UINode")),
        UINodeHandler.uiNodeClass != null ? UINodeHandler.uiNodeClass :
            (UINodeHandler.uiNodeClass = classForName("oracle.cabo.ui.UINode")),
        UINodeHandler.dataObjectClass != null ? UINodeHandler.dataObjectClass :
            (UINodeHandler.dataObjectClass = classForName("oracle.cabo.share.data.DataObject")),
        UINodeHandler.dataObjectListClass != null ? UINodeHandler.dataObjectListClass :
            (UINodeHandler.dataObjectListClass = classForName("oracle.cabo.share.data.DataObjectList")),
        UINodeHandler.dataSetClass != null ? UINodeHandler.dataSetClass :
            (UINodeHandler.dataSetClass = classForName("oracle.cabo.share.data.DataSet")),
        UINodeHandler.clientValidaterClass != null ? UINodeHandler.clientValidaterClass :
            (UINodeHandler.clientValidaterClass = classForName("oracle.cabo.ui.validate.ClientValidater")),
        UINodeHandler.styleClass != null ? UINodeHandler.styleClass :
            (UINodeHandler.styleClass = classForName("oracle.cabo.style.Style")),
    };

    /**
     * Class objects cached on first lookup by _TYPE_TO_CLASS and the text merges; _TYPE_TO_CLASS
     * repeats the UINode entry for types 0 and 1.
     */
    static Class uiNodeClass;
    static Class dataObjectClass;
    static Class dataObjectListClass;
    static Class dataSetClass;
    static Class clientValidaterClass;
    static Class styleClass;
    static Class textNodeClass;

    /**
     * A missing class is rethrown as NoClassDefFoundError, an unchecked error, so the static
     * initializer needs no try block.
     */
    static Class classForName(String s)
    {
      try
      {
        return Class.forName(s);
      }
      catch (ClassNotFoundException exception)
      {
        throw new NoClassDefFoundError(exception.getMessage());
      }
    }

    /**
     * The name of the child we are currently in.
     */
    private String _currentChildName;

    /**
     * The type of current child.
     * Equals one of the child types returned by UINodeType.getChildType().
     */
    private int    _currentChildType;

    /**
     * The number of open elements nested inside the current child element.
     */
    private int    _currentChildDepth;
}
