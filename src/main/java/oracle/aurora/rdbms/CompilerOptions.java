/*
 * Reads, sets and clears compiler options for each compilation unit, stored through a JDBC-backed
 * option table. Each call turns slashes in the unit name into dots and opens a new JdbcOptionTable
 * for that name on the shared connection. It keys the entry by a QName built from the text after
 * the first colon. Option names are looked up in a KnownOptions dictionary, and null or unknown
 * names raise SQLException.
 */
package oracle.aurora.rdbms;

import java.sql.SQLException;
import java.util.Dictionary;

import oracle.aurora.compiler.CompilerConnection;
import oracle.aurora.compiler.Db;
import oracle.aurora.compiler.JdbcOptionTable;
import oracle.aurora.compiler.Option;
import oracle.aurora.compiler.OptionTable;
import oracle.aurora.compiler.QName;
import oracle.aurora.jdkcompiler.KnownOptions;

public class CompilerOptions
{
/**
 * Built on first use by getOption and shared by every later lookup.
 */
private static Dictionary dict;
/**
 * Every table opened by getTable uses this connection; main replaces it with one opened from a
 * URL.
 */
private static CompilerConnection compilerConnection = new CompilerConnection();

/**
 * Return the value of a compilation option <tt>optionName</tt> with respect to a compilation unit <tt>what</tt>.
 */
public static String
get(String what, String optionName) throws SQLException
{
    what = normalize(what);
    return getTable(what).get(mkQName(what), getOption(optionName));
}

private static Option
getOption(String optionName) throws SQLException
{
    if (dict == null) dict = new KnownOptions();
    // Checked after the dictionary exists, so a null name still causes the dictionary to be
    // created before the call fails.
    if (optionName == null) throw new SQLException("null option name is invalid argument");

    Option option = (Option)dict.get(optionName);

    if (option == null) throw new SQLException(optionName+" is not a known compiler option");

    return option;
}
private static OptionTable
getTable(String what) throws SQLException
{
    what = normalize(what);

    OptionTable table =
        new JdbcOptionTable(compilerConnection.getConnection(), what);

    return table;
}

public static void
main(String[] argv)
    {
	    String url = "jdbc:oracle:thin:internal/PASSWORD@localhost:1521:orcl";
	    compilerConnection = new CompilerConnection(url);
	    for (int x = 0; x < argv.length; x++) {
		    // A lone tilde stands for an empty argument on the command line.
		    if (argv[x].equals("~")) argv[x] = "";
		    System.out.print("<"+argv[x]+"> ");
	    }
	    System.out.println();
	    try {
		    if (argv[0].equals("get")) {
			    String value = get(argv[1], argv[2]);
			    Db.output(value);
		    } else if (argv[0].equals("set")) {
			    set(argv[1], argv[2], argv[3]);
		    } else if (argv[0].equals("reset")) {
			    reset(argv[1], argv[2]);
		    }
		    // Commit runs after any command that does not throw, including an unrecognized one
		    // that does nothing.
		    compilerConnection.commit();

	    } catch (SQLException ex) {
		    ex.printStackTrace();
	    }
    }

private static QName
mkQName(String what) {
    String n = what;

    if (what != null) {
	// For example "p:a.b.C" becomes "a.b.C"; with no colon the whole string is kept, and null
	// passes through to QName.
	int x = what.indexOf(':');    //Get rid of any prefix.
	if (x >= 0) {
	    n = what.substring(x+1);
	}
    }

    return new QName(n);
}
private static String
normalize(String what) {
    if (what == null) {
	return null;
    } else {
	return what.replace('/', '.');
    }
}

/**
 * Clears any value that has previously been associated with a compilation option <tt>optionName</tt>,
 * in order to reset this compilation unit to the default setting.
 */
public static void
reset(String what, String optionName) throws SQLException
{
    what = normalize(what);

    getTable(what).reset(mkQName(what), getOption(optionName));
}

/**
 * Set the value of a compilation option <tt>optionName</tt> in some compilation unit <tt>what</tt> to some value <tt>value</tt>.
 */
public static void
set(String what, String optionName, String value) throws SQLException
{
    Option option = getOption(optionName);
    what = normalize(what);

    // The value is checked against the option before the table is touched, so a rejected value
    // writes nothing.
    if (!option.isAllowed(value))
      throw new SQLException(value+" is not a valid value for compiler option '"+optionName+"'");

    getTable(what).set(mkQName(what), getOption(optionName), value);
}

public static void
set(String what, String optionName, boolean value) throws SQLException
{
    what = normalize(what);
    set(what, optionName, value ? "true" : "false");
}
}
