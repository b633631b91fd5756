/*
 * Puts a lazy entry under each array value that looks like a qualified class name. The entry's
 * createValue loads and returns the Class itself, or null if the class cannot be found.
 */
package oracle.bali.ewt.olaf;

import javax.swing.UIDefaults;

/**
 * For each UI class name in a key/value array, puts a lazy value under the class name that loads
 * the class, so the class is found by the defaults' class loader.
 */
public class ClassInstantiator implements UIDefaults.LazyValue
{
  public ClassInstantiator(String className)
  {
    _className = className;
  }

  public static void putInstantiators(UIDefaults defaults, Object[] keysAndValues)
  {
    // Steps over key/value pairs; an odd trailing key is ignored, and a value counts only when it
    // has a dot after its first character.
    for (int i = 0; i + 1 < keysAndValues.length; i += 2)
    {
      Object value = keysAndValues[i + 1];
      if (value instanceof String && ((String)value).indexOf('.') > 0)
        defaults.put(value, new ClassInstantiator((String)value));
    }
  }

  public Object createValue(UIDefaults table)
  {
    try
    {
      return Class.forName(_className);
    }
    catch (ClassNotFoundException e)
    {
      return null;
    }
  }

  private final String _className;
}
