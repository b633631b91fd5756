/*
 * Declares String getters for the identifiers of fundamental data types, functions and their
 * parameters, plus one for the fundamental metadata provider, and nothing else. The getters fall
 * into groups by name: a ...FunctionId getter sits beside the ...ParameterId getters of the same
 * prefix, for example getEqFunctionId with getEqLhsParameterId and getEqRhsParameterId, while the
 * ...DataTypeId getters stand alone. Getters are listed in case-sensitive alphabetical order,
 * which is why getCosArgParameterId comes before getCoshArgParameterId and getLog10ArgParameterId
 * comes before getLogArgParameterId.
 */
package oracle.olapi.data.source;

/**
 * Provides the IDs of the fundamental data types, functions and parameters.
 */
public interface FundamentalIdProvider
{
  /**
   * Single-argument functions such as Abs, Arccos and Sqrt pair a function ID with one Arg
   * parameter ID.
   */
  public String getAbsArgParameterId();
  public String getAbsFunctionId();
  /**
   * Two-operand functions such as And, Div, Eq and Pow pair a function ID with an Lhs parameter ID
   * and an Rhs parameter ID.
   */
  public String getAndFunctionId();
  public String getAndLhsParameterId();
  public String getAndRhsParameterId();
  public String getArccosArgParameterId();
  public String getArccosFunctionId();
  public String getArcsinArgParameterId();
  public String getArcsinFunctionId();
  public String getArctanArgParameterId();
  public String getArctanFunctionId();
  /**
   * Average has a plain form and an Ignore form, each with its own function ID and List parameter
   * ID. Count, ForAll, ForAny, ForNone, Maximum, Median, Minimum, Stdev and Total follow the same
   * four-getter pattern.
   */
  public String getAverageFunctionId();
  public String getAverageIgnoreFunctionId();
  public String getAverageIgnoreListParameterId();
  public String getAverageListParameterId();
  /**
   * Eleven data type IDs are declared: Boolean, Date, Double, Empty, Float, Integer, Number,
   * Short, String, Value and Void. None of them has parameter getters.
   */
  public String getBooleanDataTypeId();
  public String getCosArgParameterId();
  public String getCosFunctionId();
  public String getCoshArgParameterId();
  public String getCoshFunctionId();
  public String getCountFunctionId();
  public String getCountIgnoreFunctionId();
  public String getCountIgnoreListParameterId();
  public String getCountListParameterId();
  public String getDateDataTypeId();
  public String getDivFunctionId();
  public String getDivLhsParameterId();
  public String getDivRhsParameterId();
  public String getDoubleDataTypeId();
  public String getEmptyDataTypeId();
  public String getEqFunctionId();
  public String getEqLhsParameterId();
  public String getEqRhsParameterId();
  public String getFloatDataTypeId();
  public String getForAllFunctionId();
  public String getForAllIgnoreFunctionId();
  public String getForAllIgnoreListParameterId();
  public String getForAllListParameterId();
  public String getForAnyFunctionId();
  public String getForAnyIgnoreFunctionId();
  public String getForAnyIgnoreListParameterId();
  public String getForAnyListParameterId();
  public String getForNoneFunctionId();
  public String getForNoneIgnoreFunctionId();
  public String getForNoneIgnoreListParameterId();
  public String getForNoneListParameterId();
  /**
   * Unlike the other getters, this ID names the provider itself rather than a type, function or
   * parameter.
   */
  public String getFundamentalMetadataProviderId();
  public String getGeFunctionId();
  public String getGeLhsParameterId();
  public String getGeRhsParameterId();
  public String getGtFunctionId();
  public String getGtLhsParameterId();
  public String getGtRhsParameterId();
  public String getHasValueArgParameterId();
  public String getHasValueFunctionId();
  /**
   * Implies has separate Date, Number and String forms. Each form has a function ID and three
   * parameter IDs: Condition, True and False.
   */
  public String getImpliesDateConditionParameterId();
  public String getImpliesDateFalseParameterId();
  public String getImpliesDateFunctionId();
  public String getImpliesDateTrueParameterId();
  public String getImpliesNumberConditionParameterId();
  public String getImpliesNumberFalseParameterId();
  public String getImpliesNumberFunctionId();
  public String getImpliesNumberTrueParameterId();
  public String getImpliesStringConditionParameterId();
  public String getImpliesStringFalseParameterId();
  public String getImpliesStringFunctionId();
  public String getImpliesStringTrueParameterId();
  /**
   * IndexOf takes three parameters: Arg, FromIndex and Substring.
   */
  public String getIndexOfArgParameterId();
  public String getIndexOfFromIndexParameterId();
  public String getIndexOfFunctionId();
  public String getIndexOfSubstringParameterId();
  /**
   * Insert takes three parameters: Arg, Index and String.
   */
  public String getInsertArgParameterId();
  public String getInsertFunctionId();
  public String getInsertIndexParameterId();
  public String getInsertStringParameterId();
  public String getIntegerDataTypeId();
  public String getIntpartArgParameterId();
  public String getIntpartFunctionId();
  public String getLeFunctionId();
  public String getLeLhsParameterId();
  public String getLeRhsParameterId();
  public String getLengthArgParameterId();
  public String getLengthFunctionId();
  public String getLikeFunctionId();
  public String getLikeLhsParameterId();
  public String getLikeRhsParameterId();
  /**
   * LineCount, Length, Log and Log10 are single-argument functions, each with one Arg parameter
   * ID.
   */
  public String getLineCountArgParameterId();
  public String getLineCountFunctionId();
  public String getLog10ArgParameterId();
  public String getLog10FunctionId();
  public String getLogArgParameterId();
  public String getLogFunctionId();
  public String getLtFunctionId();
  public String getLtLhsParameterId();
  public String getLtRhsParameterId();
  public String getMaximumFunctionId();
  public String getMaximumIgnoreFunctionId();
  public String getMaximumIgnoreListParameterId();
  public String getMaximumListParameterId();
  public String getMedianFunctionId();
  public String getMedianIgnoreFunctionId();
  public String getMedianIgnoreListParameterId();
  public String getMedianListParameterId();
  public String getMinimumFunctionId();
  public String getMinimumIgnoreFunctionId();
  public String getMinimumIgnoreListParameterId();
  public String getMinimumListParameterId();
  public String getMinusFunctionId();
  public String getMinusLhsParameterId();
  public String getMinusRhsParameterId();
  public String getNeFunctionId();
  public String getNeLhsParameterId();
  public String getNeRhsParameterId();
  public String getNegateArgParameterId();
  public String getNegateFunctionId();
  public String getNotArgParameterId();
  public String getNotFunctionId();
  public String getNumberDataTypeId();
  public String getOrFunctionId();
  public String getOrLhsParameterId();
  public String getOrRhsParameterId();
  /**
   * PlusDays and PlusMonths use the Lhs/Rhs pattern. Because of the alphabetical ordering, their
   * getters are interleaved with those of Plus: PlusDays, then Plus function and Lhs, then
   * PlusMonths, then Plus Rhs.
   */
  public String getPlusDaysFunctionId();
  public String getPlusDaysLhsParameterId();
  public String getPlusDaysRhsParameterId();
  public String getPlusFunctionId();
  public String getPlusLhsParameterId();
  public String getPlusMonthsFunctionId();
  public String getPlusMonthsLhsParameterId();
  public String getPlusMonthsRhsParameterId();
  public String getPlusRhsParameterId();
  public String getPowFunctionId();
  public String getPowLhsParameterId();
  public String getPowRhsParameterId();
  public String getRemFunctionId();
  public String getRemLhsParameterId();
  public String getRemRhsParameterId();
  /**
   * Remove takes three parameters, Arg, Index and Length. Replace below it takes Arg, New and Old.
   */
  public String getRemoveArgParameterId();
  public String getRemoveFunctionId();
  public String getRemoveIndexParameterId();
  public String getRemoveLengthParameterId();
  public String getReplaceArgParameterId();
  public String getReplaceFunctionId();
  public String getReplaceNewParameterId();
  public String getReplaceOldParameterId();
  /**
   * Round takes two parameters: Arg and Multiple.
   */
  public String getRoundArgParameterId();
  public String getRoundFunctionId();
  public String getRoundMultipleParameterId();
  public String getShortDataTypeId();
  public String getSinArgParameterId();
  public String getSinFunctionId();
  public String getSinhArgParameterId();
  public String getSinhFunctionId();
  public String getSqrtArgParameterId();
  public String getSqrtFunctionId();
  public String getStdevFunctionId();
  public String getStdevIgnoreFunctionId();
  public String getStdevIgnoreListParameterId();
  public String getStdevListParameterId();
  public String getStringDataTypeId();
  /**
   * Substring takes three parameters: Arg, Index and Length. These match the parameter names of
   * Remove.
   */
  public String getSubstringArgParameterId();
  public String getSubstringFunctionId();
  public String getSubstringIndexParameterId();
  public String getSubstringLengthParameterId();
  public String getTanArgParameterId();
  public String getTanFunctionId();
  public String getTanhArgParameterId();
  public String getTanhFunctionId();
  /**
   * TextFill takes two parameters: Arg and Width.
   */
  public String getTextFillArgParameterId();
  public String getTextFillFunctionId();
  public String getTextFillWidthParameterId();
  public String getTimesFunctionId();
  public String getTimesLhsParameterId();
  public String getTimesRhsParameterId();
  public String getToDoubleArgParameterId();
  public String getToDoubleFunctionId();
  public String getToFloatArgParameterId();
  public String getToFloatFunctionId();
  public String getToIntegerArgParameterId();
  public String getToIntegerFunctionId();
  public String getToLowercaseArgParameterId();
  public String getToLowercaseFunctionId();
  public String getToShortArgParameterId();
  public String getToShortFunctionId();
  public String getToStringArgParameterId();
  public String getToStringFunctionId();
  public String getToUppercaseArgParameterId();
  public String getToUppercaseFunctionId();
  public String getTotalFunctionId();
  public String getTotalIgnoreFunctionId();
  public String getTotalIgnoreListParameterId();
  public String getTotalListParameterId();
  /**
   * Trim, TrimLeading and TrimTrailing are separate functions, each with its own single Arg
   * parameter ID.
   */
  public String getTrimArgParameterId();
  public String getTrimFunctionId();
  public String getTrimLeadingArgParameterId();
  public String getTrimLeadingFunctionId();
  public String getTrimTrailingArgParameterId();
  public String getTrimTrailingFunctionId();
  /**
   * The Value and Void data type IDs come last because V sorts after every other leading letter
   * here.
   */
  public String getValueDataTypeId();
  public String getVoidDataTypeId();
}
