/*
 * Uses VboxUniqueDepend's queries unchanged; they match a key by owner and name, not by its type.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;

/**
 * Of a primary key: the foreign keys referencing it and the index enforcing it.
 */
public class VboxPrimaryDepend extends VboxUniqueDepend
{
  public VboxPrimaryDepend(VdbAutoCommitSession session)
  {
    super(session);
  }
}
