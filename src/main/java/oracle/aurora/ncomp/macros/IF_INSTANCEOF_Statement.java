package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.tree.AndExpression;
import oracle.aurora.ncomp.tree.AssignExpression;
import oracle.aurora.ncomp.tree.CastExpression;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.DeclarationStatement;
import oracle.aurora.ncomp.tree.ExprExpression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.IfStatement;
import oracle.aurora.ncomp.tree.InstanceOfExpression;
import oracle.aurora.ncomp.tree.NotEqualExpression;
import oracle.aurora.ncomp.tree.NullExpression;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.Variable;
import oracle.aurora.ncomp.tree.walkers.StreamlineStatementFlow;

/**
 * This is the control flow construct that makes Java's
 * <code>instanceof</code> operator into an integral part of the
 * Java language.  The translation is simply into
 *
 *   { Object temp = <expr>;
 *     if (temp != null && temp instanceof <class>) {
 *       <class> <var> = (<class>) temp
 *       <statement>
 *       ;
 *     } else
 *        <statement>
 *   }
 *
 */

class IF_INSTANCEOF_Statement extends ParserExtension {
    Control control;

    public IF_INSTANCEOF_Statement() {}

    public IF_INSTANCEOF_Statement(ParserExtension old) {
	init(old);
    }

    /**
     * spec.expression is evaluated once, into temp, so its side effects run once however the test
     * turns out. When no else was parsed, spec.ifFalse is null and the IfStatement gets no else
     * branch.
     */
    public Statement expand(IfInstanceOfSpec spec) {
	Variable temp = Control.name("temp");
	CompoundStatement s =
	    new CompoundStatement
	    // statements
	    (0,
	     new StatementStack(2)
	     // Object temp = <expr>
	     .push(new DeclarationStatement
		   // statements / declarations
		   (0,
		    // modifiers
		    0,
		    // type
		    new IdentifierExpression
			// arguments
			(0,
			 Identifier.lookup("Object")),
		    // names
		    new ExpressionStack(1)
		    // initialization
		    .push(new AssignExpression
                	  // left hand side
			  (0, new IdentifierExpression
  			      // arguments
			      (0,
			       temp),
			   spec.expression))
		    .toArray()))
	     // if (temp != null && temp instanceof X) {
	     .push(new IfStatement
		   // if clause
		   (0,
		    // test
		    new AndExpression
                        // left and side
			(0, new ExprExpression
			    (0,
			     new NotEqualExpression
			         // arguments
				 (0,
				  new IdentifierExpression
				        // arguments
					(0,
					 temp),
				  new NullExpression(0))),
			 // right hand side
			 new ExprExpression
			        (0,
				 new InstanceOfExpression
				     // arguments
				     (0,
				      new IdentifierExpression
				        // arguments
					(0,
					 temp),
				      new IdentifierExpression
				        // arguments
					(0,
					 spec.className)))),
		    // ifTrue
		    new CompoundStatement
			// statements
			(0,
			 new StatementStack(3)
			 // X var = (X) temp;
			 .push(new DeclarationStatement
			       // statements / declarations
			       (0, 0,
				new IdentifierExpression
				    (0,
				     spec.className),
				new ExpressionStack(1)
				.push(new AssignExpression
				      // left hand side
				      (0, new IdentifierExpression
					  // arguments
					  (0,
					   spec.localVariable),
				       // right hand side
				       new CastExpression
				           // arguments
					   (0,
					    new IdentifierExpression
					        // arguments
						(0,
						 spec.className),
					    new IdentifierExpression
					        // arguments
						(0,
						 temp))))
				.toArray()))
			 // ifTrue
			 .push(spec.ifTrue)
			 // ;
			 .push(new ExpressionStatement(0, null))
			 .toArray()),
		    // ifFalse
		    spec.ifFalse)
		   )
	     // Done
	     .toArray());
	// The finished block goes through StreamlineStatementFlow before it is returned, so callers
	// receive the walked tree rather than the raw one built above.
	new StreamlineStatementFlow().follow(s);
	return s;
    }

    /**
     * Binds this extension under name in the statement map of the parser that control holds.
     */
    public ParserExtension init(String name, Control control) {
	this.control = control;
	ParserExtensionMap statementMap = control.getParser().getStatementMap();
	init(name, statementMap);
	statementMap.bind(name, this);
	return this;
    }

    public Object parse(Identifier name)
	throws IOException, SyntaxError
    {
	// Scans past the keyword, then reads expression, class name, variable, true branch and
	// optional else through IfInstanceOfSpec.
	parser.scan();
	return expand(IfInstanceOfSpec.parse(this));
    }
}
