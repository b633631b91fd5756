// Stand-in for the session-IIOP JNDI client's service context: the naming context of a database
// server's session-IIOP service, whose subcontexts are SessionCtx sessions. The in-database
// session-IIOP server cannot be had here, so no such context is ever made: looking up a
// sess_iiop: URL fails (see sess_iiopURLContextFactory).
package oracle.aurora.jndi.sess_iiop;

import javax.naming.Context;

public abstract class ServiceCtx implements Context
{
}
