/*
 * Reads the parts of a slot declaration from the caller's parser in a fixed order: type, name, an
 * optional unbound value, and an initializer statement. When no unbound value is written, a
 * default is chosen from the type code. The static parse builds and fills the object in one step
 * for the slot macros.
 */
package oracle.aurora.ncomp.macros;

import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.RebindingBatchParser;
import oracle.aurora.ncomp.tree.BooleanExpression;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IntExpression;
import oracle.aurora.ncomp.tree.NullExpression;
import oracle.aurora.ncomp.tree.Statement;

class SlotParameters
    implements Constants
{
    ParserExtension caller;
    /**
     * Cached from the caller when the object is built. Every read in parse goes through it.
     */
    RebindingBatchParser parser;
        
    SlotParameters(ParserExtension caller)
    {
        this.caller = caller;
        this.parser = caller.getParser();
    }

    Type type;
    Identifier name;
    Expression unbound;
    Statement initializer;

    SlotParameters parse()
        throws SyntaxError, java.io.IOException
    {
        // The order of these reads is the syntax, so reordering them changes what the macro
        // accepts.
        type = parser.parseType();
        name = parser.parseIdentifier();

        // no explicit unbound value when the next token ends the declaration
        if (parser.currentToken() == 135 ||
            parser.currentToken() == 100 ||
            parser.currentToken() == 138)
            unbound = supplyDefaultUnboundValue();
        else
            unbound = parser.parseExpression();

        initializer = parser.parseStatement();

        return this;
    }

    /**
     * Type code 0 gives false, codes 1 through 7 give the integer literal 0, and any other code
     * gives null.
     */
    private Expression supplyDefaultUnboundValue()
    {
        switch (type.getTypeCode())
        {
        case 0:
            return new BooleanExpression(0, false);
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
            return new IntExpression(0);
        default:
            return new NullExpression(0);
        }
    }

    /**
     * Callers scan past their key before calling this, so the parser is positioned at the type.
     */
    static
    SlotParameters
    parse(ParserExtension caller)
        throws SyntaxError, java.io.IOException
    {
        return
            new SlotParameters(caller)
            .parse()
            ;
    }
}
