/*
 * Tracks one user's tablespace quotas while a series of placements is checked. For each tablespace
 * it keeps the allocated quota, the amount currently charged and the highest charge reached, all
 * in m_sizeUnit. Construction reads whether the user has unlimited tablespace; if not, it builds
 * one item per quota from the user object, then fills the charged and peak values from the
 * ChargedQuota query. Callers move the charge with incrChargedQuota and decrChargedQuota and read
 * available quota from the getters, which return -1 for an unlimited user or an allocation of -1.
 * setFailed flags a tablespace, and getWarnings turns flagged items into message pairs.
 */
package oracle.sysman.vdkb.utilities.fp;

import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vboy.VboyUserImpl;
import oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdkbuFpQuotaUsage extends VdkbuFpRoot
{
	// quotaItemVector maintains allocated
	// and charged quota.  allocated quota of "-1" means user has unlimited quota in the tablespace
    private boolean m_bUnlimited; // user has unlimited tablespace if set true
	private VboyUserImpl m_user;
	private VdbAutoCommitSession m_sess;
	/**
	 * Built only when the user is not unlimited and left null otherwise, which is why each item
	 * accessor tests m_bUnlimited before calling findQuotaItem.
	 */
	private Vector m_quotaItemVector;

	public static final int FULL_INIT = 0;

	////////////// for test failure /////
	private boolean m_failed; //indicate when quota test failed
	/**
	 * Same layout as in VdkbuFpFit: a message id followed by its argument array.
	 */
	private Vector m_warnings;
	protected static final int NORMAL = 0;  //default
	protected static final int FAILED = 1;  //quota test failed



	///////////////// constructors ////////////////

	public VdkbuFpQuotaUsage(VboyUserImpl user) throws VdbSQLException, VdbLostConnectionException,
														VboInsufficientInitException
	{
		// Delegates to the protected constructor, which takes the session from the user object.
		this(user, (short)2);  //kilobytes
	}
	public VdkbuFpQuotaUsage(VboyUserImpl user, VdbAutoCommitSession sess)
	{
		m_user = user;
		m_sess = sess;
		m_sizeUnit = 2;  //kilobytes
		m_failed = false;
		m_warnings=new Vector();
		
		// Any checked exception from the queries is rethrown as an unchecked RuntimeException, so
		// this constructor declares none.
		try
		{
			doInit(FULL_INIT);
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

    protected VdkbuFpQuotaUsage(VboyUserImpl user, short sizeUnit) throws VdbSQLException, VdbLostConnectionException,
														VboInsufficientInitException
    {
        m_user = user;
        m_sess = ((VboDBObjectImpl)user).getSession();
        m_sizeUnit = sizeUnit;
        m_failed = false;
        m_warnings = new Vector();

        doInit(FULL_INIT);
    }      

	//////////////////////////  protected methods ////////////////
	protected void decrChargedQuota(String tsName, int charged)
	{
		if ( !m_bUnlimited )
		{
			// The charge is floored at zero, so 30 charged minus 50 gives 0. m_maxCharged is left
			// unchanged, so the recorded peak survives removals.
			VdkbuFpQuotaItem quotaItem = findQuotaItem(tsName);

			//decrement the charge quota
			if (quotaItem.m_charged < charged)
				quotaItem.m_charged = 0;
			else
				quotaItem.m_charged -=  charged;
		}
	}

	protected void doInit( int mode ) throws VdbSQLException, VdbLostConnectionException,
				VboInsufficientInitException	 {
		// initQuotaVector must run before initChargedQuota, which looks up the items it creates by
		// tablespace name.
		m_bUnlimited = m_user.isUnlimitedTablespace();
		if (!m_bUnlimited)
		{
			initQuotaVector();
			initChargedQuota();
		}
	}

	private VdkbuFpQuotaItem findQuotaItem(String tablespace)
	{
    		VdkbuFpQuotaItem item;
		VdkbuFpQuotaItem foundItem = null; // return null if not found

		// Linear scan using the item's own equals(String), an exact, case-sensitive name match. It
		// returns null when the user has no quota row for that tablespace.
		for(int i=0; i<m_quotaItemVector.size(); i++)
		{
     			item = (VdkbuFpQuotaItem) m_quotaItemVector.elementAt(i);
			     if(item.equals(tablespace)) 
			     {
         			foundItem = item;
        			break;
      			}
    		}
    		return foundItem;

	}

	protected int getAllocatedQuota(String tsName)
	{
		//check if it is unlimited user

		if (m_bUnlimited)
			return  -1;
		//check if it is unlimited tablespace

		VdkbuFpQuotaItem quotaItem = findQuotaItem(tsName);
		if (quotaItem.m_allocated == -1)
			return -1;

		return quotaItem.m_allocated;
	}

	protected int  getAvailableQuotaActual(String tsName)
	{
		//check if it is unlimited user

		if (m_bUnlimited)
			return -1;

		VdkbuFpQuotaItem quotaItem = findQuotaItem(tsName);
		if (quotaItem.m_allocated == -1)
			return -1;

		// Allocated minus charged, floored at zero, so 100 allocated and 130 charged yields 0.
		if (quotaItem.m_allocated > quotaItem.m_charged)
			return quotaItem.m_allocated - quotaItem.m_charged;
		else
			return 0;
	}


	protected int  getAvailableQuotaTheoretical(String tsName)
	{
		//check if it is unlimited user

		if (m_bUnlimited)
			return -1;

		VdkbuFpQuotaItem quotaItem = findQuotaItem(tsName);


		if (quotaItem.m_allocated == -1)
			return -1;

		// Uses the larger of the allocation and the peak charge as the ceiling, so a tablespace
		// already charged past its quota during this run is measured from that peak.
		int quota = getCurrentQuotaEstimate(tsName);
                
		if (quota > quotaItem.m_charged)
			return quota - quotaItem.m_charged;
		else
			return 0;
	}	

    protected int  getChargedQuota(String tsName)
		{
					//check if it is unlimited user
		if (m_bUnlimited)
			return -1;

		VdkbuFpQuotaItem quotaItem = findQuotaItem(tsName);
		return quotaItem.m_charged;
	}

	protected int getCurrentQuotaEstimate(String tsName)
	{
		//check if it is unlimited user

		if (m_bUnlimited)
			return -1;

		VdkbuFpQuotaItem quotaItem = findQuotaItem(tsName);

		if (quotaItem.m_allocated == -1)
			return -1;

		// For example, 100 allocated with a peak of 120 gives 120, and with a peak of 80 gives
		// 100.
		if (quotaItem.m_allocated >= quotaItem.m_maxCharged)
			return quotaItem.m_allocated;
		else
			return quotaItem.m_maxCharged;
	}

	public boolean getFailed()
	{
		return m_failed;
	}

	protected int  getMaxChargedQuota(String tsName)
	{
		//check if it is unlimited user
		if (m_bUnlimited)
			return -1;

		VdkbuFpQuotaItem quotaItem = findQuotaItem(tsName);			
		return quotaItem.m_maxCharged;			
	}

	public String getName()
	{
		return ((ServerObjectImpl)m_user).getName();
	}

	
        public Vector getWarnings()
	{
		Object[] args;
		if(m_failed)
		{
			if(!m_bUnlimited) 
			{
				VdkbuFpQuotaItem item;
				for(int i=0; i<m_quotaItemVector.size(); i++)
		        {      
	    			item = (VdkbuFpQuotaItem) m_quotaItemVector.elementAt(i);
					// Only limited items marked FAILED by setFailed produce messages: 2013 with
					// user and tablespace, then 2014 with user, tablespace, peak charge and unit
					// string.
					if (item.m_allocated != -1 && // check quota item is limited and status is failed
						item.m_state == VdkbuFpQuotaUsage.FAILED )
					{
						args = new Object[2];
						args[0] = getName();
						args[1] = item.m_tsName;
						m_warnings.addElement("2013");
						m_warnings.addElement(args);
                                                //recommendation for quota test shortage
						args = new Object[4];
					        args[0]=getName();
					        args[1]=item.m_tsName;
				        	args[2]=String.valueOf(item.m_maxCharged);
				       		args[3]=getSizeUnitAsString();
				      		m_warnings.addElement("2014");
				      		m_warnings.addElement(args);
					}
		
				}
		        }
			else
			{
				// An unlimited user has no items, and VdkbuFpObject.quotaTest returns before
				// calling setFailed for such a user, so this case is only traced.
				VxxtTRACE.out("In VdkbuFpQuotaUsage.getWarnings. " +
								"Internal Error: test failed for User with unlimited quota");
			}
		}

		return m_warnings;
	}


    protected void incrChargedQuota(String tsName, int charged)
	{
		if(!m_bUnlimited)
		{
			VdkbuFpQuotaItem quotaItem = findQuotaItem(tsName);

			//update charged and max charged quota of quota item
			quotaItem.m_charged += charged;
			// Tracks the high-water mark: 40 charged plus 50 gives 90, which raises a peak of 80
			// to 90.
			if (quotaItem.m_charged > quotaItem.m_maxCharged)
				quotaItem.m_maxCharged = quotaItem.m_charged;
		}

	}

	private void initChargedQuota() throws VdbSQLException, VdbLostConnectionException
	{
		VdbSQLItem sqlItem = ((VdbSQLList)VdkbuFpQuotaUsageSQLList.sqlList).getSQLItem("ChargedQuota");
		VdbStatement stmt = ((VdbSession)m_sess).createStatement(sqlItem.getStatement());
		((VboObjectImpl)m_user).switchOriginalAndCurrent();
		stmt.bindParameter(((ServerObjectImpl)m_user).getName());
		((VboObjectImpl)m_user).switchOriginalAndCurrent();
		VdbResultSet rs = m_sess.executeQuery(stmt);
		while(rs.next())
		{
			String tsName = rs.getString(1);
			int charged = convertSize((short) 2, rs.getInt(2));  //query returns kilobytes
			VdkbuFpQuotaItem item = findQuotaItem(tsName);
			item.m_charged = charged;
			// The peak starts at the charge already recorded in the database, so later increments
			// raise it from there.
			item.m_maxCharged = item.m_charged;	
		}
		stmt.close();		
	}

	private void initQuotaVector() throws VboInsufficientInitException
	{
		VboyUserQuota[] quota = m_user.getAllUserQuota();
		m_quotaItemVector = new Vector();
		m_quotaItemVector.ensureCapacity(quota.length);
		for(int i = 0; i < quota.length; i++)
		{
			// Each allocation is converted from the quota's own unit into m_sizeUnit, so all items
			// compare in one unit.
			VdkbuFpQuotaItem quotaItem = new VdkbuFpQuotaItem(quota[i].tablespace, quota[i].size,
								quota[i].sizeUnit);
			m_quotaItemVector.addElement(quotaItem);
		}
	}

	protected boolean isUnlimited()
	{
		return m_bUnlimited;
	}

	protected boolean isUnlimitedInTS(String tsName)
	{
		if(m_bUnlimited)
			return true;

		VdkbuFpQuotaItem quotaItem = findQuotaItem(tsName);
		if (quotaItem.m_allocated == -1)
			return true;
		else
			return false;
	}

	// debugging
	protected void print()
	{
		VxxtTRACE.out("User: " + ((ServerObjectImpl)m_user).getName());
		VxxtTRACE.out("\tisUnlimited: " + m_bUnlimited);	
		if (!m_bUnlimited)
		{
			for(int i=0; i<m_quotaItemVector.size(); i++)
				((VdkbuFpQuotaItem)m_quotaItemVector.elementAt(i)).print();
		}
			
	}
	
	protected void setFailed(String ts)
	{
		m_failed = true;
		VdkbuFpQuotaItem item = findQuotaItem(ts);
		// Besides the object-wide flag, the item state lets getWarnings report only the
		// tablespaces that failed.
		item.m_state = VdkbuFpQuotaUsage.FAILED; //mark quota item status to fail
	}

    //////////////////// inner class ///////////////////
    private class VdkbuFpQuotaItem
    {
        protected String m_tsName;
        protected int m_allocated;
        protected int m_charged;
		protected int m_maxCharged;
		/**
		 * NORMAL or FAILED; only setFailed changes it.
		 */
		protected int m_state;
	
        /**
         * Charged and peak start at zero; initChargedQuota later overwrites them from the
         * database.
         */
        protected VdkbuFpQuotaItem(String ts, int allow, short unit)
        {
            m_tsName = ts;
            m_allocated = convertSize(unit, allow);
            m_charged = 0;
			m_maxCharged = 0;
			m_state = VdkbuFpQuotaUsage.NORMAL;
        }

            // used for both charged and maxCharged quota
        protected VdkbuFpQuotaItem(String ts, int allow, short allowUnit, int charge, short chargeUnit )
        {
            m_tsName = ts;
            m_allocated = convertSize(allowUnit, allow);
            m_charged = convertSize(chargeUnit, charge);
			m_maxCharged = m_charged;
			m_state = VdkbuFpQuotaUsage.NORMAL;
        }

		// test if this item's tablespace name equals to the ts
		protected boolean  equals(String ts)
		{
			return m_tsName.equals(ts);
		}			

		//print out the quota items
		protected void print()
		{
			VxxtTRACE.out("\tTS: " + m_tsName + ", allocate: " + m_allocated + ", charged: " + m_charged + ", maxCharged: " + m_maxCharged);	
		}
	}
}
