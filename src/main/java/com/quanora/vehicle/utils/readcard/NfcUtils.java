/*
 * Prepares NFC foreground-dispatch data for an Activity, but only when both the manufacturer and
 * Build.BRAND equal "EV8000"; on other devices every public field stays null. The constructor gets
 * the adapter, opening NFC settings if it is off. It then fills the PendingIntent, filters and
 * tech list that callers read.
 */
package com.quanora.vehicle.utils.readcard;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.DeviceUtils;

public class NfcUtils {

    public NfcAdapter mNfcAdapter;

    public NfcUtils(Activity mActivity) {
        if (DeviceUtils.getManufacturer().contentEquals("EV8000")
                && Build.BRAND.contentEquals("EV8000")) {
            mNfcAdapter = nfcCheck(mActivity);
            nfcInit(mActivity);
        }
    }

    /**
     * Returns null when the device has no NFC hardware, yet nfcInit still runs afterwards and
     * fills the other fields.
     */
    private NfcAdapter nfcCheck(Context context) {
        NfcAdapter mAdapter = NfcAdapter.getDefaultAdapter(context);
        if (mAdapter == null) {
            return null;
        } else {
            if (!mAdapter.isEnabled()) {
                context.startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
            }
            return mAdapter;
        }
    }

    //NFC刷卡
    public IntentFilter[] mIntentFilter = null;
    public PendingIntent mPendingIntent = null;
    public String[][] mTechList = null;

    /**
     * FLAG_ACTIVITY_SINGLE_TOP delivers a scanned tag to the running Activity through onNewIntent
     * when it is already on top.
     */
    public void nfcInit(Activity mActivity) {
        // 创建一个PendingIntent对象
        mPendingIntent = PendingIntent.getActivity(mActivity, 0,
                new Intent(mActivity, mActivity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

        IntentFilter filter = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter filter1 = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);

        try {
            filter.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
        }

        mIntentFilter = new IntentFilter[]{filter, filter1,};
        // Each inner array is one alternative, so a tag exposing any one of NfcA, NfcB or IsoDep
        // matches.
        mTechList = new String[][]{
                new String[]{NfcA.class.getName()},
                new String[]{NfcB.class.getName()},
                new String[]{IsoDep.class.getName()},
        };

    }
}
