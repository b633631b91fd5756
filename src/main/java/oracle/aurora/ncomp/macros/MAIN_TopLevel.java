/*
 * Top-level macro that wraps one parsed statement into a generated class. The class takes its
 * simple name from the source file name up to the first dot, sits in package
 * oracle.aurora.ncomp.macros and extends java.lang.Object. It gets an argv field, a static main
 * that builds an instance, copies argv into it and calls execute, and an instance method execute
 * whose body is the statement. expand returns the SourceClass itself rather than a statement, and
 * init binds the extension in the parser's top-level map.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ClassDeclarationStack;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.SourceClass;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.javac.TypeStack;
import oracle.aurora.ncomp.tree.AssignExpression;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.DeclarationStatement;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.FieldExpression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.NewInstanceExpression;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.documentation.Documentation;

/**
 * This is the top level script parser extension: it wraps a statement
 * into a generated class with a main method.
 *
 */

class MAIN_TopLevel extends ParserExtension {
    /**
     * Set by init to the Scripting package that registered this extension.
     */
    Scripting scripting;

    public MAIN_TopLevel() {}

    public MAIN_TopLevel(ParserExtension old) {
	init(old);
    }

    // MAIN statement
    public Object expand(Statement body)
    {
	// env is the environment inherited from ParserExtension; the string form of its source
	// supplies the file name.
	String sourceName = env.getSource().toString();
	// strip off the extension of the file
	int suffixIndex = sourceName.indexOf(".");
	// The source name must contain a dot. indexOf finds the first one, so Hello.java gives Hello
	// and a.b.java gives a, while a name with no dot gives -1 and substring throws
	// StringIndexOutOfBoundsException.
	Identifier srcName = Identifier.lookup(sourceName.substring(0, suffixIndex));
	// Writes the derived class name to standard output on every expansion.
	System.out.println("-- srcName: " + srcName);
  // Each add is chained on the new class and attaches one member in turn. Qualified names are
  // built by nested two-argument Identifier.lookup calls, one per segment, and the same package is
  // also passed as the import. Types are given as descriptor strings, V for void and LString; for
  // String, so main takes a String array and returns void. For a file Hello.java, main reads Hello
  // script = new Hello(); script.argv = argv; script.execute(); and execute then runs the macro's
  // statement, where argv is reachable as an instance field.
  return new SourceClass
      // source context
      (env,
       // context
       0,
       // name
       new ClassDeclaration
           // arguments
	   (Identifier.lookup(Identifier.lookup(Identifier.lookup(Identifier.lookup(Identifier.lookup("oracle"),
      		      Identifier.lookup("aurora")),
      		      Identifier.lookup("ncomp")),
      		      Identifier.lookup("macros")),
		      srcName)),
       // documentation
       new Documentation
           ("generated"),
       // modifiers
       0,
       // superName
       new ClassDeclaration
           // arguments
	   (Identifier.lookup(Identifier.lookup(Identifier.lookup("java"),
				Identifier.lookup("lang")),
			Identifier.lookup("Object"))),
       // interfaces
       new ClassDeclarationStack
           (0).toArray(),
       // enclosing class
       null,
       // imports
       Identifier.lookup
	   (Identifier.lookup(Identifier.lookup(Identifier.lookup("oracle"),
         				Identifier.lookup("aurora")),
         			 	Identifier.lookup("ncomp")),
        	Identifier.lookup("macros")))
      // argv field
      .add(env,
	   new SourceField
	       (0, null, null, // vSelf
		// context / field name
		0,
		// type
		Type.tArray(Type.tType("LString;")),
		// vft
		Identifier.lookup("argv"), null, null, null))
      // static void main(String[] argv)
      .add(env,
	   new SourceField
	       // source context / field 
	       (env, null, null, // vSelf
		// modifiers
		9,
		// type
		Type.tMethod(Type.tType("V"),
			     new TypeStack(1)
			     .push(Type.tArray(Type.tType("LString;")))
			     .toArray()),
		// vft
		Identifier.lookup("main"),
		// arguments
		new IdentifierStack(1)
		.push(Identifier.lookup("argv"))
		.toArray(),
		// exceptions
		new IdentifierStack(0)
		.toArray(),
		// body
		new CompoundStatement
		    // statements
		    (0,
		     new StatementStack(3)
		     // MyScript script = new MyScript();
		     .push(new DeclarationStatement
			   // statements / declarations
			   (0, 0,
			    new IdentifierExpression
			        // arguments
				(0, srcName),
			    new ExpressionStack(1)
			    .push(new AssignExpression
				  // left hand side
				  (0, new IdentifierExpression
				       // arguments
				       (0,
					Identifier.lookup("script")),
				   // right hand side
				   new NewInstanceExpression
				       // arguments
				       (0,
					new IdentifierExpression
					    // arguments
					    (0, srcName ),
					// initializers
					new ExpressionStack(0).toArray())))
			    .toArray()))
		     // script.argv = argv;
		     .push(new ExpressionStatement
			   // statements / expression
			   (0,
			    new AssignExpression
			        // arguments
				(0, new FieldExpression
				    // arguments
				    (0,
				     new IdentifierExpression
     					 // arguments
					 (0,
					  Identifier.lookup("script")),
				     Identifier.lookup("argv")),
				 // assignment
				 new IdentifierExpression
				      // arguments
				      (0, Identifier.lookup("argv")))))
		     // script.execute();
		     .push(new ExpressionStatement
			   // statements / expression
			   (0,
			    new MethodExpression
			        // arguments
				(0, new IdentifierExpression
     					 // arguments
					 (0,
					  Identifier.lookup("script")),
				 Identifier.lookup("execute"),
				 new ExpressionStack(0).toArray())))
		     .toArray())))
      // void execute()
      .add(env,
      new SourceField
       // source context / field
       (env, null, null, // vSelf
  	// modifiers
  	0,
  	// type
	Type.tMethod(Type.tType("V"), new TypeStack(0).toArray()),
  	// vft
  	Identifier.lookup("execute"),
  	// arguments / body
  	new IdentifierStack(0).toArray(),
	new IdentifierStack(0).toArray(),
        new CompoundStatement
               // statements
               (0,
                // stack of statements
                new StatementStack(1)
                .push(body)
                .toArray()))); 
     }

    /**
     * Binds the extension in the parser's top-level map, so it applies where a top-level
     * declaration would start, and returns this.
     */
    public ParserExtension init(String name, Scripting scripting) {
	this.scripting = scripting;

	ParserExtensionMap toplevelMap = scripting.getParser().getTopLevelMap();

	init(name, toplevelMap);
	toplevelMap.bind(name, this);

	return this;
    }

    public Object parse(Identifier name)
	throws IOException, SyntaxError
    {
	// Steps past the macro name and parses exactly one statement as the script body; a block
	// statement can group several.
	parser.scan();
	return expand(parser.parseStatement());
    }
}
