/*
 * Declares the Dagger component contract for six fragments. Each method fills the members of a
 * fragment that already exists, and DaggerFragmentComponent implements each one with its own
 * members injector.
 */
package com.app.vision.di.component;

import com.app.vision.ui.electronic_case.fragment.CaseFragment;
import com.app.vision.ui.electronic_case.fragment.CaseImageDetailsFragment;
import com.app.vision.ui.vision.fragment.VisionImageDetailsFragment;
import com.app.vision.ui.vision.fragment.VisionTestDocumentFragment;
import com.app.vision.ui.vision.fragment.VisionTestHistoryFragment;
import com.app.vision.ui.vision.fragment.VisionTestResultFragment;
import com.lib.framework.di.scope.FragmentScope;

import dagger.Component;

/**
 * Scoped bindings live as long as the component instance that holds them.
 */
@FragmentScope
@Component
public interface FragmentComponent {
    void injectVisionImageDetailsFragment(VisionImageDetailsFragment fragment);

    void injectVisionTestHistoryFragment(VisionTestHistoryFragment fragment);

    void injectVisionTestDocumentFragment(VisionTestDocumentFragment fragment);

    void injectVisionTestResultFragment(VisionTestResultFragment fragment);

    void injectCaseImageDetailsFragment(CaseImageDetailsFragment fragment);

    void injectCaseFragment(CaseFragment fragment);
}
