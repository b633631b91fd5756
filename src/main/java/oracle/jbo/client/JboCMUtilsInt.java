/*
 * Both methods read a ConnectionDescriptor and can throw CMException; one returns its JDBC URL and
 * the other its IIOP URL.
 */
package oracle.jbo.client;

import oracle.jdeveloper.cm.CMException;
import oracle.jdeveloper.cm.ConnectionDescriptor;

/** Connection-manager helpers of the business components client: URLs of a stored connection. */
public interface JboCMUtilsInt {
    public String getJdbcUrl(ConnectionDescriptor cd) throws CMException;
    public String getIiopUrl(ConnectionDescriptor cd) throws CMException;
}
