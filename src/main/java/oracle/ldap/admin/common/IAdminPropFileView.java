package oracle.ldap.admin.common;

/*
 * The IAdminObject instance with this property has a page view
 * (text, image, etc info) and the file (temporary file, could
 * be either a file file on disk, or in memory cache) ***and***
 * a file modification object (buffer modification)
 *
 */
public interface IAdminPropFileView extends IAdminPropFinder {

  public int             PR_FILE_NAME                  = 1115252;
  public int             PR_FILE_LINE                  = 2163862;
  public int             PR_FILE_OFFSET                = 2163863;
  public int             PR_FILE_MODIFIED              = 8455320;
  /**
   * FILE_ACTION values are ordinals, not bits. FILE_ACTION_REVERT (3) equals SAVE | SAVE_AS, so
   * compare them with == and store one action at a time.
   */
  public int             PR_FILE_ACTION                = 2163865;

/* Flags for PR_FILE_ACTION */
  public int             FILE_ACTION_SAVE              = 0x0001;
  public int             FILE_ACTION_SAVE_AS           = 0x0002;
  public int             FILE_ACTION_REVERT            = 0x0003;
  public int             FILE_ACTION_UPDATE            = 0x0004;
  public int             FILE_ACTION_DELETE            = 0x0005;

  public int             PR_CHKPOINT_FILE_NAME        = 1115290;
  public int             PR_CHKPOINT_FILE_DIR         = 1115293;
  public int             PR_CHKPOINT_FREQUENCY        = 2163867;

  public int             PR_FILE_VIEW_OBJ_LIST         = 272696476;
  public int             PR_IMAGE                      = 1114269;
  public int             PR_TEXT                       = 1114281;
  public int             PR_FILE_VIEW_STATUS          = 2162858;
  /**
   * The status values are distinct single bits from 0x01 to 0x20, so an OR of several stays
   * decodable, e.g. USE_TEXT | USE_FILE = 0x0A.
   */
  public int             FILE_VIEW_STATUS_USE_IMAGE    = 0x01;
  public int             FILE_VIEW_STATUS_USE_TEXT     = 0x02;
  public int             FILE_VIEW_STATUS_USE_HTML     = 0x04;
  public int             FILE_VIEW_STATUS_USE_FILE     = 0x08;
  public int             FILE_VIEW_STATUS_USE_MDI      = 0x10;
  public int             FILE_VIEW_STATUS_USE_RAW_IMAGE  = 0x20;
}
