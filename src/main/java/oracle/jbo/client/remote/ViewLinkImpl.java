/*
 * The constructor registers a view link proxy with the client application module and adds it to
 * its source and destination view proxies, and remove undoes both. An end that is not a
 * ViewUsageImpl is kept for getSource or getDestination but is not told about the link.
 */
package oracle.jbo.client.remote;

import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;
import oracle.jbo.common.PropertiesHelper;

/**
 * Client proxy of a view link of a remote application module.
 */
public class ViewLinkImpl extends PropertiesHelper implements ViewLink
{
  private ApplicationModuleImpl mAM;
  private int mId;
  private String mName;
  private String mFullName;
  private String mSrcViewDefName;
  private String mDstViewDefName;
  private ViewObject mSource;
  private ViewObject mDestination;

  ViewLinkImpl(ApplicationModuleImpl am, int id, String name, String fullName,
               String srcViewDefName, String dstViewDefName,
               ViewObject source, ViewObject destination)
  {
    mAM = am;
    mId = id;
    mName = name;
    mFullName = fullName;
    mSrcViewDefName = srcViewDefName;
    mDstViewDefName = dstViewDefName;
    mSource = source;
    mDestination = destination;
    // Registers before attaching to the views; am must not be null or this line throws.
    mAM.registerObject(id, this);
    // If source and destination are the same proxy, addViewLink runs on it twice.
    if (source instanceof ViewUsageImpl)
      ((ViewUsageImpl)source).addViewLink(this);
    if (destination instanceof ViewUsageImpl)
      ((ViewUsageImpl)destination).addViewLink(this);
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

  // a view link has no definition of its own here: it is named after its views
  public String getDefName()
  {
    return mName;
  }

  public String getDefFullName()
  {
    return mFullName;
  }

  public ViewObject getSource()
  {
    return mSource;
  }

  public ViewObject getDestination()
  {
    return mDestination;
  }

  public Object refreshProperty(String key)
  {
    return getProperty(key);
  }

  public void remove()
  {
    // Unregistering happens once, guarded by mAM, but detaching from the views below runs on every
    // call.
    if (mAM != null)
    {
      mAM.removeAndUnregisterObject(mId);
      mAM = null;
      mId = -1;
    }
    if (mSource instanceof ViewUsageImpl)
      ((ViewUsageImpl)mSource).removeViewLink(this);
    if (mDestination instanceof ViewUsageImpl)
      ((ViewUsageImpl)mDestination).removeViewLink(this);
  }
}
