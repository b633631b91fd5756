package oracle.sysman.vif;

import oracle.sysman.emSDK.common.target.Target;

/**
 *  This class contains all information needed by parameter transfer service to OMS server to discover target(s).
 *  It is used to maintain an association between a client object, and the corresponding target(s) it represents.
 *
 */

public
class FormsJobParameter
{
    /**
     * Job name
     */
    public String   name  = null;
    /**
     * Job target type
     */
    public String   targetType = null;
    /**
     * A string with repository connect string
     */
    public String   connectStr = null;
    /**
     * Target Object
     */
    public Target[] targetList = null;
    /**
     * Any extra instance information
     */
    public Object   info = null;
}
