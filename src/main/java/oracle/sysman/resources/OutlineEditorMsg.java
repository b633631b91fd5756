/*
 * Supplies the Outline Editor's user-visible text as a Java resource bundle keyed by numeric
 * strings. The static table in this class is handed to ListResourceBundle, which builds its own
 * lookup map from it the first time a key is requested. Callers then fetch text with getString or
 * getObject using the exact key string, for example "1005". As the class without a locale suffix
 * in its name, it is the fallback that ResourceBundle.getBundle uses when it finds no
 * locale-specific variant. A key that is absent here and in any parent bundle makes getString
 * throw MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

///////////////////////////////////////////////////////////////////////////////

public class OutlineEditorMsg extends ListResourceBundle
    implements OutlineEditorMsgID {
    /**
     * Each row is a two-element pair: the key string first, then its text. ListResourceBundle
     * rejects a null key or null value with a NullPointerException while loading, so every row
     * must keep both. Row order does not affect lookup, which is why 4057 before 4056 is harmless.
     * If a key appeared twice, the later row would replace the earlier one in the lookup map. Keys
     * are grouped by range: 1000–1028 and 2000 are error and prompt messages, 3100 onward are
     * menu, dialog and property labels, and 3400–3419 label execution statistics. Several texts
     * contain {0} slots that the calling code must fill in. Entries 1023 and 1024 begin with a
     * newline so that, when appended, they start on a new line. Some labels put an ampersand
     * before one letter, so the text that appears depends on how the reading code handles that
     * character.
     */
    static final Object[][] contents = {
        {
            "1000",
            "Outline Editor initialization failed."
        }
        ,
        {
            "1001",
            "You do not have the correct privileges to edit an outline. " +
            "CREATE ANY OUTLINE and ALTER ANY OUTLINE privileges are required."
        }
        ,
        {
            "1002",
            "Cannot launch Outline Management."
        }
        ,
        {
            "1003",
            "To manage this outline, return to the existing Outline Management application."
        }
        ,
        {
            "1004",
            "Please enter a name for the outline."
        }
        ,
        {
            "1005",
            "The outline could not be saved."
        }
        ,
        {
            "1006",
            "The outline could not be viewed."
        }
        ,
        {
            "1007",
            "The outline could not be validated."
        }
        ,
        {
            "1008",
            "The outline could not be executed."
        }
        ,
        {
            "1009",
            "An outline of this name already exists. Overwrite?"
        }
        ,
        {
            "1010",
            "First select a step either by clicking on a graph node or with the Find Step dialog."
        }
        ,
        {
            "1011",
            "The selected step has no properties to display."
        }
        ,
        {
            "1012",
            "The information required to highlight the SQL text associated " +
            "with the selected step is not available."
        }
        ,
        {
            "1013",
            "The outline could not be saved. Please verify that the outline name does not contain illegal characters."
        }
        ,
        {
            "1014",
            "The outline could not be executed. Please verify that the outline name does not contain illegal characters."
        }
        ,
        {
            "1015",
            "The outline could not be viewed. Please verify that the outline name does not contain illegal characters."
        }
        ,
        {
            "1016",
            "The outline could not be saved. Please verify that the SQL text does not contain illegal characters or a terminating ';'."
        }
        ,
        {
            "1017",
            "The outline could not be executed. Please verify that the SQL text does not contain illegal characters or a terminating ';'."
        }
        ,
        {
            "1018",
            "The outline could not be viewed. Please verify that the SQL text does not contain illegal characters or a terminating ';'."
        }
        ,
        {
            "1019",
            "Outlines are not supported in database versions prior to 8i."
        }
        ,
        {
            "1020",
            "The editing of outlines is not supported in database versions prior to 9i."
        }
        ,
        {
            "1021",
            "An outline with the same signature (SQL text) and category already exists: {0}. Overwrite?"
        }
        ,
        {
            "1022",
            "SQL could not be run."
        }
        ,
        {
            "1023",
            "\n{0}"
        }
        ,
        {
            "1024",
            "\nError code: {0}"
        }
        ,
        {
            "1025",
            "Cannot determine preferred credentials."
        }
        ,
        {
            "1026",
            "There is already an outline named {0}. Replace it?"
        }
        ,
        {
            "1027",
            "Outline {0} has the same signature (SQL text) and category. Replace it?"
        }
        ,
        {
            "1028",
            "The outline was created prior to Oracle9i and can not be successfully upgraded for editing"
        }
        ,
        {
            "2000",
            "Null launch context."
        }
        ,
        {
            "3100",
            "9.0.0.0.0"
        }
        ,
        {
            "3101",
            "Outline Editor"
        }
        ,
        {
            "3102",
            "&Save"
        }
        ,
        {
            "3103",
            "Save &As..."
        }
        ,
        {
            "3104",
            "&Print"
        }
        ,
        {
            "3105",
            "&Close"
        }
        ,
        {
            "3106",
            "Print SQL &Text..."
        }
        ,
        {
            "3107",
            "Print SQL Text" // might need brackets for mnemonics??
        }
        ,
        {
            "3108",
            "&Print Outline Graph..."
        }
        ,
        {
            "3200",
            "&View"
        }
        ,
        {
            "3201",
            "Set Expansion &Levels..."
        }
        ,
        {
            "3202",
            "&Expand Step"
        }
        ,
        {
            "3203",
            "&Collapse Step"
        }
        ,
        {
            "3204",
            "View Outline"
        }
        ,
        {
            "3205",
            "Hide Outline"
        }
        ,
        {
            "3206",
            "&Orientation"
        }
        ,
        {
            "3207",
            "Join Order - Root on Left"
        }
        ,
        {
            "3208",
            "Join Order - Root on Right"
        }
        ,
        {
            "3209",
            "Root on Top"
        }
        ,
        {
            "3210",
            "Root on Bottom"
        }
        ,
        {
            "3211",
            "Root on Left"
        }
        ,
        {
            "3212",
            "Root on Right"
        }
        ,
        {
            "3213",
            "&Zoom"
        }
        ,
        {
            "3214",
            "40%"
        }
        ,
        {
            "3215",
            "60%"
        }
        ,
        {
            "3216",
            "80%"
        }
        ,
        {
            "3217",
            "100%"
        }
        ,
        {
            "3218",
            "120%"
        }
        ,
        {
            "3219",
            "140%"
        }
        ,
        {
            "3220",
            "160%"
        }
        ,
        {
            "3221",
            "Best Fit"
        }
        ,
        {
            "3300",
            "&Outline"
        }
        ,
        {
            "3301",
            "&Validate Changes"
        }
        ,
        {
            "3302",
            "&Revert Changes..."
        }
        ,
        {
            "3303",
            "&Execute"
        }
        ,
        {
            "3304",
            "&Manage Outlines..."
        }
        ,
        {
            "3305",
            "&Outline Properties..."
        }
        ,
        {
            "3306",
            "&Find Step..."
        }
        ,
        {
            "3307",
            "Step &Properties..."
        }
        ,
        {
            "3308",
            "&Setup Session..."
        }
        ,
        {
            "3309",
            "&Validate Changes"
        }
        ,
        {
            "3310",
            "&Join Order..."
        }
        ,
        {
            "3311",
            "&Highlight Step SQL"
        }
        ,
        {
            "3312",
            "&Revert"
        }
        ,
        {
            "3400",
            "Execution Statistics"
        }
        ,
        {
            "3401",
            "Execution Statistics:"
        }
        ,
        {
            "3402",
            "Elapsed time (in seconds):"
        }
        ,
        {
            "3403",
            "CPU time (in seconds):"
        }
        ,
        {
            "3404",
            "First Row (in seconds):"
        }
        ,
        {
            "3405",
            "Logical Blocks Read:"
        }
        ,
        {
            "3406",
            "Physical Blocks Read:"
        }
        ,
        {
            "3407",
            "Recursive Calls:"
        }
        ,
        {
            "3408",
            "Database Calls:"
        }
        ,
        {
            "3409",
            "Chained Rows: "
        }
        ,
        {
            "3410",
            "Number of Rows Returned:"
        }
        ,
        {
            "3411",
            "UGA Memory:"
        }
        ,
        {
            "3412",
            "PGA Memory:"
        }
        ,
        {
            "3413",
            "Database Block Changes:"
        }
        ,
        {
            "3414",
            "Redo Entries:"
        }
        ,
        {
            "3415",
            "Redo Size:"
        }
        ,
        {
            "3416",
            "Table Scan Rows:"
        }
        ,
        {
            "3417",
            "Sorts (Memory):"
        }
        ,
        {
            "3418",
            "Sorts (Disk):"
        }
        ,
        {
            "3419",
            "Sorts (Rows):"
        }
        ,
        {
            "3420",
            "OK"
        }
        ,
        {
            "3421",
            "Help"
        }
        ,
        {
            "3422",
            "Cancel"
        }
        ,
        {
            "3423",
            "Execute"
        }
        ,
        {
            "3424",
            "Close"
        }
        ,
        {
            "3425",
            "Executing Outline "
        }
        ,
        {
            "3426",
            "Executing"
        }
        ,
        {
            "3427",
            "Join Order"
        }
        ,
        {
            "3428",
            "The join order of this node cannot be changed."
        }
        ,
        {
            "3430",
            "&Bind Variables..."
        }
        ,
        {
            "3431",
            "Bind Variables"
        }
        ,
        {
            "3432",
            "For each bind variable, specify the data type and bound value.  Then\n" +
            "you can execute the outline and view execution statistics."
        }
        ,
        {
            "3433",
            "The SQL text for this outline has no bind variables, so you do " +
            "not need to supply values."
        }
        ,
        {
            "3434",
            "Before you execute the outline, you must specify a value for " +
            "myvar.  Do you want to so now?"
        }
        ,
        {
            "3435",
            "Bind Variable"
        }
        ,
        {
            "3436",
            "Data Type"
        }
        ,
        {
            "3437",
            "Bound Value"
        }
        ,
        {
            "3438",
            "Choose a type."
        }
        ,
        {
            "3439",
            "Reorder the list of nodes to change\ntheir join order."
        }
        ,
        {
            "3440",
            "Execute the outline when 'OK' is clicked."
        }
        ,
        {
            "3500",
            "Graphical Display for Outline: "
        }
        ,
        {
            "3501",
            "Outline Editor"
        }
        ,
        {
            "3502",
            "Collecting Outline Data..."
        }
        ,
        {
            "3503",
            "SQL Text for Outline: "
        }
        ,
        {
            "3504",
            "Graph of Outline: "
        }
        ,
        {
            "3600",
            "SQL Text:"
        }
        ,
        {
            "3601",
            "Name:"
        }
        ,
        {
            "3602",
            "Category:"
        }
        ,
        {
            "3603",
            "Outline:"
        }
        ,
        {
            "3700",
            "Setup Session"
        }
        ,
        {
            "3701",
            "Enter SQL and/or PL/SQL statements to change the properties of the\n" +
            "session that define this outline."
        }
        ,
        {
            "3702",
            "Execution of SQL has completed successfully."
        }
        ,
        {
            "3703",
            "Save As"
        }
        ,
        {
            "3704",
            "Outlines with the same SQL text must be \n" +
            "in different categories."
        }
        ,
        {
            "3750",
            "One node vector is null."
        }
        ,
        {
            "3751",
            "Different number of nodes."
        }
        ,
        {
            "3752",
            "Node is null."
        }
        ,
        {
            "3753",
            "Index is null."
        }
        ,
        {
            "3754",
            "Different number of children."
        }
        ,
        {
            "3755",
            "Join order change request denied."
        }
        ,
        {
            "3756",
            "Access type"
        }
        ,
        {
            "3757",
            "Indexes"
        }
        ,
        {
            "3758",
            "Node"
        }
        ,
        {
            "3759",
            "Requested"
        }
        ,
        {
            "3760",
            "Optimizer will use"
        }
        ,
        {
            "3761",
            "Join Method"
        }
        ,
        {
            "3762",
            "Distribution"
        }
        ,
        {
            "3763",
            "Swap Inputs"
        }
        ,
        {
            "3764",
            ": "
        }
        ,
        {
            "3800",
            "Outline Properties"
        }
        ,
        {
            "3801",
            "Used:"
        }
        ,
        {
            "3802",
            "Optimizer:"
        }
        ,
        {
            "3803",
            "Rule-based"
        }
        ,
        {
            "3804",
            "Cost-based"
        }
        ,
        {
            "3805",
            "Star Transform:"
        }
        ,
        {
            "3806",
            "Yes"
        }
        ,
        {
            "3807",
            "No"
        }
        ,
        {
            "3808",
            "Revert Changes"
        }
        ,
        {
            "3809",
            "Revert to the previously saved outline?"
        }
        ,
        {
            "3810",
            "Close"
        }
        ,
        {
            "3811",
            "There are unvalidated changes to the outline. Continue exiting and lose the changes?"
        }
        ,
        {
            "3812",
            "There are unvalidated changes to the outline. Continue hiding and lose changes?"
        }
        ,
        {
            "3813",
            "Do you want to save changes?"
        }
        ,
        {
            "3814",
            "Save changes?"
        }
        ,
        {
            "3815",
            "Find Now"
        }
        ,
        {
            "3816",
            "Revert"
        }
        ,
        {
            "3817",
            "Changes to the outline need to be validated. Continue exiting and lose the changes?"
        }
        ,
        {
            "3818",
            "Changes to the outline need to be validated. Continue hiding and lose the changes?"
        }
        ,
        {
            "3819",
            "Validate Changes will submit your changes to the database optimizer.  " +
            "The optimizer treats your changes as suggestions and might not use them.  " +
            "After Validate Changes completes, the outline shows the execution plan " +
            "that the optimizer will use.  Some of the changes you have made " +
            "(to join order, join method properties, and access method " +
            "properties) may be discarded."
        }
        ,
        {
            "3820",
            "Validate Changes cannot be performed because there are no " +
            "changes to join order, join method properties, or access method " +
            "properties."
        }
        ,
        {
            "3900",
            " - "
        }
        ,
        {
            "4001",
            "Outline"
        }
        ,
        {
            "4003",
            "Name: "
        }
        ,
        {
            "4004",
            "Category: "
        }
        ,
        {
            "4005",
            "SQL Text: "
        }
        ,
        {
            "4006",
            "Advanced"
        }
        ,
        {
            "4007",
            "QBC Node Number: "
        }
        ,
        {
            "4008",
            "Optimization: cost-based"
        }
        ,
        {
            "4009",
            "Optimization: rule-based"
        }
        ,
        {
            "4010",
            "The Outline is a Star Transformation"
        }
        ,
        {
            "4011",
            "SQL Text to Execute Before the Outline Is Generated: "
        }
        ,
        {
            "4012",
            "SQL Text to Execute Before the Outline Is Regenerated: "
        }
        ,
        {
            "4016",
            "Index to Use: "
        }
        ,
        {
            "4017",
            "Select Index"
        }
        ,
        {
            "4018",
            "Indexes"
        }
        ,
        {
            "4019",
            "Used In Hint"
        }
        ,
        {
            "4020",
            "Table Indexes"
        }
        ,
        {
            "4021",
            "Access Method: "
        }
        ,
        {
            "4022",
            "Table: "
        }
        ,
        {
            "4023",
            "Table Alias: "
        }
        ,
        {
            "4024",
            "Schema: "
        }
        ,
        {
            "4025",
            "Access Method Properties"
        }
        ,
        {
            "4026",
            "Index(es): "
        }
        ,
        {
            "4027",
            "Select..."
        }
        ,
        {
            "4028",
            "Optimizer Cost Estimates: "
        }
        ,
        {
            "4029",
            "Cost: "
        }
        ,
        {
            "4030",
            "Cardinality: "
        }
        ,
        {
            "4031",
            "Bytes: "
        }
        ,
        {
            "4032",
            "Push Join Predicates"
        }
        ,
        {
            "4033",
            "Select Indexes"
        }
        ,
        {
            "4034",
            "Find Step"
        }
        ,
        {
            "4035",
            "Join Method Properties"
        }
        ,
        {
            "4036",
            "Join Method: "
        }
        ,
        {
            "4037",
            "Distribution Method: "
        }
        ,
        {
            "4038",
            "Unknown Join"
        }
        ,
        {
            "4039",
            "No Distribution"
        }
        ,
        {
            "4040",
            "Unknown Distribution"
        }
        ,
        {
            "4041",
            "Swap Join Inputs"
        }
        ,
        {
            "4042",
            "Find Named Step: "
        }
        ,
        {
            "4043",
            "Join Predicate: "
        }
        ,
        {
            "4044",
            "Zoom Out"
        }
        ,
        {
            "4045",
            "Zoom In"
        }
        ,
        {
            "4046",
            "Unzoom"
        }
        ,
        {
            "4047",
            "Select..."
        }
        ,
        {
            "4048",
            "Collapse Selected Step"
        }
        ,
        {
            "4049",
            "Expand Selected Step"
        }
        ,
        {
            "4050",
            "Vertical Tree Layout"
        }
        ,
        {
            "4051",
            "Horizontal Tree Layout"
        }
        ,
        {
            "4052",
            "Join Order Layout"
        }
        ,
        {
            "4053",
            "Collapse All"
        }
        ,
        {
            "4054",
            "Expand All"
        }
        ,
        {
            "4055",
            "Number of Levels to Expand:"
        }
        ,
        {
            "4057",
            "Set Expansion Levels..."
        }
        ,
        {
            "4056",
            "Expand Partially"
        }
        ,
        {
            "4058",
            "Expansion"
        }
        ,
        {
            "4059",
            "Used"
        }
        ,
        {
            "4060",
            "Apply"
        }
        ,
        {
            "4061",
            "Unknown"
        }
        ,
        {
            "4062",
            "(Index Only Access)"
        }
        ,
        {
            "4063",
            "Editing the SQL text will invalidate the outine and remove the graph.  Do you really want to edit?"
        }
        ,
        {
            "4064",
            "Invalidate outline?"
        }
        ,
        {
            "4065",
            "Specify an index to use with this access method."
        }
        ,
        {
            "4066",
            "Enter 2, 3, 4, or 5 indexes for this access method."
        }
        ,
        {
            "4100",
            "Access Method Step Properties"
        }
        ,
        {
            "4101",
            "Join Method Step Properties"
        }
        ,
        {
            "5000",
            "Outline Editor Help"
        }
    };
    
    /**
     * ListResourceBundle calls this while loading its lookup table and copies each pair into a
     * map. The method returns the shared static array itself rather than a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
///////////////////////////////////////////////////////////////////////////////
//  ENDCLASS
