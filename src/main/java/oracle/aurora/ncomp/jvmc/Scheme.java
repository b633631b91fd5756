/*
 * Interns the identifiers #t and #f once, through the make it inherits, as shared static fields.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;

/**
 * Scheme boolean atoms.
 */
class Scheme extends MossName {

    static Identifier t = make("#t");
    static Identifier f = make("#f");
}
