// Stand-in for the JavaBeans InfoBus 1.2 API (javax.infobus): the interfaces the data source
// publishes its data through, with the members its classes implement and call.
package javax.infobus;

import java.sql.SQLException;

/** A rowset whose cursor also moves back and to given rows. */
public interface ScrollableRowsetAccess extends RowsetAccess
{
  public ScrollableRowsetAccess newCursor();

  public void setBufferSize(int size);

  public int getBufferSize();

  public int getRowCount();

  public boolean previous() throws SQLException, RowsetValidationException;

  public boolean first() throws SQLException, RowsetValidationException;

  public boolean last() throws SQLException, RowsetValidationException;

  public boolean relative(int rows) throws SQLException, RowsetValidationException;

  public int getRow();

  public boolean absolute(int row) throws SQLException, RowsetValidationException;
}
