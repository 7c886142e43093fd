/*
 * Hosts two tabs, follow and fans, inside the mFans_fly container. The starting tab comes from the
 * "type" intent extra, and tapping either tab view switches between FollowFragment and
 * FansFragment. Each switch goes through setCreateView and then updateTabUI, which marks the
 * chosen tab's indicator image.
 */
package com.dm.kkdm.activity.user;

import android.view.View;

import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.databinding.ActivityFansBinding;
import com.dm.kkdm.fragment.fans.FansFragment;
import com.dm.kkdm.fragment.fans.FollowFragment;

public class FansActivity extends BaseActivity<ActivityFansBinding> {

    private ActivityFansBinding binding;;

    @Override
    protected void initPresenter() {
        binding = getBinding();
    }

    @Override
    protected ActivityFansBinding setBinding() {
        return ActivityFansBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        // The caller must pass a "type" extra, since getStringExtra gives null when it is absent
        // and fly calls contains on the result.
        fly(getIntent().getStringExtra("type"));
        binding.mFansClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void fly(String type) {
        // Matched by substring with "2" checked first, so "23" opens the follow tab; a type with
        // neither digit shows no fragment and no tab marker until a tab is tapped.
        if (type.contains("2")) {
            setCreateView(FollowFragment.class, R.id.mFans_fly);// 关注
            updateTabUI(2);
        } else if (type.contains("3")) {
            setCreateView(FansFragment.class, R.id.mFans_fly);// 粉丝

            updateTabUI(3);
        }
        binding.mFansFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCreateView(FollowFragment.class, R.id.mFans_fly);
                updateTabUI(2);

            }
        });
        binding.mFansFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCreateView(FansFragment.class, R.id.mFans_fly);
                updateTabUI(3);

            }
        });

    }

    /**
     * section 2 is follow and 3 is fans, the same codes fly reads from the type extra; any other
     * value leaves both indicators hidden.
     */
    private void updateTabUI(int section) {

        // Both markers are hidden first so exactly one stays visible after a switch.
        binding.mFansFollowImg.setVisibility(View.GONE);
        binding.mFansFansImg.setVisibility(View.GONE);
        switch (section) {
            case 2:
                binding.mFansFollowImg.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.mFansFansImg.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_fans;
    }
}
