/*
 * Supplies the fixed ids that the DataProvider superclass uses to name built-in functions, their
 * parameters and the data types. Every getter returns a string literal, and the class keeps no
 * state. Most ids follow the form "Kind!Name", where Kind is Function, Parameter or DataType. A
 * parameter's Name is the function name followed by its role, such as Arg, Lhs/Rhs or List. The
 * metadata provider id is the one exception: it is a bare word with no prefix.
 */
package oracle.express.olapi.data.full;

import oracle.olapi.data.source.FundamentalIdProvider;

/**
 * The class is package-private and final, so it is created only within this package, as
 * ExpressDataProvider's constructor does.
 */
final class ExpressFundamentalIdProvider
  implements FundamentalIdProvider
{

  /**
   * Nothing needs setting up, because every getter returns a constant.
   */
  public ExpressFundamentalIdProvider()
  {
  }

   /**
    * Functions that take one operand name their parameter with the suffix Arg. For example, the
    * parameter of "Function!Abs" is "Parameter!AbsArg".
    */
   public final String getAbsArgParameterId()
  {
    return "Parameter!AbsArg";
  }

  public final String getAbsFunctionId()
  {
    return "Function!Abs";
  }

  /**
   * Functions that take two operands have two parameters, ending in Lhs and Rhs, for the left and
   * right side. And uses "Parameter!AndLhs" and "Parameter!AndRhs".
   */
  public final String getAndFunctionId()
  {
    return "Function!And";
  }

  public final String getAndLhsParameterId()
  {
    return "Parameter!AndLhs";
  }



  public final String getAndRhsParameterId()
  {
    return "Parameter!AndRhs";
  }

  /**
   * The inverse trigonometric functions Arccos, Arcsin and Arctan each pair a Function id with a
   * single Arg parameter, just like Cos, Sin and Tan further down.
   */
  public final String getArccosArgParameterId()
  {
  return "Parameter!ArccosArg";
}



  public final String getArccosFunctionId()
  {
  return "Function!Arccos";
}



  public final String getArcsinArgParameterId()
  {
  return "Parameter!ArcsinArg";
}


  public final String getArcsinFunctionId()
  {
  return "Function!Arcsin";
}

  public final String getArctanArgParameterId()
  {
  return "Parameter!ArctanArg";
}



  public final String getArctanFunctionId()
  {
  return "Function!Arctan";
}



  /**
   * Each aggregate comes in two function ids, plain and Ignore, and each has its own List
   * parameter. Average uses "Parameter!AverageList" and AverageIgnore uses
   * "Parameter!AverageIgnoreList". Count, ForAll, ForAny, ForNone, Maximum, Median, Minimum, Stdev
   * and Total follow the same scheme.
   */
  public final String getAverageFunctionId()
  {
  return "Function!Average";
}



  public final String getAverageIgnoreFunctionId()
  {
  return "Function!AverageIgnore";
}



  public final String getAverageIgnoreListParameterId()
  {
  return "Parameter!AverageIgnoreList";
}



  public final String getAverageListParameterId()
  {
    return "Parameter!AverageList";
  }

  /**
   * Data type ids use the DataType prefix. The types here are Boolean, Date, Double, Empty, Float,
   * Integer, Number, Short, String, Value and Void.
   */
  public final String getBooleanDataTypeId()
  {
    return "DataType!Boolean";
  }

  public final String getCosArgParameterId()
  {
    return "Parameter!CosArg";
  }


  public final String getCosFunctionId()
  {
    return "Function!Cos";
  }


  public final String getCoshArgParameterId()
  {
    return "Parameter!CoshArg";
  }


  public final String getCoshFunctionId()
  {
    return "Function!Cosh";
  }




  /**
   * Count follows the aggregate scheme. Its List parameter is "Parameter!CountList" and its Ignore
   * form is "Parameter!CountIgnoreList".
   */
  public final String getCountFunctionId()
  {
    return "Function!Count";
  }


  public final String getCountIgnoreFunctionId()
  {
    return "Function!CountIgnore";
  }



  public final String getCountIgnoreListParameterId()
  {
    return "Parameter!CountIgnoreList";
  }

  public final String getCountListParameterId()
  {
    return "Parameter!CountList";
  }



  public final String getDateDataTypeId()
  {
    return "DataType!Date";
  }



  /**
   * Div is one of the binary arithmetic functions, together with Minus, Plus, Pow, Rem and Times.
   * Each of them has Lhs and Rhs parameters.
   */
  public final String getDivFunctionId()
  {
    return "Function!Div";
  }


  public final String getDivLhsParameterId()
  {
    return "Parameter!DivLhs";
  }


  public final String getDivRhsParameterId()
  {
    return "Parameter!DivRhs";
  }




  public final String getDoubleDataTypeId()
  {
    return "DataType!Double";
  }



  public final String getEmptyDataTypeId()
  {
    return "DataType!Empty";
  }

  /**
   * The comparison functions Eq, Ge, Gt, Le, Lt, Ne and Like use the binary Lhs/Rhs naming. Eq
   * uses "Parameter!EqLhs" and "Parameter!EqRhs".
   */
  public final String getEqFunctionId()
  {
    return "Function!Eq";
  }

  public final String getEqLhsParameterId()
  {
    return "Parameter!EqLhs";
  }


  public final String getEqRhsParameterId()
  {
    return "Parameter!EqRhs";
  }


  public final String getFloatDataTypeId()
  {
    return "DataType!Float";
  }


  /**
   * The quantifier functions ForAll, ForAny and ForNone have the same List and IgnoreList
   * parameters as the aggregates.
   */
  public final String getForAllFunctionId()
  {
    return "Function!ForAll";
  }


  public final String getForAllIgnoreFunctionId()
  {
    return "Function!ForAllIgnore";
  }




  public final String getForAllIgnoreListParameterId()
  {
    return "Parameter!ForAllIgnoreList";
  }


  public final String getForAllListParameterId()
  {
    return "Parameter!ForAllList";
  }



  public final String getForAnyFunctionId()
  {
    return "Function!ForAny";
  }


  public final String getForAnyIgnoreFunctionId()
  {
    return "Function!ForAnyIgnore";
  }




  public final String getForAnyIgnoreListParameterId()
  {
    return "Parameter!ForAnyIgnoreList";
  }


  public final String getForAnyListParameterId()
  {
    return "Parameter!ForAnyList";
  }




  public final String getForNoneFunctionId()
  {
    return "Function!ForNone";
  }


  public final String getForNoneIgnoreFunctionId()
  {
    return "Function!ForNoneIgnore";
  }




  public final String getForNoneIgnoreListParameterId()
  {
    return "Parameter!ForNoneIgnoreList";
  }


  public final String getForNoneListParameterId()
  {
    return "Parameter!ForNoneList";
  }




  /**
   * Unlike the other ids, this one has no "Kind!" prefix. It returns the bare word "Fundamental".
   */
  public final String getFundamentalMetadataProviderId()
  {
    return "Fundamental";
  }


  public final String getGeFunctionId()
  {
    return "Function!Ge";
  }


  public final String getGeLhsParameterId()
  {
    return "Parameter!GeLhs";
  }


  public final String getGeRhsParameterId()
  {
    return "Parameter!GeRhs";
  }

  public final String getGtFunctionId()
  {
    return "Function!Gt";
  }


  public final String getGtLhsParameterId()
  {
    return "Parameter!GtLhs";
  }


  public final String getGtRhsParameterId()
  {
    return "Parameter!GtRhs";
  }



  /**
   * HasValue is a single-operand function, with one Arg parameter.
   */
  public final String getHasValueArgParameterId()
  {
    return "Parameter!HasValueArg";
  }


  public final String getHasValueFunctionId()
  {
    return "Function!HasValue";
  }



  /**
   * The Implies functions come in Date, Number and String forms. Each has three parameters: a
   * condition, a value for true and a value for false.
   */
  public final String getImpliesDateConditionParameterId()
  {
    return "Parameter!ImpliesDateCondition";
  }


  /**
   * The returned id puts False before the type ("Parameter!ImpliesFalseDate"), which is the
   * reverse of the word order in the method name. The True ids and the Number and String forms do
   * the same. Keep these literals exactly as written rather than building them from the method
   * names.
   */
  public final String getImpliesDateFalseParameterId()
  {
    return "Parameter!ImpliesFalseDate";
  }


  public final String getImpliesDateFunctionId()
  {
    return "Function!ImpliesDate";
  }



  /**
   * The True counterpart also reverses the word order: "Parameter!ImpliesTrueDate".
   */
  public final String getImpliesDateTrueParameterId()
  {
    return "Parameter!ImpliesTrueDate";
  }



  /**
   * Only the Condition parameters keep the type before the role, as in
   * "Parameter!ImpliesNumberCondition".
   */
  public final String getImpliesNumberConditionParameterId()
  {
    return "Parameter!ImpliesNumberCondition";
  }


  public final String getImpliesNumberFalseParameterId()
  {
    return "Parameter!ImpliesFalseNumber";
  }


  public final String getImpliesNumberFunctionId()
  {
    return "Function!ImpliesNumber";
  }



  public final String getImpliesNumberTrueParameterId()
  {
    return "Parameter!ImpliesTrueNumber";
  }



  public final String getImpliesStringConditionParameterId()
  {
    return "Parameter!ImpliesStringCondition";
  }


  public final String getImpliesStringFalseParameterId()
  {
    return "Parameter!ImpliesFalseString";
  }


  public final String getImpliesStringFunctionId()
  {
    return "Function!ImpliesString";
  }


  public final String getImpliesStringTrueParameterId()
  {
    return "Parameter!ImpliesTrueString";
  }


  /**
   * IndexOf has three parameters: the string to search (Arg), the substring to look for
   * (Substring) and the starting position (FromIndex).
   */
  public final String getIndexOfArgParameterId()
  {
    return "Parameter!IndexOfArg";
  }


  public final String getIndexOfFromIndexParameterId()
  {
    return "Parameter!IndexOfFromIndex";
  }


  public final String getIndexOfFunctionId()
  {
    return "Function!IndexOf";
  }



  public final String getIndexOfSubstringParameterId()
  {
    return "Parameter!IndexOfSubstring";
  }



  /**
   * Insert has three parameters: the target string (Arg), the position (Index) and the text to
   * insert (String), which gives "Parameter!InsertString".
   */
  public final String getInsertArgParameterId()
  {
    return "Parameter!InsertArg";
  }


  public final String getInsertFunctionId()
  {
    return "Function!Insert";
  }


  public final String getInsertIndexParameterId()
  {
    return "Parameter!InsertIndex";
  }


  public final String getInsertStringParameterId()
  {
    return "Parameter!InsertString";
  }



  public final String getIntegerDataTypeId()
  {
    return "DataType!Integer";
  }



  /**
   * Intpart takes a single Arg parameter.
   */
  public final String getIntpartArgParameterId()
  {
    return "Parameter!IntpartArg";
  }


  public final String getIntpartFunctionId()
  {
    return "Function!Intpart";
  }



  public final String getLeFunctionId()
  {
    return "Function!Le";
  }



  public final String getLeLhsParameterId()
  {
    return "Parameter!LeLhs";
  }


  public final String getLeRhsParameterId()
  {
    return "Parameter!LeRhs";
  }


  /**
   * Length and LineCount are single-operand string functions, so each has just an Arg parameter.
   */
  public final String getLengthArgParameterId()
  {
    return "Parameter!LengthArg";
  }



  public final String getLengthFunctionId()
  {
    return "Function!Length";
  }


  public final String getLikeFunctionId()
  {
    return "Function!Like";
  }


  public final String getLikeLhsParameterId()
  {
    return "Parameter!LikeLhs";
  }


  public final String getLikeRhsParameterId()
  {
    return "Parameter!LikeRhs";
  }





  public final String getLineCountArgParameterId()
  {
    return "Parameter!LineCountArg";
  }


  public final String getLineCountFunctionId()
  {
    return "Function!LineCount";
  }



  /**
   * Log10 and Log are separate functions, and each has its own Arg parameter id.
   */
  public final String getLog10ArgParameterId()
  {
    return "Parameter!Log10Arg";
  }


  public final String getLog10FunctionId()
  {
    return "Function!Log10";
  }



  public final String getLogArgParameterId()
  {
    return "Parameter!LogArg";
  }


  public final String getLogFunctionId()
  {
    return "Function!Log";
  }



  public final String getLtFunctionId()
  {
    return "Function!Lt";
  }


  public final String getLtLhsParameterId()
  {
    return "Parameter!LtLhs";
  }


  public final String getLtRhsParameterId()
  {
    return "Parameter!LtRhs";
  }




  /**
   * Maximum, Median and Minimum follow the aggregate pattern: a plain function and an Ignore
   * function, each with its own List parameter.
   */
  public final String getMaximumFunctionId()
  {
    return "Function!Maximum";
  }


  public final String getMaximumIgnoreFunctionId()
  {
    return "Function!MaximumIgnore";
  }



  public final String getMaximumIgnoreListParameterId()
  {
    return "Parameter!MaximumIgnoreList";
  }

  public final String getMaximumListParameterId()
  {
    return "Parameter!MaximumList";
  }


  public final String getMedianFunctionId()
  {
    return "Function!Median";
  }


  public final String getMedianIgnoreFunctionId()
  {
    return "Function!MedianIgnore";
  }

  public final String getMedianIgnoreListParameterId()
  {
    return "Parameter!MedianIgnoreList";
  }



  public final String getMedianListParameterId()
  {
    return "Parameter!MedianList";
  }




  public final String getMinimumFunctionId()
  {
    return "Function!Minimum";
  }


  public final String getMinimumIgnoreFunctionId()
  {
    return "Function!MinimumIgnore";
  }




  public final String getMinimumIgnoreListParameterId()
  {
    return "Parameter!MinimumIgnoreList";
  }


  public final String getMinimumListParameterId()
  {
    return "Parameter!MinimumList";
  }

  public final String getMinusFunctionId()
  {
    return "Function!Minus";
  }

  public final String getMinusLhsParameterId()
  {
    return "Parameter!MinusLhs";
  }



  public final String getMinusRhsParameterId()
  {
    return "Parameter!MinusRhs";
  }



  public final String getNeFunctionId()
  {
    return "Function!Ne";
  }


  public final String getNeLhsParameterId()
  {
    return "Parameter!NeLhs";
  }


  public final String getNeRhsParameterId()
  {
    return "Parameter!NeRhs";
  }


  /**
   * Negate and Not are unary. Their parameters are "Parameter!NegateArg" and "Parameter!NotArg".
   */
  public final String getNegateArgParameterId()
  {
    return "Parameter!NegateArg";
  }



  public final String getNegateFunctionId()
  {
    return "Function!Negate";
  }


  public final String getNotArgParameterId()
  {
    return "Parameter!NotArg";
  }


  public final String getNotFunctionId()
  {
    return "Function!Not";
  }


  public final String getNumberDataTypeId()
  {
    return "DataType!Number";
  }


  public final String getOrFunctionId()
  {
    return "Function!Or";
  }




  public final String getOrLhsParameterId()
  {
    return "Parameter!OrLhs";
  }

  public final String getOrRhsParameterId()
  {
    return "Parameter!OrRhs";
  }


  /**
   * PlusDays and PlusMonths are kept apart from Plus, and each has its own Lhs and Rhs parameter
   * ids.
   */
  public final String getPlusDaysFunctionId()
  {
    return "Function!PlusDays";
  }

  public final String getPlusDaysLhsParameterId()
  {
    return "Parameter!PlusDaysLhs";
  }



  public final String getPlusDaysRhsParameterId()
  {
    return "Parameter!PlusDaysRhs";
  }


  public final String getPlusFunctionId()
  {
    return "Function!Plus";
  }


  public final String getPlusLhsParameterId()
  {
    return "Parameter!PlusLhs";
  }


  public final String getPlusMonthsFunctionId()
  {
    return "Function!PlusMonths";
  }


  public final String getPlusMonthsLhsParameterId()
  {
    return "Parameter!PlusMonthsLhs";
  }



  public final String getPlusMonthsRhsParameterId()
  {
    return "Parameter!PlusMonthsRhs";
  }


  public final String getPlusRhsParameterId()
  {
    return "Parameter!PlusRhs";
  }


  public final String getPowFunctionId()
  {
    return "Function!Pow";
  }



  public final String getPowLhsParameterId()
  {
    return "Parameter!PowLhs";
  }


  public final String getPowRhsParameterId()
  {
    return "Parameter!PowRhs";
  }


  public final String getRemFunctionId()
  {
    return "Function!Rem";
  }



  public final String getRemLhsParameterId()
  {
    return "Parameter!RemLhs";
  }


  public final String getRemRhsParameterId()
  {
    return "Parameter!RemRhs";
  }



  /**
   * Remove has three parameters: the string (Arg), the start position (Index) and the count
   * (Length).
   */
  public final String getRemoveArgParameterId()
  {
    return "Parameter!RemoveArg";
  }


  public final String getRemoveFunctionId()
  {
    return "Function!Remove";
  }


  public final String getRemoveIndexParameterId()
  {
    return "Parameter!RemoveIndex";
  }


  public final String getRemoveLengthParameterId()
  {
    return "Parameter!RemoveLength";
  }

  /**
   * Replace has three parameters: the string (Arg), the text to find (Old) and the text to put in
   * its place (New).
   */
  public final String getReplaceArgParameterId()
  {
    return "Parameter!ReplaceArg";
  }


  public final String getReplaceFunctionId()
  {
    return "Function!Replace";
  }


  public final String getReplaceNewParameterId()
  {
    return "Parameter!ReplaceNew";
  }


  public final String getReplaceOldParameterId()
  {
    return "Parameter!ReplaceOld";
  }


  /**
   * Round has a second parameter named Multiple, next to its Arg.
   */
  public final String getRoundArgParameterId()
  {
    return "Parameter!RoundArg";
  }


  public final String getRoundFunctionId()
  {
    return "Function!Round";
  }



  public final String getRoundMultipleParameterId()
  {
    return "Parameter!RoundMultiple";
  }


  public final String getShortDataTypeId()
  {
    return "DataType!Short";
  }


  /**
   * Sin, Sinh, Sqrt, Tan and Tanh are unary and follow the single Arg naming.
   */
  public final String getSinArgParameterId()
  {
    return "Parameter!SinArg";
  }


  public final String getSinFunctionId()
  {
    return "Function!Sin";
  }


  public final String getSinhArgParameterId()
  {
    return "Parameter!SinhArg";
  }


  public final String getSinhFunctionId()
  {
    return "Function!Sinh";
  }


  public final String getSqrtArgParameterId()
  {
    return "Parameter!SqrtArg";
  }



  public final String getSqrtFunctionId()
  {
    return "Function!Sqrt";
  }

  /**
   * Stdev follows the aggregate scheme with plain and Ignore List parameters.
   */
  public final String getStdevFunctionId()
  {
    return "Function!Stdev";
  }


  public final String getStdevIgnoreFunctionId()
  {
    return "Function!StdevIgnore";
  }



  public final String getStdevIgnoreListParameterId()
  {
    return "Parameter!StdevIgnoreList";
  }


  public final String getStdevListParameterId()
  {
    return "Parameter!StdevList";
  }



  public final String getStringDataTypeId()
  {
    return "DataType!String";
  }



  /**
   * Substring has the same Arg, Index and Length parameter roles as Remove.
   */
  public final String getSubstringArgParameterId()
  {
    return "Parameter!SubstringArg";
  }


  public final String getSubstringFunctionId()
  {
    return "Function!Substring";
  }


  public final String getSubstringIndexParameterId()
  {
    return "Parameter!SubstringIndex";
  }


  public final String getSubstringLengthParameterId()
  {
    return "Parameter!SubstringLength";
  }


  public final String getTanArgParameterId()
  {
    return "Parameter!TanArg";
  }


  public final String getTanFunctionId()
  {
    return "Function!Tan";
  }


  public final String getTanhArgParameterId()
  {
    return "Parameter!TanhArg";
  }


  public final String getTanhFunctionId()
  {
    return "Function!Tanh";
  }


  /**
   * TextFill has two parameters: Arg and Width.
   */
  public final String getTextFillArgParameterId()
  {
    return "Parameter!TextFillArg";
  }


  public final String getTextFillFunctionId()
  {
    return "Function!TextFill";
  }


  public final String getTextFillWidthParameterId()
  {
    return "Parameter!TextFillWidth";
  }


  /**
   * Times is the last of the binary arithmetic functions and has Lhs and Rhs parameters.
   */
  public final String getTimesFunctionId()
  {
    return "Function!Times";
  }


  public final String getTimesLhsParameterId()
  {
    return "Parameter!TimesLhs";
  }


  public final String getTimesRhsParameterId()
  {
    return "Parameter!TimesRhs";
  }




  public final String getToDoubleArgParameterId()
  {
    return "Parameter!ToDoubleArg";
  }


  public final String getToDoubleFunctionId()
  {
    return "Function!ToDouble";
  }



  public final String getToFloatArgParameterId()
  {
    return "Parameter!ToFloatArg";
  }


  public final String getToFloatFunctionId()
  {
    return "Function!ToFloat";
  }



  public final String getToIntegerArgParameterId()
  {
    return "Parameter!ToIntegerArg";
  }


  public final String getToIntegerFunctionId()
  {
    return "Function!ToInteger";
  }



  public final String getToLowercaseArgParameterId()
  {
    return "Parameter!ToLowercaseArg";
  }


  public final String getToLowercaseFunctionId()
  {
    return "Function!ToLowercase";
  }


  public final String getToShortArgParameterId()
  {
    return "Parameter!ToShortArg";
  }


  public final String getToShortFunctionId()
  {
    return "Function!ToShort";
  }


  public final String getToStringArgParameterId()
  {
    return "Parameter!ToStringArg";
  }


  public final String getToStringFunctionId()
  {
    return "Function!ToString";
  }


  public final String getToUppercaseArgParameterId()
  {
    return "Parameter!ToUppercaseArg";
  }


  public final String getToUppercaseFunctionId()
  {
    return "Function!ToUppercase";
  }


  /**
   * Total follows the aggregate scheme. Its parameters are "Parameter!TotalList" and
   * "Parameter!TotalIgnoreList".
   */
  public final String getTotalFunctionId()
  {
    return "Function!Total";
  }


  public final String getTotalIgnoreFunctionId()
  {
    return "Function!TotalIgnore";
  }


  public final String getTotalIgnoreListParameterId()
  {
    return "Parameter!TotalIgnoreList";
  }


  public final String getTotalListParameterId()
  {
    return "Parameter!TotalList";
  }


  /**
   * Trim, TrimLeading and TrimTrailing are separate functions, and each has its own Arg parameter
   * id.
   */
  public final String getTrimArgParameterId()
  {
    return "Parameter!TrimArg";
  }


  public final String getTrimFunctionId()
  {
    return "Function!Trim";
  }



  public final String getTrimLeadingArgParameterId()
  {
    return "Parameter!TrimLeadingArg";
  }


  public final String getTrimLeadingFunctionId()
  {
    return "Function!TrimLeading";
  }


  public final String getTrimTrailingArgParameterId()
  {
    return "Parameter!TrimTrailingArg";
  }


  public final String getTrimTrailingFunctionId()
  {
    return "Function!TrimTrailing";
  }



  /**
   * Value and Void close the list of data type ids, and use the same "DataType!" prefix as the
   * others.
   */
  public final String getValueDataTypeId()
  {
    return "DataType!Value";
  }



  public final String getVoidDataTypeId()
  {
    return "DataType!Void";
  }
}
