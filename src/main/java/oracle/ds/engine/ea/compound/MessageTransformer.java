package oracle.ds.engine.ea.compound;

import oracle.ds.comm.message.CommunicationMessage;
import oracle.ds.comm.message.DefaultCommunicationMessage;
import oracle.ds.engine.DSAdaptorException;
import oracle.ds.utils.XMLUtils;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.NodeList;

/**
 * The Message Transformer Module transforms the <CODE>CommunicationMessage</CODE>s
 * received as input. A 
 * Message Transformer Module has a single property (<I>XSLT</I>). This 
 * property is a string which contains the name of an <CODE>XSLT</CODE> which will 
 * be used to generate the outgoing <CODE>CommunicationMessage</CODE>s. If the property <I>INDEX</I> 
 * is defined, then only one of the received <CODE>CommunicationMessage</CODE>s will be 
 * trasnformed into another <CODE>CommunicationMessage</CODE>.
 * <P>Following XML schema defines how the Message Transformer Module should be defined in the Adaptor Manifest file.
 * <pre>
 *       ::= &lt;dscpea:module moduleName="CompoundEA.MessageTransformer""
 *       						 moduleId="ModuleIdentification" testVal="NAME"&gt;
 *       		&lt;dscpea:depend realmId="RealmID" moduleName="ModuleBefore"&gt;&lt;/dscpea:depend&gt;
 *       		&lt;dscpea:Properties&gt;
 *       			&lt;dscpea:XSLT&gt;test.xsl&lt;/dscpea:XSLT&gt;
 *       			&lt;dscpea:isInterested&gt;
 *       				&lt;dscpea:XSLT&gt;MYXSL.xsl. &lt;/dscpea:XSLT&gt;
 *       			&lt;/dscpea:isInterested&gt;
 *       		&lt;/dscpea:Properties&gt;
 *       		&lt;dscpea:State&gt;&lt;/dscpea:State&gt;
 *       	&lt;/dscpea:module&gt;
 * </pre>
 *
 * <P>This class uses a protected method <CODE>applyXSLT()</CODE> to generate the outgoing 
 * <CODE>CommunicationMessage</CODE>.
 * <P> Conceptually the MessageTransformer module works over a <CODE>CommunicationMessage</CODE>.
 * We support transforming more than one <CODE>CommunicationMessage</CODE>, i.e.
 * the module transforms each received <CODE>CommunicationMessage</CODE> applying
 * the same transformation defined with the XSLT property.
 */
public class MessageTransformer extends XMLTransformer
{

	/**
	 * Identification number of a <CODE>CommunicationMessage</CODE> to be transformed
	 * with the only XSLT defined by the module. The default value is <B>-1</B>, this
	 * value means that there is not a single <CODE>CommunicationMessage</CODE> to transform.
	 * <P>If the index is not defined, all the <CODE>CommunicationMessage</CODE>s will be
	 * transformed by the only XSLT defined.
	 */ 
	 private int m_iIndex = -1;
	
	
	/**
	 * Produces one output per input, in the same order, all through m_szXSLT. When no XSLT
	 * property was read, m_szXSLT is null and each message's XML passes through unchanged with its
	 * headers copied.
	 */
	private DefaultCommunicationMessage[] applyMultipleTransformations(CommunicationMessage[] arCommMessage) 
		throws DSAdaptorException
	{
		DefaultCommunicationMessage[] arDefCommMessage = null;
		int size = arCommMessage.length;
		
		arDefCommMessage = new DefaultCommunicationMessage[size];

		try 
		{
			for (int i = 0; i < size; i++) 
			{		
				// A null entry makes applyXSLT throw code 3.
				arDefCommMessage[i] = applyXSLT(m_szXSLT, arCommMessage[i]);
			} 
		} 
		catch (DSAdaptorException dsae) 
		{
			// Module codes pass through unchanged; any other failure becomes code 5.
			throw dsae;
		} 
		catch (Exception e) 
		{
			throw new DSCompoundModuleException(5, m_ctx, this, e);
		}
		return arDefCommMessage;
	}
	
	private DefaultCommunicationMessage[] applySingleTransformation(CommunicationMessage[] arCommMessage) 
	throws DSAdaptorException
	{
		DefaultCommunicationMessage[] arDefCommMessage = null;
		int iNumCommMessages = arCommMessage.length;
		// An index equal to the count is already out of range: with two messages only 0 and 1 are
		// valid.
		if ( m_iIndex >= iNumCommMessages ) 
		{
			// Support for multiple dependencies at base class is false for this module.
			// The index has to exist all the time.
			throw new DSCompoundModuleException(4, m_ctx, this, new Integer(m_iIndex));
		}
		 
		// The result always holds exactly one message, however many were received.
		arDefCommMessage = new DefaultCommunicationMessage[1];
		try
		{
			arDefCommMessage[0] = applyXSLT(m_szXSLT, arCommMessage[m_iIndex]);
		}
		catch (DSAdaptorException dsae)
		{
			throw dsae;
		}
		catch (Exception e)
		{
			throw new DSCompoundModuleException(5, m_ctx, this, e);
		}
		return arDefCommMessage;
	}
	/**
	  *  Executes the module according to the XSLT property (XMLTransformer).
	  *  <OL>
	  *  <LI> No Index supplied: transform all the received <CODE>CommunicationMessage</CODE>s.
	  *  <LI> Index supplied: only transform the <CODE>CommunicationMessage</CODE> indicated by the index.
	  *  </OL>
	  */	
	public CommunicationMessage[] execute() throws DSAdaptorException
	{
	  CommunicationMessage [] arCommMessage = getCommMessagesFromOneDSEvent();
	  DefaultCommunicationMessage[] result = null;

	  // -1 is the sentinel for no index, left by readProperties when the attribute is absent or
	  // blank.
	  if (m_iIndex != -1) 
	  {
		  // If index defined apply single transformation property.  
		  result = applySingleTransformation(arCommMessage);
	  } 
	  else 
	  {
		  // Apply same single transformation property to all the <CODE>CommunicationMessage</CODE>
		  result = applyMultipleTransformations(arCommMessage);
	  }
	  
	  return result;
	  
		
	}
	
	/**
	 * Always return false. This module requires multiple <CODE>CommunicationMessage</CODE>s
	 * coming from a single <CODE>DSEvent</CODE>.
	 * @return always false
	 */
	public boolean getSupportsMultiDependencies()
	{
		return false;
	}
	
	/**
	 * Reads its own properties from the adaptor file.
	 * @param nodeX module node of the adaptor file
	 */
	public void readProperties(XMLNode nodeX) throws DSAdaptorException
	{
		try
		{
			// The base class reads m_szXSLT from the same XSLT element first.
			super.readProperties(nodeX);
			
			// Reset so that reading properties without an index restores transform-all mode.
			m_iIndex = -1;
			XMLElement element = null;
			
			NodeList arqNodeXMLtmp = nodeX.selectNodes("dscpea:Properties/dscpea:XSLT", XMLUtils.getSystemNSResolver());
			if (arqNodeXMLtmp.getLength() == 0)	return;
			element = (XMLElement)arqNodeXMLtmp.item(0);
			String szIndex = element.valueOf("@index", XMLUtils.getSystemNSResolver());
			// Only the index attribute of the first XSLT element counts; a blank attribute keeps
			// -1.
			if (szIndex != null && szIndex.trim().length()!=0)
			{
				m_iIndex = Integer.parseInt(szIndex);
			}
		}
		catch (XSLException e)
		{
			throw new DSAdaptorException(11, m_ctx, e);
		}
	}
	
}
