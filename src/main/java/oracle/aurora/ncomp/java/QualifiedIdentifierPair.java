/*
 * Holds a qualified name split into its qualifier and final simple name, as two public, mutable
 * fields.
 */
package oracle.aurora.ncomp.java;

/** The two halves of a qualified name: "a.b.C" is qualifier "a.b" and name "C". */
public class QualifiedIdentifierPair {
    public Identifier qualifier;
    public Identifier name;

    public QualifiedIdentifierPair(Identifier qualifier, Identifier name) {
        this.qualifier = qualifier;
        this.name = name;
    }
}
