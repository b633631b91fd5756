/*
 * Builds the C private header for one translated class, declaring only the members that class
 * actually uses rather than every field of the classes it depends on. build runs the inherited
 * build, then replaces the output with a new CHeaderFile. It then appends sections in a fixed
 * order: external declarations, aliases, method prototypes, class designator macros, instance
 * layouts, field accessors, one invocation stub per recorded virtual, special, static and
 * interface call, and finally the class entry points and function-pointer array. While accessors
 * are built, classes whose fields can be reached directly are gathered in a lazily created table.
 * That table then yields #include lines for their public headers and their registration as fragile
 * dependencies.
 */
package oracle.aurora.ncomp.jvmc;

import java.util.Hashtable;

import oracle.aurora.ncomp.java.ClassDefinition;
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
import oracle.aurora.ncomp.tree.CastExpression;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.ReturnStatement;
import oracle.aurora.ncomp.tree.StringExpression;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.cpp.PoundInclude;

/**
 * <p>C header file to go along with a class.  This one generates
 * declarations of much-less than all the fields of the classes that
 * it depends on.
 */
public class ByNeedPrivateHeader extends PrivateHeader {
//
// Instance Vars
//
	private java.util.Hashtable directAccessClassList = null;
//
// Methods
//
/**
 * Constructor <code>ByNeedPrivateHeader</code>.
 */
protected ByNeedPrivateHeader() {
}
/**
 * Build the private header file for class <code>tc</code>.
 */
public void build(TranslatedClass tc, Translator trans) {
	// The inherited build runs first; setFile comes after it, so every add below goes to the
	// CHeaderFile created next.
	super.build(tc, trans);

	BatchEnvironment env = trans.getEnv();

	// The name mapper derives the second argument from the class definition; the two strings that
	// follow are the header's short and long description text.
	setFile(new CHeaderFile(tc.getOutputPrivateHeaderFileName(trans),
	                        trans.getNameMapper().classPrivateHeaderFileToken(tc.getClassDefinition()),
				"private CPP macros and local C functions for translated \n" + tc.getClassDefinition() + ".",


"Contains private CPP macros, functions and local declarations. \n" +
"Because the Java Virtual Machine operates with fully qualified\n" +
"names, translated C and CPP names can be very long.\n" +
"This file also may contain aliases (shortcuts) for very long names\n" +
"appearing in in " + tc.getClassDefinition() + ".  These aliases are used \n" +
"in file " + tc.getPName() + ".c\n" +

"\n" +
"Per-class aliases roughly correspond to 'import' feature in Java language."

				));

	// The order of these calls is the order of the sections in the generated header, so prototypes
	// and macros come before the accessors and call-site stubs added after them.
	buildExternalDeclarations(tc, trans);
	buildAliases(tc, trans);
	buildMethodDeclarations("Instance method declarations", tc.getInstanceMethods());
	buildMethodDeclarations("Class method declarations", tc.getClassMethods());
	buildClassDesignatorMacros(tc, trans);
	buildInstanceLayoutsAndAccessors(tc, trans);
	// buildAccessors may fill the direct-access class table and append #include lines for other
	// classes' public headers, all ahead of the call-site stubs.
	buildAccessors(trans);

	// One inline cache is shared by every call-site builder below, and its size is later written
	// into the inline cache size function, so it must be read after all call sites are built.
	InlineCache inlineCache = tc.getInlineCache();

	//
	// build call-sites
	//
	for (java.util.Enumeration e = getTcl().
		     getMethodCallInfo().getVirtualCallsTable().elements();
	     e.hasMoreElements();) {
		// Each recorded call becomes one stub in the header; the four loops differ only in which
		// call table they read and which make method they call.
		MemberUseInfoEntry mu = (MemberUseInfoEntry) e.nextElement();

		getFile().add(new XrefMethodInvocationBuilder(mu,
							      inlineCache, 
							      getTcl(),
							      getTranslator()
							      ).makeVirtual());
	}

	// Special-call entries get their stubs from makeSpecial, with the same builder arguments as
	// the virtual calls.
	for (java.util.Enumeration e = getTcl().
		     getMethodCallInfo().getSpecialCallsTable().elements();
	     e.hasMoreElements();) {
		MemberUseInfoEntry mu = (MemberUseInfoEntry) e.nextElement();

		getFile().add(new XrefMethodInvocationBuilder(mu,
							      inlineCache, 
							      getTcl(),
							      getTranslator()).
			      makeSpecial());
	}

	// Static-call entries use makeStatic.
	for (java.util.Enumeration e = getTcl().
		     getMethodCallInfo().getStaticCallsTable().elements();
	     e.hasMoreElements();) {
		MemberUseInfoEntry mu = (MemberUseInfoEntry) e.nextElement();

		getFile().add(new XrefMethodInvocationBuilder(mu,
							      inlineCache, 
							      getTcl(),
							      getTranslator()).makeStatic());
	}

	// Interface-call entries use makeInterface; this is the last group of stubs before the
	// class-level entries.
	for (java.util.Enumeration e = getTcl().
		     getMethodCallInfo().getInterfaceCallsTable().elements();
	     e.hasMoreElements();) {
		MemberUseInfoEntry mu = (MemberUseInfoEntry) e.nextElement();

		getFile().add(new XrefMethodInvocationBuilder(mu,
							      inlineCache, 
							      getTcl(),
							      getTranslator()).makeInterface());
	}


	// provide class C signature array
	NameMapper nm = trans.getNameMapper();
	// cdef and fgp name the class-level functions and the static function-pointer array that the
	// chain below declares and fills.
	ClassDefinition cdef = tc.getClassDefinition();

	// name of the static array of function pointers:
	Identifier fgp = nm.classFptrVector(cdef);

	// Appends in order: a body-less forward declaration of the class entry function taking ctx,
	// the loader from ClassFptrLoaderBuilder, a function returning the inline cache size, the
	// class digest, the four-slot function-pointer array and, last, the entry function's
	// definition. Because the declaration comes first, code emitted in between may refer to the
	// entry function. With an inline cache of size 12, the size function's body is return (ub4)
	// 12;. The array holds, in order, the bidirect table, cookie, cache size and loader init
	// functions, each cast to jtc_fptr_generic. The entry function calls JTC_PROLOGUE with a
	// message and its own name, then returns the array.
	getFile().add
		(new SourceField(env, null, new String
				 ("\nForward decl for class initialization entry point\n"), 
				 0, 
				 Type.tMethod(Type.tType("Loracle/aurora/ncomp/jvmc/jtc_ptr_to_fptr_generic;"),
					      new TypeStack(1).push(Type.tType("Loracle/aurora/ncomp/jvmc/jtc_context;")).toArray()),
				 nm.classFptrFunc(cdef),
				 (new IdentifierStack(1).push(Identifier.lookup("ctx")).toArray()),
				 (new IdentifierStack(0)).toArray(),
				 null)).
	add(new ClassFptrLoaderBuilder(tc, trans).make()).
	add(new SourceField(env, null, new String
			    ("\nSize of Inline Cache Storage\n"), 
			    8,
			    Type.tMethod(Type.tType("Loracle/aurora/ncomp/jvmc/ub4;"),
					 (new TypeStack(0)).toArray()), 
			    nm.classInlineCacheSizeFunc(cdef),
			    (new IdentifierStack(0)).toArray(), 
			    (new IdentifierStack(0)).toArray(), 
			    new CompoundStatement(0,
						  (new StatementStack(1)).
						  push(new ReturnStatement(0,
									   new CastExpression(0,
											      new IdentifierExpression(0,
												       Identifier.lookup("ub4")),									
											      Syntax.make(inlineCache.size())				      
											      ))
						  ).
						  toArray())
			    )).

	    add(new ClassDigestBuilder(tc, trans).make()).
	    add(new SourceField(0, null, " static array of fnptrs", 8, 
				Type.tType("Loracle/aurora/ncomp/jvmc/jtc_lgenfp_array;"),
				fgp, null, null, 

	                  new ArrayExpression
			    (0, (new ExpressionStack(4)).

			     push(new CastExpression(0,
						     new IdentifierExpression(0, 
									      Identifier.
									      lookup("jtc_fptr_generic")),
						     new IdentifierExpression(0, 
									      nm.classMethodBidirectTableFunc(cdef))
						     )).
			     
			     push(new CastExpression(0,
						     new IdentifierExpression(0, 
									      Identifier.
									      lookup("jtc_fptr_generic")),
						     new IdentifierExpression(0, 
									      nm.classCookieFunc(cdef))
						     )).

			     push(new CastExpression(0,
						     new IdentifierExpression(0, 
									      Identifier.
									      lookup("jtc_fptr_generic")),
						     new IdentifierExpression(0, 
									      nm.classInlineCacheSizeFunc(cdef))
						     )).


			     push(new CastExpression(0,
						     new IdentifierExpression(0, 
									      Identifier.
									      lookup("jtc_fptr_generic")),
						     new IdentifierExpression(0, 
									      nm.classMethodFptrLoaderInitFunc(cdef))
						     )).
			     toArray()
			     ))
	).add
		(new SourceField(env, null, new String
				 ("\nClass activation entry point\n"), 
				 0, 
				 Type.tMethod(Type.tType("Loracle/aurora/ncomp/jvmc/jtc_ptr_to_fptr_generic;"),
					      new TypeStack(1).push(Type.tType("Loracle/aurora/ncomp/jvmc/jtc_context;")).toArray()),
				 nm.classFptrFunc(cdef),
				 (new IdentifierStack(1).push(Identifier.lookup("ctx")).toArray()),
				 (new IdentifierStack(0)).toArray(),
				 
				 new CompoundStatement(0,
						       (new StatementStack(2)).
						       push(
							    new ExpressionStatement
							    (0,
							     new MethodExpression
							     (0, 
							      null,
							      Identifier.lookup("JTC_PROLOGUE"),
							      new ExpressionStack(2).
							      push(new StringExpression(0,
											"call class init func ")).
							      push(Syntax.make(nm.
									       classFptrFunc(cdef).
									       toString())).
							      toArray()
							      )
							     )
							    ).
						       push(
							    new ReturnStatement(0, 
							     new IdentifierExpression(0, fgp)
							     )
							    ).
						       toArray()
						       ) 

				 ));
}
/**
 * Build the field accessors for class <code>tc</code>.
 */
protected void buildAccessors(Translator trans) {
	// gotit says whether this class's own instance layout is available; doit says whether the
	// configuration allows fragile assumptions. Together they decide which accessors are left out.
	boolean gotit = instanceLayoutIsAvailable(getTcl());
	ClassDefinition cdef = getTcl().getClassDefinition();
	boolean doit = 
		trans.getTranslationConfiguration().useFragileAssumptions();

	for (java.util.Enumeration fx = 
		     getTcl().getFieldAccessInfo().getInstanceGetters().elements();
	     fx.hasMoreElements();) {
		FieldUseInfoEntry fe = 
			(FieldUseInfoEntry) fx.nextElement();
		FieldDefinition f = fe.field;

		// A getter is skipped when fragile assumptions are on and the field's owner has an
		// available layout (that owner is then recorded for inclusion). It is also skipped when
		// struct accessors cover local fields and the field belongs to this class with its layout
		// available. Otherwise a getter is emitted.
		if (doit) {
			if (canUseDirectFieldAccessor(f,trans)) {
				continue;
			}
		}
		if ((doingStructAccessorsForLocalFields() && gotit &&
			  cdef == f.getClassDefinition())) {
			continue;
		} else {
			// generate a getter for non local fields
			// and when fast access hasn't been requested.
		}

		getFile().add(new FieldAccessorBuilder(fe, getTcl(), 
						       getTranslator()).makeGetter());
	}
	// Setters follow exactly the same two skip rules as the getters above.
	for (java.util.Enumeration fx = 
		     getTcl().getFieldAccessInfo().getInstanceSetters().elements();
	     fx.hasMoreElements();) {
		FieldUseInfoEntry fe = 
			(FieldUseInfoEntry) fx.nextElement();
		FieldDefinition f = fe.field;
		if (doit) {
			if (canUseDirectFieldAccessor(f,trans)) {
				continue;
			}
		}
		if ((doingStructAccessorsForLocalFields() && gotit &&
			  cdef == f.getClassDefinition())) {
			continue;
		} else {
			// generate a setter for non local fields 
			// and when fast access hasn't been requested.
		}

		getFile().add(new FieldAccessorBuilder(fe, getTcl(), 
						       getTranslator()).makeSetter());
	}
	// Static getters are always emitted; the owning class is also recorded when it is translated
	// and has class fields, so its public header is included below.
	for (java.util.Enumeration fx = 
		     getTcl().getFieldAccessInfo().getClassGetters().elements();
	     fx.hasMoreElements();) {
		FieldUseInfoEntry fe = 
			(FieldUseInfoEntry) fx.nextElement();
		FieldDefinition f = fe.field;
		TranslatedClass otc =
			TranslatedClass.toTranslatedClass(f.getClassDeclaration(), trans);
		if (otc != null && otc.getClassFields() != null) {
			// Keyed by class, so a class reached through several fields is recorded once and holds
			// the last field seen.
			getDirectAccessClassList().put(otc,f);
		}

		getFile().add
			(new FieldAccessorBuilder(fe, getTcl(), getTranslator())
			 .makeStaticGetter());
	}
	// Static setters follow the same rule as static getters: always emitted, with the owner
	// recorded when it has class fields.
	for (java.util.Enumeration fx = 
		     getTcl().getFieldAccessInfo().getClassSetters().elements();
	     fx.hasMoreElements();) {
		FieldUseInfoEntry fe = 
			(FieldUseInfoEntry) fx.nextElement();
		FieldDefinition f = fe.field;
		TranslatedClass otc =
			TranslatedClass.toTranslatedClass(f.getClassDeclaration(), trans);
		if (otc != null && otc.getClassFields() != null) {
			getDirectAccessClassList().put(otc,f);
		}
			
		getFile().add
			(new FieldAccessorBuilder(fe, getTcl(), getTranslator())
			 .makeStaticSetter());
	}

	// The field is tested directly because calling the getter would create an empty table. A null
	// table means no field needed direct access, so no section is emitted.
	if (directAccessClassList != null) {
		getFile().add(new oracle.aurora.ncomp.tree.c.SectionComment("Fragilely depends on"));
		Object elem;
		for (java.util.Enumeration e = getDirectAccessClassList().keys();
		     e.hasMoreElements();) {
			elem = e.nextElement();
			if (elem != null && elem instanceof TranslatedClass) {
				TranslatedClass otc = (TranslatedClass) elem;
				// Each recorded class gets an #include of its public header. When the application
				// keeps a fragile-class table, the class is also registered there, mapped to
				// itself.
				String tmpstr = otc.getOutputPublicHeaderFileName(trans);
				PoundInclude pi = new PoundInclude(null, tmpstr);
				getFile().add(pi);
				if (trans.getApplication().getFragileClasses() != null)
					trans.getApplication().getFragileClasses().put(otc, otc);
			}
		}
	}
}
/**
 * Returns true, and records the owning class for inclusion, only when that class is translated and
 * its instance layout is available. A true result makes buildAccessors emit no accessor for the
 * field.
 */
boolean canUseDirectFieldAccessor(FieldDefinition fx, Translator trans) {
	// Translated class (null when C lang. interface):
	TranslatedClass otc =
		TranslatedClass.toTranslatedClass(fx.getClassDeclaration(), trans);
	if (otc != null) {
		otc.getAllInstanceFields(trans);
		if (otc.instanceLayoutIsAvailable()) {
			getDirectAccessClassList().put(otc,fx);
			return true;
		}
	}
	return false;
}
/**
 * Return a clone of the receiver
 */
public PrivateHeader cloneNewPrivateHeader() {
	// Returns a fresh instance with no state copied, so its direct-access table starts out null.
	return new ByNeedPrivateHeader();
}
private Hashtable computeDirectAccessClassList() {
	return new Hashtable(); 
}
/**
 * Creates the table on first use; computeDirectAccessClassList always returns an empty Hashtable.
 */
private Hashtable getDirectAccessClassList() {
	if (directAccessClassList == null) {
		directAccessClassList = computeDirectAccessClassList();
	}

	return directAccessClassList;
}
/**
 * Answer a prototypical instance of this class
 */
public static PrivateHeader makePrototype() {
	// The prototype is a plain new instance, like the one cloneNewPrivateHeader returns.
	return new ByNeedPrivateHeader();
}
}
