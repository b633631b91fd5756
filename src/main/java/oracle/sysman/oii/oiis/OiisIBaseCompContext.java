/*
 * Single-method view that OiisCurBaseCompContext implements by delegation.
 */
package oracle.sysman.oii.oiis;

/**
 * The context of the base component of a patch: gives its variables.
 */
public interface OiisIBaseCompContext
{
    public OiisVariable getVariable(String name);
}
