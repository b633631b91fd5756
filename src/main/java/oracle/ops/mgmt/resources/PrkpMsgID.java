/*
 * Defines the string keys shared by the base Prkp bundle and the locale-specific Prkp bundles, so
 * each translation table names the same entries through these constants. The values are numbered
 * from "1000" upward.
 */
package oracle.ops.mgmt.resources;

public interface PrkpMsgID
{

  /**
   * Unlike the other constants, facility is not used as a key in any of the Prkp contents tables.
   */
  final static String facility = "Prkp";
  final static String NO_CONFIG = "1000";
  final static String START_INST = "1001";
  final static String STOP_INST = "1002";
  final static String PARTIAL_START = "1003";
  final static String PARTIAL_STOP = "1004";
  final static String START_OPS = "1005";
  final static String STOP_OPS = "1006";
  final static String START_LISTENER = "1007";
  final static String START_LISTENER_I = "1008";
  final static String STOP_LISTENER = "1009";
  final static String STOP_LISTENER_I = "1010";
  final static String GET_LISTENER = "1011";
  final static String CHECK_LISTENER_I = "1011";
  final static String INVALID_ENV = "1012";
  final static String UNDEFINED_ENV_OPS = "1013";
  final static String UNDEFINED_ENV_INST = "1014";
  final static String UNDEFINED_ENV = "1015";
}
