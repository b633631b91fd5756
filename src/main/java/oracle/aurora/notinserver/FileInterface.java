/*
 * Implements the compiler's environment over the local file system. It parses command-line
 * arguments into source entities and settings, and looks up classes through a FileFinder on a
 * lazily built ClassPath. Generated files go either under the -d directory or beside their source.
 * The class path string, ClassPath, log and reporter are shared lazy state; changing the class
 * path discards the built ClassPath so that the next lookup rebuilds it. Log output and error
 * reports both go to standard output through one auto-flushing PrintWriter.
 */
package oracle.aurora.notinserver;

import java.io.File;
import java.io.PrintWriter;

import oracle.aurora.compiler.Destination;
import oracle.aurora.compiler.ErrorReporter;
import oracle.aurora.compiler.ExternalEntity;
import oracle.aurora.compiler.QName;

import oracle.aurora.ncomp.java.ClassPath;

/**
 * A variant of the compiler interface that works in file space only.
 */
public class FileInterface implements oracle.aurora.compiler.CompilerInterface {
    
    String classPathString;
    String destDirPrefix;	// destDir + File.separator
    PrintWriter out;
    ClassPath classPath;	// A Sun object
    ErrorReporter errorReporter;

    public FileInterface(String classPathString) {
	setClassPathString(classPathString);
    }

    public void close() {
    }

    ClassPath getClassPath() {
	// Built on first use from classPathString and reused until setClassPathString clears it.
	if ( classPath == null ) {
	    classPath = new ClassPath(classPathString);
	}
	return classPath;
    }

    public oracle.aurora.compiler.Destination 
	getDestination(oracle.aurora.compiler.ExternalEntity source, 
		       oracle.aurora.compiler.QName what, 
		       int kind) 
    {

	String suffix;
	// Kinds 0, 1 and 2 map to .java, .class and .properties; any other kind gets no suffix.
	if ( kind == 0 ) {
	    suffix = ".java";
	} else if ( kind == 1 ) {
	    suffix = ".class";
	} else if ( kind == 2 ) {
	    suffix = ".properties";
	} else {
	    suffix = "";
	}
	return getDestination(source, what, suffix);
    }

    /**
     * If destDirPrefix is set, the file is placed below it along the
     * package path of the class.  Otherwise it is placed in the
     * directory of the source file.
     */
    private oracle.aurora.compiler.Destination getDestination(oracle.aurora.compiler.ExternalEntity source, 
							      oracle.aurora.compiler.QName what, 
							      String suffix)
    {

	String dirPrefix;
	String filePrefix;
	if ( destDirPrefix == null ) {
	    // Uses the directory part of the source path; a source path without a separator gives an
	    // empty directory prefix.
	    dirPrefix = source.getPath();
	    int index = dirPrefix.lastIndexOf(File.separatorChar);
	    if ( index >= 0 ) {
		dirPrefix = dirPrefix.substring(0, index);
	    } else {
		dirPrefix = "";
	    }
	    filePrefix = what.getFlatName();
	} else {
	    dirPrefix = destDirPrefix;
	    // Under -d, the dotted name becomes a package path, so p.q.C gives p/q/C below the
	    // destination directory.
	    filePrefix = what.getName().replace('.', File.separatorChar);
	}
	// Any '|' left in the name becomes '.', in both branches.
	filePrefix = filePrefix.replace('|', '.');
	Destination destination = new FileDestination(new StringBuffer().
	    append(dirPrefix).append(File.separatorChar).
	    append(filePrefix).append(suffix).toString());
	return destination;
    }
    public oracle.aurora.compiler.FinderFactory getFinderFactory() {
	// Each call builds a new FileFinder and MemoizedFinderFactory over the current ClassPath.
	return new oracle.aurora.compiler.MemoizedFinderFactory(new FileFinder(getClassPath()));
    }
    /**
     * Gets and caches a java.io.Writer to write the log on
     */
    public java.io.Writer getLog() {

	if ( out == null ) {
	    out = new java.io.PrintWriter(System.out, true);
	}
	return out;
    }
    /** 
     * Get a SimpleErrorReporter set up to use our log
     */
    public oracle.aurora.compiler.ErrorReporter getReporter() {
	if ( errorReporter == null ) {
	    errorReporter = new oracle.aurora.compiler.SimpleErrorReporter(getLog());
	}
	return errorReporter;
    }
    /**
     * Handle args of the form: -classpath -classpath+ -d xxx.java xxx.sqlj
     * and class names
     */
    public int interpretArg(String[] argv, int argc, java.util.Vector sources)
    {
	// Returns the index of the next unread argument, or -1 when -d names an unusable directory; an
	// unrecognised option starting with '-' consumes nothing, so argc comes back unchanged.
	if ( argc >= argv.length)
	    return argc;
	String arg = argv[argc];
	int remaining = argv.length - argc;
	int consume = 0;
	boolean ok = true;
	// Files ending in .java or .sqlj are taken as sources directly, without any check that they
	// exist.
	if (arg.endsWith(".java") || arg.endsWith(".sqlj")) {
	    sources.addElement(new ExternalSourceFile(arg));
	    consume = 1;
	} else if ( arg.equals("-classpath") && remaining >= 2 ) {
	    setClassPathString(argv[argc+1]);
	    consume = 2;
	} else if ( arg.equals("-classpath+") && remaining >= 2 ) {
	    setClassPathString(classPathString + File.pathSeparator
			       + argv[argc+1]);
	    consume = 2;
	} else if ( arg.equals("-d") && remaining >= 2 ) {
	    ok = setDestDir(argv[argc+1]);
	    consume = 2;
	} else if ( arg.charAt(0) != '-' ) { 
	    arg = arg.replace(File.separatorChar, '.');
	    QName name = new QName(arg);
	    ExternalEntity entity = 
		getFinderFactory().finder(null).
		find(name, 0);
	    if ( entity != null ) {
		sources.addElement(entity);
		consume = 1;
	    } else {
		// When no source is found, the error is reported and nothing is consumed, so argc is
		// returned unchanged.
		report(2, 
		       new StringBuffer().
		       append("could not find source for ").
		       append(name).toString());
	    }
	}
	return ok ? (argc + consume) : -1 ;
    }
    void report(int level, String msg)
    {
	try {
	    // A TooManyErrorsException from the reporter is ignored, so reporting never interrupts
	    // argument handling.
	    getReporter().report(oracle.aurora.compiler.ErrorPosition.none(), 
				 level, msg);
	} catch (oracle.aurora.compiler.TooManyErrorsException e) {
	}
    }
    boolean setClassPathString(String s) {
	// A null argument means the JVM's own java.class.path property.
	if ( s == null ) {
	    s = System.getProperty("java.class.path");
	}
	classPathString = s;
	classPath = null;	// Force rebuild
	return true;
    }
    boolean setDestDir(String s) {
	// Forward slashes are converted and one trailing separator is removed before checking, so out/
	// becomes out.
	s = s.replace('/', File.separatorChar);
	if ( s.endsWith(File.separator) ) {
	    s = s.substring(0, s.length() - 1);
	}
	File destDir = new File(s);
	boolean ok = true;
	try {
	    if ( ! destDir.exists() ) {
		getReporter().report(oracle.aurora.compiler.ErrorPosition.none(), 
				     2, 
				     new StringBuffer().
				     append(s).append(" does not exist").toString());
		ok = false;
	    } else if ( ! destDir.isDirectory() ) {
		getReporter().report(oracle.aurora.compiler.ErrorPosition.none(), 
				     2, 
				     new StringBuffer().
				     append(s).append(" is not a directory").toString());
		ok = false;
	    }
	} catch (oracle.aurora.compiler.TooManyErrorsException e) {
	}
	// The prefix is stored even when the directory check fails, so later destinations still use
	// it.
	destDirPrefix = new StringBuffer().
	    append(s).append(File.separator).toString();
	return ok;
    }
    
}
