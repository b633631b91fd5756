package oracle.mtg.informix7.server;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.oracleModel.server.OracleModelImpl;
import oracle.mtg.oracleModel.server.TypeMappings;
import oracle.mtg.oracleModel.server.UserPrivInfo;

public class Informix7SourceModelMap implements ResConsts
{

    /**
     * The x_v_mapUserPrivileges method retrieves the privileges that each user holds on tables
     * and views of the source database and maps them into the Oracle model
     *
     * @param con the connection object
     * @return none returns nothing
     */

    private void x_v_mapUserPrivileges(Connection con)
        throws MigrationStopException
    {
        Statement stmt = null;
        ResultSet rs = null;
        Vector userVector = null;
        String userPrivStmt = null;
        int totalPrivNoMapped = 0;
        int totalPrivMapped = 0;
        _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_USER_PRIVILEGES));
        userVector = null;
        try
        {
            userVector = _getUserInfo(con);
        }
        catch(MigrationSQLException sqlEx)
        {
            // If the user list cannot be read, the method returns before the summary log, so no
            // mapped or not-mapped counts are written.
            _writeErrorLog(String.valueOf("EXCEPTION : SQLServer7SourceModelMap._v_mapUserPrivileges(); ").concat(String.valueOf(String.valueOf(sqlEx.toString()))));
            return;
        }
        int userVectorSize = userVector.size();
        for(int i = 0; i < userVectorSize; i++)
        {
            // Each element of the list is an ObjectInfo. Its source object id is used as the UID
            // in the query below.
            ObjectInfo objInfo = (ObjectInfo)userVector.elementAt(i);
            int objId = objInfo.getSourceObjectId();
            int databaseId = objInfo.getSourceDatabaseId();
            int menu = 0;
            String userName = null;
            String privName = null;
            String objName = null;
            String objType = null;
            int objObjId = 0;
            try
            {
                // This is checked once per user, before that user's statement is opened.
                CancelOperation.isSet();
                // A new statement is made for each user and closed at the end of the same pass, or
                // in the matching catch.
                stmt = con.createStatement();
                // The following SQL statement retrieves the user name, the privileges,
                // and the id and type of each table or view they apply to
                userPrivStmt = String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(" SELECT DISTINCT f.name, e.name, c.name, d.\"ID\", d.\"TYPE\"  FROM sysprotects a,  sysusers b, syssptvalues c, sysobjects d,       syssptvalues e, syslogins f WHERE b.db_id = ").concat(String.valueOf(String.valueOf(databaseId)))).concat(String.valueOf(String.valueOf(" AND a.db_id = ")))).concat(String.valueOf(String.valueOf(databaseId)))).concat(String.valueOf(String.valueOf(" AND d.db_id = ")))).concat(String.valueOf(String.valueOf(databaseId)))).concat(String.valueOf(String.valueOf(" AND d.\"ID\" = a.\"ID\" ")))).concat(String.valueOf(String.valueOf(" AND b.\"UID\" = a.\"UID\" ")))).concat(String.valueOf(String.valueOf(" AND c.\"NUMBER\" = a.\"ACTION\" ")))).concat(String.valueOf(String.valueOf(" AND a.\"PROTECTTYPE\"= e.\"NUMBER\" ")))).concat(String.valueOf(String.valueOf(" AND e.\"TYPE\" = 'T' ")))).concat(String.valueOf(String.valueOf(" AND c.\"TYPE\" = 'T' ")))).concat(String.valueOf(String.valueOf(" AND a.\"UID\" = ")))).concat(String.valueOf(String.valueOf(objId)))).concat(String.valueOf(String.valueOf(" AND f.\"SUID\" = b.\"SUID\" ")))).concat(String.valueOf(String.valueOf(" AND c.\"NAME\" is not null ")))).concat(String.valueOf(String.valueOf(" AND (d.\"TYPE\" = 'U' OR d.\"TYPE\" = 'V') ")));
                rs = stmt.executeQuery(userPrivStmt);
                // Holds privilege information of user
                Vector privVector = new Vector();
                // Every row is filtered to the one UID, so the user name is read from the first
                // row only. With no rows, an empty vector and a null user name are still passed
                // on, and the user still counts as mapped.
                if(rs.next())
                {
                    userName = rs.getString(1);
                    do
                    {
                        privName = rs.getString(2);
                        objName = rs.getString(3);
                        objObjId = rs.getInt(4);
                        objType = rs.getString(5);
                        privVector.addElement(new UserPrivInfo(privName, objName, objType, objObjId));
                    } while(rs.next());
                }
                // This runs even when the vector is empty, so the model is called once for every
                // user in the list.
                _oracleModel.insertUserPrivileges(privVector, userName, _typeMappings, databaseId);
                // This counts users whose privileges were inserted, not single privileges.
                totalPrivMapped++;
                rs.close();
                stmt.close();
            }
            // All SQL exceptions are caught and a debug log is written
            catch(SQLException sqlEx)
            {
                totalPrivNoMapped++;
                try
                {
                    if(stmt != null)
                        stmt.close();
                    }
                    catch(SQLException e) { }
                    // Plain SQL failures go only to the debug log. Model failures below go to the
                    // error log.
                    _writeDebugLog(String.valueOf(String.valueOf(String.valueOf("EXCEPTION : SQLServer7SourceModelMap._v_mapUserPrivileges(): ").concat(String.valueOf(String.valueOf(objId)))).concat(String.valueOf(", "))).concat(String.valueOf(sqlEx.getMessage())));
            }
            catch(MigrationSQLException sqlEx)
            {
                totalPrivNoMapped++;
                try
                {
                    if(stmt != null)
                        stmt.close();
                    }
                    catch(SQLException e) { }
                    _writeErrorLog(String.valueOf(String.valueOf(String.valueOf("EXCEPTION : SQLServer7SourceModelMap._v_mapUserPrivileges(): ").concat(String.valueOf(String.valueOf(objId)))).concat(String.valueOf("; "))).concat(String.valueOf(String.valueOf(sqlEx.toString()))));
            }
            // Caught only to close the statement before it is thrown again
            catch(MigrationStopException mstopex)
            {
                try
                {
                    if(stmt != null)
                        stmt.close();
                    }
                    catch(SQLException e1) { }
                    // Only a stop ends the loop. It skips the summary below, while the SQL
                    // failures above are counted and the loop moves on to the next user.
                    throw mstopex;
                }
            }
            _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.USER_PRIVILEGES_MAPPED));
            _oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_USER_PRIVILEGES_MAPPED), totalPrivMapped, sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_USER_PRIVILEGES_NOT_MAPPED), totalPrivNoMapped, sResBundle.getString(oracle.mtg.plugin.server.ResConsts.USERPRIV));
    }

    /**
     * The _addDependencies method gets Object dependencies on other Objects and inserts info into
     * DEPENDENCIES table
     *
     * @return none returns nothing
     */

    private void _addDependencies()
        throws MigrationStopException
    {
        _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_DEPENDENCIES));
        try
        {
            _oracleModel.addDependencies(_projectId);
            _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.DEPENDENCIES_MAPPED));
        }
        catch(MigrationSQLException sqlEx)
        {
            // A failure here is only logged. The method still returns normally, so the caller
            // carries on.
            _writeErrorLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.DEPENDENCIES_NOT_MAPPED));
        }
    }

    /**
     * Uses the logging service to write information log message.
     *
     * @param String logMsg logmessage to be written
     * @return none returns nothing
     */
    private void _displayLog(String logMsg)
    {
        _logService.writeInfoLog(logMsg, 0, 1, 0, Logging.SCHEMA_OBJ_NONE, 0);
    }


    /**
     * Uses the logging service to write error log message.
     *
     * @param String logMsg logmessage to be written
     * @return none returns nothing
     */
    private void _writeErrorLog(String logMsg)
    {
        _logService.writeErrorLog(logMsg, 1, 0, Logging.SCHEMA_OBJ_NONE, 0);
    }


    /**
     * Uses the logging service to write error log message.
     *
     * @param String logMsg logmessage to be written
     * @param String schemaobjectname is the type of object
     * @param langId identifies the language id
     * @return none returns nothing
     */
    private void _writeErrorLog(String logMsg, String schemaObjectName, int langId)
    {
        _logService.writeErrorLog(logMsg, 1, 0, schemaObjectName, langId);
    }

    /**
     * Uses the logging service to write debug log message.
     *
     * @param String logMsg logmessage to be written
     * @return none returns nothing
     */
    private void _writeDebugLog(String logMsg)
    {
        _logService.writeDebugLog(logMsg, 1, 0, Logging.SCHEMA_OBJ_NONE, 0);
    }


    /**
     * The bundle is loaded once for the class. If it cannot be found, class initialisation fails
     * and no instance can be made.
     */
    private static ResourceBundle sResBundle = ResourceBundle.getBundle("oracle.mtg.informix7.server.Informix7ServerRes");
    private Informix7ServiceImpl _informix7Service;
    private ServiceAccess _serviceAccess;
    private LoggingImpl _logService = null;
    private OracleModelImpl _oracleModel = null;
    private int _projectId = -1;
    private int _uniqueContsMapped = 0;
    private int _uniqueContsNotMapped = 0;
    private TypeMappings _typeMappings = new TypeMappings("V", "T", "P");

}
