/*
 * Declares the database-specific operations the server layer calls: entity DML and selects,
 * loading values from result sets and statements, statement setup (binding style, prefetch, column
 * types, batching), reference and row id generation, catalog queries and data source lookup.
 * SQL92SQLBuilderImpl.getInterface hands out an implementation, and SQLValueImpl uses it on each
 * new statement before executing.
 */
package oracle.jbo.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;
import javax.sql.DataSource;
import oracle.jbo.JboException;
import oracle.jbo.Transaction;

public interface SQLBuilder {
    public void doEntityDML(EntityImpl entity, int op, TransactionEvent txnEvent);
    public void doEntitySelect(EntityImpl entity, boolean forUpdate);
    public Object doLoadFromResultSet(Object typeFactory, Object elemFactory, Class attrType, byte whatRetrieve, ResultSet rs, int index, DBTransactionImpl dbTxn);
    public Object doLoadFromStatement(Object typeFactory, Object elemFactory, Class attrType, PreparedStatement stmt, int index, Transaction transaction);
    public void doPreparedStatementDefineColumnType(PreparedStatement stmt, int pos, int type) throws SQLException;
    public void doPreparedStatementDefines(PreparedStatement ps, AttributeDefImpl[] pks);
    public void doRegisterDefaultDriver() throws java.sql.SQLException;
    public void doStatementSetBindingStyle(Statement stmt, int val);
    /**
     * SQLValueImpl calls this between creating a statement and running its query.
     */
    public void doStatementSetBindingStyleDefault(Statement stmt);
    public void doStatementSetRowPrefetch(Statement stmt, int rows) throws SQLException;
    public void executeBatch(PreparedStatement s) throws SQLException;
    public Object generatePKBasedRef(EntityImpl info);
    public Object[] generateRefAndOID(EntityImpl entity);
    public Object generateRowID(EntityImpl ei);
    public String getBaseTable(Connection con, String dbType, String tName) throws SQLException;
    public String getDbType();
    public int getDefaultBindingStyle();
    public Vector getTableList(Connection c, String currentSchema, String schema, boolean tables, boolean synonyms, boolean views, boolean snapshots) throws Exception;
    public String getVersion();
    public boolean isCharType(int type);
    public boolean isDataSourceJTABased(javax.sql.DataSource ds);
    /**
     * Lookup failures are reported as the unchecked JboException, not as a checked exception.
     */
    public javax.sql.DataSource lookupDataSource(String sJndiName, String sUser, String sPassword, String sType) throws JboException;
}
