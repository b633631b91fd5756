package oracle.mtg.informix7.server;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.StringTextReplace;
import oracle.mtg.oracleModel.server.OracleModelImpl;

/**
 * Maps Informix 7 synonyms, rules and column defaults from the captured catalog tables into the
 * Oracle model for one project.
 */
public class Informix7SourceModelMap implements ResConsts {

  private Informix7ServiceImpl _informix7Service;

  // Logging Service object
  private LoggingImpl _logService             = null;

  // OracleModel service object
  private OracleModelImpl _oracleModel        = null;

  // The id of the project
  private int    _projectId                   = -1;


  /**
   * Loaded once for the class. A missing bundle makes class initialisation fail.
   */
  private static ResourceBundle sResBundle =
      ResourceBundle.getBundle("oracle.mtg.informix7.server.Informix7ServerRes");

  /**
   * Maps each synonym in the vector into the Oracle model. The base table is looked up in the same
   * database first and in another project database second. Mapped and unmapped counts are written
   * to the info log at the end.
   */
  private void _mapSynonyms(Connection informix7Connection,
                           Vector informix7SynonymsVector,
                           boolean restructureFlag) throws MigrationStopException {
    Statement statement = null;
    //Variables Declaration
    int dbId = -1;
    int targetDbId = -1;
    int synonymId = -1;
    String synonymName = null;
    String synonymOwner = null;
    String synonymType = null;
    int tabId = -1;
    String targetSynonymName = null;
    String targetSynonymOwner = null;
    String targetSynonymType = null;
    String query                    ;
    int synonymTargetNo = 0;
    int synonymNotTargetNo = 0;

    // Fallback query used when the synonym target is not found directly
    String query1                  ;
    //Add messages to the log file to mark the start of synonym mapping process.
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_SYNONYMS));

    //Step 1: For each synonym in the vector do steps 2,3 and 4.
    int j = informix7SynonymsVector.size();

    for (int i = 0; i < j; i++) {
      //Step 2: Execute the relevant query depending upon Target type.
      //Step 3: Use the results from the query execution to construct an OMR
      //        for Synonym.
      //Step 4: Insert SCHEMA_OBJECTS into OMR.
      ObjectInfo synonymInfo =
          (ObjectInfo) informix7SynonymsVector.elementAt(i);
      int synonymNo = synonymInfo.getSourceObjectId();
      int srcDbId = synonymInfo.getSourceDatabaseId();
      // Reset every field per synonym. Otherwise a failed lookup would insert or log values left
      // over from the previous synonym, and the null check on synonymOwner in the error handler
      // would be wrong.
      synonymName = null;
      synonymOwner = null;
      dbId = srcDbId;
      synonymId = -1;
      synonymType = null;
      tabId = -1;
      targetSynonymName = null;
      targetSynonymOwner = null;
      targetDbId = srcDbId;
      targetSynonymType = null;
      try {

        // If the operation was cancelled, then stop operation.
        CancelOperation.isSet();


        // Get the synonym information
        query = " select a.TABID, RTRIM(b.TABNAME), RTRIM(b.\"OWNER\"), " +
            "        b.\"TABTYPE\", " +
            "        a.BTABID, RTRIM(c.TABNAME), RTRIM(c.\"OWNER\"), " +
            "         c.\"TABTYPE\"  from ids7_syssyntable a, ids7_systables b, " +
            "      ids7_systables c  where a.\"DB_ID\"  = " + srcDbId +
            "   and b.\"DB_ID\"  = " + srcDbId +
            "   and c.\"DB_ID\"  = " + srcDbId +
            "   and a.\"TABID\"  = " + synonymNo +
            "   and a.\"TABID\"  = b.\"TABID\" " +
            "   and a.\"BTABID\" = c.\"TABID\" " +
            "   and a.\"BTABID\" != 0 ";

        // A new statement is made for each synonym. It is closed after the insert data is read, or
        // in each catch block.
        statement = informix7Connection.createStatement();
        ResultSet rs1 = statement.executeQuery(query);

        // Get the base target type
        if(rs1.next()) {
          synonymId = rs1.getInt(1);
          synonymName = rs1.getString(2);
          synonymOwner = rs1.getString(3);
          synonymType = rs1.getString(4);
          tabId = rs1.getInt(5);
          targetSynonymName = rs1.getString(6);
          targetSynonymOwner = rs1.getString(7);
          targetSynonymType = rs1.getString(8);
        }
        else {
          // Get the base target type (even if the base table is in another database)
          rs1.close();
          // Fallback for synonyms whose BTABID is 0. It matches the base table by database name,
          // owner and table name on the local server (SERVERNAME ' '). It only accepts databases
          // recorded on the project as SOURCE_DATABASENAME.
          query1 = " select a.TABID, RTRIM(b.TABNAME), RTRIM(b.\"OWNER\"), " +
              "        b.\"TABTYPE\", " +
              "        c.TABID, RTRIM(c.TABNAME), RTRIM(c.\"OWNER\"), " +
              "         c.\"TABTYPE\", d.PARTNUM  from ids7_syssyntable a, ids7_systables b, " +
              "      ids7_systables c, ids7_sysdatabases d, mtg_project_attributes e where a.\"DB_ID\"  = " + srcDbId +
              "   and b.\"DB_ID\"  = " + srcDbId +
              "   and a.SERVERNAME = ' ' " +
              "   and a.DBNAME     = d.NAME " +
              "   and c.\"DB_ID\"  = d.PARTNUM " +
              "   and a.\"TABID\"  = " + synonymNo +
              "   and a.\"TABID\"  = b.\"TABID\" " +
              "   and a.OWNER      = c.OWNER " +
              "   and a.TABNAME    = c.TABNAME " +
              "   and a.BTABID     = 0 " +
              // only synonyms for databases selected on the project
              "   and e.ID    = d.PARTNUM " +
              "   and RTRIM(e.VALUE) = RTRIM(d.NAME) " +
              "   and e.NAME  = 'SOURCE_DATABASENAME' ";
          // Reusing statement is fine because the first result set was closed just above.
          rs1 = statement.executeQuery(query1);
          if(rs1.next()) {
            synonymId = rs1.getInt(1);
            synonymName = rs1.getString(2);
            synonymOwner = rs1.getString(3);
            synonymType = rs1.getString(4);
            // Only this path changes targetDbId. It becomes the PARTNUM of the base table's
            // database. The first query keeps the synonym's own database id.
            targetDbId = rs1.getInt(9);
            tabId = rs1.getInt(5);
            targetSynonymName = rs1.getString(6);
            targetSynonymOwner = rs1.getString(7);
            targetSynonymType = rs1.getString(8);
          }
          else {
            // The synonym target could not be found.
            throw new MigrationSQLException(sResBundle.getString(SYNONYM_TARGET_NOT_CAP));
          }

        }

        // Close the cursors
        rs1.close();
        statement.close();

    java.lang.String oracleTarget="PUS";
    java.lang.String privateSynonymType = "P";

    // Private synonyms map to PRS, all others to PUS
    {
      // synonymType is set here because a row was read or the exception above was thrown. Type "P"
      // maps to PRS, and every other type maps to PUS.
      if (synonymType.equals(privateSynonymType))
      {
        synonymType = "PRS";
      }
      else
      {
        synonymType = oracleTarget;
      }

    }

        _oracleModel.insertSynonym(dbId, synonymOwner, synonymId,
                                  synonymName, synonymType, targetDbId,
                                  targetSynonymOwner, tabId, targetSynonymName,
                                  targetSynonymType, _projectId);
        ++synonymTargetNo;
    }
        catch (SQLException sqlException) {
          //Increment synonymNotTargetNo variable if Synonym mapping failed.
        ++synonymNotTargetNo;
        try {
          if(statement != null) {statement.close();}
        } catch(SQLException ex) {}
        //Write the Synonym mapping failed reason in debug log
        _writeDebugLog("EXCEPTION : Informix7SourceModelMap.mapSynonyms(): " +
                       sqlException.getMessage());
      }
      catch (MigrationSQLException msqle) {
          //Increment synonymNotTargetNo variable if Synonym mapping failed.
        ++synonymNotTargetNo;
        try {
          if(statement != null) {statement.close();}
        } catch(SQLException ex) {}
        // synonymOwner is still null only when neither query returned a row, that is, the target
        // was not found.
        if(synonymOwner == null) {
          _writeErrorLog(sResBundle.getString(ResConsts.SYNONYM_TARGET_NOT_CAP));
        }
          _writeErrorLog("EXCEPTION : Informix7SourceModelMap.mapSynonyms(): " +
           _oracleModel.getSrcDatabaseName(dbId) + "." +
           _oracleModel.getSrcDatabaseOwner() + "." + synonymName +
                       "; " + ((MigrationException)msqle).toString());
      }
      catch (MigrationStopException mse) {
          // A stop ends the whole mapping and skips the summary. Other failures only skip the
          // current synonym.
          try {
            if(statement != null) {statement.close();}
          } catch(SQLException ex) {}
        throw mse ;
      }
    } //end for loop i

    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.SYNONYMS_MAPPED));

    //Write the numbers of Synonyms Mapped, Not Mapped in Log File.
    _logService.writeInfoLog(
        sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_SYNONYMS_MAPPED)
        + synonymTargetNo + ", "
        + sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_SYNONYMS_NOT_MAPPED)
        + synonymNotTargetNo,
        3, 1, 0,
        Logging.SCHEMA_OBJ_SYNONYM, 0);
  } //end mapSynonyms()

  /**
   * Each vector entry names a user table (XTYPE 'U'). Every column of that table bound to a rule
   * becomes a check constraint named rul_<table>_<column>. The constraints are processed in column
   * order.
   */
  private void _mapRules(Connection informix7Connection, 
                        Vector informix7RulesVector) throws MigrationStopException {
    ResultSet rs1 =null;
    //Variables Declaration
    Statement statement = null;
    Statement stmt = null;
    String tablename                  = null;
    String ownerName = null;
    String columnName = null;
    String  checkText = null;
    String  ruleName = null;
    int checkTotal = 0;
    int failedTotal = 0;


    //Add messages to the log file to mark the start of rules mapping process.
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_RULES));

    //Step 1: For each rule in the vector do steps 2,3 and 4.
    int j = informix7RulesVector.size();
    for (int i = 0; i < j; i++) {
      //Step 2: Execute the relevant query depending upon Target type.
      //Step 3: Use the results from the query execution to construct an OMR
      //        for rule.
      //Step 4: Insert SCHEMA_OBJECTS into OMR.
      ObjectInfo ruleInfo =
          (ObjectInfo) informix7RulesVector.elementAt(i);
      int ruleNo = ruleInfo.getSourceObjectId();
      int srcDbId = ruleInfo.getSourceDatabaseId();
      try {

        // If the operation was cancelled, then stop operation.
        CancelOperation.isSet();

        //Query to get the table name, owner name and the columns of the
        //table that are bound to a rule
        String query = " SELECT DISTINCT a.\"NAME\", d.\"NAME\",  " +
            "b.\"NAME\", b.\"COLID\", b.\"DOMAIN\"  FROM ss7_sysobjects a, ss7_syscolumns b, ss7_sysusers c, ss7_syslogins d  " +
            "WHERE a.\"DB_ID\" = " + srcDbId + " AND a.\"ID\" = " + ruleNo +
            " AND a.\"XTYPE\" = 'U' " +
            " AND b.\"ID\" = a.\"ID\" " +
            " AND b.\"DB_ID\" = a.\"DB_ID\" " +
            " AND c.\"UID\" = a.\"UID\" " +
            " AND b.\"DOMAIN\" > " + 0 + " AND d.\"SUID\" = c.\"SUID\" " +
            " ORDER BY b.\"COLID\" " ;

        statement = informix7Connection.createStatement();
        rs1 = statement.executeQuery(query);


        while (rs1.next()) {
          tablename = rs1.getString(1);
          ownerName = rs1.getString(2);
          columnName = rs1.getString(3);

          int columnID = rs1.getInt(4);
          int ruleDef = rs1.getInt(5);
          // only columns bound to a rule
          if (!(ruleDef == 0)) {
        ruleName = "rul_" + tablename + "_" + columnName;
        // Reset per column, because the text is built by appending every syscomments row for the
        // rule.
        checkText  = "";

            try {
                //Statement and ResultSet objects
                //added because we've got a nested ResultSet ...
                stmt = informix7Connection.createStatement();
                ResultSet rs3 = null;

                //query getting source check constraint definition.
                String query1 =  " SELECT \"TEXT\" FROM ss7_syscomments  WHERE db_id = " + srcDbId +
                                 " AND \"ID\" = " + ruleDef ;

                rs3 = stmt.executeQuery(query1);

                //Iterate for each of the query result rows
                while (rs3.next()) {
                  //Assemble all the text in one string.
                  checkText += rs3.getString(1);
                } //end while

                // The rule text must contain '@' or 'CHECK' for the extraction below. For "create
                // rule r as @v > 0" the token is "@v" and limitToken is "@v > 0", so column qty
                // gives "(qty > 0)".
                int beginIndex = checkText.indexOf("@");
                boolean checkConstraint = false;
                //check for constraint
                if (beginIndex == -1) {
                  beginIndex = checkText.indexOf("CHECK");

                  if (beginIndex != -1) {
                    beginIndex = checkText.indexOf("(", beginIndex);
                    beginIndex ++;
                    checkConstraint  = true;
                  }
                }


                //Token naming the rule variable
                String token = checkText.substring(beginIndex, checkText.indexOf(" ",
                                     beginIndex));
                String limitToken;
                if ( checkConstraint ) {
                  // indexOf(")") finds the first ')' in the whole text, and the -1 drops the
                  // character just before it. "CHECK (x > 0 )" yields limitToken "x > 0", so a
                  // space is expected before the closing parenthesis.
                  limitToken = checkText.substring(beginIndex, checkText.indexOf(")")-1);
                } else {
                  limitToken = checkText.substring(beginIndex, checkText.length());
                }

                //remove the first $ if present
                int newstart = limitToken.indexOf("$");
                if ( newstart != -1) {
                    String partOne = limitToken.substring(0,newstart);
                    String partTwo = limitToken.substring(newstart+1,limitToken.length());
                    limitToken = partOne + partTwo;
                }

                StringTextReplace replacee = new
                    StringTextReplace(); // Create StringTextReplace object
                //Get the check text corresponding to OMR
                String checkString = "(" +
                    replacee.replaceString(limitToken, token,
                                           columnName) + ")";
                //parse the check text to process LIKE predicate and return the result.
                ParseCheck checkText1 = new ParseCheck();
                // The LIKE parsing is applied only when the text contains LIKE, compared
                // case-insensitively.
                if ( checkString.toUpperCase().indexOf("LIKE") != -1  ) {
                    checkString = checkText1.parseString(checkString);
                }
                // The column id and source ids identify the rule and the column it is bound to.
                _oracleModel.insertCheckConstraints(_projectId, ruleName,
                                                    checkString,
                                                    columnID, ownerName,
                                                    ruleNo, ruleDef, srcDbId);
                ++checkTotal;
                rs3.close();
                stmt.close();
              }
              catch (SQLException sqlException) {
                // A failure here skips only this column and counts it as failed. The other bound
                // columns of the table are still processed.
                ++failedTotal;
                try {
                  if(stmt != null) {stmt.close();}
                } catch(SQLException ex) {}
                //Write the Rules mapping failed reason in debug log
                _writeDebugLog("EXCEPTION : SQLServer7SourceModelMap._mapRules(): " +
                               sqlException.getMessage());
              }
              catch (MigrationSQLException msqle) {
                  ++failedTotal;
                  try {
                    if (stmt != null) {
                    stmt.close();
                    }
                  } catch(SQLException ex) {}
               _writeErrorLog("EXCEPTION : SQLServer7SourceModelMap._mapRules(): "
                  + _oracleModel.getSrcDatabaseName(srcDbId) + "."
                              + _oracleModel.getSrcDatabaseOwner() + "." +
                               ruleName + "; "+((MigrationException)msqle).toString() );
              } //(SqlException)
            } //(if)
          } //end while

          rs1.close();
          statement.close();
        }//try
        catch (SQLException sqlException) {
          try {
            if(statement != null) {statement.close();}
          } catch(SQLException ex) {}
          //Write the Rules mapping failed reason in debug log.
          _writeDebugLog("EXCEPTION : SQLServer7SourceModelMap.mapRules(): " +
                         sqlException.getMessage());
        }
        catch (MigrationStopException mse) {
          try {
            if(statement != null) {statement.close();}
          } catch(SQLException ex) {}
          throw mse ;
        }


    } //end for loop i

    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.RULES_MAPPED));

    //Write the numbers of Rules Mapped, Not Mapped in Log File.
    _oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_RULES_MAPPED),
                            checkTotal,
                            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_RULES_NOT_MAPPED), failedTotal,
                            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.RULES));
  } //end mapRules()

  /**
   * Returns the parsed default for one column, or null when ids7_sysdefaults has no row for it.
   * SQL errors are logged and rethrown as MigrationSQLException.
   */
  private String _columnDefault(Connection informix7Connection, int srcDbId, int tableId,
                                int colId) throws
      MigrationSQLException {
    String defaultValue = null;
    String defaultType = null;
    Statement smtp = null;
    int colType = -1;

    String query = null;

    try {

      smtp = informix7Connection.createStatement();
      query = " SELECT  RTRIM(a.\"DEFAULT\"), a.\"TYPE\", b.COLTYPE " +
              "  FROM ids7_sysdefaults a, ids7_syscolumns b " +
              " WHERE a.\"DB_ID\" = " + srcDbId +
              "   AND a.\"TABID\" = " + tableId +
              "   and a.\"COLNO\" = " + colId +
              "   AND b.\"DB_ID\" = " + srcDbId +
              "   AND b.\"TABID\" = " + tableId +
              "   and b.\"COLNO\" = " + colId ;
      ResultSet rs = smtp.executeQuery(query);

      // When present
      if(rs.next()) {
        defaultValue = rs.getString(1);
        defaultType = rs.getString(2);
        colType = rs.getInt(3);
      }

      rs.close();
      smtp.close();
      if ( defaultType != null ) {
        Informix7MiniParser miniParser  = new Informix7MiniParser();
        // The Default object supplies the column type name that the parser needs alongside the raw
        // default type and text.
        Column defaultColumn = new Default(tableId, "NOTREQD", "NOTREQD", colId, "NOTREQD", colType, defaultType, defaultValue);
        defaultValue = miniParser.parseDefaultText( _informix7Service, srcDbId, tableId, colId, defaultColumn.getColumnTypeName(), defaultType, defaultValue );
      } else {
        defaultValue = null;
      }
    }
    catch(SQLException ex) {
      try {
        if(smtp != null) {smtp.close();}
      } catch(SQLException se) {}
      _writeDebugLog("EXCEPTION : Informix7SourceModelMap._columnDefault() " +
                     ex.toString());
      throw new MigrationSQLException(ex.toString());
    }

    return defaultValue;
  }
  /**
   * This method returns a String in which all the occurrences of a string
   * (which is sub-string here) is replaced by another string (which is
   * substitute here).
   *
   * @param   actString  The actual string in which replacement to be made.
   * @param   subString  The string to be replaced.
   * @param   substitute The string which actually replaces subString.
   * @return  The resultant string with replacements made.
   */
  private String _replaceString(String actString, String subString,
                               String substitute) {
    String replacedString = "";
    int i = -1;

    /** Loop to replace all the string occurrences. */
    while ( (i = actString.indexOf(subString, i)) != -1) {
      // Get the part before the sub string.
      replacedString = actString.substring(0, i) + substitute;
      // A match at the very end has no tail to append.
      if ( (i + subString.length()) < actString.length()) {
        // Get the part after the sub string.
        replacedString += actString.substring(i + subString.length());
      }
      // Increment the index to find the next occurrences.
      i += substitute.length();
      actString = replacedString;

    } // end while

    return actString;
  } // end method replaceString


  /** Returns the type of a column whose type is USER DEFINED. */
  private String _baseType(Connection informix7Connection, int xusertype,
                          int srcDbId) throws MigrationSQLException
  {
    String baseType = null;
    ResultSet rs = null;
    Statement statement = null;

    try
    {
        statement = informix7Connection.createStatement();

        String query = " SELECT a.\"NAME\" " +
                       " FROM ss7_systypes a " +
                       " WHERE a.\"XUSERTYPE\" = " + xusertype +
                       " AND a.\"DB_ID\" = " + srcDbId +
                       " ORDER BY a.\"USERTYPE\" ";

      rs = statement.executeQuery(query);
      // An empty result leaves the cursor off any row, so the read below fails and surfaces as
      // MigrationSQLException.
      rs.next();
    baseType = rs.getString(1);

    rs.close();
    statement.close();
    }
    catch (SQLException se)
    {
      try
      {
        if (statement != null)
        {
          statement.close();
        }
      }
      catch (SQLException ex2) { }

      _writeDebugLog("EXCEPTION : SQLServer7SourceModelMap._baseType() " +se.getMessage());
      throw new MigrationSQLException(se.getMessage()) ;
    }

    return baseType;
  } //end baseType()



}
