package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.asm.Assembler;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/**
  * A pre decrement expression
  */

public
class PreDecExpression extends IncDecExpression {
    /**
      * Constructor
      */
    public PreDecExpression(int where, Expression right) {
        super(40, where, right);
    }

    /**
     * Generate code to evaluate this expression without a resulting value
     */
    public void code(Environment env, Context ctx, Assembler asm) {
        // Decrement and prefix, so the first flag is false and the second true. No value is
        // wanted.
        codeIncDec(env, ctx, asm, false, true, false);
    }

    /**
     * Generate code to evaluate this expression and push the value onto the stack.
     */
    public void codeValue(Environment env, Context ctx, Assembler asm) {
        // Differs from code only in the last flag, which keeps the value.
        codeIncDec(env, ctx, asm, false, true, true);
    }

    protected void print_unwrapped(SourcePrintStream out) {
        // In the prefix form the operator is printed before the operand.
        out.print("--");
        if (right != null) {
            right.print(out);
        } else {
            out.print("{empty}");
        }
    }
}
