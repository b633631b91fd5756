/*
 * Parser extension that advances past the triggering token with one scan and returns the fixed
 * value given at construction.
 */
package oracle.aurora.ncomp.javac;

import java.io.IOException;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;

class Reifier extends ParserExtension
{
    public Reifier(String idValue, ParserExtensionMap m, Object v)
    {
        init(idValue, m);
        value = v;
    }

    public Object parse(Identifier i) throws SyntaxError, IOException
    {
        parser.scan();
        return value;
    }
    
    private Object value;
}
