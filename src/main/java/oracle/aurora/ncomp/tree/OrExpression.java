package oracle.aurora.ncomp.tree;

import java.util.Hashtable;

import oracle.aurora.ncomp.asm.Assembler;
import oracle.aurora.ncomp.asm.Label;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.Type;

public
class OrExpression extends BinaryLogicalExpression {
    public OrExpression(int where, Expression left, Expression right) {
        super(14, where, left, right);
    }

    public void checkCondition(Environment env, Context ctx, long vsTrue,
                               Hashtable frozen, ConditionVars vset) {
        // Check the left side
        left.checkCondition(env, ctx, vsTrue, frozen, vset);
        left = convert(env, ctx, Type.tBoolean, left);
        // Saved here because checking the right side overwrites vset.
        long vsLeftTrue = vset.vsTrue;
        long vsLeftFalse = vset.vsFalse;
        // Check the right side, it can only be reached if the left side
        // was false, so we pass vsFalse as vsTrue to the right side
        right.checkCondition(env, ctx, vsLeftFalse, frozen, vset);
        // vsFalse is left as the right side set it: the whole is false only when the right side
        // ran and was false.
        right = convert(env, ctx, Type.tBoolean, right);
        // Adjust the vset variables, we can only assume vsLeftTrue
        // and vsRightTrue (== vset.vsTrue)
        vset.vsTrue = vsLeftTrue & vset.vsTrue;
    }

    /**
      * Generate code to branch if the expression is true.
      *
      * Only defined for boolean expressions.
      */
    void codeBranch(Environment env, Context ctx, Assembler asm,
                  Label lbl, boolean whenTrue) {
        if (whenTrue) {
            // Either side being true jumps to lbl. If both are false, control falls through.
            left.codeBranch(env, ctx, asm, lbl, true);
            right.codeBranch(env, ctx, asm, lbl, true);
        } else {
            Label labelFalse = new Label();
            // A true left makes the whole true, so it skips the right side's false test. Otherwise
            // the right side alone decides.
            left.codeBranch(env, ctx, asm, labelFalse, true);
            right.codeBranch(env, ctx, asm, lbl, false);
            asm.add(labelFalse);
        }
    }

    /**
      * Constant expression evaluation.
      */
    Expression eval(boolean left, boolean right) {
      return new oracle.aurora.ncomp.tree.BooleanExpression(where, (left || right));
    }

    /**
      * Inline this expression if possible, otherwise simplify it.
      */
    Expression simplify() {
        // x || false and true || x both reduce to the left operand.
        if (left.equals(true) || right.equals(false)) {
        	return left;
        }
        // false || x reduces to the right operand.
        if (left.equals(false)) {
        	return right;
        }
        return this;
    }
}
