/*
 * Provides a search-criteria panel in which a user builds a boolean tree of attribute conditions
 * and converts that tree to and from nested Object arrays. initState stores the attribute names,
 * types and operators, builds one descriptor per attribute and creates the constraint builder. It
 * then adds the first condition component and places the builder above a row of
 * New/And/Or/Not/Delete buttons. A property listener on the builder enables those buttons while
 * components are selected and forwards each new constraint tree, converted by getDataConstraint,
 * to the dataConstraintChanged hook. The nested static classes supply the builder's component
 * factory, a multi-descriptor component and a string condition component with its own seven search
 * conditions, each of which yields an expression that records its display operator name.
 */
package oracle.ldap.admin.client.common;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;

import oracle.bali.dbUI.constraint.DCArithmeticExpression;
import oracle.bali.dbUI.constraint.DCBinaryExpression;
import oracle.bali.dbUI.constraint.DCBooleanExpression;
import oracle.bali.dbUI.constraint.DCCollectionExpression;
import oracle.bali.dbUI.constraint.DCComparisonExpression;
import oracle.bali.dbUI.constraint.DCConstant;
import oracle.bali.dbUI.constraint.DCExpression;
import oracle.bali.dbUI.constraint.DCUnaryExpression;
import oracle.bali.dbUI.constraint.DCVariable;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.constraint.FreeFormDataConstraint;
import oracle.bali.dbUI.constraintBuilder.ConstraintBuilder;
import oracle.bali.dbUI.constraintComponent.ConstraintCompFactory;
import oracle.bali.dbUI.constraintComponent.ConstraintComponent;
import oracle.bali.dbUI.constraintComponent.FreeFormComponent;
import oracle.bali.dbUI.constraintComponent.MultiDescriptorComponent;
import oracle.bali.dbUI.constraintComponent.StringConstraintComp;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.bali.dbUI.db.impl.DataDescProviderImpl;
import oracle.bali.dbUI.db.impl.DataDescriptorImpl;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.IAdminProp;

/** <p>The <b>AdminSearchCriteria</b> class is the GUI component that 
 *  is used for specifying criteria to be used in a search.
 *  The user can create expressions using the attributes as operands and specify
 *  the operation (such as Begins With) to be used on the value(s) of attributes.</p>
*/

// initState: pass in strings of attributes, ops, and accompanying
// attribute types and a string indicating which attribute should be the default. each
// attribute will be checked against this string until the default is found. if it is not
// found, the first attribute will assume the default status.

public class AdminSearchCriteria extends AdminBorderPanel
                        implements KeyListener, ItemListener, ActionListener {

	/**
	 * Holds the action buttons; it is laid out by the constructors but only added to this panel
	 * inside initState, below the builder.
	 */
	AdminPanel buttonPanel = new AdminPanel();
	AdminButton newBtn = new AdminButton(ClientLang.getStrNew());
	AdminButton andBtn = new AdminButton(ClientLang.getStrAnd());
	AdminButton orBtn = new AdminButton(ClientLang.getStrOr());
	AdminButton notBtn = new AdminButton(ClientLang.getStrNot());
	AdminButton deleteBtn = new AdminButton(ClientLang.getStrDelete());
	/**
	 * Only placed on the button panel and wired to this listener when m_options is true at
	 * construction time.
	 */
	AdminButton optionsBtn = new AdminButton(ClientLang.getStrAdvanced());
    /**
     * True when the advanced free-form option is on; set only by initOptions, so the no-argument
     * constructor always leaves it false.
     */
    public boolean m_options = false;
    public IAdminProp m_ap;

	/**
	 * When true, the conversion, parsing and listener code print their traces to standard output.
	 */
	public static boolean DEBUG = false;
	
	/**
	 * Created anew on every initState call, so every method that touches it needs initState to
	 * have run first.
	 */
	ConstraintBuilder m_cb;
	/**
	 * Per-attribute Class objects, index-aligned with attributes; non-Class entries fall back to
	 * String.
	 */
	Object[] attrTypes;
	/**
	 * Per-attribute String[] operator lists, index-aligned with attributes; read by
	 * getOperators(DataDescriptor).
	 */
	Object[] attrOpList;

    /**
     * Descriptor the first condition component starts on; chosen in initState by a
     * case-insensitive name match, else the first column.
     */
    DataDescriptor defaultDescriptor;
    DataDescriptor[] columns;

    String[] operators;
    String[] attributes;

	

  /**
   * Called when an action occurs in one of the application's
   * components.
   *
   * @param actionEvent action event that just occurred
  */
  public void actionPerformed(ActionEvent actionEvent)
  {
		// The cast needs every event source to be a Component; a null event leaves the source
		// null, which matches no button and does nothing.
		Component source[] = new Component[1];
		source[0] = actionEvent != null ? (Component)actionEvent.getSource() : null;
		if(source[0] == andBtn) {
			m_cb.createAndOrOnSelection(true);
		} else if(source[0] == orBtn) {
			m_cb.createAndOrOnSelection(false);
		} else if(source[0] == notBtn) {
			m_cb.createNotOnSelection();
		} else if(source[0] == deleteBtn) {
		    // The edit buttons are turned off before deleting so they stay off once the selection
		    // they acted on is gone; the selection listener turns them on again when something is
		    // selected.
		    andBtn.setEnabled(false);
		    orBtn.setEnabled(false);
		    notBtn.setEnabled(false);
		    deleteBtn.setEnabled(false);
			m_cb.deleteSelectedComponents();
			// New is offered again only when the delete leaves the builder with no constraint at
			// all, since initDataConstraint adds a fresh starting component.
			if(m_cb.getDataConstraint() == null) {
				newBtn.setEnabled(true);
			}
		} else if(source[0] == newBtn) {
			// Restores the starting component on the default attribute; New stays disabled until
			// the tree is emptied again.
			initDataConstraint();
			newBtn.setEnabled(false);
		} else if(source[0] == optionsBtn) {
			// Adds a free-form component, which the factory below also uses for any
			// FreeFormDataConstraint.
			FreeFormComponent ffc = new FreeFormComponent();
			m_cb.addConstraintComponent(ffc);
		}
  }

  /**
   * Handles key presses on the constraint builder components.
   *
   * @param keyEvent key event that just occurred
  */
  public void keyPressed(KeyEvent keyEvent) 
  {
  }
  
  /**
   * Handles key releases on the constraint builder components.
   *
   * @param keyEvent key event that just occurred
  */
  public void keyReleased(KeyEvent keyEvent) 
  {
		// Enter runs doCommand first; dataConstraintChanged() then runs on every key release,
		// Enter or not.
		if(keyEvent.getKeyCode() == KeyEvent.VK_ENTER) {
			// Enter Pressed
			doCommand();
		}
		dataConstraintChanged();
  }
  
  /**
   * Handles typed keys on the constraint builder components.
   *
   * @param keyEvent key event that just occurred
  */
  public void keyTyped(KeyEvent keyEvent) 
  {
  }
  
 /**
   * Maps all item state change events to the data constraint changed
   * message.
   *
   * @param itemEvent item event that just occurred
  */
  public void itemStateChanged(ItemEvent itemEvent)
  {
		// Every item state change counts as a possible constraint edit.
		dataConstraintChanged();
  }
  
	/**
	 * Receives the tree converted to nested arrays by getDataConstraint(DataConstraint); it does
	 * nothing in this class.
	 */
	public void dataConstraintChanged(Object newConstraint)
	{
	}

	/**
	 * Called after key releases and item changes; it does nothing in this class.
	 */
	public void dataConstraintChanged()
	{
	}

	/**
	 * Called when Enter is released in a builder component; it does nothing in this class.
	 */
	public void doCommand() 
	{
	}
	
	/**
	 * Does not call initOptions, so this panel never shows the options button; all buttons start
	 * disabled until a selection exists.
	 */
	public AdminSearchCriteria()
	{
		buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		buttonPanel.add(newBtn);
		newBtn.addActionListener(this);
		newBtn.setEnabled(false);
		buttonPanel.add(andBtn);
		andBtn.addActionListener(this);
		andBtn.setEnabled(false);
		buttonPanel.add(orBtn);
		orBtn.addActionListener(this);
		orBtn.setEnabled(false);
		buttonPanel.add(notBtn);
		notBtn.addActionListener(this);
		notBtn.setEnabled(false);
		buttonPanel.add(deleteBtn);
		deleteBtn.addActionListener(this);
		deleteBtn.setEnabled(false);
	}

	/**
	 * Reads the options flag before laying out buttons, because whether the options button is
	 * added depends on it.
	 */
	public AdminSearchCriteria(IAdminProp ap)
	{
        m_ap = ap;
        // Must run before the m_options check below, otherwise the options button would never be
        // added.
        initOptions();
		buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		buttonPanel.add(newBtn);
		newBtn.addActionListener(this);
		newBtn.setEnabled(false);
		buttonPanel.add(andBtn);
		andBtn.addActionListener(this);
		andBtn.setEnabled(false);
		buttonPanel.add(orBtn);
		orBtn.addActionListener(this);
		orBtn.setEnabled(false);
		buttonPanel.add(notBtn);
		notBtn.addActionListener(this);
		notBtn.setEnabled(false);
		buttonPanel.add(deleteBtn);
		deleteBtn.addActionListener(this);
		deleteBtn.setEnabled(false);

		if (m_options) {
			buttonPanel.add(optionsBtn);
			optionsBtn.addActionListener(this);
			optionsBtn.setEnabled(false);
		}
	}
    public void initOptions() {
        try {
            Boolean booVal = null;
            // The property is fetched by numeric key and must be a Boolean; a null value turns
            // options off.
            booVal = (Boolean)m_ap.getProp(8389727);
            if (booVal != null)
                m_options = booVal.booleanValue();
            else
                m_options = false;
        } catch (Exception e) {
			// Any failure, including a null m_ap, is reported here and leaves m_options at its
			// previous value.
			AdminProp.sUnexpectedException(e);
        }
    }

	public String[] getOperators()
	{
		return operators;
	}

	public String[] getOperators(DataDescriptor desc)
	{
		// Without per-attribute lists every attribute shares the single operators array.
		if(attrOpList == null) {
			return operators;
		}

		String name = desc.getName();
		// Matches the descriptor name exactly against attributes and uses the entry at the same
		// index, e.g. attributes {"cn","sn"} with attrOpList {null, {"x"}} gives {"x"} for "sn"
		// and the shared operators for "cn".
		for(int i = 0; i < attributes.length; i++) {
			if(attributes[i].equals(name) && i < attrOpList.length
			&& attrOpList[i] != null && attrOpList[i] instanceof String[]) {
				return (String[])attrOpList[i];
			}
		}
		return operators;
	}
	
	/**
	 * Must be called before any other use of m_cb; calling it again replaces the builder. The
	 * attributes array needs at least one entry, because the default falls back to columns[0].
	 */
	public void initState(String[] attributes, String defaultAttr, 
    	String[] operators, String givenName, Object[] attrTypes, 
    	Object[] attrOpList) 
    {
		int i;
	    this.attributes = attributes;
	    this.operators = operators;
	    this.attrTypes = attrTypes;
	    this.attrOpList = attrOpList;
		// Removes the previous builder from the panel so repeated calls do not stack builders.
		if(m_cb != null) {
			remove(m_cb);
		}

	    // The attribute name is also the display name of each descriptor; each descriptor is
	    // created with false and a null final argument.
	    columns = new DataDescriptor[attributes.length];
	    
	    
	    // build a descriptor for each attribute
	    if (defaultAttr == null)
	    	defaultAttr = "";
	    // Builds one descriptor per attribute in order, so columns[i] lines up with attributes[i],
	    // attrTypes[i] and attrOpList[i].
	    for (i = 0; i < attributes.length; i++) {
	    	// the attribute name is used as both the name and the display name
	    	String attrName = attributes[i];
	    	Class clazz = String.class;
	        if (attrTypes != null && i < attrTypes.length
	        && attrTypes[i] instanceof Class) {
	            clazz = (Class)attrTypes[i];
	        }
	        columns[i] = new DataDescriptorImpl(clazz, attrName, 
	        									attrName, false, null);
	        // see if we hit what the default attribute is
	        if (defaultDescriptor == null 
	        && attrName.equalsIgnoreCase(defaultAttr)) {
		        defaultDescriptor = columns[i];
			} 
			
		} // for each attribute
        
        // if we still have not found the default attribute, just let the first one
        // in the list be the default attribute.
        if (defaultDescriptor == null) {
        	defaultDescriptor = columns[0];
        }

		// A new builder needs the listener before the first component is added so button states
		// and change notices follow every edit.
		m_cb = new ConstraintBuilder();
		m_cb.addPropertyChangeListener(new propListener());

		m_cb.setAutoSimplifyEnabled(true);

		// Needs m_cb, columns and defaultDescriptor to be set, so it must come after the loop and
		// the builder creation.
		initDataConstraint();
			
		// Builder in the centre, buttons below; the button panel is first added here.
		setLayout(new BorderLayout());
		add("Center", m_cb);
		add("South", buttonPanel);
	}

    /**
     * Adds one starting condition on the default attribute, then hands the builder a provider over
     * the same columns and a factory that builds this panel's own component types.
     */
    public void initDataConstraint() {
    	
    	// A new provider is made on each call; the first component and the factory share this one
    	// instance.
    	DataDescProviderImpl ddpi = new DataDescProviderImpl(columns);
    	
    	// initially set the constraintcomponent to the default attribute
		MultiDescriptorComponent mdc = 
			new AdminMultiDescriptorComponent(ddpi, this);
		
	    // A null constraint starts the component without a preset value.
	    mdc.initState(defaultDescriptor, null);
		m_cb.addConstraintComponent(mdc);

        m_cb.setDataDescriptorProvider(ddpi);
		m_cb.setConstraintCompFactory(new AdminSearchCriteriaCCF(this,
													ddpi, columns, 
													defaultDescriptor,
													operators));
		return;
	}

	/**
	 * Factory that builds free-form components for free-form constraints and this panel's
	 * multi-descriptor component for every other constraint.
	 */
	public static class AdminSearchCriteriaCCF extends ConstraintCompFactory {
		DataDescProviderImpl m_ddpi;
		String[] m_operators;
		DataDescriptor m_defaultDescriptor;
		DataDescriptor []m_descriptors;
		AdminSearchCriteria m_asc;
		
		public AdminSearchCriteriaCCF(AdminSearchCriteria asc,
											DataDescProviderImpl ddpi, 
											DataDescriptor []descriptors, 
											DataDescriptor defaultDescriptor, 
											String[] operators)
		{
			m_asc = asc;
			m_ddpi = ddpi;
			m_operators = operators;
			m_defaultDescriptor = defaultDescriptor;
			m_descriptors = descriptors;
		}

		/**
		 * Uses the provider captured at construction rather than the ddp argument, so every
		 * created component offers the same attribute columns.
		 */
		public ConstraintComponent createConstraintComponent
						(DataDescriptorProvider ddp, 
						DataDescriptor descriptor,
						DataConstraint con) 
		{
			ConstraintComponent comp;
			
			if (DEBUG) {
			    System.out.println("createConstraintComponent c=" + con);
			}
			
			if(con instanceof FreeFormDataConstraint) {
				comp = new FreeFormComponent();
			} else {
				MultiDescriptorComponent mdc=
						new AdminMultiDescriptorComponent(m_ddpi, m_asc);
				// Sets the component to the given descriptor and loads the given constraint into
				// it.
				mdc.initState(descriptor, con);
				comp = (ConstraintComponent)mdc;
			}
			return comp;
		}
	}

	/**
	 * Leaf expression comparing a variable named by the attribute with a constant value; the
	 * condition code is passed as the expression type, and the display name of the operation is
	 * kept so it can be read back.
	 */
	public static class AdminSearchCriteriaDCExpression  
										extends DCBinaryExpression {
		String m_operation;
		String m_itemName;
		String m_value;

		public AdminSearchCriteriaDCExpression
					(	String value, 
						String operand,
						int type, 
						String operation ) 
		{
			// The condition code given as type is what getOperand later returns to parseConstraint
			// and getDCExpressionOperand.
			super(new DCVariable(operand), new DCConstant(value), type);

			if (DEBUG) {
				System.out.println("DCExpresss(" + operand + ", " + operation + ", " + value +  ")") ;
			}

			m_operation = operation;
			m_itemName = operand;
			m_value = value;
		}

		public String getOperation() {
			return m_operation;
		}

		public String getName() {
			return m_itemName;
		}

		public String getValue() {
			return m_value;
		}

		public String toString()
		{
			return "DCExpresss(" + m_itemName + ", " + m_operation + ", " + m_value + ")" ;
		}
	}
	

	/**
	 * Turns an expression into its operator label: the code from getOperand is mapped per
	 * expression class, and an unmapped code keeps the fallback text, e.g. a
	 * DCComparisonExpression with code 5 gives ">=" while code 9 gives "op=9".
	 */
	public String getDCExpressionOperand(DCExpression expr)
	{
		int op = expr.getOperand();
		String operation = "op=" + op;
		
		// Type tests run in this order, so the first matching branch decides the label.
		if (expr instanceof DCArithmeticExpression) {
			switch(op) {
				case 1:
					operation = "+";
					break;
				case 2:
					operation = "-";
					break;
				case 3:
					operation = "*";
					break;
				case 4:
					operation = "/";
					break;
			}
		} else if (expr instanceof AdminSearchCriteriaDCExpression) {
			// Leaf expressions built by AdminStringConstraintComp report their stored display name
			// instead of a symbol.
			operation = ((AdminSearchCriteriaDCExpression)expr).getOperation();
		} else if (expr instanceof DCCollectionExpression) {
			switch(op) {
				case 1:
					operation = "starts with";
					break;
				case 3:
					operation = "ends with";
					break;
				case 5:
					operation = "contains";
					break;
				case 6:
					operation = "does not contain";
					break;
			}
		} else if (expr instanceof DCComparisonExpression) {
			switch(op) {
				case 1:
					operation = ">";
					break;
				case 2:
					operation = "<";
					break;
				case 3:
					operation = "==";
					break;
				case 4:
					operation = "!=";
					break;
				case 5:
					operation = ">=";
					break;
				case 6:
					operation = "<=";
					break;
			}
		} else if (expr instanceof DCBooleanExpression) {
			switch(op) {
				case 1:
					operation = "&&";
					break;
				case 2:
					operation = "||";
					break;
			}
		} else if (expr instanceof DCUnaryExpression) {
			// Any unary expression is labelled "!" whatever its code, which buildDataConstraint
			// reads back as a negation.
			operation = "!";
		}

		if (DEBUG) {
			System.out.println("opeartion=" + operation);
		}
		
		return operation;
	}
	
    /**
     * Debug printer: expressions print as "(label child child ...)", variables and constants in
     * single quotes and free-form text in double quotes, recursing into children; other constraint
     * types print nothing.
     */
    public void printIt(DataConstraint dcon)
    {
        if (dcon instanceof DCExpression) {
            DCExpression expr = (DCExpression)dcon;
            
           	int len = expr.getConstraintCount();
           	System.out.print("(");
       		System.out.print(getDCExpressionOperand(expr));
           	for(int i = 0; i < len; i++) {
				System.out.print(" ");
               	printIt(expr.getConstraint(i));
           	}
           	System.out.print(")");
           	return;

        } else if (dcon instanceof DCVariable) {
        	DCVariable var = (DCVariable)dcon;
        	System.out.print("'" + var.getVariable() + "'");
			return;

        } else if (dcon instanceof DCConstant) {
        	DCConstant con = (DCConstant)dcon;
        	System.out.print("'" + con.getValue() + "'");
			return;

		} else if (dcon instanceof FreeFormDataConstraint) {
			FreeFormDataConstraint ffdc = (FreeFormDataConstraint)dcon;
			System.out.print("\"" + ffdc.getString() + "\"");
			return;
		
		}

		return;
    }
    
    /**
     * Converts a constraint tree to nested values: each expression becomes an array whose first
     * slot is its label and whose later slots are its converted children, variables become their
     * names, constants their values, free-form constraints their text, and anything else null.
     */
    public Object getDataConstraint(DataConstraint dcon)
    {
	    if (DEBUG) {
	        System.out.println("AdminSearchCriteria.getDataConstraint=" + dcon);
	    }
	    
        if (dcon instanceof DCExpression) {
            if (DEBUG) {
				System.out.println("dcexpression");
			}
           	DCExpression expr = (DCExpression)dcon;
            
           	int len = expr.getConstraintCount();
           	if (DEBUG) {
	           	System.out.println("\tl=" + len);
           	}
           	
           	// One slot more than the child count so the label sits at index 0, e.g. an AND of two
           	// conditions gives {"&&", childArray, childArray}.
           	Object objects[] = new Object[len+1];
           	objects[0] = getDCExpressionOperand(expr);
           	for(int i = 0; i < len; i++) {
               	objects[i+1] = getDataConstraint(expr.getConstraint(i));
           		if (DEBUG) {
	               	System.out.println("\ti=" + i + " obj=" + objects[i+1]);
           		}
           	}
           	return objects;

        } else if (dcon instanceof DCVariable) {
        	DCVariable var = (DCVariable)dcon;
			return var.getVariable();

        } else if (dcon instanceof DCConstant) {
        	DCConstant con = (DCConstant)dcon;
			return con.getValue();

		} else if (dcon instanceof FreeFormDataConstraint) {
			FreeFormDataConstraint ffdc = (FreeFormDataConstraint)dcon;
			return ffdc.getString();
		}

		return null;
    }
    
    
    /**
     * Converts the builder's current tree; initState must have run, since m_cb is created only
     * there.
     */
    public Object getDataConstraint() {
		return getDataConstraint(m_cb.getDataConstraint());
    }
    
    /**
     * Reverses the nested-array form for boolean and negation nodes: a label starting with "&"
     * builds an AND (code 1) and one starting with "|" an OR (code 2) over the remaining slots,
     * "!" negates slot 1, Strings become variables and Numbers constants. So {"&&", "a", "b"}
     * becomes an AND of two variables; other arrays and types give null.
     */
    public DataConstraint buildDataConstraint(Object obj)
    {
		
		if (obj instanceof Object[]) {
            Object objects[] = (Object [])obj;
            String op = "";
            
            Object tmpObj = objects[0];
            // A non-String label leaves op empty, so no prefix matches and the array produces
            // null.
            if (tmpObj instanceof String) {
            	op = tmpObj.toString();
            }
            
            if (op.startsWith("&")) {
            	DataConstraint dcs[] = 
            			new DataConstraint[objects.length-1];
				for(int i = 1; i < objects.length; i++) {
					dcs[i-1] = buildDataConstraint(objects[i]);
					// One child that cannot be built makes the whole subtree null, so no partial
					// tree reaches the builder.
					if (dcs[i-1] == null) {
						return null;
					}
				}

            	return new DCBooleanExpression(dcs, 1);


            } else if (op.startsWith("|")) {
            	DataConstraint dcs[] = 
            			new DataConstraint[objects.length-1];
				for(int i = 1; i < objects.length; i++) {
					dcs[i-1] = buildDataConstraint(objects[i]);
					if (dcs[i-1] == null) {
						return null;
					}
				}
            	return new DCBooleanExpression(dcs, 2);

            } else if (op.startsWith("!")) {
				// Only slot 1 is negated; any further slots are ignored.
				DataConstraint dc = buildDataConstraint(objects[1]);
				if (dc == null) {
					return null;
				}
            	return new DCUnaryExpression(dc, 1);

            } else if (objects.length == 3) {
				System.out.println("In ckeck pt++++++++++++++++++++++1");
			} else {
				System.out.println("Don't understand op = " + objects[0]);
			}
		} else if (obj instanceof String) {
			return new DCVariable ((String)obj);
		} else if (obj instanceof Number) {
			return new DCConstant((Number)obj);
		}			
		return null;
    }
    
    /**
     * Replaces the builder's tree only when the whole value converts; otherwise the current tree
     * stays and a message is printed.
     */
    public void setDataConstraint(Object obj)
    {
		DataConstraint dcon = buildDataConstraint(obj);
		if (dcon != null) {
			if (DEBUG) {
				System.out.print("setDataConstraint: ");
				printIt(dcon);
				System.out.println();
			}
			m_cb.setDataConstraint(dcon);
			// Reads the tree back so the debug trace shows what the builder kept after setting it.
			DataConstraint dcon2 = m_cb.getDataConstraint();
			if (DEBUG) {
				System.out.print("getDataConstraint: ");
				printIt(dcon2);
				System.out.println();
			}
			if (DEBUG) {
				new Exception("setDataConstraint").printStackTrace();
			}
		} else {
			System.out.println("Couldn't build Data Constraint");
		}
		
		return;
    }
    
	/**
	 * Listens to the builder: selection changes drive the button states, constraint changes are
	 * converted and passed to dataConstraintChanged(Object).
	 */
	class propListener implements PropertyChangeListener {
		
		/**
		 * Handles and dispatches property change events.
		 *
		 * @param propertyChangeEvent property change event that just occurred
		*/
		public void propertyChange(PropertyChangeEvent propertyChangeEvent)
		{
			
			String propName = propertyChangeEvent.getPropertyName();
			if(propName == null) {
				return;
			}
			
			if(propName.equalsIgnoreCase("SelectionCount")) {
				// The edit buttons are enabled only while at least one component is selected; New
				// is not touched here.
				boolean state = m_cb.getSelectionCount() != 0;
				andBtn.setEnabled(state);
				orBtn.setEnabled(state);
				notBtn.setEnabled(state);
				deleteBtn.setEnabled(state);
				// The options button is only wired up when m_options was true at construction.
				if (m_options)
					optionsBtn.setEnabled(state);
			} else if (propName.equalsIgnoreCase("DataConstraint")) {
				Object newObj = propertyChangeEvent.getNewValue();
				// A new value that is not a DataConstraint, such as null, is not forwarded.
				if (newObj instanceof DataConstraint) {
					dataConstraintChanged(getDataConstraint(
													(DataConstraint)newObj));
				}
				
				DataConstraint dc2 = m_cb.getDataConstraint();
				if (DEBUG) {
					System.out.print("propertyChange: " + dc2);
					printIt(dc2);
					System.out.println();
				}
			}
		}
	}

	/**
	 * Multi-descriptor component whose per-attribute sub-component is always an
	 * AdminStringConstraintComp.
	 */
	static class AdminMultiDescriptorComponent 
							extends MultiDescriptorComponent
	{
		AdminSearchCriteria m_asc;
		
		public AdminMultiDescriptorComponent()
		{
			super();
		}

		/**
		 * Only the provider is passed on; asc is not stored, so m_asc stays null.
		 */
		public AdminMultiDescriptorComponent(DataDescriptorProvider ddp, AdminSearchCriteria asc)
		{
			super(ddp);
		}

  		/**
  		 * Gives each descriptor a string condition component linked back to this parent.
  		 */
  		protected ConstraintComponent getConstraintComponent(DataDescriptor desc) {
    		return new AdminStringConstraintComp(desc, this);
  		}
	}

	/**
	 * String condition component that replaces the base condition choices with seven search
	 * conditions, coded 100 to 106, and builds AdminSearchCriteriaDCExpression leaves from them.
	 */
	static class AdminStringConstraintComp extends StringConstraintComp {
		
		public static final int CONDITION_BEGINSWITH = 100;
		public static final int CONDITION_ENDSWITH = 101;
		public static final int CONDITION_CONTAINS = 102;
		public static final int CONDITION_EXACTMATCH = 103;
		public static final int CONDITION_GREATEROREQUAL = 104;
		public static final int CONDITION_LESSOREQUAL = 105;
		public static final int CONDITION_PRESENT = 106;

		String m_operators[];

  		/**
  		 * Last value read from the value component; it keeps the previous text when the value
  		 * component yields no constant.
  		 */
  		String s_ValueString = "";
  		/**
  		 * Display names in the same order as SEARCH_OP_IDS, so index i names condition
  		 * SEARCH_OP_IDS[i].
  		 */
  		static String SEARCH_OP_NAMES[] = { ClientLang.getStrBeginsWith(),
  										ClientLang.getStrEndsWith(),
  										ClientLang.getStrContains(),
  										ClientLang.getStrExactMatch(),
  										ClientLang.getStrGreaterOrEqual(),
  										ClientLang.getStrLessOrEqual(),
  										ClientLang.getStrNotNull() };
	    static int SEARCH_OP_IDS[] = {			CONDITION_BEGINSWITH,
												CONDITION_ENDSWITH,
												CONDITION_CONTAINS,
												CONDITION_EXACTMATCH,
												CONDITION_GREATEROREQUAL,
												CONDITION_LESSOREQUAL,
												CONDITION_PRESENT };

	    DataDescriptor m_defaultDescriptor;
	    AdminMultiDescriptorComponent m_parent;
	    
		public AdminStringConstraintComp()
		{
			super();
		}


		/**
		 * Starts on Begins With with between-ranges turned off; the descriptor given here becomes
		 * the fallback attribute name.
		 */
		public AdminStringConstraintComp(DataDescriptor defaultDescriptor,
													 AdminMultiDescriptorComponent parent)
		{
			super();
			setBetweenAllowed(false);
			m_defaultDescriptor = defaultDescriptor;
			m_parent = parent;
            setValueWidth(100);
			setTestCondition(CONDITION_BEGINSWITH);
		}

		protected String[] getChoiceValues(Locale loc)
		{
			return SEARCH_OP_NAMES;
		}

		protected int getItemCount()
		{
			return SEARCH_OP_NAMES.length;
		}

   		/**
   		 * Maps a condition code to its list index, e.g. CONDITION_GREATEROREQUAL (104) gives 4;
   		 * other codes are left to the base class.
   		 */
   		protected int convertConditionToSelection(int condition) 
   		{
			int selection = -1;
		    switch (condition) {
			case CONDITION_BEGINSWITH:
				selection = 0;
			    break;
			case CONDITION_ENDSWITH:
				selection = 1;
			    break;
			case CONDITION_CONTAINS:
				selection = 2;
			    break;
			case CONDITION_EXACTMATCH:
				selection = 3;
			    break;
			case CONDITION_GREATEROREQUAL:
				selection = 4;
			    break;
			case CONDITION_LESSOREQUAL:
				selection = 5;
			    break;
			case CONDITION_PRESENT:
				selection = 6;
			    break;
			default:
    			selection = super.convertConditionToSelection(condition);
			    break;
  		    }
    		return selection;
 		 }
  						
		/**
		 * Inverse of convertConditionToSelection: indices 0 to 6 give codes 100 to 106, other
		 * indices are left to the base class.
		 */
		protected int convertSelectionToCondition(int selection) 
		{
    		int condition = -1;
    		if (selection >= 0 && selection < SEARCH_OP_IDS.length) {
      			condition = SEARCH_OP_IDS[selection];
    		} else {
      			condition = super.convertSelectionToCondition(selection);
    		}
    		return condition;
  		}
        
		/**
		 * Accepts the seven search codes and otherwise defers to the base class's own rules.
		 */
		protected boolean isConditionValid(int condition) {
			if (condition == CONDITION_BEGINSWITH
			|| condition == CONDITION_ENDSWITH
			|| condition == CONDITION_CONTAINS
			|| condition == CONDITION_EXACTMATCH
			|| condition == CONDITION_GREATEROREQUAL
			|| condition == CONDITION_LESSOREQUAL
			|| condition == CONDITION_PRESENT) {
				return true;
			}
			return super.isConditionValid(condition);
		}
		                                                                                                          
		/**
		 * Builds a leaf expression for the current value and condition. The attribute name comes
		 * from desc, or from the remembered descriptor when desc is null, and the result is null
		 * only when both are missing. E.g. condition 102 with text "abc" on "cn" gives an
		 * expression on "cn" with value "abc", code 102 and the Contains display name.
		 */
		protected DataConstraint getDataConstraint(DataDescriptor desc, int condition)
		{
			DataConstraint dc = null;
			
			// The first non-null descriptor becomes the fallback for later calls made without one.
			if (desc != null && m_defaultDescriptor == null)
				m_defaultDescriptor = desc;

			if (desc == null && m_defaultDescriptor == null) {
				return null;
			}

			Component comp = getValueComponent();
			DataConstraint valDC = getValueDataConstraint
										(comp, desc, condition);
											
  			// Only constant values update the cached text; any other value constraint keeps the
  			// previous string.
  			if (valDC != null && valDC instanceof DCConstant) {
				DCConstant con = (DCConstant)valDC;
				s_ValueString = con.getValue().toString();
  			}

		    switch (condition) {
			case CONDITION_BEGINSWITH:
				dc = new AdminSearchCriteriaDCExpression(
							s_ValueString, 
							(desc != null ? desc.getName() : m_defaultDescriptor.getName()), condition, 
							SEARCH_OP_NAMES[0]);
			    break;
			case CONDITION_ENDSWITH:
				dc = new AdminSearchCriteriaDCExpression(
							s_ValueString, 
							(desc != null ? desc.getName() : m_defaultDescriptor.getName()), condition, 
							SEARCH_OP_NAMES[1]);
			    break;
			case CONDITION_CONTAINS:
				dc = new AdminSearchCriteriaDCExpression(
							s_ValueString, 
							(desc != null ? desc.getName() : m_defaultDescriptor.getName()), condition, 
							SEARCH_OP_NAMES[2]);
			    break;
			case CONDITION_EXACTMATCH:
				dc = new AdminSearchCriteriaDCExpression(
							s_ValueString, 
							(desc != null ? desc.getName() : m_defaultDescriptor.getName()), condition, 
							
							SEARCH_OP_NAMES[3]);
			    break;
			case CONDITION_GREATEROREQUAL:
				dc = new AdminSearchCriteriaDCExpression(
							s_ValueString, 
							(desc != null ? desc.getName() : m_defaultDescriptor.getName()), condition, 
							SEARCH_OP_NAMES[4]);
			    break;
			case CONDITION_LESSOREQUAL:
				dc = new AdminSearchCriteriaDCExpression(
							s_ValueString, 
							(desc != null ? desc.getName() : m_defaultDescriptor.getName()), condition, 
							SEARCH_OP_NAMES[5]);
			    break;
			case CONDITION_PRESENT:
				dc = new AdminSearchCriteriaDCExpression(
							s_ValueString, 
							(desc != null ? desc.getName() : m_defaultDescriptor.getName()), condition, 
							SEARCH_OP_NAMES[6]);
			    break;
			default:
  				// Conditions outside 100 to 106 are built by the base class.
  				dc = super.getDataConstraint(desc, condition);
			    break;
		    }

			// Remembers the latest descriptor so a later call without one still names the same
			// attribute.
			if (desc != null) {
				m_defaultDescriptor = desc;
			}
             
			return dc;
		}

		protected void parseConstraint(DataConstraint dc)
		{
			// Loads this class's own leaf expressions by copying back the value text and the
			// condition code; other constraints go to the base class parser.
			if (dc != null && dc instanceof AdminSearchCriteriaDCExpression) {

				AdminSearchCriteriaDCExpression newdc = 
							(AdminSearchCriteriaDCExpression)dc;

				String valStr = newdc.getValue();
				setTestString(valStr);
				setTestCondition(newdc.getOperand());
				return;
			}
			super.parseConstraint(dc);
		}

		public void setTestString(String text)
		{
        	_getTextField().setText(text);    // might throw ClassCastException
		}

    	/**
    	 * Assumes the value component is a text field; setTestString relies on this cast.
    	 */
    	private LWTextField _getTextField()
    	{
      		return ((LWTextField)getValueComponent());
    	}
	}	
}
