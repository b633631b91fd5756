package oracle.jbo.mom.xml;

import javax.naming.Context;

/** A naming context that serves definition files (see oracle.jbo.server.xml.XMLContext). */
public interface XMLContext extends Context {
}
