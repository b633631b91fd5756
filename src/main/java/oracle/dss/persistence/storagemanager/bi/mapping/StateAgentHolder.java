/*
 * Mutable holder for one StateAgent; the getter returns whatever was last set, or null before any
 * set.
 */
package oracle.dss.persistence.storagemanager.bi.mapping;

import oracle.dss.persistence.state.StateAgent;

public class StateAgentHolder {
	private StateAgent m_stateAgent;

	public void setStateAgent(StateAgent stateAgent) {
		m_stateAgent = stateAgent;
	}

	public StateAgent getStateAgent() {
		return m_stateAgent;
	}
}
