// Stand-in for oracle.bali.dbUI.db.impl.DataDescriptorImpl of the query-builder widgets.
package oracle.bali.dbUI.db.impl;

import java.util.Locale;

import oracle.bali.dbUI.db.DataDescriptor;

public class DataDescriptorImpl implements DataDescriptor
{
  /** nullable tells whether the value may be missing; data is free for the caller. */
  public DataDescriptorImpl(Class type, String name, String displayName, boolean nullable, Object data)
  {
    _type = type;
    _name = name;
    _displayName = (displayName == null) ? name : displayName;
    _nullable = nullable;
    _data = data;
  }

  public String getName() { return _name; }
  public String getDisplayName(Locale locale) { return _displayName; }
  public Class getDataType() { return _type; }
  public boolean isNullable() { return _nullable; }
  public Object getData() { return _data; }
  public String toString() { return _displayName; }

  private final Class _type;
  private final String _name;
  private final String _displayName;
  private final boolean _nullable;
  private final Object _data;
}
