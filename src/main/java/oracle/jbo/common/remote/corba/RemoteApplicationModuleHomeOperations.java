/*
 * Declares the single create operation of the application-module home: given a SessionInfo, it
 * returns a RemoteApplicationModule reference or fails with either declared exception.
 */
package oracle.jbo.common.remote.corba;

import oracle.jbo.common.remote.SessionInfo;

public interface RemoteApplicationModuleHomeOperations {
    RemoteApplicationModule create(SessionInfo sess1)
                    throws ClientAuthenticationException,
                           RemoteJboException;
}
