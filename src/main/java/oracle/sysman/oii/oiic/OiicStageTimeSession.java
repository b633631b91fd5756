/*
 * Gives the stage actions phase the session context, the stage area control and the wizard dialog
 * of a staging session, and lets it read and replace the session plan.
 */
package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiii.OiiiStageAreaControl;

/**
 * A session that changes a stage (stage or destage), as seen by the
 * stage actions phase.
 */
public interface OiicStageTimeSession
{
    public OiicSessionContext getSessionContext();

    public OiiiStageAreaControl getStageAreaControl();

    public OiifwWizDialog getWizardDialog();

    public OiicSessionPlan getSessionPlan();

    public void setSessionPlan(OiicSessionPlan plan);
}
