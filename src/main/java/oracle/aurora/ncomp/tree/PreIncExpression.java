package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.asm.Assembler;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/**
  * A pre increment expression
  *
  */

public
class PreIncExpression extends IncDecExpression {
    /**
      * Constructor
      */
    public PreIncExpression(int where, Expression right) {
        super(39, where, right);
    }

    /**
     * Generate code to evaluate this expression without a resulting value
     */
    public void code(Environment env, Context ctx, Assembler asm) {
        // Increment and prefix, so the first two flags are true. No value is wanted.
        codeIncDec(env, ctx, asm, true, true, false);
    }

    /**
     * Generate code to evaluate this expression and push the value onto the stack.
     */
    public void codeValue(Environment env, Context ctx, Assembler asm) {
        // Differs from code only in the last flag, which keeps the value.
        codeIncDec(env, ctx, asm, true, true, true);
    }

    protected void print_unwrapped(SourcePrintStream out) {
        // The prefix operator precedes the operand.
        out.print("++");
        if (right != null) {
            right.print(out);
        } else {
            out.print("{empty}");
        }
    }
}
