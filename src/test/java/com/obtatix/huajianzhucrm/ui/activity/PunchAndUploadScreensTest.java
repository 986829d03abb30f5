/*
 * Drives the older capture screens under Robolectric against a stub server started fresh for each
 * test, then checks what each action leaves in the server's row store. A test starts a screen,
 * taps through it with the OldScreens helpers, and blocks on TestServer.waitFor until the expected
 * rows appear before asserting on their fields. Uploads are checked twice: first as a file row,
 * then as the record that refers to that file's url. The two video tests check only the picker
 * intent and the player state, not stored rows.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.VideoView;

import com.google.gson.JsonObject;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.util.List;

import server.StubServer;

/** The old clock-in, design upload, receiving and video screens: pictures go up, records are stored. */
@RunWith(RobolectricTestRunner.class)
public class PunchAndUploadScreensTest {
    /**
     * Started in setUp and stopped in tearDown, so no server or stored row outlives its test.
     */
    private StubServer server;
    /**
     * The userCode of user row 0, read after login. The clock-in test compares createBy against
     * it, and the design test sends it when it creates its project.
     */
    private String me;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server);
        // get(0) assumes the store holds at least one user row once login has run; it throws on an
        // empty list.
        me = server.store().rows("user").get(0).get("userCode").getAsString();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Called inside each waitFor lambda, so every poll reads the store again instead of a
     * snapshot.
     */
    private List<JsonObject> rows(String entity) {
        return server.store().rows(entity);
    }

    /** Taps the "add picture" cell of a picture grid and picks one picture. */
    private void addPicture(Activity screen, int grid) {
        // Row 0 is the add-picture cell of an empty grid. After a pick, the photo takes a position
        // and the add cell moves later, which is why the receiving test counts 2 cells after one
        // photo.
        OldScreens.tap(OldScreens.row(screen.findViewById(grid), 0));
        OldScreens.pickPicture(screen);
    }

    @Test
    public void aClockInWithAPhotoIsStored() {
        SignInActivity1 punch = OldScreens.start(SignInActivity1.class);
        assertEquals("签到打卡", OldScreens.text(punch, R.id.title_name_tv));
        assertNotNull(OldScreens.find(punch.findViewById(R.id.iv_video_pic), "添加图片"));
        OldScreens.tap(punch.findViewById(R.id.iv_video_pic));
        OldScreens.pickPicture(punch);
        // The upload finishes asynchronously. The clock-in is tapped only once the file row
        // exists, so the clock record can carry that file's url.
        TestServer.waitFor(() -> rows("file").size() == 1);
        // Lets the screen take in the upload response before the remark is typed and the sign
        // button is tapped.
        OldScreens.settle();
        ((EditText) punch.findViewById(R.id.et_input)).setText("到场");
        OldScreens.tap(punch.findViewById(R.id.sign_img));
        TestServer.waitFor(() -> rows("clock").size() == 1);
        JsonObject clock = rows("clock").get(0);
        assertEquals(me, clock.get("createBy").getAsString());
        assertEquals("到场", clock.get("remarks").getAsString());
        // The clock's pic must equal the uploaded file's url exactly, which ties the record to
        // that upload.
        assertEquals(rows("file").get(0).get("url").getAsString(), clock.get("pic").getAsString());
        // The success text is searched for in the latest dialog's view tree, so the dialog must
        // already be showing.
        OldScreens.await(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "打卡成功！");
        // the photo is kept as a file; it does not become the user's avatar
        assertEquals("", rows("user").get(0).get("headPic").getAsString());
    }

    @Test
    public void aDesignIsUploadedForTheTask() {
        // Creates a project named 花园别墅 through editSave first, so the upload screen has a real
        // projectCode to pass on.
        OldScreens.call((api, d, a, b, c, e, f) -> api.editSave(d, a, b, c, e, f), "projectName", "花园别墅", "userCode", me);
        String projectCode = rows("project").get(0).get("projectCode").getAsString();
        // The screen is started with the extras it reads: uid, project code and name, dutiesType
        // (which the type label is checked against) and remarks.
        UploadDesignActivity upload = OldScreens.start(UploadDesignActivity.class, new Intent().putExtra("uid", "1")
                .putExtra("ProjectCode", projectCode).putExtra("ProjectName", "花园别墅")
                .putExtra("dutiesType", "449700040002").putExtra("remarks", "南向庭院"));
        assertEquals("立面图", OldScreens.text(upload, R.id.type_tv));
        assertEquals("项目名称：花园别墅", OldScreens.text(upload, R.id.tv2));
        addPicture(upload, R.id.pic_rlv);
        TestServer.waitFor(() -> rows("file").size() == 1);
        OldScreens.settle();
        ((EditText) upload.findViewById(R.id.et_input)).setText("立面第一版");
        OldScreens.tap(upload.findViewById(R.id.submit_tv));
        TestServer.waitFor(() -> rows("design").size() == 1);
        JsonObject design = rows("design").get(0);
        // The stored design keeps its project under perojectCode and its type under desginType,
        // spelled as the server rows spell them.
        assertEquals(projectCode, design.get("perojectCode").getAsString());
        assertEquals("449700040002", design.get("desginType").getAsString());
        // Only a prefix match on the file url is required, so the screen may add further text
        // after it.
        assertTrue(design.get("imgUrl").getAsString().startsWith(rows("file").get(0).get("url").getAsString()));
    }

    @Test
    public void receivingPhotosAreUploaded() {
        ReceivingDetilsActivity receiving = OldScreens.start(ReceivingDetilsActivity.class);
        assertEquals("收料详情", OldScreens.text(receiving, R.id.title_name_tv));
        addPicture(receiving, R.id.pic_lv);
        TestServer.waitFor(() -> rows("file").size() == 1);
        // The file row's type records which screen the picture came from; this screen tags it
        // customerToHousingPic.
        assertEquals("customerToHousingPic", rows("file").get(0).get("type").getAsString());
        // One photo plus the add cell gives 2 items.
        assertEquals(2, ((RecyclerView) receiving.findViewById(R.id.pic_lv)).getAdapter().getItemCount());
        // a second photo keeps the "add picture" cell: nine are allowed
        OldScreens.tap(OldScreens.row(receiving.findViewById(R.id.pic_lv), 1));
        // Row 1 is now the add cell. Picking again gives 2 photos plus the add cell, 3 items in
        // all; this count is local and needs no upload wait.
        OldScreens.pickPicture(receiving);
        assertEquals(3, ((RecyclerView) receiving.findViewById(R.id.pic_lv)).getAdapter().getItemCount());
    }

    @Test
    public void aVideoIsPickedFromTheGallery() {
        // Storage and camera permissions are granted up front, so the select button goes straight
        // to its source dialog in this test.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA);
        UpLoadVideoActivity video = OldScreens.start(UpLoadVideoActivity.class);
        OldScreens.tap(video.findViewById(R.id.btn_select_video));
        OldScreens.tap(OldScreens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择"));
        // The gallery choice must start a pick for result against the external video content URI.
        // The test stops at that intent and never returns a result.
        Intent pick = shadowOf(video).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, pick.getData());
    }

    @Test
    public void theVideoPlaysAgainWhenThePlayerComesBack() {
        ActivityController<VideoActivity> player = Robolectric.buildActivity(VideoActivity.class,
                new Intent().putExtra("videoUrl", "http://127.0.0.1/v1.mp4")).setup();
        // Runs a full leave-and-return cycle. After resume, the shadow VideoView must be in its
        // START state, meaning playback was started again.
        player.pause().stop().restart().start().resume();
        VideoView video = player.get().findViewById(R.id.video_htmlurl);
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }
}
