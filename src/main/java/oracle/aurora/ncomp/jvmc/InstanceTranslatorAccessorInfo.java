/*
 * Parallel arrays of n getter and setter macros, indexed by field position and null until filled.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.tree.Syntax;

/** The getter and setter macros of a struct's fields, by field position. */
class InstanceTranslatorAccessorInfo {
    Syntax getters[];
    Syntax setters[];

    InstanceTranslatorAccessorInfo(int n) {
        getters = new Syntax[n];
        setters = new Syntax[n];
    }
}
