/*
 * Supplies user-interface text by looking up fixed keys in one resource bundle. A single shared
 * instance is created when the class is initialized, and it loads the bundle once. Every static
 * getter passes its own constant key to getMessage on that instance and returns the result. If the
 * bundle cannot be loaded, the instance holds no bundle, and each getter returns placeholder text
 * built from its key instead of translated text.
 */
package oracle.ldap.admin.common;

import java.util.ResourceBundle;

public class ClientLang {
	/**
	 * Built during class initialization, before any static getter can run, so the bundle is
	 * resolved once with the default locale in effect at that moment; changing the default locale
	 * later does not change the text the getters return.
	 */
	private static ClientLang m_cl = new ClientLang() ;
	/**
	 * Stays null when loading fails, and getMessage treats null as the signal to return
	 * placeholder text.
	 */
	private ResourceBundle m_forLocale;
	/**
	 * Public, so callers may build extra instances, but each new instance repeats the bundle
	 * lookup; the static getters use only m_cl.
	 */
	public ClientLang(){
        try{    
            // getBundle uses the default locale and its fallback chain, so a missing
            // language-specific bundle falls back to the base bundle of this name before the
            // lookup fails.
            m_forLocale = ResourceBundle.getBundle("oracle.ldap.admin.commonNLS.ClientLang");
        } catch(Exception e){
            // Any failure, such as MissingResourceException when no bundle of this name exists, is
            // reported on standard output and not rethrown, so class initialization still
            // completes and the getters return placeholder text.
            System.out.println("Not support NLS for class: " + this.getClass().getName());
            return;
        }
    }
    /**
     * Returns the bundle's text for strKey, or the placeholder "Unknown String: " followed by the
     * key when no bundle was loaded; for example, with no bundle, getMessage("PR_STR_OK") yields
     * "Unknown String: PR_STR_OK".
     */
    public String getMessage(String strKey) 
    {
        if(m_forLocale != null){
            // With a bundle present, a key missing from it makes getString throw
            // MissingResourceException, and a non-string value makes it throw ClassCastException;
            // neither is caught here, so both reach the caller of the static getter.
            String strMsg = m_forLocale.getString(strKey);
            if(strMsg != null) return strMsg;
        }
        // Reached when the bundle is absent; the requested key is embedded, so the displayed text
        // shows which key was asked for.
        return "Unknown String: " + strKey;
    }
    /**
     * Each static getter from here to the end follows the same pattern: one fixed key, looked up
     * through the shared instance, so renaming a key in the bundle requires changing the matching
     * getter.
     */
    public static String getStrFile(){
    	return m_cl.getMessage("PR_STR_FILE");
    }
    /**
     * Nothing is cached in this class; each call repeats the getString lookup on the loaded
     * bundle.
     */
    public static String getStrChangeDatabaseConnection(){
    	return m_cl.getMessage("PR_STR_CHANGE_DATABASE_CONNECTION");    	
    }
    public static String getStrConnect(){
    	return m_cl.getMessage("PR_STR_CONNECT");    	
    }
	public static String getStrDisconnect() {
		return m_cl.getMessage("PR_STR_DISCONNECT");
	}
	public static String getStrExit() {
		return m_cl.getMessage("PR_STR_EXIT");
	}
	public static String getStrEdit() {
		return m_cl.getMessage("PR_STR_EDIT");
	}
	public static String getStrDelete() {
		return m_cl.getMessage("PR_STR_DELETE");
	}
	public static String getStrView() {
		return m_cl.getMessage("PR_STR_VIEW");
	}
	public static String getStrRefresh() {
		return m_cl.getMessage("PR_STR_REFRESH");
	}
	public static String getStrTearOff() {
		return m_cl.getMessage("PR_STR_TEAR_OFF");
	}
	public static String getStrAdvancedMode() {
		return m_cl.getMessage("PR_STR_ADVANCED_MODE");
	}
	public static String getStrHelp() {
		return m_cl.getMessage("PR_STR_HELP");
	}
	public static String getStrContents() {
		return m_cl.getMessage("PR_STR_CONTENTS");
	}
	public static String getStrSearchForHelpOn() {
		return m_cl.getMessage("PR_STR_SEARCH_FOR_HELP_ON");
	}
	/**
	 * The key has no underscore between SENSITIVE and HELP even though the method name has one, so
	 * the bundle entry must be named PR_STR_CONTEXT_SENSITIVE_HELP.
	 */
	public static String getStrContextSensitive_Help() {
		return m_cl.getMessage("PR_STR_CONTEXT_SENSITIVE_HELP");
	}
	public static String getStrHowToUseHelp() {
		return m_cl.getMessage("PR_STR_HOW_TO_USE_HELP");
	}
	public static String getStrSystemObjects() {
		return m_cl.getMessage("PR_STR_SYSTEM_OBJECTS");
	}
	public static String getStrApply() {
		return m_cl.getMessage("PR_STR_APPLY");
	}
	public static String getStrRevert() {
		return m_cl.getMessage("PR_STR_REVERT");
	}
	public static String getStrOk() {
		return m_cl.getMessage("PR_STR_OK");
	}
	public static String getStrCancel(){
		return m_cl.getMessage("PR_STR_CANCEL");
	}
        /**
         * ResourceBundle keys are case-sensitive, so the bundle must define each key exactly as
         * written in these getters.
         */
        public static String getStrViewResultsAs() {
                return m_cl.getMessage("PR_STR_VIEW_RESULTS_AS");
        }
        public static String getStrSearch() {
                return m_cl.getMessage("PR_STR_SEARCH");
        }
        public static String getStrGeneral() {
                return m_cl.getMessage("PR_STR_GENERAL");
        }
        public static String getStrUnsavedChanges () {
                return m_cl.getMessage("PR_STR_UNSAVED_CHANGES");
        }
        public static String getStrQuickTour() {
                return m_cl.getMessage("PR_STR_QUICK_TOUR");
        }
        public static String getStrLogin() {
                return m_cl.getMessage("PR_STR_LOGIN");
        }

        public static String getStrGotoPrevObj() {
                return m_cl.getMessage("PR_STR_GOTO_PREV_OBJ");
        }

        public static String getStrGotoNextObj() {
                return m_cl.getMessage("PR_STR_GOTO_NEXT_OBJ");
        }

        public static String getStrGotoPareObj() {
                return m_cl.getMessage("PR_STR_GOTO_PARE_OBJ");
        }
        public static String getStrStop() {
                return m_cl.getMessage("PR_STR_STOP");
        }
        public static String getStrRemove() {
                return m_cl.getMessage("PR_STR_REMOVE");
        }
        public static String getStrClose() {
                return m_cl.getMessage("PR_STR_CLOSE");
        }
        public static String getStrDetails() {
                return m_cl.getMessage("PR_STR_DETAILS");
        }

        /**
         * The returned text is used as it stands; getMessage does no argument substitution, so any
         * placeholders inside the bundle text remain for the caller to fill.
         */
        public static String getStrAnErrOccured() {
                return m_cl.getMessage("PR_STR_AN_ERR_OCCURED");
        }
        public static String getStrNotice() {
                return m_cl.getMessage("PR_STR_NOTICE");
        }

        public static String getStrWarning() {
                return m_cl.getMessage("PR_STR_WARNING");
        }
        public static String getStrError() {
                return m_cl.getMessage("PR_STR_ERROR");
        }
        public static String getStrException() {
                return m_cl.getMessage("PR_STR_EXCEPTION");
        }
        public static String getStrNoHelp() {
                return m_cl.getMessage("PR_STR_NO_HELP");
        }
        public static String getStrNoChildren() {
                return m_cl.getMessage("PR_STR_NO_CHILDREN");
        }
        public static String getStrProgress() {
                return m_cl.getMessage("PR_STR_PROGRESS");
        }
        public static String getStrBgCmdDone() {
                return m_cl.getMessage("PR_STR_BG_CMD_DONE");
        }
        public static String getStrViewAs() {
                return m_cl.getMessage("PR_STR_VIEW_AS");
        }
        public static String getStrLov() {
                return m_cl.getMessage("PR_STR_LOV");
        }
        public static String getStrLovFor() {
                return m_cl.getMessage("PR_STR_LOV_FOR");
        }
        public static String getStrTree() {
                return m_cl.getMessage("PR_STR_TREE");
        }
        public static String getStrTable() {
                return m_cl.getMessage("PR_STR_TABLE");
        }

        public static String getStrUp() {
                return m_cl.getMessage("PR_STR_UP");
        }
        public static String getStrDown() {
                return m_cl.getMessage("PR_STR_DOWN");
        }
        public static String getStrNoEditor() {
                return m_cl.getMessage("PR_STR_NO_EDITOR");
        }
        public static String getStrTabPageMod() {
                return m_cl.getMessage("PR_STR_TAB_PAGE_MOD");
        }
        public static String getStrQueue() {
                return m_cl.getMessage("PR_STR_QUEUE");
        }
        public static String getStrReady() {
                return m_cl.getMessage("PR_STR_READY");
        }

        public static String getStrCreate() {
                return m_cl.getMessage("PR_STR_CREATE");
        }
        public static String getStrCreateLike() {
                return m_cl.getMessage("PR_STR_CREATE_LIKE");
        }
        public static String getStrChildren() {
                return m_cl.getMessage("PR_STR_CHILDREN");
        }
        public static String getStrPropMod() {
                return m_cl.getMessage("PR_STR_PROP_MOD");
        }
        public static String getStrSave() {
                return m_cl.getMessage("PR_STR_SAVE");
        }
        /**
         * Digits are part of the key here, which is looked up exactly as PR_STR_1_CHILD.
         */
        public static String getStr1Child() {
                return m_cl.getMessage("PR_STR_1_CHILD");
        }
        public static String getStrExpanding() {
                return m_cl.getMessage("PR_STR_EXPANDING");
        }
        public static String getStrBrowse() {
                return m_cl.getMessage("PR_STR_BROWSE");
        }
        public static String getStrUsingCriteria() {
                return m_cl.getMessage("PR_STR_USING_CRITERIA");
        }
        public static String getStrCriteriaModified() {
                return m_cl.getMessage("PR_STR_CRITERIA_MODIFIED");
        }
        public static String getStrAnd() {
                return m_cl.getMessage("PR_STR_AND");
        }
        public static String getStrOr() {
                return m_cl.getMessage("PR_STR_OR");
        }
        public static String getStrNot() {
                return m_cl.getMessage("PR_STR_NOT");
        }
        public static String getStrNew() {
                return m_cl.getMessage("PR_STR_NEW");
        }
        public static String getStrSelect() {
                return m_cl.getMessage("PR_STR_SELECT");
        }
        public static String getStrFindObjects() {
                return m_cl.getMessage("PR_STR_FIND_OBJECTS");
        }
        public static String getStrBeginsWith() {
                return m_cl.getMessage("PR_STR_BEGINS_WITH");
        }
        public static String getStrEndsWith() {
                return m_cl.getMessage("PR_STR_ENDS_WITH");
        }
        public static String getStrContains() {
                return m_cl.getMessage("PR_STR_CONTAINS");
        }
        public static String getStrExactMatch() {
                return m_cl.getMessage("PR_STR_EXACT_MATCH");
        }
        public static String getStrGreaterOrEqual() {
                return m_cl.getMessage("PR_STR_GREATER_OR_EQUAL");
        }
        public static String getStrLessOrEqual() {
                return m_cl.getMessage("PR_STR_LESS_OR_EQUAL");
        }
        public static String getStrNotNull() {
                return m_cl.getMessage("PR_STR_NOT_NULL");
        }
        public static String getStrSearchCriteria() {
                return m_cl.getMessage("PR_STR_SEARCH_CRITERIA");
        }
        public static String getStrSearchDescp() {
                return m_cl.getMessage("PR_STR_SEARCH_DESCP");
        }
        /**
         * Each getter from here to getStrYears reads its own separate key; this class does no
         * pluralization or number formatting, so any such choice rests with the caller.
         */
        public static String getStrSeconds() {
                return m_cl.getMessage("PR_STR_SECONDS");
        }
        public static String getStrMinutes() {
                return m_cl.getMessage("PR_STR_MINUTES");
        }
        public static String getStrHours() {
                return m_cl.getMessage("PR_STR_HOURS");
        }
        public static String getStrDays() {
                return m_cl.getMessage("PR_STR_DAYS");
        }
        public static String getStrWeeks() {
                return m_cl.getMessage("PR_STR_WEEKS");
        }
        public static String getStrMonths() {
                return m_cl.getMessage("PR_STR_MONTHS");
        }
        public static String getStrYears() {
                return m_cl.getMessage("PR_STR_YEARS");
        }
        public static String getStrConnecting() {
                return m_cl.getMessage("PR_STR_CONNECTING");
        }
        public static String getStrLoadingSchema() {
                return m_cl.getMessage("PR_STR_LOADING_SCHEMA");
        }
        public static String getStrAnonymousConnecting() {
                return m_cl.getMessage("PR_STR_ANONYMOUS_CONNECTING");
        }
        public static String getStrStatusOf() {
                return m_cl.getMessage("PR_STR_STATUS_OF");
        }
        public static String getStrExecSuccessfully() {
                return m_cl.getMessage("PR_STR_EXEC_SUCCESSFULLY");
        }
        public static String getStrExecuting() {
                return m_cl.getMessage("PR_STR_EXECUTING");
        }
        public static String getStrBrowseForDefiningValue() {
                return m_cl.getMessage("PR_STR_BROWSE_FOR_DEFINING_VALUE");
        }
        public static String getStrAdvanced() {
                return m_cl.getMessage("PR_STR_ADVANCED");
        }

	/**
	 * The key is PR_STR_FIND rather than one matching the method name, so editing the PR_STR_FIND
	 * entry in the bundle changes the text this method returns.
	 */
	public static String getStrFindTitle() {
		return m_cl.getMessage("PR_STR_FIND");
	}                                                                                                      
}
