/*
 * Each test starts a fresh stub server and logs in. It then saves one project and one construction
 * contract through the app's own API, with a small PDF written to the cache as the contract file.
 * The tests drive the contract list and detail screens by intent, host the list and form fragments
 * in a plain FragmentActivity, and read the server's store to check what the screens sent.
 * `fillAndSend` and `host` are the shared steps: the two contract forms get their common fields
 * filled, and each fragment gets an activity that has already run through setup.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import static com.obtatix.huajianzhucrm.ui.activity.OldScreens.next;
import static com.obtatix.huajianzhucrm.ui.activity.OldScreens.row;
import static com.obtatix.huajianzhucrm.ui.activity.OldScreens.settle;
import static com.obtatix.huajianzhucrm.ui.activity.OldScreens.tap;
import static com.obtatix.huajianzhucrm.ui.activity.OldSteps.call;
import static com.obtatix.huajianzhucrm.ui.activity.OldSteps.find;
import static com.obtatix.huajianzhucrm.ui.activity.OldSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.TestServer;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.huajianzhucrm.ui.fragment.ContractListFragment;
import com.obtatix.huajianzhucrm.ui.fragment.DesignContractFragment;
import com.obtatix.huajianzhucrm.ui.fragment.RoadworkContractFragment;
import com.obtatix.huajianzhucrm.ui.fragment.TaskFragment;
import com.obtatix.huajianzhucrm.utils.SPUitl;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The older contract screens, started by intent or hosted by a plain activity, on a contract the app created. */
@RunWith(RobolectricTestRunner.class)
public class ContractOldTest {
    /**
     * Stopped in `tearDown`, so no test sees another test's server; the tests read its store to
     * check what a form sent.
     */
    private StubServer server;
    /**
     * The code the server gave the project saved in `setUp`; both the contract rows and the board
     * screen's intent need it.
     */
    private String projectCode;

    @Before
    public void setUp() throws IOException {
        server = TestServer.start();
        TestServer.login(server);
        // The reply of `editSave` is not used; the project code is read back from the store on the
        // next line instead.
        call("editSave", "userCode", "HJ0001", "projectName", "李家新房");
        projectCode = server.store().rows("project").get(0).get("projectCode").getAsString();
        // The file goes under `Pdf/ht.pdf` in the app's cache dir, and its parent directory is
        // created first so the write cannot fail on a missing folder.
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Pdf/ht.pdf");
        pdf.getParentFile().mkdirs();
        // ISO-8859-1 turns each character into one byte, so the file holds exactly the bytes of
        // this minimal PDF text.
        Files.write(pdf.toPath(), "%PDF-1.4\n1 0 obj << /Type /Page >> endobj\n%%EOF".getBytes(StandardCharsets.ISO_8859_1));
        // This is the one contract the tests look for; the screens show it as "李四合同", and the
        // forms later add a second row after it.
        call("addSave", "userCode", "HJ0001", "type", "construction", "projectCode", projectCode, "partyaRepresent", "李四",
                "partybRepresent", "张工长", "filePdf", pdf.getPath(), "fileUrl", "");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void contractListSearchesAndOpensTheDetailAndItsPdf() {
        ContractListActivity list = Robolectric.buildActivity(ContractListActivity.class).setup().get();
        shows(list, "李四合同");
        shows(list, "当前进度:待开工");
        // `row` scrolls to and lays out position 0 before returning its view; `next` fails unless
        // the tap started `ContractDetilsActivity`, then starts it with that same intent.
        tap(row(list.findViewById(R.id.recycler), 0));
        ContractDetilsActivity detail = next(list, ContractDetilsActivity.class);
        shows(detail, "甲方代表：李四");
        shows(detail, "录入人：：张工长");
        tap(detail.findViewById(R.id.tv21));
        ShowContractActivity pdf = next(detail, ShowContractActivity.class);
        shows(pdf, "李四合同");
        TestServer.waitFor(() -> "加载完成".equals(ShadowToast.getTextOfLatestToast()));
        // `rl_3` moves the detail's pager to page index 2, which is what the assertion checks.
        tap(detail.findViewById(R.id.rl_3));
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.my_collect_viewpager)).getCurrentItem());

        ((EditText) list.findViewById(R.id.et_search)).setText("王五");
        // The search goes through the server, so the test polls until no shown text contains
        // "李四合同".
        TestServer.waitFor(() -> find(list.getWindow().getDecorView(), "李四合同") == null);
    }

    @Test
    public void projectContractTabOpensTheSinglePageDetail() {
        // The board screen lists the contracts of the project named by the `projectCode` extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemBoardDetailsActivity.class)
                .putExtra("projectCode", projectCode);
        ItemBoardDetailsActivity board = Robolectric.buildActivity(ItemBoardDetailsActivity.class, intent).setup().get();
        tap(board.findViewById(R.id.rl_5));
        shows(board, "李四合同");
        // `rl_5` has brought up the board's fifth page, so its fragment's `recyclerview2` holds
        // the contract row tapped here.
        tap(row(board.myitemFragment5.getView().findViewById(R.id.recyclerview2), 0));
        ContractDetilsActivity1 detail = next(board, ContractDetilsActivity1.class);
        shows(detail, "代表：李四");
        tap(detail.findViewById(R.id.attachment_tv));
        // The attachment link passes the project's name, not the contract's, as the "name" extra.
        assertEquals("李家新房", next(detail, ShowContractActivity.class).getIntent().getStringExtra("name"));
    }

    @Test
    public void contractListFragmentsShowTheContracts() {
        for (Fragment fragment : new Fragment[]{new ContractListFragment(), new TaskFragment()}) {
            shows(host(fragment), "李四合同");
        }
    }

    @Test
    public void contractListFragmentsSearchFromPageOneAfterLoadingMore() {
        // Together with the contract from `setUp` this makes 11 contracts: ten for 王五 and one for
        // 李四.
        for (int i = 0; i < 10; i++) {
            call("addSave", "userCode", "HJ0001", "type", "construction", "projectCode", projectCode, "partyaRepresent", "王五", "fileUrl", "");
        }
        for (SwipeRefreshBaseFragment fragment : new SwipeRefreshBaseFragment[]{new ContractListFragment(), new TaskFragment()}) {
            FragmentActivity host = host(fragment);
            RecyclerView rows = host.findViewById(R.id.recycler);
            // A first page of 10 rows out of 11 contracts leaves one row for `loadMore` to fetch.
            TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 10);
            fragment.loadMore();
            // `settle` lets the second page's reply reach the main thread before the search is
            // typed.
            settle();
            ((EditText) host.findViewById(R.id.et_search)).setText("王五");
            // After a second page was loaded, the list must come back to exactly ten rows, the
            // number of 王五 contracts.
            TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        }
    }

    @Test
    public void designContractFormAsksForLoginWhenSignedOutBeforeSending() {
        FragmentActivity design = host(new DesignContractFragment());
        // The stored user is emptied only after the fragment is hosted, so the submit step is the
        // one that finds no user.
        SPUitl.saveUser("");
        tap(design.findViewById(R.id.submit_ly));
        assertEquals("com.obtatix.huajianzhucrm.ui.activity.start.LoginActivity",
                shadowOf(design).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void constructionContractFormSendsTheContract() {
        FragmentActivity design = host(new DesignContractFragment());
        // With nothing filled in, submitting stops at the contract-location check and shows its
        // toast.
        tap(design.findViewById(R.id.submit_ly));
        assertEquals("合同标的位置不能为空", ShadowToast.getTextOfLatestToast());

        FragmentActivity host = host(new RoadworkContractFragment());
        tap(host.findViewById(R.id.projectCode_tv));
        // The steps in the lambda check that the picker lists the 李四 contract, choose its first
        // row and confirm with `compile_tv`.
        WorkSteps.pick(host, select -> {
            shows(select, "合同名称：李四合同");
            tap(row(select.findViewById(R.id.recycler), 0));
            tap(select.findViewById(R.id.compile_tv));
        });
        fillAndSend(host);

        // The store already holds the contract from `setUp`, so a size of 2 means the form's
        // contract arrived, and index 1 is that contract.
        TestServer.waitFor(() -> server.store().rows("contract").size() == 2);
        JsonObject sent = server.store().rows("contract").get(1);
        assertEquals(projectCode, sent.get("projectCode").getAsString());
        assertEquals("13800000000", sent.get("partybPhone").getAsString());
        assertEquals("200000", sent.get("signPrice").getAsString());
    }

    @Test
    public void designContractFormSendsTheFloorCount() {
        FragmentActivity design = host(new DesignContractFragment());
        // Two taps on `floor_jia` make the floor count 2, which the server receives as "2" in
        // `yardDetail`.
        tap(design.findViewById(R.id.floor_jia));
        tap(design.findViewById(R.id.floor_jia));
        ((EditText) design.findViewById(R.id.depth_et)).setText("12");
        fillAndSend(design);

        TestServer.waitFor(() -> server.store().rows("contract").size() == 2);
        JsonObject yard = server.store().rows("contract").get(1).getAsJsonObject("yardDetail");
        assertEquals("2", yard.get("floor").getAsString());
        assertEquals("12", yard.get("depth").getAsString());
    }

    /** Fills the form fields the two contract forms share and sends the form. */
    private void fillAndSend(FragmentActivity host) {
        // The map step waits for the region list to load from the server, clicks its first entry
        // and types the house number before confirming.
        tap(host.findViewById(R.id.map_tv));
        WorkSteps.pick(host, map -> {
            ListView regions = map.findViewById(R.id.lv);
            TestServer.waitFor(() -> regions.getCount() > 0);
            regions.performItemClick(null, 0, 0);
            ((EditText) map.findViewById(R.id.et_input)).setText("12号");
            tap(map.findViewById(R.id.submit_tv));
        });
        ((EditText) host.findViewById(R.id.partyaCompany_et)).setText("李家");
        ((EditText) host.findViewById(R.id.partyaRepresent_et)).setText("李四");
        ((EditText) host.findViewById(R.id.partyaPhone_et)).setText("13900000000");
        tap(host.findViewById(R.id.partybRepresent_tv));
        // The party-B representative is chosen as 张工长 on the staff picker that this tap opened.
        WorkSteps.pick(host, staff -> WorkSteps.person(staff, "张工长"));
        tap(host.findViewById(R.id.signDate_tv));
        // Accepting the date dialog with its positive button keeps the date the picker opened
        // with.
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        ((EditText) host.findViewById(R.id.sign_price_et)).setText("200000");
        // A photo is added to the form's picture list before sending.
        WorkSteps.pickPhoto(host, host.findViewById(R.id.pic_rlv));
        tap(host.findViewById(R.id.copy_to));
        // The copy-to picker is filled with the same staff member as party B.
        WorkSteps.pick(host, staff -> WorkSteps.person(staff, "张工长"));
        tap(host.findViewById(R.id.submit_ly));
    }

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // `android.R.id.content` is the activity's content frame; `commitNow` attaches the
        // fragment before returning, so its views can be looked up right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }
}
