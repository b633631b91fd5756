/*
 * Backed by an unsynchronized HashMap, so null keys and values are allowed and put and remove
 * return the previous value or null.
 */
package oracle.bali.jle;

import java.util.HashMap;

/**
 * Keyed properties of a layout item.
 */
public class PropertyManager
{
  public Object getProperty(Object key) { return _props.get(key); }

  public Object putProperty(Object key, Object value) { return _props.put(key, value); }

  public Object removeProperty(Object key) { return _props.remove(key); }

  private final HashMap _props = new HashMap();
}
