/*
 * Common view of a variable store: lookup and addition by name, enumeration of variables and
 * constants, plus access to the owning session, component constants and response file manager.
 */
package oracle.sysman.oii.oiis;

import java.util.Enumeration;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiio.oiioz.OiiozResponseFileManager;

/**
 * Owner of a set of variables and constants: a component context or the
 * session context.
 */
public interface OiisVariableOwner
{
    public OiicPullSession getSession();

    public OiisVariable getVariable(String name);

    public void addVariable(OiisVariable var);

    public Enumeration getAllVariables();

    public Enumeration getConstants();

    public OiisCompConstants getCompConstants();

    public OiiozResponseFileManager getResponseFileManager();
}
