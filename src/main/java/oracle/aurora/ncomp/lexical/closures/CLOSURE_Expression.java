/*
 * Parser extension that reads a closure expression as an identifier followed by a body and turns
 * it into a named closure. init(key, macros) binds the instance into the parser's expression map
 * so the parser can dispatch to parse(). parse() reads the pieces in order, and expand() asks
 * ClosureNameGenerator for a unique name before handing the work to NAMED_CLOSURE_Expression,
 * whose result is returned as an Expression.
 */
package oracle.aurora.ncomp.lexical.closures;

import java.io.IOException;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.tree.Expression;

// -------------------------------------------------------------------------

class CLOSURE_Expression 
extends ParserExtension 
{
    // We remember which macro spawned this.
    Macros macros = null; 


    // -------------------------------------------------------------------------

    /**
     * default constructor for creating the instance in the parser
     **/
    public CLOSURE_Expression ()
    {
        super ();
    }


    // -------------------------------------------------------------------------

    /**
     * copy constructor for instances in Macros
     **/
    public CLOSURE_Expression (ParserExtension ext)
    {
        super ();	
        // Takes its setup from ext through init instead of through the superclass constructor.
        this.init (ext);
    }


    // -------------------------------------------------------------------------

    public Object expand (Identifier id, SourceField body)
    {

        // The name comes from the current class and id, e.g. class Foo and id bar give Foo_bar, or
        // Foo_bar_1 if Foo_bar was already handed out.
        Identifier name = 
            ClosureNameGenerator.getName (this.getParser(), body, id);

        // A NAMED_CLOSURE_Expression built from this extension does the actual expansion; the cast
        // requires its result to be an Expression.
        Expression target = (Expression) new NAMED_CLOSURE_Expression(this).
            expand (name, id, body);

        return target;
    }


    // -------------------------------------------------------------------------

    /**
     * Registers this extension in the parser's expression map under the key.
     **/
    public ParserExtension init (String key, Macros macros)
    {
        this.macros = macros;

        // bind the wrapper for the underlying parser macro here
        ParserExtensionMap map = macros.getParser().getExpressionMap();
        // The extension is initialised with the key and map before it is bound, so it is fully set
        // up by the time the parser can reach it under key.
        this.init (key, map);
        map.bind (key, this);

        return this;
    }


    // -------------------------------------------------------------------------

    /**
     * Parse an expression
     **/
    public Object parse (Identifier clos) 
        throws 
            IOException, 
            SyntaxError 
    {
        // The scanner is advanced first; the identifier and then the body are read from the tokens
        // that follow, in that order.
        parser.scan ();
        Identifier id = parser.parseIdentifier();
        SourceField body = parser.parseSourceField ();
        return this.expand (id, body);
    }


    // -------------------------------------------------------------------------

}
