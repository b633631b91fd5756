/*
 * Turns fixed resource keys into user-interface text. The constructor loads the bundle into
 * m_forLocale, and every static accessor goes through the shared instance's getMessage. getMessage
 * never throws and never returns null: a missing bundle or key gives placeholder text. Callers in
 * this package use the results as property labels and descriptions, command text and exception
 * messages.
 */
package oracle.ldap.admin;

import java.util.ResourceBundle;

/**
 * Static lookups of the directory admin tool's user-interface strings, from the resource bundle
 * oracle.ldap.adminNLS.LDAPLang. Each accessor maps to one fixed key.
 */
public class LDAPLang {
    /**
     * Shared instance behind every accessor; the bundle is resolved once, for the default locale
     * at class-load time.
     */
    static LDAPLang m_ll = new LDAPLang();

    /**
     * Null when the bundle could not be loaded; getMessage then gives placeholders for every key.
     */
    private ResourceBundle m_forLocale;

    /**
     * Public, so further instances can be made, and each one loads the bundle again.
     */
    public LDAPLang() {
        // Any loading failure is caught, so creating the shared instance during class
        // initialisation never fails; the missing support is only printed to standard output.
        try {
            m_forLocale = ResourceBundle.getBundle("oracle.ldap.adminNLS.LDAPLang");
        } catch (Exception e) {
            System.out.println("Not support NLS for class: " + this.getClass().getName());
        }
    }

    /**
     * Text for the key; without a bundle, or for a key no bundle has, the key itself in
     * "Unknown String: " form.
     */
    public String getMessage(String strKey) {
        if (m_forLocale != null) {
            try {
                // ResourceBundle.getString throws for a missing key rather than returning null,
                // and the catch turns that into the placeholder below.
                return m_forLocale.getString(strKey);
            } catch (Exception e) {
            }
        }
        // Example: key PR_STR_SEARCH with no bundle gives "Unknown String: PR_STR_SEARCH".
        return "Unknown String: " + strKey;
    }

    /**
     * Most keys are the method name in upper case with underscores between the words and a PR_STR_
     * prefix, as here with PR_STR_ACP_CONFIGURATION. Several accessors below break this pattern,
     * and the key, not the method name, decides the text.
     */
    public static String getStrACPConfiguration() {
        return m_ll.getMessage("PR_STR_ACP_CONFIGURATION");
    }

    public static String getStrACPPref1() {
        return m_ll.getMessage("PR_STR_ACP_PREF1");
    }

    public static String getStrACPPref2() {
        return m_ll.getMessage("PR_STR_ACP_PREF2");
    }

    /**
     * ACPs becomes ACPS in this key and in the other ACPs keys.
     */
    public static String getStrACPsCount() {
        return m_ll.getMessage("PR_STR_ACPS_COUNT");
    }

    public static String getStrACPsCountDescp() {
        return m_ll.getMessage("PR_STR_ACPS_COUNT_DESCP");
    }

    public static String getStrACPsFound() {
        return m_ll.getMessage("PR_STR_ACPS_FOUND");
    }

    public static String getStrACPsSearchDefined() {
        return m_ll.getMessage("PR_STR_ACPS_SEARCH_DEFINED");
    }

    public static String getStrACPsSearchNotFound() {
        return m_ll.getMessage("PR_STR_ACPS_SEARCH_NOT_FOUND");
    }

    public static String getStrACPsUnder() {
        return m_ll.getMessage("PR_STR_ACPS_UNDER");
    }

    /**
     * The single-letter word gets its own segment: PR_STR_A_SUBTREE.
     */
    public static String getStrASubtree() {
        return m_ll.getMessage("PR_STR_A_SUBTREE");
    }

    public static String getStrAboutProductTitle() {
        return m_ll.getMessage("PR_STR_ABOUT_PRODUCT_TITLE");
    }

    public static String getStrAbstractPdsc() {
        return m_ll.getMessage("PR_STR_ABSTRACT_PDSC");
    }

    public static String getStrAbstractPdsc1() {
        return m_ll.getMessage("PR_STR_ABSTRACT_PDSC1");
    }

    public static String getStrAbstractPlbl() {
        return m_ll.getMessage("PR_STR_ABSTRACT_PLBL");
    }

    /**
     * Label of the add row in EntryPermissions.getRows, its second row.
     */
    public static String getStrAccessAddPlbl() {
        return m_ll.getMessage("PR_STR_ACCESS_ADD_PLBL");
    }

    /**
     * Label of the browse row, the first row in EntryPermissions.getRows.
     */
    public static String getStrAccessBrowsePlbl() {
        return m_ll.getMessage("PR_STR_ACCESS_BROWSE_PLBL");
    }

    public static String getStrAccessComparePlbl() {
        return m_ll.getMessage("PR_STR_ACCESS_COMPARE_PLBL");
    }

    public static String getStrAccessControlPdsc() {
        return m_ll.getMessage("PR_STR_ACCESS_CONTROL_PDSC");
    }

    public static String getStrAccessControlPlbl() {
        return m_ll.getMessage("PR_STR_ACCESS_CONTROL_PLBL");
    }

    public static String getStrAccessCtrlMgmt() {
        return m_ll.getMessage("PR_STR_ACCESS_CTRL_MGMT");
    }

    /**
     * Label of the delete row, the third row in EntryPermissions.getRows.
     */
    public static String getStrAccessDeletePlbl() {
        return m_ll.getMessage("PR_STR_ACCESS_DELETE_PLBL");
    }

    public static String getStrAccessReadPlbl() {
        return m_ll.getMessage("PR_STR_ACCESS_READ_PLBL");
    }

    public static String getStrAccessRightPdsc() {
        return m_ll.getMessage("PR_STR_ACCESS_RIGHT_PDSC");
    }

    public static String getStrAccessRightPlbl() {
        return m_ll.getMessage("PR_STR_ACCESS_RIGHT_PLBL");
    }

    public static String getStrAccessSearchPlbl() {
        return m_ll.getMessage("PR_STR_ACCESS_SEARCH_PLBL");
    }

    public static String getStrAccessSelfwritePlbl() {
        return m_ll.getMessage("PR_STR_ACCESS_SELFWRITE_PLBL");
    }

    public static String getStrAccessWritePlbl() {
        return m_ll.getMessage("PR_STR_ACCESS_WRITE_PLBL");
    }

    public static String getStrActionPdsc() {
        return m_ll.getMessage("PR_STR_ACTION_PDSC");
    }

    public static String getStrActiveProcesses() {
        return m_ll.getMessage("PR_STR_ACTIVE_PROCESSES");
    }

    /**
     * The key joins REPLSERVER without an underscore, unlike the PR_STR_REPL_SERVER key that
     * getStrReplServer reads.
     */
    public static String getStrActiveReplServer() {
        return m_ll.getMessage("PR_STR_ACTIVE_REPLSERVER");
    }

    public static String getStrAdd() {
        return m_ll.getMessage("PR_STR_ADD");
    }

    public static String getStrAddDesc() {
        return m_ll.getMessage("PR_STR_ADD_DESC");
    }

    public static String getStrAddDesc1() {
        return m_ll.getMessage("PR_STR_ADD_DESC1");
    }

    public static String getStrAddDescp() {
        return m_ll.getMessage("PR_STR_ADD_DESCP");
    }

    public static String getStrAdminPoint() {
        return m_ll.getMessage("PR_STR_ADMIN_POINT");
    }

    public static String getStrAdvanced() {
        return m_ll.getMessage("PR_STR_ADVANCED");
    }

    public static String getStrAgent() {
        return m_ll.getMessage("PR_STR_AGENT");
    }

    public static String getStrAgentNameErr() {
        return m_ll.getMessage("PR_STR_AGENT_NAME_ERR");
    }

    public static String getStrAllAccessRules() {
        return m_ll.getMessage("PR_STR_ALL_ACCESS_RULES");
    }

    public static String getStrAllEntries() {
        return m_ll.getMessage("PR_STR_ALL_ENTRIES");
    }

    public static String getStrAllPdsc() {
        return m_ll.getMessage("PR_STR_ALL_PDSC");
    }

    public static String getStrAllPlbl() {
        return m_ll.getMessage("PR_STR_ALL_PLBL");
    }

    public static String getStrAnentry() {
        return m_ll.getMessage("PR_STR_ANENTRY");
    }

    public static String getStrAnonymousBindFailure() {
        return m_ll.getMessage("PR_STR_ANONYMOUS_BIND_FAILURE");
    }

    public static String getStrAttrDisplayNamePdsc() {
        return m_ll.getMessage("PR_STR_ATTR_DISPLAY_NAME_PDSC");
    }

    public static String getStrAttrDisplayNamePlbl() {
        return m_ll.getMessage("PR_STR_ATTR_DISPLAY_NAME_PLBL");
    }

    public static String getStrAttrNamePdsc() {
        return m_ll.getMessage("PR_STR_ATTR_NAME_PDSC");
    }

    public static String getStrAttrNamePlbl() {
        return m_ll.getMessage("PR_STR_ATTR_NAME_PLBL");
    }

    public static String getStrAttrOpPlbl() {
        return m_ll.getMessage("PR_STR_ATTR_OP_PLBL");
    }

    public static String getStrAttrOpPlbl1() {
        return m_ll.getMessage("PR_STR_ATTR_OP_PLBL1");
    }

    public static String getStrAttrOpPlbl2() {
        return m_ll.getMessage("PR_STR_ATTR_OP_PLBL2");
    }

    public static String getStrAttrSelector() {
        return m_ll.getMessage("PR_STR_ATTR_SELECTOR");
    }

    public static String getStrAttributePdsc1() {
        return m_ll.getMessage("PR_STR_ATTRIBUTE_PDSC1");
    }

    public static String getStrAttrsPdsc() {
        return m_ll.getMessage("PR_STR_ATTRS_PDSC");
    }

    public static String getStrAttrsPlbl() {
        return m_ll.getMessage("PR_STR_ATTRS_PLBL");
    }

    public static String getStrAuditLogEntry() {
        return m_ll.getMessage("PR_STR_AUDIT_LOG_ENTRY");
    }

    public static String getStrAuditMessage() {
        return m_ll.getMessage("PR_STR_AUDIT_MESSAGE");
    }

    public static String getStrAuxiliaryPdsc() {
        return m_ll.getMessage("PR_STR_AUXILIARY_PDSC");
    }

    public static String getStrAuxiliaryPdsc1() {
        return m_ll.getMessage("PR_STR_AUXILIARY_PDSC1");
    }

    public static String getStrAuxiliaryPlbl() {
        return m_ll.getMessage("PR_STR_AUXILIARY_PLBL");
    }

    public static String getStrAuxiliaryPlbl1() {
        return m_ll.getMessage("PR_STR_AUXILIARY_PLBL1");
    }

    public static String getStrAvailable() {
        return m_ll.getMessage("PR_STR_AVAILABLE");
    }

    /**
     * Description Directory registers for its base DN property.
     */
    public static String getStrBasednPdsc() {
        return m_ll.getMessage("PR_STR_BASEDN_PDSC");
    }

    /**
     * Label Directory registers for its base DN property.
     */
    public static String getStrBasednPlbl() {
        return m_ll.getMessage("PR_STR_BASEDN_PLBL");
    }

    public static String getStrBindFailed() {
        return m_ll.getMessage("PR_STR_BIND_FAILED");
    }

    public static String getStrBindModePdsc() {
        return m_ll.getMessage("PR_STR_BIND_MODE_PDSC");
    }

    public static String getStrBindModePdsc1() {
        return m_ll.getMessage("PR_STR_BIND_MODE_PDSC1");
    }

    public static String getStrBindNone() {
        return m_ll.getMessage("PR_STR_BIND_NONE");
    }

    public static String getStrBinding() {
        return m_ll.getMessage("PR_STR_BINDING");
    }

    public static String getStrBindmodesPdsc() {
        return m_ll.getMessage("PR_STR_BINDMODES_PDSC");
    }

    public static String getStrBindmodesPlbl() {
        return m_ll.getMessage("PR_STR_BINDMODES_PLBL");
    }

    public static String getStrByAttrGroup() {
        return m_ll.getMessage("PR_STR_BY_ATTR_GROUP");
    }

    public static String getStrByLocalAccess() {
        return m_ll.getMessage("PR_STR_BY_LOCAL_ACCESS");
    }

    public static String getStrByWhomPdsc() {
        return m_ll.getMessage("PR_STR_BY_WHOM_PDSC");
    }

    public static String getStrByWhomPlbl() {
        return m_ll.getMessage("PR_STR_BY_WHOM_PLBL");
    }

    /**
     * A separate key from getStrByWhomPdsc; the two method names differ only in the case of one
     * letter.
     */
    public static String getStrBywhomPdsc() {
        return m_ll.getMessage("PR_STR_BYWHOM_PDSC");
    }

    /**
     * A separate key from getStrByWhomPlbl, read by a method whose name differs only in case.
     */
    public static String getStrBywhomPlbl() {
        return m_ll.getMessage("PR_STR_BYWHOM_PLBL");
    }

    public static String getStrCanPdsc() {
        return m_ll.getMessage("PR_STR_CAN_PDSC");
    }

    public static String getStrCanPlbl() {
        return m_ll.getMessage("PR_STR_CAN_PLBL");
    }

    public static String getStrCannotBind() {
        return m_ll.getMessage("PR_STR_CANNOT_BIND");
    }

    public static String getStrCannotDelete() {
        return m_ll.getMessage("PR_STR_CANNOT_DELETE");
    }

    public static String getStrCannotDelete1() {
        return m_ll.getMessage("PR_STR_CANNOT_DELETE1");
    }

    public static String getStrCannotDelete2() {
        return m_ll.getMessage("PR_STR_CANNOT_DELETE2");
    }

    public static String getStrCannotIndex() {
        return m_ll.getMessage("PR_STR_CANNOT_INDEX");
    }

    public static String getStrCannotModify() {
        return m_ll.getMessage("PR_STR_CANNOT_MODIFY");
    }

    public static String getStrCannotPdsc() {
        return m_ll.getMessage("PR_STR_CANNOT_PDSC");
    }

    public static String getStrCannotPlbl() {
        return m_ll.getMessage("PR_STR_CANNOT_PLBL");
    }

    public static String getStrCannotSaveObjectclass() {
        return m_ll.getMessage("PR_STR_CANNOT_SAVE_OBJECTCLASS");
    }

    public static String getStrCannotUpdateAi() {
        return m_ll.getMessage("PR_STR_CANNOT_UPDATE_AI");
    }

    public static String getStrCannotUpdateServer() {
        return m_ll.getMessage("PR_STR_CANNOT_UPDATE_SERVER");
    }

    public static String getStrChildrenConfigListPdsc() {
        return m_ll.getMessage("PR_STR_CHILDREN_CONFIG_LIST_PDSC");
    }

    public static String getStrChildrenConfigListPlbl() {
        return m_ll.getMessage("PR_STR_CHILDREN_CONFIG_LIST_PLBL");
    }

    public static String getStrCmdDecpConnect() {
        return m_ll.getMessage("PR_STR_CMD_DECP_CONNECT");
    }

    public static String getStrCmdDecpDelete() {
        return m_ll.getMessage("PR_STR_CMD_DECP_DELETE");
    }

    public static String getStrCmdDecpDelete1() {
        return m_ll.getMessage("PR_STR_CMD_DECP_DELETE1");
    }

    public static String getStrCmdDecpNew() {
        return m_ll.getMessage("PR_STR_CMD_DECP_NEW");
    }

    public static String getStrCmdDecpNew1() {
        return m_ll.getMessage("PR_STR_CMD_DECP_NEW1");
    }

    public static String getStrCmdDecpRefresh() {
        return m_ll.getMessage("PR_STR_CMD_DECP_REFRESH");
    }

    public static String getStrCmdNew1() {
        return m_ll.getMessage("PR_STR_CMD_NEW1");
    }

    /**
     * Text of the refresh command an Entry offers, paired with getStrRefreshDescp7 as its
     * description.
     */
    public static String getStrCmdRefresh() {
        return m_ll.getMessage("PR_STR_CMD_REFRESH");
    }

    public static String getStrCmdRefreshEntry() {
        return m_ll.getMessage("PR_STR_CMD_REFRESH_ENTRY");
    }

    public static String getStrCmdRefreshSubentries() {
        return m_ll.getMessage("PR_STR_CMD_REFRESH_SUBENTRIES");
    }

    public static String getStrCompleteEntry() {
        return m_ll.getMessage("PR_STR_COMPLETE_ENTRY");
    }

    public static String getStrConfigFilePdsc() {
        return m_ll.getMessage("PR_STR_CONFIG_FILE_PDSC");
    }

    public static String getStrConfigFilePlbl() {
        return m_ll.getMessage("PR_STR_CONFIG_FILE_PLBL");
    }

    public static String getStrConfigure() {
        return m_ll.getMessage("PR_STR_CONFIGURE");
    }

    public static String getStrConfigureACPsSearch() {
        return m_ll.getMessage("PR_STR_CONFIGURE_ACPS_SEARCH");
    }

    public static String getStrConfigureDescp() {
        return m_ll.getMessage("PR_STR_CONFIGURE_DESCP");
    }

    public static String getStrConfirmDelete() {
        return m_ll.getMessage("PR_STR_CONFIRM_DELETE");
    }

    public static String getStrConfirmDelete1() {
        return m_ll.getMessage("PR_STR_CONFIRM_DELETE1");
    }

    public static String getStrConfirmDropIndex() {
        return m_ll.getMessage("PR_STR_CONFIRM_DROP_INDEX");
    }

    public static String getStrConfirmMakeOpt() {
        return m_ll.getMessage("PR_STR_CONFIRM_MAKE_OPT");
    }

    public static String getStrConfirmRemoveServer() {
        return m_ll.getMessage("PR_STR_CONFIRM_REMOVE_SERVER");
    }

    public static String getStrConflictError() {
        return m_ll.getMessage("PR_STR_CONFLICT_ERROR");
    }

    public static String getStrConnServers() {
        return m_ll.getMessage("PR_STR_CONN_SERVERS");
    }

    public static String getStrConnect() {
        return m_ll.getMessage("PR_STR_CONNECT");
    }

    public static String getStrConnectDesc() {
        return m_ll.getMessage("PR_STR_CONNECT_DESC");
    }

    public static String getStrConnectFailed() {
        return m_ll.getMessage("PR_STR_CONNECT_FAILED");
    }

    public static String getStrConnectionManagementPdsc() {
        return m_ll.getMessage("PR_STR_CONNECTION_MANAGEMENT_PDSC");
    }

    public static String getStrConnectionManagementPlbl() {
        return m_ll.getMessage("PR_STR_CONNECTION_MANAGEMENT_PLBL");
    }

    public static String getStrConnector() {
        return m_ll.getMessage("PR_STR_CONNECTOR");
    }

    public static String getStrConnectors() {
        return m_ll.getMessage("PR_STR_CONNECTORS");
    }

    public static String getStrConsumer() {
        return m_ll.getMessage("PR_STR_CONSUMER");
    }

    public static String getStrCouldNotConvert() {
        return m_ll.getMessage("PR_STR_COULD_NOT_CONVERT");
    }

    public static String getStrCreateDesc() {
        return m_ll.getMessage("PR_STR_CREATE_DESC");
    }

    public static String getStrCreateDesc1() {
        return m_ll.getMessage("PR_STR_CREATE_DESC1");
    }

    public static String getStrCreateDescp() {
        return m_ll.getMessage("PR_STR_CREATE_DESCP");
    }

    public static String getStrCreateDescp1() {
        return m_ll.getMessage("PR_STR_CREATE_DESCP1");
    }

    public static String getStrCreateDescp2() {
        return m_ll.getMessage("PR_STR_CREATE_DESCP2");
    }

    public static String getStrCreateDescp3() {
        return m_ll.getMessage("PR_STR_CREATE_DESCP3");
    }

    public static String getStrCreateLabel() {
        return m_ll.getMessage("PR_STR_CREATE_LABEL");
    }

    public static String getStrCreateLabel1() {
        return m_ll.getMessage("PR_STR_CREATE_LABEL1");
    }

    public static String getStrCreateLikeDesc1() {
        return m_ll.getMessage("PR_STR_CREATE_LIKE_DESC1");
    }

    public static String getStrCreateLikeDesc2() {
        return m_ll.getMessage("PR_STR_CREATE_LIKE_DESC2");
    }

    public static String getStrCreateLikeDescp2() {
        return m_ll.getMessage("PR_STR_CREATE_LIKE_DESCP2");
    }

    public static String getStrCreateLikeDescp4() {
        return m_ll.getMessage("PR_STR_CREATE_LIKE_DESCP4");
    }

    public static String getStrCreateLikeDescp7() {
        return m_ll.getMessage("PR_STR_CREATE_LIKE_DESCP7");
    }

    public static String getStrCreateLikeLabel() {
        return m_ll.getMessage("PR_STR_CREATE_LIKE_LABEL");
    }

    public static String getStrCreateLikeLabel1() {
        return m_ll.getMessage("PR_STR_CREATE_LIKE_LABEL1");
    }

    public static String getStrCreateLikeProfileDesc() {
        return m_ll.getMessage("PR_STR_CREATE_LIKE_PROFILE_DESC");
    }

    public static String getStrCreateNewPlbl() {
        return m_ll.getMessage("PR_STR_CREATE_NEW_PLBL");
    }

    public static String getStrCreateProfileDesc() {
        return m_ll.getMessage("PR_STR_CREATE_PROFILE_DESC");
    }

    public static String getStrCriteriaGroupTitle() {
        return m_ll.getMessage("PR_STR_CRITERIA_GROUP_TITLE");
    }

    public static String getStrCrypt() {
        return m_ll.getMessage("PR_STR_CRYPT");
    }

    /**
     * The key spells DECATALOGE as one word.
     */
    public static String getStrDeCataloge() {
        return m_ll.getMessage("PR_STR_DECATALOGE");
    }

    public static String getStrDeCatalogeDescp() {
        return m_ll.getMessage("PR_STR_DECATALOGE_DESCP");
    }

    public static String getStrDebugFlags() {
        return m_ll.getMessage("PR_STR_DEBUG_FLAGS");
    }

    public static String getStrDefaultAcp() {
        return m_ll.getMessage("PR_STR_DEFAULT_ACP");
    }

    public static String getStrDelete() {
        return m_ll.getMessage("PR_STR_DELETE");
    }

    public static String getStrDeleteConfirm() {
        return m_ll.getMessage("PR_STR_DELETE_CONFIRM");
    }

    public static String getStrDeleteDesc() {
        return m_ll.getMessage("PR_STR_DELETE_DESC");
    }

    public static String getStrDeleteDesc1() {
        return m_ll.getMessage("PR_STR_DELETE_DESC1");
    }

    public static String getStrDeleteDesc2() {
        return m_ll.getMessage("PR_STR_DELETE_DESC2");
    }

    public static String getStrDeleteDesc3() {
        return m_ll.getMessage("PR_STR_DELETE_DESC3");
    }

    public static String getStrDeleteDesc5() {
        return m_ll.getMessage("PR_STR_DELETE_DESC5");
    }

    public static String getStrDeleteDescp() {
        return m_ll.getMessage("PR_STR_DELETE_DESCP");
    }

    public static String getStrDeleteDescp2() {
        return m_ll.getMessage("PR_STR_DELETE_DESCP2");
    }

    public static String getStrDeleteDescp3() {
        return m_ll.getMessage("PR_STR_DELETE_DESCP3");
    }

    public static String getStrDeleteDescp4() {
        return m_ll.getMessage("PR_STR_DELETE_DESCP4");
    }

    public static String getStrDeleteDescp5() {
        return m_ll.getMessage("PR_STR_DELETE_DESCP5");
    }

    public static String getStrDeleteLabel2() {
        return m_ll.getMessage("PR_STR_DELETE_LABEL2");
    }

    public static String getStrDeleteLabel3() {
        return m_ll.getMessage("PR_STR_DELETE_LABEL3");
    }

    public static String getStrDenied() {
        return m_ll.getMessage("PR_STR_DENIED");
    }

    public static String getStrDescPdsc() {
        return m_ll.getMessage("PR_STR_DESC_PDSC");
    }

    public static String getStrDescPlbl() {
        return m_ll.getMessage("PR_STR_DESC_PLBL");
    }

    public static String getStrDescription() {
        return m_ll.getMessage("PR_STR_DESCRIPTION");
    }

    public static String getStrDetails() {
        return m_ll.getMessage("PR_STR_DETAILS");
    }

    public static String getStrDisconnect() {
        return m_ll.getMessage("PR_STR_DISCONNECT");
    }

    public static String getStrDisconnectDesc() {
        return m_ll.getMessage("PR_STR_DISCONNECT_DESC");
    }

    public static String getStrDisplayName() {
        return m_ll.getMessage("PR_STR_DISPLAY_NAME");
    }

    public static String getStrDisplayName14() {
        return m_ll.getMessage("PR_STR_DISPLAY_NAME14");
    }

    public static String getStrDisplayName15() {
        return m_ll.getMessage("PR_STR_DISPLAY_NAME15");
    }

    public static String getStrDisplayName20() {
        return m_ll.getMessage("PR_STR_DISPLAY_NAME20");
    }

    public static String getStrDisplayName21() {
        return m_ll.getMessage("PR_STR_DISPLAY_NAME21");
    }

    public static String getStrDisplayName22() {
        return m_ll.getMessage("PR_STR_DISPLAY_NAME22");
    }

    public static String getStrDisplayName7() {
        return m_ll.getMessage("PR_STR_DISPLAY_NAME7");
    }

    public static String getStrDisplayName8() {
        return m_ll.getMessage("PR_STR_DISPLAY_NAME8");
    }

    public static String getStrDisplayName9() {
        return m_ll.getMessage("PR_STR_DISPLAY_NAME9");
    }

    public static String getStrDisplayNamePlbl() {
        return m_ll.getMessage("PR_STR_DISPLAY_NAME_PLBL");
    }

    public static String getStrDisplayNamePlbl1() {
        return m_ll.getMessage("PR_STR_DISPLAY_NAME_PLBL1");
    }

    public static String getStrDnIsNull() {
        return m_ll.getMessage("PR_STR_DN_IS_NULL");
    }

    public static String getStrDnPdsc() {
        return m_ll.getMessage("PR_STR_DN_PDSC");
    }

    public static String getStrDnPlbl() {
        return m_ll.getMessage("PR_STR_DN_PLBL");
    }

    public static String getStrDnPlbl1() {
        return m_ll.getMessage("PR_STR_DN_PLBL1");
    }

    public static String getStrDnattr() {
        return m_ll.getMessage("PR_STR_DNATTR");
    }

    public static String getStrDnattrIsNull() {
        return m_ll.getMessage("PR_STR_DNATTR_IS_NULL");
    }

    public static String getStrDnattrPlbl() {
        return m_ll.getMessage("PR_STR_DNATTR_PLBL");
    }

    public static String getStrDupError() {
        return m_ll.getMessage("PR_STR_DUP_ERROR");
    }

    public static String getStrDupMay() {
        return m_ll.getMessage("PR_STR_DUP_MAY");
    }

    public static String getStrDupMayMust() {
        return m_ll.getMessage("PR_STR_DUP_MAY_MUST");
    }

    public static String getStrDupMust() {
        return m_ll.getMessage("PR_STR_DUP_MUST");
    }

    public static String getStrDupName() {
        return m_ll.getMessage("PR_STR_DUP_NAME");
    }

    public static String getStrDupOid() {
        return m_ll.getMessage("PR_STR_DUP_OID");
    }

    public static String getStrDupSup() {
        return m_ll.getMessage("PR_STR_DUP_SUP");
    }

    public static String getStrDuplicateAcp() {
        return m_ll.getMessage("PR_STR_DUPLICATE_ACP");
    }

    public static String getStrEditDesc() {
        return m_ll.getMessage("PR_STR_EDIT_DESC");
    }

    public static String getStrEditDesc1() {
        return m_ll.getMessage("PR_STR_EDIT_DESC1");
    }

    public static String getStrEditDesc3() {
        return m_ll.getMessage("PR_STR_EDIT_DESC3");
    }

    public static String getStrEditDescp() {
        return m_ll.getMessage("PR_STR_EDIT_DESCP");
    }

    public static String getStrEditDescp1() {
        return m_ll.getMessage("PR_STR_EDIT_DESCP1");
    }

    public static String getStrEditLabel() {
        return m_ll.getMessage("PR_STR_EDIT_LABEL");
    }

    public static String getStrEditorTitle() {
        return m_ll.getMessage("PR_STR_EDITOR_TITLE");
    }

    /**
     * Returned by Entry.getProp for property 2031768.
     */
    public static String getStrEditorTitle1() {
        return m_ll.getMessage("PR_STR_EDITOR_TITLE1");
    }

    public static String getStrEditorTitle10() {
        return m_ll.getMessage("PR_STR_EDITOR_TITLE10");
    }

    public static String getStrEditorTitle11() {
        return m_ll.getMessage("PR_STR_EDITOR_TITLE11");
    }

    public static String getStrEditorTitle13() {
        return m_ll.getMessage("PR_STR_EDITOR_TITLE13");
    }

    public static String getStrEditorTitle15() {
        return m_ll.getMessage("PR_STR_EDITOR_TITLE15");
    }

    public static String getStrEditorTitle17() {
        return m_ll.getMessage("PR_STR_EDITOR_TITLE17");
    }

    public static String getStrEditorTitle19() {
        return m_ll.getMessage("PR_STR_EDITOR_TITLE19");
    }

    public static String getStrEditorTitle2() {
        return m_ll.getMessage("PR_STR_EDITOR_TITLE2");
    }

    public static String getStrEditorTitle22() {
        return m_ll.getMessage("PR_STR_EDITOR_TITLE22");
    }

    public static String getStrEditorTitle24() {
        return m_ll.getMessage("PR_STR_EDITOR_TITLE24");
    }

    public static String getStrEditorTitle28() {
        return m_ll.getMessage("PR_STR_EDITOR_TITLE28");
    }

    public static String getStrEditorTitle29() {
        return m_ll.getMessage("PR_STR_EDITOR_TITLE29");
    }

    public static String getStrEditorTitle3() {
        return m_ll.getMessage("PR_STR_EDITOR_TITLE3");
    }

    public static String getStrEditorTitle7() {
        return m_ll.getMessage("PR_STR_EDITOR_TITLE7");
    }

    public static String getStrEditorTitle9() {
        return m_ll.getMessage("PR_STR_EDITOR_TITLE9");
    }

    public static String getStrEmptyString() {
        return m_ll.getMessage("PR_STR_EMPTY_STRING");
    }

    public static String getStrEncodingError() {
        return m_ll.getMessage("PR_STR_ENCODING_ERROR");
    }

    public static String getStrEntry() {
        return m_ll.getMessage("PR_STR_ENTRY");
    }

    public static String getStrEntryPlbl() {
        return m_ll.getMessage("PR_STR_ENTRY_PLBL");
    }

    /**
     * PR_STR_EQ is a separate key from the PR_STR_EQUAL key that getStrEqual reads.
     */
    public static String getStrEq() {
        return m_ll.getMessage("PR_STR_EQ");
    }

    public static String getStrEqual() {
        return m_ll.getMessage("PR_STR_EQUAL");
    }

    public static String getStrEqualityPdsc() {
        return m_ll.getMessage("PR_STR_EQUALITY_PDSC");
    }

    public static String getStrEqualityPdsc1() {
        return m_ll.getMessage("PR_STR_EQUALITY_PDSC1");
    }

    public static String getStrEqualityPlbl() {
        return m_ll.getMessage("PR_STR_EQUALITY_PLBL");
    }

    /**
     * The Err accessors from here on follow the names of the standard LDAP result codes.
     */
    public static String getStrErrAdminlimitExceeded() {
        return m_ll.getMessage("PR_STR_ERR_ADMINLIMIT_EXCEEDED");
    }

    public static String getStrErrAliasDereferencingProblem() {
        return m_ll.getMessage("PR_STR_ERR_ALIAS_DEREFERENCING_PROBLEM");
    }

    public static String getStrErrAliasProblem() {
        return m_ll.getMessage("PR_STR_ERR_ALIAS_PROBLEM");
    }

    public static String getStrErrAttributeOrValueExists() {
        return m_ll.getMessage("PR_STR_ERR_ATTRIBUTE_OR_VALUE_EXISTS");
    }

    public static String getStrErrAuthMethodNotSupported() {
        return m_ll.getMessage("PR_STR_ERR_AUTH_METHOD_NOT_SUPPORTED");
    }

    public static String getStrErrBadParameter() {
        return m_ll.getMessage("PR_STR_ERR_BAD_PARAMETER");
    }

    public static String getStrErrBadSearchFilter() {
        return m_ll.getMessage("PR_STR_ERR_BAD_SEARCH_FILTER");
    }

    public static String getStrErrBusy() {
        return m_ll.getMessage("PR_STR_ERR_BUSY");
    }

    public static String getStrErrCannotContactLdapServer() {
        return m_ll.getMessage("PR_STR_ERR_CANNOT_CONTACT_LDAP_SERVER");
    }

    public static String getStrErrCompareFalse() {
        return m_ll.getMessage("PR_STR_ERR_COMPARE_FALSE");
    }

    public static String getStrErrCompareTrue() {
        return m_ll.getMessage("PR_STR_ERR_COMPARE_TRUE");
    }

    public static String getStrErrConstraintViolation() {
        return m_ll.getMessage("PR_STR_ERR_CONSTRAINT_VIOLATION");
    }

    public static String getStrErrDecodingError() {
        return m_ll.getMessage("PR_STR_ERR_DECODING_ERROR");
    }

    public static String getStrErrEntryAlreadyExists() {
        return m_ll.getMessage("PR_STR_ERR_ENTRY_ALREADY_EXISTS");
    }

    public static String getStrErrInappropriateAuthentication() {
        return m_ll.getMessage("PR_STR_ERR_INAPPROPRIATE_AUTHENTICATION");
    }

    public static String getStrErrInappropriateMatching() {
        return m_ll.getMessage("PR_STR_ERR_INAPPROPRIATE_MATCHING");
    }

    public static String getStrErrInsufficientAccessRights() {
        return m_ll.getMessage("PR_STR_ERR_INSUFFICIENT_ACCESS_RIGHTS");
    }

    public static String getStrErrInvalidAttributeSyntax() {
        return m_ll.getMessage("PR_STR_ERR_INVALID_ATTRIBUTE_SYNTAX");
    }

    public static String getStrErrInvalidCredentials() {
        return m_ll.getMessage("PR_STR_ERR_INVALID_CREDENTIALS");
    }

    public static String getStrErrInvalidDnSyntax() {
        return m_ll.getMessage("PR_STR_ERR_INVALID_DN_SYNTAX");
    }

    public static String getStrErrIsLeaf() {
        return m_ll.getMessage("PR_STR_ERR_IS_LEAF");
    }

    public static String getStrErrLocalError() {
        return m_ll.getMessage("PR_STR_ERR_LOCAL_ERROR");
    }

    public static String getStrErrNamingViolation() {
        return m_ll.getMessage("PR_STR_ERR_NAMING_VIOLATION");
    }

    public static String getStrErrNoSuchAttribute() {
        return m_ll.getMessage("PR_STR_ERR_NO_SUCH_ATTRIBUTE");
    }

    public static String getStrErrNoSuchObject() {
        return m_ll.getMessage("PR_STR_ERR_NO_SUCH_OBJECT");
    }

    public static String getStrErrNotAllowedOnNonleaf() {
        return m_ll.getMessage("PR_STR_ERR_NOT_ALLOWED_ON_NONLEAF");
    }

    public static String getStrErrNotAllowedOnRDN() {
        return m_ll.getMessage("PR_STR_ERR_NOT_ALLOWED_ON_RDN");
    }

    public static String getStrErrObjectClassModsProhibited() {
        return m_ll.getMessage("PR_STR_ERR_OBJECT_CLASS_MODS_PROHIBITED");
    }

    public static String getStrErrObjectClassViolation() {
        return m_ll.getMessage("PR_STR_ERR_OBJECT_CLASS_VIOLATION");
    }

    public static String getStrErrOperationError() {
        return m_ll.getMessage("PR_STR_ERR_OPERATION_ERROR");
    }

    public static String getStrErrOther() {
        return m_ll.getMessage("PR_STR_ERR_OTHER");
    }

    public static String getStrErrOutOfMemory() {
        return m_ll.getMessage("PR_STR_ERR_OUT_OF_MEMORY");
    }

    public static String getStrErrPartialResults() {
        return m_ll.getMessage("PR_STR_ERR_PARTIAL_RESULTS");
    }

    public static String getStrErrProtocolError() {
        return m_ll.getMessage("PR_STR_ERR_PROTOCOL_ERROR");
    }

    public static String getStrErrReferral() {
        return m_ll.getMessage("PR_STR_ERR_REFERRAL");
    }

    public static String getStrErrResultsTooLarge() {
        return m_ll.getMessage("PR_STR_ERR_RESULTS_TOO_LARGE");
    }

    public static String getStrErrSizeLimitExceeded() {
        return m_ll.getMessage("PR_STR_ERR_SIZE_LIMIT_EXCEEDED");
    }

    public static String getStrErrStrongAuthRequired() {
        return m_ll.getMessage("PR_STR_ERR_STRONG_AUTH_REQUIRED");
    }

    public static String getStrErrSuccess() {
        return m_ll.getMessage("PR_STR_ERR_SUCCESS");
    }

    public static String getStrErrTimeLimitExceeded() {
        return m_ll.getMessage("PR_STR_ERR_TIME_LIMIT_EXCEEDED");
    }

    public static String getStrErrTimeOut() {
        return m_ll.getMessage("PR_STR_ERR_TIME_OUT");
    }

    public static String getStrErrUnavailable() {
        return m_ll.getMessage("PR_STR_ERR_UNAVAILABLE");
    }

    /**
     * CRITICALEXTENSION is one word in this key.
     */
    public static String getStrErrUnavailableCriticalExtension() {
        return m_ll.getMessage("PR_STR_ERR_UNAVAILABLE_CRITICALEXTENSION");
    }

    public static String getStrErrUndefinedAttributeType() {
        return m_ll.getMessage("PR_STR_ERR_UNDEFINED_ATTRIBUTE_TYPE");
    }

    public static String getStrErrUnknownAuthError() {
        return m_ll.getMessage("PR_STR_ERR_UNKNOWN_AUTH_ERROR");
    }

    public static String getStrErrUnwillingToPerform() {
        return m_ll.getMessage("PR_STR_ERR_UNWILLING_TO_PERFORM");
    }

    public static String getStrErrUserCancelledOperation() {
        return m_ll.getMessage("PR_STR_ERR_USER_CANCELLED_OPERATION");
    }

    /**
     * The key starts with PR_STR_ERRCW_, not PR_STR_ERR_.
     */
    public static String getStrErrcwLoopDetect() {
        return m_ll.getMessage("PR_STR_ERRCW_LOOP_DETECT");
    }

    public static String getStrErrorCode() {
        return m_ll.getMessage("PR_STR_ERROR_CODE");
    }

    public static String getStrEventTime() {
        return m_ll.getMessage("PR_STR_EVENT_TIME");
    }

    public static String getStrEventType() {
        return m_ll.getMessage("PR_STR_EVENT_TYPE");
    }

    public static String getStrEveryone() {
        return m_ll.getMessage("PR_STR_EVERYONE");
    }

    public static String getStrEveryone1() {
        return m_ll.getMessage("PR_STR_EVERYONE1");
    }

    public static String getStrExecutionFailed() {
        return m_ll.getMessage("PR_STR_EXECUTION_FAILED");
    }

    public static String getStrExistingPdsc() {
        return m_ll.getMessage("PR_STR_EXISTING_PDSC");
    }

    public static String getStrExistingPdsc1() {
        return m_ll.getMessage("PR_STR_EXISTING_PDSC1");
    }

    public static String getStrExistingPlbl() {
        return m_ll.getMessage("PR_STR_EXISTING_PLBL");
    }

    public static String getStrExport() {
        return m_ll.getMessage("PR_STR_EXPORT");
    }

    public static String getStrFailed() {
        return m_ll.getMessage("PR_STR_FAILED");
    }

    public static String getStrFilter() {
        return m_ll.getMessage("PR_STR_FILTER");
    }

    public static String getStrFilterPlbl() {
        return m_ll.getMessage("PR_STR_FILTER_PLBL");
    }

    public static String getStrFilterPlbl1() {
        return m_ll.getMessage("PR_STR_FILTER_PLBL1");
    }

    public static String getStrFilterStringPdsc() {
        return m_ll.getMessage("PR_STR_FILTER_STRING_PDSC");
    }

    public static String getStrFindAttributes() {
        return m_ll.getMessage("PR_STR_FIND_ATTRIBUTES");
    }

    public static String getStrFindObjectClasses() {
        return m_ll.getMessage("PR_STR_FIND_OBJECT_CLASSES");
    }

    public static String getStrFromListPdsc() {
        return m_ll.getMessage("PR_STR_FROM_LIST_PDSC");
    }

    public static String getStrFromListPdsc1() {
        return m_ll.getMessage("PR_STR_FROM_LIST_PDSC1");
    }

    public static String getStrFromListPlbl() {
        return m_ll.getMessage("PR_STR_FROM_LIST_PLBL");
    }

    public static String getStrFromListPlbl1() {
        return m_ll.getMessage("PR_STR_FROM_LIST_PLBL1");
    }

    public static String getStrGeneral() {
        return m_ll.getMessage("PR_STR_GENERAL");
    }

    public static String getStrGranted() {
        return m_ll.getMessage("PR_STR_GRANTED");
    }

    public static String getStrGridViewGroupTitle() {
        return m_ll.getMessage("PR_STR_GRID_VIEW_GROUP_TITLE");
    }

    public static String getStrGridViewGroupTitle1() {
        return m_ll.getMessage("PR_STR_GRID_VIEW_GROUP_TITLE1");
    }

    public static String getStrGroup() {
        return m_ll.getMessage("PR_STR_GROUP");
    }

    public static String getStrGroup1() {
        return m_ll.getMessage("PR_STR_GROUP1");
    }

    public static String getStrGroupIsNull() {
        return m_ll.getMessage("PR_STR_GROUP_IS_NULL");
    }

    public static String getStrGroupPlbl() {
        return m_ll.getMessage("PR_STR_GROUP_PLBL");
    }

    public static String getStrHeavyTraceDebuggingPdsc() {
        return m_ll.getMessage("PR_STR_HEAVY_TRACE_DEBUGGING_PDSC");
    }

    public static String getStrHeavyTraceDebuggingPlbl() {
        return m_ll.getMessage("PR_STR_HEAVY_TRACE_DEBUGGING_PLBL");
    }

    public static String getStrHelpTitle() {
        return m_ll.getMessage("PR_STR_HELP_TITLE");
    }

    public static String getStrHost() {
        return m_ll.getMessage("PR_STR_HOST");
    }

    public static String getStrHostPdsc() {
        return m_ll.getMessage("PR_STR_HOST_PDSC");
    }

    public static String getStrHostPlbl() {
        return m_ll.getMessage("PR_STR_HOST_PLBL");
    }

    public static String getStrHostPtab() {
        return m_ll.getMessage("PR_STR_HOST_PTAB");
    }

    public static String getStrIdleAmountPdsc() {
        return m_ll.getMessage("PR_STR_IDLE_AMOUNT_PDSC");
    }

    public static String getStrIdleAmountPlbl() {
        return m_ll.getMessage("PR_STR_IDLE_AMOUNT_PLBL");
    }

    public static String getStrIllMatchingRule() {
        return m_ll.getMessage("PR_STR_ILL_MATCHING_RULE");
    }

    public static String getStrIllUsage() {
        return m_ll.getMessage("PR_STR_ILL_USAGE");
    }

    public static String getStrImport() {
        return m_ll.getMessage("PR_STR_IMPORT");
    }

    public static String getStrIncomplete() {
        return m_ll.getMessage("PR_STR_INCOMPLETE");
    }

    public static String getStrIncompletePartialEntry() {
        return m_ll.getMessage("PR_STR_INCOMPLETE_PARTIAL_ENTRY");
    }

    public static String getStrIndexPdsc() {
        return m_ll.getMessage("PR_STR_INDEX_PDSC");
    }

    public static String getStrIndexPdsc1() {
        return m_ll.getMessage("PR_STR_INDEX_PDSC1");
    }

    public static String getStrIndexPlbl() {
        return m_ll.getMessage("PR_STR_INDEX_PLBL");
    }

    public static String getStrInitializing() {
        return m_ll.getMessage("PR_STR_INITIALIZING");
    }

    public static String getStrInstNamePdsc() {
        return m_ll.getMessage("PR_STR_INST_NAME_PDSC");
    }

    public static String getStrInstNamePlbl() {
        return m_ll.getMessage("PR_STR_INST_NAME_PLBL");
    }

    /**
     * Message of the PropertyException that Directory.transformCriteria throws for an unknown
     * operation label or attribute.
     */
    public static String getStrInvalidCriteria() {
        return m_ll.getMessage("PR_STR_INVALID_CRITERIA");
    }

    /**
     * Entry.verifyDN appends ": " and the rejected DN to this text.
     */
    public static String getStrInvalidDn() {
        return m_ll.getMessage("PR_STR_INVALID_DN");
    }

    public static String getStrInvalidModifier() {
        return m_ll.getMessage("PR_STR_INVALID_MODIFIER");
    }

    public static String getStrInvalidPermission() {
        return m_ll.getMessage("PR_STR_INVALID_PERMISSION");
    }

    public static String getStrIsCatalogedPdsc() {
        return m_ll.getMessage("PR_STR_IS_CATALOGED_PDSC");
    }

    public static String getStrIsCatalogedPlbl() {
        return m_ll.getMessage("PR_STR_IS_CATALOGED_PLBL");
    }

    public static String getStrLastAppldChg() {
        return m_ll.getMessage("PR_STR_LAST_APPLD_CHG");
    }

    public static String getStrLdapServer() {
        return m_ll.getMessage("PR_STR_LDAP_SERVER");
    }

    public static String getStrLdifPdsc() {
        return m_ll.getMessage("PR_STR_LDIF_PDSC");
    }

    public static String getStrLdifPlbl() {
        return m_ll.getMessage("PR_STR_LDIF_PLBL");
    }

    public static String getStrLogonTitle1() {
        return m_ll.getMessage("PR_STR_LOGON_TITLE1");
    }

    public static String getStrMD4() {
        return m_ll.getMessage("PR_STR_MD4");
    }

    public static String getStrMD5() {
        return m_ll.getMessage("PR_STR_MD5");
    }

    public static String getStrMakeOpt() {
        return m_ll.getMessage("PR_STR_MAKE_OPT");
    }

    public static String getStrMakeOptDesc() {
        return m_ll.getMessage("PR_STR_MAKE_OPT_DESC");
    }

    public static String getStrManAttrSelector() {
        return m_ll.getMessage("PR_STR_MAN_ATTR_SELECTOR");
    }

    public static String getStrMapping() {
        return m_ll.getMessage("PR_STR_MAPPING");
    }

    public static String getStrMaxResultsPlbl() {
        return m_ll.getMessage("PR_STR_MAX_RESULTS_PLBL");
    }

    public static String getStrMaxTimePlbl() {
        return m_ll.getMessage("PR_STR_MAX_TIME_PLBL");
    }

    public static String getStrMayPdsc1() {
        return m_ll.getMessage("PR_STR_MAY_PDSC1");
    }

    public static String getStrMayPlbl() {
        return m_ll.getMessage("PR_STR_MAY_PLBL");
    }

    public static String getStrMenuConfigEntryMgmt() {
        return m_ll.getMessage("PR_STR_MENU_CONFIG_ENTRY_MGMT");
    }

    public static String getStrMenuCreateAcp() {
        return m_ll.getMessage("PR_STR_MENU_CREATE_ACP");
    }

    public static String getStrMenuCreateAttr() {
        return m_ll.getMessage("PR_STR_MENU_CREATE_ATTR");
    }

    public static String getStrMenuCreateEntry() {
        return m_ll.getMessage("PR_STR_MENU_CREATE_ENTRY");
    }

    public static String getStrMenuCreateObjclass() {
        return m_ll.getMessage("PR_STR_MENU_CREATE_OBJCLASS");
    }

    public static String getStrMenuDecpCreateAcp() {
        return m_ll.getMessage("PR_STR_MENU_DECP_CREATE_ACP");
    }

    public static String getStrMenuDecpCreateAttr() {
        return m_ll.getMessage("PR_STR_MENU_DECP_CREATE_ATTR");
    }

    public static String getStrMenuDecpCreateEntry() {
        return m_ll.getMessage("PR_STR_MENU_DECP_CREATE_ENTRY");
    }

    public static String getStrMenuDecpCreateObjclass() {
        return m_ll.getMessage("PR_STR_MENU_DECP_CREATE_OBJCLASS");
    }

    public static String getStrMetaServer() {
        return m_ll.getMessage("PR_STR_META_SERVER");
    }

    public static String getStrMetaType() {
        return m_ll.getMessage("PR_STR_META_TYPE");
    }

    public static String getStrMissingName() {
        return m_ll.getMessage("PR_STR_MISSING_NAME");
    }

    public static String getStrMissingOid() {
        return m_ll.getMessage("PR_STR_MISSING_OID");
    }

    public static String getStrModify() {
        return m_ll.getMessage("PR_STR_MODIFY");
    }

    public static String getStrMustPdsc1() {
        return m_ll.getMessage("PR_STR_MUST_PDSC1");
    }

    public static String getStrMustPlbl() {
        return m_ll.getMessage("PR_STR_MUST_PLBL");
    }

    public static String getStrMustSetAllManProps() {
        return m_ll.getMessage("PR_STR_MUST_SET_ALL_MAN_PROPS");
    }

    public static String getStrMustSpecifyOne() {
        return m_ll.getMessage("PR_STR_MUST_SPECIFY_ONE");
    }

    public static String getStrNamePdsc1() {
        return m_ll.getMessage("PR_STR_NAME_PDSC1");
    }

    public static String getStrNamePdsc2() {
        return m_ll.getMessage("PR_STR_NAME_PDSC2");
    }

    public static String getStrNamePlbl() {
        return m_ll.getMessage("PR_STR_NAME_PLBL");
    }

    public static String getStrNamePlbl1() {
        return m_ll.getMessage("PR_STR_NAME_PLBL1");
    }

    public static String getStrNamePlbl2() {
        return m_ll.getMessage("PR_STR_NAME_PLBL2");
    }

    /**
     * PR_STR_NEQ is a separate key from the PR_STR_NOT_EQUAL key that getStrNotEqual reads.
     */
    public static String getStrNeq() {
        return m_ll.getMessage("PR_STR_NEQ");
    }

    public static String getStrNew() {
        return m_ll.getMessage("PR_STR_NEW");
    }

    public static String getStrNoAcp() {
        return m_ll.getMessage("PR_STR_NO_ACP");
    }

    public static String getStrNoAuditlogMgmt() {
        return m_ll.getMessage("PR_STR_NO_AUDITLOG_MGMT");
    }

    public static String getStrNoChildren() {
        return m_ll.getMessage("PR_STR_NO_CHILDREN");
    }

    public static String getStrNoEncryption() {
        return m_ll.getMessage("PR_STR_NO_ENCRYPTION");
    }

    public static String getStrNoServers() {
        return m_ll.getMessage("PR_STR_NO_SERVERS");
    }

    public static String getStrNoSpaceAllowed() {
        return m_ll.getMessage("PR_STR_NO_SPACE_ALLOWED");
    }

    public static String getStrNoSslAuth() {
        return m_ll.getMessage("PR_STR_NO_SSL_AUTH");
    }

    public static String getStrNoSslClientServer() {
        return m_ll.getMessage("PR_STR_NO_SSL_CLIENT_SERVER");
    }

    public static String getStrNoSslServer() {
        return m_ll.getMessage("PR_STR_NO_SSL_SERVER");
    }

    public static String getStrNoSyncNameCtxEntry() {
        return m_ll.getMessage("PR_STR_NO_SYNC_NAME_CTX_ENTRY");
    }

    public static String getStrNoUserModPdsc() {
        return m_ll.getMessage("PR_STR_NO_USER_MOD_PDSC");
    }

    public static String getStrNoUserModPdsc1() {
        return m_ll.getMessage("PR_STR_NO_USER_MOD_PDSC1");
    }

    public static String getStrNoUserModPlbl() {
        return m_ll.getMessage("PR_STR_NO_USER_MOD_PLBL");
    }

    public static String getStrNone() {
        return m_ll.getMessage("PR_STR_NONE");
    }

    public static String getStrNotBound() {
        return m_ll.getMessage("PR_STR_NOT_BOUND");
    }

    public static String getStrNotConnectToServer() {
        return m_ll.getMessage("PR_STR_NOT_CONNECT_TO_SERVER");
    }

    public static String getStrNotConnected() {
        return m_ll.getMessage("PR_STR_NOT_CONNECTED");
    }

    public static String getStrNotEqual() {
        return m_ll.getMessage("PR_STR_NOT_EQUAL");
    }

    public static String getStrNotRunning() {
        return m_ll.getMessage("PR_STR_NOT_RUNNING");
    }

    /**
     * Reads PR_STR_OID_SERVER with OID and SERVER split.
     */
    public static String getStrOIDServer() {
        return m_ll.getMessage("PR_STR_OID_SERVER");
    }

    /**
     * Here the key joins the words as OIDSERVER.
     */
    public static String getStrOIDServerNotConnected() {
        return m_ll.getMessage("PR_STR_OIDSERVER_NOT_CONNECTED");
    }

    public static String getStrObjclassObjPlbl() {
        return m_ll.getMessage("PR_STR_OBJCLASS_OBJ_PLBL");
    }

    public static String getStrObjclassSelector() {
        return m_ll.getMessage("PR_STR_OBJCLASS_SELECTOR");
    }

    public static String getStrObjectClassPlbl() {
        return m_ll.getMessage("PR_STR_OBJECT_CLASS_PLBL");
    }

    public static String getStrObsoletePdsc() {
        return m_ll.getMessage("PR_STR_OBSOLETE_PDSC");
    }

    public static String getStrObsoletePlbl() {
        return m_ll.getMessage("PR_STR_OBSOLETE_PLBL");
    }

    public static String getStrOidPdsc() {
        return m_ll.getMessage("PR_STR_OID_PDSC");
    }

    public static String getStrOidPlbl() {
        return m_ll.getMessage("PR_STR_OID_PLBL");
    }

    public static String getStrOpResult() {
        return m_ll.getMessage("PR_STR_OP_RESULT");
    }

    public static String getStrOperation() {
        return m_ll.getMessage("PR_STR_OPERATION");
    }

    public static String getStrOperatorPdsc() {
        return m_ll.getMessage("PR_STR_OPERATOR_PDSC");
    }

    public static String getStrOptAttrSelector() {
        return m_ll.getMessage("PR_STR_OPT_ATTR_SELECTOR");
    }

    public static String getStrOracleCopyrights() {
        return m_ll.getMessage("PR_STR_ORACLE_COPYRIGHTS");
    }

    public static String getStrOrderingPdsc() {
        return m_ll.getMessage("PR_STR_ORDERING_PDSC");
    }

    public static String getStrOrderingPlbl() {
        return m_ll.getMessage("PR_STR_ORDERING_PLBL");
    }

    public static String getStrPacketHandlingPdsc() {
        return m_ll.getMessage("PR_STR_PACKET_HANDLING_PDSC");
    }

    public static String getStrPacketHandlingPlbl() {
        return m_ll.getMessage("PR_STR_PACKET_HANDLING_PLBL");
    }

    public static String getStrPartialEntry() {
        return m_ll.getMessage("PR_STR_PARTIAL_ENTRY");
    }

    public static String getStrPasswordPdsc() {
        return m_ll.getMessage("PR_STR_PASSWORD_PDSC");
    }

    public static String getStrPasswordPlbl() {
        return m_ll.getMessage("PR_STR_PASSWORD_PLBL");
    }

    public static String getStrPermissionPdsc() {
        return m_ll.getMessage("PR_STR_PERMISSION_PDSC");
    }

    public static String getStrPermissionPlbl() {
        return m_ll.getMessage("PR_STR_PERMISSION_PLBL");
    }

    public static String getStrPortPdsc() {
        return m_ll.getMessage("PR_STR_PORT_PDSC");
    }

    public static String getStrPortPlbl() {
        return m_ll.getMessage("PR_STR_PORT_PLBL");
    }

    public static String getStrPrintCommPdsc() {
        return m_ll.getMessage("PR_STR_PRINT_COMM_PDSC");
    }

    public static String getStrPrintCommPlbl() {
        return m_ll.getMessage("PR_STR_PRINT_COMM_PLBL");
    }

    public static String getStrPrintEntryParsePdsc() {
        return m_ll.getMessage("PR_STR_PRINT_ENTRY_PARSE_PDSC");
    }

    public static String getStrPrintEntryParsePlbl() {
        return m_ll.getMessage("PR_STR_PRINT_ENTRY_PARSE_PLBL");
    }

    public static String getStrPrintPacketsPdsc() {
        return m_ll.getMessage("PR_STR_PRINT_PACKETS_PDSC");
    }

    public static String getStrPrintPacketsPlbl() {
        return m_ll.getMessage("PR_STR_PRINT_PACKETS_PLBL");
    }

    public static String getStrProcessThreadStatus() {
        return m_ll.getMessage("PR_STR_PROCESS_THREAD_STATUS");
    }

    public static String getStrPwdMgmt() {
        return m_ll.getMessage("PR_STR_PWD_MGMT");
    }

    public static String getStrReadOnly() {
        return m_ll.getMessage("PR_STR_READ_ONLY");
    }

    public static String getStrReadWrite() {
        return m_ll.getMessage("PR_STR_READ_WRITE");
    }

    public static String getStrReady() {
        return m_ll.getMessage("PR_STR_READY");
    }

    public static String getStrRefreshConnector() {
        return m_ll.getMessage("PR_STR_REFRESH_CONNECTOR");
    }

    public static String getStrRefreshDescp() {
        return m_ll.getMessage("PR_STR_REFRESH_DESCP");
    }

    public static String getStrRefreshDescp4() {
        return m_ll.getMessage("PR_STR_REFRESH_DESCP4");
    }

    public static String getStrRefreshDescp5() {
        return m_ll.getMessage("PR_STR_REFRESH_DESCP5");
    }

    public static String getStrRefreshDescp6() {
        return m_ll.getMessage("PR_STR_REFRESH_DESCP6");
    }

    /**
     * Description of the Entry refresh command.
     */
    public static String getStrRefreshDescp7() {
        return m_ll.getMessage("PR_STR_REFRESH_DESCP7");
    }

    public static String getStrRefreshEntryDescp2() {
        return m_ll.getMessage("PR_STR_REFRESH_ENTRY_DESCP2");
    }

    public static String getStrRefreshSubentriesDescp1() {
        return m_ll.getMessage("PR_STR_REFRESH_SUBENTRIES_DESCP1");
    }

    public static String getStrRemove() {
        return m_ll.getMessage("PR_STR_REMOVE");
    }

    public static String getStrRemoveConnector() {
        return m_ll.getMessage("PR_STR_REMOVE_CONNECTOR");
    }

    public static String getStrReplRefresh() {
        return m_ll.getMessage("PR_STR_REPL_REFRESH");
    }

    public static String getStrReplServer() {
        return m_ll.getMessage("PR_STR_REPL_SERVER");
    }

    public static String getStrReplStatus() {
        return m_ll.getMessage("PR_STR_REPL_STATUS");
    }

    public static String getStrReplType() {
        return m_ll.getMessage("PR_STR_REPL_TYPE");
    }

    public static String getStrReplaceNamePdsc() {
        return m_ll.getMessage("PR_STR_REPLACE_NAME_PDSC");
    }

    public static String getStrReplicationThreadStatus() {
        return m_ll.getMessage("PR_STR_REPLICATION_THREAD_STATUS");
    }

    public static String getStrResultCode() {
        return m_ll.getMessage("PR_STR_RESULT_CODE");
    }

    public static String getStrRightsPdsc() {
        return m_ll.getMessage("PR_STR_RIGHTS_PDSC");
    }

    public static String getStrRoot() {
        return m_ll.getMessage("PR_STR_ROOT");
    }

    /**
     * RunTime maps to the single word RUNTIME in the key.
     */
    public static String getStrRunTime() {
        return m_ll.getMessage("PR_STR_RUNTIME");
    }

    public static String getStrSHA() {
        return m_ll.getMessage("PR_STR_SHA");
    }

    public static String getStrSSLEnabled() {
        return m_ll.getMessage("PR_STR_SSL_ENABLED");
    }

    public static String getStrSaving() {
        return m_ll.getMessage("PR_STR_SAVING");
    }

    public static String getStrSchemaPdsc() {
        return m_ll.getMessage("PR_STR_SCHEMA_PDSC");
    }

    public static String getStrSchemaPlbl() {
        return m_ll.getMessage("PR_STR_SCHEMA_PLBL");
    }

    /**
     * Directory uses it as the base label in its constructor and as the value of property 1114113.
     */
    public static String getStrSearch() {
        return m_ll.getMessage("PR_STR_SEARCH");
    }

    public static String getStrSearchACPs() {
        return m_ll.getMessage("PR_STR_SEARCH_ACPS");
    }

    public static String getStrSearchFilterPdsc() {
        return m_ll.getMessage("PR_STR_SEARCH_FILTER_PDSC");
    }

    public static String getStrSearchFilterPlbl() {
        return m_ll.getMessage("PR_STR_SEARCH_FILTER_PLBL");
    }

    public static String getStrSearchRootPath() {
        return m_ll.getMessage("PR_STR_SEARCH_ROOT_PATH");
    }

    public static String getStrSearchRootPathDescp() {
        return m_ll.getMessage("PR_STR_SEARCH_ROOT_PATH_DESCP");
    }

    /**
     * Description Directory registers for its search type property.
     */
    public static String getStrSearchTypePdsc() {
        return m_ll.getMessage("PR_STR_SEARCH_TYPE_PDSC");
    }

    /**
     * Label Directory registers for its search type property.
     */
    public static String getStrSearchTypePlbl() {
        return m_ll.getMessage("PR_STR_SEARCH_TYPE_PLBL");
    }

    public static String getStrSearching() {
        return m_ll.getMessage("PR_STR_SEARCHING");
    }

    public static String getStrSelectDnPath() {
        return m_ll.getMessage("PR_STR_SELECT_DN_PATH");
    }

    public static String getStrSelf() {
        return m_ll.getMessage("PR_STR_SELF");
    }

    public static String getStrSelfSup() {
        return m_ll.getMessage("PR_STR_SELF_SUP");
    }

    public static String getStrSequence() {
        return m_ll.getMessage("PR_STR_SEQUENCE");
    }

    public static String getStrServerDown() {
        return m_ll.getMessage("PR_STR_SERVER_DOWN");
    }

    public static String getStrServerListTitle() {
        return m_ll.getMessage("PR_STR_SERVER_LIST_TITLE");
    }

    public static String getStrServerManager() {
        return m_ll.getMessage("PR_STR_SERVER_MANAGER");
    }

    public static String getStrSimple() {
        return m_ll.getMessage("PR_STR_SIMPLE");
    }

    public static String getStrSingleValuePdsc() {
        return m_ll.getMessage("PR_STR_SINGLE_VALUE_PDSC");
    }

    public static String getStrSingleValuePdsc1() {
        return m_ll.getMessage("PR_STR_SINGLE_VALUE_PDSC1");
    }

    public static String getStrSingleValuePlbl() {
        return m_ll.getMessage("PR_STR_SINGLE_VALUE_PLBL");
    }

    /**
     * This key keeps SIZE_LIMIT split, unlike getStrSizeLimitLabel.
     */
    public static String getStrSizeLimitExceededDescp() {
        return m_ll.getMessage("PR_STR_SIZE_LIMIT_EXCEEDED_DESCP");
    }

    /**
     * SIZELIMIT is one word in this key.
     */
    public static String getStrSizeLimitLabel() {
        return m_ll.getMessage("PR_STR_SIZELIMIT_LABEL");
    }

    public static String getStrSizePdsc() {
        return m_ll.getMessage("PR_STR_SIZE_PDSC");
    }

    public static String getStrSizePlbl() {
        return m_ll.getMessage("PR_STR_SIZE_PLBL");
    }

    public static String getStrSpecificEntry() {
        return m_ll.getMessage("PR_STR_SPECIFIC_ENTRY");
    }

    public static String getStrSpecificGroup() {
        return m_ll.getMessage("PR_STR_SPECIFIC_GROUP");
    }

    public static String getStrSrctypeOnelevel() {
        return m_ll.getMessage("PR_STR_SRCTYPE_ONELEVEL");
    }

    public static String getStrSrctypeSubtree() {
        return m_ll.getMessage("PR_STR_SRCTYPE_SUBTREE");
    }

    public static String getStrSslAuthLevelPlbl() {
        return m_ll.getMessage("PR_STR_SSL_AUTH_LEVEL_PLBL");
    }

    public static String getStrSslLocationPlbl() {
        return m_ll.getMessage("PR_STR_SSL_LOCATION_PLBL");
    }

    public static String getStrSslLocationPtab() {
        return m_ll.getMessage("PR_STR_SSL_LOCATION_PTAB");
    }

    public static String getStrSslNoAuth() {
        return m_ll.getMessage("PR_STR_SSL_NO_AUTH");
    }

    public static String getStrSslOneWay() {
        return m_ll.getMessage("PR_STR_SSL_ONE_WAY");
    }

    public static String getStrSslPasswdPlbl() {
        return m_ll.getMessage("PR_STR_SSL_PASSWD_PLBL");
    }

    public static String getStrSslTwoWay() {
        return m_ll.getMessage("PR_STR_SSL_TWO_WAY");
    }

    public static String getStrStartWithPlbl() {
        return m_ll.getMessage("PR_STR_START_WITH_PLBL");
    }

    public static String getStrStatLogConnectPdsc() {
        return m_ll.getMessage("PR_STR_STAT_LOG_CONNECT_PDSC");
    }

    public static String getStrStatLogConnectPlbl() {
        return m_ll.getMessage("PR_STR_STAT_LOG_CONNECT_PLBL");
    }

    public static String getStrStatLogEntryPdsc() {
        return m_ll.getMessage("PR_STR_STAT_LOG_ENTRY_PDSC");
    }

    public static String getStrStatLogEntryPlbl() {
        return m_ll.getMessage("PR_STR_STAT_LOG_ENTRY_PLBL");
    }

    public static String getStrStructuralPdsc() {
        return m_ll.getMessage("PR_STR_STRUCTURAL_PDSC");
    }

    public static String getStrStructuralPlbl() {
        return m_ll.getMessage("PR_STR_STRUCTURAL_PLBL");
    }

    public static String getStrSubscrStatus() {
        return m_ll.getMessage("PR_STR_SUBSCR_STATUS");
    }

    public static String getStrSubstrPdsc() {
        return m_ll.getMessage("PR_STR_SUBSTR_PDSC");
    }

    public static String getStrSubstrPlbl() {
        return m_ll.getMessage("PR_STR_SUBSTR_PLBL");
    }

    public static String getStrSubstrPlbl1() {
        return m_ll.getMessage("PR_STR_SUBSTR_PLBL1");
    }

    public static String getStrSupPdsc() {
        return m_ll.getMessage("PR_STR_SUP_PDSC");
    }

    public static String getStrSupPdsc2() {
        return m_ll.getMessage("PR_STR_SUP_PDSC2");
    }

    public static String getStrSupPlbl() {
        return m_ll.getMessage("PR_STR_SUP_PLBL");
    }

    public static String getStrSupPlbl1() {
        return m_ll.getMessage("PR_STR_SUP_PLBL1");
    }

    public static String getStrSupplier() {
        return m_ll.getMessage("PR_STR_SUPPLIER");
    }

    public static String getStrSyntaxPdsc() {
        return m_ll.getMessage("PR_STR_SYNTAX_PDSC");
    }

    public static String getStrSyntaxPlbl() {
        return m_ll.getMessage("PR_STR_SYNTAX_PLBL");
    }

    public static String getStrSysOpAttrs() {
        return m_ll.getMessage("PR_STR_SYS_OP_ATTRS");
    }

    public static String getStrSystemPasswords() {
        return m_ll.getMessage("PR_STR_SYSTEM_PASSWORDS");
    }

    public static String getStrTabName() {
        return m_ll.getMessage("PR_STR_TAB_NAME");
    }

    public static String getStrTabName1() {
        return m_ll.getMessage("PR_STR_TAB_NAME1");
    }

    public static String getStrTabName2() {
        return m_ll.getMessage("PR_STR_TAB_NAME2");
    }

    public static String getStrTabSubTitle() {
        return m_ll.getMessage("PR_STR_TAB_SUB_TITLE");
    }

    public static String getStrThisEntry() {
        return m_ll.getMessage("PR_STR_THIS_ENTRY");
    }

    /**
     * This key keeps TIME_LIMIT split, unlike getStrTimeLimitLabel.
     */
    public static String getStrTimeLimitExceededDescp() {
        return m_ll.getMessage("PR_STR_TIME_LIMIT_EXCEEDED_DESCP");
    }

    /**
     * TIMELIMIT is one word in this key.
     */
    public static String getStrTimeLimitLabel() {
        return m_ll.getMessage("PR_STR_TIMELIMIT_LABEL");
    }

    public static String getStrTimeout() {
        return m_ll.getMessage("PR_STR_TIMEOUT");
    }

    public static String getStrTitle() {
        return m_ll.getMessage("PR_STR_TITLE");
    }

    public static String getStrTitle1() {
        return m_ll.getMessage("PR_STR_TITLE1");
    }

    public static String getStrToListPdsc() {
        return m_ll.getMessage("PR_STR_TO_LIST_PDSC");
    }

    public static String getStrToListPdsc1() {
        return m_ll.getMessage("PR_STR_TO_LIST_PDSC1");
    }

    public static String getStrToListPlbl() {
        return m_ll.getMessage("PR_STR_TO_LIST_PLBL");
    }

    public static String getStrToListPlbl1() {
        return m_ll.getMessage("PR_STR_TO_LIST_PLBL1");
    }

    public static String getStrToWhatPdsc() {
        return m_ll.getMessage("PR_STR_TO_WHAT_PDSC");
    }

    public static String getStrToWhatPlbl() {
        return m_ll.getMessage("PR_STR_TO_WHAT_PLBL");
    }

    public static String getStrTraceFuncCallsPdsc() {
        return m_ll.getMessage("PR_STR_TRACE_FUNC_CALLS_PDSC");
    }

    public static String getStrTraceFuncCallsPlbl() {
        return m_ll.getMessage("PR_STR_TRACE_FUNC_CALLS_PLBL");
    }

    public static String getStrTypePdsc() {
        return m_ll.getMessage("PR_STR_TYPE_PDSC");
    }

    public static String getStrTypePlbl() {
        return m_ll.getMessage("PR_STR_TYPE_PLBL");
    }

    public static String getStrTypePlbl1() {
        return m_ll.getMessage("PR_STR_TYPE_PLBL1");
    }

    public static String getStrTypePlbl2() {
        return m_ll.getMessage("PR_STR_TYPE_PLBL2");
    }

    public static String getStrUnknown() {
        return m_ll.getMessage("PR_STR_UNKNOWN");
    }

    public static String getStrUnknownAttribute() {
        return m_ll.getMessage("PR_STR_UNKNOWN_ATTRIBUTE");
    }

    public static String getStrUnknownObjclass() {
        return m_ll.getMessage("PR_STR_UNKNOWN_OBJCLASS");
    }

    public static String getStrUnspecified() {
        return m_ll.getMessage("PR_STR_UNSPECIFIED");
    }

    public static String getStrUnspecified1() {
        return m_ll.getMessage("PR_STR_UNSPECIFIED1");
    }

    public static String getStrUsagePdsc() {
        return m_ll.getMessage("PR_STR_USAGE_PDSC");
    }

    public static String getStrUsagePlbl() {
        return m_ll.getMessage("PR_STR_USAGE_PLBL");
    }

    public static String getStrUseExistingPlbl() {
        return m_ll.getMessage("PR_STR_USE_EXISTING_PLBL");
    }

    public static String getStrUserDn() {
        return m_ll.getMessage("PR_STR_USER_DN");
    }

    public static String getStrUserGroupsPerm() {
        return m_ll.getMessage("PR_STR_USER_GROUPS_PERM");
    }

    public static String getStrUserPdsc() {
        return m_ll.getMessage("PR_STR_USER_PDSC");
    }

    public static String getStrUserPermissionIsEmpty() {
        return m_ll.getMessage("PR_STR_USER_PERMISSION_IS_EMPTY");
    }

    public static String getStrUserPlbl() {
        return m_ll.getMessage("PR_STR_USER_PLBL");
    }

    public static String getStrUserPrefTitle() {
        return m_ll.getMessage("PR_STR_USER_PREF_TITLE");
    }

    public static String getStrUserRightsPdsc() {
        return m_ll.getMessage("PR_STR_USER_RIGHTS_PDSC");
    }

    public static String getStrUserRightsPlbl() {
        return m_ll.getMessage("PR_STR_USER_RIGHTS_PLBL");
    }

    public static String getStrUsersGroupsPerm() {
        return m_ll.getMessage("PR_STR_USERS_GROUPS_PERM");
    }

    public static String getStrVersionLocal() {
        return m_ll.getMessage("PR_STR_VERSION_LOCAL");
    }

    public static String getStrViewProps() {
        return m_ll.getMessage("PR_STR_VIEW_PROPS");
    }
    /**
     * The accessors from here on are not in alphabetical order with the block above, so find a key
     * by name rather than by position.
     */
    public static String getStrAttrOpPdsc() {
        return m_ll.getMessage("PR_STR_ATTR_OP_PDSC");
    }

    public static String getStrCreateLikeDescp() {
        return m_ll.getMessage("PR_STR_CREATE_LIKE_DESCP");
    }

    public static String getStrCreateViaWizard() {
        return m_ll.getMessage("PR_STR_CREATE_VIA_WIZARD");
    }

    public static String getStrDnattrPdsc() {
        return m_ll.getMessage("PR_STR_DNATTR_PDSC");
    }

    public static String getStrEntryPdsc() {
        return m_ll.getMessage("PR_STR_ENTRY_PDSC");
    }

    public static String getStrFilterPdsc() {
        return m_ll.getMessage("PR_STR_FILTER_PDSC");
    }

    public static String getStrMaxResultsPdsc() {
        return m_ll.getMessage("PR_STR_MAX_RESULTS_PDSC");
    }

    public static String getStrMaxTimePdsc() {
        return m_ll.getMessage("PR_STR_MAX_TIME_PDSC");
    }

    public static String getStrNamePdsc3() {
        return m_ll.getMessage("PR_STR_NAME_PDSC3");
    }

    public static String getStrRemoveACPsSearch() {
        return m_ll.getMessage("PR_STR_REMOVE_ACPS_SEARCH");
    }

    public static String getStrSpaceString() {
        return m_ll.getMessage("PR_STR_SPACE_STRING");
    }

    public static String getStrWarnPreferences() {
        return m_ll.getMessage("PR_STR_WARN_PREFERENCES");
    }
    /**
     * Each call looks the key up again in the loaded bundle; results are not cached per key.
     */
    public static String getStrInvalidServer() {
        return m_ll.getMessage("PR_STR_INVALID_SERVER");
    }

    /**
     * Without a bundle, getStrNo and getStrYes still give different placeholders, because their
     * keys differ.
     */
    public static String getStrNo() {
        return m_ll.getMessage("PR_STR_NO");
    }

    public static String getStrYes() {
        return m_ll.getMessage("PR_STR_YES");
    }
}
