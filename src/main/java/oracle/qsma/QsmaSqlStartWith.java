/*
 * The START WITH clause, formatted like a WHERE clause under its own sql type and keyword.
 */
package oracle.qsma;

/**
 * The START WITH clause of a hierarchical query.
 */
public class QsmaSqlStartWith extends QsmaSqlWhere
{
    public QsmaSqlStartWith() {
        super(13, "START WITH");
    }
}
