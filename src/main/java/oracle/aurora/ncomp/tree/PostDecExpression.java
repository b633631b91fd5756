package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.asm.Assembler;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/**
  * A post decrement expression
  */
public
class PostDecExpression extends IncDecExpression {
    /**
     * Constructor
     */
    public PostDecExpression(int where, Expression right) {
        super(45, where, right);
    }

    /**
     * Generate code to evaluate this expression without a resulting value
     */
    public void code(Environment env, Context ctx, Assembler asm) {
        // The flags follow the same pattern in every inc/dec class. The first is true only for
        // increments, the second only for prefix forms, the third only when the value is wanted.
        codeIncDec(env, ctx, asm, false, false, false);
    }

    /**
     * Generate code to evaluate this expression and push the value onto the stack.
     */
    public void codeValue(Environment env, Context ctx, Assembler asm) {
        // Same call as code, with only the last flag changed so the value is kept.
        codeIncDec(env, ctx, asm, false, false, true);
    }

    protected void print_unwrapped(SourcePrintStream out) {
        if (right != null) {
            right.print(out);
        } else {
            out.print("{empty}");
        }
        // In the postfix form the operator is printed after the operand.
        out.print("--");
    }
}
