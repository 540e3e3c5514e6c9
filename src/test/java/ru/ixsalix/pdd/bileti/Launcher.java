package ru.ixsalix.pdd.bileti;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ViewAnimator;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.shadows.ShadowWebView;

/** Boots the app under Robolectric and drives it from stdin: click ID | item ID N | menu ID | swipe ID | text ID VALUE | back | screenshot FILE | quit */
public class Launcher {
    public static void main(String[] args) {
        // Session runs through JUnit so that Robolectric's runner sets up the Android environment.
        // The exit code is 0 only if the session passed.
        Result r = JUnitCore.runClasses(Session.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /** ViewAnimator as Android runs it: Robolectric's own shadow keeps the shown child apart from the field that
     *  ImageSwitcher reads, so the sign card's second image went into the hidden view. */
    @Implements(android.widget.ViewAnimator.class)
    public static class RealViewAnimator extends ShadowViewGroup { }

    /**
     * A fixed screen makes offside() and screenshots predictable: 360x640 dp at xhdpi (2x) gives
     * 720x1280 px.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = Launcher.RealViewAnimator.class)
    public static class Session {
        /**
         * The head of the deque is the newest activity, since push and peek both work at the head.
         */
        private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        private int toasts; // toasts already printed
        private final java.util.Set<android.view.animation.Animation> seen = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>()); // animations already printed

        @Test public void run() throws Exception {
            var app = RuntimeEnvironment.getApplication();
            // Robolectric does not create the manifest's content providers; Picasso.get() needs its own.
            Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
            // Installed before the launch so a mailto intent resolves to an activity of another
            // package, which handOff then prints.
            installMailApp(app.getPackageManager());
            start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            // The launcher activity may hand over after background work (the splash seeds the database): wait up to 10 s.
            for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100); }
            settle();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            // The loop ends when every activity has finished or stdin runs out.
            for (String line; !stack.isEmpty() && (line = in.readLine()) != null; ) {
                // The limit of 3 keeps the spaces inside the VALUE of "text ID VALUE".
                String[] p = line.trim().split("\\s+", 3);
                // Blank lines are skipped and not echoed.
                if (p[0].isEmpty()) continue;
                System.out.println("> " + line.trim());
                try {
                    switch (p[0]) {
                        case "quit": return;
                        case "click": tap(find(p[1])); break;
                        case "item": {
                            ViewGroup g = (ViewGroup) find(p[1]);
                            if (g instanceof androidx.recyclerview.widget.RecyclerView) { // a list: its n-th item, scrolled into view
                                androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) g;
                                // Commands count items from 1 and adapter positions count from 0,
                                // so "item list 3" means position 2.
                                list.scrollToPosition(Integer.parseInt(p[2]) - 1);
                                // The looper is idled so layout places the scrolled item; before
                                // that its holder would be null.
                                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                                var holder = list.findViewHolderForAdapterPosition(Integer.parseInt(p[2]) - 1);
                                if (holder == null) throw new IllegalArgumentException("no item " + p[2]);
                                tap(clickable(holder.itemView)); // a finger on the item hits what takes the click
                                break;
                            }
                            // Only shown, on-screen children are counted.
                            View c = item(g, Integer.parseInt(p[2]));
                            if (g instanceof android.widget.AdapterView) { // a dialog's list: its items take no click of their own
                                android.widget.AdapterView<?> a = (android.widget.AdapterView<?>) g;
                                int at = a.getPositionForView(c);
                                // performItemClick reaches the list's item listener, which a tap
                                // on the child view would miss.
                                a.performItemClick(c, at, a.getItemIdAtPosition(at));
                            } else tap(c);
                            break;
                        }
                        // A swipe moves exactly one page forward.
                        case "swipe": { androidx.viewpager2.widget.ViewPager2 v = (androidx.viewpager2.widget.ViewPager2) find(p[1]); v.setCurrentItem(v.getCurrentItem() + 1); break; }
                        // Menu ids are looked up in the app's own package only.
                        case "menu": shadowOf(top()).clickMenuItem(top().getResources().getIdentifier(p[1], "id", top().getPackageName())); break;
                        // "text ID" with no value clears the field.
                        case "text": ((TextView) find(p[1])).setText(p.length > 2 ? p[2] : ""); break;
                        // A shown dialog takes back before the activity does, as on a device.
                        case "back": if (dialog() != null) dialog().cancel(); else top().onBackPressed(); break;
                        case "screenshot": screenshot(p[1]); break;
                        default: System.out.println("commands: click ID | item ID N | menu ID | swipe ID | text ID VALUE | back | screenshot FILE.png | quit");
                    }
                } catch (RuntimeException e) { System.out.println("error: " + e); }
                // Runs after every command, even a failed one, so the screen is printed each time.
                settle();
            }
        }

        /** The device's mail app stands in as one activity of another package that takes mailto (About's e-mail link). */
        public static void installMailApp(android.content.pm.PackageManager pm) throws Exception {
            // Its package differs from the app's, so ours() sends intents for it to handOff.
            ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Compose");
            shadowOf(pm).addActivityIfNotPresent(mail);
            IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
            mailto.addCategory(Intent.CATEGORY_DEFAULT);
            mailto.addDataScheme("mailto");
            shadowOf(pm).addIntentFilterForActivity(mail, mailto);
        }

        private Activity top() { return stack.peek().get(); }
        /**
         * The latest dialog may already be dismissed; only a showing one counts.
         */
        private static Dialog dialog() { Dialog d = ShadowDialog.getLatestDialog(); return d != null && d.isShowing() ? d : null; }

        private void start(Intent intent) throws ClassNotFoundException {
            Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create and resume until it is visible.
            stack.push(Robolectric.buildActivity(c, intent).setup());
        }

        /** Run the main looper, follow startActivity() calls, drop finished activities, print the screen. */
        private void settle() throws ClassNotFoundException {
            // Runs at least 4 rounds and at most 10, each about 100 ms of looper time plus 50 ms
            // of real time, so 0.6 to 1.5 s.
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); } // background loads (Room) run in real time
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // One started intent is taken per round; continue gives the new screen another
                // round.
                if (next != null) { if (ours(next)) start(next); else handOff(next, "== to another app: "); continue; }
                // The != null test only chains teardown into the predicate, since destroy()
                // returns its controller. What actually decides removal is isFinishing.
                if (stack.removeIf(c -> c.get().isFinishing() && c.pause().stop().destroy() != null)) continue;
                if (i >= 3) break; // a few rounds for loads that post back from a background thread
            }
            if (stack.isEmpty()) { System.out.println("(app closed)"); return; }
            System.out.println("== " + top().getClass().getSimpleName() + " \"" + top().getTitle() + "\"");
            dump(top().findViewById(android.R.id.content), "");
            if (dialog() != null) { System.out.println("== dialog"); dump(dialog().getWindow().getDecorView(), ""); }
            // Comparing counts prints each toast once. If several were shown, only the latest text
            // appears.
            if (ShadowToast.shownToastCount() > toasts) System.out.println("== toast \"" + ShadowToast.getTextOfLatestToast() + '"');
            toasts = ShadowToast.shownToastCount();
            flashed(top().findViewById(android.R.id.content));
        }

        /** A view that an animation showed and hid again since the last command (Robolectric runs a view animation to
         *  its end at once): the achievement banner; not a child that a ViewAnimator (an ImageSwitcher) swapped out. */
        private void flashed(View v) {
            // Recurses only into visible groups, yet still checks a hidden group itself.
            if (v.getVisibility() == View.VISIBLE && v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) flashed(((ViewGroup) v).getChildAt(i));
            var given = shadowOf(v).getAnimations(); // every animation the view was given: a finished one is cleared at the next draw
            var last = given.isEmpty() ? null : given.get(given.size() - 1);
            // seen.add is true only the first time, so each finished animation is printed once.
            if (v.getVisibility() != View.VISIBLE && !(v.getParent() instanceof ViewAnimator) && last != null && last.hasEnded() && seen.add(last)) {
                System.out.println("== shown for a moment: " + describe(v));
            }
        }

        /** An intent for an activity of this app (named, or the one it resolves to); others go to other apps. */
        private static boolean ours(Intent intent) {
            var app = RuntimeEnvironment.getApplication();
            // An implicit intent is resolved through the package manager. If nothing takes it, the
            // result is null and it counts as another app's.
            ComponentName c = intent.getComponent() != null ? intent.getComponent() : intent.resolveActivity(app.getPackageManager());
            return c != null && c.getPackageName().equals(app.getPackageName());
        }

        /** Prints an intent handed to another app (its e-mail addresses and text, and a chooser's inner intent); the screen stays. */
        private static void handOff(Intent i, String label) {
            StringBuilder s = new StringBuilder(label).append(i.getAction());
            if (i.getData() != null) s.append(' ').append(i.getData());
            if (i.getType() != null) s.append(' ').append(i.getType());
            if (i.getStringArrayExtra(Intent.EXTRA_EMAIL) != null) s.append(' ').append(String.join(",", i.getStringArrayExtra(Intent.EXTRA_EMAIL)));
            if (i.getCharSequenceExtra(Intent.EXTRA_TEXT) != null) s.append(" \"").append(i.getCharSequenceExtra(Intent.EXTRA_TEXT)).append('"');
            System.out.println(s);
            Intent inner = i.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            if (inner != null) handOff(inner, "   chooser's intent: ");
        }

        private static void dump(View v, String indent) {
            // Hidden or off-screen views are skipped together with their children.
            if (v.getVisibility() != View.VISIBLE || offside(v)) return;
            System.out.println(indent + describe(v));
            if (v instanceof WebView) web((WebView) v, indent + "  ");
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }

        /** A view's class, resource id and text. */
        private static String describe(View v) {
            StringBuilder s = new StringBuilder(v.getClass().getSimpleName());
            // Resource ids carry a package byte in the top 8 bits, for example 0x7f0a0012 >>> 24
            // is 0x7f. Ids from generateViewId have 0 there.
            if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) { // a resource id, not generateViewId()
                try { s.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (Resources.NotFoundException ignored) { }
            }
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) s.append(" \"").append(((TextView) v).getText()).append('"');
            return s.toString();
        }

        /** What a WebView was given (Robolectric draws none): its URL, or its base URL and HTML text without tags, a few lines. */
        private static void web(WebView w, String indent) {
            ShadowWebView.LoadDataWithBaseURL d = shadowOf(w).getLastLoadDataWithBaseURL();
            if (d == null) { if (shadowOf(w).getLastLoadedUrl() != null) System.out.println(indent + "url " + shadowOf(w).getLastLoadedUrl()); return; }
            System.out.println(indent + "base " + d.baseUrl);
            // (?is) ignores case and lets . cross newlines; \1 closes the same tag that was
            // opened.
            String text = android.text.Html.fromHtml(d.data.replaceAll("(?is)<(head|style|script)\\b.*?</\\1>", ""), 0).toString();
            // Runs of blank lines collapse to a single line break.
            String[] lines = text.replace('\uFFFC', ' ').replaceAll("\\s*\n\\s*", "\n").trim().split("\n"); // U+FFFC: an image
            // At most 6 lines are printed, then an ellipsis.
            for (int i = 0; i < Math.min(lines.length, 6); i++) System.out.println(indent + "| " + lines[i]);
            if (lines.length > 6) System.out.println(indent + "| …");
        }

        private View find(String idName) {
            Resources r = top().getResources();
            int id = r.getIdentifier(idName, "id", top().getPackageName());
            // Falls back to framework ids, such as a dialog's button1.
            if (id == 0) id = r.getIdentifier(idName, "id", "android");
            // While a dialog is shown, only its views are searched.
            View root = dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView();
            View v = id == 0 ? null : find(root, id);
            if (v == null) throw new IllegalArgumentException("no visible view #" + idName);
            return v;
        }

        /** A tap: like a finger, it does nothing on a disabled view. */
        private static void tap(View v) {
            if (v.isEnabled()) v.performClick(); else System.out.println("(disabled)");
        }

        /** The view itself if it takes clicks, else the first of its descendants that does (a grid cell's number). */
        private static View clickable(View v) {
            // A leaf is returned even when it has no listener, so the caller's check below is
            // needed.
            if (v.hasOnClickListeners() || !(v instanceof ViewGroup)) return v;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c.hasOnClickListeners()) return c;
            }
            return v;
        }

        /** The n-th (from 1) shown child of a list or container whose items carry no ids (answer options). */
        private static View item(ViewGroup g, int n) {
            // n counts down, so n=2 returns the second child that qualifies.
            for (int i = 0; i < g.getChildCount(); i++) if (g.getChildAt(i).isShown() && !offside(g.getChildAt(i)) && --n == 0) return g.getChildAt(i);
            throw new IllegalArgumentException("no item " + n);
        }

        /** Left or right of the screen, as a pager's pages beside the current one (below the fold is only a scroll away). */
        private static boolean offside(View v) {
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            // && binds before ||: (x >= width && width > 0) || x < 0. With width 720, a page at
            // x=720 is offside; a root with no width yet never is on the right.
            return at[0] >= v.getRootView().getWidth() && v.getRootView().getWidth() > 0 || at[0] < 0;
        }

        private static View find(View v, int id) {
            // A hidden or off-screen branch is not searched at all.
            if (!v.isShown() || offside(v)) return null;
            if (v.getId() == id) return v;
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    View f = find(((ViewGroup) v).getChildAt(i), id);
                    if (f != null) return f;
                }
            }
            return null;
        }

        private void screenshot(String file) throws RuntimeException {
            View root = dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView();
            // The root must be laid out, because a zero width or height makes createBitmap throw.
            Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            // PNG is lossless, so the quality value of 100 has no effect.
            try (FileOutputStream out = new FileOutputStream(file)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
            catch (java.io.IOException e) { throw new RuntimeException(e); }
            System.out.println("saved " + file);
        }
    }
}
