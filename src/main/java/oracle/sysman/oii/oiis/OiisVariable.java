package oracle.sysman.oii.oiis;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiAreaInventory;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiObjectInputStream;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiil.OiilExceptionHandler;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiio.oiioz.OiiozResponseFileManager;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixJarResourceBundle;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiisVariable {

  private Object m_val;
  protected String m_name;
  private boolean m_advice;
  protected Object defVal1;
  protected Object defVal2;
  protected OiisAdvisedValue m_hcDef;
  protected OiisVariableOwner m_owner;
  private boolean m_exported;
  private boolean m_secure;
  private boolean m_calcMethodPresent;
  private String m_description;
  private String m_sAllValsString;
  private OiixJarResourceBundle m_rb;
  public static final int STRING = OiisDataTypes.STRING.getID();
  public static final int NUMBER = OiisDataTypes.NUMBER.getID();
  public static final int BOOL = OiisDataTypes.BOOL.getID();
  public static final int STRINGLIST = OiisDataTypes.STRINGLIST.getID();
  private boolean m_bProtected = false;

  private final static boolean s_debug = false;

  private final static int s_debugCategory = 2097152;

  protected Vector m_childVarElems;

  /**
   * Represents a Variable.
   * 
   * @param owner Variable owner.
   * @param name Variable name.
   */
  public OiisVariable(OiisVariableOwner owner, String name) {
    
    m_owner = owner;
    m_name = name;
    m_childVarElems = new Vector();
    m_exported = false;
    m_type = -1;
  }

  public final void setExported(boolean yes) {

    m_exported = yes;
  }

  public final boolean getExported() {

    return m_exported;
  }

  public final boolean isValueSet() {

    return !(m_val == null);
  }

  /**
  * Gets the internal (English) name of the variable.
  * 
  * @return Internal Name.
  */
  public final String getName() {

    return m_name;
  }

  public final Object getValue() {

    return m_val;
  }

  public final Object getLogValue() {

    if (m_secure)
      return OiixResourceBundle.getString("S_LOG_PROTECTED_VALUE");
    else
      return m_val;
  }

  public void setResourceBundle(OiixJarResourceBundle rb) {

    m_rb = rb;
  }

  private String getResource(String sDefault) {

    if (m_rb != null)
      return m_rb.getString(sDefault);

    return sDefault;
  }

  public String getDescription() {

    return getResource(m_description);
  }

  public String getDescriptionID() {

    return m_description;
  }

  public void setDescription(String desc) {

    m_description = desc;
  }

  public boolean isSecure() {

    return m_secure;
  }

  public void setSecure(boolean isSecure) {

    m_secure = isSecure;
  }

  public void setCalcMethodPresent(boolean present) {

    m_calcMethodPresent = present;
  }

  public boolean isCalcMethodPresent() {

    return m_calcMethodPresent;
  }

  /**
  * Sets whether this variable has been flagged protected. Values of
  * protected variables are not written to the log.
  * 
  * @param b Value indicating if the variable is protected or not.
  */
  public void setProtected(boolean b) {

    m_bProtected = b;
  }

  /**
  * Returns a value indicating if the variable is protected or not. See
  * setProtected for more details.
  * 
  * @return a value indicating if the variable is protected or not.
  */
  public boolean isProtected() {

    return m_bProtected;
  }

  /**
  * Sets the variable to the value passed in.
  * 
  * @param val Value
  * @exception OiisVarSettingException invalid value
  */
  public final void setValue(Object val) throws OiisVarSettingException,
    OiifbCancelException {

    try {
      this.validateChildVariables(val);
    }
    catch (OiisVarSettingException e) {
      // log the violation of child variable constraints, but try to set anyway.
      setVarValue(val);
      OiiolTextLogger.appendText(e.getMessage());
    }
    // Logging and the final set below also run after a child-constraint failure, so the value gets
    // validated and set a second time on that path.
    if (m_owner.getSession() instanceof OiicInstallSession && val != null) {

      String sLogMessage = OiixResourceBundle.getString("S_LOG_SETTING_VALUE_OF")
        + m_name + OiixResourceBundle.getString("S_LOG_TO");
      // Protected or secure values are masked in the log; their real value is never written by
      // this method.
      if (isProtected() || isSecure())
        sLogMessage += OiixResourceBundle.getString("S_LOG_PROTECTED_VALUE");
      else if (val instanceof String[]) {
        sLogMessage += OiiolTextLogger.StringArrayToStringBuf((String[]) val).toString();
      }
      else
        sLogMessage += val.toString();

      OiiolTextLogger.appendText(sLogMessage, OiiolTextLogger.LOG_BASIC);
    }

    // Validation happens inside setVarValue, so an invalid value throws here and leaves the
    // previous value in place.
    setVarValue(val);
  }

  private void setVarValue(Object val) throws OiisVarSettingException,
    OiifbCancelException {

    // m_val changes only after validate passes; a failed set keeps the old value and the old
    // advice flag.
    validate(val);
    m_val = val;
    // Any explicit set marks the value as advised; setValue(OiisAdvisedValue) overwrites this
    // afterwards.
    m_advice = true;
  }

  public final void unsetValue() {

    // This is the only way to clear the value, because validate rejects null.
    m_val = null;
    m_advice = true;
  }

  public final void setValue(OiisAdvisedValue hc) throws OiisVarSettingException,
    OiifbCancelException {

    // Order matters: setValue forces advice to true, and only then is the advice of hc applied.
    setValue(hc.getValue());
    m_advice = hc.getAdvice();
  }

  /**
  * Gets a value indicating if the variable is to be used as a suggested
  * value or a real one
  * 
  * @return a value indicating if the variable is to be used as a
  * suggested value or a real one
  */
  public final boolean getAdvice() {

    return m_advice;
  }

  /**
  * Sets a value indicating if the variable is to be used as a suggested
  * value or a real one
  * 
  * @param a Value indicating if the variable is to be used as a
  * suggested value or a real one
  */
  public final void setAdvice(boolean a) {

    m_advice = a;
  }

  public final OiisAdvisedValue getInitialValue() {

    return m_hcDef;
  }

  public final void setInitialValue(OiisAdvisedValue val) {

    m_hcDef = val;
  }

  /**
  * Validates a value for this variable, using the owner context when the
  * owner is a component context.
  * 
  * @param value Value to be validated.
  * @exception OiisVarSettingException Thrown if Value is invalid.
  */
  public void validate(Object value) throws OiisVarSettingException,
    OiifbCancelException {

    // Null is always rejected, so unsetValue must be used to clear a variable.
    if (value == null) {
      String[] subString = new String[1];
      subString[0] = getName();
      String msg = MessageFormat.format(OiixResourceBundle.getString("S_LOG_VARIABLE_CANT_SETTO_NULL"),
        subString);
      throw new OiisVarSettingException(m_owner, this, msg);
    }

    // Only component-context owners add their own checks; for any other owner, any non-null value
    // passes.
    if (m_owner instanceof OiisCompContext) {
      OiisCompContext compContext = (OiisCompContext) m_owner;

      try {
        compContext.validate(this.m_name, value);
      }
      catch (RuntimeException e) {
        String[] subStrings = new String[1];
        subStrings[0] = this.getName();
        String msg = MessageFormat.format(OiixResourceBundle.getString("S_UNCAUGHT_RUNTIME_VARIABLE"),
          subStrings);
        msg += " " + e.getMessage();
        throw new OiisVarSettingException(m_owner, this, msg);
      }
    }
  }

  /**
  * Gets the value calculated by owner compContext.
  * 
  * @return Calculated advised value or null if none was calculated.
  */
  public OiisAdvisedValue getCalculatedValue() throws OiisVarSettingException,
    OiifbCancelException {

    // Returns null for owners that are not component contexts, which callers treat as no
    // calculated value.
    if (m_owner instanceof OiisCompContext) {
      OiisCompContext compContext = (OiisCompContext) m_owner;
      return compContext.getCalculatedValue(this.m_name);
    }

    return null;
  }

  public final Object getValueForDisplay() {

    if (m_val == null)
      return null;

    // If the stored value is still the one last shown and a display form was recorded, the display
    // form is returned. For example, if "a" was shown and setValueFromDisplay("A", true) ran, "A"
    // is returned while the value stays "a".
    if (m_val.equals(defVal1) && defVal2 != null)
      return defVal2;

    // Remember what was shown so a later display value can be matched against it.
    defVal1 = m_val;
    return defVal1;
  }

  public final void setValueFromDisplay(Object disp, boolean setit) throws OiisVarSettingException,
    OiifbCancelException {

    // The value is set only when setit is false; the display form is recorded either way.
    if (!setit)
      setValue(disp);
    defVal2 = disp;
  }

  public int hashCode() {

    // Hash and equality use only the name, so variables with the same name from different owners
    // are equal.
    return m_name.hashCode();
  }

  public final boolean equals(Object o) {

    if (o != null && o instanceof OiisVariable)
      return m_name.equals(((OiisVariable) o).getName());

    return false;
  }

  /**
   * Sets the child variable elements from a file.
   * 
   * @param resName The resource JAR entry from which the child variable elements
   * have to be loaded from.
   * @param cl Class loader to use for loading JAR resources.
  */
  public void setChildVarElems(String resName, OiixJarClassLoader cl) {

    // The loader returns null on any failure, so fall back to an empty vector; the child methods
    // call isEmpty without a null check.
    m_childVarElems = loadChildVarElems(resName, cl);

    if (m_childVarElems == null)
      m_childVarElems = new Vector();
  }

  /**
  * Gets an enumerator containing the elements from the child variable elements
  * vector.
  * 
  * @return An enumerator containing the elements from the child variable
  * elements vector.
  */
  public Enumeration getChildVarElems() {

    return m_childVarElems.elements();
  }

  protected void setChildVariables() {

    final OiicPullSession session = m_owner.getSession();

    // Child variables are handled only in an install session and only when child elements were
    // loaded.
    if (!m_childVarElems.isEmpty() && session instanceof OiicInstallSession) {
      final OiicInstallSession instSession = (OiicInstallSession) session;
      final Enumeration it = m_childVarElems.elements();

      while (it.hasMoreElements()) {
        OiisChildVarElem varElem;

        try {
          varElem = (OiisChildVarElem) it.nextElement();
          OiiiCompInstallID id = varElem.getCompInstallID();
          // Each child is matched to a compatible staged component for the current platform;
          // children without one are skipped.
          OiiiCompInvEntry compInvEntry = (OiiiStageCompInvEntry) instSession.getSourceAccess()
            .getStageInventory()
            .getCompatCompEntry(id, 0, OiixPlatform.getCurrentPlatform());

          if (compInvEntry != null) {
            OiiiCompInstallID compInstID = compInvEntry.getCompInstallID();
            String sLogMessage = new String();

            Object objToSet = this.getValue();

            // The binding below is made even when the value is null; only the log line is skipped.
            if (objToSet != null) {
              sLogMessage += OiixResourceBundle.getString("S_LOG_SETTING_CHILDVAR")
                + varElem.getChildVarName()
                + OiixResourceBundle.getString("S_LOG_OF")
                + compInstID.getName()
                + " "
                + compInstID.getVersion()
                + OiixResourceBundle.getString("S_LOG_TO");
              if (isProtected() || isSecure())
                sLogMessage += OiixResourceBundle.getString("S_LOG_PROTECTED_VALUE");
              else if (objToSet instanceof String[]) {
                sLogMessage += OiiolTextLogger.StringArrayToStringBuf((String[]) objToSet).toString();
              }
              else
                sLogMessage += objToSet.toString();

              OiiolTextLogger.appendText(sLogMessage, OiiolTextLogger.LOG_BASIC);
            }

            // Child bindings are always made as advised values.
            OiisAdvisedValue advObj = new OiisAdvisedValue(objToSet, true);
            instSession.bindVariable(compInstID, varElem.getChildVarName(), advObj,
              false);
          }

        }
        catch (OiisVarSettingException e) {
          OiiolTextLogger.appendText(e.getMessage());
        }
        catch (OiifbCancelException ee) {
          ee.printStackTrace();
        }
      }
    }
  }

  /**
   * Checks the validity of a value against the variable constraints in all its
   * child variables.
   * @param objToValidate the value to validate.
   */
  protected void validateChildVariables(Object objToValidate)
    throws OiisVarSettingException, OiifbCancelException {

    final OiicPullSession session = m_owner.getSession();

    if (!m_childVarElems.isEmpty() && session instanceof OiicInstallSession) {
      OiicInstallSession instSession = (OiicInstallSession) session;
      Enumeration it = m_childVarElems.elements();
      while (it.hasMoreElements()) {
        // Children whose component is not staged, not being installed, or lacks the named variable
        // are skipped; the first child that rejects the value ends the loop with its exception.
        OiisChildVarElem varElem = (OiisChildVarElem) it.nextElement();
        OiiiCompInstallID id = varElem.getCompInstallID();
        OiiiCompInvEntry compInvEntry = (OiiiStageCompInvEntry) instSession.getSourceAccess()
          .getStageInventory()
          .getCompatCompEntry(id, 0, OiixPlatform.getCurrentPlatform());

        if (compInvEntry != null) {
          OiisCompInstallation compInstallation = instSession.getCompInstall(compInvEntry
            .getCompInstallID());

          if (compInstallation != null) {
            OiisCompContext context = compInstallation.getContext();
            OiisVariable var = context.getVariable(varElem.getChildVarName());
            if (var != null)
              var.validate(objToValidate);
          }

        }
      }
    }
  }

  /**
   * Checks whether all child variable elements tolerate exceptions.
   * @return true if every child variable element tolerates exceptions.
   */
  private boolean ignoreChildExceptions() {

    Enumeration chiIt = m_childVarElems.elements();

    while (chiIt.hasMoreElements())
      if (!((OiisChildVarElem) chiIt.nextElement()).isTolerate())
        return false;

    return true;
  }

  protected void unsetChildVariables() {

    final OiicPullSession session = m_owner.getSession();

    if (!m_childVarElems.isEmpty() && session instanceof OiicInstallSession) {
      final OiicInstallSession instSession = (OiicInstallSession) session;
      OiiiAreaInventory invStage = instSession.getSourceAccess()
        .getStageInventory();
      final Enumeration it = m_childVarElems.elements();

      while (it.hasMoreElements()) {
        OiisChildVarElem varElem = (OiisChildVarElem) it.nextElement();
        OiiiCompInvEntry compInvEntry = (OiiiStageCompInvEntry) invStage.getCompatCompEntry(varElem.getCompInstallID(),
          0, OiixPlatform.getCurrentPlatform());
        // Only children with a compatible staged entry are unbound, the same ones
        // setChildVariables binds.
        if (compInvEntry != null) {
          instSession.unbindVariable(compInvEntry.getCompInstallID(),
            varElem.getChildVarName());
        }
      }
    }
  }

  /**
  * Get all the installable compIDs of the child comps from a file.
  * 
  * @param resourceName JAR entry from where the installable compIDs of the
  * child comps have to be obtained from.
  */
  public Vector getChildCompIDs(String resourceName) {

    Vector vLoadedCompIDs = null;

    /** Open JAR resource in a new Object Stream */
    try {
      /** Get the resource files class loader and a resource stream */
      OiixJarClassLoader rcl = (OiixJarClassLoader) this.getClass()
        .getClassLoader();
      InputStream iStream = rcl.getLocalResourceAsStream(resourceName);
      ObjectInputStream oStream = new ObjectInputStream(iStream);
      /** Read in the compIDs */
      vLoadedCompIDs = (Vector) oStream.readObject();
      oStream.close();
    }
    catch (Exception ee) {
      vLoadedCompIDs = null;
    }
    return vLoadedCompIDs;
  }

  /**
  * Get all vector containing child variable elements from a file.
  * 
  * @param resourceName JAR entry from where the child variable elements have
  * to be obtained from.
  * 
  * @return Returns A vector of child variable elements.
  */
  public Vector getChildVarElems(String resourceName) {

    // The cast is outside any try, so an owner loaded by a different loader type throws
    // ClassCastException here.
    OiixJarClassLoader rcl = (OiixJarClassLoader) m_owner.getClass()
      .getClassLoader();
    return loadChildVarElems(resourceName, rcl);
  }

  /**
   * Gets all vector containing child variable elements from a file
   * 
   * @param resourceName The resource JAR entry from where the variable elements 
   * have to be obtained from.
   * @param cl Class loader to be used for loading JAR resources.
   */
  public Vector loadChildVarElems(String resourceName, OiixJarClassLoader cl) {

    Vector chiElems = null;

    /** Open JAR resource in a new Object Stream */
    try {
      /** Get a resource stream from the class loader */
      InputStream iStream = cl.getLocalResourceAsStream(resourceName);
      ObjectInputStream oStream = new OiiiObjectInputStream(iStream);

      /** Read in the child variable elements */
      chiElems = (Vector) oStream.readObject();
      oStream.close();
    }
    catch (Exception ee) {
      // Any read or cast failure gives null rather than an exception.
      chiElems = null;
    }
    return chiElems;
  }

  private boolean checkObjectType(Object objToSet) {

    // The check depends on getType, so a variable whose type was never set uses type -1.
    return OiisDataTypes.checkObjectType(getType(), objToSet);
  }

  public void setVariable() throws OiifbCancelException,
    OiisVarSettingException {

    //
    // Get the value for this variable using the
    // variable binding if one exists
    // if it is ok use it, otherwise use calculated/initial values
    //

    OiisAdvisedValue obj;

    final OiicPullSession session = this.m_owner.getSession();

    try {
      //
      // First check the binding made by
      // the context (or caller)
      //
      obj = session.getVariableBinding(this.m_owner, this);

      try {
        // an invalid binding is dropped instead of failing here
        this.validate(obj);
      }
      catch (OiisVarSettingException e) {
        obj = null;
      }

      // A binding that failed validation is dropped here and the next source is tried.
      if (obj == null) {
        // try calculated value
        obj = this.getCalculatedValue();
        if (obj == null) {
          // finally try default value
          obj = this.getInitialValue();
          if (obj == null) {
            // nothing to use
            return;
          }
        }
      }
      setValue(obj);
    }
    catch (OiisVarSettingException e) {
      // obj is not valid, ignore it
      this.unsetValue();
      // allow exceptions propagate!
      throw e;
    }
  }

  public void setVariable(OiiiCompInstallID compInstId)
    throws OiifbCancelException, OiisVarSettingException {

    //
    // Get the value for this variable from a variety of sources
    // if one is found to be acceptable use it, otherwise use
    // calculated or initial values
    //

    OiisAdvisedValue obj = null;
    OiisAdvisedValue bindingObj = null;

    final OiicPullSession session = this.m_owner.getSession();

    // First check the bindings in the response file. A value that is not
    // a suggestion is kept aside in obj; a suggested value is used only if
    // it can be set.

    boolean bFirst = true;
    // Response-file values are read one at a time; bFirst is true only on the first call and false
    // on each later one.
    while ((bindingObj = getValueFromRF(compInstId, bFirst)) != null) {
      bFirst = false;

      // A value of the wrong type is skipped and the next response-file value is tried.
      if (!checkObjectType(bindingObj.getValue())) {
        // this response file value is bad, ignore it
        obj = null;
        continue;
      }

      // unsuggested values in the response file are kept for later
      if (!bindingObj.getAdvice()) {
        obj = bindingObj;
        bindingObj = null;
        break;
      }

      // a suggested value is only OK if it validates
      try {
        // On success this advised value has top priority and the search ends.
        this.setValue(bindingObj.getValue());
      }
      catch (OiisVarSettingException e) {
        // the value could not be set, remove it and try the next one
        this.unsetValue();
        obj = null;
        continue;
      }

      // getting here means bindingObj was set ok above and is maximum priority,
      // so stop looking
      break;

    }

    // The stage register is consulted only when no advised response-file value could be set.
    if (bindingObj == null) {
      // no suggested value from the response file was set. Now try getting
      // the bindings for this component from the stage register
      OiisAdvisedValue stageRegisterObj = session.getVariableBinding(m_owner,
        this);
      if (stageRegisterObj != null) {
        if (stageRegisterObj.getAdvice()) {
          bindingObj = stageRegisterObj;
          try {
            this.setValue(bindingObj);
          }
          catch (OiisVarSettingException exp) {
            // didn't work out, put us into same state as before
            this.unsetValue();
            bindingObj = null;
          }
        }
        else if (obj == null) {
          obj = stageRegisterObj;
        }
      }
    }

    // Use the unsuggested value if nothing has been set yet
    if (bindingObj == null && obj != null) {
      bindingObj = obj;
      try {
        this.setValue(bindingObj);
      }
      catch (OiisVarSettingException exp) {
        this.unsetValue();
        bindingObj = null;
      }
      // In silent mode a non-advised value is still marked as advised once set.
      if (OiicPullSession.isSilentMode())
        this.setAdvice(true);
    }

    // Lets try default values if neither of the above worked
    if (bindingObj == null) {
      OiisAdvisedValue calcObj;
      try {
        calcObj = this.getCalculatedValue();
      }
      catch (RuntimeException e) {
        String[] subStrings = new String[1];
        subStrings[0] = this.getName();
        String msg = MessageFormat.format(OiixResourceBundle.getString("S_UNCAUGHT_RUNTIME_VARIABLE"),
          subStrings);
        msg += e.getMessage();
        throw new OiisVarSettingException(m_owner, this, msg);
      }

      if (calcObj == null)
        calcObj = this.getInitialValue();

      if (calcObj == null) {
        // some variables don't have values, just don't set
        // the variable
        return;
      }

      try {
        this.setValue(calcObj);
        // In silent mode a calculated or initial value is also marked as advised.
        if (!OiicPullSession.isSilentMode())
          return;

        this.setAdvice(true);
        return;
      }
      catch (OiisVarSettingException exp) {
        this.unsetValue();
        throw exp;
      }

    }

  }

  private OiisAdvisedValue getValueFromRF(OiiiCompInstallID compInstId,
    boolean numOfCalls) {

    // Without a response file manager no response-file values are offered and the loop in
    // setVariable does not run.
    OiiozResponseFileManager rfMgr = m_owner.getResponseFileManager();
    if (rfMgr != null) {
      return rfMgr.getValue(m_name, compInstId, numOfCalls);
    }
    else {
      return null;
    }
  }

  /**
  * Do a query against the library. See
  * OiisCompContext.doQuery(OiiiLibraryID, String, Vector) for details.
  * 
  * @param libraryID  The OiiiLibraryID of the library containing stuff to query against.
  * @param fileNameKey  The logical filename bound to by the file used to harvest out the data of interest.
  * @param key      The key to search for.  For each fileNameKey, this key must uniquely identify the object of interest to this query.
  * 
  * @return  The answer or null if absent from library or absent from locale-dependent library.
  */
  public Object doQuery(OiiiLibraryID libraryID, String fileNameKey, Vector key)
    throws OiifbCancelException {

    // The cast throws ClassCastException when the owner is not an OiisCompContext.
    return ((OiisCompContext) m_owner).doQuery(libraryID, fileNameKey, key);
  }

  /**
  * Do a query against the library. See
  * OiisCompContext.doQuery for more details.
  * 
  * @param libraryID  The OiiiLibraryID of the library containing stuff to query against.
  * @param fileNameKey  The logical filename bound to by the file used to harvest out the data of interest.
  * @param key      The key to search for.  For each fileNameKey, this key must uniquely identify the object of interest to this query.
  * @param defaultValue  The value to return if the query answer doesn't exist in the library at all or the value doesn't have locale-dependent metadata.
  * @param exceptions  Exception handlers passed on to the query.
  * 
  * @return  The answer or null if absent from library or absent from locale-dependent library.
  */
  public Object doQuery(OiiiLibraryID libraryID, String fileNameKey,
    Vector key, Object defaultValue, OiilExceptionHandler[] exceptions)
    throws OiifbCancelException {

    return ((OiisCompContext) m_owner).doQuery(libraryID, fileNameKey, key,
      defaultValue, exceptions);
  }

  /**
   * Default type -1; the constructor also sets this.
   */
  private int m_type = -1;

  /**
   * Set internal ID of the variable type. The default type of a variable 
   * (when not set using this method) is -1.
   * @param type Internal ID of the variable type.
   */
  public void setType(int type) {

    m_type = type;
  }

  /**
  * Gets the internal ID of the variable type. The default type of a 
  * variable(when not set using setType()) is -1.
  * 
  * @return Internal ID of the variable type.
  */
  public int getType() {

    return m_type;
  }

  /**
  * Gets the message string corresponding to the internal name of the
  * variable type id passed as an argument.
  * 
  * @param typeStringID Internal name of the variable type
  * 
  * @return Message string corresponding to the internal id of the variable
  * type passed as an argument.
  */
  public static String getTypeString(int typeStringID) {

    try {
      // The lookup key is "S_VARTYPE_" followed by the ID; a missing key falls back to the label
      // for STRING.
      return OiixResourceBundle.getString("S_VARTYPE_" + typeStringID);
    }
    catch (MissingResourceException e) {
      // set default type to STRING
      return OiixResourceBundle.getString("S_VARTYPE_" + OiisVariable.STRING);
    }
  }

  /**
   * Sets a string containing the list of all the values for a variable.
   * @param sAllVals String containing the list of all the values 
   * for a variable.
   */
  public void setAllValueList(String sAllVals) {
    
    m_sAllValsString = sAllVals;
  }

  /**
  * Gets a string containing the list of all the values for a variable.
  * 
  * @return String containing the list of all the values for a 
  * variable. If all values are not set, null is returned.
  */
  public String getAllValueList() {
    
    return m_sAllValsString;
  }

  /**
  * Replaces ${variable name} in the supplied string with the value
  * currently bound for that name in the context of t.
  * 
  * @param str String to get translated
  * @param owner OiisVariableOwner containing the value that will be bound to any
  * variable name found in the string.
  * 
  * @return 'instantiated' string
  */
  public static String instantiate(String str, OiisVariableOwner owner) {

    return OiisIdentifierOps.instantiateString(str, owner);
  }
}
