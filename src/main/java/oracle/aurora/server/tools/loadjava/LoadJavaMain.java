package oracle.aurora.server.tools.loadjava;

import java.util.StringTokenizer;
import java.util.Vector;

/** The main entry point for LoadJava when used from the command line or
    within the Java server virtual machine. */

public class LoadJavaMain {
    
    /** Success flag is <CODE>true</CODE> if there were no errors in the loadjava 
	process */
    private boolean successFlag = true;
    
    private Exception exitException;
    
    public DatabaseOptions database;

    /** Entry point from the command line. */
    public static void main(String[] args) {
	LoadJavaMain m = new LoadJavaMain();
	m.run(args);
	// The exit status is 1 on failure. On success main simply returns.
	if (!m.success()) System.exit(1);
    }

    /**
     * This only parses and queues file names, and nothing loads until process() is called on the
     * result. Null and empty arguments are skipped here, while command() counts empty ones as
     * usage errors.
     */
    public LoadJava parseArgs(String[] argv) throws ToolsException {
	LoadJava lj = new LoadJava();
	String[] unrecognized = lj.parseArgs(argv);
	for (int xUnrec = 0; xUnrec < unrecognized.length; xUnrec++) 
	{
	    String opt = unrecognized[xUnrec];
	    if (opt == null || opt.length() == 0) {
		continue; // ignore empty arguments
	    } else if (opt.charAt(0) == '-') {
		lj.err("unrecognized option" + opt);
	    } else {
		lj.addFileName(opt);
	    }
	}
	return lj;
	    
    }

    void run(String[] argv) {
	LoadJava lj = new LoadJava();
	// A ToolsException and a ToolsError both print a message and clear successFlag. With -debug
	// the chained exception's trace is printed too. Other runtime exceptions propagate.
	try {
	    lj.command(argv);
	} catch (ToolsException ex) {
	    System.err.println("exiting  : " + ex.getMessage());
	    if (lj.getOpts().getBoolean("-debug")
		&& ex.getChain() != null)
	    {
		ex.getChain().printStackTrace(System.err);
	    }
	    successFlag = false;
	} catch (ToolsError ex) {
	    System.err.println("exiting  : " + ex.getMessage());
	    successFlag = false;
	}
    }

    /** Called by server side code to invoke loadjava with the
	arguments given as one string. */
    public static void serverMain(String args) {
	serverMain(args, null);
    }

    /** Called by server side code to invoke loadjava with the
	arguments given as one string and an optional resolver. */
    public static void serverMain(String args, String resolver) {
	LoadJavaMain m = new LoadJavaMain();
	String[] argv = m.tokenize(args, resolver);
	m.run(argv);
    }

    boolean success() {
	return successFlag;
    }

    /**
     * -kprb always comes first. Next comes -localpathprefix with the oracle_home property when it
     * is set, then -resolver, then the caller's arguments split on whitespace; quotes are not
     * honoured. For example, "-v a.jar" with no property and no resolver gives [-kprb, -v, a.jar].
     */
    String[] tokenize(String args, String resolver) {
	Vector argv = new Vector();
	
	String localPathPrefix = System.getProperty("oracle.aurora.rdbms.oracle_home");
	argv.addElement("-kprb"); 
	
	if (localPathPrefix != null) {
	    argv.addElement("-localpathprefix");
	    argv.addElement(localPathPrefix);
	}

	// The resolver value is included only if the resolver argument
	// is not null.
	if (resolver != null) {
	    argv.addElement("-resolver");
	    argv.addElement(resolver);
	}
	
	StringTokenizer tokens = new StringTokenizer(args);
	while (tokens.hasMoreTokens()) {
	    String t = tokens.nextToken();
	    argv.addElement(t);
	}
	  
	// copy elements of the Vector to the array
	String[] arga = new String[argv.size()];
	argv.copyInto(arga);
	return arga;
    }
}
