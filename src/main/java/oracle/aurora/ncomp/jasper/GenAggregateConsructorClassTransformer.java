/*
 * Adds to a source class a constructor taking one parameter per instance variable and assigning
 * each to its field, plus a public toString that prints those fields. run first walks the field
 * chain once, filling three parallel stacks (assignment statements, field types, field names) and
 * growing one concatenation expression. addConstructor then turns these into the two new methods.
 * The stacks and the expression belong to the object and are never reset, so one instance serves
 * one class.
 */
package oracle.aurora.ncomp.jasper;

import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.javac.SourceClass;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.javac.TypeStack;
import oracle.aurora.ncomp.tree.AddExpression;
import oracle.aurora.ncomp.tree.AssignExpression;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.FieldExpression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.ReturnStatement;
import oracle.aurora.ncomp.tree.StringExpression;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.ThisExpression;

public 
class GenAggregateConsructorClassTransformer implements ClassTransformer {
    Environment env;
    SourceClass definition;
    /**
     * Holds one assignment of a parameter to its field per instance variable, in field-chain
     * order, matching the order of fieldTypes and fieldNames.
     */
    StatementStack ctorInitializers = new StatementStack(4);
    /**
     * Grown by doInstanceFields into the left operand of the toString sum; it starts with the
     * opening brace.
     */
    Expression printValue = Syntax.make("{");
    TypeStack fieldTypes = new TypeStack(4);
    IdentifierStack fieldNames = new IdentifierStack(4);


    private void addConstructor() {
	SourceField ctor;

	// The method type is void with the collected field types as parameters, in field order, so
	// each parameter lines up with its assignment in the body.
	ctor = new SourceField(env, 		// Environment env,
			       null, 		// Expression printValue,
			       null, 		// exceptions,
			       0, 		// modifiers,
			       Type.tMethod(Type.tVoid,
                                            new TypeStack(1).push(fieldTypes.toArray()).toArray()),
                                // type,
			       Constants.idInit, // name,
			       new IdentifierStack(1)
                                       .push(fieldNames.toArray()).toArray(),
			       new IdentifierStack(0).toArray(), // arguments,
			       new CompoundStatement(0,
					new StatementStack(1)
					    .push(ctorInitializers.toArray())
						.toArray()));

	// The constructor is public only for a public class; otherwise it keeps modifiers 0, which is
	// package access.
	if (definition.isPublic()) {
	    ctor.setModifiers(Constants.ACC_PUBLIC);
	}
	definition.add(env, ctor);

	// The toString body returns printValue plus a closing brace; for fields a and b this is the
	// sum of the pieces for "{", " a: ", a, " b: ", b and "}".
	definition.add(env,
			new SourceField(env, 		// Environment env,
				     null, 		// Expression printValue,
				     null, 		// exceptions,
				     Constants.ACC_PUBLIC, 	// modifiers,
				     Type.tMethod(Type.tType("Ljava/lang/String;"),
                                                  new TypeStack(0).toArray()),
                                     // type,
				     Identifier.lookup("toString"),	// name, arguments
				     new IdentifierStack(0).toArray(),	// arguments,
				     new IdentifierStack(0).toArray(),	// arguments,
				     new CompoundStatement(0,
					     new StatementStack(1)
						 .push(new ReturnStatement(0,
						    new AddExpression(0,
							 printValue,
							 new StringExpression(0,"}"))
						    )
						 ).toArray() 
							
							)
			));

    }

    private void doInstanceFields() {
	FieldDefinition f;
	Identifier name;

	for (f = definition.getFirstField();
	     f != null;
	     f = f.getNextField()
	     )
	{
	    // Only non-static variables count; methods and static fields get no parameter and no part
	    // in toString.
	    if (f.isVariable() && !f.isStatic()) {
		name = f.getName();
System.out.println("-- f: " + f);
		ctorInitializers.push(
		    new ExpressionStatement(0, 
			new AssignExpression(0, 
			    new FieldExpression(0,
				new ThisExpression(0), name),
			    new IdentifierExpression(0, name)
			    )
			)
		    );
		fieldTypes.push(f.getType());
		fieldNames.push(name);
		// Each field appends its label and then its value, keeping the sum left-nested so the
		// pieces join from left to right.
		printValue = new AddExpression(0,
				   new AddExpression(0,
					printValue,
					Syntax.make(" "+name+": ")
					),
				   new IdentifierExpression(0, name)
				   );
	    }
	}
    }

    /**
     * Complete by caller to unify 
     */
    public ClassInspector init(Environment env) {
	// Returns itself so the caller can chain init(env).run(definition).
	this.env = env;
	return this;
    }

    public void run(SourceClass definition) {
	this.definition = definition;
	// Order matters: addConstructor reads the stacks and expression that doInstanceFields fills.
	doInstanceFields();
	addConstructor();
    }
}
