/*
 * English strings for the self-service pages, held as a ListResourceBundle keyed by PR_STR_ names.
 * When ResourceBundle.getBundle is given this class as base name, it is the bundle used for
 * locales that have no class of their own and the parent of SSALang_de and SSALang_es. A key those
 * classes lack is then answered from here.
 */
package oracle.ldap.ssa.ssaNLS;

import java.util.ListResourceBundle;

/**
 * Every key in SSALang_de and SSALang_es also appears here, so this class holds the full set of
 * keys.
 */
public class SSALang extends ListResourceBundle
{

   /**
    * ListResourceBundle calls this to load its key/value pairs; it returns the static array
    * itself, shared by every instance.
    */
   public Object[][] getContents()
   {
      return  contents;
   }

   /**
    * Each row is one {key, value} pair. A key found in none of the bundles in the chain makes
    * getString throw MissingResourceException, and a key repeated here leaves only one of its
    * values reachable.
    */
   static final Object[][] contents =
   {
          { "PR_STR_NEW", "New"},
          { "PR_STR_MY_PAGE", "My Page"},
          { "PR_STR_MAILING_LIST", "Mailing List"},
          { "PR_STR_SEARCH", "Search"},
          { "PR_STR_VIEWED_PAGE", "Viewed Page"},
          { "PR_STR_VIEW", "View"},
          { "PR_STR_MY_ORG_CHART", "My Organization Chart" },
          { "PR_STR_CHANGE_PASSWORD", "Change Password"},
          { "PR_STR_UPLOAD_PHOTO", "Upload Photo"},
          { "PR_STR_MY_MAILING_LIST", "My Mailing List" },
          { "PR_STR_VIEWED_PERSON_ORG_CHART", "Organization Chart" },
          { "PR_STR_FIND_MAILING_LIST", "Find Mailing List" },
          { "PR_STR_LOGOUT", "Logout"},
          { "PR_STR_HELP", "Help" },
          { "PR_STR_LANGUAGE", "Language" },
          { "PR_STR_SEARCH_MAILING_LIST_CONTAIN", "Search Mailing List Containing"},
          { "PR_STR_SHOW_NAMES_CONTAIN", "Show Names Containing"},
          { "PR_STR_SELF_SERVICE_LOGIN", "Self Service Login"},
          { "PR_STR_USER_ID", "User ID"},
          { "PR_STR_PASSWORD", "Password"},
          { "PR_STR_NEW_USER", "New User"},
          { "PR_STR_FORGOT_YOUR_PASSWORD", "Forgot Your Password"},
          { "PR_STR_CHANGE_OID_PASSWORD", "Change Oracle Internet Directory Password for Oracle Single Sign-On for"},
          { "PR_STR_OLD_PASSWORD", "Old Password"},
          { "PR_STR_NEW_PASSWORD", "New Password"},
          { "PR_STR_CONFIRM_PASSWORD", "Confirm Password"},
          { "PR_STR_OK", "OK"},
          { "PR_STR_CLEAR", "Clear"},
          { "PR_STR_CANCEL", "Cancel"},
          { "PR_STR_UPLOAD_PHOTO_FILE_FOR", "Upload Photo File for"},
          { "PR_STR_PHOTO_FILE", "Photo File"},
          { "PR_STR_MAILING_LIST_NAME", "Mailing List Name"},
          { "PR_STR_SEARCH_RESULTS", "Search Results"},
          { "PR_STR_NAME", "Name"},
          { "PR_STR_EMAIL", "Email"},
          { "PR_STR_PHONE_NUMBER", "Phone Number"},
          { "PR_STR_NOTIFICATION", "Notification"},
          { "PR_STR_LOGIN_FAIL", "Login Failed"},
          { "PR_STR_PLEASE", "Please enter valid User Name and Password"},
          { "PR_STR_PASSWORD_CHANGE_SUCCESSFULLY", "The password has been changed successfully"},
          { "PR_STR_FAIL_PASSWORD_CHANGE", "Failed to change the password"},
          { "PR_STR_FILE_UPLOAD_SUCCESSFULLY", "The file has been updated successfully"},
          { "PR_STR_FAIL_UPLOAD_FILE", "Failed to upload the photo file"},
          { "PR_STR_VALID_PHOTO", "Please ensure the selected file is a valid GIF, JPEG or JPG photo and the size is less than 100 K"},
          { "PR_STR_ERROR", "Error"},
          { "PR_STR_WARNING", "Warning"},
          { "PR_STR_INFORMATION", "Information"},
          { "PR_STR_CONFIRMATION", "Confirmation"},
          { "PR_STR_MEM_ENTRY_NOT_EXIST", "The member entry does not exist !"},
          { "PR_STR_PASSWORD_VALIDATE_1", "Please enter a valid password"},
          { "PR_STR_PASSWORD_VALIDATE_2", "Please enter a value for new password"},
          { "PR_STR_PASSWORD_VALIDATE_3", "The confirmed Password should be the same as new Password"},
          { "PR_STR_WRONG_OLD_PASSWORD", "Incorrect old password"}
   };
}
