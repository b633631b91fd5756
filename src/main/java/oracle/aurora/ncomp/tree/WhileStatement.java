/*
 * Represents a while loop in the syntax tree and carries it through the compiler passes. check
 * computes variable-state sets through the condition and body, inline and copyInline rewrite or
 * duplicate the subtrees, and code emits bytecode with the condition placed after the body. print
 * writes Java source. code, copyInline, costInline, inline and print tolerate a null body.
 */
package oracle.aurora.ncomp.tree;

import java.util.Hashtable;

import oracle.aurora.ncomp.asm.Assembler;
import oracle.aurora.ncomp.asm.Label;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/**
 * A while statement
 */

public
class WhileStatement extends Statement {
    protected Expression          cond = null;
    protected Statement        body = null;

    public WhileStatement(int where, Expression cond, Statement body) {
        super(93, where);
        this.cond = cond;
        this.body = body;
    }

    /**
     * Returns the variable set after the loop. The loop is left either when the condition is false
     * or through a break, so the result is the AND of cvs.vsFalse and the break set. The body is
     * checked starting from the condition's true set.
     */
    long check(Environment env,  Context ctx, long vsInit, Hashtable exp) {
        CheckContext cctx = new CheckContext(ctx, this);
        ConditionVars cvs = cond.checkCondition(env, cctx, reach(env, vsInit), exp);
        // Replaces cond with its boolean-converted form, which code and the later passes then use.
        cond = convert(env,  cctx,  Type.tBoolean, cond);
        body.check(env, cctx, cvs.vsTrue, exp);
        return ctx.removeAdditionalVars(cctx.vsBreak & cvs.vsFalse);
    }

    public void code(Environment env, Context ctx, Assembler asm) {
        // The body is coded in octx, so nested statements see its contLabel and breakLabel;
        // contLabel is placed just before the condition and breakLabel after the loop.
        CodeContext octx = new CodeContext(ctx, this);
        // 167 is the goto opcode: jump to the condition first
        asm.add(where, 167, octx.contLabel);
        Label body = new Label();
        asm.add(body);
        if (this.body != null) {
            this.body.code(env, octx, asm);
        }
        asm.add(octx.contLabel);
        // Jumps back to the body label when the condition is true and falls through to breakLabel
        // otherwise, so each iteration tests the condition once.
        cond.codeBranch(env, octx, asm, body, true);
        asm.add(octx.breakLabel);
    }

    public Expression constructor() {
        return super.constructor(makeConstructorCall
                                 (IntExpression.zero, Syntax.make(cond), Syntax.make(body)));
    }

    public Statement copyInline(Context ctx, boolean valNeeded) {
        // Clones this node, then replaces the clone's cond and body with copyInline results
        // instead of keeping the original references.
        WhileStatement s = (WhileStatement)clone();
        s.cond = cond.copyInline(ctx);
        if (body != null)
            s.body = body.copyInline(ctx, valNeeded);
        return s;
    }

    public int     costInline(int max) {
        // Cost is one for the loop node plus the costs of condition and body, with a missing body
        // counting zero; for example, a condition cost of 2 and a body cost of 5 give 8.
        return 1 + cond.costInline(max) + ((body != null) ? body.costInline(max) : 0);
    }

    public Statement getBody() {
        return body;
    }

    public Expression       getCond() {
        return cond;
    }

    public Statement inline(Environment env, Context ctx) {
        Context cctx = new Context(ctx,this);
        cond = cond.inlineValue(env, cctx);
        if (body != null)
            body = body.inline(env, cctx);
        return this;
    }

    public void print(SourcePrintStream out) {
        super.print(out);
        Expression.print(out, cond, "while (", ")");
        if (body != null) {
            out.print(" ");
            body.print(out);
        } else {
            out.print(";");
        }
    }

    public void printStatistics(SourcePrintStream out) {
        cond.printStatistics(out);
        if (body != null) {
            body.printStatistics(out);
        }
    }

    public void setBody(Statement body) {
        this.body = body;
    }

    public void setCond(Expression cond) {
        this.cond = cond;
    }

    public void traverse(SyntaxWalker trav) {
        super.traverse(trav);
        // The walker's follow results replace cond and body, so a walker can substitute either
        // subtree.
        cond = trav.follow(cond);
        body = trav.follow(body);
    }

    public Syntax traverseInstance(SyntaxWalker walker) {
        Syntax s = walker.instanceToTraverse(this);
        s.traverse(walker);
        return s;
    }
}
