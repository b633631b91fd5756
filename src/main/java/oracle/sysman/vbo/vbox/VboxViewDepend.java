/*
 * View dependency reader that uses VboxDependQuery's queries unchanged over the given session.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;

/**
 * Dependencies of views.
 */
public class VboxViewDepend extends VboxDependQuery
{
  public VboxViewDepend(VdbAutoCommitSession session)
  {
    super(session);
  }
}
