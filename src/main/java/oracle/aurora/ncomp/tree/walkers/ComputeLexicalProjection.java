/*
 * A tree walker that sets up the local scopes of a method body and keeps the names of closure
 * locals apart from the other locals. follow(FieldDefinition) declares a method's parameters in
 * the Context and then walks the body. Each variable declaration is entered into the Context. When
 * a closure name collides with an existing local, or a plain identifier resolves to a closure
 * local, the closure name is changed repeatedly until no local answers to it. Statements of other
 * kinds are traversed by a ComputeLexicalProjectionWalker built from this instance, with the
 * nested constructor giving child scopes.
 */
package oracle.aurora.ncomp.tree.walkers;

import java.util.Enumeration;

import oracle.aurora.ncomp.java.AmbiguousField;
import oracle.aurora.ncomp.java.ClassNotFound;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.tree.ArrayAccessExpression;
import oracle.aurora.ncomp.tree.AssignExpression;
import oracle.aurora.ncomp.tree.CastExpression;
import oracle.aurora.ncomp.tree.CheckContext;
import oracle.aurora.ncomp.tree.Context;
import oracle.aurora.ncomp.tree.DeclarationStatement;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.IdentifierExpressionClosure;
import oracle.aurora.ncomp.tree.LocalField;
import oracle.aurora.ncomp.tree.LocalFieldSyntaxClosure;
import oracle.aurora.ncomp.tree.NaryExpression;
import oracle.aurora.ncomp.tree.NaryStatement;
import oracle.aurora.ncomp.tree.NewArrayExpression;
import oracle.aurora.ncomp.tree.Node;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.UnaryExpression;
import oracle.aurora.ncomp.tree.VarDeclarationStatement;

/**
 * Compute lexical projection information (e.g. all void declarations
 * must be converted into there assignment expression equivalent).
 */

public class ComputeLexicalProjection extends DefaultWalker {

    //============================================================
    // SYSTEM SERVICES
    //============================================================
    // Lexical Context
    Context ctx;
    /**
     * The environment is shared unchanged with every nested instance made by the second
     * constructor.
     */
    Environment env;

    //============================================================
    // INITIALIZATION
    //============================================================
    public ComputeLexicalProjection(Environment env, FieldDefinition f) {
	// The root scope is built from the method's field definition.
	ctx = new Context(f);

	this.env = env;
    }

    ComputeLexicalProjection(ComputeLexicalProjection up, Statement s) {
	// A child scope chained to the parent's context, so inner declarations can see outer locals.
	ctx = new CheckContext(up.ctx, s);
	env = up.env;
    }

    //============================================================
    // SUB CLEANUP
    //============================================================
    void declare(VarDeclarationStatement o) {
	Expression expr = o.getExpr();

	// For an initialized declaration such as x = 5, only the left side holds the declared name.
	if (expr != null && expr instanceof AssignExpression) {
	    expr = ((AssignExpression)expr).getLeft();
	}

	// Array-access wrappers are peeled off by repeatedly taking their right operand until a name
	// remains.
	while (expr != null && expr instanceof ArrayAccessExpression) {
	    expr = ((ArrayAccessExpression)expr).getRight();
	}

	if (expr == null) return ;

	if (expr instanceof IdentifierExpressionClosure) {
	    IdentifierExpressionClosure idc = (IdentifierExpressionClosure) expr;
	    disambiguateDeclaration(idc);
	    LocalFieldSyntaxClosure lf = new LocalFieldSyntaxClosure(0, null, idc);
	    ctx.declare(env, lf);
	}
	else if (expr instanceof IdentifierExpression) {
	    Identifier id = ((IdentifierExpression)expr).getId();
	    // The previous binding is looked up before the new local is declared, so o2 is the
	    // shadowed local and not the one being added.
	    FieldDefinition o2 = lookupLocal(id);
	    // A plain name is declared with type int and zero modifiers.
	    LocalField lf = new LocalField(0, null, 0, Type.tInt, id);
	    ctx.declare(env, lf);

	    // If the shadowed binding was a closure local, that closure is renamed so the new plain
	    // name does not clash with it.
	    if (o2 != null && o2 instanceof LocalFieldSyntaxClosure) {
		disambiguateDeclaration((LocalFieldSyntaxClosure)o2);
	    }
	}
    }

    private void disambiguateDeclaration(IdentifierExpressionClosure idc) {
	// changeName is called again after each attempt, until no local in ctx matches the closure's
	// current name.
	FieldDefinition o2 = lookupLocal(idc.getId());
	while (o2 != null) {
	    idc.changeName();
	    o2 = lookupLocal(idc.getId());
	}
    }

    private void disambiguateDeclaration(LocalFieldSyntaxClosure lf) {
	// The closure name is renamed first, and the resulting id is then copied back so the field and
	// its closure name agree.
	IdentifierExpressionClosure idc = lf.getClosedName();
	disambiguateDeclaration(idc);
	lf.setName(idc.getId());
    }

    //============================================================
    // COMPUTE LEXICAL PROJECTIONS
    //============================================================

    //
    // Compute Lexical Projection.
    // Update local vars to reflect the global context.
    //
    public FieldDefinition follow(FieldDefinition o) {

	// Null returns null, and non-method definitions are returned unchanged.
	if (o == null) return null;
	if (!o.isMethod()) return o;

	if (o != null && o instanceof SourceField) {
	    SourceField src = (SourceField) o;

	    Node e = o.getValue();
	    if (e != null && e instanceof Statement) {
		Statement st = (Statement) e;

		// Every parameter is declared before the body is walked, so that lookups inside the body
		// find the parameters.
		Enumeration<LocalField> e2 = src.getArgs().elements();
		while (e2.hasMoreElements()) {
		    LocalField lf = e2.nextElement();
		    ctx.declare(env, lf);
		}

		follow(st); // close the parameters.
	    }
	}
	return o;
    }

    public Expression follow(Expression o) {

	if (o == null) return null;

	// For a cast, only the operand is walked.
	if (o instanceof CastExpression) {
	    CastExpression ce = (CastExpression) o;
	    follow(ce.getRight());

	    return ce;
	}

	// For a new-array expression, only its argument list is walked.
	if (o instanceof NewArrayExpression) {
	    NaryExpression na = (NaryExpression) o;

	    follow(na.getArgs());
	    return na;
	}

	// Closure identifiers are tested first, so they never reach the plain-identifier branch and
	// are returned unchanged.
	if (o instanceof IdentifierExpressionClosure) {
	    IdentifierExpressionClosure id = (IdentifierExpressionClosure) o;
	    FieldDefinition f = lookupLocal(id.getId());

	    if (f != null && !(f instanceof LocalFieldSyntaxClosure)) {
	    }

	    return id;
	}

	if (o instanceof IdentifierExpression) {
	    IdentifierExpression id = (IdentifierExpression) o;

	    FieldDefinition f = lookupLocal(id.getId());

	    // A reference through a plain identifier to a closure local triggers renaming of that
	    // closure local.
	    if (f != null && f instanceof LocalFieldSyntaxClosure) {
		disambiguateDeclaration((LocalFieldSyntaxClosure) f);
	    }

	    return id;
	}

	return super.follow(o);
    }

    public Statement follow(Statement o) {

	if (o == null) return null;


	// The name is declared before the default walk, so the declaration's own expression is walked
	// with the new local already in scope.
	if (o instanceof VarDeclarationStatement) {
	    VarDeclarationStatement vs = (VarDeclarationStatement) o;

	    declare(vs);

	    return super.follow(vs);
	}

	// For other declaration statements, only the contained statements are walked, and the
	// statement itself is returned.
	if (o instanceof DeclarationStatement) {
	    DeclarationStatement ds = (DeclarationStatement) o;

	    follow(ds.getStatements());

	    return ds;
	}

	if (o instanceof ExpressionStatement) {
	    ExpressionStatement expr = (ExpressionStatement) o;
	    return super.follow(expr);
	}

	// Any remaining statement kind is traversed by a separate walker built from this instance and
	// the statement.
	if (o != null) o.traverse(new ComputeLexicalProjectionWalker(this, o));

	return o;
    }

    private FieldDefinition lookupGlobal(Identifier id) {
	// Ambiguous or unresolved names give null instead of an exception.
	try {
	    return ctx.getField(env, id);
	}
	catch (AmbiguousField ae) { }
	catch (ClassNotFound e)   { }

	return null;
    }

    private FieldDefinition lookupLocal(Identifier id) {
	// Only the local scope chain is searched, never class fields.
	return ctx.getLocalField(id);
    }
}
