/*
 * Adds no members to OiicSessionPlan; only its type marks the plan of an install session.
 */
package oracle.sysman.oii.oiic;

/**
 * The session plan of an install session.
 */
public class OiicInstallPlan extends OiicSessionPlan
{
    static final long serialVersionUID = 1L;
}
