package oracle.ds.engine.ea.compound;

import java.io.IOException;
import java.util.Hashtable;

import oracle.ds.comm.message.CommunicationMessage;
import oracle.ds.comm.message.DefaultCommunicationMessage;
import oracle.ds.engine.DSAdaptorException;
import oracle.ds.utils.XMLUtils;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.NodeList;

/**
 * The Message Splitter Module creates several <CODE>CommunicationMessage</CODE>s from one
 * <CODE>CommunicationMessage</CODE>. The original <CODE>CommunicationMessage</CODE>
 * comes from one DS Event. The Message Splitter module can have single and multiple 
 * transformations properties.
 * <p> If the module has single transformation property it adds a new level 
 * of information to the <CODE>CommunicationMessages</CODE>. The <CODE>CommunicationMessage</CODE> 
 * which holds the information of one DS Event is transformed by means of the
 * <CODE>XSLT</CODE> which is in charge of adding the new considered level of data. 
 * Then, the Message Splitter module splits the new levels added to 
 * the <CODE>CommunicationMessage</CODE> creating individual 
 * <CODE>CoomunicationMessages</CODE>. 
 * <p> If the module has multiple transformations property it generates multiple 
 * <CODE>CommunicationMessages</CODE>, each one having a different structure. 
 * These <CODE>CommunicationMessages</CODE> are independent and aren't linked to each one. 
 * The only unified point is the original <CODE>CommunicationMessage</CODE>
 * (the one that cames from one DS Event) from where all of them are generated.
 * <P>Following XML schema defines how the Message Splitter Module should be defined in the Adaptor Manifest file.
 * <pre>
 *       ::= &lt;dscpea:module moduleName="CompoundEA.MessageSplitter" moduleId="SPmod" testVal="NAME"&gt;
 *       		&lt;dscpea:depend realmId="RealmL" moduleName="PE5"&gt;&lt;/dscpea:depend&gt;
 *       		&lt;dscpea:Properties&gt;
 *       			&lt;dscpea:SingleTransformation&gt;
 *       				&lt;dscpea:XSLT&gt;test.xsl&lt;/dscpea:XSLT&gt;
 *       			&lt;/dscpea:SingleTransformation&gt;
 *       			&lt;dscpea:MultipleTransformations&gt;
 *       				&lt;dscpea:XSLT index="0"&gt;t1.xsl&lt;/dscpea:XSLT&gt;
 *       				&lt;dscpea:XSLT index="1"&gt;t2.xsl&lt;/dscpea:XSLT&gt;
 *       			&lt;/dscpea:MultipleTransformations&gt;
 *       			&lt;dscpea:isInterested&gt;
 *       				&lt;dscpea:XSLT&gt;myInterest.xsl. &lt;/dscpea:XSLT&gt;
 *       			&lt;/dscpea:isInterested&gt;
 *       		&lt;/dscpea:Properties&gt;
 *       		&lt;dscpea:State&gt;&lt;/dscpea:State&gt;
 *       	&lt;/dscpea:module&gt;
 * </pre>
 */
public class MessageSplitter extends XMLTransformer
{
	// Data members that indicate if this module will generate multiple <CODE>CommunicationMessage</CODE>s.
	private boolean m_bMultiTransformations;
	
	/**
	 * This HashTable saves the different XSLT, with its indexes, needed to 
	 * generate the <CODE>CommunicationMessage</CODE>s.
	 */
	private Hashtable m_htXSLT = new Hashtable();
	
	// Static strings for dealing with XSLT stuff
	private final static String XSLT_IDENTITY = "XSLT_IDENTITY";
	
	/**
	** Generates N CommunicationMessages (one for each XSLT), 
	** invoking the method applyXSLT for each XSLT and returns all of them in an array.
	** <P>There's no relation from one produced CommunicationMessage to any other
	** <P>This method has been created to allow multiple transformations to the same
	** CommunicationMessage. So, there's a loop who for every defined XSLT applies 
	** the transformation to the received CommunicationMessage.
	** Every transformation is applied to the received (entry) CommunicationMessage;
	** an identity entry copies its XML unchanged.
	**/
	private CommunicationMessage[] execMultiTransf(CommunicationMessage commMessage) throws DSAdaptorException
	{
		CommunicationMessage[] arCommMessage = null;
		// Keys are looked up as 0 to size-1. sanityCheck has already rejected a table with any of
		// those keys missing, so each lookup finds an entry.
		final int iNumXSLTs = m_htXSLT.size();
		String szXSLT;
		 
		// Output position i holds the result of the XSLT with index i. With indexes 0 and 1 the
		// array holds two messages, and the second comes from t2.xsl.
		arCommMessage = new DefaultCommunicationMessage[iNumXSLTs];
		
		for (int i=0 ; i < iNumXSLTs ; i++)
		{
			szXSLT = (String) m_htXSLT.get(new Integer(i));
			// XSLT_IDENTITY marks an XSLT element with empty text. The test compares by value, so
			// a stylesheet entry whose text is exactly XSLT_IDENTITY also takes this branch.
			if (szXSLT.equals(XSLT_IDENTITY)) 
			{
				DefaultCommunicationMessage objCommMessage = new DefaultCommunicationMessage();
				try 
				{
					objCommMessage.setXML((XMLDocument) commMessage.getXML().cloneNode(true));
					objCommMessage.copyHeaders(commMessage);
				} 
				catch (IOException e) 
				{
					// I/O failures while setting the XML map to code 9, the same code applyXSLT
					// uses for them.
					throw new DSCompoundModuleException(9, m_ctx,this);
				}
				arCommMessage[i] = objCommMessage;
			}
			else 
			{
				// Every XSLT reads the entry message, never the output of an earlier XSLT, so the
				// order of indexes changes no result.
				CommunicationMessage cm = applyXSLT(szXSLT, commMessage);
				arCommMessage[i] = cm;
			}
		}
	  	return arCommMessage;
	}

	private CommunicationMessage[] execSinglTransf(CommunicationMessage commMessage) throws DSAdaptorException
	{
		// A null message is only logged here; applyXSLT then fails with code 3.
		if (commMessage == null) {
		  m_dbg.verbose( " CommunicationMessage is null.");
		}
		// In single mode sanityCheck has already ensured that m_szXSLT is non-empty.
		CommunicationMessage commMessageTransformed = applyXSLT(m_szXSLT, commMessage);
		/*The transformation generates a new columm in the tree characterized by the tag MESSAGE.
		* This tag has an attribute called *index* . Amongst the MESSAGES with the same index, 
		* they represent a new MESSAGE and has to be generated a new CommunicationMessage*/
		CommunicationMessage arrCommMsg[] = null;
		XMLNode nodeX = null;
		try
	  	{
			nodeX = commMessageTransformed.getXML();
			/*First we want to know how many messages (number of nodes with MESSAGE tag) exist*/
			NodeList nodeListMESSAGEs = nodeX.selectNodes("/MESSAGES/MESSAGE", XMLUtils.getSystemNSResolver());
			int numberMESSAGEs = nodeListMESSAGEs.getLength();

			// No MESSAGE element means there is nothing to split, reported as code 10 with the
			// path searched.
			if (numberMESSAGEs == 0)
			{
				throw new DSCompoundModuleException(10, m_ctx,this,"/MESSAGES/MESSAGE");
			}
			arrCommMsg = new DefaultCommunicationMessage[numberMESSAGEs];
			DefaultCommunicationMessage comMessageTMP = null;
			
			/* From the first and unique MESSAGES form the new CommunicationMessages */
			for (int i=0;i<numberMESSAGEs;i++)
			{
				// Each message is found by its index attribute, not by its position. For n MESSAGE
				// elements each index from 0 to n-1 must occur: with three elements indexed 0, 0
				// and 1, index 2 is not found and code 4 is thrown.
				XMLElement elementMESSAGE = (XMLElement)nodeX.selectSingleNode("/MESSAGES/MESSAGE[@index=\""+ i +"\"]", XMLUtils.getSystemNSResolver());
				if (elementMESSAGE == null)
				{
					throw new DSCompoundModuleException(4, m_ctx,this, new Integer(i));
				}
				// The first child of MESSAGE must be an element, as the cast requires. It is
				// passed with its parent to moveNode to build the new document.
				XMLElement elementTH = (XMLElement)elementMESSAGE.getFirstChild();
				XMLDocument newDoc = new XMLDocument();
				XMLUtils.moveNode(newDoc, elementMESSAGE, elementTH);
				comMessageTMP = null;
				comMessageTMP = new DefaultCommunicationMessage();
				comMessageTMP.setXML(newDoc);
				/* The new CommunicationMessage belongs to the same realm and has the same id of the
				* original message */
				comMessageTMP.copyHeaders(commMessage);
				arrCommMsg[i] = comMessageTMP;
			}
		}
		catch (XSLException e)
		{
			// Codes 10 and 4 thrown above are not caught here and keep their own code. XSL
			// failures map to 5 and I/O failures to 9.
			throw new DSCompoundModuleException(5, m_ctx, this, e);
		} 
		catch (IOException e) 
		{
			throw new DSCompoundModuleException(9, m_ctx,this, e);
		}		
		return arrCommMsg;
	}

	/**
	 * <P>From the incoming two kinds of outgoing <CODE>CommunicationMessage</CODE> can be generated:
	 * <OL>
	 * <LI> One <CODE>CommunicationMessage</CODE> for each transformation (XSLT) defined. 
	 * <LI> Several <CODE>CommunicationMessage</CODE>s from one original <CODE>CommunicationMessage</CODE>. Once the
	 *      received <CODE>CommunicationMessage</CODE> has been transformed by a single
	 *      XSLT, the MESSAGESS produced must be split in different <CODE>CommunicationMessage</CODE>s,
	 *      one for each MESSAGE. This is different than the single transformation producing one <CODE>CommunicationMessage</CODE>.
	 * </OL>
	 */
	public CommunicationMessage [] execute() throws DSAdaptorException
	{
		CommunicationMessage[] arCommMessage = null;
		
		/* Before invoking execution of the module we must know the upstream module(s) dependencies.
		** The execute method checks if there's only one upstream module as support.
		*/
		arCommMessage = getCommMessagesFromOneDSEvent();
		// Exactly one entry message is required. None gives code 3 and more than one gives code 2,
		// both reporting the count received.
		if (arCommMessage.length == 0) 
			throw new DSCompoundModuleException(3, m_ctx,this,new Integer(arCommMessage.length));
		else if (arCommMessage.length > 1) 
			throw new DSCompoundModuleException(2, m_ctx,this, new Integer(arCommMessage.length));
		
		// readProperties has fixed the mode. Multi mode yields one message per XSLT, single mode
		// one per MESSAGE element.
		if (m_bMultiTransformations == true) 
		{
			return execMultiTransf(arCommMessage[0]);
		} 
		else 
		{
			return execSinglTransf(arCommMessage[0]);
		}
	}
  	
	/**
	 * Always return false. This module requires a <CODE>CommunicationMessage</CODE> 
	 * coming from only one input <CODE>DSEvent</CODE>.
	 * @return always <B>false</B>
	 */
	public boolean getSupportsMultiDependencies() 
	{
		return false;
	}
	/**
	  *	Reads this module properties defined in the adaptor file.
	  */
	private void readMultiTransformationProperties ( NodeList arqNodeXMLtmp ) throws NumberFormatException, XSLException
	{
		/* After extracting all the XSLT nodes (each one corresponding with the selected
		**	one), read them grouping by the index attribute. Save in a Hashtable each XSLT
		**	file name, referenced by its index number
		*/
		int index;
		String szIndex;
		String szStylesheet;
		Integer sIndex;
		
		// A missing or non-numeric index attribute makes parseInt throw NumberFormatException,
		// which readProperties wraps as code 11.
		for (int iStyle=0 ; iStyle < arqNodeXMLtmp.getLength() ; iStyle++)
		{			
			XMLElement nodeXSLT = (XMLElement)arqNodeXMLtmp.item(iStyle);
			szIndex = nodeXSLT.valueOf("@index", XMLUtils.getSystemNSResolver());
			szStylesheet = nodeXSLT.valueOf("text()", XMLUtils.getSystemNSResolver());
			/*Parses the index to an int variable to be used to sort the XSLTs*/
			index = Integer.parseInt(szIndex);
			sIndex = new Integer(index);
			// Empty text is stored as the identity marker rather than rejected. A repeated index
			// replaces the earlier entry, so indexes 0, 0 and 2 leave two entries with no key 1,
			// which sanityCheck rejects.
			if (szStylesheet == null || szStylesheet.trim().length()==0)
				m_htXSLT.put(sIndex,XSLT_IDENTITY);
			else
				m_htXSLT.put(sIndex,szStylesheet.trim());
		}
	}
  	
	/*
	 * Methods that read its own properties
	 * @see oracle.ds.engine.ea.compound.CompoundEAModule#readProperties(oracle.xml.parser.v2.XMLNode)
	 */
	public void readProperties(XMLNode xmlNode) throws DSAdaptorException 
	{
		try 
		{
			/* XML structure of the adaptor file(adaptor.xml)*/			
			// These methods resolve the specific nodes depending on the marks in the schema.
			NodeList arqNodeXMLtmp = xmlNode.selectNodes("dscpea:Properties/dscpea:MultipleTransformations/dscpea:XSLT", XMLUtils.getSystemNSResolver());
			// Any XSLT under MultipleTransformations selects multi mode, and SingleTransformation
			// is then not read.
			if (arqNodeXMLtmp.getLength() == 0)
			{
				m_bMultiTransformations = false;
				readSingleTransformationProperties(xmlNode);
			}
			else
			{
				m_bMultiTransformations = true;
				readMultiTransformationProperties(arqNodeXMLtmp);
			}
		}	
		catch (DSAdaptorException e)
		{
			// Rethrown as is so that module-specific codes are not turned into code 11.
			throw e;
		} 
		catch (Exception e)
		{
			throw new DSAdaptorException(11, m_ctx, e);
		}
		// Runs outside the try, so its failures are not wrapped as code 11.
		sanityCheck();
	}
	
	/**
	 * Reads its own properties from the adaptor file. Read the single transformation
	 * property from the configuration.
	 * @param nodeX module node of the adaptor file
	 * @throws XSLException
	 * @throws DSAdaptorException
	 */
	private void readSingleTransformationProperties(XMLNode nodeX) throws XSLException, DSAdaptorException
	{
		String szStylesheet;
		
		XMLElement element = null;
		element = (XMLElement) nodeX.selectSingleNode("dscpea:Properties/dscpea:SingleTransformation/dscpea:XSLT", XMLUtils.getSystemNSResolver());
		// A missing element and an empty text both give code 1; the stored name is trimmed.
		if (element == null) throw new DSCompoundModuleException (1, m_ctx,this);
		szStylesheet = element.valueOf("text()", XMLUtils.getSystemNSResolver());
		
		if (szStylesheet == null || szStylesheet.trim().length()==0) throw new DSCompoundModuleException (1, m_ctx,this);
		m_szXSLT = szStylesheet.trim();
	}
	/*
	 * Sanity checks for a deployment descriptor file
	 * @see oracle.ds.engine.ea.compound.CompoundEAModule#sanityCheck()
	 */
	public void sanityCheck() throws DSAdaptorException
	{
		if (m_bMultiTransformations == true)
		{
			final int iNumXSLTs = m_htXSLT.size();
			String szXSLT ;
			
			// Only keys 0 to size-1 are checked. The identity marker is a non-empty string and so
			// passes.
			for (int i=0; i< iNumXSLTs ; i++ )
			{ 	    
				szXSLT = (String) m_htXSLT.get(new Integer(i));
				if ((szXSLT == null) || (szXSLT.length() == 0))
				{
					throw new DSCompoundModuleException(1, m_ctx,this);
				}
			}
		}	
		else 
		{
			if ((m_szXSLT == null) || (m_szXSLT.length() == 0))
			{
				throw new DSCompoundModuleException(1, m_ctx,this);
			}
		}
	}
}
