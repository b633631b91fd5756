package oracle.express.idl.ExpressOlapiDataSourceModule;

/**
 * Interface into which the IDs of parameters are published.
 */
public interface ParameterIdConstants extends org.omg.CORBA.Object {
  /**
   * Prefix for parameter names.
   */
  public final static java.lang.String PREFIX = "Parameter";
  /**
   * Parameter id for the LHS for a &gt; operation.
   */
  public final static java.lang.String GT_LHS = "GtLhs";
  /**
   * Parameter id for the RHS for a &gt; operation.
   */
  public final static java.lang.String GT_RHS = "GtRhs";
  /**
   * Parameter id for the LHS for a &gt;= operation.
   */
  public final static java.lang.String GE_LHS = "GeLhs";
  /**
   * Parameter id for the RHS for a &gt;= operation.
   */
  public final static java.lang.String GE_RHS = "GeRhs";
  /**
   * Parameter id for the LHS for a &lt; operation.
   */
  public final static java.lang.String LT_LHS = "LtLhs";
  /**
   * Parameter id for the RHS for a &lt; operation.
   */
  public final static java.lang.String LT_RHS = "LtRhs";
  /**
   * Parameter id for the LHS for a &lt;= operation.
   */
  public final static java.lang.String LE_LHS = "LeLhs";
  /**
   * Parameter id for the RHS for a &lt;= operation.
   */
  public final static java.lang.String LE_RHS = "LeRhs";
  /**
   * Parameter id for the LHS for a + operation.
   */
  public final static java.lang.String PLUS_LHS = "PlusLhs";
  /**
   * Parameter id for the RHS for a + operation.
   */
  public final static java.lang.String PLUS_RHS = "PlusRhs";
  /**
   * Parameter id for the LHS for a - operation.
   */
  public final static java.lang.String MINUS_LHS = "MinusLhs";
  /**
   * Parameter id for the RHS for a - operation.
   */
  public final static java.lang.String MINUS_RHS = "MinusRhs";
  /**
   * Parameter id for the LHS for a * operation.
   */
  public final static java.lang.String TIMES_LHS = "TimesLhs";
  /**
   * Parameter id for the RHS for a * operation.
   */
  public final static java.lang.String TIMES_RHS = "TimesRhs";
  /**
   * Parameter id for the LHS for a / operation.
   */
  public final static java.lang.String DIV_LHS = "DivLhs";
  /**
   * Parameter id for the RHS for a / operation.
   */
  public final static java.lang.String DIV_RHS = "DivRhs";
  /**
   * Parameter id for the LHS for a % operation.
   */
  public final static java.lang.String REM_LHS = "RemLhs";
  /**
   * Parameter id for the RHS for a % operation.
   */
  public final static java.lang.String REM_RHS = "RemRhs";
  /**
   * Parameter id for the LHS for a pow operation.
   */
  public final static java.lang.String POW_LHS = "PowLhs";
  /**
   * Parameter id for the RHS for a pow operation.
   */
  public final static java.lang.String POW_RHS = "PowRhs";
  /**
   * Parameter id for the argument for an absolute value operation.
   */
  public final static java.lang.String ABS_ARG = "AbsArg";
  /**
   * Parameter id for the argument for an sin operation.
   */
  public final static java.lang.String SIN_ARG = "SinArg";
  /**
   * Parameter id for the argument for an cos operation.
   */
  public final static java.lang.String COS_ARG = "CosArg";
  /**
   * Parameter id for the argument for an tan operation.
   */
  public final static java.lang.String TAN_ARG = "TanArg";
  /**
   * Parameter id for the argument for an arcsin operation.
   */
  public final static java.lang.String ARCSIN_ARG = "ArcsinArg";
  /**
   * Parameter id for the argument for an arccos operation.
   */
  public final static java.lang.String ARCCOS_ARG = "ArccosArg";
  /**
   * Parameter id for the argument for an arctan operation.
   */
  public final static java.lang.String ARCTAN_ARG = "ArctanArg";
  /**
   * Parameter id for the argument for an sinh operation.
   */
  public final static java.lang.String SINH_ARG = "SinhArg";
  /**
   * Parameter id for the argument for an cosh operation.
   */
  public final static java.lang.String COSH_ARG = "CoshArg";
  /**
   * Parameter id for the argument for an tanh operation.
   */
  public final static java.lang.String TANH_ARG = "TanhArg";
  /**
   * Parameter id for the argument for an log operation.
   */
  public final static java.lang.String LOG_ARG = "LogArg";
  /**
   * Parameter id for the argument for an log10 operation.
   */
  public final static java.lang.String LOG10_ARG = "Log10Arg";
  /**
   * Parameter id for the argument for an intpart operation.
   */
  public final static java.lang.String INTPART_ARG = "IntpartArg";
  /**
   * Parameter id for the argument for an sqrt operation.
   */
  public final static java.lang.String SQRT_ARG = "SqrtArg";
  /**
   * Parameter id for the argument for a round operation.
   */
  public final static java.lang.String ROUND_ARG = "RoundArg";
  /**
   * Parameter id for the multiple for an round operation.
   */
  public final static java.lang.String ROUND_MULTIPLE = "RoundMultiple";
  /**
   * Parameter for the argument for a negation operation.
   */
  public final static java.lang.String NEGATE_ARG = "NegateArg";
  /**
   * Parameter id for the LHS for a AND operation.
   */
  public final static java.lang.String AND_LHS = "AndLhs";
  /**
   * Parameter id for the RHS for a AND operation.
   */
  public final static java.lang.String AND_RHS = "AndRhs";
  /**
   * Parameter id for the LHS for a OR operation.
   */
  public final static java.lang.String OR_LHS = "OrLhs";
  /**
   * Parameter id for the RHS for a OR operation.
   */
  public final static java.lang.String OR_RHS = "OrRhs";
  /**
   * Parameter id for the arg for a NOT operation.
   */
  public final static java.lang.String NOT_ARG = "NotArg";
  /**
   * Parameter id for the argument to take a substring of.
   */
  public final static java.lang.String SUBSTRING_ARG = "SubstringArg";
  /**
   * Parameter id for the index of a substring.
   */
  public final static java.lang.String SUBSTRING_INDEX = "SubstringIndex";
  /**
   * Parameter id for the length of a substring.
   */
  public final static java.lang.String SUBSTRING_LENGTH = "SubstringLength";
  /**
   * Parameter id for the argument to find an index of.
   */
  public final static java.lang.String INDEX_OF_ARG = "IndexOfArg";
  /**
   * Parameter id for the substring to find an index of.
   */
  public final static java.lang.String INDEX_OF_SUBSTRING = "IndexOfSubstring";
  /**
   * Parameter id for the from index to search for an index of
   * this substring.
   */
  public final static java.lang.String INDEX_OF_FROM_INDEX = "IndexOfFromIndex";
  /**
   * Parameter id for the argument to insert into.
   */
  public final static java.lang.String INSERT_ARG = "InsertArg";
  /**
   * Parameter id for the string to insert.
   */
  public final static java.lang.String INSERT_STRING = "InsertString";
  /**
   * Parameter id for the index to insert at.
   */
  public final static java.lang.String INSERT_INDEX = "InsertIndex";
  /**
   * Parameter id for the argument to remove from.
   */
  public final static java.lang.String REMOVE_ARG = "RemoveArg";
  /**
   * Parameter id for the index to remove at.
   */
  public final static java.lang.String REMOVE_INDEX = "RemoveIndex";
  /**
   * Parameter id for the number of characters to remove.
   */
  public final static java.lang.String REMOVE_LENGTH = "RemoveLength";
  /**
   * Parameter id for the argument to do replacements in.
   */
  public final static java.lang.String REPLACE_ARG = "ReplaceArg";
  /**
   * Parameter id for the old character to replace.
   */
  public final static java.lang.String REPLACE_OLD = "ReplaceOld";
  /**
   * Parameter id for the new character to replace with.
   */
  public final static java.lang.String REPLACE_NEW = "ReplaceNew";
  /**
   * Parameter id for the argument to trim.
   */
  public final static java.lang.String TRIM_ARG = "TrimArg";
  /**
   * Parameter id for the boolean for whether to trim leading characters.
   */
  public final static java.lang.String TRIM_LEADING_ARG = "TrimLeadingArg";
  /**
   * Parameter id for the boolean for whether to trim trailing characters.
   */
  public final static java.lang.String TRIM_TRAILING_ARG = "TrimTrailingArg";
  /**
   * Parameter id for the text fill arg.
   */
  public final static java.lang.String TEXT_FILL_ARG = "TextFillArg";
  /**
   * Parameter id for the text fill width.
   */
  public final static java.lang.String TEXT_FILL_WIDTH = "TextFillWidth";
  /**
   * Parameter id for the argument to getLowercase in.
   */
  public final static java.lang.String TO_LOWERCASE_ARG = "ToLowercaseArg";
  /**
   * Parameter id for the argument to getUppercase in.
   */
  public final static java.lang.String TO_UPPERCASE_ARG = "ToUppercaseArg";
  /**
   * Parameter id for argument to compute length of.
   */
  public final static java.lang.String LENGTH_ARG = "LengthArg";
  /**
   * Parameter id for the argument to compute number of lines of.
   */
  public final static java.lang.String LINE_COUNT_ARG = "LineCountArg";
  /**
   * Parameter id for the LHS for a = operation.
   */
  public final static java.lang.String EQ_LHS = "EqLhs";
  /**
   * Parameter id for the RHS for a = operation.
   */
  public final static java.lang.String EQ_RHS = "EqRhs";
  /**
   * Parameter id for the LHS for a != operation.
   */
  public final static java.lang.String NE_LHS = "NeLhs";
  /**
   * Parameter id for the RHS for a != operation.
   */
  public final static java.lang.String NE_RHS = "NeRhs";
  /**
   * Parameter id for an argument to the has value.
   */
  public final static java.lang.String HAS_VALUE_ARG = "HasValueArg";
  /**
   * Parameter id for argument that appears in a list.
   */
  public final static java.lang.String IN_ARG = "InArg";
  /**
   * Parameter id for list that an argument should appear in.
   */
  public final static java.lang.String IN_LIST = "InList";
  /**
   * Parameter for obtaining the list of values over which a test is
   * for-any.
   */
  public final static java.lang.String FOR_ANY_LIST = "ForAnyList";
  /**
   * Parameter for obtaining the list of values over which a test is
   * for-all.
   */
  public final static java.lang.String FOR_ALL_LIST = "ForAllList";
  /**
   * Parameter for obtaining the list of values over which a test is
   * for-none.
   */
  public final static java.lang.String FOR_NONE_LIST = "ForNoneList";
  /**
   * Parameter for obtaining the list of values over which a total is
   * performed.
   */
  public final static java.lang.String TOTAL_LIST = "TotalList";
  /**
   * Parameter for obtaining the list of values over which a maximum is
   * performed.
   */
  public final static java.lang.String MAXIMUM_LIST = "MaximumList";
  /**
   * Parameter for obtaining the list of values over which a minimum is
   * performed.
   */
  public final static java.lang.String MINIMUM_LIST = "MinimumList";
  /**
   * Parameter for obtaining the list of values over which a average is
   * performed.
   */
  public final static java.lang.String AVERAGE_LIST = "AverageList";
  /**
   * Parameter for obtaining the list of values over which a median is
   * performed.
   */
  public final static java.lang.String MEDIAN_LIST = "MedianList";
  /**
   * Parameter for obtaining the list of values over which a standard deviation is
   * performed.
   */
  public final static java.lang.String STDEV_LIST = "StdevList";
  /**
   * Parameter for obtaining the list of values over which a count is
   * performed.
   */
  public final static java.lang.String COUNT_LIST = "CountList";
  /**
   * Parameter for obtaining the list of values over which a for-any is
   * performed.
   */
  public final static java.lang.String FOR_ANY_IGNORE_LIST = "ForAnyIgnoreList";
  /**
   * Parameter for obtaining the list of values over which a for-all is
   * performed.
   */
  public final static java.lang.String FOR_ALL_IGNORE_LIST = "ForAllIgnoreList";
  /**
   * Parameter for obtaining the list of values over which a for-none is
   * performed.
   */
  public final static java.lang.String FOR_NONE_IGNORE_LIST = "ForNoneIgnoreList";
  /**
   * Parameter for obtaining the list of values over which a total is
   * performed.
   */
  public final static java.lang.String TOTAL_IGNORE_LIST = "TotalIgnoreList";
  /**
   * Parameter for obtaining the list of values over which a max is
   * performed.
   */
  public final static java.lang.String MAXIMUM_IGNORE_LIST = "MaximumIgnoreList";
  /**
   * Parameter for obtaining the list of values over which a min is
   * performed.
   */
  public final static java.lang.String MINIMUM_IGNORE_LIST = "MinimumIgnoreList";
  /**
   * Parameter for obtaining the list of values over which a average is
   * performed.
   */
  public final static java.lang.String AVERAGE_IGNORE_LIST = "AverageIgnoreList";
  /**
   * Parameter for obtaining the list of values over which a median is
   * performed.
   */
  public final static java.lang.String MEDIAN_IGNORE_LIST = "MedianIgnoreList";
  /**
   * Parameter for obtaining the list of values over which a stdev is
   * performed.
   */
  public final static java.lang.String STDEV_IGNORE_LIST = "StdevIgnoreList";
  /**
   * Parameter for obtaining the list of values over which a count is
   * performed.
   */
  public final static java.lang.String COUNT_IGNORE_LIST = "CountIgnoreList";
  /**
   * Parameter for the LHS for a like operation.
   */
  public final static java.lang.String LIKE_LHS = "LikeLhs";
  /**
   * Parameter for the RHS for a like operation.
   */
  public final static java.lang.String LIKE_RHS = "LikeRhs";
  /**
   * Parameter for an argument to a to-string operation.
   */
  public final static java.lang.String TO_STRING_ARG = "ToStringArg";
  /**
   * Parameter for an argument to a to-short operation.
   */
  public final static java.lang.String TO_SHORT_ARG = "ToShortArg";
  /**
   * Parameter for an argument to a to-integer operation.
   */
  public final static java.lang.String TO_INTEGER_ARG = "ToIntegerArg";
  /**
   * Parameter for an argument to a to-float operation.
   */
  public final static java.lang.String TO_FLOAT_ARG = "ToFloatArg";
  /**
   * Parameter for an argument to a to-double operation.
   */
  public final static java.lang.String TO_DOUBLE_ARG = "ToDoubleArg";
  /**
   * Parameter for the value to 'plus' day(s) to.
   */
  public final static java.lang.String PLUS_DAYS_LHS = "PlusDaysLhs";
  /**
   * Parameter for the number of days to add.
   */
  public final static java.lang.String PLUS_DAYS_RHS = "PlusDaysRhs";
  /**
   * Parameter for the value to 'plus' month(s) to.
   */
  public final static java.lang.String PLUS_MONTHS_LHS = "PlusMonthsLhs";
  /**
   * Parameter for the number of months to add.
   */
  public final static java.lang.String PLUS_MONTHS_RHS = "PlusMonthsRhs";
  /**
   * Parameter for the string condition in an implies-true operation
   * involving strings.
   */
  public final static java.lang.String IMPLIES_STRING_CONDITION = "ImpliesStringCondition";
  /**
   * Parameter for the string value to return when the condition is
   * 'true'.
   */
  public final static java.lang.String IMPLIES_STRING_TRUE = "ImpliesTrueString";
  /**
   * Parameter for the string value to return when the condition is
   * 'false'.
   */
  public final static java.lang.String IMPLIES_STRING_FALSE = "ImpliesFalseString";
  /**
   * Parameter for the number condition in an implies-true operation
   * involving numbers.
   */
  public final static java.lang.String IMPLIES_NUMBER_CONDITION = "ImpliesNumberCondition";
  /**
   * Parameter for the number value to return when the condition is
   * 'true'.
   */
  public final static java.lang.String IMPLIES_NUMBER_TRUE = "ImpliesTrueNumber";
  /**
   * Parameter for the number value to return when the condition is
   * 'false'.
   */
  public final static java.lang.String IMPLIES_NUMBER_FALSE = "ImpliesFalseNumber";
  /**
   * Parameter for the date condition in an implies-true operation
   * involving dates.
   */
  public final static java.lang.String IMPLIES_DATE_CONDITION = "ImpliesDateCondition";
  /**
   * Parameter for the date value to return when the condition is
   * 'true'.
   */
  public final static java.lang.String IMPLIES_DATE_TRUE = "ImpliesTrueDate";
  /**
   * Parameter for the date value to return when the condition is
   * 'false'.
   */
  public final static java.lang.String IMPLIES_DATE_FALSE = "ImpliesFalseDate";
}
