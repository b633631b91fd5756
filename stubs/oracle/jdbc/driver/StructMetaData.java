// Stand-in for the database maker's JDBC driver class oracle.jdbc.driver.StructMetaData: the
// attributes of an object type (see oracle.sql.StructDescriptor), as result set metadata.
package oracle.jdbc.driver;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public class StructMetaData implements OracleResultSetMetaData
{
  private final String[] names, typeNames;
  private final int[] types;

  public StructMetaData(String[] names, int[] types, String[] typeNames)
  {
    this.names = names; this.types = types; this.typeNames = typeNames;
  }

  private int at(int i) throws SQLException
  {
    if (i < 1 || i > names.length)
      throw new SQLException("invalid attribute index " + i);
    return i - 1;
  }
  public int getColumnCount() { return names.length; }
  public String getColumnName(int i) throws SQLException { return names[at(i)]; }
  public String getColumnLabel(int i) throws SQLException { return names[at(i)]; }
  public int getColumnType(int i) throws SQLException { return types[at(i)]; }
  public String getColumnTypeName(int i) throws SQLException { return typeNames[at(i)]; }
  /**
   * Always the name of java.lang.Object here, whatever the attribute's type, where the maker's
   * driver reports the Java class that the attribute maps to.
   */
  public String getColumnClassName(int i) throws SQLException { return Object.class.getName(); }
  public boolean isAutoIncrement(int i) { return false; }
  public boolean isCaseSensitive(int i) { return true; }
  public boolean isSearchable(int i) { return false; }
  public boolean isCurrency(int i) { return false; }
  public int isNullable(int i) { return columnNullableUnknown; }
  public boolean isSigned(int i) { return true; }
  public int getColumnDisplaySize(int i) { return 0; }
  public String getSchemaName(int i) { return ""; }
  /**
   * Precision and scale are always 0 in this stub, where the maker's driver reads them from the
   * attributes of the object type.
   */
  public int getPrecision(int i) { return 0; }
  public int getScale(int i) { return 0; }
  public String getTableName(int i) { return ""; }
  public String getCatalogName(int i) { return ""; }
  public boolean isReadOnly(int i) { return true; }
  public boolean isWritable(int i) { return false; }
  public boolean isDefinitelyWritable(int i) { return false; }
  public <T> T unwrap(Class<T> c) throws SQLException { return c.cast(this); }
  public boolean isWrapperFor(Class<?> c) { return c.isInstance(this); }
}
