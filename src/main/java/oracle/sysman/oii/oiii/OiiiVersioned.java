/*
 * Implemented by inventory objects that can report their OiiiVersion.
 */
package oracle.sysman.oii.oiii;

/**
 * An inventory object with a version.
 */
public interface OiiiVersioned
{
    public OiiiVersion getVersion();
}
