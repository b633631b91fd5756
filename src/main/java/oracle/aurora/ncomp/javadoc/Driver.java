/*
 * Runs the documentation tool end to end on top of a Configuration. run parses the command line
 * and loads the environment and the generator. processTasks then parses the named class files,
 * collects the defined source classes and parses each package's source files. After that it hands
 * the packages, the collected classes, the field index and the class tree to the generator, in
 * that order. A read failure is recorded in the environment and parsing goes on. An uncaught Error
 * or Exception records a fatal message and exits, and a normal run also finishes through
 * Configuration.exit.
 */
package oracle.aurora.ncomp.javadoc;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.ClassFile;
import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.BatchEnvironment;
import oracle.aurora.ncomp.javac.SourceClass;

public class Driver implements Constants {
    private Configuration configuration;
    /**
     * Source class definitions gathered by collectDefinitions; this list is kept apart from
     * Configuration's own source class list.
     */
    private Vector sourceClasses;
    public Driver(String program, String[] argv) {
        this(new Configuration(program, argv));
    }
    public Driver(Configuration configuration) {
        this.configuration = configuration;
    }
    protected void collectDefinitions() throws Error, Exception {
        // Runs before the package sources are parsed, so classes from packages are not added here;
        // only definitions that are SourceClass instances are kept.
        Enumeration classes = getEnv().getClasses();
        while (classes.hasMoreElements()) {
            ClassDeclaration decl = (ClassDeclaration)classes.nextElement();
            if (decl.isDefined() &&
                decl.getClassDefinition() instanceof SourceClass) {
                getSourceClasses().
                      addElement(decl.getClassDefinition());
            }
        }
    }
    private Vector computeSourceClasses() { 
        return sourceClasses = new Vector();
    }
    protected void error(String msg) { 
        getConfiguration().error(msg);
    }
    protected void exit() { 
        getConfiguration().exit();
    }
    protected void generateClassTree() { 
        if (getConfiguration().showTree()) {
            System.out.println("Generating tree");
            getGenerator().genClassTree();
        }
    }
    protected void generateDocumentationForPackages() { 
        // The whole list of package names is passed first, then each name is looked up as an
        // Identifier for its own package documentation.
        getGenerator().genPackagesDocumentation(getConfiguration().packages);
        Enumeration en = getConfiguration().packages.elements();
        while (en.hasMoreElements()) {
            Identifier pkg = Identifier.lookup((String)en.nextElement());
            getGenerator().genPackageDocumentation(pkg);
        }
    }
    protected void generateDocumentationForSourceClasses() {
        Enumeration en = getSourceClasses().elements();
        while (en.hasMoreElements()) {
            ClassDefinition c = (ClassDefinition)en.nextElement();
            getGenerator().genClassDocumentation(c, null, null);
        }
    }
    protected void generateIndex() { 
        if (getConfiguration().showIndex()) {
            System.out.println("Generating index");
            getGenerator().genFieldIndex();
        }
    }
    public Configuration getConfiguration() { 
        return configuration;
    }
    public BatchEnvironment getEnv() {
        return getConfiguration().getEnv();
    }
    public DocumentationGenerator getGenerator() { 
        return getConfiguration().getGenerator();
    }
    protected Vector getSourceClasses() { 
        if (sourceClasses == null) {
            sourceClasses = computeSourceClasses();
        }
        return sourceClasses;
    }
    protected void parseClassFiles() throws Error, Exception {
        Enumeration en;
        en = getConfiguration().classes.elements();
        while (en.hasMoreElements()) {
            String classPathName = (String)en.nextElement();
            File classFileName = new File(classPathName);
            try {
                getEnv().parseFile(new ClassFile(classFileName));
            } catch (IOException ee) {
                // A read failure is counted as an environment error, and the loop goes on with the
                // next file.
                getEnv().error(0, "cant.read", classFileName.getPath());
            }
        }
    }
    protected void parsePackageFiles() throws Error, Exception {
        // Remembers declarations already visited across all packages, so the methods of each class
        // are cleared only once.
        Hashtable allClasses = new Hashtable();
        Enumeration en = getConfiguration().packages.elements();
        while (en.hasMoreElements()) {
            Identifier pkgName = Identifier.lookup((String)en.nextElement());
            oracle.aurora.ncomp.java.Package pkg;
            // Source files are found through the configured class path.
            pkg = new oracle.aurora.ncomp.java.Package(getConfiguration().
                        getClassPath(), pkgName);
            System.out.println("Loading source files for " + pkgName);
            Enumeration sourceFiles = pkg.getSourceFiles();
            while (sourceFiles.hasMoreElements()) {
                ClassFile file = (ClassFile)sourceFiles.nextElement();
                try {
                    getEnv().parseFile(file);
                } catch (IOException ee) {
                    getEnv().error(0, "cant.read", file.getPath());
                }
            }
            // Scans every class in the environment, including those from earlier packages and
            // named files, not only this package.
            Enumeration allcl = getEnv().getClasses();
            while (allcl.hasMoreElements()) {
                ClassDeclaration decl = (ClassDeclaration)allcl.nextElement();
                ClassDefinition c = decl.getClassDefinition();
                // clear method values of each class once, the first time it is seen
                if (c != null && allClasses.get(decl) == null) {
                    for (FieldDefinition f = c.getFirstField();
                         f != null;
                         f = f.getNextField()) {
                        if (f.isMethod() && f.getValue() != null) {
                            f.setValue(null);
                        }
                    }
                    allClasses.put(decl, decl);
                }
            }
        }
    }
    /**
     * Order matters: collectDefinitions must follow parseClassFiles to see those classes, and
     * generation needs all parsing finished.
     */
    protected void processTasks() throws Error, Exception {
        parseClassFiles();
        collectDefinitions();
        parsePackageFiles();
        generateDocumentationForPackages();
        generateDocumentationForSourceClasses();
        generateIndex();
        generateClassTree();
    }
    public void run() { 
        long time = System.currentTimeMillis();
        getConfiguration().parseCommandLine();
        // Creates the environment unless -setenv already did, then loads the generator named by
        // -doctype.
        getConfiguration().findEnvironment();
        getConfiguration().findDocumentationGenerator();
        try {
            processTasks();
        } catch (Error e) {
            e.printStackTrace();
            getEnv().error(0, "fatal.error");
            exit();
        } catch (Exception e) {
            e.printStackTrace();
            getEnv().error(0, "fatal.exception");
            exit();
        }
        // The elapsed time covers everything from command-line parsing through generation.
        if (getEnv().verbose()) {
            time = System.currentTimeMillis() - time;
            System.out.println("[done in " + time + "ms]");
        }
        // Exits with the status from reportErrors even when every step succeeded.
        exit();
    }
    public void setConfiguration(Configuration configuration) { 
        this.configuration = configuration;
    }
    protected void setSourceClasses(Vector sourceClasses) {
        this.sourceClasses = sourceClasses;
    }
}
