package com.dm.kkdm.activity.user.system;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.VersionBean;
import com.dm.kkdm.databinding.ActivityAboutBinding;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;
import com.dm.kkdm.popwindowutils.BestPopwindowUtils;
import com.dm.kkdm.presenter.sys.IVersionPresenter;
import com.dm.kkdm.presenter.sys.VersionPresenter;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.view.VersionView;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> implements VersionView {

    private ActivityAboutBinding binding;
    private IVersionPresenter versionPresenter;

    @Override
    protected void initPresenter() {
        binding = getBinding();
        versionPresenter = new VersionPresenter(this);
    }

    @Override
    protected void loadData() {
        // Prefixes the installed version name with "v ", so 1.4.2 shows as "v 1.4.2".
        binding.mAboutVersion.setText("v " + SysUtils.getVersionname(AboutActivity.this));
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected ActivityAboutBinding setBinding() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Logs the about-page view event each time initView runs, with an empty third argument.
        Eventreport.set(AboutActivity.this, RetrofitUrl.settings_about_us_page_show, "");
        binding.mAboutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.mAboutBah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri contentUrl = Uri.parse("https://beian.miit.gov.cn/#/home"); //网址
                intent.setData(contentUrl);
                startActivity(intent);
            }
        });
        binding.mAboutJcgx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the installed version name to the presenter; the reply arrives in
                // showDataVersion or showDataVersionError.
                versionPresenter.loadData(SysUtils.getVersionname(AboutActivity.this));
            }
        });
    }

    @Override
    public void showDataVersion(VersionBean bean) {
        // Counts as up to date whenever the server's last version contains the local name as a
        // substring, not only when they are equal. For example, local 1.2 against server 1.2.3
        // toasts "latest", while local 1.3 against server 1.2.3 opens the update popup.
        if (bean.getData().getLastVersion().contains(SysUtils.getVersionname(AboutActivity.this))) {
            SysUtils.Toast(AboutActivity.this, "已是最新版本");
        } else {
            BestPopwindowUtils.showPopupWindow(AboutActivity.this, new BestPopwindowUtils.OnIntCompleteListener() {
                @Override
                public void onIntComplete() {
                    // The store is chosen by case-sensitive substring checks on the device name,
                    // tried in this order. Only the listed spellings match, so a name that fits
                    // none of them opens the web download page instead.
                    String phoneName = SysUtils.phoneName();
                    if (phoneName.contains("XIAOMI") || phoneName.contains("Redmi")
                            || phoneName.contains("xiaomi") || phoneName.contains("redmi")) {
                        launchAppDetail("com.dm.kkdm", "com.xiaomi.market");
                    } else if (phoneName.contains("VIVO") || phoneName.contains("vivo")
                            || phoneName.contains("IQOO") || phoneName.contains("iqoo")) {
                        launchAppDetail("com.dm.kkdm", "com.bbk.appstore");
                    } else if (phoneName.contains("OPPO") || phoneName.contains("oppo")) {
                        launchAppDetail("com.dm.kkdm", "com.heytap.market");
                    } else if (phoneName.contains("SAMSUNG") || phoneName.contains("samsung")) {
                        launchAppDetail("com.dm.kkdm", "com.sec.android.app.samsungapps");
                    } else if (phoneName.contains("HUAWEI") || phoneName.contains("huawei")) {
                        launchAppDetail("com.dm.kkdm", "com.huawei.appmarket");
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri contentUrl = Uri.parse("https://sj.qq.com/appdetail/com.dm.kkdm"); //网址
                        intent.setData(contentUrl);
                        startActivity(intent);
                    }
                }
            }, bean);
        }
    }

    /**
     * Opens the details page for appPkg in a store app. An empty appPkg does nothing, and an empty
     * marketPkg leaves the choice of store to the system.
     */
    public void launchAppDetail(String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri contentUrl = Uri.parse("https://sj.qq.com/appdetail/com.dm.kkdm"); //网址
            intent.setData(contentUrl);
            startActivity(intent);
        }
    }

    /**
     * Errors from the version check are ignored, so a failed check shows nothing to the user.
     */
    @Override
    public void showDataVersionError(ErrorBean bean) {

    }
}
