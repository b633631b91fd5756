/*
 * When the parser-extension mechanism hands this object its identifier, it replaces the parser's
 * current identifier value with the bound one and returns null, consuming no tokens.
 */
package oracle.aurora.ncomp.javac;

import java.io.IOException;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;

/**
 * Binds a template identifier to another identifier. Unlike a Reifier it leaves the current token
 * in place: the scanner's identifier is replaced, so a.b qualification still parses.
 */
class GentleReifier extends ParserExtension {
    private Identifier value;

    public GentleReifier(String id, ParserExtensionMap map, Identifier value) {
        init(id, map);
        this.value = value;
    }

    public Object parse(Identifier i) throws SyntaxError, IOException {
        parser.idValue = value;
        return null;
    }
}
