/*
 * Defines the Def-usage-info statement macro. It emits, as one compound statement, the usage print
 * statements queued so far by Def-option and Def-switch expansions, and then clears the shared
 * list.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.Statement;

class Def_usage_info_Statement extends ParserExtension {
    Options options;
    
    public Def_usage_info_Statement() {
    }
    
    public Def_usage_info_Statement(ParserExtension from) {
        this.init(from);
    }
    
    // Macro definition for `Def-usage-info`.
    
    public Statement expand(Statement body) {
        // Snapshots the queued statements before the next line clears the list; swapping these two
        // lines would lose them.
        Statement[] oldstats = options.getUsagePrintOuts().toArray();
        // Clears the shared list, so this macro must come after every option and switch definition
        // whose usage line it is meant to include.
        options.setUsagePrintOuts( null );
        // Wraps the snapshot in one block, which is what the macro expands to.
        return new  CompoundStatement(0, new StatementStack(1).push( oldstats ).toArray() );
    }
    
    // Initialization method for `Def-usage-info`.
    public ParserExtension init(String mname, Options options) {
        this.options = options;
        ParserExtensionMap map = options.getParser().getStatementMap();
        this.init(mname, map);
        map.bind(mname, this);
        return this;
    }

    // Invocation method for `Def-usage-info`.
    public Object parse(Identifier name) throws IOException, SyntaxError {
        this.parser.scan();
        // Only a statement operand is read.
        return this.expand(this.parser.parseStatement());
    }
}
