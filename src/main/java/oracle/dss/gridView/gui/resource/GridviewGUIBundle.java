/*
 * A list-based resource bundle that maps string keys to the grid view GUI's display text,
 * tooltips, sample data and panel sizes, all held in one static two-column table. Most values are
 * plain label or message strings, some of which hold placeholders such as {0} and {1} for the
 * caller to fill in. Size entries such as "FormatsPanelWidth" store numbers as strings, so callers
 * must parse them. The three sample-data keys hold String arrays rather than strings, so they must
 * be read as arrays. The standard lookup machinery reads the table through the single accessor
 * below.
 */
package oracle.dss.gridView.gui.resource;

import java.util.ListResourceBundle;

/**
 * GridviewGUIBundle
 * The resource bundle for the grid view GUI.
 */
public class GridviewGUIBundle extends ListResourceBundle
{
    /**
     * The static resource array
     */
    static final Object[][] resources =
    	{
        	//mapping for number format
        	{"NumberCategories", "&Categories:"},
        	{"None", "None"},
        	{"Default", "Default"},
        	{"Number", "Number"},
        	{"Currency", "Currency"},
        	{"Percent", "Percent"},
        	{"Scientific", "Scientific"},
        	{"Custom", "Custom"},
        	{"Decimal Places:", "&Decimal Places:"},
        	{"Separator", "&Use 1000 Separator(,) "},
        	{"use1", "U&se"},
        	{"use2", "Us&e"},
        	{"thousands separator", ","},
        	{"Negative", "&Negative Numbers:"},
        	//description for Number General format :NONO
        	{"Number Nono description", "'None' formats numbers based on the locale."},
        	//description for Number General format :DEFAULT
        	{"Number Default description", "'Default' formats numbers as they have been set up by your administrator, using the format "},
        	{"Scale", "&Scale to"},
        	{"Quadrillions", "Quadrillions"},
        	{"Show 'Q' for quadrillions", "S&how 'Q' for quadrillions"},
        	{"Trillions", "Trillions"},
        	{"Show 'T' for trillions", "S&how 'T' for trillions"},
        	{"Billions", "Billions"},
        	{"Show 'B' for billions", "S&how 'B' for billions"},
        	{"Millions", "Millions"},
        	{"Show 'M' for millions", "S&how 'M' for millions"},
        	{"Thousands", "Thousands"},
        	{"Show 'K' for thousands", "S&how 'K' for thousands"},
        	{"Use currency symbol", "&Use currency symbol:"},
        	{"NumberType", "&Type:"},
        	{"Delete", "De&lete"},
        	{"Edit Type", "&Edit Type:"},
        	{"Insert", "&Insert"},
        	{"Add", "A&dd"},
        	//negative number formats
        	{"-123","-123"},
        	{"(123)","(123)"},
        	{"123-","123-"},
        	{"NegCur0", "($123)"},
        	{"NegCur1", "-$123"},
        	{"NegCur2", "$-123"},
        	{"NegCur3", "$123-"},
        	{"NegCur4", "(123$)"},
        	{"NegCur5", "-123$"},
        	{"NegCur6", "123-$"},
        	{"NegCur7", "123$-"},
        	{"NegCur8", "Nodefine"},
        	{"NegCur9", "Nodefine"},
        	{"NegCur10", "Nodefine"},
        	{"NegCur11", "Nodefine"},
        	
        	//currency symbols
        	{"DollarSign0", "$"},
        	{"DollarSign1", "\u00A3"},
        	{"DollarSign2", "\u00A4"},
        	{"DollarSign3", "\u00A5"},
        	{"DollarSign4", "\u20A3"},
        	{"DollarSign5", "\u20AC"},
        	{"DollarSign6", "DM"},
        	{"DollarSign7", "USD"},
        	{"DollarSign8", "JPY"},
        	{"DollarSign9", "GBP"},
        	{"DollarSign12", "DEM"},
        	{"DollarSign10", "FRF"},
        	{"DollarSign11", "EUR"},
        
        	//tooltips for Type format
        	{",", ",                                                    (comma)     "},
        	{".", ".                                                      (period)"},
        	{"$", "$                                             (dollar sign)"},
        	{"0", "0            (include leading/trailing zeros)"},
        	{"9", "9       (suppress  leading/trailing zeros)"},
        	{"D", "D                           (ISO currency symbol)"},
        	{"S", "S                                      (leading minus)"},
        	{"G", "G                                  (Group separator)"},
        	{"C", "C                                        (ISO Currency)"},
        	{"L", "L                                      (Local Currency)"},
        	{"U", "U                                       (Dual Currency)"},
        
        	{"NumberFormatPanelWidth", "331"},
        	{"NumberFormatPanelHeight", "267"},
        	
        	//mapping for date format
        	{"Categories","&Categories:"},
        	{"Date","Date"},
        	{"Time","Time"},
        	{"DateTime","Date & Time"},
        	{"None Description","'None' formats dates based on the locale."},
        	{"Default Description","'Default' formats dates as they have been set up by your administrator."},
        	{"Type", "&Type:"},
        	//mapping for time format
        	{"Time 3:15", "3:15"},
        	{"Time 3:15 PM", "3:15 PM"},
        	{"Time 15:15", "15:15"},
        	//mapping for date format
        	{"Date 3/21", "3/21"},
        	{"Date 3/21/2000", "3/21/2000"},
        	{"Date 3/21/00", "3/21/00"},
        	{"Date 03/21/2000", "03/21/2000"},
        	{"Date 3-21","3-21"},
        	{"Date 3-21-00","3-21-00"},
        	{"Date 3-21-2000","3-21-2000"},
        	{"Date 03-21-2000","03-21-2000"},
        	{"Date Mar-21","Mar-21"},
        	{"Date Mar-21-00","Mar-21-00"},
        	{"Date Mar-21-2000","Mar-21-2000"},
        	{"Date March 21, 2000","March 21, 2000"},
        	{"Date 21/3/00","21/3/00"},
        	{"Date 21-3-00","21-3-00"},
        	{"Date 21-Mar-00","21-Mar-00"},
        	{"Date 21-Mar-2000","21-Mar-2000"},
        	{"Date 2000/3/21","2000/3/21"},
        	{"Date 00/3/21","00/3/21"},
        	{"Date 2000-3-21","2000-3-21"},
        	{"Date 00-3-21","00-3-21"},
        	//mapping for datetime  format
        	{"DateTime 3/21/2000 3:15 PM","3/21/2000 3:15 PM"},
        	{"DateTime Mar-21-2000 3:15 PM","Mar-21-2000 3:15 PM"},
        	{"DateTime March 21, 2000 3:15 PM","March 21, 2000 3:15 PM"},
        	
        	{"DateTime 21-Mar-2000 3:15 PM","21-Mar-2000 3:15 PM"},
        	{"DateTime 21-Mar-2000 15:15","21-Mar-2000 15:15"},
        	{"DateTime 2000/3/21 15:15","2000/3/21 15:15"},
        	{"DateTime 2000-3-21 15:15","2000-3-21 15:15"},
        	{"DateFormatError", "The selected date format string is invalid. Please select a valid date format."},
        	{"DateFormatting", "Date Formatting"},
        
        	//mapping for tooltips for Date format
        	{"a.d.","a.d.       B>C>/A>D> indicator"},
        	{"a.m.","a.m.       A>M>/P.M. indicator"},
        	{"ad","ad         BC/AD indicator"},
        	{"am","am         AM/PM indicator"},
        	{"b.c.","b.c.       B.C./A.D. indicator"},
        	{"bc","bc         BC/AD indicator"},
        	{"cc","cc         century"},
        	{"d","d          day of the week"},
        	{"day","day        name of the day, spelled out"},
        	{"dd","dd         day of the month"},
        	{"ddd","ddd        day of the year"},
        	{"dy","dy         name of weekday abbreviated"},
        	{"E","E          abbreviated era name"},
        	{"EE","EE         full era name"},
        	{"FX","FX         all date literals must be an exact match"},
        	{"hh","hh         hour representation in 12 hour format"},
        	{"hh12","hh12       hour representation in 12 hour format"},
        	{"hh24","hh24       hour representation in 24 hour format"},
        	{"I","I          last digit of ISO year"},
        	{"iw","iw         ISO week of year"},
        	{"iy","iy         last two digits of ISO year"},
        	{"IYY","IYY        last three digits of ISO year"},
        	{"iyyy","iyyy       year related to ISO week"},
        	{"j","j          Julian day"},
        	{"mi","mi         minutes"},
        	{"mm","mm         two digit month representation"},
        	{"mon","mon        month abbreviation"},
        	{"month","month      name of the month, spelled out"},
        	{"p.m.","p.m.       A.M./P.M. indicator"},
        	{"pm","pm         AM/PM indicator"},
        	{"q","q          quarter"},
        	{"RM","RM         Roman numeral month (I-XII)"},
        	{"RR","RR         Round year with two digits"},
        	{"RRRR","RRRR       Round year"},
        	{"scc","scc        signed century (BC dates have '_' in front)"},
        	{"ss","ss         two digit second representation"},
        	{"sssss","sssss      number of seconds past midnight"},
        	{"sy,yyy","sy,yyy     signed year (BC dates have '_' in front)"},
        	{"syear","syear      signed year spelled out (BC dates have '_')"},
        	{"syYYY","syYYY      signed year (BC dates have '_' in front)"},
        	{"W","W          week of the month"},
        	{"WW","WW         week of the year"},
        	{"Y","Y          last digit of the year"},
        	{"Y,YYY","Y,YYY      year with comma"},
        	{"YEAR","YEAR       year number spelled out"},
        	{"YY","YY         last two digits of a year"},
        	{"YYY","YYY        last three digits of a year"},
        	{"YYYY","YYYY       year"},
        
        	{"DatePanelWidth", "331"},
        	{"DatePanelHeight", "267"},
        	
        	//resources for export
        	{"WhatToExport","What do you want to export?"},
        	{"CurrentSelections","&Current selections for page dimensions"},
        	{"All28","&All combinations of page dimension members"},
        	{"SelectedCombinations","All combinations of &selected page dimension members"},
        	{"PageDimension","&Page dimension: "},
        	{"SelectAll","Se&lect All"},
        	{"DeselectAll","&Deselect All"},
        	{"WhatExportFormat", "What export &format do you want?"},
        	{"Export Format Text","Text (Tabs)"},
        	{"Export Format CSV", "CSV (Comma)"},
        	{"WhereToExport", "W&here do you want to export the {0} to?"},
        	{"WhatName","What do you want to &name the exported {0}?"},
        	{"ExportPanelWidthWhenHaveLocalFileAccess","385"},
        	{"ExportPanelHeightWhenHaveLocalFileAccess","420"},
        	{"ExportPanelWidthWhenDontHaveLocalFileAccess","385"},
        	{"ExportPanelHeightWhenDontHaveLocalFileAccess","315"},
        	
        	{"DimListWarning", "You must select at least one member for {0}."},
        	{"ValidPath", "You must enter a location for the export file."},
        	{"ValidFileName", "You must enter a file name for the exported {0}."},
        	{"Export","Export"},
        	{"PrintwriterNotSpecified", "A PrintWriter object has not been specified."},
        	{"AlreadyExists", "This file already exists.  Do you wish to overwrite it?"},
        	{"CreatePath", "This directory does not exist.  Do you wish to create it?"},
        	{"CannotCreatePath", "Cannot create the path specified."},
        	
        	{"ViewIsTable", "table"},
        	{"ViewIsCrosstab", "crosstab"},
        	
        	//resources for format dialog
        	{"Format name", "&Format name:    "},
        	{"Background", "  Background  "},
        	{"Color", "C&olor:  "},
        	{"Show data bars", "&Show data bars"},
        	{"Data bar color", "&Data bar color:  "},
        	{"Borders", "  Borders  "},
        	{"Outline", "O&utline:"},
        	{"Left", "&Left:"},
        	{"Right", "&Right:"},
        	{"Top", "&Top:"},
        	{"Bottom", "&Bottom:"},
        	{"My Format", "My Format"},
        	{"Format Header", "For&mat Headers for:"},
        	{"LineWidthNone", "None"},
        	{"LineWidth1", "pixel 1"},
        	{"LineWidth2", "pixel 2"},
        	{"LineWidth3", "pixel 3"},
        	{"LineWidth4", "pixel 4"},
        	{"LineWidthDottedLine", "dotted line"},
        
        //resources for Format dialog
        	{"FormatGeneralPanelWidth", "331"},
        	{"FormatGeneralPanelHeight", "267"},
        
        	{"CrosstabDescription","Define formats to highlight data in your crosstab using fonts,"
        												 +"colors and styles.You can define formats for row "
        												 +"and column headers and for single values or ranges "
        												 +"of values."},
        
        	{"TableDescription","Define formats to highlight data in your table using fonts,"
        												 +"colors and styles.You can define formats for row "
        												 +"and column headers and for single values or ranges "
        												 +"of values."},
        	{"View formats for:", "&View formats for:"},
        
        	//labels for all the table components
        	{"All Items","All Items"},
        	{"Headers", "Headers"},
        	{"DataCell", "DataCell"},
        	{"Default column header","Default column header"},
        	{"Default row header","Default row header"},
        	{"Default page control","Default page control"},
        	{"Default data cell","Default data cell"},
        
        	{"New","&New..."},
        	{"Edit","&Edit..."},
        	{"Formats Add","A&dd..."},
        	{"Formats Save As","&Save As..."},
        	{"Delete","De&lete"},
        	{"Up","&<-"},
        	{"Down","&->"},
        	{"Sample","Sample:"},
        	{"Help","&Help"},
        	{"OK","OK"},
        	{"Cancel","Cancel"},
        	{"Header Formats:","Header Formats:"},
        	{"Data Formats:","Data Formats:"},
        	{"Number Sample String","-123456.00"},
        	{"Header Sample String","Header"},
        	{"New format", "New format"},
        
        	{"Header New","&Header..."},
        	{"Data New","D&ata..."},
        
        	{"FormatsPanelWidth", "424"},
        	{"FormatsPanelHeight", "345"},
        
        	//resources for title panel
        	{"WrapWords", "&Wrap words in cell"},
        	{"crosstab titles text","Enter text for your crosstab titles."},
        	{"table titles text","Enter text for your table titles."},
        	{"Title Font","Tit&le Font"},
        	{"Subtitle Font","Subtitle F&ont"},
        	{"Footnote Font","Footnot&e Font"},
        	{"Show Title","Show &title"},
        	{"Show Subtitle","Show s&ubtitle"},
        	{"Show Footnote","Sho&w footnote"},
        
        	{"TitlePanelWidth", "429"},
        	{"TitlePanelHeight", "275"},
        
        	//resources for rule panel
        	{"Format Label","Select the format elements to include in this format."
       												+ "Unchecked elements will be ignored."},
       												
        	{"Condition Label","Apply format to data meeting all checked conditions."},
        	
        	{"Header Label","Apply format to {0} header meeting all checked conditions."},
        	
        	{"Background","Background color"},
        	{"Databars","Data bars"},
        	{"Borders","Borders"},
        	{"FontName","Font: Name"},
        	{"FontStyle","Font: Style"},
        	{"FontSize","Font: Size"},
        	{"FontColor","Font: Color"},
        	{"FontBackground","Font: Background color"},
        	{"FontAlignment","Font: Alignment"},
        	{"WordWrap","Word wrap"},
        	{"NumberFormat","Number format"},
        	{"DateFormat", "Date format"},
        	
        	//condition name
        	{"Equals","Equals(=)"},
        	{"Greater than","Greater than(>)"},
        	{"Greater than or equal","Greater than or equal(>=)"},
        	{"Less than or equal","Less than or equal(<=)"},
        	{"Less than","Less than(<)"},
        	{"Between","Between"},
        	{"between","between {0} and {1}"},
        
        	//resources for edit condition dialog
        	{"Measure","&Measure"},
        	{"Operator","Op&erator"},
        	{"Value","&Value"},
        	{"And","&And"},
        	{"Edit Condition","Edit Condition"},
        	
        	//messages for values that vary
        	{"Mixed","Varies with {0}"},
        	{"Any","Any"},
        	
        	{"DefaultValue","Measure = Value"},
        	
        	//width and height for edit condition dialog
        	{"EditDialogWidth","366"},
        	{"EditDialogBetweenWidth","476"},
        	{"EditDialogHeight","70"},
        	
        	{"RulesPanelWidth", "320"},
        	{"RulesPanelHeight", "280"},
        	{"DefaultTableValue","Value"},
        	
        	//resources for display panel
        	{"Select Members","Select Members"},
        	{"Select options","Select options for your crosstab."},
        	{"Select options table","Select options for your table."},
        	{"Show Hg lines","Show Hori&zontal grid lines:"},
        	{"Show Vg lines","Show &Vertical grid lines:"},
        	{"Color I","&Color:"},
        	{"Color II","Co&lor:"},
        	{"3D Gridlines","&3D Gridlines"},
        
        	{"Show background","&Show background picture:"},
        	{"Browse","Bro&wse..."},
        
        	{"Show column","Show c&olumn headers"},
        	{"Show row","Show &row headers"},
        	{"Show row numbers","Show &row numbers"},
        
        	{"Row header style", "Row header style:"},
        	{"inline", "inlin&e"},
        	{"outline", "o&utline"},
        	{"Samples", "Sample:"},
        	
        	//error message for display panel
        	{"Error message","Background picture name is invalid."},
        	
        	{"OptionsPanelWidth", "424"},
        	{"OptionsPanelHeight", "345"},
        
        	//title and label for title in StyleDialog
        	{"style", "&Style:"},
        	{"styleSample", "Sample:"},
        	{"base title","Selected a style for your crosstab."},
        	{"base title table","Selected a style for your table."},
        	{"save style as", "Sa&ve Style As..."},
        
        	//for sample
        	{"sample title", "Title"},
        	{"sample subtitle", "subtitle"},
        	{"sample footnote", "Footnote"},
        	
        	{"Sales", "Sales"},
        	{"Quota", "Quota"},
        	
        	{"Row1", "Row1"},
        	{"Row2", "Row2"},
        	{"Row3", "Row3"},
        	{"Row4", "Row4"},
        
        	{"Simple","Simple"},
        	{"Business","Business"},
        	{"Finance","Finance"},
        	{"Black&White","Black&White"},
        	{"Printer Friendly","Printer Friendly"},
        	{"OLAF","OLAF"},
        	{"StyleCustom","Custom"},
        
        	{"Page","Page"},
        	{"Page Items","Page Items"},
        
        	{"StylePanelWidth", "424"},
        	{"StylePanelHeight", "345"},
        
        	{"LineWidthNone", "None"},
        	
        	//tab names
        	{"TabGeneral", "General"},
        	{"TabFont", "Font"},
        	{"TabNumber", "Number"},
        	{"TabDate", "Date"},
        	{"TabRules", "Rules"},
        	
        	//sample data
        	{"SampleNumberData",
        		new String[] {"1234",
        		"9012",
        		"3456",
        		"-4567",
        		"5678",
        		"6789",
        		"7890",
        		"8901",
        		"2345",
        		"1234",
        		"2345",
        		"3456",
        		"1234",
        		"9012",
        		"3456",
        		"-4567",
        		"5678",
        		"6789",
        		"7890",
        		"8901",
        		"2345",
        		"1234",
        		"2345",
        		"3456",
        		"1234",
        		"9012",
        		"3456",
        		"-4567",
        		"5678",
        		"6789",
        		"7890",
        		"8901",
        		"2345",
        		"1234",
        		"2345",
        		"3456",
        	}},
        	{"SampleDateData",
        		new String[] {"2001-3-2",
        		"2000-4-5",
        		"1999-6-7",
        		"1998-11-9",
        		"2001-4-22",
        		"2000-7-3",
        		"2001-8-24",
        		"1998-4-9",
        		"2003-2-2",
        		"2000-6-15",
        		"2002-12-4",
        		"1998-8-5",
        		"2001-3-2",
        		"2000-4-5",
        		"1999-6-7",
        		"1998-11-9",
        		"2001-4-22",
        		"2000-7-3",
        		"2001-8-24",
        		"1998-4-9",
        		"2003-2-2",
        		"2000-6-15" ,
        		"2002-12-4" ,
        		"1998-8-5" ,
        		"2001-3-2" ,
        		"2000-4-5" ,
        		"1999-6-7" ,
        		"1998-11-9" ,
        		"2001-4-22" ,
        		"2000-7-3" ,
        		"2001-8-24" ,
        		"1998-4-9" ,
        		"2003-2-2" ,
        		"2000-6-15" ,
        		"2002-12-4" ,
        		"1998-8-5",
        	}},
        	{"SampleHeaderData",
        		new String[] {"Header A",
        		"Header B",
        		"Header C",
        		"Header D",
        		"Header E",
        		"Header F",
        		"Header G",
        		"Header H",
        		"Header I",
        		"Header J",
        		"Header K",
        		"Header L",
        		"Header A",
        		"Header B",
        		"Header C",
        		"Header D",
        		"Header E",
        		"Header F",
        		"Header G",
        		"Header H",
        		"Header I",
        		"Header J",
        		"Header K",
        		"Header L",
        		"Header A",
        		"Header B",
        		"Header C",
        		"Header D",
        		"Header E",
        		"Header F",
        		"Header G",
        		"Header H",
        		"Header I",
        		"Header J",
        		"Header K",
        		"Header L",
        	}},
        	{"SamplePanelWidth", "150"},
        	{"SamplePanelHeight", "164"}
    	};
    
    
   
    /**
    * Override {@link java.util.ListResourceBundle#getContents()
    * ListResourceBundle.getContents}. Returns the resources of this resource
    * bundle. The data is an array of items, each of which is a two-element
    * array of the form
    * {key, resourceItem}.  
    * @xdescription Override ListResourceBundle.getContents(). Returns the resources of this resource bundle.
    * @return <li> an array of resources </li>
    */
    protected Object[][] getContents()
    {
        // Returns the static table itself rather than a copy, so every instance of this bundle
        // shares one array. The base class calls this method when it builds its key lookup. Each
        // row must stay a two-element pair with the String key first and the value second.
        return resources;
    }
}
