/*
 * Holds the component install IDs of the patches a patch set contains, and converts that list to
 * and from the version-independent object representation used for inventory storage. The
 * OiivVerIndObjectRep constructor rebuilds each ID from its "cid" and "cidMoreInfo" pairs and
 * marks the object as restored, which wasCreatedInThisSession then reports as false. getVerIndRep
 * builds a fresh representation, while mergeVerIndRep writes the same entry list into a stored
 * one. addPatch and removePatch edit the list in place.
 */
package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompIDCreator;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiiv.OiivVerIndMergeCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class OiisPatchSetContents implements Serializable, OiivVerIndMergeCapable 
// needs to merge info when this object is in the inv and then there is a 
// change in its contents so the contents have to be merged with the old
// contents stored in the inventory.
{
	static final long serialVersionUID = -7815872986403179684L;

	private Vector m_containedPatches;
	/**
	 * Transient, so it is false after Java deserialization as well; only the representation
	 * constructor sets it to true.
	 */
	private transient boolean m_storedInInv = false; // has this object been restored from the inventory?

	public OiisPatchSetContents(Vector containedPatches)
	{
		setContainedPatches(containedPatches);
	}

	// Start OiivFactory code
	public OiisPatchSetContents(OiivVerIndObjectRep objRep)
	{
		m_storedInInv = true;
		// If the stored representation has no contents, m_containedPatches stays null rather than
		// becoming an empty vector.
		Vector contents = (Vector)objRep.getObjectForName("patchsetContents");
		if(contents != null)
		{
			int count = contents.size();
			m_containedPatches = new Vector(count);
			for(int i=0; i < count; i++)
			{
				OiiiCompInstallID cmpInsItemID = OiiiCompIDCreator.getInstallID((OiivVerIndObjectRep)contents.elementAt(i)
					, "cid"
					, "cidMoreInfo");

				m_containedPatches.addElement(cmpInsItemID);
			}
		}
	}
	/**
	* Methods implementing OiivVerIndCapable.
	*/

	public OiivVerIndObjectRep getVerIndRep()
	{
		OiivVerIndObjectRep retVal = null;
		Vector verIndContent = null;

		// A null list is written as a null "patchsetContents" value, while an empty list gives an
		// empty vector; the constructor above reads null back as null.
		if(m_containedPatches != null)
		{
			int count = m_containedPatches.size();
			verIndContent = new Vector(count);

			for(int i=0; i < count ; i++)
			{
				OiiiCompInstallID instObjID = (OiiiCompInstallID)m_containedPatches.elementAt(i);
				OiivVerIndObjectRep  infoEntry = new OiivVerIndObjectRep();
				// Each entry records the ID's own runtime class name, so entries in one list may
				// name different classes.
				infoEntry.setClassName(instObjID.getClass().getName());
				infoEntry.addNVPair("cid", instObjID.getIDAsCompID());
				infoEntry.addNVPair("cidMoreInfo", OiivVerIndObjectRep.getVerIndepFormOfVect(instObjID.getAdditionalInfo()));
				verIndContent.addElement(infoEntry);
			}
		}

		retVal = new OiivVerIndObjectRep();
		retVal.setClassName(getClass().getName());
		retVal.addNVPair("patchsetContents", verIndContent);
		return retVal;
	}
	public boolean wasCreatedInThisSession()
	{
		if(m_storedInInv)
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	/**
	 * Null matches only null; otherwise the vectors are compared with Vector.equals, element by
	 * element in order. Any key other than "patchsetContents" gives false.
	 */
	public boolean compareKeyValue(String key, Object compareVal)
	{
		if(key.equals("patchsetContents"))
		{
			if(m_containedPatches == null)
			{
				if(compareVal != null)
				{
					return false;
				}
				return true;
			}
			else
				return m_containedPatches.equals(compareVal);
		}
		else
		{
			return false;
		}
	}

	public OiivVerIndObjectRep mergeVerIndRep(OiivVerIndObjectRep oldObjRep)
	{
		Vector verIndContent = null;
		// The old representation is changed in place and returned, not copied; only its
		// "patchsetContents" pair is set here.
		OiivVerIndObjectRep  infoEntry = oldObjRep;

		if(m_containedPatches != null)
		{
			int count = m_containedPatches.size();
			verIndContent = new Vector(count);
			for(int i=0; i < count ; i++)
			{
				OiiiCompInstallID instObjID = (OiiiCompInstallID)m_containedPatches.elementAt(i);
				OiivVerIndObjectRep patchEntry = new OiivVerIndObjectRep();
				patchEntry.setClassName(instObjID.getClass().getName());
				patchEntry.addNVPair("cid", instObjID.getIDAsCompID());
				patchEntry.addNVPair("cidMoreInfo", OiivVerIndObjectRep.getVerIndepFormOfVect(instObjID.getAdditionalInfo()));
				verIndContent.addElement(patchEntry);
			}
		}
		infoEntry.setNVPair("patchsetContents", verIndContent);
		return infoEntry;
	}
	
	public Vector getContainedPatches()
	{
		// Returns the held vector itself, so changes made by the caller alter this object's
		// contents.
		return this.m_containedPatches;
	}

	public void setContainedPatches(Vector containedPatches)
	{
		this.m_containedPatches = containedPatches;
	}

	public void addPatch(OiiiPatchInstallID patchID)
	{
		if(m_containedPatches == null)
		{
			m_containedPatches = new Vector();
		}

		// The ID is appended only when vectIndexOf reports -1, so calling addPatch twice with the
		// same ID keeps one entry.
		if(OiixVectorOps.vectIndexOf(m_containedPatches, patchID) == -1)
		{
			m_containedPatches.addElement(patchID);
		}
	}

	// Removes the patch if it is contained.
	public void removePatch(OiiiPatchInstallID patchID)
	{
		// With a null list or an ID not found, index stays -1 and nothing is removed.
		int index = -1;
		if(m_containedPatches != null)
		{
			index = OiixVectorOps.vectIndexOf(m_containedPatches, patchID);
		}

		if(index != -1)
		{
			m_containedPatches.removeElementAt(index);
		}
	}

	public String toString()
	{
		return "[Patches :" + OiixVectorOps.objToString(m_containedPatches) + "]";
	}
}
