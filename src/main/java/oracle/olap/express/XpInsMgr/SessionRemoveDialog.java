/*
 * Shows a modal dialog that lists the sessions of a host instance in a table and lets the user
 * terminate or interrupt the selected ones. Loading goes through reloadSessions: a worker thread
 * running run() obtains a session manager while the calling thread polls the shared flag
 * _gotSessionManager against a time-out thread. It then logs in by challenge and response and
 * fills the table from the returned session objects, skipping those whose client type is
 * CLIENT_TYPE_SESSMGR. RemovableSessionsExist repeats the manager fetch but counts from the
 * _sessionObjects array left by the last reload. The button handlers act on the selected rows,
 * whose hidden fourth column holds the SessionObject, and then reload the table.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ObjectDoesNotExist;
import oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject;
import oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.FilterStruct;
import oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManager;
import oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionObject;
import oracle.olap.express.Admin.challengeVerify;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.IButton;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.AdminCommon.TimeOutException;
import oracle.olap.express.AdminCommon.TimeOutThread;
import oracle.olap.express.Instance.ExpressCorbaObjects;
import oracle.olap.express.Instance.HostInstance;

/**
 * The dialog is its own listener for window, button, key and item events, and its own Runnable, so
 * each manager fetch starts a thread whose body is run().
 */
public class SessionRemoveDialog extends BufferedDialog implements WindowListener, ActionListener, KeyListener, ItemListener, Runnable
{

    /**
     * Builds the buttons and the session table and loads the sessions before the dialog is shown.
     * An ObjectDoesNotExist from loading is rethrown to the caller. Any other exception is
     * reported through Message.handleException, and construction ends where the exception was
     * thrown.
     */
    public SessionRemoveDialog(BufferedFrame bufferedframe, XpInsMgrComponent xpinsmgrcomponent, HostInstance hostinstance, ExpressCorbaObjects expresscorbaobjects) throws ObjectDoesNotExist
    {
        // The third argument makes the dialog modal; the title message is given the host instance
        // name.
        super(bufferedframe, Global.getMessage("12302", hostinstance.getName()), true);
        Debug.println(this, "Constructor()", 2);
        _expressCorbaObjects = expresscorbaobjects;
        _hostInstance = hostinstance;
        _frame = bufferedframe;
        addKeyListener(this);
        try
        {
            _butOK = new IButton();
            _butOK.setLabel(Global.getMessage("12301"));
            _butOK.addActionListener(this);
            _cancelButton = new IButton();
            _cancelButton.setLabel(Global.getMessage("12405"));
            _cancelButton.addActionListener(this);
            _cancelButton.setDefault(true);
            _cancelButton.addActionListener(this);
            _interruptButton = new IButton();
            _interruptButton.setLabel(Global.getMessage("00010"));
            _interruptButton.addActionListener(this);
            _HelpButton = new IButton();
            _HelpButton.setLabel(Global.getMessage("00003"));
            _HelpButton.addActionListener(this);
            addWindowListener(this);
            setLocation(300, 200);
            setSize(400, 350);
            setResizable(true);
            GridBagLayout gridbaglayout = new GridBagLayout();
            GridBagConstraints gridbagconstraints = new GridBagConstraints();
            setLayout(gridbaglayout);
            // The header array has four slots, but only three are filled, so the fourth column's
            // header stays null. Its length of 4 also sets the column count of the data source
            // below.
            String as[] = new String[4];
            as[0] = Global.getMessage("11601");
            as[1] = Global.getMessage("11602");
            as[2] = Global.getMessage("11603");
            ArrayOneDDataSource arrayonedatasource = new ArrayOneDDataSource(as);
            _arrayTwoDSessions = new ArrayTwoDDataSource(as.length, 1);
            _spdSession = new SpreadTable(_arrayTwoDSessions, arrayonedatasource, null);
            _grdSession = _spdSession.getGrid();
            _grdSession.setDefaultColumnWidth(70);
            _spdSession.setColumnWidth(0, 80);
            _spdSession.setColumnWidth(1, 100);
            _spdSession.setColumnWidth(2, 180);
            // the hidden fourth column holds the SessionObject of each row
            _spdSession.setColumnVisible(3, false);
            // Loads the rows before the selection model and layout are set up; a failure here
            // skips the rest of the constructor's setup.
            reloadSessions();
            // doOK only acts when the grid selection is a MultipleRowSelection, so this model is
            // what lets OK and interrupt do anything.
            MultipleRowSelection multiplerowselection = new MultipleRowSelection();
            _grdSession.setGridSelection(multiplerowselection);
            TableScrollBox tablescrollbox = new TableScrollBox(_spdSession);
            FixedBorderPainter fixedborderpainter = new FixedBorderPainter(10, 10, 10, 10);
            p1 = new EwtContainer();
            p1.setLayout(new BorderLayout());
            p1.setBorderPainter(fixedborderpainter);
            p1.add("Center", tablescrollbox);
            p2 = new EwtContainer();
            p2.setLayout(new FlowLayout(1));
            Container container = new ButtonBar();
            p2.add(container);
            container.add(_interruptButton);
            container.add(_butOK);
            container.add(_cancelButton);
            container.add(_HelpButton);
            gridbagconstraints.gridx = 0;
            gridbagconstraints.gridy = -1;
            gridbagconstraints.anchor = 15;
            gridbagconstraints.insets = new Insets(5, 0, 0, 0);
            gridbagconstraints.fill = 2;
            gridbagconstraints.gridwidth = 2;
            gridbaglayout.setConstraints(p2, gridbagconstraints);
            // Replacing the GridBagLayout with a BorderLayout leaves the final arrangement as the
            // table in the centre and the button bar along the bottom.
            setLayout(new BorderLayout());
            add("Center", p1);
            add("South", p2);
            // pack() recomputes the window size from the preferred sizes of its contents, so the
            // result need not be the 400 by 350 set earlier.
            pack();
            setHelpBook("master");
            if(_hostInstance != null && _hostInstance.isOLAPServer())
                setHelpBook("master");
            setHelpTopic("vtosim_remove_sessions_from_servicename_dialog_box");
        }
        catch(ObjectDoesNotExist objectdoesnotexist)
        {
            throw objectdoesnotexist;
        }
        catch(Exception exception)
        {
            Message.handleException(exception, _hostInstance);
        }
    }

    /**
     * Fetches the session manager on a worker thread under a time-out, logs in with the host
     * instance's user and role, and refills the table. When the login response is not SEC_OK, the
     * table is left as it was and the method returns normally.
     */
    private void reloadSessions() throws Exception
    {
        Debug.println(this, "reloadSessions()");
        try
        {
            // An empty filter array, passed to GetSessionObjectsVerify so that no filter
            // structures are sent.
            FilterStruct afilterstruct[] = new FilterStruct[0];
            _hostInstance.getClientSpecificServiceAdminObject();
            TimeOutThread timeoutthread = new TimeOutThread(Global.getGeneralTimeOut());
            // run() signals only by changing this flag to 1 or -1, so it must be reset to 0 before
            // the thread starts, or an old result would end the wait at once.
            _gotSessionManager = 0;
            Thread thread = new Thread(this, "Get Session Manager Thread");
            thread.start();
            timeoutthread.start();
            // wait until run() has a result or the time-out thread has expired
            while(!timeoutthread.getState_2() && _gotSessionManager == 0)
                Thread.sleep(500L);
            // On failure, the timer is stopped and the flag cleared for the next call.
            // ObjectDoesNotExist also shows an error naming the server, and the exception stored
            // by run() is rethrown.
            if(_gotSessionManager == -1)
            {
                if(!timeoutthread.getState_2())
                    timeoutthread.terminate();
                _gotSessionManager = 0;
                if(_sessionManagerException instanceof ObjectDoesNotExist)
                    Message.displayError("10535", _hostInstance.getExpressServerDisplayString());
                throw _sessionManagerException;
            }
            if(_gotSessionManager == 1)
            {
                if(!timeoutthread.getState_2())
                    timeoutthread.terminate();
                _gotSessionManager = 0;
            }
            // An expired timer means run() gave no result in time. The worker thread is stopped, a
            // message chosen by server kind is shown, and a TimeOutException ends the reload.
            if(timeoutthread.getState_2())
            {
                thread.stop();
                if(_hostInstance.isOLAPServer())
                {
                    Message.displayError("10561", Global.getMessage2("00302"));
                } else
                {
                    Message.displayError("10561", Global.getMessage2("00301"));
                }
                throw new TimeOutException();
            }
            _agentSessionObject = _hostInstance.getSessionAgentObject();
            // The role is compared with three message strings. A role that matches none keeps the
            // default "Normal" but still takes the "as" branch below.
            String role = _hostInstance.getRole();
            String loginRole = "Normal";
            if(role.equals(Global.getMessage2("00210")))
                loginRole = "Normal";
            if(role.equals(Global.getMessage2("00211")))
                loginRole = "SYSDBA";
            if(role.equals(Global.getMessage2("00212")))
                loginRole = "SYSOPER";
            challengeVerify challengeverify;
            // Only the first role sends the plain user id. The others send the user id followed by
            // " as " and the role, for example "<user> as SYSDBA".
            if(role.equals(Global.getMessage2("00210")))
            {
                challengeverify = _sessionManager.getChallengeFromUserID(_hostInstance.getUser(), _hostInstance.getSessionAgentObject());
            } else
            {
                StringBuffer stringbuffer = new StringBuffer(_hostInstance.getUser());
                stringbuffer.append(" as ");
                stringbuffer.append(loginRole);
                challengeverify = _sessionManager.getChallengeFromUserID(stringbuffer.toString(), _hostInstance.getSessionAgentObject());
                Debug.println(this, "postLogin() : Got the ChallengeVerify", 2);
            }
            Debug.println(this, "reloadSessions() : Got the Challenge", 2);
            // The host instance answers the challenge; the sessions are fetched only if its reply
            // is exactly "SEC_OK".
            String verifiedResponse = _hostInstance.DoO3Login(challengeverify);
            Debug.println(this, "reloadSessions() : verifiedResposne = " + verifiedResponse, 2);
            if(verifiedResponse.equals("SEC_OK"))
            {
                // The same challenge object is passed back with the request, along with the agent
                // session object and the empty filter.
                _sessionObjects = _sessionManager.GetSessionObjectsVerify(_agentSessionObject, afilterstruct, challengeverify);
                Debug.println(this, "reloadSessions() : Got the _sessionObjects", 2);
                // Removes every existing row so the refill starts from an empty table.
                _arrayTwoDSessions.removeRows(0, _arrayTwoDSessions.getRowCount());
                int sessMgrCount = 0;
                // First pass counts session manager sessions so the table can be sized to the
                // listed ones only.
                for(int k = 0; k < _sessionObjects.length; k++)
                {
                    _sessionObjects[k].SessionHandle();
                    if(_sessionObjects[k].ClientType().equals("CLIENT_TYPE_SESSMGR"))
                        sessMgrCount++;
                }

                Debug.println(this, "reloadSessions(): SessionObject.Length =  " + _sessionObjects.length);
                Debug.println(this, "reloadSessions(): Count =  " + sessMgrCount);
                // Example: 5 session objects, 2 of them session manager sessions, gives 5 - 2 = 3
                // rows.
                _arrayTwoDSessions.addRows(0, _sessionObjects.length - sessMgrCount);
                // row is the next free table row and only advances for listed sessions. Skipped
                // sessions therefore leave no empty rows.
                int row = 0;
                for(int i = 0; i < _sessionObjects.length; i++)
                {
                    int sessionHandle = _sessionObjects[i].SessionHandle();
                    Debug.println(this, "reloadSessions(): Sessions ID = " + SessionInfo.sessionHandleToString(sessionHandle));
                    Debug.println(this, "reloadSessions(): Sessions Name = " + _sessionObjects[i].sUsername());
                    Debug.println(this, "reloadSessions(): Sessions Client= " + SessionInfo.clientTypeToString(_sessionObjects[i].ClientType()));
                    if(_sessionObjects[i].ClientType().equals("CLIENT_TYPE_SESSMGR"))
                    {
                        Debug.println(this, "reloadSessions(): Not Adding Initial Sessions");
                    } else
                    {
                        // Columns 0 to 2 show the formatted handle, user name and client type.
                        _arrayTwoDSessions.setData(0, row, SessionInfo.sessionHandleToString(sessionHandle));
                        _arrayTwoDSessions.setData(1, row, _sessionObjects[i].sUsername());
                        _arrayTwoDSessions.setData(2, row, SessionInfo.clientTypeToString(_sessionObjects[i].ClientType()));
                        // The hidden column keeps the session object itself, which doOK reads back
                        // by row index to act on it.
                        _arrayTwoDSessions.setData(3, row, _sessionObjects[i]);
                        row++;
                    }
                }

            }
        }
        catch(Exception exception)
        {
            // Rethrown unchanged, so callers see the exact exception raised above.
            throw exception;
        }
    }

    /**
     * Runs the same timed manager fetch as reloadSessions, but performs no login and fetches no
     * session objects. It answers from the array stored by the last successful reload, returning
     * true when that array holds at least one session whose client type is not
     * CLIENT_TYPE_SESSMGR. The worker thread reads the _hostInstance field, not the parameter.
     */
    public boolean RemovableSessionsExist(HostInstance hostinstance)
        throws Exception
    {
        Debug.println(this, "RemovableSessionsExist():  Into");
        hostinstance.getClientSpecificServiceAdminObject();
        Debug.println(this, "RemovableSessionsExist():  Here1");
        TimeOutThread timeoutthread = new TimeOutThread(Global.getGeneralTimeOut());
        _gotSessionManager = 0;
        Thread thread = new Thread(this, "Get Session Manager Thread");
        thread.start();
        timeoutthread.start();
        // wait until run() has a result or the time-out thread has expired
        while(!timeoutthread.getState_2() && _gotSessionManager == 0)
            Thread.sleep(500L);
        Debug.println(this, "RemovableSessionsExist():  Out of While Loop");
        // Same failure handling as in reloadSessions: stop the timer, clear the flag, show the
        // error for ObjectDoesNotExist, and rethrow.
        if(_gotSessionManager == -1)
        {
            if(!timeoutthread.getState_2())
                timeoutthread.terminate();
            _gotSessionManager = 0;
            if(_sessionManagerException instanceof ObjectDoesNotExist)
                Message.displayError("10535", _hostInstance.getExpressServerDisplayString());
            throw _sessionManagerException;
        }
        if(_gotSessionManager == 1)
        {
            if(!timeoutthread.getState_2())
                timeoutthread.terminate();
            _gotSessionManager = 0;
        }
        // Same time-out handling as in reloadSessions, but the message carries two detail strings.
        if(timeoutthread.getState_2())
        {
            thread.stop();
            if(_hostInstance.isOLAPServer())
            {
                Message.displayError("10561", Global.getMessage2("00304"), Global.getMessage2("00302"));
            } else
            {
                Message.displayError("10561", Global.getMessage2("00303"), Global.getMessage2("00301"));
            }
            throw new TimeOutException();
        }
        // Null when no reload has yet reached a SEC_OK login, so nothing is counted as removable.
        if(_sessionObjects == null)
            return false;
        int j = 0;
        for(int k = 0; k < _sessionObjects.length; k++)
        {
            _sessionObjects[k].SessionHandle();
            if(_sessionObjects[k].ClientType().equals("CLIENT_TYPE_SESSMGR"))
            {
                Debug.println(this, "RemoveSessionsExist(): Not Adding Initial Sessions");
                j++;
            }
        }

        Debug.println(this, "RemoveSessionsExist(): SessionObject.Length =  " + _sessionObjects.length);
        Debug.println(this, "RemoveSessionsExist(): Count =  " + j);
        // Example: 3 session objects, all of them session manager sessions, gives 3 - 3 = 0 and so
        // false.
        if(_sessionObjects.length - j > 0)
            return true;
        else
            return false;
    }

    /**
     * OK and interrupt share doOK, which checks the event source again to choose between
     * terminating and interrupting.
     */
    public void actionPerformed(ActionEvent actionevent)
    {
        Debug.println(this, "actionPerformed()", 2);
        if(actionevent.getSource() == _butOK || actionevent.getSource() == _interruptButton)
            doOK(actionevent);
        if(actionevent.getSource() == _cancelButton)
            dispose();
        if(actionevent.getSource() == _HelpButton)
            showHelp();
    }

    /**
     * Works through the selected rows in order, terminating or interrupting each row's session.
     * When a call fails, displayStop asks the user, and a false answer leaves the remaining rows
     * untouched. The table is reloaded afterwards in every case that reaches the loop, even after
     * an early break.
     */
    private void doOK(ActionEvent actionevent)
    {
        GridSelection gridselection = _grdSession.getGridSelection();
        if(gridselection != null && (gridselection instanceof MultipleRowSelection))
        {
            // Selected row indices match table rows one to one, because the reload fills rows with
            // no gaps.
            int selectedRows[] = ((MultipleRowSelection)gridselection).getSelectedRows();
            if(selectedRows != null)
            {
                for(int i = 0; i < selectedRows.length; i++)
                {
                    Debug.println(this, "actionPeformed(): going to remove");
                    SessionObject sessionobject = (SessionObject)_arrayTwoDSessions.getData(3, selectedRows[i]);
                    Debug.println(this, "actionPeformed(): Removing at " + i + " , name = " + sessionobject.sUsername());
                    int sessionHandle = sessionobject.SessionHandle();
                    if(actionevent.getSource() == _butOK)
                        try
                        {
                            sessionobject.TerminateSession();
                        }
                        catch(Exception exception)
                        {
                            if(!Message.displayStop(_frame, "12303", SessionInfo.sessionHandleToString(sessionHandle)))
                                break;
                        }
                    else
                        try
                        {
                            sessionobject.InterruptSession();
                        }
                        catch(Exception exception1)
                        {
                            if(!Message.displayStop(_frame, "12304", SessionInfo.sessionHandleToString(sessionHandle)))
                                break;
                        }
                }

                try
                {
                    // Reloads so that removed sessions drop out of the table. A failure is
                    // reported here rather than thrown, because this runs inside an event handler.
                    reloadSessions();
                }
                catch(Exception exception2)
                {
                    Message.handleException(exception2, _hostInstance);
                }
            }
        }
    }

    public void itemStateChanged(ItemEvent itemevent)
    {
    }

    public void windowOpened(WindowEvent windowevent)
    {
    }

    /**
     * Closing the window disposes it, the same as Cancel.
     */
    public void windowClosing(WindowEvent windowevent)
    {
        windowevent.getWindow().dispose();
    }

    public void windowClosed(WindowEvent windowevent)
    {
    }

    public void windowIconified(WindowEvent windowevent)
    {
    }

    public void windowDeiconified(WindowEvent windowevent)
    {
    }

    public void windowActivated(WindowEvent windowevent)
    {
    }

    public void windowDeactivated(WindowEvent windowevent)
    {
    }

    public void keyTyped(KeyEvent keyevent)
    {
    }

    public void keyPressed(KeyEvent keyevent)
    {
        // Escape closes the dialog.
        if(keyevent.getKeyCode() == KeyEvent.VK_ESCAPE)
            dispose();
    }

    public void keyReleased(KeyEvent keyevent)
    {
        Debug.println(this, "keyReleased");
    }

    /**
     * Body of the worker thread. It tries the IOR route first: the manager IOR from the service
     * admin object is turned into an object and constructed with the agent session object. An
     * ObjectDoesNotExist ends the attempt at once. Any other exception falls back to asking the
     * service admin object for the manager directly.
     */
    public void run()
    {
        try
        {
            ClientSpecificServiceAdminObject clientspecificserviceadminobject = _hostInstance.getClientSpecificServiceAdminObject();
            _agentSessionObject = _hostInstance.getSessionAgentObject();
            String sessionManagerIOR = clientspecificserviceadminobject.GetSessionManagerIOR();
            _sessionManager = _expressCorbaObjects.getSessionManagerObject(sessionManagerIOR);
            _sessionManager.Construct(_agentSessionObject);
        }
        catch(ObjectDoesNotExist objectdoesnotexist)
        {
            Debug.println(this, "Thrown ObjectDoesNotExist Exception");
            // Set as a failure with no fallback, so the waiting method shows its
            // ObjectDoesNotExist message.
            _gotSessionManager = -1;
            _sessionManagerException = objectdoesnotexist;
        }
        catch(Exception exception)
        {
            Debug.println(this, "Thrown Exception when trying to get construct the SessionManager\nObject from SessionManager IOR");
            Debug.println(exception);
            try
            {
                Debug.println(this, "Trying the Old way to get the SessionManager now");
                _sessionManager = _hostInstance.getClientSpecificServiceAdminObject().GetSessionManagerObject();
            }
            catch(Exception exception1)
            {
                Debug.println(this, "Thrown Exception when trying to get the SessionManager Object using the Old Method");
                Debug.println(exception1);
                // The fallback's exception replaces the first one, which is only logged.
                _sessionManagerException = exception1;
                _gotSessionManager = -1;
            }
        }
        // Unless a failure was reported, success is judged by _sessionManager being non-null, so
        // the flag becomes 1 whichever route produced it.
        if(_gotSessionManager != -1 && _sessionManager != null)
            _gotSessionManager = 1;
    }

    /**
     * Handshake flag between the worker thread and the waiting method: 0 pending, 1 manager
     * obtained, -1 failure with the cause in _sessionManagerException.
     */
    private int _gotSessionManager;
    /**
     * Cause stored by run() and rethrown by the waiting method when the flag is -1.
     */
    private Exception _sessionManagerException;
    public ExpressCorbaObjects _expressCorbaObjects;
    private ArrayTwoDDataSource _arrayTwoDSessions;
    private SpreadTable _spdSession;
    private Grid _grdSession;
    private IButton _butOK;
    private IButton _cancelButton;
    private IButton _HelpButton;
    private IButton _interruptButton;
    private MyClient _clientObject;
    private HostInstance _hostInstance;
    EwtContainer p1;
    EwtContainer p2;
    /**
     * Written by run() on the worker thread and used by reloadSessions once the flag reads 1.
     */
    private SessionManager _sessionManager;
    private SessionAgentObject _agentSessionObject;
    /**
     * Session objects from the last successful reload, including the session manager sessions that
     * the table skips; null until then.
     */
    private SessionObject _sessionObjects[];
    private BufferedFrame _frame;
}
