package oracle.dss.persistence.storagemanager.bi;

/**
 * Holds the StateAgent that resolvePath met at the end of a path; the storage
 * manager and its adapters share this type.
 */
public class StateAgentHolder extends oracle.dss.persistence.storagemanager.bi.mapping.StateAgentHolder
{
}
