/*
 * Base of the wallet manager's tree-and-detail component: subclasses provide the wallet client and
 * set the popup menu factory that callers read through getPopupMenuFactory.
 */
package oracle.security.admin.wltmgr.owmb;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * Tree and detail panel of the wallet manager with the popup menus of its tree nodes; the
 * subclass supplies the model object (the open wallet's client).
 */
public abstract class OwmbDetailComponent extends TreeDetailAppComponent
{
  /**
   * Not assigned in this class, so getPopupMenuFactory returns null until a subclass sets it.
   */
  protected OwmbPopupMenuFactory m_popupMenuFactory;

  public OwmbDetailComponent(WebApplication container)
  {
    super(container);
  }

  public abstract ClientObject getClientObject();

  public OwmbPopupMenuFactory getPopupMenuFactory()
  {
    return m_popupMenuFactory;
  }
}
