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
 * Holds one value drawn from a database sequence. The first call to getData, toString, equals or
 * hashCode runs the query, and later calls return the cached value.
 */
public class SequenceImpl implements DomainInterface, Serializable
{
    private String mSeqName;      // the name of the sequence
    private DBTransaction mTrans; // transaction used to invoke the query
    private Long mVal;            // cached value of the sequence

  /**
   * Notification from runtime to initialize the current instance with the appropriate AM.
   */
  public static Object createInstanceWithAM(String paramName, ApplicationModule am)
  {
    SequenceImpl seqImpl = new SequenceImpl(paramName, am);

    // Return the sequence value itself (a Long), not the SequenceImpl
    return seqImpl.getData();
  }


    /**
     * Leaves the sequence name and transaction unset; setContext does not fill them in.
     */
    public SequenceImpl()
    {
    }

    public SequenceImpl(String seqName, ApplicationModule am)
    {
        mSeqName = seqName;
        mTrans = (DBTransaction)am.getTransaction();
    }

    public SequenceImpl(String seqName, DBTransaction trans)
    {
        mSeqName = seqName;
        mTrans = trans;
    }

    public Object getData()
    {
        // Each instance draws at most one number, so every new instance consumes another value
        // from the sequence.
        if (mVal == null)
        {
            String seqVal = "NEXTVAL";             // the value field we'll extract
            Statement statement = null;
            ResultSet resultSet = null;
            // For sequence EMP_SEQ the query is select EMP_SEQ.nextval from dual. Its single
            // column is read by the label NEXTVAL.
            String sql = "select " + mSeqName + ".nextval from dual"; // the query string
            try 
            {
                statement = mTrans.createStatement(1);
                mTrans.getSQLBuilder().doStatementSetBindingStyleDefault(statement);
                resultSet = statement.executeQuery(sql);
                // We should only get 1 row back from this query
                resultSet.next();
                mVal = new Long(resultSet.getLong(seqVal));
            }
            catch (SQLException e)
            {
                throw new SQLStmtException(CSMessageBundle.class, "27120", sql, e);
            }
            finally
            {
                // The result set is closed before its statement. An exception thrown here replaces
                // any exception already leaving the try block.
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

        // We always either return the cached value if we've already run the query or
        // the result of the newly run query that we just saved in the cache.
        return mVal;
    }

  /**
    * Internal notification from runtime to initialize the current instance with the appropriate ownerObj, txn, and parameters.
   */
  public void setContext(DomainOwnerInterface ownerObj, Transaction txn, Object parameters)
  {
        // no context needed
        return;
    }

    public String toString()
    {
        return getData().toString();
    }

    /**
     * Compares the cached Long with obj, so an instance equals a Long of the same value but not
     * another SequenceImpl.
     */
    public boolean equals(Object obj)
    {
        return getData().equals(obj);
    }

    public int hashCode()
    {
        return getData().hashCode();
    }
}
