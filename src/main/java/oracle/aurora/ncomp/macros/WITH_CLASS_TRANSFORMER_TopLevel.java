/*
 * Implements a top-level macro that reads a transformer name and then a top-level form. If the
 * form is a source class, expand creates the named ClassTransformer through the environment and
 * runs it on that class. init registers this instance under its name in the parser's top-level
 * map, and parse reads the two operands in that order before handing them to expand.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.jasper.ClassTransformer;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.SourceClass;
import oracle.aurora.ncomp.tree.TopLevel;

class WITH_CLASS_TRANSFORMER_TopLevel extends ParserExtension {

  TopLevelDefinitions topleveldefinitions;  

  public WITH_CLASS_TRANSFORMER_TopLevel () {}

  public WITH_CLASS_TRANSFORMER_TopLevel (ParserExtension Context) {
    // ---begin instance-initialization--- 
    init(Context);
    // --end instance-initialization-- 
  };

  /**
   * Anything that is not a SourceClass passes through untouched; in both cases the same object
   * comes back, so any change is whatever run does to the class in place.
   */
  public TopLevel expand (Identifier TransformerName, TopLevel SourceTopLevel) {
    if (SourceTopLevel instanceof SourceClass) {
      ((ClassTransformer)env.newClosureInstance(TransformerName.toString()))
        .init(env)
        .run((SourceClass)SourceTopLevel);
    }
    return SourceTopLevel;
  }

  public ParserExtension init (String  Name, 
                               TopLevelDefinitions  TopLevelDefinition) {
    // Stores the definitions, then calls the inherited init with the top-level map before binding
    // Name to this instance in that map.
    topleveldefinitions = TopLevelDefinition;
    // ---begin instance-initialization--- 
    ParserExtensionMap TopLevelMap = topleveldefinitions.getParser().getTopLevelMap();
    init(Name, TopLevelMap);
    TopLevelMap.bind(Name, this);
    return this;
    // --end instance-initialization-- 
  };

  public Object parse (Identifier Name) throws IOException, SyntaxError {
      // The identifier must be parsed before the top-level form, because expand takes the
      // transformer name first.
      parser.scan();
      return expand(parser.parseIdentifier(), 
                    parser.parseTopLevel());
    };  

}
