package com.obtatix.huajianzhucrm.ui.activity;

import static com.obtatix.huajianzhucrm.ui.activity.OldScreens.find;
import static com.obtatix.huajianzhucrm.ui.activity.OldScreens.row;
import static com.obtatix.huajianzhucrm.ui.activity.OldScreens.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obtatix.huajianzhucrm.TestServer;
import com.obtatix.huajianzhucrm.widget.loading.ShapeLoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** What a user does on the screens of this package: taps, picks a photo, waits for the answers. */
final class WorkSteps {
    private WorkSteps() {
    }

    /** Lays the list out and taps the view with this id in its row at position. */
    static void tapInRow(RecyclerView list, int position, int id) {
        View row = row(list, position);
        tap(id == 0 ? row : row.findViewById(id));
    }

    /** Waits until no loading dialog shows (the screen's requests have answered). */
    static void waitLoaded() {
        TestServer.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof ShapeLoadingDialog && d.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Taps the photo slot (the last cell), chooses 从相册选择 and returns a picture from the gallery; waits for the upload. */
    static void pickPhoto(Activity screen, RecyclerView photos) {
        tapInRow(photos, photos.getAdapter().getItemCount() - 1, 0);
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择"));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        waitLoaded();
    }

    private static File picture() {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site-" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return f;
    }

    /**
     * Opens the picker the caller just started for a result, lets the user choose in it, and hands
     * its answer back to the caller.
     */
    @SuppressWarnings("unchecked")
    static void pick(Activity caller, Consumer<Activity> choose) {
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(request.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Activity picker = Robolectric.buildActivity(type, request).setup().get();
        choose.accept(picker);
        TestServer.waitFor(picker::isFinishing);
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** In the staff picker: taps the person with this name once the staff list has come. */
    static void person(Activity picker, String name) {
        View screen = picker.getWindow().getDecorView();
        TestServer.waitFor(() -> {
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            return find(screen, name) != null;
        });
        View row = find(screen, name);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        tap(row);
    }

    /** Waits for the "申请成功！"-style notice and closes it. */
    static void closeNotice(String text) {
        TestServer.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(com.obtatix.huajianzhucrm.R.id.contenttv) != null
                    && text.contentEquals(((TextView) d.findViewById(com.obtatix.huajianzhucrm.R.id.contenttv)).getText());
        });
        tap(ShadowDialog.getLatestDialog().findViewById(com.obtatix.huajianzhucrm.R.id.close_tv));
    }

    /** In the shown people popup: taps the person with this name once the list has come, then 确定. */
    static void choosePerson(String name) {
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ExpandableListView people = popup.findViewById(com.obtatix.huajianzhucrm.R.id.lv_content);
        TestServer.waitFor(() -> OldScreens.item(people, name) != null);
        tap(OldScreens.item(people, name));
        tap(popup.findViewById(com.obtatix.huajianzhucrm.R.id.ok_tv));
    }

    /** A construction work item planned for today, as the work orders of a project hold it. */
    static JsonObject work(StubServer server, String id, String status, String name) {
        JsonObject w = new JsonObject();
        for (String k : new String[]{"id", "uid", "workId", "workMainId"}) {
            w.addProperty(k, id);
        }
        w.addProperty("type", "449700460001");
        w.addProperty("status", status);
        w.addProperty("name", name);
        w.addProperty("projectName", "滨江小区");
        w.addProperty("workload", "10");
        w.addProperty("worklUnit", "方");
        w.addProperty("unitPrice", 100);
        w.addProperty("totalPrice", 1000);
        w.addProperty("timeLimit", 5);
        w.addProperty("planStarDate", LocalDate.now().toString());
        w.addProperty("completionRate", 0);
        w.addProperty("settlementAmount", 0);
        w.addProperty("settledAmount", 0);
        server.store().rows("work").add(w);
        return w;
    }
}
