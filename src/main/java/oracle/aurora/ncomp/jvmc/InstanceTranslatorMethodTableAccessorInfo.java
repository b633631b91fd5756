/*
 * Adds a third parallel array of n offset macros, indexed like the inherited getters and setters.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.tree.Syntax;

/** The offset, getter and setter macros of a method table's entries, by position. */
class InstanceTranslatorMethodTableAccessorInfo extends InstanceTranslatorAccessorInfo {
    Syntax offsets[];

    InstanceTranslatorMethodTableAccessorInfo(int n) {
        super(n);
        offsets = new Syntax[n];
    }
}
