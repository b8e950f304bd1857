/*
 * Starts one activity chosen by system properties, fills its intent from a comma-separated
 * key=value list, runs the main looper for ten seconds and prints what the screen shows. The
 * static shows method lays the window out at 1080×1920 and walks the view tree depth first, so
 * other tests reuse it to read any screen as plain text.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Starts the app on one screen, through its Application and the seeded stand-ins, and prints what
 * the screen shows. -Dscreen=ActivityClassName -Dextras=key=value,key=value choose it; by default
 * the Wi-Fi list of the seeded camera.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Test
    public void startsTheChosenScreen() throws Exception {
        // With no properties set, the Wi-Fi list screen opens for device cam1.
        String screen = System.getProperty("screen", "ApLocalSwitchWifiActivity");
        String extras = System.getProperty("extras", "ap_local_config_dev_uuid=cam1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activityClass(screen));
        // Each pair splits at its first '=', so a value may itself contain '='; entries without
        // '=', such as an empty extras string, are skipped, and every extra is put as a String.
        for (String extra : extras.split(",")) {
            if (extra.contains("=")) {
                intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
            }
        }
        Activity activity = Robolectric.buildActivity(activityClass(screen), intent).setup().get();
        // Advances the looper clock ten seconds so posted and delayed work, such as device
        // answers, runs before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        String shown = shows(activity);
        System.out.println("== " + screen + " shows:\n" + shown);
        // The bracketed title proves shows ran on this activity; the default screen must also list
        // both networks the camera sees.
        assertTrue(shown, shown.contains("[" + activity.getTitle()));
        if (screen.equals("ApLocalSwitchWifiActivity")) {
            assertTrue(shown, shown.contains("HomeNet") && shown.contains("GuestNet"));
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) throws ClassNotFoundException {
        for (String pkg : new String[]{"com.tuya.smart.deviceconfig.localap.activity.", "com.tuya.smart.deviceconfig.base.activity.",
                "com.tuya.smart.homepage.localIpc.management.view.", "com.tuya.smart.map.ui.", ""}) {
            try {
                return (Class<? extends Activity>) Class.forName(pkg + name);
            } catch (ClassNotFoundException tryNext) {
                // the next package
            }
        }
        throw new ClassNotFoundException(name);
    }

    /**
     * The title, the visible texts of the screen in their order, and the open dialog's texts.
     */
    public static String shows(Activity activity) {
        // The title goes first, in brackets, where callers look for it.
        StringBuilder out = new StringBuilder("[" + activity.getTitle() + "]\n");
        View decor = activity.getWindow().getDecorView();
        // An exact 1080×1920 measure and layout run before the walk, so lists have created their
        // rows by the time their text is read.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        texts(decor, out);
        // Only the latest dialog is included, and only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("dialog:\n");
            texts(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    /**
     * Skips a view that is not VISIBLE together with its whole subtree; a checked CompoundButton
     * gets "[x] " before its own text, and an empty TextView shows its hint in parentheses if it
     * has one. Children are visited in index order.
     */
    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof CompoundButton && ((CompoundButton) view).isChecked()) {
            out.append("[x] ");
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                out.append(text.getText()).append('\n');
            } else if (text.getHint() != null) {
                out.append('(').append(text.getHint()).append(")\n");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
