/*
 * Helpers for a bytecode-to-C translator that turn constant-pool operands into value-type letters,
 * temporary and variable names, and C macro or function names. Callers pass the current
 * InstructionFlow and the instruction's constant-pool index. Most name helpers follow one path:
 * resolve the constant, ask the translator's NameMapper for a readable alias and an index name,
 * pass both through the alias table, and record the use in one of the flow's reference tables
 * (class, field access or method call). When an operand cannot be resolved, the helpers print a
 * diagnostic, fall back to "a", or return a descriptive marker string or a JTCRuntime error
 * identifier, so translation keeps going.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.BinaryConstantPool;
import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.MethodType;
import oracle.aurora.ncomp.runtime.JTCRuntime;

final
class Utilities implements OpcodeConstants
{
    /**
     * Joins the type letter, "temp" and the operand, so temp('i', 3) gives "itemp3"; unlike
     * VariableName, nothing is registered with the flow.
     */
    public static String temp(char type, int operand) {
	return String.valueOf(type) + "temp" + operand;
    }

    /**
     * Returns the resolved constant cast to String, or null when the pool entry resolves to null;
     * a non-String entry throws ClassCastException.
     */
    public static String infoText(InstructionFlow flow, int operand) {
	String info = null;

	Object constant = getConstant(flow, operand);

	if (constant != null) {
	    info = (String)constant;
	}
	return info;
    }

    /**
     * Gets the value-type code of a method's return value from the first character of its return
     * descriptor, so a method returning long gives 'J'. Any entry that is not a FieldDefinition
     * with a MethodType prints a diagnostic and returns "a".
     */
    public static String MethodReturnValue(InstructionFlow flow, int operand) {
	Object constant = flow.getConstants().getConstant(operand);
	String descriptor = null;
	if (constant == null || !(constant instanceof FieldDefinition) ||
	    ((FieldDefinition)constant).getType() == null ||
	   !(((FieldDefinition)constant).getType() instanceof MethodType)) {
	    System.out.println("Utilities.MethodReturnValue() " +
	    			"constant is not methodref: " + constant);
	    return "a";
	} else {
	    descriptor = ((FieldDefinition)constant).getType().
	    		getReturnType().getTypeSignature();
	}
	// Only the first descriptor character is used, so every array or object return type maps the
	// same way as its leading '[' or 'L'.
	return JVMFieldDescriptor.toValueType(descriptor.charAt(0));
    }

    /**
     * Resolves and falls back exactly as MethodReturnValue does.
     */
    public static String MethodReturnValueLite(InstructionFlow flow, int operand) {
	Object constant = flow.getConstants().getConstant(operand);
	String descriptor = null;
	if (constant == null || !(constant instanceof FieldDefinition) ||
	    ((FieldDefinition)constant).getType() == null ||
	   !(((FieldDefinition)constant).getType() instanceof MethodType)) {
	    System.out.println("Utilities.MethodReturnValue() " +
	    			"constant is not methodref: " + constant);
	    return "a";
	} else {
	    descriptor = ((FieldDefinition) constant).getType().
	    		getReturnType().getTypeSignature();
	}
	return JVMFieldDescriptor.toValueType(descriptor.charAt(0));
    }

    /**
     * Uses the last character of the value-type string as the type letter, so "xl" becomes 'l'; an
     * empty string throws StringIndexOutOfBoundsException.
     */
    public static String VariableName(String value, int operand, InstructionFlow flow) {
	return VariableName(value.charAt(value.length() - 1), operand,
	                                  flow);
    }

    /**
     * Builds the name from the type letter and the operand, so ('i', 3) gives "i3". It registers
     * the name with the flow's temps on every call, including repeated calls with the same
     * arguments.
     */
    public static String VariableName(char type, int operand, InstructionFlow flow) {
	String name = type + "" + operand;
	flow.getTemps().collectVariable(name, type, operand);
	return name;
    }

    public static String methodJavaDeclarationText(int bitflags, int hashCode) {
	return null;
    }

    /**
     * Prefixes the pad character until the result reaches the given length, so padLeft("ab", 5,
     * '.') gives "...ab". A name already that long or longer is returned unchanged, because a
     * negative offset is clamped to 0.
     */
    public static String padLeft(String name, int length, char pad) {
	int offset = length - name.length();
	if (offset < 0) offset = 0;
	char[] chars = new char[offset];
	for (int i = 0; i < offset; i++)
	    chars[i] = pad;
	return (new String(chars)) + name;
    }

    /**
     * Mirror of padLeft that appends the padding, so padRight("ab", 5, '.') gives "ab...".
     */
    public static String padRight(String name, int length, char pad) {
	int offset = length - name.length();
	if (offset < 0) offset = 0;
	char[] chars = new char[offset];
	for (int i = 0; i < offset; i++)
	    chars[i] = pad;
	return name + (new String(chars));
    }

    /**
     * Every helper that calls this resolves through the flow's JavaConstantPool. The static-member
     * helpers instead call getConstant(operand, 8) directly.
     */
    public static Object getConstant(InstructionFlow flow, int operand) {
	return flow.getConstants().getConstant(operand);
    }

    /**
     * Maps the raw JVM constant-pool tag of a loadable constant to a value-type code. Long and
     * double get two-letter codes, and strings map to "a".
     */
    public static String getConstantType(InstructionFlow flow, int operand) {
	BinaryConstantPool bcp = flow.getBinaryConstantPool();
	int constantType = bcp.getConstantType(operand);
	switch (constantType) {
	case 3:		// integer
	    return "i";
	case 4:		// float
	    return "f";
	case 5:		// long
	    return "xl";
	case 6:		// double
	    return "xd";
	case 8:		// string
	    return "a";
	// Any other tag prints the tag and the resolved entry, then falls back to the reference code
	// "a" so translation can continue.
	default:
	    System.out.println("Utilities.getConstantType() " +
	    			"constant is not java constant: " +
				constantType);
	    System.out.println(bcp.getConstant
	    		(operand, flow.getTranslator().getEnv()).toString());
	    return "a";
	}
    }

    /**
     * Only a field-reference entry (tag 9) is resolved. The code comes from the first character of
     * the field's type signature, so an int field 'I' maps through toValueType.
     */
    public static String getFieldType(InstructionFlow flow, int operand) {
	JavaConstantPool constants = flow.getConstants();
	int constantType = constants.getConstantType(operand);
	switch (constantType) {
	case 9:		// field reference
	    FieldDefinition field = (FieldDefinition)constants.
	    					getConstant(operand);
	    return JVMFieldDescriptor.toValueType(field.getType().
		getTypeSignature().charAt(0));
	default:
	    System.out.println("Utilities.getFieldType() " +
	    			"constant is not CONSTANT_FIELD");
	    return "a";
	}
    }

    /**
     * Like getConstantType, but for field and method references it works on the text form of the
     * entry from the binary pool, not on a resolved FieldDefinition.
     */
    public static String infoTypeValue(InstructionFlow flow, int operand) {
	BinaryConstantPool bcp = flow.getBinaryConstantPool();
	int type = bcp.getConstantType(operand);
	String typeName;
	switch (type) {
	case 3:		// integer
	    return "i";
	case 4:		// float
	    return "f";
	case 5:		// long
	    return "xl";
	case 6:		// double
	    return "xd";
	case 9:		// field reference
	    // Takes the character right after the first space in the entry's text. When there is no
	    // space, indexOf returns -1 and the first character is used.
	    typeName = bcp.getConstant
	    	(operand, flow.getTranslator().getEnv()).toString();
	    return JVMFieldDescriptor.toValueType(typeName.charAt
		(typeName.indexOf(' ') + 1));
	case 10:	// method reference
	    // For a method the return type follows the closing parenthesis, so "(II)J" yields 'J'.
	    typeName = bcp.getConstant
	    	(operand, flow.getTranslator().getEnv()).toString();
	    return JVMFieldDescriptor.toValueType(typeName.charAt
		(typeName.indexOf(')') + 1));
	default:
	    return "a";
	}
    }

    /**
     * Gets the same codes as infoTypeValue by following packed pool entries directly instead of
     * building the entry's text. Each reference entry packs two 16-bit indices in one int: the
     * high half in bits 16 to 31 and the low half in bits 0 to 15.
     */
    public static String infoTypeValueLite(InstructionFlow flow, int operand) {
	BinaryConstantPool bcp = flow.getBinaryConstantPool();
	int type = bcp.getConstantType(operand);
	String typeName;
	switch (type) {
	case 3:		// integer
	    return "i";
	case 4:		// float
	    return "f";
	case 5:		// long
	    return "xl";
	case 6:		// double
	    return "xd";
	case 9: {	// field reference
	    // For a packed value of 0x00050007, masking with 0xffff keeps 7, the second index of the
	    // reference.
	    int name_and_type = bcp.getInteger(operand);
	    int type_index = name_and_type & 0x0000ffff;
	    // The entry at that index is read as a packed pair too. Its low half, resolved through
	    // getInteger and then getString, gives the descriptor, whose first character is the
	    // field's type.
	    int field_index = bcp.getInteger(type_index);
	    typeName = bcp.getString(bcp.getInteger(field_index & 0x0000ffff));
	    return JVMFieldDescriptor.toValueType(typeName.charAt(0));
	}
	case 10: {	// method reference
	    int name_and_type = bcp.getInteger(operand);
	    // The arithmetic shift gives the high half, so 0x00050007 yields 5. This is correct while
	    // indices stay below 0x8000.
	    int name_index = name_and_type >> 16;
	    int type_index = name_and_type & 0x0000ffff;
	    bcp.getString(bcp.getInteger(name_index));
	    int method_index = bcp.getInteger(type_index);
	    bcp.getString(bcp.getInteger(method_index >> 16));
	    // The low half of the second packed entry leads to the method descriptor, and the return
	    // type is the character after ')', as in "(Ljava/lang/String;)V" giving 'V'.
	    typeName = bcp.getString(bcp.getInteger(method_index & 0x0000ffff));
	    return JVMFieldDescriptor.toValueType(typeName.charAt
		(typeName.indexOf(')') + 1));
	}
	default:
	    return "a";
	}
    }

    /**
     * Produces the class alias used in generated code and records the class reference in the
     * flow's class-ref info. A constant that is not a ClassDeclaration yields a "classMacroName:"
     * marker string, and nothing is recorded.
     */
    public static String classMacroName(InstructionFlow flow, int operand) {
	String cMacroName = null;
	Aliases aliases;
	Object constant = getConstant(flow, operand);

	Identifier name = null;			// alias for the class
	Identifier cname = null;		// index name for the class
	StringBuffer buffer = null;

	if (constant == null || !(constant instanceof ClassDeclaration)) {
	    cMacroName = "classMacroName:" + constant;
	} else {
	    ClassDeclaration c = (ClassDeclaration)constant;

	    NameMapper mapper = flow.getTranslator().getNameMapper();

	    name  = mapper.classAlias((ClassDeclaration)constant);
	    cname = mapper.classIndex((ClassDeclaration)constant);

	    aliases = flow.getAliases();
	    // The alias is passed to the flow's table under the index name and then read back. The
	    // returned name is whatever that table holds for cname, which is not necessarily the
	    // mapper's alias.
	    aliases.lookupAlias(cname, name);
	    name = aliases.getAlias(cname);

	    flow.getClassRefInfo().add(c, operand, cname, name, null);
	    cMacroName = name.toString();
	}

	return cMacroName;
    }

    /**
     * Same resolution as classMacroName, but the use is recorded as instantiatable, and the
     * returned name is the instantiatable-class macro derived from the alias.
     */
    public static String classMacroNameForInstantiatableCache(InstructionFlow flow, int operand) {
	String cMacroName = null;
	Aliases aliases;
	Object constant = getConstant(flow, operand);

	Identifier name = null;			// alias for the class
	Identifier cname = null;		// index name for the class
	StringBuffer buffer = null;

	if (constant == null || !(constant instanceof ClassDeclaration)) {
	    cMacroName = "classMacroNameForInstantiatableCache:" + constant;
	} else {
	    ClassDeclaration c = (ClassDeclaration)constant;

	    NameMapper mapper = flow.getTranslator().getNameMapper();

	    name  = mapper.classAlias((ClassDeclaration)constant);
	    cname = mapper.classIndex((ClassDeclaration)constant);

	    aliases = flow.getAliases();
	    aliases.lookupAlias(cname, name);
	    name = aliases.getAlias(cname);

	    flow.getClassRefInfo().addInstantiatable(c, operand, cname, name, null);
	    cMacroName = NameMapper.classToinstantiatableClassMacroName(name);
	}

	return cMacroName;
    }

    /**
     * Reports without throwing: it prints the message, then the stack trace of a new Exception to
     * standard output, so the log shows where the error was raised.
     */
    public static void error(String s) {
	System.out.println("\nncomp error: " + s + " at");
	Object o = new Exception(s);
	((Exception)o).printStackTrace(System.out);
    }

    /**
     * Unlike the field getter helpers, this returns the C getter name (cname) rather than the
     * alias read back from the table, and records nothing in the field access info. Unresolvable
     * entries return a JTCRuntime error identifier.
     */
    public static Identifier fieldCPPMacroName(InstructionFlow flow, int operand) {
	Aliases aliases;
	Object constant = getConstant(flow, operand);
	Identifier name  = null;		// alias for _GET_field
	Identifier cname = null;		// C alias for _GET_field

	StringBuffer buffer = null;

	if ((constant != null) && (constant instanceof FieldDefinition)
		&& (((FieldDefinition)constant).getType() != null)) {

	    NameMapper mapper = flow.getTranslator().getNameMapper();

	    name  = mapper.getterAlias((FieldDefinition)constant);
	    cname = mapper.fieldGetter((FieldDefinition)constant);

	    aliases = flow.getAliases();
	    aliases.lookupAlias(cname, name);

	    return cname;
	}
	return JTCRuntime.makeError(
	    "fieldCPPMacroName:" + constant
	);
    }

    /**
     * Instance field getter name. A FieldDefinition with no type returns a "bad field type"
     * marker, and an unresolved entry returns a marker that carries the index.
     */
    public static String fieldGetterMacroName(InstructionFlow flow, int operand) {
	Aliases aliases;
	Object constant = getConstant(flow, operand);
	FieldDefinition field = null;
	Identifier name  = null;		// alias for _GET_field
	Identifier cname = null;		// C alias for _GET_field

	StringBuffer buffer = null;

	if ((constant != null) && (constant instanceof FieldDefinition)) {
	    field = (FieldDefinition)constant;
	    if (field.getType() != null) {

		NameMapper mapper = flow.getTranslator().getNameMapper();

		name  = mapper.getterAlias((FieldDefinition)constant);
		cname = mapper.fieldGetter((FieldDefinition)constant);

		aliases = flow.getAliases();
		aliases.lookupAlias(cname, name);
		name = aliases.getAlias(cname);

		// The operand and both names are recorded so the getter can be declared for this flow.
		flow.getFieldAccessInfo().addInstanceGetter
		    (field, operand, cname, name, null);
		return name.toString();
	    } else {
		return "fieldGetterMacroName: bad field type, " + field;
	    }
	}
	return "<fieldGetterMacroName: bad ConstPool entry at idx=" + operand + " :"+ constant + ">";
    }

    /**
     * Static counterpart of fieldGetterMacroName. It resolves with getConstant(operand, 8) and
     * records a class getter rather than an instance getter.
     */
    public static String staticFieldGetterMacroName(InstructionFlow flow, int operand) {
	Aliases aliases;
	Object constant = flow.getConstants().getConstant(operand, 8);
	FieldDefinition field = null;
	Identifier name  = null;		// alias for _GET_field
	Identifier cname = null;		// C alias for _GET_field

	StringBuffer buffer = null;

	if ((constant != null) && (constant instanceof FieldDefinition)) {
	    field = (FieldDefinition)constant;
	    if (field.getType() != null) {

		NameMapper mapper = flow.getTranslator().getNameMapper();

		name  = mapper.getterAlias((FieldDefinition)constant);
		cname = mapper.fieldGetter((FieldDefinition)constant);

		aliases = flow.getAliases();
		aliases.lookupAlias(cname, name);
		name = aliases.getAlias(cname);

		flow.getFieldAccessInfo().addClassGetter(field, operand, cname, name, null);
		return name.toString();
	    } else {
		return "staticFieldGetterMacroName: bad field type, " + field;
	    }
	}
	return "<staticFieldGetterMacroName: bad ConstPool entry at idx=" + operand + " :"+ constant + ">";
    }

    /**
     * Same as fieldGetterMacroName, but uses the setter alias and name and records an instance
     * setter.
     */
    public static String fieldSetterMacroName(InstructionFlow flow, int operand) {
	Aliases aliases;
	Object constant = getConstant(flow, operand);
	FieldDefinition field = null;
	Identifier name  = null;		// alias for _SET_field
	Identifier cname = null;		// C alias for _SET_field

	StringBuffer buffer = null;

	if ((constant != null) && (constant instanceof FieldDefinition)) {
	    field = (FieldDefinition)constant;
	    if (field.getType() != null) {

		NameMapper mapper = flow.getTranslator().getNameMapper();

		name  = mapper.setterAlias((FieldDefinition)constant);
		cname = mapper.fieldSetter((FieldDefinition)constant);

		aliases = flow.getAliases();
		aliases.lookupAlias(cname, name);
		name = aliases.getAlias(cname);

		flow.getFieldAccessInfo().addInstanceSetter(field, operand, cname, name, null);
		return name.toString();
	    } else {
		return "fieldSetterMacroName: bad field type, " + field;
	    }
	}
	return "<fieldSetterMacroName: bad ConstPool entry at idx=" + operand + " :"+ constant + ">";
    }

    /**
     * Static setter. It resolves with getConstant(operand, 8), as the static getter does, and
     * records a class setter.
     */
    public static String staticFieldSetterMacroName(InstructionFlow flow, int operand) {
	Aliases aliases;
	Object constant = flow.getConstants().getConstant(operand, 8);
	FieldDefinition field = null;
	Identifier name  = null;		// alias for _SET_field
	Identifier cname = null;		// C alias for _SET_field

	StringBuffer buffer = null;

	if ((constant != null) && (constant instanceof FieldDefinition)) {
	    field = (FieldDefinition)constant;
	    if (field.getType() != null) {

		NameMapper mapper = flow.getTranslator().getNameMapper();

		name  = mapper.setterAlias((FieldDefinition)constant);
		cname = mapper.fieldSetter((FieldDefinition)constant);

		aliases = flow.getAliases();
		aliases.lookupAlias(cname, name);
		name = aliases.getAlias(cname);

		flow.getFieldAccessInfo().addClassSetter(field, operand, cname, name, null);
		return name.toString();
	    } else {
		return "staticFieldSetterMacroName: bad field type, " + field;
	    }
	}
	return "<staticFieldSetterMacroName: bad ConstPool entry at idx=" + operand + " :"+ constant + ">";
    }

    /**
     * Returns the call alias as an Identifier and records a static call. Failures return
     * JTCRuntime.makeError identifiers instead of marker strings.
     */
    public static Identifier methodCallStatic(InstructionFlow flow, int operand) {
	Aliases aliases;
	Object constant = flow.getConstants().getConstant(operand, 8);
	FieldDefinition field = null;
	Identifier name  = null;		// alias for Method
	Identifier cname = null;		// C alias for Method

	StringBuffer buffer = null;

	if ((constant != null) && (constant instanceof FieldDefinition)) {
	    field = (FieldDefinition)constant;
	    if (field.getType() != null) {

		NameMapper mapper = flow.getTranslator().getNameMapper();

		name  = mapper.methodCallAlias((FieldDefinition)constant);
		cname = mapper.methodCall((FieldDefinition)constant);

		aliases = flow.getAliases();
		aliases.lookupAlias(cname, name);
		name = aliases.getAlias(cname);

		flow.getMethodCallInfo().addStaticCall(field, operand, cname, name, null);
		return name;
	    } else {
		return JTCRuntime.makeError(
	    	    "methodCallStatic: bad field type, " + field);
	    }
	}
	return JTCRuntime.makeError(
	    "<methodCallStatic: bad ConstPool entry at idx=" + operand + " :" + constant + ">"
	);
    }

    /**
     * Resolves a virtual call, but a call may be recorded as a special call instead.
     */
    public static Identifier methodCallVirtual(InstructionFlow flow, int operand) {
	Aliases aliases;
	Object constant = getConstant(flow, operand);
	FieldDefinition field = null;
	Identifier name  = null;		// alias for Method
	Identifier cname = null;		// C alias for Method

	StringBuffer buffer = null;

	if ((constant != null) && (constant instanceof FieldDefinition)) {
	    field = (FieldDefinition)constant;
	    if (field.getType() != null) {

		// check whether we can optimize to CALL_SPECIAL

		if (field.isFinal()
			&& flow.getConfiguration().treatCallFinalAsCallSpecial())
		{
		    return methodCallSpecial(flow, operand);
		}

                if (field.getClassDefinition().isFinal()
			&& flow.getConfiguration().treatCallFinalAsCallSpecial())
		{
		    return methodCallSpecial(flow, operand);
		}

		// Reached only when neither test redirected the call, so only these calls are recorded as
		// virtual.
		NameMapper mapper = flow.getTranslator().getNameMapper();

		name  = mapper.methodCallAlias((FieldDefinition)constant);
		cname = mapper.methodCall((FieldDefinition)constant);

		aliases = flow.getAliases();
		aliases.lookupAlias(cname, name);
		name = aliases.getAlias(cname);

		flow.getMethodCallInfo().addVirtualCall(field, operand, cname, name, null);
		return name;
	    } else {
		return JTCRuntime.makeError(
	    	    "methodCallVirtual: bad field type, " + field);
	    }
	}
	return JTCRuntime.makeError(
	    "<methodCallVirtual: bad ConstPool entry at idx=" + operand + " :" + constant + ">"
	);
    }

    /**
     * Same steps as the virtual path without the final-method checks. Calls are recorded as
     * interface calls.
     */
    public static Identifier methodCallInterface(InstructionFlow flow, int operand) {
	Aliases aliases;
	Object constant = getConstant(flow, operand);
	FieldDefinition field = null;
	Identifier name  = null;		// alias for Method
	Identifier cname = null;		// C alias for Method

	StringBuffer buffer = null;

	if ((constant != null) && (constant instanceof FieldDefinition)) {
	    field = (FieldDefinition)constant;
	    if (field.getType() != null) {

		NameMapper mapper = flow.getTranslator().getNameMapper();

		name  = mapper.methodCallAlias((FieldDefinition)constant);
		cname = mapper.methodCall((FieldDefinition)constant);

		aliases = flow.getAliases();
		aliases.lookupAlias(cname, name);
		name = aliases.getAlias(cname);

		flow.getMethodCallInfo().addInterfaceCall(field, operand, cname, name, null);
		return name;
	    } else {
		return JTCRuntime.makeError(
	    	    "methodCallInterface: bad field type, " + field);
	    }
	}
	return JTCRuntime.makeError(
	    "<methodCallInterface: bad ConstPool entry at idx=" + operand + " :" + constant + ">"
	);
    }

    /**
     * Differs from the other call helpers by naming the target together with its class
     * (methodCallWithClass) and using the special-call alias. This is also the target of the
     * redirection in methodCallVirtual.
     */
    public static Identifier methodCallSpecial(InstructionFlow flow, int operand) {
	Aliases aliases;
	Object constant = getConstant(flow, operand);
	FieldDefinition field = null;
	Identifier name  = null;		// alias for Method
	Identifier cname = null;		// C alias for Method

	StringBuffer buffer = null;

	if ((constant != null) && (constant instanceof FieldDefinition)) {
	    field = (FieldDefinition)constant;
	    if (field.getType() != null) {

		NameMapper mapper = flow.getTranslator().getNameMapper();

		name  = mapper.methodSpecialCallAlias(field);
		cname = mapper.methodCallWithClass(field);

		aliases = flow.getAliases();
		aliases.lookupAlias(cname, name);
		name = aliases.getAlias(cname);

		flow.getMethodCallInfo().addSpecialCall(field, operand, cname, name, null);
		return name;
	    } else {
		return JTCRuntime.makeError(
	    	    "methodCallSpecial: bad field type, " + field);
	    }
	}
	return JTCRuntime.makeError(
	    "<methodCallSpecial: bad ConstPool entry at idx=" + operand + " :" + constant + ">"
	);
    }


    /**
     * Returns a function name for a method reference. On failure it returns a "methodVtblGetter:"
     * marker string.
     */
    public static String functionName(InstructionFlow flow, int operand) {
	Aliases aliases;
	Object constant = getConstant(flow, operand);	// the entry from the constant pool
	Identifier name  = null;		// alias for Method
	Identifier cname = null;		// C alias for Method

	StringBuffer buffer = null;

	if (constant != null && (constant instanceof FieldDefinition)
		&& (((FieldDefinition)constant).getType() != null))
		{

	    NameMapper mapper = flow.getTranslator().getNameMapper();

	    name  = mapper.functionNameAlias((FieldDefinition)constant);
	    cname = mapper.functionName((FieldDefinition)constant);

	    // Uses the translated class's alias table rather than the flow's. The value read back for
	    // cname is what is returned, not the mapper's alias.
	    aliases = flow.getMethod().getTranslatedClass().getAliases();
	    aliases.lookupAlias(cname, name);
	    cname = aliases.getAlias(cname);

	    return cname.toString();
	}
	return "methodVtblGetter:" + constant;
    }

    /**
     * Counts the stack locations a call pops, using the TranslatedMethod for the resolved method.
     * isStatic chooses the same lookup that the static helpers use. Any entry that is not a method
     * prints a diagnostic and returns 0.
     */
    public static int methodPopArgs(InstructionFlow flow, int operand, boolean isStatic) {
	JavaConstantPool constants = flow.getConstants();
	Object constant;
	int i = 0;
	if (isStatic)
	    constant = constants.getConstant(operand, 8);
	else
	    constant = constants.getConstant(operand);
	if (constant != null && constant instanceof FieldDefinition) {
	    FieldDefinition field = (FieldDefinition)constant;
	    if (field.getType() == null ||
	       !(field.getType() instanceof MethodType)) {
		System.out.println("Utilities.methodPopArgs() " +
	    			    "field is not method: " + field);
	    } else {
		TranslatedMethod method =
			TranslatedMethod.toTranslatedMethod(field);
		i = method.popsStackLocations();
	    }
	} else {
	    System.out.println("Utilities.methodPopArgs() " +
	    			"constant is not methodref: " + constant);
	}
	return i;
    }
}
