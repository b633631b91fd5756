/*
 * Generates, as a SourceField, a C function through which the interpreter can call a compiled
 * method. The stub receives a context, the current class, a pointer to the argument stack items
 * and a result pointer. It declares a C local for each argument, reads each one from the argument
 * stack at its slot offset, and calls the compiled function with the calling convention's required
 * arguments first. Any non-void result is written to slot 0 of the result pointer, and the stub
 * returns the context's error check. Argument names, types and type names, the return type and the
 * target function come from the inherited invocation-builder state.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.javac.TypeStack;
import oracle.aurora.ncomp.tree.AssignExpression;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.DeclarationStatement;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.IntExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.ReturnStatement;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.Syntax;

//
//  Builds a calling stub compatible with the interpreter.
//  The stub wraps the compiled code, reading the arguments from
//  the interpreter stack items and passing them as direct parameters
//  to the compiled code. It then stores the result from the compiled
//  code through the result pointer and returns whether an error occurred.
//
public class TranslatedMethodInterpreterStubBuilder 
extends TranslatedMethodInvocationBuilder
{
    /**
     * Interned names used as C identifiers and macro names inside the generated stub.
     */
    private static final Identifier RP 
	= Identifier.lookup("rp");

    private static final Identifier JON_ERROR_OCCURRED
	= Identifier.lookup("JON_ERROR_OCCURRED");

    private static final Identifier JTC_ISTUB_PROLOGUE_GET_STACK_FRAME
	= Identifier.lookup("JTC_ISTUB_PROLOGUE_GET_STACK_FRAME");

    private static final Identifier RESULT 
	= Identifier.lookup("result");

    private static final Identifier JTC_FRAME 
	= Identifier.lookup("jtc_frame");

    private static final Identifier CTX 
	= Identifier.lookup("ctx");

    private static final Identifier JTC_ISTUB_EPILOGUE 
	= Identifier.lookup("JTC_ISTUB_EPILOGUE");

    private static final Identifier CURRENT_CLASS 
	= Identifier.lookup("current_class");

    private static final Identifier JTC_ISTUB_PROLOGUE 
	= Identifier.lookup("JTC_ISTUB_PROLOGUE");

    private static final Identifier PREV 
	= Identifier.lookup("prev");

    private static final Identifier ARGS 
	= Identifier.lookup("args");

    //
    //  Produces a Syntax that builds a call stub.
    //

    TranslatedMethodInterpreterStubBuilder(
	TranslatedMethod tm, Translator t
    ) {
	// Package-private; other code goes through the static make, which builds the stub and returns
	// it in one step.
	super(tm, t);
    }

    public        Syntax make() 
    {
	// Each piece is built separately and then laid out in a fixed order in the body below. For
	// void methods the result declaration and the result setter come back null.
	Identifier   stubName = translatedMethod.getStubName(this.translator);

	Statement[]  argDecls = makeArgumentDeclarations();
	Statement  resultDecl = makeResultDecl();
	Statement[]   argSets = makeArgumentGetters();
	Expression    funcall = makeFuncall();
	Expression  resultSet = makeResultSetter();

	// Only when the configuration maintains a stack: declares prev with type jtc_frame,
	// initialised by calling the frame-fetching prologue macro with no arguments. Otherwise
	// frameDecl is null.
	Statement     frameDecl 
	    = translator.getTranslationConfiguration().maintainStack()
	      ? new DeclarationStatement(
          		0,                         // where
          		0,                         // modifiers
          		new IdentifierExpression( 0, JTC_FRAME ),
          		new ExpressionStack(1).push(
        		    new AssignExpression(
        			0,
        			new IdentifierExpression( 0, PREV ),
        			new MethodExpression(
        			    0, 
        			    (Expression)null,
        			    JTC_ISTUB_PROLOGUE_GET_STACK_FRAME,
        			    new ExpressionStack(0).toArray()
        			)
        		    )
        		).toArray()
          	    )
	      : null;

	// The body runs in this order: the prologue macro with the stub name, the optional frame
	// declaration, an empty statement, the argument and result declarations, the argument reads,
	// the call, the result store, the epilogue macro, and finally a return of
	// JON_ERROR_OCCURRED(ctx). The parameters are, in order, ctx, current_class, args and rp; the
	// function returns JTC_DEFISTUB and lists no exceptions.
	return 
            new SourceField(
        		env,
        		null, 
        		null,
        		0x0,
		        Type.tMethod( Type.tType("Loracle/aurora/ncomp/jvmc/JTC_DEFISTUB;"),
                              (new TypeStack(4))
                        		.push( Type.tType("Loracle/aurora/ncomp/jvmc/jtc_context;") )
                        		.push( Type.tType("Loracle/aurora/ncomp/jvmc/jtc_clint;") )
                        		.push( Type.tType("Loracle/aurora/ncomp/jvmc/jtc_stack_item_ptr;") )
                        		.push( Type.tType("Loracle/aurora/ncomp/jvmc/jtc_stack_item_ptr;") )
                        		.toArray()
                            ),
        		stubName,
        		(new IdentifierStack(4))   // arg_names
        		    .push(CTX)
        		    .push(CURRENT_CLASS)
        		    .push(ARGS)
        		    .push(RP)
        		    .toArray(),
        		(new IdentifierStack(0)).toArray(),   // exceptions
        		new CompoundStatement(
                                0,
                                (new StatementStack(10))
                                    .push(
                                        new ExpressionStatement(
                                            0,
                                            new MethodExpression(
                                                0,   
                                                (Expression)null,
                                                JTC_ISTUB_PROLOGUE,
                                                new ExpressionStack(1).push( Syntax.make(stubName.toString()) ).toArray()
                                            )
                                        )
                                    )
                                    .push( frameDecl )
                                    .push( new ExpressionStatement(0, (Expression)null) )
                                    .push( argDecls )
                                    .push( resultDecl )
                                    .push( argSets )
                                    .push( new ExpressionStatement(0, funcall) )
                                    .push( new ExpressionStatement(0, resultSet) )
                                    .push( 
                                        new ExpressionStatement(
                                            0, 
            			                    new MethodExpression(
                                                0, 
                                                (Expression)null,
                                                JTC_ISTUB_EPILOGUE, 
                                                new ExpressionStack(0).toArray()
                                            )
                                        )
                                    )
                                    .push(
            			                new ReturnStatement(
            				   	            0, 
                        			        new MethodExpression(
            			         	            0, 
                         			            (Expression)null, 
                        			            JON_ERROR_OCCURRED,
                        			            new ExpressionStack(1)
                        			                .push( new IdentifierExpression(0, CTX) )
                        			                .toArray()
                    			            )
                        			    )
                                    )
                                    .toArray()
                            )
                   );
    }

    public static Syntax make(
        TranslatedMethod tm, Translator t
    ) {
	return new TranslatedMethodInterpreterStubBuilder(tm, t).make();
    }

    private Statement[] makeArgumentDeclarations() 
    {
	// Pairs argNames and argTypeNames by index, so argTypeNames needs at least as many entries as
	// argNames.
	Statement[] argDecls = new Statement[argNames.length];
	Expression   argName;

	for (int i=0; i<argDecls.length; i++) {
	    argName = new IdentifierExpression(0, argNames[i]);
	    argDecls[i]
		= new DeclarationStatement(
                        0,                          // where
                        0,                          // modifiers
                        new IdentifierExpression( 0, this.argTypeNames[i] ),
                        new ExpressionStack(1)      // initExprs0
                            .push( argName )
                            .toArray()
                    );
	}
	return argDecls;
    }

    private Statement[] makeArgumentGetters() 
    {
        Statement[] argGetters = new Statement[argNames.length];
	Expression   argName;
	// Counts interpreter stack slots rather than arguments, so it diverges from i as soon as a
	// two-slot argument appears.
	int       stackOffset = 0;

	for (int i = 0; i < argGetters.length; i++) {
	    argName = new IdentifierExpression(0, argNames[i]);
	    // Each read is emitted as getter(args, offset, name), with the getter chosen by argument
	    // type and the offset written as a bare identifier made of its digits.
	    argGetters[i] 
		= new ExpressionStatement(
                        0,  // where0 Lower bound in source coords
                        new MethodExpression(
                            0,
                            (Expression)null, // instance
                            RuntimeNames.javaStackArrayGetterFor(this.argTypes[i]),
                            new ExpressionStack(3)
                                .push( new IdentifierExpression(0, ARGS) )
                                .push( 
                                    new IdentifierExpression(
                                        0, 
                                        Identifier.lookup( String.valueOf(stackOffset) )
                                    )
                                )
                                .push( argName )
                                .toArray()
                        )
                    );
	    // eoDouble and sb8 take two slots and every other type takes one; for (int, double, int)
	    // the offsets come out as 0, 1 and 3.
	    stackOffset += ( (this.argTypes[i] == EoType.eoDouble) || (this.argTypes[i] == EoType.sb8) ) ? 2 : 1;
	}
	return argGetters;
    }

    //
    // Void methods are called directly; otherwise the value
    // of the call is assigned to the result variable.
    //
    private Expression makeFuncall() 
    {
	// The calling convention's required arguments are placed before the method's own arguments in
	// both branches.
	Expression[] requiredArgs = translator.getCallingConventions()
            .getJtcCallRequiredArguments();

	// A void method is called as a bare statement; otherwise the call's value is assigned to
	// result, which makeResultDecl declares.
	if (returnType == EoType.eoVoid) {
	    return new MethodExpression(
                        0, 
                        (Expression)null,
                        function.getName(),
                        new ExpressionStack(2)
                            .push( requiredArgs )
                            .push( makeFuncallArgs() )
                            .toArray()
                    );
	} else {
	    return new AssignExpression(
                        0,
                        new IdentifierExpression( 0, RESULT ),
                        new MethodExpression(
                            0, 
                            (Expression)null,
                            function.getName(),
                            new ExpressionStack(2)
                                .push( requiredArgs )
                                .push( makeFuncallArgs() )
                                .toArray()
                        )
                    );
	}
    }

    private Statement makeResultDecl() 
    {
	// A void method gets no result variable, so this slot in the body is null.
	if (returnType == EoType.eoVoid) {
	    return null;
	} else {
	    return new DeclarationStatement(
                            0,                         // where
                            0,                         // modifiers
                            new IdentifierExpression( 0, returnTypeName ),
                            new ExpressionStack(1)     // initExprs0
                                .push( new IdentifierExpression( 0, RESULT ))
                                .toArray()
                        );
	}
    }

    private Expression makeResultSetter() 
    {
	if (returnType == EoType.eoVoid) {
	    return null;
	} else {
	    // Writes result into slot 0 of rp using the setter chosen for the return type, as
	    // setter(rp, 0, result).
	    return new MethodExpression(
                0, 
                (Expression)null,
                RuntimeNames.javaStackArraySetterFor(returnType),    // method
                new ExpressionStack(3)         // args
                    .push( new IdentifierExpression( 0, RP ))
                    .push( new IntExpression(0))
                    .push( new IdentifierExpression( 0, RESULT ))
                    .toArray()
            );
	}
    }
}
