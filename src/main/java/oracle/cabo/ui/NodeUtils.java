package oracle.cabo.ui;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Stack;

import oracle.bali.share.nls.StringUtils;
import oracle.bali.share.util.IntegerUtils;

/**
 * Marlin general utilities - primarily oriented towards dealing with
 * UINodes.
 */
public class NodeUtils implements UIConstants {

  private NodeUtils() {
  }

  /**
   * Adds a child to the end of a collection of indexed children
   *
   * @param node MutableUINode to which the child is added
   * @param child the new child node
   */
  public static void addIndexedChild(MutableUINode node, UINode child) {
    // Inserting at the current count appends the child at the end.
    int endIndex = node.getIndexedChildCount();
    node.addIndexedChild(endIndex, child);
  }

  /**
   * Adds a collection of children as the result of
   * an <i>indexed childof</i> query.
   *
   * @param node MutableUINode to which children are added
   * @param children enumeration of the children to add
   */
  public static void addIndexedChildren(MutableUINode node,
                                        Enumeration children) {
    if ((node != null) && (children != null)) {
      // Children are inserted one after another from the old end, keeping enumeration order; a
      // null node or enumeration does nothing.
      int startIndex = node.getIndexedChildCount();

      while (children.hasMoreElements()) {
        node.addIndexedChild(startIndex, (UINode)children.nextElement());
        startIndex++;
      }
    }
  }

  /**
   * Adds a collection of children as the result of
   * an <i>indexed childof</i> query.
   *
   * @param node MutableUINode to which children are added
   * @param children array of the children to add
   */
  public static void addIndexedChildren(MutableUINode node,
                                        UINode[] children) {
    if (node != null) {
      int startIndex = node.getIndexedChildCount();
      // A null array counts as empty, so nothing is added.
      int arraySize = (children != null) ? children.length : 0;

      for (int counter=0; counter<arraySize; counter++) {
        node.addIndexedChild(startIndex + counter, children[counter]);
      }
    }
  }


  public static Enumeration createPreorderDescendentAttributeEnumeration(RenderingContext context,
                                                                         UINode            node,
                                                                         String            attrName)
  {
    return new DepthAttrEnum(context, node, attrName);
  }

  public static UINode getAncestorByID(RenderingContext context,
                                       UINode node, String idName) {
    // Returns the first ancestor in index order whose id matches, or null; idName must not be
    // null.
    int count = context.getAncestorCount();

    for(int i = 0; i < count; i++) {
      UINode pnode = context.getAncestor(i);

      // assume only serious errors show up, so we don't check for
      // node being null
      if (idName.equals(pnode.getID()))
        return pnode;
    }

    return null;
  }

  public static UINode getAncestorByName(RenderingContext context,
                                         UINode node, String name) {
    int count = context.getAncestorCount();

    for(int i = 0; i < count; i++) {
      UINode pnode = context.getAncestor(i);

      // assume only serious errors show up, so we don't check for
      // node being null
      if (name.equals(pnode.getLocalName()))
        return pnode;
    }

    return null;
  }



  /**
   * Returns the first non-null value of the attribute found in a preorder
   * walk over the node and its indexed descendents.
   */
  public static Object getPreorderDescendentAttributeValue(RenderingContext context,
                                                       UINode node, String name)
  {
    // The node's own value wins; otherwise the first child subtree with a value wins over later
    // siblings.
    Object value = node.getAttributeValue(context, name);

    if (value == null) {
      for(int i = 0, count = node.getIndexedChildCount(); i < count; i++) {
        node.getIndexedChild(i);
        // recurse.  (This currently ignores name-child-ofs.)
        value = getPreorderDescendentAttributeValue(context,
                                                    node.getIndexedChild(i),
                                                    name);

        if (value != null) {
          // found it.  break.
          return value;
        }
      }
    }

    return value;
  }


  public static void setTextAndAccessKey(MutableUINode node, String text)
  {
    setTextAndAccessKey(node, text, "text");
  }


  public static void setTextAndAccessKey(MutableUINode node, String text,
                                         String textAttrName)
  {
    // -1 means the text has no mnemonic marker; otherwise the access key is the character after
    // the marker, so a marker at the last position would throw.
    int mnemonicIndex = StringUtils.getMnemonicIndex(text);

    if (mnemonicIndex != -1) {
      node.setAttributeValue("accessKey",
                             new Character(text.charAt(mnemonicIndex + 1)));
    }

    // The text is always stored with the marker stripped, whether or not a mnemonic was found.
    node.setAttributeValue(textAttrName,
                           StringUtils.stripMnemonic(text));
  }

  /**
   * Sentinel meaning the next node is not computed yet; null is kept to mean the traversal is
   * finished, and tests compare by identity.
   */
  private static UINode _UNINITIALIZED_NODE = new TextNode("");

  private static class DepthAttrEnum implements Enumeration {

    /**
     * Enumerates the nodes, not the values, whose attribute is non-null, in preorder over indexed
     * children. The two stacks stay the same depth; index -1 means the node itself is still
     * untested.
     */
    public DepthAttrEnum(RenderingContext context, UINode rootNode, String attrName) {
      if ( (rootNode == null) || (attrName == null) ) {
        throw new IllegalArgumentException();
      }

      _context = context;
      _attrName = attrName;
      _nodeStack.push(rootNode);
      _indexStack.push(IntegerUtils.getInteger(-1));
      // Finds the first match without moving past the root position.
      _getNextNode(false);
    }


    public boolean hasMoreElements() {
      // The result is cached, so repeated calls do not advance.
      return (_getNextNode(true) != null);
    }


    public Object nextElement() {
      UINode node = _getNextNode(true);
      // Resetting the cache makes the next call search past the node just returned.
      _nextNode = _UNINITIALIZED_NODE;

      if (node == null) throw new NoSuchElementException();

      return node;
    }


    private UINode _getNextNode(boolean inc) {
      if (_nextNode == _UNINITIALIZED_NODE) {
        // When advancing, _nextSearch steps past the current position before the search resumes.
        if (!inc || _nextSearch())
          _nextNode = _getAttributeNode();
        else
          _nextNode = null;
        // A subtree without a match does not end the walk; resume after it.
        while ((_nextNode == null) && (_nodeStack.size() > 0) && _nextSearch())
          _nextNode = _getAttributeNode();
      }

      return _nextNode;
    }


    private UINode _getAttributeNode() {
      UINode workingNode = (UINode)_nodeStack.peek();
      int workingIndex = ((Integer)_indexStack.peek()).intValue();
      int garbageTest;

      // Test the node itself before its children.
      if (workingIndex == -1) {
        if (workingNode.getAttributeValue(_context, _attrName) != null) {
          return workingNode;
        } else {
          workingIndex++;
        }
      }

      // search the indexed children
      for (garbageTest = workingNode.getIndexedChildCount();
           workingIndex < garbageTest;
           workingIndex++) {
        _nodeStack.push(workingNode.getIndexedChild(workingIndex));
        // Records the child being entered so _nextSearch resumes after it.
        _indexStack.setElementAt(IntegerUtils.getInteger(workingIndex), _indexStack.size() - 1);
        _indexStack.push(IntegerUtils.getInteger(-1));

        UINode attributeNode = _getAttributeNode();
        if (attributeNode != null) {
          return attributeNode;
        } else {
          // No match under that child: pop both stacks together to keep them aligned.
          _indexStack.pop();
          _nodeStack.pop();
        }
      }

      return null;
    }


    /**
     * Advances to the next unvisited child position, popping finished
     * nodes; returns false when the traversal is exhausted.
     */
    private boolean _nextSearch() {
      do {
        UINode workingNode = (UINode)_nodeStack.peek();
        int nextIndex = ((Integer)_indexStack.peek()).intValue() + 1;

        // Reaching the child count means this node is finished, so pop it and try the parent's
        // next child.
        if (nextIndex != workingNode.getIndexedChildCount()) {
          _indexStack.setElementAt(IntegerUtils.getInteger(nextIndex), _indexStack.size() - 1);
          return true;
        } else {
          _nodeStack.pop();
          _indexStack.pop();
        }
      } while ( ( _nodeStack.size() > 0 ) && ( _indexStack.size() > 0 ) );

      return false;
    }


    private RenderingContext _context;
    private String _attrName;
    private transient UINode _nextNode = _UNINITIALIZED_NODE;
    private transient Stack _nodeStack = new Stack();
    private transient Stack _indexStack = new Stack();
  }
}
