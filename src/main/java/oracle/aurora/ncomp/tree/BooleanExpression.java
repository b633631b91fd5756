/*
 * Boolean literal node. It returns shared Boolean constants as its value, matches a boolean
 * through equals(boolean), and emits one of two instructions depending on its value.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.asm.Assembler;
import oracle.aurora.ncomp.asm.Label;
import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** true or false. */
public class BooleanExpression extends ConstantExpression {
    boolean value;

    public BooleanExpression(int where, boolean value) {
        super(BOOLEANVAL, where, Type.tBoolean);
        this.value = value;
    }

    public Object getValue() {
        return value ? Boolean.TRUE : Boolean.FALSE;
    }

    public boolean equals(boolean b) {
        return value == b;
    }

    void codeBranch(Environment env, Context ctx, Assembler asm, Label lbl, boolean whenTrue) {
        // The jump is emitted only when the constant agrees with whenTrue; otherwise nothing is
        // emitted and control falls through, because that branch can never be taken.
        if (value == whenTrue) {
            asm.add(where, 167, lbl);
        }
    }

    public void codeValue(Environment env, Context ctx, Assembler asm) {
        asm.add(where, value ? 4 : 3);
    }

    public Expression constructor() {
        // Rebuilds the literal through makeConstructorCall with IntExpression.zero and
        // Syntax.make(value).
        return makeConstructorCall(IntExpression.zero, Syntax.make(value));
    }

    public void print(SourcePrintStream out) {
        out.print(value ? "true" : "false");
    }
}
