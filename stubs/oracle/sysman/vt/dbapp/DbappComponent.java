// Stand-in for the console's database application component (oracle.sysman.vt.dbapp): a part of an
// application that reaches the object server.
package oracle.sysman.vt.dbapp;

import oracle.sysman.vbo.VboDBServer;

public abstract class DbappComponent
{
  private Object m_app;

  public DbappComponent(Object app)
  {
    m_app = app;
  }

  public Object getApplication()
  {
    return m_app;
  }

  public abstract VboDBServer getObjectServer();
}
