/*
 * Lists a package's source and class files by turning its dotted name into a directory path and
 * asking the class path for files with each suffix.
 */
package oracle.aurora.ncomp.java;

import java.util.Enumeration;

/** A package found on a class path: its source and class files. */
public class Package {
    private ClassPath path;
    private Identifier name;

    public Package(ClassPath path, Identifier name) {
        this.path = path;
        this.name = name;
    }

    private String dir() {
        // For example java.lang becomes java/lang.
        return name.toString().replace('.', '/');
    }

    public Enumeration getSourceFiles() {
        return path.getFiles(dir(), ".java").elements();
    }

    public Enumeration getBinaryFiles() {
        return path.getFiles(dir(), ".class").elements();
    }

    public String toString() {
        return "package " + name;
    }
}
