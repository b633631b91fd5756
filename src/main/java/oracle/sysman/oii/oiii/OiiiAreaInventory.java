package oracle.sysman.oii.oiii;

import java.io.IOException;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiiv.OiivVerIndMergeCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixVectorOps;

public abstract class OiiiAreaInventory implements Serializable, OiivVerIndMergeCapable
{
	static final long serialVersionUID = 6791025927501753035L;

	/*
	 * Internal state
	 */

	private Vector		m_compOHsList;
	/**
	 * Lib entries are kept by type: index 0 holds action libs, 1 query libs and 2 dialog libs, as
	 * toString labels them. Every index is assumed to be in 0..2.
	 */
	private Vector [] 	m_libsInfo;
	private Vector 		m_refsList;
	/**
	 * Neither flag nor area control survives Java serialization. After deserializing,
	 * setAreaControl must be called before any comps list is lazily loaded.
	 */
	private	transient boolean	m_storedInInv = false;
	protected transient OiiiTargetAreaControl	m_areaControl;

	/*
	 * Debug Tracing
	 */

	private	static	final boolean  s_debug = false;
	private	static	final int      s_debugCategory = 4096;

	/**
	 * Releases the comps lists, refs and libs held by this inventory
	 */

	public void	dispose()
	{
		// After this call, the lib accessors fail because m_libsInfo is null, so the object must
		// not be used for libs again.
		m_compOHsList.removeAllElements();
 		m_refsList 		= null;
		m_libsInfo 		= null;

	}


	/*************************************************************************************
	 * Initializers  
	 *
	 *
	 ************************************************************************************/

	/**
	 * Constructor  
	 *
	 */

	public	OiiiAreaInventory()
	{
		m_compOHsList = new Vector();
		m_compOHsList.addElement(new Vector());

		m_libsInfo = new Vector[3];
		for (int i=0; i<3; i++)
			m_libsInfo[i] = new Vector();

		m_refsList = new Vector();
	}

	/**
	 * Constructor  
	 *
	 * @param		polymorphic indep rep of an area inventory object	
	 */

	public	OiiiAreaInventory(OiivVerIndObjectRep indRep)
	{
		this();
		// Only this constructor marks the inventory as loaded, which is what makes
		// wasCreatedInThisSession return false.
		m_storedInInv = true;

		Vector vTemp = (Vector) indRep.getObjectForName("compOHsList");
		int size = vTemp.size();
		// this() already created list 0, so size - 1 lists are added to give indexes 0..size-1
		// before setAllCompsVect. A stored size of 0 leaves the one empty list.
		for(int i=1; i<size; i++)
			addNewCompsList();

		for (int i=0; i<size; i++) {
			// Passing null for the patches means no patch lookup takes place for entries loaded
			// this way.
			Vector vSynch = getCorrectedInvList(
				OiivVerIndObjectRep.getVerDepFormOfVect((Vector) vTemp.elementAt(i)), null);
			setAllCompsVect(i, vSynch);
		}


		Vector [] vTempArray = (Vector []) indRep.getObjectForName("libsInfo");


		// The stored rep must hold all three lib types.
		for (int i=0; i<3; i++)
			setAllLibsInfoForType(i,
				OiivVerIndObjectRep.getVerDepFormOfVect(vTempArray[i]));

	}

	/**
	 * Partial load initializer  
	 *
	 * @param 	index of a oh to be loaded fully
	 */

	public void   initPartialLoad(int compsListIndexToLoad)
	{
		// m_areaControl must already be an OiiiInstallAreaControl, because the cast in
		// getCompOHListElement fails otherwise.
		m_compOHsList.removeAllElements();

		// setSize fills indexes 0..compsListIndexToLoad with nulls, so each of those lists is
		// loaded on first access through getCompOHListElement. For example, an argument of 2 gives
		// three unloaded slots.
		m_compOHsList.setSize(compsListIndexToLoad + 1);

		Vector [] tVect = (Vector []) ((OiiiInstallAreaControl)m_areaControl).loadObject("LibsList");

		// Libs are replaced only if "LibsList" exists. Otherwise the three empty vectors from the
		// constructor remain.
		if (tVect != null)
			for (int i=0; i<3; i++)
				setAllLibsInfoForType(i,
					OiivVerIndObjectRep.getVerDepFormOfVect(tVect[i]));
	}

	/***************************************************************************************
	 * Selector  
	 *
	 **************************************************************************************/

	/**
	 *
	 * Internal retriever: implements lazy loaded comps lists.
	 *
	 * @param 	index of a oh that we load fully
	 *
	 */

	private Vector	getCompOHListElement(int compsListIndex)
	{
		Vector compOHListElement = null;

		try {
			// A missing index is not an error here: the list is padded with nulls up to the index,
			// so the null check below loads it and setAllCompsVect can store it in place.
			compOHListElement = (Vector) m_compOHsList.elementAt(compsListIndex);

		} catch (ArrayIndexOutOfBoundsException aioobe) {
			m_compOHsList.setSize(compsListIndex + 1);
		}

		//
		// value may be null because of a partial load
		// of the area inventory
		//

		if (compOHListElement == null) {
			//
			// load up the components portion of list 
			//

			OiivVerIndObjectRep rep = (OiivVerIndObjectRep) ((OiiiInstallAreaControl)m_areaControl).loadObject("CompsList"+compsListIndex);

			Vector verDepCompsVec = null;

			if (rep != null)
				verDepCompsVec = OiivVerIndObjectRep.getVerDepFormOfVect((Vector) rep.getObjectForName("compsInfo"));

			if (verDepCompsVec == null)
				verDepCompsVec = new Vector();


			//
			// load up the patches portion of list 
			//

			rep = (OiivVerIndObjectRep) ((OiiiInstallAreaControl)m_areaControl).loadObject("PatchesList"+compsListIndex);


			Vector verDepPatchesVec = null;

			if (rep != null)
				verDepPatchesVec = OiivVerIndObjectRep.getVerDepFormOfVect((Vector) rep.getObjectForName("compsInfo"));

			if (verDepPatchesVec == null)
				verDepPatchesVec = new Vector();
		
		
			Vector vSynch = 
				getCorrectedInvList(verDepCompsVec, verDepPatchesVec);
			compOHListElement = vSynch;
			setAllCompsVect(compsListIndex, compOHListElement);

			setupRefsForVect(compsListIndex);

			int size = compOHListElement.size();

			// Every entry of a loaded list is cast to OiiiInstallCompInvEntry, so the stored comps
			// lists may hold only install entries. m_areaControl must be set before any lazy load.
			for(int i=0; i<size; i++)
			{
				((OiiiInstallCompInvEntry) compOHListElement.elementAt(i)).setAreaControl(m_areaControl);
			}

		}//end-if

		return compOHListElement;
	}

	//
	//  desc:   override hook, empty by default
	//

	protected	void	setupRefsForVect(int ohIndex)
	{
	}

	/**
	 * setter of an area control   
	 *
	 * @param OiiiTargetAreaControl
	 */

	public 	void	setAreaControl(OiiiTargetAreaControl ac)
	{
		this.m_areaControl = ac;
	}

	/**
	 * Internal setter  
	 *
	 */

	private  	void	setAllCompsVect(int ohIndex, Vector compsVect)
	{
		m_compOHsList.setElementAt(compsVect, ohIndex);
	}

	/**
	 * Internal setter  
	 *
	 */

	private void setAllLibsInfoForType(int type, Vector libsVect)
	{
		m_libsInfo[type] = libsVect;
	}

	/********************************************************************************
	 *
	 * Polymorphic persistence
	 *
	 ********************************************************************************/

 	/**
	 * Polymorphic persistence
 	 *
	 */

	public	OiivVerIndObjectRep	getVerIndRep()
	{
		OiivVerIndObjectRep indRep = null;

		indRep = new OiivVerIndObjectRep();
		indRep.setClassName(this.getClass().getName());

		Vector vSynch = new Vector();
		int size = m_compOHsList.size();
		// Calling getCompOHListElement instead of reading m_compOHsList directly forces lists not
		// yet loaded to be read from disk, so the persisted form never contains null slots.
		for (int i = 0; i < size; i++) {
			
			//
			// OH lists not yet loaded (partial loading) are loaded here
			//

			vSynch.addElement(OiivVerIndObjectRep.getVerIndepFormOfVect(getCompOHListElement(i)));


		}

		indRep.addNVPair("compOHsList", vSynch);


		Vector [] vSynchArray = new Vector[3];
		for (int i=0; i<3; i++)
			vSynchArray[i] = OiivVerIndObjectRep.getVerIndepFormOfVect(m_libsInfo[i]);

		indRep.addNVPair("libsInfo", vSynchArray);

		return  indRep; 
	}

	/*************************************************************************************
	 * 
	 * Polymorphic persistence
	 *
	 **************************************************************************************/

 	/**
	 * Tell if inv was created in this session rather than loaded from the inventory
	 *
	 */

	public	boolean	wasCreatedInThisSession()
	{
		if (m_storedInInv)
			return false;
		else
			return true;
	}

	/**
	 * Check if key value is ok 
	 *
	 */

	public	boolean	compareKeyValue(String sKey, Object objCompare)
	{
		// Only the two persisted keys are accepted. objCompare is not inspected.
		if ( !sKey.equals("compOHsList")  && !sKey.equals("libsInfo") )
			return false;
		else
			return true;
	}

	/**
	 * Merge a polymorphic rep into a persistent form   
	 *
	 * @param (OiivVerIndObjectRep) staging invrep
	 *
	 */

	public	OiivVerIndObjectRep	mergeVerIndRep(OiivVerIndObjectRep refInvRep)
	{
		// With an empty changed-homes vector, no home is skipped during the merge.
		return mergeVerIndRep(refInvRep, new Vector(0));
	}


	/**
	 * Merge a polymorphic rep into a persistent form   
	 *
	 * @param (OiivVerIndObjectRep) staging invrep
	 * @param (Vector) vector
	 *
	 */

	public	OiivVerIndObjectRep	mergeVerIndRep(OiivVerIndObjectRep stagingInvRep, Vector changedOHsVect)
	{

		// The staging rep is changed in place and returned, not copied, so the caller's rep holds
		// the merged result.
		OiivVerIndObjectRep mergedObjRep = stagingInvRep;

                // load up components portion of lists 
		Vector dirtyAreaInvCompsList = 
			(Vector) stagingInvRep.getObjectForName("compOHsList");

		// load up libs portion 
		Vector [] dirtyAreaInvLibsList = 
			(Vector []) stagingInvRep.getObjectForName("libsInfo");

		// A staging rep without "libsInfo" is treated as three empty lib lists, so the lib merge
		// below still runs for all three types.
		if (dirtyAreaInvLibsList == null)
		{
			dirtyAreaInvLibsList = new Vector[3];
			for (int i=0; i<3; i++)
				dirtyAreaInvLibsList[i] = new Vector();
		}


		//
		// Merge the comps VI areas
		//
	
		int size;


		//
		// size the comps list up to the number of oracle homes
		//


		int ohLimit = getNumOHs();

		// Pads the staging comps list to the number of homes known here, so elementAt(ohix) below
		// is valid. For example, 1 staged list and 3 homes adds 2 empty vectors.
		if ((size = dirtyAreaInvCompsList.size()) < ohLimit)
		{
			for (int ohix=0; ohix < ohLimit-size; ohix++)
				dirtyAreaInvCompsList.addElement(new Vector());
		}



		for(int ohix=0; ohix<ohLimit; ohix++) {

			int isChangedInThisSession = OiixVectorOps.vectIndexOf(changedOHsVect, new Integer(ohix));

			OiiiOracleHomeInfo changedOHInfo;
	
			// A home is skipped only when changedOHsVect has an entry for it and that entry is not
			// dirty. With an empty changedOHsVect, every home is merged.
			if (isChangedInThisSession != -1 && isChangedInThisSession < changedOHsVect.size() &&
				(changedOHInfo = (OiiiOracleHomeInfo) changedOHsVect.elementAt(isChangedInThisSession)) != null &&
				!changedOHInfo.isDirty()
			)
			{
				//
				// skip over oh groups that were updated w/o API involvement 
				//

				continue;
			}

			Vector defStartupVICompsVector = (Vector)dirtyAreaInvCompsList.elementAt(ohix);

			Vector currentComps = getCompOHListElement(ohix);

			String [] primaryKeyParts;
			// An empty current list has no entry to ask for its key parts, so "cid" is used as the
			// primary key.
			if (currentComps.isEmpty())
				primaryKeyParts = new String [] { "cid" };
			else
				primaryKeyParts = ((OiiiCompInvEntry)currentComps.firstElement()).getPrimaryKeyParts();
 
			OiivVerIndObjectRep.mergeVDVectIntoVIVect(currentComps, 
				defStartupVICompsVector, 
				primaryKeyParts
			);

		}//end-for(ohix)

		//
		// Merge the Library VI areas
		//

		for (int libtype =0; libtype<3; libtype++) {

			Vector dirtyAreaInvLibsTypeList = 
				dirtyAreaInvLibsList[libtype]; 

			OiivVerIndObjectRep.mergeVDVectIntoVIVect(getAllLibsVect(libtype), 
				dirtyAreaInvLibsTypeList, 
				"lid"
			);

		}

		mergedObjRep.setNVPair("compOHsList", dirtyAreaInvCompsList);
		mergedObjRep.setNVPair("libsInfo", dirtyAreaInvLibsList);

		
		return mergedObjRep; 
	}


	public	void	saveInventory(OiivVerIndObjectRep stagingInvRep, Vector changedOHsVect, Vector changedOHsIndexes) throws IOException, OiifbCancelException
	{

		int i, size;


		size = changedOHsVect.size();

		Vector stagingAreaInvCompsList = 
			(Vector) stagingInvRep.getObjectForName("compOHsList");

		// A home is written only if it appears both in changedOHsVect and in changedOHsIndexes.
		// The staging comps list must have an element at each such index.
		for (i=0; i<size; i++) {

			int ohix = ((OiiiOracleHomeInfo) changedOHsVect.elementAt(i)).getIndex();

			if (changedOHsIndexes.indexOf(new Integer(ohix)) == -1)
				continue;

			// The elements of these vectors are cast to OiivVerIndObjectRep by
			// getPatchesInfoIndObject, so the staging list must be in version-independent form.
			Vector areaInvCompsVector = (Vector) stagingAreaInvCompsList.elementAt(ohix);

			String objName = "CompsList"+ohix;
			((OiiiInstallAreaControl)m_areaControl).writeObjToFile(objName, getCompsInfoIndObject(areaInvCompsVector));

			objName = "PatchesList"+ohix;
			((OiiiInstallAreaControl)m_areaControl).writeObjToFile(objName, getPatchesInfoIndObject(areaInvCompsVector));


		}//end-for(ohix)


		// Home 0 is always rewritten, even if it was not changed. If it was changed, it is written
		// twice with the same content.
		String objName = "CompsList"+0;
		((OiiiInstallAreaControl)m_areaControl).writeObjToFile(objName, getCompsInfoIndObject((Vector) stagingAreaInvCompsList.elementAt(0)));

		objName = "PatchesList"+0;
		((OiiiInstallAreaControl)m_areaControl).writeObjToFile(objName, getPatchesInfoIndObject((Vector) stagingAreaInvCompsList.elementAt(0)));

		Vector [] stagingAreaInvLibsList = (Vector []) stagingInvRep.getObjectForName("libsInfo");

		((OiiiInstallAreaControl)m_areaControl).writeObjToFile("LibsList", stagingAreaInvLibsList);
	}

 	/**
	 * A private method used by persistence
	 *
	 * @param 
	 */

	private	OiivVerIndObjectRep	getCompsInfoIndObject(Vector compsInfoVect)
	{
		OiivVerIndObjectRep aiInfo = null;
		aiInfo = new OiivVerIndObjectRep();
		aiInfo.setClassName(compsInfoVect.getClass().getName());

		aiInfo.addNVPair("compsInfo", OiivVerIndObjectRep.getVerIndepFormOfVect(compsInfoVect));

		return aiInfo;
	}

 	/**
	 * A private method used by persistence
	 *
	 * @param 
	 */

	private OiivVerIndObjectRep getPatchesInfoIndObject(Vector compsInfoVect)
	{
		OiivVerIndObjectRep aiInfo = null;
		aiInfo = new OiivVerIndObjectRep();
		aiInfo.setClassName(compsInfoVect.getClass().getName());

		int size = compsInfoVect.size();
		Vector tempPatchesInfoVect = new Vector();
		for(int j=0; j<size; j++)
		{
			OiivVerIndObjectRep rep = (OiivVerIndObjectRep)compsInfoVect.elementAt(j);
			OiiiCompInstallID cid = (OiiiCompInstallID) rep.getObjectForName("cid");
			// Only comp types 2 and 4 are kept, which are the same types that getCorrectedInvList
			// swaps for patch and patchset entries when it reads the file back.
			if(cid.getCompType() == OiiiCompType.PATCH || cid.getCompType() == OiiiCompType.PATCH_SET)
			{
				tempPatchesInfoVect.addElement(rep);
			}
		}//end-for(j)

		OiivVerIndObjectRep.getVerIndepFormOfVect(tempPatchesInfoVect);
		aiInfo.addNVPair("compsInfo", tempPatchesInfoVect);

		return aiInfo;
	}

	/******************************************************************************
	 * Merged comp list processing
	 *
	 ******************************************************************************/

 	/**
	 * Builds the corrected comps list, replacing patch entries by their patch list forms
	 *
	 * @param Vector (comps)
	 * @param Vector (patches)
	 */

	public Vector	getCorrectedInvList(Vector compsVect, Vector patchesVect)
	{
		Vector tCompsVect = new Vector();
		if(compsVect != null) {

			int size = compsVect.size();

			for (int i=0; i<size; i++) {
			
				OiiiCompInvEntry	cEntry = (OiiiCompInvEntry) compsVect.elementAt(i);
				OiiiCompInvEntry	cPEntry = cEntry;

				OiiiCompInstallID	cid = cEntry.getCompInstallID();


				// Install entries of type 2 or 4 are replaced by the patch or patchset entry from
				// patchesVect when an equal id is found there. Without a match, the comp entry is
				// kept. Other entries of type 2 become stage patch entries.
				if (cEntry instanceof OiiiInstallCompInvEntry) {

					if (cid.getCompType() == OiiiCompType.PATCH || cid.getCompType() == OiiiCompType.PATCH_SET) {

						int	patchIndex = OiixVectorOps.vectIndexOf(patchesVect, cid);

						if (patchIndex != -1) {
							OiiiCompInvEntry	pEntry = (OiiiCompInvEntry) patchesVect.elementAt(patchIndex);


							switch (cid.getCompType()) {
							case 2: 
								cPEntry = new OiiiInstallPatchInvEntry(pEntry.getVerIndObject());
								break;

							case 4:
								cPEntry = new OiiiInstallPatchSetInvEntry(pEntry.getVerIndObject());
								break;
							}

						}
					}

				} else {

					if (cid.getCompType() == OiiiCompType.PATCH) {
						cPEntry = new OiiiStagePatchInvEntry(cEntry.getVerIndObject());
					}

				}


				// The version-independent objects are cleared only after any replacement entry has
				// been built from them. Moving these lines up would build entries from null.
				cPEntry.setVerIndObject(null);
				cEntry.setVerIndObject(null);
				tCompsVect.addElement(cPEntry);

			} // end for comp list elems


			size = tCompsVect.size();

			// Platform lists are optimized only for install entries, while language lists are
			// optimized for every entry.
			for (int i=0; i<size; i++) {
				OiiiCompInvEntry cEntry = (OiiiCompInvEntry) tCompsVect.elementAt(i);

				if (cEntry instanceof OiiiInstallCompInvEntry) 
					cEntry.optimizePlatList();

				cEntry.optimizeLangList();
			}
		}

		return tCompsVect;
	}

	/*****************************************************************************************
	 *
	 * Oracle home comps lists
	 *
	 ****************************************************************************************/

 	/**
	 * Adds a new, empty comps list and returns its index
	 *
	 */

	public int	addNewCompsList()
	{
		// Returns the index of the new list, which is the size of the list before the add.
		int cListIndex = m_compOHsList.size();

		m_compOHsList.addElement(new Vector());

		return cListIndex;
	}

 	/**
	 * Internal query
	 *
	 */

	int	getNumOHs()
	{
		return m_compOHsList.size();
	}

	/************************************************************************************
	 *
	 * Component entries
	 *
	 ***********************************************************************************/

 	/**
	 * Adds or replaces a comp entry
	 *
	 * @param OiiiCompInvEntry
	 * @param int
	 */

	public	void	addCompInvEntry(OiiiCompInvEntry	compInfo, int ohPlace)
	{
		// Comps that are not Oracle home comps always live in home 0, whatever index is passed.
		// The same rule is repeated in the lookup and remove methods below.
		if (!compInfo.getCompInstallID().isOracleHomeComp())
			ohPlace = 0;

		Vector cOHVect = getCompOHListElement(ohPlace);
		// An equal entry is replaced at its position, so the list order and its length stay the
		// same. Otherwise the entry is appended.
		int cinfoPlace = cOHVect.indexOf(compInfo);

		if (cinfoPlace == -1)
			cOHVect.addElement(compInfo);
		else
			cOHVect.setElementAt(compInfo, cinfoPlace);
	}

	/**
	 * Returns all comps of an oh
	 *
	 * @param int (oh index)
	 */

	public	Vector	getAllCompsVect(int ohPlace)
	{
		return getCompOHListElement(ohPlace);
	}

	/**
	 * Returns all comps of an oh
	 *
	 * @param int (oh index)
	 */

	public	Enumeration	getAllComps(int ohPlace)
	{
		return getAllCompsVect(ohPlace).elements();
	}

	/**
	 * Returns all comps of an oh supported on a platform
	 *
	 * @param (oh index)
	 * @param (int) platform id to limit to
	 */

	public Vector	getAllCompsVect(int ohPlace, int platid)
	{
		Vector	compListVect = getAllCompsVect(ohPlace);

		Vector	retVect = new Vector();

		int size = compListVect.size();

	   	for (int i=0; i<size; i++) {

			OiiiCompInvEntry compInfo = (OiiiCompInvEntry) compListVect.elementAt(i);

			if (compInfo.isSupportedOnPlat(platid))
				retVect.addElement(compInfo);
		}

		return retVect;
	}

	/**
	 * Finds a comp in a version range, falling back to oh index 0
	 *
	 */

	public	OiiiInstallCompInvEntry	findCompInRange(int ohPlace, String compName, String fromVer, String toVer)
	{
		OiiiInstallCompInvEntry	compInfo;


		// When nothing matches in the given home, home 0 is searched as a fallback.
		if ((compInfo = findCompInRangeImpl(ohPlace, compName, fromVer, toVer)) == null)
				compInfo = findCompInRangeImpl(0, compName, fromVer, toVer);

		return compInfo;

	}

	/**
	 * Finds a comp in a version range within one oh
	 *
	 */

	private	OiiiInstallCompInvEntry	findCompInRangeImpl(int ohPlace, String compName, String fromVer, String toVer)
	{
		Enumeration compsEnum;

		compsEnum = getAllComps(ohPlace);
		while (compsEnum.hasMoreElements()) {
			OiiiInstallCompInvEntry currEntry = 
				(OiiiInstallCompInvEntry) compsEnum.nextElement();

			OiiiCompInstallID cid = currEntry.getCompInstallID();

			if (cid.getName().equals(compName)) {

				// A null fromVer accepts the first entry with the name, whatever its version. When
				// fromVer is set, toVer must also be set.
				if (fromVer == null)
					return currEntry;

				OiiiVersion cidVer = cid.getVersion();

				OiiiVersion fromV = new OiiiVersion(fromVer);
				OiiiVersion toV = new OiiiVersion(toVer);

				// The range is inclusive at both ends. For example, from 1.0 to 2.0 accepts 1.0,
				// 1.5 and 2.0.
				if (cidVer.equals(fromV) || cidVer.equals(toV) ||
					(cidVer.laterThan(fromV) && toV.laterThan(cidVer))
				)
					return currEntry;
			}

		}


		// The second pass runs only when no entry was in range. It accepts an entry newer than toV
		// whose replace version is not later than toV.
		compsEnum = getAllComps(ohPlace);
		while (compsEnum.hasMoreElements()) 
		{
			OiiiInstallCompInvEntry currEntry = 
				(OiiiInstallCompInvEntry) compsEnum.nextElement();

			OiiiCompInstallID cid = currEntry.getCompInstallID();

			if (cid.getName().equals(compName)) 
			{

				if (fromVer == null)
					return currEntry;

				OiiiVersion cidVer = cid.getVersion();

				OiiiVersion fromV = new OiiiVersion(fromVer);
				OiiiVersion toV = new OiiiVersion(toVer);

				if (toV.laterThan(cid.getReplaceVersion()) ||
					(toV.equals(cid.getReplaceVersion()))
				)
				{
					if (cidVer.laterThan(toV))
						return currEntry;
				}
			}

		}

		return null;
	}

	/**
	 * Returns all comps of an oh supported on a platform
	 *
	 * @param (oh index)
	 * @param (int) platform id to limit to
	 */

	public	Enumeration	getAllComps(int ohPlace, int platid)
	{
		return getAllCompsVect(ohPlace, platid).elements();
	}

	/**
	 * Looks up a comp entry for the current platform
	 *
	 * @param OiiiCompInstallID
	 * @param int
	 */

	public	OiiiCompInvEntry	getCompInvEntry(OiiiCompInstallID cid, int ohPlace)
	{
		return getCompInvEntry(cid, ohPlace, getCurPlatVect());	
	}

	/**
	 * Looks up a comp entry for the given platforms
	 *
	 * @param OiiiCompInstallID
	 * @param int
	 * @param Vector
	 */

	public	OiiiCompInvEntry	getCompInvEntry(OiiiCompInstallID cid, int ohPlace, Vector cVect)
	{
		if (!cid.isOracleHomeComp())
			ohPlace = 0;

		Vector	matchVect = getAllCompsVect(ohPlace);

		Vector entries = getVectElements(matchVect, cid);		

		return findEntryWithPlats(entries, cVect);
	}


	//
	//	DESC:  looks at all oracle homes
	//


	public	OiiiCompIdOhPair	getCompatCompInvEntryInAnyHome(OiiiCompInstallID cid, int cplat)
	{
		int size = m_compOHsList.size();

		OiiiCompIdOhPair	retPair = null;

		// Homes are scanned in index order, so the lowest home with a match wins. Within a home, a
		// replaceable entry is preferred over a merely compatible one. The result is null if no
		// home has either.
		for (int ohix=0; ohix<size; ohix++)
		{
			Vector  replaceCompsVect = getReplaceCompEntries(cid, ohix, cplat);

			if (replaceCompsVect.size() > 0)
			{
				OiiiCompInvEntry dbPriComp = (OiiiCompInvEntry) replaceCompsVect.elementAt(0);
				retPair = new OiiiCompIdOhPair(dbPriComp.getCompInstallID(), ohix);
				break;
			}
			else
			{
				//
				//	otherwise look for compatible comps
				//
			
				replaceCompsVect = getCompatCompEntries2(cid, ohix);
				if (replaceCompsVect.size() > 0)
				{
					OiiiCompInvEntry dbPriComp = (OiiiCompInvEntry) replaceCompsVect.elementAt(0);
					retPair = new OiiiCompIdOhPair(dbPriComp.getCompInstallID(), ohix);
					break;
				}
			}
		}

		return retPair;
	}




	/**
	 * Looks up an exact or compatible comp entry
	 *
	 * @param OiiiCompInstallID
	 * @param int (oh index)
	 * @param int (int) platform id
	 */

	public	OiiiCompInvEntry	getCompatCompEntry(OiiiCompInstallID cid, int ohPlace, int cplat)
	{
		if (!cid.isOracleHomeComp())
			ohPlace = 0;

		OiiiCompInvEntry  cieRet = null;

		//
		// first check for exact match w/o regard to any
		// replace maxver
		//

		Vector  allCompsVect;

		// A platform of 0 means no platform filter.
		if (cplat == 0)
			allCompsVect = getAllCompsVect(ohPlace);
		else
			allCompsVect = getAllCompsVect(ohPlace, cplat);


		OiiiCompInvEntry cie = null;
		int size = allCompsVect.size();

	   	for (int i=0; i<size; i++) 
		{
			cieRet = (OiiiCompInvEntry) allCompsVect.elementAt(i);
			OiiiCompInstallID uid = cieRet.getCompInstallID();

			// An exact match, ignoring platform, wins over any compatible entry. The first exact
			// match in list order is used.
			if (uid.equalsNoPlat(cid, cplat)) 
			{
				cie = cieRet;
				break;
                    	}
		}

		if(cie == null) 
		{
			//
			// no exact match, take the newest compatible entry
			//

			OiiiVersion maxVer = null;

	   		for (int i=0; i<size; i++) {

				cieRet = (OiiiCompInvEntry) allCompsVect.elementAt(i);
				OiiiCompInstallID uid = cieRet.getCompInstallID();

				if ((uid.isCompatible(cid))) {

					OiiiVersion curVer = uid.getVersion();

					// Among compatible entries the newest version wins. On equal versions, the
					// earlier entry is kept.
					if (maxVer == null || curVer.laterThan(maxVer)) {
						maxVer = curVer;
						cie = cieRet;
					}
				}
			}
		}

		return cie;
	}

	/**
	 * Looks up an exact or compatible comp entry for the current platform
	 *
	 * @param OiiiCompInstallID
	 * @param int
	 */

	public	OiiiCompInvEntry	getCompatCompEntry(OiiiCompInstallID cid, int ohPlace)
	{
		return getCompatCompEntry(cid, ohPlace, OiixPlatform.getCurrentPlatform());
	}

	/**
	 * Finds all entries equal to the passed id with platform, possibly of a different language
	 *
	 * @param OiiiCompInstallID
	 */

	public	Vector	getCompatCompEntries(OiiiCompInstallID cid)
	{
		return getCompatCompEntries(cid, 0);
	}

	/**
	 * Finds all entries equal to the passed id with platform, possibly of a different language
	 *
	 * @param OiiiCompInstallID
	 * @param int (oh place)
	 */

	public	Vector	getCompatCompEntries(OiiiCompInstallID cid, int ohPlace)
	{
		if (!cid.isOracleHomeComp())
			ohPlace = 0;

		Vector compEntries = getAllCompsVect(ohPlace);

		Vector retVect = new Vector();

		for (Enumeration e  = compEntries.elements(); e.hasMoreElements(); ) {

			OiiiCompInvEntry dbCie = (OiiiCompInvEntry) e.nextElement();
			OiiiCompInstallID dbCid = dbCie.getCompInstallID();

			if (dbCid.equalsWithPlatInt(cid)) {
				retVect.addElement(dbCie);
			}
		}

		return retVect;
	}

	//
	//	DESC:  finds all entries compatible with the passed id
	//
	

	public	Vector	getCompatCompEntries2(OiiiCompInstallID cid, int ohPlace)
	{
		if (!cid.isOracleHomeComp())
			ohPlace = 0;

		Vector compEntries = getAllCompsVect(ohPlace);

		Vector retVect = new Vector();

		for (Enumeration e  = compEntries.elements(); e.hasMoreElements(); ) {

			OiiiCompInvEntry dbCie = (OiiiCompInvEntry) e.nextElement();
			OiiiCompInstallID dbCid = dbCie.getCompInstallID();

			if (dbCid.isCompatible(cid)) {
				retVect.addElement(dbCie);
			}
		}

		return retVect;
	}

	/**
	 * Returns the newest entry the passed id is compatible with
	 *
	 * @param OiiiCompInstallID
	 * @param int (oh index)
	 */

	public	OiiiCompInvEntry	getReplaceCompEntry(OiiiCompInstallID cid, int ohPlace)
	{
		if (!cid.isOracleHomeComp())
			ohPlace = 0;

		Vector allCompsVect = getAllCompsVect(ohPlace);

		OiiiVersion maxVer = null, curVer;
		OiiiCompInvEntry newestComp = null;
		OiiiCompInvEntry curEntry = null;
		OiiiCompInstallID curCid = null;

		int length = allCompsVect.size();
		for(int i=0; i<length; i++)
		{
			curEntry = (OiiiCompInvEntry)allCompsVect.elementAt(i);
			curCid = curEntry.getCompInstallID();

			// The check is made as cid.isCompatible(curCid), the reverse of the order used in
			// getCompatCompEntries2 and getCompatCompEntry.
			if (cid.isCompatible(curCid)) {
				curVer = curCid.getVersion();
				if (maxVer == null || curVer.laterThan(maxVer)) {
					maxVer = curVer;
					newestComp = curEntry;
				}
			}
		}

		return newestComp;
	}

	/**
	 * Returns all entries the passed id can replace
	 *
	 * @param OiiiCompInstallID 
	 * @param int (oh index)
	 * @param int (platform)
	 */

	public	Vector	getReplaceCompEntries(OiiiCompInstallID cid, int ohPlace, int cplat)
	{
		Vector replaceEntriesVect = new Vector();

		if (!cid.isOracleHomeComp())
			ohPlace = 0;


		Vector allCompsVect = getAllCompsVect(ohPlace);

		int length = allCompsVect.size();
		for(int i=0; i<length; i++) {

			OiiiCompInvEntry curEntry = (OiiiCompInvEntry) allCompsVect.elementAt(i);
			OiiiCompInstallID curCid = curEntry.getCompInstallID();

			if (cid.canReplace(curCid, cplat))
				replaceEntriesVect.addElement(curEntry);
		}

		return replaceEntriesVect;
	}
	
	/**
	 * Returns all entries the passed id can replace on the current platform
	 *
	 * @param OiiiCompInstallID 
	 * @param int (oh index)
	 */

	public	Vector	getReplaceCompEntries(OiiiCompInstallID cid, int ohPlace)
	{
		return getReplaceCompEntries(cid, ohPlace, OiixPlatform.getCurrentPlatform());
	}

	/**
	 * Removes a comp entry for the current platform
	 *
	 * @param OiiiCompInstallID
	 * @param int (oh index)
	 */

	public	void	removeCompInvEntry(OiiiCompInstallID cid, int ohPlace)
	{
		removeCompInvEntry(cid, ohPlace, getCurPlatVect());	
	}

	/**
	 * Removes a comp entry for the given platforms
	 *
	 * @param OiiiCompInstallID
	 * @param int (oh index)
	 * @param Vector
	 */

	public	void	removeCompInvEntry(OiiiCompInstallID cid, int ohPlace, Vector cVect)
	{
		if (!cid.isOracleHomeComp())
			ohPlace = 0;

		Vector allCompsVect = getAllCompsVect(ohPlace);


		OiiiCompInvEntry	cie = null;

		Vector entries = getVectElements(allCompsVect, cid);

		if ((cie = findEntryWithPlats(entries, cVect)) != null)
			allCompsVect.removeElement(cie);
	}

	/**
	 * Returns the comp entries with a name
	 *
	 * @param String
	 * @param int (oh index)
	 */

	public	Vector	getCompInvEntries(String compName, int ohPlace)
	{
		Vector allCompsVect = getAllCompsVect(ohPlace);
		return getInvEntries(allCompsVect, compName);
	}

	/**
	 * Returns the comp entries with a name and version
	 *
	 * @param String
	 * @param Version
	 * @param int (oh index)
	 */

	public	Vector	getCompInvEntries(String compName, OiiiVersion compVer, int ohPlace)
	{
		Vector allCompsVect = getAllCompsVect(ohPlace);
		return getInvEntries(allCompsVect, compName, compVer);
	}

	/**
	 * Returns the ids of the top level comps
	 *
	 * @param int (oh index)
	 */

	public	Vector	getTopLevelComps(int ohPlace)
	{
		Vector allComps = getAllCompsVect(ohPlace);

		Vector topComps = new Vector();
		for (Enumeration e = getAllComps(ohPlace); e.hasMoreElements(); ) {
			OiiiCompInvEntry dbCie = (OiiiCompInvEntry) e.nextElement();

			if (dbCie.isTopLevel()) {
				OiiiCompInstallID dbCid = dbCie.getCompInstallID();
				topComps.addElement(dbCid);
			}
		}

		return topComps;
	}

	/**
	 * Returns the ids of the top level comps supported on a platform
	 *
	 * @param int (oh index)
	 * @param int (platform id)
	 */

	public Vector getTopLevelComps(int ohPlace, int platid)
	{
		Vector allComps = getAllCompsVect(ohPlace);

		Vector topComps = new Vector();

		for (Enumeration e  = getAllComps(ohPlace, platid); e.hasMoreElements(); ) 
		{
			OiiiCompInvEntry	dbCie = (OiiiCompInvEntry) e.nextElement();

			if (dbCie.isTopLevel())
			{
				OiiiCompInstallID	dbCid = dbCie.getCompInstallID();
				topComps.addElement(dbCid);
			}
		}

		return topComps;
	}
	/**
	 * Returns the dependees of a comp as found in the inventory
	 *
	 * @param OiiiCompInstallID
	 * @param int (oh index)
	 */

	public	Vector	getCurrentEntryDeps(OiiiCompInstallID cid, int ohPlace)
	{

		OiiiCompInvEntry invEntry = getCompInvEntry(cid, ohPlace);

		if ((invEntry == null) && (ohPlace != 0) &&
			!cid.isOracleHomeComp()
		)
		{
			//
			// look for comp in the default oh index
			// 

			invEntry = getCompInvEntry(cid, 0);
		}


		//
		//	handle version diffs
		//

		if (invEntry == null)
			invEntry = getCompatCompEntry(cid, ohPlace);


		//
		// by default return dependencies as empty vector
		//

		Vector deps = new Vector();

		// A comp that is not found yields an empty vector, never null.
		if (invEntry == null) {
			return deps;
		}



		Vector invDeps = invEntry.getDependees();


		for (Enumeration e  = invDeps.elements(); e.hasMoreElements(); ) {

			OiiiCompIdOhPair cioPair = (OiiiCompIdOhPair) e.nextElement();
			OiiiCompInstallID cIntervalCompId = cioPair.getCompID();
			int cIntervalCompOhix = cioPair.getOHIndex();

			OiiiCompInvEntry cIntervalCompInvEntry = 
				getCompatCompEntry(cIntervalCompId, cIntervalCompOhix);

			// A dependee not found in its own home is looked up in home 0, but only for non Oracle
			// home comps and only when ohPlace is not 0.
			if (cIntervalCompInvEntry == null &&
				ohPlace!=0 &&
				!cIntervalCompId.isOracleHomeComp() 
			) {
				cIntervalCompInvEntry = 
					getCompatCompEntry(cIntervalCompId, 0);
			}

			if(cIntervalCompInvEntry!=null) {
				// The pair keeps the dependee's recorded home index even when the entry was found
				// in home 0. Dependees that cannot be resolved are dropped.
				OiiiCompIdOhPair newPair = new OiiiCompIdOhPair(
												cIntervalCompInvEntry.getCompInstallID(),
												cIntervalCompOhix);
				deps.addElement(newPair);	
			}
		}

		return deps;
	}

	/*************************************************************************************
	 *
	 * Component entries (aliases for oh index 0)
	 *
	 ***********************************************************************************/

	/**
	 * @param OiiiCompInvEntry
	 */

	public	 void   addCompInvEntry(OiiiCompInvEntry compInfo)
	{
		addCompInvEntry(compInfo, 0);
	}

	public	Enumeration	getAllComps()
	{
		return getAllComps(0);
	}


	/**
	 * @param OiiiCompInstallID
	 */

	public	OiiiCompInvEntry	getCompInvEntry(OiiiCompInstallID cid)
	{
		return getCompInvEntry(cid, 0);
	}

	/**
	 * @param OiiiCompInstallID
	 */

	public	OiiiCompInvEntry	getCompatCompEntry(OiiiCompInstallID cid)
	{
		return getCompatCompEntry(cid, 0);
	}

	/**
	 * @param OiiiCompInstallID
	 */

	public	OiiiCompInvEntry	getReplaceCompEntry(OiiiCompInstallID cid)
	{
		return getReplaceCompEntry(cid, 0);
	}

	/**
	 * @param OiiiCompInstallID
	 */

	public	void   removeCompInvEntry(OiiiCompInstallID cid)
	{
		removeCompInvEntry(cid, 0);
	}

	/**
	 * @param String
	 */

	public Vector getCompInvEntries(String compName)
	{
		return getCompInvEntries(compName, 0);
	}

	/**
	 * @param String
	 * @param Version
	 */

	public	Vector	getCompInvEntries(String compName, OiiiVersion compVer)
	{
		return getCompInvEntries(compName, compVer, 0);
	}

	public	Vector	getTopLevelComps()
	{
		return getTopLevelComps(0);
	}


	/**
	 * @param OiiiCompInstallID
	 */

	public	Vector	getCurrentEntryDeps(OiiiCompInstallID cid)
	{
		return getCurrentEntryDeps(cid, 0);
	}


	/*****************************************************************************
	 *
	 * Library entries
	 *
	 ****************************************************************************/

 	/**
	 * Adds a lib entry if not present
	 *
	 * @param OiiiLibInvEntry
	 * @param int (lib type)
	 */

	public	void	addLibInvEntry(OiiiLibInvEntry libInfo, int libType)
	{
		// Lib entries are never duplicated, as judged by equals.
		if (m_libsInfo[libType].indexOf(libInfo) == -1)
			m_libsInfo[libType].addElement(libInfo);
	}

	/**
	 * @param int (lib type)
	 */

	public	Vector	getAllLibsVect(int libType)
	{
		return m_libsInfo[libType];
	}

	/**
	 * @param int (lib type)
	 */

	public	Enumeration	getAllLibs(int libType)
	{
		return getAllLibsVect(libType).elements();
	}

	/**
	 * @param OiiiLibraryID
	 * @param int (lib type)
	 */

	public	OiiiLibInvEntry	getLibInvEntry(OiiiLibraryID libid, int libType)
	{
		return (OiiiLibInvEntry) getVectElement(m_libsInfo[libType], libid);
	}

	/**
	 * @param OiiiLibraryID
	 * @param int (lib type)
	 */

	public	void	removeLibInvEntry(OiiiLibraryID libid, int libType)
	{
		Vector libVect = m_libsInfo[libType];

		int libPlace;

		// Only the first matching lib entry is removed.
		if((libPlace = OiixVectorOps.vectIndexOf(libVect, libid)) != -1)
			libVect.removeElementAt(libPlace);
	}

	/**
	 * @param String (lib name )
	 * @param int    (lib type)
	 */

	public	Vector	getLibInvEntries(String libName, int libType)
	{
		return getInvEntries(m_libsInfo[libType], libName);
	}

	/**
	 * @param String (lib name)
	 * @param Version (lib ver)
	 * @param int (libtype)
	 */

	public	Vector	getLibInvEntries(String libName, OiiiVersion libVer, int libType)
	{
		return getInvEntries(m_libsInfo[libType], libName, libVer);
	}

	/**
	 * @param OiiiLibraryID
	 * @param int  (lib type)
	 */

	public	OiiiLibInvEntry	getCompatLibEntry(OiiiLibraryID lid, int libType)
	{
		return getCompatLibEntry(lid, libType, null);
	}

	/**
	 * @param OiiiLibraryID
	 * @param int  (lib type)
	 * @param Version (lib's version)
	 */

	public	OiiiLibInvEntry	getCompatLibEntry(OiiiLibraryID lid, int libType, OiiiVersion libVer)
	{
		return getCompatibleLibEntry(m_libsInfo[libType], lid, libVer);
	}


	/*****************************************************************************
	 *
	 * Internal helpers
	 *
	 ****************************************************************************/

	/**
	 * Returns the newest compatible lib entry
	 *
	 * @param Vector 	(vector searched)
	 * @param OiiiLibraryID
	 * @param OiiiVersion 	(install ver)
	 */

	private	OiiiLibInvEntry	getCompatibleLibEntry(Vector libsVect, OiiiLibraryID lid, OiiiVersion libVer)
	{
		OiiiLibInvEntry compatEntry = null;
		OiiiVersion maxVer = null;

		for (Enumeration e  = libsVect.elements(); e.hasMoreElements(); ) {

			OiiiLibInvEntry dbEntry = (OiiiLibInvEntry) e.nextElement();

			if (dbEntry.isCompatible(lid)) {

				OiiiVersion libCurVer = dbEntry.getVersion();

				// When libVer is given, entries with an install version later than libVer are
				// skipped. The newest of the remaining compatible entries is returned, or null if
				// none remains.
				if (libVer != null && !isInstVerCompatible(dbEntry.getLibraryID().getInstVer(), libVer))
						continue;


				if (maxVer==null || libCurVer.laterThan(maxVer)) {
					compatEntry = dbEntry;
					maxVer = libCurVer;
				}
			}
		}

		return compatEntry;
	}

	/**
	 * True unless cVer is later than fVer
	 *
	 * @param
	 */

	private boolean	isInstVerCompatible(OiiiVersion cVer, OiiiVersion fVer)
	{
		// True when cVer is equal to or earlier than fVer.
		if (cVer.equals(fVer))
			return true;

		if (cVer.laterThan(fVer))
			return false;

		return true;

	}

	/**
	 * A private function
	 *
	 * @param Vector 	(vector searched)
	 * @param String 	(name searched)
	 */

	private Vector	getInvEntries(Vector invEntriesVect, String compName)
	{
		int lastFoundIndex = -1;
		Vector compEntriesVect = new Vector();

		// Each search starts one past the last hit, so every match is collected in list order and
		// the loop ends.
		while ((lastFoundIndex =
			OiixVectorOps.vectIndexOf(invEntriesVect, compName, lastFoundIndex + 1)) != -1) {

			compEntriesVect.addElement(invEntriesVect.elementAt(lastFoundIndex));
		}

		return compEntriesVect;		
	}

	/**
	 * A private function
	 *
	 * @param Vector 	(vector searched)
	 * @param String 	(name searched)
	 * @param Version 	(version searched)
	 */

	private	Vector	getInvEntries(Vector invEntriesVect, String compName, OiiiVersion compVer)
	{
		int lastFoundIndex = -1;
		Vector compEntriesVect = new Vector();

   		while ((lastFoundIndex =
			OiixVectorOps.vectIndexOf(invEntriesVect, compName, lastFoundIndex + 1)) != -1) {

			OiiiVersioned cInfo = (OiiiVersioned) invEntriesVect.elementAt(lastFoundIndex);

			if (cInfo.getVersion().equals(compVer))
				compEntriesVect.addElement(cInfo);
		}

		return compEntriesVect;		
	}

	/*****************************************************************************
	 *
	 * Debug support
	 *
	 ****************************************************************************/

 	/**
	 * debug utility
	 *
	 */

	public String toString()
	{

		StringBuffer areaInfoStringBuf =
					new StringBuffer("Comps :: [");

		areaInfoStringBuf.append(OiixVectorOps.objToString(m_compOHsList));

		areaInfoStringBuf.
			append("], ActionLibs :: [").
			append(OiixVectorOps.objToString(m_libsInfo[0]));

		areaInfoStringBuf.append("], QueryLibs :: [").
			append(OiixVectorOps.objToString(m_libsInfo[1])); 
				
		areaInfoStringBuf.append("], DialogLibs :: [").
			append(OiixVectorOps.objToString(m_libsInfo[2])); 

		areaInfoStringBuf.append("]"); 
		

		return	areaInfoStringBuf.toString();
	}

	/***************************************************************************************
	 * Vector housekeeping
	 *
	 ***************************************************************************************/

	/**
	 * @param Vector
	 * @param Object
	 */

	private Object	getVectElement(Vector srcVect, Object srcElem)
	{
		Object rv = null;
		int place;

		if ((place = OiixVectorOps.vectIndexOf(srcVect, srcElem)) != -1)
			rv = srcVect.elementAt(place);

		return rv;
	}



	/**
	 * @param Vector
	 * @param Object
	 */

	private Vector	getVectElements(Vector srcVect, Object srcObj)
	{
		Vector rv = new Vector();

		int lastIndex = -1;

		// Same scan as getInvEntries: all matches in list order, or an empty vector.
		while ((lastIndex = OiixVectorOps.vectIndexOf(srcVect, srcObj, lastIndex + 1)) != -1)
			rv.addElement(srcVect.elementAt(lastIndex));

		return rv;
	}

	/**
	 * Returns the first patchset entry or entry whose platforms cover cVect
	 *
	 * @param Vector
	 * @param Vector
	 */

	private OiiiCompInvEntry	findEntryWithPlats(Vector dbCids, Vector cVect)
	{
		OiiiCompInvEntry	cie = null;

		int size = dbCids.size();

	   	for (int i=0; i<size; i++) {

			OiiiCompInvEntry dbCie = (OiiiCompInvEntry) dbCids.elementAt(i);

			// A patchset entry (type 4) is accepted whatever its platforms. Other entries need
			// their platforms to cover every id in cVect. The first match in list order is
			// returned.
			if (dbCie.getCompInstallID().getCompType() == OiiiCompType.PATCH_SET)
			{
				cie = dbCie;
				break;
			}
			else if (OiixVectorOps.vectorSubset(cVect, dbCie.getPlatforms()))
			{
				cie = dbCie;
				break;
			}

		}

		return cie;
	}

	/**************************************************************************************
	 * Platform housekeeping
	 *
	 * The static vector s_curPlats is initialized on demand
	 *
	 *************************************************************************************/

		private	static Vector	s_curPlats = null;

	/**
	 * Returns a vector holding the current platform id
	 *
	 */

	public static Vector  getCurPlatVect()
	{
		// Every caller shares the same vector instance, so changing its contents changes the
		// platform list seen by all later lookups.
		if (s_curPlats == null) {
			s_curPlats = new Vector();
			s_curPlats.addElement(new Integer(OiixPlatform.getCurrentPlatform()));
		}

		return s_curPlats;
	}


}
