/*
 * Supplies the right-hand operand of a JboCompareValidator by running mQuery through a statement
 * of the validated entity's transaction and taking column 1 of the first row. When the source is
 * not an EntityImpl, or the query returns no rows, the operand is null.
 */
package oracle.jbo.server.rules;

import java.sql.ResultSet;
import java.sql.Statement;

import oracle.jbo.JboException;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;

/** Compares with the first column of the first row of a query run in the row's transaction. */
public class JboSQLCompareValidator extends JboCompareValidator {
    private String mQuery;

    public JboSQLCompareValidator(boolean inverse, int operation, EntityDefImpl def, String query) {
        super(inverse, operation, null);
        mQuery = query;
    }

    protected Object getOperand() {
        // Without an EntityImpl there is no transaction to query.
        if (!(mSource instanceof EntityImpl)) return null;
        try {
            Statement st = ((EntityImpl) mSource).getDBTransaction().createStatement(-1);
            try {
                ResultSet rs = st.executeQuery(mQuery);
                return rs.next() ? rs.getObject(1) : null;
            } finally {
                st.close();
            }
        } catch (java.sql.SQLException e) {
            // getOperand declares no throws clause, so SQL failures leave as a JboException that
            // carries only the SQLException's text.
            throw new JboException(e.toString());
        }
    }
}
