/*
 * Java source parser that lets pluggable extension packages take over the parsing of identifiers,
 * types, statements, expressions, fields and top-level items. parseFile first reads package class
 * names from a spec file next to the source. It instantiates each package through the environment
 * and has it init against this parser, so the package can register handlers in the lazily created
 * ParserExtensionMaps. The extension hooks then look up the current idValue in the matching map
 * and, when a handler exists, return what it parses. A flag switches between building and
 * registering complete classes and a lighter mode that reuses existing declarations and leaves
 * names unresolved.
 */
package oracle.aurora.ncomp.javac;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Stack;

import oracle.aurora.ncomp.jasper.FieldTransformer;
import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.ClassFile;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.ScannerInputStream;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.TopLevel;
import oracle.aurora.ncomp.tree.walkers.TestComputeLexicalProjectionTransformer;

public
class RebindingBatchParser extends BatchParser
{
    /**
     * The stack must exist before any extend call pushes a package onto it.
     */
    public RebindingBatchParser()
    {
        extensions = new Stack();
    }

    public FieldDefinition
    addField(FieldDefinition f)
    {
        return super.addField(f);
    }

    /**
     * Runs at a class header. In complete mode the name is validated, and a SourceClass is built,
     * registered as the declaration's definition and added to the compilation unit. Both paths
     * leave sourceClass and env pointing at the new class.
     */
    protected void
    beginClass(int where, String doc, int flags,
                     Identifier name, Identifier superName,
                     Identifier interfaces[])
    {
        if (buildCompleteClass()) {
            ClassDeclaration c = beginClassValidateName(where, name);
            ClassDeclaration s = beginClassFindSuper(flags, superName, c);
            ClassDeclaration ifArr[] = beginClassFindInterfaces(interfaces);
            sourceClass = new SourceClass(toplevelEnv, where, c, doc, flags, s, ifArr, imports, pkg);
            sourceClass.getClassDeclaration().setDefinition(sourceClass, 4);
            // Class-body parsing gets an environment scoped to the new class and rooted at the
            // top-level one, not at the previous env.
            env = new Environment(toplevelEnv, sourceClass);
            beginClassAddToCompilationUnit(sourceClass);
        } else {
            // Reuse the existing declaration without registering a new definition.
            Identifier tmp;
            // Qualify with the package, so class Foo in package a.b is looked up as a.b.Foo.
            if (pkg != null) {
                tmp = Identifier.lookup(pkg, name);
            } else {
                tmp = name;
            }
            ClassDeclaration c = env.getClassDeclaration(tmp);
            ClassDeclaration s = beginClassFindSuper(flags, superName, c);
            ClassDeclaration ifArr[] = beginClassFindInterfaces(interfaces);
            sourceClass = new SourceClass(toplevelEnv, where, c, doc, flags, s, ifArr, imports, pkg);
            env = new Environment(toplevelEnv, sourceClass);
        }
    }

    /**
     * Defaults to true; false selects the reuse path in beginClass and leaves names unresolved in
     * resolveClass.
     */
    public boolean
    buildCompleteClass()
    {
        return buildCompleteClassFlag;
    }
    
    public void
    buildCompleteClass(boolean flag)
    {
        buildCompleteClassFlag = flag;
    }
    
    public void
    consumeToken(int I) throws SyntaxError, IOException
    {
        expect(I);
    }

    public int
    currentToken()
    {
        return token;
    }

    protected void
    endClass(int where, Identifier name)
    {
        // Recorded before delegating, so getLastTopLevel returns the class being closed.
        lastTopLevel = sourceClass;
        super.endClass(where, name);
    }

    /**
     * Reads names from the spec file; when there is no spec file the result is null, which
     * extend(String[]) ignores.
     */
    public RebindingBatchParser
    extend()
    {
        extend(getExtensionClassNames());
        return this;
    }
    
    public RebindingBatchParser
    extend(String s)
    {
        // Anything after the first space is passed to the package as parameters.
        int index;
        String params = null;
        // The index must be above 0, so a leading space does not split the string. For "pkg.Ext a
        // b" the class is "pkg.Ext" and params is " a b", with the leading space kept.
        if ((index = s.indexOf(" ")) > 0) {
            params = s.substring(index);
            s = s.substring(0, index);
        }

        // A null instance is reported on standard output and skipped, so no package is added for
        // that name.
        ParserExtensionPackage p = (ParserExtensionPackage) env.newClosureInstance(s);
        if (p != null) {
            extend(p, params);
        } else {
            System.out.println("-- extension pack not found: " + s);
        }
        return this;
    }

    public RebindingBatchParser
    extend(ParserExtensionPackage p)
    {
        return extend(p, null);

    }
    
    public RebindingBatchParser
    extend(ParserExtensionPackage p, String params)
    {
        // init runs before the push, so the package can register its handlers first; packages are
        // kept in the order they were added.
        p.init(this, params);
        extensions.push(p);
        return this;
    }

    /**
     * Copies another parser's packages in that parser's order, re-initialising each one against
     * this parser with no params.
     */
    public RebindingBatchParser
    extend(RebindingBatchParser bp)
    {
        Enumeration e = bp.getExtensions().elements();
        while (e.hasMoreElements()) {
            extend((ParserExtensionPackage)e.nextElement());
        }
        return this;
    }
    
    public RebindingBatchParser
    extend(String packs[])
    {
        // Null means no spec file was found; each entry goes through extend(String).
        if (packs == null) {
            return this;
        }
        for (int i = 0; i < packs.length; i++) {
            extend(packs[i]);
        }
        return this;
    }

    public Type
    findType(Identifier i)
    {
        // Resolves first, so in the light mode the type names the identifier as written.
        return Type.tClass(resolveClass(i));
    }

    public ParserExtensionMap
    getArgumentListMap()
    {
        // Each map is created on first request with the env current at that moment, and the same
        // instance is returned afterwards; the other map getters follow this pattern.
        if (argumentList == null) {
            argumentList = new ParserExtensionMap(this, env);
        }
        return argumentList;
    }
    
    public SourceClass
    getCurrentClass()
    {
        return sourceClass;
    }
    
    public int
    getCurrentLineNumber()
    {
        return pos >>> 18;
    }

    public String
    getCurrentSourcePosition()
    {
        return getCurrentClass().getName().getName() + "_AtLine" + getCurrentLineNumber();
    }
    
    public ParserExtensionMap
    getExpressionMap()
    {
        if (expression == null) {
            expression = new ParserExtensionMap(this, env);
        }
        return expression;
    }

    /**
     * Returns one trimmed class name per non-blank line of the spec file, or null when there is no
     * spec file name or the file cannot be opened.
     */
    private String[]
    getExtensionClassNames()
    {
        String specFileName = getSpecFileName();
        if (specFileName == null) {
            return null;
        }
        DataInputStream in = null;
        try {
            in = new DataInputStream(new FileInputStream(specFileName));
        } catch (IOException e) {
            return null;
        }
        Stack classNames = new Stack();
        while (true) {
            try {
                String className = in.readLine();
                if (className == null)
                    break;
                className = className.trim();
                if (className != null && className.length() > 0) {
                    classNames.push(className);
                }
            
            } catch (IOException e) {
                // A read error ends the list, keeping the names read so far.
                break;
            }
        }
        // Stack.copyInto keeps push order, so the names come back in file order.
        String[] names = new String[classNames.size()];
        classNames.copyInto(names);
        return names;
    }

    protected Stack
    getExtensions() {
        return extensions;
    }
    
    public ParserExtensionMap
    getFieldMap()
    {
        if (field == null) {
            field = new ParserExtensionMap(this, env);
        }
        return field;
    }

    public ParserExtensionMap
    getIdentifierMap()
    {
        if (identifier == null) {
            identifier = new ParserExtensionMap(this, env);
        }
        return identifier;
    }

    public ScannerInputStream
    getInputStream()
    {
        return in;
    }

    public String
    getLastFieldDocComment()
    {
        return lastFieldDocComment;
    }

    public TopLevel
    getLastTopLevel()
    {
        return lastTopLevel;
    }
    
    public ParserExtensionMap
    getParameterListMap()
    {
        if (parameterList == null) {
            parameterList = new ParserExtensionMap(this, env);
        }
        return parameterList;
    }
    
    public ParserExtensionMap
    getParameterMap()
    {
        if (parameter == null) {
            parameter = new ParserExtensionMap(this, env);
        }
        return parameter;
    }
    
    public ParserExtensionMap
    getSourceClassMap()
    {
        // Source-class handlers share the top-level map, and source-field handlers share the field
        // map.
        return getTopLevelMap();
    }
    
    public ParserExtensionMap
    getSourceFieldMap()
    {
        return getFieldMap();
    }

    private String
    getSpecFileName()
    {
        // Swaps the source path's last extension for ".jsp", e.g. "/src/Foo.java" gives
        // "/src/Foo.jsp"; a path with no dot, or only a leading one, gives null.
        String path = ((ClassFile)env.getSource()).getPath();
        int dotIndex = path.lastIndexOf(".");
        if (dotIndex > 0) {
            return path.substring(0, dotIndex) + ".jsp";
        } else {
            return null;
        }
    }
    
    public ParserExtensionMap
    getStatementMap()
    {
        if (statement == null) {
            statement = new ParserExtensionMap(this, env);
        }
        return statement;
    }

    public ParserExtensionMap
    getTopLevelMap()
    {
        if (topLevel == null) {
            topLevel = new ParserExtensionMap(this, env);
        }
        return topLevel;
    }
    
    public ParserExtensionMap
    getTypeMap()
    {
        if (type == null) {
            type = new ParserExtensionMap(this, env);
        }
        return type;
    }
    
    protected Identifier identifierValueExtension() throws SyntaxError, IOException
    {
        // Unlike the statement, expression, field and top-level hooks, the identifier and type
        // hooks do not test for token 60 before the lookup.
        ParserExtensionMap map = getIdentifierMap();
        ParserExtension e = map.extension(idValue);
        if (e != null) {
            return (Identifier) e.parse(idValue);
        } else {
            return null;
        }
    }
    
    public void
    importClass(int pos, Identifier name)
    {
        super.importClass(pos, name);
    }
    
    public void
    initialize(Environment env, InputStream in)
        throws IOException
    {
        super.initialize(env, in);
    }
    
    public void
    initialize(RebindingBatchParser p)
        throws IOException
    {
        super.initialize(p);
    }

    public boolean
    more()
    {
        // More input remains while token is not -1.
        return (token != -1);
    }
    
    protected Expression
    parseExpressionExtension() throws SyntaxError, IOException
    {
        // Only token 60 triggers a lookup; any other token, or no handler for idValue, yields
        // null.
        if (token == 60) {
            ParserExtensionMap map = getExpressionMap();
            ParserExtension e = map.extension(idValue);
            if (e != null) {
                return (Expression) e.parse(idValue);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
    
    public Expression
    parseExpressionInParens() throws SyntaxError, IOException
    {
        // Consumes token 140, then an expression, then token 141, and returns only the expression.
        consumeToken(140);
        Expression e = parseExpression();
        consumeToken(141);
        return e;
    }
    
    protected FieldDefinition
    parseFieldExtension() throws SyntaxError, IOException
    {
        if (token == 60) {
            ParserExtensionMap map = getFieldMap();
            ParserExtension e = map.extension(idValue);
            if (e != null) {
                return (FieldDefinition) e.parse(idValue);
            } else {
                return null;
            }
        }
        return null;
    }
    
    public void
    parseFile()
    {
        // Extension packages are added before parsing, so their handlers are in place from the
        // first token.
        extend();
        super.parseFile();
    }
    
    public void
    parseFileNoExtensions()
    {
        // Parses with only the packages already added by earlier extend calls.
        super.parseFile();
    }
    
    public Identifier
    parseIdentifier() throws SyntaxError, IOException
    {
        return super.parseIdentifier(false);
    }

    public SourceField
    parseSourceField() throws SyntaxError, IOException
    {
        // Throws ClassCastException if parseField returns a FieldDefinition that is not a
        // SourceField.
        return (SourceField) parseField();
    }

    protected final Statement
    parseStatementExtension() throws SyntaxError, IOException
    {
        if (token == 60) {
            ParserExtensionMap map = getStatementMap();
            ParserExtension e = map.extension(idValue);
            if (e != null) {
                return (Statement) e.parse(idValue);
            } else {
                return null;
            }
        }
        return null;
    }

    public TopLevel
    parseTopLevel()
    {
        // sourceClass is saved and restored, so parsing a nested top-level item leaves the current
        // class as it was.
        SourceClass current = sourceClass;
        TopLevel t = super.parseTopLevel();
        sourceClass = current;
        return t;
    }
    
    protected Object
    parseTopLevelExtension() throws SyntaxError, IOException
    {
        if (token == 60) {
            ParserExtensionMap map = getTopLevelMap();
            ParserExtension e = map.extension(idValue);
            if (e != null) {
                // lastTopLevel is overwritten even when the handler returns null; finalize(this)
                // runs only on a non-null result.
                lastTopLevel = (TopLevel) e.parse(idValue);
                if (lastTopLevel != null) {
                    lastTopLevel.finalize(this);
                }
                return lastTopLevel;
            } else {
                return null;
            }
        }
        return null;
    }

    protected Type
    parseTypeExtension() throws SyntaxError, IOException
    {
        ParserExtensionMap map = getTypeMap();
        ParserExtension e = map.extension(idValue);
        if (e != null) {
            return (Type) e.parse(idValue);
        } else {
            return null;
        }
    }

    protected Identifier
    resolveClass(Identifier i)
    {
        // Returns i unchanged in the light mode or when i can resolve itself; otherwise the base
        // resolution applies.
        if (!buildCompleteClass() || i.isSelfResolvable()) {
            return i;
        } else {
            return super.resolveClass(i);
        }
    }
    
    public void
    setCurrentClass(SourceClass c)
    {
        // Lets extensions switch the current class; parseTopLevel still restores its saved value
        // afterwards.
        sourceClass = c;
    }
    
    /**
     * Handler maps, one per syntactic category, that stay null until their getter first runs.
     */
    private ParserExtensionMap identifier;
    private ParserExtensionMap type;
    private ParserExtensionMap statement;
    private ParserExtensionMap expression;
    private ParserExtensionMap field;
    private ParserExtensionMap topLevel;
    private ParserExtensionMap parameter;
    private ParserExtensionMap parameterList;
    private ParserExtensionMap argumentList;
    /**
     * Loaded packages in the order added; it is read through getExtensions by
     * extend(RebindingBatchParser).
     */
    public Stack extensions;
    FieldTransformer postFieldActions[] = {
        new TestComputeLexicalProjectionTransformer(),
    };
    /**
     * Last class ended, or last top-level item produced by an extension.
     */
    protected TopLevel lastTopLevel;
    private boolean buildCompleteClassFlag = true;
}
