/*
 * Picks which application module home gets the next new instance, based on a creation policy and a
 * per-home instance limit. It keeps the index of the last home chosen and one instance vector per
 * home, parallel to the descriptor array.
 */
package oracle.jbo.common.ampool;

import java.util.Vector;

/**
 * For load balancing support
 */
class LoadBalanceInfo {
    private int mCreationPolicy = ApplicationPoolImpl.CREATION_POLICY_SERIAL;
    private int mMaxHandlePolicy = ApplicationPoolImpl.MAX_HANDLE_POLICY_SPILL;
    private boolean mBalanced = false;
    /**
     * Index of the last home chosen. It stays -1 until the first successful pick, so the first
     * search starts at home 0.
     */
    private int mIndex = -1;
    
    private AMHomeDesc[] mDescs;      // AppModule home descriptions
    private Vector[] mAMInstVecs;     // AppModule Instances Vectors array
    
    LoadBalanceInfo(AMHomeDesc[] pDescs) {
        this.mDescs = pDescs;
        // Each slot starts null and is filled with a vector the first time the search below visits
        // that home.
        mAMInstVecs = new Vector[pDescs.length];
    }

    int getCreationPolicy() {
        return mCreationPolicy;
    }
    
    void setCreationPolicy(int pPolicy) {
        mCreationPolicy = pPolicy;
    }

    int getMaxHandlePolicy() {
        return mMaxHandlePolicy;
    }
    
    void setMaxHandlePolicy(int pPolicy) {
        mMaxHandlePolicy = pPolicy;
    }

    boolean isBalanced() {
        return mBalanced;
    }
    
    void setBalanced(boolean pBalanced) {
        mBalanced = pBalanced;
    }
    
    // Find the next Home Desc for creation
    AMHomeDesc getNextHomeDescForCreate() {
        AMHomeDesc desc = null;
        if (mDescs == null || mDescs.length == 0)
            return desc;
        
        int i = 0;
        int index = mIndex;
        // With the serial policy, the search resumes at the last home and fills it up to its
        // limit. With round robin, it moves one past the last home: a last pick of 2 among 3 homes
        // gives 3, which wraps to 0 in the loop.
        if (index < 0) {
            index = 0;
        }
        else if (getCreationPolicy() == ApplicationPoolImpl.CREATION_POLICY_ROUND_ROBIN) {
            index++;
        }
        
        // Visits each home at most once, wrapping past the end. A negative maximum means the home
        // has no instance limit.
        for (; i < mDescs.length; i++) {
            if (index >= mDescs.length)
                index = 0;
            if (mAMInstVecs[index] == null)
                mAMInstVecs[index] = new Vector();
            int size = mAMInstVecs[index].size();
            desc = mDescs[index];
            if (desc.getMaxNumOfInsts() < 0 || size < desc.getMaxNumOfInsts())
                break;
            index++;
        }
        // When every home is full, the method returns null and leaves mIndex unchanged.
        if (i >= mDescs.length)
            return null;
        mIndex = index;
        return desc;
    }
    
}
