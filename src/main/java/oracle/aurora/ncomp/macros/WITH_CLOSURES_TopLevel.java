/*
 * Implements a top-level macro that runs a ClosureNewTransformer over every field of a source
 * class. parse reads one top-level form and passes it to expand, which walks the class's field
 * chain from getFirstField through getNextField. A form that is not a SourceClass, or a class with
 * no fields, comes back unchanged. init binds the instance by name into the parser's top-level
 * map.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.jasper.FieldInspector;
import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.SourceClass;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.lexical.closures.ClosureNewTransformer;
import oracle.aurora.ncomp.tree.TopLevel;

class WITH_CLOSURES_TopLevel extends ParserExtension {

  TopLevelDefinitions topleveldefinitions;  

  public WITH_CLOSURES_TopLevel () {}

  public WITH_CLOSURES_TopLevel (ParserExtension Context) {
    // ---begin instance-initialization--- 
    init(Context);
    // --end instance-initialization-- 
  };

  /**
   * Returns the very object it was given, so the result depends only on what the transformer does
   * to each field.
   */
  public TopLevel expand (TopLevel SourceTopLevel) {
    if (SourceTopLevel instanceof SourceClass) {
      // One transformer instance serves all fields; it is re-initialised with the environment
      // before each field is run.
      FieldInspector t = new ClosureNewTransformer();

      ClassDefinition SourceClass = (SourceClass)SourceTopLevel;
      for (FieldDefinition f = SourceClass.getFirstField() ;
           f != null ;
           f = f.getNextField()) {
        // Each field is cast to SourceField, so the chain is expected to hold only source fields.
        t.init(env).run((SourceField)f);
      }
    }
    return SourceTopLevel;
  }

  public ParserExtension init (String  Name, 
                               TopLevelDefinitions  TopLevelDefinitions) {
    // Kept only so the parser can be reached here; the inherited init gets the top-level map
    // first, then Name is bound to this instance.
    topleveldefinitions = TopLevelDefinitions;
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
