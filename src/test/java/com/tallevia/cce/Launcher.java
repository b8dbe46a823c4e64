/*
 * Drives the app through a list of steps. run points RestApi and CMSApi at the stub server before
 * launching, then for each step calls act and then settle. The stack field is the back stack of
 * Screen records; start pushes onto it, close pops from it, and act, view and text always work on
 * the top. settle advances the main looper in rounds, starting each service and activity the
 * application shadow reports and closing finished screens. show then prints the state and writes a
 * numbered screenshot, using the shot and toasts counters kept across steps.
 */
package com.tallevia.cce;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.MarkerOptions;
import com.renlalix.cmslibrary.lib.CMSApi;
import com.tallevia.cce.api.RestApi;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/**
 * Starts the app the way a phone would, with Robolectric as the host and the servers' stand-in on
 * this machine: it launches the manifest's launcher activity, follows each activity and service
 * that the app starts, hands a screen's result back to the screen that asked for it, and after each
 * step prints the screen's texts, the dialogs and popups over it and new toasts, and writes a
 * screenshot to target/launcher. Intents that leave the app are printed; the camera, the gallery
 * and uCrop's screen (which cannot run here) are answered by the phone's stand-ins below, and so are
 * Google's map (it prints the markers) and Firebase's servers (a token, push: steps). Steps come
 * from -Dsteps (comma separated) or -Dstepsfile (one a line); README lists them. It is the host's
 * part only, and not one of the tests (README: how to start the app).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class Launcher {

    /** A screen on the back stack, with the intent that started it and who waits for its result. */
    private static final class Screen {
        /**
         * The controller drives this activity's lifecycle. caller is set only when the screen was
         * started for a result (request code >= 0), and close delivers the result to it.
         */
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final Screen caller;

        Screen(ActivityController<? extends Activity> controller, Intent intent, Screen caller) {
            this.controller = controller;
            this.intent = intent;
            this.caller = caller;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /**
     * Four or more digits in a row. The "sms" step types the first such run found in the last SMS.
     */
    private static final Pattern CODE = Pattern.compile("\\d{4,}");

    /**
     * The top of the deque is the current screen; peek and pop act on it.
     */
    private final Deque<Screen> stack = new ArrayDeque<>();
    private Application app;
    private StubServer stub;
    /**
     * shot numbers the screenshots. toasts counts the toasts already printed, so show prints only
     * new ones.
     */
    private int shot;
    private int toasts;

    @Test
    public void run() throws Exception {
        // spinners report a selection at layout, as the framework does
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The base URLs must point at the stub before launch, or the first screen's requests would
        // go elsewhere.
        stub = StubServer.start();
        RestApi.BASE_URL = stub.restUrl();
        CMSApi.BASE_URL = stub.url();
        app = RuntimeEnvironment.getApplication();
        launch();
        // The token includes the current time in milliseconds, so each run hands the push service
        // a new one.
        String token = "launcher-" + System.currentTimeMillis();
        AppTestBase.pushService(app).onNewToken(token);
        System.out.println("   (Firebase's servers, a stand-in: the Launcher) handed the push service the token " + token);
        settle();
        // -Dstepsfile takes precedence over -Dsteps. With neither set, "" splits into one empty
        // step, which the loop skips.
        List<String> steps = new ArrayList<>();
        if (System.getProperty("stepsfile") != null) {
            steps.addAll(Files.readAllLines(new File(System.getProperty("stepsfile")).toPath()));
        } else {
            Collections.addAll(steps, System.getProperty("steps", "").split(","));
        }
        for (String step : steps) {
            if (step.trim().isEmpty()) {
                continue;
            }
            System.out.println("> " + step.trim());
            try {
                // Only IllegalArgumentException and IllegalStateException end the walk quietly.
                // Any other exception propagates and fails the run.
                act(step.trim());
            } catch (IllegalArgumentException | IllegalStateException e) {
                // a step that cannot be done here ends the walk, as it would stop a user
                System.out.println("   cannot: " + e.getMessage());
                return;
            }
            settle();
        }
    }

    private void launch() throws Exception {
        // A request code of -1 means the launcher screen has no caller waiting for a result.
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
    }

    private void act(String step) throws Exception {
        // Once every screen has closed, "restart" is the only step accepted.
        if (stack.isEmpty()) {
            if (!step.equals("restart")) {
                throw new IllegalStateException("the app has closed");
            }
            launch();
            return;
        }
        Activity activity = stack.peek().activity();
        // The step is split at its first colon and the target at its first '='. For example,
        // "type:et_name=Meena" gives the verb "type", before "et_name" and after "Meena". With no
        // colon, indexOf is -1 and the target is the whole step; with no '=', after is the whole
        // target.
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String target = step.substring(colon + 1);
        String before = target.contains("=") ? target.substring(0, target.indexOf('=')) : target;
        String after = target.substring(target.indexOf('=') + 1);
        switch (verb) {
            case "back":
                // Back goes to the topmost window. If that is the screen itself, the activity's
                // onBackPressed runs; otherwise the dialog or popup gets a key down and key up.
                View top = windows().get(0);
                if (top == activity.getWindow().getDecorView()) {
                    activity.onBackPressed();
                } else {
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                }
                break;
            case "up":
                up(activity);
                break;
            case "restart":
                // Every screen is destroyed and both started-activity queues are drained.
                // Otherwise settle would follow starts made by screens that no longer exist.
                stack.peek().controller.pause().stop();
                while (!stack.isEmpty()) {
                    stack.pop().controller.destroy();
                }
                shadowOf(app).clearNextStartedActivities();
                // getNextStartedActivityForResult removes what it returns, so the empty loop
                // drains that queue.
                while (shadowOf(app).getNextStartedActivityForResult() != null) {
                    // nothing to follow: those screens are gone
                }
                launch();
                break;
            case "click":
                press(view(target), false);
                break;
            case "type":
                ((TextView) view(before)).setText(after);
                break;
            case "tap":
            case "longtap":
                press(text(target), verb.equals("longtap"));
                break;
            case "select":
                select((AbsSpinner) view(before), after);
                break;
            case "date":
                pickDate(LocalDate.parse(target));
                break;
            case "sms":
                // With no SMS sent, the matcher runs on "", finds nothing, and the step fails with
                // IllegalStateException.
                String sms = stub.district.lastSms();
                Matcher code = CODE.matcher(sms == null ? "" : sms);
                if (!code.find()) {
                    throw new IllegalStateException("the phone has received no code by SMS");
                }
                ((TextView) view(target)).setText(code.group());
                break;
            case "push":
                push(target);
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /**
     * Firebase's servers' part (the Launcher stands in for them): hands the push service a message
     * with this data (KEY=VALUE&...), then taps the notification that it posted.
     */
    private void push(String data) throws Exception {
        RemoteMessage.Builder message = new RemoteMessage.Builder(app.getPackageName());
        // Data is split on '&' into pairs and each pair at its first '='. For example,
        // "type=news&id=7" adds type=news and id=7.
        for (String pair : data.split("&")) {
            message.addData(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        AppTestBase.pushService(app).onMessageReceived(message.build());
        // Sending the notification's contentIntent acts like a tap. The activity it starts is
        // picked up by the next settle.
        Notification notification = AppTestBase.lastNotification(app);
        System.out.println("   (Firebase's servers, a stand-in) pushed " + data + "; the phone shows \""
                + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + "\", tapped");
        notification.contentIntent.send();
    }

    /** The action bar's home/up or drawer button, as a tap on it. */
    private void up(Activity activity) {
        // Clicks the ImageButton child of the first Toolbar whose drawable is that Toolbar's
        // navigation icon. If none is found, it sends the home menu item to the activity instead.
        for (View view : all(activity.getWindow().getDecorView(), v -> v instanceof Toolbar && ((Toolbar) v).getNavigationIcon() != null)) {
            Toolbar toolbar = (Toolbar) view;
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                View child = toolbar.getChildAt(i);
                if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                    child.performClick();
                    return;
                }
            }
        }
        shadowOf(activity).clickMenuItem(android.R.id.home);
    }

    /** The windows shown over the current screen and the screen itself, topmost first. */
    private List<View> windows() {
        // The window manager lists root views in the order they were added, so the roots from the
        // screen's decor view onward lie over it. Inserting each at index 0 puts the topmost
        // first. If the decor view is absent, indexOf gives -1, clamped to 0, so all roots are
        // scanned and the screen is appended last.
        List<View> roots = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        View screen = stack.peek().activity().getWindow().getDecorView();
        List<View> shown = new ArrayList<>();
        for (View root : roots.subList(Math.max(roots.indexOf(screen), 0), roots.size())) {
            if (root.getVisibility() == View.VISIBLE && root.isAttachedToWindow()) {
                shown.add(0, root);
            }
        }
        if (!shown.contains(screen)) {
            shown.add(screen);
        }
        return shown;
    }

    /** The Nth view (ID#N, 1 = the first) with this id, looking in the topmost window first. */
    private View view(String spec) {
        // A spec such as "btn_submit#2" means the second shown btn_submit on screen. getIdentifier
        // returns 0 for an unknown name, and then nothing matches and the step fails.
        String name = spec.contains("#") ? spec.substring(0, spec.indexOf('#')) : spec;
        int n = spec.contains("#") ? Integer.parseInt(spec.substring(spec.indexOf('#') + 1)) : 1;
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        List<View> found = new ArrayList<>();
        for (View root : windows()) {
            found.addAll(all(root, v -> id != 0 && v.getId() == id && v.isShown() && across(v)));
        }
        if (found.size() < n) {
            throw new IllegalArgumentException("no view " + spec + " on " + stack.peek().activity().getClass().getSimpleName());
        }
        return found.get(n - 1);
    }

    /** The view that shows exactly this text, scrolling lists to it as a user would. */
    private View text(String text) {
        // Matches trimmed text exactly. Each window is first searched as drawn. Then each shown
        // list in that window is scrolled item by item, idling 50 ms so rows get bound, before the
        // next window is tried.
        Predicate<View> shows = v -> v instanceof TextView && v.isShown() && across(v) && ((TextView) v).getText().toString().trim().equals(text);
        for (View root : windows()) {
            List<View> found = all(root, shows);
            if (!found.isEmpty()) {
                return found.get(0);
            }
            for (View list : all(root, v -> (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null || v instanceof AbsListView) && v.isShown())) {
                int count = list instanceof RecyclerView ? ((RecyclerView) list).getAdapter().getItemCount() : ((AbsListView) list).getCount();
                for (int i = 0; i < count; i++) {
                    if (list instanceof RecyclerView) {
                        ((RecyclerView) list).scrollToPosition(i);
                    } else {
                        ((AbsListView) list).setSelection(i);
                    }
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    found = all(list, shows);
                    if (!found.isEmpty()) {
                        return found.get(0);
                    }
                }
            }
        }
        throw new IllegalArgumentException("no text \"" + text + "\" on " + stack.peek().activity().getClass().getSimpleName());
    }

    /** Presses the view, or the row, list item or button that holds it. */
    private static void press(View view, boolean longPress) {
        // Walks from the view up its parents. At each level a clickable view (or a long-clickable
        // one for a long press) wins first. For a plain press, a child of an AdapterView gets
        // performItemClick at its position. If nothing qualifies, the view itself is clicked.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (longPress ? v.isLongClickable() : v.hasOnClickListeners() || v.isClickable()) {
                if (longPress) {
                    v.performLongClick();
                } else {
                    v.performClick();
                }
                return;
            }
            if (!longPress && v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        view.performClick();
    }

    private static void select(AbsSpinner spinner, String text) {
        List<String> items = new ArrayList<>();
        // Builds each item's view and joins the trimmed texts of all its TextViews; that joined
        // text must equal the step's text. On failure the message lists every item seen.
        for (int i = 0; i < spinner.getCount(); i++) {
            View item = spinner.getAdapter().getView(i, null, spinner);
            StringBuilder shows = new StringBuilder();
            for (View label : all(item, v -> v instanceof TextView)) {
                shows.append(((TextView) label).getText().toString().trim());
            }
            if (shows.toString().equals(text)) {
                spinner.setSelection(i);
                return;
            }
            items.add(shows.toString());
        }
        throw new IllegalArgumentException("no item \"" + text + "\" in the spinner, which holds " + items);
    }

    private static void pickDate(LocalDate date) {
        // Reversing the list makes the newest shown dialog come first. LocalDate months are
        // 1-based and the picker's are 0-based, so 2030-01-10 becomes (2030, 0, 10).
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        Collections.reverse(dialogs);
        for (Dialog dialog : dialogs) {
            if (dialog instanceof DatePickerDialog && dialog.isShowing()) {
                ((DatePickerDialog) dialog).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
                ((DatePickerDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                return;
            }
        }
        throw new IllegalStateException("no date picker is open");
    }

    /**
     * Depth-first with the root before its children, so results come in layout order.
     */
    private static List<View> all(View root, Predicate<View> wanted) {
        List<View> found = new ArrayList<>();
        if (wanted.test(root)) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), wanted));
            }
        }
        return found;
    }

    /** Lets the app run (delays, the stand-in's answers), following what it starts, then shows the screen. */
    private void settle() throws Exception {
        // Twenty rounds, each advancing the main looper's clock by 500 ms (10 s in all) plus a 50
        // ms real sleep so other threads can post their results. Each started service is built,
        // created and given one start command.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                Class<? extends Service> type = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
                Robolectric.buildService(type, service).create().startCommand(0, 1);
            }
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                // every start is on both lists; this one knows the request code
                ShadowActivity.IntentForResult forResult = shadowOf(app).getNextStartedActivityForResult();
                start(next, forResult != null && forResult.intent == next ? forResult.requestCode : -1);
            }
            // Finishing screens are popped, and the screen beneath is restarted and resumed.
            while (!stack.isEmpty() && stack.peek().activity().isFinishing()) {
                close(stack.pop(), true);
            }
            if (!stack.isEmpty()) {
                // Drawing every round lets animations and scrolls advance; the bitmap is thrown
                // away.
                frame();
            }
        }
        show();
    }

    private void start(Intent intent, int requestCode) throws Exception {
        Screen caller = stack.peek();
        // Intents without a component and uCrop's activity go to answer, and no screen is pushed
        // for them.
        if (intent.getComponent() == null || intent.getComponent().getClassName().equals("com.yalantis.ucrop.UCropActivity")) {
            answer(caller, intent);
            return;
        }
        // The covered caller is paused and stopped. Finishing screens below are closed without
        // resuming anything, because the new screen goes on top.
        if (caller != null && !caller.activity().isFinishing()) {
            caller.controller.pause().stop();
        }
        while (!stack.isEmpty() && stack.peek().activity().isFinishing()) {
            close(stack.pop(), false);
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the new activity through create, start and resume with its intent.
        stack.push(new Screen(Robolectric.buildActivity(type, intent).setup(), intent, requestCode >= 0 ? caller : null));
        // The map is a dynamic proxy of the delegate interface. addMarker prints the marker, and
        // every call returns false, 0, 0f or null according to its return type.
        if (stack.peek().activity() instanceof OnMapReadyCallback) {
            ((OnMapReadyCallback) stack.peek().activity()).onMapReady(new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(
                    getClass().getClassLoader(), new Class<?>[]{IGoogleMapDelegate.class}, (proxy, method, args) -> {
                        if (method.getName().equals("addMarker")) {
                            MarkerOptions marker = (MarkerOptions) args[0];
                            System.out.println("   (Google's map, a stand-in: it cannot draw here) marker \"" + marker.getTitle() + "\" at " + marker.getPosition());
                        }
                        Class<?> answer = method.getReturnType();
                        return answer == boolean.class ? (Object) false : answer == int.class ? (Object) 0 : answer == float.class ? (Object) 0f : null;
                    })));
        }
    }

    /** Ends a screen; its result goes back to the screen that asked for it, which comes back on top. */
    private void close(Screen done, boolean resumeNext) {
        // The result is delivered after the next screen restarts but before it resumes, the order
        // in which the platform calls onActivityResult ahead of onResume.
        done.controller.pause();
        Screen next = stack.peek();
        if (resumeNext && next != null) {
            next.controller.restart();
        }
        // A caller that has been destroyed, for example after a restart, gets no result.
        if (done.caller != null && !done.caller.activity().isDestroyed()) {
            shadowOf(done.caller.activity()).receiveResult(done.intent, shadowOf(done.activity()).getResultCode(), shadowOf(done.activity()).getResultIntent());
        }
        if (resumeNext && next != null) {
            next.controller.resume();
        }
        done.controller.stop().destroy();
    }

    /**
     * The phone's part for an intent that leaves the app: it is printed; the camera, the gallery and
     * uCrop's screen (which cannot run here) are answered by stand-ins, and say so.
     */
    private void answer(Screen caller, Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            System.out.println("   leaves the app: " + intent.getAction() + (intent.getData() == null ? "" : " " + intent.getData()));
        }
        Intent result = null;
        // The camera writes a 64x48 JPEG to the EXTRA_OUTPUT uri with no result intent. The
        // gallery writes a file dated by -Dphotodate (ISO form) or today, at the current time, and
        // returns its uri. For uCrop, the input is copied to the output unless they are the same
        // uri, and the output uri is returned.
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
            Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                picture(Color.rgb(40, 120, 200)).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            System.out.println("   (the phone's camera, a stand-in) took a picture into " + output);
        } else if (Intent.ACTION_PICK.equals(intent.getAction()) || Intent.ACTION_GET_CONTENT.equals(intent.getAction())) {
            String day = System.getProperty("photodate");
            File file = new File("target/launcher/gallery", "IMG_" + System.currentTimeMillis() + ".jpg");
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                picture(Color.rgb(60, 160, 90)).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            LocalDate date = day == null ? LocalDate.now() : LocalDate.parse(day);
            file.setLastModified(date.atTime(LocalTime.now()).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
            result = new Intent().setData(Uri.fromFile(file.getAbsoluteFile()));
            System.out.println("   (the phone's gallery, a stand-in) picked a picture dated " + date);
        } else if (intent.getComponent() != null) {
            Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
            Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
            if (!input.equals(output)) {
                try (InputStream in = app.getContentResolver().openInputStream(input); OutputStream out = app.getContentResolver().openOutputStream(output)) {
                    in.transferTo(out);
                }
            }
            result = new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output);
            System.out.println("   (uCrop's screen, a stand-in: it cannot run here) cropped nothing into " + output);
        } else {
            return;
        }
        // Every answered request reports RESULT_OK.
        shadowOf(caller.activity()).receiveResult(intent, Activity.RESULT_OK, result);
    }

    private static Bitmap picture(int colour) {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        return bitmap;
    }

    /** Prints the screen, the dialogs and popups over it and new toasts; writes the screenshot. */
    private void show() throws Exception {
        if (stack.isEmpty()) {
            System.out.println("== the app has closed (the phone's home screen); \"restart\" opens it again");
            return;
        }
        Activity activity = stack.peek().activity();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        print(root);
        List<View> windows = windows();
        Collections.reverse(windows);
        // After reversing, index 0 is the screen, so the windows over it print from the lowest up.
        for (View window : windows.subList(1, windows.size())) {
            System.out.println("   -- over it:");
            print(window);
        }
        List<Toast> shown = shadowOf(app).getShownToasts();
        for (Toast toast : shown.subList(toasts, shown.size())) {
            // The toast's text is read by reflection from its shadow's "text" field.
            System.out.println("   toast: " + ReflectionHelpers.getField(Shadow.extract(toast), "text"));
        }
        toasts = shown.size();
        File dir = new File("target/launcher");
        dir.mkdirs();
        Bitmap bitmap = frame();
        // The counter is incremented before formatting, so the first file is, for example,
        // "01-DashBoardActivity.png".
        File file = new File(dir, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + file);
    }

    /** Draws the screen and the windows over it, as the phone does each frame (animations and scrolls move on in drawing). */
    private Bitmap frame() {
        View root = stack.peek().activity().getWindow().getDecorView();
        List<View> windows = windows();
        Collections.reverse(windows);
        // Bitmap.createBitmap rejects a size of 0, which a screen not yet laid out would give, so
        // each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (View window : windows.subList(1, windows.size())) {
            // popups sit where they were placed, dialogs in the middle over a dimmed screen
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            canvas.save();
            // Windows with top gravity are drawn at their x and y offsets. Others are centred,
            // over a black dim at alpha 120 when FLAG_DIM_BEHIND is set.
            if ((params.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
                canvas.translate(params.x, params.y);
            } else {
                canvas.drawColor(Color.argb((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0 ? 120 : 0, 0, 0, 0));
                canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            }
            window.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    /** The view's id as a step names it; "" for none, #N for an id that the code gave. */
    private static String name(View view) {
        try {
            // Resource ids carry a nonzero package byte in their top eight bits. An id with a zero
            // top byte was assigned in code and is printed as "#" plus its number.
            return view.getId() == View.NO_ID ? "" : view.getId() >>> 24 == 0 ? "#" + view.getId() : view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "#" + view.getId();
        }
    }

    /** Whether the view is across the screen, not on a pager's page beside it (lists scroll, so height is not asked). */
    private static boolean across(View view) {
        // Only horizontal placement counts. A pager's neighbouring page starting at the root's
        // width fails the test, while views scrolled out of sight vertically still pass.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0] + view.getWidth() > 0 && at[0] < view.getRootView().getWidth();
    }

    private void print(View view) {
        // An invisible or off-screen view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE || !across(view)) {
            return;
        }
        // A spinner prints the joined text of its TextViews as its choice, and its children are
        // not printed again.
        if (view instanceof AbsSpinner) {
            StringBuilder chosen = new StringBuilder();
            for (View label : all(view, v -> v instanceof TextView)) {
                chosen.append(((TextView) label).getText());
            }
            System.out.println("   [" + name(view) + "] (spinner) " + chosen);
            return;
        }
        // An image with an id is marked tappable when it or its parent has a click listener.
        if (view instanceof ImageView && view.getId() != View.NO_ID && (view.hasOnClickListeners() || ((View) view.getParent()).hasOnClickListeners())) {
            System.out.println("   [" + name(view) + "] (picture to tap)");
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String id = name(view);
            // Switches, checkboxes and radio buttons print on or off. An empty text prints its
            // hint, and one with neither text nor hint prints nothing.
            String state = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? " (on)" : " (off)") : "";
            if (text.getText().length() > 0) {
                System.out.println("   [" + id + "] " + text.getText() + state);
            } else if (text.getHint() != null && text.getHint().length() > 0) {
                System.out.println("   [" + id + "] (empty: " + text.getHint() + ")");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
