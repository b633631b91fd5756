/*
 * Application object that gathers database connection details and passes them to a
 * CubeViewerComponent in init. The details come either from a session in the constructor or from
 * an array in setDatabaseInfo. They must be set before init runs.
 */
package oracle.olap.express.cubeviewer;

import java.awt.Component;

import oracle.olap.express.AdminCommon.Debug;
import oracle.sysman.vdb.VdbIDLSession;

public class CubeViewerApp extends BaseMgr {
	public boolean m_initFailed = false;
	
	public CubeViewerApp(VdbIDLSession session) {
		try {
			this._userid = session.getUsername();
			this._passwd = session.getPassword();
			this._role = session.getRole();
			this._service = session.getConnectString();
			this._displayService = session.getService();

			Debug.println(
					this,
					"constructor(): role=" + _role + " connectString="
							+ _service);

			_launchOEM = true;
		} catch (Exception e) {
		}
	}

	public Object setTarget(Object obj) {
		// A non-String argument throws ClassCastException; otherwise the argument is returned
		// unchanged.
		_target = (String) obj;
		return obj;
	}
	public void init() {
		super.init();
		//Create the component used to run the cube viewer:
		try {
			CubeViewerComponent comp = new CubeViewerComponent(this);
			// If building the component fails, the error is logged and the application exits.
			comp.setDatabaseInfo(_userid, _passwd, _role, _service, _target, _displayService);
			this.addApplicationComponent(comp);

		}
		catch (Exception e) {
			Debug.println(this, e);
			this.exit();
		}
	}
	
	public void start() {
		super.start();
		//hide the parent container
			Component objToday = getParent();
			// The parent is hidden when present; with no parent, nothing happens.
			if (objToday != null) {
				objToday.setVisible(false);
			}
	}

	/**
	 * Array order is user, password, role, connect string, target and display service.
	 */
	public void setDatabaseInfo(Object objs[]) {
		try {
			_userid = (String) objs[0];
			_passwd = (String) objs[1];
			_role = (String) objs[2];
			_service = (String) objs[3];
			_target = (String) objs[4];
			_displayService = (String) objs[5];
		} catch (Exception e) {

		}
	}
	
	public boolean hasInitFailed() {
		return m_initFailed;
	}

	private boolean _launchOEM = false;
	private String _userid;
	private String _passwd;
	private String _role;
	private String _service;
	private String _target;
	private String _displayService;
}
