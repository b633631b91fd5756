package oracle.sysman.oii.oiif.oiifb;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifd.OiifdInstallCancelDlg;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 *
 *  <p>This abstract class represents a conditional element of a wizard chain.
 */

abstract public class OiifbWizChainCondElem implements OiifbCondWizOperation
{

    /** Variable owner of each of the component contexts */
    protected OiisVariableOwner m_varOwner;

    /* A list of the variables used in this branch */
    protected Vector m_varsUsed;

    /**The back-up values of our variables so we can undo */
    protected Hashtable m_backValues;

    /**
     * Constructs an wizard chainlink branch
     *
     * @param vo - An owner that determines how the running of this wiz is to be
     *             performed
     */
    public OiifbWizChainCondElem(OiisVariableOwner vo)
    {
        // Variables named in m_varsUsed are backed up by initialize and restored by
        // doOperation(true), giving an undo when the wizard steps back.
        m_varOwner = vo;
        m_varsUsed = new Vector();
        m_backValues = new Hashtable();
    }

    public void dispose()
    {
    }

    /**
     * Each name must resolve through m_varOwner.getVariable.
     */
    private void saveUsedVars()
    {
        for(int i = 0 ; i < m_varsUsed.size() ; i++)
        {
            OiisVariable v = m_varOwner.getVariable((String)m_varsUsed.elementAt(i));
            //backup  - no entry means the value is unset when 'un-doing'
            if (v.isValueSet())
            {
                m_backValues.put((String)m_varsUsed.elementAt(i) , v.getValue());
            }
            else
            {
                // Removing the entry keeps a value from an earlier pass from being restored over a
                // variable that is now unset.
                m_backValues.remove((String)m_varsUsed.elementAt(i));
            }
        }
    }

    /**
     *  Method <code>handleException</code> Provides a common scheme
     *  for handling any exceptions that might be of interest.
     *
     *  NOTE: consider if it is better for the exception to provide more
     *  information about what type of error might have occurred, e.g.
     *  display "unable to copy" instead of the specific message.
     *
     * @param e The exception to be handled.
     * @exception OiifbCancelException the exception to be thrown to signal a global cancel.
     */
    private void handleException(Exception e) throws
        OiifbCancelException
    {
        // we abort unless user decides to be nice
        int buttons = 0 | 1 | 2;

        // this could be improved by supporting a more useful error message
        String message = "";

        // For other owners the message stays empty, and the dialog shows only a space and the
        // exception text.
        if(m_varOwner instanceof OiisCompContext)
        {

            OiisCompContext tvo = (OiisCompContext) m_varOwner;
            String name = m_varOwner.getSession().getStgCompDisplayName(
                        tvo.getCompInstallID());


            // A component with no display name gives an empty insert.
            if (name == null)
            {
                name = "";
            }
            String[] errInserts =
                {
                    name
                };

            message = MessageFormat.format(
                    OiixResourceBundle.getString("S_ERR_INTERVIEW"),
                    errInserts);
        }

        int choice = new OiifdInstallCancelDlg(m_varOwner.getSession(),
                                 buttons, message + " " + e.getMessage(), 1).doModal(); // LOCALIZE

        //Do any global type exception actions
        switch (choice)
        {
            // Choices 1 and 2 both cancel, differing only in the flag passed on. Any other choice
            // returns normally and the step carries on.
            case 1 :
            {
                throw new OiifbCancelException(e.getMessage(), true);
            }
            case 2 :
            {
                throw new OiifbCancelException(e.getMessage(), false);
            }
            default:
            {
                break;
            }
        }
    }

    /**
     *  Call <code>saveUsedVars</code> then do the calculation
     *
     *  @throws OiifbEndIterateException
     */
    public void initialize() throws OiifbEndIterateException
    {
        // Runs before doCalculation, so undo restores the values from before the calculation.
        saveUsedVars();

        try
        {
            try
            {
                // A setting failure the user chooses not to cancel is swallowed, and initialize
                // returns normally.
                doCalculation();
            }
            catch(OiisVarSettingException e)
            {
                // let the user decide whether to cancel
                handleException(e);
            }
        }
        catch(OiifbCancelException e)
        {
            // Cancels from doCalculation and from the dialog both end the iteration.
            throw new OiifbEndIterateException(e);
        }
    }

    /**
     * Method <code>doCalculation</code> should be overridden by any specific "calculation".
     * <code>initialize</code> will call <code>saveUsedVars</code> and then  call <code>doCalculation</code>
     */
    public void doCalculation() throws OiifbCancelException, OiisVarSettingException
    {
    }

    /**
     *  <p>Restores the backed-up values of the used variables when called for a
     *  subsequent step; variables that had no value are unset.</p>
     *
     *  @param subsequent true if we have been called for this wiz in following iteration steps
     *  @return 1 if the values were restored, 0 otherwise.
     */
    public final int doOperation(boolean subsequent)
    {
        // A name with no backup entry is unset, including one added after the last initialize.
        if (subsequent)
        {
            /*undo our last operation*/
            for (int i=0; i < m_varsUsed.size(); i++)
            {
                OiisVariable vo = m_varOwner.getVariable((String)m_varsUsed.elementAt(i));
                Object obj = m_backValues.get((String)m_varsUsed.elementAt(i));

                if(obj != null)
                {
                    try
                    {
                        m_varOwner.getVariable((String)m_varsUsed.elementAt(i)).setValue(obj);
                    }
                    catch (Exception e) // just catch - do not want a throw for this situation
                    {
                        // A failed restore is only printed; the remaining variables are still
                        // restored.
                        e.printStackTrace();
                    }
                }
                else
                {
                    //unset value
                    vo.unsetValue();
                }
            }
        }

        if (subsequent)
        {
            // Returns 1 for a subsequent call and 0 otherwise, whether or not any restore failed.
            return 1;
        }

        return 0;
    }

    /**
     * <p>A derived implementation will return its desired next operation</p>
     *
     * @return the next operation
     */
    public abstract int getNext();

    public String getName()
    {
        // The runtime class name, so each subclass reports its own.
        return getClass().getName();
    }

    public void addVarUsed(String v)
    {
        if (m_varsUsed == null)
        {
            m_varsUsed = new Vector();
        }
        // Duplicates are kept; the same variable is then backed up and restored twice with the
        // same value.
        m_varsUsed.addElement(v);
    }

}
