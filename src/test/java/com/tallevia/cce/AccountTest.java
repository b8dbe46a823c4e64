/*
 * Drives the account screens end to end under Robolectric: signing in, changing the password,
 * logging out from the navigation menu, editing notification preferences and toggling attachment
 * selection. Most tests start with signIn, which fills the login form, waits until the preference
 * store holds a user, and returns the dashboard that the login screen started. clickMenu finds a
 * navigation row by its visible title, so these tests depend on the menu labels and not on row
 * positions. Assertions cover both the UI (toasts, finishing activities, dialog switches) and what
 * the stub recorded through its cms handle.
 */
package com.tallevia.cce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tallevia.cce.activities.ChangePasswordActivity;
import com.tallevia.cce.activities.DashBoardActivity;
import com.tallevia.cce.activities.LoginActivity;
import com.tallevia.cce.utils.Item;
import com.tallevia.cce.utils.SelectionHelper;
import com.tallevia.cce.utils.SettingsPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

public class AccountTest extends AppTestBase {

    /**
     * Returns the dashboard only if the login screen started it, because next throws when the next
     * started activity is of another class. The wait on getUser covers the login reply, which
     * arrives off the main thread and must be handled on the main looper before the dashboard
     * intent exists.
     */
    private DashBoardActivity signIn(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, user);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        waitFor(() -> SettingsPreferences.getUser(app) != null);
        return next(DashBoardActivity.class);
    }

    /**
     * Scans only the rows that the RecyclerView currently has attached as children, so an entry
     * that is not laid out is never found and ends in the AssertionError. The looper is idled
     * after the click so that whatever the row starts (an activity, a dialog or a fragment) is in
     * place before the caller looks for it.
     */
    private static void clickMenu(Activity activity, String title) {
        RecyclerView menu = activity.findViewById(R.id.nav_list);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            TextView name = row.findViewById(R.id.textViewName);
            // Rows without a textViewName view are skipped; contentEquals compares the
            // CharSequence directly, so a styled text still matches on its characters.
            if (name != null && title.contentEquals(name.getText())) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    /**
     * A valid change logs the user out: the stored user is cleared, both the dashboard and the
     * change screen finish, and the login screen starts. Signing in again with the new password
     * shows that the server took the change.
     */
    @Test
    public void passwordChangeLogsOutAndNewPasswordSignsIn() {
        DashBoardActivity dashboard = signIn("priya", "priya@123");
        clickMenu(dashboard, "Change Password");
        ChangePasswordActivity change = next(ChangePasswordActivity.class);
        type(change, R.id.et_old_pwd, "priya@123");
        type(change, R.id.et_new_pwd, "new@456");
        type(change, R.id.et_re_new_pwd, "new@456");
        click(change, R.id.btn_update);
        // The update is answered asynchronously, so the test waits on the dashboard finishing
        // instead of asserting right after the click.
        waitFor(dashboard::isFinishing);
        assertNull(SettingsPreferences.getUser(app));
        assertTrue(change.isFinishing());
        next(LoginActivity.class);
        signIn("priya", "new@456");
    }

    @Test
    public void passwordChecksAndWrongOldPasswordKeepTheUser() {
        signIn("priya", "priya@123");
        // Built directly rather than through the menu, because only the checks on this screen are
        // under test here.
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(change, R.id.et_old_pwd, "priya@123");
        type(change, R.id.et_new_pwd, "new@456");
        type(change, R.id.et_re_new_pwd, "other");
        click(change, R.id.btn_update);
        // Asserted with no wait, which shows that the mismatch is caught on the device before any
        // request is sent.
        assertEquals("Passwords should match", lastToast());

        type(change, R.id.et_old_pwd, "wrong");
        type(change, R.id.et_re_new_pwd, "new@456");
        click(change, R.id.btn_update);
        // This case needs the server's reply, hence the wait for the toast.
        waitFor(() -> "Old password is incorrect".equals(lastToast()));
        assertFalse(change.isFinishing());
        // The signed-in user's ID is still stored, so a refused change does not log out.
        assertEquals("101", SettingsPreferences.getUser(app).getUserID());
    }

    @Test
    public void menuLogoutClearsUserAndOpensLogin() {
        DashBoardActivity dashboard = signIn("priya", "priya@123");
        // The first row of the navigation list shows the signed-in user's display name with an "@"
        // prefix.
        TextView name = ((RecyclerView) dashboard.findViewById(R.id.nav_list)).getChildAt(0).findViewById(R.id.txt_name);
        assertEquals("@Priya Raman", name.getText().toString());
        clickMenu(dashboard, "Logout");
        assertNull(SettingsPreferences.getUser(app));
        assertTrue(dashboard.isFinishing());
        next(LoginActivity.class);
    }

    /**
     * ANDROID_ID is set first so that the saved subscriptions are filed under a known device key,
     * which is read back from the stub at the end.
     */
    @Test
    public void preferencesLockMandatoryTopicOnAndSaveIt() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        DashBoardActivity dashboard = signIn("priya", "priya@123");
        clickMenu(dashboard, "Notification Preferences");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 3);
        // The dialog's ListView has no laid-out children until it is measured and laid out, so
        // getChildAt would return null without these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // The first topic is mandatory: it is shown switched on and cannot be toggled.
        SwitchCompat mandatory = list.getChildAt(0).findViewById(R.id._switch);
        assertTrue(mandatory.isChecked());
        assertFalse(mandatory.isClickable());
        ((SwitchCompat) list.getChildAt(2).findViewById(R.id._switch)).setChecked(true);
        dialog.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "Preferences saved.".equals(lastToast()));
        // Each topic ID maps to "Yes" or "No": topic 1 is saved on because it is mandatory, topic
        // 2 was left off, and topic 3 was switched on just above.
        Map<String, String> stored = stub.cms.subscriptions("device-1");
        assertEquals("Yes", stored.get("1"));
        assertEquals("No", stored.get("2"));
        assertEquals("Yes", stored.get("3"));
    }

    /**
     * The menu click and Cancel run inside a synchronized block on stub.cms. The test then waits
     * until the stub has counted a refused request, so the failing load is answered after the
     * dialog is already closed. The test passes if no fragment tagged with the menu title is left
     * behind.
     */
    @Test
    public void preferencesCancelledBeforeAFailedLoadStayClosed() throws Exception {
        DashBoardActivity dashboard = signIn("priya", "priya@123");
        stub.cms.setFailing(true);
        synchronized (stub.cms) {
            clickMenu(dashboard, "Notification Preferences");
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        waitFor(() -> stub.cms.refused() > 0);
        // The sleep and the extra idle give a reply posted after the refusal time to reach the
        // main looper before the check.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dashboard.getSupportFragmentManager().findFragmentByTag("Notification Preferences"));
    }

    /**
     * SelectionHelper is a singleton shared across tests, so it is cleared first. addOrRemoveItem
     * returns true when it adds a path and false when the same path is already present, in which
     * case it removes it.
     */
    @Test
    public void selectionTogglesAttachmentsByPath() {
        SelectionHelper selection = SelectionHelper.getInstance();
        selection.clear();
        assertTrue(selection.addOrRemoveItem(new Item("/sdcard/a.jpg")));
        assertTrue(selection.contains("/sdcard/a.jpg"));
        assertFalse(selection.addOrRemoveItem(new Item("/sdcard/a.jpg")));
        assertFalse(selection.contains("/sdcard/a.jpg"));
    }
}
