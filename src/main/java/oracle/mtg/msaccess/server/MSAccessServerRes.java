/*
 * Resource bundle holding the Microsoft Access plugin's English user-facing text, keyed by
 * constants from ResConsts. A lookup for a key that contents lacks falls through to the parent
 * bundle set in the constructor, so keys shared with the plugin server resources resolve there.
 * Several messages carry numbered placeholders such as {0}, which callers fill in before display.
 */
package oracle.mtg.msaccess.server;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * The key names used unqualified in contents come from ResConsts.
 */
public class MSAccessServerRes  extends ListResourceBundle
                                implements ResConsts {

  /**
   * The one-argument ResourceBundle.getBundle uses the default locale and throws
   * MissingResourceException if the parent bundle cannot be found, so construction fails rather
   * than leaving the bundle without a parent.
   */
  public MSAccessServerRes() {
    // force that the parent of this resource is the PlugInServerRes
    setParent(ResourceBundle.getBundle("oracle.mtg.plugin.server.PlugInServerRes"));
  }

  /**
   * Each row pairs a key with its text, and a null key or value makes ListResourceBundle throw
   * NullPointerException when it first builds its lookup. Values that begin or end with a space,
   * such as " renamed to " or "loading index ", are fragments to be joined with object names.
   * DAO_VERSION_NOT_INSTALLED expects four arguments, {0} to {3}, and VALIDATION_RULE_NOT_PARSED
   * expects three: the rule text, then the column, then the table. Messages may contain "\n" line
   * breaks and escaped quotes that display as written.
   */
  static final Object[][] contents = {

    {PLUGIN_LABEL, "Microsoft Access"},
    {PLUGIN_VERSION, "Microsoft Access Release 2.0.1.0.0 Production"},
    {PLUGIN_DESCRIPTION, "Microsoft Access to Oracle 8i Plugin developed by MTG Group 1999"},
    {TABLE_VALIDATION_RULES, "Table-Level Validation Rules"},    
    {MAPPING_TABLE_VALIDATION_RULES, "Mapping Table-Level Validation Rules"},
    {TABLE_VALIDATION_RULES_MAPPED, "Table-Level Validation Rules Mapped"},
    {NO_TABLE_VALIDATION_RULES_MAPPED, "Table-Level Validation Rules Mapped: "},
    {NO_TABLE_VALIDATION_RULES_NOT_MAPPED, "Table-Level Validation Rules NOT Mapped: "},
    {FIELD_VALIDATION_RULES, "Field-Level Validation Rules"},
    {MAPPING_FIELD_VALIDATION_RULES, "Mapping Field-Level Validation Rules"},
    {FIELD_VALIDATION_RULES_MAPPED, "Field-Level Validation Rules Mapped"},
    {NO_FIELD_VALIDATION_RULES_MAPPED, "Field-Level Validation Rules Mapped: "},
    {NO_FIELD_VALIDATION_RULES_NOT_MAPPED, "Field-Level Validation Rules NOT Mapped: "},
    {FIELD_DEFAULT_VALUES, "Field Default Values"},
    {MAPPING_FIELD_DEFAULT_VALUES, "Mapping Field Default Values"},
    {FIELD_DEFAULT_VALUES_MAPPED, "Field Default Values Mapped"},
    {NO_FIELD_DEFAULT_VALUES_MAPPED, "Field Default Values Mapped: "},
    {NO_FIELD_DEFAULT_VALUES_NOT_MAPPED, "Field Default Values NOT Mapped: "},
    {POST_MIGRATION_TITLE,"Post Migration Phase..."},
    {STARTING_POST_MIGRATION,"Starting Post Migration..."},
    {POST_MIGRATION_STARTED,"Post Migration Started"},
    {_CANNOT_BE_MODIFIED," cannot be modified."},
    {FAILED_TO_MIGRATE,"It failed to migrate during the Migration Phase."},
    {POST_MIGRATION_COMPLETE,"Post Migration Complete"},
    {POST_MIGRATION_UNSUCCESSFUL,"Post Migration Completed Unsuccessfully"},
    {DELETED_LOCAL_TABLE_,"deleted local table: "},
    {LOCAL_TABLE,"local table "},
    {RENAMED_TO_," renamed to "},
    {ATTACHED_TABLE_CREATED_FOR_,"ODBC attached table created for "},
    {MAPPING_QUERY_CREATED_FOR_,"mapping query created for "},
    {NOT_ACCESS_ODBC_DRIVER,"Non-Microsoft Access ODBC Driver specified !"},
    {PRODUCT_NAME,"Oracle Migration Workbench"},
    {LOADING_INDEXES,"Loading Indexes"},
    {LOADING_INDEX,"loading index "},
    {LOADED_INDEXES,"Loaded Indexes"},
    {INDEXES_LOADED,"Indexes Loaded: "},
    {INDEXES_NOT_LOADED,"Indexes NOT Loaded: "},
    {LOADING_RELATIONS,"Loading Relations"},
    {LOADING_RELATION,"loading relation "},
    {LOADED_RELATIONS,"Loaded Relations"},
    {RELATIONS_LOADED,"Relations Loaded: "},
    {RELATIONS_NOT_LOADED,"Relations NOT Loaded: "},
    {HAS_NO_PRIMARY_KEY_A,"No primary key defined on table "},
    {HAS_NO_PRIMARY_KEY_B,"Please read the \"Jet/ODBC/Oracle Architecture\" section of the Microsoft Access Reference Guide for more details."},
    {RELATION_ERROR,"Error; relation not loaded"},
    {TABLE_ERROR,"Error; table not loaded"},
    {BEGIN_CAPTURE,"Capturing Source Model "},
    {MAPPING_MSACCESS_FUNCTIONS,"Mapping Microsoft Access Functions"},
    {MSACCESS_FUNCTIONS_MAPPED,"Microsoft Access Functions Mapped"},
    {HAS_CASCADE_UPDATE_SET," CASCADE UPDATE property set"},
    {CASCADE_UPDATE_NOT_SUPPORTED,"Oracle does not provide direct support for CASCADE UPDATE referential integrity constraints. Please read the section 'CASCADE UPDATE Trigger Code' in Appendix B of the Oracle Migration Workbench for Microsoft Access Reference Guide for details on how to simulate CASCADE UPDATE functionality within an Oracle database."},
    {IS_REPLICA_DATABASE," is a replica database or may contain one or more NUMBER (Replication ID) fields. The Oracle Migration Workbench can only migrate non replica Microsoft Access databases."},
    {UNOFFICIAL_JET_DATATYPE,"Unofficial JET datatype encountered: "},
    {INVALID_TABLE_ATTACHMENT,"Error: Invalid link table encountered. Only Microsoft Access link tables are supported."},
    {IS_SECURED_DATABASE," is a secure Microsoft Access Database.\n\nPlease read the Troubleshooting section of the Microsoft Access Reference Guide for details on how to remove security information from your Microsoft Access database."},
    {MSACCESS_ODBC_SOFTWARE_NOT_INSTALLED,
         "There is no Microsoft Access ODBC Driver software installed on this system. "+
         "Please install this software before using the Microsoft Access plugin."},
    {DAO_VERSION_NOT_INSTALLED,
         "Microsoft DAO {0} is not installed on this system. "+
         "The Workbench needs DAO {1} to successfully modify the Access database. "+
         "Please install Microsoft Access {2}. "+
         "This product automatically installs DAO {3} on your system."},
    {FAILED_TO_LOAD_MFCDAO_DLL,"Failed to load mfcdao.dll"},
    {FAILED_TO_LOAD_REGISTRY_DLL,"Failed to load registry.dll"},
    {VALIDATION_RULE_NOT_PARSED,
       "The validation rule \"{0}\" on the {1} column "+
       "of the {2} table was not parsed correctly"}
  };

  /**
   * Returns the static contents array itself rather than a copy; ListResourceBundle reads it when
   * building its key lookup.
   */
  public Object[][] getContents()  {
    return contents;
  }
}
