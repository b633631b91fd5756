/*
 * Two calls: the total space the plan requires, and releasing the engine.
 */
package oracle.sysman.oii.oiic;

/**
 * What an install session needs of its dependency engine once the plan is
 * made.
 */
public interface OiicDepEngine
{
    public long getTotalRequiredSpace();

    public void dispose();
}
