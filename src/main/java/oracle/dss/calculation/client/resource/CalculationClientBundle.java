/*
 * Supplies the English default text for the calculation builder's user interface as a
 * ListResourceBundle of key and text pairs. It covers dialog titles and buttons, wizard and tabbed
 * panel prompts, calculator labels and tooltips, save options, catalog categories, and Short,
 * Medium and Long descriptions for each calculation type and function. Callers look text up by
 * key, so a renamed key breaks any lookup that still uses the old name. Values containing {0} or
 * {1} are patterns whose placeholders callers must fill before display. Bundles for other locales
 * can use this base name with a locale suffix and fall back here for keys they lack.
 */
package oracle.dss.calculation.client.resource;

import java.util.ListResourceBundle;

/*
 * CalculationClientBundle - Default resources (English language)
 */
public class CalculationClientBundle extends ListResourceBundle
{
    /**
     * resources
     */
    static final Object[][] resources={
    	{"defaultWizardTitle",      "Calculation Builder"},
		{"defaultTabbedTitle",      "Edit Calculation"},
		
		{"btnOK",                   "OK"},
		{"btnApply",                "Apply"},
		{"btnCancel",               "Cancel"},
		{"btnHelp",                 "Help"},
		{"btnClose",                "Close"},
		{"btnYes",                  "Yes"},
		{"btnNo",                   "No"},
		{"btnMultiMeas",            "Multi-Measure..."},
		{"btnOptions",              "Options..."},
		{"btnBrowse",               "Browse..."},
		
		// Wizard next, back, finish buttons
		{"btnNext",                 "Next"},
		{"btnBack",                 "Back"},
		{"btnFinish",               "Finish"},
		
		/**
			Entrance panel 2
		*/
		{"tblHdrLblDimension",      "Dimension"},
		{"tblHdrLblDescription",    "Description"},
		
		/**
			Dimension selection panel
		*/
		{"titleChooseDim",          "Choose Dimension"},
		{"descriptionChooseDim",    "Choose the dimension that you want to add your calculation to."},
		{"tblHdrLblHierarchy",      "Hierarchy"},
		{"tblHdrLblHierarchyDesc",  "Description"},
		
		/**
			Hierarchy selection panel
		*/
		{"titleChooseHierarchy",	"Choose Hierarchy"},
		{"descriptionChooseHierarchy", 	"Choose the hierarchy that you want to base your calculation on."},
		{"tblHdrLblLevel",          "Level"},
		{"tblHdrLblLevelDesc",      "Description"},
		
		/**
			Level selection panel
		*/
		{"titleChooseLevel",        "Choose Level"},
		{"descriptionChooseLevel",  "Choose the level that you want to base your calculation on."},
	
		/**
			Aggregate selection panel
		*/
		{"tblHdrLblFunction",       "Function"},
		{"titleChooseFunction",     "Choose Function"},
		{"descriptionChooseFunction","Choose the function that you want to add to the custom expression."},
	
		/**
			CalcBuilderWelcomePanel
		*/
		{"CALCBUILDER_WELCOMETITLE",    "Welcome"},
		{"CALCBUILDER_WELCOMEINFO",     "This builder will help you create calculations.  Once you create " +
		                                "a calculation you can use it just like any other item, including " +
		                                "displaying it in a table, crosstab, or graph."},
		{"CALCBUILDER_WELCOMESTEP1",    "Step 1 - Name your calculation and choose a calculation type."},
		{"CALCBUILDER_WELCOMESTEP2",    "Step 2 - Select items and enter values to define your calculation."},
		{"CALCBUILDER_WELCOMESTEP3",    "Step 3 - Optionally customize your calculation."},
		{"CALCBUILDER_WELCOMESTEP4",    "Step 4 - Choose where to save your calculation."},
		{"CALCBUILDER_WELCOMESTEP5",    "Step 5 - Add your calculation to hierarchies."},
		
		/**
			CalcBuilderNameTypePanel
		*/
		{"CALCBUILDER_NAMETYPETITLE","Name and Type"},
		{"CALCBUILDER_NAMEWHATDIM",  "What dimension do you want to add this calculation to?"},
		{"CALCBUILDER_NAMEDIMNAME",  "Add calculation to {0}."},
		{"CALCBUILDER_NAMEWHATCALC", "What would you like to name this calculation?"},
		{"CALCBUILDER_NAMEWHATCALCTYPE","What type of calculation do you want to create?"},
		{"CALCBUILDER_NAMECALCTYPE", "Calculation Type:"},
		{"CALCBUILDER_NAMECALCDESC", "Description"},
		{"CALCBUILDER_NAMECALCTYPEDEFDESC","Description of selected calculation type."},
	
		/**
			Custom aggregate panel
		*/
		{"custAggPanelTitle",        "Aggregate"},
		{"custAggPanelDesc",         "What items do you want to use in your custom aggregate?"},
		{"custAggQueryOptions",      "Do you want to rerun this query each time this aggregate is used?"},
		{"custAggRerunQuery",        "Yes, rerun the query each time"},
		{"custAggUseSameList",       "No, always use the same list"},
		
		/**
			CalcBuilderTemplatePanel
		*/
		{"CALCBUILDER_TMPLSHOWFORMULA", "Show Formula"},
		{"CALCBUILDER_CALCULATION", "Calculation"},
		{"CALCBUILDER_TMPLWANNACUSTOMIZE", "Do you want to customize this calculation?"},
		
		/**
			Multi measure panel
		*/
		{"titleMultiMeasure",       "Multi-Measure Calculation"},
		{"infoMultiMeasure1",       "Select the measures you want to base your calculation on."},
		{"infoMultiMeasure2",       "A new calculation will be created based on each measure selected."},
		{"fromTitleMultiMeasure",   "Available Measures"},
		{"toTitleMultiMeasure",     "Selected Measures"},
		
		/**
			Formula panel
		*/
		{"formulaDlgTitle","Show Formula"},
	
		{"custAggTemplateDesc",      "How do you want to aggregate the items in your custom aggregate?"},
		
		/**
			Custom Calculation panel
		*/
		{"customCalcWizardTitle",   "Customize Calculation"},
		{"customCalcTabbedTitle",   "Formula"},
		{"customCalcWizardLabel",   "Customize your calculation by selecting items or functions, using the calculator, or by typing in the formula."},
		{"customCalcTabbedLabel",   "Customize calculation formula"},
		{"CALCBUILDER_CUSTCALCLABEL", "Calculation Formula:"},
	
		{"unknownToken",            "The following item(s) could not be recognized."},
		{"unknownTokenContinue",    "Do you want to continue?"},
		{"customizeExprInfo",       "If you customize the calculation, you may not be able to return to the {0} tab."},
		{"customizeExprWarning",    "The changes you made are not compatible to the {0} calculation. If you keep the changes, you will not longer be able to edit as {1}. Do you want to keep the changes?"},
		{"customizeExprWarning2",   "The changes you made are not compatible to the calculation template. If you keep the changes, you will not longer be able to edit as a template. Do you want to keep the changes?"},
		{"CALCBUILDER_CUSTOMCALCITEMSTITLE","Items"},
		{"CALCBUILDER_CUSTOMCALCITEMSQUALIFY","Qualify..."},
		{"CALCBUILDER_CUSTOMCALCITEMSMEASURES", "Measures"},
		{"CALCBUILDER_CUSTOMCALCITEMSDIMENSIONS", "Dimensions"},
		{"confirmCustomCalc",       "All changes made to the calculation will be lost. Do you want to continue?"},
	
		/**
			Qualify dialog
		*/
		{"qualifyTitle",            "Specify the values of {0} that you want to base your calculation on for each of the dimensions below."},
		{"qualifyDimColTitle",      "Dimension"},
		{"qualifyDimMemberTitle",   "Base calculation on"},
	
		{"CALCBUILDER_CUSTOMCALCFUNCTITLE", "Functions"},
		
		/**
			Calculator
		*/
		{"CALCBUILDER_CALCULATORTITLE","Calculator"},
		{"CALCBUILDER_CALCTOOLTIPDISPLAY","Calculator display"},
		{"CALCBUILDER_CALCULATORBACK","Back"},
		{"CALCBUILDER_CALCTOOLTIPBACK","Backspace"},
		{"CALCBUILDER_CALCULATORCE","CE"},
		{"CALCBUILDER_CALCTOOLTIPCE","Clear display"},
		{"CALCBUILDER_CALCULATORCLEAR","Clear"},
		{"CALCBUILDER_CALCTOOLTIPCLEAR","Clear calculator"},
		{"CALCBUILDER_CALCTOOLTIPNUMBER","Number"},
		{"CALCBUILDER_CALCTOOLTIPCHSIGN","Change sign"},
		{"CALCBUILDER_CALCTOOLTIPDECIMAL","Decimal point"},
		{"CALCBUILDER_CALCTOOLTIPDIVIDE","Divides"},
		{"CALCBUILDER_CALCTOOLTIPMULTIPLY","Multiplies"},
		{"CALCBUILDER_CALCTOOLTIPSUBTRACT","Subtracts"},
		{"CALCBUILDER_CALCTOOLTIPADD","Adds"},
		{"CALCBUILDER_CALCTOOLTIPPERCENTAGE","Percentage"},
		{"CALCBUILDER_CALCTOOLTIPCALCULATE","Calculate"},
		{"CALCBUILDER_CALCTOOLTIPLPAREN","Left parenthesis"},
		{"CALCBUILDER_CALCTOOLTIPRPAREN","Right parenthesis"},
		{"CALCBUILDER_CALCULATORRESULT","Result"},
		{"CALCBUILDER_CALCULATOREXPRESSION","Expression"},
		{"CALCBUILDER_CALCULATOREVALERROR","Error evaluating expression."},
		{"CALCBUILDER_CALCULATORDIVBYZERO","Cannot divide by zero."},
		
		/**
			CalcBuilderSavePanel
		*/
		{"savePanelWizardTitle","Save"},
		{"savePanelTabbedTitle","General"},
		
		{"CALCBUILDER_SAVECALCINFO",    "Enter names and a description for your calculation."},
		{"CALCBUILDER_SAVECALCSHORTNAME","Short Name:"},
		{"CALCBUILDER_SAVECALCLONGNAME","Long Name:"},
		{"CALCBUILDER_SAVECALCMULTIMEAS", "Note: The Short and Long names of the measures "
		                                    + "that your calculations are bases on will be appended to the Short "
		                                    +"and Long names you enter."},
		{"CALCBUILDER_SAVECALCDESCRIPTION","Description:"},
		{"CALCBUILDER_SAVECALCWHERE",   "Where do you want to save this calculation?"},
		{"CALCBUILDER_SAVECALCCURQUERY","Save as part of the current query only"},
		{"CALCBUILDER_SAVECALCINFOLDER","Save in:"},
		{"defaultSavedLocation", "/"},
		{"rootFolder", ""},
		
		/**
			CalcBuilderCatalog
			Categories
		*/
		{"catgArithmetic", "Arithmetic"},
		{"catgFinancial", "Financial"},
		{"catgRelationship", "Relationship"},
		{"catgTimeSeries", "Time Series"},
		
		{"MeasureLbl",     "Measure:"},
		{"MovingInclPreviousLbl", "Include previous"},
		{"fiscalYearLbl", "Fiscal year"},
		{"calendarYearLbl",   "Calendar year"},
		{"baseMeasureLbl", "Base measure:"},
		{"targetMeasureLbl","Target measure:"},
	
		/**
			Lag
		*/
		{"LagTitle",       "What measure do you want to calculate Lag for?"},
		{"LagPeriodTitle",    "Return values from:"},
		{"LagYearAgoLbl",    "Year ago"},
		{"LagPeriodAgoLbl",    "Period ago"},
		/**
			LagPercentage
		*/
		{"LagPercentTitle","What measure do you want to calculate Lag Percentage for?"},
		{"LagPercentPeriodTitle", "Calculate Lag Percentage based on values from:"},
		{"LagPercentYearAgoLbl", "Year ago"},
		{"LagPercentPeriodAgoLbl", "Period ago"},
		/**
			LagDifference
		*/
		{"LagDifferenceTitle","What measure do you want to calculate Lag Difference for?"},
		{"LagDifferencePeriodTitle", "Calculate Lag Difference based on values from:"},
		{"LagDifferenceYearAgoLbl", "Year ago"},
		{"LagDifferencePeriodAgoLbl", "Period ago"},
		/**
			Lead
		*/
		{"LeadTitle",      "What measure do you want to calculate Lead for?"},
		{"LeadPeriodTitle",    "Return values from:"},
		{"LeadYearAheadLbl",    "Next Year"},
		{"LeadPeriodAheadLbl",    "Next Period"},
		/**
			YearToDate
		*/
		{"yearToDateTitle",      "What measure do you want to calculate values for?"},
		{"yearToDatePeriodTitle",      "Do you want to calculate values based on the fiscal year or the calendar year?"},
		/**
			YearToGo
		*/
		{"yearToGoBaseMeasTitle",      "What measure do you want to calculate Year to Go for?"},
		{"yearToGoTargetMeasTitle",      "What measure contains the target values for this measure?"},
		{"yearToGoPeriodTitle",      "Do you want to calculate values based on the fiscal year or the calendar year?"},
		/**
			Moving Averages
		*/
		{"MovingAvgTitle",     "What measure do you want to calculate the Moving Average of?"},
		{"MovingAvgPeriodTitle",      "How many time periods do you want to include in the Moving Average?"},
		{"MovingMinTitle",     "What measure do you want to calculate the Moving Minimum of?"},
		{"MovingMinPeriodTitle",      "How many time periods do you want to include in the Moving Minimum?"},
		{"MovingMaxTitle",     "What measure do you want to calculate the Moving Maximum of?"},
		{"MovingMaxPeriodTitle",      "How many time periods do you want to include in the Moving Maximum?"},
		{"MovingTotalTitle",     "What measure do you want to calculate the Moving Total of?"},
		{"MovingTotalPeriodTitle",      "How many time periods do you want to include in the Moving Total?"},
		/**
			cumulative total
		*/
		{"cumulativeTotalTitle",      "What measure do you want to calculate the Cumulative Total of?"},
		
		{"cumTotalDimension",	"Over:"},
		{"cumTotalHierarchy",	"In:"},
		{"cumTotalLevel",	"At:"},
		{"cumTotalStartDimMember",	"Starting at:"},
		{"cumTotalWithinLevel",	"Level:"},
		
	    {"cumTotalWithin",	"Within:"},
		{"cumTotalWithinParent",	"Parent"},
		{"cumTotalWithinTotal",	"Total"},
		{"cumTotalMeasure",	"Accumulate:"},
					            	
		/**
			Addition
		*/
		{"AdditionLeftOp",      "Add:"},
		{"AdditionRightOp",      "To:"},
		
		/**
			Division
		*/
		{"DivisionLeftOp",      "Divide:"},
		{"DivisionRightOp",      "By:"},
		
		/**
			Multiplication
		*/
		{"MultiplicationLeftOp",      "Multiply:"},
		{"MultiplicationRightOp",      "By:"},
		
		/**
			Subtraction
		*/
		{"SubtractionLeftOp",      "Subtract:"},
		{"SubtractionRightOp",      "From:"},
		
		/**
			Difference
		*/
		{"DifferenceLeftOp",      "Difference between:"},
		{"DifferenceRightOp",      "And:"},
		
		/**
			Index
		*/
		{"indexMeasure",    "Index:"},
		{"indexDimension",	"Of:"},
		{"indexHierarchy",	"In:"},
		{"indexBaseTimeMember",	"Starting at:"},
		{"indexBaseDimMemberTitle",	"Based on {0} for:"},
		{"indexBaseDimMemberDefTitle",	"Based on:"},
		
		/**
			PercentDifference
		*/
		{"PercentDiffLeftOp",      "Percent Difference between:"},
		{"PercentDiffRightOp",      "And:"},
		
		/**
			Percent Markup
		*/
		{"PercentMarkupLeftOp",      "Percent Markup of:"},
		{"PercentMarkupRightOp",      "From:"},
	
		/**
			Percent Variance
		*/
		{"PercentVarianceLeftOp",      "Base measure:"},
		{"PercentVarianceRightOp",      "Target measure:"},
		
		/**
			Ratio
		*/
		{"RatioLeftOp",      "Ratio of:"},
		{"RatioRightOp",      "To:"},
		
		/**
			Rank
		*/
		{"rankDimension","Rank:"},
		{"rankHierarchy","In:"},
		{"rankLevel","At:"},
		{"rankMeasure","Based on:"},
		{"rankOrder","Order:"},
		{"rankWithin","Within:"},
		{"rankWithinLevel","Level:"},
		{"rankWithinParent","Parent"},
		{"rankWithinTotal","Total"},
		{"rankAscending","Lowest To Highest"},
		{"rankDescending","Highest To Lowest"},
		{"shareMeasName",   "Share of:"},
		/**
			Percent Share
		*/
		{"shareDimension",  "For:"},
		{"shareDimensionMember", "For:"},
		{"shareHierarchy",  "In:"},
		{"shareRelativeTo",      "As a percent of:"},
		{"shareTotal","Total"},
		{"shareParent","Parent"},
		{"shareLevel","Level:"},
		{"shareMember","Member:"},
		/**
			Variance
		*/
		{"VarianceLeftOp",      "Base measure:"},
		{"VarianceRightOp",      "Target measure:"},
		
		{"allLevels","All Levels"},
		{"listHierarchy","List"},
		
		/**
			CalcBuilderCatalog
			Calculations
		*/
	
		/*
			Custom Calculation
		*/
		{"CustomShortDesc", "Custom"},
		{"CustomMediumDesc", "Custom"},
		{"CustomLongDesc", "Creates a calculation from scratch by selecting items or functions or by typing the formula."},
	
		/*
			Lag
		*/
		{"LagShortDesc", "Lag"},
		{"LagMediumDesc", "Lag"},
		{"LagLongDesc", "Comparision to a previous time period. Returns the value from a previous time period."},
	
		/*
			LagPercentage
		*/
		{"LagPercentShortDesc", "LagPercent"},
		{"LagPercentMediumDesc", "Lag Percentage"},
		{"LagPercentLongDesc", "Comparision to a previous time period. Returns percent change from a previous time period."},
	
		/*
			LagDifference
		*/
		{"LagDifferenceShortDesc", "LagDifference"},
		{"LagDifferenceMediumDesc", "Lag Difference"},
		{"LagDifferenceLongDesc", "Comparision to a previous time period. Returns absolute change from a previous time period."},
	
		/*
			Lead
		*/
		{"LeadShortDesc", "Lead"},
		{"LeadMediumDesc", "Lead"},
		{"LeadLongDesc", "Comparision to a future time period. Returns the value of the future time period."},
	
		/*
			Cal to Date
		*/
		{"CalendarToDateShortDesc", "CalendarToDate"},
		{"CalendarToDateMediumDesc", "Calendar to Date"},
		{"CalendarToDateLongDesc", "Calculates cumulative values from the beginning of the calendar year to the current time period."},
	
		/*
			Cal to To Go
		*/
		{"CalendarToGoShortDesc", "CalendarToGo"},
		{"CalendarToGoMediumDesc", "Calendar to Go"},
		{"CalendarToGoLongDesc", "Calculates the difference between the current calendar year to date value and the target for the year."},
	
		/*
			Fiscal to Date
		*/
		{"FiscalToDateShortDesc", "FiscalToDate"},
		{"FiscalToDateMediumDesc", "Fiscal to Date"},
		{"FiscalToDateLongDesc", "Calculates cumulative values from the beginning of the fiscal year to the current time period."},
	
		/*
			Fiscal to To Go
		*/
		{"FiscalToGoShortDesc", "FiscalToGo"},
		{"FiscalToGoMediumDesc", "Fiscal to Go"},
		{"FiscalToGoLongDesc", "Calculates the difference between the current fiscal year to date value and the target for the year."},
	
		/*
			Moving Average
		*/
		{"MovingAverageShortDesc", "MovingAverage"},
		{"MovingAverageMediumDesc", "Moving Average"},
		{"MovingAverageLongDesc", "Averages data over a rolling number of time periods."},
	
		/*
			Moving Minimum
		*/
		{"MovingMinimumShortDesc", "MovingMinimum"},
		{"MovingMinimumMediumDesc", "Moving Minimum"},
		{"MovingMinimumLongDesc", "Calculates the minimum value for a rolling number of time periods."},
	
		/*
			Moving Maximum
		*/
		{"MovingMaximumShortDesc", "MovingMaximum"},
		{"MovingMaximumMediumDesc", "Moving Maximum"},
		{"MovingMaximumLongDesc", "Calculates the maximum value for a rolling number of time periods."},
	
		/*
			Moving Total
		*/
		{"MovingTotalShortDesc", "MovingTotal"},
		{"MovingTotalMediumDesc", "Moving Total"},
		{"MovingTotalLongDesc", "Calculates the total value for a rolling number of time periods."},
		
		/*
			cumulativeTotal
		*/
		{"cumulativeTotalShortDesc", "CumulativeTotal"},
		{"cumulativeTotalMediumDesc", "Cumulative Total"},
		{"cumulativeTotalLongDesc", "Calculates the cumulative total over time."},
		
		{"timeCalcPeriods","Periods"},
		{"timeCalcPeriodsAgo","Periods ago"},
		{"timeCalcPeriodsAhead","Periods ahead"},
		{"timeCalcDay","Day"},
		{"timeCalcWeek","Week"},
		{"timeCalcMonth","Month"},
		{"timeCalcQuarter","Quarter"},
		{"timeCalcYear","Year"},
    
		/**
			Addition
		*/
		{"Addition",      "+"},
		{"AdditionShortDesc", "SimpleAddition"},
		{"AdditionMediumDesc", "Simple Addition"},
		{"AdditionLongDesc", "Adds two items together."},
	
		/**
			Division
		*/
		{"Division",      "/"},
		{"DivisionShortDesc", "SimpleDivision"},
		{"DivisionMediumDesc", "Simple Division"},
		{"DivisionLongDesc", "Divides one item by another."},
	
		/**
			Multiplication
		*/
		{"Multiplication",      "*"},
		{"MultiplicationShortDesc", "SimpleMultiplication"},
		{"MultiplicationMediumDesc", "Simple Multiplication"},
		{"MultiplicationLongDesc", "Multiply one item by another."},
	
		/**
			Subtraction
		*/
		{"Subtraction",      "-"},
		{"SubtractionShortDesc", "SimpleSubtraction"},
		{"SubtractionMediumDesc", "Simple Subtraction"},
		{"SubtractionLongDesc", "Subtracts one item from another."},
	
		/**
			Difference
		*/
		{"DifferenceShortDesc", "Difference"},
		{"DifferenceMediumDesc", "Difference"},
		{"DifferenceLongDesc", "Calculates the difference between two items."},
	
		/**
			Index
		*/
		{"IndexShortDesc", "Index"},
		{"IndexMediumDesc", "Index"},
		{"IndexLongDesc", "Calculates the ratio of a measure's value as a percentage of a baseline value for the measure."},
	
		/**
			Percent Difference
		*/
		{"PercentDiffShortDesc", "PercentDifference"},
		{"PercentDiffMediumDesc", "Percent Difference"},
		{"PercentDiffLongDesc", "Calculates the percent difference between two items."},
	
		/**
			Percent Markup
		*/
		{"PercentMarkupShortDesc", "PercentMarkup"},
		{"PercentMarkupMediumDesc", "Percent Markup"},
		{"PercentMarkupLongDesc", "Calculates the percent change between two items."},
	
		/**
			Percent Variance
		*/
		{"PercentVarianceShortDesc", "PercentVariance"},
		{"PercentVarianceMediumDesc", "Percent Variance"},
		{"PercentVarianceLongDesc", "Calculates the percent variance between a base measure and a target for that measure."},
	
		/**
			Rank
		*/
		{"RankShortDesc", "Rank"},
		{"RankMediumDesc", "Rank"},
		{"RankLongDesc", "Calculates the rank of members of a dimension based on the value of the specified member."},
	
		/**
			Ratio
		*/
		{"RatioShortDesc", "Ratio"},
		{"RatioMediumDesc", "Ratio"},
		{"RatioLongDesc", "Calculates the ratio of one item to another."},
	
		/**
			Share
		*/
		{"ShareShortDesc", "Share"},
		{"ShareMediumDesc", "Share"},
		{"ShareLongDesc", "Calculates the ratio of a measure's value for one product relative to the same measure for another product or level."},
	
		/**
			Variance
		*/
		{"VarianceShortDesc", "Variance"},
		{"VarianceMediumDesc", "Variance"},
		{"VarianceLongDesc", "Calculates the variance for a base measure and a target for that measure."},
	
		/**
			NPV
		*/
		{"NPVShortDesc", "NetPresentValue"},
		{"NPVMediumDesc", "Net Present Value"},
		{"NPVLongDesc", "Computes the net present value of a series of cash flow values.\n\nNot currently supported."},
	
		/**
			IRR
		*/
		{"IRRShortDesc",   "InternalRateOfReturn"},
		{"IRRMediumDesc",     "Internal Rate Of Return"},
		{"IRRLongDesc",     "Computes the internal rate of return associated with a series of cash flow values.\n\nNot currently supported."},
	
		/**
			DeprDecl
		*/
		{"DeprDeclShortDesc",   "DepreciationDeclining"},
		{"DeprDeclMediumDesc",     "Depreciation Declining"},
		{"DeprDeclLongDesc",     "Computes the depreciation expenses for a series of assets using the Declining Balance method.\n\nNot currently supported."},
	
		/**
			DeprSt
		*/
		{"DeprStShortDesc",   "DepreciationStraight"},
		{"DeprStMediumDesc",     "Depreciation Straight"},
		{"DeprStLongDesc",     "Computes the depreciation expenses for a series of assets using the Straight Line method.\n\nNot currently supported."},
	
		/**
			DeprComb
		*/
		{"DeprCombShortDesc",   "DepreciationCombination"},
		{"DeprCombMediumDesc",     "Depreciation Combination"},
		{"DeprCombLongDesc",     "Computes the depreciation expenses for a series of assets using a combination of Declining Balance and Straight Line Deperciation.\n\nNot currently supported."},
	
		/**
			DeprSoyd
		*/
		{"DeprSoydShortDesc",   "DepreciationSoyd"},
		{"DeprSoydMediumDesc",     "Depreciation Soyd"},
		{"DeprSoydLongDesc",     "Computes the depreciation expenses for a series of assets using the Sum Of Years Digits method.\n\nNot currently supported."},
	
		/**
			GrowthRate
		*/
		{"GrowthRateShortDesc", "GrowthRate"},
		{"GrowthRateMediumDesc", "Growth Rate"},
		{"GrowthRateLongDesc", "Returns the compound growth rate over time.\n\nNot currently supported."},
	
		/**
			CalcBuilderCatalog
			Functions
		*/
		
		// Custom Function
		{"AggregateShortDesc", "Custom Aggregate"},
		{"AggregateMediumDesc", "Custom Aggregate"},
		{"AggregateLongDesc", "Creates a custom aggregate step."},
		
		// Total
		{"TotalShortDesc", "Total"},
		{"TotalMediumDesc", "Total"},
		{"TotalLongDesc", "Total of all values of an expression."},
	
		// Average
		{"AverageShortDesc", "Average"},
		{"AverageMediumDesc", "Average"},
		{"AverageLongDesc", "Average of all values of an expression."},
	
		// Minimum
		{"MinimumShortDesc", "Minimum"},
		{"MinimumMediumDesc", "Minimum"},
		{"MinimumLongDesc", "Smaller value of the expressions."},
	
		// Maximum
		{"MaximumShortDesc", "Maximum"},
		{"MaximumMediumDesc", "Maximum"},
		{"MaximumLongDesc", "Larger value of the expressions."},
	
		// Count
		{"CountShortDesc", "Count"},
		{"CountMediumDesc", "Count"},
		{"CountLongDesc", "The number of values of an expression."},
	
		// Percent Of Total
		{"PercentOfTotalShortDesc", "PercentOfTotal"},
		{"PercentOfTotalMediumDesc", "Percent Of Total"},
		{"PercentOfTotalLongDesc", "Computes the percent of total for each value in the expression."}
		
    };

        /**
         * 
         * @return resources
         */
    public Object[][] getContents()
		{
			// Returns the shared static array itself, not a copy, so every call sees the same
			// rows. Each row must be a two-element pair with a String key first and its text
			// second. ListResourceBundle reads this array on the first lookup and copies the pairs
			// into its own map. A null key or value then throws NullPointerException, and a
			// repeated key keeps only the later row's text. Because of that one-time copy,
			// changing the array after the first lookup does not affect a bundle that has already
			// loaded.
			return resources;
    }
}
