// Stand-in for the database maker's interface oracle.sql.CustomDatum: a Java class mapped to a
// database value, which it turns into a Datum for a bind.
package oracle.sql;

import java.sql.SQLException;
import oracle.jdbc.driver.OracleConnection;

public interface CustomDatum
{
  Datum toDatum(OracleConnection c) throws SQLException;
}
