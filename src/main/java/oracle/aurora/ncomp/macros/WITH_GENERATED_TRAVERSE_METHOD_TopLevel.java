/*
 * Implements a top-level macro that runs a GenTraverseMethodClassTransformer on a source class.
 * parse reads one top-level form and passes it to expand. expand builds a fresh transformer on
 * each call, initialises it with the environment and runs it on the class. Any other form, and
 * also the class after the transformer has run, is returned as the same object.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.jasper.GenTraverseMethodClassTransformer;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.SourceClass;
import oracle.aurora.ncomp.tree.TopLevel;

class WITH_GENERATED_TRAVERSE_METHOD_TopLevel extends ParserExtension {

  TopLevelDefinitions topleveldefinitions;  

  public WITH_GENERATED_TRAVERSE_METHOD_TopLevel () {}

  public WITH_GENERATED_TRAVERSE_METHOD_TopLevel (ParserExtension Context) {
    // ---begin instance-initialization--- 
    init(Context);
    // --end instance-initialization-- 
  };

  public TopLevel expand (TopLevel SourceTopLevel) {
    if (SourceTopLevel instanceof SourceClass) {

      // A new transformer is created for every expansion, so no transformer state carries over
      // from one class to the next.
      new GenTraverseMethodClassTransformer()
        .init(env).run((SourceClass)SourceTopLevel);

    }
    return SourceTopLevel;
  }

  public ParserExtension init (String  Name, 
                               TopLevelDefinitions  TopLevelDefinition) {
    // Saves the definitions to reach the parser, gives the top-level map to the inherited init,
    // then binds Name to this instance in that map.
    topleveldefinitions = TopLevelDefinition;
    // ---begin instance-initialization--- 
    ParserExtensionMap TopLevelMap = topleveldefinitions.getParser().getTopLevelMap();
    init(Name, TopLevelMap);
    TopLevelMap.bind(Name, this);
    return this;
    // --end instance-initialization-- 
  };

  public Object parse (Identifier Name) throws IOException, SyntaxError {
      parser.scan();
      return expand(parser.parseTopLevel());
    };  

}
