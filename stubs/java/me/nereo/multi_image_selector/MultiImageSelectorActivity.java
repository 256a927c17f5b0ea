// Stand-in for lovetuzitong's MultiImageSelectorActivity (the device gallery; there is no gallery
// or camera here). Only lets the code run: it lists the image files of one folder (the system
// property multi_image_selector.dir, default the public Pictures folder), newest first; in
// single mode a tap answers that path, in multi mode rows are checked up to the count and
// "完成" answers the chosen paths (with the preset ones) as RESULT_OK, extra "select_result".
// Back cancels. The camera row is not offered.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists one folder on disk as text rows, not the device's media store as a thumbnail grid with
 * folder switching, and never reads EXTRA_SHOW_CAMERA, so no camera entry appears even when it is
 * asked for, as the library's would.
 */
public class MultiImageSelectorActivity extends Activity {

    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_RESULT = "select_result";

    private final List<String> images = new ArrayList<>();
    private final ArrayList<String> presetOutside = new ArrayList<>();
    private ListView listView;
    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int mode = intent.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        maxCount = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
        List<String> preset = intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);

        images.addAll(listImages());
        if (preset != null) {
            for (String path : preset) {
                if (!images.contains(path)) {
                    presetOutside.add(path);
                }
            }
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        if (mode == MODE_SINGLE) {
            listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, images));
            listView.setOnItemClickListener((parent, view, position, id) -> answer(images.subList(position, position + 1)));
        } else {
            listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
            listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, images));
            if (preset != null) {
                for (int i = 0; i < images.size(); i++) {
                    listView.setItemChecked(i, preset.contains(images.get(i)));
                }
            }
            listView.setOnItemClickListener((parent, view, position, id) -> {
                if (listView.isItemChecked(position) && chosen().size() > maxCount) {
                    listView.setItemChecked(position, false);
                    Toast.makeText(this, "最多选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
                }
            });
            Button done = new Button(this);
            done.setText("完成");
            done.setOnClickListener(v -> answer(chosen()));
            root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);
    }

    private ArrayList<String> chosen() {
        ArrayList<String> result = new ArrayList<>(presetOutside);
        for (int i = 0; i < images.size(); i++) {
            if (listView.isItemChecked(i)) {
                result.add(images.get(i));
            }
        }
        return result;
    }

    private void answer(List<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, new ArrayList<>(paths)));
        finish();
    }

    private static List<String> listImages() {
        String setting = System.getProperty("multi_image_selector.dir");
        File folder = setting != null ? new File(setting)
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = folder.listFiles((dir, name) -> name.toLowerCase().matches(".*\\.(jpg|jpeg|png|gif|webp|bmp)"));
        List<String> paths = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }
}
