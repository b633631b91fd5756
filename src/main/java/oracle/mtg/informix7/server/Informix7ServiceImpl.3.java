package oracle.mtg.informix7.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.UserDefinedService;

/**
 * Reads captured Informix 7 catalog rows from the migration repository. There is one query per
 * object kind, each filtered to a single DB_ID, and results come back as arrays in the query's
 * ORDER BY order.
 */
public class Informix7ServiceImpl implements Informix7Service, 
                                             UserDefinedService,
                                             LogViewer, ResConsts, 
                                             oracle.mtg.plugin.server.ResConsts
{

    /**
     * Loaded once at class initialization, so a missing bundle makes the class fail to initialize
     * rather than failing a single call. Keys from the plugin ResConsts are written by full name
     * so it is explicit which interface supplies them.
     */
    static ResourceBundle res = ResourceBundle.getBundle(
    "oracle.mtg.informix7.server.Informix7ServerRes"); 

    /**
     * Every method dereferences this before anything else, so it must be set before any lookup
     * runs. Each method takes one repository connection and hands it back once, either in the
     * catch block or after the result array is built.
     */
    private DatabaseAccess m_dbAccess;


    /**
     * Returns the column defaults of user tables, sorted by owner, table name and column name.
     * Owner, names, default type and default value are right-trimmed.
     */
    public Default[] getDefaults(int db_id) throws MigrationSQLException 
    {
        String dbId = Integer.toString(db_id);
        Vector defaultV = new Vector();
        Statement stmt = null;
        Connection conn = null;

        try 
        {
            // Get repository connection
            conn = m_dbAccess.getRepositoryConnection();
            // A default is matched to its column by DB_ID, tabid and colno together, so it never
            // pairs with a column from another captured database. tabid >= 100 keeps user tables
            // only, since Informix numbers its own catalog tables below 100.
            stmt = conn.createStatement();
            // Execute select
            ResultSet rs = stmt.executeQuery(
				" select a.tabid, RTRIM(b.owner), RTRIM(b.tabname), " +
                "        a.colno, RTRIM(c.colname), c.coltype, " +
			    "        RTRIM(a.type), RTRIM(a.\"DEFAULT\") " +
			    " from ids7_sysdefaults a, ids7_systables b, ids7_syscolumns c " +
			    " where a.\"DB_ID\" = " + dbId +
		        "   AND a.DB_ID = b.DB_ID " + 
		        "   AND a.DB_ID = c.DB_ID " + 
			    "   AND a.tabid = b.tabid " +
			    "   AND a.tabid = c.tabid " +
			    "   AND a.colno = c.colno " +
                "   AND a.tabid >= 100 " +
			    " order by b.owner, b.\"TABNAME\", c.colname ");

            // Column positions 1 to 8 follow the SELECT list. Reordering that list means changing
            // these indexes. getInt returns 0 for an SQL NULL.
            while ( rs.next() ) {
                // Retrieve values
                int    tab_id   =     rs.getInt( 1 );
                String owner_hld =  rs.getString( 2 );
                String table_name = rs.getString( 3 ); 
                int    column_no =    rs.getInt( 4 ); 
                String column_name= rs.getString( 5 ); 
                int    column_type=   rs.getInt( 6 ); 
                String def_type   = rs.getString( 7 ); 
                String def_value  = rs.getString( 8 ); 

                // Cache the default value
                defaultV.addElement(new Default(tab_id, owner_hld, table_name, 
                    column_no, column_name, column_type, def_type, def_value));
            }

            // Close the result set. 
            rs.close();
            // Close the statement
            stmt.close();

        } 
        catch(SQLException ex) 
        {
            // Under JDBC, closing the statement also closes its open result set. A failure here is
            // swallowed so the original SQLException is the one reported. The connection is
            // released before rethrowing, so it is never held past this method.
            try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
            // Close the connection
            m_dbAccess.releaseRepositoryConnection(conn);
            // Throw an exception message
            throw new MigrationSQLException(
            res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_DEFAULTS) + ex.getMessage()); 
        }

        // Create the resulting array
        Default defaults[] = new Default[defaultV.size()];
        // The array is sized from the vector, so an empty result gives a zero-length array, not
        // null. Three rows, for example, fill slots 0 to 2 in query order.
        int i = 0;
        Enumeration enumeration = defaultV.elements();
        while(enumeration.hasMoreElements()) 
        {
            defaults[i] = (Default)enumeration.nextElement();
            i++;
        }
        defaultV.removeAllElements();
        // Close the connection
        m_dbAccess.releaseRepositoryConnection(conn);
        // Return the resulting array of defaults
        return defaults;
    }


    /**
     * Looks up the login that owns the named database by joining on SUID. The localized UNKNOWN
     * text is returned when nothing matches.
     */
    public String getDatabaseOwner(String dbName) throws MigrationSQLException
    {
        PreparedStatement stmt = null;
        Connection conn = null;
        String dbo = res.getString(oracle.mtg.plugin.server.ResConsts.UNKNOWN);

        try 
        {
            // Get repository connection
            conn = m_dbAccess.getRepositoryConnection();
            stmt = conn.prepareStatement(
            "select L.NAME from SS7_SYSLOGINS L, SS7_SYSDATABASES D " + 
            "where L.SUID = D.SUID and UPPER(D.NAME) = ?");
            // Both sides of the comparison are upper-cased, so "Sales" and "SALES" find the same
            // database.
            stmt.setString(1, dbName.toUpperCase());
            // Execute select
            ResultSet rs = stmt.executeQuery();

            // Only the first matching row is used. With no row, dbo keeps the UNKNOWN text rather
            // than becoming null.
            if (rs.next()) dbo = rs.getString(1); 

            // Close the result set. 
            rs.close();
            // Close the statement
            stmt.close();

        } 
        catch(SQLException ex) 
        {
            try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
            // Close the connection
            m_dbAccess.releaseRepositoryConnection(conn);
            // Throw an exception message
            throw new MigrationSQLException(
            res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_DBO) + ex.getMessage()); 
        }

        // Close the connection
        m_dbAccess.releaseRepositoryConnection(conn);
        // Return the database owner
        return dbo;
    }


    /**
     * Same lookup as the name-based overload, but keyed on DBID, so no case folding is involved.
     */
    public String getDatabaseOwner(int dbId) throws MigrationSQLException 
    {
        Statement stmt = null;
        Connection conn = null;
        String dbo = res.getString(oracle.mtg.plugin.server.ResConsts.UNKNOWN);

        try 
        {
            // Get repository connection
            conn = m_dbAccess.getRepositoryConnection();
            stmt = conn.createStatement();
            // Execute select
            ResultSet rs = stmt.executeQuery(
            "select L.NAME from SS7_SYSLOGINS L, SS7_SYSDATABASES D " + 
            "where L.SUID = D.SUID and D.DBID = " +
                 Integer.toString(dbId) );

            // Only the first matching row is used. With no row, the UNKNOWN text is returned.
            if (rs.next()) dbo = rs.getString(1); 

            // Close the result set. 
            rs.close();
            // Close the statement
            stmt.close();

        } 
        catch(SQLException ex) 
        {
            try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
            // Close the connection
            m_dbAccess.releaseRepositoryConnection(conn);
            // Throw an exception message
            throw new MigrationSQLException(
            res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_DBO) + ex.getMessage()); 
        }

        // Close the connection
        m_dbAccess.releaseRepositoryConnection(conn);
        // Return the database owner
        return dbo;
    }


    /**
     * Returns the referential constraints (CONSTRTYPE 'R') of one database, sorted by owner and
     * constraint name. Each one carries both the referencing table name and the referenced table
     * name.
     */
    public ForeignKey[] getForeignKeys(int DB_ID) throws MigrationSQLException {

        Vector fkV = new Vector();
        Statement stmt = null;
        Connection conn = null;

        try 
        {
            // Get repository connection
            conn = m_dbAccess.getRepositoryConnection();
            // ids7_systables is joined twice. Alias c is the table holding the foreign key, and
            // alias d, reached through ptabid, is the table it references. Each alias has its own
            // DB_ID filter so rows of different captured databases never mix.
            stmt = conn.createStatement();
            // Execute select
            ResultSet rs = stmt.executeQuery(
            " select a.CONSTRID, a.CONSTRNAME, a.OWNER, " + 
            "        c.tabname FKTable, d.tabname RefTable " +
            "   from ids7_sysconstraints a, ids7_sysreferences b, " + 
            "        ids7_systables c, ids7_systables d " +
            "  where a.\"DB_ID\" = " + DB_ID +
            "    and b.\"DB_ID\" = " + DB_ID +
            "    and c.\"DB_ID\" = " + DB_ID +
            "    and d.\"DB_ID\" = " + DB_ID +
            "    and a.CONSTRTYPE = 'R' " +
            "    and a.constrid   = b.constrid " +
            "    and a.tabid      = c.tabid " +
            "    and b.ptabid     = d.tabid " + 
            "  order by a.OWNER, a.CONSTRNAME ");

            while ( rs.next() ) 
            {
                // Retrieve values
                int id = rs.getInt(1);
                String name = rs.getString(2);
                String owner = rs.getString(3);
                String fkTable = rs.getString(4);
                String refTable = rs.getString(5);

                // Cache the result set value
                fkV.addElement(new ForeignKey(id, name, owner, fkTable, refTable));
            }

            // Close the result set. 
            rs.close();
            // Close the statement
            stmt.close();

        } 
        catch(SQLException ex) 
        {
            try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
            // Close the connection
            m_dbAccess.releaseRepositoryConnection(conn);
            // Throw an exception message
            throw new MigrationSQLException(
            res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_FKS) + ex.getMessage()); 
        }

        // Create the resulting array
        ForeignKey fks[] = new ForeignKey[fkV.size()];
        int i = 0;
        Enumeration enumeration = fkV.elements();
        while(enumeration.hasMoreElements()) 
        {
            fks[i] = (ForeignKey)enumeration.nextElement();
            i++;
        }
        // Clear vector before leaving
        fkV.removeAllElements();
        // Close the connection
        m_dbAccess.releaseRepositoryConnection(conn);
        // Return the resulting array of FKs
        return fks;
    }


    /**
     * Returns the stored procedures of one database, excluding MODE 'P'. Name and owner are
     * right-trimmed.
     */
    public Procedure[] getStoredProcedures(int dbId) throws MigrationSQLException {

        String dbId_str = Integer.toString(dbId);
        Vector procV = new Vector();
        Statement stmt = null;
        Connection conn = null;

        try 
        {
            // Get repository connection
            conn = m_dbAccess.getRepositoryConnection();
            // Rows whose MODE is 'P' are skipped. Sorting on UPPER(PROCNAME) makes the order
            // ignore case.
            stmt = conn.createStatement();
            // Execute select
            ResultSet rs = stmt.executeQuery(
            "select RTRIM(a.\"PROCNAME\"), a.\"PROCID\", RTRIM(a.\"OWNER\"), a.\"MODE\" " +
            " from ids7_sysprocedures a " +
            " where a.\"DB_ID\" = " + dbId_str +
            " and a.\"MODE\" != 'P' " +
            " order by UPPER(a.\"PROCNAME\")");

            while ( rs.next() ) {
                // Retrieving values
                String procName = rs.getString(1);
                int id = rs.getInt(2);
                String owner = rs.getString(3);
                String mode = rs.getString(4);

                // Cache the procedure
                procV.addElement(new Procedure(procName, owner, id, mode));
            }

            // Close the result set. 
            rs.close();
            // Close the statement
            stmt.close();
        } 
        catch(SQLException ex) 
        {
            try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
            // Close the connection
            m_dbAccess.releaseRepositoryConnection(conn);
            // Throw an exception message
            throw new MigrationSQLException(
            res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_PROCS) + ex.getMessage()); 
        }

        // Create the resulting array
        // Get the list of Procedures in an array
        Procedure procs[] = new Procedure[procV.size()];
        int i = 0;
        Enumeration enumeration = procV.elements();
        while(enumeration.hasMoreElements()) 
        {
            procs[i] = (Procedure)enumeration.nextElement();
            i++;
        }
        // Clear vector before leaving
        procV.removeAllElements();
        // Close the connection
        m_dbAccess.releaseRepositoryConnection(conn);

        return procs;
    }


    /**
     * Returns every trigger recorded for the database, sorted by owner and trigger name.
     */
    public Trigger[] getTriggers(int dbId) throws MigrationSQLException 
    {
        String dbId_str = Integer.toString(dbId);
        Vector trigV = new Vector();
        Statement stmt = null;
        Connection conn = null;

        try 
        {
            // Get repository connection
            conn = m_dbAccess.getRepositoryConnection();
            stmt = conn.createStatement();
            // Execute select
            ResultSet rs = stmt.executeQuery(
            "SELECT a.\"TRIGID\", a.\"TRIGNAME\", a.\"OWNER\" " +
            "from   ids7_systriggers a " +
            "where  a.\"DB_ID\" = " + dbId_str +
            " order by a.OWNER, a.\"TRIGNAME\" ");

            while ( rs.next() ) {
                // Retrieve values
                int id = rs.getInt(1);
                String name = rs.getString(2);
                String owner = rs.getString(3);

                // Cache the result set value
                trigV.addElement(new Trigger(id, name, owner));
            }

            // Close the result set. 
            rs.close();
            // Close the statement
            stmt.close();
        } 
        catch(SQLException ex) 
        {
            try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
            // Close the connection
            m_dbAccess.releaseRepositoryConnection(conn);
            // Throw an exception message
            throw new MigrationSQLException(
            res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TRIGGERS) + ex.getMessage()); 
        }

        // Create the resulting array
        // Get the list of Triggers in an array
        Trigger triggers[] = new Trigger[trigV.size()];
        int i = 0;
        Enumeration enumeration = trigV.elements();
        while(enumeration.hasMoreElements()) 
        {
            triggers[i] = (Trigger)enumeration.nextElement();
            i++;
        }
        // Clear vector before leaving
        trigV.removeAllElements();
        // Close the connection
        m_dbAccess.releaseRepositoryConnection(conn);

        return triggers;
    }


    /**
     * Returns the table check constraints (CONSTRTYPE 'C') of one database with right-trimmed name
     * and owner. Each constraint appears once regardless of how many text rows it has.
     */
    public Check[] getChecks(int dbId) throws MigrationSQLException {
        String dbId_str = Integer.toString(dbId);
        Vector checkV = new Vector();
        Statement stmt = null;
        Connection conn = null;

        try 
        {
            // Get repository connection
            conn = m_dbAccess.getRepositoryConnection();
            // seqno = 0 keeps a single syschecks row per constraint, so a check whose text is
            // stored over several rows is still listed once. Only rows of type 'T' qualify.
            stmt = conn.createStatement();
            // Execute select
            ResultSet rs = stmt.executeQuery(
            "select RTRIM(a.\"CONSTRNAME\"), a.\"CONSTRID\", RTRIM(a.\"OWNER\") " +
            " from ids7_sysconstraints a, ids7_syschecks b, ids7_systables c " +
            "where a.\"DB_ID\" = " + dbId_str +
            "   and b.\"DB_ID\" = " + dbId_str +
            "   and c.\"DB_ID\" = " + dbId_str +
            "   and a.\"CONSTRTYPE\" = 'C' " +
            "   and a.constrid = b.constrid " +
            "   and a.tabid = c.tabid " +
            "   and b.type = 'T' and b.seqno = 0 " +
            " order by a.owner, a.\"CONSTRNAME\" ");

            while ( rs.next() ) 
            {
                // Retrieving values
                String check_name   = rs.getString(1);
                int id = rs.getInt(2);
                String owner = rs.getString(3);

                // Cache the check
                checkV.addElement(new Check(id, check_name, owner));
            }

            // Close the result set. 
            rs.close();
            // Close the statement
            stmt.close();
        }
        catch(SQLException ex) 
        {
            try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
            // Close the connection
            m_dbAccess.releaseRepositoryConnection(conn);
            // Throw an exception message
            throw new MigrationSQLException(
            res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_CHECKS) + ex.getMessage()); 
        }

        // Create the resulting array
        // Get the list of Checks in an array
        Check checks[] = new Check[checkV.size()];
        int i = 0;
        Enumeration enumeration = checkV.elements();
        while(enumeration.hasMoreElements()) 
        {
            checks[i] = (Check)enumeration.nextElement();
            i++;
        }
        // Clear vector before leaving
        checkV.removeAllElements();
        // Close the connection
        m_dbAccess.releaseRepositoryConnection(conn);

        return checks;
    }


    /**
     * Returns the primary key constraints (CONSTRTYPE 'P') on user tables, together with the table
     * and the index behind each one.
     */
    public Index[] getPrimaryKeys(int dbId) throws MigrationSQLException {
        String dbId_str = Integer.toString(dbId);
        Vector indexV = new Vector();
        Statement stmt = null;
        Connection conn = null;

        try 
        {
            // Get repository connection
            conn = m_dbAccess.getRepositoryConnection();
            // Unlike the unique-constraint query, owner and names here are returned as stored,
            // without RTRIM.
            stmt = conn.createStatement();
            // Execute select
            // Get the Primary constraints and it's indexes
            ResultSet rs = stmt.executeQuery(
            "select a.\"CONSTRID\", a.\"OWNER\", a.\"CONSTRNAME\", " +
            " b.TABID, b.TABNAME, a.IDXNAME " +
            " from ids7_sysconstraints a, ids7_systables b " +
            "where a.\"DB_ID\" = " + dbId_str +
            "   and b.\"DB_ID\" = " + dbId_str +
            "   and a.\"CONSTRTYPE\"='P' " +
            "   and a.tabid = b.tabid and a.tabid >= 100 " +
            " order by a.owner, a.\"CONSTRNAME\" ");

            while ( rs.next() ) {
                // Retrieve values
                int id             = rs.getInt(1);
                String owner       = rs.getString(2);
                String constr_name = rs.getString(3);
                int tab_id         = rs.getInt(4);
                String tab_name    = rs.getString(5);
                String idx_name    = rs.getString(6);

                // Primary keys pass true as the last argument, the same as unique constraints
                // below.
                indexV.addElement(new Index(id, constr_name, idx_name, owner, tab_id, tab_name, true));
            }

            // Close the result set. 
            rs.close();
            // Close the statement
            stmt.close();
        }
        catch(SQLException ex) 
        {
            try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
            // Close the connection
            m_dbAccess.releaseRepositoryConnection(conn);
            // Throw an exception message
            throw new MigrationSQLException(
            res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_PK) + ex.getMessage()); 
        }

        // Create the resulting array
        Index indexes[] = new Index[indexV.size()];
        int i = 0;
        Enumeration enumeration = indexV.elements();
        while(enumeration.hasMoreElements()) 
        {
            indexes[i] = (Index)enumeration.nextElement();
            i++;
        }

        // Clear vector before leaving
        indexV.removeAllElements();
        // Close the connection
        m_dbAccess.releaseRepositoryConnection(conn);

        return indexes;
    }


    /**
     * Returns the unique constraints (CONSTRTYPE 'U') on user tables, together with their table
     * and index, with all text right-trimmed.
     */
    public Index[] getUniqueConstraints(int dbId) throws MigrationSQLException 
    {
        String dbId_str = Integer.toString(dbId);
        Vector indexV = new Vector();
        Statement stmt = null;
        Connection conn = null;

        try 
        {
            // Get repository connection
            conn = m_dbAccess.getRepositoryConnection();
            // Same shape as the primary-key query, differing only in CONSTRTYPE 'U' and in
            // trimming the text columns.
            stmt = conn.createStatement();
            // Execute select
            // Get the Unique constraints and it's indexes
            ResultSet rs = stmt.executeQuery(
            "select a.\"CONSTRID\", RTRIM(a.\"OWNER\"), RTRIM(a.\"CONSTRNAME\"), " +
            "        b.TABID,        RTRIM(b.TABNAME),   RTRIM(a.IDXNAME) " +
            " from ids7_sysconstraints a, ids7_systables b " +
            "where a.\"DB_ID\" = " + dbId_str +
            "   and b.\"DB_ID\" = " + dbId_str +
            "   and a.\"CONSTRTYPE\"='U' " +
            "   and a.tabid = b.tabid " +
            "   and a.tabid >= 100 " +
            " order by a.owner, a.\"CONSTRNAME\" ");

            while ( rs.next() ) {
                // Retrieve values
                int id             = rs.getInt(1);
                String owner       = rs.getString(2);
                String constr_name = rs.getString(3);
                int tab_id         = rs.getInt(4);
                String tab_name    = rs.getString(5);
                String idx_name    = rs.getString(6);

                indexV.addElement(new Index(id, constr_name, idx_name, owner, tab_id, tab_name, true));
            }

            // Close the result set. 
            rs.close();
            // Close the statement
            stmt.close();
        }
        catch(SQLException ex) 
        {
            try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
            // Close the connection
            m_dbAccess.releaseRepositoryConnection(conn);
            // Throw an exception message
            throw new MigrationSQLException(
            res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_INDEXES) + ex.getMessage()); 
        }

        // Create the resulting array
        Index indexes[] = new Index[indexV.size()];
        int i = 0;
        Enumeration enumeration = indexV.elements();
        while(enumeration.hasMoreElements()) 
        {
            indexes[i] = (Index)enumeration.nextElement();
            i++;
        }
        // Clear vector before leaving
        indexV.removeAllElements();
        // Close the connection
        m_dbAccess.releaseRepositoryConnection(conn);

        return indexes;
    }


    /**
     * Returns user-created indexes on user tables, sorted by owner and index name. It uses the
     * constructor without a constraint name.
     */
    public Index[] getIndexes(int dbId) throws MigrationSQLException 
    {
        String dbId_str = Integer.toString(dbId);
        Vector indexV = new Vector();
        Statement stmt = null;
        Connection conn = null;

        try 
        {
            // Get repository connection
            conn = m_dbAccess.getRepositoryConnection();
            // The NOT LIKE ' %' filter drops index names that begin with a space, which the
            // comment above ties to system generated constraints. Keeping only tabid 100 and up
            // leaves out the Informix catalog's own tables, whose ids are below 100.
            stmt = conn.createStatement();
            // Execute select
            // Get the indexes not belonging to a system generated constraint
            ResultSet rs = stmt.executeQuery(
            "select a.UQ_ID, RTRIM(a.IDXNAME), RTRIM(a.OWNER), b.TABID, b.TABNAME, a.IDXTYPE " +
            " from ids7_sysindexes a, ids7_systables b " +
            "where a.\"DB_ID\" = " + dbId_str +
            "   and b.\"DB_ID\" = " + dbId_str +
            "   and a.IDXNAME NOT LIKE ' %' " +
            "   and a.tabid = b.tabid and a.tabid >= 100 " +
            " order by a.owner, a.\"IDXNAME\" ");

            while ( rs.next() ) {
                // Retrieve values
                int id          = rs.getInt(1);
                String idx_name = rs.getString(2);
                String owner    = rs.getString(3);
                int tab_id      = rs.getInt(4);
                String tab_name = rs.getString(5);
                String idx_type = rs.getString(6);

                // Only an IDXTYPE of exactly "U" marks the index unique. Any other value gives
                // false.
                indexV.addElement(new Index(id, idx_name, owner, tab_id, tab_name, idx_type.equals("U")));
            }

            // Close the result set. 
            rs.close();
            // Close the statement
            stmt.close();
        }
        catch(SQLException ex) {

            try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
            // Close the connection
            m_dbAccess.releaseRepositoryConnection(conn);
            // Throw an exception message
            throw new MigrationSQLException(
            res.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_INDEXES) + ex.getMessage()); 
        }

        // Create the resulting array
        Index indexes[] = new Index[indexV.size()];
        int i = 0;
        Enumeration enumeration = indexV.elements();
        while(enumeration.hasMoreElements()) 
        {
            indexes[i] = (Index)enumeration.nextElement();
            i++;
        }
        // Clear vector before leaving
        indexV.removeAllElements();
        // Close the connection
        m_dbAccess.releaseRepositoryConnection(conn);

        return indexes;
    }

}
