/*
 * Base node for class members; it only passes an operator code and position to Node.
 */
package oracle.aurora.ncomp.java;

import oracle.aurora.ncomp.tree.Node;

/** Base of the members of a class: fields, methods and the field macros that expand to them. */
public class Field extends Node {
    protected Field(int op, int where) {
        super(op, where);
    }
}
