/*
 * Function dependency reader; all behaviour, including getDbaObjectDependencies, comes from
 * VboxDependQuery.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;

/**
 * Dependencies of functions.
 */
public class VboxFunctionDepend extends VboxDependQuery
{
  public VboxFunctionDepend(VdbAutoCommitSession session)
  {
    super(session);
  }
}
