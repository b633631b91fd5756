/*
 * Declares only clearPool, which each subclass implements to drop its pooled objects.
 */
package oracle.sysman.oii.oiix;

/**
 * A pool of unique objects: get returns the pooled object equal to the
 * argument, pooling the argument when there is none.
 */
public abstract class OiixObjectPool
{
    public abstract void clearPool();
}
