package oracle.ldap.admin.client.common;

import oracle.ewt.dTree.DTreeSimpleRoot;

/**
  * An AdminTreeRootItem is the "root" Item added to an AdminTree.
  */
public class AdminTreeRootItem
    extends DTreeSimpleRoot
{

    /**
     * The label doubles as the accessible type.
     */
    public String getAccessibleType()
    {
        return getLabel ();
    }
}
