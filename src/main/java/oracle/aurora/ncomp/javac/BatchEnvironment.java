/*
 * Roots a batch compilation: it maps class names to declarations, creating them on demand, and
 * fills in their definitions on request. loadDefinition tries a class file on the class path, then
 * the running platform's class resource, then a .java file, which it hands to a parser bound to a
 * child Environment. Source files are parsed at most once, because their paths are recorded before
 * parsing. Every diagnostic goes through error, which counts it, applies the warning setting and
 * formats the message from a lazily loaded message table. init must supply the class path before
 * any loading.
 */
package oracle.aurora.ncomp.javac;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.aurora.ncomp.java.*;

/**
 * The top environment of a batch: the class path, the classes by name and their loading (class
 * files through the binary loader, .java files through the parser), settings, and the counting
 * and printing of errors. Flags: 1 verbose, 2 debug, 4 warnings.
 */
public class BatchEnvironment extends Environment {
    /**
     * Starts with only the warning bit set.
     */
    public int flags = 4;
    /**
     * Incremented by error for every non-warning key.
     */
    public int nerrors;
    /**
     * Counts every warning, including those that are not printed.
     */
    public int nwarnings;
    protected ClassPath path;
    protected ClassPath sourcePath;
    protected PrintStream out = System.out;
    /**
     * Maps each Identifier to its single ClassDeclaration.
     */
    private Hashtable classes = new Hashtable();
    /**
     * Holds arbitrary settings, read and written through getValue and setValue.
     */
    private Hashtable values = new Hashtable();
    private ErrorMessages messages;
    /**
     * Paths of the source files already parsed; loadDefinition checks this list so that no file is
     * parsed twice.
     */
    private Vector sourceFiles = new Vector();

    public BatchEnvironment() {
        // The top environment has no enclosing environment and no source.
        super(null, null);
    }

    public BatchEnvironment init(ClassPath path) {
        this.path = path;
        return this;
    }

    public BatchEnvironment init(ClassPath path, ClassPath sourcePath) {
        // The source path is set first, and the other init then sets the class path.
        this.sourcePath = sourcePath;
        return init(path);
    }

    public ClassPath getClassPath() {
        return path;
    }

    public int getFlags() {
        return flags;
    }

    /** Flag bits the binary loader gets; 1 keeps method code. */
    public int loadFileFlags() {
        return 1;
    }

    public ClassDeclaration getClassDeclaration(Identifier nm) {
        // Because declarations are created on demand, asking twice for the same name always
        // returns the same object, even for a name that is never defined.
        ClassDeclaration c = (ClassDeclaration)classes.get(nm);
        if (c == null) {
            c = new ClassDeclaration(nm);
            classes.put(nm, c);
        }
        return c;
    }

    /** The classes known now; loading more while this is walked does not disturb it. */
    public Enumeration getClasses() {
        // A copy is enumerated, so declarations added while walking it do not affect the walk.
        return new Vector(classes.values()).elements();
    }

    public boolean classExists(Identifier nm) {
        ClassDeclaration c = (ClassDeclaration)classes.get(nm);
        if (c != null && c.isDefined()) {
            return true;
        }
        // For example, java.util.Vector is checked as "java/util/Vector.class" on the class path,
        // "java/util/Vector.java" on the source path, and "/java/util/Vector.class" as a platform
        // resource.
        String base = nm.toString().replace('.', '/');
        return (path != null && path.getFile(base + ".class") != null)
            || (sourcePath != null && sourcePath.getFile(base + ".java") != null)
            || Object.class.getResource("/" + base + ".class") != null;
    }

    /** The loader also records each class file's MD5 digest, which translated code carries. */
    public StandardBinaryClassLoader getBinaryClassLoader(Environment env) {
        return new DigestComputingBinaryClassLoader();
    }

    /** Loads a class: its class file if there is one, else its source; status 6 if neither. */
    public void loadDefinition(ClassDeclaration c) {
        // Only declarations with status 0, 1 or 3 are loaded; any other status means the work is
        // already done.
        if (c.getStatus() != 0 && c.getStatus() != 1 && c.getStatus() != 3) {
            return;
        }
        String base = c.getName().toString().replace('.', '/');
        ClassFile file = path != null ? path.getFile(base + ".class") : null;
        // The platform's resource is consulted only when the class path has no class file.
        InputStream platform = file == null ? Object.class.getResourceAsStream("/" + base + ".class") : null;
        // Status 3 never takes the binary branch and always goes on to the source lookup.
        if ((file != null || platform != null) && c.getStatus() != 3) {
            if (file == null) {
                // not on the class path: the running platform's own class
                file = new ClassFile(new java.io.File(base + ".class"));
            }
            try {
                InputStream in = platform != null ? platform : file.getInputStream();
                try {
                    BinaryClass bc = BinaryClass.load(this, in, loadFileFlags());
                    // A class file that declares a different class, such as Foo.class containing
                    // Bar, is reported, and the declaration gets status 6.
                    if (!bc.getName().equals(c.getName())) {
                        error(0, "wrong.class", file.getPath(), c, bc);
                        c.setDefinition(null, 6);
                        return;
                    }
                    // A successfully loaded binary class gets status 2.
                    c.setDefinition(bc, 2);
                    if (verbose()) {
                        output("[loaded " + file.getPath() + "]");
                    }
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                error(0, "io.exception", file.getPath());
                c.setDefinition(null, 6);
            }
            return;
        }
        // The source path is searched first, then the class path.
        ClassFile src = sourcePath != null ? sourcePath.getFile(base + ".java") : null;
        if (src == null && path != null) {
            src = path.getFile(base + ".java");
        }
        // Parsing defines every class in the file, not only c; a file parsed earlier is skipped.
        if (src != null && !sourceFiles.contains(src.getPath())) {
            try {
                parseFile(src);
            } catch (IOException e) {
                error(0, "io.exception", src.getPath());
            }
        }
        // If the parse did not define c, or no source was found, c is marked with status 6 so it
        // is not looked up again.
        if (c.getStatus() == 0 || c.getStatus() == 1 || c.getStatus() == 3) {
            c.setDefinition(null, 6);
        }
    }

    protected BatchParser getParser(ClassFile file, InputStream in) throws IOException {
        // Each file gets its own Environment, a child of this one that carries the file as its
        // source.
        BatchParser p = new PlainBatchParser();
        p.initialize(new Environment(this, file), in);
        return p;
    }

    /** Parses a source file; its classes become defined (status 4). */
    public void parseFile(ClassFile file) throws java.io.FileNotFoundException {
        // The path is recorded before parsing, so a load of another class in the same file,
        // triggered during the parse, does not parse the file again.
        sourceFiles.addElement(file.getPath());
        if (verbose()) {
            output("[parsing " + file.getPath() + "]");
        }
        try {
            InputStream in = file.getInputStream();
            try {
                getParser(file, in).parseFile();
            } finally {
                in.close();
            }
        } catch (java.io.FileNotFoundException e) {
            // A missing file is passed on to the caller; any other I/O failure is reported as an
            // error.
            throw e;
        } catch (IOException e) {
            error(0, "io.exception", file.getPath());
        }
    }

    public Object getValue(Object key) {
        return values.get(key);
    }

    public void setValue(Object key, Object value) {
        values.put(key, value);
    }

    public void output(String msg) {
        out.println(msg);
    }

    /** The message of an error key, with %s replaced by the arguments in order. */
    public String errorString(String err, Object arg1, Object arg2, Object arg3) {
        // The message table is loaded once, on first use.
        if (messages == null) {
            messages = new ErrorMessages();
            messages.load();
        }
        String msg = messages.getProperty("javac.err." + err);
        // An unknown key is printed as the key itself.
        if (msg == null) {
            msg = err;
        }
        Object args[] = { arg1, arg2, arg3 };
        StringBuffer b = new StringBuffer();
        int a = 0;
        // Each "%s" takes the next argument, and i++ skips the 's'. For example, "cannot find %s
        // in %s" with Foo and bar gives "cannot find Foo in bar". A fourth "%s" is left as
        // written.
        for (int i = 0; i < msg.length(); i++) {
            if (msg.startsWith("%s", i) && a < 3) {
                b.append(args[a++]);
                i++;
            } else {
                b.append(msg.charAt(i));
            }
        }
        return b.toString();
    }

    /** Prints "source:line: message"; keys starting "warn." are warnings. */
    public void error(Object source, int where, String err, Object arg1, Object arg2, Object arg3) {
        // A warning is counted before the check, so it is counted even when it is not printed.
        boolean warning = err.startsWith("warn.");
        if (warning) {
            nwarnings++;
            if (!warnings()) {
                return;
            }
        } else {
            nerrors++;
        }
        String src = source instanceof ClassFile ? ((ClassFile)source).getPath()
            : source instanceof ClassDefinition ? String.valueOf(((ClassDefinition)source).getSource())
            : source != null ? source.toString() : "";
        // The line number is in the bits above 18: where = (12 << 18) | 40 prints ":12", and where
        // 0 prints no line.
        String line = where != 0 ? ":" + (where >>> 18) : "";
        // The "source:line: " prefix is left out when there is neither a source nor a line.
        out.println((src.length() > 0 || line.length() > 0 ? src + line + ": " : "")
                    + (warning ? "warning: " : "") + errorString(err, arg1, arg2, arg3));
    }

    public void reportErrorsAndFlush() {
        out.flush();
    }
}
