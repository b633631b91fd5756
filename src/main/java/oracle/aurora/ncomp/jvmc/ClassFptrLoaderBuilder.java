/*
 * Generates source for a class's function-pointer support. make first runs four table builders in
 * a fixed order: the class's method fptr table, its interpreter stubs, the stub fptr table, and a
 * bidirectional table. It then emits two functions that each take a jtc_context. One returns a
 * pointer offset into the bidirectional table; the other, the loader, allocates a container of
 * twice the method count and fills it from the method and stub fptr tables. Every piece is
 * appended to one Splicer, so the tables come before the functions that refer to them. The
 * environment and name mapper come lazily from the translator.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.javac.TypeStack;
import oracle.aurora.ncomp.tree.AddExpression;
import oracle.aurora.ncomp.tree.ArrayAccessExpression;
import oracle.aurora.ncomp.tree.AssignExpression;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.DeclarationStatement;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.ForStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.IntExpression;
import oracle.aurora.ncomp.tree.LessExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.MultiplyExpression;
import oracle.aurora.ncomp.tree.PostIncExpression;
import oracle.aurora.ncomp.tree.ReturnStatement;
import oracle.aurora.ncomp.tree.Splicer;
import oracle.aurora.ncomp.tree.StringExpression;
import oracle.aurora.ncomp.tree.Syntax;

public class ClassFptrLoaderBuilder {

    private  Translator translator = null;
    private  TranslatedClass tClass = null;

    private  Environment  env        = null;
    private  NameMapper   nameMapper = null;

    /**
     * Identifiers written verbatim into the generated code: the types, the JTC_ macros, and the
     * loader's local variable names i and farray.
     */
    private static final Identifier jtcArrayFptrId
                          = Identifier.lookup("jtc_array_fptr"); 
    private static final Identifier jtcFptrGenericId
                          = Identifier.lookup("jtc_fptr_generic"); 
    private static final Identifier ctxId
                          = Identifier.lookup("ctx"); 

    private static final Identifier setrefLoadableFptrContainerId
                          = Identifier.lookup("JTC_SETREF_LOADABLE_FPTR_CONTAINER"); 
    private static final Identifier jtcPrologueId
                          = Identifier.lookup("JTC_PROLOGUE");
    private static final Identifier newLoadableFptrContainerId
                          = Identifier.lookup("JTC_NEW_LOADABLE_FPTR_CONTAINER");                                         
    private static final Identifier ub4Id
                          = Identifier.lookup("ub4");                                           
    private static final Identifier farrayId
                          = Identifier.lookup("farray");  
    private static final Identifier jtcEpilogueId
                          = Identifier.lookup("JTC_EPILOGUE");
    private static final Identifier iId
                          = Identifier.lookup("i");

    /**
     * Only the class and translator are stored; env and nameMapper stay null until their getters
     * first run.
     */
    public ClassFptrLoaderBuilder(TranslatedClass tClass, 
                          Translator translator) {
        this.tClass = tClass;
        this.translator = translator;
    }

    //
    // Compute methods.
    //

    protected Environment computeEnv() {
        return translator.getEnv();
    }

    protected NameMapper computeNameMapper() {
        return translator.getNameMapper();
    }

    //
    // Access methods.
    //

    public Environment getEnv() {
        // Computed on first request, then reused.
        if (env == null) {
            env = computeEnv();
        }
        return env;
    }

    public NameMapper getNameMapper() {
        if (nameMapper == null) {
            nameMapper = computeNameMapper();
        }
        return nameMapper;
    }

    //
    // Syntax builder method.
    //

    public Syntax make() {
        Splicer results = new Splicer();
        // countOfMethods fixes both the container size and the loop bound of the generated loader,
        // so the method and stub fptr tables must each hold at least that many entries. Example:
        // with 3 methods the loader allocates 6 slots and loops i = 0, 1, 2, filling slots 0 to 5.
        int countOfMethods = tClass.getAllMethods().length;
        // cd is the key for every name-mapper call below, so all generated names belong to this
        // class.
        ClassDefinition cd = tClass.getClassDefinition();

        // Name of the generated loader function; it is also passed as the second JTC_PROLOGUE
        // argument, after the label string.
        Identifier fptrLoaderName = 
            getNameMapper()
                .classMethodFptrLoaderInitFunc(
                     cd);

        // Build the fptr table of this class's jtc methods.
        Syntax methodFptrTable = 
            new ClassMethodFptrTableBuilder(tClass, translator).make();
        // Each builder gets the same class and translator, and its output is appended in the order
        // built.
        results.add(methodFptrTable);
        // Build this class's interpreter stubs.
        Syntax stubFcallInfo = 
            new TranslatedClassInterpreterStubsBuilder(tClass, translator).make();
        // The loader reads classFptrTable(cd) at even slots and classStubFptrTable(cd) at odd
        // slots; the generated code refers to these names, so they must match what the table
        // builders emit.
        results.add(stubFcallInfo);
        // Build the fptr table of this class's interpreter stubs.
        Syntax stubFptrTable = 
            new InterpreterStubTableBuilder(tClass, translator).make();
        results.add(stubFptrTable);
	// Create the bidirectional table for this class's jtc-jvm methods.
        ClassMethodBidirectionalFptrTableBuilder bidirectTableBuilder = 
            new ClassMethodBidirectionalFptrTableBuilder(tClass, translator);
	// The builder itself is kept, not just its output, because its bag size and table name are
	// needed for the accessor function below.
	results.add( bidirectTableBuilder.make() );

 	// Integer division gives the middle index of the bag: e.g. 7 entries give (7-1)/2 = 3, and 8
 	// entries also give 3. An empty bag gives -1/2, which Java truncates to 0.
 	int sizeOfBidirectTable = 
	    (bidirectTableBuilder.getBag().size() - 1) / 2;
        // Name of the generated function that returns a pointer into the bidirectional table.
        Identifier bidirectTableFuncName =
        getNameMapper().classMethodBidirectTableFunc(cd);

 	// The accessor takes ctx, calls JTC_PROLOGUE with a label and its own name, then returns the
 	// table name plus sizeOfBidirectTable. Callers therefore receive a pointer to the entry at
 	// that index rather than to the table's start, and earlier entries are reached with negative
 	// indexes.
 	results.add(
	    new SourceField(
		env,
		null,    // class
		"\nReturn bidirectional table of methods.\n",
		0,       // not static
		Type.tMethod(
		    Type.tType("Loracle/aurora/ncomp/jvmc/jtc_ptr_to_fptr_generic;"),
		    new TypeStack(1).push(
			Type.tType("Loracle/aurora/ncomp/jvmc/jtc_context;")
		    ).toArray()
		),
		bidirectTableFuncName,
		new IdentifierStack(1).push(ctxId).toArray(),
		new IdentifierStack(0).toArray(),
		new CompoundStatement(0, 
			new StatementStack(2).push(
			    new ExpressionStatement(0,
				new MethodExpression(0,
				    null, // no target
				    jtcPrologueId,
				    new ExpressionStack(2).push(
					new StringExpression(0, "enter get table ")
				    ).push(
					Syntax.make(bidirectTableFuncName.toString())
				    ).toArray()
                                )
                            )
                        ).push(    
                            new ReturnStatement(0,
                                new AddExpression(0, 
                                    new IdentifierExpression(0, bidirectTableBuilder.makeTableName()),
                                    Syntax.make(sizeOfBidirectTable)
                                )
                            )
                        ).toArray()
                )
            )
        );

       /*
        * A special initializer is called to create an array of function
        * pointers.  Entries of the fptr table and the stub fptr table
        * are interleaved: fptr at 2*i, stub fptr at 2*i+1.
        */
       results.add(
            new SourceField(
		env,
		null, // class
                "\nIntializer for an array of function pointers\n",
              	0, // not static
		Type.tMethod(
		    Type.tType("Loracle/aurora/ncomp/jvmc/jtc_array_fptr;"),
		    new TypeStack(1).push(
			Type.tType("Loracle/aurora/ncomp/jvmc/jtc_context;")
		    ).toArray()
		),
              	fptrLoaderName,
                new IdentifierStack(1).push(ctxId).toArray(),
		new IdentifierStack(0).toArray(),
		new CompoundStatement(0, 
			new StatementStack(6).push( 
			    new ExpressionStatement(0,
				new MethodExpression(0,
				    null, // no target
				    jtcPrologueId,
				    new ExpressionStack(2).push(
					new StringExpression(0, "enter fptr loader ")
				    ).push(
				        Syntax.make(fptrLoaderName.toString())
	                        ).toArray()
                                )
                            )
                        ).push( 
		            new DeclarationStatement(0, 0, 
			        new IdentifierExpression(0, ub4Id),
			        new ExpressionStack(1).push(
				    new IdentifierExpression(0, iId)
			        ).toArray()
		            )		
		        ).push(
			    new DeclarationStatement(0, 0, 
				new IdentifierExpression(0, jtcArrayFptrId),
				new ExpressionStack(1).push(
				    new AssignExpression( 0, 
				        new IdentifierExpression(0, farrayId),
				        new MethodExpression(0,
					    null, // no target
					    newLoadableFptrContainerId,
					    new ExpressionStack(2).push(
						new IdentifierExpression(0, jtcFptrGenericId)
				            ).push(
				                new MultiplyExpression(0,
					            new IntExpression(2),
					            Syntax.make(countOfMethods)
                                                )
                                            ).toArray()
                                        )
                                    )
                                ).toArray()
                            )
                        ).push(
		            new ForStatement(0,
			        new ExpressionStatement(0,
			            new AssignExpression(0,
				    	new IdentifierExpression(0, iId),
				    	new IntExpression(0)
			            )
			        ),
			        new LessExpression(0, 
				    new IdentifierExpression(0, iId),
				    Syntax.make(countOfMethods)
			        ),
			        new PostIncExpression(0, 
				    new IdentifierExpression(0, iId)
			        ),
			        new CompoundStatement(0,
			            new StatementStack(2).push(
				        new ExpressionStatement(0,
				            new MethodExpression(0,
					        null, // no target
					        setrefLoadableFptrContainerId,
					        new ExpressionStack(3).push(
				                    new IdentifierExpression(0, farrayId)
			                        ).push(
				                    new MultiplyExpression(0,
					                new IntExpression(2),
					                new IdentifierExpression(0, iId)
                                                    )
                                                ).push(
				                    new ArrayAccessExpression(0,
				                        new IdentifierExpression(0, 
					                    getNameMapper()
								    .classFptrTable(
									cd)
				               		        ),
				                        new IdentifierExpression(0, iId)
				                    )
                                                ).toArray()
                                            )
                                        )
                                    ).push(
				        new ExpressionStatement(0,
				            new MethodExpression(0,
					        null, // no target
					        setrefLoadableFptrContainerId,
					        new ExpressionStack(3).push(
				                    new IdentifierExpression(0, farrayId)
			                        ).push(
				                    new AddExpression(0,
					                new MultiplyExpression(0,
					                    new IntExpression(2),
					                    new IdentifierExpression(0, iId)
                                                    ),
                                                    new IntExpression(1)
			                        )
                                            ).push(
				                new ArrayAccessExpression(0,
				                    new IdentifierExpression(0, 
					                getNameMapper()
							    .classStubFptrTable(
							    cd)
				               		    ),
				                    new IdentifierExpression(0, iId)
				                )
                                            ).toArray()
                                        )
                                    )
		            ).toArray()
                                )
                        )
                    ).push(
			new ExpressionStatement(0,
			    new MethodExpression(0,
			        null, // no target
			        jtcEpilogueId,
			        new ExpressionStack(1).push(
			            new StringExpression(0, "leave fptr loader ")
			        ).toArray()
			    )
                        )   
                    ).push(
			new ReturnStatement(0,	
				new IdentifierExpression(0, farrayId)
			)
                    ).toArray()
		)
	    )
	);

        // By this point results also holds the loader function. It declares ub4 i, sets farray
        // from JTC_NEW_LOADABLE_FPTR_CONTAINER with jtc_fptr_generic and 2 * countOfMethods, fills
        // the slots with JTC_SETREF_LOADABLE_FPTR_CONTAINER, calls JTC_EPILOGUE and returns
        // farray. Example with two methods: slots 0 to 3 receive method fptr 0, stub fptr 0,
        // method fptr 1 and stub fptr 1.
        return results;
    }

}
