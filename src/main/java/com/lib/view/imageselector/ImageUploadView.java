/*
 * A four-column RecyclerView grid for picking, viewing and removing images; it owns an
 * ImageAdapter and serves as its click listener. A tap on the add tile starts MultiImageSelector
 * with the view's tag as the request code. The result has to be passed to onActivityResult, which
 * adds the new paths through addAll1. Removed beans are kept in delcteImageBeans, so callers can
 * collect removed items with a nonzero id (getBlendDelecte) apart from current items with id 0
 * (getBlendData). Requests to view are handed to an IgotoPhotos callback.
 */
package com.lib.view.imageselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import com.lib.utils.DensityUtils;
import com.lib.view.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class ImageUploadView extends RecyclerView implements ImageAdapter.OnItemClickListener {

    private ImageAdapter imageadapter;
    /**
     * Starts at 8; the maxCount XML attribute replaces it in init.
     */
    private int maxCount = 8;
    /**
     * Collects every bean removed through delectPhoto, for getBlendDelecte.
     */
    private List<ImageBean> delcteImageBeans;
    private Context context;

    public ImageUploadView(Context context) {
        this(context, null);
    }

    public ImageUploadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageUploadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        this.context = context;
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ImageUploadView);
        maxCount = obtainStyledAttributes.getInteger(R.styleable.ImageUploadView_maxCount, 8);
        // The TypedArray is recycled once the value has been read.
        obtainStyledAttributes.recycle();
        delcteImageBeans = new ArrayList<>();
        // Passing null starts the adapter with only the placeholder.
        imageadapter = new ImageAdapter(null, maxCount);
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        // Every cell spans one column, giving four cells per row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        setLayoutManager(manager);
        setAdapter(imageadapter);
        imageadapter.setOnItemClickListener(this);
        setMinimumHeight(DensityUtils.dp2px(context, 200));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is the view's tag, which must be an Integer, or 0 when the tag is
        // unset; it has to match the code used to start the selector in onItemClick.
        if (requestCode == (getTag() == null ? 0 : (int) getTag()) && resultCode == Activity.RESULT_OK) {
            List<String> path = data.getStringArrayListExtra("select_result");
            List<ImageBean> images = new ArrayList<>();
            List<ImageBean> beans = imageadapter.getData();
            int size = path.size();
            for (int i = 0; i < size; i++) {
                boolean isc = false;
                for (ImageBean bean : beans) {
                    // Paths already held as some bean's file are skipped. Example: the adapter
                    // holds "a"; a result of "a" and "b" adds only "b".
                    if (!TextUtils.isEmpty(bean.file) && TextUtils.equals(bean.file, path.get(i))) {
                        isc = true;
                        break;
                    }
                }
                if (!isc) {
                    ImageBean bean = new ImageBean();
                    bean.file = path.get(i);
                    images.add(bean);
                }
            }
            // addAll1 places the new beans before the placeholder and re-adds it only if there is
            // still room.
            imageadapter.addAll1(images);
        }
    }

    @Override
    public ImageAdapter getAdapter() {
        return imageadapter;
    }

    public void addImageData(List<ImageBean> imageBeanList) {
        imageadapter.addAll1(imageBeanList);
    }

    public void setImageData(List<ImageBean> imageBeanList) {
        imageadapter.setAll(imageBeanList);
    }

    public List<ImageBean> getAllData() {
        // Works on a copy, so removing the placeholder does not change the adapter's list.
        List<ImageBean> list = new ArrayList<>(imageadapter.getData());
        int index = -1;
        for (ImageBean bean : list) {
            if (bean.tag == 1) {
                index = list.indexOf(bean);
                break;
            }
        }
        if (index != -1) {
            list.remove(index);
        }
        return list;
    }

    public List<ImageBean> getBlendData() {
        List<ImageBean> list = new ArrayList();
        for (ImageBean bean : getAllData()) {
            // Keeps current items whose id is still 0.
            if (bean.id == 0) {
                list.add(bean);
            }
        }
        return list;
    }

    public List<ImageBean> getBlendDelecte() {
        List<ImageBean> list = new ArrayList();
        for (ImageBean bean : delcteImageBeans) {
            if (bean.id != 0) {
                list.add(bean);
            }
        }
        return list;
    }

    public void delectPhoto(ImageBean imageBean) {
        Iterator<ImageBean> iterator = imageadapter.getData().iterator();
        while (iterator.hasNext()) {
            ImageBean imageBean2 = iterator.next();
            // Matching is by image_id, so every bean sharing that value is removed, and the
            // argument is recorded once per match.
            if (imageBean2.image_id == imageBean.image_id) {
                iterator.remove();
                delcteImageBeans.add(imageBean);
            }
        }
        // A placeholder is restored if room has opened up. Example with maxCount 8: 8 images and
        // no placeholder, one deleted, leaves 7, so the placeholder is appended.
        if (imageadapter.findTagBy1() == -1) {
            if (imageadapter.getData().size() < maxCount && imageadapter.isShowDelectIcon) {
                imageadapter.add(new ImageBean(1));
            }
        }
        // A full refresh is needed because the iterator removal above bypassed the adapter's
        // notifications.
        imageadapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // The count includes the placeholder. Example with maxCount 8 and 3 images plus the
        // placeholder: surplus is 4, so count is 8 + 1 - 4 = 5, which is maxCount minus the real
        // images.
        final int surplus = imageadapter.getItemCount();
        if (surplus > maxCount) {
            Toast.makeText(context, "已经到了最大值", Toast.LENGTH_SHORT).show();
        } else {
            // Collects the local file paths already in the grid, skipping url-only items and the
            // placeholder, to pass to the selector as origin.
            Observable.from(imageadapter.getData())
                    .map(new Func1<ImageBean, String>() {
                        @Override
                        public String call(ImageBean imageBean) {
                            return imageBean.file;
                        }
                    }).filter(new Func1<String, Boolean>() {
                @Override
                public Boolean call(String url) {
                    return !TextUtils.isEmpty(url);
                }
            }).toList()
                    .subscribe(new Action1<List<String>>() {
                        @Override
                        public void call(List<String> urls) {
                            // The context must be an Activity, because the selector is started
                            // from it.
                            MultiImageSelector.create()
                                    .showCamera(true)
                                    .multi()
                                    .origin((ArrayList<String>) urls)
                                    .count(maxCount + 1 - surplus)
                                    .start((Activity) context, getTag() == null ? 0 : (int) getTag());
                        }
                    });
        }
    }

    public interface IgotoPhotos {
        public void gotoPhotos(List<ImageBean> imageBeens, int position);
    }

    @Override
    public void gotoSee(int position) {
        // The placeholder is dropped from a copy; the position is passed unchanged, which still
        // lines up because the placeholder sits last.
        List<ImageBean> list = new ArrayList<>(imageadapter.getData());
        Iterator<ImageBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().tag == 1) {
                iterator.remove();
            }
        }
        if (igotoPhotos != null) {
            igotoPhotos.gotoPhotos(list, position);
        }
    }

    @Override
    public void delecte(ImageBean imageBean, int position) {
        delectPhoto(imageBean);
    }

    private IgotoPhotos igotoPhotos;

    public void setIgotoPhotos(IgotoPhotos igotoPhotos) {
        this.igotoPhotos = igotoPhotos;
    }

    public void showDelectIcon(boolean show) {
        // At exactly maxCount real images the flag is forced off whatever show is, so no
        // placeholder remains.
        if (getAllData().size() == maxCount) {
            imageadapter.setShowDelectIcon(false);
        } else {
            imageadapter.setShowDelectIcon(show);
        }
        // Needed because setShowDelectIcon removes the placeholder without notifying.
        imageadapter.notifyDataSetChanged();
    }
}
