/*
 * Lets the user take or pick an invoice image, uploads it through the upload presenter, and
 * returns the stored path, full address and invoice type to the caller with result code 1. Three
 * fields hold the state: url (server path), url2 (host plus path) and type. A url longer than 10
 * characters counts as "an image is uploaded". That test decides whether tapping the image
 * previews it or opens the picker, and whether confirm is allowed. A tap goes through the
 * permission check, then the camera or album popup, then onActivityResult, which starts the upload
 * and shows the image at once. showData then fills url and url2. loadData restores an earlier
 * image and type from the incoming intent.
 */
package com.dm.kkdm.activity.user.vip.withdraw;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dm.kkdm.R;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.UploadBean;
import com.dm.kkdm.databinding.ActivityUploadBinding;
import com.dm.kkdm.popwindowutils.PhotoselectorpopUtils;
import com.dm.kkdm.presenter.create_work.IUploadPreseter;
import com.dm.kkdm.presenter.create_work.UploadPreseter;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.utils.WebUtils;
import com.dm.kkdm.utils.getPhotoFromPhotoAlbum;
import com.dm.kkdm.view.UploadView;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class UploadActivity extends BaseActivity<ActivityUploadBinding> implements
        EasyPermissions.PermissionCallbacks, UploadView {

    private ActivityUploadBinding binding;
    /**
     * Filled only by a successful upload or by the incoming intent, and emptied by the reset
     * button.
     */
    private String url = "";//上传的图片路径
    /**
     * Full address, built in showData by prefixing the host to the path.
     */
    private String url2 = "";//上传的图片完整地址
    /**
     * Set from the incoming intent, then rewritten by the spinner from the selected label.
     */
    private int type = 2;//1专用发票 2普通发票

    private Dialog photoDialog;
    private PhotoView ivPreview;
    private ImageView ivClose;
    private IUploadPreseter uploadPreseter;

    /**
     * hasPermissions needs every entry granted before the picker popup is shown.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    protected void initPresenter() {
        binding = getBinding();
        uploadPreseter = new UploadPreseter(this);
    }

    @Override
    protected ActivityUploadBinding setBinding() {
        return ActivityUploadBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The dialog is built before the listeners so the image click can show it.
        initPhotoDialog();
        binding.mUploadImg.setOnClickListener(view -> {
            // An empty url (length 0) opens the picker. An uploaded path such as "p/a.jpg" (length
            // 7) would also open the picker, because only lengths above 10 count.
            if(url.length()>10){
                photoDialog.show();
                // The preview reuses the drawable already on screen instead of loading the image
                // again.
                ivPreview.setImageDrawable(binding.mUploadImg.getDrawable());
            }else {
                getPermission();
            }
        });
        binding.mUploadClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.mUploadConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(url.length()>10){
                    // The launching intent is reused as the result, carrying url, urlimage and
                    // type. The caller must check for result code 1, not RESULT_OK.
                    Intent intent = getIntent();
                    intent.putExtra("url",url);
                    intent.putExtra("urlimage",url2);
                    intent.putExtra("type",type);
                    setResult(1,intent);
                    finish();
                }else {
                    SysUtils.Toast(UploadActivity.this,"请上传发票");
                }
            }
        });
        binding.mUploadCz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.mUploadCz.setVisibility(View.GONE);
                // Emptying both urls makes the length checks fall back to opening the picker and
                // makes confirm refuse.
                url = "";
                url2 = "";
                binding.mUploadImg.setImageResource(R.mipmap.upload_zwt);
            }
        });
        String urlrqwm = "https://oss.example/file/copywriting/uploadInvoiceNotification/1036.html";
        // WebUtils loads the notice page into mUploadWa.
        WebUtils.show(binding.mUploadWa, urlrqwm);
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        String urlv = intent.getStringExtra("url");
        // A missing type extra defaults to 2, the same default as the field.
        int typev = intent.getIntExtra("type",2);
        Log.e("kajhdjsga___",""+typev);
        // A passed url longer than 10 characters restores the image and type. Both url and url2
        // take that value, so confirming without changes returns what the caller sent.
        if(urlv.length()>10){
            url = urlv;
            url2 = urlv;
            type = typev;
            Glide.with(this).load(urlv).into(binding.mUploadImg);
            binding.mUploadCz.setVisibility(View.VISIBLE);
        }else {
            url = "";
            url2 = "";
            type = 2;
            binding.mUploadImg.setImageResource(R.mipmap.upload_zwt);
            binding.mUploadCz.setVisibility(View.GONE);
        }
        // The spinner is built after type is settled, so its list can put the current type first.
        initTimeSpinner();

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_upload;
    }

    private void initPhotoDialog() {
        photoDialog = new Dialog(this, R.style.PhotoDialogStyle);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_photo_preview, null);
        ivPreview = inflate.findViewById(R.id.iv_preview);
        ivClose = inflate.findViewById(R.id.iv_close);
        photoDialog.setContentView(inflate);
        photoDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The dialog window is set not to take input focus. The photo tap and close-icon listeners
        // below are the two ways it is dismissed.
        photoDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        photoDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        ivPreview.setOnPhotoTapListener((view, x, y) -> {
            if (photoDialog.isShowing()) {
                photoDialog.dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoDialog != null) {
                    photoDialog.dismiss();
                }
            }
        });
    }

    //设置发票类型选择器
    private void initTimeSpinner() {
        List<String> list = new ArrayList<>();
        list.clear();
        // The current type is put first because setSelection(0) follows. For example, type 1 lists
        // the special invoice first, so index 0 keeps type 1. Any other value uses the default
        // order.
        if(type == 2){
            list.add("增值税电子普通发票");
            list.add("增值税电子专用发票");
        }else if(type == 1){
            list.add("增值税电子专用发票");
            list.add("增值税电子普通发票");
        }else {
            list.add("增值税电子普通发票");
            list.add("增值税电子专用发票");
        }

        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, R.layout.item_spinner_date, list);
        adapter1.setDropDownViewResource(R.layout.item_spinner_dropdown_date);
        binding.mUploadSpinner.setAdapter(adapter1);
        binding.mUploadSpinner.setSelection(0);
        binding.mUploadSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The type comes from the label text. A label containing "普通" (ordinary) gives 2,
                // and any other label gives 1.
                if((list.get(position)).contains("普通")){
                    type = 2;
                }else {
                    type = 1;
                }
                binding.mUploadSpinner.setSelection(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //获取权限
    private void getPermission() {
        // If permission is missing, the request uses code 1. The answer goes through
        // onRequestPermissionsResult to EasyPermissions, and a grant ends in onPermissionsGranted,
        // which shows the same popup.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            PhotoselectorpopUtils.showPopupWindow(this, new PhotoselectorpopUtils.OnCameraCompleteListener() {
                @Override
                public void onCameraComplete() {
                    goCamera();
                }
            }, new PhotoselectorpopUtils.OnAlbumCompleteListener() {
                @Override
                public void onAlbumComplete() {
                    goPhotoAlbum();
                }
            });
        } else {
            EasyPermissions.requestPermissions(this,
                    "需要获取您的相册、照相使用权限",
                    1, permissions);
        }
    }

    //跳转相册
    private void goPhotoAlbum() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Request code 2 matches the album branch in onActivityResult.
        startActivityForResult(intent, 2);
    }

    //跳转系统照相
    private void goCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Log.e("kjgshfghdghfd", takePictureIntent.resolveActivity(getPackageManager()) + "=====" + getPackageManager());
        // The camera is launched only if an app can handle the capture intent and the temp file
        // was created. Otherwise nothing happens and no message is shown.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (photoFile != null) {
                Uri photoURI;
                // Before Android N a plain file URI is passed. From N on, a content URI from
                // FileProvider is used, and its authority (package name + ".fileprovider") must
                // match a provider declared with that authority.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    photoURI = Uri.fromFile(photoFile);
                } else {
                    photoURI = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // Request code 1 matches the camera branch in onActivityResult.
                startActivityForResult(takePictureIntent, 1);
            }
        }
    }

    //创建照片文件名(系统照相时存储文件名无法返回)
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // createTempFile adds a unique suffix, so two shots in the same second still get different
        // files.
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        // The path is kept in a field because onActivityResult reads it from there.
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    private String mCurrentPhotoPath;

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the path lets onRestoreInstanceState bring it back if the activity is recreated
        // while the camera is open.
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath");
    }

    //不允许获取权限
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    //权限请求结果交给EasyPermissions处理
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //通过后弹出选择框
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        PhotoselectorpopUtils.showPopupWindow(this, new PhotoselectorpopUtils.OnCameraCompleteListener() {
            @Override
            public void onCameraComplete() {
                goCamera();
            }
        }, new PhotoselectorpopUtils.OnAlbumCompleteListener() {
            @Override
            public void onAlbumComplete() {
                goPhotoAlbum();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {//照相
            // The loading indicator stays until showData, showDataError or showDataNet hides it.
            showLoading();
            // If the activity was recreated while the camera app was open, mCurrentPhotoPath is
            // restored from the saved instance state.
            String currentPath = mCurrentPhotoPath;
            // Disk caching is off so a file path that is reused still shows the new picture.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            uploadPreseter.loadData(currentPath);
            Glide.with(this).load(currentPath).apply(options).into(binding.mUploadImg);
            Log.e("sjahfdsgfhdsf",currentPath);
        }else if(requestCode == 2 && resultCode == Activity.RESULT_OK){//照片
            showLoading();
            // The returned content URI is turned into a file path by the helper, because the
            // presenter and Glide are given a path.
            String picturePath = getPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
            uploadPreseter.loadData(picturePath);
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(this).load(picturePath).apply(options).into(binding.mUploadImg);
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a showing preview keeps its window from staying attached to a destroyed
        // activity.
        if (photoDialog != null && photoDialog.isShowing()) {
            photoDialog.dismiss();
        }
    }

    //上传成功
    @Override
    public void showData(UploadBean bean) {
        hiddLoading();
        SysUtils.Toast(this,"上传成功");
        // Strings are joined with no separator added. For example, host "h/", path "p/" and name
        // "a.jpg" give url "p/a.jpg" and url2 "h/p/a.jpg".
        url = bean.getData().getPath() + bean.getData().getFileName();
        url2 = bean.getData().getHost() + bean.getData().getPath() + bean.getData().getFileName();
        // The reset button appears only once an image exists, whether from the intent or from an
        // upload.
        binding.mUploadCz.setVisibility(View.VISIBLE);
        Log.e("url2___",bean.getData().getHost() + bean.getData().getPath() + bean.getData().getFileName());
    }

    @Override
    public void showDataError(ErrorBean bean) {
        // The local image stays shown, but url is unchanged, so confirm still depends on the last
        // successful upload.
        SysUtils.Toast(this,""+bean.getMsg());
        hiddLoading();
    }

    @Override
    public void showDataNet(String bean) {
        // Shows the plain message string handed back by the presenter.
        hiddLoading();
        SysUtils.Toast(this,bean);
    }
}
