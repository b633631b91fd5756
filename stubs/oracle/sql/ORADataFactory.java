// Stand-in for the database maker's interface oracle.sql.ORADataFactory (the later CustomDatumFactory).
package oracle.sql;

import java.sql.SQLException;

public interface ORADataFactory
{
  ORAData create(Datum d, int sqlType) throws SQLException;
}
