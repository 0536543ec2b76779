package unnamed;

/**
 * Whatever reacts to a screen's button being clicked.
 */
public interface ClickTarget {
    void onButtonClicked();
}
