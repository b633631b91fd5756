package oracle.cabo.ui.xml.parse;

import java.util.Hashtable;

/**
 * Hashtable where get() returns a default value if there is nothing in the hashtable
 */
class DefaultingHash extends Hashtable
{
  public DefaultingHash(Object defaultValue)
  {
    super(37);
    
    _default = defaultValue;
  }
  
  /**
   * A Hashtable never stores null, so the default is returned only for absent keys; containsKey is
   * unaffected.
   */
  public Object get(Object key)
  {
    Object value = super.get(key);
    if (value == null)
      value = _default;
    
    return value;
  }
  
  private Object _default;
}
