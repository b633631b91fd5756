/*
 * Supplies the OLite form of the SQL builder: one lazily created shared instance reports its JDBC
 * driver class, version text and database type, and adds two dictionary lookups. getTableList asks
 * getTableListSqlStatement, which uses addSqlTypeText, for a query over all_objects. It runs that
 * query on the caller's connection and turns each row into a name, quoted when needed and prefixed
 * with its owner when it lies outside the user's schema. getBaseTable follows the all_synonyms
 * chain from a name to the object it finally points at and applies the same quoting. Both lookups
 * use only local variables and close their statement and result set in finally blocks.
 */
package oracle.jbo.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.PropertyConstants;
import oracle.jbo.server.util.JboDTUtils;

/**
 * This is the OLite specific implementation of SQLBuilder.
 */
public class OLiteSQLBuilderImpl extends BaseSQLBuilderImpl {
    public final static int ERROR_OLITE_RESOURCE_BUSY_AND_NOWAIT_SPECIFIED = -3264;
    protected static final String ORACLE_ROWID_COLUMN = "ROWID";

    // Singleton SQLBuilder .
    private static SQLBuilder mSQLBuilderInterface = null;
    protected OLiteSQLBuilderImpl() {
    }

    /**
     * Builds the instance on the first call and prints its version through Diagnostic at that
     * point; later calls return the same object.
     */
    public static SQLBuilder getInterface() {
        if (mSQLBuilderInterface == null) {
            mSQLBuilderInterface = new OLiteSQLBuilderImpl();
            Diagnostic.println(mSQLBuilderInterface.getVersion());
        }
        return mSQLBuilderInterface;
    }

    protected String getJDBCDriverClassName() {
        return "oracle.lite.poljdbc.POLJDBCDriver";
    }

    public String getVersion() {
        return "OLite SQL Builder Version (beta) 0.2.0.1.0";
    }

    public String getDbType() {
        return PropertyConstants.OLITE;
    }

    public int getDefaultBindingStyle() {
        return 0;
    }

    /**
     * Gets a vector of strings containing the table names.
     * @param intf  The connection object.
     * @param user  The username.
     * @param schema The schema.
     * @param tables True to include tables.
     * @param synonyms True to include synonyms.
     * @param views True to include views.
     * @param unknown True to include unknown types.
     * @return A vector containing table names.
     */
    public Vector getTableList(Connection intf, String user, String schema, boolean tables, boolean synonyms,
                               boolean views, boolean unknown) throws Exception {
        
        // schema must not be null, because it is dereferenced for every row below.
        Diagnostic.println("Olite getting tables");
        //build a query string and execute the query
        ResultSet rs = null;
        Statement s = null;

        Vector v = new Vector();

        try {
            // countOnly is false, so the text ends with an ORDER BY clause; a null result means
            // none of tables, synonyms or views was asked for, and the method then returns an
            // empty vector without touching the connection.
            String tlist = getTableListSqlStatement(user, schema, tables, synonyms, views, unknown, false);
            if (tlist != null) {
                String tblnm, tblown;
                s = intf.createStatement();
                rs = s.executeQuery(tlist);
                // tblown starts as the user and is only replaced from column 2 when schema differs
                // from user, so in the user's own schema every name stays unqualified.
                tblown = user;
                String datatype = "Table";

                while (rs.next()) {
                    tblnm = rs.getString(1);
                    // A name is quoted when upper-casing changes it or it holds a blank, e.g. Emp
                    // becomes "Emp" and MY TABLE becomes "MY TABLE", while EMP stays as is.
                    if(!tblnm.toUpperCase().equals(tblnm) || tblnm.indexOf(" ")!=-1)
                    {
                      // quote mixed-case names and names containing blanks
                      tblnm = "\"".concat(String.valueOf(tblnm));
                      tblnm= tblnm.concat(String.valueOf("\""));
                    }

                    if (!schema.equalsIgnoreCase(user))
                      tblown = rs.getString(2);
                    // Names owned by the user or by PUBLIC are added bare; any other owner is
                    // prefixed, e.g. owner HR and table EMP give HR.EMP.
                    if (schema.equalsIgnoreCase(user) || tblown.equalsIgnoreCase(user) || tblown.equalsIgnoreCase("PUBLIC"))
                      v.addElement(tblnm);

                        else
                        v.addElement(tblown.concat(String.valueOf(".")).concat(String.valueOf(tblnm)));

                    }
                }
            } catch (java.sql.SQLException e) {
                throw e;
            } catch (Exception e) {
                throw e;
            } finally {
                // Errors from closing are swallowed so they cannot replace the result or the
                // exception already being thrown.
                try {
                    if (rs != null)
                        rs.close();
                    if (s != null)
                        s.close();
                } catch (java.sql.SQLException se) {
                    // ignore.
                }
            }
            return v;
        }

    /**
     * Returns null unless tables, synonyms or views is set. For tables and views with schema
     * scott, it returns SELECT object_name, owner from all_objects where ((object_type = 'TABLE')
     * OR (object_type = 'VIEW'))  and owner='SCOTT' ORDER BY 2, 1.
     */
    protected static String getTableListSqlStatement(String userName,
                                                     String schemaName,
                                                     boolean tables,
                                                     boolean synonyms,
                                                     boolean views,
                                                     boolean unknown,
                                                     boolean countOnly) {

        if (tables || synonyms || views) {
            String tableObjectName = null;
        
            String conditionString = "";
            if (tables) {
                conditionString = addSqlTypeText(conditionString, "TABLE");
            }

            if (views) {
                conditionString = addSqlTypeText(conditionString, "VIEW");
            }

            if (synonyms) {
                conditionString = addSqlTypeText(conditionString, "SYNONYM");
            }

            if (conditionString.length() != 0) {
                String filterCriterion = null;
                tableObjectName = "object_name, owner";
                String ownerObjectName = "all_objects";
                // Without a schema filter the rows are ordered by name alone; with one, by owner
                // and then name.
                String orderObjectName = "1";
        
                conditionString = ("(").concat(String.valueOf(conditionString));
                conditionString = String.valueOf(conditionString.concat(String.valueOf(") ")));

                if (schemaName != null && schemaName.length() != 0) {
                    conditionString = (conditionString.concat(String.valueOf(" and owner='")));
                    // The schema is upper-cased and each single quote doubled, so O'Brien becomes
                    // O''BRIEN inside the literal.
                    conditionString = String.valueOf(conditionString.concat(String.valueOf(schemaName.toUpperCase().replace("'", "''"))));
                    conditionString = String.valueOf(conditionString.concat(String.valueOf("'")));
                    orderObjectName = "2, 1";
                }
            
                filterCriterion = "SELECT ";
                filterCriterion= filterCriterion.concat(String.valueOf(tableObjectName));
                filterCriterion= filterCriterion.concat(String.valueOf(" from "));
                filterCriterion= filterCriterion.concat(String.valueOf(ownerObjectName));
                filterCriterion= filterCriterion.concat(String.valueOf(" where "));
                filterCriterion= filterCriterion.concat(String.valueOf(conditionString));
                filterCriterion= filterCriterion.concat(String.valueOf(countOnly ? "" : String.valueOf(" ORDER BY ").concat(String.valueOf(orderObjectName))));
                
                // The count form drops the ORDER BY and wraps the whole query as a subquery of
                // SELECT COUNT(*).
                if (countOnly) {
                    filterCriterion = "SELECT COUNT(*) FROM (".concat(String.valueOf(filterCriterion));
                    filterCriterion= filterCriterion.concat(String.valueOf(")"));
                }
                Diagnostic.println("Tables: '".concat(String.valueOf(filterCriterion)).concat(String.valueOf("'")));
                return filterCriterion;
            }
        }
        
        return null;
    }
    
    /**
     * Joins each new object_type test to the ones already present with OR, so the caller's
     * enclosing parentheses group all alternatives before the owner test is ANDed on.
     */
    protected static String addSqlTypeText(String filter, String type) {
        if (filter.length() != 0) {
            filter = filter.concat(" OR ");
        }
        
        filter = filter.concat("(object_type = '");
        filter = filter.concat(String.valueOf(type));
        filter = filter.concat("')");

        return filter;
    }

    public String getBaseTable(Connection intf, String schema,
                               String tblname) throws SQLException {
        String retTbl = tblname;
        PreparedStatement s = null;
        ResultSet rs = null;
        String sqlText = null;

        try {
            String owner = schema;

            // A schema-qualified name found by JboDTUtils overrides the schema argument as the
            // starting owner.
            String tmpschema = JboDTUtils.getSchema(tblname);
            if (tmpschema != null) {
                owner = tmpschema;
                tblname = JboDTUtils.getTable(tblname);
            }

            owner = JboDTUtils.stripQuotesAndUpper(owner);
            retTbl = JboDTUtils.stripQuotesAndUpper(tblname);

            // Bind positions are numbered in the order the placeholders appear, and a position of
            // 0 means that placeholder is left out of the text.
            int bindingVal = 1;
            int tblnameBindVal = (retTbl != null)?bindingVal++:0;
            int ownerBindVal = (owner != null)?bindingVal++:0;

            sqlText = "SELECT syn.table_owner, syn.table_name " +
                     " FROM all_synonyms syn " +
                     " WHERE ";

            sqlText = sqlText.concat(String.valueOf(tblnameBindVal != 0 ? " syn.synonym_name = ?" : ""));
            sqlText = sqlText.concat(String.valueOf(ownerBindVal != 0 ? " AND syn.owner = ?" : ""));

            // The statement is prepared once and re-executed with new bind values on each step of
            // the chain.
            s = intf.prepareStatement(sqlText);
            // follow the synonym chain until no further synonym is found
            for (boolean stop = (retTbl == null); !stop;) {
                if (tblnameBindVal != 0)
                    s.setString(tblnameBindVal, retTbl);
                if (ownerBindVal != 0)
                    s.setString(ownerBindVal, owner);

                rs = s.executeQuery();
                stop = true;

                if (rs.next()) {
                    stop = false;
                    owner = rs.getString(1);
                    retTbl = rs.getString(2);
                }
            }

            if (!retTbl.toUpperCase().equals(retTbl) || retTbl.indexOf(" ")!=-1)
            {
              // quote mixed-case names and names containing blanks
              retTbl = "\"".concat(retTbl);
              retTbl = retTbl.concat(String.valueOf("\""));
            }
            // The owner is only prefixed when it differs from the schema argument, e.g. schema
            // scott and final owner HR give HR.EMPLOYEES.
            if(schema != null && !schema.equalsIgnoreCase(owner))
                retTbl = owner.concat(String.valueOf(".")).concat(String.valueOf(retTbl));

        } catch (Exception e) {
            // return the name resolved so far
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                    rs = null;
                }
                if (s != null) {
                    s.close();
                    s = null;
                }
            } catch (Exception ising) {
            }
        }

        return retTbl;
    }

    protected boolean capabilityCanReuseLockStatements() {
        return false;
    }
}
