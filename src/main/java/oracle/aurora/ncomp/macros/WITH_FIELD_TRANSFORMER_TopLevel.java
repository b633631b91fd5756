/*
 * Implements a top-level macro that reads a transformer name and a top-level form. When the form
 * is a source class, it creates the named FieldTransformer once through the environment and runs
 * it on each field in the class's chain. init binds the instance by name into the parser's
 * top-level map, and parse reads the name and then the form. The form itself is always returned.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.jasper.FieldInspector;
import oracle.aurora.ncomp.jasper.FieldTransformer;
import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.SourceClass;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.tree.TopLevel;

class WITH_FIELD_TRANSFORMER_TopLevel extends ParserExtension {

  TopLevelDefinitions topleveldefinitions;  

  public WITH_FIELD_TRANSFORMER_TopLevel () {}

  public WITH_FIELD_TRANSFORMER_TopLevel (ParserExtension Context) {
    // ---begin instance-initialization--- 
    init(Context);
    // --end instance-initialization-- 
  };

  public TopLevel expand (Identifier TransformerName, TopLevel SourceTopLevel) {
    if (SourceTopLevel instanceof SourceClass) {
      ClassDefinition SourceClass = (SourceClass)SourceTopLevel;

      // The transformer is created even when the class has no fields; in that case the loop below
      // does nothing.
      FieldInspector xform = ((FieldTransformer)env.newClosureInstance(TransformerName.toString()));
      for (FieldDefinition f = SourceClass.getFirstField() ;
           f != null ;
           f = f.getNextField()) {
        // The single instance is re-initialised with the environment for every field, and each
        // field is cast to SourceField before it is run.
        xform.init(env).run((SourceField)f);
      }
    }
    return SourceTopLevel;
  }

  public ParserExtension init (String  Name, 
                               TopLevelDefinitions  TopLevelDefinition) {
    // Saves the definitions so the parser can be reached, passes the top-level map to the
    // inherited init, then binds Name to this instance.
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
      // The name is parsed before the form because expand takes the transformer name first.
      return expand(parser.parseIdentifier(), 
                    parser.parseTopLevel());
    };  

}
