/*
 * Runs the profile screen through three presenters whose callbacks all land on this activity.
 * SelfPresenter reads the profile, and showDataSelf paints it and caches phone, avatar and
 * nickname in PrefsUtil. MyselfPresenter sends single changes, and each of its success callbacks
 * triggers another profile read. The avatar path chains a permission check, the photo selector
 * popup, the camera or album result, UploadPreseter's upload, and finally loadDataimg with the
 * uploaded file's URL. Nickname and signature are typed into a bottom PopupWindow built by
 * showWindow and kept in popupWindow so the popup's own buttons can dismiss it.
 */
package com.dm.kkdm.activity.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.Myselfbean;
import com.dm.kkdm.bean.SelfBean;
import com.dm.kkdm.bean.UploadBean;
import com.dm.kkdm.databinding.ActivityMyselfBinding;
import com.dm.kkdm.databinding.NamePopwindowLayoutBinding;
import com.dm.kkdm.databinding.RemarkPopwindowLayoutBinding;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;
import com.dm.kkdm.popwindowutils.PhotoselectorpopUtils;
import com.dm.kkdm.popwindowutils.SexPopwindowUtils;
import com.dm.kkdm.presenter.create_work.IUploadPreseter;
import com.dm.kkdm.presenter.create_work.UploadPreseter;
import com.dm.kkdm.presenter.mine.IMyselfPresenter;
import com.dm.kkdm.presenter.mine.ISelfPresenter;
import com.dm.kkdm.presenter.mine.MyselfPresenter;
import com.dm.kkdm.presenter.mine.SelfPresenter;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.utils.getPhotoFromPhotoAlbum;
import com.dm.kkdm.view.Myselfview;
import com.dm.kkdm.view.SelfView;
import com.dm.kkdm.view.UploadView;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.IOException;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Edits the signed-in user's profile, one field per request: avatar (camera or album, uploaded
 * first, then its URL saved), nickname, gender and signature. The profile is read again after each
 * change.
 */
public class MyselfActivity extends BaseActivity<ActivityMyselfBinding> implements Myselfview, SelfView, UploadView, EasyPermissions.PermissionCallbacks {

    private ActivityMyselfBinding binding;
    private IMyselfPresenter myselfPresenter;
    private ISelfPresenter selfPresenter;
    private IUploadPreseter uploadPreseter;
    private PopupWindow popupWindow;
    /**
     * The camera's result carries no path, so the file it writes to is kept here and in the saved
     * instance state.
     */
    private String mCurrentPhotoPath;

    /**
     * All three must be granted before the photo selector opens; the same array is passed to the
     * check and to the request.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    protected void initPresenter() {
        binding = getBinding();
        myselfPresenter = new MyselfPresenter(this);
        selfPresenter = new SelfPresenter(this);
        uploadPreseter = new UploadPreseter(this);
    }

    @Override
    protected ActivityMyselfBinding setBinding() {
        return ActivityMyselfBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_myself;
    }

    @Override
    protected void initView() {
        // Reported once each time the view is set up.
        Eventreport.self(this, RetrofitUrl.profile_edit_page_show, "", "", "", "", "", "", "", "", "", "");
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        binding.mSelfClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // One listener serves both the avatar image and the camera icon, so both go through the
        // same permission check.
        View.OnClickListener avatar = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.self(MyselfActivity.this, RetrofitUrl.profile_avatar_edit_click, "", "", "", "", "", "", "", "", "", "");
                if (EasyPermissions.hasPermissions(MyselfActivity.this, permissions)) {
                    showPhotoSelector();
                } else {
                    // Request code 1 belongs to EasyPermissions' permission flow, not to the
                    // camera's activity result; a grant reaches onPermissionsGranted, which opens
                    // the selector.
                    EasyPermissions.requestPermissions(MyselfActivity.this, "需要获取您的相册、照相使用权限", 1, permissions);
                }
            }
        };
        binding.mSelfIcon.setOnClickListener(avatar);
        binding.mSelfPz.setOnClickListener(avatar);

        binding.mSelfAlterName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.self(MyselfActivity.this, RetrofitUrl.profile_nickname_edit_click, "", "", "", "", "", "", "", "", "", "");
                showNameWindow();
            }
        });

        binding.mSelfAlterSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.self(MyselfActivity.this, RetrofitUrl.profile_gender_edit_click, "", "", "", "", "", "", "", "", "", "");
                // The popup hands back a numeric type and a label; only the type is sent, and
                // success arrives in showData(Myselfbean).
                SexPopwindowUtils.showPopupWindow(MyselfActivity.this, new SexPopwindowUtils.OnIntCompleteListener() {
                    @Override
                    public void onIntComplete(int type, String gender) {
                        myselfPresenter.loadDatasex(type);
                    }
                });
            }
        });

        binding.mSelfAlterGq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.self(MyselfActivity.this, RetrofitUrl.profile_signature_edit_click, "", "", "", "", "", "", "", "", "", "");
                showRemarkWindow();
            }
        });
    }

    @Override
    protected void loadData() {
        // The first profile read; later reads come from the success callbacks of each change.
        selfPresenter.loadData();
    }

    @Override
    public void showDataSelf(SelfBean bean) {
        Glide.with(this).load(bean.getData().getHeadImg()).into(binding.mSelfIcon);
        binding.mSelfName.setText(bean.getData().getNickName() + "");
        // Concatenating with "" turns a null field into the text "null", which this check treats
        // the same as an empty remark.
        String remark = bean.getData().getRemark() + "";
        if (remark.contains("null") || remark.length() <= 0) {
            binding.mSelfGq.setText("这个人很懒，他什么都没有写");
        } else {
            binding.mSelfGq.setText(remark);
        }
        String mobile = bean.getData().getMobile() + "";
        if (mobile.contains("null") || mobile.length() <= 0) {
            binding.mSelfPhone.setText("未绑定");
        } else {
            binding.mSelfPhone.setText(mobile);
            PrefsUtil.getInstance().setUserphone(mobile);
        }
        // The cached avatar and nickname are what other screens show until they load the profile.
        PrefsUtil.getInstance().setImg(bean.getData().getHeadImg() + "");
        PrefsUtil.getInstance().setNickname(bean.getData().getNickName() + "");
    }

    @Override
    public void showDataSelfError(ErrorBean errorBean) {

    }

    @Override
    public void showDataSelfUnNetwork() {

    }

    //头像、性别修改成功
    @Override
    public void showData(Myselfbean bean) {
        // Hides the loading shown in onActivityResult for an avatar change; a gender change
        // reaches this too, although no loading was shown for it.
        hiddLoading();
        SysUtils.Toast(this, "修改成功");
        // Reloading the profile is what puts the new value on screen; nothing is changed in the
        // views directly.
        selfPresenter.loadData();
    }

    /**
     * Shared by the avatar and gender updates and by the upload, whose error has the same form.
     */
    @Override
    public void showDataError(ErrorBean errorBean) {
        hiddLoading();
        SysUtils.Toast(this, "" + errorBean.getMsg());
    }

    @Override
    public void showDataRemrk(Myselfbean bean) {
        // No hiddLoading here, since the signature request is sent without showing loading.
        Eventreport.self(this, RetrofitUrl.profile_signature_update_success, "", "", "", "", "", "", "", "", "", "");
        SysUtils.Toast(this, "修改成功");
        selfPresenter.loadData();
    }

    @Override
    public void showDataRemorkError(ErrorBean errorBean) {
        SysUtils.Toast(this, "" + errorBean.getMsg());
    }

    @Override
    public void showDataName(Myselfbean bean) {
        Eventreport.self(this, RetrofitUrl.profile_nickname_update_success, "", "", "", "", "", "", "", "", "", "");
        SysUtils.Toast(this, "修改成功");
        selfPresenter.loadData();
    }

    @Override
    public void showDataNameError(ErrorBean errorBean) {
        // The failure is reported as an event before the server's message is shown.
        Eventreport.self(this, RetrofitUrl.profile_nickname_update_fail, "", "", "", "", "", "", "", "", "", "");
        SysUtils.Toast(this, "" + errorBean.getMsg());
    }

    //图片上传成功，保存头像地址
    @Override
    public void showData(UploadBean bean) {
        // The three parts are joined with no separator added, so host "H", path "P/" and name
        // "F.jpg" give "HP/F.jpg"; any slashes must already be in the parts.
        String url = bean.getData().getHost() + bean.getData().getPath() + bean.getData().getFileName();
        // The loading shown before the upload stays up until showData(Myselfbean) or showDataError
        // answers this second request.
        myselfPresenter.loadDataimg(url);
    }

    @Override
    public void showDataNet(String data) {
        // Network failures are reported as a plain message string rather than an ErrorBean.
        hiddLoading();
        SysUtils.Toast(this, data);
    }

    /**
     * Nickname input, at most 10 characters, counted in mNickLengh.
     */
    private void showNameWindow() {
        NamePopwindowLayoutBinding nameBinding = NamePopwindowLayoutBinding.inflate(getLayoutInflater());
        // The current name is filled in before the watcher is attached, so the counter is set by
        // hand on the next line.
        nameBinding.inputEditText.setText(binding.mSelfName.getText());
        nameBinding.mNickLengh.setText(nameBinding.inputEditText.length() + "/10");
        nameBinding.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text beyond 10 characters is cut off; pasting 13 characters deletes positions 10
                // to 12, and the delete fires this method again with length 10, which only updates
                // the counter.
                if (s.length() > 10) {
                    s.delete(10, s.length());
                }
                nameBinding.mNickLengh.setText(s.length() + "/10");
            }
        });
        nameBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.self(MyselfActivity.this, RetrofitUrl.profile_nickname_cancel, "", "", "", "", "", "", "", "", "", "");
                popupWindow.dismiss();
            }
        });
        nameBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameBinding.inputEditText.getText().toString().trim();
                // Checked after trimming, so a name of only spaces is rejected too.
                if (name.length() == 0) {
                    SysUtils.Toast(MyselfActivity.this, "请输入昵称");
                    return;
                }
                Eventreport.self(MyselfActivity.this, RetrofitUrl.profile_nickname_confirm, "", "", "", "", "", "", "", "", "", "");
                myselfPresenter.loadDatanickname(name);
                // The popup closes at once; the result arrives later in showDataName or
                // showDataNameError.
                popupWindow.dismiss();
            }
        });
        showWindow(nameBinding.getRoot());
    }

    /**
     * Signature input.
     */
    private void showRemarkWindow() {
        RemarkPopwindowLayoutBinding remarkBinding = RemarkPopwindowLayoutBinding.inflate(getLayoutInflater());
        remarkBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.self(MyselfActivity.this, RetrofitUrl.profile_signature_cancel, "", "", "", "", "", "", "", "", "", "");
                popupWindow.dismiss();
            }
        });
        remarkBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.self(MyselfActivity.this, RetrofitUrl.profile_signature_confirm, "", "", "", "", "", "", "", "", "", "");
                // Unlike the nickname, the signature is sent without an emptiness check, so an
                // empty signature can be saved.
                myselfPresenter.loadDataRemark(remarkBinding.inputEditText.getText().toString().trim());
                popupWindow.dismiss();
            }
        });
        showWindow(remarkBinding.getRoot());
    }

    private void showWindow(View view) {
        // Full width and as tall as its content; each call builds a new popup and replaces the
        // field the buttons dismiss.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that, together with setOutsideTouchable, a touch outside
        // can dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // Focusable so the popup's text field can receive keyboard input and Back closes the
        // popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Resizes the window for the soft keyboard so the input row stays visible above it.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Anchored to the bottom of the activity's content view.
        popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    private void showPhotoSelector() {
        PhotoselectorpopUtils.showPopupWindow(this, new PhotoselectorpopUtils.OnCameraCompleteListener() {
            @Override
            public void onCameraComplete() {
                goCamera();
            }
        }, new PhotoselectorpopUtils.OnAlbumCompleteListener() {
            @Override
            public void onAlbumComplete() {
                // Request code 2 marks an album pick in onActivityResult.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 2);
            }
        });
    }

    private void goCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app able to take a picture, nothing happens and no message is shown.
        if (intent.resolveActivity(getPackageManager()) == null) {
            return;
        }
        try {
            File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // createTempFile adds its own unique digits after the time-stamped prefix, so two
            // shots never share a file.
            File image = File.createTempFile("JPEG_" + System.currentTimeMillis() + "_", ".jpg", storageDir);
            mCurrentPhotoPath = image.getAbsolutePath();
            Uri photoURI;
            // Before Android N a file URI is passed directly; from N on a file URI handed to
            // another app throws, so a FileProvider content URI is used, whose authority must
            // match the provider declared for the app.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                photoURI = Uri.fromFile(image);
            } else {
                photoURI = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", image);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            // Request code 1 marks a camera shot in onActivityResult.
            startActivityForResult(intent, 1);
        } catch (IOException e) {
            // If the file cannot be created, the camera is not started.
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may run long enough for this activity to be recreated, and without this
        // the path needed in onActivityResult would be lost.
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and unknown request codes fall through without any upload.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {//照相
            showLoading();
            uploadPreseter.loadData(mCurrentPhotoPath);
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {//相册
            showLoading();
            // The picked content URI is turned into a file path before upload.
            uploadPreseter.loadData(getPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData()));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result on lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Opens the selector for any granted request code; a denial leaves the screen as it was.
        showPhotoSelector();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }
}
