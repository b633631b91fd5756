/*
 * Statement macro that reads a name, an expression and a statement, and produces the declaration
 * Identifier name = Identifier.lookup(expr); so that the name holds the lookup of the expression's
 * string value.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.tree.AddExpression;
import oracle.aurora.ncomp.tree.AssignExpression;
import oracle.aurora.ncomp.tree.DeclarationStatement;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.StringExpression;

class Identifier_Decl_Statement extends ParserExtension {
    Attributes attributes;

    public Identifier_Decl_Statement() {}

    public Identifier_Decl_Statement(ParserExtension old) {
	init(old);
    }

    public Statement expand(Identifier decl,
			    Expression initializer,
			    Statement cont)
    {
	// A string literal is used as is. Any other expression becomes "" + expr, so Java string
	// concatenation makes it a String; for example, an int 42 becomes "42" before lookup.
	if (!(initializer instanceof StringExpression)) {
	    initializer =
		new AddExpression
		// arguments
		(0,
		 // left hand side
		 new StringExpression (0, ""),
		 // right hand side
		 initializer);
	}
	// The declared type and the lookup receiver are both the simple name Identifier, so that class
	// has to resolve by that name wherever the macro is expanded.
	return
	    // Identifier decl = Identifier.lookup(initializer);
	    new DeclarationStatement
	    // statements / declarations
	    (0, 0,
	     new IdentifierExpression
	         // arguments
		 (0, Identifier.lookup("Identifier")),
	     new ExpressionStack(1)
	     .push(new AssignExpression
		   // left hand side
		   (0, new IdentifierExpression
		        // arguments
			(0, decl),
		    // right hand side
		    new MethodExpression
                         (0,
			  new IdentifierExpression
 			      // arguments
			      (0, Identifier.lookup("Identifier")),
			  Identifier.lookup("lookup"),
			  new ExpressionStack(1).push(initializer).toArray())))
	     // Done
	     .toArray());
    }

    /**
     * Registers this extension under name in the parser's statement map, so it runs where a
     * statement is expected, and returns this for chaining.
     */
    public ParserExtension init(String name, Attributes attributes) {
	this.attributes = attributes;
	ParserExtensionMap statementMap = attributes.getParser().getStatementMap();
	init(name, statementMap);
	statementMap.bind(name, this);
	return this;
    }

    public Object parse(Identifier name)
	throws IOException, SyntaxError
    {
	// Steps past the macro name, then parses an identifier, an expression and a statement in that
	// order; this order is the macro's syntax.
	parser.scan();
	return expand(parser.parseIdentifier(),
		      parser.parseExpression(),
		      parser.parseStatement());
    }
}
