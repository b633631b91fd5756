package oracle.sysman.oii.oiic;

import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiix.OiixVectorOps;

// class        : OiicPSetStagingPlanInfo
// description  : Auxiliary container class for passing the relevant information
// about a Patch Set between the OiicStagingPlanner and the UI portion of OUI.

public class OiicPSetStagingPlanInfo extends OiicStagingPlanInfo
{
	/**
	 * Fixed serialization ID. Changing it makes instances serialized earlier unreadable.
	 */
	static final long serialVersionUID = 7146079918110104310L;
	private Vector m_patches;

	/**
	 * Constructor.
	 * <P>
	 *
	 * @param patchSet
	 *            staging entry of the patch set (minus patches)
	 * @param patches
	 *            vector of patches/patch sets
	 */
	public OiicPSetStagingPlanInfo(OiiiStageCompInvEntry patchSet, Vector patches)
	{
		// load up the base class fields...
		super(patchSet);
		// The vector is kept as given, not copied, so later changes by the caller show through
		// getPatches.
		m_patches = patches;
	}

	/**
	 * Returns vector of patches that may benefit from patch set updates.
	 * <P>
	 *
	 * @return vector of staging entries that represent the patches to be updated
	 *         with this patch set.
	 */
	public Vector getPatches()
	{
		return m_patches;
	}

	/**
	 * Returns string with the object's contents.
	 * <P>
	 *
	 * @return String of information contained in the object.
	 */
	public String toString()
	{
		// The base class text comes first, followed by the patch list.
		return new StringBuffer(super.toString()).append(OiixVectorOps.objToString(m_patches)).toString();
	}
}
