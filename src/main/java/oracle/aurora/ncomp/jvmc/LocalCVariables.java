/*
 * Records, while a Java method body is translated to C, the local variables and temporaries it
 * touches and a set of flags for hidden helper variables, then turns all of it into the statements
 * that open the generated C function. Translation calls collectVariable and collectTemp, which
 * store each name once in one of two tables and may raise the dynamic-state flag, and turns on
 * need flags through paired setters. declarations() then groups names by C type and separates
 * passed arguments from real locals by the index taken from the method at construction. It emits,
 * in a fixed order, typed declarations, pseudo-declarations, initialisers, optional noreg
 * initialisers and the save-state and protection block. pushSpecialDeclarations must run before
 * pushSpecialInitializers, because the former creates the call frame object the latter reads.
 */
package oracle.aurora.ncomp.jvmc;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.runtime.MethodCallFrame;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.DeclarationStatement;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.LocalField;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.Syntax;

// translator-time maintained map of local C variables which affects
// declaration list of transformed Java method in synthesized generated C function.
// This map is gathered as side-effect of translation of the whole body of Java
// method and then empowers transformation to declare all necessary local C variables.
// Given class instance is valid only for particular active usage.

public class LocalCVariables {

      /**
       * The method being translated; its popped stack locations fix firstLocalVariableIndex, and
       * its class and name feed the definers flag, the call frame and the JTC_METHOD_BEGIN
       * argument.
       */
      private TranslatedMethod method = null;

// The first local variable index following ones used to pass actual arguments.
// Those indices for Java method were defined by front-end, reflect the layout
// of method stack frame and are used to access corresponding stack locations.
// Variables of translated method with index less than current value of the field
// correspond to some passed actual arguments and therefore if is needed must be
// declared specially and consequently must be excluded from total list of
// declared variables.

      private int firstLocalVariableIndex = 0;

// Special requirements can demand to declare in particular cases special
// hidden variable not accessible by local variable index.

      private boolean needMethodExecutionCache = false // oracle.aurora.ncomp.runtime.MethodExecutionCache ?
,	needFieldAccessCache = false // oracle.aurora.ncomp.runtime.FieldAccessCache ?
,	needCpoolAccessCache = false // oracle.aurora.ncomp.runtime.CpoolAccessCache ?
,	requireDynamicState = false
,	needLongConstant0 = false
,	needLongConstant1 = false
,	needDoublePositiveInfinity = false
,	needDoubleNegativeInfinity = false
,	needDoubleNAN = false
,	needDoubleNegativeZero = false
,	needFloatPositiveInfinity = false
,	needFloatNegativeInfinity = false
,	needFloatNAN = false
,	needFloatNegativeZero = false
,	needRememberCatchFrame = false // frame must be remembered and used in trap handling
,	needSyncronizedThis = false	   // compiled Java method `synchronized` is synchronized with respect of `this`
,	needSyncronizedClass = false	   // compiled Java method `synchronized` is synchronized with respect of `Class[ClassName]`
,	needDefinersId = false		   // set for methods of definers classes
,	needFrameStackForms = false	   // declare and initialise the method call frame
,	needCheckStackOverflow = false	   // JTC_METHOD_BEGIN or JTC_CHECK_FRAME instead of JTC_NO_OVERFLOW_CHECK
,	needNoregCalls = true;		   // local C variables must be defined and initialised correspondingly

      /**
       * Variables keyed by their name string, each mapped to the LocalField built on first sight;
       * a repeat of the same name only raises its read count, so number and type stay those of the
       * first call.
       */
      private Hashtable variables = new Hashtable();
      /**
       * Temporaries, kept the same way but in their own table so they get the temporary
       * declaration affix and JTC_NOREG_TEMP_INIT instead of the variable forms.
       */
      private Hashtable temps = new Hashtable();

      /**
       * Assigned only in pushSpecialDeclarations when needFrameStackForms is on, and read by
       * pushSpecialInitializers for the matching init form; otherwise it stays null.
       */
      private MethodCallFrame methodCallFrame;

      /**
       * Indices below the method's popped stack locations count as arguments; if
       * popsStackLocations returns 3, variables numbered 0 to 2 are never declared as locals. A
       * method of a definers class gets needDefinersId here, so its declare and init forms appear
       * without any call during translation.
       */
      public LocalCVariables(TranslatedMethod method) {
	  super();
	  setMethod(method);
	  setFirstLocalVariableIndex(method.popsStackLocations());
	  if ( method.getTranslatedClass().isDefiners() ) {
	    needDefinersId(true);
	  }
      }

      /**
       * Stores one name in the given table. Example: collecting "x" with code 'i' and number 4
       * twice leaves one LocalField numbered 4 whose read count was raised once; with code 'a' the
       * dynamic state is required on every call, even for a repeated name.
       */
      private void collect(String var, char tpCode, int num, Hashtable collecting) {
	  // an object variable ('a') requires the dynamic state
	  if (tpCode == 'a') requireDynamicState(true);

	  // Null means this is the first time the name is seen in this table; the same name may still
	  // be present in the other table.
	  LocalField var_local = (LocalField) collecting.get(var);
	  if (var_local == null) {
	    // The type is mapped from the one-letter stack type code and the name is interned through
	    // Identifier.lookup.
	    var_local = 
	      new LocalField(0, null, 0, JVMStackLocation.typeToJavaType(tpCode), Identifier.lookup(var));
	    // This number is what isLocalCVariable compares with firstLocalVariableIndex.
	    var_local.setNumber(num);
	    collecting.put(var, var_local);
	  }
	  else {
	    // A later call with the same name changes neither the number nor the type, even when its
	    // arguments differ.
	    var_local.setReadcount(var_local.getReadcount()+1);
	  }
      }

      /**
       * Temporaries are never treated as arguments; each ends up declared in declarations()
       * whatever its number.
       */
      public void collectTemp(String temp, char tpCode, int num) {
	  collect(temp,tpCode, num, temps);
      }

      /**
       * Variables go through the argument/local split in declarations(), so num must be the
       * stack-frame index the front end assigned.
       */
      public void collectVariable(String var, char tpCode, int num) {
	  collect(var,tpCode, num, variables);
      }

	/**
	 * Builds the whole prologue from what was collected. It may also set requireDynamicState, so
	 * flag getters read afterwards can differ from before. With both tables empty and no flag set,
	 * the result is the single JTC_NO_OVERFLOW_CHECK statement.
	 */
	public Statement[] declarations() {

	  // One stack per C type for each table, plus var_protected, which gathers every object-typed
	  // name (temporary, local or argument) that the protection macros must cover.
	  Stack	var_int = new Stack()
		,var_long = new Stack()
		,var_float = new Stack()
		,var_double = new Stack()
		,var_object = new Stack()
		,temp_int = new Stack()
		,temp_long = new Stack()
		,temp_float = new Stack()
		,temp_double = new Stack()
		,temp_object = new Stack()
		,var_protected = new Stack() // to be protected with transaction machinery
		;

	  StatementStack pushForms = new StatementStack(PROTECTION_MACRO_ARITY_LIMIT);

	    // Hashtable enumeration order is unspecified, so names within a declaration group need not
	    // follow the order they were collected in.
	    for (Enumeration e = temps.elements() ; e.hasMoreElements() ; ) {

// collect lists of declared C variables of Java temporaries
		LocalField temp = (LocalField) e.nextElement();
		Identifier var_java = temp.getName();
		// type codes: 4 int, 5 long, 6 float, 7 double
		switch( temp.getType().getTypeCode() ) {
		  case 4: temp_int.push(var_java); break;
		  case 5: temp_long.push(var_java); break;
		  case 6: temp_float.push(var_java); break;
		  case 7: temp_double.push(var_java); break;
		  default:
		    temp_object.push(var_java);
// every other temporary is declared as object and must be protected
		    var_protected.push(var_java);
		}
	    }

	    // Unlike temporaries, variables are split by number into locals, which are declared here,
	    // and arguments, which are not.
	    for (Enumeration e = variables.elements() ; e.hasMoreElements() ; ) {

		LocalField var = (LocalField) e.nextElement();
		Identifier var_java = var.getName();

// whether the variable is a local one rather than a passed argument
		if (isLocalCVariable(var)) {
		  // type codes: 4 int, 5 long, 6 float, 7 double
		  switch (var.getType().getTypeCode()) {
		    case 4: var_int.push(var_java); break;
		    case 5: var_long.push(var_java); break;
		    case 6: var_float.push(var_java); break;
		    case 7: var_double.push(var_java); break;
		    default: var_object.push(var_java); var_protected.push(var_java);
		  }
// object arguments are not declared here but still must be protected
		} else if (var.getType() == Type.tObject) {
		  // An argument is added only when its type is the Type.tObject instance itself; it goes
		  // on the protection list but onto no declaration stack.
		  var_protected.push(var_java);
		}
	    }

	  // Must happen before pushSpecialDeclarations below, which emits DeclareDynamicState only
	  // when this flag is already true.
	  if ( var_protected.size() > 0 ) {
	    requireDynamicState(true);
	  }

// collect necessary declarations
	    pushDeclarationsTemp(pushForms, Type.tInt, temp_int);
	    // Temporaries come first, then variables, each in int, long, float, double, object order;
	    // an empty stack adds nothing.
	    pushDeclarationsTemp(pushForms, Type.tLong, temp_long);
	    pushDeclarationsTemp(pushForms, Type.tFloat, temp_float);
	    pushDeclarationsTemp(pushForms, Type.tDouble, temp_double);
	    pushDeclarationsTemp(pushForms, Type.tObject, temp_object);
	    pushDeclarationsVars(pushForms, Type.tInt, var_int);
	    pushDeclarationsVars(pushForms, Type.tLong, var_long);
	    pushDeclarationsVars(pushForms, Type.tFloat, var_float);
	    pushDeclarationsVars(pushForms, Type.tDouble, var_double);
	    pushDeclarationsVars(pushForms, Type.tObject, var_object);

	    // Pseudo-declarations follow the typed ones and create methodCallFrame when frame forms
	    // are needed, which the initialiser step right after relies on.
	    pushSpecialDeclarations(pushForms, var_protected);

// initialise extra declarations
	    pushSpecialInitializers(pushForms, var_protected);

// Initialisation of local cache variables and schema to reinstall them correctly on Trap mechanism.
	    if ( needNoregCalls() && needRememberCatchFrame() ) {
	      // needNoregCalls defaults to true, so in practice remembering the catch frame is what
	      // turns these initialisers on.
	      pushNoregInitializers(pushForms);
	    }

	/** macro protection mechanism */
	    if ( requireDynamicState() ) {
		// The save call and protection block come last and only under requireDynamicState, which
		// an 'a' code in collect, a protected name above, or the setter can raise; with an empty
		// protected list the block still appears, with 0 as its count.
		pushSaveDynamicStateForm(pushForms);
		pushProtectionMacroCalls(pushForms, var_protected);
	    }

	    return pushForms.toArray();
	}

      public int getFirstLocalVariableIndex() {
	  return firstLocalVariableIndex;
      }

      public TranslatedMethod getMethod() {
	  return method;
      }

      /**
       * Example: with an index of 2, number 2 is a local and number 1 an argument.
       */
      protected boolean isLocalCVariable(LocalField var) {
	  return (var.getNumber() >= getFirstLocalVariableIndex());
      }

/** translate output of lazy big macro(s) into statements
  */
     private Statement[] makeProtectionMacroCalls(Stack variables_java) {
             // Collects the aggregated calls that CodeGenerator builds from the protected names,
             // the arity limit and the protection macro name root, and returns them as an array
             // for splicing between the begin and end calls.
             StatementStack stmts = new StatementStack(1);
             CodeGenerator.pushAggregatedMacroCalls(stmts, variables_java
		   , PROTECTION_MACRO_ARITY_LIMIT, RuntimeNames.PROTECTION_MACRO_NAME_ROOT);
             return stmts.toArray();
     }

      /**
       * Selects the first initialiser: JTC_CHECK_FRAME or JTC_METHOD_BEGIN when true,
       * JTC_NO_OVERFLOW_CHECK when false.
       */
      public boolean needCheckStackOverflow() {
	  return needCheckStackOverflow;
      }

      public void needCheckStackOverflow(boolean value) {
	  needCheckStackOverflow = value;
      }

      /**
       * Shares the single define_field_access_cache form with needFieldAccessCache, so either flag
       * alone emits it once.
       */
      public boolean needCpoolAccessCache() {
	  return needCpoolAccessCache;
      }

      public void needCpoolAccessCache(boolean value) {
	  needCpoolAccessCache = value;
      }

      public boolean needDefinersId() {
	  return needDefinersId;
      }

      /**
       * Also raised by the constructor for methods of definers classes.
       */
      public void needDefinersId(boolean value) {
	  needDefinersId = value;
      }

      /**
       * Each float and double special-value flag, like the two long constant flags, adds one
       * declare form and one matching init form.
       */
      public boolean needDoubleNAN() {
	  return needDoubleNAN;
      }

      public void needDoubleNAN(boolean value) {
	  needDoubleNAN = value;
      }

      public boolean needDoubleNegativeInfinity() {
	  return needDoubleNegativeInfinity;
      }

      public void needDoubleNegativeInfinity(boolean value) {
	  needDoubleNegativeInfinity = value;
      }

      public boolean needDoubleNegativeZero() {
	  return needDoubleNegativeZero;
      }

      public void needDoubleNegativeZero(boolean value) {
	  needDoubleNegativeZero = value;
      }

      public boolean needDoublePositiveInfinity() {
	  return needDoublePositiveInfinity;
      }

      public void needDoublePositiveInfinity(boolean value) {
	  needDoublePositiveInfinity = value;
      }

      public boolean needFieldAccessCache() {
	  return needFieldAccessCache;
      }

      public void needFieldAccessCache(boolean value) {
	  needFieldAccessCache = value;
      }

      public boolean needFloatNAN() {
	  return needFloatNAN;
      }

      public void needFloatNAN(boolean value) {
	  needFloatNAN = value;
      }

      public boolean needFloatNegativeInfinity() {
	  return needFloatNegativeInfinity;
      }

      public void needFloatNegativeInfinity(boolean value) {
	  needFloatNegativeInfinity = value;
      }

      public boolean needFloatNegativeZero() {
	  return needFloatNegativeZero;
      }

      public void needFloatNegativeZero(boolean value) {
	  needFloatNegativeZero = value;
      }

      public boolean needFloatPositiveInfinity() {
	  return needFloatPositiveInfinity;
      }

      public void needFloatPositiveInfinity(boolean value) {
	  needFloatPositiveInfinity = value;
      }

      public boolean needFrameStackForms() {
	  return needFrameStackForms;
      }

      /**
       * Turning this on makes pushSpecialDeclarations build a MethodCallFrame sized by the
       * protected names, and switches the overflow check from JTC_METHOD_BEGIN to JTC_CHECK_FRAME.
       */
      public void needFrameStackForms(boolean value) {
	  needFrameStackForms = value;
      }

      public boolean needLongConstant0() {
	  return needLongConstant0;
      }

      public void needLongConstant0(boolean value) {
	  needLongConstant0 = value;
      }

      public boolean needLongConstant1() {
	  return needLongConstant1;
      }

      public void needLongConstant1(boolean value) {
	  needLongConstant1 = value;
      }

      public boolean needMethodExecutionCache() {
	  return needMethodExecutionCache;
      }

      public void needMethodExecutionCache(boolean value) {
	  needMethodExecutionCache = value;
      }

      /**
       * Defaults to true and has effect only together with needRememberCatchFrame.
       */
      public boolean needNoregCalls() {
	  return needNoregCalls;
      }

      public void needNoregCalls(boolean value) {
	  needNoregCalls = value;
      }

      public boolean needRememberCatchFrame() {
	  return needRememberCatchFrame;
      }

      /**
       * Remembering the catch frame adds the JTC_NOREG affixes to every typed declaration, the
       * remembered-catch-state declare and init forms and, with needNoregCalls, the block of noreg
       * initialisers.
       */
      public void needRememberCatchFrame(boolean value) {
	  needRememberCatchFrame = value;
      }

      public boolean needSyncronizedClass() {
	  return needSyncronizedClass;
      }

      public void needSyncronizedClass(boolean value) {
	  needSyncronizedClass = value;
      }

      /**
       * needSyncronizedThis and needSyncronizedClass are independent; with both set, both declare
       * and both init forms are emitted.
       */
      public boolean needSyncronizedThis() {
	  return needSyncronizedThis;
      }

      public void needSyncronizedThis(boolean value) {
	  needSyncronizedThis = value;
      }

      /**
       * Splits the names into groups of groupingLimit and emits one DeclarationStatement per
       * group, all with the same type identifier. Example: 12 names with limit 5 give bounds 0 to
       * 5, 5 to 10 and 10 to 12, so declarations of 5, 5 and 2 names; an empty stack skips the
       * loop.
       */
      private void pushDeclarations(StatementStack pushForms, Type tp, Stack vars, boolean abbrev, String noregAffix) {

	    int var_len = vars.size();
	    int direct_bound = 0;
	    int indirect_bound = 0;		

	    while ( direct_bound < var_len ) {	// still need next part of variables

		indirect_bound = direct_bound + groupingLimit;

		    // Clamping lets the last group be shorter than the limit instead of reading past the
		    // stack.
		    if (indirect_bound > var_len) indirect_bound = var_len;
		    int _len = indirect_bound - direct_bound;
		    Expression exprs[] = new Expression[_len];

		    for (int local_int = 0; local_int < _len; local_int++) {
			// Stack.elementAt counts from the bottom, so names keep their push order within and
			// across groups.
			Identifier var_java = (Identifier) vars.elementAt(direct_bound+local_int); 
			exprs[local_int] = new IdentifierExpression(0, var_java); 
		    }

		    // The type identifier is built per group from the widened type's string with the given
		    // affix and abbreviation flag, so temporaries and variables of the same type get
		    // different names.
		    Identifier typeId 
			    = Identifier.lookup(EoType.typeWide(tp).typeString(noregAffix, abbrev, true));

	/** push declaration over restricted set of identifiers */
		    pushForms.push(new DeclarationStatement(
			0, 0, new IdentifierExpression(0, typeId)
			, new ExpressionStack(1).push(exprs).toArray()
			));

		// Moving to the clamped bound ends the loop once every name is emitted.
		direct_bound = indirect_bound;
	    }
      }

      /**
       * Temporaries use the abbreviated type string and the JTC_NOREG_TEMP affix only while the
       * catch frame is remembered; otherwise the affix is empty.
       */
      private void pushDeclarationsTemp(StatementStack pushForms, Type tp, Stack vars) {
        pushDeclarations(pushForms, tp, vars, true, needRememberCatchFrame() ? "JTC_NOREG_TEMP" : "");
      }

      /**
       * Variables use the full type string and the JTC_NOREG affix under the same condition.
       */
      private void pushDeclarationsVars(StatementStack pushForms, Type tp, Stack vars) {
        pushDeclarations(pushForms, tp, vars, false, needRememberCatchFrame() ? "JTC_NOREG" : "");
      }

/** initialisation of local cache variables and schema to reinstall them correctly on restore operation
  */
    protected void pushNoregInitializers(StatementStack initializers) {

	// Three fixed names come first: the context variable, the previous stack frame and the active
	// clint variable; then every collected variable, arguments included, and last every temporary
	// with its own init form.
	StatementStack noregInitializers = new StatementStack(variables.size()+temps.size());

	noregInitializers.push(
	    new ExpressionStatement(
		0, new MethodExpression(
		    0, null
		    , _genId_JTC_NOREG_INIT
		    , new ExpressionStack(1).push(
			    new IdentifierExpression(0, RuntimeNames.contextVariableName)
				)
			.toArray()
		    )
		)
	    );
	noregInitializers.push(
	    new ExpressionStatement(
		0, new MethodExpression(
		    0, null
		    , _genId_JTC_NOREG_INIT
		    , new ExpressionStack(1).push(
			    new IdentifierExpression(0, RuntimeNames.getPrevStackFrameName())
				)
			.toArray()
		    )
		)
	    );
	noregInitializers.push(
	    new ExpressionStatement(
		0, new MethodExpression(
		    0, null
		    , _genId_JTC_NOREG_INIT
		    , new ExpressionStack(1).push(
			    new IdentifierExpression(0, RuntimeNames.getActiveClintVariableName())
				)
			.toArray()
		    )
		)
	    );
	    for (Enumeration e = variables.elements() ; e.hasMoreElements() ; ) {

		Identifier var_java = ( (LocalField) e.nextElement() ).getName();
		noregInitializers.push(
		    new ExpressionStatement(
			0, new MethodExpression(
			    0, null
			    , _genId_JTC_NOREG_INIT
			    , new ExpressionStack(1).push(
				    new IdentifierExpression(0, var_java)
					)
				.toArray()
			    )
			)
		);
	    }

	    for (Enumeration e = temps.elements() ; e.hasMoreElements() ; ) {

		Identifier var_java = ( (LocalField) e.nextElement() ).getName();
		noregInitializers.push(
		    new ExpressionStatement(
			0, new MethodExpression(
			    0, null
			    , _genId_JTC_NOREG_TEMP_INIT
			    , new ExpressionStack(1).push(
				    new IdentifierExpression(0, var_java)
					)
				.toArray()
			    )
			)
		);
	    }

	    // The whole list goes inside one CompoundStatement, so the caller receives a single
	    // statement however many names were collected.
	    Statement noregStmts[] = noregInitializers.toArray();

	    initializers.push(
		new CompoundStatement(
		    0, new StatementStack(1).push(noregStmts).toArray()
		    )
		);
    }

    /**
     * Places the aggregated protection calls between PROTECT_BEGIN and PROTECT_END, both given the
     * number of protected names as a literal; one expression object serves as the argument of both
     * calls.
     */
    private void pushProtectionMacroCalls(StatementStack pushForms, Stack var_protected) {

// protection machinery for the moment
		Expression actual_java = Syntax.make(var_protected.size());

		Statement macros[] = makeProtectionMacroCalls(var_protected);

		Identifier beginId = RuntimeNames.PROTECT_BEGIN;
		Identifier endId = RuntimeNames.PROTECT_END;
		pushForms.push(
		    new CompoundStatement(
			0
			, (new StatementStack(3))
			    .push(
				new ExpressionStatement(
				    0, new MethodExpression(
				    0, null
				    , beginId
				    , new ExpressionStack(1).push(actual_java).toArray()
				    )
				)
			    )
			    .push(macros)
			    .push(
				new ExpressionStatement(
				    0, new MethodExpression(
				    0, null
				    , endId
				    , new ExpressionStack(1).push(actual_java).toArray()
				    )
				)
			    )
			    .toArray()
		     )
		);
    }

	/**
	 * Emits SAVE_DYNAMIC_STATE with no arguments; declarations() calls it just before the
	 * protection block.
	 */
	private void pushSaveDynamicStateForm(StatementStack pushForms) {

	    Identifier saveId = RuntimeNames.SAVE_DYNAMIC_STATE;

		pushForms.push(
		    new ExpressionStatement(
			0, new MethodExpression(
			0, null
			, saveId
			, new ExpressionStack(0).toArray()
			)
			)
		);
	}

/** pseudo-declare
  */
      protected void pushSpecialDeclarations(StatementStack pushForms, Stack var_protected) {

        // Each pseudo-declaration is a zero-argument call statement, and the order of these checks
        // fixes the order in the C prologue.
        if (needLongConstant0()) {
	    pushForms.push(
		new ExpressionStatement(
		    0, new MethodExpression(
			0, null
			, _genId_declare_long_constant_0
			, new ExpressionStack(0).toArray()
			)
		    )
		);
	}

        if (needLongConstant1()) {
	    pushForms.push(
		new ExpressionStatement(
		    0, new MethodExpression(
			0, null
			, _genId_declare_long_constant_1
			, new ExpressionStack(0).toArray()
			)
		    )
		);
	}

        if (needFloatPositiveInfinity()) {
	    pushForms.push(
		new ExpressionStatement(
		    0, new MethodExpression(
			0, null
			, _genId_declare_float_positive_infinity
			, new ExpressionStack(0).toArray()
			)
		    )
		);
	}

        if (needFloatNegativeInfinity()) {
	    pushForms.push(
		new ExpressionStatement(
		    0, new MethodExpression(
			0, null
			, _genId_declare_float_negative_infinity
			, new ExpressionStack(0).toArray()
			)
		    )
		);
	}

        if (needFloatNAN()) {
	    pushForms.push(
		new ExpressionStatement(
		    0, new MethodExpression(
			0, null
			, _genId_declare_float_nan
			, new ExpressionStack(0).toArray()
			)
		    )
		);
	}

        if (needFloatNegativeZero()) {
	    pushForms.push(
		new ExpressionStatement(
		    0, new MethodExpression(
			0, null
			, _genId_declare_float_negative_zero
			, new ExpressionStack(0).toArray()
			)
		    )
		);
	}

        if (needDoublePositiveInfinity()) {
	    pushForms.push(
		new ExpressionStatement(
		    0, new MethodExpression(
			0, null
			, _genId_declare_double_positive_infinity
			, new ExpressionStack(0).toArray()
			)
		    )
		);
	}

        if (needDoubleNegativeInfinity()) {
	    pushForms.push(
		new ExpressionStatement(
		    0, new MethodExpression(
			0, null
			, _genId_declare_double_negative_infinity
			, new ExpressionStack(0).toArray()
			)
		    )
		);
	}

        if (needDoubleNAN()) {
	    pushForms.push(
		new ExpressionStatement(
		    0, new MethodExpression(
			0, null
			, _genId_declare_double_nan
			, new ExpressionStack(0).toArray()
			)
		    )
		);
	}

        if (needDoubleNegativeZero()) {
	    pushForms.push(
		new ExpressionStatement(
		    0, new MethodExpression(
			0, null
			, _genId_declare_double_negative_zero
			, new ExpressionStack(0).toArray()
			)
		    )
		);
	}

// dive to protection machinery
	if ( requireDynamicState() ) {
	    // Depends on requireDynamicState, which declarations() may have just raised because
	    // protected names exist.
	    pushForms.push(
		new ExpressionStatement(
		    0, new MethodExpression(
			0, null
			, _genId_DeclareDynamicState
			, new ExpressionStack(0).toArray()
			)
		    )
		);
	}

        if (needFrameStackForms()) {
		// The frame is sized by the number of protected names and kept in a field for
		// pushSpecialInitializers; running that method first with this flag on would find the
		// field null.
		methodCallFrame = new MethodCallFrame(method, var_protected.size());
		pushForms.push(methodCallFrame.buildDeclareFrameForm());
	}

        if (needMethodExecutionCache()) {
	}

        // Either cache flag yields one define_field_access_cache form; with both set it still
        // appears once.
        if (needFieldAccessCache() || needCpoolAccessCache()) {
	    pushForms.push(
		new ExpressionStatement(
		    0, new MethodExpression(
			0, null
			, _genId_define_field_access_cache
			, new ExpressionStack(0).toArray()
			)
		    )
		);
	}

        if (needRememberCatchFrame()) {
	    pushForms.push(
		new ExpressionStatement(
		    0, new MethodExpression(
			0, null
			, _genId_declare_remembered_catch_state
			, new ExpressionStack(0).toArray()
			)
		    )
		);
	}

        if (needSyncronizedThis()) {
	    pushForms.push(
		new ExpressionStatement(
		    0, new MethodExpression(
			0, null
			, _genId_declare_synchronized_this
			, new ExpressionStack(0).toArray()
			)
		    )
		);
	}

	if (needSyncronizedClass()) {
	    pushForms.push(
		new ExpressionStatement(
		    0, new MethodExpression(
			0, null
			, _genId_declare_synchronized_class
			, new ExpressionStack(0).toArray()
			)
		    )
		);
	}

        // Comes last among the pseudo-declarations and is present for every method of a definers
        // class, because the constructor raised the flag.
        if (needDefinersId()) {
	    pushForms.push(
		new ExpressionStatement(
		    0, new MethodExpression(
			0, null
			, _genId_declare_definers_frame
			, new ExpressionStack(0).toArray()
			)
		    )
		);
	}
      }

/** pseudo-init
  */
      protected void pushSpecialInitializers(StatementStack initializers, Stack var_protected) {

	// Exactly one of three forms always opens the initialisers. Example: with the check on and no
	// frame forms for a method named run, the call is JTC_METHOD_BEGIN("run"), the name passed as
	// a string literal from Syntax.make.
	if (needCheckStackOverflow()) {
	    initializers.push( needFrameStackForms() ?
		new ExpressionStatement(
		    0, new MethodExpression(
			0, null
			, _genId_JTC_CHECK_FRAME
			, new ExpressionStack(0).toArray()
			)
		    )
		: // trivial
		new ExpressionStatement(
		    0, new MethodExpression(
			0, null
			, _genId_JTC_METHOD_BEGIN
			, new ExpressionStack(1).push(
				Syntax.make(getMethod().getMethod().getName().toString())
				    )
			    .toArray()
			)
		    )
		);
	} else {
	    initializers.push(
		new ExpressionStatement(
		    0, new MethodExpression(
			0, null
			, _genId_JTC_NO_OVERFLOW_CHECK
			, new ExpressionStack(0).toArray()
			)
		    )
		);
	}

        if (needFrameStackForms()) {
		// Uses the frame object created during pseudo-declaration; declarations() keeps that
		// order.
		initializers.push(methodCallFrame.buildInitFrameForm());
	}

        // Constant initialisers follow in the same order as their declare forms.
        if (needLongConstant0()) {
		initializers.push(
		    new ExpressionStatement(
			0, new MethodExpression(
			    0, null
			    , _genId_init_long_constant_0
			    , new ExpressionStack(0).toArray()
			    )
			)
		    );
	}

        if (needLongConstant1()) {
		initializers.push(
		    new ExpressionStatement(
			0, new MethodExpression(
			    0, null
			    , _genId_init_long_constant_1
			    , new ExpressionStack(0).toArray()
			    )
			)
		    );
	}

        if (needFloatPositiveInfinity()) {
		initializers.push(
		    new ExpressionStatement(
			0, new MethodExpression(
			    0, null
			    , _genId_init_float_positive_infinity
			    , new ExpressionStack(0).toArray()
			    )
			)
		    );
	}

        if (needFloatNegativeInfinity()) {
		initializers.push(
		    new ExpressionStatement(
			0, new MethodExpression(
			    0, null
			    , _genId_init_float_negative_infinity
			    , new ExpressionStack(0).toArray()
			    )
			)
		    );
	}

        if (needFloatNAN()) {
		initializers.push(
		    new ExpressionStatement(
			0, new MethodExpression(
			    0, null
			    , _genId_init_float_nan
			    , new ExpressionStack(0).toArray()
			    )
			)
		    );
	}

        if (needFloatNegativeZero()) {
		initializers.push(
		    new ExpressionStatement(
			0, new MethodExpression(
			    0, null
			    , _genId_init_float_negative_zero
			    , new ExpressionStack(0).toArray()
			    )
			)
		    );
	}

        if (needDoublePositiveInfinity()) {
		initializers.push(
		    new ExpressionStatement(
			0, new MethodExpression(
			    0, null
			    , _genId_init_double_positive_infinity
			    , new ExpressionStack(0).toArray()
			    )
			)
		    );
	}

        if (needDoubleNegativeInfinity()) {
		initializers.push(
		    new ExpressionStatement(
			0, new MethodExpression(
			    0, null
			    , _genId_init_double_negative_infinity
			    , new ExpressionStack(0).toArray()
			    )
			)
		    );
	}

        if (needDoubleNAN()) {
		initializers.push(
		    new ExpressionStatement(
			0, new MethodExpression(
			    0, null
			    , _genId_init_double_nan
			    , new ExpressionStack(0).toArray()
			    )
			)
		    );
	}

        if (needDoubleNegativeZero()) {
		initializers.push(
		    new ExpressionStatement(
			0, new MethodExpression(
			    0, null
			    , _genId_init_double_negative_zero
			    , new ExpressionStack(0).toArray()
			    )
			)
		    );
	}

        // Pairs with the remembered-catch-state declaration emitted in pushSpecialDeclarations.
        if (needRememberCatchFrame()) {
		initializers.push(
		    new ExpressionStatement(
			0, new MethodExpression(
			    0, null
			    , _genId_init_remembered_catch_state
			    , new ExpressionStack(0).toArray()
			    )
			)
		    );
	}

        if (needSyncronizedThis()) {
		initializers.push(
		    new ExpressionStatement(
			0, new MethodExpression(
			    0, null
			    , _genId_init_synchronized_this
			    , new ExpressionStack(0).toArray()
			    )
			)
		    );
	}

        if (needSyncronizedClass()) {
		initializers.push(
		    new ExpressionStatement(
			0, new MethodExpression(
			    0, null
			    , _genId_init_synchronized_class
			    , new ExpressionStack(0).toArray()
			    )
			)
		    );
	}

        // Pairs with declare_definers_frame and closes the initialisers when set.
        if (needDefinersId()) {
		initializers.push(
		    new ExpressionStatement(
			0, new MethodExpression(
			    0, null
			    , _genId_init_definers_frame
			    , new ExpressionStack(0).toArray()
			    )
			)
		    );
	}
      }

      /**
       * Once true, it stays true for this instance unless the setter clears it; collect and
       * declarations() only ever raise it.
       */
      public boolean requireDynamicState() {
	  return requireDynamicState;
      }

      public void requireDynamicState(boolean value) {
	  requireDynamicState = value;
      }

      /**
       * Called by the constructor; changing it later moves the line between arguments and declared
       * locals for the next declarations() call.
       */
      public void setFirstLocalVariableIndex(int value) {
	  firstLocalVariableIndex = value;
      }

      public void setMethod(TranslatedMethod newMethod) {
	  method = newMethod;
      }

// storage limits

  private static int groupingLimit = 5;
  /**
   * Passed to CodeGenerator.pushAggregatedMacroCalls with the protected names, and also given to
   * the StatementStack constructor for the output in declarations().
   */
  private static final int PROTECTION_MACRO_ARITY_LIMIT = 5;

// def-calls
  private static final Identifier _genId_JTC_METHOD_BEGIN = Identifier.lookup("JTC_METHOD_BEGIN");
  /**
   * Interned once at class load and used as callee names of the emitted call statements; the names
   * are copied into the generated code as written.
   */
  private static final Identifier _genId_JTC_NOREG_INIT = Identifier.lookup("JTC_NOREG_INIT");
  private static final Identifier _genId_JTC_CHECK_FRAME = Identifier.lookup("JTC_CHECK_FRAME");
  private static final Identifier _genId_JTC_NO_OVERFLOW_CHECK = Identifier.lookup("JTC_NO_OVERFLOW_CHECK");
  private static final Identifier _genId_JTC_NOREG_TEMP_INIT = Identifier.lookup("JTC_NOREG_TEMP_INIT");

// translation tables section

// dec
      private static final Identifier _genId_declare_synchronized_this = Identifier.lookup("declare_synchronized_this");
      /**
       * These name the pseudo-declarations, though init_definers_frame here is emitted by
       * pushSpecialInitializers.
       */
      private static final Identifier _genId_declare_synchronized_class = Identifier.lookup("declare_synchronized_class");
      private static final Identifier _genId_declare_definers_frame = Identifier.lookup("declare_definers_frame");
      private static final Identifier _genId_declare_remembered_catch_state = Identifier.lookup("declare_remembered_catch_state");
      private static final Identifier _genId_init_definers_frame = Identifier.lookup("init_definers_frame");
      private static final Identifier _genId_DeclareDynamicState = Identifier.lookup("DeclareDynamicState");
      private static final Identifier _genId_declare_float_positive_infinity = Identifier.lookup("declare_float_positive_infinity");
      private static final Identifier _genId_declare_float_negative_infinity = Identifier.lookup("declare_float_negative_infinity");
      private static final Identifier _genId_declare_float_nan = Identifier.lookup("declare_float_nan");
      private static final Identifier _genId_declare_float_negative_zero = Identifier.lookup("declare_float_negative_zero");
      private static final Identifier _genId_declare_double_positive_infinity = Identifier.lookup("declare_double_positive_infinity");
      private static final Identifier _genId_declare_double_negative_infinity = Identifier.lookup("declare_double_negative_infinity");
      private static final Identifier _genId_declare_double_nan = Identifier.lookup("declare_double_nan");
      private static final Identifier _genId_declare_double_negative_zero = Identifier.lookup("declare_double_negative_zero");
      private static final Identifier _genId_declare_long_constant_0 = Identifier.lookup("declare_long_constant_0");
      private static final Identifier _genId_declare_long_constant_1 = Identifier.lookup("declare_long_constant_1");
// init
      private static final Identifier _genId_init_synchronized_this = Identifier.lookup("init_synchronized_this");
      private static final Identifier _genId_init_synchronized_class = Identifier.lookup("init_synchronized_class");
      private static final Identifier _genId_init_remembered_catch_state = Identifier.lookup("init_remembered_catch_state");
      /**
       * Listed among the init names but emitted by pushSpecialDeclarations for either cache flag.
       */
      private static final Identifier _genId_define_field_access_cache = Identifier.lookup("define_field_access_cache");
      private static final Identifier _genId_init_long_constant_0 = Identifier.lookup("init_long_constant_0");
      private static final Identifier _genId_init_long_constant_1 = Identifier.lookup("init_long_constant_1");
      private static final Identifier _genId_init_float_positive_infinity = Identifier.lookup("init_float_positive_infinity");
      private static final Identifier _genId_init_float_negative_infinity = Identifier.lookup("init_float_negative_infinity");
      private static final Identifier _genId_init_float_nan = Identifier.lookup("init_float_nan");
      private static final Identifier _genId_init_float_negative_zero = Identifier.lookup("init_float_negative_zero");
      private static final Identifier _genId_init_double_positive_infinity = Identifier.lookup("init_double_positive_infinity");
      private static final Identifier _genId_init_double_negative_infinity = Identifier.lookup("init_double_negative_infinity");
      private static final Identifier _genId_init_double_nan = Identifier.lookup("init_double_nan");
      private static final Identifier _genId_init_double_negative_zero = Identifier.lookup("init_double_negative_zero");

}
