/*
 * Chooses the context class from the deploy platform and builds it from the given environment.
 */
package oracle.jbo.common;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import oracle.jbo.JboContext;

/**
 * The factory named by JboContext.JBO_CONTEXT_FACTORY. It picks the context by the
 * DeployPlatform entry: LOCAL (default) runs the components in this VM, VB reaches them on a
 * VisiBroker server.
 */
public class JboInitialContextFactory implements InitialContextFactory {
    public Context getInitialContext(Hashtable env) throws NamingException {
        // The environment entry wins; only when it is absent, or env is null, does the JboEnvUtil
        // property apply, defaulting to LOCAL.
        Object platform = env == null ? null : env.get(JboContext.DEPLOY_PLATFORM);
        if (platform == null) platform = JboEnvUtil.getProperty(JboContext.DEPLOY_PLATFORM, JboContext.PLATFORM_LOCAL);
        // Matching ignores case, so "local" and "Local" also select the in-VM context.
        if (JboContext.PLATFORM_LOCAL.equalsIgnoreCase(platform.toString()))
            return new JboInitialContext(env);
        if (JboContext.PLATFORM_VB.equalsIgnoreCase(platform.toString())) {
            try {
                // Loaded by name, so the VisiBroker classes are needed only when VB is chosen; any
                // reflection failure becomes a NamingException with the original exception as root
                // cause.
                Class c = JBOClass.forName("oracle.jbo.client.remote.corba.vb.VBrokerInitialContext"); //$NON-NLS-1$
                return (Context) c.getConstructor(new Class[] { Hashtable.class }).newInstance(new Object[] { env });
            } catch (Exception e) {
                NamingException ne = new NamingException(e.toString());
                ne.setRootCause(e);
                throw ne;
            }
        }
        throw new NamingException("Unsupported DeployPlatform " + platform); //$NON-NLS-1$
    }
}
