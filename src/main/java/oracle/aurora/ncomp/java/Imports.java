/*
 * Turns a simple class name into a full one: an explicitly imported class wins, otherwise every
 * on-demand package is tried and exactly one may hold the class.
 */
package oracle.aurora.ncomp.java;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The imports of a compilation unit: single classes by simple name and packages imported on
 * demand. java.lang is always imported.
 */
public class Imports implements Constants {
    private Hashtable classes = new Hashtable();
    private Vector packages = new Vector();

    public Imports() {
        addPackage(idJavaLang);
    }

    public void addClass(Identifier name) {
        classes.put(name.getName(), name);
    }

    public void addPackage(Identifier name) {
        // Duplicates are dropped so each package is searched once.
        if (!packages.contains(name)) {
            packages.addElement(name);
        }
    }

    public Vector getPackages() {
        return packages;
    }

    /** The full name of a class name as written; names with a qualifier are kept. */
    public Identifier resolve(Environment env, Identifier name) throws ClassNotFound {
        if (name.isQualified()) {
            return name;
        }
        Identifier c = (Identifier)classes.get(name);
        if (c != null) {
            return c;
        }
        Identifier found = null;
        for (int i = 0; i < packages.size(); i++) {
            Identifier full = Identifier.lookup((Identifier)packages.elementAt(i), name);
            if (env.classExists(full)) {
                // Two different packages holding the name throw AmbiguousClass; finding the same
                // full name again is not treated as ambiguous.
                if (found != null && found != full) {
                    throw new AmbiguousClass(found, full);
                }
                found = full;
            }
        }
        if (found == null) {
            // No package has the class, so ClassNotFound carries the simple name.
            throw new ClassNotFound(name);
        }
        return found;
    }
}
