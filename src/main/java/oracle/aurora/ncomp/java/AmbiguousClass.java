/*
 * Reports the clash as a ClassNotFound under name1.getName(), and keeps both identifiers in public
 * fields.
 */
package oracle.aurora.ncomp.java;

/** A simple class name imported on demand from two packages. */
public class AmbiguousClass extends ClassNotFound {
    public Identifier name1;
    public Identifier name2;

    public AmbiguousClass(Identifier name1, Identifier name2) {
        super(name1.getName());
        this.name1 = name1;
        this.name2 = name2;
    }
}
