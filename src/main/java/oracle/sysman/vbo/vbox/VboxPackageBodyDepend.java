/*
 * Package body dependency reader that uses VboxDependQuery's queries unchanged over the given
 * session.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;

/**
 * Dependencies of package bodies.
 */
public class VboxPackageBodyDepend extends VboxDependQuery
{
  public VboxPackageBodyDepend(VdbAutoCommitSession session)
  {
    super(session);
  }
}
