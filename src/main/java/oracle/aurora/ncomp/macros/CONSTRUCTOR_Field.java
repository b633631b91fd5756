/*
 * Macro that turns a parsed method declaration into a factory method. It keeps the argument types,
 * argument names and return type, and names the new method "new" plus the original name. The
 * generated body returns a new instance of the class named by the original name, built from those
 * arguments. The parsed declaration is replaced by the generated method, and init binds the macro
 * in the parser's field map.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.Field;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.javac.TypeStack;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.NewInstanceExpression;
import oracle.aurora.ncomp.tree.ReturnStatement;

class CONSTRUCTOR_Field
  extends ParserExtension
{
  Components components;

  public
  CONSTRUCTOR_Field()
  {};

  public
  CONSTRUCTOR_Field(ParserExtension pkg)
  {
    init(pkg);
  }

  public Field
  expand(SourceField func)
  {
    Identifier name = func.getName();
    Type [] argumentTypes = func.getType().getArgumentTypes();
    Identifier [] args = func.getArgumentNames();
    Type type = func.getType().getReturnType();

    // For a parsed method named Point with arguments x and y, the result is newPoint(x, y) with
    // the body return new Point(x, y). The parsed body is dropped.
    return new SourceField
      (env,
       null,
       null,
       1,
       Type.tMethod
       (type,
        new TypeStack(1)
        .push(argumentTypes)
        .toArray()),
       Identifier.lookup("new" + name),
       new IdentifierStack(1)
       .push(args)
       .toArray(),
       new IdentifierStack(0)
       .toArray(),
       new CompoundStatement
       (0, new StatementStack(1)
        .push(new ReturnStatement
              (0, new NewInstanceExpression
               (0, new IdentifierExpression(0, name), new ExpressionStack(1)
                .push(IdentifierExpression.makeArray(args))
                .toArray())))
        .toArray()));
  }

  public ParserExtension
  init(String val, Components package_)
  {
    components = package_;
    ParserExtensionMap fieldMap = package_.getParser().getFieldMap();
    init(val, fieldMap);
    fieldMap.bind(val,this);
    return this;
  };

  public Object
  parse(Identifier id) throws IOException, SyntaxError
  {
    parser.scan(); /* swallow keyword and get curleft() */
    return expand(parser.parseSourceField()); /* pick up the right curleft() and parse */
  };

  };
