/*
 * Builds a popup menu from a property's command list, merged with the commands of the editor that
 * shows it. Each command becomes a separator, a checkbox item or a plain item, depending on its
 * type. Picking an item looks up the command by its title and runs it with the frame of the parent
 * component.
 */
package oracle.ldap.admin.client;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.image.CropImageFilter;
import java.awt.image.FilteredImageSource;

import oracle.ldap.admin.client.common.AdminCheckboxMenuItem;
import oracle.ldap.admin.client.common.AdminMenuItem;
import oracle.ldap.admin.client.common.AdminPopupMenu;
import oracle.ldap.admin.client.propEditors.IEditor;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

public class CommandPopupMenu extends AdminPopupMenu implements ActionListener, ItemListener {

    /**
     * Merged commands in menu order; dispatchCmd looks titles up in it.
     */
    IAdminProp[] _cmdList;
    Component m_parent;
    /**
     * Counts only checkbox and plain items, not separators or skipped types.
     */
    int m_itemCount;

    public CommandPopupMenu(IAdminProp prop) {
        this(prop, null);
    }

    /**
     * Never returns null, so the menu label is always a string even when the title is missing or
     * reading it fails.
     */
    static String getName(IAdminProp prop) {
    	try {
        	String title=(String)prop.getProp(1114113);
        	if (title==null) title="";
        	return title;
    	}	catch (Exception e) {
        	return "";
    	}
    }

    public CommandPopupMenu(IAdminProp prop, Component parent) {
        super(getName(prop));
        init(prop, parent);
        // Set after init, which is fine because it is read only in dispatchCmd.
        m_parent = parent;
    }

    protected void init(IAdminProp prop, Component editor) {
    	try {
        	IAdminProp[] cmdCmds=null,ledCmds=null,llCmds=null;

        	if (prop!=null) {
            	cmdCmds=AdminUtil.getCommandList(prop, 273613313);
        	}

        	if (editor!=null && editor instanceof IEditor) {
            	ledCmds=((IEditor)editor).getCommandList();
        	}

        	// Order is the property's first list, then the editor's commands, then the property's
        	// second list.
        	llCmds=AdminUtil.mergeCmdList(cmdCmds,ledCmds);
        	if (prop!=null) {
            	cmdCmds=AdminUtil.getCommandList(prop, 273613891);
            	llCmds=AdminUtil.mergeCmdList(llCmds,cmdCmds);
        	}

        	_cmdList=llCmds;
		
			if (_cmdList!=null) {
                int cmdType;
                String title;
                String bmpName;
                Image image = null;

            	for (int i=0;i<_cmdList.length;i++) {
                        cmdType=((Integer)_cmdList[i].getProp(2687495)).intValue();
                        if(cmdType==8) { // separator
                            addSeparator();
                            continue;
                        }
                        title=(String)_cmdList[i].getProp(1114113);
                        bmpName=(String)_cmdList[i].getProp(1638408);
                        image=null;
                        if (bmpName!=null)
                            image=AdminUtil.loadImage(bmpName, null);
                        // Only types 1, 2 and 4 add an item; any other type is skipped without
                        // counting. For example, plain, separator, checkbox gives two items and
                        // one separator.
                        switch (cmdType) {
                            case 2:
                        	case 4:
                                m_itemCount++;
                                boolean selected=isPropSelected(_cmdList[i]);
                                AdminCheckboxMenuItem item=new AdminCheckboxMenuItem(title, selected);
                                item.addActionListener(this);
                                item.setEnabled(isPropEnabled(_cmdList[i]));
		                        add(item);
                                break;
                        	case 1:
                                m_itemCount++;
                                AdminMenuItem mitem=new AdminMenuItem(title);
                                mitem.setEnabled(isPropEnabled(_cmdList[i]));
                                if (image!=null) {
                                    int width=image.getWidth(this);
                                    int height=image.getHeight(this);
                                    // Only an image exactly twice as tall as it is wide, such as
                                    // 16 by 32, has its top square, here 16 by 16, cropped.
                                    if ((width*2)==height) {
                                        // Without a parent, the menu is first put in a new Frame,
                                        // and both have addNotify called before the crop.
                                        if (getParent()==null) {
                                            Frame f1=new Frame();
                                            f1.add(this);
                                            f1.addNotify();
                                            addNotify();
                                        }
                                        createImage(new FilteredImageSource(image.getSource(), new CropImageFilter(0, 0, width, width)));
                                    }
                                }
                                mitem.addActionListener(this);
		                        add(mitem);
                                break;
                            default:
                           		break;
                    	}
                	}
            	}
		} catch (Exception ae) {
			AdminProp.sUnexpectedException(ae);
		}
    }

    /**
     * Returns the count of checkbox and plain items from init, not the number of child components.
     */
    public int getItemCount() {
        return m_itemCount;
    }

    //------------------------
    private boolean isPropSelected(IAdminProp prop) {
        try {
        	return ((Boolean) prop.getProp(8978949)).booleanValue();
        } catch (PropertyException ae) {
        	// A failed read counts as selected, and in isPropEnabled as enabled.
        	return true;
        }
    }
    //------------------------
    private boolean isPropEnabled(IAdminProp prop) {
        try {
        	return ((Boolean) prop.getProp(8978948)).booleanValue();
        } catch (PropertyException ae) {
        	return true;
        }
    }
    //------------------------
    private String getPropDesc(IAdminProp prop) {
        try {
        	return ((String) prop.getProp(1638914));
        } catch (PropertyException ae) {
        	return new String();
        }
    }

    //-------------------------

    public void actionPerformed(ActionEvent e) {
        dispatchCmd(e.getActionCommand());
    }
    public void itemStateChanged(ItemEvent e) {
        // The item of the event is cast to a String and matched as a title.
        dispatchCmd((String) e.getItem());
    }
    void dispatchCmd(String title) {
        try {
	        // The first command with a matching title runs; later duplicates are never reached.
	        for (int i=0;i<_cmdList.length;i++) {
	            if (title.equals((String)_cmdList[i].getProp(1114113))) {
	                PropToolbar.callCommand(_cmdList[i], AdminUtil.getFrame(m_parent));
	                break;
	            }
	        }
        } catch (PropertyException ae) {
        }

    }

    //-------------------------

} // end CommandPopupMenu class
