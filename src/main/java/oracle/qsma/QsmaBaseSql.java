/*
 * Contract for an SQL statement handler: parse a text buffer, render it between two margins, and
 * validate it.
 */
package oracle.qsma;

/**
 * The SQL front end: parsing, formatting and validation of statements.
 */
public interface QsmaBaseSql
{
    public void parseBuffer(String buffer, int recurse, boolean save_insert_sql) throws QsmaException;

    public String format(int left_margin, int right_margin);

    public void validate() throws Exception;
}
