/*
 * Holds the state of one search: the service, the session opened for it, the scope and the search
 * string. doFindNow reads the general and advanced pages and reuses the session while the service
 * is unchanged. It then builds a scope with buildScope and hands a results component to a new
 * thread. The session and service persist between searches, so repeated searches on one database
 * open only one session.
 */
package oracle.sysman.vtz.vtzf;

import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;

/**
 * The data of a search: the database, the scope (types, schemas, names) and the session the search
 * runs on. Find Now turns the pages' choices into a scope and starts the results on a thread.
 */
public class VtzfInput
{
  /** Options of the search. */
  public static class SearchOptions
  {
    private boolean m_asm;
    /**
     * Nothing in this class changes it, so getAnyName always returns true.
     */
    private boolean m_anyName = true;

    public boolean getAsmMode()
    {
      return m_asm;
    }

    public void setAsmMode(boolean asm)
    {
      m_asm = asm;
    }

    /** Whether an empty name searches every name. */
    public boolean getAnyName()
    {
      return m_anyName;
    }
  }

  private String         m_service;
  private int            m_resultsType;
  private VtzApplication m_app;
  /**
   * Null when built with the plain constructor; destroyContext also sets it to null.
   */
  private VbzuScopeSpec  m_context;
  private VdbIDLSession  m_session;
  private String         m_searchStr = "";
  private SearchOptions  m_options = new SearchOptions();

  public VtzfInput(Object owner, String service, int resultsType, VtzApplication app)
  {
    m_service = service;
    m_resultsType = resultsType;
    m_app = app;
  }

  /** Started on selected targets: the first one is the database searched. */
  public VtzfInput(Object owner, String service, int resultsType, VtzApplication app, EMSelection[] context)
  {
    // The first selected target, when there is one, replaces the given service.
    this(owner, context != null && context.length > 0 ? context[0].getTargetName() : service, resultsType, app);
    // A fresh spec; the selections supply only the service.
    m_context = new VbzuScopeSpec();
  }

  public VtzfInput(Object owner, String service, int resultsType, VtzApplication app, VbzuScopeSpec context)
  {
    this(owner, service, resultsType, app);
    m_context = context;
  }

  public String getService()
  {
    return m_service;
  }

  public VtzApp getVtzApp()
  {
    return m_app.getVtzApp();
  }

  public VdbIDLSession getSourceSess()
  {
    return m_session;
  }

  public VdbIDLSession getSessionSource()
  {
    return m_session;
  }

  public VbzuScopeSpec getContextSpec()
  {
    return m_context;
  }

  public void destroyContext()
  {
    m_context = null;
  }

  public String getSearchStr()
  {
    return m_searchStr;
  }

  public void setSearchStr(String s)
  {
    // Null is stored as an empty string, so getSearchStr never returns null.
    m_searchStr = s == null ? "" : s;
  }

  public SearchOptions getDiffObj()
  {
    return m_options;
  }

  /** The scope of the pages' choices; names use * and ? as wild cards. */
  public static VbzuScopeSpec buildScope(boolean[] types, Vector schemas, String names)
  {
    VbzuScopeSpec spec = new VbzuScopeSpec();
    spec.setTypes(types);
    // Schemas are taken as given; getSchemas has already upper-cased them.
    for (int i = 0; i < schemas.size(); i++)
      spec.addSchema(like((String)schemas.elementAt(i)));
    String[] n = names == null ? new String[0] : names.split(",");
    for (int i = 0; i < n.length; i++)
    {
      String s = n[i].trim();
      // A lone * adds no name filter, and neither does a blank piece; for example, "emp*, *, dep?"
      // adds EMP% and DEP_.
      if (s.length() > 0 && !s.equals("*"))
        spec.addName(like(s.toUpperCase()));
    }
    return spec;
  }

  private static String like(String s)
  {
    // Turns the page's wildcards into SQL LIKE ones: * becomes % and ? becomes _.
    return s.replace('*', '%').replace('?', '_');
  }

  /** Opens the database's session and starts the search; false when it could not start. */
  public boolean doFindNow(VtzfAdvComponent adv, VtzfGenComponent gen)
  {
    String service = gen.getService();
    if (service == null)
      return false;
    // A new session is opened only when none exists or the service has changed.
    if (m_session == null || !service.equals(m_service))
      m_session = getVtzApp().getServiceSession(service, true);
    // m_service is updated before the null check; a failed open leaves m_session null, so the next
    // call opens again.
    m_service = service;
    if (m_session == null)
      return false;
    VbzuScopeSpec spec = buildScope(adv.getSelectedTypes(), adv.getSchemas(), gen.getTextfield());
    VtzfResultsComponent results = new VtzfResultsComponent(adv, spec);
    // The client receives the results component before the thread starts, so it is in place before
    // any result arrives.
    if (m_app instanceof VtzfCompClient)
      ((VtzfCompClient)m_app).setResultsComponent(results);
    new Thread(results, "VtzfSearch").start();
    return true;
  }
}
