/*
 * Adds no members to OiicSessionPlan; only its type marks the plan of a stage session.
 */
package oracle.sysman.oii.oiic;

/**
 * The session plan of a stage session.
 */
public class OiicStagePlan extends OiicSessionPlan
{
    static final long serialVersionUID = 1L;
}
