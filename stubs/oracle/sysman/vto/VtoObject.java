// Stand-in for the console's administration-object front end (oracle.sysman.vto): the client side
// of an object of the object model (oracle.sysman.vbo), the pages that show it and its modes.
package oracle.sysman.vto;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.Vector;

import javax.swing.JOptionPane;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLException;

/**
 * The back end is an instance of the class named by the subclass: new (creating), read by name
 * through a session, or a copy of another front end's current attributes.
 */
public abstract class VtoObject extends ClientObject
{
  private VboObject     m_backend;
  private VboDBServer   m_server;
  private VdbIDLSession m_session;
  private boolean       m_readOnly;
  private boolean       m_asm;
  private boolean       m_adv;
  private boolean       m_nameEditable;
  private Object        m_propaguleFront;
  private Object        m_propaguleBack;
  private Vector        m_listeners = new Vector();
  private Frame         m_frame;

  protected VtoObject()
  {
  }

  /** A new object, not yet stored. */
  protected VtoObject(String backendClass, VboDBServer server) throws VtoCreationFailureException
  {
    m_server = server;
    m_backend = newBackend(backendClass);
    if (m_backend instanceof ServerObjectImpl)
      ((ServerObjectImpl)m_backend).setCreating(true);
  }

  /** The existing object of that name, read through the session. */
  protected VtoObject(String backendClass, String name, VdbIDLSession session, int id, VboDBServer server)
    throws VtoCreationFailureException
  {
    this(backendClass, server);
    m_session = session;
    try
    {
      if (m_backend instanceof ServerObjectImpl)
      {
        ((ServerObjectImpl)m_backend).setName(name);
        ((ServerObjectImpl)m_backend).setCreating(false);
      }
      if (session != null && m_backend instanceof VboDBObjectImpl)
        ((VboDBObjectImpl)m_backend).setSession(server, session);
      if (session != null)
        m_backend.init(-1);
    }
    catch (VdbSQLException e)
    {
      throw new VtoCreationFailureException(e.reason);
    }
    catch (VboInitFailureException e)
    {
      throw new VtoCreationFailureException(e.getMessage());
    }
  }

  /** A new object like another: its current attributes copied. */
  protected VtoObject(String backendClass, VtoObject like, VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    this(backendClass, server);
    m_session = session;
    if (like != null && like.m_backend instanceof VboObjectImpl && m_backend instanceof VboObjectImpl)
    {
      VboAttributesObject attrs = ((VboObjectImpl)like.m_backend).getCurrAttr();
      ((VboObjectImpl)m_backend).initFromAttributes(attrs);
      ((ServerObjectImpl)m_backend).setCreating(true);
    }
  }

  private static VboObject newBackend(String className) throws VtoCreationFailureException
  {
    try
    {
      return (VboObject)Class.forName(className).getDeclaredConstructor().newInstance();
    }
    catch (Exception e)
    {
      throw new VtoCreationFailureException("cannot make " + className + ": " + e);
    }
  }

  public VboObject getBackendObj()
  {
    return m_backend;
  }

  public void setBackendObj(VboObject backend)
  {
    m_backend = backend;
  }

  public VboDBServer getVboDBServer()
  {
    return m_server;
  }

  public VdbIDLSession getSession()
  {
    return m_session;
  }

  public boolean isCreating()
  {
    return m_backend instanceof ServerObject && ((ServerObject)m_backend).isCreating();
  }

  public String getName()
  {
    return m_backend == null ? null : m_backend.getName();
  }

  public void setReadOnlyMode(boolean readOnly)
  {
    m_readOnly = readOnly;
  }

  public boolean isReadOnlyMode()
  {
    return m_readOnly;
  }

  /** Whether the object is edited as part of a change plan (no change goes to a database). */
  public void setASMMode(boolean asm)
  {
    m_asm = asm;
  }

  public boolean isASMMode()
  {
    return m_asm;
  }

  public void setAdvMode(boolean adv)
  {
    m_adv = adv;
  }

  public boolean isAdvMode()
  {
    return m_adv;
  }

  public void setNameEditable(boolean editable)
  {
    m_nameEditable = editable;
  }

  public boolean isNameEditable()
  {
    return m_nameEditable;
  }

  /** The plan entry (front and back end) this object is shown for. */
  public void setPropaguleFrontendObj(Object front)
  {
    m_propaguleFront = front;
  }

  public Object getPropaguleFrontendObj()
  {
    return m_propaguleFront;
  }

  public void setPropaguleBackendObj(Object back)
  {
    m_propaguleBack = back;
  }

  public Object getPropaguleBackendObj()
  {
    return m_propaguleBack;
  }

  public void addVtoAdminObjectListener(VtoAdminObjectListener l)
  {
    if (!m_listeners.contains(l))
      m_listeners.addElement(l);
  }

  /**
   * Writes the changes made on the pages; subclasses store the back end. Listeners hear the
   * object created or modified.
   */
  public void updateDataSource(boolean commit)
    throws VboInsufficientInitException, VboValidateException, VboDataSourceUpdateException
  {
    boolean created = isCreating();
    if (m_backend instanceof ServerObjectImpl)
      ((ServerObjectImpl)m_backend).setCreating(false);
    VtoAdminObjectEvent e = new VtoAdminObjectEvent(this);
    for (int i = 0; i < m_listeners.size(); i++)
    {
      VtoAdminObjectListener l = (VtoAdminObjectListener)m_listeners.elementAt(i);
      if (created)
        l.objectCreated(e);
      else
        l.objectModified(e);
    }
  }

  public void setFrame(Frame frame)
  {
    m_frame = frame;
  }

  public Frame getFrame()
  {
    return m_frame;
  }

  /** Asks whether to remove the object (always yes without a display). */
  public boolean getRemoveOptions(Frame frame)
  {
    if (GraphicsEnvironment.isHeadless())
      return true;
    return JOptionPane.showConfirmDialog(frame, "Remove " + getDisplayName() + "?", "Remove",
                                         JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
  }

  /** Drops the object from its database; listeners hear it removed. */
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    if (m_session == null)
      throw new VboDataSourceUpdateException(0, "no session to remove " + getName(), new String[0]);
    try
    {
      m_session.executeDMLWithBinds("drop " + getType() + " " + getName(), null);
    }
    catch (VdbSQLException e)
    {
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
    }
    catch (oracle.sysman.vdb.VdbLostConnectionException e)
    {
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
    }
    VtoAdminObjectEvent e = new VtoAdminObjectEvent(this);
    for (int i = 0; i < m_listeners.size(); i++)
      ((VtoAdminObjectListener)m_listeners.elementAt(i)).objectRemoved(e);
  }

  /** The pages, by index; null past the last. */
  public abstract VtoPropertyPage getPageAt(int pageIndex);

  public int getPageCount()
  {
    int n = 0;
    while (getPageAt(n) != null)
      n++;
    return n;
  }

  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.VtoPropertySheet";
  }

  public abstract String getType();

  public String getDisplayName()
  {
    return getName();
  }
}
