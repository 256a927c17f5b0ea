/*
 * Declares the Dagger component contract for seven activity screens. Each method takes an activity
 * that already exists and fills its injectable members. The generated DaggerActivityComponent
 * implements each method with its own members injector.
 */
package com.app.vision.di.component;

import com.app.vision.ui.DocumentAddNewActivity;
import com.app.vision.ui.DocumentListActivity;
import com.app.vision.ui.PhotoViewViewPageActivity;
import com.app.vision.ui.electronic_case.CaseDetails2Activity;
import com.app.vision.ui.vision.VisionDetails2Activity;
import com.app.vision.ui.vision.VisionDocumentImageInfoActivity;
import com.app.vision.ui.vision.VisionDocumentInfoActivity;
import com.lib.framework.di.scope.ActivityScope;

import dagger.Component;

/**
 * Scoped bindings live as long as the component instance that holds them.
 */
@ActivityScope
@Component
public interface ActivityComponent {
    void injectDocumentListActivity(DocumentListActivity activity);

    void injectDocumentAddNewActivity(DocumentAddNewActivity activity);

    void injectPhotoViewViewPageActivity(PhotoViewViewPageActivity activity);

    void injectCaseDetails2Activity(CaseDetails2Activity activity);

    void injectVisionDetails2Activity(VisionDetails2Activity activity);

    void injectVisionDocumentImageInfoActivity(VisionDocumentImageInfoActivity activity);

    void injectVisionDocumentInfoActivity(VisionDocumentInfoActivity activity);
}
