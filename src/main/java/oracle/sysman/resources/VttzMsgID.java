/*
 * Names the VttzMsg keys, all in the run "1012" to "1020" with one name per value; being
 * compile-time constants, they are inlined into callers.
 */
package oracle.sysman.resources;

/**
 * Keys of the VttzMsg bundles; names that share a value are the same text.
 */
public interface VttzMsgID
{
  public static final String ABORT_GENERATION_M1012 = "1012";
  public static final String GENERATE_SCRIPT_M1013 = "1013";
  public static final String DATABASE_OBJECTS_M1014 = "1014";
  public static final String GENERATED_SQL_M1015 = "1015";
  public static final String PLANS_M1016 = "1016";
  public static final String BASELINES_M1017 = "1017";
  public static final String COMPARISONS_M1018 = "1018";
  public static final String DATABASES_M1019 = "1019";
  public static final String INIT_PARAMETERS_M1020 = "1020";
}
