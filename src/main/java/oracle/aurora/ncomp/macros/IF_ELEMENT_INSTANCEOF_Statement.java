package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.tree.AndExpression;
import oracle.aurora.ncomp.tree.ArrayAccessExpression;
import oracle.aurora.ncomp.tree.AssignExpression;
import oracle.aurora.ncomp.tree.CastExpression;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.DeclarationStatement;
import oracle.aurora.ncomp.tree.ExprExpression;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.FieldExpression;
import oracle.aurora.ncomp.tree.GreaterExpression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.IfStatement;
import oracle.aurora.ncomp.tree.InstanceOfExpression;
import oracle.aurora.ncomp.tree.NotEqualExpression;
import oracle.aurora.ncomp.tree.NullExpression;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.Variable;

/**
 * This is the control flow construct that applies Java's
 * <code>instanceof</code> operator to an element of an array.
 *
 */

class IF_ELEMENT_INSTANCEOF_Statement extends ParserExtension {
    Control control;

    public IF_ELEMENT_INSTANCEOF_Statement() {}

    public IF_ELEMENT_INSTANCEOF_Statement(ParserExtension old) {
	init(old);
    }

    /**
     * Builds a block that copies the array into tempAr, declares temp, then tests each step of the
     * access with && so that each step runs only when the one before it succeeded. First it checks
     * for null, then it checks the length, then it reads the element. Without this order,
     * tempAr.length would be read on a null array, or tempAr[index] would be read past the end.
     * spec.expression appears twice in the tree, in the length test and in the element read, so a
     * matching element causes the index expression to be evaluated twice.
     */
    public Statement expand(Expression ar,
			    IfInstanceOfSpec spec) {
	// temp is declared without an initializer; its only assignment is inside the test, which runs
	// before the instanceof check and the cast read it.
	Variable temp   = Control.name("temp");
	Variable tempAr = Control.name("tempAr");
	// The type slot of the first declaration is Object with an empty (null) index, which makes
	// tempAr an Object array. Unlike IF_INSTANCEOF, this result is returned without a
	// StreamlineStatementFlow pass.
	return new CompoundStatement
	    // statements
	    (0,
	     new StatementStack(3)
	     // declare the array
	     .push(new DeclarationStatement
		   // statements / declarations
		   (0,
		    // modifiers
		    0,
		    // type
		    new ArrayAccessExpression
			// arguments
			(0,
			 new IdentifierExpression
			     // arguments
			     (0,
			      Identifier.lookup("Object")),
			 null),
		    // names
		    new ExpressionStack(1)
		    // initialization
		    .push(new AssignExpression
                	  // left hand side
			  (0, new IdentifierExpression
  			      // arguments
			      (0,
			       tempAr),
			   ar
			   ))
		    .toArray()))
	     // declare the temp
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
		    .push(new IdentifierExpression
			  // arguments
			  (0,
			   temp))
		    .toArray()))
	     // if (tempAr != null && tempAr.length > index
	     //     && (temp = tempAr[index]) != null && temp instanceof X) {
	     .push(new IfStatement
		   // if clause
		   (0,
		    // test
		    new AndExpression
                        // left and side
			(0, new AndExpression
		 	    // left and side
			    (0,
			     new AndExpression
				 // left and side
				 (0, 
				  new ExprExpression
				      (0,
				       new NotEqualExpression
				           // arguments
					   (0,
					    new IdentifierExpression
					        // arguments
						(0,
						 tempAr),
					    new NullExpression(0))),
				  // right hand side
				  new ExprExpression
				      (0,
				       new GreaterExpression
				           // arguments
                			   (0,
					    new FieldExpression
					        // arguments
						(0,
						 new IdentifierExpression
						        // arguments
							(0,
							 tempAr),
                        			 Identifier.lookup("length")),
					    spec.expression))),
			     // right hand side
			     new ExprExpression
				 (0,
				  new NotEqualExpression
				      // arguments
				      (0,
				       new ExprExpression
					   (0,
					    new AssignExpression
			                         // left and side
						 (0, new IdentifierExpression
                				      // arguments
						      (0, temp),
					 	      new ArrayAccessExpression
					 	          (0,
							   new IdentifierExpression
                				               (0, tempAr),
							   spec.expression)
						      )),
				       new NullExpression(0)))),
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
    }

    /**
     * Binds this extension under name in the statement map of the parser that control holds. After
     * that, the parser hands each later use of name to parse.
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
	// Scans past the keyword. Java evaluates arguments left to right, so the array expression is
	// parsed before the index, class, variable and branches that IfInstanceOfSpec reads.
	parser.scan();
	return expand(parser.parseExpression(),
		      IfInstanceOfSpec.parse(this));
    }
}
