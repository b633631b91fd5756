/*
 * Adds the FBSM and namedref tag names and the FBSM version string to the inherited admin
 * constants.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping;

import oracle.dss.persistence.administration.AdminConstants;

public interface XMLBranchConstants extends AdminConstants
{

  public static final String NAMEDREF_TAG = "namedref";
  public static final String FBSM_TAG = "FBSM";
  public static final String FBSM_VERSION = "0.1";

}
