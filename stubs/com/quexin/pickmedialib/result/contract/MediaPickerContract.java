/*
 * Stand-in for the media picker library's contract (not served here): asks Android for the
 * requested media and answers with the first item, when at least the requested least came back.
 */
package com.quexin.pickmedialib.result.contract;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.quexin.pickmedialib.a.c;
import com.quexin.pickmedialib.b.a;

import java.util.ArrayList;
import java.util.List;

public class MediaPickerContract extends ActivityResultContract<c, a> {

    private int min = 1;

    @Override
    public Intent createIntent(Context context, c input) {
        min = input.min;
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType(input.mimeType)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.max > 1);
    }

    @Override
    public a parseResult(int resultCode, Intent intent) {
        List<String> paths = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    paths.add(clip.getItemAt(i).getUri().toString());
                }
            } else if (intent.getData() != null) {
                paths.add(intent.getData().toString());
            }
        }
        return new a(!paths.isEmpty() && paths.size() >= min ? paths.get(0) : null);
    }
}
