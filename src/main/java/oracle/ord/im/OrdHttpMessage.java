/*
 * Turns the numeric error codes used by the package's exceptions into message text. Each code
 * becomes an id made of the prefix and the number padded to five digits. That id is looked up in a
 * resource bundle that is loaded on first use and kept in a static field. A missing bundle or a
 * missing key yields the id with a short note instead of an exception.
 */
package oracle.ord.im;

import java.util.ResourceBundle;

public class OrdHttpMessage
{
//
// Message numbers for general application-related errors.
//
private static final int APP_ERR_BASE = 0;
/**
 * General application errors take codes 1 to 13 above a base of 0, so they stay apart from the
 * parsing errors above 100.
 */
static final int NO_HTTP_SERVLET_REQUEST        = APP_ERR_BASE+1;
static final int NO_HTTP_SERVLET_RESPONSE       = APP_ERR_BASE+2;
static final int INPUT_STREAM_NOT_AVAILABLE     = APP_ERR_BASE+3;
static final int UNRECOGNIZED_SOURCE_TYPE       = APP_ERR_BASE+4;
static final int END_OF_STREAM                  = APP_ERR_BASE+5;
static final int NO_PAGE_CONTEXT                = APP_ERR_BASE+6;
static final int REQUEST_NOT_PARSED             = APP_ERR_BASE+7;
static final int REQUEST_RELEASED               = APP_ERR_BASE+8;
static final int NULL_INTERMEDIA_OBJECT         = APP_ERR_BASE+9;
static final int INTERMEDIA_OBJECT_NOT_FROM_DB  = APP_ERR_BASE+10;
static final int NULL_BLOB                      = APP_ERR_BASE+11;
static final int NULL_BFILE                     = APP_ERR_BASE+12;
static final int NULL_INPUTSTREAM               = APP_ERR_BASE+13;

//
// Message numbers for HTTP parsing-related errors.
//
private static final int PRS_ERR_BASE = 100;
/**
 * Parsing errors take codes 101 to 112; with the five-digit padding, code 101 becomes the id
 * IMW-00101.
 */
static final int MISSING_BOUNDARY_IN_HEADER     = PRS_ERR_BASE+1;
static final int OPENING_BOUNDARY_NOT_FOUND     = PRS_ERR_BASE+2;
static final int MISSING_CONTENT_DISPOSITION_HEADER
                                                = PRS_ERR_BASE+3;
static final int EXPECTED_CONTENT_DISPOSITION_HEADER
                                                = PRS_ERR_BASE+4;
static final int INVALID_CONTENT_DISPOSITION_HEADER
                                                = PRS_ERR_BASE+5;
static final int EXPECTED_END_OF_HEADERS        = PRS_ERR_BASE+6;
static final int EXPECTED_HEADER_GOT_BOUNDARY   = PRS_ERR_BASE+7;
static final int INVALID_HEADER                 = PRS_ERR_BASE+8;
static final int MISSING_LF_AFTER_CR            = PRS_ERR_BASE+9;
static final int INVALID_CHARACTER_IN_BOUNDARY  = PRS_ERR_BASE+10;
static final int UNABLE_TO_CREATE_UNIQUE_TEMP_FILE
                                                = PRS_ERR_BASE+11;
static final int ERROR_INFORMATION              = PRS_ERR_BASE+12;

private static final String             MESSAGE_FILE    = "oracle.ord.im.OrdHttpMsgs";
private static final String             MESSAGE_PREFIX  = "IMW-";
private static       ResourceBundle     bundle          = null;
private static final String             FILLER          = "00000";

static String getMessage(int number)
{
String nbr = Integer.toString(number);
// FILLER.substring drops one zero for each digit of the number: code 6 gives "0000" plus "6", so
// the id is IMW-00006. A number of six or more digits makes substring throw.
String msgId = new StringBuffer(MESSAGE_PREFIX).append(FILLER.substring(nbr.length())).append(nbr).toString();
     
  // If loading fails, the bundle stays null, so the next call tries to load it again.
  if (bundle == null) try {
    bundle = ResourceBundle.getBundle(MESSAGE_FILE);
  } catch (Exception e) {
    return new StringBuffer(msgId).append(": message file '").append(MESSAGE_FILE).append("' is missing").toString();
  }

  try {
    // getString throws when the key is absent, and the catch below turns that into the fallback
    // text.
    return new StringBuffer(msgId).append(": ").append(bundle.getString(msgId)).toString();
  } catch (Exception e) {
    return new StringBuffer(msgId).append(": message not found in '").append(MESSAGE_FILE).append("'").toString();
  }
}

}
