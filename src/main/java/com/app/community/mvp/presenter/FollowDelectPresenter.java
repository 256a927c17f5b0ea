/*
 * Handles the unfollow click bound to each followed-doctor row. removeFavorite looks up the row's
 * current adapter position and passes it, with the row's doctor, to
 * FollowPresenter.cancelFavorite. getPresenterId names the binding variable BR.presenter.
 */
package com.app.community.mvp.presenter;

import com.app.community.BR;
import com.app.community.item.DoctorInfoItem;
import com.lib.view.adapter.MultiTypeAdapter;

/**
 * 关注列表项中取消关注的点击处理
 */

public class FollowDelectPresenter implements MultiTypeAdapter.Presenter {
    private FollowPresenter presenter;

    public FollowDelectPresenter(FollowPresenter presenter) {
        this.presenter = presenter;
    }

    public void removeFavorite(DoctorInfoItem item) {
        presenter.cancelFavorite(item.doctor, presenter.getAdapter().findPos(item));
    }

    @Override
    public int getPresenterId() {
        return BR.presenter;
    }
}
