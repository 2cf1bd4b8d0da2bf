/*
 * Callback receiving a row position and its new shelved flag.
 */
package norrotec.com.imachinetool.ui.publish.manage;

public interface TakeShelfInterface {
    void onShelfToggled(int pos, boolean shelved);
}
