/*
 * Parser extension that turns a named closure form into a new class, holding the parsed method,
 * and an expression that creates it. parse reads a closure name, a type name and a method, in that
 * order. expand resolves the type, uses it either as the superclass or as the one implemented
 * interface, and builds the class in the closures package. It then records the method's free
 * variables on the returned NewClosureExpression.
 */
package oracle.aurora.ncomp.lexical.closures;

import java.io.IOException;

import oracle.aurora.ncomp.java.AmbiguousClass;
import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.ClassNotFound;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ClassDeclarationStack;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.SourceClass;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.documentation.Documentation;

class NAMED_CLOSURE_Expression extends ParserExtension
{
  Macros macros;
  public NAMED_CLOSURE_Expression() { 
  }
  
  public NAMED_CLOSURE_Expression(oracle.aurora.ncomp.javac.ParserExtension e)
  {
    init(e);
  }
  /**
   * If resolving through imports fails, the name as written is used instead; a failed class lookup
   * leaves cd null, which takes the superclass path.
   */
  public Object expand(Identifier name, Identifier tName, SourceField method) {
    Identifier realName = null;
    try {
      realName = getParser().getImports().resolve(env, tName);
    } catch (AmbiguousClass ac) {
      realName = tName;
    } catch (ClassNotFound nf) {
      realName = tName;
    }
    ClassDefinition cd = null;
    try {
      cd = env.getClassDefinition(realName);
    } catch (Exception e) {
    }

    ClassDeclaration superClass = null;
    ClassDeclarationStack interfaces = null;

    // An interface is implemented by a class that extends java.lang.Object; anything else,
    // including an unknown type, is extended directly with no interfaces.
    if (cd != null && cd.isInterface()) {
      superClass = new ClassDeclaration(Identifier.lookup("java.lang.Object"));
      interfaces = new ClassDeclarationStack(1).push(new ClassDeclaration(realName));
    } else {
      superClass = new ClassDeclaration(realName);
      interfaces = new ClassDeclarationStack(0);
    }
    SourceClass temp = new SourceClass(env, 
				 // modifier 
				 0, 
				 // nameT 
				 new ClassDeclaration(Identifier.lookup("oracle.aurora.ncomp.lexical.closures"+"."+name)),
				 // documentation 
				 new Documentation(" \ndefined in "+getParser().getCurrentClass().getName()+"\nat line "+getParser().getCurrentLineNumber()+" \n"),
				 // isQualifiedName 
				 1, 
				 // superClass,
				 superClass,
				 // interfaces
				 interfaces.toArray(),
				 // loc 
				 null, 
				 // package 
				 Identifier.lookup("oracle.aurora.ncomp.lexical.closures"));
    temp.add(env, method);
    temp.finalize(parser);

    IdentifierExpression.makeArray(method.getArgumentNames());

    NewClosureExpression result = new NewClosureExpression(0,
							   method,
							   temp);
    // The free-variable table is computed on the method after the class is finalized, and
    // IndirectSharedLocalVariablesWalker reads it later.
    FindFreeVariables ffv = new FindFreeVariables(env, method);

    ffv.inspect(method);
    result.freeVariables = ffv.freeVariableTable();
    return result; 
  }

  /**
   * Binds this extension in the parser's expression map under the given name.
   */
  public ParserExtension init(String name, Macros macros)
  {
    this.macros = macros;
    ParserExtensionMap map = macros.getParser().getExpressionMap();
    init(name, map);
    map.bind(name, this);
    return this;
  }
  public Object parse(Identifier name) throws IOException, SyntaxError
  {
    parser.scan();
    // Java evaluates arguments left to right, so the first identifier read is the closure name and
    // the second is the type name.
    return expand(parser.parseIdentifier(),parser.parseIdentifier(), parser.parseSourceField());
  }
}
