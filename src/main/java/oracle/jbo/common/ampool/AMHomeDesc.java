/*
 * Immutable pair of a home and an instance limit, both fixed at construction and returned
 * unchanged; a null home is stored as given.
 */
package oracle.jbo.common.ampool;

import oracle.jbo.ApplicationModuleHome;

/** An application module home a pool may create instances from, and how many at most (negative = no limit). */
public class AMHomeDesc {
    private ApplicationModuleHome mHome;
    private int mMaxNumOfInsts;

    public AMHomeDesc(ApplicationModuleHome home, int maxNumOfInsts) {
        mHome = home;
        mMaxNumOfInsts = maxNumOfInsts;
    }

    public ApplicationModuleHome getHome() {
        return mHome;
    }

    public int getMaxNumOfInsts() {
        return mMaxNumOfInsts;
    }
}
