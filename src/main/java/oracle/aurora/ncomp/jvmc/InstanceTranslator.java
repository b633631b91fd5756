/*
 * Generates C declarations for a translated class: an instance struct whose members follow a
 * header and an isa word, with a getter and a setter macro per field, and a method table struct
 * with getter and setter blocks. Each public entry method stores its arguments in the instance
 * fields and sets structName, and the helper builders read that state. An instance is therefore
 * used for one class at a time, and helpers must run after an entry method. Member types come from
 * cFieldType, while getter macros report the translator's target type from returnedType.
 */
package oracle.aurora.ncomp.jvmc;

import java.util.Stack;

import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.DeclarationStatement;
import oracle.aurora.ncomp.tree.ExprExpression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.Splicer;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.c.RuleComment;
import oracle.aurora.ncomp.tree.c.StructDefinition;
import oracle.aurora.ncomp.tree.cpp.Block;

/**
 * This is the class which translates instances into C structures.
 */

public
class InstanceTranslator 
  implements Constants
{

/**
 * Set by makeInstanceStructAndAccessors, makeStaticInstanceStruct and makeMtblStructAndAccessors. The getter and setter macro
 * bodies embed it, so they must not be built before it is set.
 */
Identifier structName;
	    
private boolean longNames = true;

static final Identifier ctx = RuntimeNames.contextVariableName;
static final Identifier obj = Identifier.lookup("obj");
static final Identifier val = Identifier.lookup("val");

/**
 * Parameter lists of the generated macros; the macro bodies use the same obj and val identifiers,
 * so the names must stay in step.
 */
private static final Identifier[] getterArgs = { obj };
private static final Identifier[] setterArgs = { obj, val };

	//
	// generated name cache.
	// We statically cache pre-computed names of identifiers.
	// 

private final static Identifier _genId_JTC_GET_FIELD = Identifier.lookup("JTC_GET_FIELD");
private final static Identifier _genId_value = Identifier.lookup("value");
private final static Identifier _genId_obj = Identifier.lookup("obj");
private final static Identifier _genId_JTC_SET_FIELD = Identifier.lookup("JTC_SET_FIELD");
private final static Identifier _genId_isa = Identifier.lookup("isa");
private final static Identifier _genId_ub4 = Identifier.lookup("ub4");
private final static Identifier _genId_header = Identifier.lookup("header");

String prefix;
Translator  translator;
TranslatedClass clazz;
FieldDefinition[] fields;
FieldDefinition[] allFields;
/**
 * Reset by makeInstanceStructAndAccessors and makeStaticInstanceStruct from the configuration's
 * loadTransitiveClosure setting; makeMtblStructAndAccessors leaves it as it was.
 */
boolean             emitNarrowFieldTypes = false;

  private boolean
allFieldsIndeedFound(Translator translator)
{
  // Layout, and so the struct, is produced only when the class reports its instance layout as
  // available.
  return clazz.instanceLayoutIsAvailable();
}

  protected Identifier
cFieldType(FieldDefinition field)
{
  Type type = field.getType();
  // Method fields are stored as method table entries regardless of their Java type.
  if (field.isMethod()) return RuntimeNames.MTblEntryType;
  // A primitive or array field always gets its narrow instance field type; any other reference
  // type gets the wide type unless emitNarrowFieldTypes is set. For example, with narrow types off
  // an int field is narrow while a String field is wide.
  EoType eoType =

    (emitNarrowFieldTypes || type.isPrimitive() || type.isArrayType()
     
     ? EoType.javaTypeToInstanceFieldType(type)
     
     : (EoType) EoType.typeWide(type));

  return Identifier.lookup(eoType.getName() + "");
}

  public InstanceTranslator
cloneNewInstanceTranslator()
{
  // The new translator is fresh: none of this translator's state, including emitNarrowFieldTypes
  // and structName, carries over.
  return new InstanceTranslator();
}

  protected Identifier[]
getGetterArgs()
{
  return getterArgs;
}

  private InstanceTranslatorAccessorInfo
makeAccessors()
{
  // Macros are built only for fields, not allFields, although the struct lays out allFields.
  int               numberOfFields = fields.length;
  NameMapper nameMapper	= translator.getNameMapper();

  // Formulate the macro-invocable accessor functions, getters and setters

  InstanceTranslatorAccessorInfo info =
    new InstanceTranslatorAccessorInfo(numberOfFields);

  // For each field, builds a getter whose parameter list comes from the overridable getGetterArgs
  // and a setter with the fixed setterArgs; both macro names come from the name mapper, and both
  // bodies embed structName.
  for (int i = 0; i < numberOfFields; i++) {

    // The same name that makeFieldDeclaration gives the struct member, so the macro bodies address
    // the declared member.
    Identifier fieldName	= makeCFieldName(fields[i], nameMapper);

	// getter


    info.getters[i] = 
      translator.makePoundDefineMacro(fields[i] + "",
				      translator.getNameMapper().fieldGetter(fields[i]),
				      getGetterArgs(),
				      makeStructFieldGetterMacroBody(fields[i], fieldName));

	// setter

    info.setters[i] =
      translator.makePoundDefineMacro(fields[i] + "",
				      translator.getNameMapper().fieldSetter(fields[i]),
				      setterArgs,
				      makeStructFieldSetterMacroBody(fields[i], fieldName));

  }

  return info;
}

  protected Identifier
makeCFieldName(FieldDefinition field, NameMapper nameMapper)
{
  return Identifier.lookup(nameMapper.structFieldNameString(field) + "");
}

  Statement[]
makeCFields(Translator  translator,
	    FieldDefinition[] fields)
{
  int numberOfFields = fields.length;
	// One declaration per field, in the order of the given array, so struct member order follows
	// it.
	Statement[] result = new Statement[numberOfFields];

  NameMapper nameMapper = translator.getNameMapper();

	for (int i = 0; i < numberOfFields; i++) {

    result[i] =  makeFieldDeclaration(fields[i], nameMapper);

	}
	return result;
}

  protected Statement
makeFieldDeclaration(FieldDefinition field, NameMapper nameMapper)
{
  Identifier cFieldType = cFieldType(field);
  Identifier fieldName	= makeCFieldName(field, nameMapper);
	// Declares a single member: the cFieldType name followed by the mapped field name.
	return
		new DeclarationStatement(
			0,
			0,
			new IdentifierExpression(0, Identifier.lookup(cFieldType + "")),
			new ExpressionStack(1).push(
		new IdentifierExpression(0, fieldName)
			    ).toArray());
}


  protected Syntax
makeInstanceStruct()
{
	// Struct layout: ub4 header, ub4 isa, then one member per entry of allFields, closed by an
	// empty statement. A class with three entries in allFields thus gets five members.
	Syntax result = 
		new
		StructDefinition(
			clazz.getClassDefinition().toString(),
			structName,
			new CompoundStatement(
				0,
				new StatementStack(4).
					push(
				new DeclarationStatement(
					0,
					0,
					new IdentifierExpression(0, _genId_ub4),
					new ExpressionStack(1).
						push(
				new IdentifierExpression(0, _genId_header)).
					toArray()
				    )).
					push(
				new DeclarationStatement(
					0,
					0,
					new IdentifierExpression(0, _genId_ub4),
					new ExpressionStack(1).
						push(
				new IdentifierExpression(0, _genId_isa)).
					toArray()
				    )).
					push(makeCFields(translator, allFields)).
					push(
		new ExpressionStatement(0, null)).
					toArray()
				)
			)
			;
	return result;
}

/**
 * Build the instance struct and the C pre-processor macros that access fields of instance objects.
 */
  public Syntax[] makeInstanceStructAndAccessors(String       prefix,
						 Translator        translator,
						 TranslatedClass clazz,
						 FieldDefinition[]          fields,
						 FieldDefinition[]         allFields)
{
  this.prefix		= prefix;
  this.translator	= translator;
  this.clazz	= clazz;
  this.fields		= fields;
  this.allFields	= allFields;

	// Without a layout, only an explanatory comment is returned: no struct and no macros, and
	// structName keeps whatever value it had.
	if (!allFieldsIndeedFound(translator))
	{
		Splicer splicer = new Splicer(
"Instance Layout Omitted.\n\n" +
"There has been an attempt made to compute instance layout.\n" +
"However it was not possible\n" +
"since not all superclasses were available for inspection.\n" +
"We therefore emit dynamic instance accessors.");
		return new Syntax[] {splicer};
	}

	emitNarrowFieldTypes =
		translator.getTranslationConfiguration().loadTransitiveClosure();

	// The struct name is the prefix, an underscore and JavaName.toC of the class name.
	structName = Identifier.lookup(prefix + "_" +
		JavaName.toC(clazz.getClassDefinition().getName().toString()));
	Syntax instanceStruct = makeInstanceStruct();

	InstanceTranslatorAccessorInfo info = makeAccessors();
	// Three elements in this order: the struct, a splicer of getters and a splicer of setters.
	return new Syntax[] {
		instanceStruct,
		new Splicer(
			new RuleComment("getters")).add(
				info.getters),
		new Splicer(
			new RuleComment("setters")).add(
				info.setters)
	};

}

/**
 * Gather the group base methods which do not implement interface
 * methods and build getter and setter macros for their method table entries.
 */

  protected InstanceTranslatorMethodTableAccessorInfo
makeMTblAccessors(Translator	          translator,
		  InstanceMethod[]        methods,
		  MethodTable             methodTable)
{
  // Collect the (group base) fields and the corresponding indices.

  Stack fieldStack = new Stack();
  ExpressionStack offsetStack = new ExpressionStack(methods.length);

  for (int i = 0; i < methods.length; i++) {
    // Only group base methods not known to implement an interface method are kept, in array order.
    // For methods [A base, B not base, C base but implementing an interface], only A gets
    // accessors.
    if (methods[i].isBaseMethod() &&
	       ! methods[i].knownToImplementInterfaceMethod()) {
      fieldStack.push(methods[i].getField());
      offsetStack.push(Syntax.make(i));
    }
  }

  // copyInto keeps the stack order, so accessor i belongs to the i-th kept method.
  FieldDefinition[] comprisedMTblFields = new FieldDefinition[fieldStack.size()];
  fieldStack.copyInto(comprisedMTblFields);
  offsetStack.toArray();

  FieldDefinition[] methodFields = 
    comprisedMTblFields;

  int numberOfMTblFields = methodFields.length;
  InstanceTranslatorMethodTableAccessorInfo info =
    new InstanceTranslatorMethodTableAccessorInfo(numberOfMTblFields);

  NameMapper nameMapper	= translator.getNameMapper();

  for (int i = 0; i < numberOfMTblFields; i++) {

    // Unlike the per-field accessors, these macros get a null first argument, and their names come
    // from methodVtblGetter and methodVtblSetter.
    FieldDefinition field  = methodFields[i];

    Identifier mtblEntryType	= RuntimeNames.MTblEntryType;

    // The prefix plus the mapped method name, as declared in the method table struct.
    Identifier fieldName	=
      Identifier.lookup(
	"jtcmtblfd_" + nameMapper.mapMethod(field));

    // getter

    info.getters[i] = 
      translator.makePoundDefineMacro(null,
				      nameMapper.methodVtblGetter(field),
				      getterArgs,
				      makeStructFieldGetterMacroBody(field, fieldName));


    // setter

    info.setters[i] =
      translator.makePoundDefineMacro(null,
				      nameMapper.methodVtblSetter(field),
				      setterArgs,
                                      makeStructFieldSetterMacroBody(field, fieldName));
  }

  return info;
}

  Statement[]
makeMTblFields(Translator	translator,
			MethodTable	methodTable)
{
		// Much of this parallels makeCFields.
	int size = methodTable.size();
	NameMapper nameMapper = translator.getNameMapper();
	Statement[] statement = new Statement[size];
	// Declares a member for every slot of the method table, named after the slot's group base
	// method with the same jtcmtblfd_ prefix the accessors use. The struct can therefore hold
	// members that have no accessors.
	for (int i = 0; i < size; i++) {
		Identifier cFieldType = RuntimeNames.MTblEntryType;

		FieldDefinition method	= methodTable.getMethodGroupBase(i);

		// The method names are getting the mapped name from the NameMapper

		Identifier fieldName	= Identifier.lookup
                  ("jtcmtblfd_" + nameMapper.mapMethod(method));
		statement[i] =
			new DeclarationStatement(
				0,
				0,
				new IdentifierExpression(0, cFieldType),
				new ExpressionStack(1).push(
			new IdentifierExpression(0, fieldName)
				    ).toArray());
	}
	return statement;
}

/**
 * Build the method table struct and the offset, getter and setter blocks.
 */

  public Syntax[] makeMtblStructAndAccessors(String       prefix,
					     Translator        translator,
					     TranslatedClass   clazz,
					     InstanceMethod[]  methods,
					     MethodTable       methodTable)
{
	StructDefinition mTblStructDefinition = null;

	this.translator	= translator;
	// Sets the field read by the accessor macro bodies; the local structName below repeats the
	// same value for the struct itself. Only translator and structName are updated here.
	structName = Identifier.lookup(prefix + "_" +
		JavaName.toC(clazz.getClassDefinition().getName().toString()));

	// Accessors are built even when the method table is null or empty, since their selection uses
	// only methods.
	InstanceTranslatorMethodTableAccessorInfo info =
		      makeMTblAccessors(translator, methods, methodTable);

	if (methodTable != null && methodTable.size() > 0) {

		// Only emit the struct when the method table is non-empty.

                Identifier structName = Identifier.lookup(
                                                          
                                                          prefix + "_" + JavaName.toC(clazz.getClassDefinition().getName().toString()));

		Syntax block = new CompoundStatement(
			0,
			new StatementStack(2).
				push(makeMTblFields(translator, methodTable)).
				push(new ExpressionStatement(0, null)).
				toArray()
			);
		mTblStructDefinition =
			new
			StructDefinition(
				clazz.getClassDefinition().toString(),
				structName,
				(Statement) block
				);
	}
	// When the table is null or empty the first element is null, so consumers must accept a null
	// struct.
	return new Syntax[] {
		mTblStructDefinition,
		new Block("method table offsets", info.offsets),
		new Block("method table getters", info.getters),
		new Block("method table setters", info.setters)
	};
}

 
  protected static Identifier
makePointerTypeDeclarationName(Type type)
{

  // For a type named T the result is the identifier T*.
  return Identifier.
    lookup(type.getName() +
	   "*");

}

  protected Syntax
makeStaticInstanceStruct()			// stub
{
  // Returns null, so the public overload below yields a one-element array holding null.
  return null;
}

/**
 * Analogously structs for statics.
 */

  public Syntax[] makeStaticInstanceStruct(String       prefix,
				     Translator        translator,
				     TranslatedClass clazz,
				     FieldDefinition[]          fields)
{
	// Unlike the instance variant, allFields is not updated and no layout check is made.
	this.prefix		= prefix;
	this.translator	= translator;
	this.clazz	= clazz;
	this.fields		= fields;

	emitNarrowFieldTypes =
		translator.getTranslationConfiguration().loadTransitiveClosure();

  	structName = Identifier.lookup(prefix + "_" +
		JavaName.toC(clazz.getClassDefinition().getName().toString()));
	Syntax instanceStruct = makeStaticInstanceStruct();
	return new Syntax[] {
		instanceStruct
	};
}

/**
 * Build the body of a pre-processor accessor macro designed for probing the field at hand.
 */

  protected Syntax
makeStructFieldGetterMacroBody(FieldDefinition field, Identifier fieldName)

{
	// Expands to JTC_GET_FIELD(structName, obj, fieldName, type), where type comes from
	// returnedType; for a method entry that is the method table entry type.
	Syntax result =
		new ExprExpression(
			0,
			new MethodExpression(
				0,
				null,
				_genId_JTC_GET_FIELD,
				new ExpressionStack(4).
					push(
				new IdentifierExpression(0, structName)).
					push(
				new IdentifierExpression(0, _genId_obj)).
					push(
				new IdentifierExpression(0, fieldName)).
					push(
				new IdentifierExpression(0, returnedType(field))).
					toArray()
				)
			);
	return result;
}

/**
 * Build the body of a CPP macro designed to set the field at hand.
 */

  protected Syntax
makeStructFieldSetterMacroBody(FieldDefinition field, Identifier fieldName)

{

 Identifier cFieldType = cFieldType(field);

 // Expands to JTC_SET_FIELD(structName, obj, fieldName, type, val). Unlike the getter, the type
 // passed is the member's declared type from cFieldType, so it agrees with the struct declaration.
 Syntax result =
		new ExprExpression(
			0,
			new MethodExpression(
				0,
				null,
				_genId_JTC_SET_FIELD,
				new ExpressionStack(5).
					push(
				new IdentifierExpression(0, structName)).
					push(
				new IdentifierExpression(0, _genId_obj)).

					push(

				new IdentifierExpression(0, fieldName )).

					push(
					new IdentifierExpression(0, cFieldType )).

					push(
				new IdentifierExpression(0, val)).
					toArray()

				)

					);

	return result;
}

  protected Identifier
returnedType(FieldDefinition field)
{
  // Needs the translator field set by an entry method. Method fields report the method table entry
  // type; any other field reports the translator's target type for its Java type.
  Type type = field.getType();
  if (field.isMethod()) return RuntimeNames.MTblEntryType;
	Type tltype = translator.typeToTargetType(type);
  return Identifier.lookup(tltype.getName() + "");
}

}
