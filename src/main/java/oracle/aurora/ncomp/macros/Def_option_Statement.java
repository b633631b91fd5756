/*
 * Defines the Def-option statement macro, which turns an option name, a description and a handler
 * statement into command-line parsing code for an option that takes an argument. Expansion has a
 * side effect: a System.err.println statement for the option's usage line is appended to the
 * Options usage list, which Def-usage-info later collects. The returned statement compares the
 * current argument with the dash-prefixed name. It then either runs the handler and returns true,
 * or reports a missing argument. parse reads the three operands in order, and init binds the macro
 * in the statement map.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.tree.AddExpression;
import oracle.aurora.ncomp.tree.ArrayAccessExpression;
import oracle.aurora.ncomp.tree.BooleanExpression;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.ExprExpression;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.FieldExpression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.IfStatement;
import oracle.aurora.ncomp.tree.IntExpression;
import oracle.aurora.ncomp.tree.LessExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.ReturnStatement;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.StringExpression;
import oracle.aurora.ncomp.tree.Syntax;

/**
 * The generated code uses i, getArgv, error, usage and exit without qualification, so the method
 * where the expansion lands must have an int i in scope and must be able to call those methods.
 */
class Def_option_Statement extends ParserExtension {
    /**
     * Shared Options state: the source of the parser's statement map and of the usage list that
     * each expansion appends to.
     */
    Options options;
    
    public Def_option_Statement() {
    }
    
    public Def_option_Statement(ParserExtension from) {
        this.init(from);
    }
    
    // Macro definition for `Def-option`.
    
    public Statement expand(Identifier name, Expression description, Statement body) {

        // The option string the current argument is compared with; for a name out it is -out.
        Expression id = Syntax.make( new StringBuffer().append("-").append(name).toString() );
        // The usage line is a tab, the dash and name, padding, then the description's value. The
        // padding is Options.filler from index name length onward, so longer names get shorter
        // padding; for a three-letter name the first three filler characters are dropped. A name
        // longer than filler makes substring throw StringIndexOutOfBoundsException. The
        // description must be an expression whose getValue gives the text.
        Expression doc = Syntax.make( new StringBuffer().append("\t-").append(name).append(Options.filler.substring(name.toString().length())).append(description.getValue()).toString() );
        // Builds System.err.println(doc) as a tree, to be run later inside the generated usage
        // code rather than now.
        ExpressionStatement print = new ExpressionStatement(0
                               , new MethodExpression( 0
                                        , new FieldExpression(0, new IdentifierExpression( 0, Identifier.lookup("System") ), Identifier.lookup("err") )
                                        , Identifier.lookup("println")
                                        , new ExpressionStack(1).push( doc ).toArray() ));
        // Appending at expansion time means the usage lines are queued in the order the Def-option
        // and Def-switch forms are expanded.
        options.getUsagePrintOuts().push( print );
        // Generated shape: if (getArgv()[i].equals(id)) { if ((i + 1) < getArgv().length) { body
        // ...; return true; } else { error(getArgv()[i] + " requires argument"); usage(); exit();
        // } }. The length check requires a value after the option before the handler runs. For an
        // argv of length 3 with the option at i = 2, 3 < 3 is false, so the error branch runs. An
        // argument that does not match falls past the outer if.
        return new  IfStatement( 0
                    , new MethodExpression( 0
                           , new ArrayAccessExpression( 0
                                    , new MethodExpression( 0, null, Identifier.lookup("getArgv"), new ExpressionStack(0).toArray() )
                                    , new IdentifierExpression( 0, Identifier.lookup("i") ) )
                           , Identifier.lookup("equals")
                           , new ExpressionStack(1).push( id ).toArray() )
                    , new CompoundStatement( 0
                           , new StatementStack(1).push( 
                              new  IfStatement( 0
                                   , new LessExpression( 0
                                            , new ExprExpression(0, new AddExpression(0, new IdentifierExpression( 0, Identifier.lookup("i") ) , new IntExpression( 1 ) ) )
                                            , new FieldExpression( 0
                                                     , new MethodExpression( 0, null, Identifier.lookup("getArgv"), new ExpressionStack(0).toArray() )
                                                     , Identifier.lookup("length") ) )
                                  , new CompoundStatement(0
                                          , new StatementStack(3).push(
                                               body
                                            ).push(
                                               new ExpressionStatement( 0, null )
                                            ).push(
                                               new ReturnStatement( 0, new BooleanExpression(0, true) )
                                            ).toArray() )
                                  ,  new CompoundStatement(0
                                          , new StatementStack(3).push(
                                               new ExpressionStatement( 0
                                                      , new MethodExpression( 0
                                                               , null
                                                               , Identifier.lookup("error")
                                                               , new ExpressionStack(1).push( new AddExpression( 0
                                                                                        , new ArrayAccessExpression( 0
                                                                                                 , new MethodExpression( 0
                                                                                                          , null, Identifier.lookup("getArgv")
                                                                                                              , new ExpressionStack(0).toArray() )
                                                                                                 , new IdentifierExpression( 0, Identifier.lookup("i") ) )
                                                                                       , new StringExpression( 0, " requires argument" ) )
                                                                                     ).toArray() )
                                            ) // new ExpressionStatement( 
                                          ).push(
                                             new ExpressionStatement( 0
                                                       , new MethodExpression( 0, null, Identifier.lookup("usage"), new ExpressionStack(0).toArray() )
                                            )
                                          ).push( 
                                              new ExpressionStatement( 0
                                                               , new MethodExpression( 0, null, Identifier.lookup("exit"), new ExpressionStack(0).toArray() )
                                               )
                                          ).toArray() ) // CompoundStatement( 0,
                              ) // IfStatement( 0, 
                     ).toArray() 
            ),
            (Statement)null );
    }
    
    // Initialization method for `Def-option`.
    public ParserExtension init(String mname, Options options) {
        this.options = options;
        // Statement macros are bound in the statement map of the Options parser.
        ParserExtensionMap map = options.getParser().getStatementMap();
        this.init(mname, map);
        map.bind(mname, this);
        return this;
    }

    // Invocation method for `Def-option`.
    public Object parse(Identifier name) throws IOException, SyntaxError {
        this.parser.scan();
        // Operands are read in source order: option name, description expression, handler
        // statement.
        return this.expand(this.parser.parseIdentifier(),this.parser.parseExpression(),this.parser.parseStatement());
    }
}
