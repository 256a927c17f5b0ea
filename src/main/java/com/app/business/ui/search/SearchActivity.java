/*
 * Hosts a search screen with two stacked fragments, a history list and a result list, and switches
 * between them as the user types, submits or picks a history entry. The routed searchType either
 * leaves the screen on history (-1) or preselects one of four service names. A preselected name is
 * typed into the box, saved to history and shown as results. Each submitted text becomes the
 * keyword field. When the result fragment calls back through IShowView, a keyword equal to a
 * service name is applied as a filter and any other text is searched. Saved history rows are kept
 * unique per content under the "shop" type.
 */
package com.app.business.ui.search;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.R;
import com.app.business.databinding.ActivitySearchBinding;
import com.app.business.ui.search.fragment.IShowView;
import com.app.business.ui.search.fragment.SeachHistoryFragment;
import com.app.business.ui.search.fragment.SearchResultFragment;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.framework.bean.SearchModel;
import com.lib.framework.bean.SearchModelDao;
import com.lib.framework.database.GreenDaoManager;
import com.lib.utils.BaseUtils;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.SupportFragment;

import rx.android.schedulers.AndroidSchedulers;

@Route(path = "/business/SearchActivity")
public class SearchActivity extends SimpleBaseDataBindingActivity<ActivitySearchBinding> {

    /**
     * Index 0 holds the history fragment and index 1 the result fragment; switchFragment and the
     * casts below rely on this order.
     */
    private SupportFragment[] fragments = new SupportFragment[2];
    private String keyword;
    /**
     * searchType indexes this list directly, so preset values run from 0 to 3; show() also uses
     * the list to choose between filtering and searching.
     */
    private List<String> serviceNames = new ArrayList<String>() {
        {
            add("配镜服务");
            add("验光服务");
            add("弱视训练");
            add("眼科检查");
        }
    };
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        injectExtrasAndEvents();

        // Must run after injectExtrasAndEvents, because that call injects searchType, which
        // initFragments reads.
        initFragments(savedInstanceState);

        bindListeners();
    }

    private void initFragments(Bundle savedInstanceState) {
        binding.topLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        // On a fresh start the fragments are created and loaded; after recreation they are looked
        // up by class instead of being created again.
        if (savedInstanceState == null) {
            fragments[0] = SeachHistoryFragment.newInstance();
            fragments[1] = SearchResultFragment.newInstance();

            // With -1 the history fragment is shown and the cancel button hidden; otherwise the
            // result fragment is shown, e.g. searchType 1 puts the second service name in the box,
            // saves it and makes it the keyword.
            if (searchType==-1) {
                loadMultipleRootFragment(R.id.activity_search, 0, fragments[0], fragments[1]);
                binding.cancel.setVisibility(View.GONE);
            }else {
               String name = serviceNames.get(searchType);
                binding.etSearch.setText(name);
                loadMultipleRootFragment(R.id.activity_search, 1, fragments[0], fragments[1]);
                saveSearchHistory(name);
                keyword = name;
            }
        } else {
            fragments[0] = findFragment(SeachHistoryFragment.class);
            fragments[1] = findFragment(SearchResultFragment.class);
        }

        ((SearchResultFragment) fragments[1]).setSearchEditContent(new SearchResultFragment.ISearchEditContent() {
        });
    }

    private void injectExtrasAndEvents() {
        ARouter.getInstance().inject(this);
        // Items posted under the "SEARCH_HISTORY" key are routed to onSearchHistorySelected, which
        // casts them to SearchModel.
        rxManager.on("SEARCH_HISTORY", selected -> onSearchHistorySelected(selected));
    }



    /**
     * Unlike a submit, picking a history entry does not save it again, since it came from the
     * stored history.
     */
    void onSearchHistorySelected(Object selected) {
        SearchModel searchModel = (SearchModel) selected;
        binding.etSearch.setText(searchModel.getSearch_content());
        BaseUtils.hideKeyboard(binding.etSearch.getContext(), binding.etSearch);
        switchFragment(1, 0);
        keyword = searchModel.getSearch_content();
    }


    /**
     * Clearing the text also feeds the debounced change stream, which repeats the switch to
     * history and hides the cancel button.
     */
    public void onClickCancel(View v) {
        binding.etSearch.setText("");
        switchFragment(0, 1);
    }

    /**
     * 添加搜素监听
     */
    private void bindListeners() {
        binding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The key is consumed whenever it matches, even with an empty box, but only
                // non-empty text is submitted.
                if (keyCode == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (!TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                        onSearchSubmit(v);
                    }
                    return true;
                }
                return false;
            }
        });


        // Changes are debounced by 100 ms and the subscription ends on destroy; handling runs on
        // the main thread because it touches views.
        RxTextView.textChangeEvents(binding.etSearch)
                .debounce(100, TimeUnit.MILLISECONDS)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchTextChanged -> onSearchTextChanged(searchTextChanged));

        ((SearchResultFragment) fragments[1]).setShowView(new IShowView() {
            @Override
            public void show() {
                // An exact service name, e.g. a preset "验光服务", goes to applyFilter; any other
                // keyword goes to search.
                if(serviceNames.contains(keyword)){
                    ((SearchResultFragment) fragments[1]).applyFilter(keyword);
                }else {
                    ((SearchResultFragment) fragments[1]).search(keyword);
                }

            }
        });
    }

    /**
     * Empty text returns to history and hides cancel; non-empty text only reveals cancel, leaving
     * results to appear on submit or selection.
     */
    void onSearchTextChanged(TextViewTextChangeEvent searchTextChanged) {
        if (TextUtils.isEmpty(searchTextChanged.text().toString())) {
            switchFragment(0, 1);
            binding.cancel.setVisibility(View.GONE);
        } else {
            binding.cancel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Filled from the "search_type" extra by ARouter.inject; -1 means no preset, 0 to 3 pick a
     * service name.
     */
    @Autowired
    int searchType;

    /**
     * Saves the typed text, hides the keyboard, shows results, then records the same text as the
     * current keyword.
     */
    private void onSearchSubmit(View v) {
        saveSearchHistory(binding.etSearch.getText().toString());
        BaseUtils.hideKeyboard(activity, v);
        switchFragment(1, 0);
        keyword = binding.etSearch.getText().toString();
    }

    /**
     * History is refreshed each time it is shown, so that new entries appear.
     */
    private void switchFragment(int showIndex, int hideIndex) {
        // Both arguments are fragment slots, 0 for history and 1 for results.
        showHideFragment(fragments[showIndex], fragments[hideIndex]);
        if (showIndex == 0){
            ((SeachHistoryFragment) fragments[0]).refreshHistory();
        }

    }

    /**
     * Inserts the text with the current time under type "shop" unless a row with the same content
     * and type exists, so repeated searches keep one row with its first timestamp.
     */
    private void saveSearchHistory(String search_content) {
       SearchModelDao dao = GreenDaoManager.getInstance().getSession().getSearchModelDao();
        List<SearchModel> models = dao.queryBuilder().
                where(SearchModelDao.Properties.Search_content.eq(search_content),
                        SearchModelDao.Properties.Type.eq("shop")).list();
        if (models == null || models.size() == 0) {
            SearchModel searchModel = new SearchModel(search_content, System.currentTimeMillis(),
                    "shop");
            dao.insert(searchModel);
        }
    }

    /**
     * Back button in the layout delegates to the fragmentation library's back handling.
     */
    public void onClickByBack(View v) {
        onBackPressedSupport();
    }
}
