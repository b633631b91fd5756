package oracle.mtg.msaccess.ui;

/**
 * Resource file constants used in the MSACCESS plug-ins search.
 */
public interface ResConsts extends oracle.mtg.plugin.ui.ResConsts
{
    /** Initialised to the version of the MS Access file capture plugin */
    public static final String CAPTURE_VERSION
        = begin$CAPTURE_VERSION ();
      /**
       * Each key is returned from a static method rather than written as a literal, so the field
       * is not a compile-time constant. Java then does not copy the value into the classes that
       * read it. They fetch it when this interface is initialised, so a changed key takes effect
       * without recompiling them. The cost is that these fields cannot be used as case labels in a
       * switch or as annotation values. Even CAPTURE_VERSION follows this rule: it holds the key
       * "4001", not a version number.
       */
      static String begin$CAPTURE_VERSION ()        { return "4001"; }

    /** Initialised to the label to precede the name of DalPlugin component, i.e. "MSAccess Capture Plugin:" */
    public static final String PLUGIN_NAME_LABEL
        = begin$PLUGIN_NAME_LABEL ();
      /**
       * Interface static methods are implicitly public, so every begin$ method can be called from
       * other packages. They can only be called as ResConsts.begin$NAME(), because classes that
       * implement this interface do not inherit them.
       */
      static String begin$PLUGIN_NAME_LABEL ()        { return "4002"; }

    /** Initialised to the label to precede text field with Microsoft Access ODBC data souce  */
    public static final String MSACCESS_ODBC_DATA_SOURCE
        = begin$MSACCESS_ODBC_DATA_SOURCE ();
      /**
       * Each method returns a fixed literal and reads no other field, so the order in which Java
       * runs these initialisers does not matter. Reordering the declarations changes no value.
       */
      static String begin$MSACCESS_ODBC_DATA_SOURCE ()        { return "4003"; }

    /** Initialised to the label for the 'Add' button */
    public static final String ADD_DB_LABEL
        = begin$ADD_DB_LABEL ();
      /**
       * This interface extends another interface with the same simple name. A field added here
       * under a name the parent already declares hides the parent's field for any code that reads
       * it through this interface.
       */
      static String begin$ADD_DB_LABEL ()        { return "4004"; }

    /** Initialised to the label for the 'Remove' button */
    public static final String REMOVE_DB_LABEL
        = begin$REMOVE_DB_LABEL ();
      static String begin$REMOVE_DB_LABEL ()        { return "4005"; }

    /** Initialised to an alert message indicating that a file is already in the list of attached databases */
    public static final String ALERT_ALREADY_SELECTED
        = begin$ALERT_ALREADY_SELECTED ();
      static String begin$ALERT_ALREADY_SELECTED ()        { return "4006"; }

    /** Initialised to an alert message indicating that a file does not exist */
    public static final String ALERT_FILE_DOES_NOT_EXIST
        = begin$ALERT_FILE_DOES_NOT_EXIST ();
      static String begin$ALERT_FILE_DOES_NOT_EXIST ()        { return "4007"; }

    /** Initialised to an alert message indicating that a file is read only, and a database cannot be attached */
    public static final String ALERT_FILE_IS_READONLY
        = begin$ALERT_FILE_IS_READONLY ();
      static String begin$ALERT_FILE_IS_READONLY ()        { return "4008"; }

    /** Initialised to 'Indexes'. Model Header Property Sheet, displayed by the Capture Model Wizard. */
    public static final String INDEXES
        = begin$INDEXES ();
      /**
       * The field holds the key "4009", not the word quoted in the Javadoc. The quoted text is
       * what the key stands for in the resources, so code must resolve the key before showing it.
       */
      static String begin$INDEXES ()        { return "4009"; }

    /** Initialised to 'Type'. Docking Window Explore Tree label. */
    public static final String TYPE
        = begin$TYPE ();
      static String begin$TYPE ()        { return "4010"; }

    /** Initialised to 'Tables'. Docking Window Explore Tree label. */
    public static final String TABLES
        = begin$TABLES ();
      static String begin$TABLES ()        { return "4011"; }

    /** Initialised to 'Foreign Keys'. Docking Window Explore Tree label. */
    public static final String FKS
        = begin$FKS ();
      static String begin$FKS ()        { return "4012"; }

    /** Initialised to 'Check Constraints'. Docking Window Explore Tree label. */
    public static final String CHECKS
        = begin$CHECKS ();
      static String begin$CHECKS ()        { return "4013"; }

    /** Initialised to 'Validation Rules'. Docking Window Explore Tree label. */
    public static final String VALIDATION_RULE
        = begin$VALIDATION_RULE ();
      static String begin$VALIDATION_RULE ()        { return "4014"; }

    /** Initialised to 'Validation Rules'. Model Header Property Sheet, displayed by the Capture Model Wizard. */
    public static final String VALIDATION_RULE_DETAILS
        = begin$VALIDATION_RULE_DETAILS ();
      static String begin$VALIDATION_RULE_DETAILS ()        { return "4014"; }

    /** Initialised to 'Default Value'. Model Header Property Sheet, displayed by the Capture Model Wizard. */
    public static final String DEFAULT_VALUE
        = begin$DEFAULT_VALUE ();
      static String begin$DEFAULT_VALUE ()        { return "4016"; }

    /** Initialised to 'Database path: '. Label used in AddAccessDBScreen. */
    public static final String DATABASE_PATH
        = begin$DATABASE_PATH ();
      static String begin$DATABASE_PATH ()        { return "4017"; }

    /** Initialised to 'ODBC DSN'. Label used in AddAccessDBScreen. */
    public static final String ODBC_DSN_TITLE
        = begin$ODBC_DSN_TITLE ();
      /**
       * ODBC_DSN, just below, is a plain literal and so a compile-time constant. Classes that use
       * it hold their own copy of "4020" and keep that copy until they are recompiled, unlike the
       * keys built through begin$ methods. It can, however, serve as a switch label where the
       * others cannot.
       */
      static String begin$ODBC_DSN_TITLE ()        { return "4019"; }

    /** Initialised to 'ODBC DSN'. Label used in AddAccessDBScreen. */
    public static final String ODBC_DSN
        = "4020";

    /** Initialised to 'Attached Database Selected'. Message displayed by AddAccessDBScreen when no database is selected. */
    public static final String ATTACHED_DATABASE_SELECTED
        = begin$ATTACHED_DATABASE_SELECTED ();
      static String begin$ATTACHED_DATABASE_SELECTED ()        { return "4021"; }

    /** Initialised to 'Add MS Access Database ...'. Label used in AddAccessDBScreen. */
    public static final String ADD_DB_BUTTON
        = begin$ADD_DB_BUTTON ();
      static String begin$ADD_DB_BUTTON ()        { return "4022"; }

    /** Initialised to 'Remove MS Access Database'. Label used in AddAccessDBScreen. */
    public static final String REMOVE_DB_BUTTON
        = begin$REMOVE_DB_BUTTON ();
      static String begin$REMOVE_DB_BUTTON ()        { return "4023"; }

    /** Initialised to 'Remove all'. Label used in AddAccessDBScreen. */
    public static final String REMOVE_ALL_DB_BUTTON
        = begin$REMOVE_ALL_DB_BUTTON ();
      static String begin$REMOVE_ALL_DB_BUTTON ()        { return "4024"; }

    /** Initialised to 'Modify Microsoft access Databases'. Label used in AddAccessDBScreen. */
    public static final String MODIFY_ACCESS_DB_TITLE
        = begin$MODIFY_ACCESS_DB_TITLE ();
      static String begin$MODIFY_ACCESS_DB_TITLE ()        { return "4025"; }

    /** Initialised to 'Oracle Username'. Label used in AddAccessDBScreen. */
    public static final String ORACLE_USERNAME
        = begin$ORACLE_USERNAME ();
      static String begin$ORACLE_USERNAME ()        { return "4026"; }

    /** Initialised to 'Oracle Password'. Label used in AddAccessDBScreen. */
    public static final String ORACLE_PASSWORD
        = begin$ORACLE_PASSWORD ();
      static String begin$ORACLE_PASSWORD ()        { return "4027"; }

    /** Initialised to 'Oracle Data Source'. Label used in AddAccessDBScreen. */
    public static final String ORACLE_DATA_SOURCE
        = begin$ORACLE_DATA_SOURCE ();
      static String begin$ORACLE_DATA_SOURCE ()        { return "4028"; }

    /** Initialised to 'Enter Oracle Username'. Error message used in AddAccessDBScreen. */
    public static final String ENTER_ORACLE_USERNAME
        = begin$ENTER_ORACLE_USERNAME ();
      static String begin$ENTER_ORACLE_USERNAME ()        { return "4029"; }

    /** Initialised to 'Enter Oracle Password'. Error message used in AddAccessDBScreen. */
    public static final String ENTER_ORACLE_PASSWORD
        = begin$ENTER_ORACLE_PASSWORD ();
      static String begin$ENTER_ORACLE_PASSWORD ()        { return "4030"; }

    /** Initialised to 'Enter Oracle Data Source'. Error message used in AddAccessDBScreen. */
    public static final String ENTER_ORACLE_DATA_SOURCE
        = begin$ENTER_ORACLE_DATA_SOURCE ();
      static String begin$ENTER_ORACLE_DATA_SOURCE ()        { return "4031"; }

    /** Initialised to 'An Oracle ODBC driver is required to modify Microsoft Access Databases'. Error message used if necessary ODBC drivers are not installed. */
    public static final String NOT_ORACLE_ODBC_DRIVER
        = begin$NOT_ORACLE_ODBC_DRIVER ();
      static String begin$NOT_ORACLE_ODBC_DRIVER ()        { return "4032"; }

    /** Initialised to 'Local Table Deletion'. Label used in AddAccessDBScreen. */
    public static final String LOCAL_TABLE_DELETION
        = begin$LOCAL_TABLE_DELETION ();
      static String begin$LOCAL_TABLE_DELETION ()        { return "4033"; }

    /** Initialised to 'Delete local Oracle exchange tables (recommended for production databases)'. Label used in AddAccessDBScreen. */
    public static final String DELETE_LOCAL_TABLES
        = begin$DELETE_LOCAL_TABLES ();
      static String begin$DELETE_LOCAL_TABLES ()        { return "4034"; }

    /** Initialised to 'This process will change the MS Access databases listed above, do you wish to proceed?'. Label used in AddAccessDBScreen. */
    public static final String CONFIRM_MODIFY_ACCESS_DB
        = begin$CONFIRM_MODIFY_ACCESS_DB ();
      /**
       * The numbers skip values here and elsewhere: 4035, 4037, 4044 and 4045 have no field. A
       * key's number therefore cannot be worked out from its position in the file, so read the
       * literal itself.
       */
      static String begin$CONFIRM_MODIFY_ACCESS_DB ()        { return "4036"; }

    /** Initialised to 'Enter Microsoft Access ODBC Data Source'. Error message used in MSAccessSourceModelWizard. */
    public static final String ENTER_MSACCESS_ODBC_DATA_SOURCE
        = begin$ENTER_MSACCESS_ODBC_DATA_SOURCE ();
      static String begin$ENTER_MSACCESS_ODBC_DATA_SOURCE ()        { return "4038"; }

    /** Initialised to a description for the Microsoft Access source model */
    public static final String SOURCEMODEL_DESCRIPTION
        = begin$SOURCEMODEL_DESCRIPTION ();
      static String begin$SOURCEMODEL_DESCRIPTION ()        { return "4039"; }

    /** Initialised to 'Perform Microsoft Access Mapping'. Label used in AddAccessDBScreen. */
    public static final String PERFORM_MSACCESS_MAP
        = begin$PERFORM_MSACCESS_MAP ();
      static String begin$PERFORM_MSACCESS_MAP ()        { return "4040"; }

    /** Initialised to 'Oracle Lite'. Label used in AddAccessDBScreen. */
    public static final String OLITE
        = begin$OLITE ();
      static String begin$OLITE ()        { return "4041"; }

    /** Initialised to 'Oracle 8'. Label used in AddAccessDBScreen. */
    public static final String ORACLE8
        = begin$ORACLE8 ();
      static String begin$ORACLE8 ()        { return "4042"; }

    /** Initialised to 'The Oracle user specified does not have DBA privileges, this program needs DBA privileges to complete successfully'. Error message used in AddAccessDBScreen. */
    public static final String NOT_DBA_USER
        = begin$NOT_DBA_USER ();
      static String begin$NOT_DBA_USER ()        { return "4043"; }

    /** Initialised to 'Destination database:'. Label used in AddAccessDBScreen. */
    public static final String DESTINATION_DATABASE
        = begin$DESTINATION_DATABASE ();
      /**
       * FAILED_TO_INITIALISE_DAO, just below, is likewise a plain literal, "4047", and is copied
       * into its readers at compile time. Editing that key alone does not reach classes already
       * compiled against it.
       */
      static String begin$DESTINATION_DATABASE ()        { return "4046"; }

    /** Initialised to 'This error occurred while initialising the DAO: &1'. Error message used in ModifyAccessDB. */
    public static final String FAILED_TO_INITIALISE_DAO
        = "4047";

    /** Initialised to the accessible name for the checks */
    public static final String ACCESSIBILITY_CHECKS_NAME
        = begin$ACCESSIBILITY_CHECKS_NAME ();
      /**
       * The accessibility keys come in name and description pairs and run without a gap from 4048
       * to 4071. The name always takes the even number and the description the next odd one, for
       * example 4048 and 4049 for the checks, then 4050 and 4051 for a single check. A group's
       * pair always comes before the pair for one of its items.
       */
      static String begin$ACCESSIBILITY_CHECKS_NAME ()        { return "4048"; }

    /** Initialised to the accessible description for the checks */
    public static final String ACCESSIBILITY_CHECKS_DESCRIPTION
        = begin$ACCESSIBILITY_CHECKS_DESCRIPTION ();
      static String begin$ACCESSIBILITY_CHECKS_DESCRIPTION ()        { return "4049"; }

    /** Initialised to the accessible name for a check */
    public static final String ACCESSIBILITY_CHECK_NAME
        = begin$ACCESSIBILITY_CHECK_NAME ();
      static String begin$ACCESSIBILITY_CHECK_NAME ()        { return "4050"; }

    /** Initialised to the accessible description for a check */
    public static final String ACCESSIBILITY_CHECK_DESCRIPTION
        = begin$ACCESSIBILITY_CHECK_DESCRIPTION ();
      static String begin$ACCESSIBILITY_CHECK_DESCRIPTION ()        { return "4051"; }

    /** Initialised to the accessible name for the databases */
    public static final String ACCESSIBILITY_DATABASES_NAME
        = begin$ACCESSIBILITY_DATABASES_NAME ();
      static String begin$ACCESSIBILITY_DATABASES_NAME ()        { return "4052"; }

    /** Initialised to the accessible description for the databases */
    public static final String ACCESSIBILITY_DATABASES_DESCRIPTION
        = begin$ACCESSIBILITY_DATABASES_DESCRIPTION ();
      static String begin$ACCESSIBILITY_DATABASES_DESCRIPTION ()        { return "4053"; }

    /** Initialised to the accessible name for a database */
    public static final String ACCESSIBILITY_DATABASE_NAME
        = begin$ACCESSIBILITY_DATABASE_NAME ();
      static String begin$ACCESSIBILITY_DATABASE_NAME ()        { return "4054"; }

    /** Initialised to the accessible description for a database */
    public static final String ACCESSIBILITY_DATABASE_DESCRIPTION
        = begin$ACCESSIBILITY_DATABASE_DESCRIPTION ();
      static String begin$ACCESSIBILITY_DATABASE_DESCRIPTION ()        { return "4055"; }

    /** Initialised to the accessible name for the foreign keys */
    public static final String ACCESSIBILITY_FOREIGN_KEYS_NAME
        = begin$ACCESSIBILITY_FOREIGN_KEYS_NAME ();
      static String begin$ACCESSIBILITY_FOREIGN_KEYS_NAME ()        { return "4056"; }

    /** Initialised to the accessible description for the foreign keys */
    public static final String ACCESSIBILITY_FOREIGN_KEYS_DESCRIPTION
        = begin$ACCESSIBILITY_FOREIGN_KEYS_DESCRIPTION ();
      static String begin$ACCESSIBILITY_FOREIGN_KEYS_DESCRIPTION ()        { return "4057"; }

    /** Initialised to the accessible name for a foreign key */
    public static final String ACCESSIBILITY_FOREIGN_KEY_NAME
        = begin$ACCESSIBILITY_FOREIGN_KEY_NAME ();
      static String begin$ACCESSIBILITY_FOREIGN_KEY_NAME ()        { return "4058"; }

    /** Initialised to the accessible description for a foreign key */
    public static final String ACCESSIBILITY_FOREIGN_KEY_DESCRIPTION
        = begin$ACCESSIBILITY_FOREIGN_KEY_DESCRIPTION ();
      static String begin$ACCESSIBILITY_FOREIGN_KEY_DESCRIPTION ()        { return "4059"; }

    /** Initialised to the accessible name for the indexes */
    public static final String ACCESSIBILITY_INDEXS_NAME
        = begin$ACCESSIBILITY_INDEXS_NAME ();
      /**
       * These two fields keep the spelling INDEXS. Any reference to them has to use that exact
       * name.
       */
      static String begin$ACCESSIBILITY_INDEXS_NAME ()        { return "4060"; }

    /** Initialised to the accessible description for the indexes */
    public static final String ACCESSIBILITY_INDEXS_DESCRIPTION
        = begin$ACCESSIBILITY_INDEXS_DESCRIPTION ();
      static String begin$ACCESSIBILITY_INDEXS_DESCRIPTION ()        { return "4061"; }

    /** Initialised to the accessible name for an index */
    public static final String ACCESSIBILITY_INDEX_NAME
        = begin$ACCESSIBILITY_INDEX_NAME ();
      static String begin$ACCESSIBILITY_INDEX_NAME ()        { return "4062"; }

    /** Initialised to the accessible description for an index */
    public static final String ACCESSIBILITY_INDEX_DESCRIPTION
        = begin$ACCESSIBILITY_INDEX_DESCRIPTION ();
      static String begin$ACCESSIBILITY_INDEX_DESCRIPTION ()        { return "4063"; }

    /** Initialised to the accessible name for the primary keys */
    public static final String ACCESSIBILITY_PRIMARY_KEYS_NAME
        = begin$ACCESSIBILITY_PRIMARY_KEYS_NAME ();
      static String begin$ACCESSIBILITY_PRIMARY_KEYS_NAME ()        { return "4064"; }

    /** Initialised to the accessible description for the primary keys */
    public static final String ACCESSIBILITY_PRIMARY_KEYS_DESCRIPTION
        = begin$ACCESSIBILITY_PRIMARY_KEYS_DESCRIPTION ();
      static String begin$ACCESSIBILITY_PRIMARY_KEYS_DESCRIPTION ()        { return "4065"; }

    /** Initialised to the accessible name for a primary key */
    public static final String ACCESSIBILITY_PRIMARY_KEY_NAME
        = begin$ACCESSIBILITY_PRIMARY_KEY_NAME ();
      static String begin$ACCESSIBILITY_PRIMARY_KEY_NAME ()        { return "4066"; }

    /** Initialised to the accessible description for a primary key */
    public static final String ACCESSIBILITY_PRIMARY_KEY_DESCRIPTION
        = begin$ACCESSIBILITY_PRIMARY_KEY_DESCRIPTION ();
      static String begin$ACCESSIBILITY_PRIMARY_KEY_DESCRIPTION ()        { return "4067"; }

    /** Initialised to the accessible name for the tables */
    public static final String ACCESSIBILITY_TABLES_NAME
        = begin$ACCESSIBILITY_TABLES_NAME ();
      static String begin$ACCESSIBILITY_TABLES_NAME ()        { return "4068"; }

    /** Initialised to the accessible description for the tables */
    public static final String ACCESSIBILITY_TABLES_DESCRIPTION
        = begin$ACCESSIBILITY_TABLES_DESCRIPTION ();
      static String begin$ACCESSIBILITY_TABLES_DESCRIPTION ()        { return "4069"; }

    /** Initialised to the accessible name for a table */
    public static final String ACCESSIBILITY_TABLE_NAME
        = begin$ACCESSIBILITY_TABLE_NAME ();
      static String begin$ACCESSIBILITY_TABLE_NAME ()        { return "4070"; }

    /** Initialised to the accessible description for a table */
    public static final String ACCESSIBILITY_TABLE_DESCRIPTION
        = begin$ACCESSIBILITY_TABLE_DESCRIPTION ();
      static String begin$ACCESSIBILITY_TABLE_DESCRIPTION ()        { return "4071"; }

    /** Initialised to 'Modify Microsoft Access databases for Oracle 8'. Label used in AddAccessDBScreen. */
    public static final String MODIFY_ACCESS_DATABASE_FOR_ORACLE8
        = begin$MODIFY_ACCESS_DATABASE_FOR_ORACLE8 ();
      /**
       * The Oracle 8 and Oracle Lite variants of each label have consecutive keys, 4072 and 4073
       * here, and 4074 and 4075 below. Oracle 8 always takes the lower number in each pair.
       */
      static String begin$MODIFY_ACCESS_DATABASE_FOR_ORACLE8 ()        { return "4072"; }

    /** Initialised to 'Modify Microsoft Access databases for Oracle Lite'. Label used in AddAccessDBScreen. */
    public static final String MODIFY_ACCESS_DATABASE_FOR_OLITE
        = begin$MODIFY_ACCESS_DATABASE_FOR_OLITE ();
      static String begin$MODIFY_ACCESS_DATABASE_FOR_OLITE ()        { return "4073"; }

    /** Initialised to 'Enter Oracle ODBC details (8.x required for modification)'. Label used in AddAccessDBScreen. */
    public static final String ENTER_ORACLE_ODBC_DETAILS_FOR_ORACLE8
        = begin$ENTER_ORACLE_ODBC_DETAILS_FOR_ORACLE8 ();
      static String begin$ENTER_ORACLE_ODBC_DETAILS_FOR_ORACLE8 ()        { return "4074"; }

    /** Initialised to 'Enter Oracle ODBC details (Lite required for modification)'. Label used in AddAccessDBScreen. */
    public static final String ENTER_ORACLE_ODBC_DETAILS_FOR_OLITE
        = begin$ENTER_ORACLE_ODBC_DETAILS_FOR_OLITE ();
      static String begin$ENTER_ORACLE_ODBC_DETAILS_FOR_OLITE ()        { return "4075"; }

    /** Initialised to 'is not a valid XML file'. Label used in XMLSpreadTable.java. */
    public static final String IS_NOT_VALID_XML_FILE
        = begin$IS_NOT_VALID_XML_FILE ();
      /**
       * From 4076 to 4084 the keys serve the spread table of databases, per their Javadoc. They
       * keep the same one-method-per-key form, so they are resolved when the interface is
       * initialised, like the rest.
       */
      static String begin$IS_NOT_VALID_XML_FILE ()        { return "4076"; }

    /** Initialised to 'SELECTED DATABASES'. Label used in XMLSpreadTable. */
    public static final String SPREADTABLE_TITLE
        = begin$SPREADTABLE_TITLE ();
      static String begin$SPREADTABLE_TITLE ()        { return "4077"; }

    /** Initialised to 'No XML file was specified'. Error used in XMLSpreadTable. */
    public static final String NO_XML_FILE_SPECIFIED
        = begin$NO_XML_FILE_SPECIFIED ();
      static String begin$NO_XML_FILE_SPECIFIED ()        { return "4078"; }

    /** Initialised to 'Only a single XML file is permitted'. Error used in XMLSpreadTable. */
    public static final String ONLY_SINGLE_XML_FILE_PERMITTED
        = begin$ONLY_SINGLE_XML_FILE_PERMITTED ();
      static String begin$ONLY_SINGLE_XML_FILE_PERMITTED ()        { return "4079"; }

    /** Initialised to 'adds an Microsoft Access database'. Label used in XMLSpreadTable.java. */
    public static final String ADD_DB_BUTTON_DESCRIPTION
        = begin$ADD_DB_BUTTON_DESCRIPTION ();
      static String begin$ADD_DB_BUTTON_DESCRIPTION ()        { return "4080"; }

    /** Initialised to 'removes the selected row'. Label used in XMLSpreadTable.java. */
    public static final String REMOVE_DB_BUTTON_DESCRIPTION
        = begin$REMOVE_DB_BUTTON_DESCRIPTION ();
      static String begin$REMOVE_DB_BUTTON_DESCRIPTION ()        { return "4081"; }

    /** Initialised to 'Access databases xspreadtable'. Name of JXSpreadTable table in XMLSpreadTable.java. */
    public static final String XML_SPREADTABLE_NAME
        = begin$XML_SPREADTABLE_NAME ();
      static String begin$XML_SPREADTABLE_NAME ()        { return "4082"; }

    /** Initialised to 'Xspreadtable for Access databases'. Description of JXSpreadTable table in XMLSpreadTable.java. */
    public static final String XML_SPREADTABLE_DESCRIPTION
        = begin$XML_SPREADTABLE_DESCRIPTION ();
      static String begin$XML_SPREADTABLE_DESCRIPTION ()        { return "4083"; }

    /** Initialised to 'Adds an Access database to the external database list'. Accessible name for 'Add;Access' button in XMLSpreadTable. */
    public static final String ACCESSIBLE_ADD_DB_BUTTON_DESC
        = begin$ACCESSIBLE_ADD_DB_BUTTON_DESC ();
      /**
       * ACCESSIBLE_ADD_DB_BUTTON_DESC is a separate key, 4084, from ADD_DB_BUTTON_DESCRIPTION at
       * 4080. Changing the text behind one leaves the other unchanged.
       */
      static String begin$ACCESSIBLE_ADD_DB_BUTTON_DESC ()        { return "4084"; }

}
