/*
 * A single callback, with no arguments, made once every tool has succeeded.
 */
package oracle.sysman.oii.oiif.oiifb;

/**
 * Told when all configuration tools have succeeded.
 */
public interface OiifbConfigResultListener
{
    public void onAllToolsSucceeded();
}
