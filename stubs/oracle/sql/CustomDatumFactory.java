// Stand-in for the database maker's interface oracle.sql.CustomDatumFactory: builds the mapped
// Java object from a fetched Datum.
package oracle.sql;

import java.sql.SQLException;

public interface CustomDatumFactory
{
  CustomDatum create(Datum d, int sqlType) throws SQLException;
}
