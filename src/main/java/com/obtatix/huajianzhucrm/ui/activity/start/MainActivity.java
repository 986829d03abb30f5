/*
 * Runs the app's four-tab home screen and its start-up work. onCreate records the instance in
 * static fields, reads the stored user code, starts analytics, registers broadcast actions, checks
 * the server for a newer APK and extends the session, and only then builds the tab bar. Other
 * screens pick a tab through the "index" intent extra, which is read in onNewIntent and, when a
 * "typeModel" extra is present, in onResume. A newer version opens one of two dialogs; both lead
 * to downLoadAPK, which installs the file only when its signing certificates match the installed
 * app's.
 */
package com.obtatix.huajianzhucrm.ui.activity.start;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.service.DownloadService;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.download.DownloadManager;
import com.obtatix.huajianzhucrm.javabean.AppInfoEntity;
import com.obtatix.huajianzhucrm.javabean.CheckUpdateEntity;
import com.obtatix.huajianzhucrm.javabean.MessageEvent;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.EstablishApproveActivity;
import com.obtatix.huajianzhucrm.ui.activity.EstablishContractActivity;
import com.obtatix.huajianzhucrm.ui.activity.EstablishTaskActivity;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.ui.fragment.ItemBoardFragment;
import com.obtatix.huajianzhucrm.ui.fragment.MyFragment;
import com.obtatix.huajianzhucrm.ui.fragment.SupplierFragment;
import com.obtatix.huajianzhucrm.ui.fragment.WorkbenchFragment1;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.LogUtils;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.StringUtils;
import com.obtatix.huajianzhucrm.widget.HProgressDialogUtils;
import com.obtatix.huajianzhucrm.widget.MainNavigateTabBar;
import com.obtatix.huajianzhucrm.widget.MyDialog;
import com.obtatix.huajianzhucrm.widget.UpdateAppHttpUtil;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <b>功能描述：</b> Main UI <br>
 */
public class MainActivity extends SwipeRefreshBaseActivity {
    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Checked by launcherMainIfNecessary. It is set only while null, so it keeps the first
     * instance until that instance is destroyed.
     */
    private static Activity sFirstInstance;//第一次创建的主页Activity

    // Tab页签
    private MainNavigateTabBar mNavigateTabBar;//底部导航tab列表
    private ImageView mTabPostIcon;
    private boolean isUpload;
    /**
     * True when the server marks the update as mandatory ("1"); it is set just before the matching
     * dialog is shown.
     */
    private boolean isUpdate;
    /**
     * Last decoded update response. showUpdataDialog reads its remarks, so checkUpdate must fill
     * it before that dialog opens.
     */
    private CheckUpdateEntity cue;
    private DownloadManager manager;
    private Context mContext;
    /**
     * Public static handle to the most recently created instance; onDestroy clears it only while
     * it still points to that instance.
     */
    public static MainActivity mainActivity;
    /**
     * Tab number last requested through the "index" extra; 0 makes setTab do nothing.
     */
    private int index = 0;
    private String typeModel = "";
    /**
     * Captured once in onCreate. handleReceiver logs it, but it looks the stored user up again for
     * the push alias.
     */
    private String userCode;
    /**
     * Filled by MainActivity$$ViewBinder; it must be bound before initBottomNavigation attaches
     * its click listener.
     */
    @Bind(R.id.tion_tv)
    ImageView tion_tv;
    /**
     * Read from shared preferences in onCreate, defaulting to false when no value has been stored.
     */
    private boolean locationType = false;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mainActivity = this;
        if (null == sFirstInstance) {
            sFirstInstance = this;
        }
        // With no stored user, userCode stays empty.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // Turns off the analytics SDK's debug output before starting its tracking for this
        // activity.
        StatService.setDebugOn(false);
        StatService.start(this);
        locationType = SPUitl.getBooleanData(MainActivity.this, "locationType",false);
        // All four actions are delivered to handleReceiver, which acts only on the refresh action.
        registerReceiver(new String[]{
                "updateApk",
                "obtatix.huajianzhucrm.refresh",
                "obtatix.huajianzhucrm.weather.refresh",
                "obtatix.huajianzhucrm.gettoken"
        });
        // Both network calls start before the tab bar exists; their results arrive later on the
        // main thread.
        checkUpdate();
        delaySession();
        mNavigateTabBar = findViewById(R.id.mainTabBar);
        // Restores the state saved by onSaveInstanceState; on a first launch the bundle is null.
        mNavigateTabBar.onRestoreInstanceState(savedInstanceState);
        initBottomNavigation();
        /**
         * 点击tab页签，切换fragment
         */
        mNavigateTabBar.setTabSelectListener(new MainNavigateTabBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(MainNavigateTabBar.ViewHolder holder) {
                if (holder.tabIndex == 0) {
                }
                if (holder.tabIndex == 1) {
                }
                if (holder.tabIndex == 2) {
                }
            }
        });

    }

    private void initBottomNavigation() {
        // Tab numbers 1 to 4 are the values setTab and the "index" extra use to choose a tab. Each
        // TabParam pairs two drawables with a label.
        mNavigateTabBar.addTab(1, WorkbenchFragment1.class,
                new MainNavigateTabBar.TabParam(
                        R.drawable.icon_work,
                        R.drawable.icon_workde,
                        "工作台"
                ));
        mNavigateTabBar.addTab(2, ItemBoardFragment.class,
                new MainNavigateTabBar.TabParam(
                        R.drawable.icon_project,
                        R.drawable.icon_projectde,
                        "项目"
                ));
        mNavigateTabBar.addTab(3, SupplierFragment.class,
                new MainNavigateTabBar.TabParam(
                        R.drawable.icon_supplier,
                        R.drawable.icon_supplierde,
                        "供应商"
                ));
        mNavigateTabBar.addTab(4, MyFragment.class,
                new MainNavigateTabBar.TabParam(
                        R.drawable.icon_mine,
                        R.drawable.icon_minede,
                        "我的"
                ));
        // The tion_tv image opens the bottom sheet for creating an approval, contract or task.
        tion_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpdata1();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must run first so that setTab and a later onResume read this intent's extras
        // rather than those of the intent that created the activity.
        setIntent(intent);
        Log.d("onNewIntent", "onNewIntent");
        // A missing extra gives 0, which setTab ignores.
        index = intent.getIntExtra("index", 0);
        setTab(index);
    }
    /**
     * Only 1, 2, 4 and 5 lead to a tab change; any other value leaves the current tab selected.
     */
    private void setTab(int index) {
        if (index == 1) {
            // For tab 1, an EventBus event carrying the current intent's "type" extra (possibly
            // null) is posted before the tab is switched.
            MessageEvent messageEvent = new MessageEvent();
            Log.i("setTbb--", "shouye");
            messageEvent.setMessageType("跳转类型");
            messageEvent.setMessage(getIntent().getStringExtra("type"));
            EventBus.getDefault().post(messageEvent);
            mNavigateTabBar.setCurrentSelectedTab(1);
        }
        if (index == 2) {
            mNavigateTabBar.setCurrentSelectedTab(2);
        }
        if (index == 4) {
            mNavigateTabBar.setCurrentSelectedTab(4);
        }
        if (index == 5) {
            mNavigateTabBar.setCurrentSelectedTab(5);
        }
    }
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        int currentVersionForUploadApk = AppHelper.getVersionCode();
        int currentVersionForDingzhiApk = SPUitl.getIntData(mContext, "currentVersionForDingzhi", 0);
    }
    @Override
    public void onResume() {
        super.onResume();
        // When StringUtils.checkStringEmpty reports typeModel as not empty, the "index" extra is
        // applied again on every resume for as long as this intent stays current.
        typeModel = getIntent().getStringExtra("typeModel");
        if (!StringUtils.checkStringEmpty(typeModel)) {
            index = getIntent().getIntExtra("index", 0);
            setTab(index);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    protected void handleReceiver(Context context, Intent intent) {
        super.handleReceiver(context, intent);
        // On the refresh action, the push alias is set from a fresh lookup of the stored user;
        // with no stored user nothing is sent. getAction() must not be null here.
        if (intent.getAction().equals("obtatix.huajianzhucrm.refresh")) {
            LogUtils.d("SPUitl.getLocalUser==" + userCode);
            if (SPUitl.getLocalUser() != null) {
                JPushInterface.setAliasAndTags(getApplicationContext(), SPUitl.getLocalUser().getUser().getUserCode(), null,
                        null);
            }
        }
        if (intent.getAction().equals("obtatix.huajianzhucrm.refresh")) {
        }

    }
    private void checkUpdate() {
        // Asks the server for the latest Android version. The "type" parameter is encoded by
        // AppHelper, and the device and user details from App go along as separate arguments.
        final APIService api = new APIFactory().create(APIService.class);
        final HashMap<String, String> param = new HashMap<>();
        param.put("type", "AZ");

        Subscription s = api.checkUpdate(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Only code 1001 is handled. Any other code, or a version that is not newer,
                    // shows nothing.
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("更新", str);
                        cue = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), CheckUpdateEntity.class);
                        // The version string needs at least three dot-separated numeric parts.
                        // They are joined as text, not weighted, so "2.1.3" becomes 213, which is
                        // then compared with the installed version code.
                        final String[] ary = cue.result.getVersion().split("\\.");
                        String s1 = ary[0] + ary[1] + ary[2];
                        int code = Integer.parseInt(s1);

                        final int bcode = AppHelper.getVersionCode();

                        // Example: an installed code of 212 against a server value of 213 offers
                        // the update; an installed code of 213 or more does nothing.
                        if (bcode < code) {
                            final AppInfoEntity appInfoEntity = new AppInfoEntity("1",
                                    "花间住工长端.apk", "",
                                    cue.result.getUrl());
                            // "1" means mandatory and opens the non-cancellable dialog, which has
                            // only a download button. Any other value opens the dialog that has a
                            // cancel button.
                            if ("1".equals(cue.result.getIsUpdate())) {
                                isUpdate = true;
                                showUpdata(appInfoEntity);
                            } else {
                                isUpdate = false;
                                showUpdataDialog(appInfoEntity);
                            }
                        }
                    }
                }, throwable -> Log.d("S", "S" + throwable.getMessage()));
        addSubscription(s);
    }

    private void showUpdata(AppInfoEntity appInfoEntity) {
        // Mandatory-update dialog. It cannot be cancelled by touch or back, and its download
        // button does not dismiss it, so it stays on screen while the download runs.
        final MyDialog upDataDialog =
                new MyDialog(mContext, R.layout.dialog_updata_apk1, Gravity.CENTER, true);
        // Width is fixed to base260dp; height follows the content.
        upDataDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base260dp),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tv_yes = upDataDialog.findViewById(R.id.tv_yes);
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downLoadAPK(appInfoEntity.getUrl());
            }
        });

        upDataDialog.setCanceledOnTouchOutside(false);
        upDataDialog.setCancelable(false);
        upDataDialog.show();
    }
    private void showUpdata1() {
        // Bottom sheet whose three entries each start a creation screen without closing the sheet.
        // Only the close image dismisses it, because outside taps and back are disabled.
        final MyDialog upDataDialog =
                new MyDialog(mContext, R.layout.dialog_found_task, Gravity.BOTTOM, true);
        upDataDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView tv_yes = upDataDialog.findViewById(R.id.colse_img);
        // findView results are cast to LinearLayout, so rl_1 to rl_3 in the layout must be
        // LinearLayouts or the cast throws.
        LinearLayout  ly1 = (LinearLayout) upDataDialog.findView(R.id.rl_1);
        LinearLayout  ly2 = (LinearLayout) upDataDialog.findView(R.id.rl_2);
        LinearLayout  ly3 = (LinearLayout) upDataDialog.findView(R.id.rl_3);
        ly1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //审批
                Intent intent1 = new Intent(mContext, EstablishApproveActivity.class);
                startActivity(intent1);
            }
        });
        ly2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //合同
                Intent intent1 = new Intent(mContext, EstablishContractActivity.class);
                startActivity(intent1);
            }
        });
        ly3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //任务
                Intent intent1 = new Intent(mContext, EstablishTaskActivity.class);
                startActivity(intent1);
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upDataDialog.dismiss();
            }
        });

        upDataDialog.setCanceledOnTouchOutside(false);
        upDataDialog.setCancelable(false);
        upDataDialog.show();
    }
    public void downLoadAPK(String updateUrl) {
        // Downloads the APK at updateUrl into a cache folder. The file is installed only if the
        // signature check in onFinish passes.
        UpdateAppBean updateAppBean = new UpdateAppBean();
        updateAppBean.setApkFileUrl(updateUrl);
        //设置apk下载路径
        String path = "";
        // The internal cache is used only when external storage is both unmounted and removable;
        // otherwise the external cache directory is tried.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                && Environment.isExternalStorageRemovable()) {
            path = getCacheDir().getAbsolutePath();
            LogUtils.i("path13333==" + path);
        } else {

            try {
                // getExternalCacheDir() can return null. The exception is then caught, path stays
                // empty, and the public Downloads folder is used instead.
                path = getExternalCacheDir().getAbsolutePath();
                LogUtils.i("path111==" + (path));
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (TextUtils.isEmpty(path)) {
                path = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                LogUtils.i("path1222==" + (path));
            }
        }

        updateAppBean.setTargetPath(path);
        updateAppBean.setHttpManager(new UpdateAppHttpUtil());
        //下载
        UpdateAppManager.download(MainActivity.this, updateAppBean, new DownloadService.DownloadCallback() {

            @Override
            public void onStart() {
                HProgressDialogUtils.showHorizontalProgressDialog(MainActivity.this, "下载进度", false);
            }

            @Override
            public void onProgress(float progress, long totalSize) {
                // progress is treated as a fraction, so 0.456 becomes 46.
                HProgressDialogUtils.setProgress(Math.round(progress * 100));
            }

            @Override
            public void setMax(long totalSize) {

            }

            @Override
            public boolean onFinish(File file) {
                // A file whose signing certificates differ from the installed app's is not
                // installed, and false is returned instead of true.
                if (!hasSameSignature(file)) {
                    HProgressDialogUtils.cancel();
                    return false;
                }
                AppHelper.installApp(MainActivity.this, file);
                HProgressDialogUtils.cancel();
                return true;
            }

            @Override
            public void onError(String msg) {
                HProgressDialogUtils.cancel();
            }

            @Override
            public boolean onInstallAppAndAppOnForeground(File file) {
                return false;
            }

        });
    }
    /**
     * Compares the downloaded archive's certificates with the installed package's certificates as
     * sets, so order and duplicates do not matter. Missing archive info, an empty certificate
     * list, null installed certificates or any exception all give false.
     */
    private boolean hasSameSignature(File apk) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null) {
                return false;
            }
            return new HashSet<>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<>(Arrays.asList(installed.signatures)));
        } catch (Exception e) {
            return false;
        }
    }
    protected void showUpdataDialog(final AppInfoEntity appInfoEntity) {
        // Optional-update dialog: a custom view inside an AlertDialog, showing the remarks from
        // cue rendered as HTML.
        View mDialogView = View.inflate(this, R.layout.dialog_updata_apk, null);
        TextView tv_remarks = mDialogView.findViewById(R.id.tv_remarks);
        TextView tv_cancel = mDialogView.findViewById(R.id.tv_cancel);
        TextView tv_yes = mDialogView.findViewById(R.id.tv_yes);
        final Dialog mExitDialog = new AlertDialog.Builder(this).create();
        // show() comes before the window's setContentView, so the AlertDialog's own layout, built
        // during show, is replaced by mDialogView.
        if (!mExitDialog.isShowing()) {
            mExitDialog.show();
        }
        // Empty or null remarks keep the layout's default text.
        if (!TextUtils.isEmpty(cue.result.getRemarks())) {
            tv_remarks.setText(Html.fromHtml(cue.result.getRemarks()));
        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mExitDialog.dismiss();
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //下载apk
                downLoadAPK(appInfoEntity.getUrl());
                // Dismissed after the download starts; the progress dialog from downLoadAPK takes
                // over.
                mExitDialog.dismiss();
            }
        });

        mExitDialog.getWindow().setContentView(mDialogView);
        mExitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        android.view.WindowManager.LayoutParams lparams = mExitDialog.getWindow().getAttributes();
        // 设置位置
        mExitDialog.getWindow().setGravity(Gravity.CENTER);
        // Width is 67% of the screen width, truncated: a 1080 px screen gives 723 px.
        lparams.width = (int) (metrics.widthPixels * 0.67);
        lparams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        mExitDialog.getWindow().setAttributes(lparams);
        // Back still cancels this dialog, because only outside touches are disabled.
        mExitDialog.setCanceledOnTouchOutside(false);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each static field is cleared only while it still points to this instance, so destroying
        // an older instance does not drop a newer one.
        if (sFirstInstance == this) {
            sFirstInstance = null;
        }
        if (mainActivity == this) {
            mainActivity = null;
        }
    }

    private void delaySession() {
        // Sends an empty encoded parameter map to extend the server session. Both the decoded
        // reply and any failure are only logged.
        final APIService api = new APIFactory().create(APIService.class);
        final HashMap<String, String> param = new HashMap<>();
        Subscription s = api.delaySessionTime(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    Log.d(TAG, "刷新session-->" + s1);
                }, throwable -> Log.d(TAG, "throwable" + throwable.getMessage()));
        // Handed to the base activity through addSubscription, as in checkUpdate.
        addSubscription(s);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the tab bar state that onCreate passes back to onRestoreInstanceState.
        mNavigateTabBar.onSaveInstanceState(outState);
    }

    /**
     * Starts a new MainActivity only when no instance has been recorded. NEW_TASK combined with
     * CLEAR_TASK clears the existing activities of the target task before launching.
     */
    protected static void launcherMainIfNecessary(Activity current) {
        if (null == sFirstInstance) {
            Intent intent = new Intent(current, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            current.startActivity(intent);
        }
    }
    @Override
    public void onBackPressed() {
        // Back opens the launcher's home screen instead of finishing, so this activity stays in
        // its task.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }


}
