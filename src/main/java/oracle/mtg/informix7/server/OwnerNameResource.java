package oracle.mtg.informix7.server;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.ServiceAccess;

/**
  * A class for retrieving object owner names.
  */
public class OwnerNameResource
{
    // class variables
    public static Hashtable hashProcedures = null;
    /**
     * Maps object name to owner, loaded from OM_OBJ_INFO rows of type TBL or VIW.
     */
    public static Hashtable hashTablesOrViews = null;

    /**
     * Becomes true only after both maps have been filled.
     */
    public static boolean created = false;

    /**
     * Must be assigned before the first lookup, because the first lookup loads the maps through
     * it.
     */
    public static ServiceAccess serviceAccess = null;

    /**
     * Returns Informix owner name
     * @param name object name
     */
    public static String getOwner(String name)
    {
        // The lookup key is upper-cased but stored names are not, so a name matches only if the
        // repository holds it in upper case. A missing name returns null.
        if (created)
        {
            name = name.toUpperCase();

            return ((String) hashTablesOrViews.get(name));
        }

        // The first call loads both maps. If loading fails, created stays false and the next call
        // loads again.
        createHashTables();

        return ((String) hashTablesOrViews.get(name.toUpperCase()));
    }

    /**
     * Returns Informix owner name
     * @param name object name
     */
    public static String getOwnerSPR(String name)
    {
        if (created)
        {
            name = name.toUpperCase();

            return ((String) hashProcedures.get(name));
        }

        createHashTables();

        return ((String) hashProcedures.get(name.toUpperCase()));
    }

    /**
     * Both maps are replaced with empty ones before querying, so a failed load leaves only the
     * rows read before the error.
     */
    private static void createHashTables()
    {
        // local variables
        Connection lRepository = null;
        ResultSet lResultSet = null;
        String objOwner;
        String objName;
        Statement lStatement= null; 
        Connection lConn = null;

        // get reference to database access service
        DatabaseAccess lDatabaseAccess = serviceAccess.getDatabaseAccess();

        // create internal variables
        hashTablesOrViews = new Hashtable();
        hashProcedures = new Hashtable();

        try
        {
            // get a repository connection
            lConn = lDatabaseAccess.getRepositoryConnection();                                        
        }
        catch (MigrationSQLException mse)
        {
            System.out.println(" ERROR IN OWNERNAMERESOURCE" );
        } 

        try
        {
            // create a statement for this connection 
            lStatement = (lConn).createStatement();

            String lQueryTablesOrViews =
                    " SELECT OBJ_NAME," +
                    "OBJ_OWNER "
                    + " FROM OM_OBJ_INFO "
                    + " WHERE OBJ_TYPE = 'TBL' "
                    + " OR OBJ_TYPE = 'VIW' ";

            String lQueryProcedures =
                    " SELECT OBJ_NAME," +
                    "OBJ_OWNER "
                    + " FROM OM_OBJ_INFO "
                    + "  WHERE OBJ_TYPE = 'SPR' ";

            // Names are the only key, so when two owners share a name, the row read last decides
            // the owner.
            lResultSet = lStatement.executeQuery(lQueryTablesOrViews);

            // repeat for each row in result..
            while (lResultSet.next())
            {
                // get the table name
                objName = lResultSet.getString(1);

                // get the table owner
                objOwner = lResultSet.getString(2);

                // now put in hash table
                hashTablesOrViews.put(objName, objOwner);
            } // while rows in ResultSet

            // Reusing the statement closes the first ResultSet, which has already been read to the
            // end.
            lResultSet = lStatement.executeQuery(lQueryProcedures);

            // repeat for each row in result..
            while (lResultSet.next())
            {
                // get the procedure name
                objName = lResultSet.getString(1);

                // get the procedure owner
                objOwner = lResultSet.getString(2);

                // now put in hash table
                hashProcedures.put(objName, objOwner);
            } // while rows in ResultSet

            // Set before the connection is released, so a failure while releasing still leaves the
            // maps marked as loaded.
            created = true;

            // dispose of this connection
                lDatabaseAccess.releaseRepositoryConnection(lConn);
            // dispose of this statement
            lStatement.close();
            // close the result set
            lResultSet.close();              

        }
        catch (SQLException se)
        {
            System.out.println(" ERROR IN OWNERNAMERESOURCE" );
            try {
                // All three resources are released in one block, so a failure in an earlier call
                // skips the closes that follow it.
                lDatabaseAccess.releaseRepositoryConnection(lConn);
                lStatement.close();
                // close the result set
                lResultSet.close();
            } catch (Exception e) {
                System.out.println(" ERROR IN OWNERNAMERESOURCE" );             
            }
        }

    }

}
