/*
 * Represents ++ and -- in prefix or postfix form, typed like its operand, or tError when the
 * operand is absent. Printing puts the opNames text before the operand for PREINC and PREDEC, and
 * after it otherwise.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.asm.Assembler;
import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** ++ and --, before or after the operand; the value is the operand's type. */
public class IncDecExpression extends UnaryExpression {
    public IncDecExpression(int op, int where, Expression right) {
        super(op, where, right != null ? right.type : Type.tError, right);
    }

    /** Emits the update of a local (iinc) or of any other place (load, add 1, store). */
    void codeIncDec(Environment env, Context ctx, Assembler asm, boolean inc, boolean prefix, boolean valNeeded) {
        right.codeValue(env, ctx, asm);
        // Postfix with its value used: the copy is taken before the arithmetic, so it keeps the
        // old value.
        if (valNeeded && !prefix) asm.add(where, 89);
        asm.add(where, 4);
        asm.add(where, inc ? 96 : 100);
        // Prefix with its value used: the copy is taken after the arithmetic, so it keeps the new
        // value. op is not consulted here; only inc and prefix choose the code.
        if (valNeeded && prefix) asm.add(where, 89);
    }

    protected void print_unwrapped(SourcePrintStream out) {
        if (op == PREINC || op == PREDEC) {
            out.print(opNames[op]);
            Expression.print(out, right);
        } else {
            Expression.print(out, right);
            out.print(opNames[op]);
        }
    }
}
