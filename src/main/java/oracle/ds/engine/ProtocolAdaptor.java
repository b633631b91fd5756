/*
 * Declares the adaptor that executes a service call over a protocol and returns the raw response
 * passed on to output processing. It also provides hooks to close itself, close a consumer session
 * and report caching parameters.
 */
package oracle.ds.engine;

import java.io.Reader;
import java.util.Hashtable;

import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.engine.cache.ProtocolCachingParams;
import oracle.ds.registry.DService;

public interface ProtocolAdaptor extends Adaptor
{


    public abstract void close()
        throws ProtocolException;

    public abstract void closeConsumerSession(Hashtable hConsumerSession)
        throws ProtocolException;

    public abstract Object execute(DService service, DSRequestMessage drm, InputAliases ia, Reader r)
            throws ProtocolException;

    public abstract ProtocolCachingParams getProtocolCachingParams();

}
