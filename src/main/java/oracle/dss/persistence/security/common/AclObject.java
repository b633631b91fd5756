/*
 * An Acl that is also a ComponentObject and is configured through setters. These supply the
 * storage manager to query, the catalog name, a locale, an error handler and a principal user.
 */
package oracle.dss.persistence.security.common;

import java.util.Locale;

import javax.naming.Name;

import oracle.dss.bicontext.Acl;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.util.ErrorHandler;
import oracle.jbo.ComponentObject;

/**
 * The Acl of one catalog name, answered by a storage manager for a principal.
 */
public interface AclObject extends Acl, ComponentObject
{
  public void setStorageManager(StorageManager sm);

  public void setName(Name name);

  public void setLocale(Locale locale);

  public void setErrorHandler(ErrorHandler eh);

  public void setPrincipal(User user);
}
