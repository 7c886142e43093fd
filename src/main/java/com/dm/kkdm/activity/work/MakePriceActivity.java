/*
 * Presents three exclusive options, mMakeMf, mMakeVip and mMakeSf. Tapping one highlights it with
 * make_price_back, #E41A7B text and, for the first two, a check image, and resets the other two to
 * center_back, black text and an uncheck image. Only the mMakeSf option reveals the extra
 * mMakeSfSet panel. The selection lives only in the views; nothing in this code stores it or sets
 * one at start.
 */
package com.dm.kkdm.activity.work;

import android.graphics.Color;
import android.view.View;

import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.databinding.ActivityMakePriceBinding;

public class MakePriceActivity extends BaseActivity<ActivityMakePriceBinding> {

    private ActivityMakePriceBinding binding;

    @Override
    protected void initPresenter() {
        binding = getBinding();
    }

    @Override
    protected ActivityMakePriceBinding setBinding() {
        return ActivityMakePriceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The close button only finishes the activity.
        binding.mMakeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.mMakeMf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler sets all nine view properties, so the result never depends on which
                // option was chosen before; adding an option means updating all three blocks.
                binding.mMakeMf.setBackgroundResource(R.drawable.make_price_back);
                binding.mMakeMfImg.setImageResource(R.mipmap.check);
                binding.mMakeMfTxt.setTextColor(Color.parseColor("#E41A7B"));
                binding.mMakeVip.setBackgroundResource(R.drawable.center_back);
                binding.mMakeVipImg.setImageResource(R.mipmap.uncheck);
                binding.mMakeVipTxt.setTextColor(Color.parseColor("#000000"));
                binding.mMakeSf.setBackgroundResource(R.drawable.center_back);
                // The extra panel is hidden whenever an option other than mMakeSf is chosen.
                binding.mMakeSfSet.setVisibility(View.GONE);
                binding.mMakeSfTxt.setTextColor(Color.parseColor("#000000"));
            }
        });
        binding.mMakeVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.mMakeMf.setBackgroundResource(R.drawable.center_back);
                binding.mMakeMfImg.setImageResource(R.mipmap.uncheck);
                binding.mMakeMfTxt.setTextColor(Color.parseColor("#000000"));
                binding.mMakeVip.setBackgroundResource(R.drawable.make_price_back);
                binding.mMakeVipImg.setImageResource(R.mipmap.check);
                binding.mMakeVipTxt.setTextColor(Color.parseColor("#E41A7B"));
                binding.mMakeSf.setBackgroundResource(R.drawable.center_back);
                binding.mMakeSfSet.setVisibility(View.GONE);
                binding.mMakeSfTxt.setTextColor(Color.parseColor("#000000"));
            }
        });
        // This option has no check image, so its selection shows only through the background, the
        // text color and the now visible mMakeSfSet panel.
        binding.mMakeSf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.mMakeMf.setBackgroundResource(R.drawable.center_back);
                binding.mMakeMfImg.setImageResource(R.mipmap.uncheck);
                binding.mMakeMfTxt.setTextColor(Color.parseColor("#000000"));
                binding.mMakeVip.setBackgroundResource(R.drawable.center_back);
                binding.mMakeVipImg.setImageResource(R.mipmap.uncheck);
                binding.mMakeVipTxt.setTextColor(Color.parseColor("#000000"));
                binding.mMakeSf.setBackgroundResource(R.drawable.make_price_back);
                binding.mMakeSfSet.setVisibility(View.VISIBLE);
                binding.mMakeSfTxt.setTextColor(Color.parseColor("#E41A7B"));
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_make_price;
    }
}
