package com.obtatix.huajianzhucrm.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.TestServer;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AppHelper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import java.util.HashMap;

import rx.Observable;

/** Starts the screens no menu reaches by intent, as the host does, and acts on them as a user. */
public final class OldScreens {
    interface Call {
        Observable<RBResponse> send(APIService api, String data, String deviceId, String version,
                                    String phoneType, String requestType, String userCode);
    }

    private OldScreens() {
    }

    /** Sends one request through the app's own API, as the screen that owns it does. */
    static RBResponse call(Call call, Object... keyValues) {
        HashMap<String, Object> param = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            param.put((String) keyValues[i], keyValues[i + 1]);
        }
        RBResponse response = call.send(new APIFactory().create(APIService.class), AppHelper.enCodeParamForRetrofitObject(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).toBlocking().first();
        if (response.code != 1001) {
            throw new AssertionError(response.msg);
        }
        return response;
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    /** The next screen the activity started, started as the host does. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("not started: " + type.getSimpleName() + " but " + intent);
        }
        return start(type, intent);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a reply that is on its way reach the main thread (the server stores before it answers). */
    static void settle() {
        for (int i = 0; i < 10; i++) {
            idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    /** A click, then the main looper runs (ButterKnife's click listeners take the next click only after that). */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Waits until a shown TextView has this text, and returns it. */
    static TextView await(View root, String text) {
        TestServer.waitFor(() -> find(root, text) != null);
        return find(root, text);
    }

    static TextView await(Activity activity, String text) {
        return await(activity.getWindow().getDecorView(), text);
    }

    /** The shown TextView with this text, or null (lists are laid out first). */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof RecyclerView) {
            layOut(view);
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls to the list's end while the client talks to failingBase, then again until the second page shows. */
    static void loadMoreAfterAFailure(SwipeRefreshBaseActivity screen, RecyclerView rows, String failingBase) {
        OldScreens.row(rows, 9);
        String base = System.getProperty("api.base.url");
        System.setProperty("api.base.url", failingBase);
        screen.onRcvScrollListener.onScrollStateChanged(rows, RecyclerView.SCROLL_STATE_IDLE);
        System.setProperty("api.base.url", base);
        TestServer.waitFor(() -> {
            if (rows.getAdapter().getItemCount() == 10) {
                OldScreens.row(rows, 9);
                screen.onRcvScrollListener.onScrollStateChanged(rows, RecyclerView.SCROLL_STATE_IDLE);
            }
            return rows.getAdapter().getItemCount() == 11;
        });
    }

    /** The row view of a list at a position, scrolled to and laid out first. */
    static View row(View list, int position) {
        RecyclerView recycler = (RecyclerView) list;
        recycler.scrollToPosition(position);
        layOut(recycler);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1));
    }

    /** Chooses "从相册选择" in the shown picture sheet and returns one picture from the system picker. */
    static void pickPicture(Activity activity) {
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择"));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        try {
            File picture = File.createTempFile("pick", ".png");
            Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** The item of a list or grid (made by its adapter, as a layout pass would) that shows this text, or null. */
    static View item(AdapterView<?> list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            if (find(item, text) != null) {
                return item;
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of these views under root, space-separated. */
    static String texts(View root, int... ids) {
        StringBuilder shown = new StringBuilder();
        for (int id : ids) {
            shown.append(shown.length() == 0 ? "" : " ").append(((TextView) root.findViewById(id)).getText());
        }
        return shown.toString();
    }
}
