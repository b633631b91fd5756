/*
 * Holds a local declaration as a type expression plus one statement per declared variable. The
 * variables are given either directly or built from name and initializer expressions. Printing
 * rebuilds one source line such as "final int a, b = 1;" from these parts.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** A local declaration: modifiers, a type and its variables. */
public class DeclarationStatement extends Statement {
    public int mod;
    public Expression type;
    public Statement[] args;

    public DeclarationStatement(int where, int mod, Expression type, Statement[] args) {
        super(107, where);
        this.mod = mod;
        this.type = type;
        this.args = args;
    }

    public void print(SourcePrintStream out) {
        super.print(out);
        // Of the modifier bits, only final is printed.
        if ((mod & ACC_FINAL) != 0) out.print("final ");
        Expression.print(out, type);
        out.print(" ");
        // Each VarDeclarationStatement prints only its variable part, so the shared type is
        // written once. A null entry prints nothing but still gets its separating comma.
        for (int i = 0; i < args.length; i++) {
            if (i > 0) out.print(", ");
            if (args[i] instanceof VarDeclarationStatement) ((VarDeclarationStatement)args[i]).printVariable(out);
            else if (args[i] != null) args[i].print(out);
        }
        out.print(";");
    }

    public void traverse(SyntaxWalker walker) {
        super.traverse(walker);
        type = walker.follow(type);
        args = walker.follow(args);
    }

    public boolean isDeclStatement() {
        return true;
    }

    public Statement[] getVariables() {
        // getVariables and getStatements return the same array, so a change made through either is
        // seen by both and by print.
        return args;
    }

    public Statement[] getStatements() {
        return args;
    }

    /** The variables given as expressions: names, or assignments of initial values. */
    public DeclarationStatement(int where, int mod, Expression type, Expression vars[]) {
        this(where, mod, type, vars(vars));
    }

    private static Statement[] vars(Expression vars[]) {
        Statement s[] = new Statement[vars.length];
        for (int i = 0; i < s.length; i++) {
            // A null expression is given position 0, since it has none of its own.
            s[i] = new VarDeclarationStatement(vars[i] != null ? vars[i].getWhere() : 0, vars[i]);
        }
        return s;
    }

    public Expression getType() {
        return type;
    }
}
