/*
 * Rebuilds a component's variables and constants from a file written with Java object
 * serialization and serves them through the OiisIBaseCompContext lookup methods. The constructor
 * reads the whole file at once: a variable count, then for each variable a UTF name, an advised
 * flag and a value object, then an optional constant count with a name, type and value per
 * constant. Variables are keyed by upper-cased name, so lookups ignore case and a later variable
 * replaces an earlier one with the same name. The response file manager is not read from the file
 * and stays null until setResponseFileManager is called.
 */
package oracle.sysman.oii.oiis;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiio.oiioz.OiiozResponseFileManager;

/**
 * The base context that comes from an OIIS serialized object
 */
public class OiisSerBaseCompContext 
    implements OiisIBaseCompContext, OiisVariableOwner {

    private OiicPullSession m_pullSession;

    /* map of upper-cased variable names to variables */
    private Hashtable m_varMap;
    /**
     * Null until constants are read or setConstants is called; getConstants then yields an empty
     * enumeration.
     */
    private OiisCompConstants m_oCompConst;
    private OiiozResponseFileManager m_rf;

    /**
     * Constructor
     *
     * @param session the pull session
     * @param file the serialized file full path name
     */
    public OiisSerBaseCompContext(OiicPullSession session, String file)
        throws IOException {
        m_pullSession = session;
        m_varMap = new Hashtable();
        // Reading happens during construction, so an IOException from the file aborts creating the
        // context.
        initVarMap(file);
    }

    /**
     * Get the pull session
     *
     * @return the pull session
     */
    public OiicPullSession getSession() {
        return m_pullSession;
    }

    // initialize the variables with values from the persisted state
    private void initVarMap(String file) throws IOException {
        FileInputStream inFile = new FileInputStream(file);
        ObjectInputStream ois = new ObjectInputStream(inFile);

        // read number of variables
        int nVars = ois.readInt();

        // Each variable is registered even when its value class cannot be loaded (the value is
        // then null) or setValue fails.
        for (int i = 0; i < nVars; i++) {
            String name = ois.readUTF();
            // The reads must follow the writer's exact order: name, advised flag, then value.
            boolean isAdvised = ois.readBoolean();
            Object valObj = null;
            try {
                valObj = ois.readObject();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } 
            // The context itself is passed as the owner of every variable it creates.
            OiisVariable variable = new OiisVariable(this, name);
            OiisAdvisedValue val = new OiisAdvisedValue(valObj, isAdvised);
            try {
                variable.setValue(val);
            } catch (OiisVarSettingException e) {
                e.printStackTrace();
            } catch (OiifbCancelException e) {
                e.printStackTrace();
            }
            this.addVariable(variable);
        }
        // End of file before the constant count counts as no constants, so files without that
        // section still load; an end of file partway through keeps the constants already added.
        try {
            // read constants
            int nConstants = ois.readInt();
            if (nConstants > 0) {
                // A constants object sized by the count is created only when none is set yet;
                // otherwise the constants are added to the existing one.
                OiisCompConstants consts = this.getCompConstants();
                if (consts == null) {
                    consts = new OiisCompConstants(nConstants);
                    this.setConstants(consts);
                }
                for (int i = 0; i < nConstants; i++) {
                    String name = ois.readUTF();
                    int type = ois.readInt();
                    Object valObj = null;
                    try {
                        valObj = ois.readObject();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    OiisGenericConstant genCon = 
                        new OiisGenericConstant(name, type);
                    try {
                        // If setValue fails, the constant is still added as constructed.
                        genCon.setValue(valObj);
                    } catch (OiisConstantException e) {
                        // ignored
                    }
                    consts.addConstant(genCon);
                }
            }
        } catch (EOFException e) {
            // older serialized files may have no constants
        }
        ois.close();
        inFile.close();
    }

    /**
     * Get the named variable
     *
     * @param name the name of the variable
     * @return the variable
     */
    public OiisVariable getVariable(String name) {
        // Upper-cases the lookup name, so "install_dir" finds a variable added as "INSTALL_DIR"; a
        // null name throws NullPointerException.
        OiisVariable var = (OiisVariable) 
            m_varMap.get(name.toUpperCase());
        return var;
    }
    
    /**
     * Add a named variable
     *
     * @param var the variable
     */
    public void addVariable(OiisVariable var) {
        // Replaces any variable already stored under the same upper-cased name.
        m_varMap.put(var.getName().toUpperCase(), var);
    }

    /**
     * Get everything in the context
     *
     * @return all the variables
     */
    public Enumeration getAllVariables() {
        // Hashtable order, so callers must not rely on the order of variables.
        return m_varMap.elements();
    }

    /**
     *  Get the constants
     *
     * @return the constants
     */
    public Enumeration getConstants() {
        // Returns an empty enumeration rather than null when no constants exist.
        return (m_oCompConst != null) 
            ? m_oCompConst.getAllConstants()
            : new Vector().elements();
    }

    /**
     *  Get the current constants
     *
     * @return the constants
     */
    public OiisCompConstants getCompConstants() {
        return m_oCompConst;
    }

    /**
     * Set the constants object
     *
     * @param compConstants the constants
     */
    public void setConstants(OiisCompConstants compConstants) {
        m_oCompConst = compConstants;
    }


    /**
     * Return the response file manager.
     *
     * @return OiiozResponseFileManager
     */
    public OiiozResponseFileManager getResponseFileManager() {
        return m_rf;
    }


    /**
     * Set the response file manager for the execution.
     *
     * @param rf the OiiozResponseFileManager to set
     * @return None
     */
    public void setResponseFileManager(OiiozResponseFileManager rf) {
        m_rf = rf;
    }

}
