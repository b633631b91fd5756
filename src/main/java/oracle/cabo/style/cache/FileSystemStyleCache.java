/*
 * Keeps one cache in a static table for each pair of source file and cache directory. The first
 * call to getStyleMap or getStyleSheetURI runs _load. It parses the XSS style elements into
 * _styles, derives the CSS file name and writes every selector with its Style into that file in
 * the cache directory. From then on the instance itself serves as the StyleMap, looking up '.'
 * plus the class name. _load is synchronized, and its _cssName check makes every later call return
 * at once.
 */
package oracle.cabo.style.cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.cabo.style.Style;
import oracle.cabo.style.StyleContext;
import oracle.cabo.style.StyleMap;
import oracle.cabo.style.StyleProvider;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * StyleProvider over an XSS style sheet: its style elements
 * (&lt;style selector=".Class"&gt; with &lt;property name="..."&gt;value&lt;/property&gt;
 * children) give the style map, and are written once as a CSS file into the
 * cache directory. A missing style sheet gives an empty map and a blank CSS file.
 */
public class FileSystemStyleCache implements StyleProvider, StyleMap
{
  public static synchronized StyleProvider getSharedCache(String source, String cacheDirectory)
  {
    // The key joins both paths with the platform path separator, so ("a.xss", "/c") on Unix gives
    // "a.xss:/c".
    String key = source + File.pathSeparator + cacheDirectory;
    StyleProvider cache = (StyleProvider)_sCaches.get(key);
    if (cache == null)
    {
      cache = new FileSystemStyleCache(source, cacheDirectory);
      _sCaches.put(key, cache);
    }

    return cache;
  }

  private FileSystemStyleCache(String source, String cacheDirectory)
  {
    _source = new File(source);
    _directory = new File(cacheDirectory);
    // A relative cache directory is rejected here, so getSharedCache throws before anything is
    // stored in the table.
    if (!_directory.isAbsolute())
      throw new IllegalArgumentException("Styles cache directory must be absolute: " +
                                         cacheDirectory);
  }

  public StyleMap getStyleMap(StyleContext context)
  {
    _load(context);
    return this;
  }

  public Style getStyleByClass(String styleClass)
  {
    // Returns null until getStyleMap or getStyleSheetURI has loaded the sheet. Selectors are
    // stored exactly as written, so class "Foo" matches only a style element whose selector is
    // ".Foo".
    return (Style)_styles.get("." + styleClass);
  }

  public String getStyleSheetURI(StyleContext context)
  {
    _load(context);
    return _cssName;
  }

  private synchronized void _load(StyleContext context)
  {
    // _cssName doubles as the loaded flag. It is set even when parsing fails, so a broken sheet is
    // read only once.
    if (_cssName != null)
      return;

    if (_source.exists())
    {
      try
      {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                         parse(_source).getDocumentElement();
        NodeList styles = root.getElementsByTagName("style");
        for (int i = 0; i < styles.getLength(); i++)
        {
          Element element = (Element)styles.item(i);
          String selector = element.getAttribute("selector");
          // Style elements without a selector attribute are skipped, because getAttribute returns
          // an empty string when the attribute is absent.
          if (selector.length() == 0)
            continue;

          Style style = new Style();
          // getElementsByTagName finds property elements at any depth below this style element, in
          // document order, so a later property with the same name replaces the earlier one.
          NodeList properties = element.getElementsByTagName("property");
          for (int j = 0; j < properties.getLength(); j++)
          {
            Element property = (Element)properties.item(j);
            style.setProperty(property.getAttribute("name"),
                              property.getTextContent().trim());
          }
          // A repeated selector replaces the earlier style entirely rather than merging with it.
          _styles.put(selector, style);
        }
      }
      catch (Exception e)
      {
        // Read errors are logged and loading goes on. Whatever styles were parsed before the
        // failure are kept, and the CSS file is still written.
        context.getErrorLog().log("Could not read style sheet " + _source, e, 0);
      }
    }

    String name = _source.getName();
    int dot = name.lastIndexOf('.');
    // Only the last extension is replaced: "base.xss" gives "base.css", "a.b.xss" gives "a.b.css",
    // and ".xss" keeps its whole name and becomes ".xss.css".
    _cssName = ((dot > 0) ? name.substring(0, dot) : name) + ".css";

    File css = new File(_directory, _cssName);
    try
    {
      // The result of mkdirs is not checked; a directory that cannot be made shows up as a
      // FileOutputStream failure below.
      _directory.mkdirs();
      Writer out = new OutputStreamWriter(new FileOutputStream(css), "UTF-8");
      try
      {
        java.util.Enumeration selectors = _styles.keys();
        while (selectors.hasMoreElements())
        {
          String selector = (String)selectors.nextElement();
          // Each rule is the selector followed by the Style's CSSStyleFormat text, e.g. ".Foo
          // {color:red;font-size:10pt}". Hashtable enumeration gives the rules no fixed order.
          out.write(selector + " {" + _styles.get(selector) + "}\n");
        }
      }
      finally
      {
        // close runs in finally so the file is released even when a write fails.
        out.close();
      }
    }
    catch (IOException e)
    {
      context.getErrorLog().log("Could not write " + css, e, 0);
    }
  }

  private File      _source;
  private File      _directory;
  private String    _cssName;
  private Hashtable _styles = new Hashtable();

  private static Hashtable _sCaches = new Hashtable();
}
