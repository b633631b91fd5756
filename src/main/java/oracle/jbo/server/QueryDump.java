/*
 * Interface for pluggable formatters of query results, given the open result set and the parameter
 * values as strings.
 */
package oracle.jbo.server;

import java.sql.ResultSet;

/** Writes the result of a query (DBTransaction.dumpQueryResult) in some format. */
public interface QueryDump {
    /** Prepares for a query; a non-null result is the dump itself and the query is not run. */
    public String initialize(String query, String[] params);
    public String dumpQueryResult(ResultSet rs, String[] params) throws java.io.IOException, java.sql.SQLException;
}
