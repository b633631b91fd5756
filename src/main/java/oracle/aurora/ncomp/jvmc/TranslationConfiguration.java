/*
 * Holds the settings for one translation run and fills them from the command line. Each boolean
 * setting is a private field with a default, read by a no-argument method and written by a
 * one-argument method of the same name; the string and object settings use get/set names instead.
 * parseCommandLineOption handles one '-' option at the inherited index i,
 * parseCommandLineArguments takes the remaining arguments as classes or packages and settles
 * derived flags, and parseCommandLine_after checks that a module, package or class was named.
 * findEnvironment then installs a TranslationEnvironment built from this configuration.
 */
package oracle.aurora.ncomp.jvmc;

import java.util.Vector;

import oracle.aurora.ncomp.jasper.binary.BinaryBatchClassProcessorConfiguration;
import oracle.aurora.ncomp.javac.BatchEnvironment;

public class TranslationConfiguration extends BinaryBatchClassProcessorConfiguration {
    /**
     * Flags that start true (these four, plus emitCSource, needDynamicLinkageTables,
     * auroraInteropMode and emitHeaderFiles below) are only ever cleared by options; the flags
     * that start false are only ever set by options.
     */
    private boolean cleanUp = true;
    private boolean inflateCStatements = true;
    private boolean wideTypeTranslation = true;
    private boolean generateMossDefinitions = true;
    private boolean showInstructions = false;
    private boolean showControlFlow = false;
    private boolean showDataFlow = false;
    private boolean showMockC = false;
    private boolean loadTransitiveClosure = false;
    private boolean acronymFileNames = false;
    /**
     * No option sets this by itself; only -foldLoadStore and -foldPushConstant turn it on,
     * together with their folding flag.
     */
    private boolean computeExpressionFlow = false;
    private boolean foldLoadStore = false;
    private boolean foldPushConstant = false;
    private boolean optNullPointerCheck = false;
    private boolean optVirtual = false;
    private boolean showOptDebug = false;
    private boolean enforceBinaryToSourceDependencies = false;
    private boolean treatCallFinalAsCallSpecial = false;
    private boolean externalCallDrivers = false;
    private boolean maintainStack = false;
    private boolean reuseHeaders = false;
    private boolean inlineCode = false;
    /**
     * Set by -module; a non-null value alone is enough to pass the input check in
     * parseCommandLine_after.
     */
    private String moduleName = null;
    private boolean useFragileAssumptions = false;
    private boolean useVtbls = false;
    private boolean emitCSource = true;
    private boolean emitStructsAndAccessors = false;
    private boolean monolithicMode = false;
    /**
     * Not an option: parseCommandLineArguments sets it when more than one class name is given.
     */
    private boolean batchTranslation = false;
    /**
     * No command-line option sets regenerateInitTables; it changes only through its setter.
     */
    private boolean regenerateInitTables = false;
    private boolean needStaticLinkageTables = false;
    private boolean needDynamicLinkageTables = true;
    private boolean auroraInteropMode = true;
    private boolean emitHeaderFiles = true;
    /**
     * Taken verbatim from the argument that follows -timestamp or -schema; null when that option
     * is absent.
     */
    private String timestamp = null;
    private String schema = null;
    private boolean emitFragileSet = false;
    /**
     * Neither field has an option; both change only through setModuleSpecification and
     * setOuterConfiguration.
     */
    private ModuleSpecification moduleSpecification = null;
    private TranslationConfiguration outerConfiguration = null;

    public TranslationConfiguration(String programName, String[] argv) {
        super(programName, argv);
    }

    /**
     * Every flag accessor pair has this shape: the no-argument form returns the field, and the
     * boolean form overwrites it with no other effect.
     */
    public boolean acronymFileNames() {
        return acronymFileNames;
    }

    public void acronymFileNames(boolean v) {
        acronymFileNames = v;
    }

    public boolean auroraInteropMode() {
        return auroraInteropMode;
    }

    public void auroraInteropMode(boolean v) {
        auroraInteropMode = v;
    }

    public boolean batchTranslation() {
        return batchTranslation;
    }

    public void batchTranslation(boolean v) {
        batchTranslation = v;
    }

    public boolean cleanUp() {
        return cleanUp;
    }

    public void cleanUp(boolean v) {
        cleanUp = v;
    }

    public boolean computeExpressionFlow() {
        return computeExpressionFlow;
    }

    public void computeExpressionFlow(boolean v) {
        computeExpressionFlow = v;
    }

    public boolean emitCSource() {
        return emitCSource;
    }

    public void emitCSource(boolean v) {
        emitCSource = v;
    }

    public boolean emitFragileSet() {
        return emitFragileSet;
    }

    public void emitFragileSet(boolean v) {
        emitFragileSet = v;
    }

    public boolean emitHeaderFiles() {
        return emitHeaderFiles;
    }

    public void emitHeaderFiles(boolean v) {
        emitHeaderFiles = v;
    }

    public boolean emitStructsAndAccessors() {
        return emitStructsAndAccessors;
    }

    public void emitStructsAndAccessors(boolean v) {
        emitStructsAndAccessors = v;
    }

    public boolean enforceBinaryToSourceDependencies() {
        return enforceBinaryToSourceDependencies;
    }

    public void enforceBinaryToSourceDependencies(boolean v) {
        enforceBinaryToSourceDependencies = v;
    }

    public boolean externalCallDrivers() {
        return externalCallDrivers;
    }

    public void externalCallDrivers(boolean v) {
        externalCallDrivers = v;
    }

    /**
     * Creates a TranslationEnvironment, initialises it with this configuration and installs what
     * init returns as the environment that getEnv yields.
     */
    public void findEnvironment() {
        setEnv(new TranslationEnvironment().init(this));
    }

    public boolean foldLoadStore() {
        return foldLoadStore;
    }

    public void foldLoadStore(boolean v) {
        foldLoadStore = v;
    }

    public boolean foldPushConstant() {
        return foldPushConstant;
    }

    public void foldPushConstant(boolean v) {
        foldPushConstant = v;
    }

    public boolean generateMossDefinitions() {
        return generateMossDefinitions;
    }

    public void generateMossDefinitions(boolean v) {
        generateMossDefinitions = v;
    }

    public String getModuleName() {
        return moduleName;
    }

    public ModuleSpecification getModuleSpecification() {
        return moduleSpecification;
    }

    public TranslationConfiguration getOuterConfiguration() {
        return outerConfiguration;
    }

    public String getSchema() {
        return schema;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Yields null when no environment is set or when it is a plain BatchEnvironment rather than a
     * TranslationEnvironment, since instanceof is false in both cases.
     */
    public TranslationEnvironment getTranslationEnvironment() {
        BatchEnvironment env = getEnv();
        return (env instanceof TranslationEnvironment) ? (TranslationEnvironment) env : null;
    }

    public boolean inflateCStatements() {
        return inflateCStatements;
    }

    public void inflateCStatements(boolean v) {
        inflateCStatements = v;
    }

    public boolean inlineCode() {
        return inlineCode;
    }

    public void inlineCode(boolean v) {
        inlineCode = v;
    }

    /**
     * Reads the environment's verbose state rather than a field here, so an environment must
     * already be installed.
     */
    public boolean isVerbose() {
        return getEnv().verbose();
    }

    public boolean loadTransitiveClosure() {
        return loadTransitiveClosure;
    }

    public void loadTransitiveClosure(boolean v) {
        loadTransitiveClosure = v;
    }

    public boolean maintainStack() {
        return maintainStack;
    }

    public void maintainStack(boolean v) {
        maintainStack = v;
    }

    public boolean monolithicMode() {
        return monolithicMode;
    }

    public void monolithicMode(boolean v) {
        monolithicMode = v;
    }

    public boolean needDynamicLinkageTables() {
        return needDynamicLinkageTables;
    }

    public void needDynamicLinkageTables(boolean v) {
        needDynamicLinkageTables = v;
    }

    public boolean needStaticLinkageTables() {
        return needStaticLinkageTables;
    }

    public void needStaticLinkageTables(boolean v) {
        needStaticLinkageTables = v;
    }

    public boolean optNullPointerCheck() {
        return optNullPointerCheck;
    }

    public void optNullPointerCheck(boolean v) {
        optNullPointerCheck = v;
    }

    public boolean optVirtual() {
        return optVirtual;
    }

    public void optVirtual(boolean v) {
        optVirtual = v;
    }

    /**
     * Names are appended directly to the vector getClasses() returns, so the class list is changed
     * in place.
     */
    protected void parseCommandLineArguments() {
        Vector classes = getClasses();
        // continue from the current argument position
        for (; i < getArgv().length; i++) {
            String s = getArgv()[i];
            // A trailing '.*' marks a package and is stripped: 'java.util.*' adds 'java.util' to
            // packages, while any other argument is added as a class name.
            if (s.endsWith(".*"))
                packages.addElement(s.substring(0, s.length() - 2));
            else
                classes.addElement(s);
        }
        // see if we are doing a batch mode compilation
        if (classes.size() > 1) batchTranslation(true);

        // Vtbl dispatch is kept only alongside fragile assumptions: -vtbls without -fragile is
        // cleared here. Because -fragile also turns on emitStructsAndAccessors, on the command
        // line vtbls come only together with emitted structs.
        if (!useFragileAssumptions()) useVtbls(false);
    }

    /**
     * Handles the single option at index i and returns true when it consumed it. The base class
     * gets the first try, so its options win over any of the same name here; false is returned for
     * an argument not starting with '-' or matching no branch.
     */
    protected boolean parseCommandLineOption() {
        if (super.parseCommandLineOption()) return true;
        if (getArgv()[i].startsWith("-")) {
            // Options with a value pre-increment i so that it ends on the consumed value; if the
            // value is missing, an error and the usage text are printed before exit().
            if (getArgv()[i].equals("-module")) {
                if (i + 1 < getArgv().length) {
                    setModuleName(getArgv()[++i]);
                    return true;
                }
                // Reached only when the value is missing, for example when '-module' is the last
                // argument.
                error(getArgv()[i] + " requires argument");
                usage();
                exit();
            }
            if (getArgv()[i].equals("-dumpInstructions")) {
                showInstructions(true);
                return true;
            }
            if (getArgv()[i].equals("-dumpControlFlow")) {
                showControlFlow(true);
                return true;
            }
            if (getArgv()[i].equals("-dumpDataFlow")) {
                showDataFlow(true);
                return true;
            }
            if (getArgv()[i].equals("-dumpMockC")) {
                showMockC(true);
                return true;
            }
            if (getArgv()[i].equals("-enclosure")) {
                loadTransitiveClosure(true);
                return true;
            }
            if (getArgv()[i].equals("-noCode")) {
                inflateCStatements(false);
                return true;
            }
            if (getArgv()[i].equals("-narrowTypes")) {
                wideTypeTranslation(false);
                return true;
            }
            if (getArgv()[i].equals("-acronymFileNames")) {
                acronymFileNames(true);
                return true;
            }
            if (getArgv()[i].equals("-noMoss")) {
                generateMossDefinitions(false);
                return true;
            }
            if (getArgv()[i].equals("-noCleanup")) {
                cleanUp(false);
                return true;
            }
            // Both folding options also switch on computeExpressionFlow; -foldLoadStore alone
            // enables expression flow and load/store folding, but not constant folding.
            if (getArgv()[i].equals("-foldLoadStore")) {
                computeExpressionFlow(true);
                foldLoadStore(true);
                return true;
            }
            if (getArgv()[i].equals("-foldPushConstant")) {
                computeExpressionFlow(true);
                foldPushConstant(true);
                return true;
            }
            // This Flow variant sets only optNullPointerCheck, while -optNullPointerChecks below
            // also sets optVirtual.
            if (getArgv()[i].equals("-optNullPointerChecksFlow")) {
                optNullPointerCheck(true);
                return true;
            }
            if (getArgv()[i].equals("-optNullPointerChecks")) {
                optNullPointerCheck(true);
                optVirtual(true);
                return true;
            }
            if (getArgv()[i].equals("-showOptDebug")) {
                showOptDebug(true);
                return true;
            }
            if (getArgv()[i].equals("-inlineCode")) {
                inlineCode(true);
                return true;
            }
            // -noEmit clears only emitCSource, so C statements are still inflated; -noCode instead
            // clears inflateCStatements.
            if (getArgv()[i].equals("-noEmit")) {
                emitCSource(false);
                return true;
            }
            if (getArgv()[i].equals("-emitStructs")) {
                emitStructsAndAccessors(true);
                return true;
            }
            // Unlike the other options, this one has no field here: it ORs 1 into the inherited
            // flags word and leaves its other bits as they were.
            if (getArgv()[i].equals("-verbose")) {
                // verbose flag bit
                flags |= 1;
                return true;
            }
            if (getArgv()[i].equals("-noAurora")) {
                auroraInteropMode(false);
                return true;
            }
            if (getArgv()[i].equals("-noHeaders")) {
                emitHeaderFiles(false);
                return true;
            }
            if (getArgv()[i].equals("-useSrcIfNewer")) {
                enforceBinaryToSourceDependencies(true);
                return true;
            }
            if (getArgv()[i].equals("-finalIsSpecial")) {
                treatCallFinalAsCallSpecial(true);
                return true;
            }
            if (getArgv()[i].equals("-externalCallDrivers")) {
                externalCallDrivers(true);
                return true;
            }
            if (getArgv()[i].equals("-maintainStack")) {
                maintainStack(true);
                return true;
            }
            if (getArgv()[i].equals("-reuseHeaders")) {
                reuseHeaders(true);
                return true;
            }
            // -fragile implies emitted structs and accessors, and it is also the switch that lets
            // -vtbls survive parseCommandLineArguments.
            if (getArgv()[i].equals("-fragile")) {
                useFragileAssumptions(true);
                emitStructsAndAccessors(true);
                return true;
            }
            if (getArgv()[i].equals("-monolithic")) {
                monolithicMode(true);
                return true;
            }
            // The order of -vtbls and -fragile on the line does not matter, because the check
            // against useFragileAssumptions happens in parseCommandLineArguments.
            if (getArgv()[i].equals("-vtbls")) {
                useVtbls(true);
                return true;
            }
            if (getArgv()[i].equals("-staticLinkage")) {
                needStaticLinkageTables(true);
                return true;
            }
            if (getArgv()[i].equals("-noDynamicLinkage")) {
                needDynamicLinkageTables(false);
                return true;
            }
            // -timestamp and -schema store the next argument unchecked, so any string, even one
            // starting with '-', becomes the value.
            if (getArgv()[i].equals("-timestamp")) {
                if (i + 1 < getArgv().length) {
                    setTimestamp(getArgv()[++i]);
                    return true;
                }
                error(getArgv()[i] + " requires argument");
                usage();
                exit();
            }
            if (getArgv()[i].equals("-schema")) {
                if (i + 1 < getArgv().length) {
                    setSchema(getArgv()[++i]);
                    return true;
                }
                error(getArgv()[i] + " requires argument");
                usage();
                exit();
            }
            if (getArgv()[i].equals("-emitFragileSet")) {
                emitFragileSet(true);
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts a run that names a module, at least one package or at least one class; with none of
     * these it prints the error and usage text and calls exit().
     */
    protected void parseCommandLine_after() {
        if ((getModuleName() == null) && (packages.size() == 0) && (getClasses().size() == 0)) {
            error("No packages or classes or module file specified.");
            usage();
            exit();
        }
        getClassPath();
    }

    public boolean regenerateInitTables() {
        return regenerateInitTables;
    }

    public void regenerateInitTables(boolean v) {
        regenerateInitTables = v;
    }

    public boolean reuseHeaders() {
        return reuseHeaders;
    }

    public void reuseHeaders(boolean v) {
        reuseHeaders = v;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setModuleSpecification(ModuleSpecification newSpecification) {
        this.moduleSpecification = newSpecification;
    }

    public void setOuterConfiguration(TranslationConfiguration v) {
        outerConfiguration = v;
    }

    public void setSchema(String str) {
        schema = str;
    }

    public void setTimestamp(String str) {
        timestamp = str;
    }

    public boolean showControlFlow() {
        return showControlFlow;
    }

    public void showControlFlow(boolean v) {
        showControlFlow = v;
    }

    public boolean showDataFlow() {
        return showDataFlow;
    }

    public void showDataFlow(boolean v) {
        showDataFlow = v;
    }

    public boolean showInstructions() {
        return showInstructions;
    }

    public void showInstructions(boolean v) {
        showInstructions = v;
    }

    public boolean showMockC() {
        return showMockC;
    }

    public void showMockC(boolean v) {
        showMockC = v;
    }

    public boolean showOptDebug() {
        return showOptDebug;
    }

    public void showOptDebug(boolean v) {
        showOptDebug = v;
    }

    public boolean treatCallFinalAsCallSpecial() {
        return treatCallFinalAsCallSpecial;
    }

    public void treatCallFinalAsCallSpecial(boolean v) {
        treatCallFinalAsCallSpecial = v;
    }

    /**
     * Prints the base class's usage text first, then one line to standard error per option handled
     * here; -verbose is listed even though it sets the inherited flags rather than a field.
     */
    protected void usage() {
        super.usage();
        System.err.println("\t-module               Translate module");
        System.err.println("\t-dumpInstructions     Show inflated instructions");
        System.err.println("\t-dumpControlFlow      Show adjusted control flow");
        System.err.println("\t-dumpDataFlow         Show results of data-flow pass");
        System.err.println("\t-dumpMockC            Show mock C translation");
        System.err.println("\t-enclosure            load and translate entire transitive closure");
        System.err.println("\t-noCode               Skip inflating C statements");
        System.err.println("\t-narrowTypes          Do not widen object types");
        System.err.println("\t-acronymFileNames     File names derived from class acronyms");
        System.err.println("\t-noMoss               Do not generate Moss definitions");
        System.err.println("\t-noCleanup            Do not attempt to reduce image size");
        System.err.println("\t-foldLoadStore        Optimize away Load/Store");
        System.err.println("\t-foldPushConstant     Optimize away PushConstant");
        System.err.println("\t-optNullPointerChecksFlow Optimize away null pointer check");
        System.err.println("\t-optNullPointerChecks Optimize away null pointer checks and assume this != null");
        System.err.println("\t-showOptDebug         Show optimization debug messages");
        System.err.println("\t-inlineCode           Inline code across dlls");
        System.err.println("\t-noEmit               Inflate C code but do not emit it");
        System.err.println("\t-emitStructs          Emit instance structs and accessors");
        System.err.println("\t-verbose              translate with lots of noise");
        System.err.println("\t-noAurora             emit no support for Aurora VM interop");
        System.err.println("\t-noHeaders            do not emit header files");
        System.err.println("\t-useSrcIfNewer        if source is newer, translate it");
        System.err.println("\t-finalIsSpecial       compile call to final method/class as nonvirtual");
        System.err.println("\t-externalCallDrivers  method call drivers are shared between classes");
        System.err.println("\t-maintainStack        always emit macros to maintain dynamic stack");
        System.err.println("\t-reuseHeaders         generate public headers once per build");
        System.err.println("\t-fragile              emit code that is fast but fragile");
        System.err.println("\t-monolithic           allows inter-class optimizations");
        System.err.println("\t-vtbls                use vtbls for virtual dispatch");
        System.err.println("\t-staticLinkage        emit class-fptr tables for static linkage");
        System.err.println("\t-noDynamicLinkage     do not emit infos linkage");
        System.err.println("\t-timestamp            timestamp of this translation session");
        System.err.println("\t-schema               schema of this translation session");
        System.err.println("\t-emitFragileSet       emit file containing transitive closure for fragile assumptions");
    }

    /**
     * parseCommandLineArguments reads this to decide whether useVtbls is kept.
     */
    public boolean useFragileAssumptions() {
        return useFragileAssumptions;
    }

    public void useFragileAssumptions(boolean v) {
        useFragileAssumptions = v;
    }

    public boolean useVtbls() {
        return useVtbls;
    }

    public void useVtbls(boolean v) {
        useVtbls = v;
    }

    /**
     * Defaults to true, and only -narrowTypes clears it.
     */
    public boolean wideTypeTranslation() {
        return wideTypeTranslation;
    }

    public void wideTypeTranslation(boolean v) {
        wideTypeTranslation = v;
    }
}
