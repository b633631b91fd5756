/*
 * Turns a NEW_MACRO form into a generated parser-extension class while parsing. parse reads the
 * signature and the body, and expand builds a SourceClass with four public members: an empty
 * constructor, expand, init and parse. expand then finalizes the class in env and returns its
 * simple name as the form's value. The generated parse reads each argument with the parse method
 * matching its declared type and passes them to the generated expand, whose body is the macro's
 * body. The generated init binds the new extension in the parser map named after the return type.
 */
package oracle.aurora.ncomp.jsp.defmacro;

import java.io.IOException;
import java.util.Stack;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.*;
import oracle.aurora.ncomp.jsp.build.SyntaxFormSignature;
import oracle.aurora.ncomp.tree.*;

/**
 * NEW_MACRO ReturnType name(Type p, ...) body: generates the expander class of a macro, a
 * ParserExtension named NAME_ReturnType whose parse reads the parameters with the parse method
 * of their kind and whose expand runs body. The class is declared to the environment; the result
 * is its name.
 */
public class NewMacroExtension extends ParserExtension implements Constants {
    private ParserExtensionPackage feature;

    /**
     * Upper-cases the macro's unqualified name and appends "_" and the return type, so a macro
     * swap returning Statement gives SWAP_Statement.
     */
    public static Identifier expanderClassName(Identifier macroId, Identifier returnTypeName) {
        return Identifier.lookup(macroId.getName().toString().toUpperCase() + "_" + returnTypeName);
    }

    /**
     * Any type name not listed, Statement included, falls back to parseStatement.
     */
    private static String parseMethod(Identifier typeName) {
        String t = typeName.getName().toString();
        if (t.equals("Identifier")) return "parseIdentifier";
        if (t.equals("Expression")) return "parseExpression";
        if (t.equals("Type")) return "parseType";
        if (t.equals("Field")) return "parseSourceField";
        if (t.equals("TopLevel")) return "parseTopLevel";
        return "parseStatement";
    }

    /**
     * Identifier, Type and Field come from the java package and every other kind from the tree
     * package; Expression gives Loracle/aurora/ncomp/tree/Expression;.
     */
    private static Type type(Identifier typeName) {
        String t = typeName.getName().toString();
        String pkg = t.equals("Identifier") || t.equals("Type") || t.equals("Field") ? "oracle/aurora/ncomp/java/" : "oracle/aurora/ncomp/tree/";
        return Type.tType("L" + pkg + t + ";");
    }

    private static Expression call(Expression on, String name, Expression args[]) {
        return new MethodExpression(0, on, Identifier.lookup(name), args);
    }

    private static Expression id(String name) {
        return new IdentifierExpression(0, Identifier.lookup(name));
    }

    public Object expand(SyntaxFormSignature sig, Statement body) {
        Identifier className = expanderClassName(sig.getName(), sig.getReturnTypeName());
        // A signature without parameters gives null stacks, which are treated as empty; params
        // must hold at least as many names as types, index for index.
        Stack types = sig.getTypes() != null ? sig.getTypes() : new Stack();
        Stack params = sig.getParameters() != null ? sig.getParameters() : new Stack();
        Type argTypes[] = new Type[types.size()];
        Identifier argNames[] = new Identifier[types.size()];
        Expression parsed[] = new Expression[types.size()];
        for (int i = 0; i < argTypes.length; i++) {
            argTypes[i] = type((Identifier)types.elementAt(i));
            argNames[i] = (Identifier)params.elementAt(i);
            // Each argument becomes a call parser.parseX() with no arguments; as arguments of one
            // call they are evaluated left to right, so parameters are read in declaration order.
            parsed[i] = call(id("parser"), parseMethod((Identifier)types.elementAt(i)), new Expression[0]);
        }
        Identifier pkgName = Identifier.lookup("oracle.aurora.ncomp.jsp.defmacro");
        Identifier full = Identifier.lookup(pkgName, className);
        Type ext = Type.tType("Loracle/aurora/ncomp/javac/ParserExtension;");
        Type pack = Type.tType("Loracle/aurora/ncomp/javac/ParserExtensionPackage;");
        Identifier exceptions[] = { Identifier.lookup("oracle.aurora.ncomp.java.SyntaxError"), Identifier.lookup("java.io.IOException") };
        // The class is declared in the defmacro package, extends ParserExtension, has no
        // interfaces and carries the signature's documentation.
        SourceClass c = new SourceClass(env, 0, env.getClassDeclaration(full), sig.getDocumentation(), ACC_PUBLIC,
                                        env.getClassDeclaration(Identifier.lookup("oracle.aurora.ncomp.javac.ParserExtension")),
                                        new ClassDeclaration[0], null, pkgName);
        c.add(env, new SourceField(env, null, null, ACC_PUBLIC, Type.tMethod(Type.tVoid, new Type[0]), idInit,
                                   new Identifier[0], new Identifier[0], new CompoundStatement(0, new Statement[0])));
        // expand takes the declared parameters by name and type, returns Object and runs the macro
        // body unchanged; it may throw SyntaxError or IOException.
        c.add(env, new SourceField(env, null, null, ACC_PUBLIC, Type.tMethod(Type.tObject, argTypes),
                                   Identifier.lookup("expand"), argNames, exceptions, body));
        // init(name, p) mirrors this class's own init but binds in the map of the return type: for
        // return type Statement it calls p.getParser().getStatementMap().
        c.add(env, new SourceField(env, null, null, ACC_PUBLIC, Type.tMethod(ext, new Type[] { Type.tString, pack }),
                                   Identifier.lookup("init"), new Identifier[] { Identifier.lookup("name"), Identifier.lookup("p") },
                                   new Identifier[0], new CompoundStatement(0, new Statement[] {
            new DeclarationStatement(0, 0, new TypeExpression(0, Type.tType("Loracle/aurora/ncomp/javac/ParserExtensionMap;")),
                new Statement[] { new VarDeclarationStatement(0, new AssignExpression(0, id("map"),
                    call(call(id("p"), "getParser", new Expression[0]), "get" + sig.getReturnTypeName().getName() + "Map", new Expression[0]))) }),
            new ExpressionStatement(0, call(null, "init", new Expression[] { id("name"), id("map") })),
            new ExpressionStatement(0, call(id("map"), "bind", new Expression[] { id("name"), new ThisExpression(0) })),
            new ReturnStatement(0, new ThisExpression(0)) })));
        // The generated parse(id) first calls parser.scan() and then returns expand applied to the
        // parsed arguments.
        c.add(env, new SourceField(env, null, null, ACC_PUBLIC, Type.tMethod(Type.tObject, new Type[] { Type.tClass(Identifier.lookup("oracle.aurora.ncomp.java.Identifier")) }),
                                   Identifier.lookup("parse"), new Identifier[] { Identifier.lookup("id") }, exceptions,
                                   new CompoundStatement(0, new Statement[] {
            new ExpressionStatement(0, call(id("parser"), "scan", new Expression[0])),
            new ReturnStatement(0, call(null, "expand", parsed)) })));
        // The class is finalized only after all four members are added; the simple name, not the
        // qualified one, is returned.
        c.finalize(env);
        return className;
    }

    /**
     * Binds this extension under name in the top-level map, so the form is recognized wherever
     * top-level declarations are parsed.
     */
    public ParserExtension init(String name, ParserExtensionPackage feature) {
        this.feature = feature;
        ParserExtensionMap map = feature.getParser().getTopLevelMap();
        init(name, map);
        map.bind(name, this);
        return this;
    }

    /**
     * Scans past the current token, reads the signature, then reads exactly one statement as the
     * body and expands it at once.
     */
    public Object parse(Identifier name) throws SyntaxError, IOException {
        parser.scan();
        SyntaxFormSignature sig = SyntaxFormSignature.parse(parser);
        return expand(sig, parser.parseStatement());
    }
}
