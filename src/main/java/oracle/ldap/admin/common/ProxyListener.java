package oracle.ldap.admin.common;

// Forwards admin property change events to the wrapped listener proxy.

public class ProxyListener implements AdminPropertyChangeListener {
   
   private IListenerProxy wp;
 
   public ProxyListener(IListenerProxy wp) {
      this.wp =  wp;
   }

   public void adminPropertyChange(AdminPropertyChangeEvent event) {
      wp.adminPropertyChange(event);
   }
}
