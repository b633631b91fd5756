/*
 * Declares the adaptor that turns a provider's raw response into the response message, given the
 * registry, the service, the original request, its input aliases and a reader over the adaptor's
 * parameters.
 */
package oracle.ds.engine;

import java.io.Reader;

import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.comm.message.DSResponseMessage;
import oracle.ds.registry.DService;
import oracle.ds.registry.DServiceRegistry;

public interface OutputAdaptor extends Adaptor
{


    public abstract boolean isCompliantToOutputSchema();

    public abstract void process(DServiceRegistry dsr, DService srvc, Object oResponse, DSResponseMessage drm, DSRequestMessage drm1, InputAliases ia, Reader r)
            throws ServiceProviderException;

}
