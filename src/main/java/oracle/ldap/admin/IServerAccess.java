package oracle.ldap.admin;

/**
 * Interface for the LDAP server communications.
 */
public interface IServerAccess extends IServerAccessWrappers
{
    /**
     * Increase the count of requests to the LDAP server.
     */
    abstract void incrementRequestCount();
}
