/*
 * Maps a parser Token's kind to an EvaluationNodeBinaryOperator operator constant, giving
 * OPERATOR_UNDEFINED when no operator matches.
 */
package oracle.dss.dataSource.calcStepEvaluator.util;

import oracle.dss.calculation.parser.Token;

public class EvaluationNodeUtil 
{
  public static int convertType(Token nodeType)
  {
    int nType = EvaluationNodeBinaryOperator.OPERATOR_UNDEFINED;

    // A null token yields OPERATOR_UNDEFINED instead of throwing.
    if (nodeType == null)
    {
      return nType;
    }

    // map parser operator token kinds to binary operators
    switch (nodeType.kind)
    {
      case 28:
        nType = EvaluationNodeBinaryOperator.OPERATOR_ADD;
        break;
      // Kinds 28 to 31 do not follow the order of the operator constants, so adding an offset to
      // the kind would not work here.
      case 29:
        nType = EvaluationNodeBinaryOperator.OPERATOR_DIVIDE;
        break;
      case 30:
        nType = EvaluationNodeBinaryOperator.OPERATOR_MULTIPLY;
        break;
      case 31:
        nType = EvaluationNodeBinaryOperator.OPERATOR_SUBTRACT;
        break;
      default:
        //not an operator token - stays undefined
    }

    return nType;
  }
}
