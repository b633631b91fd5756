/*
 * Parser extension, bound in the parser's source-field map under a symbol, that turns "symbol name
 * statement" into a method named by the identifier. The method is protected, takes no arguments,
 * returns void, and its body holds the usage print-out statements kept by the Options object.
 * parse scans past the symbol, reads the identifier and then the statement, and hands both to
 * expand. init(symbol, Options) must run before parse, because expand reads options.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.javac.TypeStack;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.Statement;

class Def_usage_info_method_SourceField extends ParserExtension
{
    /**
     * Set by init(symbol, Options); expand reads its usage print-outs, so expanding before init
     * throws NullPointerException.
     */
    Options options;

    public Def_usage_info_method_SourceField()
    {
    }

    public Def_usage_info_method_SourceField(ParserExtension pe)
    {
        this.init(pe);
    }

    public SourceField expand(Identifier method,
                              Statement thebody)
    {
        Statement[] printOuts = options.getUsagePrintOuts().toArray();
        // Modifier 4 is protected. The method type is void with an empty parameter list, and both
        // identifier lists are empty. The body is one compound statement that wraps the print-out
        // statements in the order the Options stack gives them.
        return new SourceField(
                        this.env,
                        null,
                        null,
                        4 /* protected */,
                        Type.tMethod(
                                     Type.tType(
                                     "V"),
                                     new TypeStack(0).toArray()),
                        method,
                        new IdentifierStack(0).toArray(),
                        new IdentifierStack(0).toArray(),
                        new CompoundStatement(
                                              0,
                                              new StatementStack(1)
                                              .push(printOuts)
                                              .toArray()));
    }

    public ParserExtension init(String symbol,
                                Options around)
    {
        this.options = around;
        ParserExtensionMap tlm =
            around.getParser().getSourceFieldMap();
        this.init(symbol, tlm);
        // After this bind, a lookup of the symbol in the source-field map yields this extension.
        tlm.bind(symbol, this);
        return this;
    }

    public Object parse(Identifier symbol)
        throws IOException,
               SyntaxError
    {
        // Advances past the macro symbol; the identifier that follows names the generated method.
        parser.scan();
        return expand(
            parser.parseIdentifier(),
            parser.parseStatement());
    }

}
