/*
 * Macro for a method declaration. After the keyword it parses a method and rewrites the body so
 * that the original body runs first, followed by a call to the superclass method of the same name
 * with the same arguments. For a void method the call is a plain statement. Otherwise the call's
 * value is returned, so the superclass result becomes the method's result. init binds the macro
 * under its keyword in the parser's field map.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.Field;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.ReturnStatement;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.SuperExpression;
import oracle.aurora.ncomp.tree.walkers.StreamlineStatementFlow;

class BEFORE_Field
  extends ParserExtension
{
  Control control;

  public
  BEFORE_Field()
  {};

  public
  BEFORE_Field(ParserExtension pkg)
  {
    init(pkg);
  }

  public Field
  expand(SourceField pd)
  {
    Type type = pd.getType().getReturnType();
    Identifier name = pd.getName();
    Expression [] args = Control.toExpressionArray(pd.getArgumentNames());
    Statement statement = null;
    Statement body = (Statement) pd.getValue();

    // The return type decides the form of the call: an int-returning f(a) ends with return
    // super.f(a), while a void f(a) ends with super.f(a).
    if (type == Type.tVoid)
      {
        statement = new ExpressionStatement
           (0, new MethodExpression
              (0, new SuperExpression(0), name, new ExpressionStack(1)
               .push(args)
               .toArray()));
      }
    else
      {
        statement = new ReturnStatement
          (0, new MethodExpression
             (0, new SuperExpression(0), name, new ExpressionStack(1)
              .push(args)
              .toArray()));
      }

    // The body comes before the call, the reverse order of the after macro. A return inside the
    // body leaves the super call unreached.
    CompoundStatement cs = new CompoundStatement
      (0, new StatementStack(2)
       .push(body)
       .push(statement)
       .toArray());

    pd.setValue(new StreamlineStatementFlow().follow(cs));

    return pd;
  };

  public ParserExtension
  init(String val, Control control)
  {
    this.control = control;
    ParserExtensionMap fieldMap = control.getParser().getFieldMap();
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
