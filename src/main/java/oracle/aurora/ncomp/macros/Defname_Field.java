/*
 * Field-level parser extension that, for "symbol name type statement", generates a lazily filled
 * Identifier, a matching Expression and an accessor for each. expand builds a scaffold
 * SourceClass, adds two private static fields set to null and two public static final methods,
 * then returns the fields through detachAllFields as the expansion. The Name accessor fills its
 * field through JTCRuntime.make on first call. The Expression accessor wraps the result of calling
 * the Name accessor in an IdentifierExpression, so the two cache fields are filled in that order.
 * init(symbol, RuntimeMacros) registers the extension in the parser's field map.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.Field;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ClassDeclarationStack;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.ParserExtensionPackage;
import oracle.aurora.ncomp.javac.SourceClass;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.javac.TypeStack;
import oracle.aurora.ncomp.tree.AssignExpression;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.EqualExpression;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.IfStatement;
import oracle.aurora.ncomp.tree.IntExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.NewInstanceExpression;
import oracle.aurora.ncomp.tree.NullExpression;
import oracle.aurora.ncomp.tree.ReturnStatement;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.StringExpression;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.documentation.Documentation;

class Defname_Field extends ParserExtension
{

    /**
     * Stored by init, where around is also cast to ParserExtensionPackage to reach the parser, so
     * the RuntimeMacros passed in must be one as well.
     */
    RuntimeMacros runtimemacros;

    public Defname_Field()
    {
    }

    public Defname_Field(ParserExtension pe)
    {
        this.init(pe);
    }

    /**
     * name gives the first cache field and the base for both accessor names. type's text names the
     * class passed to JTCRuntime.make. initialization is the trailing statement that parse reads
     * and passes in.
     */
    public Field expand(Identifier name,
                        Identifier type,
                        Statement initialization)
    {
        // The accessor names are whatever AccessorUtilities.makeGetter returns for name, with
        // "Name" or "Expression" appended. The two methods therefore differ only in that suffix.
        Identifier nameGetter =
            Identifier.lookup(
                AccessorUtilities.makeGetter(name) + "Name");
        Identifier expressionGetter =
            Identifier.lookup(
                AccessorUtilities.makeGetter(name) + "Expression");

        // The type identifier's text is turned back into an expression by Syntax.make, so that it
        // can stand as the second argument of JTCRuntime.make after the empty string literal.
        Expression whatClass = Syntax.make(type.toString());
        // The second cache field is the plain name plus "Expression", with no makeGetter step; for
        // example, name foo gives a field fooExpression.
        Identifier sourceExpression = Identifier.lookup(name + "Expression");

        // The scaffold class is oracle.aurora.ncomp.macros.bag. It extends java.lang.Object, has
        // no interfaces and lives in package oracle.aurora.ncomp.macros; it only gathers the four
        // fields that detachAllFields hands back. Modifier 10 is private (2) plus static (8) for
        // the two cache fields, each starting as null. Modifier 25 is public (1), static (8) and
        // final (16) for the two accessors. Each accessor tests its field against null, assigns it
        // once, then returns it, so later calls return the stored object. The Expression accessor
        // builds a new IdentifierExpression from position 0 and the Name accessor's result.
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
                                    Identifier.lookup(
                                        "aurora")),
                                Identifier.lookup("ncomp")),
                            Identifier.lookup("macros")),
                        Identifier.lookup("bag"))),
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
                                  null,
                                  10 /* private static, memoization */,
                                  Type.tType("LIdentifier;"),
                                  name,
                                  null,
                                  null,
                                  new NullExpression(
                                    0)))
                .add(
                    this.env,
                    new SourceField(
                        0,
                        null,
                        null,
                        10 /* private static, memoization */,
                        Type.tType("LExpression;"),
                        sourceExpression,
                        null,
                        null,
                        new NullExpression(
                            0)))
                .add(
                    this.env,
                    new SourceField(
                        this.env,
                        null,
                        null,
                        25 /* public static final */,
                        Type.tMethod(
                            Type.tType(
                                "LIdentifier;"),
                            new TypeStack(0).toArray()),
                        nameGetter,
                        new IdentifierStack(0).toArray(),
                        new IdentifierStack(0).toArray(),
                        new CompoundStatement(
                            0,
                            new StatementStack(2)
                            .push(
                                new IfStatement(
                                    0,
                                    new EqualExpression(
                                        0,
                                        new IdentifierExpression(
                                            0,
                                            name),
                                        new NullExpression(
                                            0)),
                                    new ExpressionStatement(0,
                                      new AssignExpression(
                                          0,
                                          new IdentifierExpression(
                                              0,
                                              name),
                                          new MethodExpression(
                                              0,
                                              new IdentifierExpression(
                                                  0,
                                                  Identifier.lookup("JTCRuntime")),
                                              Identifier.lookup("make"),
                                              new ExpressionStack(2)
                                                  .push(
                                                      new StringExpression(
                                                          0, ""))
                                                  .push(whatClass)
                                                  .toArray()))),
                                    null))
                            .push(
                                new ReturnStatement(
                                    0,
                                    new IdentifierExpression(
                                        0,
                                        name)
                                    ))
                            .toArray()))).add(
                                this.env,
                                new SourceField(
                                  this.env,
                                  null,
                                  null,
                                  25 /* public static final */,
                                  Type.tMethod(
                                    Type.tType(
                                      "LExpression;"),
                                    new TypeStack(0).toArray()),
                                  expressionGetter,
                                  new IdentifierStack(0).toArray(),
                                  new IdentifierStack(0).toArray(),
                                  new CompoundStatement(0,
                                    new StatementStack(2)
                                        .push(new IfStatement(0,
                                          new EqualExpression(0,
                                            new IdentifierExpression(0, sourceExpression),new NullExpression(0)),
                                            new ExpressionStatement(0 ,
                                              new AssignExpression(0, new IdentifierExpression(0, sourceExpression),
                                                new NewInstanceExpression(0, new IdentifierExpression(0, Identifier.lookup("IdentifierExpression")) , new ExpressionStack(2).push(new IntExpression(0)).push(new MethodExpression(0, null, nameGetter, new ExpressionStack(0).toArray())).toArray())
                                      )), null))
                                    .push(new ReturnStatement(0, new IdentifierExpression(0, sourceExpression)))
                                    .toArray()
                                )
                            )).detachAllFields();
    }

    /**
     * Binds this extension in the parser's field map. The cast requires around to be a
     * ParserExtensionPackage; otherwise it throws ClassCastException.
     */
    public ParserExtension init(String symbol,
                                RuntimeMacros around)
    {
        this.runtimemacros = around;
        ParserExtensionMap tlm =
            ((ParserExtensionPackage) around).getParser().getFieldMap();
        this.init(symbol, tlm);
        tlm.bind(symbol, this);
        // Returns this so that creation and registration can be chained in one expression.
        return this;
    }

    public Object parse(Identifier symbol)
        throws IOException,
               SyntaxError
    {
        // After the symbol, the input must be identifier, identifier, statement: the name first,
        // then the type whose text becomes the class expression.
        parser.scan();
        return expand(
            parser.parseIdentifier(),
            parser.parseIdentifier(),
            parser.parseStatement());


    }
}
