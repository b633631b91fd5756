/*
 * Supplies the tools' texts through the standard ResourceBundle lookup: getString with a key from
 * the table returns its text, and a key that is not there raises MissingResourceException. A
 * caller formats the text with MessageFormat, so element n of its argument array replaces {n}.
 * Texts with no placeholders, such as the usage and help texts, can be printed as they are.
 */
package oracle.aurora.server.tools.loadjava;

import java.util.ListResourceBundle;

/**
 * Messages, usage and help texts of loadjava and dropjava, by the keys of
 * Error. Texts are MessageFormat patterns ({0} ... are the arguments).
 */
public class Errors extends ListResourceBundle {

  /**
   * A compile-time constant, so both help texts that include it are joined when the class is
   * compiled; a change to it appears in both texts.
   */
  static final String CONNECT =
    "  -thin | -oci8 | -kprb            driver to use (default -oci8)\n" +
    "  -user | -u user[/password][@database]\n" +
    "  -password | -P password\n" +
    "  -database | -d database          thin: host:port:sid, oci8: a net alias\n";

  /**
   * Each row is a key followed by its text, and keys must match the caller's spelling exactly.
   * Because the texts are MessageFormat patterns, a single quote starts a quoted part, so a
   * literal apostrophe must be written as two; the double quotes used here need nothing.
   * Placeholders need not come in argument order: SQL_CONNECT_ERROR with arguments ("refused",
   * "thin", "h:1521:s") gives "Error while connecting with thin driver to h:1521:s: refused".
   */
  static final Object[][] contents = {
    { "BAD_DATABASE_ARGUMENT", "Bad database argument: {0} (expected user/password@database)" },
    { "BAD_OCI_DATABASE", "Bad database name for the oci8 driver: {0}" },
    { "BAD_THIN_DATABASE", "Bad database name for the thin driver: {0} (expected host:port:sid)" },
    { "COULD_NOT_READ_PASSWORD", "Could not read the password: {0}" },
    { "DEPLOY_EJB_HELP", "deployejb: deploys an EJB jar into the database." },
    { "DEPLOY_EJB_USAGE", "usage: deployejb -user user -password password -database database jarfile" },
    { "DROP_JAVA_USAGE",
      "usage: dropjava [options] file.java|file.class|file.jar|file.zip|file.sqlj|resource|name ...\n" +
      "Use dropjava -help for the options." },
    { "DROP_JAVA_HELP",
      "drops the Java sources, classes and resources that loadjava loaded.\n" +
      "usage: dropjava [options] file.java|file.class|file.jar|file.zip|file.sqlj|resource|name ...\n" +
      CONNECT +
      "  -schema schema                   schema to drop the objects from\n" +
      "  -synonym | -s                    also drop the public synonyms\n" +
      "  -verbose | -v                    print what is done\n" +
      "  -encoding | -e encoding          encoding of the source files\n" +
      "  -recursivejars, -jarasresource, -noserverside, -nousage, -time, -debug,\n" +
      "  -localpathprefix prefix, -tableschema schema" },
    { "LOAD_JAVA_USAGE",
      "usage: loadjava [options] file.java|file.class|file.jar|file.zip|file.sqlj|resource ...\n" +
      "Use loadjava -help for the options." },
    { "LOAD_JAVA_HELP",
      "loads Java sources, classes and resources into a database schema.\n" +
      "usage: loadjava [options] file.java|file.class|file.jar|file.zip|file.sqlj|resource ...\n" +
      CONNECT +
      "  -resolve | -r                    resolve the classes after loading all of them\n" +
      "  -andresolve | -a                 resolve each class as it is loaded\n" +
      "  -resolver | -R spec              resolver spec, e.g. \"((* SCOTT) (* PUBLIC))\"\n" +
      "  -grant | -g user,...             grant execute on the loaded objects\n" +
      "  -schema schema                   schema to load into\n" +
      "  -synonym | -s                    create public synonyms for the classes\n" +
      "  -force | -f                      load even unchanged files\n" +
      "  -encoding | -e encoding          encoding of the source files\n" +
      "  -verbose | -v, -debug, -time, -stdout, -fileout file   logging\n" +
      "  -definer, -nodefiner, -order, -noverify, -nowarn, -nousage, -noserverside,\n" +
      "  -unresolvedok, -recursivejars, -jarasresource, -resolveonly, -noschema, -nogrant,\n" +
      "  -nosynonym, -compat817, -oracleresolver, -dresolver, -btl file,\n" +
      "  -localpathprefix prefix, -tableschema schema" },
    { "MISSING_DATABASE", "No database given: use -database or user/password@database" },
    { "MISSING_PASSWORD", "No password given: use -password or user/password" },
    { "MISSING_USER_NAME", "No user given: use -user" },
    { "OCI8_NOT_INSTALLED", "The oci8 driver is not installed ({0}); use -thin" },
    { "PUBLISH_IOR_HELP", "publishior: publishes an object reference in the database." },
    { "PUBLISH_IOR_USAGE", "usage: publishior -user user -password password -database database name ior" },
    { "SQL_CONNECT_ERROR", "Error while connecting with {1} driver to {2}: {0}" },
    { "SQL_ERROR", "SQL error: {0}" },
  };

  /**
   * ListResourceBundle answers its key lookups from the pairs in this array.
   */
  protected Object[][] getContents() {
    return contents;
  }
}
