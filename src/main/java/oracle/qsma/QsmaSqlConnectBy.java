/*
 * Passes 12 and the CONNECT BY keyword to QsmaSqlWhere and adds nothing else.
 */
package oracle.qsma;

/**
 * The CONNECT BY clause of a hierarchical query.
 */
public class QsmaSqlConnectBy extends QsmaSqlWhere
{
    public QsmaSqlConnectBy() {
        super(12, "CONNECT BY");
    }
}
