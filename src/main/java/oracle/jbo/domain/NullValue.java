/*
 * Represents a database NULL that still carries a SQL type id, so a null can be typed. It holds no
 * data, takes no context and prints as "null".
 */
package oracle.jbo.domain;

import java.io.Serializable;

import oracle.jbo.Transaction;
import oracle.jbo.common.JboTypeMap;
import oracle.jbo.common.UnknownSQLTypeException;

/**
 * Represents null value for a type in database.
 */
public class NullValue implements DomainInterface, Serializable {
    static final long serialVersionUID = 6384347001003884267L;
    private int mSQLTypeId;
    
    public NullValue() {
        // java.sql.Types.VARCHAR
        this.mSQLTypeId = 12;
    }

    /**
     * The id is stored without checking it against known types.
     */
    public NullValue(int sqlTypeId) {
        this.mSQLTypeId = sqlTypeId;
    }
    
    /**
     * Converts the type name through the type map; an id of zero means the name is unknown and
     * raises UnknownSQLTypeException. The catch passes any Throwable, including that exception, on
     * unchanged through rethrow.
     */
    public NullValue(String sqlTypeName) {
        try {
            this.mSQLTypeId = JboTypeMap.sqlTypeToSQLTypeId(sqlTypeName);
            if (mSQLTypeId == 0)
                throw new UnknownSQLTypeException(sqlTypeName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public int getSQLTypeId() {
        return mSQLTypeId;
    }
    
    public String getSQLType() {
        return JboTypeMap.sqlTypeIdToSQLType(mSQLTypeId);
    }

    public Object getData() {
        return null;
    }

    public void setContext(DomainOwnerInterface domainOwner, Transaction transaction, 
                           Object data) {
    }
    
    public String toString() {
        return "null";
    }
    
    /**
     * Every NullValue shares one hash code, which keeps it consistent with equals across type ids.
     */
    public int hashCode() {
        return -47;
    }

    /**
     * A NullValue equals a null reference, and equals another NullValue only when both type ids
     * match, so a VARCHAR null does not equal a NUMBER null.
     */
    public boolean equals(Object obj) {
        if(obj == null) {         // null can be compared with any object
            return true;
        } else if(obj instanceof NullValue) {
            NullValue nv = (NullValue)obj;
            if(nv.getSQLTypeId() == this.getSQLTypeId()) 
                return true;
        }        
        return false;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
