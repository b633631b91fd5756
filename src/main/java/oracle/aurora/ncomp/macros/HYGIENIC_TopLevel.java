/*
 * Top-level extension that parses the top level following its symbol. When that top level is a
 * SourceClass, it runs the closure-variable lexical-projection transformer over the class's fields
 * before returning the class. Any other top level comes back unchanged. init(symbol,
 * TopLevelDefinitions) binds it in the parser's top-level map.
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
import oracle.aurora.ncomp.tree.TopLevel;
import oracle.aurora.ncomp.tree.walkers.TestComputeLexicalProjectionForClosureVariablesTransformer;

class HYGIENIC_TopLevel extends ParserExtension
{

  TopLevelDefinitions topleveldefinitions;

  public HYGIENIC_TopLevel()
  {
  }

  public HYGIENIC_TopLevel(ParserExtension pe)
  {
    this.init(pe);
  }

  public TopLevel expand(TopLevel applicable)
  {
    // Both branches return the same object; for a class, its fields are changed in place by the
    // transformer.
    if (applicable instanceof SourceClass) {
        ClassDefinition sourceClass = (SourceClass) applicable;
        FieldInspector tcflcpfcv = new TestComputeLexicalProjectionForClosureVariablesTransformer();
        // Fields form a linked list, walked from getFirstField through getNextField until null.
        // Each field is cast to SourceField, so a field of another FieldDefinition kind throws
        // ClassCastException. The one transformer instance is re-initialised with env before every
        // run.
        for (FieldDefinition f = sourceClass.getFirstField(); f != null; f = f.getNextField()) {
            tcflcpfcv.init(this.env).run((SourceField) f);
        }

        return applicable;
    } else {
        return applicable;
    }
  }

  public ParserExtension init(String symbol,
                              TopLevelDefinitions tld)
  {
    this.topleveldefinitions = tld;
    ParserExtensionMap tlm =
        tld.getParser().getTopLevelMap();
    this.init(symbol, tlm);
    // After this bind, the top-level map yields this extension for the symbol.
    tlm.bind(symbol, this);
    return this;
  }

  public Object parse(Identifier symbol)
      throws IOException,
      SyntaxError
  {
    parser.scan();
    return expand(
        parser.parseTopLevel());
  }
}
