/*
 * Reads only the column metadata of a view object's query and turns each result column into a
 * queriable view attribute appended to the view definition. The query runs on a statement from the
 * view object's transaction and is wrapped so that it returns no rows. Column labels become
 * attribute names through toAttrName, and any SQL failure surfaces as one JboException.
 */
package oracle.jbo.server;

import java.sql.ResultSetMetaData;
import java.sql.Statement;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.JboException;

/**
 * Builds the attributes of a view object defined by a query alone (createViewObjectFromQuery*):
 * one SQL-derived attribute per column of the query's result, named by the column label.
 */
class ViewUsageHelper {
    static void createViewAttributeDefImpls(ViewRowSetImpl rowSet) {
        ViewObjectImpl vo = rowSet.getViewObjectImpl();
        ViewDefImpl def = vo.getViewDef();
        String query = vo.getQuery();
        Statement st = null;
        try {
            st = vo.getDBTransactionImpl().createStatement(-1);
            // The query runs as a subquery aliased Q, and WHERE 1 = 0 ensures no rows are fetched,
            // so only the shape of the result is read.
            java.sql.ResultSet rs = st.executeQuery("SELECT * FROM (" + query + ") Q WHERE 1 = 0"); //$NON-NLS-1$ //$NON-NLS-2$
            ResultSetMetaData md = rs.getMetaData();
            // JDBC numbers columns from 1, so the loop runs up to and including getColumnCount.
            for (int i = 1; i <= md.getColumnCount(); i++) {
                String col = md.getColumnLabel(i);
                String name = toAttrName(col);
                Class type;
                try {
                    // If a column class name cannot be loaded, the attribute falls back to Object
                    // instead of failing the whole build.
                    type = Class.forName(md.getColumnClassName(i));
                } catch (Exception e) {
                    type = Object.class;
                }
                // The index is the current size of mAttrRefs, so each new attribute takes the next
                // position; with two attributes already present, this one gets index 2.
                ViewAttributeDefImpl va = new ViewAttributeDefImpl(name, col, null, def.mAttrRefs.size(), (byte) 0,
                                                                   type, false, null, def, col);
                va.mKind = 1;
                // Holds the java.sql.Types code reported for the column.
                va.mType = md.getColumnType(i);
                va.mQueriable = true;
                va.setParent(def);
                def.mAttrRefs.add(va);
            }
            rs.close();
        } catch (java.sql.SQLException e) {
            // Any SQLException from the statement, the query or the metadata becomes message 26070
            // naming the view object, with the SQL error attached as a detail.
            JboException je = new JboException(CSMessageBundle.class, "26070", new Object[] { vo.getName() }); //$NON-NLS-1$
            je.addToDetails(e);
            throw je;
        } finally {
            try {
                // Closing runs even when the build failed, and an error while closing is ignored
                // so it cannot hide the original exception.
                if (st != null) st.close();
            } catch (java.sql.SQLException e) {
            }
        }
    }

    /** DEPT_NO becomes DeptNo. */
    private static String toAttrName(String col) {
        StringBuffer sb = new StringBuffer();
        boolean up = true;
        // Underscores and spaces are dropped and make the next kept character upper case; other
        // characters that cannot be part of a Java identifier are dropped without changing the
        // case flag.
        for (int i = 0; i < col.length(); i++) {
            char c = col.charAt(i);
            if (c == '_' || c == ' ') { up = true; continue; }
            if (!Character.isJavaIdentifierPart(c)) continue;
            sb.append(up ? Character.toUpperCase(c) : Character.toLowerCase(c));
            up = false;
        }
        // If nothing is left, or the first kept character cannot start an identifier, an A is
        // prefixed, so 2ND_COL becomes 2ndCol and then A2ndCol, and an empty label becomes A.
        if (sb.length() == 0 || !Character.isJavaIdentifierStart(sb.charAt(0))) sb.insert(0, 'A');
        return sb.toString();
    }
}
