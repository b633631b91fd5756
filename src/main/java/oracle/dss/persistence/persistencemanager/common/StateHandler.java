package oracle.dss.persistence.persistencemanager.common;

import oracle.dss.persistence.state.StateAgent;
import oracle.dss.util.persistence.Persistable;

/**
 * Saving and restoring form a pair. One builds a StateAgent from a Persistable, and the other
 * rebuilds the Persistable from that agent. Both may throw any Exception.
 */
public interface StateHandler {

    //  Allows state handlers to get state information for persistable objects
    public StateAgent createStateAgentForPersistable(HandlerRegistry registry, Persistable obj,
            StateObjectManager manager, Object client, boolean fullyPersist) throws Exception;

    //  Allows a state handler to create a persistable object from the specified agent.
    public Persistable recreatePersistableFromStateAgent(HandlerRegistry registry, StateAgent agent,
            StateObjectManager manager, ObjectFactory factory, Object persistMgr, boolean takeOwnership) throws Exception;
}
