/*
 * Default English message table for the bundle base name oracle.jsp.tools.LocalStrings, which
 * JspcWebApp and JspcWebAppWrapper load with ResourceBundle.getBundle and read by key. Entries
 * that hold {0} or {1} are MessageFormat patterns filled with a file name or a status. Entries
 * without placeholders are prefixes or suffixes that callers join to a value with plain string
 * concatenation.
 */
package oracle.jsp.tools;

import java.util.ListResourceBundle;

/**
 * Keys must match the strings passed to getString exactly; a key missing here and from any parent
 * bundle makes getString throw MissingResourceException. Patterns used with MessageFormat treat a
 * single quote or a brace as format syntax, so such characters added to those entries need
 * quoting. For example, error_translating formatted with "a/b/Page.java" and Integer -5 gives
 * "Error translating a/b/Page.java: Error -5", and no_file with a message "x" gives "File not
 * found: x".
 */
public class LocalStrings extends ListResourceBundle
{
  /**
   * default messages
   */
  static final Object[][] contents = new Object[][] 
  {
    { "javac_msg",                      "Compiling Java file: {0}" },
    { "schema",                         "schema where to load translated code" },
    { "sqlj_msg",                       "SQLJ: Processing file: {0}" },
    {"loadjava_exception",              "LoadJava exception:" },
    { "extend",                         "class extended" },
    { "file_path",                      "File path is: {0} " },
    { "file_io_err",                    "I/O error for file {0}:" },
    { "not_consistent_encoding",        "Not all jsp files are in the same encoding scheme." },
    { "options",                        "where <options> includes: " },
    { "no_file",                        "File not found: {0}" },
    { "print_version",                  "Oracle JSP Translator Release:" },
    { "create_dir",                     "Creating directory: {0}" },
    { "app_root_undefined",   "When jsp files are specified in absolute path, appRoot must be specified." },
    { "no_res_provider",                "Unable to create resource provider" , },
    { "publishing",                     "Now publishing ..." },
    { "bad_option",                     "Error: Unknown option: {0}" },
    { "print_desc" ,                    "Publishes a JSP by name in the context:" }, 
    { "option_error",                   "Error processing option:" },
    { "print_usage",                    "print this usage information" },
    { "error",                          "Error:" },
    { "file_msg",                       "Translating file: {0} " },
    { "implement",                      "interface implemented" },
    { "publish_param",                  "Publish parameters:" },
    { "encoding",                       "encoding of source files" },
    { "approot",                        "path to prepend to application relative files in include directives" },
    { "package",                        "package name for generated JSP page" },
   { "print_unpublish_desc" ,           "Remove the JSP from the NameSpace:" },
    { "nothing_to_unpublish",           "Nothing to unpublish" },
   { "parse_error" ,                    "Parse error in {0}:" },
   { "bad_approot_notexist",            "Invalid application root: {0} does not exist!" },
    { "classpath",                      "extra classpath for javac" },      
    { "usage",                          "Usage:" },
    { "no_outdir",                      "Could not create output directory: {0}" },
    { "version",                        "Oracle JSP Version number" },
    { "invalid_resolver",               "Invalid resolver:" },
    { "no_classloader",                 "No classloader for schema:" },
    { "bad_approot_notdir",             "Invalid application root: {0} is not a directory!" },
    { "unpublish_error",                "Error in unpublishing JSP:" },
    { "verbose",                        "print translation steps" },
    { "nothing_to_translate",           "Nothing to translate." },
    { "publish_succeeded",              "Publish succeeded." },
    { "src_directory",                  "where to generate Java or SQLJ source files" },
    { "context",                        "web domain context for published servlet" },
    { "hotload",                        "hotload the static text in JSP into aurora vm" },
    { "directory",                      "where to place generated binaries" },
    { "invalid_schema",                 "Invalid schema:" },
    { "jsp_translate",                  "{0} JSP files translated successfully." },
    { "db_conn_error",                   "Error in database connection:" },
    { "stateless",                      "mark JSP as stateless for mod8i optimization" }, 
    { "sqlj_option",                    "specify SQLJ option" },
   { "help",                      "Type \"ojspc -help\" for available options" },
    { "calling_loadjava_file",          "Calling LoadJava to load file:  " },
    { "many_globals",           "Error: Only one globals.jsa per translation!" },
    { "nocompile",              "do not compile the generated Java source" },
    { "servletname",                    "name of JSP servlet under named_servlets " },
    { "debug",                          "generate line map for debugging" },
    { "bad_opt_list",                   "Invalid or incomplete options list" },
    { "cannot_find_jsp_b",              "in schema " },
    { "cannot_find_jsp_a",              "Cannot find JSP resource: " },
    { "no_jspfiles",                    "No jsp files found!" },
    { "virtualpath",                    "virtual path for published servlet" },
    { "calling_loadjava",            "Calling LoadJava to compile and resolve ..." },
    { "bad_outdir",                     "Invalid output location: {0} is not a directory!" },
    { "unpublish_param" ,               "Unpublish parameters:"},
    { "hotloaded" ,                   "has been hotloaded."},
    { "publish_error" ,                 "Error in publishing servlet:"},
    { "extres" ,                        "generate external resource files for static texts"},
    {"no_sqlj",                         "SQLJ translator class not found:" },
    { "bad_file",                       "Invalid input file \"{0}\": cannot read or does not exist!" },
    { "multiple_encoding",              "Duplicate page charset directives in {0}." },
    { "start_translation",              "Starting translation on {0}" },
    { "error_translating",              "Error translating {0}: Error {1}" },
    { "done_translating",               "Done translating on {0}" },
    { "null_resource",                  "Invalid path or null resource encountered" },
    { "resource_not_found",             "Cannot locate resource {0}" }
  };

  /**
   * Gets the contents
   */
  public Object[][] getContents()
  {
    // Returns the static table itself, not a copy; ListResourceBundle reads it when the bundle
    // first needs its key map, and each row must be a two-element pair with a String key. Prefix
    // entries such as no_classloader end without a space, so JspcWebApp joins them straight to the
    // value, e.g. "No classloader for schema:APP".
    return contents;
  }
}
