package oracle.dss.calculation.parser.gui;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.QueryContext;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.selection.Selection;
import oracle.dss.selection.calcStep.AggregateStep;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.CustomStep;
import oracle.dss.selection.calcStep.RankStep;
import oracle.dss.selection.calcStep.RelationshipCalcStep;
import oracle.dss.selection.calcStep.RelationshipIndexStep;
import oracle.dss.selection.calcStep.RelationshipShareStep;
import oracle.dss.selection.calcStep.SimpleMathCalcStep;
import oracle.dss.selection.calcStep.TimeCumulativeTotalStep;
import oracle.dss.selection.calcStep.TimeLagLeadStep;
import oracle.dss.selection.calcStep.TimeMovingStep;
import oracle.dss.selection.calcStep.TimeYearToDateStep;
import oracle.dss.selection.calcStep.TimeYearToGoStep;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.Parameter;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;

/**
 * Builds the display syntax of calc steps and QDRs from the parser's token tables. The formatters
 * report missing, mistyped or unsupported parts by returning null rather than a partial string,
 * and callers pass that null on.
 */
public class StepExpression
{
   /**
    * The metadata manager stored here is read when formatting share steps, so set the context
    * before formatting one.
    */
   public void setContext(MetadataManager metadataManager, QueryContext queryContext)
   {
      m_metadataManager = metadataManager;
      m_queryContext    = queryContext;
   }

   public void setTimeDimension(String timeDimension)
   {
      m_strTimeDimension = timeDimension;
   }

   /**
    * Retrieves a string representation of the specified calc step.
    *
    * The toString method handles the various calc step types
    * by delegating the work to particular completion methods for
    * each calc step type.
    *
    * @param calcStep an instance of a calc step.
    *
    * @return a string representation of the specified calc step.
    */
   public String toString(CalcStep calcStep)
   {
      String calcStepSyntax = null;

      if ( calcStep != null )
      {
         // Type codes not accepted by CalcStep.isType skip the switch, and null is returned. The
         // codes here must agree with those in getCalculationSyntax, which supplies the method
         // name for most of the formatters below.
         if ( CalcStep.isType(calcStep.getType()) )
         {
            switch ( calcStep.getType() )
            {
               // aggregate
               case 100:
                  calcStepSyntax = formatAggregateStep(calcStep);
                  break;

               // custom
               case 300:
                  calcStepSyntax = formatCustomStep(calcStep);
                  break;

               // difference, percent difference, percent markup,
               // percent variance, ratio, variance
               case 500:
               case 502:
               case 503:
               case 504:
               case 506:
               case 508:
                  calcStepSyntax = formatRelationshipStep(calcStep);
                  break;

               // index
               case 501:
                  calcStepSyntax = formatRelationshipIndexStep(calcStep);
                  break;

               // share
               case 507:
                  calcStepSyntax = formatRelationshipShareStep(calcStep);
                  break;

               // financial
               case 400:
               case 401:
               case 402:
               case 403:
               case 404:
               case 405:
               case 406:
                  calcStepSyntax = formatFinancialStep(calcStep);
                  break;

               // rank
               case 505:
                  calcStepSyntax = formatRankStep(calcStep);
                  break;

               // add, divide, multiply, subtract
               case 200:
               case 201:
               case 202:
               case 203:
                  calcStepSyntax = formatArithmeticStep(calcStep);
                  break;

               // cumulative total
               case 612:
                  calcStepSyntax = formatTimeCumulativeTotalStep(calcStep);
                  break;

               // fiscal to go, calendar to go
               case 606:
               case 607:
                  calcStepSyntax = formatTimeYearToGoStep(calcStep);
                  break;

               // fiscal to date, calendar to date
               case 604:
               case 605:
                  calcStepSyntax = formatTimeYearToDateStep(calcStep);
                  break;

               // lag, lag percent, lag difference, lead
               case 600:
               case 601:
               case 602:
               case 603:
                  calcStepSyntax = formatTimeLagLeadStep(calcStep);
                  break;

               // moving average, minimum, maximum, total
               case 608:
               case 609:
               case 610:
               case 611:
                  calcStepSyntax = formatTimeMovingStep(calcStep);
                  break;

               default:
                  break;
            }
         }
      }
      return calcStepSyntax;
   }

   /**
    * Retrieves a string representation of the specified qdr.
    *
    * If there is an entry in the QDR for the measure dimension, the
    * measure name leads the expression, followed by the non-measure
    * dimension members enclosed by the left and right qualifiers.
    * Without a measure entry, only the non-measure dimension members
    * are listed.
    *
    * @param qdr a QDR object.
    *
    * @return a string representation of the specified QDR.
    */
   public String toString(QDR qdr)
   {
      int               currentDimension,
                        totalDimensions;
      Enumeration       dimenisionEnum;
      QDRMember         currentMember;
      String            currentDimensionName,
                        currentMemberName,
                        measureDimensionName,
                        qdrExpression,
                        measureExpression,
                        qdrDimensionExpression;

      // If the qdr is null, return null.
      if ( qdr == null )
      {
         return null;
      }

      // Initialize all strings.
      currentDimensionName   = null;
      currentMemberName      = null;
      measureDimensionName   = null;
      measureExpression      = null;
      // Starts as an empty string so the concat calls below can append without null checks.
      qdrDimensionExpression = new String();
      qdrExpression          = null;

      // Get the name of the measure dimension.
      measureDimensionName = qdr.getMeasureDim();
      // A measure dimension without a member in this QDR leaves measureExpression null, and the
      // result takes the form without qualifiers.
      if ( measureDimensionName != null )
      {
         currentMember = qdr.getDimMember(measureDimensionName);
         if ( currentMember != null )
         {
            // Build the name of the measure member.
            measureExpression = CalcParserUtil.buildName(currentMember.toString());
         }
      }

      // Get an enumeration of all the dimension names.
      dimenisionEnum = qdr.getDimensions();
      if ( dimenisionEnum == null )
      {
         // If the qdr has no dimensions, return null.
         return null;
      }

      // Get the total number of dimensions in the qdr.
      totalDimensions  = qdr.size();
      currentDimension = 0;

      // Iterate the enumeration of all the dimension names.
      while ( dimenisionEnum.hasMoreElements() )
      {
         // Advance the dimension counter once it has been started.
         if ( currentDimension > 0 )
         {
            currentDimension = currentDimension + 1;
         }

         // Get the current dimension name.
         currentDimensionName = (String) dimenisionEnum.nextElement();
         if ( currentDimensionName == null || currentDimensionName.length() == 0 )
         {
            continue;
         }

         // Don't treat the current dimension name if it is the measure dimension.
         if ( currentDimensionName.equalsIgnoreCase(measureDimensionName) )
         {
            continue;
         }

         // Get the QDR member associated with the current dimension.
         currentMember = qdr.getDimMember(currentDimensionName);
         if ( currentMember == null )
         {
            continue;
         }

         // Don't treat the current member if its type is ALL.
         if ( currentMember.getType() == 1 )
         {
            continue;
         }

         // Ensure that the current member is a dimension member.
         if ( currentMember.getType() != 0 )
         {
            continue;
         }

         // Build the names of the dimension and the member.
         currentDimensionName = CalcParserUtil.buildName(currentDimensionName);
         currentMemberName    = CalcParserUtil.buildName(currentMember.toString());

         // If either is null or empty, skip this dimension.
         if ( currentDimensionName != null &&
              currentDimensionName.length()  > 0 &&
              currentMemberName    != null &&
              currentMemberName.length()  > 0 )
         {
            if ( qdrDimensionExpression.length() > 0 )
            {
               // tack on the separator ahead of each non-measure dimension expression after the first.
               qdrDimensionExpression = qdrDimensionExpression.concat(CalcParser.getTokenDisplaySyntax("qdrSeparator"));
            }

            // Format the current dimension expression and tack it on.
            qdrDimensionExpression = qdrDimensionExpression.concat(currentDimensionName).concat(CalcParser.getTokenDisplaySyntax("nameQualifier")).concat(currentMemberName);
         }
      }

      // Initialize the calc step qdr expression.
      qdrExpression = new String();

      // If there is no measure expression.
      if ( measureExpression == null )
      {
         // Tack on the qdr dimension expression.
         if ( qdrDimensionExpression != null && qdrDimensionExpression.length() > 0 )
         {
            qdrExpression = qdrExpression.concat(qdrDimensionExpression);
         }
      }
      else
      {
         // Tack on the measure expression, left qualifier, and qdr dimension expression.
         qdrExpression = qdrExpression.concat(measureExpression).concat(CalcParser.getTokenDisplaySyntax("leftQualifier"));
         if ( qdrDimensionExpression != null && qdrDimensionExpression.length() > 0 )
         {
            qdrExpression = qdrExpression.concat(qdrDimensionExpression);
         }

         // Tack on the right qualifier.
         qdrExpression = qdrExpression.concat(CalcParser.getTokenDisplaySyntax("rightQualifier"));
      }

      // Make sure that the calculation step qdr expression is not empty.
      if ( qdrExpression.length() == 0 )
      {
         qdrExpression = null;
      }
      return qdrExpression;
   }

   /**
    * Retrieves a string representation of a aggregate calc step.
    *
    * The string representation of aggregate calc steps have three
    * forms. The aggregate type of the step determines which form to
    * use.
    *
    * @param calcStep an instance of a calc step.
    *
    * @return a string representation of an aggregate calc step.
    */
   protected String formatAggregateStep(CalcStep calcStep)
   {
      String aggregateSyntax;

      if ( calcStep == null || !(calcStep instanceof AggregateStep) )
      {
         return null;
      }

      // Get the aggregate type for the calc step.
      aggregateSyntax = ((AggregateStep) calcStep).getAggregateType();
      if ( aggregateSyntax == null )
      {
         return null;
      }

      // The aggregate type is matched without regard to case; only addSubtract, default and method
      // have a form, and any other type gives null.
      if ( aggregateSyntax.equalsIgnoreCase("addSubtract") )
      {
         aggregateSyntax = formatAggregateStepAddSubtract((AggregateStep) calcStep);
      }
      else if ( aggregateSyntax.equalsIgnoreCase("default") )
      {
         aggregateSyntax = formatAggregateStepDefault((AggregateStep) calcStep);
      }
      else if ( aggregateSyntax.equalsIgnoreCase("method") )
      {
         aggregateSyntax = formatAggregateStepMethod((AggregateStep) calcStep);
      }
      else
      {
         aggregateSyntax = null;
      }
      return aggregateSyntax;
   }


   /**
    * Retrieves a string representation of an arithmetic calc step.
    *
    * The string representation of arithmetic calc steps contain two
    * operands and one operator.
    *
    * @param calcStep an instance of a calc step.
    *
    * @return a string representation of an arithmetic calc step.
    */
   protected String formatArithmeticStep(CalcStep calcStep)
   {
      CalcValue leftOperand,
                rightOperand;

      String    leftOperandSyntax,
                rightOperandSyntax,
                operatorSyntax;

      if ( calcStep == null || !(calcStep instanceof SimpleMathCalcStep) )
      {
         return null;
      }

      //
      // Get the left and right operands.
      //
      leftOperand  = ((SimpleMathCalcStep) calcStep).getLeftOperand();
      rightOperand = ((SimpleMathCalcStep) calcStep).getRightOperand();
      if ( leftOperand == null || rightOperand == null )
      {
         return null;
      }

      // Arithmetic steps print infix with no separators or parentheses: left operand, operator
      // token, right operand.
      leftOperandSyntax  = formatOperand(leftOperand);
      operatorSyntax     = getOperator(calcStep.getType());
      rightOperandSyntax = formatOperand(rightOperand);

      return leftOperandSyntax + operatorSyntax + rightOperandSyntax;
   }


   /**
    * Retrieves a string representation of a custom calc step.
    *
    * The string representation of a custom calc step is the custom
    * expression held by the step.
    *
    * @param calcStep an instance of a calc step.
    *
    * @return a string representation of a custom calc step.
    */
   protected String formatCustomStep(CalcStep calcStep)
   {
      String customStepSyntax = null;

      if ( calcStep == null || !(calcStep instanceof CustomStep) )
      {
         return null;
      }

      //
      // The string representation of the custom calc step is simply
      // its custom expression.
      //
      customStepSyntax = ((CustomStep) calcStep).getCustomExpression();

      return customStepSyntax;
   }

   /**
    * Retrieves a string representation of a financial calc step.
    *
    * Financial calc steps are not formatted.
    *
    * @param calcStep an instance of a calc step.
    *
    * @return always null.
    */
   protected String formatFinancialStep(CalcStep calcStep)
   {
      return null;
   }

   /**
    * Retrieves a string representation of a rank calc step.
    *
    * The rank dimension, level, within, within type, measure and
    * order operands are required; the hierarchy operand is optional.
    *
    * @param calcStep an instance of a calc step.
    *
    * @return a string representation of a rank calc step.
    */
   protected String formatRankStep(CalcStep calcStep)
   {
      CalcValue rankDimension,
                rankHierarchy,
                rankLevel,
                rankMeasure,
                rankOrder,
                rankWithin,
                rankWithinType;

      String    methodSyntax,
                operandSeparator,
                openParenthesis,
                closeParenthesis,
                rankSyntax,
                rankDimensionSyntax,
                rankHierarchySyntax,
                rankLevelSyntax,
                rankMeasureSyntax,
                rankOrderSyntax,
                rankWithinSyntax,
                rankWithinTypeSyntax;


      if ( calcStep == null || !(calcStep instanceof RankStep) )
      {
         return null;
      }

      //
      // Get the elements of the rank calc step into local variables.
      //
      rankDimension = ((RankStep) calcStep).getRankDimension();
      rankHierarchy = ((RankStep) calcStep).getRankHierarchy();
      rankLevel     = ((RankStep) calcStep).getRankLevel();
      rankWithin    = ((RankStep) calcStep).getRankWithin();
      rankWithinType = ((RankStep) calcStep).getRankWithinType();
      rankMeasure   = ((RankStep) calcStep).getRankMeasure();
      rankOrder     = ((RankStep) calcStep).getRankOrder();

      // Make sure that all the required quantities are non null.
      if ( rankDimension == null || rankLevel == null || rankWithin == null || rankWithinType == null || rankMeasure == null || rankOrder == null )
      {
         return null;
      }

      methodSyntax     = getCalculationSyntax(calcStep.getType());
      operandSeparator = CalcParser.getTokenDisplaySyntax("separator");
      openParenthesis  = CalcParser.getTokenDisplaySyntax("leftParentheses");
      closeParenthesis = CalcParser.getTokenDisplaySyntax("rightParentheses");

      rankSyntax = new String();
      //
      // Map all of the operands of the calc step or variable names
      // into their corresponding strings (complete formal syntax of
      // the operand).
      //
      rankDimensionSyntax = formatOperand(rankDimension);
      if ( rankDimensionSyntax != null )
      {
         rankSyntax = rankSyntax.concat(rankDimensionSyntax);
      }
      rankSyntax = rankSyntax.concat(operandSeparator);

      if ( rankHierarchy != null )
      {
         // The member name "List" is a sentinel for the list hierarchy token; any other name is
         // formatted as a hierarchy keyword around the member. The hierarchy operand is optional
         // and is omitted together with its separator.
         String memberName = formatMemberOperand(rankHierarchy);
         if ( memberName == null )
         {
            return null;
         }
         if ( memberName.equalsIgnoreCase("List") )
         {
            rankHierarchySyntax = CalcParser.getTokenDisplaySyntax("listHierarchy");
         }
         else
         {
            rankHierarchySyntax = formatHierarchyOperand(rankHierarchy);
         }

         // Hierarchy, level and within operands are all qualified by the rank dimension, giving
         // dimension, name qualifier, operand.
         rankHierarchySyntax = rankDimensionSyntax + CalcParser.getTokenDisplaySyntax("nameQualifier") + rankHierarchySyntax;
         if ( rankHierarchySyntax != null )
         {
            rankSyntax = rankSyntax.concat(rankHierarchySyntax);
         }
         rankSyntax = rankSyntax.concat(operandSeparator);
      }

      if ( rankLevel != null )
      {
         // The member name "AllLevels" is a sentinel for the all-levels token; any other name is
         // formatted as a level keyword around the member.
         String memberName = formatMemberOperand(rankLevel);
         if ( memberName == null )
         {
            return null;
         }
         if ( memberName.equalsIgnoreCase("AllLevels") )
         {
            rankLevelSyntax = CalcParser.getTokenDisplaySyntax("allLevels");
         }
         else
         {
            rankLevelSyntax = formatLevelNameOperand(rankLevel);
         }

         rankLevelSyntax = rankDimensionSyntax + CalcParser.getTokenDisplaySyntax("nameQualifier") + rankLevelSyntax;
         if ( rankLevelSyntax != null )
         {
            rankSyntax = rankSyntax.concat(rankLevelSyntax);
         }
         rankSyntax = rankSyntax.concat(operandSeparator);
      }

      //
      // The rank within type decides how the rank within operand is formatted.
      //
      rankWithinTypeSyntax = formatOperand(rankWithinType);
      if ( rankWithinTypeSyntax == null || rankWithinTypeSyntax.length() == 0 )
      {
         return null;
      }

      rankWithinSyntax = new String();

      if ( rankWithinTypeSyntax.equalsIgnoreCase("Total") )
      {
         rankWithinSyntax = rankWithinSyntax.concat(CalcParser.getTokenDisplaySyntax("total"));
      }
      else if ( rankWithinTypeSyntax.equalsIgnoreCase("Parent") )
      {
         rankWithinSyntax = rankWithinSyntax.concat(CalcParser.getTokenDisplaySyntax("parent"));
      }
      else if ( rankWithinTypeSyntax.equalsIgnoreCase("Level") )
      {
         rankWithinSyntax = formatLevelNameOperand(rankWithin);
      }
      if ( rankWithinSyntax == null || rankWithinSyntax.length() == 0 || rankDimensionSyntax == null )
      {
         return null;
      }
      else
      {
         rankWithinSyntax = rankDimensionSyntax.concat(CalcParser.getTokenDisplaySyntax("nameQualifier")).concat(rankWithinSyntax);
         rankWithinSyntax = rankWithinSyntax.concat(operandSeparator);
      }

      if ( rankWithinSyntax != null )
      {
         rankSyntax = rankSyntax.concat(rankWithinSyntax);
      }

      rankMeasureSyntax = formatOperand(rankMeasure);
      if ( rankMeasureSyntax != null )
      {
         rankSyntax = rankSyntax.concat(rankMeasureSyntax);
      }
      rankSyntax = rankSyntax.concat(operandSeparator);

      // Only "Ascending" or "Descending", in any case, produce an order token; any other value
      // appends nothing here.
      rankOrderSyntax = formatRankOrderOperand(rankOrder);
      if ( rankOrderSyntax != null )
      {
         rankSyntax = rankSyntax.concat(rankOrderSyntax);
      }

      //
      // Tack on the formatted operands delimited by the operand
      // separator and enclosed by parentheses.
      //
      return methodSyntax + openParenthesis + rankSyntax + closeParenthesis;
   }


   /**
    * Retrieves a string representation of a relationship calc step.
    *
    * The string representation of relationship calc steps contain two
    * operands including the name of the relationship method.
    *
    * @param calcStep an instance of a calc step.
    *
    * @return a string representation of a relationship calc step.
    */
   protected String formatRelationshipStep(CalcStep calcStep)
   {
      CalcValue leftOperand,
                rightOperand;

      String    methodSyntax,
                operandSeparator,
                openParenthesis,
                closeParenthesis,
                leftOperandSyntax,
                relationshipSyntax,
                rightOperandSyntax;

      if ( calcStep == null || !(calcStep instanceof RelationshipCalcStep) )
      {
         return null;
      }

      //
      // Get the left and right operands.
      //
      leftOperand  = ((RelationshipCalcStep) calcStep).getLeftOperand();
      rightOperand = ((RelationshipCalcStep) calcStep).getRightOperand();
      if ( leftOperand == null || rightOperand == null )
      {
         return null;
      }

      methodSyntax       = getCalculationSyntax(calcStep.getType());
      operandSeparator   = CalcParser.getTokenDisplaySyntax("separator");
      openParenthesis    = CalcParser.getTokenDisplaySyntax("leftParentheses");
      closeParenthesis   = CalcParser.getTokenDisplaySyntax("rightParentheses");

      relationshipSyntax   = new String();

      //
      // Get the values for the left and right operands.
      //
      leftOperandSyntax = formatOperand(leftOperand);
      if ( leftOperandSyntax != null )
      {
         relationshipSyntax = relationshipSyntax.concat(leftOperandSyntax);
      }

      relationshipSyntax = relationshipSyntax.concat(operandSeparator);
      rightOperandSyntax = formatOperand(rightOperand);
      if ( rightOperandSyntax != null )
      {
         relationshipSyntax = relationshipSyntax.concat(rightOperandSyntax);
      }

      //
      // Tack on the formatted operands delimited by the operand
      // separator and enclosed by parentheses.
      //
      return methodSyntax + openParenthesis + relationshipSyntax + closeParenthesis;

   }
   /**
    * Retrieves a string representation of the index relationship calc step.
    *
    * The string representation of index relationship calc steps have
    * the index measure followed by the base dimension member QDR,
    * which is extended with the base time member.
    *
    * @param calcStep an instance of a calc step.
    *
    * @return a string representation of an index relationship calc step.
    */
   protected String formatRelationshipIndexStep(CalcStep calcStep)
   {
      CalcValue indexMeasureValue;

      Parameter indexBaseDimMember,
                indexBaseTimeMember;

      QDR       indexBaseDimQdr,
                indexBaseTimeQdr,
                indexBaseQdr;

      QDRMember baseTimeMember;

      String    baseTimeDim,
                indexBaseSyntax,
                indexMeasureSyntax,
                indexSyntax,
                methodSyntax,
                operandSeparator,
                openParenthesis,
                closeParenthesis;

      if ( calcStep == null || !(calcStep instanceof RelationshipIndexStep) )
      {
         return null;
      }

      // Get the elements of the index calc step into local variables.
      indexMeasureValue       = ((RelationshipIndexStep)calcStep).getIndexMeasure();
      indexBaseTimeMember     = ((RelationshipIndexStep)calcStep).getIndexBaseTimeMember();
      indexBaseDimMember      = ((RelationshipIndexStep)calcStep).getIndexBaseDimMember();


      // Make sure that all the quantities are non null.
      if ( indexMeasureValue == null || indexBaseTimeMember == null || indexBaseDimMember == null )
      {
         return null;
      }

      methodSyntax     = getCalculationSyntax(calcStep.getType());
      operandSeparator = CalcParser.getTokenDisplaySyntax("separator");
      openParenthesis  = CalcParser.getTokenDisplaySyntax("leftParentheses");
      closeParenthesis = CalcParser.getTokenDisplaySyntax("rightParentheses");

      // Output is method(measure separator base), where base is the dimension QDR combined with
      // the single time member.
      indexSyntax = new String();
      indexMeasureSyntax = formatOperand(indexMeasureValue);
      if ( indexMeasureSyntax != null )
      {
         indexSyntax = indexSyntax.concat(indexMeasureSyntax);
      }
      indexSyntax = indexSyntax.concat(operandSeparator);
      // Both base member parameters must hold QDRs.
      if ( !(indexBaseTimeMember.getType() == qdrClass) )
      {
         return null;
      }
      if ( !(indexBaseDimMember.getType() == qdrClass) )
      {
         return null;
      }
      indexBaseTimeQdr = (QDR) indexBaseTimeMember.getValue();
      indexBaseDimQdr  = (QDR) indexBaseDimMember.getValue();
      // the base time qdr must contain a single dimension member
      if ( indexBaseTimeQdr.size() != 1 )
      {
         return null;
      }

      // Get the first dimension (time)
      baseTimeDim    = (String) indexBaseTimeQdr.getDimensions().nextElement();
      baseTimeMember = indexBaseTimeQdr.getDimMember(baseTimeDim);
      // The time member is added to a clone, not to the QDR held by the base dimension parameter.
      // The combined QDR then formats as one qualified reference, for example measure, left
      // qualifier, dims and time, right qualifier.
      indexBaseQdr   = (QDR) indexBaseDimQdr.clone();
      indexBaseQdr.addDimMemberPair(baseTimeDim, baseTimeMember);
      // Format the combined base qdr.
      indexBaseSyntax = toString(indexBaseQdr);
      // If the combined QDR formats to nothing, the whole step is null rather than ending with a
      // dangling separator.
      if ( indexBaseSyntax != null )
      {
         indexSyntax = indexSyntax.concat(indexBaseSyntax);
      }
      else
      {
         return null;
      }

      //
      // Tack on the formatted operands delimited by the operand
      // separator and enclosed by parentheses.
      //
      return methodSyntax + openParenthesis + indexSyntax + closeParenthesis;
   }

   /**
    * Retrieves a string representation of the Percent Share step.
    *
    * Operands for Percent Share calc step are dependent upon
    * whether the calculation step is operating on a measure dimension
    * or another query dimension.
    *
    * @param calcStep an instance of a calc step.
    *
    * @return a string representation of a share calc step.
    */
   protected String formatRelationshipShareStep(CalcStep calcStep)
   {
      CalcValue shareMeasure,
                shareDimension,
                shareDimensionMember,
                shareHierarchy,
                shareMember,
                shareMemberType;

      String    methodSyntax,
                operandSeparator,
                openParenthesis,
                closeParenthesis,
                shareSyntax,
                operandSyntax,
                shareDimensionSyntax,
                shareLevelKeyword;
      boolean   bMeasureDim;


      //
      // Make sure the calculation step is of a supported type and non-null.
      //
      if ( calcStep == null || !(calcStep instanceof RelationshipShareStep) )
      {
         return null;
      }

      shareMeasure         = ((RelationshipShareStep) calcStep).getShareMeasure();
      shareDimension       = ((RelationshipShareStep) calcStep).getShareDimension();
      shareDimensionMember = ((RelationshipShareStep) calcStep).getShareDimensionMember();
      shareHierarchy       = ((RelationshipShareStep) calcStep).getShareHierarchy();
      shareMember          = ((RelationshipShareStep) calcStep).getShareMember();
      shareMemberType      = ((RelationshipShareStep) calcStep).getShareMemberType();

      //
      //  Check if the share dimension is a measure dimension
      //
      bMeasureDim = DataUtils.isMeasureDimension(null,m_metadataManager,((RelationshipShareStep)calcStep).getDimension());

      //
      // Now check if the operands are null.
      //
      if ( bMeasureDim )
      {
         if ( shareMeasure == null || shareDimension == null )
         {
            return null;
         }
      }
      else if ( shareDimensionMember == null )
      {
         return null;
      }

      if ( (shareMember == null) || (shareMemberType == null) )
      {
         return null;
      }

      // Add the calc step method syntax in
      methodSyntax = getCalculationSyntax(calcStep.getType());
      //
      // Get the operand separator syntax, open and close parenthesis
      // syntax, and initialize the syntax for the calculation step.
      //
      operandSeparator = CalcParser.getTokenDisplaySyntax("separator");
      openParenthesis  = CalcParser.getTokenDisplaySyntax("leftParentheses");
      closeParenthesis = CalcParser.getTokenDisplaySyntax("rightParentheses");

      shareSyntax = new String();
      //
      // Map all of the operands of the calc step or variable names
      // into their corresponding strings (complete formal syntax of
      // the operand).
      //
      if ( bMeasureDim )
      {
         operandSyntax = formatOperand(shareMeasure);
         if ( operandSyntax != null )
         {
            shareSyntax = shareSyntax.concat(operandSyntax);
         }
         shareSyntax = shareSyntax.concat(operandSeparator);
         //
         // Now get the share dimension
         //
         shareDimensionSyntax = formatOperand(shareDimension);
         if ( shareDimensionSyntax != null )
         {
            shareSyntax = shareSyntax.concat(shareDimensionSyntax);
         }
         shareSyntax = shareSyntax.concat(operandSeparator);
      }
      else // get the share dimension
      {
         // On a non-measure dimension the dimension name is taken as returned by getDimension, not
         // passed through buildName. It also becomes the prefix for the hierarchy and member-type
         // operands below.
         shareDimensionSyntax = ((RelationshipShareStep) calcStep).getDimension();
         if ( shareDimensionSyntax == null )
         {
            return null;
         }

         // now get the member
         operandSyntax = formatOperand(shareDimensionMember);
         if ( operandSyntax != null )
         {
            shareSyntax = shareSyntax.concat(operandSyntax);
         }
         shareSyntax = shareSyntax.concat(operandSeparator);
      }

      if ( shareHierarchy != null )
      {
         operandSyntax = formatHierarchyOperand(shareHierarchy);
         operandSyntax = shareDimensionSyntax + CalcParser.getTokenDisplaySyntax("nameQualifier") + operandSyntax;
         if ( operandSyntax != null )
         {
            shareSyntax = shareSyntax.concat(operandSyntax);
         }
         shareSyntax = shareSyntax.concat(operandSeparator);
      }

      // Now get the type of share calculation
      operandSyntax = formatOperand(shareMemberType);
      if ( operandSyntax == null || operandSyntax.length() == 0 )
      {
         return null;
      }

      // Now build the options for shareMemberType.
      shareLevelKeyword = new String();


      if ( operandSyntax.equalsIgnoreCase("Total") )
      {
         shareLevelKeyword = shareLevelKeyword.concat(CalcParser.getTokenDisplaySyntax("total"));
      }
      else if ( operandSyntax.equalsIgnoreCase("Parent") )
      {
         shareLevelKeyword = shareLevelKeyword.concat(CalcParser.getTokenDisplaySyntax("parent"));
      }
      else if ( operandSyntax.equalsIgnoreCase("Level") )
      {
         shareLevelKeyword = formatLevelNameOperand(shareMember);
      }
      else if ( operandSyntax.equalsIgnoreCase("DimMember") )
      {
         shareLevelKeyword = formatMemberOperand(shareMember);
      }

      if ( shareLevelKeyword == null || shareLevelKeyword.length() == 0 || shareDimensionSyntax == null )
      {
         return null;
      }
      else
      {
         // build up the operand using the dimension name
         shareLevelKeyword = shareDimensionSyntax.concat(CalcParser.getTokenDisplaySyntax("nameQualifier")).concat(shareLevelKeyword);
      }

      if ( shareLevelKeyword != null )
      {
         shareSyntax = shareSyntax.concat(shareLevelKeyword);
      }

      //
      // Tack on the formatted operands delimited by the operand
      // separator and enclosed by parentheses.
      //
      return methodSyntax + openParenthesis + shareSyntax + closeParenthesis;
   }

   /**
    * Retrieves a string representation of a time cumulative total calc step.
    *
    * The measure, total dimension, within, within type and start
    * dimension member operands are required; the hierarchy and level
    * operands are optional.
    *
    * @param calcStep an instance of a calc step.
    *
    * @return a string representation of a time cumulative total calc step.
    */
   protected String formatTimeCumulativeTotalStep(CalcStep calcStep)
   {
      CalcValue measureValue,
                timeCumulativeTotalDimension,
                timeCumulativeTotalHierarchy,
                timeCumulativeTotalLevel,
                timeCumulativeTotalStartDimMember,
                timeCumulativeTotalWithin,
                timeCumulativeTotalWithinType;

      String    timeCumulativeTotalLevelKeyword,
                measureSyntax,
                methodSyntax,
                operandSeparator,
                openParenthesis,
                closeParenthesis,
                timeCumulativeTotalDimensionSyntax,
                timeCumulativeTotalHierarchySyntax,
                timeCumulativeTotalStartDimMemberSyntax,
                timeCumulativeTotalWithinSyntax,
                timeCumulativeTotalWithinTypeSyntax,
                timeCumulativeTotalSyntax;

      if ( calcStep == null || !(calcStep instanceof TimeCumulativeTotalStep) )
      {
         return null;
      }


      //
      // Get the measure, time cumulative total dimension, time
      // cumulative total hierarchy, time cumulative total level, time
      // cumulative total within, time cumulative total within type and
      // start dimension member elements of the calculation step into
      // local variables.
      //
      measureValue                      = ((TimeCumulativeTotalStep) calcStep).getMeasure();
      timeCumulativeTotalDimension      = ((TimeCumulativeTotalStep) calcStep).getTotalDimension();
      timeCumulativeTotalHierarchy      = ((TimeCumulativeTotalStep) calcStep).getTotalHierarchy();
      timeCumulativeTotalLevel          = ((TimeCumulativeTotalStep) calcStep).getTotalLevel();
      timeCumulativeTotalWithin         = ((TimeCumulativeTotalStep) calcStep).getTotalWithin();
      timeCumulativeTotalWithinType     = ((TimeCumulativeTotalStep) calcStep).getTotalWithinType();
      timeCumulativeTotalStartDimMember = ((TimeCumulativeTotalStep) calcStep).getTotalStartDimMember();


      //
      // Make sure that all the required quantities are non-null. The
      // timeCumulativeTotalHierarchy and timeCumulativeTotalLevel are
      // optional elements of the calculation step.
      //
      if ( measureValue == null || timeCumulativeTotalDimension == null || timeCumulativeTotalWithin == null || timeCumulativeTotalWithinType == null || timeCumulativeTotalStartDimMember == null )
      {
         return null;
      }


      //
      // Get the values for the elements that define the string
      // representation (simple formal syntax) of the calculation
      // step.
      //
      methodSyntax     = getCalculationSyntax(calcStep.getType());
      operandSeparator = CalcParser.getTokenDisplaySyntax("separator");
      openParenthesis  = CalcParser.getTokenDisplaySyntax("leftParentheses");
      closeParenthesis = CalcParser.getTokenDisplaySyntax("rightParentheses");

      timeCumulativeTotalSyntax = new String();


      //
      // Map all of the operands of the calc step or variable names
      // into their corresponding strings (complete formal syntax of
      // the operand).
      //
      measureSyntax = formatOperand(measureValue);
      if ( measureSyntax != null )
      {
         timeCumulativeTotalSyntax = timeCumulativeTotalSyntax.concat(measureSyntax);
      }
      timeCumulativeTotalSyntax = timeCumulativeTotalSyntax.concat(operandSeparator);

      timeCumulativeTotalDimensionSyntax = formatOperand(timeCumulativeTotalDimension);
      if ( timeCumulativeTotalDimensionSyntax != null )
      {
         timeCumulativeTotalSyntax = timeCumulativeTotalSyntax.concat(timeCumulativeTotalDimensionSyntax);
      }
      timeCumulativeTotalSyntax = timeCumulativeTotalSyntax.concat(operandSeparator);

      if ( timeCumulativeTotalHierarchy != null )
      {
         timeCumulativeTotalHierarchySyntax = formatHierarchyOperand(timeCumulativeTotalHierarchy);
         timeCumulativeTotalHierarchySyntax = timeCumulativeTotalDimensionSyntax + CalcParser.getTokenDisplaySyntax("nameQualifier") + timeCumulativeTotalHierarchySyntax;
         if ( timeCumulativeTotalHierarchySyntax != null )
         {
            timeCumulativeTotalSyntax = timeCumulativeTotalSyntax.concat(timeCumulativeTotalHierarchySyntax);
         }
         timeCumulativeTotalSyntax = timeCumulativeTotalSyntax.concat(operandSeparator);
      }

      if ( timeCumulativeTotalLevel != null )
      {
         // As with rank, "AllLevels" selects the all-levels token instead of a level keyword.
         String memberName = formatMemberOperand(timeCumulativeTotalLevel);
         if ( memberName == null )
         {
            return null;
         }
         if ( memberName.equalsIgnoreCase("AllLevels") )
         {
            timeCumulativeTotalLevelKeyword = CalcParser.getTokenDisplaySyntax("allLevels");
         }
         else
         {
            timeCumulativeTotalLevelKeyword = formatLevelNameOperand(timeCumulativeTotalLevel);
         }
         timeCumulativeTotalLevelKeyword = timeCumulativeTotalDimensionSyntax + CalcParser.getTokenDisplaySyntax("nameQualifier") + timeCumulativeTotalLevelKeyword;
         if ( timeCumulativeTotalLevelKeyword != null )
         {
            timeCumulativeTotalSyntax = timeCumulativeTotalSyntax.concat(timeCumulativeTotalLevelKeyword);
         }
         timeCumulativeTotalSyntax = timeCumulativeTotalSyntax.concat(operandSeparator);
      }

      timeCumulativeTotalWithinTypeSyntax = formatOperand(timeCumulativeTotalWithinType);
      if ( timeCumulativeTotalWithinTypeSyntax == null || timeCumulativeTotalWithinTypeSyntax.length() == 0 )
      {
         return null;
      }

      // Total and Parent print a keyword, Level formats the within operand as a level name, and
      // any other within type gives null for the whole step.
      timeCumulativeTotalWithinSyntax = new String();

      if ( timeCumulativeTotalWithinTypeSyntax.equalsIgnoreCase("Total") )
      {
         timeCumulativeTotalWithinSyntax = timeCumulativeTotalWithinSyntax.concat(CalcParser.getTokenDisplaySyntax("total"));
      }
      else if ( timeCumulativeTotalWithinTypeSyntax.equalsIgnoreCase("Parent") )
      {
         timeCumulativeTotalWithinSyntax = timeCumulativeTotalWithinSyntax.concat(CalcParser.getTokenDisplaySyntax("parent"));
      }
      else if ( timeCumulativeTotalWithinTypeSyntax.equalsIgnoreCase("Level") )
      {
         timeCumulativeTotalWithinSyntax = formatLevelNameOperand(timeCumulativeTotalWithin);
      }
      if ( timeCumulativeTotalWithinSyntax == null || timeCumulativeTotalWithinSyntax.length() == 0 || timeCumulativeTotalDimensionSyntax == null )
      {
         return null;
      }
      else
      {
         timeCumulativeTotalWithinSyntax = timeCumulativeTotalDimensionSyntax.concat(CalcParser.getTokenDisplaySyntax("nameQualifier")).concat(timeCumulativeTotalWithinSyntax);
         timeCumulativeTotalWithinSyntax = timeCumulativeTotalWithinSyntax.concat(operandSeparator);
      }

      if ( timeCumulativeTotalWithinSyntax != null )
      {
         timeCumulativeTotalSyntax = timeCumulativeTotalSyntax.concat(timeCumulativeTotalWithinSyntax);
      }

      // Operand order is measure, dimension, optional hierarchy, optional level, within, start
      // member; the start member is last, so it has no trailing separator.
      timeCumulativeTotalStartDimMemberSyntax = formatOperand(timeCumulativeTotalStartDimMember);
      if ( timeCumulativeTotalStartDimMemberSyntax != null )
      {
         timeCumulativeTotalSyntax = timeCumulativeTotalSyntax.concat(timeCumulativeTotalStartDimMemberSyntax);
      }

      //
      // Tack on the formatted operands delimited by the operand
      // separator and enclosed by parentheses.
      //
      return methodSyntax + openParenthesis + timeCumulativeTotalSyntax + closeParenthesis;
   }


   /**
    * Retrieves a string representation of a time lag and/or lead calc step.
    *
    * The string representation of time lag calc steps contain three
    * operands and no operators. The operand separator string
    * separates the three elements of the string representation of the
    * time calc step syntax.
    *
    * @param calcStep an instance of a calc step.
    *
    * @return a string representation of a time lag/lead calc step.
    */
   protected String formatTimeLagLeadStep(CalcStep calcStep)
   {
      CalcValue measureValue,
                numberOfPeriods,
                period;

      String    measureSyntax,
                methodSyntax,
                operandSeparator,
                openParenthesis,
                closeParenthesis,
                numberOfPeriodsSyntax,
                periodSyntax,
                timeLagSyntax;


      if ( calcStep == null || !(calcStep instanceof TimeLagLeadStep) )
      {
         return null;
      }

      //
      // Get the measure, number of periods, and period elements of
      // the calculation step into local variables.
      //
      measureValue    = ((TimeLagLeadStep) calcStep).getMeasure();
      numberOfPeriods = ((TimeLagLeadStep) calcStep).getNumberOfPeriods();
      period          = ((TimeLagLeadStep) calcStep).getPeriod();


      //
      // Make sure that all the quantities are non-null.
      //
      if ( measureValue == null || numberOfPeriods == null || period == null )
      {
         return null;
      }


      //
      // Get the values for the elements that define the string
      // representation (simple formal syntax) of the calculation
      // step.
      //
      methodSyntax     = getCalculationSyntax(calcStep.getType());
      operandSeparator = CalcParser.getTokenDisplaySyntax("separator");
      openParenthesis  = CalcParser.getTokenDisplaySyntax("leftParentheses");
      closeParenthesis = CalcParser.getTokenDisplaySyntax("rightParentheses");

      timeLagSyntax = new String();


      //
      // Map all of the operands of the calc step or variable names
      // into their corresponding strings (complete formal syntax of
      // the operand).
      //
      measureSyntax = formatOperand(measureValue);
      if ( measureSyntax != null )
      {
         timeLagSyntax = timeLagSyntax.concat(measureSyntax);
      }
      timeLagSyntax = timeLagSyntax.concat(operandSeparator);

      numberOfPeriodsSyntax = formatOperand(numberOfPeriods);
      if ( numberOfPeriodsSyntax != null )
      {
         timeLagSyntax = timeLagSyntax.concat(numberOfPeriodsSyntax);
      }
      timeLagSyntax = timeLagSyntax.concat(operandSeparator);

      // Unlike the other operands, the period is formatted as a period token. Only String values
      // are accepted, and any other type leaves the slot empty.
      periodSyntax = formatTimePeriodOperand(period);
      if ( periodSyntax != null )
      {
         timeLagSyntax = timeLagSyntax.concat(periodSyntax);
      }


      //
      // Tack on the formatted operands delimited by the operand
      // separator and enclosed by parentheses.
      //
      return methodSyntax + openParenthesis + timeLagSyntax + closeParenthesis;
   }


   /**
    * Retrieves a string representation of a moving average, maximum,
    * minimum, or total calc step.
    *
    * The common string representation of all the above calc steps
    * contain three operands delimited by an operand separator and no
    * operators or infix symbols.
    *
    * @param calcStep an instance of a calc step.
    *
    * @return a string representation of a moving * calc step.
    */
   protected String formatTimeMovingStep(CalcStep calcStep)
   {
      CalcValue measureValue,
                startPeriod,
                endPeriod;

      String    measureSyntax,
                methodSyntax,
                operandSeparator,
                openParenthesis,
                closeParenthesis,
                startPeriodSyntax,
                endPeriodSyntax,
                timeMovingSyntax;


      if ( calcStep == null || !(calcStep instanceof TimeMovingStep) )
      {
         return null;
      }


      //
      // Get the measure, start period, and end period elements of the
      // calculation step into local variables.
      //
      measureValue = ((TimeMovingStep) calcStep).getMeasure();
      startPeriod  = ((TimeMovingStep) calcStep).getStartPeriod();
      endPeriod    = ((TimeMovingStep) calcStep).getEndPeriod();


      //
      // Make sure that all the quantities are non-null.
      //
      if ( measureValue == null || startPeriod == null || endPeriod == null )
      {
         return null;
      }


      //
      // Get the values for the elements that define the string
      // representation (simple formal syntax) of the calculation
      // step.
      //
      methodSyntax     = getCalculationSyntax(calcStep.getType());
      operandSeparator = CalcParser.getTokenDisplaySyntax("separator");
      openParenthesis  = CalcParser.getTokenDisplaySyntax("leftParentheses");
      closeParenthesis = CalcParser.getTokenDisplaySyntax("rightParentheses");

      timeMovingSyntax = new String();


      //
      // Map all of the operands of the calc step or variable names
      // into their corresponding strings (complete formal syntax of
      // the operand).
      //
      measureSyntax = formatOperand(measureValue);
      if ( measureSyntax != null )
      {
         timeMovingSyntax = timeMovingSyntax.concat(measureSyntax);
      }
      timeMovingSyntax = timeMovingSyntax.concat(operandSeparator);

      // Start and end periods go through formatOperand, so numeric values print as numbers, unlike
      // the lag/lead period, which must be a period name.
      startPeriodSyntax = formatOperand(startPeriod);
      if ( startPeriodSyntax != null )
      {
         timeMovingSyntax = timeMovingSyntax.concat(startPeriodSyntax);
      }
      timeMovingSyntax = timeMovingSyntax.concat(operandSeparator);

      endPeriodSyntax = formatOperand(endPeriod);
      if ( endPeriodSyntax != null )
      {
         timeMovingSyntax = timeMovingSyntax.concat(endPeriodSyntax);
      }


      //
      // Tack on the formatted operands delimited by the operand
      // separator and enclosed by parentheses.
      //
      return methodSyntax + openParenthesis + timeMovingSyntax + closeParenthesis;
   }


   /**
    * Retrieves a string representation of a year to date calc step.
    *
    * The string representation of year to date calc steps have a
    * single operand, enclosed in parentheses after the calculation
    * method.
    *
    * @param calcStep an instance of a calc step.
    *
    * @return a string representation of a year to date calc step.
    */
   protected String formatTimeYearToDateStep(CalcStep calcStep)
   {
      CalcValue measureValue;

      String    measureSyntax,
                methodSyntax,
                openParenthesis,
                closeParenthesis,
                timeYearToDateSyntax;


      if ( calcStep == null || !(calcStep instanceof TimeYearToDateStep) )
      {
         return null;
      }


      //
      // Get the measure element of the calculation step into a local
      // variable.
      //
      measureValue = ((TimeYearToDateStep) calcStep).getMeasure();


      //
      // Make sure that all the quantities are non-null.
      //
      if ( measureValue == null )
      {
         return null;
      }


      //
      // Get the values for the elements that define the string
      // representation (simple formal syntax) of the calculation
      // step.
      //
      methodSyntax     = getCalculationSyntax(calcStep.getType());
      openParenthesis  = CalcParser.getTokenDisplaySyntax("leftParentheses");
      closeParenthesis = CalcParser.getTokenDisplaySyntax("rightParentheses");

      // Year to date has a single operand, so no separator is used.
      timeYearToDateSyntax = new String();


      //
      // Map all of the operands of the calc step or variable names
      // into their corresponding strings (complete formal syntax of
      // the operand).
      //
      measureSyntax = formatOperand(measureValue);
      if ( measureSyntax != null )
      {
         timeYearToDateSyntax = timeYearToDateSyntax.concat(measureSyntax);
      }


      //
      // Tack on the formatted operand enclosed by parentheses.
      //
      return methodSyntax + openParenthesis + timeYearToDateSyntax + closeParenthesis;
   }


   /**
    * Retrieves a string representation of a calendar/fiscal to go calc step.
    *
    * The string representation of calendar/fiscal to go  calc steps
    * have a total of two operands.
    *
    * @param calcStep an instance of a calc step.
    *
    * @return a string representation of a calendar/fiscal to go calc step.
    */
   protected String formatTimeYearToGoStep(CalcStep calcStep)
   {
      CalcValue baseMeasure,
                targetMeasure;

      String    baseMeasureSyntax,
                methodSyntax,
                operandSeparator,
                openParenthesis,
                closeParenthesis,
                targetMeasureSyntax,
                timeYearToGoSyntax;


      if ( calcStep == null || !(calcStep instanceof TimeYearToGoStep) )
      {
         return null;
      }


      //
      // Get the base and target measure elements of the calculation
      // step into local variables.
      //
      baseMeasure    = ((TimeYearToGoStep) calcStep).getBaseMeasure();
      targetMeasure = ((TimeYearToGoStep) calcStep).getTargetMeasure();


      //
      // Make sure that all the quantities are non-null.
      //
      if ( baseMeasure == null || targetMeasure == null )
      {
         return null;
      }


      //
      // Get the values for the elements that define the string
      // representation (simple formal syntax) of the calculation
      // step.
      //
      methodSyntax     = getCalculationSyntax(calcStep.getType());
      operandSeparator = CalcParser.getTokenDisplaySyntax("separator");
      openParenthesis  = CalcParser.getTokenDisplaySyntax("leftParentheses");
      closeParenthesis = CalcParser.getTokenDisplaySyntax("rightParentheses");

      timeYearToGoSyntax = new String();


      //
      // Map all of the operands of the calc step or variable names
      // into their corresponding strings (complete formal syntax of
      // the operand).
      //
      baseMeasureSyntax = formatOperand(baseMeasure);
      if ( baseMeasureSyntax != null )
      {
         timeYearToGoSyntax = timeYearToGoSyntax.concat(baseMeasureSyntax);
      }
      timeYearToGoSyntax = timeYearToGoSyntax.concat(operandSeparator);

      targetMeasureSyntax = formatOperand(targetMeasure);
      if ( targetMeasureSyntax != null )
      {
         timeYearToGoSyntax = timeYearToGoSyntax.concat(targetMeasureSyntax);
      }


      //
      // Tack on the formatted operands delimited by the operand
      // separator and enclosed by parentheses.
      //
      return methodSyntax + openParenthesis + timeYearToGoSyntax + closeParenthesis;
   }

////////////////////////
// Internal methods. //
///////////////////////

   protected String getAggregateMethodSyntax(String methodName)
   {
      String methodID;

      //
      // If the method name parameter is null, return null.
      //
      if ( methodName == null )
      {
         return null;
      }

      //
      // Otherwise, determine the string representing the aggregation
      // method based on the method name. If the method name is not
      // found, return null.
      //
      if ( methodName.equalsIgnoreCase("average") )
      {
         methodID = "average";
      }
      else if ( methodName.equalsIgnoreCase("count") )
      {
         methodID = "count";
      }
      else if ( methodName.equalsIgnoreCase("minimum") )
      {
         methodID = "minimum";
      }
      else if ( methodName.equalsIgnoreCase("maximum") )
      {
         methodID = "maximum";
      }
      else if ( methodName.equalsIgnoreCase("percentOfTotal") )
      {
         methodID = "percentOfTotal";
      }
      else if ( methodName.equalsIgnoreCase("sum") )
      {
         methodID = "sum";
      }
      else
      {
         methodID = null;
      }

      //
      // Ensure that the determined method name string is not null or zero length.
      //
      if ( methodID != null && methodID.length() != 0 )
      {
         methodID = CalcParser.getTokenSyntax(methodID);
      }
      return methodID;
   }

   protected String getCalculationSyntax(int calcType)
   {
      String calculationName;

      switch ( calcType )
      {
         // arithmetic calculation methods
         case 200:
            calculationName = "add";
            break;

         case 201:
            calculationName = "divide";
            break;

         case 202:
            calculationName = "multiply";
            break;

         case 203:
            calculationName = "subtract";
            break;

         // financial calculation methods
         case 400:
         case 401:
         case 402:
         case 403:
         case 404:
         case 405:
         case 406:
            // Not handled at this time.
            calculationName = null;
            break;

         // relationship calculation methods
         case 500:
            calculationName = "difference";
            break;
         case 501:
            calculationName = "index";
            break;

         case 502:
            calculationName = "percentDifference";
            break;

         case 503:
            calculationName = "percentMarkup";
            break;

         case 504:
            calculationName = "percentVariance";
            break;

         // Rank is looked up here by formatRankStep even though it is dispatched separately from
         // the other relationship steps.
         case 505:
            calculationName = "rank";
            break;

         case 506:
            calculationName = "ratio";
            break;

         case 507:
            calculationName = "share";
            break;

         case 508:
            calculationName = "variance";
            break;

            // time lag and/or lead calculation methods
         case 600:
            calculationName = "lag";
            break;

         case 601:
            calculationName = "lagPercent";
            break;

         case 602:
            calculationName = "lagDifference";
            break;

         case 603:
            calculationName = "lead";
            break;

         // year to date calculation method
         case 604:
            calculationName = "fiscalToDate";
            break;

         case 605:
            calculationName = "calendarToDate";
            break;

         // year to go calculation method
         case 606:
            calculationName = "fiscalToGo";
            break;

         case 607:
            calculationName = "calendarToGo";
            break;

            // time moving calculation methods
         case 608:
            calculationName = "movingAverage";
            break;

         case 609:
            calculationName = "movingMinimum";
            break;

         case 610:
            calculationName = "movingMaximum";
            break;

         case 611:
            calculationName = "movingTotal";
            break;

         // time cumulative total calculation method
         case 612:
            calculationName = "cumulativeTotal";
            break;

         default:
            calculationName = null;
            break;
      }

      //
      // Ensure that the determined calculation name string is not null or zero length.
      //
      if ( calculationName != null && calculationName.length() != 0 )
      {
         calculationName = CalcParser.getTokenSyntax(calculationName);
      }
      return calculationName;
   }

   /**
    * aggregateName is null when getAggregateMethodSyntax did not recognize the method, so an
    * unknown method yields null here rather than a nameless call.
    */
   private String formatAggregateStep(String aggregateName, AggregateStep aggregateStep)
   {
      String selectionEvaluation,
             operandSeparator,
             openParenthesis,
             closeParenthesis,
             selectionResultDimension,
             selectionResultMember,
             selectionVector;

      Selection selectionResult;

      Step selectionResultStep;

      Vector selectionResultStepMembers;

      if ( aggregateStep == null )
      {
         return null;
      }

      //
      // If the aggregate name string is either null or zero length,
      // then return null.
      //
      if ( aggregateName == null || aggregateName.length() == 0 )
      {
         return null;
      }

      //
      // Get the selection evaluation from the aggregation step.
      //
      selectionEvaluation = aggregateStep.getSelectionEvaluation();
      if ( selectionEvaluation == null )
      {
         return null;
      }

      //
      // Determine the values for the tokens used for string building.
      //
      operandSeparator = CalcParser.getTokenDisplaySyntax("separator");
      openParenthesis  = CalcParser.getTokenDisplaySyntax("leftParentheses");
      closeParenthesis = CalcParser.getTokenDisplaySyntax("rightParentheses");

      selectionVector = new String();

      //
      // Process the selection vector based on the type of selection
      // reported in the aggregation step.
      //
      if ( selectionEvaluation.equalsIgnoreCase("rerun") )
      {
         //
         // The selection evaluation is 'rerun'. Determine the
         // representation syntax for the rerun selection.
         //
         selectionVector = CalcParser.getTokenSyntax("selectionKeyword") + openParenthesis + CalcParser.getTokenSyntax("defaultSelection") + closeParenthesis;
      }
      else if ( selectionEvaluation.equalsIgnoreCase("useSameList") )
      {
         //
         // The selection evaluation is 'useSameList'. Obtain the selection contained in
         // the step.
         //
         selectionResult = aggregateStep.getSelectionResult();
         if ( selectionResult == null )
         {
            return null;
         }

         // Ensure that a single step was used to define the selection.
         if ( selectionResult.getStepCount() != 1 )
         {
            return null;
         }

         // Obtain the dimension and step information contained in the selection.
         selectionResultDimension = selectionResult.getDimension();
         selectionResultStep      = selectionResult.getStep(0);
         if ( selectionResultDimension == null || selectionResultDimension.length() == 0 || selectionResultStep == null )
         {
            return null;
         }

         // Ensure that the step provides access to member qualifiers.
         if ( !(selectionResultStep instanceof MemberStep) )
         {
            return null;
         }

         // Obtain the members contained in the step.
         selectionResultStepMembers = ((MemberStep) selectionResultStep).getMembers();
         if ( selectionResultStepMembers == null || selectionResultStepMembers.size() == 0 )
         {
            return null;
         }

         // Format the selection vector representation using the members in the step.
         for ( int index = 0; index < selectionResultStepMembers.size(); index++ )
         {
            // Null members are skipped. A separator follows each non-null member except the one at
            // the last index.
            selectionResultMember = (String) selectionResultStepMembers.elementAt(index);
            if ( selectionResultMember != null )
            {
               selectionResultMember = CalcParserUtil.buildDimensionMember(selectionResultDimension, selectionResultMember);
               if ( selectionResultMember != null )
               {
                  selectionVector = selectionVector.concat(selectionResultMember);
               }
               if ( index < selectionResultStepMembers.size() - 1 )
               {
                  selectionVector = selectionVector.concat(operandSeparator);
               }
            }
         }
      }

      //
      // Tack on the selection vector operand and enclose it in
      // parenthesis. The selection method name has been passed to the
      // formatAggregateStep method from the specific aggregate step
      // format method.
      //
      return aggregateName + openParenthesis + selectionVector + closeParenthesis;
   }


   private String formatAggregateStepAddSubtract(AggregateStep aggregateStep)
   {
      String aggregateType,
             operatorString = null,
             selectionResultDimension,
             selectionResultMember,
             selectionVector;

      int addOperator;

      Selection selectionResult,
                selectionRemove;

      Step selectionResultStep,
           selectionRemoveStep;

      Vector    removeMembers = null,
                selectionResultStepMembers;

      // Each aggregate formatter checks its own aggregate type again, so it returns null if it is
      // called for a step of another type.
      if ( aggregateStep == null )
      {
         return null;
      }

      //
      // Ensure that the aggregation step type is addSubtract.
      //
      aggregateType = aggregateStep.getAggregateType();
      if ( (aggregateType == null) || !(aggregateType.equalsIgnoreCase("addSubtract")) )
      {
         return null;
      }

      //
      // Obtain the selection result from the aggregation step.
      //
      selectionResult = aggregateStep.getSelectionResult();
      if ( selectionResult == null )
      {
         return null;
      }

      //
      // Ensure that a single step was used to define the selection.
      //
      if ( selectionResult.getStepCount() != 1 )
      {
         return null;
      }

      //
      // Obtain the dimension and step information from the
      // selection.
      //
      selectionResultDimension = selectionResult.getDimension();
      selectionResultStep      = selectionResult.getStep(0);
      if ( selectionResultDimension == null || selectionResultDimension.length() == 0 || selectionResultStep == null || !(selectionResultStep instanceof MemberStep) )
      {
         return null;
      }

      //
      // Obtain the members portion of the step.
      //
      selectionResultStepMembers = ((MemberStep) selectionResultStep).getMembers();
      if ( selectionResultStepMembers == null || selectionResultStepMembers.size() == 0 )
      {
         return null;
      }

      //
      // Obtain the selection remove portion of the aggregation step.
      //
      selectionRemove = aggregateStep.getSelectionRemove();
      // Removed members are only known when the remove selection has exactly one step and that
      // step is a MemberStep. Otherwise removeMembers stays null and every member is added.
      if ( selectionRemove != null )
      {
         //
         // Ensure that a single step was used in defining the selection remove portion of the aggregation step.
         //
         if ( selectionRemove.getStepCount() == 1 )
         {
            //
            // Obtain the step from the selection remove portion of
            // the aggregation step and determine whether or not
            // the step contains member information.
            //
            selectionRemoveStep = selectionRemove.getStep(0);
            if ( selectionRemoveStep != null && selectionRemoveStep instanceof MemberStep )
            {
               removeMembers = ((MemberStep) selectionRemoveStep).getMembers();
            }
         }
      }

      //
      // Iterate all the member names contained in the selection
      // result step of the aggregation step.
      //
      selectionVector = new String();
      for ( int index = 0; index < selectionResultStepMembers.size(); index++ )
      {
         selectionResultMember = (String) selectionResultStepMembers.elementAt(index);
         if ( selectionResultMember == null )
         {
            continue;
         }

         //
         // Get the operator for every member after the first one.
         //
         if ( index > 0 )
         {
            //
            // Determine the operator used in building the members
            // expression based on whether or not the selection
            // result member is also a member of the aggregation step
            // selection remove step. By default, members are added;
            // removed members are subtracted.
            //
            addOperator = 200;
            // Membership is tested with Vector.contains on the raw member names, before
            // buildDimensionMember, so the name in the remove step must match the result step's
            // name exactly, including case.
            if ( removeMembers != null && removeMembers.contains(selectionResultMember) )
            {
               addOperator = 203;
            }

            //
            // Convert the operator to its string.
            //
            operatorString = getOperator(addOperator);
         }

         //
         // Tack on the operator followed by the member.
         //
         selectionResultMember = CalcParserUtil.buildDimensionMember(selectionResultDimension, selectionResultMember);
         if ( operatorString != null )
         {
            selectionVector = selectionVector.concat(operatorString);
         }
         if ( selectionResultMember != null )
         {
            selectionVector = selectionVector.concat(selectionResultMember);
         }
      }
      return selectionVector;
   }


   private String formatAggregateStepDefault(AggregateStep aggregateStep)
   {
      String aggregateType;

      if ( aggregateStep == null )
      {
         return null;
      }

      //
      // Ensure that the aggregation step type is 'default'.
      //
      aggregateType = aggregateStep.getAggregateType();
      if ( (aggregateType == null) || !(aggregateType.equalsIgnoreCase("default")) )
      {
         return null;
      }

      //
      // Get the aggregate step string for the default type of
      // aggregation step, using the token syntax of "aggregate"
      // as the step name.
      //
      return formatAggregateStep(CalcParser.getTokenSyntax("aggregate"), aggregateStep);
   }

   private String formatAggregateStepMethod(AggregateStep aggregateStep)
   {
      String aggregateType, aggregateStepAggregateMethod, aggregateStepName;

      if ( aggregateStep == null )
      {
         return null;
      }

      //
      // Ensure that the aggregation step type is 'method'.
      //
      aggregateType = aggregateStep.getAggregateType();
      if ( (aggregateType == null) || !(aggregateType.equalsIgnoreCase("method")) )
      {
         return null;
      }

      //
      // Get the aggregation method from the aggregation step.
      //
      aggregateStepAggregateMethod = aggregateStep.getAggregateMethod();
      if ( aggregateStepAggregateMethod == null )
      {
         return null;
      }

      //
      // Get the aggregation step name using the aggregation method
      // retrieved from the aggregation step.
      //
      aggregateStepName = getAggregateMethodSyntax(aggregateStepAggregateMethod);

      return formatAggregateStep(aggregateStepName, aggregateStep);
   }


   /**
    * Wraps the member name as hierarchy keyword, left parenthesis, name, right parenthesis; a
    * rejected member operand gives null.
    */
   private String formatHierarchyOperand(CalcValue hierarchyValue)
   {
      String hierarchyOperand;

      hierarchyOperand = formatMemberOperand(hierarchyValue);
      if ( hierarchyOperand == null )
      {
         return null;
      }

      return CalcParser.getTokenDisplaySyntax("hierarchyKeyword") + CalcParser.getTokenDisplaySyntax("leftParentheses") + hierarchyOperand + CalcParser.getTokenDisplaySyntax("rightParentheses");
   }


   /**
    * Same wrapping as the hierarchy operand, using the level keyword.
    */
   private String formatLevelNameOperand(CalcValue levelNameValue)
   {
      String levelNameOperand;

      levelNameOperand = formatMemberOperand(levelNameValue);
      if ( levelNameOperand == null )
      {
         return null;
      }

      return CalcParser.getTokenDisplaySyntax("levelKeyword") + CalcParser.getTokenDisplaySyntax("leftParentheses") + levelNameOperand + CalcParser.getTokenDisplaySyntax("rightParentheses");
   }


   /**
    * Reduces a single-entry QDR operand to the built name of its one member. The dimension name is
    * dropped here, and callers that need it prefix it themselves with the name qualifier.
    */
   private String formatMemberOperand(CalcValue memberValue)
   {
      Enumeration dimensionNames;

      QDR       memberQdr;

      QDRMember memberMember;

      String    memberDimension;

      if ( memberValue == null )
      {
         return null;
      }

      //
      // Ensure that the operand is of type QDR.
      //
      if ( qdrClass != memberValue.getType() )
      {
         return null;
      }

      //
      // Get the QDR associated with the operand.
      //
      memberQdr = (QDR) memberValue.getValue();

      //
      // Ensure that the QDR has only one entry.
      //
      if ( memberQdr.size() != 1 )
      {
         return null;
      }

      //
      // Get the enumeration of dimension names from the qdr
      // associated with the operand.
      //
      dimensionNames = memberQdr.getDimensions();
      if ( dimensionNames == null )
      {
         return null;
      }

      //
      // Get the single dimension name and use it to obtain the
      // QDRMember in the operand.
      //
      memberDimension = (String) dimensionNames.nextElement();
      if ( memberDimension == null || memberDimension.length() == 0 )
      {
         return null;
      }
      // The single dimension name from the enumeration is the key for the one member in this QDR.
      memberMember = memberQdr.getDimMember(memberDimension);
      return CalcParserUtil.buildName(memberMember.toString());
   }


   /**
    * Converts an operand to text by exact runtime type: Float, Integer and Long use their
    * toString, a QDR goes through toString(QDR), and a String goes through buildName. Any other
    * type, or a null QDR or String value, gives null.
    */
   private String formatOperand(CalcValue operand)
   {
      String stringValue = null;

      if ( operand == null )
      {
         return null;
      }

      //
      // Obtain the string representation of the CalcValue.
      //
      if ( floatClass == operand.getType() )
      {
         return ((Float) operand.getValue()).toString();
      }
      else if ( integerClass == operand.getType() )
      {
         return ((Integer) operand.getValue()).toString();
      }
      else if ( longClass == operand.getType() )
      {
         return ((Long) operand.getValue()).toString();
      }
      else if ( qdrClass == operand.getType() )
      {
         QDR qdrOperand = (QDR) operand.getValue();
         if ( qdrOperand != null )
         {
            stringValue = toString(qdrOperand);
         }
      }
      else if ( stringClass == operand.getType() )
      {
         stringValue = (String) operand.getValue();
         if ( stringValue != null )
         {
            stringValue = CalcParserUtil.buildName(stringValue);
         }
      }
      return stringValue;
   }


   /**
    * The order string goes through formatOperand, so a numeric or QDR value is formatted first and
    * then fails the name match, giving null.
    */
   private String formatRankOrderOperand(CalcValue rankOrderValue)
   {
      String rankOrder;

      if ( rankOrderValue == null )
      {
         return null;
      }

      //
      // Get the rank order as a string from the calc value of type
      // string. If null, return null.
      //
      rankOrder = formatOperand(rankOrderValue);
      if ( rankOrder == null )
      {
         return null;
      }

      //
      // Otherwise, check the string value against the ascending and
      // descending identifiers.
      //
      if ( rankOrder.equalsIgnoreCase("Ascending") )
      {
         return CalcParser.getTokenDisplaySyntax("ascending");
      }
      else if ( rankOrder.equalsIgnoreCase("Descending") )
      {
         return CalcParser.getTokenDisplaySyntax("descending");
      }
      return null;
   }


   private String formatTimePeriodOperand(CalcValue periodValue)
   {
      String period = null;

      // A null or non-String period value gives null, leaving the lag/lead period slot empty.
      if ( periodValue == null )
      {
         return null;
      }

      if ( stringClass == periodValue.getType() )
      {
         period = (String) periodValue.getValue();
         if ( period != null )
         {
            period = getTimePeriod(period);
         }
      }
      return period;
   }

   private String getTimePeriod(String periodName)
   {
      String periodID;

      //
      // If the period name string is null, return the period token name.
      //
      if ( periodName == null )
      {
         return "period";
      }

      //
      // Otherwise, determine the string representing the period type
      // based on the period name. If the corresponding period name is
      // not found, use the period token.
      //
      if ( periodName.equalsIgnoreCase("day") )
      {
         periodID = "day";
      }
      else if ( periodName.equalsIgnoreCase("month") )
      {
         periodID = "month";
      }
      else if ( periodName.equalsIgnoreCase("period") )
      {
         periodID = "period";
      }
      else if ( periodName.equalsIgnoreCase("quarter") )
      {
         periodID = "quarter";
      }
      else if ( periodName.equalsIgnoreCase("week") )
      {
         periodID = "week";
      }
      else if ( periodName.equalsIgnoreCase("year") )
      {
         periodID = "year";
      }
      else
      {
         periodID = "period";
      }
      return CalcParser.getTokenSyntax(periodID);
   }


   private String getOperator(int operatorID)
   {
      String operatorName;

      // Only the four arithmetic codes have an operator; any other code returns null.
      switch ( operatorID )
      {
         // operator codes for arithmetic calculation steps
         case 200:
            operatorName = "add";
            break;

         case 201:
            operatorName = "divide";
            break;

         case 202:
            operatorName = "multiply";
            break;

         case 203:
            operatorName = "subtract";
            break;

         default:
            operatorName = null;
            break;
      }

      //
      // Ensure that the determined operator string is not null or zero length.
      //
      if ( operatorName != null && operatorName.length() != 0 )
      {
         operatorName = CalcParser.getTokenSyntax(operatorName);
      }
      return operatorName;
   }


   // class loader utilities support
   static Class class$(String s)
   {
      Class class1;
      try
      {
         class1 = Class.forName(s);
      }
      catch (ClassNotFoundException classnotfoundexception)
      {
         throw new NoClassDefFoundError (classnotfoundexception.getMessage());
      }
      return class1;
   }

   /**
    * These Class objects are the reference values for the exact type comparisons in formatOperand,
    * formatMemberOperand and formatRelationshipIndexStep.
    */
   static Class qdrClass = class$("oracle.dss.util.QDR");
   static Class floatClass = class$("java.lang.Float");
   static Class integerClass = class$("java.lang.Integer");
   static Class longClass = class$("java.lang.Long");
   static Class stringClass = class$("java.lang.String");

   protected MetadataManager m_metadataManager;
   protected QueryContext    m_queryContext;
   protected String           m_strTimeDimension;         //  time dimension for the context

}
