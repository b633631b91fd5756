/*
 * Keeps option rows (level, option, value) both in an in-memory Vector and in the database table
 * JAVA$OPTIONS. The constructor loads the table into the cache through setRows. addValue appends a
 * row to the cache and inserts it, creating the table first if needed; resetValues removes
 * matching rows from the cache and deletes them from the table. getValues reads only the cache,
 * through the SelectRows and SelectValues enumerations. SQL errors in addValue, createTable and
 * resetValues are caught and dropped, so the cache is still changed when the database change
 * fails.
 */
package oracle.aurora.compiler;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

/** An implementation of an OptionTable based on JDBC. */
public class JdbcOptionTable extends OptionTable
{
    /*
     * Rows live in the JAVA$OPTIONS table
     * ("WHAT VARCHAR2(128), OPT VARCHAR2(20), VALUE VARCHAR2(128)").
     * Whether the table exists is looked up once per instance
     * (exists == null until then).
     */

    String url;
    String what;
    /**
     * The connection is either passed in or opened on first use by getConnection.
     */
    Connection connection;
    /**
     * Cache of loaded rows. It is null only until setRows first runs.
     */
    Vector rows;
    /**
     * Null until tableExists queries the catalogue. It is set to true once createTable succeeds.
     */
    Boolean exists;
    

    public JdbcOptionTable(Connection connection) throws SQLException
    { this(connection, null); }

    /**
     * A non-null what limits the cache to rows whose level is a prefix of it (see setRows); null
     * loads every row.
     */
    public JdbcOptionTable(Connection connection, String what)
        throws SQLException
    {
        this.connection = connection;
        setRows(what);
    }

    public void addValue(String what, String option, String value)
    {
        // The cache is updated before the database, so the value is visible through getValues even
        // if the insert below fails.
        Row row = new Row(what, option, value);
        rows.addElement(row);
        try
        {
            createTable();
            PreparedStatement add =
                getConnection().prepareStatement("INSERT INTO JAVA$OPTIONS VALUES(?, ?, ? )");
            add.setString(1, what);
            add.setString(2, option);
            add.setString(3, value);
            add.executeUpdate();
            add.close();
        }
        catch (SQLException e)
        {
        }
    }

    /** Create the JAVA$OPTIONS table if it doesn't exist. */

    void createTable() throws SQLException
    {
        if (!tableExists())
        {
            try
            {
                Statement check = getConnection().createStatement();
                try
                {
                    check.execute("CREATE TABLE JAVA$OPTIONS ( " +
                                  "WHAT VARCHAR2(128), OPT VARCHAR2(20), " + 
                                  "VALUE VARCHAR2(128))"
                                  );
                }
                finally { check.close(); }
			
                // Set only after CREATE succeeds. If it fails, exists stays false and the next
                // addValue tries to create the table again.
                exists = new Boolean(true);
            }
            catch (SQLException e) { }
        }
    }

    Connection getConnection() throws SQLException
    {
        if (connection==null)
            connection = new CompilerConnection().getConnection();
        return connection;
    }

    Vector getRows()
    {
        // Loads every row if the cache is empty. On an SQL error rows still holds the Vector that
        // setRows created before querying, which may be partly filled.
        if (rows==null)
        {
            try { setRows(null); }
            catch (SQLException e) { }
        }
        return rows;
    }

    public Enumeration getValues(String level, String option)
    { return new SelectValues(level, option); }

    public void resetValues(String what, String option)
    {
        // Cached rows store a null level as "", so null is mapped to "" to let them match.
        if (what==null)
            what = "";
        // Matches are collected first, because removing from rows while SelectRows is walking it
        // would shift the elements and skip some.
        Enumeration old = new SelectRows(what, option);
        Vector forDeletion = new Vector();
        while (old.hasMoreElements())
        {
            Row row = (Row)old.nextElement();
            forDeletion.addElement(row);
        }
        Enumeration d = forDeletion.elements();
        while (d.hasMoreElements())
        {
            Row row = (Row)d.nextElement();
            // Row does not override equals, so this removes the very objects that were found.
            getRows().removeElement(row);
        }

        try
        {
            // With no table there are no database rows to delete.
            if (tableExists())
            {
                PreparedStatement del =
                    getConnection().prepareStatement
                    ("DELETE FROM JAVA$OPTIONS WHERE WHAT = ? AND OPT = ?");
                try
                {
                    del.setString(1, what);
                    del.setString(2, option);
                    del.execute();
                }
                finally
                {
                    del.close();
                }

                // what is never null here. For an empty level, rows stored with a NULL WHAT are
                // also deleted, since these load into the cache with level "".
                if (what==null || what.equals(""))
                {
                    PreparedStatement delNull =
                        getConnection().prepareStatement
                        ("DELETE FROM JAVA$OPTIONS " +
                         "WHERE WHAT IS NULL AND OPT = ?");
                    try
                    {
                        delNull.setString(1, option);
                        delNull.execute();
                    }
                    finally
                    {
                        delNull.close();
                    }
                }
            }
        }
        catch (SQLException e) { }
    }

    Vector setRows(String what) throws SQLException
    {
        // rows is replaced before the query, so it is non-null even if the query throws.
        rows = new Vector();
        if (tableExists())
            {
                String selectSQL = "SELECT WHAT, OPT, VALUE FROM JAVA$OPTIONS";
                PreparedStatement select = getConnection().prepareStatement(selectSQL);
                try
                {
                    ResultSet results = select.executeQuery();
                    while (results.next())
                    {
                        Row row = new Row(results.getString(1),
                                          results.getString(2),
                                          results.getString(3));
                        // Keeps rows whose level is a prefix of what. For what "a.b.C", levels "",
                        // "a" and "a.b" are kept, but "a.c" is dropped.
                        if (what==null || what.startsWith(row.level))
                            rows.addElement(row);
                    }
                }
                finally
                {
                    select.close();
                }

                
            }

        return rows;
    }

    boolean tableExists() throws SQLException
    {
        // The catalogue is queried only once per instance; the answer is cached in exists.
        if (exists == null)
            {
                Statement check = getConnection().createStatement();
                ResultSet r = check.executeQuery
                    ("SELECT TABLE_NAME FROM USER_TABLES " +
                     "WHERE TABLE_NAME = 'JAVA$OPTIONS'");
                // true when the USER_TABLES query returned a row for JAVA$OPTIONS.
                exists = new Boolean(r.next());
                check.close();
            }

        return exists.booleanValue();
    }

    /** One row of the options table; a null level is stored as "". */
    class Row
    {
        String level;
        String option;
        String value;

        Row(String level, String option, String value)
        {
            this.level = level;
            if (this.level==null)
                this.level = "";
            this.option = option;
            this.value = value;
        }

        public String toString()
        {
            return new StringBuffer("OptionRow(level ").append(level)
                .append(", option ").append(option)
                .append(", value ").append(value).append(")").toString();
        }
    }

    /** Enumerates the cached rows matching a level and an option. */
    class SelectRows implements Enumeration
    {
        /**
         * This initializer runs when the enumeration is built, and getRows may load the rows from
         * the database at that point.
         */
        Enumeration all = JdbcOptionTable.this.getRows().elements();
        Row nextRow = null;
        String level;
        String option;

        SelectRows(String level, String option)
        {
            this.level = level;
            this.option = option;
        }

        public boolean hasMoreElements()
        {
            makeReady();
            return nextRow != null;
        }

        private void makeReady()
        {
            // Look-ahead: skips rows until one matches exactly or the rows run out. Because
            // nextRow holds the match, repeated hasMoreElements calls don't consume anything.
            while (nextRow==null && all.hasMoreElements())
            {
                Row row = (Row)all.nextElement();
                if (row.level.equals(level) && row.option.equals(option))
                    nextRow = row;
            }
        }

        public Object nextElement()
        {
            makeReady();
            if (nextRow != null)
            {
                Row result = nextRow;
                // Cleared so the next call looks for the following match.
                nextRow = null;
                return result;
            }
            throw new NoSuchElementException();
        }
    }

    /** Like SelectRows, but enumerates only the values. */
    class SelectValues extends SelectRows
    {
        SelectValues(String level, String option)
        { super(level, option); }

        public Object nextElement()
        {
            // Throws NoSuchElementException when no match is left, as SelectRows does.
            Row row = (Row)super.nextElement();
            return row.value;
        }
    }
}
