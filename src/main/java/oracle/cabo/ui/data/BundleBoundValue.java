/*
 * Looks up one fixed key in a named resource bundle, which the rendering context's locale context
 * supplies on each getValue call. A key missing from the bundle is logged to the context's error
 * log and gives null rather than an exception.
 */
package oracle.cabo.ui.data;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;

/**
 * A bound value that returns items from a resource bundle
 */

public class BundleBoundValue implements BoundValue
{
  public BundleBoundValue(String bundleName, String key)
  {
    // Both names are required, so a null either one fails at construction rather than later at
    // render time.
    if ((bundleName == null) || (key == null))
      throw new IllegalArgumentException();
    _bundleName = bundleName;
    _key = key;
  }

  public Object getValue(RenderingContext context)
  {
    try
    {
      ResourceBundle bundle =
        context.getLocaleContext().getBundle(_bundleName);
      
      return (bundle.getObject(_key));
    }
    catch (MissingResourceException mre)
    {
      context.getErrorLog().log("Couldn't find key:" + _key +
                                " in bundle:" + _bundleName,
                                mre, 0);
      return (null);
    }
  }
    
  private String    _bundleName;
  private String    _key;
}
