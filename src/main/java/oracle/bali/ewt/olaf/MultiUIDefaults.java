/*
 * Lookups check this table's own entries first, then each fallback table in array order, and
 * return the first non-null value.
 */
package oracle.bali.ewt.olaf;

import javax.swing.UIDefaults;

/**
 * UIDefaults that fall back on other tables for keys they lack.
 */
public class MultiUIDefaults extends UIDefaults
{
  public MultiUIDefaults(UIDefaults[] tables)
  {
    _tables = tables;
  }

  public Object get(Object key)
  {
    Object value = super.get(key);
    for (int i = 0; value == null && i < _tables.length; i++)
      value = _tables[i].get(key);
    return value;
  }

  private final UIDefaults[] _tables;
}
