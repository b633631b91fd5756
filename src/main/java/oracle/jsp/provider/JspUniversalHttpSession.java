package oracle.jsp.provider;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;
import javax.servlet.http.HttpSessionContext;
import javax.servlet.jsp.PageContext;

import oracle.jsp.event.JspScopeEvent;
import oracle.jsp.event.JspScopeListener;
import oracle.jsp.event.SessionEvent;
import oracle.jsp.event.SessionListener;
import oracle.jsp.runtime.JspHttpRequest;
import oracle.jsp.runtime.JspHttpSession;
import oracle.jsp.runtime.OraclePageContext;
import oracle.jsp.util.JspUtil;

/**
 * The Universal Jsp session.
 * <p>
 * A JSP session scoped to an application path and stored in the native
 * session. It stays valid until it is invalidated, destroyed or unbound
 * from the native session, and notifies the session listener from the
 * servlet context on start and end.
 */

public class JspUniversalHttpSession
implements JspHttpSession, HttpSession, HttpSessionBindingListener
{
  // Use the underlying session
  private HttpSession session;  

  // Whether this session is still valid
  private boolean isValid;
  
  // Whether the client data has already been cleaned up
  private boolean unbound;

  // Whether the session has not been accessed yet
  private boolean isNew;

  // Key of this session in the native session
  private String id;

  // Identifier handed out by getId
  private String uid; 

  // session create time
  private long createTime;

  // session's last accessed time
  private long lastAccessedTime;

  // The attributes stored with this session.
  private Hashtable attributes;
  
  // Our support for session listener stuff 
  private SessionListener sl;
  private ServletContext sc;
  private String appPath;

  // When set, attributes are also stored in the native session.
  private boolean sessionSharing = true;
  
  public JspUniversalHttpSession(ServletContext sc,
                                 JspHttpRequest p,
                                 HttpServletResponse response)
  {
    this(sc,p,response,true);
  }
  
  /**
   * sessionSharing is assigned before the onStart listener runs, so anything it stores through
   * putValue follows the given setting.
   */
  public JspUniversalHttpSession(ServletContext sc,
                                 JspHttpRequest p,
                                 HttpServletResponse response,
                                 boolean sessionSharing)
  {
    this.sessionSharing = sessionSharing;
    this.sc = sc;
    // A context without jspGlobals leaves sl null, and no onStart or onEnd events are sent.
    this.sl = (SessionListener)sc.getAttribute("oracle.jsp.jspGlobals");
    
    // What's our application name? (i.e. context path)
    this.appPath = (String)sc.getAttribute("oracle.jsp.jspFullApplicationPath");
    if (this.appPath == null)
    {
      this.appPath = "/";
    }
    
    // The native session is created if there is none yet.
    HttpServletRequest nativeRequest = p.getNativeRequest();
    // Creates the native session if the request has none.
    this.session = nativeRequest.getSession(true);

    // Set the real id 
    this.id = this.appPath + "oracle.jsp.JspSession";

    // The identifier combines the native session id with the hash part
    // of this object's toString.
    this.uid = this.toString();
    // Example: native id "ABC" and toString "...JspUniversalHttpSession@1f2e" give "ABC.1f2e".
    this.uid = this.session.getId() + "." +
                 uid.substring(uid.lastIndexOf("@")+1);
    this.isValid = true;
    this.isNew = true;
    this.createTime = this.lastAccessedTime = System.currentTimeMillis();
    this.attributes = new Hashtable();

    // Put this in the native session under the application path key
    this.session.putValue(this.id,this);

    // We should do this so that our pageContext implementation always
    // has a corresponding session if there is one.
    {
      PageContext pageContext = 
        (PageContext)p.getAttribute("javax.servlet.jsp.jspPageContext");
      if (pageContext != null && (pageContext instanceof OraclePageContext))
      {
        ((OraclePageContext)pageContext).setSession(this);
      }
    }
    
    // Notify our session listeners, i.e., squirt onStart
    notifySessionEvent(SESSION_ONSTART,(HttpServletRequest)p,response);
  }
    
  /**
   * Event ids compared in notifySessionEvent.
   */
  protected int SESSION_ONSTART = 0;
  protected final int SESSION_ONEND = 1;

  public synchronized long getCreationTime()
  {
    assertValid();
    return(this.createTime);
  }
  
  public synchronized String getId()
  {
    assertValid();
    return(this.uid);
  }

  public synchronized long getLastAccessedTime()
  {
    assertValid();
    return(this.lastAccessedTime);
  }
  
  // while a pass through, we need to make sure that it is a valid check.
  public int getMaxInactiveInterval()
  {
    assertValid();
    return(this.session.getMaxInactiveInterval());
  }
  
  public Object getAttribute(String name)
  {
    return(getValue(name));
  }
  
  // Look in the local attributes first, then in the native session.
  public synchronized Object getValue(String name)
  {
    assertValid();

    Object rv = null;
    rv = this.attributes.get(name);
    if (rv != null)
    {
      return(rv);
    }
    
    try
    {
      rv = this.session.getValue(name);
      return(rv);
    }
    catch(Throwable t)
    {
      // ignore, fall through to return null
    }
    
    return(rv);
  }
  
  public synchronized Enumeration getAttributeNames()
  {
    return(getValueNamesVector().elements());
  }

  public synchronized String [] getValueNames()
  {
    Vector names = getValueNamesVector();
    String[] nStr = new String[names.size()];
    names.copyInto(nStr);
    return(nStr);
  }
  
  /**
   * Local names come first. Native names are added only with session sharing, and never duplicate
   * a local name.
   */
  private synchronized Vector getValueNamesVector() 
  {
    assertValid();

    Vector n = new Vector();
    for (Enumeration e = this.attributes.keys(); e.hasMoreElements(); )
    {
      n.addElement(e.nextElement());
    }

    if (sessionSharing)
    {
      // Add the native session names not already present.
      try
      {
        String[] snames = this.session.getValueNames();
        for (int i = 0; i < snames.length; i++)
        {
          if (this.attributes.get(snames[i]) == null)
          {
            n.addElement(snames[i]);
          }
        }
      }
      catch (Throwable t)
      {
        // Safety net
      }
    }
    return(n);
  }
  
  public void setAttribute (String name, Object value)
  {
    putValue(name, value);
  }
  
  /**
   * With sharing, the native putValue makes the container send binding callbacks. Without sharing
   * they are sent here, unbound for the old value before bound for the new, both even when the
   * same object is stored again. A null name or value makes Hashtable.put throw
   * NullPointerException.
   */
  public synchronized void putValue (String name, Object value)
  {
    assertValid();
    if (sessionSharing)
    {
      try
      {
        this.session.putValue(name,value);
      }
      catch(Throwable t) { }
    }
    else
    {
      // Binding callbacks for the non-sessionSharing case.
      Object beingReplaced = this.attributes.get(name);
      if (beingReplaced != null && 
          (beingReplaced instanceof HttpSessionBindingListener))
      {
        HttpSessionBindingListener bl = 
          (HttpSessionBindingListener)beingReplaced;
        bl.valueUnbound(new HttpSessionBindingEvent(this,name));
      }
      if (value instanceof HttpSessionBindingListener)
      {
        HttpSessionBindingListener bl = (HttpSessionBindingListener)value;
        bl.valueBound(new HttpSessionBindingEvent(this,name));
      }
    }
    this.attributes.put(name, value);
  }
  
  public void removeAttribute (String name)
  {
    removeValue(name);
  }
  
  public synchronized void removeValue (String name)
  {
    assertValid();
    // Removed locally first. Without sharing, only a locally held value gets valueUnbound.
    Object valueFromMe = this.attributes.remove(name);
    if (sessionSharing)
    {
      try
      {
        this.session.removeValue(name);
      }
      catch(Throwable t) { /* native may recycle */ }
    }
    else
    {
      if (valueFromMe instanceof HttpSessionBindingListener)
      {
        HttpSessionBindingListener bl = (HttpSessionBindingListener)valueFromMe;
        bl.valueUnbound(new HttpSessionBindingEvent(this,name));
      }
    }
  }
  
  public synchronized void invalidate()
  {
    assertValid();

    // If another JSP session lives in the same native session, only our
    // entry is removed; otherwise the native session is invalidated.
    String[] snames = null;
    snames = this.session.getValueNames();
    boolean foundOtherSession = false;
    // Any other key ending in "oracle.jsp.JspSession" is a JSP session of another application path
    // in this native session.
    for(int i = 0; i < snames.length; i++)
    {
      if (snames[i].endsWith("oracle.jsp.JspSession") &&
          !snames[i].equals(this.id))
      {
        foundOtherSession = true;
        break;
      }
    }
    if (foundOtherSession)
    {
      // Both branches unbind this object from the native session, which runs cleanupClientData
      // through valueUnbound.
      this.session.removeValue(this.id);           
    }
    else
    {
      this.session.invalidate();
    }
    this.isValid = false; // done
  }
  
  public void valueBound (HttpSessionBindingEvent ev) 
  {
    // Nothing to do on bind.
  }
  
  /**
   * The unbound flag makes repeated calls, e.g. after destroy, do nothing.
   */
  public synchronized void valueUnbound (HttpSessionBindingEvent ev) 
  {
    // cleanupClientData may have already been called from destroy
    cleanupClientData();
  }
  
  /**
   * JspUniversalHttpRequest calls this as a validity probe, relying on the IllegalStateException
   * from assertValid.
   */
  public synchronized boolean isNew()
  {
    assertValid();
    return(this.isNew);
  }
  
  public void setMaxInactiveInterval(int ivl)
  {
    assertValid();
    this.session.setMaxInactiveInterval(ivl);
  }
  
  public synchronized HttpSessionContext getSessionContext()
  {
    return(this.session.getSessionContext());
  }

  /**
   * No validity check here; the request calls it only after the isNew probe succeeded.
   */
  public synchronized void setAccessed()
  {
    this.lastAccessedTime = System.currentTimeMillis();
    this.isNew = false;
  }

  /**
   * Later native calls for values, invalidate and the interval go to this session.
   */
  public synchronized void setNative(HttpSession nativeSession)
  {
    this.session = nativeSession;
  }
  
  /**
   * Cleanup runs first, so the valueUnbound caused by removing our entry finds unbound set and
   * returns.
   */
  public synchronized void destroy()
  {
    cleanupClientData();

    // Remove our entry from the native session; it may already be gone.
    try
    {
      this.session.removeValue(this.id);
    }
    catch(Exception ignoreEx){}
  }
  
  /**
   * Not synchronized itself; both callers are. onEnd runs while isValid is still true and
   * attributes are intact, so listeners can still read values. Invalidation comes last.
   */
  private void cleanupClientData()
  {
    // No operation if already unbound
    if(this.unbound)
    {
      return;
    }
    
    // Notify our session listeners, i.e., squirt onEnd
    try
    {
      notifySessionEvent(SESSION_ONEND,null,null);
    }
    catch(Throwable t)
    {
      // Shall not propogate or prevent remaining cleanup.
    }
    
    // Notify binding listeners (only without session sharing) and scope
    // listeners that the attributes go out of scope.
    for (Enumeration e = attributes.keys(); e.hasMoreElements(); )
    {
      Object key = e.nextElement();
      Object value = this.attributes.get(key);
                      
      // An object that is both a binding and a scope listener gets only the binding callback, and
      // with sharing none from this loop.
      if ((value instanceof HttpSessionBindingListener))
      {
        // With session sharing the native session sends the callback.
        if (!sessionSharing)
        {
          HttpSessionBindingListener bl = (HttpSessionBindingListener)value;
          try
          {
            bl.valueUnbound(new HttpSessionBindingEvent(this,(String)key));
          }
          catch(Throwable t)
          {
            // shall not propogate it since we need the rest of the cleanup 
          }
        }
      }
      else if (value instanceof JspScopeListener)
      {
        JspScopeListener jsl = (JspScopeListener)value;
        try
        {
          // 3 is the session scope
          jsl.outOfScope(new JspScopeEvent(this.sc,this,(String)key,3));
        }
        catch(Throwable t)
        {
          // shall not propogate it since we need the rest of the cleanup
        }
      }
    }
    if(sessionSharing)
    {
      // Physically remove these things from their namespace
      for (Enumeration e = this.attributes.keys(); e.hasMoreElements(); )
      {
        Object key = e.nextElement();
        try
        {
          // With sharing each value also lives in the native session. Removing it there lets the
          // container send valueUnbound.
          this.session.removeValue((String)key);
        }
        catch (Throwable t) 
        {
          // Safety net
        }
      }
    }
    
    this.isValid = false;
    this.unbound = true;
    // After this every accessor that calls assertValid fails there before touching attributes.
    this.attributes = null;
  }
  
  // And calls back to the listener if there is one.
  private void notifySessionEvent(int eventId,
                                  HttpServletRequest request,
                                  HttpServletResponse response)
  {
    if (this.sl == null) return;
    if (eventId == SESSION_ONSTART)
    {
      // onStart needs a request. onEnd is sent with a null request, response and target.
      String target = JspUtil.getTarget(JspUtil.getRequestURI(request));
      SessionEvent se = 
        new SessionEvent(this,eventId,this.sc,this,request,response,target);
      this.sl.sessionOnStart(se);
    }
    else // SESSION_ONEND
    {
      SessionEvent se = 
        new SessionEvent(this,eventId,this.sc,this,null,null,null);
      this.sl.sessionOnEnd(se);
    }
  }
  
  //
  // Throws an IllegalStateException if the session has already been
  // invalidated.
  //
  private static final String MESSAGE_FILE = 
    "oracle.jsp.provider.LocalStrings";
  /**
   * Loaded when the class initializes; a missing bundle then fails with MissingResourceException.
   */
  private static ResourceBundle msgs = 
    ResourceBundle.getBundle(JspUniversalHttpSession.MESSAGE_FILE); 
  private void assertValid()
    throws IllegalStateException
  {
    // Example: uid "ABC.1f2e" yields "Session ABC.1f2e is invalid." with the default bundle.
    if (!this.isValid)
    {
      throw new IllegalStateException(
                MessageFormat.format(msgs.getString("bad_session"),uid));
    }
  }
}
