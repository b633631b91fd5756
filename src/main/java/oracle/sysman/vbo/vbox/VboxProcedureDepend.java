/*
 * Procedure dependency reader that uses VboxDependQuery's queries unchanged over the given
 * session.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;

/**
 * Dependencies of procedures.
 */
public class VboxProcedureDepend extends VboxDependQuery
{
  public VboxProcedureDepend(VdbAutoCommitSession session)
  {
    super(session);
  }
}
