/*
 * Holds a single mutable reference to a row set. It is set at construction and can be replaced
 * with setRowSet, and getRowSet returns whatever was set last, including null.
 */
package oracle.jbo.html;

import oracle.jbo.RowSet;

/**
 * What the JSP pages of an application share through the request: the row set of a view
 * object that the page tags render and navigate.
 */
public class DataSource {
    private RowSet mRowSet;

    public DataSource(RowSet rowSet) {
        mRowSet = rowSet;
    }

    public RowSet getRowSet() {
        return mRowSet;
    }

    public void setRowSet(RowSet rowSet) {
        mRowSet = rowSet;
    }
}
