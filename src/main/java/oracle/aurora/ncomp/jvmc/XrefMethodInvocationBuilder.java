/*
 * Builds the syntax for calling one referenced method from generated code: a call-site alias macro
 * and, unless a direct C call is possible, a driver function that finds the target at run time,
 * often paired with a miss driver that refills the driver's cache. The constructor derives the
 * shared pieces from a MemberUseInfoEntry: parameter names and target types, the argument-vector
 * call used when the target is interpreted, and the function-pointer call used when it is native.
 * makeVirtual dispatches through a vtable or a polymorphic inline cache, and makeInterface always
 * through an inline cache. makeStatic and makeSpecial use a direct C call, an inlined system
 * native body, or a single-entry function-pointer cache. Before building, they consult the
 * class-wide driverCache: when external call drivers are configured, a later call site with the
 * same method and invocation kind only declares the global driver an earlier one emits.
 */
package oracle.aurora.ncomp.jvmc;

import java.util.Hashtable;

import oracle.aurora.ncomp.java.BinaryClass;
import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.BatchEnvironment;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.javac.TypeStack;
import oracle.aurora.ncomp.tree.ArrayExpression;
import oracle.aurora.ncomp.tree.AssignExpression;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.DeclarationStatement;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.IfStatement;
import oracle.aurora.ncomp.tree.IntExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.ReturnStatement;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.TypeExpression;
import oracle.aurora.ncomp.tree.UnaryExpression;
import oracle.aurora.ncomp.tree.cpp.Block;

/**
 * Each instance serves one use entry. The constructor sets the fields that every make* method
 * reads. shareCall and noDriverDefinition are changed only by trackUseEntry, so they must be
 * settled before makeDefinition runs, which is why makeStatic and makeSpecial call trackUseEntry
 * first.
 */
public class XrefMethodInvocationBuilder
extends MethodInvocationBuilder
{
  /**
   * Receiver parameter name used in every generated driver and alias; makeDrivenStatic also uses
   * it directly in its null check.
   */
  protected static Identifier selfArgDefault = Identifier.lookup("self");
  /**
   * Extra out-parameter of non-void call-site alias macros, which assign the call's value to it
   * instead of returning it.
   */
  protected static Identifier resultArg = Identifier.lookup("result");

    /* Drivers already emitted, keyed by called method. */
  static Hashtable driverCache = new Hashtable();

  /**
   * Invocation kinds stored in driverCache entries. trackUseEntry shares a driver only when the
   * stored kind is the same Identifier as the current one, so a static and a nonvirtual use of one
   * method do not share.
   */
  static Identifier invokedAsVirtual = Identifier.lookup("virtual");
  static Identifier invokedAsInterface = Identifier.lookup("interface");
  static Identifier invokedAsStatic = Identifier.lookup("static");
  static Identifier invokedAsNonvirtual = Identifier.lookup("nonvirtual");

  protected boolean stripContextArg = true;

    /**
     * Class whose code contains the call; its class definition scopes the mapped driver names and
     * its constant pool and inline cache supply slot numbers.
     */
    protected TranslatedClass currentTranslatedClass;
    protected Translator translator;
    /**
     * The callee from the use entry; driverCache is keyed on this object.
     */
    protected FieldDefinition method;
    /**
     * Pool index carried by the use entry; POOL_INDEX is its decimal text as an Identifier,
     * spliced in as a constant.
     */
    private int poolIndex;
    protected Identifier name;
    /**
     * Name of the call-site alias macro, base for the mapped driver names, and the label string
     * passed to JVMC_SEARCH_PIC_N.
     */
    private Identifier longName;
    /**
     * Parameter names of drivers and aliases: self for instance callees, then a1..aN, parallel to
     * declArgTypes.
     */
    protected Identifier[] declArgs;
    private Type[] declArgTypes;
    /**
     * Argument expressions forwarded to the callee, built by the translated method from selfArg.
     */
    protected Expression[] funcallArgs;
    /**
     * Function-pointer type name for returnType, passed to the cache-attribute and PIC definition
     * macros.
     */
    private Identifier fptr_t;
    private Identifier POOL_INDEX;
    protected Identifier driver;
    /**
     * Body that runs an interpreted target through JTC_INVOKE; for non-void callees it also
     * declares r and returns it.
     */
    private Statement driverCall;
    /**
     * Calls through fptr_cache and returns; the same statement object is spliced into every
     * cache-hit branch and native miss branch.
     */
    private Statement invokeMethodFptrAndReturn;
    /**
     * True for instance callees: adds the self parameter, its object type and the receiver null
     * check.
     */
    private boolean selfish = false;
    /**
     * Copied from the externalCallDrivers setting; when false, trackUseEntry changes nothing and
     * drivers stay local to the call site.
     */
    private boolean mayShareCall = false;
    /**
     * When true, makeDefinition emits a global driver with a pool_index parameter, and driver
     * bodies pass that parameter instead of the constant POOL_INDEX.
     */
    private boolean shareCall = false;
    /**
     * Set only together with shareCall, when an earlier builder already registered this method
     * with the same kind; makeDefinition then emits only a declaration and makeDrivenStatic skips
     * building a body.
     */
    private boolean noDriverDefinition = false;
    protected Type returnType;
    protected Identifier selfArg;
    /**
     * Allocator of the PIC and MIC slot numbers written into the generated cache macros.
     */
    private InlineCache inlineCache;
    /**
     * Translated form of the callee: source of the funcall arguments, its C function, declaration
     * and method translator.
     */
    private TranslatedMethod calledTranslatedMethod;
    private Statement setFrameStackTopForm = null;

    /**
     * PIC size that makeVirtual and makeInterface request for inline-cache dispatch.
     */
    private static int defaultInlineCacheArity = InlineCache.PIC_SIZE;
    
    /**
     * Receiver-cache initializers: both dispatching builders pick initReceiverCacheMacro when the
     * callee's class is java.lang.Object or java.lang.Class, and initObjReceiverCacheMacro
     * otherwise.
     */
    private static Identifier initObjReceiverCacheMacro = 
        Identifier.lookup("JTC_INIT_DRIVER_OBJ_RECEIVER_CACHE");
    private static Identifier initReceiverCacheMacro = 
        Identifier.lookup("JTC_INIT_DRIVER_RECEIVER_CACHE");
    /**
     * Getter macros the miss drivers call to resolve the target: GET_VIRTUAL for virtual calls,
     * GET_INTERFACE for interface calls.
     */
    private static Identifier GET_VIRTUAL =
        Identifier.lookup("JTC_GET_VIRTUAL_METHOD_INTEROP");
    private static Identifier GET_INTERFACE =
        Identifier.lookup("JTC_GET_INTERFACE_METHOD_INTEROP");
    /**
     * Names spliced verbatim into generated code: runtime macro names plus the local and parameter
     * names the bodies and macros refer to, such as ctx, self, prev, r, rv, args, gc_map and
     * offset. A spelling change here changes every body built below.
     */
    private final static Identifier JTC_STORE_VTBL = Identifier.lookup("JTC_STORE_VTBL");
    private final static Identifier fptr_cache = Identifier.lookup("fptr_cache");
    private final static Identifier jtcid_driver = Identifier.lookup("jtcid_driver");
    private final static Identifier self_class = Identifier.lookup("self_class");
    private final static Identifier JVMC_GLOBALLY_SET_FRAME_STACK_TOP =
        Identifier.lookup("JVMC_GLOBALLY_SET_FRAME_STACK_TOP");
    private final static Identifier rv = Identifier.lookup("rv");
    private final static Identifier JVMC_PIC_HIT = Identifier.lookup("JVMC_PIC_HIT");
    private final static Identifier JVMC_LOAD_DRIVER_FPTR_CACHE =
	Identifier.lookup("JVMC_LOAD_DRIVER_FPTR_CACHE");
    private final static Identifier offset = Identifier.lookup("offset");
    private final static Identifier self = Identifier.lookup("self");
    private final static Identifier JTC_TRACE_CACHE_HIT = Identifier.lookup("JTC_TRACE_CACHE_HIT");
    private final static Identifier JTC_FPTR_INVOKE = Identifier.lookup("JTC_FPTR_INVOKE");
    private final static Identifier jtc_class = Identifier.lookup("jtc_class");
    private final static Identifier actual_method_clint_cache = Identifier.lookup("actual_method_clint_cache");
    private final static Identifier JVMC_OBJECT_IS_NOT_NULL = Identifier.lookup("JVMC_OBJECT_IS_NOT_NULL");
    private final static Identifier JVMC_HIT_DRIVER_FPTR_CACHE = Identifier.lookup("JVMC_HIT_DRIVER_FPTR_CACHE");
    private final static Identifier JTC_TRACE_PIC_HIT = Identifier.lookup("JTC_TRACE_PIC_HIT");
    private final static Identifier ctx = Identifier.lookup("ctx");
    private final static Identifier is_java = Identifier.lookup("is_java");
    private final static Identifier gc_map = Identifier.lookup("gc_map");
    private final static Identifier TRUE = Identifier.lookup("TRUE");
    private final static Identifier JVMC_DEFINE_ARGUMENT_VECTOR =
	Identifier.lookup("JVMC_DEFINE_ARGUMENT_VECTOR");
    private final static Identifier JVMC_DEF_DRIVER_VTBL_CACHE_ATTRIBUTES =
	Identifier.lookup("JVMC_DEF_DRIVER_VTBL_CACHE_ATTRIBUTES");
    private final static Identifier JTC_FUNCALL_ARGS = Identifier.lookup("JTC_FUNCALL_ARGS");
    private final static Identifier define_method_mtbl_offset_cache = Identifier.lookup("define_method_mtbl_offset_cache");
    private final static Identifier current_class = Identifier.lookup("current_class");
    private final static Identifier effective_mthd = Identifier.lookup("effective_mthd");
    private final static Identifier JTC_INTERPRETED_METHOD_P = Identifier.lookup("JTC_INTERPRETED_METHOD_P");
    private final static Identifier jtc_clint = Identifier.lookup("jtc_clint");
    private final static Identifier jtc_sb1_array = Identifier.lookup("jtc_sb1_array");
    private final static Identifier ub4 = Identifier.lookup("ub4");
    private final static Identifier pool_index = Identifier.lookup("pool_index");
    private final static Identifier JTC_USE_VTBL_ENTRY = Identifier.lookup("JTC_USE_VTBL_ENTRY");
    private final static Identifier JTC_INVOKE = Identifier.lookup("JTC_INVOKE");
    private final static Identifier JVMC_DEFINE_RESULT_VECTOR =
	Identifier.lookup("JVMC_DEFINE_RESULT_VECTOR");
    private final static Identifier JVMC_DEF_DRIVER_RECEIVER_CACHE_ATTRIBUTES =
 Identifier.lookup("JVMC_DEF_DRIVER_RECEIVER_CACHE_ATTRIBUTES");
    private final static Identifier JOM_NATIVE_METHOD_INDEX = Identifier.lookup("JOM_NATIVE_METHOD_INDEX");
    private final static Identifier JTC_TRANSLATED_METHOD_INDEX = Identifier.lookup("JTC_TRANSLATED_METHOD_INDEX");
    private final static Identifier JTC_FUNCALL_TYPES = Identifier.lookup("JTC_FUNCALL_TYPES");
    private final static Identifier FALSE = Identifier.lookup("FALSE");
    private final static Identifier r = Identifier.lookup("r");
    private final static Identifier JTC_DEFINE_PIC = Identifier.lookup("JTC_DEFINE_PIC");
    private final static Identifier JTC_GET_CACHED_ACTIVE_CLINT = Identifier.lookup("JTC_GET_CACHED_ACTIVE_CLINT");
    private final static Identifier JVMC_DEF_DRIVER_FPTR_CACHE = Identifier.lookup("JVMC_DEF_DRIVER_FPTR_CACHE");
    private final static Identifier idx = Identifier.lookup("idx");
    private final static Identifier jtc_method = Identifier.lookup("jtc_method");
    private final static Identifier prev = Identifier.lookup("prev");
    private final static Identifier JTC_SEARCH_VTBL = Identifier.lookup("JTC_SEARCH_VTBL");
    private final static Identifier args = Identifier.lookup("args");
    private final static Identifier JTC_SET_NATIVE_METHOD_FPTR = Identifier.lookup("JTC_SET_NATIVE_METHOD_FPTR");

  /**
   * Order matters here: selfish is set before makeDeclArguments and makeDeclTypes read it,
   * returnType before the function-pointer type and driver call use it, and declArgTypes and
   * funcallArgs before makeInvokeMethodFptrAndReturn reads them. mayShareCall is read later by
   * trackUseEntry.
   */
  public XrefMethodInvocationBuilder(MemberUseInfoEntry entry, 
				     InlineCache inlineCache,
				     TranslatedClass currentTranslatedClass,
				     Translator translator)
    {
      this.inlineCache = inlineCache;
      this.translator = translator;
      this.currentTranslatedClass = currentTranslatedClass;
      method = entry.field;
      calledTranslatedMethod = TranslatedMethod.toTranslatedMethod(method);
      poolIndex = entry.poolIndex;
      name = entry.alias;
      longName = entry.name;
      selfArg = selfArgDefault;
      selfish = !method.isStatic();
      // Stored as the target type, so later comparisons with EoType.eoVoid and type-name lookups
      // use the translated type.
      returnType = translator.typeToTargetType(method.getType().getReturnType());
      declArgs = makeDeclArguments();
      declArgTypes = makeDeclTypes();
      funcallArgs = calledTranslatedMethod.makeFuncallArguments(selfArg);
      fptr_t = getFunctionPointerType();
      // Turns the pool index into a literal name, so for index 17 the generated code contains 17
      // where POOL_INDEX is used.
      POOL_INDEX = Identifier.lookup(String.valueOf(poolIndex));
      driver = jtcid_driver;
      driverCall = makeDriverCall();
      // makeDriverCall copies the result into r, so non-void calls are wrapped in a block that
      // declares r and returns it.
      if (returnType != EoType.eoVoid)
        driverCall = wrapInReturningBlock(driverCall, returnType);
      // Built once with fptr_cache as the pointer name; every hit and native-miss branch reuses
      // it.
      invokeMethodFptrAndReturn = makeInvokeMethodFptrAndReturn(fptr_cache);

      mayShareCall = translator.getTranslationConfiguration().externalCallDrivers();
    }

  /**
   * True only when the callee has a translated C function, its class's constants are present and
   * its method translator reports it translatable. The two later failures print a note first. The
   * class definition is cast to BinaryClass, so any other class kind throws ClassCastException.
   */
  private final boolean availableAsCFunction()
    {
        if ((calledTranslatedMethod == null) || 
            (calledTranslatedMethod.getFunction() == null))
          return false;

        if(((BinaryClass)calledTranslatedMethod.getMethod().getClassDefinition()).getConstants() == null)
        {
          System.out.println("-- no C function available for Xref: " + calledTranslatedMethod);
          return false;
        }
        JavaMethodTranslator ot = calledTranslatedMethod.getMethodTranslator();
        if (ot == null)
          {
            System.out.println("-- no C function available [no method translator]: " + calledTranslatedMethod);
            return false;
          }
        return ot.translatable();
    }
            

  /**
   * Builds JTC_GET_CACHED_ACTIVE_CLINT(pool, cache) for the callee's class as seen from the
   * calling class's constant pool, or returns null when that class has no pool entry. The local
   * poolIndex is the class's entry and shadows the field.
   */
  private Expression buildClintLookupForm(Identifier mname)
    {
      BatchEnvironment be = translator.getEnv();
      JavaConstantPool jcp = ((BinaryTranslatedClass)currentTranslatedClass).getJavaConstantPool();
      ClassDeclaration calledClass = calledTranslatedMethod.getMethod().getClassDeclaration();
      int poolIndex = jcp.getBinaryConstantPool().indexObject(calledClass, be);
      if (poolIndex < 0)
        return null;
      int cacheIndex = jcp.getInlineCacheIndex(poolIndex);
      // First request for this pool entry: allocate an instantiation cache slot and record it, so
      // later lookups of the same class reuse the slot.
      if (cacheIndex < 0)
        {
          cacheIndex =
            currentTranslatedClass.getInlineCache().allocateInstantiationCache();
          jcp.setInlineCacheIndex(poolIndex, cacheIndex);
        }
      return new MethodExpression(0, null,
  				  JTC_GET_CACHED_ACTIVE_CLINT,
				  new ExpressionStack(2).push(Syntax.make(poolIndex))
				  .push(Syntax.make(cacheIndex)).toArray());
    }

  /**
   * A direct call by C function name is chosen when translating monolithically or when the callee
   * belongs to the calling class, and in either case only if availableAsCFunction holds.
   */
  private final boolean canCallMethodFunctionByName()
    {
      return ((translator.getTranslationConfiguration()).monolithicMode() ||
               (method.getClassDefinition() == currentTranslatedClass.getClassDefinition())) &&
                availableAsCFunction();
    }

  /**
   * Returns JVMC_GLOBALLY_SET_FRAME_STACK_TOP(ctx, prev) when the configuration maintains a stack,
   * else null; makeDriverCall places it just before JTC_INVOKE.
   */
  private Statement computeSetFrameStackTopForm()
    {
      if (translator.getTranslationConfiguration().maintainStack())
	{
	  return new ExpressionStatement(0,
					 new MethodExpression(0, null,
							      JVMC_GLOBALLY_SET_FRAME_STACK_TOP,
							      new ExpressionStack(2).push(new IdentifierExpression(0, ctx))
							      .push(new IdentifierExpression(0, prev)).toArray()));
	}
      else
	return null;
    }
  
  /**
   * Copies a with value in the last slot, leaving a unchanged. Example: [p0, p1, p2] with v gives
   * [p0, p1, v]. An empty array makes the last index -1 and throws ArrayIndexOutOfBoundsException.
   */
  private static final Expression[] copyReplaceLast(Expression[] a, Expression value)
    {
      int l = a.length;
      Expression[] na = new Expression[l];
      l--;
      for (int i = 0; i < l; i++)
	na[i] = a[i];
      na[l] = value;
      return na;
    }

  private Identifier getFunctionPointerType()
    {
      return RuntimeType.toFunctionPointerTypeName(returnType);
    }

  /**
   * Caches the computed form; a null result is not remembered, so the configuration check repeats
   * on each call.
   */
  private Statement getSetFrameStackTopForm()
    {
      if (setFrameStackTopForm == null)
	setFrameStackTopForm = computeSetFrameStackTopForm();
      return setFrameStackTopForm;
    }

  /**
   * Calls this site's miss driver with the JTC call-required arguments followed by funcallArgs.
   * Non-void calls are returned, so a driver ending with this statement yields the miss driver's
   * value. The name comes from the same mapper call makeDefinition uses for the miss-driver
   * function, which keeps the two in step.
   */
  protected Statement makeCallMissDriverStmt()
  {
    Identifier missDriver = translator.getNameMapper().callDriverMissFuncName(longName,
									      currentTranslatedClass.getClassDefinition());
    Expression[] prologArgs = translator.getCallingConventions().getJtcCallRequiredArguments();
    Statement callMissDriver =
      wrapAsMayBeReturnStatement(new MethodExpression(0, null,
						      missDriver,
						      new ExpressionStack(2)
						      .push(prologArgs)
						      .push(funcallArgs)
						      .toArray()));
    return callMissDriver;
  }
  
  /**
   * Example: an instance callee with two parameters yields [self, a1, a2]; a static one yields
   * [a1, a2].
   */
  protected Identifier[] makeDeclArguments()
    {
      int nDeclArgs = method.getType().getArgumentTypes().length;
      IdentifierStack da = new IdentifierStack(nDeclArgs + 2);
      
      if (selfish)
	da.push(selfArg);
      for (int i = 1; i <= nDeclArgs; i++)
	da.push(Identifier.lookup("a" + i));
      return da.toArray();
    }

  /**
   * Parallel to makeDeclArguments: EoType.object for self, then each parameter's target type.
   * makeDriverCall calls this again rather than reading declArgTypes.
   */
  private Type[] makeDeclTypes()
    {
      TypeStack dt = new TypeStack(1);
      
      if (selfish)
	dt.push(EoType.object);
      dt.push(translator.typesToTargetTypes(method.getType().getArgumentTypes()));
      return dt.toArray();
    }
  
  /**
   * No miss driver; makeDrivenStatic uses this form because its single driver does its own lookup.
   */
  protected Syntax makeDefinition(Statement impl)
    {
      return makeDefinition(impl, null);
    }


  /**
   * Shared mode returns early with an alias macro that passes its own constant POOL_INDEX, plus
   * either the global driver or, when another site owns it, only a declaration; missImpl is
   * ignored there. Local mode emits the alias macro, the optional miss driver and the driver, in
   * that order.
   */
  protected Syntax makeDefinition(Statement impl, Statement missImpl)
    {
      Environment be = new Environment();
      Type[] declArgTypes = this.declArgTypes;
      Type returnType = this.returnType;
      Identifier callDriverName =
	translator.getNameMapper().callDriverFuncName(longName,
						      currentTranslatedClass.getClassDefinition());
      CallingConventions callingConventions = translator.getCallingConventions();
      // callerAttributes and prologArgNames form the leading parameters of every driver;
      // prologArgs are the matching values the aliases pass.
      Type[] callerAttributes = callingConventions.getMethodRequiredArgumentTypes();
      Identifier[] prologArgNames = callingConventions.getMethodRequiredArgumentNames();
      Expression[] prologArgs = callingConventions.getJtcToJtcCallRequiredArguments();
      SourceField dh, dh2 = null, dh3 = null;
      if (shareCall)
	{
	  // Another builder already emits this global driver, so only a declaration without a body is
	  // produced.
	  if (noDriverDefinition)
	    {
	      dh = new SourceField(be,
				   null,
				   "\nexternal decl for driver " +
				   method.niceFQSignature()
				   + "\n",
				   0,
				   Type.tMethod(returnType,
						new TypeStack(3)
						.push(callerAttributes)
						.push(Type.tType("Loracle/aurora/ncomp/jvmc/ub2;"))
						.push(declArgTypes)
						.toArray()),
				   callDriverName,
				   new IdentifierStack(3).push(prologArgNames).push(pool_index).push(declArgs).toArray(),
				   new IdentifierStack(0).toArray(),
				   null);
	    }
	  else
	    {
	      // The extra ub2 pool_index parameter lets one global driver serve every sharing call
	      // site, each alias supplying its own pool index.
	      dh = new SourceField(be,
				   null,
				   "\nGlobal driver for method " + method.niceFQSignature() + "\n",
				   0,
				   Type.tMethod(returnType,
						new TypeStack(3).push(callerAttributes)
						.push(Type.tType("Loracle/aurora/ncomp/jvmc/ub2;"))
						.push(declArgTypes).toArray()),
				   callDriverName,
				   new IdentifierStack(3).push(prologArgNames)
				   .push(pool_index)
				   .push(declArgs).toArray(),
				   new IdentifierStack(0).toArray(),
				   new CompoundStatement(0,
							 new StatementStack(1)
							 .push(impl).toArray()));
	    }
	
	  // Keeps the driver or declaration form; dh is reused below for the alias.
	  FieldDefinition callDh = dh;
	  // The alias forwards prologArgs, this site's constant POOL_INDEX and funcallArgs to the
	  // global driver.
	  dh = new SourceField(be,
			       null,
			       " Shared driver call alias",
			       0,
			       Type.tMethod(returnType,
					    new TypeStack(1)
					    .push(declArgTypes)
					    .toArray()),
			       longName,
			       new IdentifierStack(1).push(declArgs).toArray(),
			       new IdentifierStack(0).toArray(),
			       new CompoundStatement(0,
						     new StatementStack(1)
						     .push(new ReturnStatement(0,
									       new MethodExpression(0,
												    null,
												    callDriverName,
												    new ExpressionStack(3)
												    .push(prologArgs)
												    .push(new IdentifierExpression(0, POOL_INDEX))
												    .push(funcallArgs)
												    .toArray())))
						     .toArray()));
	  Syntax[] forms = {translator.makePoundDefineMacro(dh), callDh};	
	  return new Block(null, forms);
	}
      else
	{	
	  // Local drivers have no pool-index parameter; their bodies use the constant POOL_INDEX.
	  dh = new SourceField(be,
			       null,
			       "\nLocal driver for method " + method.niceFQSignature() + "\n",
			       8, 
			       Type.tMethod(returnType,
					    new TypeStack(2).push(callerAttributes)
					    .push(declArgTypes)
					    .toArray()),
			       callDriverName,
			       new IdentifierStack(2).push(prologArgNames)
			       .push(declArgs).toArray(),
			       new IdentifierStack(0).toArray(),
			       new CompoundStatement(0, 
						     new StatementStack(1).push(impl).toArray()));
	  // Only the dispatching builders pass a miss body; makeCallMissDriverStmt calls it under the
	  // same mapped name.
	  if (missImpl != null)
	    {
	      dh2 = new SourceField(be,
				    null,
				    "\nLocal miss-driver for method " + method.niceFQSignature() + "\n",
				    8, 
				    Type.tMethod(returnType,
						 new TypeStack(2)
						 .push(callerAttributes)
						 .push(declArgTypes)
						 .toArray()),
				    translator.getNameMapper().callDriverMissFuncName(longName,
										      currentTranslatedClass.getClassDefinition()),
				    new IdentifierStack(2).push(prologArgNames).push(declArgs).toArray(),
				    new IdentifierStack(0).toArray(),
				    new CompoundStatement(0, 
							  new StatementStack(1)
							  .push(missImpl).toArray()));	
	    }
	}
    
      // Void: the alias just calls the driver. Non-void: the alias takes the extra result
      // parameter and assigns the driver's value to it, the same shape makeDirectStatic gives its
      // macro.
      if (returnType == EoType.eoVoid)
	dh3 = new SourceField(be,
			      null,
			      " Driver call alias",
			      0,
			      Type.tMethod(Type.tType("Loracle/aurora/ncomp/tree/Expression;"),
					   new TypeStack(1).push(declArgTypes).toArray()),
			      longName,
			      new IdentifierStack(1).push(declArgs).toArray(),
			      new IdentifierStack(0).toArray(),
			      new CompoundStatement(0,
						    new StatementStack(1)
						    .push(new ExpressionStatement(0,
										  new MethodExpression(0,
												       null,
												       callDriverName,
												       new ExpressionStack(2)
												       .push(prologArgs)
												       .push(funcallArgs)
												       .toArray())))
						    .toArray()));
      else
	dh3 = new SourceField(be,
			      null,
			      " Driver call alias",
			      0,
			      Type.tMethod(Type.tType("Loracle/aurora/ncomp/tree/Expression;"),
					   new TypeStack(2).push(declArgTypes).push(returnType).toArray()),
			      longName,
			      new IdentifierStack(2).push(declArgs).push(resultArg).toArray(),
			      new IdentifierStack(0).toArray(),
			      new CompoundStatement(0,
						    new StatementStack(1)
						    .push(new ExpressionStatement(0,
										  new AssignExpression(0,
												       new IdentifierExpression(0, resultArg),
												       new MethodExpression(0, 
															    null,
															    callDriverName,
															    new ExpressionStack(2)
															    .push(prologArgs)
															    .push(funcallArgs)
															    .toArray()))))
						    .toArray()));
      // dh2 is null when no miss driver was built; the miss driver precedes the driver that calls
      // it.
      Syntax[] forms = {translator.makePoundDefineMacro(dh3), dh2, dh};

      return new Block(null, forms);
    }

  /**
   * Prefers a direct call to the callee's C function; otherwise builds a driver that resolves the
   * method with the given getter macro.
   */
  private Syntax makeDirectOrDrivenStatic(Identifier callDriverName)
    {
      return canCallMethodFunctionByName() ? makeDirectStatic(callDriverName) : makeDrivenStatic(callDriverName);
    }
  
  /**
   * Same-class callees get only a macro that calls the function with the normal prologArgs. Other
   * callees get the function's declaration plus a macro whose last prolog argument is the callee
   * class's cached active clint lookup. If that lookup cannot be built, this falls back to a
   * driven static call, the only use of callDriverName.
   */
  private Syntax makeDirectStatic(Identifier callDriverName)
    {
      translator.getEnv();
      Identifier methodFunctionName =
	translator.getNameMapper().functionName(method);
      CallingConventions callingConventions = translator.getCallingConventions();
      Expression[] prologArgs = callingConventions.getJtcToJtcCallRequiredArguments();
      // Non-void macros take an extra result argument that receives the call's value.
      Identifier[] ma = 
        (returnType == EoType.eoVoid) ? declArgs :
	new IdentifierStack(declArgs.length + 1)
	.push(declArgs).push(resultArg).toArray();

      if (sameClassMethodCall())
	{
	  UnaryExpression theExpression = 
	    new MethodExpression(0, null,
				 methodFunctionName,
				 new ExpressionStack(2)
				 .push(prologArgs)
				 .push(funcallArgs)
				 .toArray());
	  if (returnType != EoType.eoVoid)
	    theExpression = new AssignExpression(0, new IdentifierExpression(0, resultArg), theExpression);
	  
	  return translator.makePoundDefineMacro("Local direct call " + method,
						 longName,
						 ma,
						 theExpression);
	}
      FieldDefinition dh = calledTranslatedMethod.buildMethodDeclaration();

      // Name may be slightly off, fix it.
      dh.setName(methodFunctionName);
      // Provide the clint-form info, one way or the other. Last argument.
      Expression lookupGetCachedActiveClintForm = buildClintLookupForm(methodFunctionName);
      // Null means the calling class's constant pool has no entry for the callee's class.
      if (lookupGetCachedActiveClintForm == null)
	{
	  // can't provide compact direct-call.
	  return makeDrivenStaticAsFailureOfMakeDirectStatic(callDriverName);
	}

      // Example: prologArgs [p0, p1, p2] become [p0, p1, JTC_GET_CACHED_ACTIVE_CLINT(pool,
      // cache)].
      Expression[] xprologArgs = copyReplaceLast(prologArgs, lookupGetCachedActiveClintForm);
      UnaryExpression theExpression = new MethodExpression(0, null,
						     methodFunctionName,
						     new ExpressionStack(2)
						     .push(xprologArgs)
						     .push(funcallArgs)
						     .toArray());
      if (returnType != EoType.eoVoid)
	theExpression = new AssignExpression(0, new IdentifierExpression(0, resultArg), theExpression);

      Syntax[] forms = {dh, translator.makePoundDefineMacro("Direct call " + method.niceFQSignature(),
							    longName, ma, theExpression)};
      return new Block(null, forms);
    }

  /**
   * The parameter translator shadows the field: this.translator is the main translator, the
   * parameter the native-method translator. Pre-translates the callee, translates its native body
   * in the calling class's context and wraps it in an alias; returns null when the clint lookup
   * cannot be built.
   */
  private Syntax makeDirectSystemNative(BinaryNativeMethodTranslator translator)
    {  
      Statement impl;
      this.translator.makeMethodTranslator(calledTranslatedMethod).preTranslate(this.translator);
      translator.setCurrentClass(currentTranslatedClass);
      impl = translator.translateBodyNative(this.translator);

      return makeSystemNativeDriverDefinition(impl);
    }
  
  /**
   * Builds a driver that probes a polymorphic inline cache and a miss driver that resolves and
   * caches the target. A non-null lookup is emitted as a statement in the miss driver before the
   * getter runs; makeVirtual passes the mtbl offset cache definition, makeInterface passes null.
   */
  public Syntax makeDispatchingWithInlineCache(int cacheSize,
					       Identifier get, 
					       Expression lookup) // offset computation
    {
      Identifier JVMC_SEARCH_PIC_N = Identifier.lookup("JVMC_SEARCH_PIC_N");
      Identifier JVMC_STORE_PIC_N = Identifier.lookup("JVMC_STORE_PIC_N");

      // One PIC slot per call; this same index expression is used by the probe in the driver and
      // by the store in the miss driver.
      Expression cacheIndex = Syntax.make(inlineCache.allocatePIC());

      Identifier methodClass = method.getClassDeclaration().getName();

      Identifier initCache =
    	((methodClass == Constants.idJavaLangObject) ||
    	 (methodClass == Constants.idJavaLangClass)) ?
    	initReceiverCacheMacro : initObjReceiverCacheMacro ;
      
      // Driver body: probe the inline cache, otherwise call the miss driver.
      CompoundStatement big = new CompoundStatement(0,
		        new StatementStack(4)
			.push(new ExpressionStatement(0,
						      new MethodExpression(0, null, 
									   JVMC_OBJECT_IS_NOT_NULL,
									   new ExpressionStack(2)
									   .push(new IdentifierExpression(0, ctx))
									   .push(new IdentifierExpression(0, self)).toArray())))
				      .push(new CompoundStatement(0, 
								  new StatementStack(7)
								  .push(new DeclarationStatement(0, 0, new IdentifierExpression(0, jtc_class), new ExpressionStack(1).push(new AssignExpression(0, new IdentifierExpression(0, self_class), new IntExpression(0))).toArray()))
								  .push(new ExpressionStatement(0, 
												new MethodExpression(0, null, 
														     JVMC_DEF_DRIVER_RECEIVER_CACHE_ATTRIBUTES,
														     new ExpressionStack(1).push(new IdentifierExpression(0, fptr_t)).toArray())))
								  .push(new DeclarationStatement(0, 0, new IdentifierExpression(0, jtc_clint), new ExpressionStack(1).push(new AssignExpression(0, new IdentifierExpression(0, actual_method_clint_cache), new IntExpression(0))).toArray()))
								  .push(new ExpressionStatement(0, 
												new MethodExpression(0, null, 
														     JTC_DEFINE_PIC,
														     new ExpressionStack(2)
														     .push(new IdentifierExpression(0, fptr_t))
														     .push(Syntax.make(cacheSize)).toArray())))
								  .push(new ExpressionStatement(0, 
												new MethodExpression(0, null, 
														     initCache,
														     new ExpressionStack(2)
														     .push(new IdentifierExpression(0, self))
														     .push(new IdentifierExpression(0, self_class)).toArray())))
								  .push(new ExpressionStatement(0, 
												new MethodExpression(0, null, 
														     JVMC_SEARCH_PIC_N,
														     new ExpressionStack(2)
														     .push(cacheIndex)
														     .push(Syntax.make(longName.toString())).toArray())))
								  
								  .push(new IfStatement(0, new MethodExpression(0, null, 
														JVMC_PIC_HIT,
														new ExpressionStack(0)
														.toArray()),
											new CompoundStatement(0, 
													      new StatementStack(3)
													      .push(new ExpressionStatement(0, 
																			    new MethodExpression(0, null, 
																						 JTC_TRACE_PIC_HIT,
																						 new ExpressionStack(0).toArray()))) //Cache hit? log it.
													      .push(invokeMethodFptrAndReturn)
													      .push(new ExpressionStatement(0, null))
													      .toArray()),
											null))
								  .toArray()))
				      .push(makeCallMissDriverStmt())
				      .push(new ExpressionStatement(0, null))
				      .toArray());

      // Miss driver body: look the method up, then run it interpreted or through the native function pointer.
      CompoundStatement missBig = new CompoundStatement(0, 
						    new StatementStack(10)
						    .push(new DeclarationStatement(0, 0, new IdentifierExpression(0, jtc_method), new ExpressionStack(1).push(new IdentifierExpression(0, effective_mthd)).toArray()))
						    .push(new DeclarationStatement(0, 0, new TypeExpression(0, Type.tType("Z")), new ExpressionStack(1).push(new IdentifierExpression(0, is_java)).toArray()))
						    .push(new DeclarationStatement(0, 0, new IdentifierExpression(0, jtc_class), new ExpressionStack(1).push(new AssignExpression(0, new IdentifierExpression(0, self_class), new IntExpression(0))).toArray()))
						    .push(new ExpressionStatement(0, lookup))
						    .push(new ExpressionStatement(0, 
										  new MethodExpression(0, null, 
												       JVMC_DEF_DRIVER_RECEIVER_CACHE_ATTRIBUTES,
												       new ExpressionStack(1).push(new IdentifierExpression(0, fptr_t)).toArray())))
						    .push(new DeclarationStatement(0, 0, new IdentifierExpression(0, jtc_clint), new ExpressionStack(1).push(new AssignExpression(0, new IdentifierExpression(0, actual_method_clint_cache), new IntExpression(0))).toArray()))
						    .push(new ExpressionStatement(0,
										  new MethodExpression(0, null,
												       initCache,
												       new ExpressionStack(2)
												       .push(new IdentifierExpression(0, self))
												       .push(new IdentifierExpression(0, self_class)).toArray())))
						    .push(new ExpressionStatement(0,
										  new MethodExpression(0, null,
												       get,
												       new ExpressionStack(4)
												       .push(new IdentifierExpression(0, shareCall ? pool_index : POOL_INDEX))
												       .push(new IdentifierExpression(0, effective_mthd))
												       .push(new IdentifierExpression(0, selfArg))
												       .push(new IdentifierExpression(0, offset)).toArray())))
						    .push(new ExpressionStatement(0, 
										  new MethodExpression(0, null,
												       JTC_INTERPRETED_METHOD_P,
												       new ExpressionStack(3)
												       .push(new IdentifierExpression(0, ctx))
												       .push(new IdentifierExpression(0, effective_mthd))
												       .push(new IdentifierExpression(0, is_java)).toArray())))
						    
						    .push(new IfStatement(0, new IdentifierExpression(0, is_java), 
									  new CompoundStatement(0, new StatementStack(1).push(driverCall).toArray()),
									  new CompoundStatement(0,
								 				new StatementStack(5)
													.push(new DeclarationStatement(0, 0, new IdentifierExpression(0, ub4), 
																       new ExpressionStack(1).push(new AssignExpression(0, 
																							new IdentifierExpression(0, idx),
																							new MethodExpression(0, null,
																									JTC_TRANSLATED_METHOD_INDEX,
																									new ExpressionStack(2).push(new IdentifierExpression(0, ctx)).push(new IdentifierExpression(0, effective_mthd))
																									.toArray()))).toArray()))
													.push(new ExpressionStatement(0, new MethodExpression(0, null,
																					      JTC_SET_NATIVE_METHOD_FPTR,
																					      new ExpressionStack(3)
																					      .push(new IdentifierExpression(0, actual_method_clint_cache))
																					      .push(new IdentifierExpression(0, idx))
																					      .push(new IdentifierExpression(0, fptr_cache))
																					      .toArray())))
													.push(new ExpressionStatement(0,
																      new MethodExpression(0, null,
																								 JVMC_STORE_PIC_N,
																								 new ExpressionStack(1)
																								 .push(cacheIndex).toArray())))
													.push(invokeMethodFptrAndReturn)
													.push(new ExpressionStatement(0, null)).toArray()))
									  ).toArray());
      // A hit returns through invokeMethodFptrAndReturn, so the miss-driver call after the probe
      // block runs only on a miss. In the miss driver an interpreted target (is_java) goes through
      // driverCall and is not stored; a native target gets its pointer via
      // JTC_TRANSLATED_METHOD_INDEX, is stored with JVMC_STORE_PIC_N after fptr_cache is set, then
      // invoked. In shared mode the getter receives the pool_index parameter instead of the
      // constant.
      Statement impl = big;
      Statement missImpl = missBig;

      return makeDefinition(impl, missImpl);
    }
  
  /**
   * Same shape as the inline-cache version, but the driver probes the vtable entry at vtblOffset
   * and the miss driver stores a resolved native target back with JTC_STORE_VTBL at that offset.
   * No lookup statement precedes the getter.
   */
  public Syntax makeDispatchingWithVtbl(Identifier get, int vtblOffset)
    {
      Identifier methodClass = method.getClassDeclaration().getName();

      Identifier initCache =
    	((methodClass == Constants.idJavaLangObject) ||
    	 (methodClass == Constants.idJavaLangClass)) ?
    	initReceiverCacheMacro : initObjReceiverCacheMacro;
      
      // Driver body: probe the vtable, otherwise call the miss driver.
      CompoundStatement big = new CompoundStatement(0,
	  			new StatementStack(4)
				.push(new ExpressionStatement(0,
							      new MethodExpression(0, null, 
										   JVMC_OBJECT_IS_NOT_NULL,
										   new ExpressionStack(2)
										   .push(new IdentifierExpression(0, ctx))
										   .push(new IdentifierExpression(0, self)).toArray())))
			
				.push(new CompoundStatement(0, 
								  new StatementStack(4)
								  .push(new ExpressionStatement(0, 
												new MethodExpression(0, null, 
														     JVMC_DEF_DRIVER_VTBL_CACHE_ATTRIBUTES,
														     new ExpressionStack(1).push(new IdentifierExpression(0, fptr_t)).toArray())))
								  .push(new ExpressionStatement(0,
												new MethodExpression(0, null,
														     initCache,
														     new ExpressionStack(2)
														     .push(new IdentifierExpression(0, self))
														     .push(new IdentifierExpression(0, self_class)).toArray())))
								  .push(new ExpressionStatement(0, 
												new MethodExpression(0, null, 
														     JTC_SEARCH_VTBL,
														     new ExpressionStack(1)
														     .push(Syntax.make(vtblOffset)).toArray())))
														     
								  .push(new IfStatement(0, new MethodExpression(0, null, 
														JVMC_PIC_HIT,
														new ExpressionStack(0)
														.toArray()),
											new CompoundStatement(0, 
													      new StatementStack(3)
													      .push(new ExpressionStatement(0, 
																			    new MethodExpression(0, null, 
																						 JTC_USE_VTBL_ENTRY,
																						 new ExpressionStack(1)
																						 .push(new IdentifierExpression(0, actual_method_clint_cache))
																						 .toArray())))
													      .push(invokeMethodFptrAndReturn)
													      .push(new ExpressionStatement(0, null))
													      .toArray()),
											null))
								  .toArray()))
				      .push(makeCallMissDriverStmt())
				      .push(new ExpressionStatement(0, null))
				      .toArray());

      // Miss driver body: look the method up, then run it interpreted or through the native function pointer.
      CompoundStatement missBig = new CompoundStatement(0, 
						    new StatementStack(9)
						    .push(new DeclarationStatement(0, 0, new IdentifierExpression(0, jtc_method), new ExpressionStack(1).push(new IdentifierExpression(0, effective_mthd)).toArray()))
						    .push(new DeclarationStatement(0, 0, new TypeExpression(0, Type.tType("Z")), new ExpressionStack(1).push(new IdentifierExpression(0, is_java)).toArray()))
						    .push(new ExpressionStatement(0, 
										  new MethodExpression(0, null, 
												       JVMC_DEF_DRIVER_RECEIVER_CACHE_ATTRIBUTES,
												       new ExpressionStack(1).push(new IdentifierExpression(0, fptr_t)).toArray())))
						    .push(new DeclarationStatement(0, 0, new IdentifierExpression(0, jtc_clint), new ExpressionStack(1).push(new AssignExpression(0, new IdentifierExpression(0, actual_method_clint_cache), new IntExpression(0))).toArray()))

						    .push(new DeclarationStatement(0, 0, new IdentifierExpression(0, jtc_class), new ExpressionStack(1).push(new AssignExpression(0, new IdentifierExpression(0, self_class), new IntExpression(0))).toArray()))
						    .push(new ExpressionStatement(0,
										  new MethodExpression(0, null,
												       initCache,
												       new ExpressionStack(2)
												       .push(new IdentifierExpression(0, self))
												       .push(new IdentifierExpression(0, self_class)).toArray())))
						    .push(new ExpressionStatement(0,
										  new MethodExpression(0, null,
												       get,
												       new ExpressionStack(4)
												       .push(new IdentifierExpression(0, shareCall ? pool_index : POOL_INDEX))
												       .push(new IdentifierExpression(0, effective_mthd))
												       .push(new IdentifierExpression(0, selfArg))
												       .push(new IdentifierExpression(0, offset)).toArray())))
						    .push(new ExpressionStatement(0, 
										  new MethodExpression(0, null,
												       JTC_INTERPRETED_METHOD_P,
												       new ExpressionStack(3)
												       .push(new IdentifierExpression(0, ctx))
												       .push(new IdentifierExpression(0, effective_mthd))
												       .push(new IdentifierExpression(0, is_java)).toArray())))
						    .push(new IfStatement(0, new IdentifierExpression(0, is_java), 
									  new CompoundStatement(0, new StatementStack(1).push(driverCall).toArray()),
									  new CompoundStatement(0,
								 				new StatementStack(5)
													.push(new DeclarationStatement(0, 0, new IdentifierExpression(0, ub4), 
																       new ExpressionStack(1).push(new AssignExpression(0, 
																							new IdentifierExpression(0, idx),
																							new MethodExpression(0, null,
																									JTC_TRANSLATED_METHOD_INDEX,
																									new ExpressionStack(2).push(new IdentifierExpression(0, ctx)).push(new IdentifierExpression(0, effective_mthd))
																									.toArray()))).toArray()))
													.push(new ExpressionStatement(0, new MethodExpression(0, null,
																					      JTC_SET_NATIVE_METHOD_FPTR,
																					      new ExpressionStack(3)
																					      .push(new IdentifierExpression(0, actual_method_clint_cache))
																					      .push(new IdentifierExpression(0, idx))
																					      .push(new IdentifierExpression(0, fptr_cache))
																					      .toArray())))
													.push(new ExpressionStatement(0,
																      new MethodExpression(0, null,
																								 JTC_STORE_VTBL,
																								 new ExpressionStack(1)
																								 .push(Syntax.make(vtblOffset)).toArray())))

													.push(invokeMethodFptrAndReturn)
													.push(new ExpressionStatement(0, null)).toArray()))
									  ).toArray());
      // A hit takes the entry's clint via JTC_USE_VTBL_ENTRY before the call; interpreted targets
      // found on a miss run through driverCall and leave the vtable as it was.
      Statement impl = big;
      Statement missImpl = missBig;

      return makeDefinition(impl, missImpl);
    }

      /**
       * Driver for static and nonvirtual calls. callDriverName here is the getter macro from
       * makeStatic or makeSpecial, not a driver name. With inlineCode on, a system native callee
       * is first tried as an inlined native body; a null result falls through to the normal
       * driver, which checks a single-entry function-pointer cache and on a miss resolves, then
       * runs the target interpreted or loads and calls its native pointer.
       */
      private Syntax makeDrivenStatic(Identifier callDriverName)
    {
	if (translator.getTranslationConfiguration().inlineCode())
	  {
	    BinaryNativeMethodTranslator bnmt = new BinaryNativeMethodTranslator(calledTranslatedMethod, false);
	    if (bnmt.isSystemNativeMethod())
	      {
		System.out.println("-- isSystemNativeMethod : " + method);
		Syntax sysnat = makeDirectSystemNative(bnmt);
		if (sysnat != null)
		  return sysnat;
	      }
	  }

      inlineCache.allocateMIC();

      CompoundStatement big = null;
      // This slot number is shared by the hit test and the cache load on the native miss path.
      Expression mic = Syntax.make(inlineCache.allocateMIC());
      // Static callees have no receiver, so the null check is left out.
      ExpressionStatement sanityCheck = selfish ? new ExpressionStatement(0,
      new MethodExpression(0, null, 
				    JVMC_OBJECT_IS_NOT_NULL,
				    new ExpressionStack(2).push(new IdentifierExpression(0, ctx)).push(new IdentifierExpression(0, selfArgDefault)).toArray())) : null;
      
      // noDriverDefinition is only true in shared mode, where makeDefinition emits just a
      // declaration and ignores impl, so big can stay null.
      if (noDriverDefinition == false)
	big = new CompoundStatement(0,
				    new StatementStack(4)
				    .push(sanityCheck)
				    .push(new ExpressionStatement(0, null))
				    .push(new CompoundStatement(0, new StatementStack(2)
								.push(new ExpressionStatement(0,
											      new MethodExpression(0, null,
														   JVMC_DEF_DRIVER_FPTR_CACHE,
														   new ExpressionStack(1).push(mic).toArray())))
								.push(new IfStatement(0, new MethodExpression(0, null, 
													      JVMC_HIT_DRIVER_FPTR_CACHE,
													      new ExpressionStack(0).toArray()),
										      new CompoundStatement(0, new StatementStack(3)
													    .push(new ExpressionStatement(0, 
																			  new MethodExpression(0, null, 
																					       JTC_TRACE_CACHE_HIT,
																					       new ExpressionStack(0).toArray()))) //Cache hit? log it.
													    .push(invokeMethodFptrAndReturn)
													    .push(new ExpressionStatement(0, null))
													    .toArray()),
										      null))
								.toArray()))
                                                   .push(new CompoundStatement(0, new StatementStack(6)
                                                                             .push(new DeclarationStatement(0, 0, new IdentifierExpression(0, jtc_method), new ExpressionStack(1).push(new IdentifierExpression(0, effective_mthd)).toArray()))
                                                                             .push(new DeclarationStatement(0, 0, new TypeExpression(0, Type.tType("Z")), new ExpressionStack(1).push(new IdentifierExpression(0, is_java)).toArray()))
                                                                             .push(new ExpressionStatement(0, 
                                                                                                           new MethodExpression(0, null, 
                                                                                                                                JVMC_DEF_DRIVER_FPTR_CACHE,
                                                                                                                                new ExpressionStack(1).push(mic).toArray())))
                                                                             .push(new ExpressionStatement(0, 
                                                                                                           new MethodExpression(0, null,
                                                                                                                                callDriverName,
                                                                                                                                new ExpressionStack(3)
                                                                                                                                .push(new IdentifierExpression(0, shareCall ? pool_index : POOL_INDEX))
                                                                                                                                .push(new IdentifierExpression(0, actual_method_clint_cache))
                                                                                                                                .push(new IdentifierExpression(0, effective_mthd))
                                                                                                                                .toArray())))
						    .push(new ExpressionStatement(0, 
										  new MethodExpression(0, null, 
												       JTC_INTERPRETED_METHOD_P,
												       new ExpressionStack(3).push(new IdentifierExpression(0, ctx)).push(new IdentifierExpression(0, effective_mthd))
												       .push(new IdentifierExpression(0, is_java)).toArray())))
						    .push(new IfStatement(0, new IdentifierExpression(0, is_java), 
									  new CompoundStatement(0, new StatementStack(1).push(driverCall).toArray()),
                                                  new CompoundStatement(0,
											new StatementStack(5)
							.push(new DeclarationStatement(0, 0, new IdentifierExpression(0, ub4), 
										       new ExpressionStack(1).push(new AssignExpression(0, 
																		new IdentifierExpression(0, idx),
																		new MethodExpression(0, null,
																				     JOM_NATIVE_METHOD_INDEX,
																				     new ExpressionStack(2).push(new IdentifierExpression(0, ctx)).push(new IdentifierExpression(0, effective_mthd))
																				     .toArray()))).toArray()))
													.push(new ExpressionStatement(0, new MethodExpression(0, null,
																					      JTC_SET_NATIVE_METHOD_FPTR,
																					      new ExpressionStack(3)
																					      .push(new IdentifierExpression(0, actual_method_clint_cache))
																					      .push(new IdentifierExpression(0, idx))
																					      .push(new IdentifierExpression(0, fptr_cache))
																					      .toArray())))
													.push(new ExpressionStatement(0,
																      new MethodExpression(0, null,
																							  JVMC_LOAD_DRIVER_FPTR_CACHE,
																							  new ExpressionStack(3)
																							  .push(mic)
																							  .push(new IdentifierExpression(0, fptr_cache))
																							  .push(new IdentifierExpression(0, actual_method_clint_cache))
																							  .toArray())))
													.push(invokeMethodFptrAndReturn)
													.push(new ExpressionStatement(0, null)).toArray()))
									  ).toArray()))
				    .toArray());
      // Unlike the dispatching builders, this native path takes its index from
      // JOM_NATIVE_METHOD_INDEX and records the pointer with JVMC_LOAD_DRIVER_FPTR_CACHE.
      Statement impl = big;

      return makeDefinition(impl);
    }

  /**
   * Logs through the translator, then builds the cache-driven static call instead.
   */
  private Syntax makeDrivenStaticAsFailureOfMakeDirectStatic(Identifier callDriverName)
    {
      translator.output("XrefMethodInvocationBuilderCache: fail with direct static call\n  switch to driven static : " + calledTranslatedMethod);
      return makeDrivenStatic(callDriverName);
    }
  
  /**
   * Builds the call for an interpreted target: declares the result vector rv, copies each
   * parameter into args at its slot, builds a GC map with TRUE for object slots, sets the frame
   * stack top when maintained, then calls JTC_INVOKE. Example: types (object, a one-slot type,
   * sb8) use slots 0, 1 and 2 to 3, so slots is 4 and gc_map is {TRUE, FALSE, FALSE, FALSE}.
   */
  protected Statement makeDriverCall()
    {
      Type[] attrs = makeDeclTypes();
      int n = attrs.length;
      Identifier slots = Identifier.lookup("0");
      Identifier stackName = RuntimeNames.nullJVMStack;
      Expression gcMap = Syntax.make(0);
      Statement[] as = null;
      // With no parameters no vector is defined; the invoke gets the null stack name, 0 slots and
      // a 0 GC map.
      if (n > 0)
	{
	  stackName = args;
	  gcMap = new IdentifierExpression(0, gc_map);
	  as = new Statement[n];
	  ExpressionStack gcArgs = new ExpressionStack(n);
	  
	  Identifier setter;
	  
	  int stackIndex = 0;
	  for (int i = 0; i < n; i++)
	    {
	      setter = RuntimeNames.javaStackArraySetterFor(attrs[i]);
	      
	      // declArgs and attrs are built from the same rules, so the i-th name matches the i-th
	      // type.
	      Identifier aArg = declArgs[i];
	      Identifier stackIndexSyntax = Identifier.lookup(String.valueOf(stackIndex));
	      as[i] =  new ExpressionStatement(0,
					       new MethodExpression(0, null, 
								    setter,
								    new ExpressionStack(3)
								    .push(new IdentifierExpression(0, stackName))
								    .push(new IdentifierExpression(0, stackIndexSyntax))
								    .push(new IdentifierExpression(0, aArg)).toArray()));
	      // One map entry per slot; a two-slot value adds a second FALSE below.
	      gcArgs.push(attrs[i] == EoType.object ?
			  new IdentifierExpression(0, TRUE) :
			  new IdentifierExpression(0, FALSE));
	      // Two-slot values take an extra stack slot and gc map entry.
	      if ((attrs[i] == EoType.eoDouble) ||
		  (attrs[i] == EoType.sb8))
		{
		  stackIndex += 2;
		  gcArgs.push(new IdentifierExpression(0, FALSE));
		}
	      else
		stackIndex++;
	    }
	  // Total slot count, used both to size the vector and as JTC_INVOKE's slot argument.
	  slots = Identifier.lookup(String.valueOf(stackIndex));
	  as = new StatementStack(n +2)
	    .push(new ExpressionStatement(0, 
					  new MethodExpression(0, null, 
							       JVMC_DEFINE_ARGUMENT_VECTOR,
							       new ExpressionStack(2).push(new IdentifierExpression(0, args)).push(new IdentifierExpression(0, slots)).toArray())))
	    .push(new DeclarationStatement(0, 0, new IdentifierExpression(0, jtc_sb1_array), 
					   new ExpressionStack(1).push(new AssignExpression(0, 
											    new IdentifierExpression(0, gc_map),
											    new ArrayExpression(0, 
												new ExpressionStack(1)
												.push(gcArgs.toArray()).toArray()))).toArray()))
	    .push(as)
	    .toArray();
	}
      Statement retRet = null;
      // Copies slot 0 of rv into r, which exists only because the constructor wraps non-void
      // driver calls in wrapInReturningBlock.
      if (returnType != EoType.eoVoid)
	{
	  Identifier returnSetter = RuntimeNames.javaStackArrayGetterFor(returnType);
	  retRet = new ExpressionStatement(0,
					   new MethodExpression(0, null, 
								returnSetter,
								new ExpressionStack(3)
								.push(new IdentifierExpression(0, rv))
								.push(new IntExpression(0))
								.push(new IdentifierExpression(0, r)).toArray()));
	}
      // Order: arguments are stored and the frame stack top set before JTC_INVOKE; the result copy
      // follows it.
      Statement driver = new CompoundStatement(0,
						   new StatementStack(8)
						   .push(new ExpressionStatement(0, 
										 new MethodExpression(0, null,
												      JVMC_DEFINE_RESULT_VECTOR,
												      new ExpressionStack(1).push(new IdentifierExpression(0, rv)).toArray())))
						   .push(as)
						   .push(new ExpressionStatement(0, null))
						   .push(getSetFrameStackTopForm())
						   .push(new ExpressionStatement(0, null))
						   .push(new ExpressionStatement(0,
										 new MethodExpression(0, null, 
												      JTC_INVOKE,
												      new ExpressionStack(6)
												      .push(new IdentifierExpression(0, actual_method_clint_cache))
												      .push(new IdentifierExpression(0, effective_mthd))
												      .push(new IdentifierExpression(0, slots))
												      .push(gcMap)
												      .push(new IdentifierExpression(0, stackName))
												      .push(new IdentifierExpression(0, rv))
												      .toArray())))
						   .push(retRet)
						   .push(new ExpressionStatement(0, null))
						   
						   .toArray());
      return driver;
    }

  /**
   * Interface calls always use the inline cache; no offset lookup is passed.
   */
  public Syntax makeInterface()
    {
      return makeDispatchingWithInlineCache(defaultInlineCacheArity, GET_INTERFACE, null);
    }


  /**
   * Builds a typed call through fptrName: the type list is the calling convention's required
   * argument types followed by each declared type's name, and the arguments are the cache-call
   * required arguments followed by funcallArgs. Void callees get the call plus a bare return;
   * others return the call's value directly.
   */
  private final Statement makeInvokeMethodFptrAndReturn(Identifier fptrName)
    { 
      Type[] declArgTypes = this.declArgTypes;
      int size = declArgTypes.length;
      ExpressionStack funcallTypesArgs = new ExpressionStack(size);
      funcallTypesArgs.push(translator.getCallingConventions().
                            getMethodRequiredArgumentTypesAsExpressions());
      for(int i = 0; i < size; i++)
        funcallTypesArgs.push(new IdentifierExpression(0, declArgTypes[i].getName()));

      Expression[] a = funcallTypesArgs.toArray();

      if (returnType == EoType.eoVoid)
        {
	  return new CompoundStatement(0,
				       new StatementStack(2)
				       .push(new ExpressionStatement(0,
								     new MethodExpression(0, null, 
											  JTC_FPTR_INVOKE,
											  new ExpressionStack(4)
											  .push(new TypeExpression(0, Type.tType("V")))
											  .push(new MethodExpression(0, null,
														     JTC_FUNCALL_TYPES,
														     new ExpressionStack(1).push(a).toArray()))
											  .push(new IdentifierExpression(0, fptrName))
											  .push(new MethodExpression(0, null,
														     JTC_FUNCALL_ARGS,
														     new ExpressionStack(2)
														     .push((translator.getCallingConventions().getCacheCallRequiredArguments()))
														     .push(funcallArgs)
														     .toArray()))
											  .toArray())))
				       .push(new ReturnStatement(0, null))
				       .toArray());
	}
      else
	{
	  return new ReturnStatement(0,
				     new MethodExpression(0, null, 
							  JTC_FPTR_INVOKE,
							  new ExpressionStack(4)
							  .push(new IdentifierExpression(0, returnType.getName()))
							  .push(new MethodExpression(0, null,
										     JTC_FUNCALL_TYPES,
										     new ExpressionStack(1).push(a).toArray()))
							  .push(new IdentifierExpression(0, fptrName))
							  .push(new MethodExpression(0, null,
										     JTC_FUNCALL_ARGS,
										     new ExpressionStack(2)
										     .push((translator.getCallingConventions().getCacheCallRequiredArguments()))
										     .push(funcallArgs)
										     .toArray()))
							  .toArray()));
	}
    }

  /**
   * Records a nonvirtual use first, so shareCall is settled before makeDefinition; then builds
   * with the special-method getter.
   */
  public Syntax makeSpecial()
    {
      trackUseEntry(invokedAsNonvirtual);
      return makeDirectOrDrivenStatic(RuntimeNames.getSpecialMethodGetterMacro());
    }

  /**
   * Records a static use first, so shareCall is settled before makeDefinition; then builds with
   * the static-method getter.
   */
  public Syntax makeStatic()
    {
      trackUseEntry(invokedAsStatic);
      return makeDirectOrDrivenStatic(RuntimeNames.getStaticMethodGetterMacro());
    }

  /**
   * Inlines the translated native body into the call-site alias macro: the alias binds
   * current_class to the callee class's cached active clint, then runs impl. Returns null after a
   * note when the clint lookup cannot be built, which makes makeDrivenStatic continue with its
   * normal driver.
   */
  protected Syntax makeSystemNativeDriverDefinition(Statement impl)
    {  
      BatchEnvironment be = translator.getEnv();
      Type[] declArgTypes = this.declArgTypes;
      Type returnType = this.returnType;
      Identifier callDriverName =
	translator.getNameMapper().callDriverFuncName(longName,
						      currentTranslatedClass.getClassDefinition());
      CallingConventions callingConventions = translator.getCallingConventions();
      callingConventions.getMethodRequiredArgumentTypes();
      callingConventions.getMethodRequiredArgumentNames();
      Expression[] prologArgs = callingConventions.getJtcToJtcCallRequiredArguments();
     
      FieldDefinition dh;

      // Name may be slightly off, fix it.
      dh = calledTranslatedMethod.buildMethodDeclaration();
      dh.setName(callDriverName);
      // Provide the clint-form info, one way or the other. Last argument.
      Expression lookupGetCachedActiveClintForm = buildClintLookupForm(callDriverName);
      if (lookupGetCachedActiveClintForm == null)
	{
	  System.out.println("-- failed to provide fast direct call to system method: " + dh);
	  return null;
	}

      copyReplaceLast(prologArgs, lookupGetCachedActiveClintForm);
      SourceField alias;
      // Non-void aliases take the extra result parameter, as in makeDefinition.
      if (returnType == EoType.eoVoid)
	alias = new SourceField(be,
			     null,
			     " System native call driver alias",
			     8,
			     Type.tMethod(returnType,
					  new TypeStack(1)
					  .push(declArgTypes)
					  .toArray()),
			     longName,
			     new IdentifierStack(1).push(declArgs).toArray(),
			     new IdentifierStack(0).toArray(),
		new CompoundStatement(0,
					  new StatementStack(1)
					  .push(new CompoundStatement(0,
								      new StatementStack(2)
								      .push(new DeclarationStatement(0, 0, new IdentifierExpression(0, jtc_clint),
												     new ExpressionStack(1).push(new AssignExpression(0, 
																      new IdentifierExpression(0, current_class),
																      lookupGetCachedActiveClintForm)).toArray()))						   
								      .push(impl)
								      .toArray()))
				  .toArray()));
      else
	alias = new SourceField(be,
			     null,
			     " System native call driver alias",
			     8,
			     Type.tMethod(returnType,
					  new TypeStack(2)
					  .push(declArgTypes)
					  .push(returnType)
					  .toArray()),
			     longName,
			     new IdentifierStack(2).push(declArgs).push(resultArg).toArray(),
			     new IdentifierStack(0).toArray(),
			     new CompoundStatement(0,
						   new StatementStack(1)
						   .push(new CompoundStatement(0,
									       new StatementStack(2)
									       .push(new DeclarationStatement(0, 0, new IdentifierExpression(0, jtc_clint),
													      new ExpressionStack(1).push(new AssignExpression(0, new IdentifierExpression(0, current_class), lookupGetCachedActiveClintForm)).toArray()))
									       .push(impl)
									       .toArray()))
					
						   .toArray()));
      // Only the alias macro is emitted; no separate driver function is produced.
      Syntax[] forms = {translator.makePoundDefineMacro(alias)};

      return new Block(null, forms);
    }

  /**
    Virtual call: dispatch through the vtable when an offset is known,
    otherwise through an inline cache.
    */
  public Syntax makeVirtual()
    { 
      // The vtable path needs vtables enabled, an InstanceMethod callee, a valid table for its
      // class and a known offset, where -1 means none. Any failed condition falls back to the
      // inline cache with define_method_mtbl_offset_cache(offset) as the lookup. The local method
      // shadows the field.
      if (translator.getTranslationConfiguration().useVtbls()
	  && (calledTranslatedMethod != null)
	  && (calledTranslatedMethod instanceof InstanceMethod))
      {
	InstanceMethod method = (InstanceMethod)calledTranslatedMethod;
	TranslatedClass translatedClass = method.getTranslatedClass();
	
	// Builds the class's table if needed before it is read.
	translatedClass.ensureVirtualMethodTable(translator);
	MethodTable virtualMethodTable = translatedClass.getVirtualTable();
	if (virtualMethodTable != null && virtualMethodTable.isValid())
	  {
	    int vtblOffset = method.getVirtualTableOffset();
	    if (vtblOffset != -1 )
	      {
		return makeDispatchingWithVtbl(GET_VIRTUAL, vtblOffset);
	      }
	  }
      }

		
      return makeDispatchingWithInlineCache(defaultInlineCacheArity, GET_VIRTUAL, 
  					    new MethodExpression(0, null,
  								 define_method_mtbl_offset_cache,
  								 new ExpressionStack(1)
								 .push(new IdentifierExpression(0, offset))
								 .toArray()));
    }

  /**
   * Identity comparison of class definitions.
   */
  private final boolean sameClassMethodCall()
    {
      return (currentTranslatedClass.getClassDefinition() == method.getClassDefinition());
    }

  /**
   * Decides whether this site shares a global driver. With sharing off nothing changes. The first
   * builder for a method records it with its kind and sets shareCall, so it emits the global
   * driver. A later builder with the same kind sets shareCall and noDriverDefinition, so it only
   * declares that driver. A later builder with a different kind stays local. driverCache is
   * static, so records persist across builders.
   */
  private void trackUseEntry(Identifier invokedAs)
    {
      if (mayShareCall == false)
	return;
      // Mark this external call site for later.
      XrefMethodInvocationBuilderCacheEntry info = (XrefMethodInvocationBuilderCacheEntry)driverCache.get(method);
      if (info != null)
	{
	  if (info.invokedAs == invokedAs)
	    {
	      if (mayShareCall)
		{
		  shareCall = true;
		  noDriverDefinition = true;
		}
	    }
	}

      else
	{
	  shareCall = true;
	  driverCache.put(method, new XrefMethodInvocationBuilderCacheEntry(longName, invokedAs));
	}
    }

  /**
   * Non-void calls become return statements, so a driver ending with this call returns its value.
   */
  private Statement wrapAsMayBeReturnStatement(Expression methodCall)
    {
      return (returnType == EoType.eoVoid ?
	      new ExpressionStatement(0, methodCall) :
	      new ReturnStatement(0, methodCall));
    }
  
  /**
   * Produces a block declaring r of retType's string form, then post, an empty statement and
   * return r; post is expected to assign r, as makeDriverCall's result copy does.
   */
  private Statement wrapInReturningBlock(Statement post, Type retType)
    {
      Identifier retAttr = Identifier.lookup(retType.typeString("", true, true));
      CompoundStatement cost =
	new CompoundStatement(0,
			      new StatementStack(4)
			      .push(new DeclarationStatement(0, 0, new IdentifierExpression(0, retAttr), 
							     new ExpressionStack(1).push(new IdentifierExpression(0, r)).toArray()))
			      .push(post)
			      .push(new ExpressionStatement(0, null))
			      .push(new ReturnStatement(0, new IdentifierExpression(0, r)))
			      .toArray());
      return cost;
    }
  

}
