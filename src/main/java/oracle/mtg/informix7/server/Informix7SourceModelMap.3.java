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
import oracle.mtg.oracleModel.server.ColumnInfo;
import oracle.mtg.oracleModel.server.OracleModelImpl;
import oracle.mtg.oracleModel.server.PrivInfo;
import oracle.mtg.oracleModel.server.TypeMappings;

/**
 * This maps Informix 7 roles and tables, read from the ids7_ catalog tables, into the Oracle
 * model. A failing object is counted and skipped, and only a stop aborts the run.
 */
public class Informix7SourceModelMap implements ResConsts
{
  /**
   * The bundle is loaded once when the class is initialised and is shared by all instances.
   */
  private static ResourceBundle sResBundle = ResourceBundle.getBundle("oracle.mtg.informix7.server.Informix7ServerRes");

	private Informix7ServiceImpl        _informix7Service;

  private OracleModelImpl             _oracleModel = null;

  // id of the current migration project
  private int                         _projectId   = -1;

  // describes default type mappings 
  private TypeMappings    _typeMappings = new TypeMappings("V", "T", "P");

  /**
   * Retrieves Roles from Informix 7 system tables and stores it
   * in Oracle Model
   * @param connection    - JDBC Connection
   * @param objectInfos   - database and owner ids
   */
  private void _mapRoles(Connection connection, Vector objectInfos) throws MigrationStopException
  {
    Statement statement     = null;
    Statement privStatement = null;
    int noRolesMapped       = 0;
    int noRolesNotMapped    = 0;
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_ROLES));
    // This is not reset per role, so every PrivInfo built in one call gets a distinct, increasing
    // order across all roles.
    int privOrder    = 0;
   
    int sourceDatabaseId;
    int sourceObjectId;   
    int status = 0;
    String selectRoleQry = null;
    String selectRolePrivQry = null;
    String role = null;
 
    /*
     * Table level rights granted to the users of the role.
     * Positions in tabauth:
     *   0 = 's' -- SELECT
     *   1 = 'u' -- UPDATE
     *   2 = '*' -- COLUMN LEVEL GRANTS
     *   3 = 'i' -- INSERT
     *   4 = 'd' -- DELETE
     *   5 = 'x' -- INDEX
     *   6 = 'a' -- ALTER
     */
    String rightsQry = " select a.tabauth, a.tabid, b.tabtype, a.db_id, " +
                       "        RTRIM(a.grantor), RTRIM(a.grantee) " +
                       "     from ids7_systabauth a, ids7_systables b, ids7_sysusers c " +
                       "  where a.db_id = " ;
				
    // selects the members of a role
		 String usersQry = "SELECT RTRIM(a.grantee), UPPER(a.is_grantable) " +
                       " FROM ids7_sysroleauth a " +
                       " WHERE a.db_id = " ;
    
    for (int index = 0, size = objectInfos.size(); index < size; index++)
    {
      ObjectInfo objectInfo = (ObjectInfo)objectInfos.elementAt(index);
      sourceObjectId        = objectInfo.getSourceObjectId();
      sourceDatabaseId      = objectInfo.getSourceDatabaseId();
      status                = 0;
      selectRoleQry         = null;
      role                  = null;

      try
      {
        //	MIGRATION PROJECT MAINTAINANCE FOR CANCEL
        CancelOperation.isSet();

        // Two statements are used because rsRole stays open on statement while the privilege and
        // member queries run on privStatement.
        statement        = connection.createStatement();
        privStatement    = connection.createStatement();
        // selects the name of the role
        selectRoleQry =  " SELECT RTRIM(a.\"USERNAME\")    " +
                         "FROM ids7_sysusers a " +
                         "  WHERE a.\"UQ_ID\" = " + sourceObjectId  +
                         "    AND a.\"DB_ID\" = " + sourceDatabaseId  ;

        ResultSet rsRole = statement.executeQuery(selectRoleQry );
        
        
        // When no user row matches the id, nothing is inserted and the role counts as neither
        // mapped nor not mapped.
        if (rsRole.next())
        {

          role = rsRole.getString(1);
          selectRolePrivQry =
                 rightsQry + sourceDatabaseId +
                 "    and b.db_id = " +  sourceDatabaseId +
                 "    and c.db_id = " +  sourceDatabaseId +
                 "    and c.uq_id = " +  sourceObjectId    +
                 "    and c.username = a.grantee "   +
                 "    and b.tabid > 99 "   +
                 "    and b.tabid = a.tabid " +
                 "  order by  a.grantee, a.grantor, a.tabid ";
				
          // Single quotes in the role name are doubled so the SQL literal stays intact.
          String selectRoleUsersQry = usersQry + sourceDatabaseId + 
                    " AND a.rolename = '" + (role == null ? null : role.replace("'", "''")) + "' ";

			    Vector rolePrivileges = new Vector();
          Object privilege = null;

          // loads the rights granted on the tables
          ResultSet privRs = privStatement.executeQuery(selectRolePrivQry);
          while (privRs.next())
          {
            String  withGrantOption = "GRANT";
            String  sourceColumnName = "";
				    boolean withAdminOption = false;

            String rights         = privRs.getString(1);
            int    sourceTableId  = privRs.getInt(2);
            String tabType        = privRs.getString(3);
            privRs.getInt(4);
            String sourceUserName = privRs.getString(5);
            String grantor        = privRs.getString(6);

            // each position of rights holds one table level privilege
             if (rights.charAt(0) == 's')
                 {
                    PrivInfo rolePriv = new PrivInfo(withGrantOption,
                                            "SELECT", sourceTableId,
                                            tabType, sourceDatabaseId,
                                            sourceUserName, grantor,
                                            withAdminOption, "ALL", privOrder++);
                    rolePrivileges.addElement(rolePriv);

                  }

                if (rights.charAt(1) == 'u')
                {
                   PrivInfo rolePriv = new PrivInfo(withGrantOption,
                                              "UPDATE", sourceTableId,
                                              tabType, sourceDatabaseId,
                                              sourceUserName, grantor,
                                              withAdminOption, "ALL", privOrder++);
                   rolePrivileges.addElement(rolePriv);
                 }

                 if (rights.charAt(3) == 'i')
                 {
                   PrivInfo rolePriv = new PrivInfo(withGrantOption,
                                              "INSERT", sourceTableId,
                                              tabType, sourceDatabaseId,
                                              sourceUserName, grantor,
                                              withAdminOption, "ALL", privOrder++);
                   rolePrivileges.addElement(rolePriv);
                 }

                 if (rights.charAt(4) == 'd')
                 {
                    PrivInfo rolePriv = new PrivInfo(withGrantOption,
                                                 "DELETE", sourceTableId,
                                                 tabType, sourceDatabaseId,
                                                 sourceUserName, grantor,
                                                 withAdminOption, "ALL", privOrder++);
                    rolePrivileges.addElement(rolePriv);
                 }

                 if (rights.charAt(5) == 'x') {
                    PrivInfo rolePriv = new PrivInfo(withGrantOption,
                                            "INDEX", sourceTableId,
                                            tabType, sourceDatabaseId,
                                            sourceUserName, grantor,
                                            withAdminOption, "ALL", privOrder++);
                
                    rolePrivileges.addElement(rolePriv);
                 }

                 if (rights.charAt(6) == 'a') {
                    PrivInfo rolePriv = new PrivInfo(withGrantOption,
                                                "ALTER", sourceTableId,
                                                tabType, sourceDatabaseId,
                                                sourceUserName, grantor,
                                                withAdminOption, "ALL", privOrder++);
                    rolePrivileges.addElement(rolePriv);
                 }

                 if (rights.charAt(1) == '7') {
                   PrivInfo rolePriv = new PrivInfo(withGrantOption,
                                                "REFERENCES", sourceTableId,
                                                tabType, sourceDatabaseId,
                                                sourceUserName, grantor,
                                                withAdminOption, "ALL", privOrder++);
                   rolePrivileges.addElement(rolePriv);
                 }

              // A '*' in position 2 means column-level grants exist, and these are read for the
              // same grantor, grantee and table.
              if (rights.charAt(2) == '*')
              {  
                // A separate statement is needed because privRs is still open on privStatement
                // while column grants are read for this table row.
                Statement sStatement = connection.createStatement();
                // search for certain rights on the columns of the table
                String columnRightsQry =
                            " select RTRIM(a.colname), b.colauth " +
                            "  from ids7_syscolumns a, ids7_syscolauth b " +
																" where a.db_id   = " + sourceDatabaseId +
																"   and b.db_id   = " + sourceDatabaseId +
																"   and b.grantor = '" + (grantor == null ? null : grantor.replace("'", "''")) + "'" +
																"   and b.grantee = '" + (sourceUserName == null ? null : sourceUserName.replace("'", "''")) + "'" +
																"   and a.tabid   = " + sourceTableId                  +
																"   and a.tabid   = b.tabid ";
            

               ResultSet crsPriv = sStatement.executeQuery(columnRightsQry);

               while (crsPriv.next())
               {
                  String columnName = crsPriv.getString(1);
                  String rightsOnColumn = crsPriv.getString(2);

                  // A column-level SELECT is recorded against all columns, while UPDATE and INSERT
                  // name the column.
                  if (rightsOnColumn.charAt(0) == 's')
                  {
                 
                     PrivInfo rolePriv = new PrivInfo(withGrantOption,
                                         "SELECT", sourceTableId,
                                         tabType, sourceDatabaseId,
                                         sourceUserName, grantor,
                                         withAdminOption, "ALL", privOrder++);
                     rolePrivileges.addElement(rolePriv);
                  }

                  if (rightsOnColumn.charAt(1) == 'u')
                  {
                     PrivInfo rolePriv = new PrivInfo(withGrantOption,
                                         "UPDATE", sourceTableId,
                                         tabType, sourceDatabaseId,
                                         sourceUserName, grantor,
                                         withAdminOption, columnName, privOrder++);
                     rolePrivileges.addElement(rolePriv); 
                  }

                  if (rightsOnColumn.charAt(2) == 'r')
                  {
                     PrivInfo rolePriv = new PrivInfo(withGrantOption,
                                           "INSERT", sourceTableId,
                                           tabType, sourceDatabaseId,
                                           sourceUserName, grantor,
                                           withAdminOption, columnName, privOrder++);
                     rolePrivileges.addElement(rolePriv);
                 }
               }
            crsPriv.close();
            sStatement.close();
         }
       }
        Vector roleAuthorizations = new Vector();

        // Re-executing on privStatement closes privRs, so the table-privilege loop above must be
        // fully read before this line. A close of privRs afterwards is a no-op.
        ResultSet rsAuth = privStatement.executeQuery(selectRoleUsersQry);
        while (rsAuth.next())
        {
          String  roleGrantee = rsAuth.getString(1);
          boolean adminOption = true;
          // The query upper-cases is_grantable, so both "y" and "Y" give the admin option. Any
          // other value gives none.
          if(rsAuth.getString(2).equals("Y")) adminOption = true;
          else adminOption = false;

          // store auth
          PrivInfo roleAuth = new PrivInfo(roleGrantee, adminOption);
          roleAuthorizations.addElement(roleAuth);
        }

			// insert role and its rights into the model file  
	_oracleModel.insertRole(rolePrivileges, roleAuthorizations,
                                role, "informix", sourceObjectId,
                                sourceDatabaseId, _projectId, _typeMappings);
		  	++noRolesMapped;

         //Close the result sets
         privRs.close();
         // privStatement is closed below, after both result sets.
         rsAuth.close();
       }
        rsRole.close();
   		  //Close the statements
        statement.close();
        privStatement.close();

      }
      catch (SQLException e) {
        // An SQL failure counts the role as not mapped, and the loop moves on to the next object.
        ++noRolesNotMapped;
        try {
          if (statement != null) statement.close();
        }
        catch (SQLException ex) { }

        try {
          if (privStatement != null) privStatement.close();
        }
        catch (SQLException ex) { }

        // Ignore and continue processing
        _writeDebugLog("EXCEPTION : Informix7SourceModelMap.mapRoles() " +
		               e.getMessage());
      }
      catch (MigrationSQLException e) {
        ++noRolesNotMapped;
        try {
          if (statement != null) statement.close();
        }
        catch (SQLException ex) { }

        _writeErrorLog("EXCEPTION : Informix7SourceModelMap.mapRoles(): " +
                       _oracleModel.getSrcDatabaseName(sourceDatabaseId) + "." +
				       _oracleModel.getSrcDatabaseOwner() + "." + role + "; " + e.toString());

      }
      catch (MigrationStopException e) {
        // A stop ends the whole mapping. The summary below is then not logged.
        try {
          if (statement != null) statement.close();
        }
        catch (SQLException ex) { }

        // Rethrow exception
        throw e;
      }

    } 
    // Finish role mapping

    // Write summary line to logs
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.ROLES_MAPPED));
    _oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_ROLES_MAPPED),
                            noRolesMapped,
                            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_ROLES_NOT_MAPPED),
                            noRolesNotMapped,
							sResBundle.getString(oracle.mtg.plugin.server.ResConsts.ROLES));
  }

  /**
   * Retrieves tables from Informix 7 system tables and stores it
   * in Oracle Model
   * 
   * @param connection  - JDBC Connection
   * @param objectInfos - database and owner ids
   */
  private void _mapTables(Connection connection, Vector objectInfos)
    throws MigrationStopException
  {
    Statement statement     = null;
    int noTablesMapped    = 0;
    int noTablesNotMapped = 0;
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_TABLES));

    String        query = null;
    String        sourceTableName      = null;
    String        ownerName            = null;
    int           sourceDatabaseId     = 0;
    Vector        tableColumns         = null;
    int           sourceTableId        = 0;
    String        sourceDatabaseName   = null;
    int           colno                = 0;
    String        colname              = null;
    int           coltype              = 0;
    int           collength            = 0;
    String        colDefault           = null;
    int           dbsnum               = 0;

    for (int index = 0, size = objectInfos.size(); index < size; index++)
    {
      ObjectInfo objectInfo = (ObjectInfo)objectInfos.elementAt(index);
      sourceTableId         = objectInfo.getSourceObjectId();
      sourceDatabaseId      = objectInfo.getSourceDatabaseId();
      colno                 = 0;
      colname               = null;
      coltype               = 0;
      collength             = 0;
      colDefault            = null;
      tableColumns          = new Vector();
      sourceTableName       = null;
      ownerName             = null;
      sourceDatabaseName    = null;
      dbsnum                = 0;

      try
      {
        //	MIGRATION PROJECT MAINTAINANCE FOR CANCEL
        CancelOperation.isSet();
        statement = connection.createStatement();
        // This query gets the type-codes of the columns of the table.
        query = " select a.tabid," +
                "   RTRIM(b.TABNAME), RTRIM(b.\"OWNER\"), " +
                "        RTRIM(a.COLNAME), a.COLNO, " +
                "  a.COLTYPE, " +
                "        a.collength, RTRIM(c.NAME), b.\"PARTNUM\" " +
                " from ids7_syscolumns a, ids7_systables b, " +
                "      ids7_sysdatabases c " +
                " where a.\"DB_ID\" = " + sourceDatabaseId +
                "   and a.\"TABID\" = " + sourceTableId +
                "   and b.\"DB_ID\" = " + sourceDatabaseId +
                "   and b.\"TABID\" = " + sourceTableId +
                "   and c.\"PARTNUM\" = " + sourceDatabaseId +
                " ORDER BY a.\"COLNO\" ";

        ResultSet rs = statement.executeQuery(query);
				
        while (rs.next())
        {
          
          ColumnInfo column       = new ColumnInfo();
          // This is the same value as before, since the query filters on a.TABID = sourceTableId.
          sourceTableId           = rs.getInt(1);
          sourceTableName         = rs.getString(2);
		  ownerName               = rs.getString(3);
          colno                   = rs.getInt(5);
          coltype                 = rs.getInt(6);
          colname                 = rs.getString(4);
          column.setNativeColumnName(colname);
          colno                   = rs.getInt(5);
          column.setColumnOrder(colno);
          collength = rs.getInt(7);
          column.setNativeColumnLength(collength);
          Column c = new Column(sourceTableName, colno, sourceTableId,
                                coltype, collength);
          String columnTypeName = c.getColumnTypeName();
          column.setNativeColumnType(columnTypeName);
          column.setNativeColumnPrecision(c.getPrecision());
          column.setNativeColumnScale(c.getScale());
          if (c.getColumnTypeName().equals("INTERVAL"))
          {
             // When the large and small qualifiers differ, length, precision and scale are all
             // reset to 0 for the model.
             if (c.dateTimeInterval_LargeQV() != c.dateTimeInterval_SmallQV())
             {
               column.setNativeColumnLength(0);
               column.setNativeColumnPrecision(0);
               column.setNativeColumnScale(0);
             }
          }
          else if (c.getColumnTypeName().equals("VARCHAR"))
          {
            // The native length is replaced by the value Column reports as precision instead of
            // the raw collength.
            column.setNativeColumnLength(c.getPrecision());
          }
          else if (c.getColumnTypeName().equals("CHAR"))
          {
            // The length was set from collength above. Between 2001 and 4000 a CHAR becomes
            // VARCHAR, and above 4000 it becomes TEXT. For example, CHAR(3000) becomes VARCHAR and
            // CHAR(5000) becomes TEXT, while CHAR(2000) stays CHAR.
            if (column.getNativeColumnLength() > 2000)
            {
              if (column.getNativeColumnLength() <= 4000)
              {
                column.setNativeColumnType("VARCHAR");
              }
              else
              {
                column.setNativeColumnType("TEXT");
              }
            }
          }
          // a coltype of 256 or more carries the not-null flag
          if(coltype >= 256)
          {
              // Status 0 marks the column as not null and 1 as nullable.
              column.setStatus(0);
          }
          else
          {
             column.setStatus(1);   
          }  

          // This runs after the null check, so a SERIAL column always ends with status 128
          // whatever its not-null flag.
          if (columnTypeName.toUpperCase().equals("SERIAL"))
            column.setStatus(128);
          
		  sourceDatabaseName    = rs.getString(8);
          // Only the value from the last row is kept. It is the same for every column of the
          // table.
          dbsnum                = rs.getInt(9);
          // The default is looked up for each column, while rs is still open on statement.
          colDefault            = _columnDefault(connection, sourceDatabaseId,
                                                 sourceTableId, colno);
          column.setColumnDefaultText(colDefault);
          tableColumns.addElement(column);
        }

        // The name is built from the last row read, for example "shop:dba.orders". With no rows
        // every part is the string "null".
        String fullTableName = sourceDatabaseName + ":" + ownerName + "." + sourceTableName;
        // the dbspace number is held in the high bits of the partnum
		int m_dbspace = dbsnum / (1024 * 1024);
        String dbspace  = null;

        String dbspaceQry = " select RTRIM(a.name)" +
                            "from ids7_sysdbspaces a " +
                            " where dbsnum = " + m_dbspace;

        ResultSet rsDBSpace   = statement.executeQuery(dbspaceQry);
        if(rsDBSpace.next())
        {
           dbspace = rsDBSpace.getString(1);
        }

        rsDBSpace.close();
        //Close the statement
        statement.close();
		    String jdbcConnectionUrl = _informix7Service.getSourceJDBCConnectionURL();
        // The table is inserted even when its column vector is empty.
        _oracleModel.insertTable(tableColumns, sourceTableId,
								 sourceDatabaseId, sourceTableName,
								 fullTableName, dbspace, m_dbspace,
								 ownerName, jdbcConnectionUrl, _projectId);
        ++noTablesMapped;
      }

      catch (SQLException e)
      {
        // The table counts as not mapped, and mapping continues with the next object.
        ++noTablesNotMapped;
        try {
          if (statement != null) statement.close();
        }
        catch (SQLException ex) { }

        // Ignore and continue processing
        _writeDebugLog("EXCEPTION : Informix7SourceModelMap.mapTables(): "
                       + e.getMessage());
      }
      catch (MigrationSQLException e) {
        ++noTablesNotMapped;
        try {
          if (statement != null) statement.close();
        }
        catch (SQLException ex) { }


        // ownerName is still null when no row was read before the failure, so the master-database
        // message is logged first.
        if (ownerName == null)
          _writeErrorLog(sourceTableName + sResBundle.getString(ResConsts.MASTER_DATABASE));

        _writeErrorLog("EXCEPTION : Informix7SourceModelMap.mapTables(): " +
                _oracleModel.getSrcDatabaseName(sourceDatabaseId) + "." +
                _oracleModel.getSrcDatabaseOwner() + "." + sourceTableName + "; " +
                e.toString());

      }
      catch (MigrationStopException e) {
        // A stop ends table mapping for all remaining objects, and no summary is written.
        try {
          if (statement != null) statement.close();
        }
        catch (SQLException ex) { }
        // Rethrow exception
        throw e;
      }

    } // Finish tables mapping

    // Print a summary of tables mapped
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.TABLES_MAPPED));
    _oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_TABLES_MAPPED),
                            noTablesMapped,
                            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_TABLES_NOT_MAPPED),
                            noTablesNotMapped,
                            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.TABLES));

  }

}
