/*
 * Numbers the token kinds of the calculation formula language, and gives the text shown for each
 * kind in tokenImage, indexed by that number, so tokenImage[ADD] is the quoted plus sign. Fixed
 * keywords and operators have their quoted spelling. Kinds whose text varies, such as numbers and
 * dimension, measure or selection names, have an angle-bracket placeholder. Numbers that no
 * constant uses hold null, so changing a constant's value means moving its image to the matching
 * index.
 */
package oracle.dss.datautil;

/**
 * The kinds of the tokens of the calculation formula language and their
 * images; the parser of the formulas and the formula editor share them.
 */
public class CalcTokenConstants
{
  /**
   * The kinds are not contiguous: 1 to 4, 8, 26, 27, 35, 44 and 88 have no constant, and their
   * entries in tokenImage are null.
   */
  public static final int EOF = 0;
  /**
   * Whitespace of any length has the image of a single space.
   */
  public static final int WHITE_SPACE = 5;
  public static final int FLOAT = 6;
  public static final int NUMBER = 7;
  /**
   * Images can differ from the constant names: HIERARCHY_KEYWORD shows as HIERARCHY and
   * LIST_HIERARCHY as LISTHIERARCHY, while the separate HIERARCHY kind (79) has the placeholder
   * <hierarchy>.
   */
  public static final int HIERARCHY_KEYWORD = 9;
  public static final int PARENT = 10;
  public static final int LIST_HIERARCHY = 11;
  public static final int DAY = 12;
  public static final int WEEK = 13;
  public static final int MONTH = 14;
  public static final int QUARTER = 15;
  public static final int YEAR = 16;
  public static final int PERIOD = 17;
  public static final int ASCENDING = 18;
  public static final int DESCENDING = 19;
  public static final int LEVEL_KEYWORD = 20;
  public static final int TOTAL = 21;
  public static final int ALL_LEVELS = 22;
  public static final int SELECTION_KEYWORD = 23;
  public static final int CURRENT = 24;
  /**
   * Its image is DEFAULT, not DEFAULT_SELECTION.
   */
  public static final int DEFAULT_SELECTION = 25;
  public static final int ADD = 28;
  public static final int DIVIDE = 29;
  public static final int MULTIPLY = 30;
  public static final int SUBTRACT = 31;
  /**
   * These three kinds have the images "[", "." and "]".
   */
  public static final int LEFT_QUALIFIER = 32;
  public static final int NAME_QUALIFIER = 33;
  public static final int RIGHT_QUALIFIER = 34;
  public static final int LEFT_PARENTHESES = 36;
  public static final int RIGHT_PARENTHESES = 37;
  /**
   * SEPARATOR and QDR_SEPARATOR both have a comma as image, so the image alone cannot tell them
   * apart.
   */
  public static final int SEPARATOR = 38;
  public static final int QDR_SEPARATOR = 39;
  /**
   * Its image is the caret.
   */
  public static final int EXPONENTIAL = 40;
  public static final int AND = 41;
  public static final int OR = 42;
  public static final int NOT = 43;
  /**
   * From AGGREGATE to MOVING_TOTAL the images drop the underscores, for example PERCENT_OF_TOTAL
   * shows as PERCENTOFTOTAL.
   */
  public static final int AGGREGATE = 45;
  public static final int AVERAGE = 46;
  public static final int COUNT = 47;
  public static final int MAXIMUM = 48;
  public static final int MINIMUM = 49;
  public static final int PERCENT_OF_TOTAL = 50;
  public static final int SUM = 51;
  public static final int DIFFERENCE = 52;
  public static final int INDEX = 53;
  public static final int PERCENT_DIFFERENCE = 54;
  public static final int PERCENT_MARKUP = 55;
  public static final int PERCENT_VARIANCE = 56;
  public static final int RANK = 57;
  public static final int RATIO = 58;
  public static final int SHARE = 59;
  public static final int VARIANCE = 60;
  public static final int CALENDAR_TO_DATE = 61;
  public static final int CALENDAR_TO_GO = 62;
  public static final int CUMULATIVE_TOTAL = 63;
  public static final int FISCAL_TO_DATE = 64;
  public static final int FISCAL_TO_GO = 65;
  public static final int LAG = 66;
  public static final int LAG_DIFFERENCE = 67;
  public static final int LAG_PERCENT = 68;
  public static final int LEAD = 69;
  public static final int MOVING_AVERAGE = 70;
  public static final int MOVING_MAXIMUM = 71;
  public static final int MOVING_MINIMUM = 72;
  public static final int MOVING_TOTAL = 73;
  /**
   * From here to SELECTION_NAME the token text is a name or reference that varies, so the images
   * are placeholders such as <dimensionMember>.
   */
  public static final int DIMENSION = 74;
  public static final int MEMBER = 75;
  public static final int DIMENSION_MEMBER = 76;
  public static final int FUNCTION = 77;
  public static final int FUNCTION_NAME = 78;
  public static final int HIERARCHY = 79;
  public static final int HIERARCHY_NAME = 80;
  public static final int LEVEL = 81;
  public static final int LEVEL_NAME = 82;
  public static final int MEASURE = 83;
  public static final int MEASURE_NAME = 84;
  public static final int QDR = 85;
  public static final int SELECTION = 86;
  public static final int SELECTION_NAME = 87;
  /**
   * END is the highest kind and its image is the semicolon at index 89, so tokenImage has 90
   * entries.
   */
  public static final int END = 89;

  /** The image of each kind, by kind; "<name>" where the text varies. */
  public static final String[] tokenImage =
  {
    "<EOF>", null, null, null, null, "\" \"",
    "<float>", "<number>", null, "\"HIERARCHY\"", "\"PARENT\"", "\"LISTHIERARCHY\"",
    "\"DAY\"", "\"WEEK\"", "\"MONTH\"", "\"QUARTER\"", "\"YEAR\"", "\"PERIOD\"",
    "\"ASCENDING\"", "\"DESCENDING\"", "\"LEVEL\"", "\"TOTAL\"", "\"ALLLEVELS\"", "\"SELECTION\"",
    "\"CURRENT\"", "\"DEFAULT\"", null, null, "\"+\"", "\"/\"",
    "\"*\"", "\"-\"", "\"[\"", "\".\"", "\"]\"", null,
    "\"(\"", "\")\"", "\",\"", "\",\"", "\"^\"", "\"AND\"",
    "\"OR\"", "\"NOT\"", null, "\"AGGREGATE\"", "\"AVERAGE\"", "\"COUNT\"",
    "\"MAXIMUM\"", "\"MINIMUM\"", "\"PERCENTOFTOTAL\"", "\"SUM\"", "\"DIFFERENCE\"", "\"INDEX\"",
    "\"PERCENTDIFFERENCE\"", "\"PERCENTMARKUP\"", "\"PERCENTVARIANCE\"", "\"RANK\"", "\"RATIO\"", "\"SHARE\"",
    "\"VARIANCE\"", "\"CALENDARTODATE\"", "\"CALENDARTOGO\"", "\"CUMULATIVETOTAL\"", "\"FISCALTODATE\"", "\"FISCALTOGO\"",
    "\"LAG\"", "\"LAGDIFFERENCE\"", "\"LAGPERCENT\"", "\"LEAD\"", "\"MOVINGAVERAGE\"", "\"MOVINGMAXIMUM\"",
    "\"MOVINGMINIMUM\"", "\"MOVINGTOTAL\"", "<dimension>", "<member>", "<dimensionMember>", "<function>",
    "<functionName>", "<hierarchy>", "<hierarchyName>", "<level>", "<levelName>", "<measure>",
    "<measureName>", "<qdr>", "<selection>", "<selectionName>", null, "\";\"",
  };
}
