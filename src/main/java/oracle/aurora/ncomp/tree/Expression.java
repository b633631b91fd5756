/*
 * Base of all expression nodes, carrying op, position and type, with default checking, inlining,
 * code generation and printing. Checking runs from check through checkValue or checkCondition and
 * threads the definitely-assigned variables as a long bit set. Code generation goes from code or
 * codeBranch down to codeValue, whose default throws CompilerError, as checkValue's does, so
 * subclasses must override both. Printing keeps a precedence level in the SourcePrintStream that
 * each node saves, replaces with its own and restores.
 */
package oracle.aurora.ncomp.tree;

import java.util.Hashtable;

import oracle.aurora.ncomp.asm.Assembler;
import oracle.aurora.ncomp.asm.Label;
import oracle.aurora.ncomp.java.ClassNotFound;
import oracle.aurora.ncomp.java.CompilerError;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/**
 * An expression node: an op, a source position and a type. Printing puts parentheses around an
 * expression that binds weaker than its context (see Constants.opPrecedence); subclasses print
 * their own text in print_unwrapped.
 */
public class Expression extends Node {
    protected Type type;

    protected Expression(int op, int where, Type type) {
        super(op, where);
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public boolean isConstant() {
        return false;
    }

    public Object getValue() {
        return null;
    }

    public boolean equals(int i) {
        return false;
    }

    public boolean equals(boolean b) {
        return false;
    }

    public boolean equals(Identifier id) {
        return false;
    }

    public boolean fitsType(Environment env, Type t) throws ClassNotFound {
        // Implicit convertibility of the static type is decided entirely by env.implicitCast.
        return env.implicitCast(type, t);
    }

    public Type toType(Environment env, Context ctx) {
        // Any expression that does not override this, when used where a type is expected, is
        // reported and yields tError.
        env.error(where, "invalid.type.expr");
        return Type.tError;
    }

    public long checkValue(Environment env, Context ctx, long vset, Hashtable exp) {
        throw new CompilerError("checkValue");
    }

    public long check(Environment env, Context ctx, long vset, Hashtable exp) {
        return checkValue(env, ctx, vset, exp);
    }

    public ConditionVars checkCondition(Environment env, Context ctx, long vset, Hashtable exp) {
        ConditionVars cvars = new ConditionVars();
        checkCondition(env, ctx, vset, exp, cvars);
        return cvars;
    }

    public void checkCondition(Environment env, Context ctx, long vset, Hashtable exp, ConditionVars cvars) {
        // Without branch-specific knowledge, the assigned set is the same whether the condition
        // turns out true or false.
        cvars.vsFalse = cvars.vsTrue = checkValue(env, ctx, vset, exp);
    }

    public Expression inline(Environment env, Context ctx) {
        // The default yields null, while inlineValue, used when the value is needed, keeps the
        // node itself.
        return null;
    }

    public Expression inlineValue(Environment env, Context ctx) {
        return this;
    }

    public Expression copyInline(Context ctx) {
        return (Expression)clone();
    }

    public int costInline(int thresh) {
        return 1;
    }

    Expression simplify() {
        return this;
    }

    void codeBranch(Environment env, Context ctx, Assembler asm, Label lbl, boolean whenTrue) {
        // The generic form computes the value and then adds one instruction targeting lbl: opcode
        // 154 when whenTrue, otherwise 153.
        codeValue(env, ctx, asm);
        asm.add(where, whenTrue ? 154 : 153, lbl);
    }

    public void codeValue(Environment env, Context ctx, Assembler asm) {
        throw new CompilerError("codeValue");
    }

    public void code(Environment env, Context ctx, Assembler asm) {
        codeValue(env, ctx, asm);
        // After the value, one more instruction is added: 88 for types in mask 0xa0 (the two-slot
        // types, per Context), 87 for all others.
        asm.add(where, type.inMask(0xa0) ? 88 : 87);
    }

    /** Length of the printed form, used to decide on line breaks. */
    protected int computePrintLength() {
        return toString().length();
    }

    public static int printLength(Expression e) {
        // A null expression measures 0, the same as in printLengthOptional.
        return e == null ? 0 : e.computePrintLength();
    }

    public static int printLengthOptional(Expression e) {
        return e == null ? 0 : e.computePrintLength();
    }

    public static void print(SourcePrintStream out, Expression e) {
        if (e == null) {
            // The "{null}" placeholder makes a missing subexpression visible in the output instead
            // of failing.
            out.print("{null}");
        } else {
            e.print(out);
        }
    }

    public static void print(SourcePrintStream out, Expression e, String before, String after) {
        out.print(before);
        int save = out.getPrecedenceLevel();
        // Level 0 between delimiters such as "if (" and ")" means nothing printed between them is
        // parenthesized for precedence.
        out.setPrecedenceLevel(0);
        print(out, e);
        out.setPrecedenceLevel(save);
        out.print(after);
    }

    public void print(SourcePrintStream out) {
        // An op outside opPrecedence gets 17. A node is parenthesized when its precedence is below
        // the level its parent set; e.g. precedence 10 printed at level 12 gives "(...)". The
        // saved level is restored afterwards so siblings see the parent's level.
        int prec = op >= 0 && op < opPrecedence.length ? opPrecedence[op] : 17;
        int save = out.getPrecedenceLevel();
        boolean paren = prec < save;
        out.setPrecedenceLevel(prec);
        if (paren) {
            out.print("(");
        }
        print_unwrapped(out);
        if (paren) {
            out.print(")");
        }
        out.setPrecedenceLevel(save);
    }

    protected void print_unwrapped(SourcePrintStream out) {
        // Fallback text naming the op, for subclasses that do not print themselves.
        out.print("{" + opNames[op] + "}");
    }

    public void traverse(SyntaxWalker walker) {
        super.traverse(walker);
        type = walker.follow(type);
    }

    public Syntax traverseInstance(SyntaxWalker walker) {
        // The walker may hand back a different instance; that instance is traversed and returned
        // in place of this.
        Syntax s = walker.instanceToTraverse(this);
        s.traverse(walker);
        return s;
    }
}
