/*
 * Checks whether a storage object placed in a tablespace still fits by space, user quota and
 * extent count, and keeps running totals so a sequence of moves is checked cumulatively. Three
 * flags choose the checks; all start off and are set through setTestsToPerform or the set*Off
 * methods. Each storage object gets a cached work item whose estimateSpace call sets m_estSpace.
 * fitObjectInTS tests that estimate against the VdkbuFpSpaceUsage and VdkbuFpQuotaUsage, records
 * failures in the caller's VdkbuFpFit, then charges the estimate to both. removeObjectFromTS
 * credits the estimate back, and both methods skip tables that use a cluster.
 */
package oracle.sysman.vdkb.utilities.fp;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdkbuFpObject extends VdkbuFpRoot
{
	protected boolean m_spaceTest;
	protected boolean m_quotaTest;
	protected boolean m_numExtentsTest;

  /**
   * Work items keyed by VdkbuFpWorkItem.getKey(storage) and shared by fitObjectInTS and
   * removeObjectFromTS, so each storage object keeps one item that is re-estimated on every call.
   */
  private Hashtable m_FPWorkItemsHash = null;

  /**
   * Loaded once for the class and also used by VdkbuFpFit.whyNot to format warnings.
   */
  private static MessageBundle m_vdkbuFpMsgs = MessageBundle.getMessageBundle("VdkbUtilitiesFp");

	/**************** constructor ***********************************/
	public VdkbuFpObject() 
	{
     m_spaceTest = false;
     m_quotaTest = false;
     m_numExtentsTest = false;

     m_FPWorkItemsHash = new Hashtable(20); //initial capacity of 20
     m_sizeUnit = 2;  //kilobytes
	}

  public VdkbuFpObject(short sizeUnit) 
  {
     m_spaceTest = false;
     m_quotaTest = false;
     m_numExtentsTest = false;

     m_FPWorkItemsHash = new Hashtable(20); //initial capacity of 20
     m_sizeUnit = 2;  //kilobytes
  }


	/****************** private methods ************************/
	private boolean extentFitTest()
	{
		return true;
	}

  public void fitObjectInTS(VdkbuFpSpaceUsage spaceUsage,
                 VdkbuFpQuotaUsage quotaUsage,
                 VdkbuFpFit fit,
                 VbosStorageImpl storage,
                 VdbAutoCommitSession session)
                 throws VdbSQLException, VdbLostConnectionException,
                 VboInsufficientInitException, VboInitFailureException
  {
    this.fitObjectInTS(spaceUsage, quotaUsage, fit, storage, session, null);
  }

	public void fitObjectInTS(VdkbuFpSpaceUsage spaceUsage,
			 VdkbuFpQuotaUsage quotaUsage,
                         VdkbuFpFit fit,
	  	         VbosStorageImpl storage,
		         VdbAutoCommitSession session,
                         String additionInfo)
         throws VdbSQLException, VdbLostConnectionException,
		VboInsufficientInitException, VboInitFailureException
	{
		// The storage argument must also be a VbosSchemaObjectImpl, or this cast throws
		// ClassCastException before any test runs.
		VxxtTRACE.out("In VdkbuFpObject.fitObjectInTS: "+
					((VbosSchemaObjectImpl)storage).getObjectName() +
					" in " + spaceUsage.getName() +
					" for user " + quotaUsage.getName());

		//skip fit test if the object is a cluster or its child
		if(storage instanceof VbosTableImpl && ((VbosTableImpl)storage).isClusterUsed())
			return;

    VdkbuFpWorkItem fpWorkItem = null;
    
    // With every test off, no work item is looked up and fpWorkItem stays null. Each block below
    // is guarded by one of these same flags, so it is never dereferenced.
    if(m_spaceTest || m_quotaTest || m_numExtentsTest)
    {
      fpWorkItem = (VdkbuFpWorkItem) m_FPWorkItemsHash.get(VdkbuFpWorkItem.getKey(storage));
      if (fpWorkItem == null)
      {
        fpWorkItem = new VdkbuFpWorkItem(storage, session, m_sizeUnit);
        m_FPWorkItemsHash.put(VdkbuFpWorkItem.getKey(storage), fpWorkItem);
      }
      // Sets m_estSpace for this operation before any test reads it.
      fpWorkItem.estimateSpace(session, 1, spaceUsage, additionInfo);  //add operation
    }

		if (m_spaceTest)
		{
			// The test compares against availability before this object is counted. The estimate
			// is then charged whether or not it fit, so later objects placed in the same
			// tablespace see the reduced space.
			spaceTest(fit, spaceUsage, fpWorkItem);
			spaceUsage.incrUsedSpace(fpWorkItem.m_estSpace);			
		}


		if (m_quotaTest)
		{
			quotaTest(fit, quotaUsage, spaceUsage, fpWorkItem);
			quotaUsage.incrChargedQuota(spaceUsage.getName(), fpWorkItem.m_estSpace);
		}


		if (m_numExtentsTest)
		{
			if (!spaceUsage.isLocal() && !storage.isPartitioned())
				numExtentsTest(fit, fpWorkItem, spaceUsage.getName());

		}
		VxxtTRACE.out("In VdkbuFpObject.fitObjectInTS: test result "+
			       		fit.itFits()+", "+fit.whyNot());
	}

  public static MessageBundle getMessageBundle()
  {
    return m_vdkbuFpMsgs;
  }

	private boolean numExtentsTest(VdkbuFpFit fit, VdkbuFpWorkItem fpWorkItem, String usName)
							throws VboInsufficientInitException
	{
		// Fails only for a limited extent count of at least 1 that is below the estimated extents.
		// For example, a maximum of 10 against 12 needed emits 2007 with "10" and 2008 with "12"
		// and clears the fit, while a maximum of 0 skips the check.
		if (!fpWorkItem.m_obj.isMaxExtentUnlimited() &&
			 (fpWorkItem.m_obj.getMaxExtent() >= 1) &&
			 (fpWorkItem.m_obj.getMaxExtent() < fpWorkItem.getNumExtents()))
		{
			Object[] args = new Object[1];
			args[0] = String.valueOf(fpWorkItem.m_obj.getMaxExtent());
			fit.setWarning("2007", args);

			args = new Object[1];
			args[0] = String.valueOf(fpWorkItem.getNumExtents());
			fit.setWarning("2008", args);
			fit.doesNotFit();
		}
		// Returns the overall flag, so a failure already recorded in the same fit also yields
		// false.
		return fit.itFits();
	}

  // debugging
  protected void print()
  {
    Enumeration items = m_FPWorkItemsHash.elements();
    while(items.hasMoreElements())
      ((VdkbuFpWorkItem)items.nextElement()).print(); 
  }

	private boolean quotaTest(VdkbuFpFit fit, VdkbuFpQuotaUsage quota, VdkbuFpSpaceUsage spaceUsage, VdkbuFpWorkItem fpWorkItem)
	{
		String tsName = spaceUsage.getName();
		//check whether there is space quota shortage
		if (quota.isUnlimited() || quota.isUnlimitedInTS(tsName))
			return fit.itFits();

		// The threshold uses the theoretical figure, while the message shows the actual one. With
		// 100 allocated, 40 charged and a peak of 120, theoretical is 120 - 40 = 80 and actual is
		// 100 - 40 = 60, so an estimate of 90 fails and reports 60.
		if (quota.getAvailableQuotaTheoretical(tsName) < fpWorkItem.m_estSpace)
		{
	          Object[] args = new Object[4];
	          args[0] = tsName;
	          args[1] = String.valueOf(quota.getAvailableQuotaActual(tsName));
	          args[2] = getSizeUnitAsString();
	          args[3] = String.valueOf(fpWorkItem.m_estSpace);
	          fit.setWarning("2005", args);
	
	          args = new Object[2];
         	 args[0] = quota.getName();
	          args[1] = tsName;
	          fit.setWarning("2006", args);
		  // Flags this tablespace so that VdkbuFpQuotaUsage.getWarnings later adds its own pair of
		  // messages for it.
		  quota.setFailed(tsName);
	          fit.doesNotFit();
		}
		return fit.itFits();
	}
		
    public void removeObjectFromTS(	VdkbuFpSpaceUsage spaceUsage,
			VdkbuFpQuotaUsage quotaUsage,
			VbosStorageImpl storage,
			VdbAutoCommitSession session)
						throws VdbSQLException, VdbLostConnectionException,
						VboInsufficientInitException, VboInitFailureException
    {
        this.removeObjectFromTS(spaceUsage, quotaUsage, storage, session, null);
    }

	public void removeObjectFromTS(	VdkbuFpSpaceUsage spaceUsage,
									VdkbuFpQuotaUsage quotaUsage,
									VbosStorageImpl storage,
									VdbAutoCommitSession session,
                                                                        String additionInfo)
						throws VdbSQLException, VdbLostConnectionException,
						VboInsufficientInitException, VboInitFailureException
	{
		VxxtTRACE.out("In VdkbuFpObject.removeObjectFromTS"+
							((VbosSchemaObjectImpl)storage).getObjectName() +
							" from " + spaceUsage.getName() +
							" for user " + quotaUsage.getName());

		//skip fit test if the object is a cluster or its child
		if(storage instanceof VbosTableImpl && ((VbosTableImpl)storage).isClusterUsed())
				return;

		VdkbuFpWorkItem fpWorkItem = null;

		// Only space and quota are credited back; the extent check has nothing to undo.
		if(m_spaceTest || m_quotaTest)
		{
			fpWorkItem = (VdkbuFpWorkItem) m_FPWorkItemsHash.get(VdkbuFpWorkItem.getKey(storage));
			if (fpWorkItem == null)
			{
				fpWorkItem = new VdkbuFpWorkItem(storage, session, m_sizeUnit);
				m_FPWorkItemsHash.put(VdkbuFpWorkItem.getKey(storage), fpWorkItem);
			}
			// Re-estimates the cached item for this removal before its size is credited, so the
			// amounts subtracted come from this call and not from the last fit.
			fpWorkItem.estimateSpace(session, 2, spaceUsage, additionInfo);  //drop operation
			if (m_quotaTest)
				quotaUsage.decrChargedQuota(spaceUsage.getName(), fpWorkItem.m_estSpace);
			
			if (m_spaceTest)
				spaceUsage.decrUsedSpace(fpWorkItem.m_estSpace);

                }	

	}

	public void setNumExtentsTestOff()
	{
		m_numExtentsTest = false;
	}
	public void setQuotaTestOff()
	{
		m_quotaTest = false;
	}

	public void setSpaceTestOff()
	{
		m_spaceTest = false;
	}


	public void setTestsToPerform(boolean space, boolean quota, boolean numEx, boolean deadline)
	{
		m_spaceTest = space;
		m_quotaTest = quota;
		m_numExtentsTest = numEx;
	}


	private boolean spaceTest(VdkbuFpFit fit, VdkbuFpSpaceUsage tspace, VdkbuFpWorkItem fpWorkItem)
	{
		// As with quota, the threshold uses the theoretical maximum and the message uses the
		// actual one. The first message id depends on auto-extend, and both branches add 2004
		// naming the tablespace.
		if (tspace.getMaxAvailSpaceTheoretical() < fpWorkItem.m_estSpace)
		{
			Object[] args = new Object[4];
			args[0]=tspace.getName();
			args[1]=String.valueOf(tspace.getMaxAvailSpaceActual());
			args[2]=getSizeUnitAsString();
			args[3]=String.valueOf(fpWorkItem.m_estSpace);

			Object[] extraInfo = new Object[1];
			extraInfo[0] = tspace.getName();

			if(tspace.isAutoExtend())
			{
				fit.setWarning("2003", args);
				fit.setWarning("2004", extraInfo);
			}
			else//non auto-extend space shortage
			{
				fit.setWarning("2001", args);
				fit.setWarning("2004", extraInfo);
			}
			tspace.setFailed();
    	                
			fit.doesNotFit();
		}
		return fit.itFits();
	} 	    

}   //end class
