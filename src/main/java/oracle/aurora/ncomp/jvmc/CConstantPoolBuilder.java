/*
 * Generates the C function init_constants(ctx) that builds the string table shared by all
 * translated classes from a CConstantPool. build turns each pooled string into a MAKE_STRING call
 * for its slot. The body calls CREATE_CONSTANT_TABLE with the constant count, then runs those
 * calls in a nested block, then calls STORE_CONSTANT_TABLE. main fills a pool from its arguments
 * and prints the generated C.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.javac.TypeStack;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.Syntax;

/**
 * <p>
 * Description: <p>
 * Builder for the part of translated code sequence that allocates and sets up
 * string constant table.  This is the part that is common for all translated
 * classes.
 */
class CConstantPoolBuilder {
//
// Methods
//
/**
 * Build the constants init entry point for one compilable unit.
 */
public static Syntax build(CConstantPool items) {
	// A new Environment is created only to build the SourceField below.
	oracle.aurora.ncomp.java.Environment dummyEnv = 
		new oracle.aurora.ncomp.java.Environment();

	oracle.aurora.ncomp.tree.Statement[] array = buildTableInitializer(items);
	// One statement is made per pooled constant, so with three distinct strings the first call is
	// CREATE_CONSTANT_TABLE(ctx, 3, table).
	oracle.aurora.ncomp.tree.Expression siz = Syntax.make(array.length);

	// The function type is void with a single Context parameter named ctx and no locals; the table
	// must be created before any MAKE_STRING and stored after all of them, which the push order
	// guarantees.
	return new SourceField(dummyEnv, null, new String
(
"\n" +
"init_constants(): \n" +
"\n" +
"  Create and initialize the constant table.  This table\n" +
"  contains constant string objects shared by all files of the\n" +
"  translated unit.\n" +
"\n"),
			       0,
			       Type.tMethod(Type.tType("V"),
					    (new TypeStack(1))
					    .
					    push(Type.
						 tType("Loracle/aurora/ncomp/tree/Context;"))
					    .
					    toArray()),
			       Identifier.lookup("init_constants"),
			       (new IdentifierStack(1)).
			       push(Identifier.lookup("ctx")).
			       toArray(), 
			       (new IdentifierStack(0)).
			       toArray(), 
			       new CompoundStatement(0,
						     (new StatementStack(3)).
/*CREATE_CONSTANT_TABLE(ctx, count, table);
 */
						     push(new ExpressionStatement
							(0,
							 new MethodExpression
							 (0, null, 
			      Identifier.lookup("CREATE_CONSTANT_TABLE"),
			      (new ExpressionStack(3)).
			      push(new IdentifierExpression(0, Identifier.lookup("ctx"))).
			      push(siz).
			      push(new IdentifierExpression(0, Identifier.lookup("table"))).
			      toArray()))
							).

						     push(new
							  CompoundStatement(0,
									    (new StatementStack(1)).
									    push(array).
									    toArray())).
/*STORE_CONSTANT_TABLE(ctx, table);
 */
						     push(new ExpressionStatement
							(0,
							 new MethodExpression
							 (0, null, 
			      Identifier.lookup("STORE_CONSTANT_TABLE"),
			      (new ExpressionStack(2)).
			      push(new IdentifierExpression(0, Identifier.lookup("ctx"))).
			      push(new IdentifierExpression(0, Identifier.lookup("table"))).
			      toArray()))
							).toArray()));
}
private static oracle.aurora.ncomp.tree.Statement[] buildTableInitializer(CConstantPool items) {
	// Every pooled item must be a String here, because copyInto stores into a String[].
	int count = items.getItems().size();

	String[] array = new String[count];

	oracle.aurora.ncomp.tree.Statement[] result = 
		new oracle.aurora.ncomp.tree.Statement[count];

	items.getItems().copyInto(array);

	ExpressionStack stk;

	for (int x = 0; x < count; x++) {
		oracle.aurora.ncomp.tree.Expression expr;
		oracle.aurora.ncomp.tree.Expression idx;
		oracle.aurora.ncomp.tree.Expression siz;

		// Slot x is the same index lookup returned, since items keep insertion order. A string
		// "abc" in slot 2 becomes MAKE_STRING(ctx, table, 2, "abc", 3), the length being the count
		// of Java chars.
		expr = Syntax.make(array[x]);
		idx = Syntax.make(x);
		siz = Syntax.make(array[x].length());

/*MAKE_STRING(ctx, table, n, "string", strlen("string"));
 */
		stk = 
			(new ExpressionStack(5)).
			push(new oracle.aurora.ncomp.tree.IdentifierExpression(0, Identifier.lookup("ctx"))).
			push(new oracle.aurora.ncomp.tree.IdentifierExpression(0, Identifier.lookup("table"))).
			push(idx).
			push(expr).
			push(siz);

		result[x]=
			new ExpressionStatement
				(0,
				 new MethodExpression
				 (0, 
				  null, 
			Identifier.lookup("MAKE_STRING"),
				  stk.toArray()));

	}

	return result;
}
/**
 * Main
 */
public static void 
main(String[] av) 
{
	oracle.aurora.ncomp.jvmc.CConstantPool items = 
		new oracle.aurora.ncomp.jvmc.CConstantPool();

	for (int x = 0; x < av.length; x++) {
		// Repeated arguments share one slot, so the output has one MAKE_STRING per distinct
		// argument.
		items.lookup(av[x]);
	}

	System.out.println(Syntax.toString(build(items)));
}
}
