/*
 * Shows a splash screen, then reports back to the caller over IPC. Orientation comes from the
 * "orientation" extra (-1 when absent) and the window background from the drawable named by
 * "resId". After "time" milliseconds (0 when absent), it sends an empty Message to the "messenger"
 * extra and finishes.
 */
package com.android.sdk.ext;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setRequestedOrientation(intent.getIntExtra("orientation", -1));
        getWindow().setBackgroundDrawableResource(getResources().getIdentifier(intent.getStringExtra("resId"), "drawable", getPackageName()));
        // The Handler is bound to the main looper, so the delayed send and finish() run on the UI
        // thread.
        new Handler(getMainLooper()).postDelayed(() -> {
            try {
                ((Messenger) intent.getParcelableExtra("messenger")).send(new Message());
            } catch (RemoteException e) {
                // A Runnable cannot throw checked exceptions, so a failed send is rethrown as
                // unchecked.
                throw new IllegalStateException(e);
            }
            finish();
        }, intent.getLongExtra("time", 0));
    }
}
