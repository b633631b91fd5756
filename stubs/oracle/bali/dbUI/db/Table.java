// Stand-in for oracle.bali.dbUI.db.Table of the query-builder widgets: a table with columns and
// keys (a key is one of its columns).
package oracle.bali.dbUI.db;

import java.util.Locale;

public interface Table
{
  public String getName();
  public String getDisplayName(Locale locale);
  public int getColumnCount();
  public Column getColumn(int index);
  public int getPrimaryKeyCount();
  public Column getPrimaryKey(int index);
  public int getUniqueKeyCount();
  public Column getUniqueKey(int index);
}
