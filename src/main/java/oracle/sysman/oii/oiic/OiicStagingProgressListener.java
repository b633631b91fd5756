/*
 * Callbacks the staging code drives: one per component added or removed, updates of the percentage
 * and status text, and a yes/no answer after a failure.
 */
package oracle.sysman.oii.oiic;

/**
 * Follows the progress of staging: each component added or removed, the
 * percentage done, and whether to go on after an error.
 */
public interface OiicStagingProgressListener
{
    public void onStageAddition(OiicStagingPlanInfo entry);

    public void onStageRemoval(OiicStagingPlanInfo entry);

    public void setPercent(int percent);

    public void setStatus(String status);

    public boolean continueOnException(OiicStagingPlanInfo entry, Exception ex);
}
