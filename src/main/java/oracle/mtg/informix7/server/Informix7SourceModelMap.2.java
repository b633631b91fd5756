package oracle.mtg.informix7.server;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.mtg.informix7.parser.Informix7Parser;
import oracle.mtg.informix7.parser.NamedText;
import oracle.mtg.informix7.parser.ParseException;
import oracle.mtg.informix7.parser.ParseReturnClass;
import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.oracleModel.server.OracleModelImpl;

// Informix7.SourceModelMap: Informix 7 source to meta-model mapper
public class Informix7SourceModelMap implements ResConsts
{

   private ServiceAccess       _serviceAccess;
   private Informix7ServiceImpl _informix7Service;
   private OracleModelImpl        _oracleModel         = null;
   /**
    * The resource bundle is loaded once for the class and shared by all instances.
    */
   private static ResourceBundle  sResBundle           = ResourceBundle.getBundle("oracle.mtg.informix7.server.Informix7ServerRes"); 
   private int _projectId  = -1;

   /**
    * Maps each trigger in the vector. It reads the trigger's name, owner and database, gathers its
    * body text, parses it and inserts the result into the Oracle model. Failures are counted and
    * skipped unless forceMap is set. A stop request always propagates.
    */
   public void mapTriggers(Connection sourceConnection, Vector triggers, boolean forceMap)
   throws MigrationSQLException, ParseException, SQLException, MigrationBadIdException, MigrationStopException
   {
      Statement        sourceStatement = null;
      int              numMapped       = 0;
      int              numNotMapped    = 0;
      String           triggerName     = "";
      ObjectInfo       ti;
      String           owner           = null;
      String           queryString     = "";
      int              triggerId;
      int              oracleUID       = 0;
      int              sourceDatabaseId;
      String           triggerText     = "";
      ResultSet        sourceResultSet = null;

      // The project id is read again on every call, so inserts use the current project.
      _projectId = _serviceAccess.getProjectService().getProjectId();

      _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_TRIGGERS));

      for (int index = 0, size = triggers.size(); index < size; index++)
      {
         ti = (ObjectInfo)triggers.elementAt(index);

         triggerId = ti.getSourceObjectId();
         sourceDatabaseId = ti.getSourceDatabaseId();

         // These are reset for each item so that failure logs and cleanup never carry the previous
         // trigger's name, UID or text.
         triggerName   = "";
         oracleUID     = 0;
         triggerText   = "";

         try
         {
            // The cancel state is checked at the start of each item, so a stop takes effect
            // between objects.
            CancelOperation.isSet();
         
            sourceStatement = sourceConnection.createStatement();
            queryString =
                  "SELECT RTRIM(a.\"TRIGNAME\"), RTRIM(a.\"OWNER\"), "
                + "       RTRIM(b.\"NAME\")" 
                + "   FROM   ids7_systriggers a, ids7_sysdatabases b" 
                + "  WHERE a.\"TRIGID\" = "       + triggerId
                + "   AND a.\"DB_ID\"  = " + sourceDatabaseId
                + "   AND b.\"PARTNUM\"  = a.\"DB_ID\" ";
                
            sourceResultSet = sourceStatement.executeQuery(queryString);
            
            // get top from sourceResult set
            owner = null;
            String databaseName = null;
            // If no row matches, the name stays "" and the owner and database stay null.
            // Processing then continues with those values.
            if (sourceResultSet.next())
            {
               triggerName  = sourceResultSet.getString(1);
               owner        = sourceResultSet.getString(2);
               databaseName = sourceResultSet.getString(3);
            }

            // The ORDER BY governs the whole UNION ALL. DATAKEY DESC puts every 'D' row before
            // every 'A' row, and SEQNO ascending keeps each group's pieces in sequence. The parser
            // receives the text exactly in this order.
            queryString =
            /* fetch the 'D' rows... */
              " select DATA, DATAKEY, SEQNO from IDS7_SYSTRIGBODY " 
            + "  where DB_ID  = " + Integer.toString(sourceDatabaseId) 
            + "    and TRIGID = " + Integer.toString(triggerId) 
            + "    and DATAKEY = 'D' " 
            /* ...followed by the 'A' rows... */
            + " UNION ALL" 
            + " select DATA, DATAKEY, SEQNO from IDS7_SYSTRIGBODY "
            + "  where DB_ID  = " + Integer.toString(sourceDatabaseId) 
            + "    and TRIGID = " + Integer.toString(triggerId) 
            + "    and DATAKEY = 'A' " 
            /* ...all in the correct order! */
            + " order by DATAKEY DESC, SEQNO ASC ";

            // Running a new query on the same Statement closes the ResultSet from the name query,
            // so that ResultSet needs no separate close.
            sourceResultSet = sourceStatement.executeQuery(queryString);
            
            // build the text from the result set
            while (sourceResultSet.next())
            {
               // The pieces are joined with no separator, so the text is only correct where the
               // row boundaries fall inside the stored text itself.
               triggerText += sourceResultSet.getString(1);
            }
                
            // The UID is taken before parsing so that the parser and insertTrigger share one id.
            // The dependency cleanup on a parse failure also relies on this id.
            oracleUID = _oracleModel.getOracleUID();

            ParseReturnClass prc = 
               (new Informix7Parser(_serviceAccess)).parseTriggerText(
                  sourceDatabaseId, triggerText, oracleUID, triggerName, owner, triggerId);

            String pvt    = null;
            Vector ddl    = null;
            String oText  = prc.getPvt().getText();
            Vector oDdlV  = prc.getDdl();

            // ddl stays null when the parser returned no DDL list, and null is what insertTrigger
            // receives. Otherwise it holds just the text of each NamedText, in the parser's order.
            if (oDdlV != null)
            {
               ddl = new Vector();
               for (Enumeration ddlE = oDdlV.elements(); ddlE.hasMoreElements(); )
                  ddl.addElement(((NamedText)ddlE.nextElement()).getText());
            }
        
            _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.PARSE_TRIGGER_SUCCESS) + triggerName);
            
            _oracleModel.insertTrigger(
               oracleUID, triggerId, triggerName, databaseName, owner, sourceDatabaseId,
               _projectId, oText, ddl);
            // Statements are closed here only on success. Each catch block below closes the
            // statement on its own path.
            numMapped++;
            sourceResultSet.close();
            sourceStatement.close();
         }
         catch (ParseException pe)
         {
            try
            {
               if (sourceStatement != null)
                  sourceStatement.close();
            }
            catch (SQLException se) {};
            
            _writeErrorLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.PARSE_TRIGGER_FAILURE)
               + _oracleModel.getSrcDatabaseName(sourceDatabaseId)
               + "."+ _oracleModel.getSrcDatabaseOwner() 
               + "." + triggerName 
               + "; " + pe.getMessage());
            numNotMapped++;
            
            try
            {
               // This removes whatever the parser recorded under this UID, so a trigger that
               // failed to parse leaves no dependencies behind. A failure of the cleanup itself is
               // ignored.
               _serviceAccess.getDependencyService().deleteDependenciesOf(oracleUID);
            }
            catch(MigrationSQLException mse) {}
            
            // With forceMap, the first parse failure ends the whole run and the summary is not
            // logged. Without it, the failure is counted and the loop moves on to the next
            // trigger.
            if (forceMap)
               throw pe;
         }
         catch (SQLException se)
         {
            numNotMapped++;
            try
            {
               if (sourceStatement != null)
                  sourceStatement.close();
            }
            catch (SQLException sse) {};
            
            // SQL failures go only to the debug log, unlike parse and model failures, which go to
            // the error log.
            _writeDebugLog("EXCEPTION : SQLServer7SourceModelMap.mapTriggers(): " + se.getMessage());
            if (forceMap)
               throw se;
         }
         catch (MigrationSQLException ee)
         {
            numNotMapped++;
            try
            {
               if (sourceStatement != null)
                  sourceStatement.close();
            }
            catch (SQLException se) {};

            _writeErrorLog("EXCEPTION : SQLServer7SourceModelMap.mapTriggers(): "
               + _oracleModel.getSrcDatabaseName(sourceDatabaseId)
               + "."+ _oracleModel.getSrcDatabaseOwner() 
               + "." + triggerName 
               + "; " + ((MigrationException) ee).toString());
            if (forceMap)
               throw ee;
         }
         catch (MigrationStopException mse)
         {
            // A stop request is always rethrown, whatever forceMap is. The statement is closed
            // first, the loop ends, and no summary is written.
            try
            {
               if (sourceStatement != null)
                  sourceStatement.close();
            }
            catch (SQLException se) {};
            throw mse;
         }
      }
      _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.TRIGGERS_MAPPED));
      // The summary counts every item once, either as mapped or as not mapped.
      _oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_TRIGGERS_MAPPED), numMapped, 
                       sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_TRIGGERS_NOT_MAPPED), numNotMapped,
                       sResBundle.getString(oracle.mtg.plugin.server.ResConsts.TRIGGERS));
   }

   /**
    * Maps each view in the vector the same way triggers are mapped. The parsed view text replaces
    * the raw text before insertion.
    */
   public void mapViews(Connection sourceConnection, Vector views, boolean forceMap)
   throws MigrationSQLException, ParseException, SQLException, MigrationBadIdException, MigrationStopException
   {
      Statement        sourceStatement = null;
      int              numMapped       = 0;
      int              numNotMapped    = 0;
      String           viewName        = "";
      ObjectInfo       vi;
      String           owner           = null;
      String           queryString     = "";
      int              viewId;
      int              oracleUID       = 0;
      int              sourceDatabaseId;
      String           viewText        = "";
      ResultSet        sourceResultSet = null;

      _projectId = _serviceAccess.getProjectService().getProjectId();

      _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_VIEWS));

      for (int index = 0, size = views.size(); index < size; index++)
      {
         vi = (ObjectInfo)views.elementAt(index);

         viewId = vi.getSourceObjectId();
         sourceDatabaseId = vi.getSourceDatabaseId();

         viewName      = "";
         oracleUID     = 0;
         viewText      = "";

         try
         {
            CancelOperation.isSet();
         
            sourceStatement = sourceConnection.createStatement();
            queryString =
              "SELECT a.\"NAME\", b.\"COLID\", f.\"NAME\", e.\"NAME\" "
              + "FROM ss7_sysobjects a, ss7_syscomments b, "
              + "ss7_sysusers c, ss7_sysdatabases e, ss7_syslogins f  "
              + "WHERE a.\"XTYPE\"='V'  "
              + "AND a.\"ID\" = b.\"ID\"  "
              + "AND a.\"UID\" = c.\"UID\"   AND f.\"SUID\" = c.\"SUID\"   "
              + "AND c.\"DB_ID\" = " + sourceDatabaseId
              + " AND a.\"ID\" = " + viewId
              + " AND a.\"DB_ID\" = " + sourceDatabaseId
              + " AND b.\"ID\" = " + viewId
              + " AND b.\"DB_ID\" = " + sourceDatabaseId
              + " AND e.\"DBID\" =  " + sourceDatabaseId
              + " ORDER by b.\"COLID\"";

            // This query replaces the one built just above, which is never executed. The view id
            // is matched against TABID and the database id against PARTNUM.
            queryString = 
            /* fetch... information required about table and db */
               " select RTRIM(a.TABNAME), RTRIM(a.\"OWNER\"), RTRIM(b.NAME) "
              +"  from ids7_systables a, ids7_sysdatabases b "
              +"  where a.\"DB_ID\" = " + sourceDatabaseId
              +"    and a.\"TABID\" = " + viewId
              +"    and b.\"PARTNUM\" = " + sourceDatabaseId;


            sourceResultSet = sourceStatement.executeQuery(queryString);
            
            // get top fron sourceResult set
            owner = null;
            String databaseName = null;
            // If no table row matches, viewName stays "" and the owner and database stay null.
            if (sourceResultSet.next())
            {
               viewName     = sourceResultSet.getString(1);
               owner        = sourceResultSet.getString(2);
               databaseName = sourceResultSet.getString(3);
            }
            
            queryString =
            /* fetch... the text */
               " select VIEWTEXT from IDS7_SYSVIEWS "
              +"  where DB_ID = " + sourceDatabaseId
              +"    and TABID = " + viewId 
            /* ...all in the correct order! */   
              +" order by SEQNO ";
            
            // Text pieces are appended in SEQNO order with no separator.
            sourceResultSet = sourceStatement.executeQuery(queryString);
            
            // build the text from the result set
            String altText;
            while (sourceResultSet.next())
            {
               altText = sourceResultSet.getString(1);               
               viewText += altText;
            }
                
            oracleUID = _oracleModel.getOracleUID();
            Informix7Parser parser = new Informix7Parser(_serviceAccess);
            // The parser returns the converted text, which is what insertView stores.
            viewText = parser.parseViewText(sourceDatabaseId, viewText, oracleUID, viewName, owner, viewId);
            _oracleModel.insertView(oracleUID, viewId, viewName, databaseName, owner, sourceDatabaseId,
                             this._projectId, viewText);
            numMapped++;
            sourceResultSet.close();
            sourceStatement.close();
         }
         catch (ParseException pe)
         {
            numNotMapped++;
            _writeErrorLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.PARSE_VIEW_FAILURE)
               + _oracleModel.getSrcDatabaseName(sourceDatabaseId)
               + "."+ _oracleModel.getSrcDatabaseOwner() 
               + "." + viewName 
               + ": " + pe.getMessage());

            try
            {
               _serviceAccess.getDependencyService().deleteDependenciesOf(oracleUID);
            }
            catch(MigrationSQLException mse) {}

            // With forceMap, the first parse failure aborts the remaining views and the summary.
            if (forceMap)
               throw pe;
         }
         catch (SQLException se)
         {
            numNotMapped++;
            try
            {
               if (sourceStatement != null)
                  sourceStatement.close();
            }
            catch (SQLException sse) {};

            _writeDebugLog("EXCEPTION : SQLServer7SourceModelMap.mapViews(): " + se.getMessage());
            if (forceMap)
               throw se;
         }
         catch (MigrationSQLException ee)
         {
            numNotMapped++;
            try
            {
               if (sourceStatement != null)
                  sourceStatement.close();
            }
            catch (SQLException se) {};

            _writeErrorLog("EXCEPTION : SQLServer7SourceModelMap.mapViews(): "
               + _oracleModel.getSrcDatabaseName(sourceDatabaseId)
               + "."+ _oracleModel.getSrcDatabaseOwner() 
               + "." + viewName 
               + "; " + ((MigrationException) ee).toString());
            if (forceMap)
               throw ee;
         }
         catch (MigrationStopException mse)
         {
            try
            {
               if (sourceStatement != null)
                  sourceStatement.close();
            }
            catch (SQLException se) {};
            throw mse;
         }
      }
      _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.VIEWS_MAPPED));
      _oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_VIEWS_MAPPED), numMapped, 
                       sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_VIEWS_NOT_MAPPED), numNotMapped,
                       sResBundle.getString(oracle.mtg.plugin.server.ResConsts.VIEWS));
   }

   /**
    * Maps each dbspace in the vector to one tablespace. Errors are counted and logged, never
    * rethrown, except for a stop request.
    */
   private void _mapTablespaces(Connection sourceConnection, Vector fileGroups)
   throws MigrationStopException
   {
      Statement        sourceStatement = null;
      int              numMapped       = 0;
      int              numNotMapped    = 0;
      String           queryString     = "";
      String           tablespace      = null;
      String           owner           = null;
      int              chunkSize       = 0;
      int              sourceDatabaseId;
      ObjectInfo       fileGroupInfo;
      ResultSet        sourceResultSet = null;

      _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_TABLESPACES));

      for (int index = 0, size = fileGroups.size(); index < size; index++)
      {
         fileGroupInfo = (ObjectInfo)fileGroups.elementAt(index);
         sourceDatabaseId = fileGroupInfo.getSourceDatabaseId();
         tablespace = null;
         owner = null;
         chunkSize = 0;

         try
         {
            CancelOperation.isSet();

            sourceStatement = sourceConnection.createStatement();
            // The source database id is matched against DBSNUM. Chunk sizes are summed per
            // dbspace, and only the first row is used.
            queryString =
               " select a.\"DBSNUM\", RTRIM(a.\"NAME\"), RTRIM(a.\"OWNER\"), SUM(b.\"CHKSIZE\") "
              +" from " + "IDS7_SYSDBSPACES" + " a, " + "IDS7_SYSCHUNKS" + " b "
              +" where a.\"DBSNUM\" = " + sourceDatabaseId 
              +"   and a.\"DBSNUM\" = b.\"DBSNUM\" "
              +" group by a.\"DBSNUM\", a.\"NAME\", a.\"OWNER\" "
              +" order by a.\"DBSNUM\", a.\"NAME\", a.\"OWNER\" ";

            sourceResultSet = sourceStatement.executeQuery(queryString);
            
            // get the first record from sourceResult set
            if (sourceResultSet.next())
            {
               tablespace       = sourceResultSet.getString(2);
               owner            = sourceResultSet.getString(3);
               chunkSize        = sourceResultSet.getInt(4);
            }
            // The multiplication happens before the integer division, so only the final result is
            // truncated. For example, 5000 × 2048 / 1000 = 10240. When no row was found, the chunk
            // size stays 0 and the result is 0.
            chunkSize = chunkSize*_informix7Service.getDatabaseServerPageSize()/1000;
            _oracleModel.insertTablespace(sourceDatabaseId, tablespace, chunkSize,
                                         owner, _projectId);
            numMapped++;
            sourceResultSet.close();
            sourceStatement.close();
         }
         catch (SQLException se)
         {
            numNotMapped++;
            try
            {
               if (sourceStatement != null)
                  sourceStatement.close();
            }
            catch (SQLException sse) {};
            _writeDebugLog("EXCEPTION : Informix7SourceModelMap.mapTablespaces(): "
               + tablespace + ", " + se.getMessage());
         }
         catch (MigrationSQLException ee)
         {
            numNotMapped++;
            try
            {
               if (sourceStatement != null)
                  sourceStatement.close();
            }
            catch (SQLException se) {};

            _writeErrorLog("EXCEPTION : Informix7SourceModelMap.mapTablespaces(): "
               + _oracleModel.getSrcDatabaseOwner() + "."
               + tablespace 
               + "; " + ((MigrationException) ee).toString());
         }
         catch (MigrationStopException mse)
         {
            try
            {
               if (sourceStatement != null)
                  sourceStatement.close();
            }
            catch (SQLException se) {};
            throw mse;
         }
      }

      _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.TABLESPACES_MAPPED));
      _oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_TABLESPACES_MAPPED), numMapped, 
                      sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_TABLESPACES_NOT_MAPPED), numNotMapped,
                      sResBundle.getString(oracle.mtg.plugin.server.ResConsts.TABLESPACES));
   }

   /**
    * Maps each source user to an Oracle user. After the loop, it creates the emulation user and
    * package once.
    */
   private void _mapUsers(Connection sourceConnection, Vector informix7Users)
   throws MigrationStopException
   {
      Statement        sourceStatement = null;
      int              numMapped       = 0;
      int              numNotMapped    = 0;
      String           queryString     = "";
      String           user            = "";
      int              id;
      int              sourceDatabaseId = 0;
      ObjectInfo       userInfo;
      String           username;
      ResultSet        sourceResultSet = null;

      _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_USERS));

      user = "";
      for (int index = 0, size = informix7Users.size(); index < size; index++)
      {
         userInfo = (ObjectInfo)informix7Users.elementAt(index);
         id = userInfo.getSourceObjectId();
         sourceDatabaseId = userInfo.getSourceDatabaseId();

         username = "";

         try
         {
            CancelOperation.isSet();
         
            sourceStatement = sourceConnection.createStatement();

            queryString = 
               "SELECT RTRIM(u.\"USERNAME\") "
             + " FROM ids7_sysusers u"
             + " WHERE u.\"UQ_ID\" = " + id
             + " AND u.\"DB_ID\" = " + sourceDatabaseId;
            
            sourceResultSet = sourceStatement.executeQuery(queryString);
            // A user with no matching row is counted neither as mapped nor as not mapped.
            if (sourceResultSet.next())
            {
               // The cancel state is checked again just before the insert, after the query has
               // returned.
               CancelOperation.isSet();
            
               username = sourceResultSet.getString(1);
               _oracleModel.insertUser(username, id, sourceDatabaseId,
                  _projectId);
               numMapped++;

            }
            sourceResultSet.close();
            sourceStatement.close();
         }
         catch (SQLException se)
         {
            numNotMapped++;
            try
            {
               if (sourceStatement != null)
                  sourceStatement.close();
            }
            catch (SQLException sse)
            {
              // ignore SQLException
            }
            _writeDebugLog("EXCEPTION : Informix7SourceModelMap.mapUsers(): " + se.getMessage());
         }
         catch (MigrationSQLException ee)
         {
            numNotMapped++;
            try
            {
               if (sourceStatement != null)
                  sourceStatement.close();
            }
            catch (SQLException se)
            {
              // ignore SQLException
            }
            _writeErrorLog("EXCEPTION : Informix7SourceModelMap.mapUsers(): "
                          + _oracleModel.getSrcDatabaseName(sourceDatabaseId)
                          + "." + _oracleModel.getSrcDatabaseOwner()
                          + "." + user + "; " + ((MigrationException) ee).toString());
         }
         catch (MigrationStopException mse)
         {
            try
            {
               if (sourceStatement != null)
                  sourceStatement.close();
            }
            catch (SQLException se)
            {
              // ignore SQLException
            }
            throw mse;
         }
      }

      // This runs once after the loop and uses the database id of the last user in the vector.
      // With an empty vector, that id is 0. Success or failure is added to the same user counts.
      try
      {
         // create omwb_emulation user and emulation package
         _oracleModel.createEmulationUserAndPackage(_projectId, sourceDatabaseId);
         // The emulation user counts toward the mapped total, so the summary can exceed the number
         // of source users by one.
         numMapped++;
      }
      catch(MigrationSQLException se)
      {
         numNotMapped++;
         _writeErrorLog("EXCEPTION : Informix7SourceModelMap.mapUsers(): "
                       + _oracleModel.getSrcDatabaseName(sourceDatabaseId)
                       + "." + _oracleModel.getSrcDatabaseOwner()
                       + "." + "omwb_emulation, " 
                       + "; " + ((MigrationException) se).toString());
      }
      _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.USERS_MAPPED));
      _oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_USERS_MAPPED),
                      numMapped, 
                      sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_USERS_NOT_MAPPED), 
                      numNotMapped,
                      sResBundle.getString(oracle.mtg.plugin.server.ResConsts.USERS));
   }
   
}
