/*
 * Carries the missing class's identifier in a public field, and its text also becomes the
 * exception message.
 */
package oracle.aurora.ncomp.java;

/** A class was named that cannot be found. */
public class ClassNotFound extends Exception {
    public Identifier name;

    public ClassNotFound(Identifier name) {
        super(name.toString());
        this.name = name;
    }
}
