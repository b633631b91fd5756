/*
 * Generates the C body of a native method of a class loaded from binary form, as a compound
 * statement tree. translateBodyNative is the entry point: it looks up the method's class name,
 * name and signature in a shared table built from SystemNativeMethodInfo. A hit gives a direct
 * call to the mapped C function, declared as an external of the current class; a miss gives a call
 * through a JNI function pointer fetched from the class's inline cache. Both paths fill three
 * lazily created bags of declarations, init forms and epilogue forms. The body is then laid out as
 * declarations, inits, the call, the epilogue in reverse push order and, when a value is returned,
 * a return of result.
 */
package oracle.aurora.ncomp.jvmc;

import java.util.Hashtable;
import java.util.Vector;

import oracle.aurora.ncomp.java.BinaryClass;
import oracle.aurora.ncomp.java.BinaryField;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.BatchEnvironment;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.javac.TypeStack;
import oracle.aurora.ncomp.runtime.MethodCallFrame;
import oracle.aurora.ncomp.tree.AssignExpression;
import oracle.aurora.ncomp.tree.CastExpression;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.DeclarationStatement;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.ReturnStatement;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.TypeExpression;
import oracle.aurora.ncomp.tree.c.FunctionDefinition;

public
class BinaryNativeMethodTranslator extends BinaryJavaMethodTranslator
{
    /**
     * Set lazily by getCurrentClass from the translated method unless setCurrentClass supplied a
     * class first; the system native path adds its external declaration to this class.
     */
    public TranslatedClass currentClass = null;
    /**
     * Shared by all instances and built on the first getCFuncNameTable call; maps the identifier
     * of a Java name plus signature text to the identifier of a C function name.
     */
    private static Hashtable cFuncNameTable = null;
    /**
     * Read only on the system native path for non-void methods: when false, no result declaration
     * or return statement is generated.
     */
    private boolean needResultDeclAndReturn;
    /**
     * Parallel arrays filled by makeArgumentDescriptions or makeArgumentDescriptionsJNI, giving
     * the expression passed at each position, its parameter name and its type.
     */
    private Expression[] arguments;
    private Identifier[] argumentNames;
    private Type[]       argumentTypes;
    /**
     * Declarations go first in the body, init forms next, and epilogue forms after the call in
     * reverse push order. Each bag is created on first use and never cleared, so
     * translateBodyNative should run once per instance.
     */
    private StatementStack declarationsBag = null;
    private StatementStack initFormsBag = null;
    private StatementStack epilogueFormsBag = null;
    public Identifier systemNativeName = null; /* "null": not yet computed */
    /**
     * While true, every system native translation adds an external function declaration to the
     * current class.
     */
    static boolean needDeclaration = true;
    /**
     * Set at the start of translateBodyNative; the argument description methods read its calling
     * conventions through this field, so they must run after that.
     */
    private Translator translator;
    /**
     * Created only when the configuration maintains a stack; it supplies the frame declaration and
     * init forms.
     */
    private MethodCallFrame methodCallFrame;

public
BinaryNativeMethodTranslator(TranslatedMethod method)
{
    // Defaults to generating the result declaration and return for non-void system natives.
    this(method, true);
}

public
BinaryNativeMethodTranslator(TranslatedMethod method,
			     boolean needResultDeclAndReturn)
{
    super(method);
    this.needResultDeclAndReturn = needResultDeclAndReturn;
}

private void
addDefinersIfNeeded()
{
    // For a definers class, pairs a frame declaration and init with a pop in the epilogue; since
    // the epilogue is reversed, this pop runs before forms pushed earlier, such as the
    // synchronization pop.
    if (getTranslatedMethod().getTranslatedClass().isDefiners()) {
	getDeclarationsBag()
	    .push(new ExpressionStatement
		  (0,
		   new MethodExpression
		   (0, null,
		    Identifier.lookup("declare_definers_frame"),
		    new ExpressionStack(0).toArray())));
	getInitFormsBag()
	    .push(new ExpressionStatement
		  (0,
		   new MethodExpression
		   (0, null,
		    Identifier.lookup("init_definers_frame"),
		    new ExpressionStack(0).toArray())));
	getEpilogueFormsBag()
	    .push(new ExpressionStatement
		  (0,
		   new MethodExpression
		   (0, null,
		    Identifier.lookup("JTC_POP_DEFINERS_FRAME"),
		    new ExpressionStack(0).toArray())));
    }
}

private void
addSynchronizationIfNeeded()
{
    FieldDefinition method = getTranslatedMethod().getMethod();

    // A synchronized method gets declare, init and pop forms: for the class when static, for this
    // otherwise. The pop lands in the epilogue, which runs after the call.
    if (method.isSynchronized()) {
	if (method.isStatic()) {
	    getDeclarationsBag()
		.push(new ExpressionStatement
		      (0,
		       new MethodExpression
		       (0, null,
			Identifier.lookup("declare_synchronized_class"),
			new ExpressionStack(0).toArray())));
	    getInitFormsBag()
		.push(new ExpressionStatement
		      (0,
		       new MethodExpression
		       (0, null,
			Identifier.lookup("init_synchronized_class"),
			new ExpressionStack(0).toArray())));
	    getEpilogueFormsBag()
		.push(new ExpressionStatement
		      (0,
		       new MethodExpression
		       (0, null,
			Identifier.lookup("JTC_POP_SYNCHRONIZED_CLASS"),
			new ExpressionStack(0).toArray())));
	} else {
	    getDeclarationsBag()
		.push(new ExpressionStatement
		      (0,
		       new MethodExpression
		       (0, null,
			Identifier.lookup("declare_synchronized_this"),
			new ExpressionStack(0).toArray())));
	    getInitFormsBag()
		.push(new ExpressionStatement
		      (0,
		       new MethodExpression
		       (0, null,
			Identifier.lookup("init_synchronized_this"),
			new ExpressionStack(0).toArray())));
	    getEpilogueFormsBag()
		.push(new ExpressionStatement
		      (0,
		       new MethodExpression
		       (0, null,
			Identifier.lookup("JTC_POP_SYNCHRONIZED_THIS"),
			new ExpressionStack(0).toArray())));
	}
    }
}

protected static
Hashtable
computeCFuncNameTable()
{
  // Entry i of javaNames, javaSignatures and cNames forms one mapping. The key joins the Java name
  // and signature with no separator, so it matches only lookups built the same way in
  // computeSystemNativeName.
  Hashtable table = new Hashtable();
  int  size = SystemNativeMethodInfo.javaNames.length;
  for (int i = 0; i < size; i++) {
      table.get(SystemNativeMethodInfo.javaNames[i]);
      table.put(Identifier.lookup(SystemNativeMethodInfo.javaNames[i]+
				 SystemNativeMethodInfo.javaSignatures[i]),
		Identifier.lookup(SystemNativeMethodInfo.cNames[i]));
  }
  return table;
}

public
TranslatedClass
computeCurrentClass()
{
    return getTranslatedMethod().getTranslatedClass();
}

private
StatementStack
computeDeclarationsBag()
{
  return new StatementStack(2);
}

private
StatementStack
computeEpilogueFormsBag()
{
  return new StatementStack(2);
}

private
StatementStack
computeInitFormsBag()
{
  return new StatementStack(2);
}

public
Identifier
computeSystemNativeName()
{
    // The key is the class name, a dot, the method name and the type signature; e.g. method m of
    // class p.C with signature (I)V gives p.C.m(I)V.
    FieldDefinition method = getTranslatedMethod().getMethod();
    Object cFunName
      = getCFuncNameTable().get(Identifier.lookup(method.getClassDefinition().getName() +
						   "." +
						   method.getName() +
						   method.getType().getTypeSignature()));

    // A miss or any non-Identifier value yields null, which makes translateBodyNative take the JNI
    // path.
    if (cFunName != null && cFunName instanceof Identifier) {
	return (Identifier)cFunName;
    } else {
	return null;
    }
}

private
Statement[] epilogueForms()
{
    // Reverses the epilogue so the forms pushed last run first, undoing setup in the opposite
    // order; e.g. pushes [rethrow, clear top, sync pop] come out as [sync pop, clear top,
    // rethrow]. A single form is returned as is, and an empty bag yields an empty array.
    Statement[] epilogueForms = getEpilogueFormsBag().toArray();
    int size = epilogueForms.length;
    if (size == 1)
       return epilogueForms;
    Statement[] reverseForms = new Statement[size];
    int i = size - 1;
    // i walks down from size-1 while j walks up, so the form at j=0 lands in the last slot.
    for (int j = 0; j < size; j++) {
        reverseForms[i] = epilogueForms[j];
        i -= 1;
    }
    return reverseForms;
}

public
BinaryClass
getBinaryClass()
{
    // The cast throws ClassCastException if the method's class is not a BinaryClass.
    return (BinaryClass)getMethod().getClassDefinition();
}

public
BinaryField
getBinaryMethod()
{
    return (BinaryField)getMethod();
}

public static
Hashtable
getCFuncNameTable()
{
  if (cFuncNameTable == null)
      cFuncNameTable = computeCFuncNameTable();
     return cFuncNameTable;
}

public
TranslatedClass
getCurrentClass()
{
    if (currentClass == null)
	currentClass = computeCurrentClass();
       return currentClass;
}

private
StatementStack
getDeclarationsBag()
{
  if (declarationsBag == null)
     declarationsBag = computeDeclarationsBag();
    return declarationsBag;
}

private
StatementStack
getEpilogueFormsBag()
{
  if (epilogueFormsBag == null)
      epilogueFormsBag = computeEpilogueFormsBag();
     return epilogueFormsBag;
}

private
StatementStack
getInitFormsBag()
{
  if (initFormsBag == null)
      initFormsBag = computeInitFormsBag();
     return initFormsBag;
}

public
Identifier
getSystemNativeName()
{
  // A null result is not cached, so for a JNI method every call repeats the table lookup.
  if (systemNativeName == null)
     systemNativeName = computeSystemNativeName();
    return systemNativeName;
}

public
boolean
isSystemNativeMethod()
{
    // True exactly when the table holds a C name for this method.
    return getSystemNativeName() != null;
}

/**
 * Builds the argument arrays for a direct system native call: the context first, then the class
 * pointer for a static method or the cast receiver for an instance method, then each Java
 * parameter. Parameter names come from the C function, where the Java parameters start after the
 * calling convention's required arguments and, for an instance method, after the receiver.
 */
private void
makeArgumentDescriptions()
{
    FieldDefinition  method    = getTranslatedMethod().getMethod();
    Type[] parmJavaTypes       = method.getType().getArgumentTypes();
    FunctionDefinition method2 = getTranslatedMethod().getFunction();
    Vector parameters          = method2.getArgs();
    Type[] paramTypes          = method2.getType().getArgumentTypes();
    Identifier modifiedName = null;
    Identifier modifiedParmNames[] = method2.getArgumentNames();
    int size = parameters.size();
    ExpressionStack newArgumentsStack = new ExpressionStack(size);
    IdentifierStack newArgumentNamesStack = new IdentifierStack(size);
    TypeStack      newArgumentTypeStack   = new TypeStack(size);
    parameters.elements();
    int            firstFormWithDeclaration;
    // add JvmContext
    {
	// The passed value is the function's first parameter, but it is described under the runtime's
	// context variable name.
	newArgumentsStack.push(new IdentifierExpression(0,modifiedParmNames[0]));
	newArgumentNamesStack.push(RuntimeNames.contextVariableName);
	newArgumentTypeStack.push(RuntimeType.context);
    }

    // Index of the first Java-level parameter among the C function's parameter names; e.g. if the
    // convention requires 2, an instance receiver is name 2 and its first Java parameter is name
    // 3, while a static method's first Java parameter is name 2.
    firstFormWithDeclaration = translator.getCallingConventions().getJtcCallNumberOfRequiredArguments();
    // A static method passes the active class variable instead of a receiver and uses no C
    // parameter for it, so the offset stays unchanged.
    if (method.isStatic()) {
	// Static: add clint class pointer
	newArgumentsStack
	    .push(RuntimeNames.getActiveClintVariableExpression());
	newArgumentNamesStack
	    .push(RuntimeNames.getActiveClintVariableName());
	newArgumentTypeStack
	    .push(RuntimeType.clint);
    } else {
	// Instance: add JVMObj for this
	EoType thisType = EoType.javaTypeToJonType(method.getClassDefinition().getType());
	// With no mapping for the class type, a diagnostic is printed and the Object type is used, so
	// a receiver cast can still be built.
	if (thisType == null) {
            System.out.println("-- (method.getClassDefinition().getType()): " +
                                method.getClassDefinition().getType());
	    thisType = EoType.javaTypeToJonType(Type.tObject);
	}
	modifiedName = modifiedParmNames[firstFormWithDeclaration];
	newArgumentsStack.push(
			       new CastExpression(0,
						  new IdentifierExpression(0,thisType.getName()),
						  new IdentifierExpression(0,modifiedName))
			       );
	newArgumentNamesStack.push(modifiedName);
	newArgumentTypeStack.push(thisType);
	// The receiver used one C parameter, so the Java parameters start one position later.
	++firstFormWithDeclaration;
    }
    for (int i = 0; i < parmJavaTypes.length ; i++ ) {
	newArgumentNamesStack
	    .push(modifiedParmNames[i+firstFormWithDeclaration]);
	// When the Java type has a mapped type, the parameter is cast to it; otherwise the C
	// function's own declared type at the same index is recorded and the parameter is passed
	// unchanged.
	Type eoType = EoType.javaTypeToJonType(parmJavaTypes[i]);
	if (eoType == null) {
	    eoType = paramTypes[i+firstFormWithDeclaration];
	    newArgumentsStack.push(
				   new IdentifierExpression(0,modifiedParmNames[i+firstFormWithDeclaration])
				   );
	}
	else {
	    newArgumentsStack.push(
				   EoType.castTo(eoType,
						 new IdentifierExpression(0,modifiedParmNames[i+firstFormWithDeclaration]))
				   );
	}
	newArgumentTypeStack.push(eoType);
    }
    arguments           = newArgumentsStack.toArray();
    argumentNames       = newArgumentNamesStack.toArray();
    argumentTypes     = newArgumentTypeStack.toArray();
}

/**
 * Builds the argument arrays for a JNI call in the same shape as makeArgumentDescriptions, but
 * with no context entry, since translateBodyJNI puts the JNI environment in front. A static method
 * passes its class converted by JTC_CLASS_TO_JCLASS under the name clazz; an instance method
 * passes its receiver cast to the Object type.
 */
private void
makeArgumentDescriptionsJNI()
{
    FieldDefinition method     = getTranslatedMethod().getMethod();
    Type[] parmJavaTypes       = method.getType().getArgumentTypes();
    FunctionDefinition method2 = getTranslatedMethod().getFunction();
    Vector parameters          = method2.getArgs();
    Type[] paramTypes          = method2.getType().getArgumentTypes();
    Identifier modifiedParmNames[] = method2.getArgumentNames();
    int size = parameters.size();
    ExpressionStack newArgumentsStack      = new ExpressionStack(size);
    IdentifierStack newArgumentNamesStack  = new IdentifierStack(size);
    TypeStack       newArgumentTypeStack   = new TypeStack(size);
    parameters.elements();
    int            firstFormWithDeclaration;

    firstFormWithDeclaration = translator.getCallingConventions().getJtcCallNumberOfRequiredArguments();

    if (method.isStatic()) {
	newArgumentsStack.push
	    (new MethodExpression
	     (0, null, Identifier.lookup("JTC_CLASS_TO_JCLASS"),
	      new ExpressionStack(1)
	          .push(new IdentifierExpression(0, Identifier.lookup("current_class")))
	      .toArray()));
	newArgumentNamesStack.push(Identifier.lookup("clazz"));
	newArgumentTypeStack.push(RuntimeType.object);
    }
    else {
	EoType eoType = EoType.javaTypeToJonType(Type.tObject);
 	newArgumentNamesStack.push(modifiedParmNames[firstFormWithDeclaration]);
 	newArgumentsStack.push
	    (EoType.castTo(eoType,
			   new IdentifierExpression(0,modifiedParmNames[firstFormWithDeclaration])));
 	newArgumentTypeStack.push(eoType);
	firstFormWithDeclaration++;
    }
    // Java parameters map as in makeArgumentDescriptions, starting after the required arguments
    // and the receiver, if any.
    for (int i = 0; i < parmJavaTypes.length; i++) {
 	newArgumentNamesStack.push(modifiedParmNames[i+firstFormWithDeclaration]);
 	Type eoType = EoType.javaTypeToJonType(parmJavaTypes[i]);
 	if (eoType == null) {
 	    eoType = paramTypes[i+firstFormWithDeclaration];
 	    newArgumentsStack.push
		(new IdentifierExpression(0,modifiedParmNames[i+firstFormWithDeclaration]));
	}
 	else {
 	    newArgumentsStack.push(
 				   EoType.castTo(eoType,
				      new IdentifierExpression(0,modifiedParmNames[i+firstFormWithDeclaration]))
 				   );
 	}
 	newArgumentTypeStack.push(eoType);
    }
    arguments           = newArgumentsStack.toArray();
    argumentNames       = newArgumentNamesStack.toArray();
    argumentTypes       = newArgumentTypeStack.toArray();
}

/**
 * Produces the mangled symbol for jni_ followed by the class name, an underscore and the method
 * name, passing '_' to the mangler's transform.
 */
private
Identifier
mangleJNIMethodName(FieldDefinition method)
{
    AuroraSystemNativeNameMangler nameMangler
	= new AuroraSystemNativeNameMangler();
    String symbolicName = "jni_" +
	method.getClassDefinition().getName() + '_' + method.getName();
    return Identifier.lookup(String.valueOf(nameMangler.transform(symbolicName, '_')));
}

/**
 * Same scheme as mangleJNIMethodName, but with the jon_ prefix.
 */
private
Identifier
mangleSystemNativeName(FieldDefinition method)
{
    AuroraSystemNativeNameMangler nameMangler
	= new AuroraSystemNativeNameMangler();
    String symbolicName =	"jon_" +
	method.getClassDefinition().getName() + '_' + method.getName();
    return Identifier.lookup(String.valueOf(nameMangler.transform(symbolicName, '_')));
}

private void
rethrowJNIOriginatedExceptionIfAny()
{
    // Pushed before any other epilogue form by translateBodyNative, so after reversal this
    // rethrow, which takes ctx, is the last epilogue form.
    getEpilogueFormsBag()
	.push(new ExpressionStatement
	      (0,
	       new MethodExpression
	       (0, null, Identifier.lookup("JTC_JNI_RETHROW"),
		new ExpressionStack(1)
		.push(new IdentifierExpression(0, Identifier.lookup("ctx")))
		.toArray())));
}

public void
setCurrentClass(TranslatedClass value)
{
    // Replaces the cached class, so later external declarations go to value.
    currentClass = value;
}

public Statement
translateBody(Translator translator)
{
    return translateBodyNative(translator);
}

public Statement
translateBodyAbstract(Translator translator)
{
    return null;
}

/**
 * Builds the JNI path body. It reserves a function pointer cache slot and the next JNI method
 * count in the class, declares fptr and fills it in the init forms. It then calls through fptr
 * with JTC_INVOKE_DIRECT_JNI, whose arguments are the return type, the argument type list, fptr
 * and the argument list, with each list led by the JNI environment.
 */
private
Statement
translateBodyJNI(Translator translator)
{
    BinaryTranslatedClass binaryTranslatedClass = getBinaryTranslatedClass();
    // The class count goes up by one for each JNI method translated; e.g. the third one reads 2
    // and leaves 3.
    int    methodPos     = binaryTranslatedClass.getJniMethodCount();
    int    cacheIndex    = binaryTranslatedClass
	.getInlineCache().allocateJniFptrCache();
    binaryTranslatedClass.setJniMethodCount(methodPos + 1);
     TranslatedMethod translatedMethod = getTranslatedMethod();
     boolean isStatic = translatedMethod.getMethod().isStatic();
     if (isStatic)
 	binaryTranslatedClass.getClassMethods();
     else
 	binaryTranslatedClass.getInstanceMethods();
    int    methodNumber  = translatedMethod.getClassArrayIndex();
    // Relies on the translator field set in translateBodyNative; fills arguments and
    // argumentTypes, which are used below.
    makeArgumentDescriptionsJNI();
    getDeclarationsBag()
	.push(new ExpressionStatement
	      (0,
	       new MethodExpression
	       (0, null, Identifier.lookup("JTC_DECLARE_JNI_METHOD_FPTR"),
		new ExpressionStack(1)
		.push(new IdentifierExpression(0, Identifier.lookup("fptr")))
		.toArray())));
    // The static and instance macros take the same fptr, class array index and cache slot; only
    // the macro name differs.
    if (isStatic)
 	getInitFormsBag()
 	    .push(new ExpressionStatement
 		  (0,
 		   new MethodExpression
 		   (0, null, Identifier.lookup("JTC_GET_JNI_STATIC_METHOD_FPTR"),
 		    new ExpressionStack(3)
		    .push(new IdentifierExpression(0, Identifier.lookup("fptr")))
 		    .push(Syntax.make(methodNumber))
 		    .push(Syntax.make(cacheIndex))
 		    .toArray())));
    else
 	getInitFormsBag()
 	    .push(new ExpressionStatement
 		  (0,
 		   new MethodExpression
 		   (0, null, Identifier.lookup("JTC_GET_JNI_METHOD_FPTR"),
 		    new ExpressionStack(3)
		    .push(new IdentifierExpression(0, Identifier.lookup("fptr")))
 		    .push(Syntax.make(methodNumber))
 		    .push(Syntax.make(cacheIndex))
 		    .toArray())));
     Type[] parmTypes   = argumentTypes;
     int size           = parmTypes.length;
     ExpressionStack newArgumentTypeStack   = new ExpressionStack(size);
    // Each argument type becomes an identifier expression of its name, matching the argument
    // positions one to one.
    for (int i = 0; i < size; i++)
	newArgumentTypeStack
	    .push(new IdentifierExpression(0,parmTypes[i].getName()));
    Expression[] nativePassedTypes = newArgumentTypeStack.toArray();
    Expression[] nativePassedArgs  = arguments;
    Type returnType                = getTranslatedMethod().getFunction().getType().getReturnType();
    // Compared by identity with eoVoid. A void method gets no result variable, only declarations,
    // inits, an empty statement, the call, the reversed epilogue and another empty statement.
    if (returnType == EoType.eoVoid) {
	return new CompoundStatement
	    (0,
	     new StatementStack(6)
	     .push(getDeclarationsBag().toArray())
	     .push(getInitFormsBag().toArray())
	     .push(new ExpressionStatement(0, null))
	     .push(new ExpressionStatement
		   (0,
		    new MethodExpression
		    (0, null, Identifier.lookup("JTC_INVOKE_DIRECT_JNI"),
		     new ExpressionStack(4)
		     .push(new TypeExpression(0, Type.tType("V")))
		     .push(new MethodExpression
			   (0, null, Identifier.lookup("JTC_FUNCALL_TYPES"),
			    new ExpressionStack(2)
			    .push(new IdentifierExpression
				  (0, Identifier.lookup("jtc_jni_env")))
			    .push(nativePassedTypes)
			    .toArray()))
		     .push(new IdentifierExpression
			   (0, Identifier.lookup("fptr")))
		     .push(new MethodExpression
			   (0, null, Identifier.lookup("JTC_FUNCALL_ARGS"),
			    new ExpressionStack(2)
			    .push(new MethodExpression
				  (0, null, Identifier.lookup("JTC_GET_JNI_ENV"),
				   new ExpressionStack(0)
				   .toArray()))
			    .push(nativePassedArgs)
			    .toArray()))
		     .toArray())))
	     .push(epilogueForms())
	     .push(new ExpressionStatement(0, null))
	     .toArray());
    }
    // Declared with the C return type's name and pushed after every earlier declaration, so it
    // follows the frame, lock, definers and fptr declarations.
    Identifier resultTypeName = Identifier.lookup(String.valueOf(returnType.getName()));
    getDeclarationsBag()
        .push(new DeclarationStatement
	      (0, 0, new IdentifierExpression(0, resultTypeName),
	       new ExpressionStack(1)
	       .push(new IdentifierExpression(0, Identifier.lookup("result")))
	       .toArray()));
    // The epilogue sits between the assignment and the return, so the value is held in result
    // while cleanup and the JNI rethrow run.
    Statement[] statementForms
	= new StatementStack(7)
	.push(getDeclarationsBag().toArray())
	.push(getInitFormsBag().toArray())
	.push(new ExpressionStatement(0, null))
	.push(new ExpressionStatement
	      (0,
	       new AssignExpression
	       (0,
		new IdentifierExpression
		(0, Identifier.lookup("result")),
		new MethodExpression
		(0, null, Identifier.lookup("JTC_INVOKE_DIRECT_JNI"),
		 new ExpressionStack(4)
		     .push(new IdentifierExpression
			   (0, resultTypeName))
		     .push(new MethodExpression
		  		 (0, null, Identifier.lookup("JTC_FUNCALL_TYPES"),
		  		  new ExpressionStack(2)
		  		      .push(new IdentifierExpression
		  			    (0, Identifier.lookup("jtc_jni_env")))
		  		      .push(nativePassedTypes)
				  .toArray()))
		     .push(new IdentifierExpression
			   (0, Identifier.lookup("fptr")))
		     .push(new MethodExpression
			   (0, null, Identifier.lookup("JTC_FUNCALL_ARGS"),
			    new ExpressionStack(2)
			    .push(new MethodExpression
				  (0, null, Identifier.lookup("JTC_GET_JNI_ENV"),
				   new ExpressionStack(0)
				   .toArray()))
			    .push(nativePassedArgs)
			    .toArray()))
		     .toArray()))))
	.push(epilogueForms())
	.push(new ExpressionStatement(0, null))
	.push(new ReturnStatement(0, new IdentifierExpression
								   (0,                          Identifier.lookup("result"))))
	.toArray();
    return new CompoundStatement(0, statementForms);
}

/**
 * Entry point: picks the system native or JNI path and fills the bags in a fixed order, because
 * the push order decides the epilogue order after reversal.
 */
public Statement
translateBodyNative(Translator translator)
{
    // Stored first because the argument description methods read it through the field.
    this.translator = translator;
    Identifier systemNative = getSystemNativeName();

    // If this is a JNI call, rethrow exceptions raised by the native code.
    if (systemNative == null) {
	rethrowJNIOriginatedExceptionIfAny();
    }

     // With stack maintenance on, a call frame is declared and initialized and the frame stack top
     // is set. On the JNI path the epilogue also clears the top, which after reversal runs just
     // before the rethrow.
     if (translator.getTranslationConfiguration().maintainStack()) {
 	methodCallFrame = new MethodCallFrame(getTranslatedMethod(),0);
 	getDeclarationsBag()
 	    .push(methodCallFrame.buildDeclareFrameForm());
 	getInitFormsBag()
 	    .push(methodCallFrame.buildInitFrameForm());
 	getInitFormsBag()
 	    .push(MethodCallFrame.getSetFrameStackTopForm());

	if (systemNative == null) {
	    getEpilogueFormsBag()
		.push(new ExpressionStatement
		      (0,
		       new MethodExpression
		       (0,
			null, // receiver
			Identifier.lookup("JTC_CLEAR_EE_NCOMP_TOP"),
			new ExpressionStack(0).toArray())));
	}
     }
    // Synchronization is added before definers, so in the reversed epilogue the definers pop runs
    // first and the lock pop second.
    addSynchronizationIfNeeded();
    addDefinersIfNeeded();
    if (systemNative == null)
	return translateBodyJNI(translator);
    else
	return translateBodySystemNative(translator, systemNative);
}

/**
 * Builds the direct call body, passing the described arguments to the mapped C function. The
 * function is declared as an external of the current class with the argument types and names and
 * the mapped Java return type, or the function's own return type when there is no mapping.
 */
private Statement
translateBodySystemNative(Translator translator, Identifier systemNative)
{
    FieldDefinition method     = getTranslatedMethod().getMethod();

    makeArgumentDescriptions();
    MethodExpression nativeCallExpr
	= new MethodExpression
	(0,
	 null,
	 systemNative,
	 new ExpressionStack(1)
	 .push(arguments)
	 .toArray());
    // returnType, from the C function, decides the void handling and the type of result; eoType,
    // from the Java signature, is used only in the external declaration.
    Type returnType = getTranslatedMethod().getFunction().getType().getReturnType();
       Type eoType = EoType.javaTypeToJonType(method.getType().getReturnType());
    if (eoType == null)
	eoType = getTranslatedMethod().getFunction().getType().getReturnType();

    // Declare native call.
    BatchEnvironment env = translator.getEnv();
    if (needDeclaration)
	getCurrentClass().getExternals()
	    .add(new SourceField
			(env,
			 null,
			 " system native method " + getTranslatedMethod().getMethod(),
			 0, // access
			 Type.tMethod
			 (eoType,
			  new TypeStack(1)
			  .push(argumentTypes)
			  .toArray()),
			 systemNative,
			 new IdentifierStack(1).push(argumentNames).toArray(),
			 new IdentifierStack(0).toArray(),
			 null));
    if (returnType == EoType.eoVoid) {
      return new CompoundStatement
	  (0,
	   new StatementStack(6)
	   .push(getDeclarationsBag().toArray())
	   .push(getInitFormsBag().toArray())
	   .push(new ExpressionStatement(0, null))
	   .push(new ExpressionStatement(0, nativeCallExpr))
	   .push(epilogueForms())
	   .push(new ExpressionStatement(0, null))
	   .toArray());
    } else {
      Identifier resultTypeName = Identifier.lookup(String.valueOf(returnType.getName()));
      ReturnStatement returnStatement = null;
      // With false, no declaration or return is added, yet the assignment to result below is still
      // generated and a null statement takes the return's place.
      if (needResultDeclAndReturn) {
	  getDeclarationsBag().push
	      (new DeclarationStatement
		    (0, 0, new IdentifierExpression(0, resultTypeName),
		     new ExpressionStack(1)
		     .push(new IdentifierExpression
			   (0, Identifier.lookup("result")))
		     .toArray()));
	  returnStatement = new ReturnStatement
	      (0, new IdentifierExpression
		  (0, Identifier.lookup("result")));
      }
      return new CompoundStatement
	(0,
	 new StatementStack(7)
	 .push(getDeclarationsBag().toArray())
	 .push(getInitFormsBag().toArray())
	 .push(new ExpressionStatement(0, null))
	 .push(new ExpressionStatement
	       (0,
		new AssignExpression
		(0,
		 new IdentifierExpression
		 (0, Identifier.lookup("result")),
		 EoType.castTo(returnType, nativeCallExpr))))
	 .push(epilogueForms())
	 .push(new ExpressionStatement(0, null))
	 .push(returnStatement)
	 .toArray());
    }
 }

protected void
translateDeclaration(Translator translator, Statement block)
{
}

}
