/*
 * Single callback receiving the loaded install inventory, with no return value.
 */
package oracle.sysman.oii.oiii;

/**
 * Told when the install inventory has been loaded, to update the session's
 * environment from it.
 */
public interface OiiiInventoryEnvUpdater
{
    public void updateEnv(OiiiInstallInventory installInv);
}
