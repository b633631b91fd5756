package oracle.sysman.oii.oiir;

/**
 * Class to hold the keys of specific help topics.
 */

public class OiirHelpKeys
{
  // Keys for Runtime Module Product help.

  // OiicDepModesWCDE
  /**
   * Key for DepModesWCDE help topic.
   */
  public final static String S_OIIC_DEP_MODES_WCDE
			= "OiicDepModesWCDE";

  // OiicDepTopLevelWCDE
  /**
   * Key for DepTopLevelWCDE help topic.
   */
  public final static String S_OIIC_DEP_TOP_LEVEL_WCDE
			= "OiicDepTopLevelWCDE";

  // OiicStgTopLevelSelWCDE
  /**
   * Key for StgTopLevelSelWCDE help topic.
   */
  public final static String S_OIIC_STG_TOP_LEVEL_SEL_WCDE
			= "OiicStgTopLevelSelWCDE";

  // OiicTopLevelSelWCDE
  /**
   * Key for TopLevelSelWCDE help topic.
   */
  public final static String S_OIIC_TOP_LEVEL_SEL_WCDE
			= "OiicTopLevelSelWCDE";

  // OiicInstallActionsPhase
  /**
   * Key for InstallActionsPhase help topic.
   */
  public final static String S_OIIC_INSTALL_ACTIONS_PHASE
			= "OiicInstallActionsPhase";

  //
  // Functional programmer's help keys
  //

  // OiifpCompsToInstallWCDE
 /**
  * Key for CompsToInstallWCDE help topic.
  */
  public final static String S_OIIFP_COMPS_TO_INSTALL_WCDE
			= "OiifpCompsToInstallWCDE";

  // OiifpLangsSelWCDE
  /**
   * Key for LangsSelWCDE help topic.
   */
  public final static String S_OIIFP_LANGS_SEL_WCDE
			= "OiifpLangsSelWCDE";

  // Keys for Wizards.

 /**
  * Key for <code>ConfigReadmeWCDE</code> help topic.
  */
  public final static String S_OIIFW_CONFIG_README_WCDE
			= "OiifwConfigReadmeWCDE";

 /**
  * Key for <code>InstEndSessionWCDE</code> help topic.
  */
  public final static String S_OIIFW_INST_END_SESSION_WCDE
			= "OiifwInstEndSessionWCDE";

 /**
  * Key for <code>InstLocWCDE</code> help topic.
  */
  public final static String S_OIIFW_INST_LOC_WCDE
			= "OiifwInstLocWCDE";

 /**
  * Key for <code>StgEndSessionWCDE</code> help topic.
  */
  public final static String S_OIIFW_STG_END_SESSION_WCDE
			= "OiifwStgEndSessionWCDE";

 /**
  * Key for <code>StgLocWCDE</code> help topic.
  */
  public final static String S_OIIFW_STG_LOC_WCDE
			= "OiifwStgLocWCDE";

 /**
  * Key for <code>WelcomeWCDE</code> help topic.
  */
  public final static String S_OIIFW_WELCOME_WCDE
			= "OiifwWelcomeWCDE";

  // Keys for Dialogs.

  /**
   * Key for <code>CompInfoDlg</code> help topic.
   */
  public final static String S_OIIFD_COMP_INFO_DLG
			= "OiifdCompInfoDlg";

  /**
   * Key for <code>InstallTypeInfoDlg</code> help topic.
   */
  public final static String S_OIIFD_INSTALLTYPE_INFO_DLG
			= "OiifdInstallTypeInfoDlg";

  /**
   * Key for <code>InstallErrorDlg</code> help topic.
   */
  public final static String S_OIIFD_INSTALL_ERROR_DLG
			= "OiifdInstallErrorDlg";

  /**
   * Key for <code>InventoryDlg</code> help topic.
   */
  public final static String S_OIIFD_INVENTORY_DLG
			= "OiifdInventoryDlg";

  /**
   * Key for <code>ConfirmRemoveDlg</code> help topic.
   */
  public final static String S_OIIFD_CONFIRM_REMOVE_DLG
			= "OiifdConfirmRemoveDlg";

  /**
   * Key for <code>OptionsDlg</code> help topic.
   */
  public final static String S_OIIFD_OPTIONS_DLG
			= "OiifdOptionsDlg";

  /**
   * Key for <code>TextFileDlg</code> help topic.
   */
  public final static String S_OIIFD_TEXT_FILE_DLG
			= "OiifdTextFileDlg";

  /**
   * Key for <code>DriverDlg</code> help topic.
   */
  public final static String S_OIIFD_DRIVER_DLG
			= "OiifdDriverDlg";

  /**
   * Key for <code>LangsDlg</code> help topic.
   */
  public final static String S_OIIFD_LANGS_DLG
			= "OiifdLangsDlg";

  /**
   * Key for product-specific help topic dialog.
   */
  public final static String S_PER_COMPONENT_HELP
			= "PerComponentHelp";

  /**
   * Key for Bootstrap location file browser dialog
   */
  public final static String S_OIIB_BOOTSTRAP_DIALOG
			= "OiibBootstrapLocationFileDlg";
  
   /**
   * Key for Bootstrap UNIX-group dialog
   */
  public final static String S_OIIB_BOOTSTRAP_UNIX_GROUP_DLG
			= "OiipgBootstrapUnixGroupDlg";		

   /**
   * Key for Bootstrap UNIX-root dialog
   */
  public final static String S_OIIB_BOOTSTRAP_UNIX_ROOT_DLG
			= "OiipgBootstrapUnixRootDlg";				

// Keys to hold different wizard keys
  // OiifwSummaryWCDE
  /**
   * Key for <code>SummaryWCDE</code> help topic.
   */
  public final static String S_OIIFW_SUMMARY_WCDE
			= "OiifwSummaryWCDE";

  // OiifwReqAutoConfigWCDE
  /**
   * Key for <code>ReqAutoConfigWCDE</code> help topic.
   */
  public final static String S_OIIFW_REQ_CONFIG_WCDE
			= "OiifwReqAutoConfigWCDE";

  // OiifwOptAutoConfigWCDE
  /**
   * Key for <code>OptAutoConfigWCDE</code> help topic.
   */
  public final static String S_OIIFW_OPT_CONFIG_WCDE
			= "OiifwOptAutoConfigWCDE";

  // OiifwCompsToInstallWCDE
  /**
   * Key for <code>CompsToInstallWCDE</code> help topic.
   */
  public final static String S_OIIFW_COMPS_TO_INSTALL_WCDE
			= "OiifwCompsToInstallWCDE";
}
