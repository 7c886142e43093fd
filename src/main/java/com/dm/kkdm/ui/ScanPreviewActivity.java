package com.dm.kkdm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.dm.kkdm.utils.SysUtils;

/**
 * The home screen's scan entry: it takes the text of a scanned QR code and opens the confirm screen
 * for logging in on the web with it.
 */
public class ScanPreviewActivity extends AppCompatActivity {

    /**
     * Extra holding the scanned text.
     */
    public static final String SCAN_RESULT = "scan_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stand-in for the camera scanner: the camera and its QR decoding are a device this build
        // does not have, so the scanned text comes in with the intent (extra "scan_result").
        String result = getIntent().getStringExtra(SCAN_RESULT);
        onScanResult(result);
    }

    /**
     * Hands a scanned text to the confirm screen; no text means nothing was recognised.
     */
    private void onScanResult(String result) {
        if (TextUtils.isEmpty(result)) {
            SysUtils.Toast(this, "未识别到二维码");
        } else {
            Intent intent = new Intent(this, SeemoreLoginActivity.class);
            // SeemoreLoginActivity reads the scanned text under the key "qrCode".
            intent.putExtra("qrCode", result);
            startActivity(intent);
        }
        // This screen finishes in both cases, so going back from the confirm screen does not
        // return here.
        finish();
    }
}
