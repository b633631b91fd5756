// Stand-in for the database maker's interface oracle.sql.ORAData (the later CustomDatum).
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public interface ORAData
{
  Datum toDatum(Connection c) throws SQLException;
}
