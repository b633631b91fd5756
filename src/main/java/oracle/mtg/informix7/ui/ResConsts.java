/*
 * Gives each named constant a resource key: the fields are filled once, when the interface is
 * initialized, by calling a matching static method that returns a four-digit numeric string. The
 * methods return only literals, so a field and its method always give equal strings and either can
 * be used. Because the fields are set by method calls and not by literals, they are not
 * compile-time constants: readers fetch them at run time, so a changed key reaches them without
 * recompiling the readers, but the fields cannot serve as switch case labels. Every key returned
 * here is distinct and lies between 4001 and 4166.
 */
package oracle.mtg.informix7.ui;

/**
 * Inside this file the simple name ResConsts means this interface, so the parent has to be named
 * in full; writing extends ResConsts would make the interface extend itself, which does not
 * compile.
 */
public interface ResConsts
  extends oracle.mtg.plugin.ui.ResConsts
{

  /**
   * Interface fields are implicitly public, static and final, and they are assigned in textual
   * order. These initializers call methods declared further down, which works because those
   * methods read no fields and only return literals.
   */
  static String CAPTURE_VERSION = captureVersion();
  static String PLUGIN_NAME_LABEL = pluginNameLabel();
  static String INFORMIX_7_3_SOURCEDESC = informix73Sourcedesc();
  /**
   * Each constant's value is the key string, not display text; for example FUNCTION holds "4004",
   * whatever it is mapped to elsewhere.
   */
  static String FUNCTION = function();
  static String RETURN_VALUE = returnValue();
  static String PROCEDURE = procedure();
  static String GENERATE_EXCEPTIONS = generateExceptions();
  static String GENERATE_DEBUG_INFO = generateDebugInfo();
  static String ADD_PROCEDURE_NAME = addProcedureName();
  static String GENERATE_COMMENTS = generateComments();
  static String USE_COLUMN_NAME_ALIASES = useColumnNameAliases();
  static String APPEND_PROCEDURE_NAME = appendProcedureName();
  /**
   * The keys from CAPTURE_VERSION to REPLICATE_TRANCOUNT run without a gap from 4001 to 4037 in
   * declaration order.
   */
  static String GENERATE_O8I_TEMP_TABLES = generateO8iTempTables();
  static String TYPE_OF_RESULT_SET = typeOfResultSet();
  static String SINGLE_RESULT_SET = singleResultSet();
  static String POWER_BUILDER = powerBuilder();
  static String MULTIPLE_OUTPUT_ARGUMENTS = multipleOutputArguments();
  static String PARAMETER_HANDLING = parameterHandling();
  /**
   * The method is called defaultChoice because default is a reserved word in Java and cannot name
   * a method; the field keeps the name DEFAULT.
   */
  static String DEFAULT = defaultChoice();
  static String MAKE_VARIABLE_INOUT = makeVariableInout();
  static String ADD_INOUT_VARIABLE = addInoutVariable();
  static String PARSE_OPTIONS = parseOptions();
  static String APPLY_CHANGES = applyChanges();
  static String ERROR_HAS_OCCURED = errorHasOccured();
  static String AUTO_SELECT = autoSelect();
  /**
   * CHECKS through UNC are short labels with keys 4026 to 4033; PRK and UNC are used as they
   * stand.
   */
  static String CHECKS = checks();
  static String INDEXES = indexes();
  static String FKS = fks();
  static String RULES = rules();
  /**
   * TYPE is filled from type(), with key 4030.
   */
  static String TYPE = type();
  static String TABLES = tables();
  static String PRK = prk();
  static String UNC = unc();
  static String PARSE_SUCCESSFUL = parseSuccessful();
  static String VIEW_LOG = viewLog();
  static String MORE_RESERVED_WORDS = moreReservedWords();
  static String REPLICATE_TRANCOUNT = replicateTrancount();
  /**
   * The accessibility constants mostly come in sets of four, plural name, plural description,
   * singular name and singular description, with consecutive keys; for example the database set is
   * 4038, 4039, 4040 and 4041.
   */
  static String ACCESSIBILITY_DATABASES_NAME = accessibilityDatabasesName();
  static String ACCESSIBILITY_DATABASES_DESCRIPTION = accessibilityDatabasesDescription();
  static String ACCESSIBILITY_DATABASE_NAME = accessibilityDatabaseName();
  static String ACCESSIBILITY_DATABASE_DESCRIPTION =
    accessibilityDatabaseDescription();
  static String ACCESSIBILITY_LOGINS_NAME = accessibilityLoginsName();
  static String ACCESSIBILITY_LOGINS_DESCRIPTION = accessibilityLoginsDescription();
  static String ACCESSIBILITY_LOGIN_NAME = accessibilityLoginName();
  static String ACCESSIBILITY_LOGIN_DESCRIPTION = accessibilityLoginDescription();
  static String ACCESSIBILITY_CHECKS_NAME = accessibilityChecksName();
  static String ACCESSIBILITY_CHECKS_DESCRIPTION = accessibilityChecksDescription();
  static String ACCESSIBILITY_CHECK_NAME = accessibilityCheckName();
  static String ACCESSIBILITY_CHECK_DESCRIPTION = accessibilityCheckDescription();
  static String ACCESSIBILITY_FOREIGN_KEYS_NAME = accessibilityForeignKeysName();
  static String ACCESSIBILITY_FOREIGN_KEYS_DESCRIPTION =
    accessibilityForeignKeysDescription();
  static String ACCESSIBILITY_FOREIGN_KEY_NAME = accessibilityForeignKeyName();
  static String ACCESSIBILITY_FOREIGN_KEY_DESCRIPTION =
    accessibilityForeignKeyDescription();
  static String ACCESSIBILITY_GROUPS_NAME = accessibilityGroupsName();
  static String ACCESSIBILITY_GROUPS_DESCRIPTION = accessibilityGroupsDescription();
  static String ACCESSIBILITY_GROUP_NAME = accessibilityGroupName();
  static String ACCESSIBILITY_GROUP_DESCRIPTION = accessibilityGroupDescription();
  /**
   * The index set keeps the spelling INDEXS in its plural names; renaming these fields would break
   * every reader that refers to them.
   */
  static String ACCESSIBILITY_INDEXS_NAME = accessibilityIndexsName();
  static String ACCESSIBILITY_INDEXS_DESCRIPTION = accessibilityIndexsDescription();
  static String ACCESSIBILITY_INDEX_NAME = accessibilityIndexName();
  static String ACCESSIBILITY_INDEX_DESCRIPTION = accessibilityIndexDescription();
  static String ACCESSIBILITY_PROCEDURES_NAME = accessibilityProceduresName();
  static String ACCESSIBILITY_PROCEDURES_DESCRIPTION =
    accessibilityProceduresDescription();
  static String ACCESSIBILITY_PROCEDURE_NAME = accessibilityProcedureName();
  static String ACCESSIBILITY_PROCEDURE_DESCRIPTION =
    accessibilityProcedureDescription();
  static String ACCESSIBILITY_RULES_NAME = accessibilityRulesName();
  static String ACCESSIBILITY_RULES_DESCRIPTION = accessibilityRulesDescription();
  static String ACCESSIBILITY_RULE_NAME = accessibilityRuleName();
  static String ACCESSIBILITY_RULE_DESCRIPTION = accessibilityRuleDescription();
  /**
   * The plural table keys break the run of consecutive numbers: they are 4165 and 4166, while the
   * singular table keys that follow are 4070 and 4071.
   */
  static String ACCESSIBILITY_TABLES_NAME = accessibilityTablesName();
  static String ACCESSIBILITY_TABLES_DESCRIPTION = accessibilityTablesDescription();
  static String ACCESSIBILITY_TABLE_NAME = accessibilityTableName();
  static String ACCESSIBILITY_TABLE_DESCRIPTION = accessibilityTableDescription();
  static String ACCESSIBILITY_TRIGGERS_NAME = accessibilityTriggersName();
  static String ACCESSIBILITY_TRIGGERS_DESCRIPTION = accessibilityTriggersDescription();
  static String ACCESSIBILITY_TRIGGER_NAME = accessibilityTriggerName();
  static String ACCESSIBILITY_TRIGGER_DESCRIPTION = accessibilityTriggerDescription();
  /**
   * The user set has only a singular name and description, 4076 and 4077, so the next set starts
   * at 4078.
   */
  static String ACCESSIBILITY_USER_NAME = accessibilityUserName();
  static String ACCESSIBILITY_USER_DESCRIPTION = accessibilityUserDescription();
  static String ACCESSIBILITY_USER_DEF_TYPES_NAME = accessibilityUserDefTypesName();
  static String ACCESSIBILITY_USER_DEF_TYPES_DESCRIPTION = 
    accessibilityUserDefTypesDescription();
  static String ACCESSIBILITY_USER_DEF_TYPE_NAME = accessibilityUserDefTypeName();
  static String ACCESSIBILITY_USER_DEF_TYPE_DESCRIPTION =
    accessibilityUserDefTypeDescription();
  static String ACCESSIBILITY_VIEWS_NAME = accessibilityViewsName();
  static String ACCESSIBILITY_VIEWS_DESCRIPTION = accessibilityViewsDescription();
  static String ACCESSIBILITY_VIEW_NAME = accessibilityViewName();
  static String ACCESSIBILITY_VIEW_DESCRIPTION = accessibilityViewDescription();
  static String ACCESSIBILITY_PRIMARY_KEYS_NAME = accessibilityPrimaryKeysName();
  static String ACCESSIBILITY_PRIMARY_KEYS_DESCRIPTION =
    accessibilityPrimaryKeysDescription();
  static String ACCESSIBILITY_PRIMARY_KEY_NAME = accessibilityPrimaryKeyName();
  static String ACCESSIBILITY_PRIMARY_KEY_DESCRIPTION =
    accessibilityPrimaryKeyDescription();
  static String ACCESSIBILITY_UNIQUE_CONSTRAINTS_NAME =
    accessibilityUniqueConstraintsName();
  static String ACCESSIBILITY_UNIQUE_CONSTRAINTS_DESCRIPTION =
    accessibilityUniqueConstraintsDescription();
  static String ACCESSIBILITY_UNIQUE_CONSTRAINT_NAME =
    accessibilityUniqueConstraintName();
  static String ACCESSIBILITY_UNIQUE_CONSTRAINT_DESCRIPTION =
    accessibilityUniqueConstraintDescription();
  /**
   * This key is 4094 and the next one here is 4096; no method in this interface returns 4095.
   */
  static String ACCESSIBILITY_IDS7_FN_RETURN_VALUE =
    accessibilityIds7FnReturnValue();
  static String ACCESSIBLE_IDS7_CHOICE_TEXT = accessibleIds7ChoiceText();
  /**
   * USERS through USRPRIVS take keys 4097 to 4102; the doubled spaces in some declarations are
   * only layout.
   */
  static String USERS  = users();
  static String SYNONYMS = synonyms();
  static String DEFAULTS  = defaults();
  static String ROLES = roles();
  static String SYSPRIVS  = sysprivs();
  static String USRPRIVS = usrprivs();
  /**
   * From synonyms on, each set of four accessibility keys is followed by a data key, so sets span
   * five numbers; for example synonyms run 4103 to 4106 with SYNONYM_DATA at 4107.
   */
  static String ACCESSIBILITY_SYNONYMS_NAME = accessibilitySynonymsName();
  static String ACCESSIBILITY_SYNONYMS_DESCRIPTION = accessibilitySynonymsDescription();
  static String ACCESSIBILITY_SYNONYM_NAME = accessibilitySynonymName();
  static String ACCESSIBILITY_SYNONYM_DESCRIPTION = accessibilitySynonymDescription();
  static String SYNONYM_DATA = synonymData();
  static String ACCESSIBILITY_DEFAULTS_NAME = accessibilityDefaultsName();
  static String ACCESSIBILITY_DEFAULTS_DESCRIPTION = accessibilityDefaultsDescription();
  static String ACCESSIBILITY_DEFAULT_NAME = accessibilityDefaultName();
  static String ACCESSIBILITY_DEFAULT_DESCRIPTION = accessibilityDefaultDescription();
  static String DEFAULT_DATA = defaultData();
  /**
   * The dbspace set spans 4113 to 4117, DBSPACE_DATA included, and the role set that follows spans
   * 4118 to 4122.
   */
  static String ACCESSIBILITY_DBSPACES_NAME = accessibilityDbspacesName();
  static String ACCESSIBILITY_DBSPACES_DESCRIPTION = accessibilityDbspacesDescription();
  static String ACCESSIBILITY_DBSPACE_NAME = accessibilityDbspaceName();
  static String ACCESSIBILITY_DBSPACE_DESCRIPTION = accessibilityDbspaceDescription();
  static String DBSPACE_DATA = dbspaceData();
  static String ACCESSIBILITY_ROLES_NAME = accessibilityRolesName();
  static String ACCESSIBILITY_ROLES_DESCRIPTION = accessibilityRolesDescription();
  static String ACCESSIBILITY_ROLE_NAME = accessibilityRoleName();
  static String ACCESSIBILITY_ROLE_DESCRIPTION = accessibilityRoleDescription();
  static String ROLE_DATA = roleData();
  /**
   * DBSPACES through ROLE are keys 4123 to 4129; DBSVRPGSZ and the three size names are used as
   * they stand.
   */
  static String DBSPACES = dbspaces();
  static String DBSVRPGSZ = dbsvrpgsz();
  static String SIZEPAGES = sizepages();
  static String SIZEKB = sizekb();
  static String SIZEMB = sizemb();
  static String OFFSET = offset();
  static String ROLE = role();
  /**
   * PUBLSYNS, PUBLSYN, PRIVSYNS and PRIVSYN take keys 4130 to 4133, and their accessibility sets
   * after them take 4134 to 4141, public before private.
   */
  static String PUBLSYNS = publsyns();
  static String PUBLSYN = publsyn();
  static String PRIVSYNS = privsyns();
  static String PRIVSYN = privsyn();
  static String ACCESSIBILITY_PUBLSYNS_NAME = accessibilityPublsynsName();
  static String ACCESSIBILITY_PUBLSYNS_DESCRIPTION = accessibilityPublsynsDescription();
  static String ACCESSIBILITY_PUBLSYN_NAME = accessibilityPublsynName();
  static String ACCESSIBILITY_PUBLSYN_DESCRIPTION = accessibilityPublsynDescription();
  static String ACCESSIBILITY_PRIVSYNS_NAME = accessibilityPrivsynsName();
  static String ACCESSIBILITY_PRIVSYNS_DESCRIPTION = accessibilityPrivsynsDescription();
  static String ACCESSIBILITY_PRIVSYN_NAME = accessibilityPrivsynName();
  static String ACCESSIBILITY_PRIVSYN_DESCRIPTION = accessibilityPrivsynDescription(); 

  /**
   * JDBC_URL holds the key "4142", not a connection URL.
   */
  static String JDBC_URL = jdbcUrl();
 
  static String CAPTUREWIZARD_SOURCE_INFORMIX7 = capturewizardSourceInformix7();

  /**
   * The option labels EMULATE_SYSTEM to USEDDLMANAGER take keys 4144 to 4149; each has a _DESC
   * partner declared further down.
   */
  static String EMULATE_SYSTEM = emulateSystem();
  static String SAVEPOINT_ROLLBACK = savepointRollback(); 
  static String DISPLAY_MESSAGES = displayMessages(); 
  static String DISPLAY_WARNINGS = displayWarnings(); 
  static String REMOVE_COMMENTS = removeComments(); 
  static String USEDDLMANAGER = useddlmanager();
  /**
   * The connection labels for host name, port number and database server take keys 4150, 4151 and
   * 4152.
   */
  static String INFORMIX_HOST_NAME_LABEL = informixHostNameLabel();
  static String INFORMIX_PORT_NUMBER_LABEL = informixPortNumberLabel();
  static String INFORMIX_DATABASE_SERVER_LABEL = informixDatabaseServerLabel();

  /**
   * The connection descriptions take keys 4153 to 4157 in the order declared here.
   */
  static String INFORMIX_SOURCE_USER_DESCRIPTION = informixSourceUserDescription();
  static String INFORMIX_USER_PASSWORD_DESCRIPTION = informixUserPasswordDescription();
  static String INFORMIX_HOST_NAME_DESCRIPTION = informixHostNameDescription();
  static String INFORMIX_PORT_NUMBER_DESCRIPTION = informixPortNumberDescription();
  static String INFORMIX_DATABASE_SERVER_DESCRIPTION =
    informixDatabaseServerDescription();
  /**
   * The description keys follow a different order from their labels: REMOVE_COMMENTS is 4148 and
   * its description 4158, while EMULATE_SYSTEM is 4144 and its description 4159, so a description
   * key cannot be worked out from its label key.
   */
  static String REMOVE_COMMENTS_DESC = removeCommentsDesc(); 
  static String EMULATE_SYSTEM_DESC = emulateSystemDesc(); 
  static String SAVEPOINT_ROLLBACK_DESC = savepointRollbackDesc(); 
  static String DISPLAY_MESSAGES_DESC = displayMessagesDesc(); 
  static String DISPLAY_WARNINGS_DESC = displayWarningsDesc();
  static String USEDDLMANAGER_DESC = useddlmanagerDesc();

  /**
   * This is the last field to be initialized; its key 4164 is the highest in the consecutive run,
   * while the highest key in the interface overall is 4166.
   */
  static String CAPTUREWIZARD_GROUP_LABEL = capturewizardGroupLabel();

 
  // internal UI Keys
  static String captureVersion()
  { return "4001"; }

  /**
   * Static methods in an interface are implicitly public, so code can call them directly as well
   * as through the fields. Each returns a string literal, and literals are interned, so repeated
   * calls return the same instance.
   */
  static String pluginNameLabel()
  { return "4002"; }

  static String informix73Sourcedesc()
  { return "4003"; }

  static String function()
  { return "4004"; }

  static String returnValue()
  { return "4005"; }

  static String procedure()
  { return "4006"; }

  static String generateExceptions()
  { return "4007"; }

  static String generateDebugInfo()
  { return "4008"; }

  static String addProcedureName()
  { return "4009"; }

  static String generateComments()
  { return "4010"; }

  static String useColumnNameAliases()
  { return "4011"; }

  static String appendProcedureName()
  { return "4012"; }

  static String generateO8iTempTables()
  { return "4013"; }

  static String typeOfResultSet()
  { return "4014"; }

  static String singleResultSet()
  { return "4015"; }

  static String powerBuilder()
  { return "4016"; }

  static String multipleOutputArguments()
  { return "4017"; }

  static String parameterHandling()
  { return "4018"; }

  /**
   * Returns the key stored in DEFAULT.
   */
  static String defaultChoice()
  { return "4019"; }

  static String makeVariableInout()
  { return "4020"; }

  static String addInoutVariable()
  { return "4021"; }

  static String parseOptions()
  { return "4022"; }

  static String applyChanges()
  { return "4023"; }

  static String errorHasOccured()
  { return "4024"; }

  static String autoSelect()
  { return "4025"; }

  static String checks()
  { return "4026"; }

  static String indexes()
  { return "4027"; }

  static String fks()
  { return "4028"; }

  static String rules()
  { return "4029"; }

  /**
   * Backs TYPE.
   */
  static String type()
  { return "4030"; }

  static String tables()
  { return "4031"; }

  static String prk()
  { return "4032"; }

  static String unc()
  { return "4033"; }

  static String parseSuccessful()
  { return "4034"; }

  static String viewLog()
  { return "4035"; }

  static String moreReservedWords()
  { return "4036"; }

  static String replicateTrancount()
  { return "4037"; }

  static String accessibilityDatabasesName()
  { return "4038"; }

  static String accessibilityDatabasesDescription()
  { return "4039"; }

  static String accessibilityDatabaseName()
  { return "4040"; }

  static String accessibilityDatabaseDescription()
  { return "4041"; }

  static String accessibilityLoginsName()
  { return "4042"; }

  static String accessibilityLoginsDescription()
  { return "4043"; }

  static String accessibilityLoginName()
  { return "4044"; }

  static String accessibilityLoginDescription()
  { return "4045"; }

  static String accessibilityChecksName()
  { return "4046"; }

  static String accessibilityChecksDescription()
  { return "4047"; }

  static String accessibilityCheckName()
  { return "4048"; }

  static String accessibilityCheckDescription()
  { return "4049"; }

  static String accessibilityForeignKeysName()
  { return "4050"; }

  static String accessibilityForeignKeysDescription()
  { return "4051"; }

  static String accessibilityForeignKeyName()
  { return "4052"; }

  static String accessibilityForeignKeyDescription()
  { return "4053"; }

  static String accessibilityGroupsName()
  { return "4054"; }

  static String accessibilityGroupsDescription()
  { return "4055"; }

  static String accessibilityGroupName()
  { return "4056"; }

  static String accessibilityGroupDescription()
  { return "4057"; }

  static String accessibilityIndexsName()
  { return "4058"; }

  static String accessibilityIndexsDescription()
  { return "4059"; }

  static String accessibilityIndexName()
  { return "4060"; }

  static String accessibilityIndexDescription()
  { return "4061"; }

  static String accessibilityProceduresName()
  { return "4062"; }

  static String accessibilityProceduresDescription()
  { return "4063"; }

  static String accessibilityProcedureName()
  { return "4064"; }

  static String accessibilityProcedureDescription()
  { return "4065"; }

  static String accessibilityRulesName()
  { return "4066"; }

  static String accessibilityRulesDescription()
  { return "4067"; }

  static String accessibilityRuleName()
  { return "4068"; }

  static String accessibilityRuleDescription()
  { return "4069"; }

  /**
   * Returns 4165, out of sequence with its neighbours, so choosing a new key by adding one to the
   * key just above would collide; check the whole interface before adding one.
   */
  static String accessibilityTablesName()
  { return "4165"; }

  /**
   * Returns 4166, the highest key in this interface.
   */
  static String accessibilityTablesDescription()
  { return "4166"; }

  /**
   * Returns 4070, the key after the rule description's 4069, so the run continues here.
   */
  static String accessibilityTableName()
  { return "4070"; }

  static String accessibilityTableDescription()
  { return "4071"; }

  static String accessibilityTriggersName()
  { return "4072"; }

  static String accessibilityTriggersDescription()
  { return "4073"; }

  static String accessibilityTriggerName()
  { return "4074"; }

  static String accessibilityTriggerDescription()
  { return "4075"; }

  static String accessibilityUserName()
  { return "4076"; }

  static String accessibilityUserDescription()
  { return "4077"; }

  static String accessibilityUserDefTypesName()
  { return "4078"; }

  static String accessibilityUserDefTypesDescription()
  { return "4079"; }

  static String accessibilityUserDefTypeName()
  { return "4080"; }

  static String accessibilityUserDefTypeDescription()
  { return "4081"; }

  static String accessibilityViewsName()
  { return "4082"; }

  static String accessibilityViewsDescription()
  { return "4083"; }

  static String accessibilityViewName()
  { return "4084"; }

  static String accessibilityViewDescription()
  { return "4085"; }

  static String accessibilityPrimaryKeysName()
  { return "4086"; }

  static String accessibilityPrimaryKeysDescription()
  { return "4087"; }

  static String accessibilityPrimaryKeyName()
  { return "4088"; }

  static String accessibilityPrimaryKeyDescription()
  { return "4089"; }

  static String accessibilityUniqueConstraintsName()
  { return "4090"; }

  static String accessibilityUniqueConstraintsDescription()
  { return "4091"; }

  static String accessibilityUniqueConstraintName()
  { return "4092"; }

  static String accessibilityUniqueConstraintDescription()
  { return "4093"; }

  /**
   * The key 4094 is followed directly by 4096 in the next method.
   */
  static String accessibilityIds7FnReturnValue()
  { return "4094"; }

  /**
   * Its name begins with accessible rather than accessibility, unlike its neighbours; the field
   * keeps the same spelling, so both must be renamed together.
   */
  static String accessibleIds7ChoiceText()
  { return "4096"; }

  static String users()
  { return "4097"; }

  static String synonyms()
  { return "4098"; }

  static String defaults()
  { return "4099"; }

  static String roles()
  { return "4100"; }

  static String sysprivs()
  { return "4101"; }

  static String usrprivs()
  { return "4102"; }

  static String accessibilitySynonymsName()
  { return "4103"; }

  static String accessibilitySynonymsDescription()
  { return "4104"; }

  static String accessibilitySynonymName()
  { return "4105"; }

  static String accessibilitySynonymDescription()
  { return "4106"; }

  /**
   * Returns the data key that closes the synonym set.
   */
  static String synonymData()
  { return "4107"; }

  static String accessibilityDefaultsName()
  { return "4108"; }

  static String accessibilityDefaultsDescription()
  { return "4109"; }

  static String accessibilityDefaultName()
  { return "4110"; }

  static String accessibilityDefaultDescription()
  { return "4111"; }

  static String defaultData()
  { return "4112"; }

  static String accessibilityDbspacesName()
  { return "4113"; }

  static String accessibilityDbspacesDescription()
  { return "4114"; }

  static String accessibilityDbspaceName()
  { return "4115"; }

  static String accessibilityDbspaceDescription()
  { return "4116"; }

  /**
   * Returns the data key that closes the dbspace set, one after its description key 4116.
   */
  static String dbspaceData()
  { return "4117"; }

  static String accessibilityRolesName()
  { return "4118"; }

  static String accessibilityRolesDescription()
  { return "4119"; }

  static String accessibilityRoleName()
  { return "4120"; }

  static String accessibilityRoleDescription()
  { return "4121"; }

  /**
   * Returns the data key that closes the role set.
   */
  static String roleData()
  { return "4122"; }

  static String dbspaces()
  { return "4123"; }

  static String dbsvrpgsz()
  { return "4124"; }

  static String sizepages()
  { return "4125"; }

  static String sizekb()
  { return "4126"; }

  static String sizemb()
  { return "4127"; }

  static String offset()
  { return "4128"; }

  static String role()
  { return "4129"; }

  static String publsyns()
  { return "4130"; }

  static String publsyn()
  { return "4131"; }

  static String privsyns()
  { return "4132"; }

  static String privsyn()
  { return "4133"; }

  static String accessibilityPublsynsName()
  { return "4134"; }

  static String accessibilityPublsynsDescription()
  { return "4135"; }

  static String accessibilityPublsynName()
  { return "4136"; }

  static String accessibilityPublsynDescription()
  { return "4137"; }

  static String accessibilityPrivsynsName()
  { return "4138"; }

  static String accessibilityPrivsynsDescription()
  { return "4139"; }

  static String accessibilityPrivsynName()
  { return "4140"; }

  static String accessibilityPrivsynDescription()
  { return "4141"; }

  /**
   * Returns the key stored in JDBC_URL.
   */
  static String jdbcUrl()
  { return "4142"; }

  static String capturewizardSourceInformix7()
  { return "4143"; }

  /**
   * The label methods emulateSystem through useddlmanager return 4144 to 4149 in declaration
   * order.
   */
  static String emulateSystem()
  { return "4144"; }

  static String savepointRollback()
  { return "4145"; }

  static String displayMessages()
  { return "4146"; }

  static String displayWarnings()
  { return "4147"; }

  static String removeComments()
  { return "4148"; }

  static String useddlmanager()
  { return "4149"; }

  static String informixHostNameLabel()
  { return "4150"; }

  static String informixPortNumberLabel()
  { return "4151"; }

  static String informixDatabaseServerLabel()
  { return "4152"; }

  /**
   * The source user and password descriptions return 4153 and 4154.
   */
  static String informixSourceUserDescription()
  { return "4153"; }
 
  static String informixUserPasswordDescription()
  { return "4154"; }
 
  static String informixHostNameDescription()
  { return "4155"; }
 
  static String informixPortNumberDescription()
  { return "4156"; }
 
  static String informixDatabaseServerDescription()
  { return "4157"; }

  /**
   * Returns 4158, the lowest of the six description keys, though its label key 4148 is the fifth
   * of the six labels.
   */
  static String removeCommentsDesc()
  { return "4158"; }

  /**
   * Returns 4159 for the description of the 4144 label; savepointRollbackDesc, displayMessagesDesc
   * and displayWarningsDesc then follow in label order.
   */
  static String emulateSystemDesc()
  { return "4159"; }

  static String savepointRollbackDesc()
  { return "4160"; }

  static String displayMessagesDesc()
  { return "4161"; }

  static String displayWarningsDesc()
  { return "4162"; }

  /**
   * Returns 4163 for the description of the 4149 label, the last of the six.
   */
  static String useddlmanagerDesc()
  { return "4163"; }

  /**
   * Returns 4164, the last key in the consecutive run; the only higher keys here are the two
   * plural table keys.
   */
  static String capturewizardGroupLabel()
  { return "4164"; }
 
}
