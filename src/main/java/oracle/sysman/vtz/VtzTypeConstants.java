/*
 * Holds fixed integer codes for plan-related object kinds and two node display modes. No code
 * computes them, so each pair must keep its 150 gap by hand. Scripts, for example, use 8 and 158.
 */
package oracle.sysman.vtz;

/**
 * Each object kind has a local index from 0 and a type code 150 higher, for example directive 2
 * and 152. VTZ_TYPE_OUR_TYPES and VTZ_TYPE_NUMTYPES keep the same offset: 11 and 161.
 */
public class VtzTypeConstants {

  public static final int VTZ_LOCALTYPE_PLAN = 0;
  public static final int VTZ_TYPE_PLAN = 150;

  public static final int VTZ_LOCALTYPE_EXEMPLAR = 1;
  public static final int VTZ_TYPE_EXEMPLAR = 151;

  public static final int VTZ_LOCALTYPE_DIRECTIVE = 2;
  public static final int VTZ_TYPE_DIRECTIVE = 152;

  public static final int VTZ_LOCALTYPE_DESTINATION = 3;
  public static final int VTZ_TYPE_DESTINATION = 153;

  public static final int VTZ_LOCALTYPE_EX_ATTRIBUTES = 4;
  public static final int VTZ_TYPE_EX_ATTRIBUTES = 154;

  public static final int VTZ_LOCALTYPE_DIR_ATTRIBUTES = 5;
  public static final int VTZ_TYPE_DIR_ATTRIBUTES = 155;

  public static final int VTZ_LOCALTYPE_GRANTS = 6;
  public static final int VTZ_TYPE_GRANTS = 156;

  public static final int VTZ_LOCALTYPE_DEPENDENCIES = 7;
  public static final int VTZ_TYPE_DEPENDENCIES = 157;

  public static final int VTZ_LOCALTYPE_SCRIPT = 8;
  public static final int VTZ_TYPE_SCRIPT = 158;

  public static final int VTZ_LOCALTYPE_JOB = 9;
  public static final int VTZ_TYPE_JOB = 159;

  public static final int VTZ_LOCALTYPE_SCOPED_DIRECTIVE = 10;
  public static final int VTZ_TYPE_SCOPED_DIRECTIVE = 160;

  /**
   * Equals the count of local indexes 0 through 10, so it can bound a loop or size an array
   * indexed by them.
   */
  public static final int VTZ_TYPE_OUR_TYPES = 11;
  public static final int VTZ_TYPE_NUMTYPES = 161;

  /**
   * These display modes reuse the values 0 and 1 of the local indexes, so a bare int cannot tell
   * the two sets apart.
   */
  public static final int SHOW_ALL_NODES = 0;
  public static final int SHOW_ONLY_PLANS = 1;



}
