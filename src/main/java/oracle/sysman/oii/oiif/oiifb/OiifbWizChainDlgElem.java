/*
 * Drives one page of a wizard chain by binding a panel's properties to installer variables through
 * reflection. In-elements push values into the panel through "set"+property methods, and in-out
 * elements are read back through "get"+property methods and stored into their variables.
 * doOperation decides whether the page must be shown, backs up current in-out values when not
 * first time, runs the modal dialog or simulates Next, and turns the outcome into a 1/0 flag.
 * onNext validates and stores values, and onBack saves them. m_bDlgNotDisplayed, set in
 * doOperation, gates setComponentVariables, and m_backupValues must stay index-aligned with
 * m_dlgInOutElems for unsetComponentVariables.
 */
package oracle.sysman.oii.oiif.oiifb;

import java.awt.Cursor;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmCursorUtil;
import oracle.sysman.oii.oiif.oiifm.OiifmMainFrame;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiif.oiifw.OiifwWizActionListener;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisDialogLibLoader;
import oracle.sysman.oii.oiis.OiisDialogLoadingException;
import oracle.sysman.oii.oiis.OiisDlgInElem;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * When this class needs to set a value to a public data member of the dialog
 * class then the assumption here is that a setMethod has to be provided in
 * the dialog class to do that. Also, when this class needs to get a value from
 * a public data member of the dialog class then the assumption here is that a
 * getMethod has to be provided in the dialog class to do that.
 */

public abstract class OiifbWizChainDlgElem implements OiifbCondWizOperation, OiifwWizActionListener,
      Serializable {
   private static final boolean s_debug         = false;
   private static final int  s_debugCategory  = 33554448;

   /**
    * Transient, so it is not serialized; onHelp passes it to the help display, and after
    * deserialization it stays null until setHelpKey runs again.
    */
   protected transient String            m_helpKey;
   /**
    * OiisDlgInElem entries whose values are pushed into the panel; also read for logging and for
    * the "TitleLabel" title lookup.
    */
   protected Vector                      m_dlgInElems;
   /**
    * Becomes true after the first setDialogProperties call, so default values from the element
    * definitions override variable values only once.
    */
   private boolean                       m_bDefValUsed         = false;
   protected Vector                      m_dlgInOutElems;
   /**
    * One entry per in-out element, in the same order: an OiisAdvisedValue for a variable that was
    * set, or null for one that was not.
    */
   protected Vector                      m_backupValues;
   protected OiisVariableOwner           m_varOwner;
   /**
    * Target of every reflective getter and setter call; null until a setWizPanel variant assigns
    * it, and reset to null by dispose.
    */
   protected LWContainer                 m_wizPanel            = null;
   /**
    * Caches the title found by getDisplayName while no panel is attached.
    */
   private String                        m_sTitle;
   /**
    * True when doOperation found no in-out variable needing a value from the user.
    */
   private boolean                       m_bDlgNotDisplayed    = false;

   /**
    * Returns the inverse of m_bDlgNotDisplayed, so it reflects the most recent doOperation call.
    */
   protected boolean isThisDialogDisplayed() {
      if(m_bDlgNotDisplayed) {
         return false;
      }
      return  true;
   }

   /**
    * Print all variable to values to the log file.
    */
   protected void logDialog() {
      // Writes a page header, then one "property = [variable =] value" line per in-element and per
      // in-out element.
      String[]      logMsg1Args = {getDisplayName()};
      String        logMsg1Text = OiixResourceBundle.getString("S_LOG_PAGE");
      
      OiiolTextLogger.appendText(OiiolTextLogger.NEW_LINE +
                                 MessageFormat.format(logMsg1Text, logMsg1Args),OiiolTextLogger.LOG_BASIC);

      int                        numInVars = m_dlgInElems.size();
      for(int i=0;i<numInVars;i++) {
         StringBuffer            sb = new StringBuffer();
         OiisDlgInElem           ide = (OiisDlgInElem)m_dlgInElems.elementAt(i);
         Object                  varValue;

         sb.append(ide.getProperty());
         sb.append(" = ");
         // Variable-bound elements log the variable's name and log value; other elements log their
         // fixed object.
         if(ide.isVarProp()) {
            OiisVariable         var = m_varOwner.getVariable(ide.getVarName());

            sb.append(var.getName());
            sb.append(" = ");
            varValue = var.getLogValue();
         }
         else {
            varValue = ide.getObject();
         }
         // Arrays are flattened first; the secure check comes after, so a secure element always
         // logs the protected placeholder instead of its value.
         if(varValue instanceof String[]) {
            varValue = OiiolTextLogger.StringArrayToStringBuf((String[])varValue);
         }
         if(ide.isSecure()) {
            varValue = OiixResourceBundle.getString("S_LOG_PROTECTED_VALUE");
         }
         sb.append(varValue);

         OiiolTextLogger.appendText(sb.toString(),OiiolTextLogger.LOG_BASIC);
      }
      int                        numInOutVars = m_dlgInOutElems.size();
      for(int j=0;j<numInOutVars;j++) {
         StringBuffer            sb = new StringBuffer();
         OiisDlgInOutElem        idoe = (OiisDlgInOutElem)m_dlgInOutElems.elementAt(j);

         sb.append(idoe.getProperty());
         sb.append(" = ");

         OiisVariable            var = m_varOwner.getVariable(idoe.getVarName());
         Object                  varValue = var.getLogValue();

         sb.append(var.getName());
         sb.append(" = ");
         // In-out masking depends on the variable's protected flag, which doOperation copies from
         // the panel before showing the page.
         if(!var.isProtected()) {
            if(varValue instanceof String[]) {
               varValue = OiiolTextLogger.StringArrayToStringBuf((String[])varValue);
            }
            sb.append(varValue);

            OiiolTextLogger.appendText(sb.toString(), OiiolTextLogger.LOG_BASIC);
         }
         else {
            sb.append(OiixResourceBundle.getString("S_LOG_PROTECTED_VALUE"));
            
            OiiolTextLogger.appendText(sb.toString(), OiiolTextLogger.LOG_BASIC);
         }
      }
   }

   /**
    * Constructor.
    * @param varOwner  variable context this dialog logically resides in
    */
   protected OiifbWizChainDlgElem(OiisVariableOwner varOwner) {
      // Starts with empty vectors, so logging and doOperation work even before any elements are
      // added.
      m_varOwner = varOwner;
      m_backupValues = new Vector();
      m_dlgInElems = new Vector();
      m_dlgInOutElems = new Vector();
   }

   /**
    * Dropping the panel means a later doOperation that shows the page calls setWizPanel() again to
    * obtain one.
    */
   public void dispose() {
      m_backupValues.removeAllElements();
      m_dlgInElems.removeAllElements();
      m_dlgInOutElems.removeAllElements();
      m_wizPanel = null;
   }

    /**
      * Returns the display name of this object.
      * @return the display name of this object
      */
   protected String getDisplayName() {
      // Without a panel, the title is the cached m_sTitle, else the value of the first
      // "TitleLabel" in-element, else the class name. With an OiifpWizPanel the panel's title
      // label wins; with any other panel the cached m_sTitle is returned and may be null.
      if(m_wizPanel == null) {
         if(m_sTitle != null) {
            return m_sTitle;
         }
         int                  size = m_dlgInElems.size();
         int                  for_index;
         OiisDlgInElem        ide;

         for(for_index = 0; for_index < size; ++for_index) {
            ide = (OiisDlgInElem)m_dlgInElems.elementAt(for_index);

            // Only the first "TitleLabel" entry counts; a non-String value leaves m_sTitle null,
            // so the class name is used. For example, a literal "Summary" is cached and returned
            // on every later call.
            if(ide.getProperty().equals("TitleLabel")) {
               Object            retval;

               if(ide.isVarProp()) {
                  OiisVariable var = m_varOwner.getVariable(ide.getVarName());

                  retval = var.getValueForDisplay();
               }
               else {
                  retval = ide.getObject();
               }
               if(retval instanceof String) {
                  m_sTitle = (String)retval;
               }
               break;
            }
         }
         if(m_sTitle == null) {
            m_sTitle = getName();
         }
      }
      else {
         if(m_wizPanel instanceof OiifpWizPanel) {
            return((OiifpWizPanel)m_wizPanel).getTitleLabel();
         }
      }
      return  m_sTitle;
   }

   /**
    * Initialize this operation.
    */
   public void initialize() throws OiifbEndIterateException {
   }

   /**
    * Hook that doOperation calls when the page must be shown and no panel is attached yet; the
    * base version does nothing.
    */
   public void setWizPanel() {
   }

   public Vector getInOutElems() {
      return m_dlgInOutElems;
   }

   /**
    * Called before the dialog is to be displayed (if it is to be displayed
    * at all).
    * @return next flag
    */
   public int doOperation(boolean bFirstTime) throws OiifbEndIterateException {
      // The result defaults to bFirstTime and is only changed by a recognized button outcome; it
      // is returned as 1 for true and 0 for false.
      boolean                            bReturnCode = bFirstTime;
      boolean                            bShowDlg = false;

      // When not first time, each in-out variable's value and advice flag are snapshotted so
      // unsetComponentVariables can restore them by index.
      if(!bFirstTime) {
         m_backupValues = new Vector();
         Enumeration                          outVariables = m_dlgInOutElems.elements();
         while(outVariables.hasMoreElements()) {

            OiisDlgInOutElem                  ide = (OiisDlgInOutElem)outVariables.nextElement();

            OiisVariable                      var = m_varOwner.getVariable(ide.getVarName());
            if(var.isValueSet()) {
               m_backupValues.addElement(new OiisAdvisedValue(var.getValue(),var.getAdvice()));
            }
            else {
               m_backupValues.addElement(null);
            }
         }
      }
      else {
         // When bFirstTime is true, the variables are restored or unset from the stored backups
         // instead of taking a new snapshot.
         doUnsetOperations();
      }
      m_varOwner.getSession();
      // A page with no in-out elements is shown only in interactive mode; in silent mode it is
      // passed through.
      if (m_dlgInOutElems.size() == 0) {      // no out variables
         if (!OiicPullSession.isSilentMode()) {
            bShowDlg = true;
         }
      }
      Vector                               inVarsToQueryValFor = new Vector();
      Enumeration                          outVariables = m_dlgInOutElems.elements();
      while(outVariables.hasMoreElements()) {
         OiisDlgInOutElem                  ide = (OiisDlgInOutElem)outVariables.nextElement();

         OiisVariable                      var = m_varOwner.getVariable(ide.getVarName());
         // A variable is queried if it has no value or its value is not advised. For example, a
         // set value with advice false still forces the page to show.
         if(!var.isValueSet() || !var.getAdvice()) {
            inVarsToQueryValFor.addElement(ide);
            bShowDlg = true;
         }
      }
      /*
       * Now all non-advised get the value by user interaction.
       */
      // if a dlg is displayed on basis of condition
      if (inVarsToQueryValFor.size() == 0) {
         // Records whether any variable needed a query; setComponentVariables returns early when
         // none did, leaving advised values untouched.
         m_bDlgNotDisplayed = true;
      }
      else {
         m_bDlgNotDisplayed = false;
      }
      OiifwWizDialog                       dlg = m_varOwner.getSession().getWizardDialog();

      // The page registers itself as the dialog's action listener on each call.
      dlg.addWizardActionListener(this);
      // Silent mode cannot ask the user, so the first unresolved variable is logged as an error
      // and iteration ends.
      if(OiicPullSession.isSilentMode() && bShowDlg) {
         if(inVarsToQueryValFor.size() > 0) {
            OiisDlgInOutElem              ide = (OiisDlgInOutElem)inVarsToQueryValFor.elementAt(0);
            String[]                      args = {ide.getVarName(), ide.getProperty(), getDisplayName()};
            
            String                        sErrMsg = MessageFormat.format(OiixResourceBundle.getString("S_SILENT_PROP_NOT_SET"),
                                             args);
            OiiolTextLogger.appendErrorText(sErrMsg);
         }
         throw new OiifbEndIterateException("");
      }
      if(bShowDlg) {
         // The panel is obtained lazily and reused across later visits until dispose clears it.
         if(m_wizPanel == null)
            setWizPanel();

         // Panel properties must be set before the protected flags are copied and the panel is
         // added to the dialog.
         setDialogProperties();

         String                        textHeader = OiixResourceBundle.getString("S_APP_TITLE", 
                                             new String[]{getDisplayName()});
         outVariables = m_dlgInOutElems.elements();
         while(outVariables.hasMoreElements()) {
            OiisDlgInOutElem              ide = (OiisDlgInOutElem)outVariables.nextElement();
            OiisVariable                  var = m_varOwner.getVariable(ide.getVarName());
            // Copies each property's protected status from the panel onto its variable, which
            // controls masking in logDialog.
            if(m_wizPanel instanceof OiifpWizPanel) {
               var.setProtected(((OiifpWizPanel)m_wizPanel).isProtected(ide.getProperty()));
            }
         }
         dlg.addWizardPanel(m_wizPanel);

           OiixDebug.printTime("OiifbWizChainDlgElem"," end time : ");

         try {
            dlg.setTitle(textHeader);
                            /**
                    * Makes the dialog visible.
                    */
            ((LWComponent)m_wizPanel).setVisible(true);
            // Button codes: 0 gives false and 1 gives true. For 3 the page is logged and iteration
            // ends with a user-end cause. Any other code leaves the result equal to bFirstTime.
            switch(dlg.doModal()) {
               case 0:
                  bReturnCode = false;
                  break;
               case 1:
                  bReturnCode = true;
                  break;
               case 3:
                  logDialog();
                  throw new OiifbEndIterateException(new OiifbUserEndException());
            }
         }
         catch(OiifbCancelException ce) {
            logDialog();
            throw new OiifbEndIterateException(ce);
         }
      }
      else if(!bFirstTime) {
         if(OiicPullSession.isSilentMode()) {
            System.out.println("In " + getDisplayName() + " Page");
         }
         // Clears any earlier cancellation, so only one raised by this onNext call is rethrown.
         dlg.clearCancelException();
         try {
            dlg.onNext();
            OiifbCancelException       ce = dlg.getCancelException();
            if(ce != null) {
               throw ce;
            }

            // Codes -1, 1 and 3 give true interactively but end iteration in silent mode; 0 gives
            // false.
            switch(dlg.getButtonPressed()) {
               case -1:
               case 1:
               case 3:
                  if(OiicPullSession.isSilentMode()) {                      
                     logDialog();
                     throw new OiifbEndIterateException(new OiifbUserEndException());
                  }
                  bReturnCode = true;
                  break;
               case 0:
                  bReturnCode = false;
                  break;
                }
         }
         catch(OiifbCancelException ce) {
            logDialog();
            throw new OiifbEndIterateException(ce);
         }
      }
      // Normal completion logs the page, so every exit path except the silent-mode missing-value
      // error is logged.
      logDialog();
      if(bReturnCode)
         return  1;
      else
         return  0;
   }

   /**
      * Sets all of the out elements to the value stored in the dialog's in/out elements.
      */
   protected void setComponentVariables(boolean bCleanup) throws OiisVarSettingException, OiifbCancelException {
      // Skipped when no variable needed a query, so values that were already advised are not
      // overwritten.
      if(m_bDlgNotDisplayed)
         return;
      Enumeration                   outVariables = m_dlgInOutElems.elements();
      
      while(outVariables.hasMoreElements()) {
         OiisDlgInOutElem           ideo = (OiisDlgInOutElem)outVariables.nextElement();
         OiisVariable               var = m_varOwner.getVariable(ideo.getVarName());

         Object                     varVal = null;
         try {
            Class[]                 argTypes = {};
            // Calls the no-argument getter "get"+property, e.g. property "Home" calls getHome().
            // On any failure the error is printed and null is passed on as the value.
            Method                  m = m_wizPanel.getClass().getMethod("get" + ideo.getProperty(),
                                           argTypes);
            varVal = m.invoke(m_wizPanel);
         }
         catch(Exception e) {
            System.out.println("Method tried to invoke is get" + ideo.getProperty());
            e.printStackTrace();
            if(e instanceof InvocationTargetException) {
               ((InvocationTargetException)(e)).getTargetException().printStackTrace();
            }
         }
         // bCleanup is true on the onBack path through doSaveOperations and false on the onNext
         // path through doSetOperations.
         var.setValueFromDisplay(varVal, bCleanup);
      }
   }

   /**
         * @return GOTO flag
         */
   public int getNext() {
      // Constant -1 returned as the GOTO flag.
      return  -1;
   }

   /**
      * Sets all of the in elements to the value stored in the dialog's in/out elements.
      */
   protected void setDialogProperties() {
      // Each in-element's value comes from its variable's display value or its fixed object; null
      // values are skipped and no setter is called.
      Enumeration                   inVars = m_dlgInElems.elements();

      while(inVars.hasMoreElements()) {
         OiisDlgInElem              ide = (OiisDlgInElem)inVars.nextElement();
         Object                     varValue;

         if(ide.isVarProp()) {
            OiisVariable            var = m_varOwner.getVariable(ide.getVarName());

            varValue = var.getValueForDisplay();
         }
         else {
            varValue = ide.getObject();
         }
         if(varValue != null) {
            try {
               Class[]              argTypes = new Class[1];
               argTypes[0] = varValue.getClass();
               // getMethod matches parameter types exactly, so the setter must be declared with
               // the value's runtime class. A String value finds setX(String), but an Integer
               // value will not find setX(int).
               Method               m = m_wizPanel.getClass().getMethod("set" + ide.getProperty(),
                                           argTypes);
               Object[]             args = new Object[1];
               args[0] = varValue;
               m.invoke(m_wizPanel, args);
            }
            catch(Exception e) {
               System.out.println("Method tried to invoke is set" + ide.getProperty());
               e.printStackTrace();
               if(e instanceof InvocationTargetException) {
                  ((InvocationTargetException)(e)).getTargetException().printStackTrace();
               }
            }
         }
      }
      m_varOwner.getSession();
      Enumeration                   outVars = m_dlgInOutElems.elements();

      while(outVars.hasMoreElements()) {
         Object                     defVal = null;         
         OiisDlgInOutElem           idoe = (OiisDlgInOutElem)outVars.nextElement();
         // Default values are used only on the first call and never in silent mode; a
         // RuntimeException from getDefaultVal is treated as no default.
         if(!m_bDefValUsed && !OiicPullSession.isSilentMode()) {
            try {
               defVal = idoe.getDefaultVal();
            }
            catch(RuntimeException e) { //no default value specified in xml
               defVal = null;
            }
         }
         Object                  varValue = m_varOwner.getVariable(idoe.getVarName()).getValueForDisplay();
         // A default, when present, takes precedence over the variable's display value. For
         // example, default "A" with variable value "B" sets "A" on the first visit and "B" on
         // later visits.
         Object                  intVal = (defVal == null) ? varValue : defVal;
         if(intVal != null) {
            try {
               Class[]           argTypes = new Class[1];
               argTypes[0] = intVal.getClass();
               Method             m = m_wizPanel.getClass().getMethod(
                                          "set" + idoe.getProperty(), argTypes);
               Object[]           args = new Object[1];
               args[0] = intVal;
               m.invoke(m_wizPanel, args);
            }
            catch(Exception e) {
               System.out.println("Method tried to invoke is set" + idoe.getProperty());
               e.printStackTrace();
               if(e instanceof InvocationTargetException) {
                  ((InvocationTargetException)(e)).getTargetException().printStackTrace();
               }
            }
         }
      }
      // Set even if no default existed or no setter succeeded, so defaults are not considered
      // again.
      m_bDefValUsed = true;
   }

   /**
    * Exceptions are only printed, so onBack never fails because of a storing error.
    */
   protected void doSaveOperations() {
      try {
         setComponentVariables(true);
      }
      catch(Exception ex) {
         ex.printStackTrace();
      }
   }

   /**
      * Unsets variable that this dialog sets.
      */
   protected void unsetComponentVariables() {
      // Walks the in-out elements and m_backupValues in step by index, so the backups must hold at
      // least as many entries as there are in-out elements.
      int                        index = 0;
      Object                     backValue = null;
      Enumeration                outVariables = m_dlgInOutElems.elements();

      while(outVariables.hasMoreElements()) {
         OiisDlgInOutElem        ide = (OiisDlgInOutElem)outVariables.nextElement();
         OiisVariable            var = m_varOwner.getVariable(ide.getVarName());

         /*
          * Note a null value means that the corresponding variable was not
          * set before calling this.
          */
         if((backValue = m_backupValues.elementAt(index)) != null) {
            try {
               // A failed restore is printed and the loop continues with the next variable.
               var.setValue((OiisAdvisedValue)backValue);
            }
            catch(Exception e) {
               e.printStackTrace();
            }
         }
         else {
            var.unsetValue();
         }
         index++;
      }
   }

   protected void doUnsetOperations() {
      unsetComponentVariables();
   }

   /**
    * Stores the panel's values into the variables without the cleanup flag used by
    * doSaveOperations.
    */
   protected void doSetOperations() throws OiisVarSettingException, OiifbCancelException {
      setComponentVariables(false);
   }

    /**
      * Validates the input and stores the dialog values into the variables.
      * @return true if the page may be left
      */
   public boolean onNext() throws OiifbCancelException {
      // In silent mode, or with no panel attached, the page is accepted without validating or
      // storing anything.
      try {
            OiixDebug.printTime("OiifbWizChainDlgElem"," starting time : ");   
            m_varOwner.getSession();
            
            if(! OiicPullSession.isSilentMode() && m_wizPanel!=null) {
               // The panel is cast to OiifpWizPanel here, so a displayed panel must be of that
               // type; failed validation keeps the user on the page.
               if(!((OiifpWizPanel)m_wizPanel).validateInput()) {
                  return false;                  
               } 
               doSetOperations();
            }
      }
      catch(OiisVarSettingException e) {
         // A rejected value resets the cursor and shows an error alert. Without a message, a
         // default one is built that names the component when the owner is an OiisCompContext, or
         // a blank otherwise.
         OiifmMainFrame       parent =
                                 m_varOwner.getSession().getMainFrame();

         OiifmCursorUtil.setCursor(Cursor.getDefaultCursor(), parent);
         String               msg = e.getMessage();
         if (msg == null)
         {
            // value rejected, generate a default message
            String[]             args = {" "};
            
            if (m_varOwner instanceof OiisCompContext) {
               OiisCompContext    cc = (OiisCompContext)m_varOwner;

               args[0] = m_varOwner.getSession().getStgCompDisplayName(cc.getCompInstallID());
            }
            msg = MessageFormat.format(OiixResourceBundle.getString("S_ERR_INTERVIEW"), args);
         }
         OiifmAlert.displayAlert(parent, OiixResourceBundle.getString("S_ERROR"), msg, 
                 0, /* type */ 1, /* buttonBits */
                 1); /* which one is default? */
         // Returning false keeps the page open; an OiifbCancelException from storing values is not
         // caught and propagates to the caller.
         return false;
      }
      return true;
   }

    /**
      * Saves the dialog values before going back.
      * @return GOTO flag
      */		
   public boolean onBack() {
      // Saves with cleanup and always allows going back, whatever doSaveOperations encountered.
      doSaveOperations();
      return  true;
   }

   public void onHelp() {
      OiixHelp.displayInstHelp(m_helpKey);
   }

   protected void setHelpKey(String key) {
      // Stores a copy of the key; a null key throws NullPointerException from the String
      // constructor.
      m_helpKey = new String(key);
   }

   public void onExit() {
   }

   public void onView(Vector viewZipNames) {
   }

   public void onExitConfirm() {
      // Restores session locations, and clears the scratch path only when the session is an
      // OiicInstallSession.
      m_varOwner.getSession().onBackIntoLocations();

      if(m_varOwner.getSession() instanceof OiicInstallSession)
         ((OiicInstallSession)m_varOwner.getSession()).cleanupScratchPath();
   }

   public void onExitCancel() {
   }

   /**
    * Set dialog's logo image. Dialog level requirement.
    * @param resourceName image name
    */
   protected void setImage(String resourceName) {
   }

   /**
    * Tell dialog whether to use logo picture.
    * @param flag true if image is needed, false otherwise.
    */
   protected void imageNeeded(boolean flag) {
   }

   /**
    * Delegates to the session, which must be an OiicInstallSession or the cast throws
    * ClassCastException.
    */
   protected final void bindVariable(OiiiCompInstallID compInstallID, String stgVarName, OiisAdvisedValue av)
         throws OiisVarSettingException, OiifbCancelException {
      ((OiicInstallSession)m_varOwner.getSession()).bindVariable(compInstallID, stgVarName,
                   av);
   }

   /**
    * Fully qualified class name; used as the title when no "TitleLabel" string is found.
    */
   public String getName() {
      return  this.getClass().getName();
   }

   /**
      * Load dialog from the dialog library of the given id.
      *
      * @param libId id of the dialog library.
      * @param name name of the dialog in the library.
      */
   public LWContainer loadDialog(OiiiLibraryID libId, String name)
         throws OiisDialogLoadingException, OiifbCancelException {
      // Requires an OiicInstallSession. Both an IOException while getting the library loader and
      // any exception from getDialog become OiisDialogLoadingException with a message naming only
      // the library.
      OiicInstallSession           session = (OiicInstallSession)m_varOwner.getSession();
      OiisDialogLibLoader          libLoader = null;
      LWContainer                 dlg = null;

      try {
         libLoader = session.getDialogLibLoader(libId);
      }
      catch(IOException e) {
         String                 msg = null;
         {
            String[]             args = {libId.getName()};

            msg = MessageFormat.format(OiixResourceBundle.getString("S_ERROR_LOADING"), args);
            throw new OiisDialogLoadingException(msg);
         }
      }
      /*
             * Now load dialog.
             */
      try {
         dlg = libLoader.getDialog(name);
      }
      catch(Exception e) {
         String                 msg = null;
         {
            String[]             args = {libId.getName()};

            msg = MessageFormat.format(OiixResourceBundle.getString("S_ERROR_LOADING"), args);
            throw new OiisDialogLoadingException(msg);
         }
      }
      return  dlg;
   }

   /**
    * Elements are kept in insertion order and duplicates are allowed; each one is applied in
    * setDialogProperties and logged.
    */
   public void addInElem(OiisDlgInElem in) {
      m_dlgInElems.addElement(in);
   }

   /**
    * Insertion order defines the index pairing with m_backupValues, so elements should be added
    * before the first doOperation snapshot.
    */
   public void addInOutElem(OiisDlgInOutElem inout) {
      m_dlgInOutElems.addElement(inout);
   }

   /**
    * Assigning a panel here means doOperation will not call the no-argument setWizPanel hook.
    */
   public void setWizPanel(LWContainer wizPanel) {
      m_wizPanel = wizPanel;
   }

}
