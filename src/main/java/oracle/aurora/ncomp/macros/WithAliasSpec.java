/*
 * Parses two identifiers and puts an IdentifierAlias between them in the parser's identifier map
 * while the following top-level form is parsed.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.RebindingBatchParser;
import oracle.aurora.ncomp.tree.TopLevel;

class WithAliasSpec {

  static TopLevel parse (ParserExtension Context) throws SyntaxError, IOException {
    RebindingBatchParser parser = Context.getParser();
    Identifier old_name = parser.parseIdentifier();
    Identifier new_name = parser.parseIdentifier();

    IdentifierAlias alias = new IdentifierAlias(old_name, new_name, parser.getIdentifierMap());
    // The alias exists only for the duration of this parse; unbinding it afterwards stops it from
    // affecting input that comes later.
    TopLevel toplevel = parser.parseTopLevel();
    alias.unbind();
    return toplevel;

  }
}
