/*
 * Fills the list a JboListValidator checks against with column 1 of every row mQuery returns, run
 * in the validated entity's transaction. A source that is not an EntityImpl, or a query with no
 * rows, yields an empty Vector, never null.
 */
package oracle.jbo.server.rules;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;

import oracle.jbo.JboException;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;

/** The list is the first column of a query run in the row's transaction. */
public class JboSQLListValidator extends JboListValidator {
    private String mQuery;

    public JboSQLListValidator(boolean inverse, EntityDefImpl def, String query) {
        super(inverse, null);
        mQuery = query;
    }

    protected Vector getValues() {
        Vector v = new Vector();
        // Returning the empty vector keeps the result non-null.
        if (!(mSource instanceof EntityImpl)) return v;
        try {
            Statement st = ((EntityImpl) mSource).getDBTransaction().createStatement(-1);
            try {
                ResultSet rs = st.executeQuery(mQuery);
                while (rs.next()) v.addElement(rs.getObject(1));
            } finally {
                // Runs even when the query fails, and closing the statement closes its result set
                // too.
                st.close();
            }
        } catch (java.sql.SQLException e) {
            throw new JboException(e.toString());
        }
        return v;
    }
}
