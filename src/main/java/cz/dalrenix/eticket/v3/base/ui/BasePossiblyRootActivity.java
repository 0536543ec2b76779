package cz.dalrenix.eticket.v3.base.ui;

/**
 * Base of a screen that may be the first of its task (opened from a link or a notification
 * without MainActivity beneath it): leaving it must then open MainActivity instead of closing the
 * app; the screen checks isTaskRoot() itself.
 */
public abstract class BasePossiblyRootActivity extends BaseActivity {
}
