package com.dm.kkdm.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.databinding.DialogLoadingBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of every screen. onCreate builds the binding (or, when setBinding gives null, the layout of
 * intiLayoutId), then calls initPresenter, initView and loadData in that order, so getBinding is
 * ready in initPresenter and the presenters are ready in initView.
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {

    private B binding;
    private Dialog loadingDialog;
    private Fragment currentFragment;
    private final Map<String, Fragment> createdFragments = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setBinding runs before any content view exists. Returning null makes intiLayoutId the
        // layout instead.
        binding = setBinding();
        if (binding != null) {
            setContentView(binding.getRoot());
        } else {
            setContentView(intiLayoutId());
        }
        initPresenter();
        initView();
        loadData();
    }

    protected abstract int intiLayoutId();

    protected abstract B setBinding();

    protected abstract void initPresenter();

    protected abstract void initView();

    protected abstract void loadData();

    public B getBinding() {
        return binding;
    }

    /**
     * Shows a modal loading dialog until hiddLoading; a second call while it shows does nothing.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(DialogLoadingBinding.inflate(getLayoutInflater()).getRoot());
            // Neither back nor an outside tap closes it; only hiddLoading does.
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // Showing a dialog on a finishing activity can fail with a bad window token, so that case
        // is skipped.
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hiddLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows one fragment of the given class in the container: the first call for a class adds it,
     * later calls show the instance already added; the fragment shown before is hidden.
     */
    public void setCreateView(Class<? extends Fragment> fragmentClass, int containerId) {
        FragmentManager manager = getSupportFragmentManager();
        String tag = fragmentClass.getName();
        // The map is checked first, then the manager by tag. The tag finds fragments the system
        // restored after recreation, while the map starts empty.
        Fragment fragment = createdFragments.get(tag);
        if (fragment == null) {
            fragment = manager.findFragmentByTag(tag);
        }
        FragmentTransaction transaction = manager.beginTransaction();
        // Only a switch to another fragment hides the current one; asking for the shown fragment
        // hides nothing.
        if (currentFragment != null && currentFragment != fragment) {
            transaction.hide(currentFragment);
        } else if (currentFragment == null) {
            // With no current fragment, as on the first call or after recreation, every other
            // fragment in this container is hidden so restored ones do not overlap.
            for (Fragment added : manager.getFragments()) {
                if (added != fragment && added.getId() == containerId) {
                    transaction.hide(added);
                }
            }
        }
        if (fragment == null) {
            try {
                // Needs a public no-argument constructor. Any failure here is rethrown unchecked.
                fragment = fragmentClass.newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            transaction.add(containerId, fragment, tag);
            // Only fragments added here enter the map; one found by tag is looked up by tag again
            // next time.
            createdFragments.put(tag, fragment);
        } else {
            transaction.show(fragment);
        }
        currentFragment = fragment;
        // A switch after onSaveInstanceState does not throw here, but it may be lost when the
        // activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Opens the system page of this app's notification settings.
     */
    public static void startAppNotifySetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an activity needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destruction so the dialog's window does not outlive the activity.
        hiddLoading();
        super.onDestroy();
    }
}
