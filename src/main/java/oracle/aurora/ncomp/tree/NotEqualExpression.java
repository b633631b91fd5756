/*
 * Folds and emits inequality tests. The eval overloads turn constant operands into a
 * BooleanExpression, codeBranch emits a jump on whether two operands differ, and simplify puts a
 * lone constant on the right so codeBranch can find a zero there. Its op is 19, which
 * NotExpression.simplify turns back into an EqualExpression.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.asm.Assembler;
import oracle.aurora.ncomp.asm.Label;
import oracle.aurora.ncomp.java.CompilerError;
import oracle.aurora.ncomp.java.Environment;

public
class NotEqualExpression  extends BinaryEqualityExpression {
    public NotEqualExpression(int where, Expression left, Expression right) {
        super(19, where, left, right);
    }

    /**
      * Generate code to branch if the expression is true or false.
      *
      * Only defined for boolean expressions.
      */
    void codeBranch(Environment env, Context ctx, Assembler asm,
                    Label lbl, boolean whenTrue) {
        // The left operand is always pushed first; whether the right one is pushed depends on its
        // type code and value.
        left.codeValue(env, ctx, asm);
        switch (left.type.getTypeCode()) {
          case 0:
          case 4:
            // A right side equal to 0 is never pushed: the break falls through to the one-operand
            // branch after the switch, which tests left alone.
            if (!right.equals(0)) {
                // compare two int values
                right.codeValue(env, ctx, asm);
                asm.add(where, whenTrue ? 160 : 159, lbl);
                return;
            }
            // compare against zero
            break;
          case 5:
            // These three cases push right and emit a compare whose int result stays on the stack,
            // then break to the shared branch below.
            right.codeValue(env, ctx, asm);
            asm.add(where, 148);
            break;
          case 6:
            right.codeValue(env, ctx, asm);
            asm.add(where, 149);
            break;
          case 7:
            right.codeValue(env, ctx, asm);
            asm.add(where, 151);
            break;
          case 8:
          case 9:
          case 10:
            // NullExpression.equals(0) is true, so x != null takes this one-operand branch instead
            // of pushing null.
            if (right.equals(0)) {
                // compare reference against null
                asm.add(where, whenTrue ? 199 : 198, lbl);
            } else {
                right.codeValue(env, ctx, asm);
                asm.add(where, whenTrue ? 166 : 165, lbl);
            }
            return;
          default:
            throw new CompilerError("Unexpected Type");
        }
        // branch on the comparison result
        asm.add(where, whenTrue ? 154 : 153, lbl);
    }

    /**
      * Constant expression evaluation.
      */
    Expression eval(double left, double right) {
        // Folding uses Java's own !=, so a NaN double or float operand makes the result true.
        return new BooleanExpression(where, left != right);
    }

    Expression eval(float left, float right) {
        return new BooleanExpression(where, left != right);
    }

    Expression eval(int left, int right) {
        return new BooleanExpression(where, left != right);
    }

    Expression eval(long left, long right) {
        return new BooleanExpression(where, left != right);
    }

    Expression eval(boolean left, boolean right) {
        return new BooleanExpression(where, left != right);
    }

    /**
      * Simplify the expression.
      */
    Expression simplify() {
        // Example: null != x becomes x != null, which lets codeBranch use its compare-against-null
        // path; when both sides are constant nothing is swapped.
        if (left.isConstant() && !right.isConstant()) {
            // move the constant to the right-hand side
            return new NotEqualExpression(where, right, left);
        }
        return this;
    }
}
