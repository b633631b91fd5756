/*
 * Expression macro that reads an argument list and joins its arguments with logical and. parse
 * consumes the keyword and reads the list, expand builds the tree, and init binds the keyword in
 * the parser's expression map.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.ArgumentList;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.tree.AndExpression;
import oracle.aurora.ncomp.tree.BooleanExpression;
import oracle.aurora.ncomp.tree.Expression;

class AND_Expression
  extends ParserExtension
{
  Expressions expressions;

  public
  AND_Expression()
  {};

  public
  AND_Expression(ParserExtension pkg)
  {
    init(pkg);
  }

  /**
   * A missing or empty list gives the literal true, and a single argument is returned as it is.
   * Longer lists nest left to right: (a, b, c) becomes AndExpression(AndExpression(a, b), c).
   */
  public Expression
  expand(ArgumentList args)
  {
    Expression [] ele = args.getArguments();
    if (ele == null || ele.length == 0)
      return new BooleanExpression(0, true);
    if (ele.length == 1)
      return ele[0];

    Expression tmp = ele[0];

    for (int i = 1; i < ele.length; i++)
      tmp = new AndExpression(0, tmp, ele[i]);

    return tmp;
  };

  public ParserExtension
  init(String val, Expressions package_)
  {
    expressions = package_;
    ParserExtensionMap expressionMap = package_.getParser().getExpressionMap();
    init(val, expressionMap);
    expressionMap.bind(val,this);
    return this;
  };

  public Object
  parse(Identifier id) throws IOException, SyntaxError
  {
    parser.scan(); /* swallow keyword and get curleft() */
    return expand(new ArgumentList().parse(getParser())); /* pick up the right curleft() and parse */
  };

  };
