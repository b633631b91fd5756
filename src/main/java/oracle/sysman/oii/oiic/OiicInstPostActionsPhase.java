package oracle.sysman.oii.oiic;

import java.text.MessageFormat;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbLinearIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmMainFrame;
import oracle.sysman.oii.oiif.oiifw.OiifwAutoConfigWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwEnableDeinstallWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwInstEndSessionWCDE;
import oracle.sysman.oii.oiii.OiiiAreaInventory;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiConfigToolID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiReadmeID;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisCompJarLoader;
import oracle.sysman.oii.oiis.OiisCompProperties;
import oracle.sysman.oii.oiis.OiisConfigToolDetails;
import oracle.sysman.oii.oiis.OiisPostInstallTool;
import oracle.sysman.oii.oiis.OiisReadmeDetails;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

///////////////////////////////////////////////////////////////////////////////
/**
	Initializes and sets up conditions for running post install tools
*/

public class OiicInstPostActionsPhase implements OiifbWizOperation
{
	private static final boolean s_debug = false;
	private static final int s_debugCategory = 4;

	private OiicInstallSession	m_instSession;
	OiifbLinearIterator m_iter;

	private OiicSessionPlan	m_sessionPlan;

	Vector m_toolsToSuppress;
	Vector m_readmesToSuppress;
	Vector m_toolDetails;
	Vector m_readmeDetails;
	Vector m_reqToolDetails;
	Vector m_optALToolDetails;
	Vector m_optNonALToolDetails;
	Vector m_reqToolNames;
	Vector m_optALToolNames;
	Vector m_optNonALToolNames;
	String m_toolNames[];
	String m_readmeNames[];
	
	/**
		constructor for postactions phase

		@param session
	*/

	public OiicInstPostActionsPhase(OiicInstallSession session)
	{
		m_instSession = session;
	}

	/**
		disposes storage
	*/
	public void dispose()
	{
		// Any list may still be null if initialize never ran. Lists are emptied, not released.
		if(m_toolsToSuppress != null)
			m_toolsToSuppress.removeAllElements();
		if(m_readmesToSuppress != null)
			m_readmesToSuppress.removeAllElements();
		if(m_toolDetails != null)
			m_toolDetails.removeAllElements();
		if(m_readmeDetails != null)
			m_readmeDetails.removeAllElements();
		if(m_reqToolDetails != null)
			m_reqToolDetails.removeAllElements();
		if(m_optALToolDetails != null)
			m_optALToolDetails.removeAllElements();
		if(m_optNonALToolDetails != null)
			m_optNonALToolDetails.removeAllElements();
		if(m_reqToolNames != null)
			m_reqToolNames.removeAllElements();
		if(m_optALToolNames != null)
			m_optALToolNames.removeAllElements();
		if(m_optNonALToolNames != null)
			m_optNonALToolNames.removeAllElements();
		if(m_iter != null)
			m_iter.dispose();
	}
	
	/**
		returns the config tool details at the given index

		@param iFactivePhase
	*/
	public OiisConfigToolDetails getConfigToolDetails(int iFactivePhase)
	{
		// Indexes into the list built by prepareListOfTools; calling it before that list exists or
		// with an index outside it throws.
		return (OiisConfigToolDetails)m_toolDetails.elementAt(iFactivePhase);
	}

	/**
		returns required config tool details

		@param iFactivePhase
	*/
	public OiisConfigToolDetails getReqConfigToolDetails(int iFactivePhase)
	{
		return (OiisConfigToolDetails)m_reqToolDetails.elementAt(iFactivePhase);
	}

	/**
		returns optional auto tool details

		@param iFactivePhase
	*/
	public OiisConfigToolDetails getOptALConfigToolDetails(int iFactivePhase)
	{
		return (OiisConfigToolDetails)m_optALToolDetails.elementAt(iFactivePhase);
	}

	/**
		returns optional non-auto config tool details

		@param iFactivePhase
	*/
	public OiisConfigToolDetails getOptNonALConfigToolDetails(int iFactivePhase)
	{
		return (OiisConfigToolDetails)m_optNonALToolDetails.elementAt(iFactivePhase);
	}

	/**
		returns readme details
		
		@param iFactivePhase
	*/
	public OiisReadmeDetails getReadmeDetails(int iFactivePhase)
	{
		return (OiisReadmeDetails)m_readmeDetails.elementAt(iFactivePhase);
	}

	/**
		Does the chained iterations

		@param useActive
	*/
        public int doOperation( boolean useActive ) throws OiifbEndIterateException
        {
            // Only the first iterate call uses the caller's useActive; later calls always pass
            // true. Any result other than 1 is returned, and OiifbEndIterateException propagates.
            int r;
            // repeat while the iterator returns 1
            do
            {
                r = m_iter.iterate(useActive);
                useActive = true;
            } while (r == 1);
            return r;
        }            
        
	/**
		initialize method

	*/
	public void initialize() 
	{
		boolean isAutoToolsFlag, reqToolAutoFlag, optToolAutoFlag;

		OiicSessionContext sc = m_instSession.getSessionContext();

		//create an enumeration for the readmes to be run, the configtools to be run, and the enabledademstall
		m_iter = new OiifbLinearIterator( true, m_instSession.getWizardDialog() );

		//see if we have privileged actions- example: runScript
		OiifbWizOperation privOper = m_instSession.getPgActionsPhase().getPrivelegedOps();

		// The privileged operation is added first, so it runs ahead of every readme and tool
		// element.
		if (privOper != null)
		{
			m_iter.addElement( privOper );
		}

		// Readmes are gathered before tools, so their dependency check sees addition phases before
		// prepareListOfTools moves some components to phase 50.
		prepareListOfReadmes();
		prepareListOfTools();

		reqToolAutoFlag = m_reqToolNames != null && m_reqToolNames.size() > 0;
		optToolAutoFlag = (m_optALToolNames != null && m_optALToolNames.size() > 0)? true:false;
		isAutoToolsFlag = reqToolAutoFlag || optToolAutoFlag;
				
		// now create and add elements
		if (reqToolAutoFlag)
		{
			m_iter.addElement(new OiifwAutoConfigWCDE(this, m_reqToolNames, true, false, m_instSession));
		}

		// When required auto-launch tools were queued, this element is built with bCallSave false
		// and its initialize saves nothing.
		m_iter.addElement(new OiicInstSaveInvWCCE(sc, !reqToolAutoFlag)); 

		if (optToolAutoFlag)
		{
			m_iter.addElement(new OiifwAutoConfigWCDE(this, m_optALToolNames, false, reqToolAutoFlag, m_instSession)); 
		}

		// add iterator for updating deinstall flag
		m_iter.addElement(new OiifwEnableDeinstallWCCE(sc, false, 1));

		// non-auto tools are handed to the end session element
        m_iter.addElement(new OiifwInstEndSessionWCDE(sc, this, m_readmeNames,
                m_optNonALToolNames, isAutoToolsFlag));
		m_instSession.getMainFrame().setState( OiifmMainFrame.POST_INSTALL );		
	}

	/**
		gets readmes	
		
		@param compIdOhPairsAdded
	*/
	public String [] getNewReadmes(Vector compIdOhPairsAdded)
	{
		// Take out the readmes whose component and OH is already installed
        for(int i = 0; i < m_readmeDetails.size(); i++)
		{
			OiiiCompIdOhPair pair;
			OiiiCompInstallID compInstallID = ((OiisReadmeDetails)m_readmeDetails.elementAt(i)).getReadmeID().getCompID();

			int size = compIdOhPairsAdded.size();

			for(int j = 0; j < size; j++)
			{
				pair = (OiiiCompIdOhPair)compIdOhPairsAdded.elementAt(j);	

				// If the CompInstall ID is same as the one for the readme, remove that element 
				// from m_readmeDetails
				if(pair.getCompID().equalsWithPlatInt(compInstallID))
				{
					// Stepping i back makes the next pass re-read the element that shifted into
					// slot i; the break removes at most one entry per pass.
					m_readmeDetails.removeElementAt(i);
					i--;
					break;
				}
			}
		}

		int size = m_readmeDetails.size();
		m_readmeNames = new String[size];
		OiisReadmeDetails readmeDetails;
		for(int i = 0; i < size; i++)
		{
			readmeDetails =  (OiisReadmeDetails)m_readmeDetails.elementAt(i);
			m_readmeNames[i] = new String(readmeDetails.getExternalName());
		}
		return m_readmeNames;
	}

	/**
		gets new tools to run	
		@param compIdOhPairsAdded
	*/
	public Vector getNewTools(Vector compIdOhPairsAdded)
	{
		// Take out the tools whose component and OH is already installed
        for(int i = 0; i < m_optNonALToolDetails.size(); i++)
		{
			OiiiCompIdOhPair pair;
			OiiiCompInstallID compInstallID = 
				((OiisConfigToolDetails)m_optNonALToolDetails.elementAt(i)).getConfigToolID().getCompID();

			int size = compIdOhPairsAdded.size();

			for(int j = 0; j < size; j++)
			{
				pair = (OiiiCompIdOhPair)compIdOhPairsAdded.elementAt(j);	

				// If the CompInstall ID is same as the one for the tool, remove that element 
				// from m_optNonALToolDetails
				if(pair.getCompID().equalsWithPlatInt(compInstallID))
				{
					m_optNonALToolDetails.removeElementAt(i);
					i--;
					break;
				}
			}
		}

		int size = m_optNonALToolDetails.size();
		m_optNonALToolNames = new Vector();
		OiisConfigToolDetails toolDetails;
		for(int i = 0; i < size; i++)
		{
			toolDetails =  (OiisConfigToolDetails)m_optNonALToolDetails.elementAt(i);
			m_optNonALToolNames.addElement(toolDetails.getExternalName());
		}
		return m_optNonALToolNames;
	}

	/**
		prepares list of redmes to be run

	*/
	public void prepareListOfReadmes()
	{
		// allDepsPastPhase reads m_sessionPlan, so it has to be assigned before the loop below.
		m_sessionPlan = m_instSession.getSessionPlan();

		Vector successfulCompInvs = m_sessionPlan.getSuccessfulAdditions(40);
		int compCount = successfulCompInvs.size();

		OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory();
		m_instSession.getOHIndex();

		m_readmesToSuppress = new Vector();
		m_readmeDetails = new Vector();

		// Walking backwards appends readmes in reverse order of the successful-additions list.
		for (int i=compCount - 1; i>=0; i--)
		{
			OiiiInstallCompInvEntry cie = (OiiiInstallCompInvEntry) successfulCompInvs.elementAt(i);
			OiiiCompInstallID compInstallID = cie.getCompInstallID();

            // Run the readme only if all the dependees have run their readme's. 
            // Also the dependee is not any incompatible oracle component. So we dont have to give warning 
            // check of the dependee being installed when checking benifactor compatibility.
            if (allDepsPastPhase(cie, 40))
            {
				OiisCompInstallation compInstall = m_instSession.getCompInstall(compInstallID);

                OiisCompProperties compProperties = compInstall.getProperties();

				Vector readmeDetails = compProperties.getReadmeDetails();	
				Vector readmesToSuppress = compProperties.getReadmesToSuppress();

				// Add all the details to the list

				int nItems_toSuppress = readmesToSuppress.size();
				for (int j = 0; j < nItems_toSuppress; j++)
				{
					m_readmesToSuppress.addElement(readmesToSuppress.elementAt(j));
				}

				OiisReadmeDetails details;
				int nItems_readme = readmeDetails.size();
				for (int j = 0; j < nItems_readme; j++)
				{
					details = (OiisReadmeDetails)readmeDetails.elementAt(j);
					// The details objects are changed in place, before the platform check.
					details.setLocation(compInstall.instantiate(details.getLocation()));
					details.setPreferredDisplayTool(compInstall.instantiate(details.getPreferredDisplayTool()));
					if (details.isApplicableOnThisPlatform())
					{
						m_readmeDetails.addElement(details);
					}
				}
            }
		}
		int i;
		
		// Take out readmes that are to be suppressed
		OiisReadmeDetails toolDetails;
		// Matches are gathered first and removed afterwards, so the list is not shrunk while it is
		// being indexed. removeElement drops only the first equal entry.
		Vector readmesToRemove = new Vector();
		int size = m_readmeDetails.size();
		for(i = 0; i < size; i++)
		{
			toolDetails = (OiisReadmeDetails)m_readmeDetails.elementAt(i);
			if(readmeShouldBeSuppressed(toolDetails.getReadmeID(), m_readmesToSuppress))
				readmesToRemove.addElement(toolDetails);
		}

		size = readmesToRemove.size();
		for(i = 0; i < size; i++)
			m_readmeDetails.removeElement(readmesToRemove.elementAt(i));

		int numReadmes = m_readmeDetails.size();
		// m_readmeNames[i] is the external name of m_readmeDetails element i.
		m_readmeNames = new String[numReadmes];
		OiisReadmeDetails readmeDetails;
		for (i=0; i<numReadmes; i++)
		{
			readmeDetails = (OiisReadmeDetails)m_readmeDetails.elementAt(i);
			m_readmeNames[i] = new String(readmeDetails.getExternalName());
		}
	}


	/**
		prepares list of others tools to run
	*/
	public void prepareListOfTools()
	{
		m_sessionPlan = m_instSession.getSessionPlan();

		Vector successfulCompInvs = m_sessionPlan.getSuccessfulAdditions(40);
		int compCount = successfulCompInvs.size();

		OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory();
		m_instSession.getOHIndex();

		m_toolsToSuppress = new Vector();
		m_toolDetails = new Vector(compCount);

		for (int i=compCount - 1; i>=0; i--)
		{
			OiiiInstallCompInvEntry cie = (OiiiInstallCompInvEntry) successfulCompInvs.elementAt(i);
			OiiiCompInstallID compInstallID = cie.getCompInstallID();

            // Run the tools only if all the dependees have passed this phase. 
            // Also the dependee is not any incompatible oracle component. So we dont have to give warning 
            // check of the dependee being installed when checking benifactor compatibility.
            if (allDepsPastPhase(cie, 40))
			{
				OiisCompProperties compProperties = m_instSession.getCompInstall(compInstallID).getProperties();
				Vector ctd = compProperties.getConfigToolDetails();
				Vector cttoSupress = compProperties.getConfigToolsToSuppress();

				// Now add all the configtool details to the list

				int nItems_cttoSuppress = cttoSupress.size();
				int nItems_ctd = ctd.size();

				for (int j=0; j < nItems_cttoSuppress; j++)
				{
					m_toolsToSuppress.addElement(cttoSupress.elementAt(j));
				}

				OiisConfigToolDetails details;
				for (int j=0; j < nItems_ctd; j++)
				{
					details = (OiisConfigToolDetails)ctd.elementAt(j);

                    // we need to check whether platform specific version of this tool is supported 
					// on the current platform.
					if (details.isCurrentPlatSupported(OiixPlatform.getCurrentPlatform()))
						m_toolDetails.addElement(details);
				}
				}
			}
		int i;
		
		// Take out tools that are to be suppressed

		OiisConfigToolDetails toolDetails;
		Vector toolsToRemove = new Vector();
		int size = m_toolDetails.size();
		for(i = 0; i < size; i++)
		{
			toolDetails = (OiisConfigToolDetails)m_toolDetails.elementAt(i);
			if(toolShouldBeSuppressed(toolDetails.getConfigToolID(), m_toolsToSuppress))
				toolsToRemove.addElement(toolDetails);
		}

		size = toolsToRemove.size();
		for(i = 0; i < size; i++)
			m_toolDetails.removeElement(toolsToRemove.elementAt(i));

		// Counted after suppression. m_toolNames therefore also lists tools that later fail to
		// load or are dropped in silent mode.
		int numTools = m_toolDetails.size();
		m_reqToolDetails = new Vector();
		m_optALToolDetails = new Vector();
		m_optNonALToolDetails = new Vector();
		m_reqToolNames = new Vector();
		m_optALToolNames = new Vector();
		m_optNonALToolNames = new Vector();

		// now build the names list
		OiisPostInstallTool postInstallTool;
		for (i = 0; i < m_toolDetails.size(); i++)
		{
			toolDetails = (OiisConfigToolDetails)m_toolDetails.elementAt(i);
             	OiiiCompInstallID compInstallID = toolDetails.getConfigToolID().getCompID();
            OiisCompInstallation compInstall = m_instSession.getCompInstall(compInstallID);
            OiisCompJarLoader compJarLoader = compInstall.getCompJarLoader();
            OiisCompContext compContext = compInstall.getContext();

            postInstallTool = null;
            try
            {
          		String toolClassName = toolDetails.getToolClassName();
                // A null class name leaves the tool out of all three categories.
                if(toolClassName != null)
                    postInstallTool = compJarLoader.loadConfigTool(toolClassName); 
            }
            catch(ClassNotFoundException e)
            {
              	// A tool whose class cannot be loaded is reported here and skipped; the rest of
              	// the tools are still processed.
              	e.printStackTrace();

            }
            catch(InstantiationException e)
            {
              	e.printStackTrace();

            }
            catch(IllegalAccessException e)
            {
              	e.printStackTrace();

            }
            if(postInstallTool != null)
            {
                // The context is set and init runs before either mode-specific initializer.
                postInstallTool.setCompContext(compContext);
                postInstallTool.init();

                boolean curmdSilent = false;

				// initialize the tool *before* the isAutoLaunch and isVisible calls
				if (OiicPullSession.isSilentMode())
				{
					postInstallTool.silentInstallInitialize();
					curmdSilent = true;
				}
				else
				{
					postInstallTool.interactiveInstallInitialize();
				} 
                toolDetails.setPostInstallTool(postInstallTool); 

                // A required auto-launch tool takes the required list whatever the mode or the
                // component's optional tool list. A required tool that is not auto-launch goes
                // through the optional checks below.
                if ((postInstallTool.isRequired()) && (postInstallTool.isAutoLaunch()))
                {
					m_reqToolDetails.addElement(toolDetails);
                    m_reqToolNames.addElement(toolDetails.getExternalName());
                }
                else 
                {
					if (OiicPullSession.isSilentMode() && !(postInstallTool.isSilentInstall()))
					{
						// In silent mode, tools that do not support silent install
						// are not run; the failure is only logged.
						Object messageArgs[] = new Object[1];
						messageArgs[0] = (Object)toolDetails.getExternalName();
						OiiolTextLogger.appendText(MessageFormat.format(
							OiixResourceBundle.getString("S_CONFIG_INSTALL_FAILURE"), 
							messageArgs),	OiiolTextLogger.LOG_BASIC);
					}
					else
					{
						boolean isPresent = true;
						// if we have optional config tools- only if specific config tool 
                        // needed to be runned
						String optConfigs[] = compContext.getOptionalConfigTools();

						// A null list means every tool counts as present. Otherwise the internal
						// name has to match one entry, ignoring case.
						if (optConfigs != null)
						{
							isPresent = isToolPresent(toolDetails.getConfigToolID().getInternalName(),optConfigs);
						}

						if (isPresent)
						{
							if (postInstallTool.isAutoLaunch())
							{
								m_optALToolDetails.addElement(toolDetails);
								m_optALToolNames.addElement(toolDetails.getExternalName());
							}
							else if (postInstallTool.isVisible())
							{
								// Visible non-auto tools are handed to the end session only in
								// interactive mode. In silent mode they run only if the tool turns
								// itself into auto-launch; otherwise they are dropped. Tools that
								// are neither auto-launch nor visible are never listed.
								if (!curmdSilent)
								{
									m_optNonALToolDetails.addElement(toolDetails);
									m_optNonALToolNames.addElement(toolDetails.getExternalName());
								}
								else
								{
									if (postInstallTool.makeNonAutoToolsToAutoLaunch())
									{
										m_optALToolDetails.addElement(toolDetails);
										m_optALToolNames.addElement(toolDetails.getExternalName());
									}
								}
							}
						} // if istoolpresent
					} // if is silentinstall
				} // if is not auto tool
			} // if post install tool is not null
		} // for all the tools
			
		// Components without a required auto-launch tool are moved on to the
		// post-addons phase.
		for (int j=0; j < compCount; j++)
		{
			int phase = 0;
			OiiiCompInstallID compInstallID = ((OiiiInstallCompInvEntry)successfulCompInvs.elementAt(j)).getCompInstallID();
			int currPlatform = OiixPlatform.getCurrentPlatform();
			
			for (int k=0; k < m_reqToolDetails.size(); k++)
			{
				toolDetails = (OiisConfigToolDetails)m_reqToolDetails.elementAt(k);
				// Matched without regard to platform, against the current platform. A single
				// required auto-launch tool keeps the component at its current phase.
				if ((toolDetails.getConfigToolID().getCompID()).equalsNoPlat(compInstallID, currPlatform))
				{
					phase = 1;
					break;
				}
			}
			
			if (phase == 0)
			{
				m_instSession.getSessionPlan().setAdditionPhase(compInstallID, 50);
			}
		}
		
		m_toolNames = new String[numTools];
		for (i=0; i<numTools; i++)
		{
			toolDetails = (OiisConfigToolDetails)m_toolDetails.elementAt(i);
			m_toolNames[i] = new String(toolDetails.getExternalName());
		}
	}

	/**
		checks to see whether tool needs to be suppressed

		@param toolID
		@param toolsSuppressSet
	*/
	private boolean toolShouldBeSuppressed(OiiiConfigToolID toolID, Vector toolsSuppressSet)
	{
		// The internal name must match exactly, case included, and the component IDs must be
		// compatible. An empty set suppresses nothing.
		int size = toolsSuppressSet.size();
		for(int i = 0; i < size; i++)
		{
			OiiiConfigToolID ctid2Suppress = (OiiiConfigToolID)toolsSuppressSet.elementAt(i);
			if( (toolID.getInternalName().equals(ctid2Suppress.getInternalName())) &&
				(toolID.getCompID().isCompatible(ctid2Suppress.getCompID()) )
				)
				return true;
		}
		return false;
	}

	/**
		checks if readme needs to be suppressed
		@param readmeID
		@param readmesToSuppress
	*/
	private boolean readmeShouldBeSuppressed(OiiiReadmeID readmeID, Vector readmesToSuppress)
	{
		// Same rule as toolShouldBeSuppressed: exact internal name plus compatible component ID.
		int size = readmesToSuppress.size();
		for(int i = 0; i < size; i++)
		{
			OiiiReadmeID readme2Suppress = (OiiiReadmeID)readmesToSuppress.elementAt(i);
			if( (readmeID.getInternalName().equals(readme2Suppress.getInternalName())) &&
				(readmeID.getCompID().isCompatible(readme2Suppress.getCompID()) )
				)
				return true;
		}
		return false;
	}

	/**
	  
		checks if tool present in the enumeration set

		@param str
		@param st
	*/
	private boolean isToolPresent(String str, String [] st)
	{
		// An empty array gives false.
		boolean present = false;
		String optionalConfigTool;
		for(int i = 0; i < st.length; i++)
		{
			optionalConfigTool = st[i];
			if (str.equalsIgnoreCase(optionalConfigTool))
			{
				present = true;
				break;
			}
		}
		return present;
	}

	/**
		checks if all dependees have passed a particular phase

		@param compEntry
		@param phase
	*/
	public boolean allDepsPastPhase(OiiiCompInvEntry compEntry, int phase )
	{
		// Precondition: m_sessionPlan is set. A dependee blocks only when all three hold: its
		// phase is below the target, no compatible entry exists in the inventory for its home
		// index, and its dependency type is not 0. Dependency type 0 never blocks. With no
		// dependees the result is true unless the patch check below fails.
		boolean retVal = true;
        OiiiCompIdOhPair pair;

        Vector dependees = compEntry.getDependees();
        int size = dependees.size();
        OiiiCompInstallID compInstallID;
        OiiiAreaInventory inv = OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory();


        for(int i = 0; i < size; i++)
        {
                pair = (OiiiCompIdOhPair)dependees.elementAt(i);
                compInstallID = pair.getCompID();

                if( m_sessionPlan.getAdditionPhase(compInstallID) < phase  &&
                    inv.getCompatCompEntry(compInstallID, pair.getOHIndex()) == null &&
					pair.getDepType() != 0)
				{
					retVal = false;
					break;
                }
        }

		compInstallID = compEntry.getCompInstallID();
		// component type 2 is a patch; check its base component as well
		if(compInstallID.getCompType() == 2)
		{
			OiiiCompInstallID baseCompID = 
				((OiiiPatchInstallID)compInstallID).getCompInstallID();

			// The base component is looked up under the session's home index, not the index of a
			// dependee pair.
			if((m_sessionPlan.getAdditionPhase(baseCompID) < phase  &&
				inv.getCompatCompEntry(baseCompID, m_instSession.getOHIndex()) == null))
			{
				retVal = false;
			}
		}

        return retVal;
	}

	/**
		 getter method for m_instSession

	*/
	public OiicInstallSession getSession()
	{
		return m_instSession;
	}
}
