/*
 * Hosts a web page in a WebView with JavaScript and DOM storage enabled. A bridge object exposed
 * to scripts as AndroidInterface lets the page close this activity, and followed links load inside
 * the same WebView.
 */
package com.dm.kkdm.activity.work;

import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.databinding.ActivityCzzTitleBinding;

public class CzzTitleActivity extends BaseActivity<ActivityCzzTitleBinding> {

    public class AndroidInterface {
        /**
         * Page script calls this through the AndroidInterface object; any message containing
         * "back", such as "goback", finishes the activity, and every message is logged.
         */
        @JavascriptInterface
        public void receiveMessage(String msg) {
            Log.e("Receivedmessage", msg);
            if (msg.contains("back")){
                finish();
            }
        }


    }

    private ActivityCzzTitleBinding binding;

    @Override
    protected void initPresenter() {
        binding = getBinding();
    }

    @Override
    protected ActivityCzzTitleBinding setBinding() {
        return ActivityCzzTitleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {
        binding.mCzzWab.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps navigation inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        binding.mCzzWab.getSettings().setJavaScriptEnabled(true);
        binding.mCzzWab.getSettings().setDomStorageEnabled(true);
        // The bridge is registered before loadUrl, so the object exists by the time the page's
        // scripts run.
        binding.mCzzWab.addJavascriptInterface(new AndroidInterface(),"AndroidInterface");
        // 加载H5
        binding.mCzzWab.loadUrl("https://creator.app.example/app_h5/");
    }

    @Override
    protected void initView() {

    }


    @Override
    protected int intiLayoutId() {
        return R.layout.activity_czz_title;
    }
}
