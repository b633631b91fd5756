/*
 * Holds six parser option flags in one static array shared by all callers, indexed by the
 * ParserOptionConstants values; after initialisation each slot is 1 when its option is on, or
 * NOOPTION otherwise. The array is filled either from switches in a local ParserPrefsFile or,
 * through the four-argument initialise, from the IDS7_SYSPARSE_OPTIONS_PREF repository table.
 * getParserOption loads from the file on first use unless an initialise call has already run.
 * Every initialise call resets all slots before reloading them.
 */
package oracle.mtg.informix7.parser;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.ServiceAccess;

/**
 * ParserOptionConstants supplies the unqualified slot indices and NOOPTION; ResConsts is
 * implemented for its message keys.
 */
public class ParserOptions implements ParserOptionConstants, ResConsts
{
  /**
   * Supplies the message printed when the preferences file holds an unknown switch (key 3016).
   */
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.informix7.parser.Informix7ParserRes");

  /**
   * One slot per option, sized by PARSEROPTIONSMAX (6); the slots hold 0 until an initialise call
   * sets them to NOOPTION.
   */
  private static int[] optionArray = new int[PARSEROPTIONSMAX];

  /**
   * Stays true until an initialise overload completes; calling initialisePrefsFile on its own does
   * not clear it.
   */
  private static boolean initialiseArray = true;

  /**
   * Returns the value of the given option, initialising the
   * options from the preferences file on first access.
   */
  public static int getParserOption(int index)
  {
    // On a read before any initialise call, the array is reset and the preferences file is read,
    // so options loaded from the database are only used if the four-argument initialise ran first.
    if (initialiseArray) initialise();
    // index must be from 0 to 5; any other value throws ArrayIndexOutOfBoundsException.
    return optionArray[index];
  }

  public static void initialise()
  {
    // Clearing first means that a switch missing from the file reverts to NOOPTION, even if an
    // earlier load had set it.
    for (int i=0;i<PARSEROPTIONSMAX;i++)
    {
      optionArray[i] =NOOPTION;
    } //endfor
    initialisePrefsFile();
    // Cleared even when the file is missing or unreadable, so a failed read counts as loaded and
    // is not retried.
    initialiseArray = false;
  } //end initialise

  // second version ...from database
  public static void initialise(
    ServiceAccess serviceAccess
  , int sourceDatabaseType
  , int objectTxId
  , int objectType
  )
  {
    for (int i=0;i<PARSEROPTIONSMAX;i++)
    {
      optionArray[i] =NOOPTION;
    } //endfor
    initialiseFromDatabase(
      serviceAccess
    , sourceDatabaseType
    , objectTxId
    , objectType);
    // Cleared even when the lookup failed and was logged; the options then stay NOOPTION and do
    // not fall back to the file.
    initialiseArray = false;
  } //end initialise

  private static void initialiseFromDatabase(
    ServiceAccess serviceAccess
  , int sourceDatabaseType
  , int objectTxId
  , int objectType
  )
  {
    DatabaseAccess da = serviceAccess.getDatabaseAccess();

    Connection con   = null;
    Statement st     = null;
    ResultSet rs     = null;

    // Results
    boolean selResultFound = false;

    // Locals
    String selectBuf1;

    int comments = 0;
    int savepoint_rollback = 0;
    int display_messages = 0;
    int display_warnings = 0;
    int emulate_system = 0;
    int use_ddlmanager = 0;
    int tmpselResultFound = 0;
    int objT;

    //
    // Map objectType to the value stored in the preferences table
    //
    if (objectType == 1) {
        objT = 0;
    } else if (objectType == 2) {
        objT = 1;
    } else {
        objT = 2;
    }

    try
    {
      con = da.getRepositoryConnection();
      st = con.createStatement();

      // First lookup is for the row matching this exact source database, object and mapped type;
      // only the first row of any result is read.
      selectBuf1   = "SELECT \"COMMENTS\", \"SAVEPOINT_ROLLBACK\", "
                   + "\"DISPLAY_MESSAGES\", \"DISPLAY_WARNINGS\", "
                   + "\"EMULATE_SYSTEM\", \"USE_DDLMANAGER\" "
                   + "FROM \"IDS7_SYSPARSE_OPTIONS_PREF\" "
                   + "WHERE \"SOURCE_DB_ID\" = " + Integer.toString(sourceDatabaseType)
                   + " AND \"OBJECT_ID\" = " + Integer.toString(objectTxId)
                   + " AND \"OBJECT_TYPE\" = " + Integer.toString(objT);

      rs = st.executeQuery(selectBuf1);

      if (rs.next())  // record found
      {
        selResultFound = true;
      } else {
        // no record found - try using default for the specified
        // repository DB id but with no specific object id
        // (i.e. object id = 0).
        rs = st.executeQuery("SELECT \"COMMENTS\", \"SAVEPOINT_ROLLBACK\", "
                   + "\"DISPLAY_MESSAGES\", \"DISPLAY_WARNINGS\", "
                   + "\"EMULATE_SYSTEM\", \"USE_DDLMANAGER\" "
                   + "FROM \"IDS7_SYSPARSE_OPTIONS_PREF\" "
                   + "WHERE \"SOURCE_DB_ID\" = " + Integer.toString(sourceDatabaseType)
                   + " AND \"OBJECT_ID\" = 0 AND \"OBJECT_TYPE\" = " + Integer.toString(objT));
        // Second lookup uses object id 0 as the default for this database and type. Running a new
        // query on the same Statement closes the previous ResultSet, as JDBC specifies.
        if (rs.next())
        {
          selResultFound = true;
        } else {
          // no record found still - perform lookup for the system default
          String sqlStr4Sysdef = "SELECT \"COMMENTS\","
            + " \"SAVEPOINT_ROLLBACK\","
            + " \"DISPLAY_MESSAGES\","
            + " \"DISPLAY_WARNINGS\","
            + " \"EMULATE_SYSTEM\","
            + " \"USE_DDLMANAGER\" FROM \"IDS7_SYSPARSE_OPTIONS_PREF\""
            + " WHERE \"OBJECT_TYPE\" IS NULL";
          // Last fallback is a row whose OBJECT_TYPE is NULL, whatever its source database or
          // object.
          rs = st.executeQuery(sqlStr4Sysdef);

          if (rs.next())
          {
            selResultFound = true;
          } else {
            selResultFound = false;
          }  //endif
      } //endif
    } //endif
      //
      //continue if any result is found above ...
      //
      if ( selResultFound )
      {
        // Columns are read by position in SELECT order; SQL NULL reads as 0 and so later maps to
        // NOOPTION.
        comments = rs.getInt(1);
        savepoint_rollback = rs.getInt(2);
        display_messages = rs.getInt(3);
        display_warnings = rs.getInt(4);
        emulate_system = rs.getInt(5);
        use_ddlmanager = rs.getInt(6);

        // Set only after all six reads succeed, so a failure part way through leaves every slot at
        // NOOPTION.
        tmpselResultFound = 1;

      } // endif result found
    }
    catch(SQLException sqle)
    {
      // Errors are logged, not rethrown; the caller gets no signal and the options stay NOOPTION.
      serviceAccess.getLoggingService().writeParserErrorLog(
        "Exception: ParserOptions.initialiseFromDatabase():" +
        sqle.toString(),
        1,
        0,
        objectType,
        sourceDatabaseType,
        objectTxId,
        LoggingImpl.NO_CONTEXT_DATA);
    }
    catch(MigrationSQLException mse)
    {
      serviceAccess.getLoggingService().writeParserErrorLog(
        "Exception: ParserOptions.initialiseFromDatabase():" +
        mse.toString(),
        1,
        0,
        objectType,
        sourceDatabaseType,
        objectTxId,
        LoggingImpl.NO_CONTEXT_DATA);
    }
    // Runs after both success and a logged failure; closing the Statement also closes its open
    // ResultSet, and close errors are ignored.
    try{
      if (st != null)
        st.close();  // disconnect and cleanup system resources
    } catch (SQLException sqle){}

    // The connection is handed back on every path, including when getRepositoryConnection failed
    // and con is still null.
    da.releaseRepositoryConnection(con);

    // Only a stored value of 1 turns an option on; any other value, such as 0 or 2, gives
    // NOOPTION. Slots 0 to 5 match NOCOMMENTS, SAVEPOINTROLLBACK, DISPLAYMESSAGES,
    // DISPLAYWARNINGS, EMULATESYSTEM and USEDDLMANAGER, in the same order as the selected columns.
    if (tmpselResultFound == 1)
    {
      // take the comments option:
      optionArray[0] =(comments == 1) ? 1 : NOOPTION;
      // take the savepoint_rollback option:
      optionArray[1] =(savepoint_rollback == 1) ? 1 : NOOPTION;
      // take the display_messages option
      optionArray[2] =(display_messages == 1) ? 1 : NOOPTION;
      // take the display_warnings option:
      optionArray[3] =(display_warnings == 1) ? 1 : NOOPTION;
      // take the emulate_system option:
      optionArray[4] =(emulate_system == 1) ? 1 : NOOPTION;
      // take the use_ddlmanager option:
      optionArray[5] =(use_ddlmanager == 1) ? 1 : NOOPTION;
    }

  }

  /**
   * Reads tokens from ParserPrefsFile, a path resolved against the working directory, and only
   * ever sets slots to 1. It never resets the array or clears initialiseArray, so a direct call is
   * replaced by a fresh load on the next getParserOption. A missing or unreadable file is ignored
   * silently.
   */
  public static void initialisePrefsFile()
  {
      DataInputStream prefs = null;
      char ch = 0;
      boolean done = false;
      StringBuffer token2 = new StringBuffer();

    try
    {
        prefs = new DataInputStream(new FileInputStream("ParserPrefsFile"));

        while (done==false) {
            token2.setLength(0);

            try { // Go past the ' 's and newlines
                while (true) {
                    // Each byte becomes one char, and only space, LF and CR separate tokens, so a
                    // tab becomes part of a token.
                    ch = (char) prefs.readByte();
                    if (!(ch == ' ' || ch=='\n' || ch=='\r')) break;
                }

                // The first non-separator byte starts the token; reaching EOF while skipping
                // separators ends the loop through the outer catch.
                token2.append(ch);

                try { // Read the token
                    while (true) {
                        ch = (char)  prefs.readByte();

                        if (ch == ' ' || ch=='\n' || ch=='\r') break;
                        token2.append(ch);
                    }
                }
                catch (EOFException ex) {
                    // A final token with no trailing separator is still applied below, because EOF
                    // here only sets done.
                    done = true;
                }


                if (!token2.toString().equals("")) {
                    // Only tokens that start with '-' and have at least two chars count. The
                    // second char selects the option and the rest is ignored, so -Cxyz acts like
                    // -C, while a bare word or a lone - is skipped silently.
                    if (token2.charAt(0) == '-' && token2.length()>1) {
                      switch (token2.charAt(1)) {
                      case 'C' :
                          // SAVEPOINTROLLBACK is used here only for its value 1, the same 'on'
                          // value that the database path stores.
                          optionArray[NOCOMMENTS]         = SAVEPOINTROLLBACK;
                          break;
                      case 'M' :
                          optionArray[DISPLAYMESSAGES]    = SAVEPOINTROLLBACK;
                          break;
                      case 'W' :
                          optionArray[DISPLAYWARNINGS]    = SAVEPOINTROLLBACK;
                          break;
                      case 'S' :
                          optionArray[EMULATESYSTEM]      = SAVEPOINTROLLBACK;
                          break;
                      case 'R' :
                          optionArray[SAVEPOINTROLLBACK]  = SAVEPOINTROLLBACK;
                          break;
                      case 'D' :
                          optionArray[USEDDLMANAGER]      = SAVEPOINTROLLBACK;
                          break;
                      default:
                          // An unknown letter prints message 3016 followed by that letter; for
                          // example, -Z prints the summary and then Z, and reading continues with
                          // the next token.
                          LogWrapper.errOut(res.getString("3016")+token2.charAt(1));
                      } // endswitch(token)
                    } // endif(token)
                } //endif

                token2.setLength(0);
            }
            catch (EOFException ex) {
                done = true;
            }
        } // endwhile
    } // endtry
    catch (FileNotFoundException ex1)
    {} // endcatch
    catch (IOException ex2)
    {} // endcatch
  } //end initialisePrefsFile
}
