/*
 * Holds the command-line settings of the documentation tool and builds the objects that depend on
 * them. parseCommandLine first reads leading options through parseCommandLineOption, then treats
 * the remaining words as class files or package names, and finally fixes the class path. The
 * shared index field i is the cursor for both passes. The environment and the documentation
 * generator are loaded by reflection from class names that options can change. Class path, class
 * path string, environment and source class list are each computed on first get and then cached.
 * error, usage and exit print messages and end the process with a status taken from reportErrors.
 */
package oracle.aurora.ncomp.javadoc;

import java.io.File;
import java.util.Vector;

import oracle.aurora.ncomp.java.ClassPath;
import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.javac.BatchEnvironment;

public class Configuration implements Constants {
    private String [] argv = null;
    private String program = null;
    private File destDir = null;
    private BatchEnvironment env = null;
    private DocumentationGenerator generator = null;
    private boolean showAuthors = false;
    private boolean showVersion = false;
    private boolean showIndex = true;
    private boolean showTree = true;
    /**
     * Loaded by reflection in findEnvironment; -env replaces it, so it only takes effect if given
     * before the first getEnv call.
     */
    public String envClassName = "oracle.aurora.ncomp.javac.BatchEnvironment";
    private String classPathString = null;
    private ClassPath classPath = null;
    /**
     * OR-ed into the environment's flags only when the environment is created, so changes made
     * after that do not reach it.
     */
    public int flags = 4;
    public Vector packages = new Vector();
    public Vector classes = new Vector();
    /**
     * Prefix of the generator class name; the default gives HTMLDocumentationGenerator in this
     * package.
     */
    public String docType = "HTML";
    private Vector sourceClasses = null;
    /**
     * Cursor into argv shared by parseCommandLineOptions and parseCommandLineArguments: the first
     * leaves it on the first non-option word and the second continues from there.
     */
    protected int i;

    public Configuration(String program, String argv[]) {
        this.program = program;
        this.argv = argv;
    }
    protected ClassPath computeClassPath() {
        // bit 1 is the verbose flag
        if ((flags & 1) != 0) 
            System.out.println("-- classPathString: " + getClassPathString());
        // getClassPath caches the result, so later changes to classPathString do not alter it.
        return new ClassPath(getClassPathString());
    }
    protected String computeClassPathString() { 
        // Used only when no -sourcepath or -classpath option has set classPathString.
        String path =  System.getProperty("java.class.path");
        if (path == null) {
            path = ".";
        }
        return path;
    }
    protected BatchEnvironment computeEnv() {
        // findEnvironment stores into env itself; the returned field is null if loading failed.
        findEnvironment();
        return env;
    }
    protected Vector computeSourceClasses() { 
        // Stores the new empty list as well as returning it, so the field and the getter agree.
        return sourceClasses = new Vector();
    }
    protected void error(String msg) { 
        System.out.println(getProgram() + ": " + msg);
        // An error raised before the environment exists creates it, so the error is counted.
        if (getEnv() != null) {
             env.nerrors++;
        }
    }
    protected void exit() { 
        // The status is 1 when errors were counted or no environment could be loaded, and 0
        // otherwise, even with warnings; System.exit means callers never continue.
        System.exit(reportErrors());
    }
    public void findDocumentationGenerator() { 
        try {
            // Builds the class name from docType, e.g. HTML gives
            // oracle.aurora.ncomp.javadoc.HTMLDocumentationGenerator, creates it with the
            // no-argument constructor and lets init bind it to this configuration.
            setGenerator(((DocumentationGenerator)Class.
                        forName("oracle.aurora.ncomp.javadoc." +
                                docType + "DocumentationGenerator").
                        newInstance()).
                        init(this));
        } catch (Exception e) {
            // Any failure to load, cast or initialise leaves generator at its previous value.
            System.out.println("Cannot generate " + docType + " documentation");
        }
    }
    public void findEnvironment() { 
        if (env == null) {
            try {
                // init receives the cached class path, which is computed here if it does not exist
                // yet.
                env = ((BatchEnvironment)Class.forName(envClassName).newInstance()).init(getClassPath());
            } catch (Exception e) {
                System.out.println("Cannot load environment " + envClassName);
                // env stays null, so later getEnv calls try again, and reportErrors returns 1 if
                // they keep failing.
                return;
            }
            // Runs only when a new environment is created.
            env.flags |= flags;
        }
    }
    public String[] getArgv() { 
        return argv;
    }
    public ClassPath getClassPath() { 
        if (classPath == null) {
            classPath = computeClassPath();
        }
        return classPath;
    }
    public String getClassPathString() { 
        if (classPathString == null) {
            classPathString = computeClassPathString();
        }
        return classPathString;
    }
    public Vector getClasses() { 
        return classes;
    }
    public File getDestDir() { 
        return destDir;
    }
    public BatchEnvironment getEnv() { 
        if (env == null) {
            env = computeEnv();
        }
        return env;
    }
    public DocumentationGenerator getGenerator() { 
        return generator;
    }
    public Vector getPackages() { 
        return packages;
    }
    public String getProgram() { 
        return program;
    }
    public Vector getSourceClasses() { 
        if (sourceClasses == null) {
            sourceClasses = computeSourceClasses();
        }
        return sourceClasses;
    }
    public void parseCommandLine() { 
        // Options must be parsed first, because the argument pass starts at the cursor they leave.
        parseCommandLine_primary();
        parseCommandLine_after();
    }
    protected void parseCommandLineArguments() { 
        while (i < argv.length) {
            // Only a name whose single dot begins .java counts as a class file. Foo.java (length
            // 8, first dot at 3 = 8-5) is a class, while a.b.Foo.java (first dot at 1) becomes a
            // package name.
            if (argv[i].endsWith(".java") &&
                        argv[i].indexOf('.') ==
                        argv[i].length() - 5) {
                classes.addElement(argv[i]);
            } else {
                packages.addElement(argv[i]);
            }
            i++;
        }
    }
    /**
     * Handles argv[i] and returns true if it was a known option; options that take values move i
     * past them, so the caller's i++ lands on the next option.
     */
    protected boolean parseCommandLineOption() {
        if (argv[i].equals("-verbose")) {
            flags |= 1;
        } else if (argv[i].equals("-version")) {
            showVersion(true);
        } else if (argv[i].equals("-author") || argv[i].equals("-authors")) {
            showAuthors(true);
        } else if (argv[i].equals("-sourcepath") ||
                   argv[i].equals("-classpath")) {
            if (i + 1 < argv.length) {
                // Sets only the string; if the class path was already computed, e.g. by an earlier
                // -setenv, the cached ClassPath keeps the old value.
                classPathString = argv[++ i];
            } else {
                error(argv[i] + " requires argument");
                usage();
                exit();
            }
        } else if (argv[i].equals("-env")) {
            if (i + 1 < argv.length) {
                envClassName = argv[++ i];
            } else {
                error(argv[i] + " requires argument");
                usage();
                exit();
            }
        } else if (argv[i].equals("-setenv")) {
            if (i + 2 < argv.length) {
                String env = argv[++ i];
                String value = argv[++ i];
                // getEnv creates the environment now from the class path and envClassName set so
                // far, so -env and -classpath must come before -setenv to take effect.
                getEnv().setValue(env, value);
            } else {
                error(argv[i] + " requires 2 arguments");
                usage();
                exit();
            }
        } else if (argv[i].equals("-doctype")) {
            if (i + 1 < argv.length) {
                docType = argv[++ i];
            } else {
                error("-docType requires argument");
                usage();
                exit();
            }
        } else if (argv[i].equals("-noindex")) {
            showIndex(false);
        } else if (argv[i].equals("-notree")) {
            showTree(false);
        } else if (argv[i].equals("-d")) {
            if (i + 1 < argv.length) {
                setDestDir(new File(argv[++i]));
                // The directory must already exist; on this failure the tool exits without
                // printing usage.
                if (!getDestDir().exists()) {
                    error(getDestDir().getPath() + " does not exist");
                    exit();
                }
            } else {
                error("-d requires argument");
                usage();
                exit();
            }
        } else {
            return false;
        }
        return true;
    }
    protected void parseCommandLineOptions() { 
        for (i = 0; i < argv.length; i++) {
            // Stops at the first word that is not a known option, leaving i on it.
            if (!parseCommandLineOption()) {
                break;
            }
        }
        // An unknown word starting with - ends option parsing and is rejected rather than taken as
        // a package.
        if (i < argv.length && argv[i].startsWith("-")) {
            error("invalid flag: " + argv[i]);
            usage();
            exit();
        }
    }
    protected void parseCommandLine_after() { 
        if (packages.size() == 0 && classes.size() == 0) {
            error("No packages or classes specified.");
            usage();
            exit();
        }
        // Forces the class path to be computed now that all options have been read, and prints it
        // in verbose mode.
        getClassPath();
    }
    protected void parseCommandLine_primary() { 
        parseCommandLineOptions();
        parseCommandLineArguments();
    }
    public int reportErrors() { 
        int status = 0;
        if (getEnv() == null) {
            status = 1;
        } else {
            // Flushes pending messages before the counts are printed.
            getEnv().reportErrorsAndFlush();
            if (getEnv().nerrors > 0) {
                // Prints a summary such as "2 errors, 1 warning"; with no errors and 3 warnings it
                // prints "3 warnings" and the status stays 0.
                System.out.print(getEnv().nerrors);
                if (getEnv().nerrors > 1) {
                    System.out.print(" errors");
                } else {
                    System.out.print(" error");
                }
                if (getEnv().nwarnings > 0) {
                    System.out.print(", " + getEnv().nwarnings);
                    if (getEnv().nwarnings > 1) {
                        System.out.print(" warnings");
                    } else {
                        System.out.print(" warning");
                    }
                }
                System.out.println();
                status = 1;
            } else if (getEnv().nwarnings > 0) {
                System.out.print(getEnv().nwarnings);
                if (getEnv().nwarnings > 1) {
                    System.out.println(" warnings");
                } else {
                    System.out.println(" warning");
                }
            }
            // The counts are reset, so a second call reports only newer messages.
            getEnv().nerrors = 0;
            getEnv().nwarnings = 0;
        }
        return status;
    }
    public void setArgv(String[] argv) { 
        this.argv = argv;
    }
    public void setClasses(Vector classes) { 
        this.classes = classes;
    }
    public void setDestDir(File destDir) { 
        this.destDir = destDir;
    }
    public void setEnv(BatchEnvironment env) {
        this.env = env;
    }
    public void setGenerator(DocumentationGenerator generator) {
        this.generator = generator;
    }
    public void setPackages(Vector packages) {
        this.packages = packages;
    }
    public void setProgram(String program) {
        this.program = program;
    }
    public void setSourceClasses(Vector sourceClasses) {
        this.sourceClasses = sourceClasses;
    }
    public boolean showAuthors() {
        return showAuthors;
    }
    public void showAuthors(boolean showAuthors) {
        this.showAuthors = showAuthors;
    }
    public boolean showIndex() {
        return showIndex;
    }
    public void showIndex(boolean showIndex) {
        this.showIndex = showIndex;
    }
    public boolean showTree() {
        return showTree;
    }
    public void showTree(boolean showTree) {
        this.showTree = showTree;
    }
    public boolean showVersion() {
        return showVersion;
    }
    public void showVersion(boolean showVersion) {
        this.showVersion = showVersion;
    }
    protected void usage() {
        System.out.println("Use: " + getProgram() + " [flags]* [class | package]*");
        System.out.println("\t-version        Include the version field");
        System.out.println("\t-author         Include the author field");
        System.out.println("\t-sourcepath <directories separated by colons>");
        System.out.println("\t                Directories to find class source");
        System.out.println("\t-classpath <directories separated by colons>");
        System.out.println("\t                Synonym for -sourcepath");
        System.out.println("\t-doctype <type> Documentation type to generate");
        System.out.println("\t                <type>=html or mif.  html default");
        System.out.println("\t-noindex        Do not generate index of all methods and fields");
        System.out.println("\t-notree         Do not generate class hierarchy");
        System.out.println("\t-env            Full name of Environment class");
        System.out.println("\t-setenv <var> <val> in current ENV, assign <var> value <val>");
    }
}
