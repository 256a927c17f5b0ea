/*
 * Runs a search screen that holds two fragments in one container: index 0 shows search history and
 * index 1 shows results. currentTab records which one is shown, and it controls which search-bar
 * buttons are visible. A keyboard search saves the text as a "DOCTOR" history row in the GreenDao
 * database, stores it in searchKeyword and shows the results fragment, whose onVisible callback
 * then searches with that keyword. Choosing a history item, delivered on "SEARCH_HISTORY", does
 * the same without saving.
 */
package com.app.community.ui.q_a;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.community.R;
import com.app.community.databinding.ActivityQandAsearchBinding;
import com.app.community.ui.fragment.QAndASearchFragment;
import com.app.community.ui.fragment.SearchHistoryFragment;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.framework.bean.SearchModel;
import com.lib.framework.bean.SearchModelDao;
import com.lib.framework.database.GreenDaoManager;
import com.lib.utils.BaseUtils;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.SupportFragment;

import rx.android.schedulers.AndroidSchedulers;

@Route(path = "/community/DoctorSearchActivity")
public class DoctorSearchActivity extends SimpleBaseDataBindingActivity<ActivityQandAsearchBinding> {
    /**
     * Index 0 is history and index 1 is results; the show and hide arguments of switchFragment
     * refer to these.
     */
    private SupportFragment[] fragments = new SupportFragment[2];
    /**
     * Starts at 1, so loadMultipleRootFragment first shows the results fragment.
     */
    private int currentTab = 1;
    private String searchKeyword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qand_asearch;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        listenForHistorySelection();
        initFragments(savedInstanceState);
        bindListeners();
    }

    private void listenForHistorySelection() {
        // The handler casts each event object to SearchModel, so only SearchModel items may be
        // posted on this key.
        rxManager.on("SEARCH_HISTORY", (object) -> onSearchHistorySelected(object));
    }

    void onSearchHistorySelected(Object object) {
        SearchModel item = (SearchModel) object;
        binding.searchBar.searchEdit.setText(item.getSearch_content());
        searchKeyword = item.getSearch_content();
        // Shows the results fragment, whose onVisible callback searches the keyword just set.
        switchFragment(1, 0);
        BaseUtils.hideKeyboard(binding.searchBar.searchEdit.getContext(), binding.searchBar.searchEdit);
    }

    private void initFragments(Bundle savedInstanceState) {
        // On a fresh start the fragments are created; after recreation the existing instances are
        // found again rather than added a second time.
        if (savedInstanceState == null) {
            fragments[0] = SearchHistoryFragment.newInstance();
            fragments[1] = QAndASearchFragment.newInstance();
            loadMultipleRootFragment(R.id.activity_search, currentTab, fragments[0], fragments[1]);
            binding.searchBar.searchButton.setVisibility(View.GONE);
            binding.searchBar.searchIcon.setVisibility(View.VISIBLE);
            binding.searchBar.cancelButton.setVisibility(View.GONE);
        } else {
            fragments[0] = findFragment(SearchHistoryFragment.class);
            fragments[1] = findFragment(QAndASearchFragment.class);
        }
        binding.searchBar.searchLayout.setBackground(ContextCompat.getDrawable(activity, R.color.white));
    }

    private void bindListeners() {
        ((QAndASearchFragment) fragments[1]).setSearchEditContent(new QAndASearchFragment.ISearchEditContent() {
            @Override
            public String getKeyword() {
                return binding.searchBar.searchEdit.getText().toString();
            }
        });
        binding.searchBar.searchEdit.setOnKeyListener((v, keyCode, event) -> {
            // Returning true consumes the key so the field does not also handle it; any other key
            // passes through.
            if (keyCode == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                performSearch(v);
                return true;
            } else
                return false;
        });
        // Tapping the field switches to the history list.
        binding.searchBar.searchEdit.setOnClickListener(v -> switchFragment(0, 1));
        binding.searchBar.searchButton.setOnClickListener(v -> switchFragment(1, 0));
        // The 400 ms debounce turns quick typing of "abc" into one event after the pause.
        // observeOn is needed because RxJava's debounce emits off the main thread by default.
        RxTextView.textChangeEvents(binding.searchBar.searchEdit)
                .debounce(400L, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchTextChanged);
        ((QAndASearchFragment) fragments[1]).setShowView(new QAndASearchFragment.IShowView() {
            @Override
            public void onVisible() {
                ((QAndASearchFragment) fragments[1]).search(searchKeyword);
            }
        });
    }

    void onSearchTextChanged(TextViewTextChangeEvent event) {
        String query = event.text().toString();
        if (TextUtils.isEmpty(query)) {
            binding.searchBar.cancelButton.setVisibility(View.GONE);
        } else {
            // The cancel button shows only when the text is non-empty and the history tab is
            // shown.
            binding.searchBar.cancelButton.setVisibility(currentTab != 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 执行搜索
     */
    private void performSearch(View v) {
        // The text is saved as typed, including an empty string.
        saveSearchHistory(binding.searchBar.searchEdit.getText().toString());
        BaseUtils.hideKeyboard(activity, v);
        searchKeyword = binding.searchBar.searchEdit.getText().toString();
        switchFragment(1, 0);
    }

    /**
     * 切换Fragment
     *
     * @param show 要显示的Fragment下标
     * @param hide 要隐藏的Fragment下标
     */
    private void switchFragment(int show, int hide) {
        // Set first, so later text events see the new tab.
        currentTab = show;
        showHideFragment(fragments[show], fragments[hide]);
        if (show == 0) {
            ((SearchHistoryFragment) fragments[0]).refreshHistory();
        }
        if (show == 1) {
            binding.searchBar.searchButton.setVisibility(View.GONE);
            binding.searchBar.searchIcon.setVisibility(View.INVISIBLE);
            binding.searchBar.cancelButton.setVisibility(View.GONE);
        } else {
            binding.searchBar.searchButton.setVisibility(View.VISIBLE);
            binding.searchBar.searchIcon.setVisibility(View.GONE);
            binding.searchBar.cancelButton.setVisibility(View.VISIBLE);
        }
    }

    public void onClickByBack(View view) {
        finish();
    }

    /**
     * 用户点击搜索后保存历史记录
     */
    private void saveSearchHistory(String historyValue) {
        SearchModelDao searchModelDao = GreenDaoManager.getInstance().getSession().getSearchModelDao();
        // The match needs both the same content and type "DOCTOR"; the same text saved under
        // another type does not prevent an insert.
        final List<SearchModel> list = searchModelDao.queryBuilder()
                .where(SearchModelDao.Properties.Search_content.eq((Object) historyValue),
                        SearchModelDao.Properties.Type.eq((Object) "DOCTOR")
                ).list();

        // Only new text is inserted; repeating an existing search leaves its stored time
        // unchanged.
        if (list == null || list.size() == 0) {
            //新纪录,执行插入操作
            searchModelDao.insert(new SearchModel(historyValue, System.currentTimeMillis(), "DOCTOR"));
        }
    }

    public void onClickCancel(View view) {
        // Clearing the text makes the debounced event about 400 ms later hide the cancel button,
        // even though switchFragment shows it.
        binding.searchBar.searchEdit.setText("");
        switchFragment(0, 1);
    }
}
