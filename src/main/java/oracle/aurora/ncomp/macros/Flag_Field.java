/*
 * Field-level extension that turns "symbol name = value statement" into a private boolean field
 * with a public getter and setter of the same name. expand takes the name from the left side of
 * the parsed binary expression and the initial value from its right side. It builds a scaffold
 * SourceClass, oracle.aurora.ncomp.macros.flags, to collect the three members and returns them
 * through detachAllFields. Each member's documentation string starts with "jsl", the inherited
 * key, then a short description. init(symbol, Attributes) binds the extension in the parser's
 * field map.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.Field;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ClassDeclarationStack;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.SourceClass;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.javac.TypeStack;
import oracle.aurora.ncomp.tree.AssignExpression;
import oracle.aurora.ncomp.tree.BinaryExpression;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.ReturnStatement;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.documentation.Documentation;

class Flag_Field extends ParserExtension
{
    /**
     * Container passed to init; its parser supplies the field map this extension is bound in.
     */
    Attributes attributes;

    public Flag_Field()
    {
    }

    public Flag_Field(ParserExtension pe)
    {
        this.init(pe);
    }

    /**
     * expr must be a BinaryExpression whose left side is an IdentifierExpression, such as verbose
     * = true. Any other shape fails one of the casts below with ClassCastException. anyObject is
     * the trailing statement that parse reads.
     */
    public Field expand(final Expression expr,
                        final Statement anyObject)
    {
        // For verbose = true, name is verbose and initialValue is the expression true. That
        // expression becomes the field's initialiser unchanged, so it has to be a boolean
        // expression to fit type Z.
        final Identifier name =
            ((IdentifierExpression) ((BinaryExpression)expr).getLeft()).getIdentidier();
        final Expression initialValue = ((BinaryExpression)expr).getRight();

        // Field: modifiers 2 (private), type Z (boolean), documentation such as "jsl <key> verbose
        // = true;". Getter: modifiers 1 (public), type ()Z, no parameters, body return verbose.
        // Setter: public, type (Z)V, one parameter named value, body verbose = value. The getter
        // and setter share a name and differ only in their parameter lists, which Java overloading
        // allows. The field may share that name too, because Java keeps fields and methods in
        // separate namespaces.
        return
            new SourceClass(
                this.env,
                0,
                new ClassDeclaration(
                    Identifier.lookup(
                        Identifier.lookup(
                            Identifier.lookup(
                                Identifier.lookup(
                                    Identifier.lookup(
                                        "oracle"),
                                    Identifier.lookup("aurora")),
                                Identifier.lookup("ncomp")),
                            Identifier.lookup("macros")),
                        Identifier.lookup("flags"))),
                new Documentation("generated"),
                0,
                new ClassDeclaration(
                    Identifier.lookup(
                        Identifier.lookup(
                            Identifier.lookup(
                                "java"),
                            Identifier.lookup("lang")),
                        Identifier.lookup("Object"))),
                (new ClassDeclarationStack(0)).toArray(),
                null,
                Identifier.lookup(
                    Identifier.lookup(
                        Identifier.lookup(
                            Identifier.lookup(
                                "oracle"),
                            Identifier.lookup("aurora")),
                        Identifier.lookup("ncomp")),
                    Identifier.lookup("macros"))
                ).add(
                    this.env,
                    new SourceField(
                        0,
                        null,
                        "jsl " + key + " " + expr + ";",
                        2 /* private */,
                        Type.tType("Z"),
                        name,
                        null,
                        null,
                        initialValue))
                .add(
                    this.env,
                    new SourceField(
                            this.env,
                        null,
                        "jsl " + key + " getter for flag " + name,
                        1 /* public */,
                        Type.tMethod(
                                Type.tType(
                                        "Z"),
                                new TypeStack(0).toArray()),
                        name,
                        new IdentifierStack(0).toArray(),
                        new IdentifierStack(0).toArray(),
                        new CompoundStatement(
                                0,
                                new StatementStack(1)
                                .push(new ReturnStatement(
                                        0,
                                        new IdentifierExpression(
                                                0,
                                                name)))
                                .toArray())
                )).add(
                    this.env,
                    new SourceField(
                            this.env,
                        null,
                        "jsl " + key + " setter for flag " + name,
                        1 /* public */,
                        Type.tMethod(
                                Type.tType(
                                        "V"),
                                new TypeStack(1)
                                .push(
                                        Type.tType(
                                                "Z"))
                                .toArray()),
                        name,
                        new IdentifierStack(1)
                        .push(
                                Identifier.lookup("value")).toArray(),
                        new IdentifierStack(0).toArray(),
                        new CompoundStatement(
                                0,
                                new StatementStack(1)
                                .push(new ExpressionStatement(
                                        0,
                                        new AssignExpression(
                                                0,
                                                new IdentifierExpression(
                                                        0,
                                                        name),
                                                new IdentifierExpression(
                                                        0,
                                                        Identifier.lookup("value")))))
                                .toArray())
                )).detachAllFields();
    }

    public ParserExtension init(String symbol,
                                Attributes attr)
    {
        // Keeps the container; its parser's field map is where the symbol is bound next.
        this.attributes = attr;
        ParserExtensionMap tlm =
            attr.getParser().getFieldMap();
        this.init(symbol, tlm);
        // After this bind, the field map yields this extension for the symbol.
        tlm.bind(symbol, this);
        return this;
    }

    public Object parse(Identifier symbol)
        throws IOException,
               SyntaxError
    {
        // After the symbol, reads one expression, the name = value pair, then a statement.
        parser.scan();
        return expand(
                parser.parseExpression(),
                parser.parseStatement());
    }

}
