/*
 * Top-level macro: after its keyword it parses a top-level definition. When that definition is a
 * SourceClass, it runs GenAggregateConsructorClassTransformer on it with the current environment
 * before returning it. Other top-level forms are returned unchanged. init binds the macro under
 * its keyword in the parser's top-level map.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.jasper.GenAggregateConsructorClassTransformer;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.SourceClass;
import oracle.aurora.ncomp.tree.TopLevel;

class AGGREGATE_TopLevel
  extends ParserExtension
{
  TopLevelDefinitions topleveldefinitions;

  public
  AGGREGATE_TopLevel()
  {};

  public
  AGGREGATE_TopLevel(ParserExtension pkg)
  {
    init(pkg);
  }

  public TopLevel
  expand(TopLevel foo)
  {
    if (foo instanceof SourceClass)
      new GenAggregateConsructorClassTransformer()
        .init(env)
        .run((SourceClass) foo);

    return foo;
  };

  public ParserExtension
  init(String val, TopLevelDefinitions package_)
  {
    topleveldefinitions = package_;
    // Binding under val is what lets the parser dispatch the keyword to parse.
    ParserExtensionMap topLevelMap = package_.getParser().getTopLevelMap();
    init(val, topLevelMap);
    topLevelMap.bind(val,this);
    return this;
  };

  public Object
  parse(Identifier id) throws IOException, SyntaxError
  {
    parser.scan(); /* swallow keyword and get curleft() */
    return expand(parser.parseTopLevel()); /* pick up the right curleft() and parse */
  };

  };
