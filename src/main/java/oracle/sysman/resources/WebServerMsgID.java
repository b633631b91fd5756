/*
 * Declares the keys of the WebServerMsg bundles as four-digit strings, with each constant's name
 * ending in M and the same digits. Values fall in blocks (3000s, 3100s, 3200s, 3300s, 3500s,
 * 3550s, 3600s, 3650s, 3700s). The declarations are not in value order, so a new key must be
 * checked against every line rather than only its neighbours.
 */
package oracle.sysman.resources;

/**
 * Keys of the WebServerMsg bundles; names that share a value are the same text.
 */
public interface WebServerMsgID
{
  /**
   * The M suffix repeats the value. When a value changes, renaming the constant keeps the two in
   * step.
   */
  public static final String WEB_SERVER_STR_M3000 = "3000";
  public static final String WEB_SERVERS_STR_M3001 = "3001";
  public static final String INITIALIZE_M3100 = "3100";
  public static final String SHUTDOWN_M3101 = "3101";
  public static final String PING_M3102 = "3102";
  public static final String GENERAL_TABPAGE_M3200 = "3200";
  public static final String STATUS_LABEL_M3201 = "3201";
  public static final String INITIALIZING_STR_M3202 = "3202";
  public static final String SHUTTING_DOWN_STR_M3203 = "3203";
  public static final String PING_COMPLETED_STR_M3204 = "3204";
  public static final String INDEX_CONFIRM_WEBSRVR_INFO_M3205 = "3205";
  public static final String INDEX_CONFIRM_WEBSRVR_TEXT_MESSAGE_M3206 = "3206";
  public static final String INDEX_CONFIRM_WEBSRVR_URL_M3207 = "3207";
  public static final String INDEX_CONFIRM_WEBSRVR_FILLER_M3208 = "3208";
  public static final String INDEX_CONFIRM_WEBSRVR_FILLER1_M3209 = "3209";
  public static final String INDEX_CONFIRM_WEBSRVR_FILLER2_M3210 = "3210";
  public static final String DISPLAY_ROOT_PRIV_ERROR_M3211 = "3211";
  public static final String INDEX_CONFIRM_CONFIG_FILE_M3212 = "3212";
  public static final String DISPLAY_ROOT_NO_CONFIG_FILE_M3213 = "3213";
  public static final String AUTO_REFRESH_TEXT_M3214 = "3214";
  public static final String STATUS_CHANGED_AT_M3215 = "3215";
  public static final String STATUS_CHANGED_AT_NO_SPACE_M3216 = "3216";
  public static final String INVALID_PORT_NUMBER_MSG_M3217 = "3217";
  /**
   * The 3500 block is listed before the 3300 block; order here has no effect on lookup.
   */
  public static final String PING_STATUS_TITLE_M3500 = "3500";
  public static final String PING_STATUS_MESSAGE_M3501 = "3501";
  public static final String PING_STATUS_ERROR_MESSAGE_M3502 = "3502";
  public static final String CLOSE_BUTTON_LABEL_M3503 = "3503";
  public static final String PING_STATUS_SUCCESS_MESSAGE_M3504 = "3504";
  public static final String WEB_SERVER_STATUS_PING_NOW_BUTTON_M3505 = "3505";
  /**
   * This constant and the next share 3506, so the pinging page title and the pinging button label
   * always show one text. Giving one of them its own wording needs a new value.
   */
  public static final String WEB_SERVER_PAGE_TITLE_PINGING_M3506 = "3506";
  public static final String WEB_SERVER_STATUS_BUTTON_LABEL_PINGING_M3506 = "3506";
  /**
   * The alternate text for the pinging button has its own key, 3507, so it can differ from the
   * label.
   */
  public static final String WEB_SERVER_STATUS_BUTTON_ALTTEXT_PINGING_M3507 = "3507";
  public static final String SPLITPANE_HINT_PINGING_M3508 = "3508";
  public static final String WEB_SERVER_BUTTON_PREFALT_M3509 = "3509";
  public static final String DISPLAY_ROOT_PRIV_ERROR_SHUTDOWN_M3510 = "3510";
  public static final String INITIALIZE_SUBMIT_JOB_MESSAGE_M3550 = "3550";
  public static final String INITIALIZE_SUBMIT_SUCCESS_MESSAGE_M3551 = "3551";
  public static final String INITIALIZE_SUBMIT_ERROR_MESSAGE_M3552 = "3552";
  public static final String SHUTDOWN_SUBMIT_JOB_MESSAGE_M3600 = "3600";
  public static final String SHUTDOWN_SUBMIT_SUCCESS_MESSAGE_M3601 = "3601";
  public static final String SHUTDOWN_SUBMIT_ERROR_MESSAGE_M3602 = "3602";
  /**
   * The 3300 block, for job names, descriptions and metric texts, is declared after the 3600
   * block.
   */
  public static final String INITIALIZE_JOB_NAME_M3300 = "3300";
  public static final String INITIALIZE_JOB_DESC_M3301 = "3301";
  public static final String SHUTDOWN_JOB_NAME_M3302 = "3302";
  public static final String SHUTDOWN_JOB_DESC_M3303 = "3303";
  public static final String WEBSRVR_METRIC_MISC_M3304 = "3304";
  public static final String WEBSRVR_STATUS_UP_DOWN_M3305 = "3305";
  public static final String WEBSRVR_STATUS_UP_DOWN_DESC_M3306 = "3306";
  public static final String WEBSRVR_PING_CHECK_DESC_M3307 = "3307";
  public static final String WEBSRVR_PING_CHECK_ERROR_M3308 = "3308";
  public static final String PREFERRED_CREDENTIALS_NOTDEFINED_M3650 = "3650";
  public static final String WEB_SERVER_PREFERRED_CREDENTIALS_NOTDEFINED_ERROR_M3651 = "3651";
  public static final String LABEL_BUTTON_INITIALIZING_M3700 = "3700";
  public static final String LABEL_BUTTON_SHUTTING_DOWN_M3701 = "3701";
  /**
   * 3703 is declared before 3702; both exist, so the block from 3700 to 3703 has no gap.
   */
  public static final String AUTO_REFRESH_TEXT_AND_BUTTON_M3703 = "3703";
  public static final String WEB_SERVER_STATUS_PING_NOW_BUTTON_AND_GROUPBOX_M3702 = "3702";
}
