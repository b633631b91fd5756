/*
 * Registers the macro-defining extensions on a parser and keeps one generated init(parser) method
 * in step with every macro defined so far. Each addMacro call turns a macro name and expander
 * class into a registration statement and pushes it onto names. It then rebuilds the init method
 * from the whole stack and adds it to the parser, after passing the previous one to dock(null).
 * The generated method calls super.init(parser), runs every registration statement in definition
 * order, and returns this. init(parser) must run first, since it creates names and captures env.
 */
package oracle.aurora.ncomp.jsp.defmacro;

import java.util.Stack;

import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.javac.ParserExtensionPackage;
import oracle.aurora.ncomp.javac.RebindingBatchParser;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.javac.TypeStack;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.ExprExpression;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.NewInstanceExpression;
import oracle.aurora.ncomp.tree.ReturnStatement;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.SuperExpression;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.ThisExpression;

public class DefiningMacros extends ParserExtensionPackage {

    /**
     * Used by DefMacro.expand to turn a signature and body into an expander identifier.
     */
    NewMacroExtension newMacro;
    DefMacro defMacro;
    DefMacro macro;
    /**
     * Registration statements in the order macros were defined; each rebuild of the init method
     * copies all of them.
     */
    Stack names;
    /**
     * Taken from the parser's field map and passed to every generated init method.
     */
    Environment env;
    /**
     * The init method most recently added to the parser, or null before the first macro.
     */
    SourceField initMethod;

    /*
     * ie. (new EXPANDER()).init(makeName(name), this);
     * creates the statement.
     */
    Statement macroInitStmt(Identifier macroName, Identifier expanderClassName) {
        // The macro name's inner name is turned into a syntax expression by Syntax.make and
        // becomes the sole argument of makeName; the expander is instantiated with no arguments.
        Expression name = Syntax.make(macroName.getName().getName().toString());
        return new 
            ExpressionStatement(0,
                                new MethodExpression(0, 
                                                     new ExprExpression(0, new NewInstanceExpression(0, new IdentifierExpression(0, expanderClassName), new ExpressionStack (0).toArray ())),
                                                     Identifier.lookup("init"),
                                                     new ExpressionStack(2)
                                                     .push(new MethodExpression(0, null, Identifier.lookup("makeName"), new ExpressionStack(1).push(name).toArray()))
                                                     .push(new ThisExpression(0)).toArray()));
    }

    /**
     * returns a new init method that runs all collected macro init statements
     */
    SourceField buildInitMethod () {
        // copyInto keeps push order, so for macros A then B the generated body registers A before
        // B.
        Statement[] stmts = new Statement[names.size()];
        names.copyInto(stmts);
        return new SourceField(env,
                               null,
                               null,
                               1,
                               Type.tMethod(Type.tType("Loracle/aurora/ncomp/javac/ParserExtensionPackage;"),
                                            new TypeStack(1)
                                            .push(Type.tType("Loracle/aurora/ncomp/javac/RebindingBatchParser;"))
                                            .toArray()),
                               Identifier.lookup("init"),
                               new IdentifierStack(1)
                               .push(Identifier.lookup("parser"))
                               .toArray(),
                               new IdentifierStack(0)
                               .toArray(),
                               new CompoundStatement(0,
                                                     new StatementStack(3)
                                                     .push(new ExpressionStatement(0, 
                                                                                   new MethodExpression(0, new SuperExpression(0), Identifier.lookup("init"), new ExpressionStack(1).push(new IdentifierExpression(0, Identifier.lookup("parser"))).toArray())))
                                                     .push(new CompoundStatement(0, new StatementStack(1).push(stmts).toArray()))
                                                     .push(new ReturnStatement (0, new ThisExpression (0)))
                                                     .toArray()));
    }

    @SuppressWarnings(value={"unchecked"})
    public ParserExtensionPackage init(RebindingBatchParser parser) {
        // Runs before the extensions below are created, because each of them looks up its map
        // through getParser().
        super.init(parser);
        // MACRO and DEFMACRO are bound to two separate DefMacro instances that behave the same
        // way.
        this.macro = (DefMacro)new DefMacro().init("MACRO", this);
        this.defMacro = (DefMacro)new DefMacro().init("DEFMACRO", this);
        this.newMacro = new NewMacroExtension();
        this.newMacro.init("NEW_MACRO", this);
        new ExpandAsMacro().init("EXPAND_AS_MACRO", this);
        // Must exist before the first addMacro call; each init starts with an empty stack.
        names = new Stack();
        env = getParser().getFieldMap().getEnvironment();
        return this;
    }

    void addMacro (Identifier macroName, Identifier expander) {
        // rebuild init (parser) so that it also registers the new macro
        names.push(macroInitStmt(macroName, expander));
        // On the first macro there is no earlier method; after that the old one is given
        // dock(null) before its replacement is added.
        if (initMethod != null) {
            initMethod.dock(null);
        }
        // Rebuilt from every stacked statement, so after three macros the new method registers all
        // three.
        initMethod = buildInitMethod();
        getParser().addField (initMethod);
    }

    // Insert doc into text just before its tag section (the first
    // @see, @return, and so forth found past the start of text).
    // Without such a tag, doc is appended to text.
    static String spliceBeforeTagSection(String text, String doc) {
        String prev = text, sep = null, rest = null;
        int index = -1;
        if (doc != null) {
            if (text != null) {
                int i;
                // Tags are tried in this fixed order, and the first one found past index 0 wins
                // even if another listed tag comes earlier in text. For "Does x. @param a @see B"
                // the doc goes before @see, giving "Does x. @param a " + doc + "@see B". A tag at
                // index 0 is never a split point.
                if ( ((i = text.indexOf("@see")) > 0)
                     || ((i = text.indexOf("@return")) > 0)
                     || ((i = text.indexOf("@param")) > 0)
                     || ((i = text.indexOf("@author")) > 0)
                     || ((i = text.indexOf("@since")) > 0)
                     || ((i = text.indexOf("@exception")) > 0)) {
                    prev = text.substring(0, i);
                    rest = text.substring(i);
                    text = new StringBuffer().append (prev).append (doc).append (rest).toString();
                } else {
                    text = new StringBuffer().append (text).append (doc).toString();
                }
            } else {
                // A null text returns doc alone; a null doc skips every branch and returns text
                // unchanged.
                text = doc;
            }
        }
        return text;
    }
}
