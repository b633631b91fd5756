/*
 * Property IDs for chart objects, grouped with the integer codes they accept for orientation, 2D
 * or 3D view, chart type and the CHART_*OBJ_*PROP layout.
 */
package oracle.ldap.admin.common;

/**
 * Property identifiers used by charts object.
 *
 */

public interface IAdminPropChart extends IAdminPropCache { 
 //dependent data property ID
 public static final int PR_CHART_Y_AXIS_RANGE           = 273743936;
 public static final int PR_CHART_XLABEL_LIST            = 269549633;
 public static final int PR_LINE_DATA_VALUES             = 273678420;  
 public static final int PR_CHART_COLOR_NAME_LIST        = 269549634;
 public static final int PR_CHART_LEGEND_NAME_LIST       = 269549635;
 public static final int PR_CHART_DATA_PROP_LIST         = 281083972;
 public static final int PR_CHART_DATA_ITEM_LIST         = 272695365;
 public static final int PR_CHART_STATUS                 = 2162758;
 /**
  * Codes 1, 2 and 3 are sequential, not bit flags: 3 equals 1|2, so compare these with equality
  * rather than masking.
  */
 public static final int CHART_SINOBJ_MULPROP          = 0x00000001;
 public static final int CHART_MULOBJ_MULPROP          = 0x00000002; 
 public static final int CHART_MULOBJ_SINPROP          = 0x00000003;
 public static final int PR_CHART_ORIENTATION         = 2162759;
 /**
  * Orientation and view each take 1 or 2, so a value of zero matches neither code.
  */
 public static final int CHART_VERTICAL                = 0x00000001;
 public static final int CHART_HORIZONTAL              = 0x00000002;  
 public static final int PR_CHART_VIEW                  = 2162760;
 public static final int CHART_VIEW2D                  = 0x00000001;
 public static final int CHART_VIEW3D                  = 0x00000002;
 public static final int PR_CHART_LABEL_COLOR          = 283181129;
 public static final int PR_CHART_TITLE                  = 1114192;
 public static final int PR_CHART_TITLE_COLOR          = 283181137;
 public static final int PR_CHART_RADIUS               = 5308498;
 public static final int PR_CHART_TYPE                 = 2162771;
 /**
  * Chart types run from 1 to 3; as with the codes above, 3 is a value of its own, not 1 and 2
  * combined.
  */
 public static final int CHART_TYPE_PIE                = 0x00000001;
 public static final int CHART_TYPE_BAR                = 0x00000002;
 public static final int CHART_TYPE_LINE               = 0x00000003;   
}
