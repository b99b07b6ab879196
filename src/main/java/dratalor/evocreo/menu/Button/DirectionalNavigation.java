/*
 * Holds one IMenuButton neighbour for each of up, down, left and right, set and read through plain
 * accessors. MenuButton creates one per button and hands it out from getNavigation.
 */
package dratalor.evocreo.menu.Button;

public class DirectionalNavigation {
    /**
     * All four neighbours start null until their setter is called, so readers must allow for a
     * missing direction.
     */
    private IMenuButton upButton;
    private IMenuButton downButton;
    private IMenuButton leftButton;
    private IMenuButton rightButton;

    public IMenuButton getUpButton() {
        return upButton;
    }

    public void setUpButton(IMenuButton upButton) {
        this.upButton = upButton;
    }

    public IMenuButton getDownButton() {
        return downButton;
    }

    public void setDownButton(IMenuButton downButton) {
        this.downButton = downButton;
    }

    public IMenuButton getLeftButton() {
        return leftButton;
    }

    public void setLeftButton(IMenuButton leftButton) {
        this.leftButton = leftButton;
    }

    public IMenuButton getRightButton() {
        return rightButton;
    }

    public void setRightButton(IMenuButton rightButton) {
        this.rightButton = rightButton;
    }
}
