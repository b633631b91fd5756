/*
 * A proxy can be used only once init has recorded its names and remote id and registered it with
 * the client application module. The package constructor does this immediately, while the public
 * constructors leave the id at -1 and nothing registered until a subclass calls init. remove
 * unregisters the proxy from the module and clears the link, so calling remove again does nothing.
 */
package oracle.jbo.client.remote;

import oracle.jbo.ComponentObject;
import oracle.jbo.common.PiggybackEntry;
import oracle.jbo.common.PropertiesHelper;

/**
 * Client proxy of a component object of a remote application module.
 * Custom proxies subclass it (constructor taking the application module
 * class) and take the server's piggyback entries in update and refresh.
 */
public class ComponentUsageImpl extends PropertiesHelper implements ComponentObject
{
  protected ApplicationModuleImpl mAM;
  /**
   * -1 marks a proxy that has not been initialized yet or has already been removed.
   */
  private int mId = -1;
  private String mName;
  private String mFullName;
  private String mDefName;
  private String mDefFullName;

  public ComponentUsageImpl()
  {
  }

  public ComponentUsageImpl(ApplicationModuleImpl am)
  {
  }

  ComponentUsageImpl(ApplicationModuleImpl am, int id, String name, String fullName,
                     String defName, String defFullName)
  {
    init(am, id, name, fullName, defName, defFullName);
  }

  protected void init(ApplicationModuleImpl am, int id, String name, String fullName,
                      String defName, String defFullName)
  {
    mAM = am;
    mId = id;
    mName = name;
    mFullName = fullName;
    mDefName = defName;
    mDefFullName = defFullName;
    // Registration comes after every field is set, so the module is handed a complete proxy; a
    // null am throws NullPointerException at this point, after the fields were filled.
    mAM.registerObject(id, this);
  }

  public ApplicationModuleImpl getApplicationModule()
  {
    return mAM;
  }

  int getRemoteId()
  {
    return mId;
  }

  public String getName()
  {
    return mName;
  }

  public String getFullName()
  {
    return mFullName;
  }

  public String getDefName()
  {
    return mDefName;
  }

  public String getDefFullName()
  {
    return mDefFullName;
  }

  public Object refreshProperty(String key)
  {
    // Answers with getProperty from the inherited property helper.
    return getProperty(key);
  }

  public void remove()
  {
    // The null check makes remove safe to repeat: after the first call mAM is null and the id is
    // back at -1.
    if (mAM != null)
    {
      mAM.removeAndUnregisterObject(mId);
      mAM = null;
      mId = -1;
    }
  }

  /**
   * Takes one piggyback entry the server sent for this component.
   */
  protected void update(PiggybackEntry entry)
  {
  }

  /**
   * Called once all entries of a server reply were applied.
   */
  protected void refresh()
  {
  }
}
