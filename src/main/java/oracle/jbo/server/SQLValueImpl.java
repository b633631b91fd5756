/*
 * Evaluates an SQL expression against the application module's transaction and caches the result.
 * The constructor captures the expression and the transaction, and getData runs the query and
 * closes its result set and statement. toString, equals and hashCode all go through getData, so
 * any of them may run the query.
 */
package oracle.jbo.server;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.jbo.ApplicationModule;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.SQLStmtException;
import oracle.jbo.Transaction;
import oracle.jbo.domain.DomainInterface;
import oracle.jbo.domain.DomainOwnerInterface;

/**
 * Holds the value the database computes for an SQL expression (SYSDATE, USER, 2*3 ...). The
 * first call to getData runs select <expression> from dual; later calls return the cached value.
 */
public class SQLValueImpl implements DomainInterface, Serializable
{
    private String mSql;          // the SQL expression
    private DBTransaction mTrans; // transaction used to invoke the query
    private Object mVal;          // cached value of the expression

  /**
   * Notification from runtime (SQLValue.SQLVAL_IMPL_SERVER): the value of the expression.
   */
  public static Object createInstanceWithAM(String sql, ApplicationModule am)
  {
    // Returns the evaluated value, not the SQLValueImpl that holds it.
    return new SQLValueImpl(sql, am).getData();
  }

    /**
     * Without an expression, getData returns null and runs no query.
     */
    public SQLValueImpl()
    {
    }

    public SQLValueImpl(String sql, ApplicationModule am)
    {
        mSql = sql;
        mTrans = (DBTransaction)am.getTransaction();
    }

    public Object getData()
    {
        // Only a non-null result is cached; an expression that yields NULL is queried again on
        // every call.
        if (mVal == null && mSql != null)
        {
            Statement statement = null;
            ResultSet resultSet = null;
            // The expression is selected from the DUAL table, so the database must provide one;
            // e.g. SYSDATE becomes select SYSDATE from dual.
            String sql = "select " + mSql + " from dual";
            try
            {
                statement = mTrans.createStatement(1);
                mTrans.getSQLBuilder().doStatementSetBindingStyleDefault(statement);
                resultSet = statement.executeQuery(sql);
                resultSet.next();
                // Only the first column of the first row is read.
                mVal = resultSet.getObject(1);
            }
            catch (SQLException e)
            {
                throw new SQLStmtException(CSMessageBundle.class, "27120", sql, e);
            }
            finally
            {
                // The result set is closed before the statement. A failure while closing is thrown
                // with the same message code as a failure of the query.
                try
                {
                    if (null != resultSet)
                        resultSet.close();
                    if (null != statement)
                        statement.close();
                }
                catch (SQLException e)
                {
                    throw new SQLStmtException(CSMessageBundle.class, "27120", sql, e);
                }
            }
        }
        return mVal;
    }

  public void setContext(DomainOwnerInterface ownerObj, Transaction txn, Object parameters)
  {
  }

    public String toString()
    {
        return String.valueOf(getData());
    }

    public boolean equals(Object obj)
    {
        Object val = getData();
        return val == null ? obj == null : val.equals(obj);
    }

    public int hashCode()
    {
        Object val = getData();
        return val == null ? 0 : val.hashCode();
    }
}
