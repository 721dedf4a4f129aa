// Stand-in for the image picker library com.zhihu.matisse (not served by any registry): only the members the app
// calls. forResult opens the system's image picker; obtainPathResult reads the chosen file's path back.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** The chosen paths: the list the picker put in the result, else the path of the result's URI. */
    public static List<String> obtainPathResult(Intent data) {
        ArrayList<String> result = new ArrayList<>();
        if (data == null) return result;
        ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        if (paths != null) return paths;
        Uri uri = data.getData();
        if (uri != null && uri.getPath() != null) result.add(uri.getPath());
        return result;
    }

    void start(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }
}
