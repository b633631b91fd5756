package oracle.sysman.resources;

/**
 * Marker of the VtAgentUpgradeMsg bundles; their keys are literal strings.
 */
public interface VtAgentUpgradeMsgID
{
}
