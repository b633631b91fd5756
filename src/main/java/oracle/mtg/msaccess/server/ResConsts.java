/*
 * Declares the plug-in's server-side message constants. Each is a String field whose value comes
 * from a matching begin$ method that returns a fixed four-digit numeric string. Because every
 * initializer is a method call and not a literal, none of these fields is a compile-time constant,
 * so Java does not copy their values into the classes that use them; those classes read the field
 * at run time. The interface extends the shared plug-in interface of the same simple name, so an
 * implementing class sees both sets of names, and a name declared here hides any identical one
 * inherited from the parent.
 */
package oracle.mtg.msaccess.server;

/**
 * Fields of an interface are implicitly public, static and final, and its static methods are
 * implicitly public, so every constant and begin$ method below can be reached by any class that
 * can see this interface.
 */
public interface ResConsts extends oracle.mtg.plugin.server.ResConsts
{   
  /**
   * The fields are set in the order written when the interface is first initialized. The begin$
   * methods they call read no state, so declaring those methods further down causes no ordering
   * problem. For example, PLUGIN_LABEL ends up holding "3501".
   */
  static final String PLUGIN_LABEL                                   = begin$PLUGIN_LABEL();
  static final String PLUGIN_VERSION                                  = begin$PLUGIN_VERSION();
  static final String PLUGIN_DESCRIPTION                              = begin$PLUGIN_DESCRIPTION();
  /**
   * These fields are not constant expressions, so none of them can be used as a case label in a
   * switch statement or as an annotation value; compare them with equals instead. This table
   * validation group takes 3504 through 3508.
   */
  static final String TABLE_VALIDATION_RULES                          = begin$TABLE_VALIDATION_RULES();
  static final String MAPPING_TABLE_VALIDATION_RULES                  = begin$MAPPING_TABLE_VALIDATION_RULES();
  static final String TABLE_VALIDATION_RULES_MAPPED                   = begin$TABLE_VALIDATION_RULES_MAPPED();
  static final String NO_TABLE_VALIDATION_RULES_MAPPED                = begin$NO_TABLE_VALIDATION_RULES_MAPPED();
  static final String NO_TABLE_VALIDATION_RULES_NOT_MAPPED            = begin$NO_TABLE_VALIDATION_RULES_NOT_MAPPED();
  
  /**
   * The field validation group mirrors the table group above name for name, with FIELD in place of
   * TABLE. Its values, 3509 through 3513, follow on without a gap.
   */
  static final String FIELD_VALIDATION_RULES                          = begin$FIELD_VALIDATION_RULES();
  static final String MAPPING_FIELD_VALIDATION_RULES                  = begin$MAPPING_FIELD_VALIDATION_RULES();
  static final String FIELD_VALIDATION_RULES_MAPPED                   = begin$FIELD_VALIDATION_RULES_MAPPED();
  static final String NO_FIELD_VALIDATION_RULES_MAPPED                = begin$NO_FIELD_VALIDATION_RULES_MAPPED();
  static final String NO_FIELD_VALIDATION_RULES_NOT_MAPPED            = begin$NO_FIELD_VALIDATION_RULES_NOT_MAPPED();
  
  /**
   * The field default value group has the same five-name pattern as the two groups above and takes
   * 3514 through 3518.
   */
  static final String FIELD_DEFAULT_VALUES                            = begin$FIELD_DEFAULT_VALUES();
  static final String MAPPING_FIELD_DEFAULT_VALUES                    = begin$MAPPING_FIELD_DEFAULT_VALUES();
  static final String FIELD_DEFAULT_VALUES_MAPPED                     = begin$FIELD_DEFAULT_VALUES_MAPPED();
  static final String NO_FIELD_DEFAULT_VALUES_MAPPED                  = begin$NO_FIELD_DEFAULT_VALUES_MAPPED();
  static final String NO_FIELD_DEFAULT_VALUES_NOT_MAPPED              = begin$NO_FIELD_DEFAULT_VALUES_NOT_MAPPED();
  
  /**
   * These constants take 3519 through 3532, ending with PRODUCT_NAME. Several of the names begin
   * or end with an underscore; they are ordinary Java identifiers and must be referenced exactly
   * as spelled.
   */
  static final String POST_MIGRATION_TITLE                            = begin$POST_MIGRATION_TITLE();
  static final String STARTING_POST_MIGRATION                         = begin$STARTING_POST_MIGRATION();
  static final String POST_MIGRATION_STARTED                          = begin$POST_MIGRATION_STARTED();
  static final String _CANNOT_BE_MODIFIED                             = begin$_CANNOT_BE_MODIFIED();
  static final String FAILED_TO_MIGRATE                               = begin$FAILED_TO_MIGRATE();
  static final String POST_MIGRATION_COMPLETE                         = begin$POST_MIGRATION_COMPLETE();
  static final String POST_MIGRATION_UNSUCCESSFUL                     = begin$POST_MIGRATION_UNSUCCESSFUL();
  static final String ATTACHED_TABLE_CREATED_FOR_                     = begin$ATTACHED_TABLE_CREATED_FOR_();
  static final String MAPPING_QUERY_CREATED_FOR_                      = begin$MAPPING_QUERY_CREATED_FOR_();
  static final String DELETED_LOCAL_TABLE_                            = begin$DELETED_LOCAL_TABLE_();
  static final String LOCAL_TABLE                                     = begin$LOCAL_TABLE();
  static final String RENAMED_TO_                                     = begin$RENAMED_TO_();
  static final String NOT_ACCESS_ODBC_DRIVER                          = begin$NOT_ACCESS_ODBC_DRIVER();
  static final String PRODUCT_NAME                                    = begin$PRODUCT_NAME();

  /**
   * The relation constants start at 3533, continuing straight on from PRODUCT_NAME at 3532.
   */
  static final String LOADING_RELATIONS                               = begin$LOADING_RELATIONS();
  static final String LOADING_RELATION                                = begin$LOADING_RELATION();
  static final String LOADED_RELATIONS                                = begin$LOADED_RELATIONS();
  static final String RELATIONS_LOADED                                = begin$RELATIONS_LOADED();
  static final String RELATIONS_NOT_LOADED                            = begin$RELATIONS_NOT_LOADED();
  /**
   * HAS_NO_PRIMARY_KEY_A and HAS_NO_PRIMARY_KEY_B are two separate constants with the consecutive
   * values 3538 and 3539, not one shared value.
   */
  static final String HAS_NO_PRIMARY_KEY_A                            = begin$HAS_NO_PRIMARY_KEY_A();
  static final String HAS_NO_PRIMARY_KEY_B                            = begin$HAS_NO_PRIMARY_KEY_B();
  static final String RELATION_ERROR                                  = begin$RELATION_ERROR();
  static final String TABLE_ERROR                                     = begin$TABLE_ERROR();
  static final String BEGIN_CAPTURE                                   = begin$BEGIN_CAPTURE();
  static final String MAPPING_MSACCESS_FUNCTIONS                      = begin$MAPPING_MSACCESS_FUNCTIONS();
  static final String MSACCESS_FUNCTIONS_MAPPED                       = begin$MSACCESS_FUNCTIONS_MAPPED();
  static final String HAS_CASCADE_UPDATE_SET                          = begin$HAS_CASCADE_UPDATE_SET();
  static final String CASCADE_UPDATE_NOT_SUPPORTED                    = begin$CASCADE_UPDATE_NOT_SUPPORTED();
  static final String IS_REPLICA_DATABASE                             = begin$IS_REPLICA_DATABASE();
  static final String UNOFFICIAL_JET_DATATYPE                         = begin$UNOFFICIAL_JET_DATATYPE();
  static final String INVALID_TABLE_ATTACHMENT                        = begin$INVALID_TABLE_ATTACHMENT();
  static final String IS_SECURED_DATABASE                             = begin$IS_SECURED_DATABASE();
  static final String MSACCESS_ODBC_SOFTWARE_NOT_INSTALLED            = begin$MSACCESS_ODBC_SOFTWARE_NOT_INSTALLED();
  
  /**
   * The index constants and those after them close the sequence at 3552 through 3560.
   * VALIDATION_RULE_NOT_PARSED holds the highest value in the file.
   */
  static final String LOADING_INDEXES                                 = begin$LOADING_INDEXES();
  static final String LOADING_INDEX                                   = begin$LOADING_INDEX();
  static final String LOADED_INDEXES                                  = begin$LOADED_INDEXES();
  static final String INDEXES_LOADED                                  = begin$INDEXES_LOADED();
  static final String INDEXES_NOT_LOADED                              = begin$INDEXES_NOT_LOADED();
  static final String DAO_VERSION_NOT_INSTALLED                       = begin$DAO_VERSION_NOT_INSTALLED();
  static final String FAILED_TO_LOAD_MFCDAO_DLL                       = begin$FAILED_TO_LOAD_MFCDAO_DLL();
  static final String FAILED_TO_LOAD_REGISTRY_DLL                     = begin$FAILED_TO_LOAD_REGISTRY_DLL();
  static final String VALIDATION_RULE_NOT_PARSED                      = begin$VALIDATION_RULE_NOT_PARSED();
  
  /**
   * Each begin$ method returns the literal for the field with the same suffix, and the field and
   * method lists are kept in the same order, so a new constant needs both a field above and a
   * method here. Across all three method blocks the values run from 3501 to 3560 with no gap and
   * no repeat, so the next unused value in this sequence is 3561. Returning the literal from a
   * method, not assigning it directly, is what keeps the compiler from treating the field as a
   * constant and inlining it.
   */
  static String begin$PLUGIN_LABEL                                   ()  {return "3501";}
  static String begin$PLUGIN_VERSION                                  ()  {return "3502";}
  static String begin$PLUGIN_DESCRIPTION                              ()  {return "3503";}
  static String begin$TABLE_VALIDATION_RULES                          ()  {return "3504";}
  static String begin$MAPPING_TABLE_VALIDATION_RULES                  ()  {return "3505";}
  static String begin$TABLE_VALIDATION_RULES_MAPPED                   ()  {return "3506";}
  static String begin$NO_TABLE_VALIDATION_RULES_MAPPED                ()  {return "3507";}
  static String begin$NO_TABLE_VALIDATION_RULES_NOT_MAPPED            ()  {return "3508";}
  static String begin$FIELD_VALIDATION_RULES                          ()  {return "3509";}
  static String begin$MAPPING_FIELD_VALIDATION_RULES                  ()  {return "3510";}
  static String begin$FIELD_VALIDATION_RULES_MAPPED                   ()  {return "3511";}
  static String begin$NO_FIELD_VALIDATION_RULES_MAPPED                ()  {return "3512";}
  static String begin$NO_FIELD_VALIDATION_RULES_NOT_MAPPED            ()  {return "3513";}
  static String begin$FIELD_DEFAULT_VALUES                            ()  {return "3514";}
  static String begin$MAPPING_FIELD_DEFAULT_VALUES                    ()  {return "3515";}
  static String begin$FIELD_DEFAULT_VALUES_MAPPED                     ()  {return "3516";}
  static String begin$NO_FIELD_DEFAULT_VALUES_MAPPED                  ()  {return "3517";}
  static String begin$NO_FIELD_DEFAULT_VALUES_NOT_MAPPED              ()  {return "3518";}
  static String begin$POST_MIGRATION_TITLE                            ()  {return "3519";}
  static String begin$STARTING_POST_MIGRATION                         ()  {return "3520";}
  static String begin$POST_MIGRATION_STARTED                          ()  {return "3521";}
  static String begin$_CANNOT_BE_MODIFIED                             ()  {return "3522";}
  static String begin$FAILED_TO_MIGRATE                               ()  {return "3523";}
  static String begin$POST_MIGRATION_COMPLETE                         ()  {return "3524";}
  static String begin$POST_MIGRATION_UNSUCCESSFUL                     ()  {return "3525";}
  static String begin$ATTACHED_TABLE_CREATED_FOR_                     ()  {return "3526";}
  static String begin$MAPPING_QUERY_CREATED_FOR_                      ()  {return "3527";}
  static String begin$DELETED_LOCAL_TABLE_                            ()  {return "3528";}
  static String begin$LOCAL_TABLE                                     ()  {return "3529";}
  static String begin$RENAMED_TO_                                     ()  {return "3530";}
  static String begin$NOT_ACCESS_ODBC_DRIVER                          ()  {return "3531";}
  static String begin$PRODUCT_NAME                                    ()  {return "3532";}
  
  /**
   * This second block of methods covers the relation, capture, function-mapping and
   * database-status constants, 3533 through 3551, in the same order as their fields.
   */
  static String begin$LOADING_RELATIONS                               ()  {return "3533";}
  static String begin$LOADING_RELATION                                ()  {return "3534";}
  static String begin$LOADED_RELATIONS                                ()  {return "3535";}
  static String begin$RELATIONS_LOADED                                ()  {return "3536";}
  static String begin$RELATIONS_NOT_LOADED                            ()  {return "3537";}
  static String begin$HAS_NO_PRIMARY_KEY_A                            ()  {return "3538";}
  static String begin$HAS_NO_PRIMARY_KEY_B                            ()  {return "3539";}
  static String begin$RELATION_ERROR                                  ()  {return "3540";}
  static String begin$TABLE_ERROR                                     ()  {return "3541";}
  static String begin$BEGIN_CAPTURE                                   ()  {return "3542";}
  static String begin$MAPPING_MSACCESS_FUNCTIONS                      ()  {return "3543";}
  static String begin$MSACCESS_FUNCTIONS_MAPPED                       ()  {return "3544";}
  static String begin$HAS_CASCADE_UPDATE_SET                          ()  {return "3545";}
  static String begin$CASCADE_UPDATE_NOT_SUPPORTED                    ()  {return "3546";}
  static String begin$IS_REPLICA_DATABASE                             ()  {return "3547";}
  static String begin$UNOFFICIAL_JET_DATATYPE                         ()  {return "3548";}
  static String begin$INVALID_TABLE_ATTACHMENT                        ()  {return "3549";}
  static String begin$IS_SECURED_DATABASE                             ()  {return "3550";}
  static String begin$MSACCESS_ODBC_SOFTWARE_NOT_INSTALLED            ()  {return "3551";}
  
  /**
   * The last block, 3552 through 3560, matches the constants declared from LOADING_INDEXES onward.
   * A constant added after VALIDATION_RULE_NOT_PARSED belongs after this method.
   */
  static String begin$LOADING_INDEXES                                 ()  {return "3552";}
  static String begin$LOADING_INDEX                                   ()  {return "3553";}
  static String begin$LOADED_INDEXES                                  ()  {return "3554";}
  static String begin$INDEXES_LOADED                                  ()  {return "3555";}
  static String begin$INDEXES_NOT_LOADED                              ()  {return "3556";}
  static String begin$DAO_VERSION_NOT_INSTALLED                       ()  {return "3557";}
  static String begin$FAILED_TO_LOAD_MFCDAO_DLL                       ()  {return "3558";}
  static String begin$FAILED_TO_LOAD_REGISTRY_DLL                     ()  {return "3559";}
  static String begin$VALIDATION_RULE_NOT_PARSED                      ()  {return "3560";}
}
