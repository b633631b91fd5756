/*
 * Reuses ThisExpression with op 83, so it prints opNames[83] and keeps the type tObject.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** The current object as its super class: super */
public class SuperExpression extends ThisExpression {

    public SuperExpression(int where) {
        super(83, where);
    }
}
