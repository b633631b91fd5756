package oracle.aurora.ncomp.tree;

import java.util.Hashtable;

import oracle.aurora.ncomp.asm.Assembler;
import oracle.aurora.ncomp.asm.Label;
import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.CompilerError;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.documentation.Documentation;

public
class Statement extends Node {

    /**
     * Set to flags that represent a discontinuity in the flow of control of the
     * program, for example return, throw, break and continue statements.
     */
    public static final long DEAD_END = 1L << 63;

    /**
     * The labels of this statement
     */
    protected Identifier labels[] = null;

    private Documentation documentation = null;

    public static boolean KRStyleOpenBrace = true;
    
    protected Statement(int op) {
	super(op, 0);
    }
    protected Statement(int op, int where) {
	super(op, where);
    }

	/**
	 * Add labels to a statement
	 *
	 * @param  l The labels
	 * @return This statement
	 */
	public Statement addLabels(Identifier l[]) {
		labels = l;
		return this;
	}

	/**
	 * Check a statement.
	 *
	 * @param  env The environment
	 * @param  ctx The context
	 * @param  vset The set of definitely assigned variables
	 * @param  exp The exceptions
	 * @return The new set of definitely assigned variables
	 */
	long check(Environment env, Context ctx, long vset, Hashtable exp) {
		throw new CompilerError("check");
	}
	long checkDeclaration(Environment env, Context ctx, long vset, int mod, Type t, Hashtable exp) {
		throw new CompilerError("checkDeclaration");
	}

	public long checkMethod(Environment env, Context ctx, long vset,
				Hashtable exp) {
		vset = check(env, ctx, vset, exp);
		// Check that non-void methods end properly
		if ((ctx.field.getType().getReturnType().isType(TC_VOID) == false) &&
		    ((vset & DEAD_END) == 0))
		    env.error(ctx.field.getWhere(), "return.required.at.end",
			      ctx.field);
		return vset;
	}

	/**
	 * Code a statement
	 */
	public void code(Environment env, Context ctx, Assembler asm) {
	    throw new CompilerError("code");
	}

	/**
	 * Generate the code for all of the finally code which lies between
	 * an attemped control transfer and the locus of that control transfer.
	 *
	 * If a finally block needs to return a value then language semantics
	 * require that these values be stored into a local and then reloaded
	 * before the final transfer of control.
	 *
	 * @param env   The environment
	 * @param ctx    The context.
	 * @param asm   Where to put the code
	 * @param locus  The locus of the non-local control transfer, null if method
	 * @param needReturnLocal The type of the return value, null if no return value is needed
	 */
	void codeFinally(Environment env, Context ctx, Assembler asm,
			Context locus, Type needReturnLocal) {

		Integer ansLocal = null;

		// Now see if there are any finally blocks between here and the
		// locus of the control transfer, which includes code fragments.

		boolean needFinally = false;
		boolean finallyFinishes = false;

		// The whole chain, stopping short of locus, is scanned before any code is emitted, because
		// whether the return value is stored or popped depends on whether some finally never
		// completes.
		outerLoop: for (Context c = ctx ; (c != null) && (c != locus) ; c = c.prev) {
			if  (c.node != null) {
				if (c.node.op == 126) {
					needFinally = true;
				} else if (c.node.op == 103) {
					needFinally = true;
					FinallyStatement fs0 = (FinallyStatement) c.node;
					if (!fs0.finallyFinishes) {
						finallyFinishes = true;
						// Scopes further out are never reached once this finally does not
						// complete.
						break outerLoop;
					}
				}
			}
		}
		if (!needFinally) {
			return;
		}

		// need  to reload the return Value
		if (needReturnLocal != null) {
			ClassDefinition k = ctx.field.getClassDefinition();

			if (!finallyFinishes) {
				// Every finally completes, so store the result
				// into a local and reload it after they have run.
				LocalField newl = new LocalField(where, k, 0 , needReturnLocal, null);
				// The slot number from declare is used for both the store and the reload.
				ansLocal = new Integer(ctx.declare(env, newl));
				asm.add(where, 54+needReturnLocal.getTypeCodeOffset(), ansLocal);
			} else {
				// Control does not come back, so
				// discard expression's value from stack.
				switch(needReturnLocal.getTypeCode()) {
				case TC_DOUBLE:		/* fall through */
				// double and long values take two stack slots, so pop2 is needed.
				case TC_LONG:		asm.add(where, opc_pop2); break;
				case TC_VOID:
				// ignore the value
				break;
				default:		asm.add(where, opc_pop);
				}
				// no need to reload the result later

			}
		}

		// Innermost scope first, so finally code runs from the inside out.
		outerLoop: for (Context c = ctx ; (c != null) && (c != locus) ; c = c.prev) {

			// Synthesized scopes can be null.
			if (null == c.node) {
				// noop
			} else if (c.node.op == 126) {
				asm.add(where, opc_jsr, ((CodeContext) c).contLabel);
			} else if (c.node.op == 103) {
				FinallyStatement fs1  = (FinallyStatement) c.node;
				Label lcont = ((CodeContext) c).contLabel;
				if (!fs1.finallyFinishes) {
					// This finally does not complete, so jump instead of calling and emit nothing
					// for outer scopes.
					asm.add(where, opc_goto, lcont );
					break outerLoop;
				} else {
					asm.add(where, opc_jsr, lcont);
				}
			}
		}
		// Replace expression value on stack if needed.
		if (ansLocal != null) {
			// Reloaded only after every jsr above has been emitted.
			asm.add(where, 21+needReturnLocal.getTypeCodeOffset(), ansLocal);
		}
	}

	/**
	 * Return an expression whose value represents this Statement.
	 * This is used for parse trees.
	 */
	public Expression constructor(Expression local) {
		// With labels the result is local.addLabels(labels), so the labels survive in the rebuilt
		// tree.
		if (labels == null)  return local;

		// Add labels
		Expression newargs[] = new Expression[1];
		newargs[0] = Syntax.make(labels);

		return new MethodExpression(0, local,
					    Identifier.lookup("addLabels"),
					    /* arguments */ newargs);
	}

	/**
	 * Make a copy of this statement, in an inlining context.
	 * Valid only after 'checkMethod'.
	 * @param ctx the inlining context
	 * @param valNeeded true if a value must be produced
	 */
	public Statement copyInline(Context ctx, boolean valNeeded) {
		// valNeeded is not used at this level.
		return (Statement)clone();
	}

	public int costInline(int thresh) {
		// Returning the threshold itself means the base statement never reports a cost below it.
		return thresh;
	}
	 public Statement eliminate(Environment env, Statement body) {
		if ((body == null) || (labels == null))
			return body;
		Statement newbody[] = new Statement[1];
		newbody[0] = body;
		// The labels move onto a one-element compound statement wrapping body, so they are kept.
		body = new CompoundStatement(where, newbody);
		body.labels = labels;
		return body;
	}

	public boolean firstConstructor()	{ return false; }
	public Documentation getDocumentation()	{ return documentation; }

	/**
	 * Return statement label, null if not existant
	 * @return the statement label
	 */
	public Identifier[] getLabels() {
		return labels;
	}
	public boolean hasLabel(Identifier l) {
		if (labels != null) {
			// Assumes no null entries in labels.
			for (int i = labels.length ; --i >= 0 ;)
				if (labels[i].equals(l)) return true;
		}
		return false;
	}
	/**
	 * Inline
	 */
	public Statement inline(Environment env, Context ctx) {
		return this;
	}

	public  boolean isDeclStatement()	{ return false; }

	public boolean isMultiLine(SourcePrintStream s) { return true; }

	public boolean isSplicer()		{ return false; }

	public boolean isVisible()		{ return true; }

	public void print(SourcePrintStream s) { print(this, s); }
	public static void print(Statement stat, SourcePrintStream s) {
		if (stat.documentation != null) {
			stat.documentation.print(s);
			// The labels follow on a fresh indented line.
			s.indent();
		}
		stat.print_labels(s);
	}
	protected void print_asTrailing(SourcePrintStream s) {
		s.pushIndent();
			s.indent();
			this.print(s);
		s.popIndent();
	}
	private void print_labels(SourcePrintStream s) {
		if (labels != null) {
			for (int i = 0 ; i < labels.length ; i++) {
				// Each label after the first goes on its own indented line.
				if (i > 0)
					s.indent();
				s.print(labels[i]+":");
			}
		}
	}
	protected static void print_trailingStatement(SourcePrintStream s,
						      Statement stat) {
		if (stat != null) {
			stat.print_asTrailing(s);
		} else
			s.print(";");
	}

	/**
	 * Mark that a statement has been reached.
	 */

	long reach(Environment env, long vset) {
		if ((vset & DEAD_END) != 0) {
			if (env.warnings())
				env.error(where, "stat.not.reached");
			// Clearing the bit means only the first unreachable statement in a run is reported.
			vset &= ~DEAD_END;
		}
		return vset;
	}

	public void setDocumentation(Documentation doc) {
		documentation = doc;
	}

	public void setLabel(Environment env, Expression e) {
		// Only an op 60 expression is treated as an IdentifierExpression.
		if (e.op == 60) {
			if (labels == null) {
				labels = new Identifier [1];
			} else {
				Identifier newlabels[] = new Identifier[labels.length+1];
				// The new label goes in front: labels [a] after setLabel(b) become [b, a].
				System.arraycopy(labels, 0, newlabels, 1, labels.length);
				labels = newlabels;
			}
			labels[0] = ((IdentifierExpression)e).id;
		} else {
			env.error(e.where, "invalid.label");
		}
	}
	public void setLabels(Identifier[] value) {
		labels = value;
	}

	public void traverse(SyntaxWalker w) {
		super.traverse(w);
		// The walker may replace the labels and documentation with other objects.
		labels = (Identifier[])w.follow(labels);
		documentation = (Documentation)w.follow(documentation);
	}
    public Syntax traverseInstance(SyntaxWalker w) {
	    // The walker may hand back a different instance; that one is traversed and returned.
	    Syntax arg = w.instanceToTraverse(this);
	    arg.traverse(w);
	    return arg;
    }
}
