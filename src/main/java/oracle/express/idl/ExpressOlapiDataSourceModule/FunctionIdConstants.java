/*
 * Declares the string ids of function definitions as interface fields, which Java makes implicitly
 * public static final, so callers read them as FunctionIdConstants.PLUS and so on. Most values are
 * the constant's name in mixed case with underscores dropped, and PREFIX is kept as a separate
 * string. Because the interface extends org.omg.CORBA.Object, FunctionIdConstantsHelper reads,
 * writes and narrows it as an object reference. The constants themselves are never written to that
 * stream.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

/**
 * Function definition Ids
 */
public interface FunctionIdConstants 
	extends 
		org.omg.CORBA.Object
{
  /**
   * PREFIX is a separate value; none of the ids below contains it.
   */
  public static final String PREFIX = "Function";
  
  /**
   * Ordering comparisons; the equality ids Eq and Ne are declared further down, next to HasValue
   * and In.
   */
  public static final String GT = "Gt";
  public static final String GE = "Ge";
  public static final String LT = "Lt";
  public static final String LE = "Le";
  /**
   * Arithmetic and numeric function ids run from Plus to Negate, with the trigonometric and
   * hyperbolic names starting at Sin.
   */
  public static final String PLUS = "Plus";
  public static final String MINUS = "Minus";
  public static final String TIMES = "Times";
  public static final String DIV = "Div";
  public static final String REM = "Rem";
  public static final String POW = "Pow";
  public static final String ABS = "Abs";
  public static final String SIN = "Sin";
  public static final String COS = "Cos";
  public static final String TAN = "Tan";
  public static final String ARCSIN = "Arcsin";
  public static final String ARCCOS = "Arccos";
  public static final String ARCTAN = "Arctan";
  public static final String SINH = "Sinh";
  public static final String COSH = "Cosh";
  public static final String TANH = "Tanh";
  public static final String LOG = "Log";
  public static final String LOG10 = "Log10";
  public static final String INTPART = "Intpart";
  public static final String SQRT = "Sqrt";
  public static final String ROUND = "Round";
  public static final String NEGATE = "Negate";
  /**
   * Boolean operator ids, followed by the text ids from Substring through LineCount.
   */
  public static final String AND = "And";
  public static final String OR = "Or";
  public static final String NOT = "Not";
  public static final String SUBSTRING = "Substring";
  public static final String INDEX_OF = "IndexOf";
  public static final String INSERT = "Insert";
  public static final String REMOVE = "Remove";
  public static final String REPLACE = "Replace";
  public static final String TRIM = "Trim";
  public static final String TRIM_LEADING = "TrimLeading";
  public static final String TRIM_TRAILING = "TrimTrailing";
  public static final String TEXT_FILL = "TextFill";
  public static final String TO_LOWERCASE = "ToLowercase";

  public static final String TO_UPPERCASE = "ToUppercase";
  public static final String LENGTH = "Length";
  public static final String LINE_COUNT = "LineCount";
  public static final String EQ = "Eq";
  public static final String NE = "Ne";
  public static final String HAS_VALUE = "HasValue";
  public static final String IN_ = "In";
  /**
   * Each of the ten ids from ForAny to Count has a counterpart below whose value is the same name
   * with Ignore appended; for example, TOTAL is Total and TOTAL_IGNORE is TotalIgnore.
   */
  public static final String FOR_ANY = "ForAny";
  public static final String FOR_ALL = "ForAll";
  public static final String FOR_NONE = "ForNone";
  public static final String TOTAL = "Total";
  public static final String MAXIMUM = "Maximum";
  public static final String MINIMUM = "Minimum";
  public static final String AVERAGE = "Average";
  public static final String MEDIAN = "Median";
  public static final String STDEV = "Stdev";
  public static final String COUNT = "Count";

  /**
   * The Ignore counterparts, listed in the same order as ForAny through Count above.
   */
  public static final String FOR_ANY_IGNORE = "ForAnyIgnore";
  public static final String FOR_ALL_IGNORE = "ForAllIgnore";
  public static final String FOR_NONE_IGNORE = "ForNoneIgnore";
  public static final String TOTAL_IGNORE = "TotalIgnore";
  public static final String MAXIMUM_IGNORE = "MaximumIgnore";
  public static final String MINIMUM_IGNORE = "MinimumIgnore";
  public static final String AVERAGE_IGNORE = "AverageIgnore";
  public static final String MEDIAN_IGNORE = "MedianIgnore";
  public static final String STDEV_IGNORE = "StdevIgnore";
  public static final String COUNT_IGNORE = "CountIgnore";
  
  public static final String LIKE = "Like";
  public static final String TO_STRING = "ToString";
  public static final String TO_SHORT = "ToShort";
  public static final String TO_INTEGER = "ToInteger";
  public static final String TO_FLOAT = "ToFloat";
  public static final String TO_DOUBLE = "ToDouble";

  public static final String PLUS_DAYS = "PlusDays";
  public static final String PLUS_MONTHS = "PlusMonths";

  /**
   * Three Implies ids that differ only by a String, Number or Date suffix.
   */
  public static final String IMPLIES_STRING = "ImpliesString";
  public static final String IMPLIES_NUMBER = "ImpliesNumber";
  public static final String IMPLIES_DATE = "ImpliesDate";
  
} // interface FunctionIdConstants
