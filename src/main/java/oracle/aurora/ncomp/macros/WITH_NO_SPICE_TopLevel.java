/*
 * Implements a top-level macro that parses the form following it and returns that form unchanged.
 * Only the registration done by init and the parsing done by parse have any effect.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.tree.TopLevel;

class WITH_NO_SPICE_TopLevel extends ParserExtension {

  TopLevelDefinitions topleveldefinitions;  

  public WITH_NO_SPICE_TopLevel () {}

  public WITH_NO_SPICE_TopLevel (ParserExtension Context) {
    // ---begin instance-initialization--- 
    init(Context);
    // --end instance-initialization-- 
  };

  /**
   * Identity expansion: the parsed form comes back exactly as it went in.
   */
  public TopLevel expand (TopLevel SourceTopLevel) {
    return SourceTopLevel;
  }

  public ParserExtension init (String  Name, 
                               TopLevelDefinitions  TopLevelDefinition) {
    // Like the other top-level macros, it hands the map to the inherited init first and binds Name
    // to this instance afterwards.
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
      // The wrapped form is still parsed normally and consumed from the input.
      return expand(parser.parseTopLevel());
    };  

}
