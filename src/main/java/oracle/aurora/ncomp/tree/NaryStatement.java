/*
 * Represents a braced block whose statements are held in an array. The constructor passes its
 * input through setStatementsRewrite, which drops null entries and flattens compound splicers,
 * while setStatements stores an array as given. Printing emits an optional intro, the opening
 * brace, and each visible statement on its own indented line with blank lines around multi-line
 * ones, then the closing brace.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.javac.StatementStack;

/**
 * An nary statement holding an array of statements.
 */

public
class NaryStatement extends Statement {

    protected Statement args[];

    public NaryStatement(int op, int where, Statement args[]) {
	super(op, where);
	setStatementsRewrite(args);
    }

    public Object clone() {
	if (args == null) {
	    return super.clone();
	}
	NaryStatement e = (NaryStatement)super.clone();
	Statement fargs[] = null;
	try { fargs = args.clone(); } catch (Exception ex) {}
	e.args = fargs;
	return e;
    }

    public Expression constructor() {
	return Syntax.make(args);
    }

    public Statement[] getStatements() {
	return args;
    }

    /**
     * Pretty-printer.
     */

    private boolean needsLeadingBlankLine(SourcePrintStream out, int i, boolean thismultiline) {
        // A blank line goes before a multi-line statement only when the previous slot holds a
        // single-line one. For example, single, multi, single puts one blank line on each side of
        // the multi-line statement.
        return i > 0 && thismultiline && (args[i-1] != null && !args[i-1].isMultiLine(out));
    }

    private boolean needsTrailingBlankLine(SourcePrintStream out, int i, boolean thismultiline) {
        // Any multi-line statement other than the last slot is followed by a blank line.
        return i + 1 < args.length && thismultiline;
    }

    public void print(SourcePrintStream out) {
	super.print(out);
	print_intro(out);
	out.print("{");
	out.pushIndent();
	for (int i = 0; i < args.length; i++) {
	    if (args[i] != null && args[i].isVisible()) {
	        out.indent();
		boolean thismultiline = args[i].isMultiLine(out);
		if (needsLeadingBlankLine(out, i, thismultiline)) {
		    // insert blank line around statements
		    out.indent();
		}
		args[i].print(out);
	        if (needsTrailingBlankLine(out, i, thismultiline)) {
		    out.indent();
		}
	    }
	}
	out.popIndent();
	out.indent();
	out.print("}");
    }
    
    public void printStatistics(SourcePrintStream out) {
	for (int i = 0; i < args.length; i++)
	    if (args[i] != null)
		args[i].printStatistics(out);
    }

    protected void print_asTrailing(SourcePrintStream out) {
	// K&R style keeps the brace on the current line after a space; otherwise the block starts on a
	// new indented line.
	if (Statement.KRStyleOpenBrace) {
	    out.print(" ");
	} else {
	    out.indent();
	}
	print(out);
    }
    
    protected void print_intro(SourcePrintStream out) {

	// no intro by default

    }

    public void setStatements(Statement a[]) {
	args = a;
    }

    public void setStatementsRewrite(Statement a[]) {
	if (a == null) return;
	// A first pass looks for a null or splicer entry, so the common case keeps the given array
	// without copying it.
	boolean needsSplice = false;
	int alen = a.length;
	for (int i = 0; i < alen; i++) {
	    if ((a[i] == null) || a[i].isSplicer()) {
		needsSplice = true;
		break;
	    }
	}
	if (needsSplice) {
	    StatementStack ds = new StatementStack(alen);
	    for (int i = 0; i < alen; i++) {
		if (a[i] != null) {
		    Statement ss = a[i];
		    // A CompoundStatementSplicer contributes its own statements in its place. Any other
		    // entry, including a splicer of another class, is pushed as is.
		    if ((ss != null) && (ss instanceof CompoundStatementSplicer)) {
			ds.push(((CompoundStatementSplicer)ss).getStatements());
		    } else {
			ds.push(a[i]);
		    }
		}
	    }
	    a = ds.toArray();
	}
	args = a;
    }

    public void traverse(SyntaxWalker walker) {
	super.traverse(walker);
        args = walker.follow(args);
    }

    public Syntax traverseInstance(SyntaxWalker walker) {
	Syntax si = walker.instanceToTraverse(this);
	si.traverse(walker);
	return si;
    }

}
