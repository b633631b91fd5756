/*
 * Directive object built on a fixed database object backend. Besides what the base class holds, it
 * keeps a source session and the differences that could not be applied.
 */
package oracle.sysman.vto.vtoz;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtz.VtzApplication;

/**
 * A directive of a plan: changes to apply to an object read from a source database. The
 * differences an exemplar could not apply are kept as its exceptions.
 */
public class VtozDirective extends VtozPropagule
{
  /**
   * This class name is passed to both base constructors, so both creation paths use the same
   * backend.
   */
  private static final String BACKEND = "oracle.sysman.vbo.VboDBObjectImpl";

  private VdbIDLSession      m_source;
  /**
   * Starts empty; setExceptionDiffs replaces the collection rather than adding to it.
   */
  private VbzuDiffCollection m_exceptions = new VbzuDiffCollection();

  public VtozDirective(String oname, VdbIDLSession session, int type, VboDBServer server, VtzApplication app)
    throws VtoCreationFailureException
  {
    super(BACKEND, oname, session, type, server, app);
  }

  public VtozDirective(VtoObject vo, VdbIDLSession session, VboDBServer server, VtzApplication app)
    throws VtoCreationFailureException
  {
    super(BACKEND, vo, session, server, app);
  }

  public void setSourceSession(VdbIDLSession session)
  {
    // Kept apart from the session given to the constructor, and null until set.
    m_source = session;
  }

  public VdbIDLSession getSourceSession()
  {
    return m_source;
  }

  public void setExceptionDiffs(VbzuDiffCollection diffs)
  {
    m_exceptions = diffs;
  }

  public VbzuDiffCollection getExceptionDiffs()
  {
    return m_exceptions;
  }

  public VtoPropertyPage getPageAt(int pageIndex)
  {
    // Returns null for every index, so this object supplies no pages of its own.
    return null;
  }

  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.vtoz.VtozDirectivePropertySheet";
  }

  public String getType()
  {
    return "oracle_sysman_directive";
  }
}
