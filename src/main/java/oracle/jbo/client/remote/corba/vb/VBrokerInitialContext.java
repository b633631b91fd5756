package oracle.jbo.client.remote.corba.vb;

import java.util.Hashtable;

import javax.naming.NamingException;

import oracle.jbo.common.JboHome;
import oracle.jbo.common.JboInitialContext;

/**
 * The initial context used for an application module deployed using VisiBroker
 * or connecting that application module to a client.
 */
public class VBrokerInitialContext extends JboInitialContext {

  public VBrokerInitialContext(Hashtable env) {
    super(env);
  }

  /**
   * Each lookup builds a new home, which resolves the remote home for that server name during
   * construction.
   */
  protected JboHome createJboHome(String name) throws NamingException {
    return new VBrokerApplicationModuleHome(this, name);
  }
}
