/*
 * Sample connector that registers three properties with the root's display names for
 * orclODIPAgentName, orclODIPSynchronizationMode and orclODIPAgentControl. The first uses fixed id
 * 1454336, and the other two use ids looked up from the root.
 */
package oracle.ldap.admin;

class SampleProcConnector extends ProcConnector
{
	public SampleProcConnector(Root parent)
	{
		registerProp(1454336, parent.getAttrDisplayNameReal("orclODIPAgentName"), "");
		registerProp(parent.getAttrPropId("orclODIPSynchronizationMode").intValue(), parent.getAttrDisplayNameReal("orclODIPSynchronizationMode"), "");
		registerProp(parent.getAttrPropId("orclODIPAgentControl").intValue(), parent.getAttrDisplayNameReal("orclODIPAgentControl"), "");
		
	}
}
