/*
 * Builds calculation step objects from integer type codes and resolves localized display strings
 * for them. getCalcStep first checks the code with CalcStep.isType. It then dispatches on the
 * code's range to a private factory, which picks the concrete subclass and stamps the type.
 * Finally it applies the optional target dimension and fills in missing descriptions. Description
 * text comes from three parallel switch tables that map a code to a short, medium or long resource
 * key, and each key is looked up through DefaultBuilderContext.getIntlString. Time-series period
 * labels use a separate key mapping that depends on both the step type and a period name matched
 * without regard to case.
 */
package oracle.dss.calculation.client;

import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.selection.calcStep.AggregateStep;
import oracle.dss.selection.calcStep.CalcStep;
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

public class CalcStepUtil
{
    /**
     * Simply instantiates a new CalcStep of the desired type. Returns null for
     * invalid type numbers.
     * 
     * @param type
     */
    public static CalcStep getCalcStep( int type ) 
    {
        // Delegates with a null dimension, so the step's dimension is left unset; a built step
        // still gets its default descriptions from initializeCalculationStep.
        return getCalcStep( type, null );
    }
    

    /**
     * Simply instantiates a new CalcStep of the desired type, setting the
     * targetDimension if specified. Returns null for invalid type numbers.
     * 
     * @param type
     * @param targetDimension
     */
    public static CalcStep getCalcStep( int type, String targetDimension ) 
    {
        CalcStep retValue = null;
        
        // Codes that CalcStep.isType rejects return null before any object is built; codes it
        // accepts that match none of the cases below still end up null through the default branch.
        if ( !CalcStep.isType( type ) )
        {
            return null;
        }
        
        switch ( type )
        {
            // aggregate
            case 100:
                // Aggregate steps have a single code, so the factory always receives 100 here.
                retValue = getAggregateCalcStep( type );
                break;
            // addition, division, multiplication, subtraction
            case 200:
            case 201:
            case 202:
            case 203:
                // All four arithmetic codes share one factory, which stores the code so the step
                // can tell addition, division, multiplication and subtraction apart.
                retValue = getArithmeticCalcStep( type );
                break;
            // custom
            case 300:
                retValue = getCustomCalcStep( type );
                break;
            // financial steps are not created
            case 400:
            case 401:
            case 402:
            case 403:
            case 404:
            case 405:
            case 406:
                // Codes 400 to 406 fall through to this break with retValue still null, so
                // getCalcStep returns null for them. The description key tables below still map
                // these codes, so their strings can be looked up without a step.
                break;
            // relationship steps
            case 500:
            case 501:
            case 502:
            case 503:
            case 504:
            case 505:
            case 506:
            case 507:
            case 508:
            {
                // Codes 500 to 508 go to getRelCalcStep, which chooses a specialised subclass for
                // 501, 505 and 507 and a generic relationship step for the rest.
                retValue = getRelCalcStep( type );
                break;
            }
            // time series steps
            case 600:
            case 601:
            case 602:
            case 603:
            case 604:
            case 605:
            case 606:
            case 607:
            case 608:
            case 609:
            case 610:
            case 611:
            case 612:
            {
                // Every code from 600 to 612 has a case in getTimeSeriesCalcStep's switch, so this
                // branch always yields a step for codes that reach it.
                retValue = getTimeSeriesCalcStep( type );
                break;
            }
            default:
                retValue = null;
                break;
        }
        // Post-processing runs only on a built step. For example, getCalcStep(501, "") returns a
        // RelationshipIndexStep with no dimension set, because an empty or null targetDimension
        // skips setDimension, and its descriptions are then filled in.
        if ( retValue != null )
        {
            if ( targetDimension != null && targetDimension.length() > 0 )
            {
                retValue.setDimension( targetDimension );
            }
            initializeCalculationStep( retValue );
        }
        return retValue;
    }

    /**
     * Short-description lookup. A negative type returns null at once; any other code goes through
     * mapTypeToShortKey, so an unmapped code such as 700 reaches the String overload with a null
     * key.
     */
    public static String getCalcStepIntlString( int type )
    {
        String key = null;
        
        if ( type < 0 )
        {
            return null;
        }
        
        key = mapTypeToShortKey( type );
        return getCalcStepIntlString( key );
    }

    /**
     * Returns a string in the desired format for the specified type of
     * CalcStep.
     * 
     * @param shortLongMedium 0 for the short, 1 for the medium or 2 for the long string.
     *
     */
    public static String getCalcStepIntlString( int type, int shortLongMedium )
    {
        String key = null;
        
        // Negative selectors stop here with null and never reach the resource lookup.
        if ( type < 0 || shortLongMedium < 0 )
        {
            return null;
        }
        
        // The selector means 0 for short, 1 for medium and 2 for long, whatever the parameter name
        // suggests. For example, (505, 1) resolves through the key "RankMediumDesc". Any selector
        // above 2 leaves key null, and that null is still passed on to the String overload.
        switch( shortLongMedium )
        {
            case 0:
                key = mapTypeToShortKey( type);
                break;
            case 1:
                key = mapTypeToMediumKey( type );
                break;
            case 2:
                key = mapTypeToLongKey( type );
                break;
            default:
                key = null;
                break;
        }
        return getCalcStepIntlString( key );
    }
    
    public static String getCalcStepIntlString( String key )
    {
        // Every string lookup in this class ends here, and the key is handed unchanged to
        // DefaultBuilderContext.getIntlString.
        return DefaultBuilderContext.getIntlString( key );   
    }

    /**
     * Returns internationalized string for a time series calculation period.
     * 
     * @param calcType The type of calculation step.
     * @param period "day", "week", "month", "quarter", "year", or "period" (case ignored).
     * @return An internationalized string.
     */
    public static String getTimePeriodIntlString( int calcType, String period )
    {
        String key = null;
        
        // Rejects codes that CalcStep.isType does not accept and a null period; mapTimePeriodToKey
        // repeats the same checks so it stays guarded when called on its own.
        if ( !CalcStep.isType( calcType ) || period == null )
        {
            return null;
        }
        
        key = mapTimePeriodToKey( calcType, period );
        return getCalcStepIntlString( key );
    }
    

    // =========================================================================
    //  P R I V A T E methods for creating calculation steps
    // -------------------------------------------------------------------------
    private static CalcStep getArithmeticCalcStep( int type )
    {
        CalcStep step = null;
        // One SimpleMathCalcStep class serves codes 200 to 203, and only the stored type
        // distinguishes them.
        step = new SimpleMathCalcStep();

        step.setType( type );
        
        return step;
    }
    
    private static CalcStep getCustomCalcStep( int type )
    {
        CalcStep step = null;
        // Code 300 is the only one routed here, so every custom step carries type 300.
        step = new CustomStep();
        
        step.setType( type );
        
        return step;        
    }
    
    private static CalcStep getRelCalcStep( int type )
    {
        CalcStep step = null;
        
        // index
        if ( type == 501 )
        {
            // Code 501 gets its own subclass; the other relationship codes without one share the
            // generic class in the final else.
            step = new RelationshipIndexStep();
        }
        // rank
        else if ( type == 505 )
        {
            step = new RankStep();
        }
        // share
        else if ( type == 507 )
        {
            step = new RelationshipShareStep();
        }
        else
        {
            // Codes 500, 502, 503, 504, 506 and 508 all become a plain RelationshipCalcStep and
            // differ only by the type set below.
            step = new RelationshipCalcStep();
        }
        
        // Runs for every branch above, so each relationship step carries the exact code it was
        // requested with.
        step.setType( type );
        
        return step;        
    }
    
    private static CalcStep getTimeSeriesCalcStep( int type )
    {
        CalcStep step = null;
        
        switch( type )
        {
            // lag, lag difference, lag percent, lead
            case 600:
            case 602:
            case 601:
            case 603:
                // Lag, lag percent, lag difference and lead share TimeLagLeadStep; the type set
                // after the switch tells them apart.
                step = new TimeLagLeadStep();
                break;
            // calendar / fiscal to date
            case 605:
            case 604:
                // Fiscal (604) and calendar (605) to-date steps share one class, as do the to-go
                // pair 606 and 607 below.
                step = new TimeYearToDateStep();
                break;
            // calendar / fiscal to go
            case 607:
            case 606:
                step = new TimeYearToGoStep();
                break;
            // cumulative total
            case 612:
                step = new TimeCumulativeTotalStep();
                break;
            // moving average, maximum, minimum, total
            case 608:
            case 610:
            case 609:
            case 611:
                // Moving average, minimum, maximum and total all use TimeMovingStep, distinguished
                // only by their stored type.
                step = new TimeMovingStep();
                break;
            default:
                // Reached only by codes outside 600 to 612, which getCalcStep never passes here;
                // step stays null and the type guard below skips setType.
                break;
        }
        if ( step != null )
        {
            step.setType( type );
        }
        return step;
    }
    
    private static CalcStep getAggregateCalcStep( int type )
    {
        CalcStep step = null;
        // Aggregate steps are created directly with no subclass choice, unlike the relationship
        // and time-series factories.
        step = new AggregateStep();
        step.setType( type );
        return step;
    }


    // Fills in the missing short (0), medium (1) and long (2) descriptions.
    private static void initializeCalculationStep( CalcStep calcStep )
    {
        String descr = null;
        
        // getCalcStep only calls this with a non-null step, but the guard keeps the method from
        // failing if it is called with null.
        if ( calcStep == null )
        {
            return;
        }
        // Each of the three numbered description slots is filled only when it is currently null,
        // so text a step already carries is kept. If a lookup returns null, the slot stays empty
        // rather than being set to null explicitly.
        if ( calcStep.getDescription( 0 ) == null )
        {
            descr = getCalcStepIntlString( calcStep.getType(), 0 );
            if ( descr != null )
            {
                calcStep.setDescription( 0, descr );
            }
        }
        // Slot 1 is the medium description; it uses the same fill-only-if-missing rule as slot 0.
        if ( calcStep.getDescription( 1 ) == null )
        {
            descr = getCalcStepIntlString( calcStep.getType(), 1 );
            if ( descr != null )
            {
                calcStep.setDescription( 1, descr );
            }
        }
        // Slot 2 is the long description and follows the same rule.
        if ( calcStep.getDescription( 2 ) == null )
        {
            descr = getCalcStepIntlString( calcStep.getType(), 2 );
            if ( descr != null )
            {
                calcStep.setDescription( 2, descr );
            }
        }
        // Apart from the numbered slots, the one-argument description is always set to a fresh
        // long-string lookup. This happens even when slot 2 already held its own text or the
        // lookup yields null.
        calcStep.setDescription( getCalcStepIntlString( calcStep.getType(), 2 ) );
        
    }

    /**
     * Maps a calculation step type to proper short descriptions.
     * 
     * @param type
     * @return The resource key of the description, or null for unknown types.
     */
    private static String mapTypeToShortKey( int type )
    {
        // Each mapped code returns a name followed by "ShortDesc", for example 607 gives
        // "CalendarToGoShortDesc". Any code without a case, including negatives and values above
        // 612, returns null.
        String key = null;
        
        switch ( type )
        {
            case 100:
                key = "AggregateShortDesc";
                break;
            case 200:
                key = "AdditionShortDesc";
                break;
            case 201:
                key = "DivisionShortDesc";
                break;
            case 202:
                key = "MultiplicationShortDesc";
                break;
            case 203:
                key = "SubtractionShortDesc";
                break;
            case 300:
                key = "CustomShortDesc";
                break;
            case 400:
                key = "NPVShortDesc";
                break;
            case 401:
                key = "IRRShortDesc";
                break;
            case 402:
                key = "DeprDeclShortDesc";
                break;
            case 403:
                key = "DeprStShortDesc";
                break;
            case 404:
                key = "DeprCombShortDesc";
                break;
            case 405:
                key = "DeprSoydShortDesc";
                break;
            case 406:
                key = "GrowthRateShortDesc";
                break;
            case 500:
                key = "DifferenceShortDesc";
                break;
            case 501:
                key = "IndexShortDesc";
                break;
            case 502:
                key = "PercentDiffShortDesc";
                break;
            case 503:
                key = "PercentMarkupShortDesc";
                break;
            case 504:
                key = "PercentVarianceShortDesc";
                break;
            case 505:
                key = "RankShortDesc";
                break;
            case 506:
                key = "RatioShortDesc";
                break;
            case 507:
                key = "ShareShortDesc";
                break;
            case 508:
                key = "VarianceShortDesc";
                break;
            case 600:
                key = "LagShortDesc";
                break;
            case 601:
                key = "LagPercentShortDesc";
                break;
            case 602:
                key = "LagDifferenceShortDesc";
                break;
            case 603:
                key = "LeadShortDesc";
                break;
            case 604:
                key = "FiscalToDateShortDesc";
                break;
            case 605:
                key = "CalendarToDateShortDesc";
                break;
            case 606:
                key = "FiscalToGoShortDesc";
                break;
            case 607:
                key = "CalendarToGoShortDesc";
                break;
            case 608:
                key = "MovingAverageShortDesc";
                break;
            case 609:
                key = "MovingMinimumShortDesc";
                break;
            case 610:
                key = "MovingMaximumShortDesc";
                break;
            case 611:
                key = "MovingTotalShortDesc";
                break;
            case 612:
                key = "cumulativeTotalShortDesc";
                break;
            default:
                break;
        }
        return key;
    }

    private static String mapTypeToMediumKey( int type )
    {
        // Covers the same codes as the short table, case for case, with the suffix "MediumDesc";
        // for example 200 gives "AdditionMediumDesc", and unmapped codes return null.
        String key = null;
        
        switch ( type )
        {
            case 100:
                key = "AggregateMediumDesc";
                break;
            case 200:
                key = "AdditionMediumDesc";
                break;
            case 201:
                key = "DivisionMediumDesc";
                break;
            case 202:
                key = "MultiplicationMediumDesc";
                break;
            case 203:
                key = "SubtractionMediumDesc";
                break;
            case 300:
                key = "CustomMediumDesc";
                break;
            case 400:
                key = "NPVMediumDesc";
                break;
            case 401:
                key = "IRRMediumDesc";
                break;
            case 402:
                key = "DeprDeclMediumDesc";
                break;
            case 403:
                key = "DeprStMediumDesc";
                break;
            case 404:
                key = "DeprCombMediumDesc";
                break;
            case 405:
                key = "DeprSoydMediumDesc";
                break;
            case 406:
                key = "GrowthRateMediumDesc";
                break;
            case 500:
                key = "DifferenceMediumDesc";
                break;
            case 501:
                key = "IndexMediumDesc";
                break;
            case 502:
                key = "PercentDiffMediumDesc";
                break;
            case 503:
                key = "PercentMarkupMediumDesc";
                break;
            case 504:
                key = "PercentVarianceMediumDesc";
                break;
            case 505:
                key = "RankMediumDesc";
                break;
            case 506:
                key = "RatioMediumDesc";
                break;
            case 507:
                key = "ShareMediumDesc";
                break;
            case 508:
                key = "VarianceMediumDesc";
                break;
            case 600:
                key = "LagMediumDesc";
                break;
            case 601:
                key = "LagPercentMediumDesc";
                break;
            case 602:
                key = "LagDifferenceMediumDesc";
                break;
            case 603:
                key = "LeadMediumDesc";
                break;
            case 604:
                key = "FiscalToDateMediumDesc";
                break;
            case 605:
                key = "CalendarToDateMediumDesc";
                break;
            case 606:
                key = "FiscalToGoMediumDesc";
                break;
            case 607:
                key = "CalendarToGoMediumDesc";
                break;
            case 608:
                key = "MovingAverageMediumDesc";
                break;
            case 609:
                key = "MovingMinimumMediumDesc";
                break;
            case 610:
                key = "MovingMaximumMediumDesc";
                break;
            case 611:
                key = "MovingTotalMediumDesc";
                break;
            case 612:
                key = "cumulativeTotalMediumDesc";
                break;
            default:
                break;
        }
        return key;
    }
    
    private static String mapTypeToLongKey( int type )
    {
        // Covers the same codes as the other two tables with the suffix "LongDesc"; for example
        // 609 gives "MovingMinimumLongDesc". Selector 2 and the one-argument description both draw
        // from this table.
        String key = null;
        
        switch ( type )
        {
            case 100:
                key = "AggregateLongDesc";
                break;
            case 200:
                key = "AdditionLongDesc";
                break;
            case 201:
                key = "DivisionLongDesc";
                break;
            case 202:
                key = "MultiplicationLongDesc";
                break;
            case 203:
                key = "SubtractionLongDesc";
                break;
            case 300:
                key = "CustomLongDesc";
                break;
            case 400:
                key = "NPVLongDesc";
                break;
            case 401:
                key = "IRRLongDesc";
                break;
            case 402:
                key = "DeprDeclLongDesc";
                break;
            case 403:
                key = "DeprStLongDesc";
                break;
            case 404:
                key = "DeprCombLongDesc";
                break;
            case 405:
                key = "DeprSoydLongDesc";
                break;
            case 406:
                key = "GrowthRateLongDesc";
                break;
            case 500:
                key = "DifferenceLongDesc";
                break;
            case 501:
                key = "IndexLongDesc";
                break;
            case 502:
                key = "PercentDiffLongDesc";
                break;
            case 503:
                key = "PercentMarkupLongDesc";
                break;
            case 504:
                key = "PercentVarianceLongDesc";
                break;
            case 505:
                key = "RankLongDesc";
                break;
            case 506:
                key = "RatioLongDesc";
                break;
            case 507:
                key = "ShareLongDesc";
                break;
            case 508:
                key = "VarianceLongDesc";
                break;
            case 600:
                key = "LagLongDesc";
                break;
            case 601:
                key = "LagPercentLongDesc";
                break;
            case 602:
                key = "LagDifferenceLongDesc";
                break;
            case 603:
                key = "LeadLongDesc";
                break;
            case 604:
                key = "FiscalToDateLongDesc";
                break;
            case 605:
                key = "CalendarToDateLongDesc";
                break;
            case 606:
                key = "FiscalToGoLongDesc";
                break;
            case 607:
                key = "CalendarToGoLongDesc";
                break;
            case 608:
                key = "MovingAverageLongDesc";
                break;
            case 609:
                key = "MovingMinimumLongDesc";
                break;
            case 610:
                key = "MovingMaximumLongDesc";
                break;
            case 611:
                key = "MovingTotalLongDesc";
                break;
            case 612:
                key = "cumulativeTotalLongDesc";
                break;
            default:
                break;
        }
        return key;
    }        

    /**
     * Returns a key to obtain a translated string for a time series calculation
     * period.
     * 
     * @param calcType The type of calculation step.
     * @param period "day", "week", "month", "quarter", "year", or "period" (case ignored).
     * @return The resource key, or null if there is none.
     */
    private static String mapTimePeriodToKey( int calcType, String period )
    {
        String key = null;
        
        // Same guards as getTimePeriodIntlString, so a null period can never reach the
        // equalsIgnoreCase calls below.
        if ( !CalcStep.isType( calcType ) || period == null )
        {
            return null;
        }
        
        // "period","day","week","month","quarter","year"
        if ( period.equalsIgnoreCase( "period" ) )
        {
            // lead
            if ( calcType  == 603 )
            {
                // Within the generic "period" unit the key depends on calcType. Lead 603 reads as
                // periods ahead, the lag codes as periods ago, and the moving codes as a single
                // period. Any other code, such as 612 or 604, leaves key null.
                key = "timeCalcPeriodsAhead";
            }
            // lag, lag percent, lag difference
            else if ( calcType  == 600 ||
                 calcType  == 601 ||
                 calcType  == 602 )
            {
                key = "timeCalcPeriodsAgo";
            }
            // moving average, maximum, minimum, total
            else if ( calcType  == 608 ||
                 calcType  == 610 ||
                 calcType  == 609 ||
                 calcType  == 611 )
            {
                key = "timeCalcPeriod";
            }
        }
        else 
        {
            // Named calendar units map to one key each, whatever the calcType, and are matched
            // without regard to case. For example, (604, "Quarter") gives "timeCalcQuarter".
            if ( period.equalsIgnoreCase( "day" ) )
            {
                key = "timeCalcDay";
            }
            else if ( period.equalsIgnoreCase( "week" ) )
            {
                key = "timeCalcWeek";
            }
            else if ( period.equalsIgnoreCase( "month" ) )
            {
                key = "timeCalcMonth";
            }
            else if ( period.equalsIgnoreCase( "quarter" ) )
            {
                key = "timeCalcQuarter";
            }
            else if ( period.equalsIgnoreCase( "year" ) )
            {
                key = "timeCalcYear";
            }
            else
            {
                // An unrecognised unit such as "hour" yields null, which the caller still passes
                // on to the string lookup.
                key = null;
            }
        }
        // The result is null whenever neither the "period" branch nor the calendar-unit branch
        // matched.
        return key;
    }
}
