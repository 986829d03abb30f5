/*
 * Exercises the suppliers tab of the main screen, plus the supplier detail and edit screens, under
 * Robolectric against a stub server started fresh for each test. Suppliers are seeded straight
 * into the store through supplier(), the tab is reached by tapping its bar entry and locating the
 * SupplierFragment, and every list is read only after waitFor sees its adapter fill. Chips in the
 * tab's filter rows narrow the list through new requests, and the list pages in tens through the
 * fragment's scroll listener. Edits made in the form are checked both on the detail screen it
 * returns to and in the stored row object.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.TestServer;
import com.obtatix.huajianzhucrm.ui.activity.start.MainActivity;
import com.obtatix.huajianzhucrm.ui.fragment.SupplierFragment;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The suppliers tab's screens: its list and chips, a supplier's detail and its edit form. */
@RunWith(RobolectricTestRunner.class)
public class SupplierScreensTest {
    /**
     * Started in setUp and stopped in tearDown, so suppliers seeded in one test never reach
     * another.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject supplier() {
        // Every call adds another row with id and uid 8001. Tests that call it more than once
        // rename or retype the later rows so that the rows can be told apart.
        JsonObject s = new JsonObject();
        s.addProperty("id", 8001);
        s.addProperty("uid", "8001");
        s.addProperty("name", "鑫达建材");
        s.addProperty("type", "449700410001");
        s.addProperty("scale", 20);
        s.addProperty("attribute", "449700410001");
        s.addProperty("supply", "44970041000101");
        s.addProperty("grade", "449700430005");
        s.addProperty("serviceArea", "渝中区");
        s.addProperty("linkMan", "王五");
        s.addProperty("linkPhone", "13900000001");
        // createDate lies 3 days and one minute in the past, in milliseconds, so the card's joined
        // label reads 3天.
        s.addProperty("createDate", System.currentTimeMillis() - 3 * 86_400_000L - 60_000);
        server.store().rows("supplier").add(s);
        return s;
    }

    /** Taps the 供应商 tab; its page. */
    private static View supplierTab(MainActivity main) {
        // The tap goes to the parent of the 供应商 label, the tab cell itself.
        OldScreens.tap((View) OldScreens.find(main.findViewById(R.id.mainTabBar), "供应商").getParent());
        // Returns the root view of the first SupplierFragment the manager holds, and fails the
        // test if none is attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SupplierFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no supplier tab");
    }

    /** Taps the field, then the entry at position in the bottom sheet it opens, then 确定. */
    private static void choose(android.app.Activity form, int field, int position, int entry) {
        OldScreens.tap(form.findViewById(field));
        // The sheet is a dialog that fills from a request, so the test waits for it to show with
        // data_lv, then for the list to hold more than position rows.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.data_lv) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.data_lv);
        TestServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // entry names the view inside the row to tap, because rows in some sheets lay out
        // differently, as the tv7 pick shows.
        WorkSteps.tapInRow(list, position, entry);
        OldScreens.tap(sheet.findViewById(R.id.dialog_ok));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(android.app.Activity screen, int id) {
        // Searches the whole window, so a field anywhere on the screen can be read.
        return text(screen.getWindow().getDecorView(), id);
    }

    @Test
    public void aListedSupplierShowsItsDetailAndIsEdited() {
        JsonObject stored = supplier();
        // One work row is linked to supplier 8001 through supplierId, and its pic value holds two
        // paths joined by |.
        WorkSteps.work(server, "9001", "449700440002", "砌墙").addProperty("supplierId", "8001");
        server.store().rows("work").get(0).addProperty("pic", "/files/first.png|/files/second.png");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = supplierTab(main);
        RecyclerView rows = tab.findViewById(R.id.recycler);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        for (int chips : new int[]{R.id.recyclerView2, R.id.recyclerView4}) {
            // each filter row fills from its own request; its second chip ends in the first half of a 1080-wide row
            RecyclerView chipRow = tab.findViewById(chips);
            TestServer.waitFor(() -> chipRow.getAdapter().getItemCount() > 1);
            assertTrue(OldScreens.row(chipRow, 1).getRight() < 540);
        }
        View card = OldScreens.row(rows, 0);
        // The card counts the 1 linked work, shows 3 days since createDate, and shows the supply
        // name for the seeded supply value.
        assertEquals("合作项目：1个", text(card, R.id.tv3));
        assertEquals("入驻：3天", text(card, R.id.tv4));
        assertEquals("供应物：水泥", text(card, R.id.tv6));
        WorkSteps.tapInRow(rows, 0, R.id.item_bg);

        // The list tap only records the started Intent. The detail is built from it, and its
        // controller is kept so the detail can be brought back to the front later.
        Intent open = shadowOf(main).getNextStartedActivity();
        ActivityController<SupplierDetilsActivity> shown = Robolectric.buildActivity(SupplierDetilsActivity.class, open).setup();
        SupplierDetilsActivity detail = shown.get();
        TestServer.waitFor(() -> "鑫达建材".equals(text(detail, R.id.supplier_name)));
        assertEquals("五星", text(detail, R.id.client_type));
        assertEquals("联系方式：13900000001", text(detail, R.id.tv_phone));
        View work = OldScreens.row(detail.findViewById(R.id.recycler), 0);
        // The four labels of the first work row, joined with spaces, must read exactly as below.
        assertEquals("待开工 阶段及工序：砌墙 供应量：10方 费用：1000", OldScreens.texts(work, R.id.client_type,
                R.id.item_name_tv1, R.id.item_name_tv3, R.id.item_name_tv4));
        // Tapping picture 0 opens the photo viewer, whose current page title is the first path in
        // the pic value.
        WorkSteps.tapInRow(OldScreens.row(detail.findViewById(R.id.recycler), 0).findViewById(R.id.pic_recycle), 0, R.id.img);
        SeeMorePicAcitivity3 photos = OldScreens.next(detail, SeeMorePicAcitivity3.class);
        ViewPager pager = photos.findViewById(R.id.view_pager);
        assertEquals("/files/first.png", pager.getAdapter().getPageTitle(pager.getCurrentItem()));

        OldScreens.tap(detail.findViewById(R.id.compile_tv));
        // The detail is stopped before the form is built, so the restart below runs its return
        // path and shows the saved data.
        shown.pause().stop();
        CompileSupplierAcitivty edit = Robolectric.buildActivity(CompileSupplierAcitivty.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The form loads the supplier by request, so the name field is waited for before it is
        // overwritten.
        TestServer.waitFor(() -> "鑫达建材".equals(text(edit, R.id.tv2)));
        ((EditText) edit.findViewById(R.id.tv2)).setText("鑫达建材有限公司");
        ((EditText) edit.findViewById(R.id.tv3)).setText("35");
        ((EditText) edit.findViewById(R.id.et3)).setText("13900000002");
        OldScreens.tap(edit.findViewById(R.id.compile_tv));
        TestServer.waitFor(edit::isFinishing);

        // back on the detail, it shows the saved name and scale
        shown.restart().resume();
        TestServer.waitFor(() -> "鑫达建材有限公司".equals(text(detail, R.id.supplier_name)));
        assertEquals("团队规模：35", text(detail, R.id.tv4));
        // Still one supplier row, so the edit updated it rather than adding one. stored is the
        // same object that was added to the store, so it reflects the save, and grade, which was
        // not edited, keeps its value.
        assertEquals(1, server.store().rows("supplier").size());
        assertEquals("鑫达建材有限公司", stored.get("name").getAsString());
        assertEquals("13900000002", stored.get("linkBakPhone").getAsString());
        assertEquals("449700430005", stored.get("grade").getAsString());
    }
    @Test
    public void eachSuppliedWorkShowsItsOwnPictures() {
        supplier();
        WorkSteps.work(server, "9001", "449700440002", "砌墙").addProperty("supplierId", "8001");
        server.store().rows("work").get(0).addProperty("pic", "/files/first.png|/files/second.png");
        WorkSteps.work(server, "9002", "449700440002", "抹灰").addProperty("supplierId", "8001");
        server.store().rows("work").get(1).addProperty("pic", "/files/third.png");
        SupplierDetilsActivity detail = Robolectric.buildActivity(SupplierDetilsActivity.class,
                new Intent().putExtra("uid", "8001")).setup().get();
        RecyclerView rows = detail.findViewById(R.id.recycler);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // Binding row 1 after row 0 checks that row 0's picture grid keeps its own 2 pictures
        // rather than row 1's single one.
        OldScreens.row(rows, 1);
        assertEquals(2, ((RecyclerView) OldScreens.row(rows, 0).findViewById(R.id.pic_recycle)).getAdapter().getItemCount());
    }

    @Test
    public void loadMoreAppendsThePageAndAChipAfterItFiltersFromPageOne() {
        // Thirteen suppliers in all, one team of a different type and 12 named 建材0 to 建材11,
        // against a page size of 10.
        JsonObject team = supplier();
        team.addProperty("name", "顺达施工队");
        team.addProperty("type", "449700410002");
        for (int i = 0; i < 12; i++) {
            supplier().addProperty("name", "建材" + i);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = supplierTab(main);
        RecyclerView rows = tab.findViewById(R.id.recycler);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // Laying out row 9 and reporting an idle scroll makes the fragment fetch page 2, which
        // adds the last 3 rows.
        OldScreens.row(rows, 9);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SupplierFragment) {
                ((SupplierFragment) f).onRcvScrollListener.onScrollStateChanged(rows, RecyclerView.SCROLL_STATE_IDLE);
            }
        }
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 13);
        // Thirteen distinct names show that page 2 appended new rows rather than repeating page 1.
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 13; i++) {
            names.add(text(OldScreens.row(rows, i), R.id.supplier_name));
        }
        assertEquals(13, names.size());

        // The type chip tapped after paging starts again from page 1, which leaves only the team
        // row.
        OldScreens.tap(OldScreens.await(tab.findViewById(R.id.recyclerView1), "施工队"));
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("顺达施工队", text(OldScreens.row(rows, 0), R.id.supplier_name));
    }

    @Test
    public void anotherAttributeListsItsSuppliersWithoutTheSupplyPickedBefore() {
        supplier();
        JsonObject team = supplier();
        team.addProperty("name", "顺达施工队");
        team.addProperty("attribute", "449700410002");
        team.addProperty("supply", "44970041000201");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = supplierTab(main);
        RecyclerView rows = tab.findViewById(R.id.recycler);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // 材料商 then 水泥 filters by attribute and then by supply. Switching the attribute to 施工队 must
        // drop the supply picked before, or the team row, whose supply differs, would not be
        // listed.
        OldScreens.tap(OldScreens.await(tab.findViewById(R.id.recyclerView2), "材料商"));
        OldScreens.tap(OldScreens.await(tab.findViewById(R.id.recyclerView3), "水泥"));
        // Lets the supply filter's request finish before the attribute is switched.
        OldScreens.settle();
        OldScreens.tap(OldScreens.find(tab.findViewById(R.id.recyclerView2), "施工队"));
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1
                && "顺达施工队".equals(text(OldScreens.row(rows, 0), R.id.supplier_name)));
    }

    @Test
    public void aResumeListsTheTypeTheTypeRowShows() {
        supplier();
        supplier().addProperty("type", "449700410002");
        ActivityController<MainActivity> shown = Robolectric.buildActivity(MainActivity.class).setup();
        View tab = supplierTab(shown.get());
        RecyclerView rows = tab.findViewById(R.id.recycler);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        OldScreens.tap(OldScreens.await(tab.findViewById(R.id.recyclerView1), "施工队"));
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // the type row goes back to 全部 on resume, and the list with it
        shown.pause().resume();
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aNewSupplierIsSavedFromTheTabsAddButton() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab's add button only records a started Intent, and the form is built from it.
        OldScreens.tap(supplierTab(main).findViewById(R.id.add_img));
        CompileSupplierAcitivty form = Robolectric.buildActivity(CompileSupplierAcitivty.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        // Each sheet pick writes the chosen entry into the form. The tv7 sheet uses a grid-style
        // row, hence the other entry view id.
        choose(form, R.id.tv1, 1, R.id.item_city_tv);
        ((EditText) form.findViewById(R.id.tv2)).setText("顺达施工队");
        ((EditText) form.findViewById(R.id.tv3)).setText("12");
        choose(form, R.id.tv4, 1, R.id.item_city_tv);
        choose(form, R.id.tv5, 0, R.id.item_city_tv);
        choose(form, R.id.tv6, 2, R.id.item_city_tv);
        choose(form, R.id.tv7, 0, R.id.item_gridview_cyb_change_city_tv);
        ((EditText) form.findViewById(R.id.et1)).setText("孙七");
        ((EditText) form.findViewById(R.id.et2)).setText("13600000000");
        OldScreens.tap(form.findViewById(R.id.compile_tv));
        // The form finishes only after the save request, so the store is read after this wait.
        TestServer.waitFor(form::isFinishing);

        // The new supplier is the only row in the store, so it is row 0.
        JsonObject saved = server.store().rows("supplier").get(0);
        assertEquals("顺达施工队", saved.get("name").getAsString());
        assertEquals("449700410002", saved.get("type").getAsString());
        assertEquals("449700410002", saved.get("attribute").getAsString());
        assertEquals("44970041000201", saved.get("supply").getAsString());
        assertEquals("449700430003", saved.get("grade").getAsString());
        assertEquals("北京全域", saved.get("serviceArea").getAsString());
    }
}
