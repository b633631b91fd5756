/*
 * Models a throw statement in the syntax tree. check validates the thrown expression and records
 * thrown classes in the shared exception table, code emits the value and then an athrow, and the
 * inline, print and traversal methods each rewrite or visit the single expr child in place.
 */
package oracle.aurora.ncomp.tree;

import java.util.Hashtable;

import oracle.aurora.ncomp.asm.Assembler;
import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.ClassNotFound;
import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.SourcePrintStream;

public
class ThrowStatement extends Statement
{
    /**
     * The thrown value; check, inline and traverse may replace it with a converted, inlined or
     * walker-supplied node.
     */
    Expression  expr;

    public ThrowStatement(int where, Expression expr)
    {
        super(104, where);
        this.expr = expr;

    }


    long check(Environment env, Context ctx, long vset, Hashtable exp)
    {
        try {
            // Reachability is updated first, and the resulting vset is what the operand is checked
            // against.
            vset = reach(env, vset);
            expr.checkValue(env, ctx, vset, exp);

            if (expr.type.isType(Constants.TC_CLASS)) {
                ClassDeclaration c = env.getClassDeclaration(expr.type);
                // Only the first throw of a given class is recorded; a later throw of the same
                // class leaves the earlier entry in place.
                if (exp.get(c) == null) {
                    exp.put(c, this);
                }

                ClassDefinition cd =  c.getClassDefinition(env);
                if (!cd.subClassOf(env, env.getClassDeclaration(Constants.idJavaLangThrowable))) {
                    env.error(where, "throw.not.throwable", cd);
                }
                expr = convert(env, ctx, Type.tObject, expr);

            }  else if (!expr.type.isType(Constants.TC_ERROR)) {
                env.error(expr.where, "throw.not.throwable", expr.type);
            }

        } catch (ClassNotFound ee) {
            env.error(where, "class.not.found", ee.name, Constants.opNames[op]);
        }
        // Returns -1 on every path, whatever the checks found.
        return -1;
    }

    public void code(Environment env, Context ctx, Assembler asm)
    {

        expr.codeValue(env, ctx, asm);
        // athrow throws the reference that codeValue left on the operand stack.
        asm.add(where, Constants.opc_athrow);
    }

    public Expression
    constructor()
    {
        return super.constructor(makeConstructorCall(new IntExpression(0), Syntax.make(expr)));
    }

    public
    Statement copyInline(Context ctx, boolean valNeeded)
    {
        ThrowStatement ts = (ThrowStatement)clone();
        ts.expr = expr.copyInline(ctx);
        return ts;
    }

    public int costInline(int thresh)
    {
        // One unit for the throw itself plus the operand's cost.
        return 1 + expr.costInline(thresh);
    }

    public Statement
    inline(Environment env, Context ctx)
    {
        expr = expr.inlineValue(env, ctx);
        return this;
    }

    public
    void print(SourcePrintStream out)
    {
        super.print(out);
        out.print("throw ");
        expr.print(out);
        out.print(";");
    }

    public void traverse(SyntaxWalker walker) {
	super.traverse(walker);
	expr = walker.follow(expr);
    }

    public Syntax traverseInstance(SyntaxWalker walker) {
	Syntax instance = walker.instanceToTraverse(this);
	instance.traverse(walker);
		
	return instance;
    }

}
