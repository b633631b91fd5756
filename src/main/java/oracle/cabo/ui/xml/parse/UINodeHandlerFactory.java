package oracle.cabo.ui.xml.parse;

import java.util.Dictionary;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.share.xml.HandlerFactory;
import oracle.cabo.share.xml.HandlerManager;
import oracle.cabo.share.xml.NodeHandler;
import oracle.cabo.share.xml.ParseContext;

/**
 * A HandlerFactory for use being used to create UINodeHandlers.
 * Handlers can be associated with UINodeTypes.  These
 * types provide methods to determine the class of the children and
 * custom ways to apply expected default attributes.
 * @see oracle.cabo.share.xml.BaseNodeHandler
 */
public class UINodeHandlerFactory implements HandlerFactory
{
  /**
   * Creates a UINodeHandlerFactory supporting common tags in the Marlin
   * namespace.
   */
  public UINodeHandlerFactory()
  {
    registerTypes("http://bali.us.oracle.com/cabo/marlin", _createMarlinTypeTable());
  }

  /**
   * Adds three layout types on top of the standard marlin type dictionary.
   */
  private Dictionary _createMarlinTypeTable()
  {
    Dictionary dict = MarlinTypes.getTypeDictionary();

    // XXX This is a hack -- these UINodeTypes are added here instead of
    // registering themselves.
    dict.put("pageLayout", PageLayoutUINodeType.sharedInstance());
    dict.put("pageHeaderLayout", PageHeaderLayoutUINodeType.sharedInstance());
    dict.put("switcher", SwitcherUINodeType.sharedInstance());

    return dict;
  }

  /**
   * Determines the UINodeType associated with an XML URI and local name.
   */
  private UINodeType _getType(String namespace, String local)
  {
    UINodeType type = null;
    // _types is a flat key and value array read through ArrayMap helpers. An unknown namespace or
    // local name yields null.
    Dictionary dict = (Dictionary)ArrayMap.get(_types, namespace);

    if (dict != null)
    {
      type = (UINodeType)dict.get(local);
    }

    return (type);
  }

  public NodeHandler getHandler(ParseContext context,
                                String namespace,
                                String local)
  {
    UINodeType type = _getType(namespace, local);

    // Unregistered elements still parse, as generic nodes with unconverted attribute values.
    if (type == null)
    {
      return (new UINodeHandler());
    }

    NodeHandler handler = type.getCustomNodeHandler(namespace, local);

    // A type without a custom handler gets a plain UINodeHandler bound to that type.
    if (handler == null)
      handler = new UINodeHandler(type);

    return (handler);
  }

  public void registerSelf(HandlerManager manager)
  {
    // Registered under UINode, so handler lookups for UINode children land in this factory.
    manager.registerFactory(uiNodeClass != null ? uiNodeClass :
                              (uiNodeClass = classForName("oracle.cabo.ui.UINode")),
                            this);
  }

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

  public void registerTypes(String namespace, Dictionary types)
  {
    // Reassigned because the helper may return a different array.
    _types = ArrayMap.put(_types, namespace, types);
  }

  public void unregisterTypes(String namespace)
  {
    _types = ArrayMap.remove(_types, namespace);
  }

  private Object[] _types; // Horrid; should use a real dictionary...

  static Class uiNodeClass;
}
