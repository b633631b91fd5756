/*
 * A protocol-adaptor error that carries a numeric id, an optional cause and message parameters,
 * all handled by ProtocolException, plus the adaptor that raised it. Both message getters append
 * that adaptor's class name when one was given.
 */
package oracle.ds.engine.pa;

import oracle.ds.engine.Adaptor;
import oracle.ds.engine.ProtocolException;

/**
 * <p>DSProtocolException can be thrown by Adaptor to report problems.</p>
 */
public class DSProtocolException extends ProtocolException
{
    private Adaptor m_adaptor;
    /**
     * Value reported by getErrorStartCode for every instance.
     */
    private static final int INT_ERROR_START_CODE = 300;
    
    public DSProtocolException(int _id)
    {
        super(_id);
    }
    
    public DSProtocolException(int _id, Adaptor _adaptor)
    {
        super(_id);
        this.m_adaptor = _adaptor;
    }
    
    public DSProtocolException(int _id, Adaptor _adaptor, Exception _eCause)
    {
        super(_id, _eCause);
        this.m_adaptor = _adaptor;
    }
    
    public DSProtocolException(int _id, Adaptor _adaptor, Exception _eCause, Object _param)
    {
        super(_id, _eCause, _param);
        this.m_adaptor = _adaptor;
    }
    
    public DSProtocolException(int _id, Adaptor _adaptor, Exception _eCause, Object _params[])
    {
        super(_id, _eCause, _params);
        this.m_adaptor = _adaptor;
    }
    
    public DSProtocolException(int _id, Adaptor _adaptor, Object _param)
    {
        super(_id, _param);
        this.m_adaptor = _adaptor;
    }
    
    public DSProtocolException(int _id, Adaptor _adaptor, Object _params[])
    {
        super(_id, _params);
        this.m_adaptor = _adaptor;
    }
    
    public int getErrorStartCode()
    {
        return INT_ERROR_START_CODE;
    }
    
    /**
     * With an adaptor, this yields the base message followed by a space and the adaptor's fully
     * qualified class name in parentheses; with no adaptor, it yields the base message alone.
     */
    public String getLocalizedMessage()
    {
        if (this.m_adaptor != null)
            return super.getLocalizedMessage() + " (" + this.m_adaptor.getClass().getName() + ")";
        else
            return super.getLocalizedMessage();
    }
    
    public String getMessage()
    {
        if (this.m_adaptor != null)
            return super.getMessage() + " (" + this.m_adaptor.getClass().getName() + ")";
        else
            return super.getMessage();
    }
    
    /**
     * Bundle name shared with the engine exceptions, returned for every id.
     */
    public String getResourceBundleName()
    {
        return "oracle.ds.engine.DSEngineExceptionRsrcBundle";    
    }
}
