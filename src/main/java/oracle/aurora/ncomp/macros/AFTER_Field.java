/*
 * Macro for a method declaration. After the keyword it parses a method and rewrites the body so
 * that the superclass method of the same name is called first with the same arguments, and the
 * original body runs after it. init binds the macro under its keyword in the parser's field map,
 * and the parser calls parse on that keyword.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.Field;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.SuperExpression;
import oracle.aurora.ncomp.tree.walkers.StreamlineStatementFlow;

class AFTER_Field
  extends ParserExtension
{
  Control control;

  public
  AFTER_Field()
  {};

  public
  AFTER_Field(ParserExtension pkg)
  {
    init(pkg);
  }

  public Field
  expand(SourceField pd)
  {
    Identifier       name = pd.getName();
    Expression [] args = Control.toExpressionArray(pd.getArgumentNames());
    Statement body = (Statement) pd.getValue();

    // For a method f(a, b) the new body is super.f(a, b) followed by the original body. The call's
    // result is discarded even when f returns a value. The compound is passed through
    // StreamlineStatementFlow, and the result is stored as the method's value.
    CompoundStatement cs = new CompoundStatement
      (0, new StatementStack(2)
       .push(new ExpressionStatement
             (0, new MethodExpression
              (0, new SuperExpression(0), name, new ExpressionStack(1)
               .push(args)
               .toArray())))
       .push(body)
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
