/*
 * Supplies the English text for the logging views as a ListResourceBundle, so
 * ResourceBundle.getString maps a key to its label. Rows keyed by LoggingResConsts fields, which
 * this class inherits by implementing that interface, are looked up by those fields' numeric
 * string values. The other rows use quoted keys and must be requested by that exact text.
 */
package oracle.mtg.migrationServer;

import java.util.ListResourceBundle;

/**
 * This resource bundle contains the strings required for the peices of UI
 * that use this template class.
 */
public class LoggingRes 
    extends ListResourceBundle 
    implements LoggingResConsts {

/**
 * Each row is a key followed by its text, and ListResourceBundle builds its lookup from these
 * pairs; a key absent here makes getString throw MissingResourceException. For example INFO
 * resolves to "4503", so getString("4503") returns "&Informational Messages".
 */
static final Object[][] contents = 
    {
    { NUMBER_ERRORS,                "Number of Errors: " },
    { NUMBER_WARNINGS,              "Number of Warnings: " },
    { INFO,                         "&Informational Messages" },
    { ERROR,                        "&Error Messages" },
    { WARNING,                      "&Warning Messages" },
    { SUMMARY,                      "&Summary Messages" },
    { DEBUG,                        "&Debug Messages" },
    { CAPTURING,                    "Capturing" },
    { CREATING,                     "Creating" },
    { MIGRATING,                    "Migrating" },
    { "Operation_Stopped",          "Last action was cancelled" },
    { "Log_ID",                     "Log ID" },
    { "Time",                       "Time" },
    { "Project_ID",                 "Project ID" },
    { "Message",                    "Message" },
    { "Type",                       "Type" },
    { "Phase",                      "Phase" },
    { "subphase",                   "Subphase" },
    { "Object_ID",                  "Object ID" },
    { "Object_Type",                "Object_Type" },
    { SPCONV,                       "SPCONV" },
    { WARNING_OCCURED_ON_LINE,      "Warning occured on line " },
    { ERROR_OCCURED_ON_LINE,        "Error occured on line " },

    { "SQLServer6",                 "SQLServer6" },
    { "SQLServer7",                 "SQLServer7" },
    { "Sybase",                     "Sybase" },
    { "MySQL",                      "MySQL" },
    { "MSAccess",                   "MSAccess" },
    { "Informix7",                  "Informix7" },
    { "SQLAnywhere",                "SQLAnywhere" },
    { "Dictionary",                 "Dictionary" },
    { "OracleModel",                "OracleModel" },
    { "Logging",                    "Logging" },
    { "LogChange",                  "LogChange" },
    { "Generation",                 "Generation" },
    { "DataMover",                  "DataMover" },
    { "DependencyManager",          "DependencyManager" },
    { "Preference",                 "Preference" },
    { "Project",                    "Project" },

    };

    /**
     * Returns the shared static array itself, which ListResourceBundle reads to fill its lookup
     * table when the bundle is first queried.
     */
    public Object[][] getContents() { return contents; }

}
