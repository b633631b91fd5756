package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.asm.Assembler;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.javac.SourcePrintStream;

public
class PostIncExpression extends IncDecExpression {
    public PostIncExpression(int where, Expression right) {
        super(44, where, right);
    }

    /**
     * Generate code to evaluate this expression without a resulting value
     */
    public void code(Environment env, Context ctx, Assembler asm) {
        // Increment and postfix, so the first flag is true and the second false. No value is
        // wanted.
        codeIncDec(env, ctx, asm, true, false, false);
    }

    /**
     * Generate code to evaluate this expression and push the value onto the stack.
     */
    public void codeValue(Environment env, Context ctx, Assembler asm) {
        // Same call as code, but with the value kept on the stack.
        codeIncDec(env, ctx, asm, true, false, true);
    }

    protected void print_unwrapped(SourcePrintStream out) {
        if (right != null) {
            right.print(out);
        } else {
            out.print("{empty}");
        }
        // The postfix operator follows the operand.
        out.print("++");
    }
}
