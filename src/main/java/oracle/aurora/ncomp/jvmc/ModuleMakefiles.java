/*
 * Writes the build inputs for a module of classes: a generated configuration source and a
 * function-pointer export list for each package, object lists for each package, make include
 * fragments, a cleanup script and class initialization tables. The constructor reads OBJ_EXT,
 * LIB_PATH, BUILD_DIR and TIMESTAMP from the translator environment. Two caches are filled on
 * first use and then shared by the emit methods: classes grouped by package, and the set of
 * definer's-rights classes read from a file. Make fragments are first built as assignment and
 * array expression trees, then printed and turned into make syntax by replacing characters.
 * generate runs all the steps in a fixed order.
 */
package oracle.aurora.ncomp.jvmc;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StreamTokenizer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;

import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.BatchEnvironment;
import oracle.aurora.ncomp.javac.ClassDeclarationStack;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.javac.SourceClass;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.SourceFile;
import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.ArrayExpression;
import oracle.aurora.ncomp.tree.AssignBitOrExpression;
import oracle.aurora.ncomp.tree.AssignExpression;
import oracle.aurora.ncomp.tree.BooleanExpression;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.Node;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.documentation.Documentation;

public class ModuleMakefiles {

    Identifier[] classes;

    Translator translator;

    /**
     * Appended after a dot when object path names are built.
     */
    String objFileExtension;

    String libPath;

    String buildDir;

    /**
     * LIB_PATH and BUILD_DIR are joined with no separator, so LIB_PATH must end in a separator
     * when the result should be a path under it.
     */
    String objDirPath;

    /**
     * Key for classes that have no qualifier. emitPerPackageModuleFiles tests for this exact
     * object to give such classes a null package.
     */
    private static Identifier unnamedPackage = Identifier
            .lookup("UnnamedPackage");

    /**
     * Maps a package Identifier to a Stack of class Identifiers. It stays null until getPackages
     * first fills it.
     */
    private Hashtable packages = null;

    /**
     * Used as a set: each key maps to itself. It stays null until getDefinersClassList first reads
     * the file.
     */
    private Hashtable definersClassList = null;

    public ModuleMakefiles(Identifier[] classes, Translator translator) {
        this.classes = classes;
        this.translator = translator;
        objFileExtension = (String) translator.getEnv().getValue("OBJ_EXT");
        libPath = (String) translator.getEnv().getValue("LIB_PATH");
        buildDir = (String) translator.getEnv().getValue("BUILD_DIR");
        objDirPath = libPath + buildDir;
        // Runs here so the configuration timestamp is already set when generateTimestampFile reads
        // it.
        maybeTimestamp();
    }

    protected String classNameToFileName(Identifier classIdent) {
        return translator.getNameMapper().classOutputFileNameString(classIdent);
    }

    Identifier classNameToMakefileSourceListName(Identifier className) {
        // The name mapper's output file name with ".c" added; for example, "Foo" becomes "Foo.c".
        return Identifier.lookup(classNameToFileName(className) + ".c");
    }

    protected Hashtable computeDefinersClassList() {
        // Resolved against LIB_PATH, so the list lives two directories above the library path.
        String path = libPath + "../../utl/dumpclasses/definers.classes";
        Hashtable table = new Hashtable();

        try {
            InputStream inFile = new FileInputStream(path);
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    inFile));
            StreamTokenizer st = new ClassNameStreamTokenizer(reader);
            for (;;) {
                int tt = st.nextToken();
                if (tt == StreamTokenizer.TT_EOF)
                    break;
                // Convert slash-separated package names to dotted form
                Identifier ident = Identifier.lookup(st.sval.replace('/', '.'));
                table.put(ident, ident);
            }
        } catch (Exception e) {
            e.printStackTrace(System.out);
        }
        return table;
    }

    protected Hashtable computePackages() {
        Hashtable packages = new Hashtable();
        int i, n;

        // With no classes the map is empty, and every per-package emitter then writes nothing.
        if (classes == null)
            return packages;
        for (i = 0, n = classes.length; i < n; i++) {
            Identifier cid = classes[i];
            Identifier packageId = cid.getQualifier();
            // Classes with no package are grouped under unnamedPackage.
            if (packageId == Constants.idNil)
                packageId = unnamedPackage;
            Object obj = packages.get(packageId);
            // bind name to stack only if some classes are present..
            if (obj == null) {
                obj = new Stack();
                packages.put(packageId, obj);
            }
            // Pushing keeps the input order within each package, and Stack.elements enumerates in
            // that same order.
            if (obj instanceof Stack) {
                Stack s = (Stack) obj;
                s.push(cid);
                continue;
            }
        }
        // Hashtable key order is unspecified, so packages are visited in no set order by the
        // emitters.
        return packages;
    }

    protected void emitAppendListDefMakeIncludeFile(String outFileName,
            String listName, Expression[] args) {
        Expression expr = makeAppendListDefinition(listName, args);
        emitIncludeFile(outFileName, expr);
    }

    protected void emitCleanupScript(String filn, Expression[] a) {
        PrintStream script = translator.openFile(filn);
        // A null array yields an empty script.
        if (a != null)
            for (int i = 0; i < a.length; i++) {
                Node n = a[i];
                // One rm -f line per object path, using the expression's printed form.
                script.println("rm -f " + n.toString());
            }
        script.close();
    }

    private void emitIncludeFile(String outFileName, Expression expr) {
        PrintStream stream = translator.openFile(outFileName);
        // The expression is printed and rewritten into make syntax before it is written out.
        stream.println(printFakeMakefileSyntax(expr));
        stream.close();
    }

    protected void emitListDefMakeIncludeFile(String outFileName,
            String listName, Expression[] args) {
        Expression expr = makeListDefinition(listName, args);
        emitIncludeFile(outFileName, expr);
    }

    void emitListDefMakeIncludeFile(String outfile, Syntax[] args) {
        SourcePrintStream stream = translator.openFile(outfile);
        // Each line break is written as a space, a backslash and a newline, which make reads as a
        // line continuation.
        stream.setLineBreak(" " + "\\\n");
        if (args != null)
            for (int i = 0; i < args.length; i++) {
                args[i].print(stream);
                // Puts each item on its own line.
                stream.print('\n'); // emit one per line
            }
        stream.close();
    }

    void emitPerPackageFptrListFile() {
        Enumeration packageNameEnum = getPackages().keys();
        while (packageNameEnum.hasMoreElements()) {
            Object packageNameObj = packageNameEnum.nextElement();
            if (packageNameObj == null)
                continue;
            if (packageNameObj instanceof Identifier) {
                Identifier packageName = (Identifier) packageNameObj;
                // Dots in the package name become dashes; for example, java.lang gives
                // java-lang.export, and classes with no package go to UnnamedPackage.export.
                String outfile = new String(packageName.toString().replace(
                        '.', '-'))
                        + ".export";
                Object obj = getPackages().get(packageName);
                if (obj == null)
                    continue;
                if (obj instanceof Stack) {
                    Stack s = (Stack) obj;
                    Enumeration e = s.elements();
                    IdentifierStack fptrs = new IdentifierStack(s.size());
                    while (e.hasMoreElements()) {
                        Object classNameObj = e.nextElement();
                        if (classNameObj == null)
                            continue;
                        if (classNameObj instanceof Identifier) {
                            Identifier className = (Identifier) classNameObj;
                            // Each class is resolved through the environment's class declaration,
                            // and the name mapper supplies its function-pointer label; the labels
                            // are written one per line.
                            XrefBinaryClass binaryClass = XrefBinaryClass
                                    .lookup(translator.getEnv()
                                            .getClassDeclaration(className));
                            Identifier fptrLabel = translator.getNameMapper()
                                    .classFptrFunc(binaryClass);
                            fptrs.push(fptrLabel);
                        }
                    }
                    PrintStream stream = translator.openFile(outfile);
                    Identifier[] fptrArray = fptrs.toArray();
                    if (fptrArray != null) {
                        for (int i = 0; i < fptrArray.length; i++) {
                            stream.println(fptrArray[i].toString());
                        }
                    }
                    stream.close();
                }
            }
        }
    }

    void emitPerPackageModuleFiles() {
        Enumeration enumeration = getPackages().keys();
        BatchEnvironment env = translator.getEnv();
        Stack moduleFileNames = new Stack();
        while (enumeration.hasMoreElements()) {
            Object packageNameObj = enumeration.nextElement();
            if (packageNameObj == null)
                continue;
            if (packageNameObj instanceof Identifier) {
                Identifier packageName = (Identifier) packageNameObj;
                // Classes in the unnamed package get a null package rather than the UnnamedPackage
                // placeholder.
                Identifier packageNameActual = packageNameObj == unnamedPackage ? null
                        : packageName;
                Object obj = getPackages().get(packageName);
                if (obj == null)
                    continue;
                if (obj instanceof Stack) {
                    Stack s = (Stack) obj;
                    String outfileName = new String(packageName.toString()
                            .replace('.', '-'))
                            + ".cfg";
                    // The names are collected so generatePerPackConfigList can list every package
                    // configuration after the loop.
                    moduleFileNames.push(outfileName);
                    SourceFile sf = new SourceFile(outfileName,
                            (Documentation) null);
                    Enumeration e = s.elements();
                    while (e.hasMoreElements()) {
                        Object classNameObj = e.nextElement();
                        if (classNameObj == null)
                            continue;
                        if (classNameObj instanceof Identifier) {
                            Identifier className = (Identifier) classNameObj;
                            Identifier bareName = className.getName();
                            // Each class becomes a generated SourceClass named by the class's bare
                            // name in package oracle.aurora.ncomp.jvmc. It extends
                            // java.lang.Object, implements no interfaces and has modifiers 0.
                            SourceClass sourceClass = new SourceClass(
                                    env,
                                    0,
                                    new ClassDeclaration(
                                            Identifier.lookup(
                                                    Identifier.lookup(
                                                            Identifier.lookup(
                                                                    Identifier.lookup(
                                                                            Identifier.lookup("oracle"),
                                                                            Identifier.lookup("aurora")),
                                                                    Identifier.lookup("ncomp")),
                                                            Identifier.lookup("jvmc")),
                                                    bareName)),
                                    new Documentation("generated"),
                                    0,
                                    new ClassDeclaration(
                                            Identifier.lookup(
                                                    Identifier.lookup(
                                                            Identifier.lookup("java"),
                                                            Identifier.lookup("lang")),
                                                    Identifier.lookup("Object"))),
                                    new ClassDeclarationStack(0).toArray(),
                                    null,
                                    Identifier.lookup(
                                            Identifier.lookup(
                                                    Identifier.lookup(
                                                            Identifier.lookup("oracle"),
                                                            Identifier.lookup("aurora")),
                                                    Identifier.lookup("ncomp")),
                                            Identifier.lookup("jvmc")));
                            sourceClass.setDocumentation(null);
                            sourceClass.setClassPackage(packageNameActual);
                            // This is reset at the start of each package, so within a package only
                            // the first class is given the real package and every later class gets
                            // null.
                            packageNameActual = null; // need to null out after
                                                      // first pass
                            if (getDefinersClassList().get(className) != null)
                                // Add the definer's rights field to the class
                                sourceClass
                                        .add(new SourceField(
                                                0,
                                                null,
                                                " this is a definer's rights class",
                                                0, Type.tType("Z"), Identifier
                                                        .lookup("isDefinersRights"),
                                                null, null,
                                                new BooleanExpression(0, true)));
                            sf.add(sourceClass);
                        }
                    }
                    // Emits one source file per package holding all of that package's generated
                    // classes.
                    translator.emit(sf, "all classes ");
                }
            }
        }
        // Copied into an array in push order.
        String[] fileNames = new String[moduleFileNames.size()];
        moduleFileNames.copyInto(fileNames);
        generatePerPackConfigList(fileNames);
    }

    void emitPerPackageObjFileList() {
        Enumeration enumeration = getPackages().keys();
        while (enumeration.hasMoreElements()) {
            Object packageNameObj = enumeration.nextElement();
            if (packageNameObj == null)
                continue;
            if (packageNameObj instanceof Identifier) {
                Identifier packageName = (Identifier) packageNameObj;
                Object obj = getPackages().get(packageName);
                if (obj == null)
                    continue;
                if (obj instanceof Stack) {
                    Stack s = (Stack) obj;
                    String outfile = new String(packageName.toString().replace(
                            '.', '-'))
                            + ".objs";
                    Enumeration e = s.elements();
                    ExpressionStack objs = new ExpressionStack(s.size());
                    while (e.hasMoreElements()) {
                        Object classNameObj = e.nextElement();
                        if (classNameObj == null)
                            continue;
                        if (classNameObj instanceof Identifier) {
                            Identifier className = (Identifier) classNameObj;
                            XrefBinaryClass binaryClass = XrefBinaryClass
                                    .lookup(translator.getEnv()
                                            .getClassDeclaration(className));
                            String fileName = translator.getNameMapper()
                                    .classOutputFileNameRoot(binaryClass).toString();
                            // Each object path is built as objDirPath/<name>.<OBJ_EXT> by
                            // pushObjectPathname.
                            pushObjectPathname(objs, fileName);
                        }
                    }
                    PrintStream stream = translator.openFile(outfile);
                    Expression[] objsArray = objs.toArray();
                    if (objsArray != null) {
                        for (int i = 0; i < objsArray.length; i++) {
                            stream.println(objsArray[i].toString());
                        }
                    }
                    stream.close();
                }
            }
        }
    }

    public void generate() {
        // Steps in order: per-package configuration sources together with package-config-specs.mk,
        // export lists, object lists, module-source-list.mk, timestamp.mk, the prelinked object
        // list with cleanup-objs.sh, then the class initialization tables.
        emitPerPackageModuleFiles();
        emitPerPackageFptrListFile();
        emitPerPackageObjFileList();
        generateSourceFileList("module-source-list.mk");
        generateTimestampFile("timestamp.mk");
        generatePrelinkedClassFileList("module-prelinked-objs." + buildDir);
        generateClassInitTables();
    }

    void generateBinaryFileList(String outfile) {
        String currentDir = System.getProperty("user.dir");
        Expression[] objNames = new Expression[classes.length];
        if (classes != null)
            for (int i = 0; i < classes.length; i++) {
                Identifier className = classes[i];
                // Uses the working directory, a backslash and only the class's bare name; for
                // example, C:\w with class a.b.Foo gives C:\w\Foo.obj.
                Identifier fileName = Identifier.lookup(currentDir + "\\"
                        + className.getName() + ".obj");
                objNames[i] = new IdentifierExpression(0, fileName);
            }
        emitListDefMakeIncludeFile(outfile, "PRELINKED" + '_' + "OBJ_LIST",
                objNames);
    }

    void generateClassInitTables() {
        TranslatedClass[] tclist = new TranslatedClass[classes.length];
        if (classes != null)
            for (int i = 0; i < classes.length; i++) {
                Identifier className = classes[i];
                // Each class is looked up by its full name string in the translator environment.
                tclist[i] = new TranslatedClass(XrefBinaryClass.lookup(className
                        .toString(), translator.getEnv()));
            }
        PreTranslatedClassInitTablesBuilder initTables = new PreTranslatedClassInitTablesBuilder(
                tclist, translator);
        initTables.build();
    }

    void generateLibListingFile(String outfile) {
        Expression[] objNames = new Expression[classes.length];
        if (classes != null)
            for (int i = 0; i < classes.length; i++) {
                Identifier className = classes[i];
                Identifier fileName = Identifier
                        .lookup(classNameToFileName(className) + ".obj");
                objNames[i] = new IdentifierExpression(0, fileName);
            }
        // Uses the Syntax[] overload, which writes one name per line with continuations and no
        // list assignment.
        emitListDefMakeIncludeFile(outfile, objNames);
    }

    void generatePerPackConfigList(String[] fileNames) {
        ExpressionStack a = new ExpressionStack(fileNames.length);
        if (fileNames != null)
            for (int i = 0; i < fileNames.length; i++) {
                Identifier fName = Identifier.lookup(String.valueOf(fileNames[i]));
                a.push(new IdentifierExpression(0, fName));
            }
        emitAppendListDefMakeIncludeFile("package-config-specs.mk",
                "PACKAGE_CONFIGS", a.toArray());
    }

    void generatePrelinkedClassFileList(String filn) {
        ExpressionStack a = new ExpressionStack(classes.length + 2);
        // The ncfp and ncdll objects always come first, followed by one object path per class in
        // input order; this is why the capacity has two extra slots.
        pushObjectPathname(a, "ncfp");
        pushObjectPathname(a, "ncdll");
        if (classes != null)
            for (int i = 0; i < classes.length; i++) {
                Identifier className = classes[i];
                String fileName = classNameToFileName(className);
                pushObjectPathname(a, fileName);
            }
        generatePrelinkedClassFileList(filn, a.toArray());
    }

    void generatePrelinkedClassFileList(String filn, Expression[] a) {
        // The same paths feed the cleanup script and the OBJLIST append, so every object that is
        // linked can also be removed.
        emitCleanupScript("cleanup-objs.sh", a);
        emitAppendListDefMakeIncludeFile(filn, "OBJLIST", a);
    }

    void generateSourceFileList(String outfile) {
        Expression[] fileNames = new Expression[classes.length];
        if (classes != null)
            for (int i = 0; i < classes.length; i++) {
                Identifier className = classes[i];
                Identifier fileName = classNameToMakefileSourceListName(className);
                fileNames[i] = new IdentifierExpression(0, fileName);
            }
        emitListDefMakeIncludeFile(outfile, "JVMC" + '_' + "C" + '_'
                + "FILE_LIST", fileNames);
    }

    void generateTimestampFile(String outfile) {
        Identifier compilerFlag = Identifier.lookup("-timestamp");
        // Adding "" turns the configured timestamp into its string form, which becomes the second
        // word after the -timestamp flag in NCOMP_TIMESTAMP_FLAG.
        Identifier timestamp = Identifier.lookup(translator
                .getTranslationConfiguration().getTimestamp()
                + "");
        IdentifierExpression[] stampdef = new IdentifierExpression[2];
        stampdef[0] = new IdentifierExpression(0, compilerFlag);
        stampdef[1] = new IdentifierExpression(0, timestamp);
        emitListDefMakeIncludeFile(outfile, "NCOMP" + '_' + "TIMESTAMP"
                + '_' + "FLAG", stampdef);
    }

    public Hashtable getDefinersClassList() {
        if (definersClassList == null)
            definersClassList = computeDefinersClassList();
        return definersClassList;
    }

    public Hashtable getPackages() {
        if (packages == null)
            packages = computePackages();
        return packages;
    }

    private Expression makeAppendListDefinition(String listName,
            Expression[] args) {
        Identifier dstList = Identifier.lookup(listName + "");
        // The right-hand side starts with $(listName), the list's existing make value, followed by
        // the new items, so each include adds to the list instead of replacing it.
        Identifier srcList = Identifier.lookup("$(" + listName + ")");

        ArrayExpression rhsList = new ArrayExpression(0,
                new ExpressionStack(2).push(
                        new IdentifierExpression(0, srcList)).push(args)
                        .toArray());
        // Any '|' in the printed operator is changed to ':' by printFakeMakefileSyntax.
        return new AssignBitOrExpression(0, new IdentifierExpression(0,
                dstList), rhsList);
    }

    private Expression makeListDefinition(String listName, Expression[] args) {
        Identifier dstList = Identifier.lookup(listName + "");
        ArrayExpression rhsList = new ArrayExpression(0, new ExpressionStack(1)
                .push(args).toArray());
        // Plain assignment: the list is defined as just these items.
        return new AssignExpression(0, new IdentifierExpression(0, dstList),
                rhsList);
    }

    /**
     * For example, objDirPath lib/obj, name Foo and extension o give lib/obj/Foo.o.
     */
    final Identifier makeObjectPathname(String fname) {
        StringBuffer b = new StringBuffer();
        b.append(objDirPath);
        b.append("/");
        b.append(fname);
        b.append(".");
        b.append(objFileExtension);
        return Identifier.lookup(b.toString());
    }

    void maybeTimestamp() {
        String timestamp = (String) translator.getEnv().getValue("TIMESTAMP");
        // "YES" is replaced by the current time in milliseconds in hex. Any other non-empty value
        // is used as it is, and a null or empty value leaves the configuration unchanged.
        if (timestamp != null && timestamp.length() > 0) {
            if (timestamp.equals("YES")) {
                timestamp = Long.toHexString(System.currentTimeMillis());
            }
            translator.getTranslationConfiguration().setTimestamp(timestamp);
        }
    }

    String printFakeMakefileSyntax(Syntax makeSymbol) {
        ByteArrayOutputStream ostream = new ByteArrayOutputStream();
        SourcePrintStream stream = new SourcePrintStream(ostream);
        stream.setLineBreak(" " + "\\\n");
        // Together with the backslash line break above, this sets how the printed expression is
        // split across continuation lines.
        stream.setMaxColumn(2);
        makeSymbol.print(stream);
        // Braces and commas become spaces and '|' becomes ':', turning the printed array into a
        // space-separated make list. The replacement applies to every such character, including
        // any inside names.
        return ostream.toString().replace('{', ' ').replace('}', ' ').replace(
                ',', ' ').replace('|', ':');
    }

    final void pushObjectPathname(ExpressionStack a, String fname) {
        Identifier objPathName = makeObjectPathname(fname);
        a.push(new IdentifierExpression(0, objPathName));
    }

}
