/*
 * Declares a single accessor that returns the date a response expires.
 */
package oracle.ds.engine.cache;

import java.util.Date;

public interface ProtocolCachingParams {

  public Date getResponseExpiration();
}
