/*
 * Defines a fixed catalog of String constants plus one facility name, and nothing else: no methods
 * and no behaviour. Each constant holds a short run of decimal digits, and other code names the
 * constant instead of writing the digits itself. The numbers rise in bands: 1000s, then 3000s,
 * then 4000s, with gaps between groups. No two constants here share a value, so any code that
 * compares them can tell each one apart.
 */
package oracle.sysman.resources;

/**
 * Every field in a Java interface is implicitly public, static and final, so the repeated
 * modifiers below change nothing. Each value is a compile-time constant String, so the compiler
 * copies it into the classes that use it. A changed value therefore reaches those classes only
 * after they are recompiled as well.
 */
public interface VdktTEMMsgID
{

    /**
     * This is the only member that holds a word instead of digits, so any code that treats every
     * member as a number must skip it.
     */
    static final String facility                    = "VdktTEM";

    // Error Messages
    static final String LAUNCH_CONTEXT_ERROR        = "1000";
    /**
     * The error IDs run without a gap from 1000 to 1005, well below the 3000 band, so 1006 onward
     * is free for another error.
     */
    static final String INIT_FAILURE_ERROR          = "1001";
    static final String INSUFFICIENT_PRIVILEGE_ERROR = "1002";
    static final String TEMPORARY_ERROR              = "1003";
    static final String UNDO_ERROR                   = "1004";
    static final String OFFLINE_ERROR                = "1005";


    // Title
    static final String SPLASH_TITLE                = "3000";
    static final String SPLASH_LAUNCH_APP           = "3001";

    // Tasks
    static final String PRINT                       = "3010";
    /**
     * The task IDs run from 3010 to 3023 with no gaps, and the two menu entries (VIEW_MENU,
     * TOOLS_MENU) share that single sequence with the items listed after them.
     */
    static final String PRINT_SUMMARY               = "3011";
    static final String PRINT_REPORT                = "3012";
    static final String SAVE                        = "3013";
    static final String CLOSE                       = "3014";
    static final String VIEW_MENU                   = "3015";
    static final String REFRESH                     = "3016";
    static final String ZOOM_IN                     = "3017";
    static final String ZOOM_OUT                    = "3018";
    static final String TOOLS_MENU                  = "3019";
    static final String REORG_TABLESPACE            = "3020";
    static final String REORG_SEGMENTS              = "3021";
    static final String COALESCE                    = "3022";
    static final String TOOLS_OPTIONS               = "3023";

    // Pages
    static final String MAP_PAGE                    = "3025";
    /**
     * The page IDs pick up at 3025 after the tasks, leaving 3024 unused, and then run without a
     * gap to 3036.
     */
    static final String ANALYSIS                    = "3026";
    static final String ANALYSIS_REPORT             = "3027";
    static final String IN_REORG_HEADER             = "3028";
    static final String ANALYSIS_HEADER             = "3029";
    static final String TYPE_HEADER                 = "3030";
    static final String SEGMENT_NAME                = "3031";
    static final String EXTENTS_HEADER              = "3032";
    static final String SIZE_HEADER                 = "3033";
    static final String MAX_EXTENTS_HEADER          = "3034";
    static final String NEXT_EXTENT_HEADER          = "3035";
    static final String PCT_INCREASE_HEADER         = "3036";


    // Dialogues
    static final String LIST_EMPTY_DIALOG           = "3043";
    /**
     * Dialog IDs start at 3043, so 3037 through 3042 are unused between the page block and this
     * one.
     */
    static final String IMAGE_ZOOM_FAILURE_DIALOG   = "3044";
    static final String IMAGE_INITIAL_FAILURE_DIALOG = "3045";


    // Tips
    static final String TIP_IN_REORG_NO             = "3046";
    /**
     * The tip numbers jump from 3051 to 3055, so 3052 to 3054 are unused inside this group. Code
     * must not assume the tips form one unbroken range.
     */
    static final String TIP_IN_REORG_YES            = "3047";
    static final String TIP_ANALYSIS_UNKNOWN        = "3048";
    static final String TIP_ANALYSIS_OK             = "3049";
    static final String TIP_ANALYSIS_WARNING        = "3050";
    static final String TIP_ANALYSIS_ERROR          = "3051";
    static final String TIP_SEGMENT_NAME            = "3055";
    static final String TIP_BLK_ID                  = "3056";
    static final String TIP_EXT_ID                  = "3057";
    static final String TIP_EXT_SIZE                = "3058";
    static final String TIP_DATAFILE                = "3059";

    // Map property names
    static final String GRAPH_MAP                   = "3060";
    static final String TEXT_MAP                    = "3061";



    // Launch Parameters
    static final String HELP_BOOK_TITLE             = "4020";
    /**
     * The names here end in TITLE, NAME or SIZE, but each value is still only a digit-string ID
     * like the rest. No size or name is held here. The numbers skip 4021 and 4023 to 4029.
     */
    static final String HELP_BOOK_NAME              = "4022";
    static final String TITLE_FONT_SIZE             = "4030";
    static final String CATALOG_FONT_SIZE           = "4031";
    static final String NORMAL_FONT_SIZE            = "4032";
    static final String FONT_NAME                   = "4033";
    static final String PRINT_TITLE                 = "4034";

    // Print Summary
    static final String TABLESPACE_STATUS           = "4040";
    /**
     * The print summary IDs run without a gap from 4040 to 4056.
     */
    static final String TABLESPACE_DBNAME           = "4041";
    static final String LOCAL_DATABASE              = "4042";
    static final String TABLESPACE_PRINT_DATE       = "4043";
    static final String ONLINE_READONLY             = "4044";
    static final String ONLINE_READWRITE            = "4045";
    static final String OFFLINE                     = "4046";
    static final String TABLESPACE_CONTENTS         = "4047";
    static final String TEMPORARY                   = "4048";
    static final String PERMANENT                   = "4049";
    static final String TABLESPACE_LOGGING          = "4050";
    static final String LOGGING                     = "4051";
    static final String NOT_LOGGING                 = "4052";
    static final String TABLESPACE_EXTENT_MGT       = "4053";
    static final String DICTIONARY_MANAGED          = "4054";
    static final String LOCALLY_MANAGED_UNIFORM     = "4055";
    static final String SYSTEM_MANAGED              = "4056";

    // Schema Map Label
    static final String DF_DATAFILE_NAME            = "4060";
    /**
     * 4061 is unused, sitting between DF_DATAFILE_NAME and DF_USED.
     */
    static final String DF_USED                     = "4062";
    static final String DF_SIZE                     = "4063";
    static final String DF_USED_PCT                 = "4064";
    static final String TABLESPACE_TOTAL            = "4065";
    static final String AUTOEXTEND                  = "4066";
    static final String AUTOEXTEND_YES              = "4067";
    static final String AUTOEXTEND_NO               = "4068";

    // Schema Map Label Width
    static final String DF_DATAFILE_NAME_WIDTH      = "4070";
    /**
     * The first four width IDs sit exactly 10 above their label IDs: 4060→4070, 4062→4072,
     * 4063→4073, 4064→4074. AUTOEXTEND (4066) pairs by name with AUTOEXTEND_WIDTH at 4075, not
     * 4076, so an ID cannot be found by adding 10; use the named constant.
     */
    static final String DF_USED_WIDTH               = "4072";
    static final String DF_SIZE_WIDTH               = "4073";
    static final String DF_USED_PCT_WIDTH           = "4074";
    static final String AUTOEXTEND_WIDTH            = "4075";
    /**
     * These five SG_ width IDs, 4076 to 4080, have no label constants of the same name in the
     * block just above.
     */
    static final String SG_ANALYSIS_WIDTH           = "4076";
    static final String SG_TYPE_WIDTH               = "4077";
    static final String SG_SEG_NAME_WIDTH           = "4078";
    static final String SG_EXTENTS_WIDTH            = "4079";
    static final String SG_SIZE_WIDTH               = "4080";

    // Segment/Object Analysis Report
    static final String SG_NO_PROBLEM               = "4085";
    /**
     * The four report IDs from 4085 to 4088 run in order: no problem, warning, alert, no analysis.
     */
    static final String SG_WARNING                  = "4086";
    static final String SG_ALERT                    = "4087";
    static final String SG_NO_ANALYSIS              = "4088";

    // Pop Up menu for list
    static final String EXTENT_MAP_CAT              = "4095";
    static final String DF_LIST_CAT                 = "4096";
    static final String SG_LIST_CAT                 = "4097";

    // Pop Up menu for Graphical Report
    static final String LP_USED                     = "4100";
    /**
     * LP_AUTOEXTEND, LP_AUTOEXTEND_YES and LP_AUTOEXTEND_NO follow the same order as AUTOEXTEND,
     * AUTOEXTEND_YES and AUTOEXTEND_NO (4066 to 4068), but they hold different numbers. A value
     * from one set therefore never equals its partner in the other.
     */
    static final String LP_SELECTED                 = "4101";
    static final String LP_FREE                     = "4102";
    static final String LP_HEADER                   = "4103";
    static final String LP_TOTAL_SIZE               = "4104";
    static final String LP_USED_SIZE                = "4105";
    static final String LP_USED_PCT                 = "4106";
    static final String LP_AUTOEXTEND               = "4107";
    static final String LP_AUTOEXTEND_YES           = "4108";
    static final String LP_AUTOEXTEND_NO            = "4109";

    // Pop Up menu for Textual Report
    static final String SG_NO_SEGMENT               = "4115";
    static final String TABLESPACE_TITLE            = "4116";


    // Analysis Options
    static final String ANALYSIS_OPTIONS            = "4120";
    /**
     * OK and CANCEL are very generic names. A class that inherits a field with the same name from
     * a second interface cannot use the simple name, because the compiler rejects the ambiguous
     * reference. It must then write VdktTEMMsgID.OK instead.
     */
    static final String OK                          = "4121";
    static final String CANCEL                      = "4122";
    static final String RESET_DEFAULTS              = "4123";
    static final String OPTIONS_LABEL               = "4124";
    /**
     * 4125 is unused. The paired 1/2 names and the A_OVEREXTENDED pair take neighbouring numbers,
     * so each pair stays together in order.
     */
    static final String MAXEXTENT1                  = "4126";
    static final String MAXEXTENT2                  = "4127";
    static final String ROWCHAIN1                   = "4128";
    static final String ROWCHAIN2                   = "4129";
    static final String ALERT                       = "4130";
    static final String A_OVEREXTENDED1             = "4131";
    static final String A_OVEREXTENDED2             = "4132";
    static final String A_FREESPACE                 = "4133";
    static final String A_INDEXFRAG                 = "4134";
    static final String WARNING                     = "4135";
    static final String W_USEROBJ                   = "4136";
    static final String W_PCTINCREASE               = "4137";
    /**
     * The options block ends at 4139, leaving 4140 to 4144 unused before the WIP block.
     */
    static final String ALERT_WRONG_VALUE           = "4138";
    static final String ALERT_NO_SELECTION          = "4139";


    // WIP
    static final String WIP_REFRESH                 = "4145";
    static final String WIP_REFRESHING              = "4146";
    static final String WIP_COLLECTING              = "4147";
    static final String WIP_COLLECTED               = "4148";
    static final String WIP_TABLESPACE              = "4149";
    static final String WIP_ROWCHAIN                = "4150";
    static final String WIP_INDEXFRAG               = "4151";
    static final String WIP_ANALYZING               = "4152";
    static final String WIP_REPORT                  = "4153";
    static final String WIP_TITLE                   = "4154";
    static final String WIP_CANCELING               = "4155";
    static final String WIP_DONE_NOANALYSIS         = "4156";
    static final String WIP_DONE_DIRECT             = "4157";
    static final String WIP_DONE_OMS                = "4158";
    static final String WIP_FAILED                  = "4159";
    static final String WIP_USER_CANCEL             = "4160";
    static final String WIP_FORCE_CANCEL            = "4161";

    /**
     * The blank line above splits the group visually, but the numbers run on, so the WIP IDs form
     * one unbroken range from 4145 to 4167.
     */
    static final String WIP_CANCEL                  = "4162";
    static final String WIP_CLOSE                   = "4163";
    static final String WIP_SHOW                    = "4164";
    static final String WIP_HIDE                    = "4165";
    static final String WIP_UPDATE_REPORT           = "4166";
    static final String WIP_LOAD_REPORT             = "4167";

    // Table Map
    static final String TM_EXTENT                   = "4200";
    /**
     * The table map IDs run without a gap from 4200 to 4205.
     */
    static final String TM_SEGMENT_NAME             = "4201";
    static final String TM_SEGMENT_ID               = "4202";
    static final String TM_EXTENT_ID                = "4203";
    static final String TM_EXTENT_SIZE              = "4204";
    static final String TM_FILENAME                 = "4205";

    // Analysis Details Dialog Messages
    static final String ADA_NOT_SELECTED_FOR_REORG  = "4220";
    /**
     * The analysis detail IDs run without a gap from 4220 to 4236. 4236 is the highest value in
     * the catalog, so the next new ID is free from 4237.
     */
    static final String ADA_SELECTED_FOR_REORG      = "4221";
    static final String ADA_ANALYSIS_NOT_PERFORMED  = "4222";
    static final String ADA_YELLOW_WARNING          = "4223";
    static final String ADA_RED_ALERT               = "4224";
    static final String ADA_GREEN_OK                = "4225";
    static final String ADA_CACHE                   = "4226";
    static final String ADA_CLUSTER                 = "4227";
    static final String ADA_INDEX                   = "4228";
    static final String ADA_INDEX_PARTITION         = "4229";
    static final String ADA_LOB_INDEX               = "4230";
    static final String ADA_LOB_PARTITION           = "4231";
    static final String ADA_LOB_SEGMENT             = "4232";
    static final String ADA_ROLLBACK_SEGMENT        = "4233";
    static final String ADA_TABLE                   = "4234";
    static final String ADA_TABLE_PARTITION         = "4235";
    static final String ADA_TEMPORARY               = "4236";


}
