/*
 * Pairs statement text with the bind variable index it begins at; toString yields just the text.
 */
package oracle.jbo.server;

/** A SQL text and the index its bind variables start at. */
public class StmtWithBindVars {
    public String mStmt;
    public int mNoBindVars;

    public StmtWithBindVars(String stmt, int noBindVars) {
        mStmt = stmt;
        mNoBindVars = noBindVars;
    }

    public String toString() {
        return mStmt;
    }
}
