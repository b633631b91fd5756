/*
 * Per-instance pool record: the checked-out flag, the current session cookie and the creation
 * timing.
 */
package oracle.jbo.common.ampool;

// Pool bookkeeping for a single application module instance, kept by ApplicationPoolImpl
class ApplicationModuleInfo {
    boolean isCheckedOut = false;
    SessionCookie mReferencingSessionCookie = null;
    long timeToCreateMillis = -1;

    long creationTimeMillis = -1;
}
