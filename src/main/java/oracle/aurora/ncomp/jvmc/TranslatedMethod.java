/*
 * Holds the translation state of one Java method and builds the C pieces tied to it: the function
 * definition, a body-less copy used as a declaration, its C and stub names, and call argument
 * lists. Translation runs through a JavaMethodTranslator that the Translator creates on first
 * need. A method counts as translated once its function exists and has a body, so translate does
 * nothing on a repeat call. The C name, the temps and the argument width are computed on first use
 * and cached; releaseResources drops state, after which a later translate redoes the work.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.c.FunctionDefinition;

//
// Translation state of a single method: its C function,
// its method translator and its temporaries.
// 
public class TranslatedMethod extends TranslatedField
{
    //
    // Components of a method-
    //
    
    // Set in superclass     FieldDefinition field;
    // This is the method, specifically.
    private JavaMethodTranslator methodTranslator = null;
    /**
     * Stays 0 when the two-argument constructor is used.
     */
    private int classArrayIndex                    = 0;
    private FunctionDefinition function            = null;
    private boolean isBaseMethod                   = false;

    // State 
    private LocalCVariables temps     = null;

    // 
    // Constructed artifacts
    //
    private Identifier CFunctionName;
    /**
     * -1 marks "not yet computed"; popsStackLocations fills it in once.
     */
    private int argumentContourSize = -1;

    public TranslatedMethod (FieldDefinition method,
			     int classArrayIndex,
			     TranslatedClass c) {
	super(method, c);
	this.setClassArrayIndex(classArrayIndex);
    }

    public TranslatedMethod (FieldDefinition method, TranslatedClass c) {
	super(method, c);
    }

    protected void buildFunction (Translator t,
				  Type[] argTypes,
				  Identifier[] argNames, 
				  Statement statement)
    {
	// The mode selects the modifier bits: 8 | 1 = 9 in monolithic mode, 8 | 2 = 10 otherwise.
	boolean monolithicMode = t.getTranslationConfiguration().monolithicMode();
	FieldDefinition method = getMethod();
	
 	setFunction( new FunctionDefinition
	    (
	     t.getEnv(),   // Env
	     null,                                            // nilClassDef,
	     Syntax.toString(method),
	     (8 | (monolithicMode ? 1 : 2)),
	     Type.tMethod(
             t.typeToTargetType( method.getType().getReturnType() ), 
                          argTypes
            ),
	     getCFunctionName(t), // Id
	     argNames,
	     (new IdentifierStack(0)).toArray(),
	     statement  // The root statement, or "CompoundStatement"
	     ) );
    }
    
    // Returns null if no function exists
    protected FieldDefinition buildMethodDeclaration () 
    {
	if (getFunction() != null) {
	    // Works on a clone so that clearing the body does not touch the real definition; the
	    // result is null when there is no function or the clone is not a FunctionDefinition.
	    Object fnd = getFunction().clone();   
	    if (fnd != null && fnd instanceof FunctionDefinition) {
		((FunctionDefinition)fnd).setValue(null);
		return (FieldDefinition)fnd;
	    }
	}
	return null;
    }

    public Syntax buildMethodInvocationMacroDefinition (Translator t)
    {
	return TranslatedMethodInvocationBuilder.make(this, t);
    }
    
    private Identifier computeCFunctionName (Translator t)
    {
	FieldDefinition f = getMethod();
	NameMapper nameMapper =  t.getNameMapper();
	Identifier vanillaName = nameMapper.functionName(f);
	Identifier aliasName = nameMapper.functionNameAlias(f);

	// The owning class's alias table chooses between the plain name and the alias name that the
	// NameMapper supplies.
	return getTranslatedClass().getAliases().lookupAlias( vanillaName, aliasName );
    }

    protected LocalCVariables computeTemps () {
	return new LocalCVariables(this);
    }
    
    // Translates the method unless it has already been translated
    public void ensureIsTranslated (Translator t) 
    {
	if (isTranslated()) {
	    return;
	}

	retranslate(t);
    }
    
    private void ensureMethodTranslator (Translator t) {
	if (getMethodTranslator() == null) {
	    setMethodTranslator(t.makeMethodTranslator(this));
	}
    }

    public Identifier getCFunctionName (Translator t) {
	// Cached after the first call, so any Translator passed in later is ignored.
	if (CFunctionName == null) {
	    CFunctionName = computeCFunctionName(t);
	} 
	return CFunctionName;
    }

    public int getClassArrayIndex () {
	return classArrayIndex;
    }

    public FunctionDefinition getFunction () {
	return function;
    }
    
    public FieldDefinition getMethod () {
	return getField();
    }
    
    public JavaMethodTranslator getMethodTranslator () {
	return methodTranslator;
    }
    
    // Name of the interpreter stub for this method
    public Identifier getStubName (Translator t) {
	return Identifier.lookup( 
          String.valueOf(
            t.getNameMapper().interpreterStubFunctionNameString(
              getMethod() 
            )
          ) 
        );
    }
    
    public LocalCVariables getTemps () {
	if (temps == null) {
	    temps = computeTemps();
	}
	return temps;
    }

    public boolean isBaseMethod () {
	return isBaseMethod;
    }
    
    public void isBaseMethod (boolean x) {
	isBaseMethod = x;
    }
    
    public boolean isInstanceMethod () {
	return false;
    }
    
    // Translated once the function exists and has a body
    boolean isTranslated () 
    {
	FunctionDefinition  function = getFunction();
	// A function whose value has been cleared, as releaseResources does in monolithic mode, counts
	// as untranslated again.
	return ((function != null) 
                && (function.getValue() != null));
    }

    //
    // Build the arg array for a call to the compiled function.
    //
    // We create an identifier argument ('this') if the method isn't
    // static, and then continue for all actuals, using a1..aN.
    //
    Expression[] makeFuncallArguments (Identifier thisName) 
    {
		FieldDefinition m      = getMethod();
		// For a non-static method with two arguments the result is {thisName, a1, a2}; for a
		// static one it is {a1, a2}. The capacity of n + 2 leaves room for the receiver.
		int n                  = m.getType().getArgumentTypes().length;
		ExpressionStack  a     = new ExpressionStack(n+2);
	
		if (!m.isStatic()) {
		    a.push(new IdentifierExpression(0, thisName));
		}
	
		for (int i=1; i <= n; i++) {
	
		    Identifier argName = 
			Identifier.lookup(
				  new StringBuffer("a").append(i).toString() 
			);
		    a.push(new IdentifierExpression( 0, argName ));
	
		}
		return a.toArray();
    }

    public int popsStackLocations () 
    {
	// The receiver takes one slot for constructors and instance methods, and each argument adds
	// StackState.typeWidth; a static method with no arguments gives 0.
	if (this.argumentContourSize == -1) {
	    FieldDefinition method = this.getMethod();
	    this.argumentContourSize = 
	        (method.isConstructor() || !method.isStatic()) ? 1 : 0;
	    for (Type type : method.getType().getArgumentTypes()) {
		this.argumentContourSize += StackState.typeWidth(type);
	    }
	}
	return this.argumentContourSize;
    }

    public final void preTranslate (Translator t) {
	this.ensureMethodTranslator(t);
	this.getMethodTranslator().preTranslate(t);
    }

    protected void releaseResources (Translator t) {
	setTemps(null);
	// Monolithic mode keeps the translator and function objects but frees their contents, and
	// clearing the body makes isTranslated false. Other modes drop both objects entirely.
	if (t.getTranslationConfiguration().monolithicMode()) {
	    if (getMethodTranslator() != null) {
		getMethodTranslator().releaseResources(t);
	    }
	    if (getFunction() != null) {
		getFunction().setValue(null);
	    }
	} else {
	    setMethodTranslator(null);
	    setFunction(null);
	}
    }

    public void retranslate (Translator t) 
    {
	Statement      statement = null;

	if ( t.getEnv().verbose() ) {
	    System.out.println("translate method: " + getMethod() );
	}

	// Translates unconditionally, even when a body already exists; translate is the entry point
	// that goes through the isTranslated check.
	this.ensureMethodTranslator(t);
	this.getMethodTranslator().translate(t);
    }
    
    public void setClassArrayIndex (int classArrayIndex) {
	this.classArrayIndex = classArrayIndex;
    }

    public void setFunction (FunctionDefinition function) {
	this.function = function;
    }

    public void setMethodTranslator (JavaMethodTranslator methodTranslator) {
	this.methodTranslator = methodTranslator;
    }

    public void setTemps (LocalCVariables temps) {
	this.temps = temps;
    }

    public String toString () {
	return
	    new StringBuffer("<TranslatedMethod for ")
	    .append(getMethod())
	    .append(" in ")
	    .append(getMethod().getClassDeclaration()).append(">")
	    .toString();
    }

    public static TranslatedMethod toTranslatedMethod (FieldDefinition method)
    {
	Object properties = method.getProperties();
	// Returns null rather than throwing when the properties are missing or are a plain
	// TranslatedField for a non-method field.
	if (properties == null || !( properties instanceof TranslatedMethod )) {
	    return null;
	}
	return (TranslatedMethod) properties;
    }
    
    public final void translate (Translator t) {
	this.ensureIsTranslated(t);
    }
}
