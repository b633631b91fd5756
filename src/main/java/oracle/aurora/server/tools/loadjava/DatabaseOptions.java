/*
 * Holds the database connection settings taken from the command line (driver, user, password,
 * database) and opens a JDBC connection from them. parseArgs removes the connection flags from
 * argv, fills in defaults and returns the remaining arguments in their original order. It must run
 * before connect, because connect needs a non-null driver and getConnection needs a non-null user.
 * Connections are returned with autocommit turned off.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;
import java.util.Vector;

import oracle.jdbc.driver.OracleDriver;

public class DatabaseOptions {

	String driver;
	String user;
	String password;
	String database;


	public DatabaseOptions() {
		reset();
	}

  public Connection connect() throws SQLException, ToolsException {
    DriverManager.registerDriver(new OracleDriver());
    Connection conn = null;
    try {
        // The driver is chosen by exact string. Any value other than oci8 or kprb falls through to
        // thin.
        if (driver.equals("oci8")) {
          try {
            // With no database given, the URL becomes jdbc:oracle:oci8:@; the thin branch below
            // gives jdbc:oracle:thin: instead.
            String oci8DB = (database == null ? "@" : "@" + database);
            conn =
              getConnection(
                "jdbc:oracle:oci8:"
                  + oci8DB,
                user,
                password);
            }
            catch (UnsatisfiedLinkError e) {
                Error.OCI8_NOT_INSTALLED(e.getMessage());
            }
          }
        else if (driver.equals("kprb")) {
          String connString = "jdbc:oracle:kprb:@";
          // The kprb URL is opened without the user and password.
          conn = DriverManager.getConnection(connString);
        }
        else {
          String thinDB = (database == null ? "" : "@" + database);
          conn = 
              getConnection(
                  "jdbc:oracle:thin:" 
                  + thinDB,
                user,
                password);
        }
    }   
    catch (SQLException e) {
        Error.SQL_CONNECT_ERROR(e.getMessage(), driver, database);
    }
    catch(Exception e) {
        // catch ClassNotFoundException's etc
        Error.SQL_CONNECT_ERROR(e.toString(), driver, database);
    }
    // Autocommit is turned off so that the caller decides when loaded objects are committed.
    conn.setAutoCommit(false);
    return conn;
	}	  

	void dumpArgs() {
		System.out.println("driver = " + driver);
		System.out.println("user = " + user);
		// The password is masked, and null is printed only when none has been set.
		System.out.println("password = " + (password == null ? null : "****"));
		System.out.println("database = " + database);
	}

	private Connection getConnection(String db, String user, String password)
		throws SQLException {
		Properties up = new Properties();
		up.put("user", user);
		up.put("password", password);
		// A user of SYS or INTERNAL, in any letter case, is logged on with the sysdba role.
		if (user.toUpperCase().equals("SYS") || user.toUpperCase().equals("INTERNAL")) {
		    up.put("internal_logon", "sysdba");
        }
        return DriverManager.getConnection(db, up);
	}

    /**
     * returns true if arg is a DatabaseOptions argument
     * @param arg String
     * @return boolean
     */
    public boolean isParseArg(String arg) {
        // Only the bare flags are recognised here; the @db and -Ppassword forms that parseArgs
        // also accepts return false.
        return (arg.equals("-thin") || arg.equals("-t") ||
                arg.equals("-oci8") || arg.equals("-oci") ||
                arg.equals("-o") ||
                arg.equals("-kprb") ||
                arg.equals("-user") || arg.equals("-u") ||
                arg.equals("-password") || arg.equals("-P") ||
                arg.equals("-database") || arg.equals("-d") ||
                arg.equals("-thin") || 
                arg.equals("-thin"));
    }

	/** parse database options and return non-db args
	  *
	  */
	public String[] parseArgs(String[] argv) throws ToolsException {
		Vector argsLeft = new Vector();
		// Later flags override earlier ones, and any argument that is not a connection option is
		// kept in argsLeft.
		for (int i = 0; i < argv.length; i++) {
			if (argv[i].equals("-thin") || argv[i].equals("-t")) {
				driver = "thin";
			}
			else if (argv[i].equals("-oci8") || argv[i].equals("-o") || argv[i].equals("-oci")) {
				driver = "oci8";
			}
			else if (argv[i].equals("-kprb")) {
				driver = "kprb";
			}
			else if (argv[i].equals("-user") || argv[i].equals("-u")) {
			    // Flags that take a value consume the next argument; if they are the last
			    // argument, the matching Error routine is called.
			    i++;
				if (i == argv.length) {
					Error.MISSING_USER_NAME();
				}
				// The value may be a full connect string. For example, u/p@d sets user u, password
				// p and database d.
				tryFullDBString(argv[i]);
			}
			else if (argv[i].equals("-password") || argv[i].equals("-P")) {
			    i++;
				if (i == argv.length) {
					Error.MISSING_PASSWORD();
				}
				password = argv[i];
			}
			else if (argv[i].equals("-database") || argv[i].equals("-d")) {
			    i++;
				if (i == argv.length) {
					Error.MISSING_DATABASE();
				}
				database = argv[i];
			}
			else if (argv[i].startsWith("@")) {
				// Oracle sqlplus kludge
				// allow @db or -Ppassword@db
				String givenUser = user;
				tryFullDBString(argv[i]);
				// tryFullDBString sets user to the text before the @, which here is empty, so the
				// earlier user is put back.
				user = givenUser;
			}
			else if (argv[i].startsWith("-P")) {
				// Plain "-P" was matched above, so this branch only sees a value attached to the
				// flag. That text is parsed as password@database.
				String givenUser = user;
				// For example, -Ppw@db is parsed as /pw@db, which gives password pw and database
				// db; the empty user it produces is then replaced by the earlier one.
				tryFullDBString("/" + argv[i].substring(2));
				user = givenUser;
			}
			else {
			    argsLeft.addElement(argv[i]);
			}
		}
		// A user with no password gets an empty password, and with no user at all the defaults are
		// SYS and a fixed password.
		if (user != null && password == null) {
			password = ""; 
		} else if (user == null) {
			user = "SYS";
			password = "oracle";
		}
		//Default driver is KPRB if we're running inside the database: set via system property
		if (driver == null)
			driver = (System.getProperty("oracle.jserver.version")==null ? "oci8" : "kprb");
		// convert the vector to a String[]
		String[] result = new String[argsLeft.size()];
		argsLeft.copyInto(result);
		return result;
	}

	/**
	 * Reads bytes from standard input up to a newline, a carriage return or end of input, and
	 * turns each byte into a char, so the input is not decoded.
	 */
	String promptPassword() throws ToolsException {
		StringBuffer buffer = new StringBuffer();
		int c;

		try {
			System.err.print("password: ");
			System.err.flush();

			while (((c = System.in.read()) != -1)
				&& ((c != '\n') && (c != '\r')))
				buffer.append((char) c);
		}
		catch (IOException e) {
			Error.COULD_NOT_READ_PASSWORD(e.toString());
		}
		finally {
			// The newline is printed in finally, so the prompt line is ended even when reading
			// failed.
			System.err.println();
			System.err.flush();
		}
		return buffer.toString();
	}
	void reset() {
		driver = null;
		user = null;
		password = null;
		database = null;
	}
	/**
	 * The password is left out of this text.
	 */
	public String toString() {
		return "{"
			+ "driver=" + driver
			+ ", user=" + user
			+ ", database=" + database
			+ "}";
	}

	/**
	 * Worked example with u/p@d: the slash is at 1 and the @ is at 3, so user is [0,1)=u, password
	 * is [2,3)=p and database is [4,4)... wait, database is [4,5)=d.
	 */
	void tryFullDBString(String dbString) throws ToolsException {
		// try to parse dbString as user/password@database,
		// with or without user/ and @database
		int user_start = 0,
			user_end = 0,
			password_start = 0,
			password_end = 0,
			database_start = 0,
			database_end = 0;

		// find the index of '/' or '@'
		int slash_index = dbString.indexOf("/");
		int at_index = dbString.indexOf("@");

		// if '/' comes after '@', illegal format
		if ((slash_index != -1)
			&& (at_index != -1)
			&& (slash_index > at_index))
			Error.BAD_DATABASE_ARGUMENT(dbString);

		user_start = 0;
		if (slash_index != -1) {
			user_end = slash_index;
		} else if (at_index != -1) {
			user_end = at_index;
		} else {
			user_end = dbString.length();
		}

		if (slash_index != -1) {
			password_start = slash_index + 1;
			if (at_index == -1)
				password_end = dbString.length();
			else
				password_end = at_index;
		}

		if (at_index != -1) {
			database_start = at_index + 1;
			database_end = dbString.length();
		}
		// The user is always overwritten, even with an empty string, while the password and
		// database change only when their separator is present.
		user = dbString.substring(user_start, user_end);
		if (slash_index != -1) {
			password = dbString.substring(password_start, password_end);
		}
		if (at_index != -1) {
			database = dbString.substring(database_start, database_end);
		}
	}
}
