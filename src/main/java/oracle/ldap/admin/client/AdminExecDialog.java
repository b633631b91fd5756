/*
 * Builds a modal dialog with a task list in the north panel and four buttons in a flow-laid south
 * panel. The constructor does all the assembly, display shows the dialog, and close disposes it.
 * Of the four button handlers, only Stop and Close do anything: Stop prints a line and Close calls
 * close.
 */
package oracle.ldap.admin.client;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ldap.admin.client.common.AdminButton;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.common.ClientLang;

class AdminExecDialog extends Dialog {
  AdminExec m_AdminExec;
  /**
   * Lets the anonymous listeners reach the dialog, because this inside them is the listener
   * object.
   */
  AdminExecDialog m_me;

  List m_taskList;
  AdminButton m_stopButton, m_queueButton, m_removeButton, m_closeButton;

  public AdminExecDialog(Frame af, AdminExec ae) {
    // True makes the dialog modal, so display blocks its caller until the dialog is closed.
    super(af, true);
    m_AdminExec = ae;
    m_me = this;

    this.setLayout(new BorderLayout());

    Container con = new AdminPanel();
    this.add("North", con);

    Container con2 = new AdminPanel();
    this.add("South", con2);
    con2.setLayout(new FlowLayout());

    // The argument is the number of visible rows.
    m_taskList = new List(10);
    m_taskList.addItem("aaa");
    m_taskList.addItem("bbbbbbbbbbbbbb");

    m_stopButton = new AdminButton(ClientLang.getStrStop());
    ((PushButton) m_stopButton).addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ev) {
          System.out.println("STOP");
        }
      });
    m_removeButton = new AdminButton(ClientLang.getStrRemove());
    ((PushButton) m_removeButton).addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ev) {
        }
      });
    m_queueButton = new AdminButton(ClientLang.getStrQueue());
    ((PushButton) m_queueButton).addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ev) {
        }
      });
    m_closeButton = new AdminButton(ClientLang.getStrClose());
    ((PushButton) m_closeButton).addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ev) {
          m_me.close();
        }
      });

    con.add("Center", m_taskList);

    con2.add(m_stopButton);
    con2.add(m_queueButton);
    con2.add(m_removeButton);
    con2.add(m_closeButton);

    // Sizes the dialog to its children's preferred sizes, so it must run after every component has
    // been added.
    this.pack();

  }

  public void display() {
    super.show();
  }

  public void close() {
    super.dispose();
  }
} // End AdminExecDialog class
