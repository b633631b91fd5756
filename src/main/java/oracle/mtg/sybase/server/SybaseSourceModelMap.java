/*
 * Reads a Sybase catalog that has already been copied into repository tables (sybase_sysobjects,
 * sybase_sysusers and others, plus mtg_sysprimkey and MTG_SYSIDXCOL) and records each object in
 * the Oracle model through OracleModelImpl insert calls. mapSourceModel sets the order. For each
 * object kind it gathers (object id, database id) pairs with one query, then hands the list to a
 * mapper. Each mapper queries details per object over the same connection, inserts the result, and
 * logs mapped and not-mapped counts. Views, triggers and procedures have their text rebuilt from
 * sybase_syscomments and are run through SybaseParser first. MigrationStopException from
 * CancelOperation aborts the run; other per-object failures are counted and logged.
 */
package oracle.mtg.sybase.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationSourceModelMapException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationServer.StringTextReplace;
import oracle.mtg.oracleModel.server.ColumnInfo;
import oracle.mtg.oracleModel.server.ForeignKeyInfo;
import oracle.mtg.oracleModel.server.KeyColumn;
import oracle.mtg.oracleModel.server.OracleModelImpl;
import oracle.mtg.oracleModel.server.PrimaryKeyInfo;
import oracle.mtg.oracleModel.server.PrivInfo;
import oracle.mtg.oracleModel.server.TypeMappings;
import oracle.mtg.sybase.parser.NamedText;
import oracle.mtg.sybase.parser.ParseException;
import oracle.mtg.sybase.parser.ParseReturnClass;
import oracle.mtg.sybase.parser.SybaseParser;

/**
 * SybaseSourceModelMap - Class is responsible for mapping the Sybase Source
 * Model to the Metadata Repository.
 */
public class SybaseSourceModelMap implements ResConsts {
    // sysusers UIDs from this value upwards are roles (groups)
    private static final int _sSQL_SERVER_ROLE_DOMAIN = 16384;
    /**
     * Bit tested against an index status in _mapIndices. A status of 3 has it set (3 & 2 == 2), so
     * the index is marked UNIQUE; a status of 1 does not.
     */
    private static final int _sUNIQUE_INDEX = 2;

    /**
     * Every collaborator comes from the one ServiceAccess. The logging and Oracle model services
     * are taken from it directly, and the Sybase service is found through SybaseServiceLocator.
     * _projectId stays -1 until mapSourceModel or one of the public mappers sets it.
     */
    public SybaseSourceModelMap(ServiceAccess serviceAccess) {
        _serviceAccess = serviceAccess;
        _logService = _serviceAccess.getLoggingService();
        _oracleModel = _serviceAccess.getOracleModelService();
        _sybaseService =
            SybaseServiceLocator.getServiceInstance(_serviceAccess);
    }

    /**
     * mapSourceModel - Maps the Source Model to the Metadata Repository.
     */
    public final void mapSourceModel(int projectId)
                throws MigrationBadIdException,
                       MigrationStopException,
                       MigrationSourceModelMapException {
        Connection sourceConnection = null;
        Statement stmt = null;
        // _projectId is shared state read by every private mapper below, so it has to be set
        // before any of them runs.
        _projectId = projectId;

        // One vector serves every object kind. Each block fills it from a catalog query, hands it
        // to a mapper and empties it, so a mapper normally sees only the ids gathered just before
        // it.
        Vector objectInfoV = new Vector();
        DatabaseAccess databaseAccess = _serviceAccess.getDatabaseAccess();

        _logService.writeInfoLog(
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.SOURCE_MODEL_MAPPED),
            0, 1, 0,
            Logging.SCHEMA_OBJ_NONE, 0);

        String sql = null;
        try {
            // Throws MigrationStopException if a cancel has been requested, before any repository
            // connection is taken.
            CancelOperation.isSet();
            _serviceAccess.getProjectService();
            // The catalog is read from repository tables over this connection, not from a live
            // Sybase server. The connection is released at the end of the try block and in the
            // SQLException, MigrationSQLException and MigrationStopException handlers.
            sourceConnection = databaseAccess.getRepositoryConnection();
            // A single Statement runs every list query in this method. Each ResultSet is closed
            // before the next executeQuery reuses the statement.
            stmt = sourceConnection.createStatement();
            // Mapping Tablespaces
            sql = "SELECT DISTINCT(db_id) from sybase_sysusers";
            ResultSet rs = stmt.executeQuery(sql);
            while (rs.next()) {
                // Tablespace entries carry only a database id. The object id slot is 0 because
                // _mapTablespaces creates one tablespace per distinct database id.
                objectInfoV.addElement(
                        new ObjectInfo(
                        0,
                        rs.getInt(1)));
            }
            rs.close();
            _mapTablespaces(sourceConnection, objectInfoV);
            objectInfoV.removeAllElements();

            // Mapping Users
            sql = "SELECT a.\"UID\", a.\"DB_ID\" FROM sybase_sysusers a WHERE "
                  + "a.\"UID\" > 0 AND a.\"UID\" < "
                  + _sSQL_SERVER_ROLE_DOMAIN;
            rs = stmt.executeQuery(sql);
            while (rs.next()) {
                objectInfoV.addElement(
                        new ObjectInfo(
                        rs.getInt(1), rs.getInt(2)));
            }
            rs.close();
            _mapUsers(sourceConnection, objectInfoV);
            objectInfoV.removeAllElements();

            // Mapping Roles
            sql = "SELECT u.\"GID\", u.db_id "
                + "FROM sybase_sysusers u " +
                  " WHERE u.\"UID\" >= " +
                  _sSQL_SERVER_ROLE_DOMAIN;
            rs = stmt.executeQuery(sql);
            while (rs.next()) {
                objectInfoV.addElement(
                        new ObjectInfo(
                        rs.getInt(1), rs.getInt(2)));
            }
            rs.close();
            _mapRoles(sourceConnection, objectInfoV);
            objectInfoV.removeAllElements();

            // Mapping Tables
            sql = " SELECT a.\"ID\", a.\"DB_ID\"  " +
                  "from sybase_sysobjects a " +
                  "where a.\"TYPE\" = 'U'";
            rs = stmt.executeQuery(sql);
            while (rs.next()) {
                objectInfoV.addElement(
                        new ObjectInfo(
                        rs.getInt(1), rs.getInt(2)));
            }
            rs.close();
            // The vector is not cleared after this call, so _mapRules below receives the same
            // table ids and scans those tables for columns bound to rules.
            _mapTables(sourceConnection, objectInfoV);

            // Mapping Rules
            _mapRules(sourceConnection, objectInfoV);
            objectInfoV.removeAllElements();

            // Mapping Check Constraints
            sql = "SELECT  a.\"ID\", a.\"DB_ID\"  " +
                  "FROM    sybase_sysobjects a, sybase_sysconstraints b  " +
                  "WHERE   a.\"ID\" = b.\"CONSTRID\" AND a.\"TYPE\"='C'";

            rs = stmt.executeQuery(sql);
            while (rs.next()) {
                objectInfoV.addElement(
                        new ObjectInfo(
                        rs.getInt(1), rs.getInt(2)));
            }
            rs.close();
            _mapCheckConstraints(sourceConnection, objectInfoV);
            objectInfoV.removeAllElements();


            // Mapping Primary Keys
            sql = " SELECT   a.\"ID\", a.\"DB_ID\"  " +
                  "FROM sybase_sysobjects a, sybase_sysindexes i " +
                  "where MOD(i.status,16) IN (2,3,6,7,10,11,14,15) " +
                  " and MOD(i.status2,16) IN (2,3,6,7,10,11,14,15) " +
                  " and i.DB_ID = a.DB_ID " +
                  "    and i.id = a.id " +
                  "          and a.type = 'U' ";

            rs = stmt.executeQuery(sql);
            while (rs.next()) {
                objectInfoV.addElement(
                        new ObjectInfo(
                        rs.getInt(1), rs.getInt(2)));
            }
            rs.close();
            _mapPrimaryKeys(sourceConnection, objectInfoV);
            objectInfoV.removeAllElements();

            // Mapping Foreign Keys
            sql = " SELECT  a.\"ID\", a.\"DB_ID\"  " +
                  "FROM    sybase_sysobjects a " +
                  " WHERE   a.\"TYPE\" = 'RI' ";
            // Each 'RI' object is one referential constraint; _mapForeignKeys reads its column
            // pairs from sybase_sysreferences by this id.
            rs = stmt.executeQuery(sql);
            while (rs.next()) {
                objectInfoV.addElement(
                        new ObjectInfo(
                        rs.getInt(1), rs.getInt(2)));
            }
            rs.close();
            _mapForeignKeys(sourceConnection, objectInfoV);
            objectInfoV.removeAllElements();

            // Mapping Indices - indices backing primary keys are skipped
sql = " SELECT i.\"ID\", i.\"INDID\", i.\"NAME\", " +
"        i.\"DB_ID\", i.\"STATUS\", o.\"NAME\", l.\"NAME\", s.\"NAME\" " +
" FROM  sybase_sysindexes i, sybase_sysobjects o, sybase_sysusers u, " +
"sybase_syslogins l, sybase_sysdatabases s" +
" WHERE o.\"TYPE\" = 'U' " +
"           AND   o.\"ID\" = i.\"ID\" " +
"        AND   o.\"DB_ID\" = i.\"DB_ID\" " +
"  AND   i.\"KEYCNT\" > 0 " +
"           AND   o.\"UID\" = u.\"UID\" " +
"      AND   u.\"SUID\" = l.\"SUID\" " +
"    AND   u.\"DB_ID\" = o.\"DB_ID\" " +
"  AND   i.\"DB_ID\" = s.\"DBID\" " +
"  AND   i.\"INDID\" >0 and i.\"INDID\" < 255 ";

            // Candidate indexes are those on user tables with at least one key column and INDID
            // from 1 to 254. Each row also carries the table name, the owner's login name and the
            // database name needed for IndexInfo.
            rs = stmt.executeQuery(sql);
            // This lookup is prepared once and rebound for each candidate. It matches on index
            // name and database only, so any index of that name in the database that passes the
            // residue test in both status words excludes the candidate.
            sql = " SELECT * FROM sybase_sysindexes WHERE NAME = ?";
            sql +=  " AND MOD(status,16) IN (2,3,6,7,10,11,14,15) ";
            sql +=  " AND MOD(status2,16) IN (2,3,6,7,10,11,14,15) ";
            sql +=  " AND DB_ID = ?";
            PreparedStatement stmt1 = sourceConnection.prepareStatement(sql);
            while (rs.next()) {
                String indexname = rs.getString(3);
                int indDbId  = rs.getInt(4);

            stmt1.setString(1, indexname);
            stmt1.setInt(2, indDbId);

            ResultSet rs1 = stmt1.executeQuery();

                // Only candidates with no match are kept. For example, an index named pk_orders
                // with status 2 in both words is found by the lookup and dropped, while an index
                // whose status words are 0 fails the residue test and is kept.
                if (!rs1.next())
                {
            // IndexInfo takes table id, index id, index name, database id, status, table name,
            // owner login and database name in that order, which matches select columns 1 to 8.
            objectInfoV.addElement(new oracle.mtg.oracleModel.server.IndexInfo(
                            rs.getInt(1),
                            rs.getInt(2),
                            rs.getString(3),
                            rs.getInt(4),
                            rs.getInt(5),
                            rs.getString(6),
                            rs.getString(7),
                            rs.getString(8)));
                    }
                 rs1.close();
            }
            stmt1.close();
            rs.close();
            _mapIndices(sourceConnection, objectInfoV);
            objectInfoV.removeAllElements();

            // Mapping Views
            sql = "SELECT a.\"ID\", a.\"DB_ID\" " +
                  "FROM sybase_sysobjects a " +
                  "WHERE a.\"TYPE\" = 'V'";
            rs = stmt.executeQuery(sql);
            while (rs.next()) {
                objectInfoV.addElement(
                        new ObjectInfo(
                        rs.getInt(1),
                        rs.getInt(2)));
            }
            rs.close();
            // Passing false means a failing view is counted and logged rather than rethrown. The
            // trigger and procedure mappers below get the same flag.
            mapViews(sourceConnection, objectInfoV, false);
            objectInfoV.removeAllElements();

            // Mapping Triggers
            sql = " SELECT  a.\"ID\", a.\"DB_ID\"  " +
                  "FROM    sybase_sysobjects a " +
                  " WHERE   a.\"TYPE\" = 'TR' ";
           rs = stmt.executeQuery(sql);
            while (rs.next()) {
                objectInfoV.addElement(
                        new ObjectInfo(
                        rs.getInt(1), rs.getInt(2)));
            }
            rs.close();
            mapTriggers(sourceConnection, objectInfoV, false);
            objectInfoV.removeAllElements();

            // Mapping Procedures
            sql = " SELECT   a.\"ID\", a.\"DB_ID\"  " +
                  "FROM    sybase_sysobjects a " +
                  " WHERE   a.\"TYPE\" = 'P' ";
            rs = stmt.executeQuery(sql);
            while (rs.next()) {
                objectInfoV.addElement(
                        new ObjectInfo(
                        rs.getInt(1), rs.getInt(2)));
            }
            rs.close();
            mapStoredProcedures(sourceConnection, objectInfoV, false);
            objectInfoV.removeAllElements();

            // Privileges are mapped after users and objects, and dependencies after everything
            // else. _mapUserPrivileges gathers its own user list through _getUserInfo rather than
            // using objectInfoV.
            _mapUserPrivileges(sourceConnection);
            _addDependencies();
            stmt.close();
            databaseAccess.releaseRepositoryConnection(
                    sourceConnection);


        } catch (SQLException e1) {
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException e) {
            }
            databaseAccess.releaseRepositoryConnection(
                    sourceConnection);
            throw new MigrationSourceModelMapException(
                sResBundle.getString(oracle.mtg.plugin.server.ResConsts.SOURCE_MODEL_NOT_MAPPED)
                +
                e1.getMessage());
        } catch (MigrationSQLException e1) {
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException e) {
            }
            databaseAccess.releaseRepositoryConnection(
                    sourceConnection);
            throw new MigrationSourceModelMapException(
                sResBundle.getString(oracle.mtg.plugin.server.ResConsts.SOURCE_MODEL_NOT_MAPPED)
                +
                e1.getMessage());
        } catch (MigrationStopException e1) {
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException e) {
            }
            databaseAccess.releaseRepositoryConnection(
                    sourceConnection);
            throw e1;
        } catch (ParseException e1) {
        }
        // Reached on normal completion, and also after a ParseException ends the steps early,
        // since that handler raises nothing to the caller.
        _writeInfoLog(sResBundle.getString(
            oracle.mtg.plugin.server.ResConsts.SOURCE_MODEL_MAPPED));
    }

    /**
     * mapStoredProcedures - Maps the stored procedrues to the
     * Metadata Repository.
     */
    public void mapStoredProcedures(
        Connection sourceConnection,
        Vector procedureInfoV,
        boolean singleProcedure)
        throws MigrationSQLException, ParseException,
               SQLException, MigrationBadIdException,
               MigrationStopException {
        // stmt is recreated for each procedure. It is closed at the end of that iteration or in
        // whichever handler runs.
        Statement stmt = null;

        int proceduresMapped = 0;
        int proceduresNotMapped = 0;

        // The project id is read again here because this public method can also be called on its
        // own, for example for one procedure, without mapSourceModel having set it.
        _projectId = _serviceAccess.getProjectService().getProjectId();

        _writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_PROCEDURES));

        int sz = procedureInfoV.size();
        // Each iteration stands alone. A SQL, parse or model failure is counted in
        // proceduresNotMapped and the loop goes on, unless singleProcedure is true, in which case
        // the failure is rethrown. MigrationStopException is rethrown in every case.
        for (int i = 0; i < sz; i++) {
            ObjectInfo objectInfo = (ObjectInfo) procedureInfoV.elementAt(i);
            int procedureID = objectInfo.getSourceObjectId();
            int dbid = objectInfo.getSourceDatabaseId();
            int oraUid = 0;
            String procedureName = "";
            String procedureText;
            String procedureOwner = "";
            String procedureDB = "";
            String sql;
            procedureText = "";

            try {
                CancelOperation.isSet();
                // Extracting text from database.
                stmt = sourceConnection.createStatement();
                // Joins the procedure with its syscomments rows, the owner's login and the
                // database name. The rows come back in COLID order, so the text pieces concatenate
                // in sequence.
                sql = "SELECT a.\"NAME\", b.\"COLID\", b.\"TEXT\", "
                          + "f.\"NAME\", e.\"NAME\"  "
                          + "FROM   sybase_sysobjects a, sybase_syscomments b,"
                          + " sybase_sysusers c, "
                          + "       sybase_sysdatabases e, sybase_syslogins f "
                          + "WHERE a.\"TYPE\"='P' AND a.\"ID\" = b.\"ID\" "
                          + "AND a.\"UID\" = c.\"UID\" "
                          + " AND f.\"SUID\" = c.\"SUID\" "
                          + " AND c.\"DB_ID\" = " + dbid
                          + "AND a.\"ID\" = " + procedureID
                          + "AND a.\"DB_ID\" = " + dbid
                          + "AND b.\"ID\" = " + procedureID
                          + "AND b.\"DB_ID\" = " + dbid
                          + "AND e.\"DBID\" =  " + dbid
                          + "ORDER BY b.\"COLID\"";

                ResultSet rs = stmt.executeQuery(sql);
                // The first row supplies the name, owner login and database name as well as the
                // first piece of text; later rows add only text. If the query returns nothing, the
                // name stays empty and an empty text goes to the parser.
                if (rs.next()) {
                    procedureName = rs.getString(1);
                    procedureText += rs.getString(3);
                    procedureOwner = rs.getString(4);
                    procedureDB = rs.getString(5);
                }

                while (rs.next()) {
                    procedureText += rs.getString(3);
                }

                // parsing the text
                oraUid = _oracleModel.getOracleUID();
                SybaseParser sParser = new SybaseParser(_serviceAccess);
                // The parser receives the bytes of the assembled text in the platform default
                // charset, because getBytes is called without a charset.
                ParseReturnClass parseResult = sParser.
                    parseStoredProcedure(dbid, procedureText.getBytes(), oraUid,
                                         procedureName, procedureOwner,
                                         procedureID);

                String pkgName = null;
                String pkgText = null;

                Vector ddl = null;

                // The package part is optional. When the parser returns none, pkgName and pkgText
                // reach insertStoredProcedure as null.
                NamedText pkg = parseResult.getPkg();
                if (pkg != null) {
                    pkgName = pkg.getName();
                    pkgText = pkg.getText();
                }

                // Unlike pkg, pvt is dereferenced directly, so the parse result must carry a
                // private part. The name read on the next line is not kept.
                NamedText pvt = parseResult.getPvt();
                String procText = pvt.getText();
                pvt.getName();

                ddl = parseResult.getDdl();
                Vector actualDdl = null;

                // The DDL entries are reduced to their text strings in parser order. When the
                // parser returns no DDL list, actualDdl stays null rather than becoming an empty
                // vector.
                if ( ddl != null ) {
                	actualDdl = new Vector();
                	Enumeration e = ddl.elements();
                	while( e.hasMoreElements() ) {
                		NamedText pddl = (NamedText) e.nextElement();
                		actualDdl.addElement(pddl.getText());
                	}
                }

                // The success message names the object as database, source owner and procedure
                // name, joined by dots.
                _writeInfoLog(
                    sResBundle.getString(oracle.mtg.plugin.server.ResConsts.PARSE_PROCEDURE_SUCCESS)
                    + procedureDB + "." + _oracleModel.getSrcDatabaseOwner()
                    + "." + procedureName);

                // Everything the parser produced for one procedure is stored in a single insert.
                // The mapped counter rises only if that insert returns normally.
                _oracleModel.insertStoredProcedure(
                    oraUid, procedureID, procedureName, dbid,
                    procedureDB, procedureOwner, _projectId,
                    procText, pkgName, pkgText, actualDdl);
                proceduresMapped++;
                rs.close();
                stmt.close();
            } catch (SQLException e1) {
                proceduresNotMapped++;
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e) {
                }
                _writeDebugLog(
                    "EXCEPTION : SybaseSourceModelMap.mapStoredProcedures(): "
                    + e1.getMessage());
                if (singleProcedure) {
                    throw e1;
                }
            } catch (ParseException e1) {
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e) {
                }
                // Parse failures go through writeInfoLog, with the qualified name and the parser's
                // message, rather than through _writeErrorLog.
                _logService.writeInfoLog(
                    sResBundle.getString(oracle.mtg.plugin.server.ResConsts.PARSE_PROCEDURE_FAILURE)
                    + procedureDB + "." + _oracleModel.getSrcDatabaseOwner()
                    + "." + procedureName + "; " + e1.getMessage(),
                    1, 1, 0,
                    Logging.SCHEMA_OBJ_NONE, 0);
                proceduresNotMapped++;
                // Dependencies recorded under oraUid during the failed parse are removed. A
                // failure of that cleanup is ignored so that the count and the singleProcedure
                // rethrow still happen.
                try {
                    _serviceAccess.getDependencyService()
                          .deleteDependenciesOf(oraUid);
                } catch (MigrationSQLException e) {
                }
                if (singleProcedure) {
                    throw e1;
                }
            } catch (MigrationSQLException e1) {
                proceduresNotMapped++;
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e) {
                }
                _writeErrorLog(
                    "EXCEPTION : SybaseSourceModelMap.mapStoredProcedures(): "
                    +
                    procedureDB + "." + _oracleModel.getSrcDatabaseOwner()
                    + procedureName + "; " + e1.toString());
                if (singleProcedure) {
                    throw e1;
                }
            } catch (MigrationStopException e1) {
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e) {
                }
                throw e1;
            }
        }

        _writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.PROCEDURES_MAPPED));
        // Procedure counts are kept locally in this call. The package counts in the next summary
        // are read from the model's own counters instead.
        _oracleModel.logSummary(
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_PROCEDURES_MAPPED),
            proceduresMapped,
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_PROCEDURES_NOT_MAPPED),
            proceduresNotMapped,
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.PROCEDURES));

        _oracleModel.logSummary(
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_PACKAGES_MAPPED),
            _oracleModel.getPackagesMapped(),
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_PACKAGES_NOT_MAPPED),
            _oracleModel.getPackagesNotMapped(),
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.PACKAGES));
    }

    /**
     * mapTriggers - Maps the triggers to the Metadata Repository.
     */
    public void mapTriggers(
        Connection sourceConnection,
        Vector triggerIdV,
        boolean singleTrigger)
        throws MigrationSQLException, ParseException,
               SQLException, MigrationBadIdException,
               MigrationStopException {
        Statement stmt = null;

        int triggersMapped = 0;
        int triggersNotMapped = 0;

        // As in mapStoredProcedures, the project id is refreshed so that a single trigger can be
        // mapped without mapSourceModel.
        _projectId = _serviceAccess.getProjectService().getProjectId();
        _writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_TRIGGERS));

        int sz = triggerIdV.size();
        for (int i = 0; i < sz; i++) {
            ObjectInfo objectInfo = (ObjectInfo) triggerIdV.elementAt(i);
            int triggerID = objectInfo.getSourceObjectId();
            int dbid = objectInfo.getSourceDatabaseId();
            int oraid = 0;
            String triggerName = null;
            String triggerDbName = null;
            String triggerText = "";
            String triggerOwner = null;

            try {
                CancelOperation.isSet();
                // Extracting text from database.
                stmt = sourceConnection.createStatement();
                // Same shape as the procedure query, but for type 'TR'. Each literal ends in a
                // space, so the concatenated ids stay separate words.
                String sql =
                    "SELECT a.\"NAME\", b.\"COLID\", b.\"TEXT\",  "
                          + "f.\"NAME\", e.\"NAME\"   "
                          + "FROM   sybase_sysobjects a, sybase_syscomments b,"
                          + " sybase_sysusers c,  sybase_sysdatabases e, "
                          + "sybase_syslogins f WHERE a.\"TYPE\"='TR'  "
                          + "AND a.\"ID\" = b.\"ID\"  "
                          + "AND a.\"UID\" = c.\"UID\"   "
                          + "AND f.\"SUID\" = c.\"SUID\"   "
                          + "AND c.\"DB_ID\" = " + dbid + " "
                          + "AND a.\"ID\" = " + triggerID + " "
                          + "AND a.\"DB_ID\" = " + dbid + " "
                          + "AND b.\"ID\" = " + triggerID + " "
                          + "AND b.\"DB_ID\" = " + dbid + " "
                          + "AND e.\"DBID\" =  " + dbid + " "
                          + "ORDER BY b.\"COLID\"";

                ResultSet rs = stmt.executeQuery(sql);

                // The first row gives the name, owner login and database name. An empty result
                // leaves them null and passes an empty text to parseTriggerText.
                if (rs.next()) {
                    triggerName = rs.getString(1);
                    triggerText += rs.getString(3);
                    triggerOwner = rs.getString(4);
                    triggerDbName = rs.getString(5);
                }

                while (rs.next()) {
                    triggerText += rs.getString(3);
                }

                // parsing the text
                oraid = _oracleModel.getOracleUID();
                SybaseParser sParser = new SybaseParser(_serviceAccess);
                // Unlike procedures, the trigger text is passed as a String, and no package part
                // is read from the result.
                ParseReturnClass parseResult = sParser.parseTriggerText(
                    dbid, triggerText, oraid, triggerName, triggerOwner,
                    triggerID);
                Vector ddl = null;
                Vector actualDdl = null;

                NamedText pvt = parseResult.getPvt();
                String trigText = pvt.getText();

                ddl = parseResult.getDdl();
                // DDL handling matches mapStoredProcedures: the text strings are copied out, and a
                // null list stays null.
                if ( ddl != null ) {
                	actualDdl = new Vector();
                	Enumeration e = ddl.elements();
                	while( e.hasMoreElements() ) {
                		NamedText pddl = (NamedText) e.nextElement();
                		actualDdl.addElement(pddl.getText());
                	}
                }

                _writeInfoLog(
                    sResBundle.getString(oracle.mtg.plugin.server.ResConsts.PARSE_TRIGGER_SUCCESS) + triggerName);
                _oracleModel.insertTrigger(
                    oraid, triggerID, triggerName, triggerDbName, triggerOwner,
                    dbid, _projectId, trigText, actualDdl);
                triggersMapped++;
                rs.close();
                stmt.close();
            } catch (ParseException e1) {
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e) {
                }
                // Trigger parse failures go to the error log with the qualified name. After that,
                // the dependencies recorded under oraid are deleted, ignoring any failure of that
                // deletion.
                _writeErrorLog(
                    sResBundle.getString(oracle.mtg.plugin.server.ResConsts.PARSE_TRIGGER_FAILURE)
                      + triggerDbName + "." + _oracleModel.getSrcDatabaseOwner()
                         + "." + triggerName + "; " + e1.getMessage());
                triggersNotMapped++;
                try {
                        _serviceAccess.getDependencyService()
                            .deleteDependenciesOf(oraid);
                    } catch (MigrationSQLException e) {
                    }
                if (singleTrigger) {
                    throw e1;
                }
            } catch (SQLException e1) {
                triggersNotMapped++;
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e) {
                }
                _writeDebugLog(
                    "EXCEPTION : SybaseSourceModelMap.mapTriggers(): "
                    + e1.getMessage());
                if (singleTrigger) {
                    throw e1;
                }
            } catch (MigrationSQLException e) {
                triggersNotMapped++;
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e1) {
                }
                _writeErrorLog(
                    "EXCEPTION : SybaseSourceModelMap.mapTriggers(): "
                    +
                    triggerDbName + "." + _oracleModel.getSrcDatabaseOwner()
                    + triggerName + "; " + e.toString());
                if (singleTrigger) {
                    throw e;
                }
            } catch (MigrationStopException e) {
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e1) {
                }
                throw e;
            }
        }

        _writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.TRIGGERS_MAPPED));
        _oracleModel.logSummary(
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_TRIGGERS_MAPPED),
            triggersMapped,
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_TRIGGERS_NOT_MAPPED),
            triggersNotMapped,
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.TRIGGERS));
    }

    /**
     * mapViews - Maps the views to the Metadata Repository.
     */
    public void mapViews(Connection sourceConnection,
                         Vector viewIdV,
                         boolean singleView)
        throws MigrationSQLException, ParseException,
               SQLException, MigrationBadIdException,
               MigrationStopException {
        Statement stmt = null;

        int viewsMapped = 0;
        int viewsNotMapped = 0;

        // Refreshed for the same reason as in the other public mappers: a single view may be
        // remapped on its own.
        _projectId = _serviceAccess.getProjectService().getProjectId();
        _writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_VIEWS));

        int sz = viewIdV.size();
        for (int i = 0; i < sz; i++) {
            ObjectInfo objectInfo = (ObjectInfo) viewIdV.elementAt(i);
            int viewID = objectInfo.getSourceObjectId();
            int dbid = objectInfo.getSourceDatabaseId();
            String viewName = null;
            String viewDbName = null;
            String viewText = "";
            int oraid = 0;
            String viewOwner = null;
            String viewBText = null;

            try {
                CancelOperation.isSet();
                // Extracting the text from the database.
                stmt = sourceConnection.createStatement();
                // The type 'V' variant of the same text query. COLID ordering keeps the pieces of
                // the view definition in sequence before they are concatenated.
                String sql =
                    "SELECT a.\"NAME\", b.\"COLID\", b.\"TEXT\", "
                          + "f.\"NAME\", e.\"NAME\" FROM sybase_sysobjects a, "
                          + "sybase_syscomments b, sybase_sysusers c, "
                          + "sybase_sysdatabases e, sybase_syslogins f  "
                          + "WHERE a.\"TYPE\"='V'  "
                          + "AND a.\"ID\" = b.\"ID\"  "
                          + "AND a.\"UID\" = c.\"UID\"   "
                          + "AND f.\"SUID\" = c.\"SUID\"   "
                          + "AND c.\"DB_ID\" = " + dbid + " "
                          + "AND a.\"ID\" = " + viewID + " "
                          + "AND a.\"DB_ID\" = " + dbid + " "
                          + "AND b.\"ID\" = " + viewID + " "
                          + "AND b.\"DB_ID\" = " + dbid + " "
                          + "AND e.\"DBID\" =  " + dbid + " "
                          + "ORDER by b.\"COLID\"";

                ResultSet rs = stmt.executeQuery(sql);

                if (rs.next()) {
                    viewName = rs.getString(1);
                    viewText += rs.getString(3);
                    viewOwner = rs.getString(4);
                    viewDbName = rs.getString(5);
                }

                while (rs.next()) {
                    viewText += rs.getString(3);
                }

                // parsing the text
                oraid = _oracleModel.getOracleUID();
                SybaseParser sParser = new SybaseParser(_serviceAccess);
                // parseViewText returns the converted text directly, with no DDL or package parts,
                // and that string is what insertView stores.
                viewBText = sParser.parseViewText(
                    dbid, viewText, oraid, viewName, viewOwner, viewID);
                _oracleModel.insertView(
                    oraid, viewID, viewName, viewDbName, viewOwner, dbid,
                    _projectId, viewBText);
                viewsMapped++;
                rs.close();
                stmt.close();
            } catch (ParseException e1) {
                // A parse failure is counted and logged with the parser's message. The
                // dependencies recorded under oraid are then removed before the singleView check.
                viewsNotMapped++;
                _writeErrorLog(
                    sResBundle.getString(oracle.mtg.plugin.server.ResConsts.PARSE_VIEW_FAILURE)
                    + viewDbName + "." + _oracleModel.getSrcDatabaseOwner()
                    + viewName + "; " + e1.getMessage());
                try {
                    _serviceAccess.getDependencyService()
                        .deleteDependenciesOf(oraid);
                } catch (MigrationSQLException e) {
                }
                if (singleView) {
                    throw e1;
                }
            } catch (SQLException e1) {
                viewsNotMapped++;
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e) {
                }
                _writeDebugLog(
                    "EXCEPTION : SybaseSourceModelMap.mapViews(): "
                    + e1.getMessage());
                if (singleView) {
                    throw e1;
                }
            } catch (MigrationSQLException e) {
                viewsNotMapped++;
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e1) {
                }
                _writeErrorLog(
                    "EXCEPTION : SybaseSourceModelMap.mapViews(): "
                   + viewDbName + "." + _oracleModel.getSrcDatabaseOwner()
                   + viewName + "; " + e.toString());
                if (singleView) {
                    throw e;
                }
            } catch (MigrationStopException e) {
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e1) {
                }
                throw e;
            }
        }

        _writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.VIEWS_MAPPED));
        _oracleModel.logSummary(
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_VIEWS_MAPPED),
            viewsMapped,
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_VIEWS_NOT_MAPPED),
            viewsNotMapped,
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.VIEWS));
    }

    /**
     * _mapTablespaces - Maps the Tablespaces to the Metadata Repository.
     */
    private void _mapTablespaces(Connection sourceConnection, Vector dbInfoV)
        throws MigrationStopException {
        Statement stmt = null;
        int tablespacesMapped = 0;
        int tablespacesNotMapped = 0;

        _writeInfoLog(
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_TABLESPACES));

        int tablespace_id;
        int sz = dbInfoV.size();

        for (int i = 0; i < sz; i++) {
            ObjectInfo objectInfo = (ObjectInfo) dbInfoV.elementAt(i);
            // Only the database id is used; each entry yields at most one tablespace row in the
            // model.
            tablespace_id = objectInfo.getSourceDatabaseId();
            String tablespace_name = null;
            int size_allocated = 0;

            try {
                CancelOperation.isSet();
                stmt = sourceConnection.createStatement();
                // Joins the database to its usage rows and to the device whose low-to-high range
                // covers each usage's vstart. The cntrltype = 0 condition narrows which devices
                // take part.
                String sql = "SELECT d.\"NAME\", u.\"SIZE\" " +
                              "FROM sybase_sysdatabases d, sybase_sysusages u, " +
                              "sybase_sysdevices v " +
                              "WHERE d.dbid=u.dbid " +
                              "AND u.vstart between v.low and v.high " +
                              "AND cntrltype = 0 " +
                              "AND d.dbid = " + tablespace_id;

                ResultSet rs = stmt.executeQuery(sql);

                // When several usage rows match, the loop keeps the last one's name and size, so
                // size_allocated comes from a single row, not a sum. With no rows, the name stays
                // null and the size 0.
                while (rs.next()) {
                    tablespace_name = rs.getString(1);
                    size_allocated = rs.getInt(2);
                }

                // calculating the size to be allocated in MBs
                // However this is calculated in 2K size
                int block_size = size_allocated / 512;

                // Each tablespace is inserted with owner dbo, using the database id as its id.
                _oracleModel.insertTablespace(
                    tablespace_id,
                    tablespace_name,
                    block_size,
                    "dbo",
                    _projectId);
                tablespacesMapped++;
                rs.close();
                stmt.close();
            } catch (SQLException e) {
                tablespacesNotMapped++;
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e1) {
                }

                _writeDebugLog(
                    "EXCEPTION : SybaseSourceModelMap.mapTablespaces(): "
                        + tablespace_name + ", " + e.getMessage());
            } catch (MigrationSQLException e) {
                tablespacesNotMapped++;
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e1) {
                }

                _writeErrorLog(
                    "EXCEPTION : SybaseSourceModelMap.mapTablespaces(): " +
                    tablespace_name + "." +
                    _oracleModel.getSrcDatabaseOwner() + tablespace_name
                        + "; " + e.toString());
            } catch (MigrationStopException e) {
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e1) {
                }

                throw e;
            }
        }

        _writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.TABLESPACES_MAPPED));
        _oracleModel.logSummary(
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_TABLESPACES_MAPPED),
            tablespacesMapped,
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_TABLESPACES_NOT_MAPPED),
            tablespacesNotMapped,
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.TABLESPACES));
    }

    /**
     * _mapUsers - Maps the users to the Metadata Repository.
     */
    private void _mapUsers(Connection sourceConnection, Vector usersInfoV)
                throws MigrationStopException {
        Statement stmt = null;
        int usersMapped = 0;
        int usersNotMapped = 0;
        // database_id is declared outside the loop because it is read after the loop. The
        // emulation user is created for the last database seen, or for 0 when the list is empty.
        int database_id = 0;
        String user_name = "";

        _writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_USERS));

        int sz = usersInfoV.size();
        for (int i = 0; i < sz; i++) {

            ObjectInfo objectInfo = (ObjectInfo) usersInfoV.elementAt(i);
            int UserId = objectInfo.getSourceObjectId();
            database_id = objectInfo.getSourceDatabaseId();
            try {
                CancelOperation.isSet();
                stmt = sourceConnection.createStatement();
                // Resolves the user's login name through the SUID. A user with no matching login
                // row gives no result and is counted neither as mapped nor as not mapped.
                String sql = "SELECT l.\"NAME\"  " +
                             "FROM sybase_sysusers u, sybase_syslogins l " +
                             "WHERE u.\"UID\" = " + UserId +
                             " AND u.\"DB_ID\" = " + database_id +
                             " AND l.\"SUID\"  = u.\"SUID\" ";
                ResultSet rs = stmt.executeQuery(sql);

                if (rs.next()) {
                CancelOperation.isSet();
                    user_name = rs.getString(1);
                    _oracleModel.insertUser(
                        user_name, UserId, database_id, _projectId);
                    usersMapped++;
                }

                rs.close();
                stmt.close();
            } catch (SQLException e) {
                usersNotMapped++;
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e1) {
                }

                _writeDebugLog(
                    "EXCEPTION : SybaseSourceModelMap.mapUsers(): "
                        + e.getMessage());
            } catch (MigrationSQLException e) {
                usersNotMapped++;
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e1) {
                }

                _writeErrorLog(
                    "EXCEPTION : SybaseSourceModelMap.mapUsers(): "
                    + _oracleModel.getSrcDatabaseName(database_id) + "."
                    + _oracleModel.getSrcDatabaseOwner() + user_name
                    + "; " + e.toString());
            } catch (MigrationStopException e) {
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e1) {
                }

                throw e;
            }
        }
        //Creating the omwb_emulation user
        try {
            // Runs once after the loop, whatever happened to individual users. It adds one to the
            // mapped or not-mapped count, just like a user.
            _oracleModel.createEmulationUserAndPackage(
                _projectId,
                database_id);
            usersMapped++;
        } catch (MigrationSQLException e) {
            usersNotMapped++;
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException e1) {
            }

            _writeErrorLog(
                "EXCEPTION : SybaseSourceModelMap.mapUsers(): "
                + _oracleModel.getSrcDatabaseName(database_id) + "."
                + _oracleModel.getSrcDatabaseOwner() + "."
                + "omwb_emulation"
                +
                "; " + e.toString());
        }

        _writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.USERS_MAPPED));
        _oracleModel.logSummary(
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_USERS_MAPPED),
            usersMapped,
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_USERS_NOT_MAPPED),
            usersNotMapped,
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.USERS));
    }

    /**
     * _mapRoles - Maps the roles to the Metadata Repository.
     */
    private void _mapRoles(Connection sourceConnection, Vector roleIdInfoV)
        throws MigrationStopException {
        Statement stmt = null;
        // stmt1 serves both per-role queries in turn. Under JDBC, running the second query on it
        // closes the ResultSet of the first.
        Statement stmt1 = null;
        int rolesMapped = 0;
        int rolesNotMapped = 0;

        _writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_ROLES));

        int sz = roleIdInfoV.size();
        for (int i = 0; i < sz; i++) {
            ObjectInfo objectInfo = (ObjectInfo) roleIdInfoV.elementAt(i);
            int roleId = objectInfo.getSourceObjectId();
            int database_id = objectInfo.getSourceDatabaseId();
            String role_name = null;

            try {
                CancelOperation.isSet();
                stmt = sourceConnection.createStatement();
                stmt1 = sourceConnection.createStatement();
                // Looks up the role's name by the GID value gathered in mapSourceModel, treated
                // here as a UID in the same database.
                String sql =
                    " SELECT g.\"NAME\"  FROM sybase_sysusers g  WHERE "
                          + "g.\"UID\" = " + roleId + " "
                          + "AND g.\"DB_ID\" = " + database_id;
                ResultSet rs = stmt.executeQuery(sql);

                while (rs.next()) {
                    role_name = rs.getString(1);

                    sql =
                        " SELECT e.name, c.name "
                              + "FROM sybase_sysprotects a, "
                              + "sybase_sysusers b, sybase_syssptvalues c, "
                              + "sybase_syssptvalues e  "
                              + "WHERE b.db_id = " + database_id
                              + " AND a.db_id = " + database_id
                              + " AND b.\"UID\" = a.\"UID\"  "
                              + " AND c.\"NUMBER\" = a.\"ACTION\" "
                              + " AND a.\"PROTECTTYPE\"= e.\"NUMBER\" "
                              + " AND e.\"TYPE\"  = 'T' "
                              + " AND c.\"TYPE\" = 'T' "
                              + " AND a.\"UID\" = " + roleId
                              + " AND c.\"NAME\" is not null ";
                    ResultSet rs1 = stmt1.executeQuery(sql);

                    // Members are users below the role boundary whose gid is this role, each
                    // reported by login name. For example, a user with UID 5 and gid 16390 becomes
                    // a member of role 16390.
                    sql = " SELECT b.name  "
                          + "FROM sybase_sysusers a, sybase_syslogins b "
                          + "WHERE a.gid = " + roleId + " "
                          + "AND a.\"UID\" < " + _sSQL_SERVER_ROLE_DOMAIN + " "
                          + "AND a.\"SUID\" = b.\"SUID\" "
                          + " AND a.db_id = " + database_id;
                    ResultSet rs2 = stmt1.executeQuery(sql);

                    Vector rolePrivs = new Vector();
                    Vector roleMembers = new Vector();

                    while (rs2.next()) {
                        PrivInfo curr_priv = new PrivInfo(
                                rs2.getString(1));
                        roleMembers.addElement(curr_priv);
                    }

                    // Each role is inserted with owner dbo. rolePrivs is created empty in this
                    // loop, and roleMembers holds one PrivInfo per member login.
                    _oracleModel.insertRole(
                        rolePrivs,
                        roleMembers,
                        role_name,
                        "dbo",
                        roleId,
                        database_id,
                        _projectId, _typeMappings);
                    rolesMapped++;
                    rs1.close();
                    rs2.close();
                }

                rs.close();
                stmt.close();
                stmt1.close();
            } catch (SQLException e) {
                rolesNotMapped++;

                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e1) {
                }

                try {
                    if (stmt1 != null) {
                        stmt1.close();
                    }
                } catch (SQLException e1) {
                }

                _writeDebugLog(
                    "EXCEPTION : SybaseSourceModelMap.mapRoles() "
                        + e.getMessage());
            } catch (MigrationSQLException e) {
                rolesNotMapped++;

                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e1) {
                }

                _writeErrorLog(
                    "EXCEPTION : SybaseSourceModelMap.mapRoles(): "
                    + _oracleModel.getSrcDatabaseName(database_id) + "."
                    + _oracleModel.getSrcDatabaseOwner() + role_name
                    +
                    "; " + e.toString());
            } catch (MigrationStopException e) {
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e1) {
                }

                throw e;
            }
        }

        _writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.ROLES_MAPPED));
        _oracleModel.logSummary(
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_ROLES_MAPPED),
            rolesMapped,
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_ROLES_NOT_MAPPED),
            rolesNotMapped,
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.ROLES));
    }

    /**
     * _mapTables - Maps the Tables to the Metadata Repository.
     */
    private void _mapTables(Connection sourceConnection, Vector tablesInfoV)
                throws MigrationStopException {
        Statement stmt = null;
        String table_name = null;
        String table_owner = null;
        String column_type = null;
        String table_db_name = null;
        String table_oname = null;
        String table_full_name = null;
        int column_scale = 0;
        int column_prec = 0;
        int col_length = 0, usertype = 0, status = 0, column_type_id = 0,
        column_default_id =
            0;
        int tablesMapped = 0;
        int tablesNotMapped = 0;

        _writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_TABLES));

        int sz = tablesInfoV.size();
        for (int i = 0; i < sz; i++) {
            ObjectInfo objectInfo = (ObjectInfo) tablesInfoV.elementAt(i);
            int table_id = objectInfo.getSourceObjectId();
            int database_id = objectInfo.getSourceDatabaseId();
            Vector columnsInfoV = new Vector();

            try {
                CancelOperation.isSet();
                // The per-table values are reset so that a name or type from the previous table
                // cannot leak into this table's insert or error message.
                column_type = null;
                column_default_id = 0;
                column_type_id = 0;
                table_name = null;
                table_owner = null;
                table_db_name = null;
                table_oname = null;
                stmt = sourceConnection.createStatement();

                // Returns one row per column of the table, with the owner user name, column
                // attributes, database name and owner login. Ordering by COLID keeps the columns
                // in definition order.
                String sql1 =
                    "select DISTINCT a.\"NAME\", b.\"NAME\",  "
                          + "c.\"NAME\", c.\"COLID\", d.\"NAME\",  c.\"LENGTH\", "
                          + "c.\"PREC\", c.\"SCALE\", c.\"STATUS\",  "
                          + "c.\"USERTYPE\", c.\"TYPE\", c.\"CDEFAULT\",  "
                          + "e.\"NAME\", f.\"NAME\"  "
                          + "from sybase_sysobjects a, "
                          + "sybase_sysusers b, sybase_syscolumns c,  "
                          + "sybase_systypes d, sybase_sysdatabases e, "
                          + "sybase_syslogins f  "
                          + "where a.\"TYPE\"='U'  "
                          + "and a.\"ID\" = " + table_id + " "
                          + "and b.\"UID\" = a.\"UID\" "
                          + " and a.\"ID\" = c.\"ID\" "
                          + " and d.\"USERTYPE\" = c.\"USERTYPE\" "
                          + " and a.\"DB_ID\" = " + database_id
                          + " and a.\"DB_ID\" = b.\"DB_ID\" "
                          + " and b.\"DB_ID\" = c.\"DB_ID\" "
                          + " and c.\"DB_ID\" = d.\"DB_ID\" "
                          + " and e.\"DBID\" =  " + database_id
                          + " and f.\"SUID\" = b.\"SUID\" "
                          + " order by UPPER(a.\"NAME\"), c.\"COLID\" ";

                ResultSet rs = stmt.executeQuery(sql1);
                while (rs.next()) {
                    ColumnInfo columnInfo = new ColumnInfo();
                    table_name = rs.getString(1);
                    // table_owner is the login name from sybase_syslogins. table_oname (column 2)
                    // is the database user name, used in the full name below.
                    table_owner = rs.getString(14);
                    columnInfo.setNativeColumnName(rs.getString(3));
                    columnInfo.setColumnOrder(rs.getInt(4));
                    column_type = rs.getString(5);
                    columnInfo.setNativeColumnType(column_type);
                    col_length = rs.getInt(6);
                    columnInfo.setNativeColumnLength(col_length);
                    column_prec = rs.getInt(7);
                    // Precision attribute will store Length and Precision Attributes for Sybase data type
                    // char and timestamp
                    if (column_type.equalsIgnoreCase("char") ||
                            column_type.equalsIgnoreCase("varchar") ||
                            column_type.equalsIgnoreCase("timestamp") ||
                            column_type.equalsIgnoreCase("float") ||
                            column_type.equalsIgnoreCase("floatn")){

                            // For these types, the length replaces the catalog precision. For
                            // example, a varchar with length 30 and precision 0 is recorded with
                            // precision 30.
                            column_prec = col_length;
                    }

                    columnInfo.setNativeColumnPrecision(column_prec);
                    column_scale = rs.getInt(8);
                    columnInfo.setNativeColumnScale(column_scale);
                    // BIT columns are always stored with a status of 0
                    if (column_type.equalsIgnoreCase("bit")) {
                            status = 0;
                    } else {
                    	    status = rs.getInt(9);
                    }
                    columnInfo.setStatus(status);
                    usertype = rs.getInt(10);
                    column_type_id = rs.getInt(11);
                    column_default_id = rs.getInt(12);
                    table_db_name = rs.getString(13);
                    table_oname = rs.getString(2);

                    // _baseType and _columnDefault each run another query per column. A
                    // MigrationSQLException from either one makes the whole table count as not
                    // mapped.
                    String dTypeName =
                        _baseType(
                            sourceConnection, column_type_id, database_id);
                        
                    columnInfo.setColumnDefaultText(
                        _columnDefault(
                            sourceConnection, column_default_id, database_id,
                            dTypeName));

                    // For user-defined types (usertype above 100), the base type name replaces the
                    // native type, and the precision override is applied again against that name,
                    // this time also for intn. For example, a user type over intn with length 4
                    // gets precision 4.
                    if (usertype > 100) {
                        columnInfo.setNativeColumnType(dTypeName);
                        // Precision attribute will store Length and Precision Attributes for Sybase data type
                        // char and timestamp
                        if (dTypeName.equalsIgnoreCase("char") ||
                                dTypeName.equalsIgnoreCase("varchar") ||
                                dTypeName.equalsIgnoreCase("timestamp") ||
                                dTypeName.equalsIgnoreCase("float") ||
                                dTypeName.equalsIgnoreCase("intn") ||
                                dTypeName.equalsIgnoreCase("floatn"))
                            column_prec = col_length;
                    	columnInfo.setNativeColumnPrecision(column_prec);
                    }

                    columnsInfoV.addElement(columnInfo);
                }

                // Built from the last column row. A table whose query returns no rows gets the
                // string null.null.null and an empty column list.
                table_full_name = table_db_name + "." + table_oname + "." + table_name;

                rs.close();
                stmt.close();
                final String databaseName = table_db_name;
                final String odbcSDataSource = _sybaseService.getSourceODBCDataSource();

                // The table and all its columns go to the model in one call, together with the
                // source ODBC data source name from the Sybase service.
                _oracleModel.insertTable(
                    columnsInfoV,
                    table_id,
                    database_id,
                    table_name,
                    table_full_name,
                    databaseName,
                    table_owner,
                    odbcSDataSource,
                    _projectId);
                tablesMapped++;
            } catch (SQLException e1) {
                tablesNotMapped++;
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e2) {
                }
                _writeDebugLog(
                    "EXCEPTION : SybaseSourceModelMap.mapTables(): "
                    +
                    e1.getMessage());
            } catch (MigrationSQLException e1) {
                tablesNotMapped++;
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e2) {
                }
                _writeErrorLog(
                    "EXCEPTION : SybaseSourceModelMap.mapTables(): "
                        + table_full_name + "; " + e1.toString());
            } catch (MigrationStopException e1) {
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e2) {
                }
                throw e1;
            }
        }

        _writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.TABLES_MAPPED));
        _oracleModel.logSummary(
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_TABLES_MAPPED),
            tablesMapped,
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_TABLES_NOT_MAPPED),
            tablesNotMapped,
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.TABLES));
    }

    /**
     * _mapRules - Maps the Rules to the Metadata Repository.
     */
    private void _mapRules(Connection sourceConnection, Vector objectInfoV)
                throws MigrationStopException {
        Statement stmt = null;
        Statement stmt1 = null;
        ResultSet rs = null;
        ResultSet rs1 = null;
        int rulesMapped = 0;
        int rulesNotMapped = 0;

        _writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_RULES));

        // objectInfoV holds table ids here. Each table is scanned for columns that have a rule
        // bound to them.
        int sz = objectInfoV.size();
        for (int i = 0; i < sz; i++) {
            ObjectInfo objectInfo = (ObjectInfo) objectInfoV.elementAt(i);
            int tableId = objectInfo.getSourceObjectId();
            int databaseId = objectInfo.getSourceDatabaseId();
            try {
                CancelOperation.isSet();
                stmt = sourceConnection.createStatement();
                // Columns with DOMAIN above 0 are the ones bound to a rule object. DOMAIN is that
                // rule's id, which is used below to fetch its text from sybase_syscomments.
                String sql = " SELECT DISTINCT a.\"NAME\", d.\"NAME\",  "
                         + "b.\"NAME\", b.\"COLID\", b.\"DOMAIN\"  "
                             + "FROM sybase_sysobjects a, "
                             + "sybase_syscolumns b, sybase_sysusers c, "
                             + "sybase_syslogins d  "
                             + "WHERE a.\"DB_ID\" = " + databaseId
                             + " AND a.\"ID\" = " + tableId
                             + " AND a.\"TYPE\" = 'U' "
                             + " AND b.\"ID\" = a.\"ID\" "
                             + " AND b.\"DB_ID\" = a.\"DB_ID\" "
                             + " AND c.\"UID\" = a.\"UID\" "
                          + " AND b.\"DOMAIN\" > " + 0
                             + " AND d.\"SUID\" = c.\"SUID\" "
                             + " ORDER BY b.\"COLID\" ";
                rs = stmt.executeQuery(sql);

                while (rs.next()) {
                    String tableName = rs.getString(1);
                    String ownerName = rs.getString(2);
                    String columnName = rs.getString(3);
                    int columnId = rs.getInt(4);
                    int domainId = rs.getInt(5);
                    if (domainId != 0) {
                        // The rule name is built from table and column: table orders with column
                        // qty gives rul_orders_qty.
                        String ruleName = "rul_" + tableName
                            + "_" + columnName;

                        String RuleText = "";
                        try {
                            // stmt1 is created for each rule and closed after the insert. A
                            // failure here counts against this rule only, and the table's
                            // remaining columns are still tried.
                            stmt1 = sourceConnection.createStatement();
                            sql =
                                " SELECT \"TEXT\" "
                                      + "FROM sybase_syscomments  "
                                      + "WHERE db_id = " + databaseId
                                      + " AND \"ID\" = " + domainId;
                            rs1 = stmt1.executeQuery(sql);

                           // The rule text may span several syscomments rows, which are joined in
                           // the order returned.
                           while (rs1.next()) {
                                RuleText += rs1.getString(1);
                            }
                           int ret_2;
                           int ret, hstrt;
                           int ret_1;
                           boolean check = false;
                           char ch;
                           // the rule variable starts with '@'; rules written as CHECK
                           // start at the first non-blank after the opening parenthesis
                           ret = RuleText.indexOf("@");
                           if(ret == -1)
                           {
                               ret = RuleText.indexOf("CHECK");
                               if (ret != -1) {
                                   check = true;
                                   ret_1 = RuleText.indexOf("(", ret);
                                   hstrt = ret_1 + 1;
                                   while (hstrt < RuleText.length()) {
                                       ch = RuleText.charAt(hstrt);
                                       if (ch == ' ' || ch == '\t' ||
                                               ch == '\n') {
                                           hstrt++;
                                       } else {
                                           break;
                                       }

                                   }

                                    ret = hstrt ;
                               }

                           }

                           // From the start position, the variable name runs while the characters
                           // are letters, digits or underscores. For create rule r1 as @val > 0,
                           // the scan starts at @, stops at the space and gives @val.
                           int strt = ret;
                           int end = ret + 1;
                           ch = RuleText.charAt(end);
                           while (Character.isLetterOrDigit(ch) ||
                                  ch == '_') {
                               end++;
                               ch = RuleText.charAt(end);
                           }

                           String oldName = RuleText.substring(strt, end);

                           // rule text starting at the variable
                           String subStr = null;
                           // In the CHECK form, the extracted text ends one character before the
                           // first ')' anywhere in the rule text. Otherwise it runs from the
                           // variable to the end of the text.
                           if (check) {

                               int check_end = RuleText.indexOf(")");
                               subStr = RuleText.substring(strt, check_end - 1);
                           } else
                               subStr = RuleText.substring(strt,
                                   RuleText.length());
                           // Only the first $ in the extracted text is dropped, so @amt > $5
                           // becomes @amt > 5.
                           ret_2 = subStr.indexOf("$");

                           if (ret_2 != -1) {
                               String str1 = subStr.substring(0, ret_2);
                               String str2 = subStr.substring(ret_2 + 1,
                                   subStr.length());
                               subStr = str1 + str2;
                           }
                           StringTextReplace replaceStr = new StringTextReplace();

                           // The variable is replaced by the column name and the result is wrapped
                           // in parentheses, so @val > 0 on column qty becomes (qty > 0).
                           String newStr = "(" +
                               replaceStr.replaceString(subStr, oldName,
                                   columnName) + ")";
                           System.out.println ("Ruletext " +newStr);
                           ParseCheck pcheck = new ParseCheck();
                           // Text that contains LIKE, in any case, is also rewritten by ParseCheck
                           // before the insert.
                           if(newStr.toUpperCase().indexOf("LIKE") != -1)
                               newStr = pcheck.parseString(newStr);
                           // The rule is stored as a check constraint on its column. The rule's
                           // object id (domainId) is passed as the constraint id.
                           _oracleModel.insertCheckConstraints(
                                _projectId,
                                ruleName, newStr, columnId, ownerName, tableId,
                                 domainId, databaseId);
                            rulesMapped++;
                            rs1.close();
                            stmt1.close();
                        } catch (SQLException e1) {
                            rulesNotMapped++;
                            try {
                                if (stmt1 != null) {
                                    stmt1.close();
                                }
                            } catch (SQLException e2) {
                            }
                            _writeDebugLog(
                                  "EXCEPTION : SybaseSourceModelMap._mapRules(): "
                                  +
                                  e1.getMessage());
                        } catch (MigrationSQLException e2) {
                            rulesNotMapped++;
                            try {
                                if (stmt1 != null) {
                                    stmt1.close();
                                }
                            } catch (SQLException e3) {
                            }
                            _writeErrorLog(
                                "EXCEPTION : SybaseSourceModelMap._mapRules(): "
                                    +
                                    _oracleModel.getSrcDatabaseName(
                                        databaseId) + "."
                                    + _oracleModel.getSrcDatabaseOwner() + "."
                                    + ruleName
                                    +
                                    "; " + e2.toString());
                        }
                    }
                }

                rs.close();
                stmt.close();
            } catch (SQLException e1) {
                // A failure of the column query skips the whole table. It is logged at debug level
                // but not added to rulesNotMapped.
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e2) {
                }
                _writeDebugLog(
                    "EXCEPTION : SybaseSourceModelMap.mapRules(): "
                     +
                    e1.getMessage());
            } catch (MigrationStopException e1) {
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e2) {
                }
                throw e1;
            }
        }
        _writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.RULES_MAPPED));
        _oracleModel.logSummary(
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_RULES_MAPPED),
            rulesMapped,
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_RULES_NOT_MAPPED),
            rulesNotMapped,
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.RULES));
    }

    /**
     * Returns the Oracle-ready default text for a column, or null when there is no default text or
     * the text contains LIKE. It reads the default object's syscomments rows, strips the
     * create-default header, and rewrites getdate(), double quotes, binary zero and money signs.
     * Any SQLException is logged and rethrown as MigrationSQLException.
     */
    private String _columnDefault(
            Connection sourceConnection,
            int column_default_id,
            int db,
            String dTypeName)
            throws MigrationSQLException {
        Statement stmt = null;
        ResultSet rs = null;
        String defaultString = null;
        String SQL_CmnplTxt = null;
        try {
            stmt = sourceConnection.createStatement();
            String sql = "SELECT a.\"TEXT\"  FROM sybase_syscomments a  "
                         + "WHERE a.\"ID\" = " + column_default_id + " "
                         + "and a.\"DB_ID\" = " + db;
            rs = stmt.executeQuery(sql);

            // Each row overwrites defaultString, so when there are several text rows, only the
            // last one's processed text is returned.
            while (rs.next()) {
                defaultString = rs.getString(1);
                int ret = -1;
                int ret_1 = -1;
                SQL_CmnplTxt = defaultString.toUpperCase();
                ret = SQL_CmnplTxt.indexOf("CREATE");//default returned the value with CREATE
                ret_1 = SQL_CmnplTxt.indexOf("DEFAULT");
                int ret_2 = -1;
                String StrToRepl = "getdate()";
                String getDateF_With_PAmd = "SYSDATE";
                // For create default text, the value follows the first space- or tab-prefixed AS
                // after DEFAULT. In create default d1 as 0, that AS is found and the text three
                // characters on, " 0", remains.
                if (ret != -1 && ret_1 != -1) {
                    ret_2 = SQL_CmnplTxt.indexOf(" AS", ret_1);
                    if (ret_2 == -1)
                        ret_2 = SQL_CmnplTxt.indexOf("\tAS", ret_1);
                    if (ret_2 != -1) {
                        ret_2 += 3;
                        if (ret_2 < defaultString.length())
                            defaultString = defaultString.substring(ret_2);
                    }
                }
                // A bare DEFAULT clause keeps what follows the seven letters of the keyword, so
                // DEFAULT 'abc' becomes " 'abc'".
                if (ret == -1 && ret_1 != -1) {
                    ret_1 += 7;
                    defaultString = defaultString.substring(ret_1);
                }

                // getdate() is matched case-sensitively by _replaceString, so GETDATE() is left
                // unchanged.
                defaultString =
                    _replaceString(defaultString, StrToRepl, getDateF_With_PAmd);
                // Every double quote becomes a single quote, so "abc" turns into 'abc'.
                defaultString = defaultString.replace('"', '\'');
                if (dTypeName.equalsIgnoreCase("binary") ||
                    dTypeName.equalsIgnoreCase("varbinary"))
                    defaultString = _replaceString(defaultString, "0x0", "'0'");
                if (dTypeName.equalsIgnoreCase("money") ||
                    dTypeName.equalsIgnoreCase("smallmoney"))
                    defaultString = _replaceString(defaultString, "$", "");
            }
            rs.close();
            stmt.close();
            // A default containing LIKE, in any case, is dropped by returning null, as is a
            // default with no text rows at all.
            if (defaultString != null) {
                String lc_defaultString = new String(defaultString);
                lc_defaultString = lc_defaultString.toUpperCase();
                int ret = -1;
                ret = lc_defaultString.indexOf("LIKE");
                if (ret == -1)
                    return defaultString;
                else
                    return null;
            } else
                return null;
        } catch (SQLException e) {
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException e1) {
            }
            _writeDebugLog(
                    "EXCEPTION : SybaseSourceModelMap._columnDefault() " +
                                   e.toString());
            throw new MigrationSQLException(e.toString());
        }
    }

    /**
     * Replaces every occurrence of target in text with replacement, left to right, and returns the
     * rewritten string. Matching is case-sensitive. For example, _replaceString("$1,$2", "$", "")
     * returns "1,2".
     */
    private String _replaceString(String text, String target, String replacement) {
        // Once a match is replaced, s holds the prefix plus replacement. When target ends text, s
        // becomes the whole result, because nothing follows it.
        String s = "";
        // A start of -1 behaves like 0, because String.indexOf treats a negative fromIndex as
        // zero.
        int i = -1;
        int k = i;
        while ((k = text.indexOf(target, i)) != -1) {
            s = text.substring(0, k);
            s = s + replacement;
            int l = k + target.length();
            text =
                    (l < text.length()) ? s + text.substring(l) : s;
            // The next search starts just past the inserted replacement, so the replacement text is
            // never matched again.
            i = k + replacement.length();
        }
        return text;
    }

    /**
     * Returns the name of the first sybase_systypes row, in USERTYPE order, whose TYPE equals
     * base_type_id in database db; callers use it as the column's underlying type name. The query
     * must return at least one row, because getString is called straight after the first next().
     * SQL errors are logged and rethrown as MigrationSQLException.
     */
    private String _baseType(Connection sourceConnection, int base_type_id,
                             int db) throws
            MigrationSQLException {

        Statement stmt = null;
        try {
            stmt = sourceConnection.createStatement();
            String sql = " SELECT a.\"NAME\"  FROM sybase_systypes a  "
                         + "WHERE a.\"TYPE\" = " + base_type_id + " "
                         + "AND a.\"DB_ID\" = " + db + " "
                         + "ORDER BY a.\"USERTYPE\" ";

            ResultSet rs = stmt.executeQuery(sql);

            rs.next();
            String DTypeName = rs.getString(1);
            rs.close();
            stmt.close();
            return DTypeName;
        } catch (SQLException e3) {
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException e4) {
            }
            _writeDebugLog(
                "EXCEPTION : SybaseSourceModelMap._baseType() " +
                e3.getMessage());
            throw new MigrationSQLException(e3.getMessage());
        }
    }
    /**
     * mapCheckConstraints - Maps the Check Constraints to the Metadata
     *           Repository.
     */
    private void _mapCheckConstraints(
            Connection sourceConnection, Vector v)
              throws MigrationStopException {
        Statement stmt = null;
        int nmCount = 0;
        int nmNotCount = 0;
        String errMsg1 = sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_CHECK_CONSTRAINTS_MAPPED);
        String errMsg2 = sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_CHECK_CONSTRAINTS_NOT_MAPPED);
        String errMsg3 = sResBundle.getString(oracle.mtg.plugin.server.ResConsts.CHECKS);

        _writeInfoLog(
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_CHECK_CONSTRAINTS));

        int sz = v.size();
        for (int i = 0; i < sz; i++) {
            // column_name is reset for each constraint, so the error log shows the last name read
            // for this constraint, or an empty string.
            String column_name = "";
            ObjectInfo cntrRoot = (ObjectInfo) v.elementAt(i);
            int srcCntrId = cntrRoot.getSourceObjectId();
            int db = cntrRoot.getSourceDatabaseId();

            try {
                CancelOperation.isSet();
                stmt = sourceConnection.createStatement();
                // Each text row of the constraint is joined to the table column whose COLID equals
                // that row's COLID. The number of rows therefore decides how many inserts are
                // made.
                String sql =
                    "SELECT a.\"NAME\", b.\"COLID\", b.\"TEXT\", "
                          + "e.\"NAME\", d.\"TABLEID\",f.\"NAME\" "
                          + "FROM sybase_sysobjects a, sybase_syscomments b, "
                          + "sybase_sysusers c, sybase_sysconstraints d,  "
                          + "sybase_syslogins e , sybase_syscolumns f "
                          + "WHERE a.\"ID\" = b.\"ID\"  "
                          + "AND a.\"UID\" = c.\"UID\"   "
                          + "AND e.\"SUID\" = c.\"SUID\"   "
                          + "AND c.\"DB_ID\" = " + db + " "
                          + "AND a.\"ID\" = " + srcCntrId + " "
                          + "AND a.\"DB_ID\" = " + db + " "
                          + "AND b.\"ID\" = " + srcCntrId + " "
                          + "AND b.\"DB_ID\" = " + db + " "
                          + "AND d.\"DB_ID\" =  " + db + " "
                          + "AND d.\"CONSTRID\" = " + srcCntrId
                          + " AND b.\"COLID\" = f.\"COLID\" "
                          + " AND d.\"TABLEID\" = f.\"ID\" ";

                ResultSet rs = stmt.executeQuery(sql);

                while (rs.next()) {
                CancelOperation.isSet();
                    // column_name receives a.NAME, the constraint object's name, which becomes the
                    // stored constraint name. colName is the table column's name.
                    column_name = rs.getString(1);
                    int column_order = rs.getInt(2);
                    String sqlTemplate = rs.getString(3);
                    String column_owner = rs.getString(4);
                    int source_table_id = rs.getInt(5);
                    String colName = rs.getString(6);
                    System.out.println ( "NAme of the Column  ::  " + colName);
                    String origDefText = "";
					ParseCheck pcheck = new ParseCheck();
					String cText;

					// Text containing LIKE is handed to ParseCheck starting from its first opening
					// parenthesis, and the rebuild below is skipped.
					if(sqlTemplate.toUpperCase().indexOf("LIKE") != -1)
					    cText = pcheck.parseString(sqlTemplate.substring(sqlTemplate.indexOf ("(",0)));

					else {
                         // The condition is taken from the first '(' after the last " CHECK". If
                         // no '(' follows, origDefText stays empty and the rebuilt text is empty.
                         int end_txt = sqlTemplate.lastIndexOf(" CHECK");

                         StringBuffer dText = null;
                         dText = new StringBuffer("");

                         if (end_txt != -1) {
                             int str_txt = sqlTemplate.indexOf("(", end_txt);
                             if (str_txt != -1) {
                                 origDefText = sqlTemplate.substring(str_txt);
                             }
                             // rebuild the condition, naming the column where the text says ID
                             final String delims = " \t\r\n()=<>!";
                             // Delimiters come back as tokens. Whitespace tokens are dropped, the
                             // others are joined with a leading space, and any ID token is
                             // replaced by the column name. For CHECK (id > 0) on column qty, the
                             // result is " ( qty > 0 )".
                             final StringTokenizer tok = new StringTokenizer(
                                 origDefText, delims, true);
                             while (tok.hasMoreTokens()) {
                                 String curToken = tok.nextToken();
                                 if (curToken.equalsIgnoreCase("ID")) {

                                     dText.append(" " + colName);
                                 } else if (!(curToken.equals(" ") ||
                                              curToken.equals("\t") ||
                                              curToken.equals("\n") ||
                                              curToken.equals("\r"))) {
                                     dText.append(" " + curToken);
                                 }
                             }
                             cText = dText.toString();
                         } else {
                             // Text without " CHECK" is stored unchanged.
                             cText = sqlTemplate;
                         }

					     System.out.println("_mapCheckConstraints.sqlText,cText "
                                          + sqlTemplate + ", " + cText);
					}

                    // One insert is made per row, with the row's COLID as column order and the
                    // constraint id as source id. nmCount therefore counts rows, not constraints.
                    _oracleModel.insertCheckConstraints(
                        _projectId, column_name,
                        cText, column_order,
                        column_owner, source_table_id,
                        srcCntrId, db);
                    nmCount++;
                 }
                rs.close();
                stmt.close();
            } catch (SQLException e1) {
                nmNotCount++;
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e) {
                }
                _writeDebugLog(
                    "EXCEPTION : SybaseSourceModelMap.mapCheckConstraints(): "
                        + e1.getMessage());
            } catch (MigrationSQLException e1) {
                nmNotCount++;
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e2) {
                }
                _writeErrorLog(
                    "EXCEPTION : SybaseSourceModelMap.mapCheckConstraints(): "
                        + _oracleModel.getSrcDatabaseName(db)
                        + _oracleModel.getSrcDatabaseOwner() +
                        column_name
                        + "; " + e1.toString());
            } catch (MigrationStopException e1) {
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e2) {
                }
                throw e1;
            }
        }

        _writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.CHECK_CONSTRAINTS_MAPPED));
        _oracleModel.logSummary(
            errMsg1,
            nmCount,
            errMsg2,
            nmNotCount,
            errMsg3);
    }


/**
     * _mapPrimaryKeys - Maps the Primary Keys to the Metadata
     * Repository.
     */
    private void _mapPrimaryKeys(
            Connection sourceConnection, Vector v)
              throws MigrationStopException {
        Statement stmt = null;
        int pkCount = 0;
        int pkNotCount = 0;
        // indexTab lives for the whole call and maps each constraint name already used to the
        // table it was first seen on. Key names therefore stay distinct across every primary key
        // mapped in this call.
        Hashtable indexTab = new Properties();
        String errMsg1 = sResBundle.getString(
            oracle.mtg.plugin.server.ResConsts.NO_PRIMARY_KEYS_MAPPED);
        String errMsg2 = sResBundle.getString(
            oracle.mtg.plugin.server.ResConsts.NO_PRIMARY_KEYS_NOT_MAPPED);
        String errMsg3 = sResBundle.getString(
            oracle.mtg.plugin.server.ResConsts.PRIMARY_KEYS_AND_UNIQUE_CONSTRAINTS);

        _writeInfoLog(sResBundle.getString(
                              oracle.mtg.plugin.server.ResConsts.MAPPING_PRIMARY_KEYS));

        int sz = v.size();
        for (int i = 0; i < sz; i++) {
            String constraint_name = null;
            String sql = null;
            ObjectInfo pkRoot = (ObjectInfo) v.elementAt(i);
            int srcPkId = pkRoot.getSourceObjectId();
            int db_id = pkRoot.getSourceDatabaseId();
            try {
                CancelOperation.isSet();
                stmt = sourceConnection.createStatement();
         // Returns one row per key column: index name, owner login, key column order and name,
         // table id, index id and table name. The index is matched by name and filtered by the
         // same status residue test used in mapSourceModel.
         sql = " SELECT  w.\"NAME\", l.\"NAME\", k.key_colid, "
                + " k.key_col, k.table_id, w.indid, o.name"
                + "  FROM  mtg_sysprimkey k, SYBASE_SYSOBJECTS o,"
                + " sybase_sysusers u, sybase_syslogins l, sybase_sysindexes w"
                + "  WHERE k.DB_ID    = " + db_id
                + " AND   k.PK_ID    = " + srcPkId
                + " AND MOD(w.status,16) IN (2,3,6,7,10,11,14,15) "
                + " AND MOD(w.status2,16) IN (2,3,6,7,10,11,14,15) "
                + " AND   o.DB_ID    = u.DB_ID "
                + " AND   u.\"UID\"  = o.\"UID\" "
                + " AND   u.\"SUID\" = l.\"SUID\" "
                + " AND   w.\"NAME\" = k.\"INDEX_NAME\" "
                + " AND   k.\"TABLE_ID\" = o.\"ID\" "
                + " AND   o.\"TYPE\" = 'U' "
                + " AND   w.\"ID\"    = o.\"ID\" " ;

				ResultSet rs = stmt.executeQuery(sql);
                Vector colsV = new Vector();
                String column_owner = null;
                int source_table_id = 0;
                int index_num = 0;

                while (rs.next()) {
                    PrimaryKeyInfo keyColumn = new PrimaryKeyInfo();

                    constraint_name = rs.getString(1);
                    column_owner = rs.getString(2);
                    keyColumn.setColumnOrder(rs.getInt(3));
                    keyColumn.setColumnName(rs.getString(4));
                    source_table_id = rs.getInt(5);
					index_num = rs.getInt(6);
					String pkOb = rs.getString(7);
                    System.out.println("pkName :" + constraint_name + "   pkOwner   : " + column_owner);
                    // an index name already used gets the table name appended
                    if (!indexTab.containsKey(constraint_name)) {
                        indexTab.put(constraint_name, pkOb);
                    } else if (!pkOb.equals(indexTab.get(constraint_name))) {
                        // A name already present for another table gets the table name appended,
                        // so a second "pk1" on table orders becomes "pk1orders". The other key
                        // column rows of the same table keep the name.
                        constraint_name = constraint_name + pkOb;
                        indexTab.put(constraint_name, pkOb);
                    }

                    System.out.println("Primary Key Name " + constraint_name);
                    colsV.addElement(keyColumn);
                }

                rs.close();
                stmt.close();

                // The key is inserted once, after all its rows, using the name, owner, table and
                // index from the last row. With no rows, an empty column list, a null name and
                // table id 0 are passed.
                _oracleModel.insertPrimaryKey(
                    colsV, srcPkId, db_id, source_table_id, index_num,
                    constraint_name, column_owner, _projectId);
                pkCount++;
            } catch (SQLException e1) {
                pkNotCount++;
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e) {
                }
                _writeDebugLog(
                    "EXCEPTION : SybaseSourceModelMap.mapPrimaryKeys(): "
                        + e1.getMessage());
            } catch (MigrationSQLException e1) {
                pkNotCount++;
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e2) {
                }
                _writeErrorLog(
                    "EXCEPTION : SybaseSourceModelMap.mapPrimaryKeys(): "
                        + _oracleModel.getSrcDatabaseName(db_id) +
                        "." + _oracleModel.getSrcDatabaseOwner()
                        + "." + constraint_name
                        + "; " + e1.toString());
            } catch (MigrationStopException e1) {
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e2) {
                }
                throw e1;
            }
        }

        _writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.PRIMARY_KEYS_MAPPED));
        _oracleModel.logSummary(
            errMsg1, pkCount, errMsg2, pkNotCount, errMsg3);
    }

    /**
     * _mapForeignKeys - Maps the Foreign Keys to the Metadata Repository.
     */
    private void _mapForeignKeys(
            Connection sourceConnection, Vector v)
              throws MigrationStopException {
        Statement stmt = null;
        int fkfCount = 0;
        int fkfNotCount = 0;
        int fk_table_id = 0;
        int reftab_id = 0;
        String constraint_name = null;
        String column_owner = null;
        int key_columns;
        int foreign_key;
        int refer_key;
        String errMsg1 = sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_FOREIGN_KEYS_MAPPED);
        String errMsg2 = sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_FOREIGN_KEYS_NOT_MAPPED);
        String errMsg3 = sResBundle.getString(oracle.mtg.plugin.server.ResConsts.FORNKEYS);

        _writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_FOREIGN_KEYS));
        int sz = v.size();
        for (int i = 0; i < sz; i++) {
            ObjectInfo objectInfo = (ObjectInfo) v.elementAt(i);
            int constraint_id = objectInfo.getSourceObjectId();
            // The second ObjectInfo field is the database id, named objectuniqueid here, and it
            // limits every query made for this constraint.
            int objectuniqueid = objectInfo.getSourceDatabaseId();
            constraint_name = null;
            column_owner = null;
            try {
                CancelOperation.isSet();
                stmt = sourceConnection.createStatement();
                String sql =
                    " select b.name, d.name, a.TABLEID, a.REFTABID, a.KEYCNT, "
                          + "a.FOKEY1, a.FOKEY2, a.FOKEY3, a.FOKEY4, a.FOKEY5, "
                          + "a.FOKEY6, a.FOKEY7, a.FOKEY8, a.FOKEY9, a.FOKEY10, "
                          + "a.FOKEY11, a.FOKEY12, a.FOKEY13, a.FOKEY14, "
                          + "a.FOKEY15, a.FOKEY16, a.REFKEY1, a.REFKEY2, "
                          + "a.REFKEY3, a.REFKEY4, a.REFKEY5, a.REFKEY6, "
                          + "a.REFKEY7, a.REFKEY8, a.REFKEY9, a.REFKEY10, "
                          + "a.REFKEY11, a.REFKEY12, a.REFKEY13, a.REFKEY14, "
                          + "a.REFKEY15, a.REFKEY16, a.frgndbname, a.pmrydbname "
                          + "from sybase_sysreferences a, "
                          + "sybase_sysobjects b, sybase_sysusers c, sybase_syslogins d "
                          + "where a.CONSTRID = " + constraint_id + " "
                          + "and a.db_id = " + objectuniqueid + " "
                          + "and a.db_id = b.db_id"
                          + " and b.id = a.constrid"
                          + " and a.db_id = c.db_id"
                          + " and b.\"UID\" = c.\"UID\""
                          + " and c.\"SUID\" = d.\"SUID\" ";

                ResultSet rs = stmt.executeQuery(sql);
                // Only the first row is used. A constraint with no row is neither inserted nor
                // counted.
                if (rs.next()) {
                    constraint_name = rs.getString(1);
                    column_owner = rs.getString(2);
                    fk_table_id = rs.getInt(3);
                    reftab_id = rs.getInt(4);
                    key_columns = rs.getInt(5);
                    // FOKEYn columns start at 6, the matching REFKEYn columns 16 further on
                    foreign_key = 6;
                    // Worked example: with KEYCNT 2, the loop reads columns 6 and 7 (FOKEY1,
                    // FOKEY2) and pairs them with columns 22 and 23 (REFKEY1, REFKEY2).
                    refer_key = foreign_key + key_columns;
                    Vector fKeysV = new Vector();

                    for (int k = foreign_key; k < refer_key; k++) {
                        // nullable receives the FOKEYn value, used below as the referencing
                        // column's colid. position receives the REFKEYn value, used as the
                        // referenced column's colid.
                        int nullable = rs.getInt(k);
                        int position = rs.getInt(k + 16);

            Statement stmt3 = sourceConnection.createStatement();
            // Resolves both column ids to names in the same database. A pair that is not found is
            // skipped, which leaves fKeysV shorter than KEYCNT.
            sql = "select f.name, r.name  "
            + "from  sybase_syscolumns f, sybase_syscolumns r "
            + " where r.db_id = f.db_id "
            + " and   f.db_id = " + objectuniqueid
            + " and   f.colid = " + nullable
            + " and   f.id    = " + fk_table_id
            + " and   r.colid = " + position
            + " and   r.id    = " + reftab_id;

            ResultSet rs2 = stmt3.executeQuery(sql);
            if (rs2.next()) {
               fKeysV.addElement(
                         new ForeignKeyInfo(
                         rs2.getString(1),
                         rs2.getString(2)));
                    }

		    rs2.close();
			stmt3.close();
        }

                // The foreign key and its resolved column-name pairs go to the model in one
                // insert.
                _oracleModel.insertForeignKey(
                    fKeysV, constraint_id, constraint_name, column_owner,
                    fk_table_id, reftab_id, objectuniqueid,
                    _projectId);
                fkfCount++;
            }

            rs.close();
            stmt.close();
        } catch (SQLException e1) {
                fkfNotCount++;
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e) {
                }

                _writeDebugLog(
                    "EXCEPTION : SybaseSourceModelMap.mapforeignKeys(): "
                     +
                    e1.getMessage());
            } catch (MigrationSQLException e1) {
                fkfNotCount++;
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e) {
                }

                _writeErrorLog(
                    "EXCEPTION : SybaseSourceModelMap.mapForeignKeys(): "
                     +
                    _oracleModel.getSrcDatabaseName(objectuniqueid) + "."
                    + _oracleModel.getSrcDatabaseOwner() +
                    "." + constraint_name
                    + "; " + e1.toString());
            } catch (MigrationStopException e1) {
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e) {
                }

                throw e1;
            }
        }
        _writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.FOREIGN_KEYS_MAPPED));
        _oracleModel.logSummary(
                errMsg1,
                fkfCount,
                errMsg2,
                fkfNotCount,
                errMsg3);
    }

    /**
     * _mapIndices - Maps the Indices to the Metadata Repository.
     */
	private void _mapIndices(Connection sourceConnection, Vector v)
                throws MigrationStopException {
		int indicesMapped = 0;
    	int indicesNotMapped = 0;
    	Vector columnsV = null;
    	int indexStatus = 0;
    	int indexNumber = 0;
    	String tableSchema = null;
    	String indexOwner = null;
    	String indexName = null;
    	String uniqueness = null;
    	_writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_INDICES));

		int size = v.size();
		for(int i=0; i<size; i++) {
    		oracle.mtg.oracleModel.server.IndexInfo objectInfo =
    		    (oracle.mtg.oracleModel.server.IndexInfo) v.elementAt(i);
    		indexNumber = objectInfo.getSourceIndexId();
    		indexStatus = objectInfo.getStatus();
    		indexName = objectInfo.getSourceIndexName();
    		indexOwner = objectInfo.getLoginName();

    		// uniqueness stays the empty string unless the status bit held in _sUNIQUE_INDEX is
    		// set.
    		uniqueness = new String();
    		if ((indexStatus & _sUNIQUE_INDEX) == _sUNIQUE_INDEX) {uniqueness = "UNIQUE";}

    		try {
    			CancelOperation.isSet();
    			// The owner's login name carried in IndexInfo is used as the index's schema.
    			tableSchema = indexOwner;
    			columnsV = _getIndexColumnDetails(sourceConnection,objectInfo);
    			_oracleModel.insertIndex(objectInfo, columnsV,
    			                         tableSchema, uniqueness, _projectId);
    			indicesMapped++;
    		} catch (MigrationSQLException ex) {
       	    	// Only model or column-lookup failures are counted here. The log looks up the
       	    	// database name by the source index id.
       	    	indicesNotMapped++;
       	    	_writeErrorLog("EXCEPTION : SybaseSourceModelMap.mapIndices(): " +
				_oracleModel.getSrcDatabaseNameByUniqueId(indexNumber)
				+ "." + _oracleModel.getSrcDatabaseOwner() + "." +
				indexName + "; " + ex.toString());
			} catch (MigrationStopException ex2) {
				throw(ex2);
			}
		}

		_writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.INDICES_MAPPED));
		_oracleModel.logSummary(
				sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_INDICES_MAPPED),
				indicesMapped,
				sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_INDICES_NOT_MAPPED),
				indicesNotMapped,
				sResBundle.getString(oracle.mtg.plugin.server.ResConsts.INDICES));
   	}

	/**
 	* _getIndexColumnDetails - Returns The index columns of a given index
 	* in the index info object.
 	*/
	private Vector _getIndexColumnDetails(Connection sourceConnection,
            oracle.mtg.oracleModel.server.IndexInfo indexInfoObject)
            throws MigrationSQLException {
            	// Returns the index's key columns from MTG_SYSIDXCOL as KeyColumn(position, name)
            	// entries, matched on database, table and index number. An index with no rows
            	// yields an empty vector.
            	Vector v = new Vector();
                int tab_id = indexInfoObject.getSourceTableId();
                int indx_id = indexInfoObject.getSourceIndexId();
            int dbId = indexInfoObject.getSourceDatabaseId();
            Statement stmt = null;
            try {
                stmt = sourceConnection.createStatement();
                String sql =
                    	" SELECT KEY_COLID, KEY_COL "
                          + "FROM MTG_SYSIDXCOL  "
                          + "WHERE DB_ID = " + dbId + " "
                          + "AND   TABLE_ID = " + tab_id + " "
                          + "AND   INDEX_NUM = " + indx_id;

                ResultSet rs = stmt.executeQuery(sql);
				while(rs.next()) {
                    v.addElement(new KeyColumn(
                        rs.getInt(1), rs.getString(2)));
                }

                rs.close();
                stmt.close();
                return v;
            } catch (SQLException e) {
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e1) {}

                _writeDebugLog(
                		"EXCEPTION : SybaseSourceModelMap._getIndexcolumnDetails(): "
                    + e.getMessage());
                throw new MigrationSQLException(e.getMessage());
            }

	}

	/**
     * _getUserInfo - Returns list of Users of the database
     *             represented by this Service Access object.
     */
    private Vector _getUserInfo(Connection sourceConnection)
        throws MigrationSQLException {
        // Applies the same user filter as mapSourceModel: UID above 0 and below the role boundary,
        // with one ObjectInfo per (UID, DB_ID) row.
        Statement stmt = null;
        Vector userInfoV = new Vector();

            try {
                stmt = sourceConnection.createStatement();

                String sql =
                    " SELECT a.\"UID\", a.\"DB_ID\"  "
                          + "FROM sybase_sysusers a  "
                          + "WHERE a.\"UID\" > 0  "
                          + "AND a.\"UID\" < " + _sSQL_SERVER_ROLE_DOMAIN;

                ResultSet rs = stmt.executeQuery(sql);

                while (rs.next()) {
                    userInfoV.addElement(
                        new ObjectInfo(
                            rs.getInt(1),
                            rs.getInt(2)));
                }

                rs.close();
                stmt.close();

                return userInfoV;
            } catch (SQLException e) {
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e1) {}

                _writeDebugLog(
                    "SybaseSourceModelMap.getUsers(): " + e.getMessage());
                throw new MigrationSQLException(e.getMessage());
            }
    }

    /**
     * _mapUserPrivileges - Maps the User Privileges to the Metadata
     *           Repository.
     */
    private void _mapUserPrivileges(
            Connection sourceConnection)
              throws MigrationStopException {
        Statement stmt = null;
        String procedure_owner = null;

        _writeInfoLog(
             sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_USER_PRIVILEGES));

        Vector userInfoV;
        try {
            // If the user list cannot be read, the error is logged and no privilege is mapped; the
            // completion message and totals are not written.
            userInfoV = _getUserInfo(sourceConnection);
        } catch (MigrationSQLException e2) {
            _writeErrorLog(
                  "EXCEPTION : SybaseSourceModelMap._mapUserPrivileges(): " +
                  e2.toString());
            return;
        }

        int sz = userInfoV.size();
        for (int i = 0; i < sz; i++) {
            ObjectInfo objectInfo = (ObjectInfo) userInfoV.elementAt(i);
            int UserId = objectInfo.getSourceObjectId();
            int database_id = objectInfo.getSourceDatabaseId();
            String sql = null;

            try {
                CancelOperation.isSet();
                stmt = sourceConnection.createStatement();
                // Lists each distinct privilege the user holds on tables and views in the
                // database. Each row has the action and protect-type names from
                // sybase_syssptvalues, the object id, type and database, the user's login, and the
                // user name.
                sql =
                    " SELECT DISTINCT e.name, c.name, d.\"ID\", d.\"TYPE\", d.db_id, f.name, b.name"
                          +
                          " " + " FROM sybase_sysprotects a,  " +
                          "sybase_sysusers b, sybase_syssptvalues c, "
                          + "sybase_sysobjects d, "
                          + "      sybase_syssptvalues e, sybase_syslogins f "
                          + "WHERE b.db_id = " + database_id + " "
                          + "AND a.db_id = " + database_id + " "
                          + "AND d.db_id = " + database_id + " "
                          + "AND d.\"ID\" = a.\"ID\" "
                          + " AND b.\"UID\" = a.\"UID\" "
                          + " AND c.\"NUMBER\" = a.\"ACTION\" "
                          + " AND a.\"PROTECTTYPE\"= e.\"NUMBER\" "
                          + " AND e.\"TYPE\" = 'T' "
                          + " AND c.\"TYPE\" = 'T' "
                          + " AND a.\"UID\" = " + UserId
                          + " AND f.\"SUID\" = b.\"SUID\" "
                          + " AND c.\"NAME\" is not null "
                          + " AND (d.\"TYPE\" = 'U' OR d.\"TYPE\" = 'V') ";

	            ResultSet rs = stmt.executeQuery(sql);
                Vector privs = new Vector();
                PrivInfo curr_priv = null;
                String grantee = "";

                while (rs.next()) {
                    grantee = rs.getString(6);
                    procedure_owner = rs.getString(7);
                    // procedure_owner holds the database user name. For guest the privilege goes
                    // to guest; otherwise it goes to the login name held in grantee.
                    if (procedure_owner.equalsIgnoreCase(
                                           "guest")) {
                        curr_priv = new PrivInfo(
                                rs.getString(1),
                                rs.getString(2),
                                rs.getInt(3),
                                rs.getString(4),
                                rs.getInt(5),
                                procedure_owner);
                    } else {
                        curr_priv = new PrivInfo(
                                rs.getString(1),
                                rs.getString(2),
                                rs.getInt(3),
                                rs.getString(4),
                                rs.getInt(5),
                                grantee);
                    }
                    privs.addElement(curr_priv);
                }

                // One insert is made per user, covering all that user's rows. The grantee passed
                // is the login from the last row, or the empty string when the user holds no
                // privileges.
                _oracleModel.insertUserPrivileges(
                                           privs,
                                           grantee, _typeMappings, database_id);
                rs.close();
                stmt.close();
            } catch (SQLException e1) {
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e) {
                }
                _writeDebugLog(
                     "EXCEPTION : SybaseSourceModelMap._mapUserPrivileges(): "
                     +
                     UserId + ", " +
                     e1.getMessage());
            } catch (MigrationSQLException e1) {
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e) {
                }
                _writeErrorLog(
                    "EXCEPTION : SybaseSourceModelMap._mapUserPrivileges(): "
                    +
                    procedure_owner + "; " + e1.toString());
            } catch (MigrationStopException e1) {
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e) {
                }
                throw e1;
            }
        }
        _writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.USER_PRIVILEGES_MAPPED));
        // The privilege totals come from the model's counters rather than from counts kept in this
        // method.
        _logService.writeInfoLog(
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_USER_PRIVILEGES_MAPPED)
            +
            _oracleModel.getprivsGranted()
            + ", " + sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_USER_PRIVILEGES_NOT_MAPPED)
            +
            _oracleModel.getprivsNotGranted(), 3, 1, 0,
            Logging.SCHEMA_OBJ_PRIVILEGE, 0);
    }

    /**
     * Add Dependencies.
     */
    private void _addDependencies() throws MigrationStopException {
        _writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_DEPENDENCIES));

        try {
            // Dependencies for the whole project are built in one model call. A failure is logged
            // and the run goes on.
            _oracleModel.addDependencies(_projectId);
            _writeInfoLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.DEPENDENCIES_MAPPED));
        } catch (MigrationSQLException e1) {
            _writeErrorLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.DEPENDENCIES_NOT_MAPPED));
        }
    }

   // Logging service methods
    private void _writeInfoLog(String message) {
        // Every info message uses the same fixed arguments and no schema object.
        _logService.writeInfoLog(
            message, 0, 1, 0,
            Logging.SCHEMA_OBJ_NONE, 0);
    }

    private void _writeErrorLog(
        String message, String objName, int objId) {
        _logService.writeErrorLog(
            message, 1, 0,
            objName, objId);
    }

    private void _writeErrorLog(String message) {
        _logService.writeErrorLog(
            message, 1, 0,
            Logging.SCHEMA_OBJ_NONE, 0);
    }

    /**
     * The mappers send SQLException messages here, while model failures go to the error log.
     */
    private void _writeDebugLog(String message) {
        _logService.writeDebugLog(
            message, 1, 0,
            Logging.SCHEMA_OBJ_NONE, 0);
    }


    // Setting the Resource Strings.
    private static ResourceBundle sResBundle =
          ResourceBundle.getBundle(
              "oracle.mtg.sybase.server.SybaseServerRes");

    /**
     * Supplies the source ODBC data source name stored with each table.
     */
    private SybaseServiceImpl _sybaseService;
    private ServiceAccess _serviceAccess;
    private LoggingImpl _logService = null;
    private OracleModelImpl _oracleModel = null;
    /**
     * -1 until set. Every insert and the final dependency step read it.
     */
    private int _projectId = -1;
    /**
     * Passed unchanged to insertRole and insertUserPrivileges.
     */
    private TypeMappings _typeMappings = new TypeMappings(
	    "V", "U", "P");

}
