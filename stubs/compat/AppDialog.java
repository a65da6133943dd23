// Stand-in for AppCompat's AlertDialog (renamed): wraps the real dialog; controller.messageView is its message view once shown.
package compat;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public final class AppDialog {
    public static final class Controller {
        public TextView messageView;
    }

    public final AlertDialog dialog;
    public final Controller controller = new Controller();

    public AppDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
        controller.messageView = dialog.findViewById(android.R.id.message);
    }
}
