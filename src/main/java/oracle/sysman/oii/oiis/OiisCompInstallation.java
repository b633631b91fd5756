package oracle.sysman.oii.oiis;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiio.oiiol.OiiolConfigLogEntry;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceVariants;

/**
 * This class stores information about how this component is to be installed.
 * It stores the instances of OiisCompContext, OiisCompActions and any other
 * information that is needed to do the installation, such as the product
 * home and prerequisite objects.
 *
 */

public class OiisCompInstallation extends OiisStagedCompRep
{

	/**
	 * The context in which this instance of OiisCompInstallation is being run.
	 */

	private OiisVariableOwner m_parContext;

	/** 
	 * The component-specific context that is used when installing this component.
	 */

	private OiisCompContext m_Cntxt;

	/**
	 *  The actions to use when installing.
	 */

	private OiisCompActions m_Actions;

	/**
	 *  The product home
	 */

	private OiisProdHomeVar m_ProdHome;

	/**
	 *  Prerequisite information.
	 */

	private OiisPreRequisiteVar m_PreRequisite;

	/**
	 *  Whether or not the m_PreRequisite object needs to be recomputed
	 *  to make sure it's value is correct.
	 */

	private boolean m_bRecomputePreReq;

	/**
	 *  The configuration log information that is collected while processing
	 *  this component's installation.
	 */

	private Vector m_configLogVect;

	/**
	 * Whether or not the context initialization has been completed
	 */

	private boolean m_bContextInitDone;

	/**
	 * The documentation (help) directory
	 */

	private String m_sHelpDir;

	/**
	 * Constructs an OiisCompInstallation with the owner context that
	 * currently contains this instance.
	 *
	 * @param parContext The parent context
	 */
	public OiisCompInstallation(OiisVariableOwner parContext)
	{
		// The recompute flag starts true, so the first getPreRequisite call sets the prerequisite
		// value.
		super();
		m_parContext = parContext;
		m_configLogVect = new Vector();
		m_bContextInitDone = false;
		m_bRecomputePreReq = true;
	}

	/**
	 * Frees any previously allocated resources.
	 */

	public void dispose()
	{
		super.dispose();

		// Have to deallocate our new stuff
		if (!(m_Cntxt == null))
		{
			// The context is disposed but not cleared, so a later getContext returns this disposed
			// context instead of loading a new one.
			m_Cntxt.dispose();
			m_Cntxt.disposeVars();
			m_Cntxt.disposeWizardElems();
		}

		m_ProdHome = null;
		m_PreRequisite = null;
		m_Actions = null;
	}

	/**
	 * Sets the value of the compute preReq flag
	 * 
	 * @param bCompute Whether or not the Pre Requisite value should be recomputed
	 */

	public void setComputePreReq(boolean bCompute)
	{
		m_bRecomputePreReq = bCompute;
	}

	/**
	 * Returns the OiisCompContext instance for this component. Problems
	 * loading up the OiisCompContext are printed and not thrown.
	 *
	 * @return The OiisCompContext that allows clients to work with this component
	 */

	public OiisCompContext getContext()
	{
		if (m_Cntxt == null)
		{
			try
			{
				// Runs only while there is no context, so the prerequisite is attached only on the
				// first call. Any failure, including a cancel, is printed and null may be
				// returned.
				getContext(true);
			}
			catch (Exception e)
			{
				// might be a cancel
				e.printStackTrace();
			}
		}
		return m_Cntxt;
	}

	/**
	 *  Loads the component context and sets it as this component's context
	 */
	public OiisCompContext loadCompContext(boolean force)
	{
		OiisCompContext iCntxt = null;
		try
		{
			// If init fails, the loaded context is still returned but is never set as this
			// component's context. If loading fails, null is returned and the current context is
			// kept.
			iCntxt =
				getCompJarLoader().loadCompContext(force, getProperties());
			iCntxt.init(getCompInstallID(), getSession());
			setContext(iCntxt);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return iCntxt;
	}

	/**
	 *  Calls the loadCompContext method to initialize the m_Cntxt variable
	 */
	public OiisCompContext loadCompContext()
	{
		return loadCompContext(false);
	}

	/**
	 * Loads and initializes the m_Cntxt variable and its product home
	 */
	public void initContext() throws IOException
	{
		if (m_Cntxt == null)
		{
			try
			{
				// The context is set before the product home is worked out, so the product home is
				// initialised against and owned by this context rather than the parent context. If
				// init fails after this, m_Cntxt is already set and later calls skip loading.
				setContext(getCompJarLoader().loadCompContext(false, getProperties()));
				m_Cntxt.init(getCompInstallID(), getSession());
				OiisProdHomeVar ph = calculateProdHome();
				if (ph == null)
					ph = new OiisProdHomeVar();
				ph.setOwner(m_Cntxt);
				setProdHome(ph);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				IOException ioe = new IOException(e.getMessage());
				ioe.initCause(e);
				throw ioe;
			}
		}
	}

	/**
	 * Returns the OiisCompContext instance for this component. Problems
	 * loading up the OiisCompContext are printed; only a cancel is thrown.
	 * @param force Unused
	 * @return The OiisCompContext that allows clients to work with this component
	 * @exception OiifbCancelException This exception is thrown if the user cancels
	 */

	public OiisCompContext getContext(boolean force)
		throws OiifbCancelException
	{
		try
		{
			if (m_Cntxt == null)
			{
				initContext();
			}
			// Runs on every call, so the prerequisite may be recomputed and is tied again to the
			// current context each time.
			OiisPreRequisiteVar pv = getPreRequisite();
			if (pv != null)
			{
				pv.setOwner(m_Cntxt);
				m_Cntxt.setPreRequisite(pv);
			}
		}
		catch (Exception e)
		{
			// Only a cancel reaches the caller; every other failure is printed and the current
			// context, possibly null, is returned.
			if (e instanceof OiifbCancelException)
			{
				throw (OiifbCancelException) e;
			}
			if (e.getCause() instanceof OiifbCancelException)
			{
				throw (OiifbCancelException) e.getCause();
			}
			e.printStackTrace();
		}

		return m_Cntxt;
	}

	/**
	 * Return the actions of this component.  This method will fail if
	 * the referenced component actions class cannot be found.
	 *
	 * @return The OiisCompActions that allows clients to work with this component
	 */

	public OiisCompActions getActions()
	{
		if (m_Actions == null)
		{
			try
			{
				// A failed load leaves m_Actions null, so every later call tries to load again and
				// returns null.
				OiisCompActions act =
					getCompJarLoader().loadCompActions(getCompJarInfo());
				OiicInstallSession ss =
					(OiicInstallSession) getSession();
				act.init(
					(OiicInstallSession) getSession(),
					this);
				setActions(act);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return m_Actions;
	}

	/**
	 * Return the help dir for the component
	 * 
	 * @return The directory containing the help for this component
	 */
	public String getHelpDir()
	{
		// Worked out once and cached; later calls return the same value.
		if (m_sHelpDir != null)
			return m_sHelpDir;

		String sHelpDir = null;

		// Components before 2.0 get "." as their help directory.
		if (!isPre20Comp())
		{
			sHelpDir = getProperties().getCompJarInfo().getHelpDir();

			OiixJarClassLoader helpCl = getHelpJarClassLoader();
		
			// Variants are tried in order and the first existing directory wins; if none exists,
			// the base directory is kept. With base "help/" and variant "_fr", "help/fr/" is
			// tried.
			Enumeration variants = OiixResourceVariants.genResourceVariants();
			while (variants.hasMoreElements()) 
			{
				String variant = (String) variants.nextElement();
				String testHelpDir = sHelpDir;
				if (variant != null && variant.length() != 0)
				{
					// strip a leading underscore from the variant
					if (variant.startsWith("_"))
						variant = variant.substring(1);
					testHelpDir += (variant + "/");
				}
				if (helpCl.directoryExists(testHelpDir))
				{
					sHelpDir = testHelpDir;
                    break;
				}
			}        			
			// Normalised and given a trailing separator so callers can append file names.
			sHelpDir = OiixPathOps.directorify( OiixPathOps.getStandardForm(sHelpDir) );
		}
		else
			sHelpDir = ".";

		m_sHelpDir = sHelpDir;
		return m_sHelpDir;
	}

	/** 
	 * Returns the class loader for the jar containing help. Pre-2.0
	 * components use the separate help jar, others use the component's
	 * own jar.
	 *
	 * @return The class loader for the jar containing the help
	 */
	public OiixJarClassLoader getHelpJarClassLoader()
	{
		OiixJarClassLoader result = null;
		// An IOException opening the separate help jar is ignored and null is returned.
		if (isPre20Comp())
		{
			try
			{
				result =
					OiixJarClassLoader.createLoader(
						getCompJarLoader().getHelpJarLoc(),
						true);
			}
			catch (IOException e)
			{
			}
		}
		else
			result = getCompJarLoader().getJarClassLoader();

		return result;
	}

	/**
	 * Return the product home of the component.  A default product home
	 * is used if it cannot be calculated.
	 *
	 * @return The OiisProdHomeVar for the component
	 */
	public OiisProdHomeVar getProdHome()
	{
		if (m_ProdHome == null)
		{
			OiisProdHomeVar prodh;
			try
			{
				// Load failures are already defaulted inside calculateProdHome, so only a cancel
				// from init or computation reaches this fallback.
				prodh = calculateProdHome();
			}
			catch (OiifbCancelException e)
			{
				// fall back to a default product home
				prodh = new OiisProdHomeVar();
			}
			setProdHome(prodh);
		}
		return m_ProdHome;
	}

	/**
	 * Load up and calculate the product home. This method will only
	 * work once to load up the product home.
	 *
	 * @return The <code>OiisProdHomeVar</code> for the component.
	 * @exception OiifbCancelException This exception can be thrown if a user cancels
	 * or if an error occurs while calculating the product home
	 */
	public OiisProdHomeVar calculateProdHome() throws OiifbCancelException
	{
		if (m_ProdHome == null)
		{
			OiiiCompInstallID cid = getCompInstallID();
			OiisProdHomeVar prodh;
			try
			{
				// Throwing here sends the no-product-home case to the same default as a failed
				// load.
				if (getProperties().isNoProdHomeAvailable())
					throw new ClassNotFoundException();

				prodh = getCompJarLoader().loadProdHome(getCompJarInfo());
			}
			catch (Exception e)
			{
				prodh = new OiisProdHomeVar();
			}

			// Without a component context the parent context is used, and it must be an
			// OiicSessionContext or the cast fails. The owner is set only when a context exists.
			if (m_Cntxt == null)
				prodh.init((OiicSessionContext) m_parContext, cid, getSession());
			else
			{
				prodh.init(m_Cntxt, cid, getSession());
				prodh.setOwner(m_Cntxt);
			}

			// A cancel here skips setProdHome, so m_ProdHome stays null and the next call starts
			// over.
			prodh.computeVarValue(cid);
			setProdHome(prodh);
		}
		return m_ProdHome;
	}

	/**
	 * Load up and return the prerequisites for the component. This is done
	 * only one time. If an error occurs trying to instantiate the OiisPreRequisiteVar,
	 * it is defaulted.
	 *
	 * While the recompute flag is set, the prerequisite value is set again; once
	 * it has been set successfully, the flag is cleared. If setting the value
	 * fails, the value defaults to <code>true</code>.
	 *
	 * @return The OiisPreRequisiteVar containing the prereq checks for this component
	 */

	public OiisPreRequisiteVar getPreRequisite()
	{
		final OiiiCompInstallID cidr = getCompInstallID();

		OiisPreRequisiteVar preReq;

		if (m_PreRequisite == null)
		{
			try
			{
				if (getProperties().isNoPreReqAvailable())
					throw new ClassNotFoundException();

				// The same default path is taken when no prerequisite class is available or
				// loading fails.
				preReq = getCompJarLoader().loadPreRequisite(getCompJarInfo());
			}
			catch (Exception e)
			{
				preReq = new OiisPreRequisiteVar();
			}

			if (m_Cntxt == null)
			{
				preReq.init((OiicSessionContext) m_parContext, cidr, getSession());
			}
			else
			{
				preReq.init(m_Cntxt, cidr, getSession());
				preReq.setOwner(m_Cntxt);
			}
			setPreRequisite(preReq);
		}

		/*
		 * recompute the prerequisite value if needed
		 */
		if (m_bRecomputePreReq)
		{
			try
			{
				// The flag is cleared only after a successful set. After a setting failure the
				// value is forced to true but the flag stays on, so the next call tries again; a
				// cancel is printed and likewise leaves it on.
				m_PreRequisite.setVariable(cidr);
				setComputePreReq(false);
			}
			catch (OiisVarSettingException vse)
			{
				try
				{
					m_PreRequisite.setValue(new Boolean(true));
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			catch (OiifbCancelException e)
			{
				e.printStackTrace();
			}
		}
		return m_PreRequisite;
	}

	/**
	 * Sets the OiisCompContext and OiisVariableOwner fields for this component.
	 * @param Cntxt The OiisCompContext for this component
	 */
	public void setContext(OiisCompContext Cntxt)
	{
		m_Cntxt = Cntxt;

		// Cntxt must not be null. The existing product home is not pushed into the new context
		// here; initContext does that through setProdHome.
		m_Cntxt.setParContext(m_parContext);
	}

	/**
	 * Sets the value of the parent context for this component's installation
	 * 
	 * @param parContext The parent context field
	 */

	public void setParentContext(OiisVariableOwner parContext)
	{
		m_parContext = parContext;
		if (m_Cntxt != null)
			m_Cntxt.setParContext(m_parContext);
	}

	/**
	 * Sets the OiisCompActions for this component.
	 * @param Actions The OiisCompActions for this component
	 */
	public void setActions(OiisCompActions Actions)
	{
		m_Actions = Actions;
	}

	/**
	 * Sets the ProdHomeVar for this component
	 * @param ProdHome The product home
	 */
	public void setProdHome(OiisProdHomeVar ProdHome)
	{
		// Kept in step with the context when one exists, so both see the same product home.
		m_ProdHome = ProdHome;
		if (m_Cntxt != null)
		{
			m_Cntxt.setProdHome(m_ProdHome);
		}
	}

	/**
	 * Sets the PreRequisite objects for this component.
	 * @param PreRequisite The prerequisites
	 */
	public void setPreRequisite(OiisPreRequisiteVar PreRequisite)
	{
		m_PreRequisite = PreRequisite;
	}

	/**
	 * Adds an config log entry to this component.
	 * @param coConfig The configuration log entry
	 */
	public void addConfigLogEntry(OiiolConfigLogEntry coConfig)
	{
		m_configLogVect.addElement(coConfig);
	}

	/**
	 * Returns a list of the config log entries for this component in a Vector
	 * @return A Vector of OiiolConfigLogEntry that pertain to this component
	 */
	public Vector returnConfigLogEntries()
	{
		// The vector itself is returned, so changes by the caller change this component's log
		// entries.
		return (m_configLogVect);
	}

	public String instantiate(String sVal)
	{
		// Only strings containing '%' go through identifier substitution against the component
		// context; others come back unchanged. A null sVal throws NullPointerException.
		if (sVal.lastIndexOf('%') != -1)
			sVal = OiisIdentifierOps.instantiateString(sVal, m_Cntxt);
		return sVal;

	}

}
