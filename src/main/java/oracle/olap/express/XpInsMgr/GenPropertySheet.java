package oracle.olap.express.XpInsMgr;

import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

// This subclass adds a "setDirty(boolean)" method that allows dirty state to be set directly
public class GenPropertySheet extends PropertySheet {

  /**
   * This flag is separate from any dirty state kept by PropertySheet itself.
   */
  private boolean _dirtyFlag = false;

    public GenPropertySheet(ImageLoader imageLoader) {
            super(imageLoader);
    }


  public void setDirty(boolean state) {
     _dirtyFlag = state;
  }

  /**
   * Returns only the value last passed to setDirty; it starts as false.
   */
  public boolean getState() {
     return _dirtyFlag;
  }

}
