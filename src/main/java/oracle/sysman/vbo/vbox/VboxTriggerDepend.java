/*
 * Trigger dependency reader that uses VboxDependQuery's queries unchanged over the given session.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;

/**
 * Dependencies of triggers.
 */
public class VboxTriggerDepend extends VboxDependQuery
{
  public VboxTriggerDepend(VdbAutoCommitSession session)
  {
    super(session);
  }
}
