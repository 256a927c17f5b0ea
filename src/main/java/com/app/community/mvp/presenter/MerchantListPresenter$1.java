package com.app.community.mvp.presenter;

import com.lib.view.adapter.MultiTypeAdapter;

import java.util.ArrayList;

/**
 * Anonymous list subclass with no extra behaviour of its own.
 */
class MerchantListPresenter$1 extends ArrayList<MultiTypeAdapter.IItem> {
}
