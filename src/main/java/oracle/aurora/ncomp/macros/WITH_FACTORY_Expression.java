/*
 * Implements an expression macro that takes two expressions, a factory expression and a source
 * expression. It rewrites the source with a walker built from the factory and returns the walker's
 * result. init binds the instance by name into the parser's expression map, and parse reads the
 * factory first and the source second.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.walkers.SubstituteNewInstanceExpressionWithMethodExpression;

class WITH_FACTORY_Expression extends ParserExtension {

  Expressions expressions;  

  public WITH_FACTORY_Expression () {}

  public WITH_FACTORY_Expression (ParserExtension Context) {
    // ---begin instance-initialization--- 
    init(Context);
    // --end instance-initialization-- 
  };

  public Expression expand (Expression FactoryExpression,
                            Expression SourceExpression) {
    // Unlike the top-level macros here, the result is whatever follow returns, not necessarily the
    // source expression itself.
    return new SubstituteNewInstanceExpressionWithMethodExpression(FactoryExpression)
      .follow(SourceExpression);
  }


  public ParserExtension init (String  Name, 
                               Expressions  Expressions) {
    // The inherited init receives the expression map before Name is bound to this instance there.
    expressions = Expressions;
    // ---begin instance-initialization--- 
    ParserExtensionMap ExpressionMap = expressions.getParser().getExpressionMap();
    init(Name, ExpressionMap);
    ExpressionMap.bind(Name, this);
    return this;
    // --end instance-initialization-- 
  };

  public Object parse (Identifier Name) throws IOException, SyntaxError {
      parser.scan();
      // Argument order matters: the first parsed expression becomes the factory and the second
      // becomes the source.
      return expand(parser.parseExpression(), 
                    parser.parseExpression());
    };  

}
