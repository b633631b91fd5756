/*
 * Generates the C layout and the field-access macro bodies for instances of one class: a regular
 * instance struct, plus a second "shared" struct whose members use shared-space EoTypes with
 * explicit padding. makeInstanceStruct builds both structs. While laying out the shared one, it
 * records the shared struct's byte size and, above 256 bytes, switches the translator to paged
 * access. Each getter or setter macro body wraps a null check of obj and one JTC_EO_* macro call
 * in a do/while(0), choosing the paged or unpaged macro by that flag and, for reference fields,
 * the ref or ptr variant by needsNrefAccessor. The accessor builders read sharedStructName and the
 * paged flag, so they only see correct values after the struct forms have been built.
 */
package oracle.aurora.ncomp.jvmc;

import java.util.Stack;

import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.tree.AssignExpression;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.DeclarationStatement;
import oracle.aurora.ncomp.tree.DoStatement;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.IntExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.Splicer;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.c.StructDefinition;

public class EoInstanceTranslator extends InstanceTranslator {

    /**
     * Name of the shared struct, set by makeInstanceStruct to prefix + "shared_" + the C form of
     * the class name; it is the second argument of every field access macro and stays null until
     * struct forms are built.
     */
    Identifier sharedStructName;

    //
    // ??? can I use the same macro names as for eocint ???
    //

    static Identifier eoRefPagedGetterName =
	Identifier.lookup("JTC_EO_GET_PAGED_REF_FIELD");

    /**
     * Paged and unpaged variants exist for each ref, ptr and primitive getter and setter; the
     * builders below pick the paged ones only when sharedInsatnceIsPaged is set.
     */
    static Identifier eoRefPagedSetterName =
	Identifier.lookup("JTC_EO_SET_PAGED_REF_FIELD");

    static Identifier eoPtrPagedGetterName =
	Identifier.lookup("JTC_EO_GET_PAGED_PTR_FIELD");

    static Identifier eoPtrPagedSetterName =
	Identifier.lookup("JTC_EO_SET_PAGED_PTR_FIELD");

    static Identifier eoPrimitivePagedGetterName =
	Identifier.lookup("JTC_EO_GET_PAGED_PRIMITIVE_FIELD");
    
    static Identifier eoPrimitivePagedSetterName =
	Identifier.lookup("JTC_EO_SET_PAGED_PRIMITIVE_FIELD");
    
    static Identifier eoRefUnpagedGetterName =
	Identifier.lookup("JTC_EO_GET_UNPAGED_REF_FIELD");

    static Identifier eoRefUnpagedSetterName =
	Identifier.lookup("JTC_EO_SET_UNPAGED_REF_FIELD");

    static Identifier eoPtrUnpagedGetterName =
	Identifier.lookup("JTC_EO_GET_UNPAGED_PTR_FIELD");

    static Identifier eoPtrUnpagedSetterName =
	Identifier.lookup("JTC_EO_SET_UNPAGED_PTR_FIELD");

    static Identifier eoPrimitiveUnpagedGetterName =
	Identifier.lookup("JTC_EO_GET_UNPAGED_PRIMITIVE_FIELD");
    
    static Identifier eoPrimitiveUnpagedSetterName =
	Identifier.lookup("JTC_EO_SET_UNPAGED_PRIMITIVE_FIELD");
    
    private static final Identifier result =
        Identifier.lookup("result");
    
    /**
     * Parameter names of generated getter macros: the object and the variable that the macro
     * bodies assign through "result = ...".
     */
    private static final Identifier[] getterArgs =
    {
	obj,
	result
    };

    /**
     * Becomes true once makeSharedStructCFields finds the shared struct larger than 256 bytes;
     * nothing in this class sets it back to false, and a cloned translator starts at false.
     */
    private boolean sharedInsatnceIsPaged = false;

    /**
     * sharedInsatnceSize holds the shared struct's byte size, counting its 12-byte header and any
     * padding members.
     */
    int sharedInsatnceSize, insatnceSize;
    
    public InstanceTranslator cloneNewInstanceTranslator()
    {
        // Returns a fresh translator rather than a copy, so cached struct forms, the shared struct
        // name and the paged flag are not carried over.
        return (InstanceTranslator)new EoInstanceTranslator();
    }

    protected Syntax computeStructForms()
    {
        return makeInstanceStruct();
    }
    
    protected Identifier[] getGetterArgs()
    {
        return getterArgs;
    }
    
    private static Identifier getSetterName(boolean usePagedMacros)
    {
	return usePagedMacros ? eoRefPagedSetterName : eoRefUnpagedSetterName;
    }

    /**
     * Builds the struct forms once and caches them; later calls return the same Syntax without
     * redoing the layout, which would recompute the size and paging decision and print the padding
     * again.
     */
    public Syntax getStructForms()
    {
        if (structForms == null)
            structForms = computeStructForms();
        return structForms;
    }

    private Syntax structForms = null;
    
    protected Syntax makeInstanceStruct()
    {
	// Set before either struct is built; the accessor macro bodies use this name, so they depend
	// on this method having run first.
	sharedStructName =
	    Identifier.lookup(prefix + "shared_" + JavaName.toC(
			clazz.getClassDefinition().getName().toString()));

	// Instance struct: hdr, hashval and isa members, then the C fields for all fields, closed by
	// an empty statement.
	Syntax instanceStruct =
	    new StructDefinition(
		clazz.getClassDefinition().toString(),
		structName,
		new CompoundStatement(
		    0, // tc
		    new StatementStack(5)
		    .push(
			new DeclarationStatement(
			    0, // tc
			    0, // mod
			    new IdentifierExpression(0, Identifier.lookup("eoshdr")),
			    new ExpressionStack(1)
			    .push(
				new IdentifierExpression(0, Identifier.lookup("hdr"))
				)
			    .toArray())
			)
		    .push(
			new DeclarationStatement(
			    0, // tc
			    0, // mod
			    new IdentifierExpression(0, Identifier.lookup("eoub4")),
			    new ExpressionStack(1)
			    .push(
				new IdentifierExpression(0, Identifier.lookup("hashval"))
				)
			    .toArray())
			)
		    .push(
			new DeclarationStatement(
			    0, // tc
			    0, // mod
			    new IdentifierExpression(0, Identifier.lookup("jtc_class")),
			    new ExpressionStack(1)
			    .push(
				new IdentifierExpression(0, Identifier.lookup("isa"))
				)
			    .toArray())
			)
		    .push(makeCFields(translator, allFields))
		    .push(new ExpressionStatement(0, null))
		    .toArray()));
	
	// Shared-space struct with the same three leading members in shared-space types (eoshdr,
	// eosub4, eosref), followed by padded fields; building it sets sharedInsatnceSize and may turn
	// on paging.
	Syntax sharedSpaceStruct =
	    new StructDefinition(
		clazz.getClassDefinition().toString(),
		sharedStructName,
		new CompoundStatement(
		    0, // tc
		    new StatementStack(5)
		    .push(
			new DeclarationStatement(
			    0, // tc
			    0, // mod
			    new IdentifierExpression(0, Identifier.lookup("eoshdr")),
			    new ExpressionStack(1)
			    .push(
				new IdentifierExpression(0, Identifier.lookup("hdr"))
				)
			    .toArray())
			)
		    .push(
			new DeclarationStatement(
			    0, // tc
			    0, // mod
			    new IdentifierExpression(0, Identifier.lookup("eosub4")),
			    new ExpressionStack(1)
			    .push(
				new IdentifierExpression(0, Identifier.lookup("hashval"))
				)
			    .toArray())
			)
		    .push(
			new DeclarationStatement(
			    0, // tc
			    0, // mod
			    new IdentifierExpression(0, Identifier.lookup("eosref")),
			    new ExpressionStack(1)
			    .push(
				new IdentifierExpression(0, Identifier.lookup("isa"))
				)
			    .toArray())
			)
		    .push(makeSharedStructCFields(translator, allFields))
		    .push(new ExpressionStatement(0, null))
		    .toArray()));

	// Both structs are spliced into one Syntax, instance struct first.
	return new Splicer().add(instanceStruct).add(sharedSpaceStruct);
    }
    
    protected InstanceTranslatorMethodTableAccessorInfo makeMTblAccessors(
	Translator translator,
	InstanceMethod[] methods,
	MethodTable mtbl)
    {
	//
	// Builds one offset macro per base method that is not known to
	// implement an interface method.
	//
	int n_methods = methods.length;
	Stack vtbl_fields = new Stack();
	ExpressionStack offset_constants = new ExpressionStack(methods.length);

	int j, len;
	for (j = 0; j < n_methods; j++) {
	    InstanceMethod method = methods[j];
	    // Only base methods not known to implement an interface method get an offset macro; e.g.
	    // for methods [a base, b not a base method, c base but known to implement an interface
	    // method], only a is kept, so len becomes 1.
	    if (method.isBaseMethod() &&
		!method.knownToImplementInterfaceMethod())
	    {
		vtbl_fields.push(method.getField());
		offset_constants.push(
		    Syntax.make(method.getVirtualTableOffset()));
	    }
	}
	// Fields and offsets are pushed in the same step, so f[j] and o[j] always describe the same
	// method.
	FieldDefinition[] f = new FieldDefinition[vtbl_fields.size()];
	vtbl_fields.copyInto(f);
	len = f.length;

	Expression[] o = offset_constants.toArray();

	InstanceTranslatorMethodTableAccessorInfo res =
	    new InstanceTranslatorMethodTableAccessorInfo(len);

	NameMapper names = translator.getNameMapper();
	for (j = 0; j < len; j++) {
	    FieldDefinition field = f[j];
	    // Each entry is a #define named by the name mapper's vtable-offset name for the method,
	    // taking no parameters and expanding to the method's virtual table offset.
	    res.offsets[j] =
		translator.makePoundDefineMacro(
		    null,
		    names.methodVtblOffset(field),
		    offsetMacroArgs,
		    o[j]);
	}
	return res;
    }
    

    private Syntax makePrimitiveStructFieldGetterMacroBody(
	FieldDefinition f, 
	Identifier structFieldName)
    {
	// assuming that incoming "f" field is primitive
	final Type t = f.getType();
	// The field's Java type maps to one EoType for the instance struct and one for the shared
	// struct; the macro receives the getter and size macro names of both, plus the struct field
	// name and the C type to return.
	EoType ifType = EoType.javaTypeToInstanceFieldType(t);
        EoType sfType = EoType.javaTypeToSharedSpaceEoType(t);

	// Emitted as do { JTC_OBJECT_IS_NOT_NULL(obj); result = MACRO(...); } while (0), the usual C
	// idiom that lets a multi-statement macro body be used as a single statement.
	return new DoStatement(
	    0,
	    new CompoundStatement(
		0,
		new StatementStack(2)
		.push(
		    new ExpressionStatement(
			0,
			new MethodExpression(
			    0, // tc
			    null, // owing expr
			    Identifier.lookup("JTC_OBJECT_IS_NOT_NULL"),
			    new ExpressionStack(1)
			    .push(
				new IdentifierExpression( 0, Identifier.lookup("obj"))
				)
			    .toArray())
			)
		    )
		.push(
		    new ExpressionStatement(
			0, 
			new AssignExpression(
			    0,
			    new IdentifierExpression( 0, Identifier.lookup("result")),
			    new MethodExpression(
				0,
				null,
				sharedInsatnceIsPaged ? eoPrimitivePagedGetterName
						      : eoPrimitiveUnpagedGetterName,
				new ExpressionStack(9)
				.push(
				    new IdentifierExpression(0, structName)
				    )
				.push(
				    new IdentifierExpression( 0, sharedStructName))
				.push(
				    new IdentifierExpression( 0, Identifier.lookup("obj"))
				    )
				.push(
				    new IdentifierExpression(
					0,
					ifType.getGetterName())
				    )
				.push(
				    new IdentifierExpression(
					0,
					sfType.getGetterName())
				    )
				.push(
				    new IdentifierExpression(
					0,
					ifType.getSizeMacroName())
				    )
				.push(
				    new IdentifierExpression(
					0,
					sfType.getSizeMacroName())
				    )
				.push(
				    new IdentifierExpression(
					0,
					structFieldName)
				    )
				.push(
				    new IdentifierExpression(
					0,
					returnedType(f))
				    )
				.toArray())
			    )
			)
		    )
		.toArray()),
	    new IntExpression(0));
    }

    private Syntax makePrimitiveStructFieldSetterMacroBody(
	FieldDefinition f, 
	Identifier structFieldName)
    {
	// assuming that incoming "f" field is primitive
	final Type t = f.getType();
	EoType ifType = EoType.javaTypeToInstanceFieldType(t);
        EoType sfType = EoType.javaTypeToSharedSpaceEoType(t);

	// The incoming value is cast to the instance-field EoType before being handed to the setter
	// macro; the reference setters pass val uncast.
	Expression go_val = 
	    EoType.castTo( EoType.javaTypeToInstanceFieldType(f.getType()),
			   new IdentifierExpression( 0, val));

	// Same do/while(0) shape as the getter, but the macro call is a plain statement with ten
	// arguments: the getter's first eight positions with setter names in place of getter names,
	// followed by the field's C type and the cast value.
	return new DoStatement(
	    0, // int tc
	    new CompoundStatement(
		0, // int tc
		new StatementStack(2)
		.push(
		    new ExpressionStatement(
			0, // int tc
			new MethodExpression(
			    0,			// tc
			    null,		// Expression owning_expr
			    Identifier.lookup("JTC_OBJECT_IS_NOT_NULL"),
			    new ExpressionStack(1)
			    .push( new IdentifierExpression(0, Identifier.lookup("obj")))
			    .toArray()))
			    )
		.push(
		    new ExpressionStatement(
			0, // int tc
			new MethodExpression(
			    0,			// tc
			    null,		// Expression owning_expr
			    sharedInsatnceIsPaged ? eoPrimitivePagedSetterName
						  : eoPrimitiveUnpagedSetterName,
			    new ExpressionStack(10)
			    .push( new IdentifierExpression(0, structName))
			    .push( new IdentifierExpression(0, sharedStructName))
			    .push( new IdentifierExpression(0, Identifier.lookup("obj")))
			    .push( new IdentifierExpression(0,
							    ifType.getSetterName()))
			    .push( new IdentifierExpression(0,
							    sfType.getSetterName()))
			    .push( new IdentifierExpression(0,
							    ifType.getSizeMacroName()))
			    .push( new IdentifierExpression(0,
							    sfType.getSizeMacroName()))
			    .push( new IdentifierExpression(0, structFieldName))
			    .push( new IdentifierExpression(0, cFieldType(f)))
			    .push( go_val)
			    .toArray()))
		        )
		.toArray()),
	    new IntExpression(0));

    }

    private Syntax makeRefStructFieldGetterMacroBody(
	FieldDefinition f, 
	Identifier structFieldName)
    {
	// Two flags choose among four macros; e.g. a String field in an unpaged instance uses
	// JTC_EO_GET_UNPAGED_REF_FIELD, while a field of another class type in a paged instance uses
	// JTC_EO_GET_PAGED_PTR_FIELD.
	boolean needsNrefAccessor = needsNrefAccessor(f);

	return new DoStatement(
	    0,
	    new CompoundStatement(
		0,
		new StatementStack(2)
		.push(
		    new ExpressionStatement(
			0,
			new MethodExpression(
			    0, // tc
			    null, // owing expr
			    Identifier.lookup("JTC_OBJECT_IS_NOT_NULL"),
			    new ExpressionStack(1)
			    .push(
				new IdentifierExpression( 0, Identifier.lookup("obj"))
				)
			    .toArray())
			)
		    )
		.push(
		    new ExpressionStatement(
			0, 
			new AssignExpression(
			    0,
			    new IdentifierExpression( 0, Identifier.lookup("result")),
			    new MethodExpression(
				0,
				null,
				sharedInsatnceIsPaged ? needsNrefAccessor ? eoRefPagedGetterName
									  : eoPtrPagedGetterName
						      : needsNrefAccessor ? eoRefUnpagedGetterName
									  : eoPtrUnpagedGetterName,
				new ExpressionStack(5)
				.push(
				    new IdentifierExpression(0, structName)
				    )
				.push(
				    new IdentifierExpression( 0, sharedStructName))
				.push(
				    new IdentifierExpression( 0, Identifier.lookup("obj"))
				    )
				.push(
				    new IdentifierExpression(0, structFieldName)
				    )
				.push(
				    new IdentifierExpression(0, returnedType(f))
				    )
				.toArray())
			    )
			)
		    )
		.toArray()),
	    new IntExpression(0));
    }

    private Syntax makeRefStructFieldSetterMacroBody(
	FieldDefinition f, 
	Identifier structFieldName)
    {
	// Mirrors the reference getter, but passes cFieldType(f) and the raw val as the last two of
	// six arguments.
	boolean needsNrefAccessor = needsNrefAccessor(f);

	return new DoStatement(
	    0,
	    new CompoundStatement(
		0,
		new StatementStack(2)
		.push(
		    new ExpressionStatement(
			0,
			new MethodExpression(
			    0, // tc
			    null, // owing expr
			    Identifier.lookup("JTC_OBJECT_IS_NOT_NULL"),
			    new ExpressionStack(1)
			    .push(
				new IdentifierExpression( 0, Identifier.lookup("obj"))
				)
			    .toArray())
			)
		    )
		.push(
		    new ExpressionStatement(
			0, 
			new MethodExpression(
			    0,
			    null,
			    sharedInsatnceIsPaged ? needsNrefAccessor ? eoRefPagedSetterName
								      : eoPtrPagedSetterName
						  : needsNrefAccessor ? eoRefUnpagedSetterName
								      : eoPtrUnpagedSetterName,
			    new ExpressionStack(6)
			    .push(
				new IdentifierExpression(0, structName)
				)
			    .push(
				new IdentifierExpression( 0, sharedStructName))
			    .push(
				new IdentifierExpression( 0, Identifier.lookup("obj"))
				)
			    .push(
				new IdentifierExpression(0, structFieldName)
				)
			    .push( new IdentifierExpression(0, cFieldType(f)))
			    .push( new IdentifierExpression(0, Identifier.lookup("val")))
			    .toArray())
			)
		    )
		.toArray()),
	    new IntExpression(0));
    }
    
    protected Syntax makeStructFieldGetterMacroBody(
	FieldDefinition field,
	Identifier structFieldName)
    {
        // Primitive-typed fields go through the EoType accessor and size macros; every other field
        // type takes the ref or ptr path.
        return EoType.javaTypeisPrimitive(field.getType())
	    ? makePrimitiveStructFieldGetterMacroBody( field, structFieldName)
	    : makeRefStructFieldGetterMacroBody( field, structFieldName);
    }
    
    protected Syntax makeStructFieldSetterMacroBody(
	FieldDefinition field,
	Identifier structFieldName)
    {
        return EoType.javaTypeisPrimitive(field.getType())
	    ? makePrimitiveStructFieldSetterMacroBody( field, structFieldName)
	    : makeRefStructFieldSetterMacroBody( field, structFieldName);
    }
    
    /**
     * Lays out the shared struct's fields in declaration order after a 12-byte header, inserting a
     * JTC_PAD member whenever the running offset is not a multiple of the field's shared-space
     * alignment.
     */
    Statement[] makeSharedStructCFields( Translator translator, FieldDefinition[] fields)
    {
	// make padding and aligned fields
	int size = 12;		// shared header size
	final String align = "pad";
	StatementStack stack = new StatementStack(fields.length);

	for ( int i = 0; i < fields.length; i += 1) {

	    Type jt = fields[i].getType();
	    int tsize = EoType.javaTypeToSharedSpaceEoTypeSize( jt);
	    int alignment = EoType.javaTypeToSharedSpaceEoTypeAlignment( jt);

	    // Bytes needed to reach the next multiple of alignment; e.g. at size 12 with alignment 8,
	    // (8 - 4) % 8 = 4, so a 4-byte pad named pad12 is emitted and the field starts at 16; with
	    // alignment 4 the result is 0 and no pad is added.
	    int delta = ( alignment - ( size % alignment)) % alignment;
	    
	    if ( delta > 0) {
		// Naming each pad by its starting offset keeps pad member names distinct within the
		// struct.
		Identifier pad_id = Identifier.lookup( align + size);
		System.out.println("-- pad: " + delta);
		stack.push(
		    new ExpressionStatement(
			0, // int tc
			new MethodExpression(
			    0, // int tc
			    null, // Expression owning_expr
			    Identifier.lookup("JTC_PAD"),
			    new ExpressionStack(2)
			    .push( new IdentifierExpression(0, pad_id))
			    .push( Syntax.make(delta))
			    .toArray())
			)
		    );
	    }
	    
	    stack.push( makeSharedStructFieldDeclaration( fields[i]));
	    // The offset advances past both the padding and the field, so after the loop it is the end
	    // offset of the last field.
	    size += delta + tsize;
	}

	sharedInsatnceSize = size;

	// determine if instance will be paged or not

	if ( sharedInsatnceSize > 256) {
	    // Only ever sets the flag to true; a shared struct of 256 bytes or fewer leaves the flag
	    // as it was.
	    sharedInsatnceIsPaged( true);
	}

	return stack.toArray();
    }

    private Statement makeSharedStructFieldDeclaration( FieldDefinition f)
    {
	// The member type is the shared-space EoType's name, so shared struct members can differ in
	// type from their instance struct counterparts.
	Identifier cEoType = 
	    Identifier.lookup(String.valueOf(EoType.javaTypeToSharedSpaceEoType(f.getType()).getName()));

	// Usage of InstanceTranslator context-sensetive declaration name
	//
	Identifier fieldId = makeCFieldName( f, translator.getNameMapper());
	
	// One member per Java field, named through makeCFieldName with the translator's name mapper.
	return new DeclarationStatement(
	    0, // int tc
	    0, // int mod 
	    new IdentifierExpression( 0, cEoType),
	    new ExpressionStack(1)
	    .push(
		new IdentifierExpression(0, fieldId)
		)
	    .toArray());
    }

    /**
     * Layout with hdr, a jtc_clint member and a jtc_eorefcodes member, then C fields for fields
     * rather than allFields; no shared counterpart is built here.
     */
    protected Syntax makeStaticInstanceStruct()
    {
	return new
	    StructDefinition(
		clazz.getClassDefinition().toString(),
		structName,
		new CompoundStatement(
		    0, // tc
		    new StatementStack(5)
		    .push(
			new DeclarationStatement(
			    0, // tc
			    0, // mod
			    new IdentifierExpression(0, Identifier.lookup("eoshdr")),
			    new ExpressionStack(1)
			    .push(
				new IdentifierExpression(0, Identifier.lookup("hdr"))
				)
			    .toArray())
			)
		    .push(
			new DeclarationStatement(
			    0, // tc
			    0, // mod
			    new IdentifierExpression(0, Identifier.lookup("jtc_clint")),
			    new ExpressionStack(1)
			    .push(
				new IdentifierExpression(0, Identifier.lookup("clint"))
				)
			    .toArray())
			)
		    .push(
			new DeclarationStatement(
			    0, // tc
			    0, // mod
			    new IdentifierExpression(0, Identifier.lookup("jtc_eorefcodes")),
			    new ExpressionStack(1)
			    .push(
				new IdentifierExpression(0, Identifier.lookup("refcodes"))
				)
			    .toArray())
			)
		    .push(makeCFields(translator, fields))
		    .push(new ExpressionStatement(0, null))
		    .toArray()));
    }

    private boolean needsNrefAccessor( FieldDefinition f)
    {
	Type t = f.getType();
	System.out.println("-- javaRefField t: " + t);
	// Types are compared by identity with EoType's Class, String and Object types; an array-typed
	// field qualifies only when declared in java.lang.String itself, so an int[] field of another
	// class returns false and uses the ptr accessors.
	boolean need_nref = ( t == EoType.javaLangClass
			      || t == EoType.javaLangString
			      || t == EoType.javaLangObject
			      || (( f.getClassDefinition().getType() == EoType.javaLangString) && t.isArrayType())
	    ) ? true : false;
	if ( need_nref) System.out.println("-- nRef: " + f);
	return need_nref;
    }

    public boolean sharedInsatnceIsPaged()
    {
	return sharedInsatnceIsPaged;
    }

    /**
     * Lets callers force paging on or off regardless of the size computed during layout.
     */
    public void sharedInsatnceIsPaged( boolean isPaged)
    {
	sharedInsatnceIsPaged = isPaged;
    }
	
    /**
     * Vtable offset macros take no parameters.
     */
    private static final Identifier[] offsetMacroArgs = new Identifier[0];

}
