package unnamed;

import android.content.DialogInterface;

/** The microphone rationale's positive button asks for the permission (request code 2). */
public final class MicrophonePermissionClickListener implements DialogInterface.OnClickListener {
    public final ObjectScanFragment fragment;

    public MicrophonePermissionClickListener(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, 2);
    }
}
