/*
 * Gives every new row a fresh empty BLOB from BLOB.empty_lob(). The owner argument is never
 * consulted, so all callers get the same kind of value.
 */
package oracle.jbo.domain;

import java.sql.SQLException;

import oracle.sql.BLOB;

/** Binary large object values of the business components. */
public class BlobDomain {
    /** A new empty BLOB for a row being created; owner is the row that will hold it. */
    public static BLOB createEmptyBLOB(Object owner) throws SQLException {
        return BLOB.empty_lob();
    }
}
