/*
 * Represents a UI node with a namespace URI, a local name and an optional ID, and reads its
 * attributes and children only through overridable hook methods. The base hooks return null, so a
 * plain instance reports no attributes and no children. Rendering asks the context's
 * RendererManager for a renderer keyed by the namespace and local name of the node from
 * getRenderedUINode, then passes that node to it. When no renderer is found, a message is logged
 * only if the error log's verbosity allows it. Static, unsynchronized debug tables tally nodes by
 * their attribute count.
 */
package oracle.cabo.ui;

import java.io.IOException;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.ui.data.BoundValue;

// base UINode class
public class BaseUINode implements UINode, UIConstants {

  public BaseUINode(String namespaceURI,
                    String localName) {
    this(namespaceURI, localName, null);
  }
  

  public BaseUINode(String namespaceURI,
                    String localName,
                    String id) {
    _namespaceURI = namespaceURI;
    _localName = localName;
    _id = id;
  }

  /**
   * Subclasses override this to expose their attributes; create asks for the dictionary to be made
   * if absent, and every caller in this class passes false so reads never allocate one. Null means
   * the node has no attributes.
   */
  protected Dictionary getAttributeDictionary(boolean create) {
    return null;
  }

  @SuppressWarnings("unchecked")
  public Enumeration getAttributeNames() {
    // A node without attributes yields null rather than an empty enumeration, so callers such as
    // _countAttrs must check for null.
    Dictionary dict = getAttributeDictionary(false);
    return (dict == null) ? null : dict.keys();
  }

  public Object getAttributeValue(RenderingContext context, String name) {
    Dictionary attrs = getAttributeDictionary(false);

    if (attrs != null) {
      Object value = attrs.get(name);

      // A BoundValue is resolved only when a context is given; with a null context the BoundValue
      // object itself is returned, not its value.
      if ((value instanceof BoundValue) && (context != null)) {
        value = ((BoundValue)value).getValue(context);
      }

      return value;
    }

    return null;
  }

  /**
   * Null means no indexed children, which getIndexedChildCount reports as 0.
   */
  protected UINode[] getChildArray() {
    return null;
  }


  /**
   * Same convention as the attribute hook: null means no named children, and only reads with
   * create false happen here.
   */
  protected Dictionary getChildDictionary(boolean create) {
    return null;
  }

  @SuppressWarnings("unchecked")
  public Enumeration getChildNames() {
    Dictionary dict = getChildDictionary(false);
    return (dict == null) ? null : dict.keys();
  }

  public String getID() {
    return _id;
  }

  public UINode getIndexedChild(int index) {
    UINode[] childArray = getChildArray();

    // The bound comes from getIndexedChildCount, so with a 3-element array, index 3 throws
    // IndexOutOfBoundsException, as does any index when the array is null.
    if ((childArray == null) || (index >= getIndexedChildCount()))
      throw new IndexOutOfBoundsException();

    return childArray[index];
  }


  public int getIndexedChildCount() {
    UINode[] childArray = getChildArray();

    return (childArray != null) ? childArray.length : 0;
  }

  public String getLocalName() {
    return _localName;
  }

  public UINode getNamedChild(String name) {
    Dictionary dict = getChildDictionary(false);

    // Every value in the child dictionary must be a UINode, or this cast fails.
    return (dict == null) ? null : (UINode)dict.get(name);
  }

  public String getNamespaceURI() {
    return _namespaceURI;
  }

  protected Object getPreorderDescendentAttributeValue(RenderingContext context,
                                                       String name) {
    return NodeUtils.getPreorderDescendentAttributeValue(context, this, name);
  }

  /**
   * Returns the node that is actually rendered and whose renderer is used.
   * Derived classes may return a node other than themselves.
   */
  protected UINode getRenderedUINode(RenderingContext context) {
    return this;
  }

  /**
   * The lookup uses the node from getRenderedUINode, so a subclass that returns another node gets
   * that node's renderer. The context must not be null.
   */
  public Renderer getRenderer(RenderingContext context) {
    UINode node = getRenderedUINode(context);
    RendererManager manager = context.getRendererManager();
    Renderer renderer = manager.getRenderer(node.getNamespaceURI(),
                                            node.getLocalName());

    return renderer;
  }

  /**
   * Render a UINode.
   */
  public void render(RenderingContext context) throws IOException {
    // getRenderedUINode is called again below; the renderer receives the same node it was chosen
    // for only if that hook returns the same node for the same context.
    Renderer renderer = getRenderer(context);
    // get the UINode that's actually getting rendered
    UINode rendered = getRenderedUINode(context);

    if (renderer != null) {
      renderer.render(context, rendered);
    } else {
      ErrorLog log = context.getErrorLog();

      if (log.matchesVerbosity(1)) {
        RendererManager manager = context.getRendererManager();

        // The factory check uses this node's namespace and decides which of two messages is
        // logged: one for a namespace with no factory, one for a missing renderer.
        if (manager.getFactory(getNamespaceURI()) == null) {
          log.log(new StringBuffer("No Marlin RendererFactory registered for namespace ").
                                    append(rendered.getNamespaceURI()).toString(),
                                    null, 1);
        } else {
          log.log(new StringBuffer("No Marlin Renderer registered for ").
                                    append(rendered).toString(),
                                    null, 1);
        }
      }
    }
  }


  protected void setID(String id) {
    _id = id;
  }

  /**
   * Produces super.toString() followed by ", id='x'" when an ID is set, then ", localName='y'".
   */
  public String toString() {
    String s = super.toString();
    String idAttr = getID();

    if (idAttr != null)
      s = s + ", id='" + idAttr + "'";

    s = s + ", localName='" + getLocalName() + "'";

    return s;
  }


  // **********************************************************************
  // DEBUG INFORMATION
  // **********************************************************************

   // debugging statistics; these static variables are not synchronized.

   public static final boolean DO_DUMP = false;

  private static boolean _sIsRendering;
  private static int _sNodeCount;
  private static int _sDynamicNodeCount;
  /**
   * _ATTR_INFO maps an attribute name to its AttrInfo counters, and _PROP_COUNTS maps an attribute
   * count to the number of nodes that have it.
   */
  private static Hashtable _ATTR_INFO;
  private static Hashtable _PROP_COUNTS;

  public static int sTableRenderLevel;

  public static long sPropCount;


  // counts nodes by number of attributes, recursing into all children
  private static void _countAttrs(RenderingContext context,
                                  UINode           node) {
    // Enumeration has no size, so the count comes from draining it.
    Enumeration attrEnum = node.getAttributeNames();
    int attrCount = 0;

    if (attrEnum != null) {
      for(; attrEnum.hasMoreElements();) {
        attrCount++;

        attrEnum.nextElement();
      }
    }


    // If two nodes with 3 attributes have already been seen, the entry for key 3 goes from 2 to 3.
    // A count seen for the first time starts at 1.
    Integer key = new Integer(attrCount);
    Integer iCount = (Integer)_PROP_COUNTS.get(key);

    if (iCount != null)
      iCount = new Integer(iCount.intValue() + 1);
    else
      iCount = new Integer(1);

    _PROP_COUNTS.put(key, iCount);

    // Named children are walked first, then indexed ones, so a node reachable both ways is counted
    // twice.
    Enumeration names = node.getChildNames();

    if (names != null) {
      for(; names.hasMoreElements(); ) {
        String name = (String)names.nextElement();
        _countAttrs(context, node.getNamedChild(name));
      }
    }

    for(int i = 0, childCount = node.getIndexedChildCount(); i < childCount; i++) {
      _countAttrs(context, node.getIndexedChild(i));
    }
  }


  private static void _dump() {
  }


  /**
   * Creates and stores the AttrInfo for a name on first request, so later lookups of that name
   * return the same object.
   */
  private static AttrInfo _getAttrInfo(String attr) {
    AttrInfo info = (AttrInfo)_ATTR_INFO.get(attr);

    if (info == null) {
      info = new AttrInfo();
      _ATTR_INFO.put(attr, info);
    }

    return info;
  }




  private String _namespaceURI;
  private String _localName;
  /**
   * Set by the constructor and changeable later only through setID.
   */
  private String _id;

private static class AttrInfo {
  public int getCount;
  public int missCount;
  public int tableGetCount;
  public int tableMissCount;

  AttrInfo() {
  }
}

}
