/*
 * The statement text is both the only message parameter and the value getSqlStmt returns; a
 * non-null cause is added as a detail.
 */
package oracle.jbo;

/** A JDBC failure while running the statement given. */
public class SQLStmtException extends JboException {
    private String mStmt;

    public SQLStmtException(Class resBundle, String code, String stmt, Exception cause) {
        super(resBundle, code, new Object[] { stmt });
        mStmt = stmt;
        if (cause != null) addToDetails(cause);
    }

    public String getSqlStmt() {
        return mStmt;
    }
}
