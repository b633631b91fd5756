/*
 * Defines the Def-switch statement macro, the counterpart of Def-option for an option with no
 * argument. It expands to code that runs a handler when the current command-line argument equals
 * the dash-prefixed name, and then returns true. When a description is given, it also queues a
 * System.err.println usage line on the shared Options list for Def-usage-info to gather.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.tree.ArrayAccessExpression;
import oracle.aurora.ncomp.tree.BooleanExpression;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.FieldExpression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.IfStatement;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.NullExpression;
import oracle.aurora.ncomp.tree.ReturnStatement;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.Syntax;

/**
 * As with Def-option, the generated code relies on an int i and a callable getArgv method in scope
 * wherever it is placed.
 */
class Def_switch_Statement extends ParserExtension {
    Options options;
    
    public Def_switch_Statement() {
    }
    
    public Def_switch_Statement(ParserExtension from) {
        this.init(from);
    }
    
    // Macro definition for `Def-switch`.
    
    public Statement expand(Identifier name, Expression description, Statement body) {
        // For a name v, the compared string is -v.
        Expression id = Syntax.make( new StringBuffer().append("-").append(name).toString() );
        // A description written as null adds no usage line, so the switch is left out of the usage
        // output.
        if ( !(description instanceof NullExpression) ) {
            // The padding after the name comes from Options.trailingPad(name) rather than from a
            // filler substring.
            Expression doc = Syntax.make( new StringBuffer().append("\t-").append(name).append(Options.trailingPad(name)).append(description.getValue()).toString() );
            ExpressionStatement print = new ExpressionStatement(0
                , new MethodExpression( 0
                        , new FieldExpression(0, new IdentifierExpression( 0, Identifier.lookup("System") ), Identifier.lookup("err") )
                        , Identifier.lookup("println")
                        , new ExpressionStack(1).push( doc ).toArray() ));
            options.getUsagePrintOuts().push( print );
        }
        // Generated shape: if (getArgv()[i].equals(id)) { body ...; return true; }. Unlike
        // Def-option there is no i + 1 bound check, so the handler runs whenever the argument
        // matches; otherwise control passes the if.
        return new  IfStatement( 0
                    , new MethodExpression( 0
                           , new ArrayAccessExpression( 0
                                    , new MethodExpression( 0, null, Identifier.lookup("getArgv"), new ExpressionStack(0).toArray() )
                                    , new IdentifierExpression( 0, Identifier.lookup("i") ) )
                           , Identifier.lookup("equals")
                           , new ExpressionStack(1).push( id ).toArray() )
                    , new CompoundStatement( 0,
                           new StatementStack(3).push( 
                                               body
                                            ).push(
                                               new ExpressionStatement( 0, null )
                                            ).push(
                                               new ReturnStatement( 0, new BooleanExpression(0, true) )
                                            ).toArray() )
                     , (Statement)null ); // new IfStatement(
    }
    
    // Initialization method for `Def-switch`.
    public ParserExtension init(String mname, Options options) {
        this.options = options;
        // Bound in the statement map, like Def-option and Def-usage-info.
        ParserExtensionMap map = options.getParser().getStatementMap();
        this.init(mname, map);
        map.bind(mname, this);
        return this;
    }

    // Invocation method for `Def-switch`.
    public Object parse(Identifier name) throws IOException, SyntaxError {
        this.parser.scan();
        return this.expand(this.parser.parseIdentifier(),this.parser.parseExpression(),this.parser.parseStatement());
    }
}
