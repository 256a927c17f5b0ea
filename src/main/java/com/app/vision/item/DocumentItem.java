/*
 * Row for an archive entry in a document list. onClick first checks select mode, read from a
 * Boolean adapter tag, and if it is set opens the add-new screen with the whole DocumentInfoBean.
 * Otherwise it routes by tag1, the adapter's record of which screen opened the list. navigateByTag
 * maps three tags to routes, and two other tags post the archive as JSON on an RxManager event and
 * close the current activity. onItemClick only forwards to the optional OnClickItem callback.
 */
package com.app.vision.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.vision.R;
import com.app.vision.bean.DocumentInfoBean;
import com.app.vision.ui.DocumentAddNewActivity;
import com.lib.framework.IC;
import com.lib.framework.base.RxManager;
import com.lib.framework.bean.DocumentModel;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.view.adapter.MultiTypeAdapter;

/**
 * 描述 : 档案对象
 */
public class DocumentItem extends BaseItem{

    public DocumentInfoBean documentInfo;
    public DocumentModel documentModel;
    public MultiTypeAdapter adapter;
    public MultiTypeAdapter.OnClickItem onClickItem;

    public DocumentItem(MultiTypeAdapter adapter, DocumentInfoBean documentInfo,MultiTypeAdapter.OnClickItem onClickItem){
        this.documentInfo = documentInfo;
        // documentModel is read once here from getArchives and then used by navigateByTag.
        this.documentModel = documentInfo.getArchives();
        this.adapter = adapter;
        this.onClickItem = onClickItem;
    }

    public void onClick(View v) {

        // 从哪里跳转过来
        String aniTag = adapter.getTag1();

        // 是否是选择档案模型
        if (isSelectMode()) {

            OverallDataSingleton.getInstance().put("IS_THE_CURRENT_PAGE_NEW_OR_LOADED", false);

            // 跳转
            DocumentAddNewActivity.start(v.getContext(), documentInfo);
            return;
        }

        // With a null or empty tag1, a click outside select mode does nothing.
        if (!TextUtils.isEmpty(aniTag)) {
            navigateByTag(v, aniTag, documentModel);
        }
    }

    public void onItemClick(View v){
        if(onClickItem != null){
            onClickItem.onClick(this);
        }
    }

    /**
     * 当前是否是选择档案页面
     */
    public boolean isSelectMode() {
        // A null tag counts as false; a non-Boolean tag throws ClassCastException.
        return adapter.getTag() != null && (boolean) adapter.getTag();
    }

    @Override
    public int getLayout() {
        return R.layout.item_adapter_document_list;
    }

    public void navigateByTag(final View v, @IC.activity_mode String aniTag, final DocumentModel archives) {
        try {

            // A null archives throws here, and the catch below swallows it, so the click does
            // nothing.
            String archives_id = archives.archives_id;
            String path = null;

            switch (aniTag) {
                case "onefragment_AllCaseActivity":
                    path = "/vision/AllCaseActivity";
                    break;
                case "onefragment_VisionDocumentActivity":
                    path = "/vision/VisionDocumentActivity";
                    break;
                case "SELECTDOCUMENT":
                    path = "/community/QAndASelectActivity";
                    break;
            }

            // The archive id is stored for every tag, including tags that lead to no navigation at
            // all.
            OverallDataSingleton.getInstance().put("vision_test_data_", archives_id);

            // path stays null for tags outside the switch, so the else-if branches handle
            // VisionTestActivity and SELECTDOCUMENTINFO; any other tag only stores the id.
            if (!TextUtils.isEmpty(path)) {
                ARouter.getInstance()
                        .build(path)
                        .navigation();
            } else if (TextUtils.equals(aniTag, "VisionTestActivity")) {

                // The event is posted before the Activity cast, so if the context is not an
                // Activity, the post still happens and only the finish fails.
                new RxManager().post("LOAD_DATA_VISON_TEST", JSON.toJSONString(archives));
                ((Activity) v.getContext()).finish();

            } else if (TextUtils.equals(aniTag, "SELECTDOCUMENTINFO")) {

                new RxManager().post("LOAD_DATA_SELECT_DOCUMENT", JSON.toJSONString(archives));
                ((Activity) v.getContext()).finish();
            }

        } catch (Exception e) {
            // Any failure here (null archives, bad cast) is printed and ignored.
            e.printStackTrace();
        }
    }
}
