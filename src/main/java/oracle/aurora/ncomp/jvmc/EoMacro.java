/*
 * Holds fixed names for target macros over primitive operations, typed by operand, built once when
 * the class initializes and only read afterwards. Binary arithmetic, comparison and bitwise
 * operations get ExpressionInstructionTargetForm objects. Each pairs a macro name with 2 and an
 * entry from the inherited opNames table. Comparisons with zero, negation, numeric conversions,
 * field getters and setters, an object size and one extra name are plain Identifiers. Names put
 * the operation first, then the operand types, with int, long, float and double spelled EOSB4,
 * EOSB8, EOFLOAT and EODOUBLE. Because all of this runs in static initializers, a failure here,
 * such as an opNames index out of range, surfaces as an ExceptionInInitializerError the first time
 * the class is used.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;

/**
 * Has no instance state; every field is static, so callers reach the tables through the class
 * name. The unqualified opNames below resolves through the superclass or the implemented
 * interface.
 */
public class EoMacro
  extends MossName
  implements Constants
{
  /**
   * Each group of four forms shares one opNames index, so the int, long, float and double versions
   * of an operation carry the same operator entry and differ only in the macro name. The field
   * suffix maps to a type token repeated for both operands, for example IntInt to EOSB4_EOSB4.
   */
  static InstructionTargetForm addIntInt = new ExpressionInstructionTargetForm("EOADD_EOSB4_EOSB4", 2, opNames[29]);
  static InstructionTargetForm addLongLong = new ExpressionInstructionTargetForm("EOADD_EOSB8_EOSB8", 2, opNames[29]);
  static InstructionTargetForm addFloatFloat = new ExpressionInstructionTargetForm("EOADD_EOFLOAT_EOFLOAT", 2, opNames[29]);
  static InstructionTargetForm addDoubleDouble = new ExpressionInstructionTargetForm("EOADD_EODOUBLE_EODOUBLE", 2, opNames[29]);
  
  /**
   * Arithmetic indices run from 29 to 33 but not in field order. Addition is 29, subtraction 30,
   * division 31, remainder 32 and multiplication 33, so a new arithmetic group must take its index
   * from opNames, not from its position here.
   */
  static InstructionTargetForm subIntInt = new ExpressionInstructionTargetForm("EOSUB_EOSB4_EOSB4", 2, opNames[30]);
  static InstructionTargetForm subLongLong = new ExpressionInstructionTargetForm("EOSUB_EOSB8_EOSB8", 2, opNames[30]);
  static InstructionTargetForm subFloatFloat = new ExpressionInstructionTargetForm("EOSUB_EOFLOAT_EOFLOAT", 2, opNames[30]);
  static InstructionTargetForm subDoubleDouble = new ExpressionInstructionTargetForm("EOSUB_EODOUBLE_EODOUBLE", 2, opNames[30]);
  
  static InstructionTargetForm mulIntInt = new ExpressionInstructionTargetForm("EOMUL_EOSB4_EOSB4", 2, opNames[33]);
  static InstructionTargetForm mulLongLong = new ExpressionInstructionTargetForm("EOMUL_EOSB8_EOSB8", 2, opNames[33]);
  static InstructionTargetForm mulFloatFloat = new ExpressionInstructionTargetForm("EOMUL_EOFLOAT_EOFLOAT", 2, opNames[33]);
  static InstructionTargetForm mulDoubleDouble = new ExpressionInstructionTargetForm("EOMUL_EODOUBLE_EODOUBLE", 2, opNames[33]);
  
  static InstructionTargetForm divIntInt = new ExpressionInstructionTargetForm("EODIV_EOSB4_EOSB4", 2, opNames[31]);
  static InstructionTargetForm divLongLong = new ExpressionInstructionTargetForm("EODIV_EOSB8_EOSB8", 2, opNames[31]);
  static InstructionTargetForm divFloatFloat = new ExpressionInstructionTargetForm("EODIV_EOFLOAT_EOFLOAT", 2, opNames[31]);
  static InstructionTargetForm divDoubleDouble = new ExpressionInstructionTargetForm("EODIV_EODOUBLE_EODOUBLE", 2, opNames[31]);
  
  static InstructionTargetForm remIntInt = new ExpressionInstructionTargetForm("EOREM_EOSB4_EOSB4", 2, opNames[32]);
  static InstructionTargetForm remLongLong = new ExpressionInstructionTargetForm("EOREM_EOSB8_EOSB8", 2, opNames[32]);
  static InstructionTargetForm remFloatFloat = new ExpressionInstructionTargetForm("EOREM_EOFLOAT_EOFLOAT", 2, opNames[32]);
  static InstructionTargetForm remDoubleDouble = new ExpressionInstructionTargetForm("EOREM_EODOUBLE_EODOUBLE", 2, opNames[32]);
  
  /**
   * Comparison forms use indices 19 to 24. Ordered by index they run ne, eq, ge, gt, le, lt, which
   * differs from field order. If a macro name is paired with the wrong index, the form's name and
   * its operator entry disagree.
   */
  static InstructionTargetForm eqIntInt = new ExpressionInstructionTargetForm("EOEQ_EOSB4_EOSB4", 2, opNames[20]);
  static InstructionTargetForm eqLongLong = new ExpressionInstructionTargetForm("EOEQ_EOSB8_EOSB8", 2, opNames[20]);
  static InstructionTargetForm eqFloatFloat = new ExpressionInstructionTargetForm("EOEQ_EOFLOAT_EOFLOAT", 2, opNames[20]);
  static InstructionTargetForm eqDoubleDouble = new ExpressionInstructionTargetForm("EOEQ_EODOUBLE_EODOUBLE", 2, opNames[20]);
  
  static InstructionTargetForm neIntInt = new ExpressionInstructionTargetForm("EONE_EOSB4_EOSB4", 2, opNames[19]);
  static InstructionTargetForm neLongLong = new ExpressionInstructionTargetForm("EONE_EOSB8_EOSB8", 2, opNames[19]);
  static InstructionTargetForm neFloatFloat = new ExpressionInstructionTargetForm("EONE_EOFLOAT_EOFLOAT", 2, opNames[19]);
  static InstructionTargetForm neDoubleDouble = new ExpressionInstructionTargetForm("EONE_EODOUBLE_EODOUBLE", 2, opNames[19]);
  
  static InstructionTargetForm gtIntInt = new ExpressionInstructionTargetForm("EOGT_EOSB4_EOSB4", 2, opNames[22]);
  static InstructionTargetForm gtLongLong = new ExpressionInstructionTargetForm("EOGT_EOSB8_EOSB8", 2, opNames[22]);
  static InstructionTargetForm gtFloatFloat = new ExpressionInstructionTargetForm("EOGT_EOFLOAT_EOFLOAT", 2, opNames[22]);
  static InstructionTargetForm gtDoubleDouble = new ExpressionInstructionTargetForm("EOGT_EODOUBLE_EODOUBLE", 2, opNames[22]);
  
  static InstructionTargetForm ltIntInt = new ExpressionInstructionTargetForm("EOLT_EOSB4_EOSB4", 2, opNames[24]);
  static InstructionTargetForm ltLongLong = new ExpressionInstructionTargetForm("EOLT_EOSB8_EOSB8", 2, opNames[24]);
  static InstructionTargetForm ltFloatFloat = new ExpressionInstructionTargetForm("EOLT_EOFLOAT_EOFLOAT", 2, opNames[24]);
  static InstructionTargetForm ltDoubleDouble = new ExpressionInstructionTargetForm("EOLT_EODOUBLE_EODOUBLE", 2, opNames[24]);
  
  static InstructionTargetForm geIntInt = new ExpressionInstructionTargetForm("EOGE_EOSB4_EOSB4", 2, opNames[21]);
  static InstructionTargetForm geLongLong = new ExpressionInstructionTargetForm("EOGE_EOSB8_EOSB8", 2, opNames[21]);
  static InstructionTargetForm geFloatFloat = new ExpressionInstructionTargetForm("EOGE_EOFLOAT_EOFLOAT", 2, opNames[21]);
  static InstructionTargetForm geDoubleDouble = new ExpressionInstructionTargetForm("EOGE_EODOUBLE_EODOUBLE", 2, opNames[21]);
  
  static InstructionTargetForm leIntInt = new ExpressionInstructionTargetForm("EOLE_EOSB4_EOSB4", 2, opNames[23]);
  static InstructionTargetForm leLongLong = new ExpressionInstructionTargetForm("EOLE_EOSB8_EOSB8", 2, opNames[23]);
  static InstructionTargetForm leFloatFloat = new ExpressionInstructionTargetForm("EOLE_EOFLOAT_EOFLOAT", 2, opNames[23]);
  static InstructionTargetForm leDoubleDouble = new ExpressionInstructionTargetForm("EOLE_EODOUBLE_EODOUBLE", 2, opNames[23]);
  
  /**
   * Comparisons against zero are built with MossName.make instead of as
   * ExpressionInstructionTargetForm, so they carry no opNames entry and no operand count. Their
   * names end in ZERO in place of a second type token. Equality exists for int and long only.
   */
  static Identifier eqIntZero = MossName.make("EOEQ_EOSB4_ZERO");
  static Identifier eqLongZero = MossName.make("EOEQ_EOSB8_ZERO");
  
  /**
   * Inequality with zero exists for int only.
   */
  static Identifier neIntZero = MossName.make("EONE_EOSB4_ZERO");
  
  /**
   * Greater-than and less-than against zero cover int, float and double but not long.
   */
  static Identifier gtIntZero = MossName.make("EOGT_EOSB4_ZERO");
  static Identifier gtFloatZero = MossName.make("EOGT_EOFLOAT_ZERO");
  static Identifier gtDoubleZero = MossName.make("EOGT_EODOUBLE_ZERO");
  
  static Identifier ltIntZero = MossName.make("EOLT_EOSB4_ZERO");
  static Identifier ltFloatZero = MossName.make("EOLT_EOFLOAT_ZERO");
  static Identifier ltDoubleZero = MossName.make("EOLT_EODOUBLE_ZERO");
  
  /**
   * Greater-or-equal and less-or-equal against zero exist for int only.
   */
  static Identifier geIntZero = MossName.make("EOGE_EOSB4_ZERO");
  
  static Identifier leIntZero = MossName.make("EOLE_EOSB4_ZERO");
  
  /**
   * Bitwise forms use indices 16, 17 and 18 for or, xor and and. Like the arithmetic groups, each
   * also has float and double variants that share their group's index.
   */
  static InstructionTargetForm bitorIntInt = new ExpressionInstructionTargetForm("EOOR_EOSB4_EOSB4", 2, opNames[16]);
  static InstructionTargetForm bitorLongLong = new ExpressionInstructionTargetForm("EOOR_EOSB8_EOSB8", 2, opNames[16]);
  static InstructionTargetForm bitorFloatFloat = new ExpressionInstructionTargetForm("EOOR_EOFLOAT_EOFLOAT", 2, opNames[16]);
  static InstructionTargetForm bitorDoubleDouble = new ExpressionInstructionTargetForm("EOOR_EODOUBLE_EODOUBLE", 2, opNames[16]);
  
  static InstructionTargetForm bitxorIntInt = new ExpressionInstructionTargetForm("EOXOR_EOSB4_EOSB4", 2, opNames[17]);
  static InstructionTargetForm bitxorLongLong = new ExpressionInstructionTargetForm("EOXOR_EOSB8_EOSB8", 2, opNames[17]);
  static InstructionTargetForm bitxorFloatFloat = new ExpressionInstructionTargetForm("EOXOR_EOFLOAT_EOFLOAT", 2, opNames[17]);
  static InstructionTargetForm bitxorDoubleDouble = new ExpressionInstructionTargetForm("EOXOR_EODOUBLE_EODOUBLE", 2, opNames[17]);
  
  static InstructionTargetForm bitandIntInt = new ExpressionInstructionTargetForm("EOAND_EOSB4_EOSB4", 2, opNames[18]);
  static InstructionTargetForm bitandLongLong = new ExpressionInstructionTargetForm("EOAND_EOSB8_EOSB8", 2, opNames[18]);
  static InstructionTargetForm bitandFloatFloat = new ExpressionInstructionTargetForm("EOAND_EOFLOAT_EOFLOAT", 2, opNames[18]);
  static InstructionTargetForm bitandDoubleDouble = new ExpressionInstructionTargetForm("EOAND_EODOUBLE_EODOUBLE", 2, opNames[18]);
  
  /**
   * From here on the fields are public and come straight from Identifier.lookup, without
   * MossName.make or a form wrapper. Each negation name carries a single type token, since the
   * operation takes one operand.
   */
  public static Identifier negInt = Identifier.lookup("EONEG_EOSB4");
  public static Identifier negLong = Identifier.lookup("EONEG_EOSB8");
  public static Identifier negFloat = Identifier.lookup("EONEG_EOFLOAT");
  public static Identifier negDouble = Identifier.lookup("EONEG_EODOUBLE");
  
  /**
   * Conversion names follow SOURCE_TO_TARGET. The twelve fields cover each ordered pair of
   * distinct types among int, long, float and double. There are no identity conversions, so a
   * same-type case has no entry to look up here.
   */
  public static Identifier convertIntLong = Identifier.lookup("EOSB4_TO_EOSB8");
  public static Identifier convertIntFloat = Identifier.lookup("EOSB4_TO_EOFLOAT");
  public static Identifier convertIntDouble = Identifier.lookup("EOSB4_TO_EODOUBLE");
  
  public static Identifier convertLongInt = Identifier.lookup("EOSB8_TO_EOSB4");
  public static Identifier convertLongFloat = Identifier.lookup("EOSB8_TO_EOFLOAT");
  public static Identifier convertLongDouble = Identifier.lookup("EOSB8_TO_EODOUBLE");
  
  public static Identifier convertFloatInt = Identifier.lookup("EOFLOAT_TO_EOSB4");
  public static Identifier convertFloatLong = Identifier.lookup("EOFLOAT_TO_EOSB8");
  public static Identifier convertFloatDouble = Identifier.lookup("EOFLOAT_TO_EODOUBLE");
  
  public static Identifier convertDoubleInt = Identifier.lookup("EODOUBLE_TO_EOSB4");
  public static Identifier convertDoubleLong = Identifier.lookup("EODOUBLE_TO_EOSB8");
  public static Identifier convertDoubleFloat = Identifier.lookup("EODOUBLE_TO_EOFLOAT");
  
  /**
   * Getter names are EOG_ plus a storage token plus a type. EOT marks the transient group. Each
   * getter and setter group has nine entries: SB1, SB2, SB4, SB8, FLOAT, DOUBLE, BOOLEAN and
   * UNITEXT, plus REF for the field whose suffix is Object.
   */
  public static Identifier primitiveTransientGetterSb1 = Identifier.lookup("EOG_EOTSB1");
  public static Identifier primitiveTransientGetterSb2 = Identifier.lookup("EOG_EOTSB2");
  public static Identifier primitiveTransientGetterSb4 = Identifier.lookup("EOG_EOTSB4");
  public static Identifier primitiveTransientGetterSb8 = Identifier.lookup("EOG_EOTSB8");
  public static Identifier primitiveTransientGetterFloat = Identifier.lookup("EOG_EOTFLOAT");
  public static Identifier primitiveTransientGetterDouble = Identifier.lookup("EOG_EOTDOUBLE");
  public static Identifier primitiveTransientGetterBoolean = Identifier.lookup("EOG_EOTBOOLEAN");
  public static Identifier primitiveTransientGetterUnitext = Identifier.lookup("EOG_EOTUNITEXT");
  public static Identifier primitiveTransientGetterObject = Identifier.lookup("EOG_EOTREF");
  
  /**
   * Setters reuse the same nine suffixes with the EOS_ prefix. For example,
   * primitiveTransientSetterSb4 is EOS_EOTSB4, against EOG_EOTSB4 for the matching getter.
   */
  public static Identifier primitiveTransientSetterSb1 = Identifier.lookup("EOS_EOTSB1");
  public static Identifier primitiveTransientSetterSb2 = Identifier.lookup("EOS_EOTSB2");
  public static Identifier primitiveTransientSetterSb4 = Identifier.lookup("EOS_EOTSB4");
  public static Identifier primitiveTransientSetterSb8 = Identifier.lookup("EOS_EOTSB8");
  public static Identifier primitiveTransientSetterFloat = Identifier.lookup("EOS_EOTFLOAT");
  public static Identifier primitiveTransientSetterDouble = Identifier.lookup("EOS_EOTDOUBLE");
  public static Identifier primitiveTransientSetterBoolean = Identifier.lookup("EOS_EOTBOOLEAN");
  public static Identifier primitiveTransientSetterUnitext = Identifier.lookup("EOS_EOTUNITEXT");
  public static Identifier primitiveTransientSetterObject = Identifier.lookup("EOS_EOTREF");
  
  /**
   * In shared groups EOS is the storage token. It must not be confused with the EOS_ setter
   * prefix. For example, the shared getter for SB4 is EOG_EOSSB4, while the shared setter below is
   * EOS_EOSSB4, with EOS appearing twice.
   */
  public static Identifier primitiveSharedGetterSb1 = Identifier.lookup("EOG_EOSSB1");
  public static Identifier primitiveSharedGetterSb2 = Identifier.lookup("EOG_EOSSB2");
  public static Identifier primitiveSharedGetterSb4 = Identifier.lookup("EOG_EOSSB4");
  public static Identifier primitiveSharedGetterSb8 = Identifier.lookup("EOG_EOSSB8");
  public static Identifier primitiveSharedGetterFloat = Identifier.lookup("EOG_EOSFLOAT");
  public static Identifier primitiveSharedGetterDouble = Identifier.lookup("EOG_EOSDOUBLE");
  public static Identifier primitiveSharedGetterBoolean = Identifier.lookup("EOG_EOSBOOLEAN");
  public static Identifier primitiveSharedGetterUnitext = Identifier.lookup("EOG_EOSUNITEXT");
  public static Identifier primitiveSharedGetterObject = Identifier.lookup("EOG_EOSREF");
  
  /**
   * Shared setters combine both uses of EOS. The first is the setter prefix and the second the
   * shared storage token, followed by the same nine type suffixes as the other groups.
   */
  public static Identifier primitiveSharedSetterSb1 = Identifier.lookup("EOS_EOSSB1");
  public static Identifier primitiveSharedSetterSb2 = Identifier.lookup("EOS_EOSSB2");
  public static Identifier primitiveSharedSetterSb4 = Identifier.lookup("EOS_EOSSB4");
  public static Identifier primitiveSharedSetterSb8 = Identifier.lookup("EOS_EOSSB8");
  public static Identifier primitiveSharedSetterFloat = Identifier.lookup("EOS_EOSFLOAT");
  public static Identifier primitiveSharedSetterDouble = Identifier.lookup("EOS_EOSDOUBLE");
  public static Identifier primitiveSharedSetterBoolean = Identifier.lookup("EOS_EOSBOOLEAN");
  public static Identifier primitiveSharedSetterUnitext = Identifier.lookup("EOS_EOSUNITEXT");
  public static Identifier primitiveSharedSetterObject = Identifier.lookup("EOS_EOSREF");
  
  /**
   * The name is derived at class initialization rather than written out. The EoType name for
   * Type.tObject is upper-cased and given a _SIZE suffix, so a type name such as abc would yield
   * ABC_SIZE. EoType and Type must therefore be usable before this field is built, and any
   * exception they throw here fails initialization of this class.
   */
  public static Identifier primitiveSharedObjectSize = Identifier.lookup(EoType.type(Type.tObject).getName().toUpperCase() + "_SIZE");
  
  /**
   * Unlike the other names, this constant carries no operation or type token. It uses the prefix
   * JTC instead of EO.
   */
  public static Identifier badName = Identifier.lookup("JTC_BAD_EO_NAME");
}
