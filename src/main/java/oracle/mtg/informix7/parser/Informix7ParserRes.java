/*
 * Supplies the English texts that the Informix 7 parser shows as conversion notes, warnings and
 * errors, as a ListResourceBundle that maps each key to one message. Keys are either named
 * constants from ResConsts or literal numeric strings such as "3004". ListResourceBundle requires
 * every key to be a non-null String, and it builds its lookup table from the pairs that
 * getContents returns. ParserOptions loads this bundle by its class name and reads key 3016 from
 * it.
 */
package oracle.mtg.informix7.parser;

import java.util.ListResourceBundle;

/**
 * Implementing ResConsts lets the table use its key constants without qualifying them.
 */
public class Informix7ParserRes extends ListResourceBundle implements ResConsts
{
  /**
   * Each row is a {key, message} pair, and ResourceBundle.getString throws
   * MissingResourceException for a key that is absent. Some entries are fragments such as "Near"
   * and "TO" rather than full sentences. Entry 3016 is a multi-line switch summary that ends in a
   * newline; ParserOptions prints it followed directly by the unrecognised switch letter, so that
   * letter lands on its own line after the summary.
   */
  static final Object[][] contents = {
    {CANNOT_CONVERT     , "Unable to convert function call."},
    {COLLECTION_VAR     , "Converted to Oracle VARRAY. Restrictions apply."},
    {COMPLEX_JOINS      , "Complex OUTER joins are not reliably converted."},
    {"3004" , "CONVERTING."},
    {"3005" , "In converting line."},
    {CONTINUE           , "Statement emulated using GOTO statement and LABEL definition."},
    {CURRENTLY_NOT_SUPPORTED, "Currently not supported."},
    {DDL_MANAGER_USED   , "OMWB_Emulation.DDL_MANAGER procedure used to execute DDL statement."},
    {DDL_MANAGER_OFF    , "DDL_Manager parser option not selected."},
    {"3010" , "Parser failed on a statement, restarting to continue with next statement."},
    {"3011" , "FAIL"},
    {"3012" , "fail on opening filename:"},
    {GLOB_AS_VAR        , "Global Variable definition moved to globalPkg Package."},
    {GLOBAL_TEMP        , "Statement used to populate GLOBAL TEMPORARY TABLE."},
    {INCOMPLETE_EXCEPTIONS, "Emulation of Informix Exceptions incomplete."},

    {"3016", "Invalid switch\n"+
    "You can specify one of the following values only: \n"+
    "-F<Default Return Value> for Function, or, -P for Procedure, or, -B for PowerBuilder\n"+
    "-R for Resultset, or -I for Arguments\n"+
    "-X for No Execption\n"+
    "-D for Debug\n"+
    "-N for No Procedure Name Prefix For Variables\n"+
    "-C for Skip Comments\n"+
    "-A for Use Of Alias Name\n"+
    "-O for Conversion of IN Arguments to IN OUT Arguments\n"+
    "   When 0 (Defaulted), No Conversion will be Done\n"+
    "   When 1, Value Assignment of IN Arguments will Convert the IN Argument to IN OUT\n"+
    "   When 2, Value Assignment of IN Argument will introduce an extra IN OUT Argument with prefix in_\n"+
    "-T no procedurename in temptables \n"+
    "-80 compatability with 8.0.x required \n" +
    "-W more 'Reserved Words' allowed as tables and or column names.\n"},
    {"3017", "is not supported in Oracle."},
    {LOCK_TABLE         , "Please see 'Oracle 8i Server SQL reference' for details of other LOCK options."},
    {MANUAL_CONVERSION_MAY, "Manual conversion may be required."},
    {MANUAL_CONVERSION, "Manual conversion required."},
    {MATCHES           , "Converted to an Oracle LIKE, BETWEEN or IN statement."},
    {"3022", "Milliseconds are not supported by ORACLE."},
    {MIMIC_INFORMIX, "introduced to mimic Informix functionality."},
    {"3024", "Near"},
    {"3025", "New function "},
    {"3026", "Unable to emulate Informix statement functionality."},
    {NO_SUCH_CONSTRUCT  , "No such construct available within Oracle."},
    {"3028", "The converter will not parse this expression correctly."},
    {OOPS, "Oops"},
    {OUTER_JOIN, "OUTER joins may not be reliably converted."},
    {PARSING, "Parsing"},
    {"3032", "Statement passed to DDL file."},
    {POSITIONAL_PARAM  , "Oracle requires Positional parameter notation to precede Named parameter notation."},
    {REFERENCES_BYTE   , "Converted to Oracle BLOB datatype. Restrictions apply."},
    {REFERENCES_TEXT   , "Converted to Oracle CLOB datatype. Restrictions apply."},
    {RETURNING_PARAM   , "Informix RETURNING clause parameters converted to Oracle OUT parameters."},
    {ROLLBACK_SAVEPOINT, "Use 'ROLLBACK WORK TO SAVEPOINT <savepoint_name>' statement for finer Transaction control."},
    {SEARCH_PAT_CONV, "Manual conversion of the search pattern may be required."},
    {"3039", "Select statement is found in the condition expression."},
    {STATEMENT_IGNORED , "Statement ignored."},
    {STATEMENT_NEVER_PARSED, "Statement never passed to DDL_Manager Package."},
    {SAVEPOINT_USED, "Statement converted to use Oracle SAVEPOINT."},
    {SUBQUERY_IF, "Subquery within IF statement emulated by using Boolean variable."},
    {"3044", "Rollback in trigger."},
    {"3045", "TO"},
    {DB_LINKS, "Conversion of remote Database links not supported."},
    {PROC_VAR, "Variable type not supported."},
    {FOR_EXECUTE, "Manual conversion required if the procedure returns more than one value."},
    {"3049"  , "Statement emulated using CURSOR%ROWCOUNT."},
    {"3050", "Statement emulated by using OMWB_emulation.utilities package."},
    {SYSTEM                   , "Emulating Informix SYSTEM statement by using OMWB_emulation.SHELL Procedure."},
    {PARSE_OPTION_OFF         , "Parse option turned off."},
    {"3053", "Add bespoke exception handling code here."},
    {EXCEPTION_HANDLING       , "Use SQLCODE and SQLERRM for error handling."},
    {ALTER_TABLE_MSG          , "Unable to convert ALTER TABLE statement."},
    {RESUME_EMULATION         , "Statement emulated through use of GLOBAL TEMPORARY TABLES."},
    {RESUME_RETURN            , "Collating results for REF CURSOR return."},
    {RESUME_CLEAR             , "Initialising GLOBAL TEMPORARY TABLE used to store Procedures interim results."},
    {RESUME_RETURN_NOPARAM, "Statement returns no values."},
  };//end contents array initialiser

  /**
   * ListResourceBundle calls this when it first needs a message and builds its lookup from the
   * result, so later edits to the array are not seen by a bundle that is already loaded.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself, not a copy, so every instance exposes the same rows.
    return contents;
  }


}
