package com.app.community.mvp.contract;

import com.app.community.mvp.IPagingView;

/**
 * 问题列表View
 */

public interface ProblemArticleListView extends IPagingView {
}
