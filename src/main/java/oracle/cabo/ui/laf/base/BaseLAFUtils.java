package oracle.cabo.ui.laf.base;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Locale;

import oracle.cabo.share.config.Configuration;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Utility methods used by the Base LAF.
 * <p>
 */
public class BaseLAFUtils implements UIConstants
{
  
  
  /**
   * Writes the script tags for a library, after first writing every library it depends on. Each
   * library is written at most once per rendering context; the library name doubles as the
   * rendering property key that records it.
   */
  static public void addLib(
    RenderingContext context, String libName) throws IOException
  {
    // This check only works because the property is set at the end, so the dependency graph must
    // have no cycles; a cycle recurses before any name is marked.
    if ((libName == null) || 
          (getRenderingProperty(context, libName) != null) )
      return; // null argument or already rendered
    
    // Make sure all required libraries are present
    String[] requiredLibs = (String[]) _sLibraryDepends.get(libName);
    // libName must be registered, either in the static table or through registerLib; an
    // unregistered name has no dependency array here.
    for (int i = 0; i < requiredLibs.length; i++)
      addLib(context, requiredLibs[i]);
    
    OutputMethod io = context.getOutputMethod();

    // Pass the JavaScript a flag indicating which 
    // locale we are using
    if (libName == LOCALE_INFO_LIB)
    {
      // The == test matches only when the caller passes the LOCALE_INFO_LIB constant itself.
      io.startElement("script");
      io.writeRawText("var _locale='");
      
      // For example, Locale.US writes var _locale='en_US';
      Locale locale = context.getLocaleContext().getLocale();
      io.writeRawText(locale.toString());
      io.writeRawText("';");
      io.endElement("script");
      
    }

    // Write the <script> tag linking to the JavaScript lib.
    // Note that this code depends on the current "stack" of elements
    // whose end tags are still open, for writeAttribute() and the subsquent
    // endElement() (to close the <script> tag) to work as expected
    io.startElement("script");
    String baseURL = _getBaseLibURL(context);

    // The locale info library is included through script content,
    // all others through the src attribute
    if (libName==LOCALE_INFO_LIB)
    {
      // The tag text is split into "<scr"+"ipt" and "</scri"+"pt>" so this inline script never
      // holds a literal closing script tag, which would end the enclosing element early.
      // getLocaleLib() is expected from LOCALE_LIB, which the dependency loop wrote first.
      io.writeRawText("var include = \"<scr\";");
      io.writeRawText("include +='ipt src=\"';");
      io.writeRawText("include +=");
      if (baseURL != null)
      {
          io.writeRawText("'");
          io.writeRawText(baseURL);
          io.writeRawText("'+");
      }
      io.writeRawText("getLocaleLib()+'\"></scri';");
      io.writeRawText("include +=\"pt>\";"); 
      io.writeRawText("document.write(include);");
    }
    else
    {
      // For example, "Shuttle" with base "/js/" gives "/js/Shuttle.js"; with a null base the URL
      // stays relative.
      String libURL = libName+".js";
      if (baseURL != null)
        libURL = baseURL + libURL;

      io.writeAttribute("src", libURL);
      writeShippedFile(context, Configuration.JSLIBS_DIRECTORY, "jsLibs/" + libName + ".js");
    }

    io.endElement("script");
    // The library is marked only after its output is written, so if writing throws, the library is
    // not recorded.
    setRenderingProperty(context, libName, libName);
  }

  /**
   * The factory receives alternating element-name and renderer-class-name entries.
   */
  static public RendererFactoryImpl createFactory()
  {
    return new RendererFactoryImpl(_getInstantiators());
  }  
  
  /** 
   * Utility to get a configured URL, using the servlet context info
   * stored in the rendering context.
   * <p>
   * @param uiContext the rendering context, where configuration settings
   *   along with configuration + request object is located.
   * @param configProperty the configuration input settings property
   */
  public static String getConfiguredURL(
      RenderingContext uiContext, Object configProperty)
  {
      // The context URI comes from the rendering properties; Configuration resolves the configured
      // setting against it.
      String base = (String)uiContext.getProperty(
                          "http://bali.us.oracle.com/cabo/marlin", 
                          "contextURI");
      Configuration config = uiContext.getConfiguration();
      return(config.getURI(configProperty, base));
    
  }

  public static Object getRenderingProperty(
    RenderingContext context, Object key)
  {
    return context.getProperty("http://bali.us.oracle.com/cabo/marlin", key);
  }

  /**
   * Replaces any existing entry for libName. Every name in dependentLibs must itself be registered
   * before addLib reaches it.
   */
  static public void registerLib(String libName, String[] dependentLibs)
  {
    _sLibraryDepends.put(libName, dependentLibs);
  }

  /**
   * Writes a file the pages link to into the web application's folder (the contextPath rendering
   * property), as the style sheet and image caches write theirs: the copy shipped on the class
   * path under oracle/cabo/ (e.g. "jsLibs/MarlinCore.js") goes into the configured directory,
   * unless the folder has the file already. Without a folder or a shipped copy nothing is written.
   */
  static public synchronized void writeShippedFile(
    RenderingContext context, Object configProperty, String resource)
  {
    String contextPath = (String)getRenderingProperty(context, "contextPath");
    if (contextPath == null)
      return;

    File file = new File(context.getConfiguration().getPath(configProperty, contextPath),
                         resource.substring(resource.lastIndexOf('/') + 1));
    InputStream in = null;
    if (file.exists() ||
        (in = BaseLAFUtils.class.getResourceAsStream("/oracle/cabo/" + resource)) == null)
      return;

    try
    {
      file.getParentFile().mkdirs();
      try
      {
        Files.copy(in, file.toPath());
      }
      finally
      {
        in.close();
      }
    }
    catch (IOException e)
    {
      context.getErrorLog().log("Could not write " + file, e, 0);
    }
  }

  static public void setRenderingProperty(
    RenderingContext context, Object key, Object value)
  {
    context.setProperty("http://bali.us.oracle.com/cabo/marlin", key, value);
  }

  // private constructor to prevent instantiation
  private BaseLAFUtils()
  {}
  
  // Gets the base URI used prepended to public JavaScript library files
  static private String _getBaseLibURL(RenderingContext uiContext)
  {
    return getConfiguredURL(uiContext, 
                            Configuration.JSLIBS_DIRECTORY);
  }

  /**
   * Builds the array lazily, with names at even indexes and classes at odd ones. For example,
   * "rawText" (i=1) fills index 2 and index 3 with "oracle.cabo.ui.laf.base.RawTextRenderer".
   * Concurrent first calls may each build an equal array.
   */
  static private String[] _getInstantiators()
  {
    if (_sInstantiators == null)
    {
      int count = _SUPPORTED_NAMES.length;
      String[] instantiators = new String[2 * count];
      for (int i = 0; i < count; i++)
      {
        String elementName = _SUPPORTED_NAMES[i];
        instantiators[i * 2] = elementName;
        
        char[] chars = elementName.toCharArray();
        // Only the first character is upper-cased, so each name must be non-empty.
        chars[0] = Character.toUpperCase(chars[0]);
        
        instantiators[(i * 2) + 1] = _PREFIX + new String(chars) + "Renderer";
      }
      
      _sInstantiators = instantiators;
    }
    
    return _sInstantiators;
  }


  // Mapping of library to all of the libraries it depends upon
  static private Hashtable _sLibraryDepends = null;

  // List of libraries we know about.
  static public final String LOCALE_LIB = "Locale";
  static public final String LOCALE_INFO_LIB = "LocaleInfoLib";
  static public final String MARLIN_CORE_LIB = "MarlinCore";
  static public final String DATE_FORMAT_LIB = "DateFormat";
  static public final String TABLE_PROXY_LIB = "TableProxy";
  static public final String SHUTTLE_LIB = "Shuttle";

  // Info about all of the libaries -- mapping of library to all of the
  // libraries it depends on
  static private final Object[] JS_LIB_INFO = new Object[] {
    LOCALE_LIB, new String[] { },
    LOCALE_INFO_LIB, new String[] {LOCALE_LIB},
    MARLIN_CORE_LIB, new String[] { },
    DATE_FORMAT_LIB, new String[] { LOCALE_INFO_LIB },
    TABLE_PROXY_LIB, new String[] { },
    SHUTTLE_LIB, new String[] { }
  };

  /**
   * JS_LIB_INFO is declared above this block, so it is already initialized when the loop reads it
   * in textual order.
   */
  static
  {
    _sLibraryDepends = new Hashtable(13);
    
    for (int i = 0; i < JS_LIB_INFO.length; i+=2)
    {
      _sLibraryDepends.put(JS_LIB_INFO[i], JS_LIB_INFO[i+1]);
    }
  }

  static private String[] _sInstantiators = null;
  /**
   * Each name needs a matching <Name>Renderer class in this package.
   */
  static private final String[] _SUPPORTED_NAMES = new String[]
  {
    "body",
    "rawText",
    "repeater",
    "script",
    "styleSheet",
    "switcher",
    "text"
  };
  
  static private final String _PREFIX = "oracle.cabo.ui.laf.base.";
}
