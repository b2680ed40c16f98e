package com.alexvasilkov.android.commons.nav.handlers;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Utility class to handle ACTION_GET_CONTENT result of image pick.
 */
public class PickImageHandler {

    /**
     * Returns picked image uris, or {@code null} if the pick was not successful.
     */
    @Nullable
    public static List<Uri> onResult(@NonNull Context context, int resultCode, @Nullable Intent data) {
        List<Uri> uris = null;

        // Cancelled or empty results return null, while a successful result with no uri returns an
        // empty list.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // getClipData exists only from API 18, so older devices fall back to the single
            // getData uri.
            android.content.ClipData clipData = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? data.getClipData() : null;

            if (clipData != null) {
                // Multiple image pick supported since API 18
                uris = new ArrayList<>();
                int count = clipData.getItemCount();
                for (int i = 0; i < count; i++) {
                    // A ClipData item may carry text instead of a uri, so entries added here can
                    // be null.
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                // Fallback in case of single image result
                uris = Collections.singletonList(data.getData());
            } else {
                // Fallback, just in case
                uris = Collections.emptyList();
            }

            // Taking persistable permission if possible
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (data.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) == Intent.FLAG_GRANT_READ_URI_PERMISSION) {
                // Persistable grants are best effort; a uri the provider refuses is skipped
                // without failing the whole pick.
                for (Uri uri : uris) {
                    try {
                        context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        return uris;
    }
}
