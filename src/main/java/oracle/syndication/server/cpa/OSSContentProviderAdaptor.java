package oracle.syndication.server.cpa;

import java.util.Properties;

import oracle.syndication.OSSException;

/**
 * Interface that all Content Provider Adaptors must adhere to.
 */
public interface OSSContentProviderAdaptor
{
    /**
     * Adaptors are configured from Properties here and released in destroy.
     */
    public void init(Properties props) throws OSSException;
    
    public void destroy() throws OSSException;
}
