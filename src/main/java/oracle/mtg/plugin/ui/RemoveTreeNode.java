package oracle.mtg.plugin.ui;

public interface RemoveTreeNode {

}
