// Stand-in for oracle.bali.dbUI.db.DataDescriptor of the query-builder widgets: a named, typed
// value that constraints can refer to.
package oracle.bali.dbUI.db;

import java.util.Locale;

public interface DataDescriptor
{
  public String getName();
  public String getDisplayName(Locale locale);
  public Class getDataType();
}
