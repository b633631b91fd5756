/*
 * Top-level parser extension for "symbol name statement". expand asks the parser to extend itself
 * with the named extension, then returns a TopLevelSplicer carrying the text "extension " plus the
 * name in place of the form. init(symbol, TopLevelDefinitions) binds it in the parser's top-level
 * map.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.TopLevel;
import oracle.aurora.ncomp.tree.TopLevelSplicer;

class EXTEND_TopLevel extends ParserExtension
{

  TopLevelDefinitions topleveldefinitions;

  public EXTEND_TopLevel()
  {
  }

  public EXTEND_TopLevel(ParserExtension pe)
  {
    this.init(pe);
  }

  public TopLevel expand(Identifier name,
                         Statement anyObject)
  {
    // The parser is changed as a side effect while this form is being expanded, before the splicer
    // object is built.
    getParser().extend(name.toString());
    return
        new TopLevelSplicer(
                "extension " + name
                );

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
    // After the symbol, reads an identifier and then a statement.
    parser.scan();
    return expand(
        parser.parseIdentifier(),
        parser.parseStatement());
  }
}
