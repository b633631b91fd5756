/*
 * Collects the identifiers, name strings and instruction target forms that the jvmc code generator
 * uses when it emits runtime macro calls and variable references. Simple constants are built once
 * during class initialization, mostly through JTCRuntime.make or JTCRuntime.prefix. The active
 * class, class pool and previous frame variables, four method getter macros and seventy-two field
 * accessor macro names (eight families of nine types) are created only when first requested, then
 * cached in private static fields. Six switch methods map a Type's type code to one accessor
 * family, so callers ask by field type rather than by macro name. A small main method searches the
 * shared Identifier dictionary from standard input.
 */
package oracle.aurora.ncomp.jvmc;

import java.io.DataInputStream;
import java.util.Enumeration;

import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.runtime.JTCRuntime;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;

/**
 * Implements Constants so that opNames, which the instruction target forms below index into, can
 * be named without qualification. Every declared member is static, so callers use the class itself
 * and never an instance.
 */
public class RuntimeNames implements Constants {
  /**
   * runtimePrefix joins cppNamespace and prefixSeparator. All three are constant expressions, so
   * it is the compile-time constant JTC_ and does not depend on the order of the declarations.
   */
  public final static String prefixSeparator = "_";
  public final static String cppNamespace = "JTC";
  public final static String cppPrivateNamespace = "JVMC";
  public final static String runtimePrefix = cppNamespace + prefixSeparator;
  public static final String makeMultiArrayPrefix = "MAKE_MULTIARRAY";

  /**
   * These identifiers are created eagerly while the class initializes, all at once, unlike the
   * lazily cached names further down.
   */
  public static final Identifier constString = JTCRuntime.make("CONST_STRING");
  public static final Identifier constInt = JTCRuntime.make("CONST_INT");
  public static final Identifier constFloat = JTCRuntime.make("CONST_FLOAT");
  public static final Identifier nullPtr = JTCRuntime.make("NULL");
  public static final Identifier nullObject = JTCRuntime.make("NULL_OBJECT");
  public static final Identifier nullJVMStack = JTCRuntime.make("NULL_JVM_STACK");

  /**
   * The three call roots are kept as Strings from JTCRuntime.prefix rather than as Identifier
   * values, unlike the names around them.
   */
  public static final String CALL_DIRECT_ROOT = JTCRuntime.prefix("CALL_DIRECT");
  public static final String CALL_VIRTUAL_ROOT  = JTCRuntime.prefix("CALL_VIRTUAL");
  public static final String CALL_INTERFACE_ROOT = JTCRuntime.prefix("CALL_INTERFACE");

  public static final Identifier convertIntByte = JTCRuntime.make("EOSB4_TO_EOSB1");
  public static final Identifier convertIntShort = JTCRuntime.make("EOSB4_TO_EOSB2");
  public static final Identifier convertIntChar = JTCRuntime.make("EOSB4_TO_CHAR");

  /**
   * Frame and null-check macro names, also created eagerly during class initialization.
   */
  public static final Identifier setFrameStackTopForm = JTCRuntime.make("GLOBALLY_SET_FRAME_STACK_TOP");
  public static final Identifier checkIsNotNull = JTCRuntime.make("CHECK_NOT_NULL");
  public static final Identifier assertNotNull = JTCRuntime.make("ASSERT_NOT_NULL");

  /**
   * Division and remainder use StatementInstructionTargetForm, while the equality and shift forms
   * use ExpressionInstructionTargetForm. The int and long variants of each operation pass the same
   * opNames entry and differ only in their macro string. These fields have package access, so
   * other jvmc classes read them directly.
   */
  static InstructionTargetForm divIntInt = new StatementInstructionTargetForm("JVMC_DIV_EOSB4_EOSB4", 2, opNames[31]);
  static InstructionTargetForm divLongLong = new StatementInstructionTargetForm("JVMC_DIV_EOSB8_EOSB8", 2, opNames[31]);
  static InstructionTargetForm remIntInt = new StatementInstructionTargetForm("JVMC_REM_EOSB4_EOSB4", 2, opNames[32]);
  static InstructionTargetForm remLongLong = new StatementInstructionTargetForm("JVMC_REM_EOSB8_EOSB8", 2, opNames[32]);

  /**
   * The two equality forms take their third argument from different opNames entries. Each index is
   * passed as given to the form's constructor.
   */
  static InstructionTargetForm isEq = new ExpressionInstructionTargetForm("JVMC_IS_EQ", 2, opNames[20]);
  static InstructionTargetForm isNotEq = new ExpressionInstructionTargetForm("JVMC_IS_NOT_EQ", 2, opNames[19]);

  public static final Identifier makeConstLong = JTCRuntime.make("CONST_EOSB8");
  public static final Identifier makeConstDouble = JTCRuntime.make("CAST_EODOUBLE");

  // Context argument.
  public static final Identifier contextVariableName = Identifier.lookup("ctx");
  /**
   * Built once from contextVariableName during class initialization. Every caller gets this same
   * IdentifierExpression instance rather than a fresh one.
   */
  public static final Expression contextArgumentExpression = new IdentifierExpression(0, contextVariableName);
  /**
   * Both stay null until getActiveClintVariableName or getActiveClintVariableExpression first
   * fills them. Nothing in this class resets them afterwards.
   */
  private static Identifier activeClintVariable = null;
  private static Expression activeClintVariableExpression = null;


  /**
   * Creates the expression only on the first call. It wraps the name returned by
   * getActiveClintVariableName, so the cached expression and the cached name refer to the same
   * Identifier. Later calls return that one instance.
   */
  public static final Expression getActiveClintVariableExpression(){
    if (activeClintVariableExpression == null) {
      activeClintVariableExpression = new IdentifierExpression(0, getActiveClintVariableName());
    }
      return activeClintVariableExpression;
  }

  public static final Identifier getActiveClintVariableName(){
    if (activeClintVariable == null) {
      // Uses the two-argument form of JTCRuntime.make, with current_class as the second argument.
      activeClintVariable = JTCRuntime.make("", "current_class");
    }
    return activeClintVariable;
  }

  /**
   * Lazily filled caches for the previous frame and class pool variables. Once an expression field
   * is set, it wraps the identifier held in its paired name field.
   */
  private static Identifier prevStackFrame = null;
  private static Expression prevStackFrameExpression = null;
  private static Identifier classPoolVariable = null;
  private static Expression classPoolVariableExpression = null;


  /**
   * Same lazy pattern as the active class expression. The first call here also fills
   * classPoolVariable, through getClassPoolVariableName.
   */
  public static final Expression getClassPoolVariableExpression(){
    if (classPoolVariableExpression == null) {
      classPoolVariableExpression = new IdentifierExpression(0, getClassPoolVariableName());
    }
    return classPoolVariableExpression;
  }

  /**
   * Uses the two-argument JTCRuntime.make with cpool as the second argument.
   * getClassPoolVariableExpression goes through this method, never through the field directly, so
   * the name always exists before the expression that wraps it.
   */
  public  static final Identifier getClassPoolVariableName(){
    if (classPoolVariable == null) {
      classPoolVariable = JTCRuntime.make("", "cpool");
    }
    return classPoolVariable;
  }


  // Switches below are on type codes: 0 boolean .. 7 double, 9 and 10 reference types.
  public  static final Identifier getGetterName(Type t){
    // Picks the constant-pool instance field getter for the field's type code. Codes 9 and 10
    // share the object getter, and 0 through 7 each get their own primitive getter. For example,
    // code 4 returns the cached JVM_CP_GET_FIELD_INT identifier.
    switch(t.getTypeCode()){
    case 10: return getJVM_CP_GET_FIELD_OBJECT();  
    case 9: return getJVM_CP_GET_FIELD_OBJECT();
    case 0: return getJVM_CP_GET_FIELD_BOOLEAN();
    case 1: return getJVM_CP_GET_FIELD_BYTE();
    case 2: return getJVM_CP_GET_FIELD_CHAR();
    case 3: return getJVM_CP_GET_FIELD_SHORT();
    case 4: return getJVM_CP_GET_FIELD_INT();
    case 5: return getJVM_CP_GET_FIELD_LONG();
      case 6: return getJVM_CP_GET_FIELD_FLOAT();
      case 7: return getJVM_CP_GET_FIELD_DOUBLE();
    // Any other code, such as 8, ends up here and does not throw. It builds a new lookup from the
    // object getter's string form followed by _OF_BAD_TYPE. This also fills the object getter's
    // cache as a side effect.
    default: return Identifier.lookup(getJVM_CP_GET_FIELD_OBJECT()+"_OF_BAD_TYPE");
    }
  }
  /**
   * These two names come straight from Identifier.lookup with the string as given, not through
   * JTCRuntime.make like most names here.
   */
  public static final Identifier methodVariableName = Identifier.lookup("method");
  public static final Identifier MTblEntryType = Identifier.lookup("void*");


  /**
   * Stays null until getInterfaceMethodGetterMacro first runs.
   */
  private static Identifier interfaceMethodGetterMacro = null;

  /**
   * get the target form we will use to get the interface method.
   */
  public static Identifier getInterfaceMethodGetterMacro() {
    // Created on the first request and returned unchanged afterwards. The special, static and
    // virtual method getter macros below follow the same pattern with their own macro strings.
    if (interfaceMethodGetterMacro == null) {
      interfaceMethodGetterMacro = JTCRuntime.make("GET_INTERFACE_METHOD_INTEROP");
    }
    return interfaceMethodGetterMacro;
  }


  // Field accessor macro names, created on first use.
  private static Identifier JVM_CP_GET_FIELD_OBJECT = null;
  private static Identifier JVM_CP_GET_FIELD_BOOLEAN = null;
  private static Identifier JVM_CP_GET_FIELD_CHAR = null;
  private static Identifier JVM_CP_GET_FIELD_INT = null;
  private static Identifier JVM_CP_GET_FIELD_FLOAT = null;
  private static Identifier JVM_CP_GET_FIELD_BYTE = null;
  private static Identifier JVM_CP_GET_FIELD_SHORT = null;
  private static Identifier JVM_CP_GET_FIELD_DOUBLE = null;
  private static Identifier JVM_CP_GET_FIELD_LONG = null;
  private static Identifier JVM_CP_SET_FIELD_OBJECT = null;
  private static Identifier JVM_CP_SET_FIELD_BOOLEAN = null;
  private static Identifier JVM_CP_SET_FIELD_CHAR = null;
  private static Identifier JVM_CP_SET_FIELD_INT = null;
  private static Identifier JVM_CP_SET_FIELD_FLOAT = null;
  private static Identifier JVM_CP_SET_FIELD_BYTE = null;
  private static Identifier JVM_CP_SET_FIELD_SHORT = null;
  private static Identifier JVM_CP_SET_FIELD_DOUBLE = null;
  private static Identifier JVM_CP_SET_FIELD_LONG = null;
  /**
   * Instance field accessors without the CP part. No type switch in this class selects from this
   * group or from its JVM_SET_FIELD twin, so callers pick the member for the field type
   * themselves.
   */
  private static Identifier JVM_GET_FIELD_OBJECT = null;
  private static Identifier JVM_GET_FIELD_BOOLEAN = null;
  private static Identifier JVM_GET_FIELD_CHAR = null;
  private static Identifier JVM_GET_FIELD_INT = null;
  private static Identifier JVM_GET_FIELD_FLOAT = null;
  private static Identifier JVM_GET_FIELD_BYTE = null;
  private static Identifier JVM_GET_FIELD_SHORT = null;
  private static Identifier JVM_GET_FIELD_DOUBLE = null;
  private static Identifier JVM_GET_FIELD_LONG = null;
  private static Identifier JVM_SET_FIELD_OBJECT = null;
  private static Identifier JVM_SET_FIELD_BOOLEAN = null;
  private static Identifier JVM_SET_FIELD_CHAR = null;
  private static Identifier JVM_SET_FIELD_INT = null;
  private static Identifier JVM_SET_FIELD_FLOAT = null;
  private static Identifier JVM_SET_FIELD_BYTE = null;
  private static Identifier JVM_SET_FIELD_SHORT = null;
  private static Identifier JVM_SET_FIELD_DOUBLE = null;
  private static Identifier JVM_SET_FIELD_LONG = null;
  /**
   * Constant-pool static field accessors, selected by getStaticGetterName and getStaticSetterName.
   */
  private static Identifier JVM_CP_GET_STATIC_FIELD_OBJECT = null;
  private static Identifier JVM_CP_GET_STATIC_FIELD_BOOLEAN = null;
  private static Identifier JVM_CP_GET_STATIC_FIELD_CHAR = null;
  private static Identifier JVM_CP_GET_STATIC_FIELD_INT = null;
  private static Identifier JVM_CP_GET_STATIC_FIELD_FLOAT = null;
  private static Identifier JVM_CP_GET_STATIC_FIELD_BYTE = null;
  private static Identifier JVM_CP_GET_STATIC_FIELD_SHORT = null;
  private static Identifier JVM_CP_GET_STATIC_FIELD_DOUBLE = null;
  private static Identifier JVM_CP_GET_STATIC_FIELD_LONG = null;
  private static Identifier JVM_CP_SET_STATIC_FIELD_OBJECT = null;
  private static Identifier JVM_CP_SET_STATIC_FIELD_BOOLEAN = null;
  private static Identifier JVM_CP_SET_STATIC_FIELD_CHAR = null;
  private static Identifier JVM_CP_SET_STATIC_FIELD_INT = null;
  private static Identifier JVM_CP_SET_STATIC_FIELD_FLOAT = null;
  private static Identifier JVM_CP_SET_STATIC_FIELD_BYTE = null;
  private static Identifier JVM_CP_SET_STATIC_FIELD_SHORT = null;
  private static Identifier JVM_CP_SET_STATIC_FIELD_DOUBLE = null;
  private static Identifier JVM_CP_SET_STATIC_FIELD_LONG = null;
  /**
   * Static struct field accessors, selected by getStaticInstanceStructGetterName and
   * getStaticInstanceStructSetterName.
   */
  private static Identifier JVM_GET_STATIC_STRUCT_FIELD_OBJECT = null;
  private static Identifier JVM_GET_STATIC_STRUCT_FIELD_BOOLEAN = null;
  private static Identifier JVM_GET_STATIC_STRUCT_FIELD_CHAR = null;
  private static Identifier JVM_GET_STATIC_STRUCT_FIELD_INT = null;
  private static Identifier JVM_GET_STATIC_STRUCT_FIELD_FLOAT = null;
  private static Identifier JVM_GET_STATIC_STRUCT_FIELD_BYTE = null;
  private static Identifier JVM_GET_STATIC_STRUCT_FIELD_SHORT = null;
  private static Identifier JVM_GET_STATIC_STRUCT_FIELD_DOUBLE = null;
  private static Identifier JVM_GET_STATIC_STRUCT_FIELD_LONG = null;
  private static Identifier JVM_SET_STATIC_STRUCT_FIELD_OBJECT = null;
  private static Identifier JVM_SET_STATIC_STRUCT_FIELD_BOOLEAN = null;
  private static Identifier JVM_SET_STATIC_STRUCT_FIELD_CHAR = null;
  private static Identifier JVM_SET_STATIC_STRUCT_FIELD_INT = null;
  private static Identifier JVM_SET_STATIC_STRUCT_FIELD_FLOAT = null;
  private static Identifier JVM_SET_STATIC_STRUCT_FIELD_BYTE = null;
  private static Identifier JVM_SET_STATIC_STRUCT_FIELD_SHORT = null;
  private static Identifier JVM_SET_STATIC_STRUCT_FIELD_DOUBLE = null;
  private static Identifier JVM_SET_STATIC_STRUCT_FIELD_LONG = null;


  /**
   * Every accessor getter below follows one pattern. On the first call it passes a string equal to
   * its own field name to JTCRuntime.make, stores the result, and returns that same Identifier on
   * every later call. Adding a type therefore means adding a field, a getter and a case in each
   * matching switch together.
   */
  public static Identifier getJVM_CP_GET_FIELD_BOOLEAN() {
    if (JVM_CP_GET_FIELD_BOOLEAN == null) {
      JVM_CP_GET_FIELD_BOOLEAN = JTCRuntime.make("JVM_CP_GET_FIELD_BOOLEAN");
    }
    return JVM_CP_GET_FIELD_BOOLEAN;
  }


  /**
   * getGetterName returns this for type code 1.
   */
  public static Identifier getJVM_CP_GET_FIELD_BYTE() {
    if (JVM_CP_GET_FIELD_BYTE == null) {
      JVM_CP_GET_FIELD_BYTE = JTCRuntime.make("JVM_CP_GET_FIELD_BYTE");
    }
    return JVM_CP_GET_FIELD_BYTE;
  }


  /**
   * getGetterName returns this for type code 2.
   */
  public static Identifier getJVM_CP_GET_FIELD_CHAR() {
    if (JVM_CP_GET_FIELD_CHAR == null) {
      JVM_CP_GET_FIELD_CHAR = JTCRuntime.make("JVM_CP_GET_FIELD_CHAR");
    }
    return JVM_CP_GET_FIELD_CHAR;
  }

  /**
   * getGetterName returns this for type code 7.
   */
  public static Identifier getJVM_CP_GET_FIELD_DOUBLE() {
    if (JVM_CP_GET_FIELD_DOUBLE == null) {
      JVM_CP_GET_FIELD_DOUBLE = JTCRuntime.make("JVM_CP_GET_FIELD_DOUBLE");
    }
    return JVM_CP_GET_FIELD_DOUBLE;
  }

  public static Identifier getJVM_CP_GET_FIELD_FLOAT() {
    if (JVM_CP_GET_FIELD_FLOAT == null) {
      JVM_CP_GET_FIELD_FLOAT = JTCRuntime.make("JVM_CP_GET_FIELD_FLOAT");
    }
    return JVM_CP_GET_FIELD_FLOAT;
  }

  /**
   * getGetterName returns this for type code 4.
   */
  public static Identifier getJVM_CP_GET_FIELD_INT() {
    if (JVM_CP_GET_FIELD_INT == null) {
      JVM_CP_GET_FIELD_INT = JTCRuntime.make("JVM_CP_GET_FIELD_INT");
    }
    return JVM_CP_GET_FIELD_INT;
  }

  public static Identifier getJVM_CP_GET_FIELD_LONG() {
    if (JVM_CP_GET_FIELD_LONG == null) {
      JVM_CP_GET_FIELD_LONG = JTCRuntime.make("JVM_CP_GET_FIELD_LONG");
    }
    return JVM_CP_GET_FIELD_LONG;
  }

  /**
   * getGetterName reaches this for codes 9 and 10 and also from its default case. So even a bad
   * type code creates this cached identifier before the _OF_BAD_TYPE name is built from it.
   */
  public static Identifier getJVM_CP_GET_FIELD_OBJECT() {
    if (JVM_CP_GET_FIELD_OBJECT == null) {
      JVM_CP_GET_FIELD_OBJECT = JTCRuntime.make("JVM_CP_GET_FIELD_OBJECT");
    }
    return JVM_CP_GET_FIELD_OBJECT;
  }

  public static Identifier getJVM_CP_GET_FIELD_SHORT() {
    if (JVM_CP_GET_FIELD_SHORT == null) {
      JVM_CP_GET_FIELD_SHORT = JTCRuntime.make("JVM_CP_GET_FIELD_SHORT");
    }
    return JVM_CP_GET_FIELD_SHORT;
  }

  /**
   * Constant-pool static getters returned by getStaticGetterName. The boolean variant answers type
   * code 0.
   */
  public static Identifier getJVM_CP_GET_STATIC_FIELD_BOOLEAN() {
    if (JVM_CP_GET_STATIC_FIELD_BOOLEAN == null) {
      JVM_CP_GET_STATIC_FIELD_BOOLEAN = JTCRuntime.make("JVM_CP_GET_STATIC_FIELD_BOOLEAN");
    }
    return JVM_CP_GET_STATIC_FIELD_BOOLEAN;
  }

  public static Identifier getJVM_CP_GET_STATIC_FIELD_BYTE() {
    if (JVM_CP_GET_STATIC_FIELD_BYTE == null) {
      JVM_CP_GET_STATIC_FIELD_BYTE = JTCRuntime.make("JVM_CP_GET_STATIC_FIELD_BYTE");
    }
    return JVM_CP_GET_STATIC_FIELD_BYTE;
  }

  public static Identifier getJVM_CP_GET_STATIC_FIELD_CHAR() {
    if (JVM_CP_GET_STATIC_FIELD_CHAR == null) {
      JVM_CP_GET_STATIC_FIELD_CHAR = JTCRuntime.make("JVM_CP_GET_STATIC_FIELD_CHAR");
    }
    return JVM_CP_GET_STATIC_FIELD_CHAR;
  }

 public static Identifier getJVM_CP_GET_STATIC_FIELD_DOUBLE() {
    if (JVM_CP_GET_STATIC_FIELD_DOUBLE == null) {
      JVM_CP_GET_STATIC_FIELD_DOUBLE = JTCRuntime.make("JVM_CP_GET_STATIC_FIELD_DOUBLE");
    }
    return JVM_CP_GET_STATIC_FIELD_DOUBLE;
  }

  public static Identifier getJVM_CP_GET_STATIC_FIELD_FLOAT() {
    if (JVM_CP_GET_STATIC_FIELD_FLOAT == null) {
      JVM_CP_GET_STATIC_FIELD_FLOAT = JTCRuntime.make("JVM_CP_GET_STATIC_FIELD_FLOAT");
    }
    return JVM_CP_GET_STATIC_FIELD_FLOAT;
  }

  public static Identifier getJVM_CP_GET_STATIC_FIELD_INT() {
    if (JVM_CP_GET_STATIC_FIELD_INT == null) {
      JVM_CP_GET_STATIC_FIELD_INT = JTCRuntime.make("JVM_CP_GET_STATIC_FIELD_INT");
    }
    return JVM_CP_GET_STATIC_FIELD_INT;
  }

  public static Identifier getJVM_CP_GET_STATIC_FIELD_LONG() {
    if (JVM_CP_GET_STATIC_FIELD_LONG == null) {
      JVM_CP_GET_STATIC_FIELD_LONG = JTCRuntime.make("JVM_CP_GET_STATIC_FIELD_LONG");
    }
    return JVM_CP_GET_STATIC_FIELD_LONG;
  }

  /**
   * getStaticGetterName returns this for codes 9 and 10 and uses it as the base string of its
   * fallback name.
   */
  public static Identifier getJVM_CP_GET_STATIC_FIELD_OBJECT() {
    if (JVM_CP_GET_STATIC_FIELD_OBJECT == null) {
      JVM_CP_GET_STATIC_FIELD_OBJECT = JTCRuntime.make("JVM_CP_GET_STATIC_FIELD_OBJECT");
    }
    return JVM_CP_GET_STATIC_FIELD_OBJECT;
  }

  public static Identifier getJVM_CP_GET_STATIC_FIELD_SHORT() {
    if (JVM_CP_GET_STATIC_FIELD_SHORT == null) {
      JVM_CP_GET_STATIC_FIELD_SHORT = JTCRuntime.make("JVM_CP_GET_STATIC_FIELD_SHORT");
    }
    return JVM_CP_GET_STATIC_FIELD_SHORT;
  }

  /**
   * Instance setters chosen by getSetterName. For example, code 0 returns this boolean setter.
   */
  public static Identifier getJVM_CP_SET_FIELD_BOOLEAN() {
    if (JVM_CP_SET_FIELD_BOOLEAN == null) {
      JVM_CP_SET_FIELD_BOOLEAN = JTCRuntime.make("JVM_CP_SET_FIELD_BOOLEAN");
    }
    return JVM_CP_SET_FIELD_BOOLEAN;
  }

  public static Identifier getJVM_CP_SET_FIELD_BYTE() {
    if (JVM_CP_SET_FIELD_BYTE == null) {
      JVM_CP_SET_FIELD_BYTE = JTCRuntime.make("JVM_CP_SET_FIELD_BYTE");
    }
    return JVM_CP_SET_FIELD_BYTE;
  }

  public static Identifier getJVM_CP_SET_FIELD_CHAR() {
    if (JVM_CP_SET_FIELD_CHAR == null) {
      JVM_CP_SET_FIELD_CHAR = JTCRuntime.make("JVM_CP_SET_FIELD_CHAR");
    }
    return JVM_CP_SET_FIELD_CHAR;
  }

  public static Identifier getJVM_CP_SET_FIELD_DOUBLE() {
    if (JVM_CP_SET_FIELD_DOUBLE == null) {
      JVM_CP_SET_FIELD_DOUBLE = JTCRuntime.make("JVM_CP_SET_FIELD_DOUBLE");
    }
    return JVM_CP_SET_FIELD_DOUBLE;
  }

  public static Identifier getJVM_CP_SET_FIELD_FLOAT() {
    if (JVM_CP_SET_FIELD_FLOAT == null) {
      JVM_CP_SET_FIELD_FLOAT = JTCRuntime.make("JVM_CP_SET_FIELD_FLOAT");
    }
    return JVM_CP_SET_FIELD_FLOAT;
  }

  public static Identifier getJVM_CP_SET_FIELD_INT() {
    if (JVM_CP_SET_FIELD_INT == null) {
      JVM_CP_SET_FIELD_INT = JTCRuntime.make("JVM_CP_SET_FIELD_INT");
    }
    return JVM_CP_SET_FIELD_INT;
  }

  /**
   * getSetterName returns this for type code 5.
   */
  public static Identifier getJVM_CP_SET_FIELD_LONG() {
    if (JVM_CP_SET_FIELD_LONG == null) {
      JVM_CP_SET_FIELD_LONG = JTCRuntime.make("JVM_CP_SET_FIELD_LONG");
    }
    return JVM_CP_SET_FIELD_LONG;
  }

  public static Identifier getJVM_CP_SET_FIELD_OBJECT() {
    if (JVM_CP_SET_FIELD_OBJECT == null) {
      JVM_CP_SET_FIELD_OBJECT = JTCRuntime.make("JVM_CP_SET_FIELD_OBJECT");
    }
    return JVM_CP_SET_FIELD_OBJECT;
  }

  public static Identifier getJVM_CP_SET_FIELD_SHORT() {
    if (JVM_CP_SET_FIELD_SHORT == null) {
      JVM_CP_SET_FIELD_SHORT = JTCRuntime.make("JVM_CP_SET_FIELD_SHORT");
    }
    return JVM_CP_SET_FIELD_SHORT;
  }

  /**
   * Static setters chosen by getStaticSetterName. Unlike the struct setters further on, these
   * names carry the CP part.
   */
  public static Identifier getJVM_CP_SET_STATIC_FIELD_BOOLEAN() {
    if (JVM_CP_SET_STATIC_FIELD_BOOLEAN == null) {
      JVM_CP_SET_STATIC_FIELD_BOOLEAN = JTCRuntime.make("JVM_CP_SET_STATIC_FIELD_BOOLEAN");
    }
    return JVM_CP_SET_STATIC_FIELD_BOOLEAN;
  }

  public static Identifier getJVM_CP_SET_STATIC_FIELD_BYTE() {
    if (JVM_CP_SET_STATIC_FIELD_BYTE == null) {
      JVM_CP_SET_STATIC_FIELD_BYTE = JTCRuntime.make("JVM_CP_SET_STATIC_FIELD_BYTE");
    }
    return JVM_CP_SET_STATIC_FIELD_BYTE;
  }

  public static Identifier getJVM_CP_SET_STATIC_FIELD_CHAR() {
    if (JVM_CP_SET_STATIC_FIELD_CHAR == null) {
      JVM_CP_SET_STATIC_FIELD_CHAR = JTCRuntime.make("JVM_CP_SET_STATIC_FIELD_CHAR");
    }
    return JVM_CP_SET_STATIC_FIELD_CHAR;
  }

  public static Identifier getJVM_CP_SET_STATIC_FIELD_DOUBLE() {
    if (JVM_CP_SET_STATIC_FIELD_DOUBLE == null) {
      JVM_CP_SET_STATIC_FIELD_DOUBLE = JTCRuntime.make("JVM_CP_SET_STATIC_FIELD_DOUBLE");
    }
    return JVM_CP_SET_STATIC_FIELD_DOUBLE;
  }

  public static Identifier getJVM_CP_SET_STATIC_FIELD_FLOAT() {
    if (JVM_CP_SET_STATIC_FIELD_FLOAT == null) {
      JVM_CP_SET_STATIC_FIELD_FLOAT = JTCRuntime.make("JVM_CP_SET_STATIC_FIELD_FLOAT");
    }
    return JVM_CP_SET_STATIC_FIELD_FLOAT;
  }

  public static Identifier getJVM_CP_SET_STATIC_FIELD_INT() {
    if (JVM_CP_SET_STATIC_FIELD_INT == null) {
      JVM_CP_SET_STATIC_FIELD_INT = JTCRuntime.make("JVM_CP_SET_STATIC_FIELD_INT");
    }
    return JVM_CP_SET_STATIC_FIELD_INT;
  }

  public static Identifier getJVM_CP_SET_STATIC_FIELD_LONG() {
    if (JVM_CP_SET_STATIC_FIELD_LONG == null) {
      JVM_CP_SET_STATIC_FIELD_LONG = JTCRuntime.make("JVM_CP_SET_STATIC_FIELD_LONG");
    }
    return JVM_CP_SET_STATIC_FIELD_LONG;
  }

  /**
   * getStaticSetterName returns this for codes 9 and 10 and for its fallback base string.
   */
  public static Identifier getJVM_CP_SET_STATIC_FIELD_OBJECT() {
    if (JVM_CP_SET_STATIC_FIELD_OBJECT == null) {
      JVM_CP_SET_STATIC_FIELD_OBJECT = JTCRuntime.make("JVM_CP_SET_STATIC_FIELD_OBJECT");
    }
    return JVM_CP_SET_STATIC_FIELD_OBJECT;
  }

  public static Identifier getJVM_CP_SET_STATIC_FIELD_SHORT() {
    if (JVM_CP_SET_STATIC_FIELD_SHORT == null) {
      JVM_CP_SET_STATIC_FIELD_SHORT = JTCRuntime.make("JVM_CP_SET_STATIC_FIELD_SHORT");
    }
    return JVM_CP_SET_STATIC_FIELD_SHORT;
  }


  /**
   * Start of the JVM_GET_FIELD group, which no type switch here reaches. A caller wanting the
   * boolean instance getter calls this method by name.
   */
  public static Identifier getJVM_GET_FIELD_BOOLEAN() {
    if (JVM_GET_FIELD_BOOLEAN == null) {
      JVM_GET_FIELD_BOOLEAN = JTCRuntime.make("JVM_GET_FIELD_BOOLEAN");
    }
    return JVM_GET_FIELD_BOOLEAN;
  }


  public static Identifier getJVM_GET_FIELD_BYTE() {
    if (JVM_GET_FIELD_BYTE == null) {
      JVM_GET_FIELD_BYTE = JTCRuntime.make("JVM_GET_FIELD_BYTE");
    }
    return JVM_GET_FIELD_BYTE;
  }


  public static Identifier getJVM_GET_FIELD_CHAR() {
    if (JVM_GET_FIELD_CHAR == null) {
      JVM_GET_FIELD_CHAR = JTCRuntime.make("JVM_GET_FIELD_CHAR");
    }
    return JVM_GET_FIELD_CHAR;
  }

  public static Identifier getJVM_GET_FIELD_DOUBLE() {
    if (JVM_GET_FIELD_DOUBLE == null) {
      JVM_GET_FIELD_DOUBLE = JTCRuntime.make("JVM_GET_FIELD_DOUBLE");
    }
    return JVM_GET_FIELD_DOUBLE;
  }

  public static Identifier getJVM_GET_FIELD_FLOAT() {
    if (JVM_GET_FIELD_FLOAT == null) {
      JVM_GET_FIELD_FLOAT = JTCRuntime.make("JVM_GET_FIELD_FLOAT");
    }
    return JVM_GET_FIELD_FLOAT;
  }

  public static Identifier getJVM_GET_FIELD_INT() {
    if (JVM_GET_FIELD_INT == null) {
      JVM_GET_FIELD_INT = JTCRuntime.make("JVM_GET_FIELD_INT");
    }
    return JVM_GET_FIELD_INT;
  }

  public static Identifier getJVM_GET_FIELD_LONG() {
    if (JVM_GET_FIELD_LONG == null) {
      JVM_GET_FIELD_LONG = JTCRuntime.make("JVM_GET_FIELD_LONG");
    }
    return JVM_GET_FIELD_LONG;
  }

  public static Identifier getJVM_GET_FIELD_OBJECT() {
    if (JVM_GET_FIELD_OBJECT == null) {
      JVM_GET_FIELD_OBJECT = JTCRuntime.make("JVM_GET_FIELD_OBJECT");
    }
    return JVM_GET_FIELD_OBJECT;
  }

  public static Identifier getJVM_GET_FIELD_SHORT() {
    if (JVM_GET_FIELD_SHORT == null) {
      JVM_GET_FIELD_SHORT = JTCRuntime.make("JVM_GET_FIELD_SHORT");
    }
    return JVM_GET_FIELD_SHORT;
  }

  /**
   * Struct getters returned by getStaticInstanceStructGetterName. That method's default case reads
   * the OBJECT member's string.
   */
  public static Identifier getJVM_GET_STATIC_STRUCT_FIELD_BOOLEAN() {
    if (JVM_GET_STATIC_STRUCT_FIELD_BOOLEAN == null) {
      JVM_GET_STATIC_STRUCT_FIELD_BOOLEAN = JTCRuntime.make("JVM_GET_STATIC_STRUCT_FIELD_BOOLEAN");
    }
    return JVM_GET_STATIC_STRUCT_FIELD_BOOLEAN;
  }

  public static Identifier getJVM_GET_STATIC_STRUCT_FIELD_BYTE() {
    if (JVM_GET_STATIC_STRUCT_FIELD_BYTE == null) {
      JVM_GET_STATIC_STRUCT_FIELD_BYTE = JTCRuntime.make("JVM_GET_STATIC_STRUCT_FIELD_BYTE");
    }
    return JVM_GET_STATIC_STRUCT_FIELD_BYTE;
  }

  public static Identifier getJVM_GET_STATIC_STRUCT_FIELD_CHAR() {
    if (JVM_GET_STATIC_STRUCT_FIELD_CHAR == null) {
      JVM_GET_STATIC_STRUCT_FIELD_CHAR = JTCRuntime.make("JVM_GET_STATIC_STRUCT_FIELD_CHAR");
    }
    return JVM_GET_STATIC_STRUCT_FIELD_CHAR;
  }

 public static Identifier getJVM_GET_STATIC_STRUCT_FIELD_DOUBLE() {
    if (JVM_GET_STATIC_STRUCT_FIELD_DOUBLE == null) {
      JVM_GET_STATIC_STRUCT_FIELD_DOUBLE = JTCRuntime.make("JVM_GET_STATIC_STRUCT_FIELD_DOUBLE");
    }
    return JVM_GET_STATIC_STRUCT_FIELD_DOUBLE;
  }

  public static Identifier getJVM_GET_STATIC_STRUCT_FIELD_FLOAT() {
    if (JVM_GET_STATIC_STRUCT_FIELD_FLOAT == null) {
      JVM_GET_STATIC_STRUCT_FIELD_FLOAT = JTCRuntime.make("JVM_GET_STATIC_STRUCT_FIELD_FLOAT");
    }
    return JVM_GET_STATIC_STRUCT_FIELD_FLOAT;
  }

  public static Identifier getJVM_GET_STATIC_STRUCT_FIELD_INT() {
    if (JVM_GET_STATIC_STRUCT_FIELD_INT == null) {
      JVM_GET_STATIC_STRUCT_FIELD_INT = JTCRuntime.make("JVM_GET_STATIC_STRUCT_FIELD_INT");
    }
    return JVM_GET_STATIC_STRUCT_FIELD_INT;
  }

  public static Identifier getJVM_GET_STATIC_STRUCT_FIELD_LONG() {
    if (JVM_GET_STATIC_STRUCT_FIELD_LONG == null) {
      JVM_GET_STATIC_STRUCT_FIELD_LONG = JTCRuntime.make("JVM_GET_STATIC_STRUCT_FIELD_LONG");
    }
    return JVM_GET_STATIC_STRUCT_FIELD_LONG;
  }

  /**
   * Returned for codes 9 and 10 by getStaticInstanceStructGetterName.
   */
  public static Identifier getJVM_GET_STATIC_STRUCT_FIELD_OBJECT() {
    if (JVM_GET_STATIC_STRUCT_FIELD_OBJECT == null) {
      JVM_GET_STATIC_STRUCT_FIELD_OBJECT = JTCRuntime.make("JVM_GET_STATIC_STRUCT_FIELD_OBJECT");
    }
    return JVM_GET_STATIC_STRUCT_FIELD_OBJECT;
  }

  public static Identifier getJVM_GET_STATIC_STRUCT_FIELD_SHORT() {
    if (JVM_GET_STATIC_STRUCT_FIELD_SHORT == null) {
      JVM_GET_STATIC_STRUCT_FIELD_SHORT = JTCRuntime.make("JVM_GET_STATIC_STRUCT_FIELD_SHORT");
    }
    return JVM_GET_STATIC_STRUCT_FIELD_SHORT;
  }

  /**
   * Setter counterpart of the JVM_GET_FIELD group, also reached only by direct calls.
   */
  public static Identifier getJVM_SET_FIELD_BOOLEAN() {
    if (JVM_SET_FIELD_BOOLEAN == null) {
      JVM_SET_FIELD_BOOLEAN = JTCRuntime.make("JVM_SET_FIELD_BOOLEAN");
    }
    return JVM_SET_FIELD_BOOLEAN;
  }

  public static Identifier getJVM_SET_FIELD_BYTE() {
    if (JVM_SET_FIELD_BYTE == null) {
      JVM_SET_FIELD_BYTE = JTCRuntime.make("JVM_SET_FIELD_BYTE");
    }
    return JVM_SET_FIELD_BYTE;
  }

  public static Identifier getJVM_SET_FIELD_CHAR() {
    if (JVM_SET_FIELD_CHAR == null) {
      JVM_SET_FIELD_CHAR = JTCRuntime.make("JVM_SET_FIELD_CHAR");
    }
    return JVM_SET_FIELD_CHAR;
  }

  public static Identifier getJVM_SET_FIELD_DOUBLE() {
    if (JVM_SET_FIELD_DOUBLE == null) {
      JVM_SET_FIELD_DOUBLE = JTCRuntime.make("JVM_SET_FIELD_DOUBLE");
    }
    return JVM_SET_FIELD_DOUBLE;
  }

  public static Identifier getJVM_SET_FIELD_FLOAT() {
    if (JVM_SET_FIELD_FLOAT == null) {
      JVM_SET_FIELD_FLOAT = JTCRuntime.make("JVM_SET_FIELD_FLOAT");
    }
    return JVM_SET_FIELD_FLOAT;
  }

  public static Identifier getJVM_SET_FIELD_INT() {
    if (JVM_SET_FIELD_INT == null) {
      JVM_SET_FIELD_INT = JTCRuntime.make("JVM_SET_FIELD_INT");
    }
    return JVM_SET_FIELD_INT;
  }

  public static Identifier getJVM_SET_FIELD_LONG() {
    if (JVM_SET_FIELD_LONG == null) {
      JVM_SET_FIELD_LONG = JTCRuntime.make("JVM_SET_FIELD_LONG");
    }
    return JVM_SET_FIELD_LONG;
  }

  public static Identifier getJVM_SET_FIELD_OBJECT() {
    if (JVM_SET_FIELD_OBJECT == null) {
      JVM_SET_FIELD_OBJECT = JTCRuntime.make("JVM_SET_FIELD_OBJECT");
    }
    return JVM_SET_FIELD_OBJECT;
  }

  public static Identifier getJVM_SET_FIELD_SHORT() {
    if (JVM_SET_FIELD_SHORT == null) {
      JVM_SET_FIELD_SHORT = JTCRuntime.make("JVM_SET_FIELD_SHORT");
    }
    return JVM_SET_FIELD_SHORT;
  }

  /**
   * Struct setters returned by getStaticInstanceStructSetterName.
   */
  public static Identifier getJVM_SET_STATIC_STRUCT_FIELD_BOOLEAN() {
    if (JVM_SET_STATIC_STRUCT_FIELD_BOOLEAN == null) {
      JVM_SET_STATIC_STRUCT_FIELD_BOOLEAN = JTCRuntime.make("JVM_SET_STATIC_STRUCT_FIELD_BOOLEAN");
    }
    return JVM_SET_STATIC_STRUCT_FIELD_BOOLEAN;
  }

  public static Identifier getJVM_SET_STATIC_STRUCT_FIELD_BYTE() {
    if (JVM_SET_STATIC_STRUCT_FIELD_BYTE == null) {
      JVM_SET_STATIC_STRUCT_FIELD_BYTE = JTCRuntime.make("JVM_SET_STATIC_STRUCT_FIELD_BYTE");
    }
    return JVM_SET_STATIC_STRUCT_FIELD_BYTE;
  }

  public static Identifier getJVM_SET_STATIC_STRUCT_FIELD_CHAR() {
    if (JVM_SET_STATIC_STRUCT_FIELD_CHAR == null) {
      JVM_SET_STATIC_STRUCT_FIELD_CHAR = JTCRuntime.make("JVM_SET_STATIC_STRUCT_FIELD_CHAR");
    }
    return JVM_SET_STATIC_STRUCT_FIELD_CHAR;
  }

  public static Identifier getJVM_SET_STATIC_STRUCT_FIELD_DOUBLE() {
    if (JVM_SET_STATIC_STRUCT_FIELD_DOUBLE == null) {
      JVM_SET_STATIC_STRUCT_FIELD_DOUBLE = JTCRuntime.make("JVM_SET_STATIC_STRUCT_FIELD_DOUBLE");
    }
    return JVM_SET_STATIC_STRUCT_FIELD_DOUBLE;
  }

  public static Identifier getJVM_SET_STATIC_STRUCT_FIELD_FLOAT() {
    if (JVM_SET_STATIC_STRUCT_FIELD_FLOAT == null) {
      JVM_SET_STATIC_STRUCT_FIELD_FLOAT = JTCRuntime.make("JVM_SET_STATIC_STRUCT_FIELD_FLOAT");
    }
    return JVM_SET_STATIC_STRUCT_FIELD_FLOAT;
  }

  public static Identifier getJVM_SET_STATIC_STRUCT_FIELD_INT() {
    if (JVM_SET_STATIC_STRUCT_FIELD_INT == null) {
      JVM_SET_STATIC_STRUCT_FIELD_INT = JTCRuntime.make("JVM_SET_STATIC_STRUCT_FIELD_INT");
    }
    return JVM_SET_STATIC_STRUCT_FIELD_INT;
  }

  public static Identifier getJVM_SET_STATIC_STRUCT_FIELD_LONG() {
    if (JVM_SET_STATIC_STRUCT_FIELD_LONG == null) {
      JVM_SET_STATIC_STRUCT_FIELD_LONG = JTCRuntime.make("JVM_SET_STATIC_STRUCT_FIELD_LONG");
    }
    return JVM_SET_STATIC_STRUCT_FIELD_LONG;
  }

  /**
   * getStaticInstanceStructSetterName returns this for codes 9 and 10 and builds its fallback name
   * from it.
   */
  public static Identifier getJVM_SET_STATIC_STRUCT_FIELD_OBJECT() {
    if (JVM_SET_STATIC_STRUCT_FIELD_OBJECT == null) {
      JVM_SET_STATIC_STRUCT_FIELD_OBJECT = JTCRuntime.make("JVM_SET_STATIC_STRUCT_FIELD_OBJECT");
    }
    return JVM_SET_STATIC_STRUCT_FIELD_OBJECT;
  }

  public static Identifier getJVM_SET_STATIC_STRUCT_FIELD_SHORT() {
    if (JVM_SET_STATIC_STRUCT_FIELD_SHORT == null) {
      JVM_SET_STATIC_STRUCT_FIELD_SHORT = JTCRuntime.make("JVM_SET_STATIC_STRUCT_FIELD_SHORT");
    }
    return JVM_SET_STATIC_STRUCT_FIELD_SHORT;
  }


  /**
   * Wraps getPrevStackFrameName on the first call and hands back the same expression from then on.
   */
  public static final Expression getPrevStackFrameExpression(){
    if (prevStackFrameExpression == null) {
      prevStackFrameExpression = new IdentifierExpression(0, getPrevStackFrameName());
    }
    return prevStackFrameExpression;
  }

  /**
   * Made with the two-argument JTCRuntime.make and prev as the second argument, then cached in
   * prevStackFrame.
   */
  public  static final Identifier getPrevStackFrameName(){
    if (prevStackFrame == null) {
      prevStackFrame = JTCRuntime.make("", "prev");
    }
    return prevStackFrame;
  }


  /**
   * Setter counterpart of getGetterName with the same case layout. Codes 9 and 10 give the object
   * setter, and 0 through 7 give the primitive setters. Any other code, for example 8, yields a
   * new lookup of the object setter's string plus _OF_BAD_TYPE.
   */
  public  static final Identifier getSetterName(Type t){
    switch(t.getTypeCode()){
    case 10: return getJVM_CP_SET_FIELD_OBJECT();  
    case 9: return getJVM_CP_SET_FIELD_OBJECT();
    case 0: return getJVM_CP_SET_FIELD_BOOLEAN();
    case 1: return getJVM_CP_SET_FIELD_BYTE();
    case 2: return getJVM_CP_SET_FIELD_CHAR();
    case 3: return getJVM_CP_SET_FIELD_SHORT();
    case 4: return getJVM_CP_SET_FIELD_INT();
    case 5: return getJVM_CP_SET_FIELD_LONG();
    case 6: return getJVM_CP_SET_FIELD_FLOAT();
    case 7: return getJVM_CP_SET_FIELD_DOUBLE();

    default: return  Identifier.lookup(getJVM_CP_SET_FIELD_OBJECT()+"_OF_BAD_TYPE");
    }
  }

/**
 * Stays null until getSpecialMethodGetterMacro first runs.
 */
private static Identifier specialMethodGetterMacro = null;
/**
 * get the target form we will use to get the special method.
 */
 public static Identifier getSpecialMethodGetterMacro() {
    // Cached like the interface method macro, but holding the nonvirtual lookup macro named in
    // this call.
    if (specialMethodGetterMacro == null) {
      specialMethodGetterMacro = JTCRuntime.make("GET_NONVIRTUAL_METHOD_INTEROP");
    }
    return specialMethodGetterMacro;
  }




/**
 * Same mapping as getGetterName, but over the constant-pool static family. A new type code has to
 * be added to all six switches to keep them consistent. For example, code 3 returns the cached
 * static short getter.
 */
public  static final Identifier getStaticGetterName(Type t){
    switch(t.getTypeCode()){
    case 10: return getJVM_CP_GET_STATIC_FIELD_OBJECT();  
    case 9: return getJVM_CP_GET_STATIC_FIELD_OBJECT();
    case 0: return getJVM_CP_GET_STATIC_FIELD_BOOLEAN();
    case 1: return getJVM_CP_GET_STATIC_FIELD_BYTE();
    case 2: return getJVM_CP_GET_STATIC_FIELD_CHAR();
    case 3: return getJVM_CP_GET_STATIC_FIELD_SHORT();
    case 4: return getJVM_CP_GET_STATIC_FIELD_INT();
    case 5: return getJVM_CP_GET_STATIC_FIELD_LONG();
    case 6: return getJVM_CP_GET_STATIC_FIELD_FLOAT();
    case 7: return getJVM_CP_GET_STATIC_FIELD_DOUBLE();

    default: return  Identifier.lookup(getJVM_CP_GET_STATIC_FIELD_OBJECT()+"_OF_BAD_TYPE");
    }
  }


/**
 * Maps type codes onto the struct getter family. Unlike getStaticGetterName, its names lack the CP
 * part, and its fallback is built from the struct object getter's string.
 */
public  static final Identifier getStaticInstanceStructGetterName(Type t) {
    switch(t.getTypeCode()){
    case 10: return getJVM_GET_STATIC_STRUCT_FIELD_OBJECT();  
    case 9: return getJVM_GET_STATIC_STRUCT_FIELD_OBJECT();
    case 0: return getJVM_GET_STATIC_STRUCT_FIELD_BOOLEAN();
    case 1: return getJVM_GET_STATIC_STRUCT_FIELD_BYTE();
    case 2: return getJVM_GET_STATIC_STRUCT_FIELD_CHAR();
    case 3: return getJVM_GET_STATIC_STRUCT_FIELD_SHORT();
    case 4: return getJVM_GET_STATIC_STRUCT_FIELD_INT();
    case 5: return getJVM_GET_STATIC_STRUCT_FIELD_LONG();
    case 6: return getJVM_GET_STATIC_STRUCT_FIELD_FLOAT();
    case 7: return getJVM_GET_STATIC_STRUCT_FIELD_DOUBLE();

    default: return  Identifier.lookup(getJVM_GET_STATIC_STRUCT_FIELD_OBJECT()+"_OF_BAD_TYPE");
    }
  }


  /**
   * Mirror of getStaticInstanceStructGetterName for stores. For example, code 4 returns the
   * JVM_SET_STATIC_STRUCT_FIELD_INT identifier, creating it if this is the first request.
   */
  public  static final Identifier getStaticInstanceStructSetterName(Type t){
    switch(t.getTypeCode()){
    case 10: return getJVM_SET_STATIC_STRUCT_FIELD_OBJECT();  
    case 9: return getJVM_SET_STATIC_STRUCT_FIELD_OBJECT();
    case 0: return getJVM_SET_STATIC_STRUCT_FIELD_BOOLEAN();
    case 1: return getJVM_SET_STATIC_STRUCT_FIELD_BYTE();
    case 2: return getJVM_SET_STATIC_STRUCT_FIELD_CHAR();
    case 3: return getJVM_SET_STATIC_STRUCT_FIELD_SHORT();
    case 4: return getJVM_SET_STATIC_STRUCT_FIELD_INT();
    case 5: return getJVM_SET_STATIC_STRUCT_FIELD_LONG();
    case 6: return getJVM_SET_STATIC_STRUCT_FIELD_FLOAT();
    case 7: return getJVM_SET_STATIC_STRUCT_FIELD_DOUBLE();

    default: return  Identifier.lookup(getJVM_SET_STATIC_STRUCT_FIELD_OBJECT()+"_OF_BAD_TYPE");
    }
  }

/**
 * Constant-pool static setter selection. Code 6 returns the float setter, codes 9 and 10 the
 * object setter, and unknown codes a name ending in _OF_BAD_TYPE.
 */
public static final Identifier getStaticSetterName(Type t){
    switch(t.getTypeCode()){
    case 10: return getJVM_CP_SET_STATIC_FIELD_OBJECT();  
    case 9: return getJVM_CP_SET_STATIC_FIELD_OBJECT();
    case 0: return getJVM_CP_SET_STATIC_FIELD_BOOLEAN();
    case 1: return getJVM_CP_SET_STATIC_FIELD_BYTE();
    case 2: return getJVM_CP_SET_STATIC_FIELD_CHAR();
    case 3: return getJVM_CP_SET_STATIC_FIELD_SHORT();
    case 4: return getJVM_CP_SET_STATIC_FIELD_INT();
    case 5: return getJVM_CP_SET_STATIC_FIELD_LONG();
    case 6: return getJVM_CP_SET_STATIC_FIELD_FLOAT();
    case 7: return getJVM_CP_SET_STATIC_FIELD_DOUBLE();

    default: return  Identifier.lookup(getJVM_CP_SET_STATIC_FIELD_OBJECT()+"_OF_BAD_TYPE");
    }
  }



/**
 * Stays null until getStaticMethodGetterMacro first runs.
 */
private static Identifier staticMethodGetterMacro = null;
/**
 * get the target form we will use to get the static method.
 */
  public static Identifier getStaticMethodGetterMacro() {
    // Same cache-on-first-use pattern as the other method getter macros.
    if (staticMethodGetterMacro == null) {
      staticMethodGetterMacro = JTCRuntime.make("GET_STATIC_METHOD_INTEROP");
    }
    return staticMethodGetterMacro;
  }


  /**
   * Stays null until getVirtualMethodGetterMacro first runs.
   */
  private static Identifier virtualMethodGetterMacro = null;
  /**
   * get the target form we will use to get the method.
   */
  public static Identifier getVirtualMethodGetterMacro() {
    // Created once and reused on every later call.
    if (virtualMethodGetterMacro == null) {
      virtualMethodGetterMacro = JTCRuntime.make("GET_VIRTUAL_METHOD_INTEROP");
    }
    return virtualMethodGetterMacro;
  }



  /**
   * Builds a name on every call, with no caching. The string from typeString with arguments empty,
   * true and true is upper-cased and appended to JVMC_GET_ARG_. If that string were int, the
   * result would be JVMC_GET_ARG_INT.
   */
  public static Identifier javaStackArrayGetterFor(Type t) {
    return  Identifier.lookup("JVMC_GET_ARG_"+t.typeString("", true, true).toUpperCase());
  }
  /**
   * Setter twin of javaStackArrayGetterFor, using the JVMC_SET_ARG_ prefix and the same
   * upper-cased type string.
   */
  public static Identifier javaStackArraySetterFor(Type t) {
    return Identifier.lookup("JVMC_SET_ARG_"+t.typeString("", true, true).toUpperCase());
  }


  /**
   * Reads lines from standard input and prints every known identifier
   * containing the line in lower or upper case; stops on an empty line.
   */
  public static void main(String args[]) {
    // Loops until a line is empty or input ends. Each round prints a prompt and flushes it so the
    // prompt appears before the read blocks.
    while (true) {
      System.out.print("> ");
      System.out.flush();
      // A new DataInputStream wraps System.in afresh on each round.
      DataInputStream in = new DataInputStream(System.in);
      try {
	// readLine returns null at end of input, and the next check treats that the same as an empty
	// line.
	String s = in.readLine();
	if (s == null || s.equals("")) break;
	// Walks every Identifier in the shared dictionary, printing matches in the enumeration's
	// order, unsorted.
	Enumeration keys  = Identifier.getDictionary().elements();
	while (keys.hasMoreElements()) {
          Identifier id = (Identifier)keys.nextElement();
          String key = id.toString();
          // A key matches if it contains the input in all-lower or all-upper case. So the input
          // Get finds keys containing get or GET, but not a key containing only Get.
          if (key.indexOf(s.toLowerCase()) > -1 || key.indexOf(s.toUpperCase()) > -1)
              System.out.println(key);
	}
      } catch  (Exception e) { }
    }
  }

  /**
   * PROTECTION_MACRO_NAME_ROOT must stay above PROTECT_BEGIN and PROTECT_END. It comes from a
   * method call, not a constant expression, and static fields initialize in textual order. If it
   * were moved below them, protection would pass null to JTCRuntime.make.
   */
  public static final String PROTECTION_MACRO_NAME_ROOT = JTCRuntime.prefix("PROTECT");
  public static final Identifier PROTECT_BEGIN = protection("BEGIN");
  public static final Identifier PROTECT_END = protection("END");
  public static final Identifier RETURN = JTCRuntime.make("RETURN");

  /**
   * Paired names for saving and restoring stack state, created eagerly like the constants at the
   * top.
   */
  public static final Identifier SAVE_DYNAMIC_STATE = JTCRuntime.make("SAVE_STACK");
  public static final Identifier RESTORE_DYNAMIC_STATE = JTCRuntime.make("RESTORE_STACK");

  /**
   * The shift forms build expressions. The four signed shifts pass the same opNames entry and the
   * two unsigned ones share another, so only the macro string tells int from long and left from
   * right.
   */
  static InstructionTargetForm shiftLeftIntInt = new ExpressionInstructionTargetForm("JVMC_SL_EOSB4_EOSB4", 2, opNames[26]);
  static InstructionTargetForm shiftRightIntInt = new ExpressionInstructionTargetForm("JVMC_SR_EOSB4_EOSB4", 2, opNames[26]);
  static InstructionTargetForm shiftLeftLongInt = new ExpressionInstructionTargetForm("JVMC_SL_EOSB8_EOSB4", 2, opNames[26]);
  static InstructionTargetForm shiftRightLongInt = new ExpressionInstructionTargetForm("JVMC_SR_EOSB8_EOSB4", 2, opNames[26]);
  static InstructionTargetForm shiftRightUnsignedIntInt = new ExpressionInstructionTargetForm("JVMC_USR_EOSB4_EOSB4", 2, opNames[28]);
  static InstructionTargetForm shiftRightUnsignedLongInt = new ExpressionInstructionTargetForm("JVMC_USR_EOSB8_EOSB4", 2, opNames[28]);

  // Protection macro name with the given suffix.
  
  public static Identifier protection(int i) {
    // Int overload: hands the protection root and the number straight to the matching
    // JTCRuntime.make overload, with no caching.
    return JTCRuntime.make(PROTECTION_MACRO_NAME_ROOT, i);
  }
  
  // same function, but with a string instead of an int
  public static Identifier protection(String arg) {
    // String overload, used by PROTECT_BEGIN and PROTECT_END during class initialization, which is
    // why the root must already be set when they run.
    return JTCRuntime.make(PROTECTION_MACRO_NAME_ROOT, arg);
  }
}
