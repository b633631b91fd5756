/*
 * Holds the per-render state that renderers share: the output method, configuration, error log,
 * locale, agent, a stack of ancestor nodes with a matching Path, namespaced properties and
 * namespaced data objects. Most services are created lazily on first request and cached in fields,
 * so the first getter call decides what later calls return. Properties and data objects live in
 * flat arrays of namespace/dictionary pairs, with namespaces matched by identity. getProperty
 * supplies default image providers, style providers and style maps when none is stored, building
 * them from the configuration and falling back to do-nothing providers on failure. Renderers must
 * pair pushParent and popParent calls while walking the tree.
 */
package oracle.cabo.ui;

import java.io.IOException;
import java.util.Dictionary;
import java.util.Hashtable;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProvider;
import oracle.cabo.image.ImageProviderRequest;
import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.image.ImageTypeManager;
import oracle.cabo.image.UnsupportedImageTypeException;
import oracle.cabo.image.cache.FileSystemImageCache;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.agent.HttpAgents;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.config.ConfigurationImpl;
import oracle.cabo.share.data.DataObject;
import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.style.ColorScheme;
import oracle.cabo.style.StyleConstants;
import oracle.cabo.style.StyleContext;
import oracle.cabo.style.StyleMap;
import oracle.cabo.style.StyleProvider;
import oracle.cabo.style.cache.FileSystemStyleCache;
import oracle.cabo.style.util.ColorSchemeUtils;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.path.Path;
import oracle.cabo.ui.path.PathImpl;

/**
 * A basic rendering context for renderers. Can be subclassed.
 */
public class BaseRenderingContext
  implements RenderingContext, StyleContext
{
  /**
   * Adapts this context to the ImageContext interface by forwarding each call to the enclosing
   * instance, so image code sees the same agent, colors, configuration, log and locale as
   * renderers do.
   */
  private class IContext implements ImageContext
  {
    IContext()
    {
    }

    public Agent getAgent()
    {
      return BaseRenderingContext.this.getAgent();
    }
    
    public ColorScheme getColorScheme()
    {
      return BaseRenderingContext.this.getColorScheme();
    }    
    
    public Configuration getConfiguration()
    {
      return BaseRenderingContext.this.getConfiguration();
    }
    
    public ErrorLog getErrorLog()
    {
      return BaseRenderingContext.this.getErrorLog();
    }
    
    /**
     * Does not consult the enclosing context; the process-wide default manager is returned every
     * time.
     */
    public ImageTypeManager getImageTypeManager()
    {
      return ImageTypeManager.getDefaultImageTypeManager();
    }

    public LocaleContext getLocaleContext()
    {
      return BaseRenderingContext.this.getLocaleContext();
    }
  }

  public BaseRenderingContext()
  {
    this (null);
  }

  public BaseRenderingContext(OutputMethod method)
  {
    this(method, null);
  }
  
  /**
   * Only the path and the 40-slot parent stack are built here; the other services stay null until
   * their getters create them.
   */
  public BaseRenderingContext(OutputMethod method,
                              RendererManager manager)
  {
    _method = method;
    _manager = manager;

    _path = new PathImpl();
    _parentStack = new UINode[_DEFAULT_STACK_SIZE];
  }

  protected ErrorLog createErrorLog()
  {
    return new BaseErrorLog();
  }

  /**
   * Reached only through getOutputMethod when no method was passed to the constructor; subclasses
   * override this to supply one, since this version always throws.
   */
  protected OutputMethod createOutputMethod()
    throws IOException
  {
    throw new IllegalStateException("Null output method");
  }

  public Agent getAgent()
  {
    return HttpAgents.getUnknownAgent();
  }

  /**
   * Counts down from the most recently pushed parent: with three nodes pushed, 0 returns the last
   * one (slot 2), 2 returns the first (slot 0), and 3 or more returns null.
   */
  public UINode getAncestor(int parentsFromTop)
  {
    if (parentsFromTop >= _stackDepth)
      return null;

    return _parentStack[_stackDepth - parentsFromTop - 1];
  }

  public int getAncestorCount()
  {
    return _stackDepth;
  }
  
  public ColorScheme getColorScheme()
  {
    // Computed once from the two color-scheme properties in the style namespace, so setting those
    // properties after the first call has no effect on this context.
    if (_colorScheme == null)
    {
      String schemeNamespace =
        (String)getProperty("http://bali.us.oracle.com/cabo/ocelot",
                            StyleConstants.COLOR_SCHEME_NAMESPACE_PROPERTY);
      String schemeName =
        (String)getProperty("http://bali.us.oracle.com/cabo/ocelot",
                            StyleConstants.COLOR_SCHEME_NAME_PROPERTY);
      _colorScheme = ColorSchemeUtils.getColorScheme(
                        getConfiguration(),
                        null,
                        schemeNamespace,
                        schemeName,
                        getErrorLog());
    }

    return _colorScheme;
  }

  public Configuration getConfiguration()
  {
    Configuration config = _config;
    // A null field falls back to the shared configuration and stores it, so setConfiguration with
    // null makes the next call return the shared instance again.
    if (config == null)
    {
      _config = config = ConfigurationImpl.sharedInstance();
    }
    return config;
  }

  public DataObject getCurrentDataObject()
  {
    // No current data object is tracked
    return null;
  }

  public DataObject getDataObject(String namespace,
                                  String name)
  {
    DataObject dataObject = null;
    // Names set directly in this context win; the namespace must be the same String instance used
    // when the object was set.
    Dictionary dataObjects = _getDataObjectDictionary(namespace, false);
    if (dataObjects != null)
      dataObject = (DataObject)dataObjects.get(name);

    // Providers are asked, in the order added, only for names not set here.
    for (int i = 0; (dataObject == null) && (_dataProviders != null) &&
                    (i < _dataProviders.size()); i++)
      dataObject = ((DataProvider)_dataProviders.elementAt(i)).
                     getDataObject(this, namespace, name);

    return dataObject;
  }

  public void addDataProvider(DataProvider provider)
  {
    if (_dataProviders == null)
      _dataProviders = new java.util.Vector();
    // The provider is initialised against this context before it is added; if init throws, the
    // provider is not registered.
    provider.init(this);
    _dataProviders.addElement(provider);
  }

  public ErrorLog getErrorLog()
  {
    ErrorLog log = _errorLog;
    if(log == null)
    {
      // Created once through the overridable factory, so subclasses can supply a different log
      // type.
      _errorLog = log = createErrorLog();
    }
    return log;
  }

  public ImageContext getImageContext()
  {
    if (_imageContext == null)
    {
      _imageContext = new IContext();
    }
    return _imageContext;
  }

  public LocaleContext getLocaleContext()
  {
    if(_localeContext == null)
      _localeContext = new LocaleContext();

    return _localeContext;
  }

  public OutputMethod getOutputMethod()
    throws IOException
  {
    OutputMethod method = _method;
    if(method == null)
    {
      // Cached after the first successful call, so createOutputMethod runs at most once per
      // context unless it throws.
      _method = method = createOutputMethod();
    }
    return method;
  }

  public Path getPath()
  {
    return _path;
  }

  public Object getProperty(String namespace, Object key)
  {
    // Namespaces are matched by identity here and below, so callers must pass the same String
    // instance, such as a shared constant, that was used with setProperty.
    Dictionary dictionary = _getPropertiesDictionary(namespace, false);

    Object result = (dictionary != null)
                    ? dictionary.get(key)
                    : null;

    // Defaults are supplied only when nothing is stored for the key, so an explicitly set provider
    // or style map always takes precedence.
    if (result == null)
    {
      if (namespace == "http://bali.us.oracle.com/cabo/tecate")
      {
        if (ImageConstants.IMAGE_PROVIDER_PROPERTY.equals(key))
        {
          ImageProvider provider = _imageProvider;

          if (provider == null)
          {
            _imageProvider = provider = _getDefaultImageProvider();
          }

          result = provider;
        }
      }
      else if (namespace == "http://bali.us.oracle.com/cabo/ocelot")
      {
        if (StyleConstants.STYLE_PROVIDER_PROPERTY.equals(key))
        {
          StyleProvider provider = _styleProvider;

          if (provider == null)
          {
            _styleProvider = provider = _getDefaultStyleProvider();
          }

          result = provider;
        }
        else if (StyleConstants.STYLE_MAP_PROPERTY.equals(key))
        {
          StyleMap provider = _styleMap;

          // When the style provider yields no map, the field stays null and the map is looked up
          // again on every later request.
          if (provider == null)
          {
            _styleMap = provider = _getDefaultStyleMap();
          }

          result = provider;
        }
      }
    }

    return result;
  }

  public RendererManager getRendererManager()
  {
    // Resolution order is the manager given to the constructor, then a RendererManager stored in
    // the configuration, then the default manager; the first one found is cached.
    RendererManager manager = _manager;
    if(manager == null)
    {
      Configuration config = getConfiguration();
      if (config != null)
      {
        Object configManager =
          config.getProperty(Configuration.RENDERER_MANAGER);
        if (configManager instanceof RendererManager)
        {
          _manager = manager = (RendererManager)configManager;
        }
      }

      if (manager == null)
      {
        _manager = manager = RendererManager.getDefaultRendererManager();
      }
    }
    return manager;
  }
  
  public StyleContext getStyleContext()
  {
    return this;
  }

  /**
   * Must match an earlier pushParent; it clears the slot and drops the last path element so the
   * stack and the path stay the same depth.
   */
  public void popParent()
  {
    int index = (--_stackDepth);
    _parentStack[index] = null;

    _path.removeLastElement();
  }
  
  public void pushParent(UINode node, String namespace, int index)
  {
    int depth = _stackDepth++;
    // The stack doubles when full, so with the default size the 41st push grows it from 40 to 80
    // slots.
    if (depth >= _parentStack.length)
    {
      UINode[] copy = new UINode[_parentStack.length * 2];
      System.arraycopy(_parentStack, 0, copy, 0, _parentStack.length);
      _parentStack = copy;
    }
    _parentStack[depth] = node;
    
    // The path records the child index when no namespace is given, and the namespace string
    // otherwise.
    if (namespace == null)
    {
      _path.add(index);
    }
    else
    {
      _path.add(namespace);
    }
  }
  
  /**
   * Only stored properties are dropped; providers and style maps already cached in fields are kept
   * and still returned as defaults.
   */
  public void resetProperties()
  {
    if (_properties != null)
    {
      _properties = null;
    }
  }

  public void setConfiguration(String name)
  {
    if(name == null)
      _config = null;
    else
    {
      _config = Configuration.getConfiguration(name);
      // An unknown name leaves the field null, so after logging, getConfiguration falls back to
      // the shared configuration.
      if(_config == null)
        getErrorLog().log("No configuration named " + name +
                          " is registered", null, 0);
    }
  }

  public void setConfiguration(Configuration config)
  {
    _config = config;
  }

  public void setDataObject(String namespace,
                            String name,
                            DataObject dataObject)
  {
    boolean nonNull = (dataObject != null);

    Dictionary dataObjects = _getDataObjectDictionary(namespace, nonNull);
    // A non-null object creates the namespace dictionary if needed; a null object removes the name
    // and never creates a dictionary.
    if (nonNull)
    {
      dataObjects.put(name, dataObject);
    }
    else if (dataObjects != null)
    {
      dataObjects.remove(name);
    }
  }

  public void setDataObjectDictionary(String namespace,
                                      Dictionary dataObjects)
  {
    // The array returned by ArrayMap is stored back, and a null dictionary removes the whole
    // namespace entry.
    if (dataObjects != null)
      _dataObjects = ArrayMap.put(_dataObjects, namespace, dataObjects);
    else
      _dataObjects = ArrayMap.remove(_dataObjects, namespace);
  }

  public void setProperty(String namespace, Object key, Object value)
  {
    boolean nonNull = (value != null);

    // Same create-on-put, remove-on-null pattern as setDataObject, but the dictionary has no
    // initial capacity.
    Dictionary dict = _getPropertiesDictionary(namespace, nonNull);
    if (nonNull)
    {
      dict.put(key, value);
    }
    else if (dict != null)
    {
      dict.remove(key);
    }
  }
  
  public String transformName(String name)
  {
    return name;
  }

  /////////////////////////////////////
  // Companions                      //
  /////////////////////////////////////
  private Object _getContextProperty(Object key)
  {
    return getProperty("http://bali.us.oracle.com/cabo/marlin", key);
  }
  
  private Dictionary _getDataObjectDictionary(String namespace,
                                              boolean create)
  {
    // Looks the namespace up by identity in the paired array, adding a new Hashtable only when
    // create is true.
    Dictionary dataObjects = 
      (Dictionary)ArrayMap.getByIdentity(_dataObjects, namespace);
    if (create && dataObjects == null)
    {
      dataObjects = new Hashtable(11);
      _dataObjects = ArrayMap.put(_dataObjects, namespace, dataObjects);
    }

    return dataObjects;
  }
  
  private ImageProvider _getDefaultImageProvider()
  {
    ImageProvider provider = null;
    Configuration config = getConfiguration();
    
    try
    {
      // The context path read from the context-property namespace is used to resolve the
      // configured image cache directory.
      String context = (String)_getContextProperty("contextPath");
      
      String cachePath = 
        config.getPath(Configuration.IMAGES_CACHE_DIRECTORY, context);
  
      provider = FileSystemImageCache.getSharedCache(cachePath);
    }
    catch(Exception e)
    {
      // Any failure, including a missing configuration entry, is logged and leads to the
      // do-nothing provider.
      getErrorLog().log("Could not get image cache", e, 0);
    }

    // The fallback means getProperty never returns null for the image provider key.
    if (provider == null)
      provider = NullImageProvider.getInstance();
    
    return provider;
  }
  
  /**
   * Return the BaseRenderingContext's default style map.
   *
   */
  private StyleMap _getDefaultStyleMap()
  {
    // Goes through getProperty so that an explicitly set style provider is used before the default
    // one.
    StyleProvider styleProvider = (StyleProvider)
      getProperty("http://bali.us.oracle.com/cabo/ocelot",
                  StyleConstants.STYLE_PROVIDER_PROPERTY);
    
    if (styleProvider == null)
      return null;

    return styleProvider.getStyleMap(getStyleContext());
  }

  private StyleProvider _getDefaultStyleProvider()
  {
    StyleProvider provider = null;
    Configuration config = getConfiguration();
    
    try
    {
      String context = (String)_getContextProperty("contextPath");
      String cachePath =
        config.getPath(Configuration.STYLES_CACHE_DIRECTORY, context);
      String stylesPath =
        config.getPath(Configuration.STYLES_DIRECTORY, context);
      String xssFileName = 
        (String)config.getProperty(Configuration.STYLE_SHEET_NAME);
      
      // A missing style sheet name is raised inside the try block, so it is logged and ends in the
      // do-nothing style provider.
      if (xssFileName == null)
      {
        throw new NullPointerException("No XSS filename provided in Configuration");
      }
  
      // The style sheet location is the styles directory and the file name joined by plain string
      // concatenation.
      provider = 
        FileSystemStyleCache.getSharedCache(stylesPath + xssFileName,
                                            cachePath);
    }
    catch(Exception e)
    {
      getErrorLog().log("Could not get stylesheet cache", e, 0);
    }

    if (provider == null)
      provider = NullStyleProvider.getInstance();
    
    return provider;
  }
  
  private Dictionary _getPropertiesDictionary(String namespace,
                                              boolean create)
  {
    // Returns null when the namespace has no dictionary and create is false, which lets lookups
    // avoid allocating.
    Dictionary propertiesDictionary = 
      (Dictionary)ArrayMap.getByIdentity(_properties, namespace);

    if (create && propertiesDictionary == null)
    {
      propertiesDictionary = new Hashtable();
      _properties = ArrayMap.put(_properties, namespace, propertiesDictionary);
    }

    return propertiesDictionary;
  }

  // Null image provider
  private static class NullImageProvider
    implements ImageProvider
  {
    private NullImageProvider() {}
    
    public ImageProviderResponse getImage(ImageContext context,
                                          String agent,
                                          String uri,
                                          ImageProviderRequest request)
      throws UnsupportedImageTypeException
    {
      return null;
    }
      
    /**
     * Built on first use and reused; each call returns an image response of null.
     */
    public static ImageProvider getInstance()
    {
      if (_sInstance == null)
      {
        _sInstance = new NullImageProvider();
      }
      
      return _sInstance;
    }

    private static ImageProvider _sInstance;
  }
  
  // Null style provider
  private static class NullStyleProvider
    implements StyleProvider
  {
    private NullStyleProvider() {}
    
    public StyleMap getStyleMap(StyleContext context)
    {
      return null;
    }
    
    public String getStyleSheetURI(StyleContext context)
    {
      return null;
    }
    
    /**
     * Built on first use; its style map and style sheet URI are always null, so no style map is
     * cached from it.
     */
    public static StyleProvider getInstance()
    {
      if (_sInstance == null)
      {
        _sInstance = new NullStyleProvider();
      }
      
      return _sInstance;
    }

    private static StyleProvider _sInstance;
  }
  

  // Output method
  private OutputMethod              _method;

  // Configuration
  private Configuration             _config;

  // UI walk path
  private PathImpl                  _path;

  // Stack of parent nodes
  private int                       _stackDepth;
  /**
   * Slots from the current depth upward are kept null by popParent, so popped nodes are not held
   * by the stack.
   */
  private UINode[]                  _parentStack;

  // Properties Dictionaries; array format is
  // namespace1, dict1, namespace2, dict2, etc.
  private Object[]                  _properties;

  // DataObject Dictionaries; array format is
  // namespace1, dict1, namespace2, dict2, etc.
  private Object[]                  _dataObjects;

  // DataProviders asked for DataObjects not set here
  private java.util.Vector          _dataProviders;

  // RendererManager and ErrorLog
  private RendererManager           _manager;
  private ErrorLog                  _errorLog;
  
  // ImageProvider and ImageContext
  private ImageProvider             _imageProvider;
  private ImageContext              _imageContext;

  // StyleProvider / StyleMap / ColorScheme
  private StyleProvider             _styleProvider;
  private StyleMap                  _styleMap;
  private ColorScheme               _colorScheme;

  // Locale context
  private LocaleContext             _localeContext;

  /**
   * Initial capacity of the parent stack; deeper trees grow it by doubling in pushParent.
   */
  private static final int _DEFAULT_STACK_SIZE = 40;
}
