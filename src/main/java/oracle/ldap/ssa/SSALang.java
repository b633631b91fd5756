/*
 * Supplies localized user-interface strings from the resource bundle
 * oracle.ldap.ssa.ssaNLS.SSALang, loaded for the default locale. A single shared instance is built
 * when the class initializes, and every static getter passes one fixed key to that instance's
 * getMessage. Lookups never throw to callers: a missing bundle or key turns into the text "Unknown
 * String: " followed by the key.
 */
package oracle.ldap.ssa;

import java.util.ResourceBundle;

/*
 * SSALang: Java class to support NLS (National Language Support) for the
 * project Self Service Client /Applications. The language resources are loaded
 * from the resource bundle oracle.ldap.ssa.ssaNLS.SSALang.
 */

public class SSALang
{
    /**
     * Created during class initialization, so the bundle is loaded once, on the first use of any
     * static getter, and all callers share the same lookup.
     */
    static SSALang m_ll = new SSALang();

    // Resource file for internationalization
    private ResourceBundle m_forLocale;

    /**
     * Loads the bundle for the JVM default locale; if it cannot be found, m_forLocale stays null
     * and the instance still works, answering every key with the fallback text.
     */
    public SSALang ()
    {
    	try{
    		// Initialize the resource bundle with language localization
    		m_forLocale = ResourceBundle.getBundle("oracle.ldap.ssa.ssaNLS.SSALang");
    	}catch (Exception e)
    	{
    		// Only reports the failure on standard output; no exception leaves the constructor, so
    		// initializing m_ll still succeeds.
    		System.out.println("Not support NLS for class: "+ this.getClass().getName());
    	}
    }
    
    /**
     * Returns the bundle's value for the key, or the fallback text when there is no bundle or the
     * key cannot be read.
     */
    public String getMessage(String in)
    {
    	if (m_forLocale!=null){
    		try
    		{
    			// ResourceBundle.getString throws MissingResourceException for an absent key,
    			// ClassCastException for a non-string value and NullPointerException for a null
    			// key; all three are caught below.
    			String out = m_forLocale.getString(in);
    			if (out != null)
    				return out;
    		}catch(Exception ex)
    		{
    			// missing key: fall through to the unknown-string text
    		}
    	}
    	
    	// For example, getMessage("PR_STR_OK") with no bundle loaded returns "Unknown String:
    	// PR_STR_OK", and a null key gives "Unknown String: null".
    	return "Unknown String: " + in;
    }
    
    /* static accessors for the localized message keys */
    
    public static String getStrNew()
    {
    	// Each getter below is a thin wrapper that looks up one constant key through the shared
    	// instance, so adding a string means adding its key to the bundle and a matching getter
    	// here.
    	return m_ll.getMessage("PR_STR_NEW");
    }
    public static String getStrMyPage()
    {
    	return m_ll.getMessage("PR_STR_MY_PAGE");
    }
    public static String getStrMailingList()
    {
    	return m_ll.getMessage("PR_STR_MAILING_LIST");
    }
    public static String getStrSearch()
    {
    	return m_ll.getMessage("PR_STR_SEARCH");
    }
    public static String getStrViewedPage()
    {
    	return m_ll.getMessage("PR_STR_VIEWED_PAGE");
    }
    public static String getStrView()
    {
    	return m_ll.getMessage("PR_STR_VIEW");
    }
    public static String getStrMyOrgChart()
    {
    	return m_ll.getMessage("PR_STR_MY_ORG_CHART");
    }
    public static String getStrChangePassword()
    {
    	return m_ll.getMessage("PR_STR_CHANGE_PASSWORD");
    }
    public static String getStrUploadPhoto()
    {
    	return m_ll.getMessage("PR_STR_UPLOAD_PHOTO");
    }
    public static String getStrMyMailingList()
    {
    	return m_ll.getMessage("PR_STR_MY_MAILING_LIST");
    }
    public static String getStrViewedPersonOrgChart()
    {
    	return m_ll.getMessage("PR_STR_VIEWED_PERSON_ORG_CHART");
    }
    public static String getStrFindMailingList()
    {
    	return m_ll.getMessage("PR_STR_FIND_MAILING_LIST");
    }
    public static String getStrLogout()
    {
    	return m_ll.getMessage("PR_STR_LOGOUT");
    }
    public static String getStrHelp()
    {
    	return m_ll.getMessage("PR_STR_HELP");
    }
    public static String getStrLanguage()
    {
    	return m_ll.getMessage("PR_STR_LANGUAGE");
    }
    public static String getStrSearchMailingListCon()
    {
    	// The key name and the method name differ here, ending in _CONTAIN versus Con; callers see
    	// only the method name, so renaming either side must keep this pairing.
    	return m_ll.getMessage("PR_STR_SEARCH_MAILING_LIST_CONTAIN");
    }
    public static String getStrShowNamesCon()
    {
    	return m_ll.getMessage("PR_STR_SHOW_NAMES_CONTAIN");
    }
    public static String getStrSelfServiceLogin()
    {
    	return m_ll.getMessage("PR_STR_SELF_SERVICE_LOGIN");
    }
    public static String getStrUserID()
    {
    	return m_ll.getMessage("PR_STR_USER_ID");
    }
    public static String getStrPassword()
    {
    	return m_ll.getMessage("PR_STR_PASSWORD");
    }
    public static String getStrNewUser()
    {
    	return m_ll.getMessage("PR_STR_NEW_USER");
    }
    public static String getStrForgotYourPassword()
    {
    	return m_ll.getMessage("PR_STR_FORGOT_YOUR_PASSWORD");
    }
    public static String getStrChangeOIDPwd()
    {
    	return m_ll.getMessage("PR_STR_CHANGE_OID_PASSWORD");
    }
    public static String getStrOldPassword()
    {
    	return m_ll.getMessage("PR_STR_OLD_PASSWORD");
    }
    public static String getStrNewPassword()
    {
    	return m_ll.getMessage("PR_STR_NEW_PASSWORD");
    }
    public static String getStrConfirmPassword()
    {
    	return m_ll.getMessage("PR_STR_CONFIRM_PASSWORD");
    }
    public static String getStrOK()
    {
    	return m_ll.getMessage("PR_STR_OK");
    }
    public static String getStrClear()
    {
    	return m_ll.getMessage("PR_STR_CLEAR");
    }
    public static String getStrCancel()
    {
    	return m_ll.getMessage("PR_STR_CANCEL");
    }
    public static String getStrUploadPhotoFileFor()
    {
    	return m_ll.getMessage("PR_STR_UPLOAD_PHOTO_FILE_FOR");
    }
    public static String getStrPhotoFile()
    {
    	return m_ll.getMessage("PR_STR_PHOTO_FILE");
    }
    public static String getStrMailingListName()
    {
    	return m_ll.getMessage("PR_STR_MAILING_LIST_NAME");
    }
    public static String getStrSearchResults()
    {
    	return m_ll.getMessage("PR_STR_SEARCH_RESULTS");
    }
    public static String getStrName()
    {
    	return m_ll.getMessage("PR_STR_NAME");
    }
    public static String getStrEmail()
    {
    	return m_ll.getMessage("PR_STR_EMAIL");
    }
    public static String getStrPhoneNumber()
    {
    	return m_ll.getMessage("PR_STR_PHONE_NUMBER");
    }
    public static String getStrNotification()
    {
    	return m_ll.getMessage("PR_STR_NOTIFICATION");
    }
    public static String getStrLoginFail()
    {
    	return m_ll.getMessage("PR_STR_LOGIN_FAIL");
    }
    public static String getStrPlease()
    {
    	return m_ll.getMessage("PR_STR_PLEASE");
    }
    public static String getStrPasswordChangeSuccessfully()
    {
    	return m_ll.getMessage("PR_STR_PASSWORD_CHANGE_SUCCESSFULLY");
    }
    public static String getStrFailPasswordChange()
    {
    	return m_ll.getMessage("PR_STR_FAIL_PASSWORD_CHANGE");
    }
    public static String getStrFileUploadSuccessfully()
    {
    	return m_ll.getMessage("PR_STR_FILE_UPLOAD_SUCCESSFULLY");
    }
    public static String getStrFailUploadFile()
    {
    	return m_ll.getMessage("PR_STR_FAIL_UPLOAD_FILE");
    }
    public static String getStrValidPhoto()
    {
    	return m_ll.getMessage("PR_STR_VALID_PHOTO");
    }
    public static String getStrError()
    {
    	return m_ll.getMessage("PR_STR_ERROR");
    }
    /**
     * Returns the text stored under PR_STR_WARNING; callers reach it by the method name as spelled
     * here.
     */
    public static String getStrWaring()
    {
    	return m_ll.getMessage("PR_STR_WARNING");
    }
    public static String getStrInformation()
    {
    	return m_ll.getMessage("PR_STR_INFORMATION");
    }
    public static String getStrConfirmation()
    {
    	return m_ll.getMessage("PR_STR_CONFIRMATION");
    }
    public static String getStrMemEntryNotExist()
    {
    	return m_ll.getMessage("PR_STR_MEM_ENTRY_NOT_EXIST");
    }
    /**
     * The three password validation messages are separate keys, looked up independently; a missing
     * one shows its own fallback text while the others still resolve.
     */
    public static String getStrPasswordValidate1()
    {
    	return m_ll.getMessage("PR_STR_PASSWORD_VALIDATE_1");
    }
    public static String getStrPasswordValidate2()
    {
    	return m_ll.getMessage("PR_STR_PASSWORD_VALIDATE_2");
    }
    public static String getStrPasswordValidate3()
    {
    	return m_ll.getMessage("PR_STR_PASSWORD_VALIDATE_3");
    }
    /**
     * Like every getter here, this returns a string rather than failing, so a page can always
     * render this text even when the bundle lacks the key.
     */
    public static String getStrWrongOldPassword()
    {
    	return m_ll.getMessage("PR_STR_WRONG_OLD_PASSWORD");
    }
}
