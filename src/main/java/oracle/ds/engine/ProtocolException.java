/*
 * Engine exception for protocol-layer failures; every constructor passes its error ID, optional
 * parent exception and message parameters unchanged to DSEngineException.
 */
package oracle.ds.engine;

public class ProtocolException extends DSEngineException
{


    public ProtocolException()
    {
    }

    public ProtocolException(int iErrID)
    {
        super(iErrID);
    }

    public ProtocolException(int iErrID, Exception exParent)
    {
        super(iErrID, exParent);
    }

    public ProtocolException(int iErrID, Exception exParent, Object oParam1)
    {
        super(iErrID, exParent, oParam1);
    }

    public ProtocolException(int iErrID, Exception exParent, Object oParam1, Object oParam2)
    {
        super(iErrID, exParent, oParam1, oParam2);
    }

    public ProtocolException(int iErrID, Exception exParent, Object oParam1, Object oParam2, Object oParam3)
    {
        super(iErrID, exParent, oParam1, oParam2, oParam3);
    }

    /**
     * Array form for passing more than three message parameters together with a parent exception.
     */
    public ProtocolException(int iErrID, Exception exParent, Object aoParams[])
    {
        super(iErrID, exParent, aoParams);
    }

    public ProtocolException(int iErrID, Object oParam1)
    {
        super(iErrID, oParam1);
    }

    public ProtocolException(int iErrID, Object oParam1, Object oParam2)
    {
        super(iErrID, oParam1, oParam2);
    }

    public ProtocolException(int iErrID, Object oParam1, Object oParam2, Object oParam3)
    {
        super(iErrID, oParam1, oParam2, oParam3);
    }

    /**
     * Array form without a parent exception.
     */
    public ProtocolException(int iErrID, Object aoParams[])
    {
        super(iErrID, aoParams);
    }

    /**
     * Overrides the bundle name so that this exception's error IDs, such as the 22 and 11 raised
     * by ProtocolManager, resolve against the engine's exception bundle.
     */
    public String getResourceBundleName()
    {
        return "oracle.ds.engine.DSEngineExceptionRsrcBundle";
    }

}
