// Stand-in for the JavaBeans InfoBus 1.2 API (javax.infobus): the interfaces the data source
// publishes its data through, with the members its classes implement and call.
package javax.infobus;

import java.sql.SQLException;

/** A data item holding rows of named columns, read through a cursor. */
public interface RowsetAccess
{
  public int getColumnCount();

  public String getColumnName(int column);

  public int getColumnDatatypeNumber(int column);

  public String getColumnDatatypeName(int column);

  public boolean next() throws SQLException, RowsetValidationException;

  public int getHighWaterMark();

  public boolean hasMoreRows();

  public Object getColumnItem(int column) throws SQLException;

  public Object getColumnItem(String column) throws ColumnNotFoundException, DuplicateColumnException, SQLException;

  public void newRow() throws SQLException, RowsetValidationException;

  public void setColumnValue(int column, Object value) throws SQLException, RowsetValidationException;

  public void setColumnValue(String column, Object value) throws ColumnNotFoundException, DuplicateColumnException, SQLException, RowsetValidationException;

  public void deleteRow() throws SQLException, RowsetValidationException;

  public void flush() throws SQLException, RowsetValidationException;

  public void lockRow() throws SQLException, RowsetValidationException;

  public DbAccess getDb();

  public boolean canInsert();

  public boolean canUpdate();

  public boolean canUpdate(String column) throws ColumnNotFoundException, DuplicateColumnException;

  public boolean canUpdate(int column);

  public boolean canDelete();
}
