// Stand-in for the database maker's JDBC driver class oracle.jdbc.pool.OracleConnectionPoolDataSource.
package oracle.jdbc.pool;

/**
 * Adds nothing to OracleDataSource here, where the maker's class also hands out pooled
 * connections.
 */
public class OracleConnectionPoolDataSource extends OracleDataSource
{
}
