/*
 * DTree subclass whose only member is a constructor delegating to DTree's no-argument constructor.
 */
package oracle.sysman.oii.oiif.oiift;

import oracle.ewt.dTree.DTree;

/**
 * A tree whose items are created on demand by an OiiftTreeDataSource.
 */
public class OiiftDataDrivenTree extends DTree
{
    public OiiftDataDrivenTree()
    {
        super();
    }
}
