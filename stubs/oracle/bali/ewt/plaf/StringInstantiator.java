// Stand-in for oracle.bali.ewt.plaf.StringInstantiator of the Swing toolkit: a lazy UIDefaults
// value named by strings. "Class#method|arg" calls the static method(UIDefaults, Object key,
// String arg); "Class" alone creates an instance; (Class, key) calls the static
// instantiate(UIDefaults, Object key, String arg) of the class.
package oracle.bali.ewt.plaf;

import java.lang.reflect.Method;

import javax.swing.UIDefaults;

public class StringInstantiator implements UIDefaults.LazyValue
{
  public StringInstantiator(String spec)
  {
    this(spec, null);
  }

  public StringInstantiator(String spec, Object key)
  {
    _spec = spec;
    _key = key;
  }

  public Object createValue(UIDefaults table)
  {
    String className = _spec, method = null, arg = null;
    int bar = className.indexOf('|');
    if (bar >= 0) { arg = className.substring(bar + 1); className = className.substring(0, bar); }
    int hash = className.indexOf('#');
    if (hash >= 0) { method = className.substring(hash + 1); className = className.substring(0, hash); }
    try
    {
      Class c = Class.forName(className);
      if (method == null && _key == null)
        return c.getDeclaredConstructor().newInstance();
      Method m = c.getMethod((method == null) ? "instantiate" : method, UIDefaults.class, Object.class, String.class);
      return m.invoke(null, table, _key, arg);
    }
    catch (Exception e)
    {
      // a missing UI class leaves the entry empty
      return null;
    }
  }

  private final String _spec;
  private final Object _key;
}
