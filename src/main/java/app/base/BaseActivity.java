package app.base;

/**
 * The one base activity of the app's screens.
 */
public class BaseActivity extends i.q_2 {
}
