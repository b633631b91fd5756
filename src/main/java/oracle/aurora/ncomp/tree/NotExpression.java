/*
 * Models logical negation. Type checking converts the operand to boolean, and condition checking
 * swaps the sets recorded for the true and false outcomes. Code generation reuses the operand's
 * branch with the sense flipped. simplify removes a double negation or replaces a negated
 * comparison by a new comparison node.
 */
package oracle.aurora.ncomp.tree;

import java.util.Hashtable;

import oracle.aurora.ncomp.asm.Assembler;
import oracle.aurora.ncomp.asm.Label;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/**
  * A boolean not expression.
  */

public
class NotExpression extends UnaryExpression {
    /**
      * Constructor
      */
    public NotExpression(int where, Expression right) {
        super(37, where, Type.tBoolean, right);
    }

    public void checkCondition(Environment env, Context ctx, int vsTrue,
                               Hashtable frozen, ConditionVars vset) {
        // Check the sub expression
        right.checkCondition(env, ctx, vsTrue, frozen, vset);
        // The conversion runs after the operand's own check, so its type is known; Node.convert
        // passes an already erroneous type through unchanged.
        right = convert(env, ctx, Type.tBoolean, right);
        // swap vsTrue and vsFalse
        long tmp = vset.vsFalse;
        vset.vsFalse = vset.vsTrue;
        vset.vsTrue = tmp;
    }

    /**
      * Generate code to branch if the expression is true or false.
      *
      * Only defined for boolean expressions.
      */
    void codeBranch(Environment env, Context ctx, Assembler asm,
                    Label lbl, boolean whenTrue) {
        // Emits no instruction of its own: jumping when !e is true is the same as jumping when e
        // is false.
        right.codeBranch(env, ctx, asm, lbl, !whenTrue);
    }

    /**
      * Constant expression evaluation.
      */
    Expression eval(boolean arg) {
        return new BooleanExpression(where, !arg);
    }

    protected void print_unwrapped(SourcePrintStream out) {
        out.print("!");
        if (right != null) {
            right.print(out);
        } else {
            out.print("{empty}");
        }
    }

    /**
      * Type checking
      */
    void selectType(Environment env, Context ctx, int reqArgType) {
        right = convert(env, ctx, Type.tBoolean, right);
    }

    /**
      * Simplify the expression: removes double negation and
      * inverts comparisons.
      */
    Expression simplify() {
        switch(right.op) {
        case 19:
        case 20:
        case 21:
        case 22:
        case 23:
        case 24:
            // Invert boolean logic.
            BinaryExpression binexpr = (BinaryExpression)right;
            // Operands whose type is in mask 192 keep the negation node.
            if (binexpr.left.type.inMask(192)) {
                return this; // no optimization possible
            }
            switch(right.op) {
            case 19:
                  // Op 19 is the code NotEqualExpression gives itself, so !(a != b) becomes a == b
                  // here.
                  return new EqualExpression(where, binexpr.left, binexpr.right);
            case 20:
                  return new NotEqualExpression(where, binexpr.left, binexpr.right);
            case 21:
                  return new LessExpression(where, binexpr.left, binexpr.right);
            case 22:
                  return new LessOrEqualExpression(where, binexpr.left, binexpr.right);
            case 23:
                  return new GreaterExpression(where, binexpr.left, binexpr.right);
            case 24:
                  return new GreaterOrEqualExpression(where, binexpr.left, binexpr.right);
            default:
                  return this;
            }
        case 37:
            // Double negation. Remove.
            return ((NotExpression)right).right;
        default:
            return this;
        }
    }
}
