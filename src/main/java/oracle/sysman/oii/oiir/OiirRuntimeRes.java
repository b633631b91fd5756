/*
 * Supplies the installer's user-visible and log text as a key-to-string table that Java's
 * resource-bundle machinery can look up. The class extends ListResourceBundle, so
 * ResourceBundle.getBundle with this fully qualified class name as the base name can load it. A
 * subclass whose name adds a locale suffix can override entries for that locale, and missing keys
 * fall back to this bundle. The bundle stores strings only; any placeholder substitution happens
 * in the code that fetches a message. Some values use MessageFormat-style {n} arguments and others
 * use %n% markers.
 */
package oracle.sysman.oii.oiir;

import java.util.ListResourceBundle;

/**
 * Has no fields or constructor of its own, so ResourceBundle creates it through the implicit
 * public no-argument constructor. ListResourceBundle calls getContents the first time a key is
 * looked up and copies every pair into a hash map. That map then serves getString and getObject.
 * An unknown key makes getString throw MissingResourceException once every parent bundle has been
 * searched. If a key occurs more than once in the array, the later pair replaces the earlier one
 * in the map. A null key or null value in any pair makes the load throw NullPointerException.
 */
public class OiirRuntimeRes extends ListResourceBundle {

    /**
     * Returns the shared static array itself, not a copy. This is acceptable because
     * ListResourceBundle reads it once to build its lookup map, and later lookups use that map
     * rather than this array. Each inner array must have exactly two elements: a String key at
     * index 0 and the value at index 1.
     */
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {

        // platforms supported
        {"S_PLATFORM_912", "Windows NT"},
       	{"S_PLATFORM_615", "Windows 95"},
        {"S_PLATFORM_50", "Windows 98"},
        {"S_PLATFORM_453", "Solaris"},
        {"S_PLATFORM_601", "Dec Alpha Windows NT"},
        {"S_PLATFORM_173", "Sun Solaris V2 Intel"},
        {"S_PLATFORM_467", "Siemens-Nixdorf MX300/MX500 (Intel) UNIX"},
        {"S_PLATFORM_295", "Siemens Nixdorf/Siemens Pyramid Reliant"},
        {"S_PLATFORM_87", "Digital UNIX"},
        {"S_PLATFORM_610", "IBM SP AIX"},
        {"S_PLATFORM_198", "Sequent Dynix/PTX"},
        {"S_PLATFORM_918", "Unixware"},
        {"S_PLATFORM_913", "DEC Alpha SEVMS (Secure)"},
        {"S_PLATFORM_162", "Data General AViiON Series [ix86] DG/UX"},
        {"S_PLATFORM_2", "HP 9000 Series HP-UX"},
        {"S_PLATFORM_30", "IBM 370 390 MVS"},
        {"S_PLATFORM_21", "Novell NetWare 4.11"},
        {"S_PLATFORM_10021", "Novell NetWare 5.00"},
        {"S_PLATFORM_111", "NEC EWS4800 Cisc UNIX"},
        {"S_PLATFORM_90", "Hitachi System V UNIX"},
        {"S_PLATFORM_168", "Silicon Graphics UNIX"},
        {"S_PLATFORM_888", "NC OS"},
        {"S_PLATFORM_46", "Linux"},

        // platform groups
        {"S_PLATGROUP_1" , "Unix Platforms"},
        {"S_PLATGROUP_2" , "Desktop Platforms"},
        {"S_PLATGROUP_3" , "Windows Platforms"},

        // release levels
        {"S_RLEVEL_PRODUCTION", "Production"},
        {"S_RLEVEL_BETA", "Beta"},
        {"S_RLEVEL_ALPHA", "Alpha"},
        {"S_RLEVEL_DEVELOPMENT", "Development"},
        {"S_RLEVEL_RANGE", "Unknown Release Level %1%"},

        // var types
        {"S_VARTYPE_1", "String"},
        {"S_VARTYPE_2", "Number"},
        {"S_VARTYPE_3", "Boolean"},
        {"S_VARTYPE_4", "StringList"},


        // error mesg
        {"OIH_RESERVED_ARG", "%1% is a RESERVED value for %2%"},
        
	// help book
        {"OIH_BOOKNAME", "Oracle Universal Installer Online Help"},

        /* WCCE Errors */
        {"S_CANC_WRITE_SESSION", "The target area {0} contains a canceled write session."},
        {"S_CANC_READ_SESSION", "The target area {0} contains a canceled read session."},
        {"S_ACTIVE_WRITER_IN_WL", "The target area {0} is being written to by another session. A write lock cannot be obtained."},
        {"S_ACTIVE_READERS_IN_WL", "The target area {0} is being used as a source by other session. A write lock cannot be obtained."},
        {"S_ACTIVE_WRITER_IN_RL", "The target area {0} is being written to by another session. A read lock cannot be obtained."},
        {"S_OTHER_INVALID_COND", "The target area {0} cannot be used because it is in an invalid state."},
        {"S_SCRATCHPATH_ERROR", "Error in creating scratch path {0}. "},

        /* Splash */
        { "S_LOADING", "Loading..." },

        /* Welcome Dialog */
        { "S_WELCOME", "Welcome" },
        { "S_INSTALLER_DESC",
            "The Oracle Universal Installer guides you through the installation and configuration of your Oracle products." },
        { "S_NAVIGATION_PROMPT", "Click \"Installed Products...\" to see all installed products." },

        /* File Location Dialog */
        { "S_FILE_LOC", "File Locations" },
        { "S_FROM", "Source..." },
        { "S_FROM_PROMPT", "Enter the full path of the file representing the product(s) you want to install:" },
        { "S_TO", "Destination..." },
        { "S_TO_PROMPT", "Enter or select an Oracle Home name and its full path:" },
        { "S_TO_LOC_PROMPT", "Enter or select the full path for your Oracle Home:" },
        { "S_OHOME_PROMPT", "In which Oracle Home do you want to install your products?" },
        { "S_CHOOSE_DIR", "Choose Directory" },
        { "S_PATH_LABEL", "Path:" },
        { "S_NAME_LABEL", "Name:" },
        { "S_LOGIN_STATUS", "Login : {0} " },
        { "S_LOGIN_NA", "Not Applicable" },
        { "S_LOGIN_UNSPEC", "Unspecified" },
        { "S_LOGIN_SPEC", "{0} ({1})" },
        { "S_LOGIN_ANONLOGIN", "Anonymous" },
        { "S_OH_NAME", "Oracle Home Name" },
        { "S_OH_NAME_PROMPT",
            "You have chosen a new destination location.  Because this computer has multiple Oracle Homes, you must name your home.  Please specify a name for your new Oracle Home." },
        { "S_OH_NAME_LABEL", "Oracle Home Name:" },
        { "S_ERR_NO_OH_NAME", "Please enter a name for your Oracle Home." },
        { "S_ERR_BAD_OH_NAME",
            "The Oracle Home name is not valid. Oracle home names must be 16 characters or less and contain alphanumeric characters or '_'." },
        { "S_ERR_DUP_OH_NAME", "That name already exists. Please enter another name." },
        { "S_ERR_DUP_OH_PATH",
            "The specified location already has an Oracle Home with a different name. Please specify another location" },
        { "S_ERR_OHNAME_NULL", "Oracle Home name is null." },
        { "S_STGINV_PROG_MSG", "Loading products list. Please wait." },
        { "S_STGINV_PROG_TITLE", "Loading Product Information" },

        { "S_STGINV_PROD_PROG_MSG", "Loading products. Please wait." },
        { "S_SUB_LOGIN", "Subscriber Login" },
        { "S_NEW_SERVER_PROMPT", "You are connecting to {0} for the first time" },
        { "S_LOGIN_TYPE_PROMPT", "Choose the login credentials you would like to use for this server :" },
        { "S_LOGIN_TYPE", "Login Type" },
        { "S_ANON_LABEL", "Login as an anonymous user" },
        { "S_REGISTERED_LABEL", "Login as a registered subscriber" },
        { "S_USER_CAT", "Authentication:" },
        { "S_LOGIN_NAME", "Login Name:" },
        { "S_PASSWORD", "Password:" },
        { "S_CHG_LOGIN_SETTINGS", "Change Login.." },
        { "S_SETTINGS", "Settings.." },

        // Inventory Location Dialog
        { "S_INVENTORY_LOC", "Inventory Location" },
        { "S_INV_LOC_INTRO",
            "You are starting your first installation on this computer. As part of this first install, you will need to specify a base directory for installation files." },
        { "S_PROD_FILES_INTRO",
            "Another directory will be automatically set up for per-product installation files." },
        { "S_PROD_FILES_SIZE",
            "The per-product installation files can vary in size, depending on the complexity of the products you install.  You should plan on an average of about 150KB per product." },
        { "S_INV_LOC_LABEL", "The base directory:" },
        { "S_INV_LOC_DESC", "* Contains the permanent and per-product files in subdirectories." },
        { "S_INV_LOC_REQ", "* Must be writable by anyone installing or deinstalling products on this computer." },
        { "S_INV_LOC_PROMPT", "What would you like as the base directory?" },

        { "S_INV_FILES_LOC", "Inventory files will be in: " },
        { "S_PROD_FILES_LOC", "Per-product files will be in: " },
        { "S_INV_LOC_NULL_ERR", "Inventory location cannot be empty." },
        { "S_INV_LOC_PLATFORM_ERR", "This location already has an inventory which was created while running the installer from another OS" },
        { "S_INV_LOC_RECOV_ERR", "The inventory location {0} set by the previous installation session is no longer accessible. You may lose the products you have installed in the last session. Do you still want to continue by creating new inventory?" },
        { "S_INV_LOC_INVALID_ERR", "Inventory location is invalid." },
        { "S_INV_LOC_PERM_ERR", "You do not have permission to write to the Inventory location." },
        { "S_INV_LOC_CREATE_ERR",
            "Could not create the inventory location. You may not have permission to write in this location." },
        { "S_INV_SETUP_ERR", "Unable to setup Inventory. You may not have proper permissions." },
        { "S_INV_BASE_DIR", "<base directory>" },
        { "S_HOME_PLATFORM_ERR", "The selected Oracle home location already contains an Oracle Home created while running a different OS" },

        { "S_INV_LOC_INFO", "This directory must be writable by anyone installing or deinstalling products on this computer." },
        { "S_INV_LOC_PROMPT_1", "Please specify base directory for install inventory :" },

        /* UNIX group */
        { "S_UNIX_GROUP", "UNIX Group Name" },
        { "S_UNIX_GROUP_PROMPT", "You can specify a UNIX group name which will have permission to update Oracle software on this system.\n\nIf you want only root to have permission, leave the field blank and press \"Next\" to continue the install.\n" },
        { "S_UNIX_GROUP_LABEL", "UNIX Group Name: " },
        { "S_RUN_ROOTSH_TITLE", "Setup Privileges" },
        { "S_RUN_ROOTSH_PROMPT", "A configuration script needs to be run as root before installation can proceed. Please leave this window up, go run {0} as root from another window, then come back here and click OK to continue." },
        { "S_UNIX_SCRIPT_ERR", "Unable to generate temporary script: {0}. Unable to continue install." },
        { "S_UNIX_GROUP_ERR", "Unable to modify the group ownership of the Oracle Installer inventory to the requested group name \"{0}\". Either the specified group doesn't exist, or the current userid does not belong to that group. If the group exists, you may run the Bourne shell script {1} as root to change the group name after installation is completed." },
        { "S_ERR_REG_ACCESS", "Error in accessing the registry" },
        /* ----------  Bourne Shell script consts  ------------ */
        // defines, comments and errors in user generated script
        {"S_ROOTSH_INV_LOC_COM",    "# Create the Software Inventory location pointer file"},
        {"S_ROOTSH_INV_LOC",        "Creating Oracle Inventory pointer file "},
        {"S_ROOTSH_INV_DIR_COM",    "# Create the Inventory Directory if it doesn't exist"},
        {"S_ROOTSH_INV_DIR",        "Creating the Oracle Inventory Directory "},
        {"S_ROOTSH_CHGRP",          "Changing groupname of "},
        {"S_ROOTSH_CHGRP_ERR",      "WARNING: chgrp of "},
        {"S_ROOTSH_TO",             " to "},
        {"S_ROOTSH_FAILED",         " failed!"},
        // following are used in installation screen
        {"S_BS_ROOTSH_DESC",        "Certain actions need to be performed with root privileges before the install can continue. These actions are stored in a Bourne Shell script called {0}."},
        {"S_BS_EXEC_ROOTSH",        "Please execute the {0} script now from another window and then press \"Continue\" to continue the install."},
        {"S_BS_ROOTSH_ERR",         "The Oracle Universal Installer Inventory on this system does not exist or is not writable. The possible causes are:\n\n1. The {0} script was not executed with root priveleges, or an error occurred during execution.\n\n2. You are not a member of the specified Installer group."},

        /* Product Dialog */
        { "S_AVAIL_PRODS", "Available Products" },
        { "S_CHOOSE_PROD_PROMPT", "Select a product to install." },
        { "S_PUBINV_AVAIL_PRODS", "Published Inventory Available Product Components" },
        { "S_PUBINV_CHOOSE_PROD_PROMPT", "The following are components that you can install from {0}.  Which of these components do you want to install?" },

        { "S_NUM_COMPSELS_ERR", "Please select at least one product before proceeding with the installation." },
        { "S_TOP_LEVEL_DOWNGRADE", "You cannot install {0}. A higher version of this product is already installed." },
        { "S_TOP_LEVEL_DOWNGRADE_OH", " Please try installing it in a different oracle home." },

        /* Product Selection Dialog */

        { "S_SHOW_TOP_LEVEL_SETS", "Show only top level sets." },
        { "S_HIDE_EXIST_COMPS", "Hide previously downloaded components." },

        /* Product Component Selection Dialog */

        { "S_COMP_FULL_DISPLAY_NAME", "{0} {1} {2}" },

        /* Staging Selection dialog */

        { "S_STAGE_SEL", "Staging selections" },
        { "S_PLATFORMS", "platforms" },
        { "S_LANGUAGES", "languages" },
        { "S_PL_PROMPT", "Please select the {0} to stage your product in." },
        { "S_AVAILABLE", "Available " },
        { "S_SELECTED", "Selected " },

        /* Language Selection Dialog */

        { "S_LANG_SEL", "Language Selection" },
        { "S_LANG_SEL_PROMPT", "Please select the languages your product {0} will run in." },
        { "S_LANG_SELS_PROMPT", "Please select the languages your products will run in." },
        { "S_AVAIL_LANGS_LABEL", "Available Languages: " },
        { "S_SEL_LANGS_LABEL", "Selected Languages: " },
        { "S_NUM_LANGS_ERR", "Please select at least one language before proceeding with the installation." },

        { "S_CONF_LANGS", "Following product(s) were previously installed in {0} and has other products that depend on it. This language is not available in the staging area you have selected.   "+
            "After installation, these products will no longer be installed in {0}.\n" },
        { "S_ENGLISH_DESELECT_ERR", "English can not be removed from the selected languages. English files will always be installed" },
        { "S_LANGS_SELECTION_CONFLICT_WARNING", "Some of the languages selected for installation are not supported by the toplevel you have currently selected. Following languages will be removed from the selected languages : {0}" },

        /* Install type Selection dialog */

        { "S_INSTALL_TYPE", "Installation Types" },
        { "S_INSTALL_TYPE_PROMPT", "What type of installation do you want?" },
        { "S_INSTALL_TYPES_PROMPT", "Select the installation types for these products " },
        { "S_INSTALL_TYPES_COL_COMPNAME", "Selected Component" },
        { "S_INSTALL_TYPES_COL_DEPMODES", "Installation type" },
        { "S_INSTALL_TYPE_NA", "N/A" },
        { "S_TYPICAL", "Typical" },
        { "S_MINIMAL", "Minimal" },
        { "S_MAXIMUM", "Maximum" },
        { "S_CUSTOM", "Custom" },
        { "S_DEP_MODE_NAME_WITH_SIZE", "{0} ({1})" },
        { "S_DEP_MODE_NAME_WITHOUT_SIZE", "{0}" },
        { "S_VERSION_WITH_BUILD", "{0} (Build {1})" },
        { "S_INCORRECT_BUILD_FORMAT", "The build number {0} is incorrect. The build number should be a non-negative number." },
        { "S_WARN_BUILD_NUMBER_USE",
            "This stage is not a release candidate. If this is a final release candidate, remove the USE_BUILD_NUMBER flag from the oraparam.ini." },

        { "S_DEP_TITLE", "Dependencies" },
        { "S_CIRCULAR_DEP", "There is a circular Dependency on the component {0}. Installation cannot continue." },
        { "S_REQDEP_Q",
            "Some of the dependencies of this product are not found in staging area but are in install area. Do you want this product to be installed using them?" },
        { "S_DEP_INVNOT_FOUND", "Could not load the install inventory. Unable to build dependency Tree." },
        { "S_DEP_NOT_FOUND", "Not all the dependencies for the component {0} are found. Missing Component {1}." },
        { "S_DEPPATCH_NOT_FOUND", "Not all the dependencies for the patch {0} are found. Missing Patch {1}." },
        { "S_DEPPATCH_NOT_FOUND_IN_PSET", "The patch {0} which is part of patch set {1} is not selected for installation." },
        { "S_DEPPATCH_NOT_FOUND_IN_PSET_1", "It is not found in the staging area." },
        { "S_DEP_PATCH_NOT_ADDED1", "The patch {0} is not selected for installation because the base component is not in the staging area and in the install inventory." },
        { "S_DEP_PATCH_NOT_ADDED2", "The patch {0} is not selected for installation because {0} is already installed." },
        { "S_INSTALL_CONTINUE_ERROR", "Installation cannot continue for the following reason(s). {0}" },
        { "S_DEP_SINGLE_HOME", "{0} is a single oracle home product. It is already installed in location {1}." },
        { "S_DEP_SINGLE_HOME_DIAGNOSTIC", "You can either deinstall these products or install the products in the same location as the single home products." },

        /* Component selection */

        { "S_DEPENDENCIES", "Available Product Components" },

        { "S_SHOWALL_DEPS", "Show all components including required dependencies." },
        { "S_REQUIRED_DEPS", "Required Dependencies" },

        { "S_DEP_PROMPT", "The following are components that you can install as part of {0}.  Which of these components do you want to install?" },
        { "S_DEPS_PROMPT", "The following are components that you can install as part of your selections.  Which of these components do you want to install?" },
        { "S_PROD_LOC", "Product Location" },

        { "S_DEP_CONFLICT", "Dependencies Conflict" },
        { "S_DEP_SEL_ERROR", "Item cannot be selected. The following nodes conflict in selection: {0}" },
        { "S_DEP_DESEL_ERROR", "Item cannot be deselected. The following nodes conflicts in selection: {0}" },
        { "S_DEP_CONFLICT_ERROR", "The following nodes conflict in selection {0}." },
        { "S_DEP_DEINST_ERROR", "Warning : Unselecting {0} would cause a deinstall of this component. If you do not want it to be deinstalled, please select it again." },
        { "S_DEP_CONFLICT_TITLE", "Conflicting Dependencies Tree" },
        { "S_SHOW_TREE", "Show Tree" },
        { "S_REQUIRED", " (All Required)" },
        { "S_ONE_OR_MORE", " (Choose at least one)" },
        { "S_DOWNGRADE", " - downgrade" },
        { "S_IN_INSTALL_AREA", " {0} - Only In Install area" },
        { "S_RULE_TL_SELECTED", "Top level component selections" },
        { "S_REQ_RULE_RESTRICT", "Component under required rule" },
        { "S_ONE_OR_MORE_RESTRICT", "Only Selected component under Atleast one of rule" },
        { "S_EXACTLY_ONE_RESTRICT", " : Under Exactly one of rule" },
        { "S_ERR_EXACTLY_ONE", "More than one item has been selected for an exactly-one-of group" },
        { "S_ERR_EXACTLY_ONE_NONE", "No items have been selected for an exactly-one-of group" },
        { "S_ERR_REQUIRED", "Not all items have been selected in a required group" },
        { "S_ERR_ONE_OR_MORE", "No items have been selected in a one-or-more group" },
        { "S_CHOOSE_AT_LEAST_ONE", " (Choose at least one)" },

        { "S_UNKNOWN", " unknown" },

        { "S_PATCH_TO_COMP_DEP", "A patch can depend only on another patch. The patch {0} depends on component {1}." },
        { "S_MISSING_COMP", " Missing Component: " },
        { "S_FAIL_PREREQ", "The pre-requisite for the component {0} has failed." },

        { "S_INVALID_PREREQ", "A validation that is pre-requisite to the installation of {0} has failed. The installation cannot continue." },
        { "S_INSTVER_ERR", "The staging area needs Installer version {0} or later." },
        { "S_INST_INSTVER_ERR", "Some of the components you selected cannot be deinstalled because they are installed using Installer version {0}. Please use Installer version {0} or higher." },
        /* Component Tree Table Model */
        { "S_CT_CMP_HEADER", "Components" },
        { "S_CT_PATCH", "Patch" },
        { "S_CT_IS_HEADER", "Install Status" },
        { "S_CTCMP_NOT_INST", "Not Installed" },
        { "S_CTCMP_VERSION_INST", "Installed (v.{0})" },
        { "S_CTCMP_ALREADY_INST", "Already Installed" },
        { "S_CTCMP_NEW_INST", "New Install" },
        { "S_CTCMP_REINST", "Reinstall" },
        { "S_CTCMP_UPGRADE", "Upgrade" },
        { "S_CTPATCH_NOT_INST", "Not Installed" },
        { "S_CTPATCH_VERSION_INST", "v.{0} Installed" },
        { "S_CTPATCH_ALREADY_INST", "Already Installed" },
        { "S_CTPATCH_NEW_INST", "New Patch" },
        { "S_CTPATCH_REINST", "Reinstall" },

        { "S_CAUTION", "Caution" },
        { "S_WARNING_CMP_SEL", "You have selected a component that requires at least one additional component to be selected.  Do you want the installer to make the selections for you?" },
        { "S_WARNING_CMP_DESEL", "You have de-selected a component that requires at least one additional component to be de-selected.  Do you want the installer to make the de-selections for you?" },
        { "S_ERROR_CMP_DESEL", "This is a required component. You cannot deselect a required component." },
        { "S_ERROR_CMP_DESEL_DETAILS", "It is a required component under the following rules. " },
        { "S_ERROR_PATCH_DESEL", "This is a required patch. You cannot deselect a required patch." },

        /* Component Selection Controls Panel * */
        { "S_DEPTREE_SEL_DETAILS", "The following Component(s) will be selected : " },
        { "S_DEPTREE_RULE_DETAILS", "Under Rule : {0}" },

        { "S_ERROR_PATCHSET_NOCMOPS", "There are no patches that need to be applied from the patch set {0}." },
        { "S_ERROR_PATCH_NOCMPS", "The selected patches cannot be applied in this oracle home. Please try installing them in a different oracle home." },
	
	// following is for accesibility messages of the checkboxmenuitem in the status bar
        {"S_ACCESS_LEVEL", "level {0}"},
        { "S_ACCESS_ENABLED", "enabled" },
        { "S_ACCESS_DISABLED", "disabled" },
        { "S_ACCESS_OPENED", "opened" },
        { "S_ACCESS_CLOSED", "closed" },
        { "S_ACCESS_USER_SELECTED", "user selected" },
        { "S_ACCESS_SYSTEM_SELECTED", "system selected" },
        { "S_ACCESS_NOT_SELECTED", "not selected" },
        { "S_ACCESS_SUB_COMPS_NOT_SELECTED", "not all dependencies selected" },

        /* Component selection details */
        { "S_SHOW_DETAILS", "Show Details" },
        { "S_HIDE_DETAILS", "Hide Details" },

        /* Product location */
        { "S_PROD_HOME", "Product Location : {0}" },
        { "S_PATH_EMPTY", "Empty path specified." },
        { "S_PROD_HOME_ORACLE", "The product location {0} does not fall under the oracle home location {1}." },
        { "S_PATH_PERM", "Unable to create directory {0}. You may not have proper permission to create the directory or there is no space left in the volume." },
        { "S_PATH_INVALID", "The path you have specified is invalid." },

        /* Component Locations Dialog */
        { "S_COMPS_TO_INSTALL", "Component Locations" },
        { "S_COMPS_TO_INSTALL_PROMPT", "You can change the destination locations for Non OracleHome components: " },

        { "S_SHOW_ALL_COMPS", "Show all components to be installed" },

        /* Install status groups */
        { "S_NEW_INSTALL", "New Installations" },
        { "S_UPGRADES", "Upgrades" },
        { "S_DOWNGRADES", "Downgrades" },
        { "S_REINSTALL", "Reinstallations" },
        { "S_DEINSTALL", "Deinstallations" },
        { "S_INMACHINE", "Already Installed" },
        { "S_PRODUCTS", " ({0} products)" },
        { "S_PRODUCT", " (1 product)" },

        /* Languages */
        { "S_LANGUAGE_en", "English" },
        { "S_LANGUAGE_fr", "French" },
        { "S_LANGUAGE_ar", "Arabic" },
        { "S_LANGUAGE_bn", "Bengali" },
        { "S_LANGUAGE_pt_BR", "Brazilian Portuguese" },
        { "S_LANGUAGE_bg", "Bulgarian" },
        { "S_LANGUAGE_fr_CA", "Canadian French" },
        { "S_LANGUAGE_ca", "Catalan" },
        { "S_LANGUAGE_hr", "Croatian" },
        { "S_LANGUAGE_cs", "Czech" },
        { "S_LANGUAGE_da", "Danish" },
        { "S_LANGUAGE_nl", "Dutch" },
        { "S_LANGUAGE_ar_EG", "Egyptian" },
        { "S_LANGUAGE_en_GB", "English (United Kingdom)" },
        { "S_LANGUAGE_et", "Estonian" },
        { "S_LANGUAGE_fi", "Finnish" },
        { "S_LANGUAGE_de", "German" },
        { "S_LANGUAGE_el", "Greek" },
        { "S_LANGUAGE_iw", "Hebrew" },
        { "S_LANGUAGE_hu", "Hungarian" },
        { "S_LANGUAGE_is", "Icelandic" },
        { "S_LANGUAGE_in", "Indonesian" },
        { "S_LANGUAGE_id", "Indonesian" },
        { "S_LANGUAGE_it", "Italian" },
        { "S_LANGUAGE_ja", "Japanese" },
        { "S_LANGUAGE_ko", "Korean" },
        { "S_LANGUAGE_es", "Latin American Spanish" },
        { "S_LANGUAGE_lv", "Latvian" },
        { "S_LANGUAGE_lt", "Lithuanian" },
        { "S_LANGUAGE_ms", "Malay" },
        { "S_LANGUAGE_es_MX", "Mexican Spanish" },
        { "S_LANGUAGE_no", "Norwegian" },
        { "S_LANGUAGE_pl", "Polish" },
        { "S_LANGUAGE_pt", "Portuguese" },
        { "S_LANGUAGE_ro", "Romanian" },
        { "S_LANGUAGE_ru", "Russian" },
        { "S_LANGUAGE_zh_CN", "Simplified Chinese" },
        { "S_LANGUAGE_sk", "Slovak" },
        { "S_LANGUAGE_sl", "Slovenian" },
        { "S_LANGUAGE_es_ES", "Spanish" },
        { "S_LANGUAGE_sv", "Swedish" },
        { "S_LANGUAGE_th", "Thai" },
        { "S_LANGUAGE_zh_TW", "Traditional Chinese" },
        { "S_LANGUAGE_tr", "Turkish" },
        { "S_LANGUAGE_uk", "Ukrainian" },
        { "S_LANGUAGE_vi", "Vietnamese" },

        /* Progress Messages */

        { "S_DEP_PROG_MSG", "Analyzing Dependencies " },
        { "S_DEP_IT_PROG_MSG", "Setting up Install types " },
        { "S_PREREQ_PROG_MSG", "Executing Pre-requisites " },

        { "S_COMP_LOAD_PROG_MSG", "Loading {0}" },
        { "S_CONTEXT_LOAD_PROG_MSG", "Loading dialogs for {0}" },
        { "S_INTERVIEW_PROG_MSG", "Processing {0}" },

        /* BEGIN Summary Dialog */

        { "S_SUMMARY", "Summary" },

        { "S_SUMMARY_TREE_GS", "Global Settings" },
        { "S_SUMMARY_INFO_STAGE", "Source : {0}" },
        { "S_SUMMARY_INFO_OH", "Destination : {0}" },
        { "S_SUMMARY_INFO_IT", "Installation Type : {0}" },

        { "S_SUMMARY_TREE_SPACE", "Space Requirements" },
        { "S_SUMMARY_INFO_SPACE", "Volume {0} Required {1} : Available {2}" },

        { "S_SUMMARY_TREE_LANG", "Product Languages" },
        { "S_SUMMARY_DISK_FULL", "You may not have enough space on your drive for a successful install. Do you still want to continue?" },

        { "S_INVENTORY_ERROR", "Problem in saving inventory. Installation cannot continue. " },
        { "S_INV_DISK_FULL", "You may not have enough space to write to the inventory {0}. Do you still want to continue?" },
        { "S_DISK_FULL", "You may not have enough space to write to {0}. Please create more space at this location and try again." },

        /* END Summary Dialog */

        /* Begin Install Dialog */

        { "S_INSTALL_HEADING", "Install" },

        { "S_CANCEL_PROMPT", "If you want to stop the installation, click \"Cancel\"" },

        /* {0} = current log path, {1} = path the log is copied to */
        { "S_LOG_LOC_PROMPT", "You can find a log of this install session at:\n     {0}\nIf you install another product, the above log will be copied to:\n     {1}" },

        /* End Install Dialog */

        /* START - README Dialog */

        { "S_READMES", "Documentation" },

        { "S_CONFIG_PROMPT", "To launch a configuration tool, select the appropriate item in the list boxes below and double-click or press the Space bar." },
        { "S_README_PROMPT", "To view a readme file, select the appropriate item in the list boxes below and double-click or press the Space bar." },
        { "S_README_LABEL", "Documentation Files:" },
        { "S_CONFIG_LABEL", "Configuration Tools:" },
        { "S_CLICK_DONE", "Click 'Done' when you are finished." },

        /* Readme viewer prompts */
        { "S_ERR_FILE_NOT_FOUND", "Unable to find file " },
        { "S_ERR_EXEC_README", "Error in executing {0}: This could happen if the executable is not in the PATH. Would you like enter an executable to view the README?" },
        { "S_ERR_EXEC_README1", "Error in executing {0}. Please check the executable you entered and try again." },
        { "S_README_TITLE", "Release Notes" },
        { "S_README_VIEWER", "Type in the executable to view the file \"{0}\":" },

        { "S_PREDEF_INSTALL", "Predefined Install" },
        { "S_README_LOG", "Spawning readme with command {0}" },
        { "S_REQ_TOOLS", "Required Configuration Tools" },
        { "S_OPT_TOOLS", "Optional Configuration Tools" },
        { "S_CONFIG_TOOLS", "Configuration Tools" },
        { "S_TOOL_NAME", "Tool Name" },
        { "S_STATUS", "Status" },
        /* Configuration tool states */
        { "S_TOOL_PROMPT", "The following tools will be automatically started for you:" },
        { "S_REQ_TOOL_LABEL", "These tools are required to succeed before your installation can be completed." },
        { "S_OPT_TOOL_LABEL", "These tools are optional.\n It is recommended, although not required, that these tools be run successfully." },
        { "S_TOOL_RUNNING", "Running tool {0}" },
        { "S_PENDING", "pending..." },
        { "S_FAILED", "failed (see details...)" },
        { "S_SUCCEEDED", "succeeded" },
        { "S_INPROGRESS", "in progress..." },
        { "S_WAITING", "waiting for {0} to succeed..." },
        { "S_CANCELED", "canceled" },

        /* Configuration tool details */
        { "S_RERUN_REQTOOLS", "Some required tools have failed.  All required tools must run successfully for your installation to be complete.  Please select the failed tools, read its details to examine why they failed, fix those problems, and retry them." },
        { "S_RERUN_OPTTOOLS", "One or more tools have failed. It is recommended but not required that these tools succeed for this installation. You can now select these tools, read its details to examine why they failed, fix those problems, and retry them. Or, you can click \"Next\" to continue." },
        { "S_NO_OUTPUT", "No output available for this tool." },
        { "S_DETAILS_FOR", "Details for " },
        { "S_DETAILS_LABEL", "Details for {0}:" },
        { "S_GENERIC_DETAILS_LABEL", "Details:" },
        /* Spawn errors */
        { "S_ERR_SPAWN_CMD", "The name specified is not recognized as an\ninternal or external command, operable program or batch file.\n" },
        { "S_ERR_SPAWN_PATH", "The system cannot find the path specified.\n" },
        { "S_ERR_SPAWN_DIR", "The directory name is invalid.\n" },
        { "S_ERR_SPAWN_EXE", "The system cannot execute the specified program.\n" },

        /* End of install Dialog */
        { "S_END_INSTALL", "End of Installation" },
        { "S_DEF_ENDMSG", "You are at the end of this installation session." },
        { "S_RELEASE_INFO", "Release Information..." },
        { "S_MORE_TOOLS", "Additional Optional Configuration Tools..." },
        { "S_END_DIRECTIONS", "Click \"Exit\" to quit the installer or click \"Next Install\" to install another product." },
        { "S_INSTALL_SUCCESS", "The installation of {0} was successful." },
        { "S_INSTALL_SUCCESS_MINUS_OPTTOOLS", "The installation of {0} was successful, but some optional configuration tools failed or were cancelled." },
        { "S_INSTALL_FAILURE", "The installation of {0} was unsuccessful." },
        { "S_SEL_PRODS", "the selected products" },
        { "S_REMINDER_LABEL", "Please remember..." },

        /* Cancel */
        { "S_WAIT_ON_CANCEL", "Waiting for a safe state to cancel" },

        /* Help descriptions */
        { "S_TOOL_BTN_DESC", "Select the Configuration Tools button to launch additional Configuration Tools." },
        { "S_REL_BTN_DESC", "Select the Release Information button to view current release information." },
        { "S_EXIT_DESC", "Upon Exit" },
        { "S_REG_BTN_DESC", "Select the Registration Settings button to sign up for future notification of updates." },

        /* --- STRINGS FOR THE REGISTRATION SETTINGS --- */
        { "S_REG_SETTINGS", "Registration Settings" },
        { "S_CHK_PATCHES_UPDATES", "Check for patches and upgrades" },
        { "S_UPDATE_INFO", "Upload products information to Oracle support at..." },
        { "S_OPTIONAL_CONFIG_TOOLS", "Optional Configuration Tools" },

        /* STRINGS FOR ACCESSIBILTY */

        {"S_WIZARD_PAGE_ACCESSIBLE_NAME", "{0} Page"},

        /* Silent install */
        {"S_SILENT_PROP_NOT_SET", "No forced value specified for the variable {0}, associated with property {1}, in dialog {2}."},
        {"S_SILENT_INSTALL_FAILURE", "This silent installation was unsuccessful."},
        {"S_SILENT_INSTALL_DETAILS", "Please check {0} for more details."},

        // summary dialog
        {"S_PROD_INFO_LABEL", "Product Information"},
        {"S_PROD_NAME_LABEL", "Product Name: {0}"},
        {"S_VERSION_LABEL", "Version: {0}"},
        {"S_LOCATION_LABEL", "Location: {0}"},
        {"S_DESCRIPTION_LABEL", "Description:\n{0}"},
        {"S_INSTALL_TYPE_INFO_LABEL", "Install Type Information"},
        {"S_INSTALL_TYPE_LABEL", "Install type: {0}"},

        /**** ----------- Inventory Dialog -----------*****/

        {"S_INVENTORY" , "Inventory"},
        {"S_INST_PRODS_PROMPT", "You have the following Oracle products installed:"},
        {"S_REM_PRODS_PROMPT", "If you want to remove Oracle software, please checkmark the item(s) and click \"Remove\"."},
        {"S_NO_REM_PRODS_PROMPT", "You cannot deinstall at this time. For more information, click \"Help\"."},
        {"S_INDEP_PRODS_LABEL", "Independent Products"},
        {"S_NO_INST_PRODS_PROMPT", "There are no installed products."},
        {"S_ADD_HOME_PROMPT", "To view products from an existing home that is not listed, click \"Show Home\"."},
        {"S_INV_PROD_INFO_LABEL", "Product Information: "},
        {"S_INV_LOCATION_LABEL", "Location: "},


        {"S_ACCESS_BUTTON_CHECKED" , "Checked"},
        {"S_ACCESS_BUTTON_UNCHECKED" , "Unchecked"},
        {"S_REMOVE", "Remove"},
        {"S_CONFIRMATION", "Confirmation"},
        {"S_CONF_REMOVE_PROMPT", "Are you sure you want to deinstall the following product(s) and their dependent component(s)? "},
        {"S_CONF_REMOVE_CANCEL_PROMPT", "Do you really want to stop deinstalling?"},

        /**** ---------- STRINGS OUT FOR COMPONENT LOCATIONS DIALOG (to install) ---- ****/

        {"S_PRODHOME_LABEL", "Destination Location for {0}: "},
        {"S_LOC_PLACEHOLDER", "product location is here"},
        {"S_AVAIL_DS_STATIC_LABEL", "Available Disk Space on {0}: "},
        {"S_AVAIL_DS_LABEL", "Available Disk Space on: "},
        {"S_TOTAL_REQ_LABEL", "Total Required Disk Space: "},
        {"S_REQ_DS_STATIC_LABEL", "Required Disk Space for {0}: "},
        {"S_NOT_ENOUGH_SPACE", "Not enough disk space!"},
        {"S_SHOW_ALL_DRIVES", "Show all available volumes"},
        {"S_GB", "{0}GB"},
        {"S_MB", "{0}MB"},
        {"S_KB", "{0}KB"},

        {"S_DEINST_PENDING", "Deinstall pending..."},
        {"S_INST_PENDING", "Install pending..."},
        {"S_LINK_PENDING", "Link pending..."},
        {"S_DEINSTALLING", "Deinstalling {0}"},
        {"S_INSTALLING", "Installing {0}"},
        {"S_LINKING", "Linking {0}"},
        {"S_DEINST_INPROG", "Deinstall in progress"},
        {"S_INST_INPROG", "Installing in progress"},
        {"S_LINK_INPROG", "Linking in progress"},
        {"S_DEINST_SUCCESS", "Deinstall successful"},
        {"S_INST_SUCCESS", "Install successful"},
        {"S_LINK_SUCCESS", "Link successful"},

        {"S_DIR_BROWSE", "Choose Directory"},
        {"S_DIR_BROWSE_PROMPT", "Please choose a directory location for {0}:"},

        /**** About Dialog ***/
        {"S_ABOUT_DIALOG_TITLE", "About Oracle Universal Installer"},
        {"S_OUI_NAME", "Oracle Universal Installer"},

        {"S_OUI_VERSION", "Version {0}"},

        {"S_BY_LINE", "brought to you by..."},
        {"S_COPYRIGHT", "Copyright \u00A9 1999, 2001 Oracle Corporation. All Rights Reserved."},

        // Exit confirmation
        {"S_EXIT_CONFIRM_PROMPT","Do you really want to exit?"},
        {"S_EXIT_TITLE","Exit"},

        /* button hints */

        {"S_HELP_HINT", "Press 'Help' for more information."},
        {"S_RETRY_HINT", "Press 'Retry' to try again."},
        {"S_CONTINUE_HINT", "Press 'Continue' to use the default value and go on."},
        {"S_IGNORE_HINT", "Press 'Ignore' to ignore this error and go on."},
        {"S_PROPAGATE_HINT", "Press 'Propagate' to propagate up this error."},
        {"S_CANCEL_HINT", "Press 'Cancel' to stop this installation"},
        {"S_OK_HINT", "Press 'OK' to end this installation"},

        /***** Cancel confirmation */

	{"S_CANCEL_ALL_WARNING", "This will stop installation of all products. Are you sure you want to stop the installation?"},		
        {"S_CANCEL_ALL", "Stop installation of all products."},
        {"S_CANCEL_THIS", "Stop installation of this component only."},
        {"S_DONT_CANCEL", "Do not cancel.  Return to installer session."},

        /******   Driver   ******/
        {"S_DRIVER", "Auto-Install"},
        {"S_DRIVER_PROMPT", "To use a predefined installation set, type in the full path or click \"Browse\":"},
        {"S_DRIVER_PROMPT_STATIC", "The installer is using this predefined install: "},

        /* MULTIDISK */
        {"S_MULTI_DISK_PROMPT", "Please insert {0} disk {1} into your disk drive or specify an alternative location."},
        {"S_MULTI_DISK_TITLE", "Disk Location"},
        {"S_MULTI_DISK_BROWSE_PROMPT", "Specify the directory containing {0} disk {1}:"},

        /**** ---------- COMMON STRINGS (general) -- common to all dialogs ------ ****/

        {"S_INFORMATION_SHORTFORM"," i "},
        {"S_INFORMATION", "Information"},
        {"S_YOUR_PRODUCT", "your product"},
        {"S_SEL_PRODUCT", "selected product"},
        {"S_NOT_AVAIL", "Not available."},
        {"S_NOT_APPLICABLE", "n/a"},
        {"S_ERROR","Error"},
        {"S_WARNING", "Warning"},
        {"S_CAUTION","Caution"},

        // dialog titles
        {"S_RESULTS" , "Results"},

        {"S_ERR_INTERVIEW", "An error occurred during the interview for this component: {0}"},

        {"S_ERR_LOAD_FILE", "There is no {0} for this product"},
        { "S_XCPT_BAD_URL", "Malformed URL Exception: "},
        { "S_XCPT_UNEXPECTED_EOF", "Unexpected EOF" },
        {"S_LICENSE_TITLE", "Oracle License Agreement"},
        {"S_LICENSE_DESCRIPTION", "Please read the following License Agreement."},
        {"S_LICENSE_ACCEPT_BUTTON", "I accept the License Terms and Export Restrictions"},
        {"S_LICENSE_CANCEL_BUTTON", "Do Not Accept"},
        /***** Button Names ******/
        {"S_OK_BUTTON", "OK"},
        {"S_CANCEL_BUTTON", "Cancel"},
        {"S_CLOSE_BUTTON", "Close"},
        {"S_DONE_BUTTON","Done"},
        {"S_YES_BUTTON","Yes"},
        {"S_NO_BUTTON", "No"},

        {"S_EXIT_BUTTON","Exit"},
        {"S_HELP_BUTTON", "Help"},
        {"S_HELP_NAV_BUTTON", "Help"},
        {"S_ABOUT_BUTTON", "About Oracle Universal Installer..."},
        {"S_DEINSTALL_BUTTON", "Deinstall Products..."},
        {"S_INVENTORY_BUTTON", " Installed Products... "},
        {"S_PREVIOUS_BUTTON", "  Previous  "},
        {"S_NEXT_BUTTON", "Next"},
        {"S_INSTALL_BUTTON", "Install"},
        {"S_NEW_SESSION_BUTTON", "Next Install"},
        {"S_BROWSE_BUTTON", "  Browse...  "},
        {"S_REMOVE_BUTTON", "Remove..."},
        {"S_SAVE_AS_BUTTON", "Save As..."},
        {"S_CHANGE_LOC_BUTTON", "Change Location..."},
        {"S_LANGUAGES_BUTTON", "Languages..."},
        {"S_DRIVERS_BUTTON", "Auto-Install..."},
        {"S_CHANGE_LANGUAGES_BUTTON", "Product Languages..."},
        {"S_RETRY_BUTTON", "Retry"},
        {"S_CONTINUE_BUTTON", "Continue"},
        {"S_PROPAGATE_BUTTON", "Propagate"},
        {"S_IGNORE_BUTTON", "Ignore"},
        {"S_STOP_BUTTON", "  Stop  "},
        {"S_RUN_BUTTON", "  Retry  "},
        {"S_DETAILS_BUTTON", "Details..."},
        {"S_ADD_OHOME_BUTTON", "Show Home..."},
        {"S_PICKAPP_BUTTON", "Specify viewer..."},

        {"S_LOG_INV_TITLE", "INVENTORY CONTENTS OF ({0}):"},
        {"S_ERR_SAVE_FILE", "Unable to write to file: {0}."},

        /**********  EXCEPTIONS *********/
        /**  General Service Exceptions  **/
        {"S_ERROR_JARFILE_NOT_FOUND","File {0} not found."},
        {"S_ERROR_JARFILE_CORRUPT","{0} is either a directory, or is a corrupt file. Specify a valid filename."},


        {"S_ERROR_IN_FROM_TO", "There was a problem in accessing the staging area.  Please make sure the specified values for 'Source' and 'Destination' are valid." },
        {"S_ERROR_HOSTNAME", "There was a problem in accessing the staging area.  Please make sure the hostname {0} is valid." },
        {"S_ERROR_FILE_NOT_FOUND", "There was a problem in accessing the staging area.  File {0} not found." },

        /* Deinstall and install progress */
        {"S_ACCESSING_LOGS", "Accessing Logs for deinstall"},
        {"S_PREPARE_DEINSTALL", "Preparing for deinstall..."},
        {"S_STARTING_DEINSTALL", "Starting deinstall"},
        {"S_REPEAT_LOG", "Repeating log traversals to clean up"},
        {"S_DEINSTALL_ACTIONS", "Performing deinstall actions"},
        {"S_USER_CANCEL", "Session canceled by user "},
        {"S_REMOVING_DI_ENTRY", "Removing inventory entries"},
        {"S_REMOVING_COMP_ENTRY", "Removing inventory entry for component "},

        {"S_START_INSTALL", "Starting Installs"},
        {"S_PROG_LIB_UPDATE", "Updating libraries"},
        {"S_INSTALLING_LABEL" , "Installing "},
        {"S_MISC_PROBLEM","Miscellaneous problem"},
        {"S_USER_CANCEL_INS", "user canceled install"},
        {"S_UNSUCCESS_MSG","This install was unsuccessful because: {0}   Would you like to end this session now?"},

        {"S_STAGE","Stage"},
        {"S_INSTALL","Install"},
        /* Window titles */
        {"S_TITLE", "Oracle Universal Installer"},
        {"S_APP_TITLE", "Oracle Universal Installer: {0}"},

        {"S_USAGE", "Usage: java oracle.sysman.oii.oiic.OiicInstaller [-help] [-sessionType  {0}  | {1} ] [-sourceLoc <source Stg Loc> ] [ -ORACLE_HOME <oracle home loc> | -targetStg <target stg dir> ] [-norepeat] [-noaskQn]" } ,

        /***** Destination errors ****/
        {"S_EMPTY_TOLOC", "Empty 'Destination' specified."},
        {"S_ERROR_CREAT_TOLOC", "Not able to create the 'Destination' you specified."},
        {"S_ERROR_WRITE_TOLOC", "Not able to write into the 'Destination' you specified."},
        {"S_ERROR_TOLOC_DIR", "The 'Destination' you specified is not a directory."},
	{"S_ERROR_TOLOC_USED", "The 'Destination' you specified is already an oracle home created while running another OS"
	},
        {"S_ERROR_OPEN_TOLOC", "Cannot open the 'Destination' you specified!"},

        /**** Session initialization */
        {"S_INIT_SAV_INV", "Initializing installer save inventory WCCE"},
        {"S_ERROR_LOADING_COMP", "Error loading component"},
        {"S_ERROR_LOAD_PROP", "Unable to load installer properties. Please check your inventory location.Exiting install."},
        {"S_ERROR_FROMLOC","There was a problem opening the staging area.  Please make sure the 'Source' you have specified is valid."},

        {"S_INVALID_STAGE", "Invalid staging area. There are no top level components for {0} available for installation in this staging area."},
        {"S_INIT_SESSION_SET_SAV", "Initializing session setting save WCCE"},
        {"S_INSTALL_INTRRUPT", "Install interrupted"},
	
	{"S_START_DESTAGE", "Starting Destages"},

        {"S_START_STAGE", "Starting Stages"},
        {"S_COMPUTE_DEPS", "Computing dependencies for {0}"},
        {"S_UNKNOWN_CLASS", "Unknown type of class stored as the install inventory serialized object"},
        {"S_UNKNOWN_STAGE_CLASS", "Unknown type of class stored as the stage inventory serialized object"},
        {"S_INV_NOTSET", "Inventory not yet set up on this machine"},
        {"S_ERROR_CREAT_DIR", "Could not create directory {0}"},
        {"S_ERROR_CREAT_LOCKS_DIR", "Could not create target locks dir"},
        /**** LOG FILE STRINGS FOR TL  *****/
        {"S_CALLING", "Calling "},
        {"S_ACTION", "action "},
        {"S_QUERY", "query "},
        {"S_LOG_LAUNCHED_TOOL", "Launched configuration tool "},
        {"S_LOG_COMMAND_SPAWNED", "Command which is being spawned is "},
        {"S_LOG_TOOL_RESULT", "Result code for launching of configuration tool is "},
        {"S_LOG_TOOL_FAILED", "Configuration tool {0} failed "},
        {"S_LOG_TOOL_SUCCEEDED", "Configuration tool {0} succeeded "},
        {"S_LOG_TOOL_CANCELED", "Configuration tool {0} was canceled "},
        {"S_LOG_PAGE", "*** {0} Page***"},
        {"S_LOG_CONFIRM_DEINSTALL", "The following products will be deinstalled:"},
        {"S_LOG_CANCEL_DEINSTALL", "Deinstall has been canceled."},
        {"S_LOG_DIALOG", "*** {0} Dialog: {1} ***"},
        {"S_LOG_USER_SEL", "User selected: "},
        {"S_LOG_ALERT", "*** Alert: {0} ***"},
        {"S_LOG_ALERT_WARNING", "Warning :"},
        {"S_LOG_ALERT_ERROR", "Error :"},
        {"S_LOG_CUSTOM_BUTTON", "an installer-specific button"},
        {"S_LOG_UNKNOWN", "unknown"},
        {"S_LOG_BEGIN_REQ_TOOLS", "Starting to execute required configuration tools"},
        {"S_LOG_INVALID_EXIT_CODE", "Invalid Exit Code. The following result code will be used for configuration tool: "},
        {"S_LOG_BEGIN_OPT_TOOLS", "Starting to execute optional autolaunch configuration tools"},
        {"S_LOG_TOOL_CANCELED", "Configuration tool {0} was canceled"},
        {"S_CONFIG_DEINSTALL_FAILURE", "The command {0} has not been launched, as it does not support silent deinstall mode."},
        {"S_CONFIG_INSTALL_FAILURE", "The Configuration tool {0} has not been launched, as it does not support silent mode."},

        {"S_LOG_LICENSE_NOT_FOUND", "Can't find license file: "},

        {"S_LOG_ENV_VARS", "Environment variables: "},
        {"S_LOG_USER_NAME", "Username is: "},
        {"S_LOG_INV_READ_ERROR", "Unable to read {0}. Some inventory information may be lost."},
        {"S_LOG_INVALID_INSTALL_LOG", "The install.log for this component is not found. Deinstall actions not performed."},
        {"S_LOG_PROTECTED_VALUE", "*Protected value, not to be logged*"},
        {"S_LOG_SELECTED_INSTALL_TYPE", "The selected install type is \"{0}\""},
        {"S_LOG_COMP_INSTALL_TYPE", "Install type for \"{0}\" is \"{1}\""},
        {"S_LOG_COMP_INSTALL_TYPE_CONFLICT", "Conflict while setting install type of \"{0}\"  to \"{1}\". Install type already set to \"{2}\". Seting it to \"{3}\""},

        {"S_TL_INSTACCESSSETUPWCCE_INITIALIZE", "Initializing installer access setup"},
        {"S_TL_INSTACCESSSETUPWCCE_DOOPERATION", "Doing operation for installer access setup"},
        {"S_TL_INSTALLACTIONSPHASE_BEGIN_DI", "Beginning deinstalls"},
        {"S_TL_DEINSTALLING", "Deinstalling "},
        {"S_TL_PH_1", "install phase 1"},
        {"S_TL_PH_LINK", "link phase"},
        {"S_TL_PH_2", "install phase 2"},
        {"S_TL_START_INSTALL", "Starting install "},
        {"S_TL_OF_COMP", " of component "},
        {"S_TL_INSTVER", "The installer version is "},

        {"S_TL_INIT_SAV_SETUP", "Initializing inventory setup WCCE"},
        {"S_TL_DOOP_INVSETUP", "Doing operation in inventory setup WCCE"},
        {"S_TL_INIT_STAGEINV", "Initializing stage save inventory WCCE"},

        {"S_TL_CUR_INV", "Current Inventory:"},
        {"S_TL_IND_PRODS", "\tIndependent Products:"},
        {"S_TL_OHOME", "Oracle Home: "},
        {"S_TL_OH_NOT_CHANGED", "This Oracle Home has not been changed in this session"},


        /* Fonts and date format */
        {"S_PREF_FONT_1", "Sans Serif"},
        {"S_DEFAULT_FONT", "Sans Serif"},
        {"S_DATE_FORMAT", "yyyy-MM-dd_hh-mm-ss-a"},

        /** Library actions, queries and variables **/
        { "S_LOADER_NOT_FOUND", "Could not find appropriate Library Loader" },
        { "S_ACTION_UNAVAILABLE", "This action is not available in the library for this platform" },
        { "S_EXCEPTION_NOT_FOUND", "Exception: Unable to find " },
        { "S_IN_LIBRARY", " in Library " },
        { "S_UNCAUGHT_RUNTIME_ACTION", "A runtime exception occurred during the execution of this action." },
        { "S_LOG_EXCEPTION_ACTION", "Exception thrown from action: " },
        { "S_LOG_EXCEPTION_NAME", "Exception Name: " },
        { "S_LOG_EXCEPTION_STRING", "Exception String: " },
        { "S_LOG_EXCEPTION_SEVERITY", "Exception Severity: " },
        { "S_LOG_EXCEPTION_HANDLING_FAIL", "Exception handling set to fail installation" },
        { "S_LOG_USER_SELECTED_STOPALL", "User selected stop installation of all components" },
        { "S_LOG_USER_SELECTED_STOPONLY", "User selected stop installation of this component only" },
        { "S_LOG_EXCEPTION_HANDLING_IGNORE", "Exception handling set to ignore the exception" },
        { "S_LOG_EXCEPTION_HANDLING_OPTIONS", "Exception handling set to prompt user with options to " },
        { "S_LOG_RETRY1", " RETRY " },
        { "S_LOG_IGNORE1", " IGNORE " },
        { "S_LOG_USER_CHOICE", "User choice : " },
        { "S_LOG_RETRY2", "Retry" },
        { "S_LOG_IGNORE2", "Ignore" },
        { "S_ERROR_OCCURRED", "Error occurred" },
        { "S_INSTALL_DEINSTALL_ACTION", " ;Install and Deinstall time action" },
        { "S_INSTALL_ONLY_ACTION", " ;Install time only action" },
        { "S_DEINSTALL_ONLY_ACTION", " ;Deinstall time only action" },
        { "S_LOG_ENTERING_COMP", "Entering  component: " },
        { "S_LOG_INSTALLATION", " installation" },
        { "S_INSTALL_CANT_CONTINUE", "Error: {0} in component {1}. Installation cannot continue for this component." },
        { "S_QUERY_UNAVAILABLE", "This query is not available in the library for this platform" },
        { "S_ERROR_LOADING", "There was an error during loading library : {0}" },
        { "S_UNCAUGHT_RUNTIME_QUERY", "A runtime exception occurred during the execution of this query." },
        { "S_UNCAUGHT_RUNTIME_VARIABLE", "A runtime exception occurred while setting {0}" },
        { "S_LOG_QUERY_RETURNED", "Query returned : " },
        { "S_LOG_QUERY_EXCEPTION", "Query Exception: " },
        { "S_LOG_QUERY_EXECPTION_CLASS", "Query Exception Class: " },
        { "S_LOG_NULL", "null" },
        { "S_LOG_USING_DEFAULT_QUERY", "Using the default value for query " },
        { "S_LOG_ID", "[ ID::" },
        { "S_LOG_NAME", ", Name ::" },
        { "S_LOG_PROPERTIES", ", Properties :: [" },
        { "S_LOG_TYPE", ", Type ::" },
        { "S_LOG_PROPERTIES", ", CompIDs :: [" },
        { "S_LOG_CID", "[ CID::" },
        { "S_LOG_SELECTED", ", Selected ::" },
        { "S_LOG_MODE_ID", ", ModeID :: " },
	
        { "S_LOG_RULE_ID", "[ Rule ID::" },
        { "S_LOG_ASK", ", Ask ::" },
        { "S_LOG_OPEN", ", open ::" },
        { "S_LOG_COMPS", ", Comps :: [" },
        { "S_LOG_OIISDEPS", "{ OiisDeps ::" },
        { "S_LOG_RULES_ARE", "[ Rules -> " },
        { "S_LOG_MODES_ARE", "[ Modes -> " },
        { "S_LOG_PLATS", " plats=" },
        { "S_LOG_LANGS", " langs=" },
        { "S_LOG_PLATSETS", "platSets::" },
        { "S_LOG_PLATSTOSETS", "platsToSets::" },
        { "S_LOG_LANGSETS", "langSets::" },
        { "S_LOG_LANGSTOSETS", "langsToSets::" },
        { "S_LOG_FILEGROUPS", "File Groups:: " },
        { "S_LOG_LANG_FILEGROUPS", "Lang File Groups:: " },
        { "S_LOG_SETTING_VALUE_OF", "Setting value of " },
        { "S_LOG_TO", " to " },
        { "S_LOG_VARIABLE_CANT_SETTO_NULL", "Variable {0} cannot be set to NULL." },
        { "S_LOG_SETTING_CHILDVAR", "Setting value of child variable " },
        { "S_LOG_OF", " of " },
        { "S_TRANSLATABLE_CONST_NOT_SUPP", "Constant of type {0} are not translatable" },
        { "S_CONSTANT_PLATFORM_MISSING", "Cannot set resource ID for constant without the Platform information"},
	{"S_SOURCE_DEST_SAME", "Source is same as destination."},

        {"S_UNABLE_TO_CREATE_DIR","Unable to create one of the directories in the path. {0}"},
        {"S_UNABLE_TO_CREATE_DIR_GEN","Unable to create one of the directories in the path {0}."},
        {"S_INCORRECT_PERMISSIONS_SPECIFIED", "The permissions {1} specified are invalid. The permissions cannot be set to the file {0}."},
        {"S_UNABLE_TO_SET_DIR_PROPS", "Error setting directory properties. {0}"},
        {"S_UNABLE_TO_SET_DIR_PROPS_GEN", "Error setting directory properties to {0}."},
        {"S_UNABLE_TO_CREATE_DIR_READ_ONLY", "Cannot create directory {0} because {1} is a read-only directory."},

        {"S_OWNERSHIP_ERROR_OWNER_GRP", "The ownership for the file {0} could not be changed to {1}[:{2}]. {3}"},
        {"S_OWNERSHIP_ERROR_GRP", "The ownership for the file {0} could not be changed to {2}. {3}"},
        {"S_OWNERSHIP_ERROR_OWNER", "The ownership for the file {0} could not be changed to {1}. {3}"},
        {"S_PERMISSIONS_NOT_SET", "The permissions {1} cannot be set for the file {0}. {2}"},
        {"S_INCORRECT_PERMISSIONS_STR", "Incorrect permission string specified."},

        {"S_SYSTEM_EACCES", "Search permission is denied  on  a  component of the path prefix of path. {3}"},
        {"S_PERMISSIONS_SYSTEM_EFAULT", "Path points to an illegal address."},
        {"S_PERMISSIONS_SYSTEM_EINTR", "A system error occured during the operation."},
        {"S_PERMISSIONS_SYSTEM_EINVAL", "Group or owner is out of range."},
        {"S_PERMISSIONS_SYSTEM_EIO", "An I/O error occurred while reading from or writing to the file system."},
        {"S_PERMISSIONS_SYSTEM_ELOOP", "Too many symbolic links were encountered in translating path."},
        {"S_PERMISSIONS_SYSTEM_EMULTIHOP", "Components of path require hopping to multiple remote machines and file system type does not allow it. Too many symbolic links were encountered in translating path."},
        {"S_PERMISSIONS_SYSTEM_ENAMETOOLONG", "The length of the path argument exceeds maximum path, or the length of a path component exceeds the maximum length allowed by the system."},
        {"S_PERMISSIONS_SYSTEM_ENOLINK", "Path points to a remote machine and the link to that machine is no longer active."},
        {"S_PERMISSIONS_SYSTEM_ENOENT", "Either a component of the path prefix or the file referred to by path does not exist or is a null pathname."},
        {"S_PERMISSIONS_SYSTEM_ENOTDIR", "A component of the path prefix  of path is not a directory."},
        {"S_PERMISSIONS_SYSTEM_EPERM", "The effective user ID does not match the owner  of the file or the process is not the super-user and the system indicates that such privilege is required."},
        {"S_PERMISSIONS_SYSTEM_EROFS", "The named file resides on a read-only file system."},

        {"S_OWNER_SYSTEM_EACCES", "Search permission is denied  on  a  component of the path prefix of path. {3}"},
        {"S_OWNER_SYSTEM_EFAULT", "Path points to an illegal address."},
        {"S_OWNER_SYSTEM_EINTR", "A system error occured during the operation."},
        {"S_OWNER_SYSTEM_EINVAL", "Group or owner is out of range."},
        {"S_OWNER_SYSTEM_EIO", "An I/O error occurred while reading from or writing to the file system."},
        {"S_OWNER_SYSTEM_ELOOP", "Too many symbolic links were encountered in translating path."},
        {"S_OWNER_SYSTEM_EMULTIHOP", "Components of path require hopping to multiple remote machines and file system type does not allow it. Too many symbolic links were encountered in translating path."},
        {"S_OWNER_SYSTEM_ENAMETOOLONG", "The length of the path argument exceeds maximum path, or the length of a path component exceeds the maximum length allowed by the system."},
        {"S_OWNER_SYSTEM_ENOLINK", "Path points to a remote machine and the link to that machine is no longer active."},
        {"S_OWNER_SYSTEM_ENOENT", "Either a component of the path prefix or the file referred to by path does not exist or is a null pathname."},
        {"S_OWNER_SYSTEM_ENOTDIR", "A component of the path prefix  of path is not a directory."},
        {"S_OWNER_SYSTEM_EPERM", "The effective user ID does not match the owner  of the file or the process is not the super-user and the system indicates that such privilege is required."},
        {"S_OWNER_SYSTEM_EROFS", "The named file resides on a read-only file system."},

        {"S_ERROR_COPYING_FILE", "Unable to copy {0} to {1}. {2}"},
        {"S_SOURCE_DOESNT_EXIST", "The source file {0} does not exist."},
        {"S_FILE_ERROR_OPENING_SRC_STRING", "Error encountered while opening the source file. You may not have sufficient permissions to open the file."},
        {"S_FILE_ERROR_CLOSING_SRC_STRING", "Error encountered while closing the source file."},
        {"S_FILE_ERROR_OPENING_DESTN_STRING", "Error encountered while creating the file. The file may be in use or you may not have sufficient permissions to create the file."},
        {"S_FILE_ERROR_CLOSING_DESTN_STRING", "Error encountered while closing the destination file."},
        {"S_ERROR_FILE_SEEK_STRING", "Error encountered while accessing the source file."},
        {"S_ERROR_FILE_WRITE_STRING","Unable to write to the destination."},
        {"S_ERROR_FILE_FLUSH_STRING","Unable to write to the destination."},

        /***** Jar file */
	
        {"S_NOT_IN_MODIFY_SESSION","Not in modify session"},
        { "S_ENTRY_ALREADY_WRITTEN", "Entry {0} already written by insert from {1}" },
        { "S_ALREADY_WRITTEN", " already written by insert from " },
        { "S_NOSUCH_ENTRIES", "No such entries" },
        { "S_FNF_IN_JAR", "File {0} not found in jar {1}" },
        { "S_RESOURCE", "Resource \"" },
        { "S_NOT_FOUND", "\" not found." },
        { "S_MANIFEST_FILE_REQ", "Manifest file requires " },
        { "S_MANIFEST_VERSION_HEADER", "Manifest-Version: 1.0 in 1st header" },
	
        /******   Spawner ********/

        {"S_SPAWNER_ALREADY_IN_USE", "Internal Error : Need to use separate spawner for {0}." },

        /* Sets */
        {"S_INVALID_DATA_SPECIFIED", "An attempt was made to add a 'null' object to the set. Null objects cannot be added to a set."},
        {"S_ITEM_CANNOT_BE_ADDED", "{0} cannot be added to the set since it already exists in the set."},
        {"S_INVALID_ELEMENT_TYPE_SPECIFIED", "The element type {0} is an invalid class or interface name."},
        {"S_ELEMENT_TYPE_INCORRECT", "{0} does not belong to the set. The type does not match the type ({1}) specified for the set."},

        /* response file related */
        {"S_NON_RSP_INSTALL","This installation is not performed using response file. "},
        {"S_RSP_NOT_FOUND","The specified response file {0} is not found."},
        {"S_RSP_INSTALL","This installation is being performed using response file {0}."},
	
        /* generated response file descriptions and formats */
        {"S_UNIX_GROUP_NAME_DESC","Unix group to be set for the inventory directory. Valid only in Unix platforms."},
        {"S_FROM_LOCATION_DESC","Complete path of the products.jar."},
        {"S_FROM_LOCATION_CD_LABEL_DESC","This variable should only be used in multi-CD installations. It includes the label of the Compact Disk where the file \"products.jar\" exists. The label can be found in the file \"disk.label\" in the same directory as products.jar."},
        {"S_DISK_LOCATION_DESC","Complete path to the other disks."},
        {"S_ORACLE_HOME_VAR_NAME_DESC","Complete Location of the Oracle Home."},
        {"S_ORACLE_HOME_NAME_VAR_NAME_DESC","Oracle Home Name. Used in creating folders, services. Valid only in Win32 Platforms."},
        {"S_TOPLEVEL_COMPONENT_DESC","The Toplevel component that has to be installed in the current session."},
        {"S_SHOW_SPLASH_DESC","Set to true if the initial splash screen in the installer needs to be shown."},
        {"S_SHOW_WELCOME_DESC","Set to true if the Welcome page in the installer needs to be shown."},
        {"S_SHOW_COMP_LOC_DESC","Set to true if the component locations page in the installer needs to be shown.\nThis page only appears if there are products whose installed directory can be changed.\nIf you set this to false you will prevent the user from being able to specify alternate directories."},
        {"S_SHOW_CUSTOM_TREE_DESC","Set to true if the custom tree page in the installer needs to be shown.\nIn this page dependencies can be selected or unselected. This page appears only in a custom install type."},
        {"S_SHOW_SUMMARY_DESC","Set to true if the summary page in the installer needs to be shown.\nThe summary page shows the list of components that will be installed in this session. "},
        {"S_SHOW_INSTALL_DESC","Set to true if the install progress page in the installer needs to be shown.\nThis page shows the current status in the installation. The current status includes which product is being installed, which file is being copied."},
        {"S_SHOW_REQCONFIGTOOL_DESC","Set to true if the required config tools page in the installer needs to be shown.\nThis page shows the list of required configuration tools that are part of this installation.\nIt shows the status of each tool, including any failures with detailed information on why the tool has failed."},
        {"S_SHOW_OPTCONFIGTOOL_DESC","Set to true if the optional config tools page in the installer needs to be shown.\nThis page shows the list of optional configuration tools that are part of this installation and are configured to launch automatically.\nIt shows the status of each tool, including any failures with detailed information on why the tool has failed."},
        {"S_SHOW_RELEASENOTES_DESC","Set to true if the release notes of this installation need to be shown at the end of installation.\nThis dialog is launchable from the End of Installation page and shows the list of release notes available for the products just installed.\n This also requires the variable SHOW_END_SESSION_PAGE variable to be set to true."},
        {"S_SHOW_ROOTCONFIRM_DESC","Set to true if the Confirmation dialog asking to run the root.sh script in the installer needs to be shown.\nValid only in Unix platforms."},
        {"S_SHOW_ENDSESSION_DESC","Set to true if the end of session page in the installer needs to be shown.\nThis page shows if the installation is successful or not."},
        {"S_SHOW_EXITCONFIRM_DESC","Set to true if the confirmation when exiting the installer needs to be shown."},
        {"S_NEXT_SESSION_DESC", "Set to true to allow users to go back to the File Locations page for another installation. This flag also needs to be set to true in order to process another response file (see NEXT_SESSION_RESPONSE)."},
        {"S_NEXT_SESSION_ON_FAIL_DESC", "Set to true to allow users to invoke another session even if current install session has failed. This flag is only relevant if NEXT_SESSION is set to true."},
        {"S_NEXT_SESSION_RESPONSE_DESC", "Optionally specifies the full path of next session's response file. If only a file name is specified, the response file is retrieved from <TEMP>/oraInstall directory. This variable is only active if NEXT_SESSION is set to true."},
        {"S_CHOICES1_FORMAT","#The following choices are available. The value should contain only one of these choices."},
        {"S_CHOICES2_FORMAT","#The following choices are available. The value can contain any combination of these choices."},
        {"S_CHOICES_TOPLEVEL_FORMAT","#The choices are of the form Internal Name, Version : External name. Please use the internal name and version while specifying the value."},
        {"S_CHOICES3_FORMAT","#The choices are of the form Internal Name : External name. Please use the internal name while specifying the value."},
        {"S_DEPENDEE_FORMAT1", "\"{0}\",\"{1}\","},
        {"S_DEPENDEE_FORMAT2", "\"{0}\",\"{1}\""},
        {"S_DEPENDEE_LIST_FORMAT", "\'{\' {0} \'}\'"},
        {"S_TOPLEVEL_COMP_FORMAT", "\'{\'\"{0}\",\"{1}\"\'}\'"},
        {"S_ALL_VALUE_COMPS_FROMAT","#    {0}, {1} : {2}"},
        {"S_STRLIST_FROMAT", "\'{\'\"{0}\"\'}\'"},
        {"S_STR_FROMAT", "\"{0}\""},
        {"S_EXAMPLE_FORMAT", "#Example : {0} = {1}"},
        {"S_COMPONENT_LANGUAGES_DESC","Languages in which the components will be installed."},
        {"S_INSTALL_TYPE_DESC","Installation type of the component."},
        {"S_PROD_HOME_VARNAME_DESC","Complete path where the product needs to be installed."},
        {"S_DEPENDEES_VARNAME_DESC","List of Dependees that needs to be installed along with this product."},
        {"S_OPTCONFIGTOOLS_VARNAME_DESC","List of Optional Config tools that needs to be launched."},

        {"S_NO_INSTALL_DEFN_CREATED", "Cannot access the install definition for {0}. The stage for this component may be incorrect or may have been corrupted."},

        /***** Response file loading *****/

        { "S_NON_HTTP_ABS_ERR", "Error: Loading non http absolute path {0} from http loaded response file {1}" },
        { "S_MISSING_INC_FILE", "Unable to access included response file {0} from {1}" },
	
        /************ temp file manager messages******************/
        {"S_NO_TEMP_SPACE","There is not enough disk space on the installer swap area {0}. Please make some space available and retry."},
        {"S_ENV_VAR_NOT_FOUND","Unknown environment variable: (0)"},
        {"S_INVALID_CD_NUMBER","Invalid value for Disk Number."},
        {"S_NO_CD_NUMBER","No value for Disk Number."},
        {"S_INVALID_CD_SIZE","Invalid value for Disk Size."},
        /***** MultiDisk ******/
        {"S_USER_CANCEL_DISK_FIND", "Unable to find the product files. This installation cannot continue."},
        {"S_DISK_NOT_FOUND", "Unable to find disk {0}. Installation cannot continue."},
	
        /********* Updates and registration ***********/
        { "S_UPDATES_TITLE", "Updates" },
        { "S_REG_PRODUCT", "Product" },
        { "S_REG_VERSION", "Version" },
        { "S_REG_INS_PRODS", "Installed Products" },
        { "S_REG_EMAIL", "EMail:" },
        { "S_REG_HOSTNAME", "Host name:" },
        { "S_REG_VIEWBY", "View by:" },
        { "S_REG_CUR_INS", "Current installation" },
        { "S_REG_ALL", "All" },
        { "S_REG_SUPPORT", "Support" },
        { "S_REG_SEL_PRODS", "Select products for which you would like to receive notification:" },
        { "S_REG_ERROR", "You have to sepcify the e-mail and host name!" },
        { "S_REG_INFO", "Information about your installed products will be sent to support at:" },
        { "S_REG_UPLOAD", "The system uploads information about Oracle software that is installed on your machine." },
        { "S_REG_ORACLE_HOME", "* The different Oracle Homes where software is installed." },
        { "S_REG_INCLUDE", "This information includes:" },
        { "S_REG_DIFF_COMPS", "* The different components installed in each home." },
        { "S_REG_ORDER", "* The order in which the installation and deinstallation were performed." },
        { "S_REG_LOG", "* The installation logs what were generated during the installation." },
        { "S_REG_DETECT", "Support can use the infomation to detect situations that could lead to non-optimal behavior of the installed component." },
        { "S_PUB_EXIT_TITLE", "Processing Progresss" },
        { "S_EXIT_STEP1", "Step 1" },
        { "S_EXIT_STEP2", "Step 2" },
        { "S_EXIT_STEP3", "Step 3" },
        { "S_EXIT_SENDING", "Sending Registration." },
        { "S_EXIT_UPLOAD", "Upload Information." },
        { "S_EXIT_CHECK_PATCHES", "Checking for Patches and Updates." },
        { "S_EXIT_PROCESSING", "Processing" },
        { "S_EXIT_STOP_PROCESSING", "Stop Processing" },
        { "S_EXIT_DETAILS", "Show Details..." },
        { "S_EXIT_CLOSE", "Close" },
        { "S_EXIT_HELP", "Help" }

    }; // end of contents

} // end of class
