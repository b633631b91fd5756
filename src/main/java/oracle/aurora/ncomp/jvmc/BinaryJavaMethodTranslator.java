package oracle.aurora.ncomp.jvmc;

import java.io.IOException;
import java.util.Stack;

import oracle.aurora.ncomp.java.BinaryClass;
import oracle.aurora.ncomp.java.BinaryField;
import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.javac.TypeStack;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.Syntax;

/**
 * Translate Java method from binary .class file.
 */

public class BinaryJavaMethodTranslator extends JavaMethodTranslator {

    private CodeAttribute code = null;

    private java.util.Stack subroutineCallReturnTargets = null;

    private static final int MAX_TRANSLATABLE_METHOD_SIZE = 16384;
    private static final int MAX_INLINEABLE_METHOD_SIZE = 10*4;


    /**
     * Constructor.
     *
     */
    public BinaryJavaMethodTranslator(TranslatedMethod translatedMethod) {
        super(translatedMethod);
    }


    /**
     * get BinaryClass
     *
     * @return  binary class.
     */
    public BinaryClass getBinaryClass() {
        return (BinaryClass)getMethod().getClassDefinition();
    }


    /**
     * get BinaryField
     *
     * @return  binary method field
     */
    public BinaryField getBinaryMethod() {
        return (BinaryField)getMethod();
    }


    /**
     * Return Binary Translated class, null if not binary .class
     */

    public BinaryTranslatedClass getBinaryTranslatedClass() {
        TranslatedClass tc = getTranslatedMethod().getTranslatedClass();
        if (tc instanceof BinaryTranslatedClass) {
            return (BinaryTranslatedClass)tc;
        } else {
            return null;
        }
    }


    /**
     * Get code attribute which describes the result of decoding byte code of the method.
     *
     * @return  code attribute.
     */
    public CodeAttribute getCode() {
        return code;
    }


    /**
     * Get appropriate char for initial identifier character.
     *
     * @param   t      Java method argument type.
     * @return  prefix for the method argument name.
     */
    protected String getPrefix(Type t) {
        // Codes 0 through 4 all share the "i" prefix, and any code outside 0 to 7 falls back to
        // "a".
        switch (t.getTypeCode()) {
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
            return "i";
        case 5:
            return "l";
        case 6:
            return "f";
        case 7:
            return "d";
        default:
            return "a";
        }
    }


    /**
     * get vector of instructions targets of subroutine calls.
     *
     * @return  vector of targets of returns.
     */
    public java.util.Stack getSubroutineCallReturnTargets() {
        // Computed lazily on first request; releaseResources clears it to null, so a later call
        // computes it again.
        if (subroutineCallReturnTargets == null) {
            subroutineCallReturnTargets = computeSubroutineCallReturnTargets();
        }
        return subroutineCallReturnTargets;
    }


    /**
     * Perform preliminary steps to translation e.g. acquire necessary refrences, update defaults.
     * Note that most of the translation takes place in translate().
     *
     * @param   translator Translator to aid in the translation process.
     */
    public void preTranslate(Translator translator) {
        TranslatedMethod tm = getTranslatedMethod();
        // Only methods without a built function that are still translatable
        if (tm.getFunction() == null && translatable()) {
            byte[] byteCode = getBinaryMethod().getAttribute(Constants.idCode);

            // Determine if method is inlineable and OK to translate
            if (byteCode != null) {
                // Inlineability is recorded before the size check, but the two limits cannot both
                // trigger on the same bytecode.
                if (canInline(byteCode)) {
                    inlineable(true);
                }
                // An oversized method returns here, so translateDeclaration is never called and no
                // function is built for it.
                if (canNotTranslateByteCode(byteCode)) {
                    System.out.println("bytecode too big: "+tm);
                    translatable(false);
                    return;
                }
            }
            // Reached also when there is no code attribute, so bodiless methods still get a
            // declared function.
            translateDeclaration(translator, null);
        }
    }


    /**
     * Can this method be inlined
     */
    private final boolean canInline(byte[] byteCode) {

        // The limit is exclusive, so bytecode of 39 bytes or fewer marks the method inlineable,
        // while exactly 40 does not.
        return (byteCode.length < MAX_INLINEABLE_METHOD_SIZE);
    }


    /**
     * Can not translate byte code
     */
    private final boolean canNotTranslateByteCode(byte[] byteCode) {

        // The limit is exclusive, so bytecode of exactly 16384 bytes is still translated and only
        // larger code is refused.
        return (byteCode.length > MAX_TRANSLATABLE_METHOD_SIZE);
    }


    /**
     * release resources after translation, this operation is mainly for bytecode based translation
     * which might need lots of data structures for the transation of a method.
     *
     * @param   translator          Translator to aid in the translation process.
     */
    protected void releaseResources(Translator translator) {
        super.releaseResources(translator);
        // get rid of byte codes, etc
        setCode(null);
        setSubroutineCallReturnTargets(null);
    }


    /**
     * Set code attribute.
     *
     * @param   code present code attribute to integrate.
     */
    public void setCode(CodeAttribute code) {
        this.code = code;
    }


    /**
     * Set Subroutine call return target.
     *
     * @param   subroutine call return target
     */
    public void setSubroutineCallReturnTargets(java.util.Stack subroutineCallReturnTargets) {
        this.subroutineCallReturnTargets = subroutineCallReturnTargets;
    }


    /**
     * Translate Java body into StatementStatement of the body.
     *
     * @param   translator          Translator to aid in the translation process.
     * @return  coumpund statement.
     */
    public Statement translateBody(Translator translator) {
        BinaryField binaryField = getBinaryMethod();
        byte[] byteCode = binaryField.getAttribute(Constants.idCode);
        StatementStack stack = new StatementStack(1);

        if (byteCode != null) {
            // Delete byteCode code attribute
            binaryField.deleteAttributes();
            try {
                // Create code attribute which describes the byte code of a method
                setCode(new CodeAttribute(byteCode, translator));
                TranslationConfiguration opts = translator.getTranslationConfiguration();
                boolean verbose = translator.getEnv().verbose();
                boolean showDataFlow = opts.showDataFlow();

                // Print class name and method
                if (verbose || opts.showOptDebug()) {
                    System.out.println("\n bm.getName():"+binaryField.getName()
                                       +" idCode:"+Constants.idCode
                                       +" "+(binaryField.isStatic() ? "static" : "virtual"));
                }

                // Transform byte code into data structure describing control flow
                ByteCode byteCodeFlow = new ByteCode(this);
                InstructionFlow flow = byteCodeFlow.buildInstructionFlow(translator);

                // Does the method need a lock ?
                if (binaryField.isSynchronized()) {
                    if (binaryField.isStatic()) {
                        flow.getTemps().needSyncronizedClass(true);
                    } else {
                        flow.getTemps().needSyncronizedThis(true);
                    }
                }

                // Clear the global static variables
                StackState.setMaxHeight(0);
                StackState.setMaxFrameHeight(0);

                if (verbose || opts.showInstructions()) {
                    System.out.println("\n-- inflated flow:\n\n");
                    flow.print();
                }

                // Add in control flow arcs that are needed
                AdjustControlFlow adjust = new AdjustControlFlow(flow);
                adjust.scan();

                if (opts.showControlFlow()) {
                    System.out.println("\n-- adjusted jumps flow:\n");
                    flow.print();
                }

                if (verbose) {
                    // Print instruction list
                    System.out.println("\n-- map:\n");
                    Instruction[] map = byteCodeFlow.getInstructionMap();

                    for (int i = 0; i < map.length; i++) {
                        System.out.print(" "+map[i]);
                    }
                    System.out.println("");
                }

                // Set up exception link between exception handlers and the instructions being guarded
                ExceptionTableInfo[] eti = getCode().getExceptionTable();

                try {
                    // Make stack state in the beginning of a method
                    StackState initState = flow.makeStackState("");
                    // Only instance methods are marked virtual, and only when the optVirtual
                    // option is set.
                    if (!binaryField.isStatic() && opts.optVirtual()) {
                        initState.setAsVirtual();
                    }
                    // Do convert height, pass describe the height of the stack in each instruction
                    new DataFlowWalker(flow, initState).iterate();

                    // Iterate over entrance points of exception handlerss and make stack state and do height pass
                    short numExceptions = getCode().getExceptionTableLength();
                    Instruction[] map = byteCodeFlow.getInstructionMap();

                    for (short i = 0; i < numExceptions; i++) {
                        // The instruction map is indexed by bytecode pc, so the handler pc selects
                        // the handler's instruction directly.
                        Instruction handler = map[eti[i].getHandlerPc()];
                        if (verbose) {
                            System.out.println("\n-- exception flow, instr: "
                                               +handler
                                               +" idx: "+handler.getPC());
                        }
                        Instruction instr = handler.getLabel();
                        initState = flow.makeStackState("a");
                        if (!binaryField.isStatic() && opts.optVirtual()) {
                            initState.setAsVirtual();
                        }
                        // Each handler is walked from its own label, so code reached only through
                        // handlers also gets stack heights.
                        new DataFlowWalker(flow, initState).iterate(instr);
                    }
                }
                catch (Exception e) {
                    System.out.println("\n-- error in data flow: when translating "
                                       +Syntax.toString(getMethod())
                                       +" of "
                                       +getMethod().getClassDefinition());
                    e.printStackTrace(System.out);
                    flow.print();
                    throw new RuntimeException("error in data flow: " + e);
                }

                if (showDataFlow) {
                    System.out.println("\n-- after data flow:\n");
                    flow.print();
                    System.out.println("");
                }

                if (opts.showMockC()) {
                    System.out.print("\n-- 'C' code:\n\n"+getMethod()+"\n{");
                    flow.mockC();
                    System.out.println("\n}\n");
                }

                // Fix exception links of instructions
                for (short i = 0; i < getCode().getExceptionTableLength(); i++) {
                    eti[i].insertTryBlockMarkers(flow);
                }

                if (getCode().getExceptionTableLength() > 0) {
                    if (showDataFlow) {
                        System.out.println("\n-- after exception flow restructuring:\n");
                        flow.print();
                        System.out.println("");
                    }
                }

                // JsrBubbler pass, if necessary
                if (getCode().getExceptionTableLength() > 0) {
                    SubroutineJumpBubbler bubbler = new SubroutineJumpBubbler(flow);
                    bubbler.iterate();
                    if (showDataFlow) {
                        System.out.println("\n-- after JSR Bubbling Pass:\n");
                        flow.print();
                        System.out.println("");
                    }
                }

                // Start translation of byte code into Java Statement intermediate form
                if (opts.inflateCStatements()) {
                    CodeGenerator cg = flow.generateCCode();
                    stack.push(getTranslatedMethod().getTemps().declarations())
                        .push(cg.getCode().toArray());
                }
            }
            catch (IOException e) {
                System.out.println("BinaryBinaryJavaMethodTranslator translate() e: " +e);
            }
        } else {
            System.out.println("BinaryBinaryJavaMethodTranslator translate() - empty method body, "
                               +binaryField+" of "+binaryField.getClassDefinition());
            // A method without a code attribute gets a body holding only the temp declarations.
            stack.push(getTranslatedMethod().getTemps().declarations());
        }
        // Relies on the function that preTranslate built through translateDeclaration. The flag is
        // set after body generation so that it reflects what generation recorded in the temps.
        getTranslatedMethod().getFunction().hasVolatileArguments(getTranslatedMethod().getTemps().needRememberCatchFrame());
        return new CompoundStatement(0, new StatementStack(1)
                                     .push(stack.toArray())
                                     .toArray());
    }


    /**
     * Translate Java abstract body into StatementStatement of the body.
     *
     * @param   translator          Translator to aid in the translation process.
     * @return  coumpund statement.
     */
    public Statement translateBodyAbstract(Translator translator) {
        // The abstract body is a single call to the returning-value wrapper macro, whose only
        // argument is a JTC_ABSTRACT_CALL() expression.
        Identifier tmpName = CodeGenerator.withReturningValueWrapperMacroName(getTranslatedMethod(), translator);

        return new CompoundStatement(0, new StatementStack(1)
                                     .push(new ExpressionStatement(0, new MethodExpression(0,
                                                                                           null,
                                                                                           tmpName,
                                                                                           new ExpressionStack(1)
                                                                                           .push(new MethodExpression(0,
                                                                                                                      null,
                                                                                                                      Identifier.lookup("JTC_ABSTRACT_CALL"),
                                                                                                                      new ExpressionStack(0).toArray())).toArray())))
                                     .toArray());
    }


    /**
     * Translate native Java body into StatementStatement of the body.
     *
     * @param   translator          Translator to aid in the translation process.
     * @return  coumpund statement.
     */
    public Statement translateBodyNative(Translator translator) {
        // Get native translator for he "native" method
        NativeJavaMethodTranslator nmt = translator.makeNativeMethodTranslator(getTranslatedMethod());
        // and translate it!
        return nmt.translateBodyNative(translator);
    }


    /**
     * Declare symbolically mangled Java function.
     *
     * @param   translator          Translator to aid in the translation process.
     * @param   stmt                Java statement
     */
    protected void translateDeclaration(Translator translator, Statement stmt) {
        Type[] argt = getMethod().getType().getArgumentTypes();
        int n = argt.length;
        int index = 0;
        // The initial capacity n+3 leaves room for the special arguments and "this" in addition to
        // the n Java arguments.
        TypeStack argtt = new TypeStack(n+3);
        IdentifierStack argtn = new IdentifierStack(n+3);
        CallingConventions cc = translator.getCallingConventions();

        // Add special arguments
        argtt.push(cc.getMethodRequiredArgumentTypes());
        argtn.push(cc.getMethodRequiredArgumentNames());
        // Add "this"
        if (getTranslatedMethod().isInstanceMethod()) {
            // "this" is named "a0" and takes index 0, so the first Java argument of an instance
            // method is numbered from 1.
            argtt.push(EoType.object);
            argtn.push(Identifier.lookup("a"+index++));
        }
        // for each Java argument add a pseudo-name and adjust index accordingly
        for (int i = 0; i < n; i++) {
            Type t = argt[i];
            argtt.push(translator.typeToTargetType(t));
            // The number in each name is a running slot index, not the argument's position. For
            // example, if the first argument's type has width 2, an instance method's next
            // argument is numbered 3 rather than 2.
            argtn.push(Identifier.lookup(getPrefix(t)+index));
            index += StackState.typeWidth(t);
        }
        // Build the function using the argument types, argument names, and body statement
        getTranslatedMethod().buildFunction(translator, argtt.toArray(), argtn.toArray(), stmt);
    }


    /**
     * get vector of instructions targets of subroutine calls
     * Returns an empty stack; subclasses may override
     *
     * @return  vector of return targets instruction list vector
     */
    protected java.util.Stack computeSubroutineCallReturnTargets() {
        // By default no subroutine return targets are reported.
        return new java.util.Stack();
    }

}
