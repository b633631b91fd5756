/*
 * Collects the outcome of the fit tests for one placement: a flag that starts true and is cleared
 * only by doesNotFit until reset, and a flat list of message ids, each followed by its argument
 * array. whyNot formats every pair through the shared VdkbuFpObject message bundle into
 * newline-separated text.
 */
package oracle.sysman.vdkb.utilities.fp;

import java.util.Vector;

public class VdkbuFpFit extends VdkbuFpRoot
{
	private boolean	m_fit;
	private Vector  m_warnings;
	/******************* protected methods *****************/
	protected void   doesNotFit()
	{
		m_fit = false;
	}

	/******************* public methods *********************/
	public Vector  getWarnings()
	{
		return m_warnings;
	}

	public boolean itFits()
	{
		return m_fit;
	}


	protected void  reset()
	{
		m_fit = true;
		m_warnings.removeAllElements();
	}

	protected void  setWarning(String msgId, Object[] args)
	{
		m_warnings.addElement(msgId);
		m_warnings.addElement(args);
	}

	public String  whyNot()
	{
		String result = "";
		String msg;
		// Steps by two because setWarning always appends an id and its args together, which keeps
		// the size even.
		for (int i=0; i < m_warnings.size(); i = i+2)
		{
			msg = VdkbuFpObject.getMessageBundle().getMessage((String)m_warnings.elementAt(i), false, (Object[])m_warnings.elementAt(i+1));
			result = result.concat(msg).concat("\n");
		}
		return result;
	}

	/****************** constructors and init methods ******************/
	public VdkbuFpFit()
	{
		super();
		m_fit = true;
		m_warnings = new Vector();  //will contain message id and args, [msg.id, args, msg.id, args,...]
		m_sizeUnit = 2;  //kilobytes
	}
}   //class end
