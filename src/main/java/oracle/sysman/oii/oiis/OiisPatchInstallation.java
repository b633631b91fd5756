/*
 * Extends the component installation with patch-specific state: product-home and prerequisite
 * variables, a base context, a patch context and patch dependencies, each filled on its first get.
 * getProdHome and getPreRequisite seed a new variable from the base context's PROD_HOME or
 * PRE_REQUISITE variable when one exists, ignoring any failure to copy the value. setContext and
 * setBaseContext each push the base context into the patch context, so either call order leaves
 * the two linked.
 */
package oracle.sysman.oii.oiis;

/**
 * This class represents patch inormation and has patch specific methods.
 */
public class OiisPatchInstallation extends OiisCompInstallation
{
	private OiisProdHomeVar m_prodHome;
	private OiisPreRequisiteVar m_preReq;
	private OiisIBaseCompContext m_baseContext;
	private OiisPatchContext m_context;
	private OiisPatchDeps m_patchDeps;
	
	public OiisPatchInstallation(OiisVariableOwner varOwner)
	{
		super(varOwner);	
	}
	
	public OiisProdHomeVar getProdHome()
	{
		if(m_prodHome == null)
		{
			// take the value from the base context's PROD_HOME variable, if any.
			OiisProdHomeVar prodHomeVar = new OiisProdHomeVar();
			if(m_baseContext!=null)
			{
				OiisVariable var = m_baseContext.getVariable("PROD_HOME");
				if(var!=null)
				{
					try
					{
						prodHomeVar.setValue(var.getValue());
					}
					catch(Exception e)
					{
					}
				}
			}
			// The new variable is cached even when no base context or value was found, so a base
			// context set later does not reseed it.
			setProdHome(prodHomeVar);
		}
		return m_prodHome;
	}

	
	public OiisPreRequisiteVar getPreRequisite()
	{
		if(m_preReq == null)
		{
			OiisPreRequisiteVar preReqVar = new OiisPreRequisiteVar();
			if(m_baseContext!=null)
			{
				OiisVariable var = m_baseContext.getVariable("PRE_REQUISITE");
				if(var!=null)
				{
					try
					{
						preReqVar.setValue(var.getValue());
					}
					catch(Exception e)
					{
					}
				}
			}
			setPreRequisite(preReqVar);
		}
		return m_preReq;
	}
	
	public void setProdHome(OiisProdHomeVar prodHome)
	{
		m_prodHome = prodHome;
	}
	
	public void setPreRequisite(OiisPreRequisiteVar prodHome)
	{
		m_preReq = prodHome;
	}
	
	public void setContext(OiisCompContext aContext)
	{
		// Null and contexts of other types are ignored, leaving the earlier context in place.
		if(aContext != null && (aContext instanceof OiisPatchContext))
		{
			m_context = (OiisPatchContext)aContext;
			m_context.setBaseContext(m_baseContext);
			super.setContext(aContext);
		}
	}
	
	public void setBaseContext(OiisIBaseCompContext aContext)
	{
		m_baseContext = aContext;
		if(m_context != null)
		{
			m_context.setBaseContext(m_baseContext);
		}
	}
	
	public OiisPatchDeps getPatchDeps()
	{
		if (m_patchDeps == null)
		{
			try
			{
				// If loading throws, the trace is printed and null is returned; m_patchDeps stays
				// null, so the next call tries again.
				OiisPatchDeps patchDeps = getCompJarLoader().loadPatchDeps();
				setPatchDeps(patchDeps);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return m_patchDeps;
	}

	public void setPatchDeps(OiisPatchDeps patchDeps)
	{
		this.m_patchDeps = patchDeps;
	}

}
