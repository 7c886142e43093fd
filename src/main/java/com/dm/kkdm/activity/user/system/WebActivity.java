/*
 * Shows a titled in-app browser page chosen by the "name" intent extra. loadData wires the close
 * button and title, keeps link navigation inside the WebView, enables JavaScript and DOM storage,
 * and loads the one page whose title test matches first. Only the privacy-policy, user-agreement
 * and third-party-list pages also send a page-show analytics event.
 */
package com.dm.kkdm.activity.user.system;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.databinding.ActivityWebBinding;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;

public class WebActivity extends BaseActivity<ActivityWebBinding> {

    /**
     * Cached in initPresenter and used by loadData.
     */
    private ActivityWebBinding binding;

    @Override
    protected void initPresenter() {
        binding = getBinding();
    }

    @Override
    protected ActivityWebBinding setBinding() {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_web;
    }

    /**
     * Left empty; views are set up in loadData, which reads the intent extra.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {
        // Appending "" turns a missing extra into the text "null", which matches no branch below,
        // so the title reads "null" and nothing loads.
        String name = getIntent().getStringExtra("name") + "";

        binding.mWebClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.mWebTitle.setText(name);

        binding.mWebWeb.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this view and returning true keeps every navigation inside
                // the app instead of handing it to an external browser.
                view.loadUrl(url);
                return true;
            }
        });
        //设置是否支持js
        binding.mWebWeb.getSettings().setJavaScriptEnabled(true);
        binding.mWebWeb.getSettings().setDomStorageEnabled(true);

        // Branches are tried in order and the first match wins. The first two use exact equality,
        // so the AI privacy policy and AI user agreement titles, which contain these words, skip
        // them and reach their own contains tests further down; a title matching nothing leaves
        // the page blank.
        if (name.equals("隐私政策")) {
            Eventreport.set(this, RetrofitUrl.settings_privacy_policy_page_show, "");
            binding.mWebWeb.loadUrl("https://files.example/file/copywriting/privacyPolicy/1036.html");
        } else if (name.equals("用户协议") && name.length() == 4) {
            Eventreport.set(this, RetrofitUrl.settings_user_agreement_page_show, "");
            binding.mWebWeb.loadUrl("https://files.example/file/copywriting/userAgreement/1036.html");
        } else if (name.contains("第三方信息共享清单")) {
            Eventreport.set(this, RetrofitUrl.settings_thirdparty_list_page_show, "");
            binding.mWebWeb.loadUrl("https://files.example/file/copywriting/tripartiteList/1036.html");
        } else if(name.contains("会员")) {
            binding.mWebWeb.loadUrl("https://files.example/file/copywriting/membershipAgreement/1036.html");
        } else if(name.contains("中国")){
            binding.mWebWeb.loadUrl("https://wap.cmpassport.com/resources/html/contract.html");
        }else if (name.contains("漫创工坊")) {
            binding.mWebWeb.loadUrl("https://wap.cmpassport.com/resources/html/contract.html");
        }else if (name.contains("创作者中心")) {
            binding.mWebWeb.loadUrl("https://studio.example/app_h5/");
        }else if (name.contains("AI隐私政策")) {
            binding.mWebWeb.loadUrl("https://files.example/file/copywriting/seemorePrivacyPolicy/1036.html");
        }else if (name.contains("AI用户协议")) {
            binding.mWebWeb.loadUrl("https://files.example/file/copywriting/seemoreUserAgreement/1036.html");
        }else if (name.contains("AI功能使用规范")) {
            binding.mWebWeb.loadUrl("https://files.example/file/copywriting/seemoreAiUsageGuidelines/1036.html");
        }else if (name.contains("已收集个人信息清单")) {
            binding.mWebWeb.loadUrl("https://files.example/file/copywriting/personalInformationList/1036.html");
        }
    }
}
