/*
 * Holds the key marking the namespace-prefix table inside buildRequest's parameters.
 */
package oracle.ds.gateway;

public interface DSGatewayUtilsConstants {

  public static final String DS_NAMESPACE_TAG = "DS_NAMESPACE_TAG";
}
