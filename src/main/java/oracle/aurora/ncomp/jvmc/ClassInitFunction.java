/*
 * Builds the generated per-class initialization function and its prototype, both named from the
 * class's PName plus "__init" and taking a single jtc_context parameter ctx. The function body
 * makes three kinds of call, in this order and each with ctx: the class's virtual table init
 * function, one init function per name from the class's interface info, and finally the function
 * named from PName plus "_clinit". prototype returns the same signature with a null body, for use
 * as a declaration. main builds a class named test and prints the generated function to standard
 * output.
 */
package oracle.aurora.ncomp.jvmc;

import java.io.ByteArrayOutputStream;

import oracle.aurora.ncomp.java.BinaryClass;
import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.javac.TypeStack;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.Statement;

public
class ClassInitFunction {

    public
    static
    void
    main(String[] junk) {
	// Only the class name is supplied; the remaining constructor arguments are null or zero.
	BinaryClass bc =
	    new BinaryClass(null,
			    new ClassDeclaration(Identifier.lookup("test")),
			    0,
			    null, null, null);

	TranslatedClass tc = new TranslatedClass(bc);

	ByteArrayOutputStream os = new ByteArrayOutputStream();

	SourcePrintStream sps = new SourcePrintStream(os);

	
	// The function is printed into the in-memory buffer, which is then written out as one string.
	make(tc, new Environment()).print(sps);

	System.out.println(os.toString());
    }

    public
    static
    FieldDefinition
    make(TranslatedClass tc, Environment env) {

	// Called last in the body. Example: PName p gives JavaName.toC applied to p_clinit, with one
	// underscore, unlike the two used in makeName.
	Identifier virtualTableInit = Identifier.lookup(JavaName
			.toC(tc.getPName() + "_clinit"));
	// Built by makeName, which prototype also uses, so the declaration and the definition share
	// one name.
	Identifier funcName = makeName(tc);

	// Called first, before any method table init, with ctx as its only argument.
	Identifier methodTInit= tc.getVirtualTableInitFuncName();

	Statement methodInits[] = makeMethodTableInitFCallStmts(tc);

	// Return type V makes the function void, and its one formal is ctx, which every call in the
	// body passes on.
	return
	  new SourceField(
			  env,
			  null,      // class
			  null,      // Comment
			  0,         // Access flags.
			  Type.tMethod(
				       Type.tType("V"),
				       new TypeStack(1).push(
                                           Type.tType("Loracle/aurora/ncomp/jvmc/jtc_context;")
                                       ).toArray()
				       ),
			  funcName,
                          // formal arg
			  new IdentifierStack(1)
                            .push(Identifier.lookup("ctx")).toArray(),
			  // expressions
			  new IdentifierStack(0).toArray(),

			  new CompoundStatement(0,
				new StatementStack(3)
				      .push(new ExpressionStatement(0,
					      new MethodExpression(0,
							  null,
							  methodTInit,
							  new ExpressionStack(1)
							    .push(
								new IdentifierExpression(0,
									Identifier.lookup("ctx")
								)
							    ).toArray()
							  )
						      )
					    )
				      .push(
					    new CompoundStatement(0, 
						new StatementStack(1)
                                                    .push(methodInits).toArray()
                                            )
					  )
				      .push(
					    new ExpressionStatement(0,
						new MethodExpression(0,
							     null,
							     virtualTableInit,
							     new ExpressionStack(1)
							       .push(
							           new IdentifierExpression(0, 
								        Identifier.lookup("ctx")	   )
                                                           ).toArray()
                                                      )
                                                  )
                                            )
					  .toArray()
                                    )
			);
    }


    // One call per init function name reported by the class's interface info.
    private
    static
    Statement[] makeMethodTableInitFCallStmts(TranslatedClass tc) {
	// Statements keep the order of the returned names; k always equals i, so the array is filled
	// completely. No names gives an empty nested block.
	Identifier mtiFuncNames[] = tc.getInterfaceInfo().getInitFunctionNames(tc.getPName());

	Statement stmts[] = new Statement[mtiFuncNames.length];
	int k = 0;
	for (int i=0; i<mtiFuncNames.length; i++) {
	    Identifier mtiFuncName = mtiFuncNames[i];
	    stmts[k++] = 	
		new ExpressionStatement(0,
			new MethodExpression(0,
				     null,
				     mtiFuncName,
				     new ExpressionStack(1)
				       .push(new IdentifierExpression(0,
						     Identifier.lookup("ctx")))
				       .toArray()));
	}

	return stmts;
    }

    private
    static
    Identifier
    makeName(TranslatedClass tc) {
	// Shared by make and prototype; a change here renames both.
	return Identifier.lookup(JavaName
                                   .toC(tc.getPName() + "__init"));
    }

    public
    static
    FieldDefinition
    prototype(TranslatedClass tc, Environment env) {
	// Same type and formal as make, with a null body so only the declaration is produced; the two
	// must be kept in step.
	Identifier funcName = makeName(tc);
	return
	  new SourceField(
			  env,
			  null,      // class
			  null,      // Comment
			  0,         // Access flags.
			  Type.tMethod(
				       Type.tType("V"),
				       new TypeStack(1).push(
                                        Type.tType("Loracle/aurora/ncomp/jvmc/jtc_context;")
                                       ).toArray()
                               ),
			  funcName,
			  new IdentifierStack(1)
                            .push(Identifier.lookup("ctx")).toArray(),
			  new IdentifierStack(0).toArray(),
			  null
                      );
    }

}
