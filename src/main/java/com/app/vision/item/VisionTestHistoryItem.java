/*
 * Wraps one vision test record as a list row that uses the history row layout, and formats the
 * record's test time in two styles through DateUtils.format2.
 */
package com.app.vision.item;

import com.app.vision.R;
import com.app.vision.bean.VisionBean;
import com.lib.utils.DateUtils;

public class VisionTestHistoryItem extends BaseItem
{
	public VisionBean bean;

	public VisionTestHistoryItem(VisionBean bean)
	{
		this.bean = bean;
	}

	@Override
	public int getLayout()
	{
		return R.layout.item_adapter_vision_history;
	}

	/**
	 * The two formatters differ only in the style code they pass to DateUtils.format2: -1 here and
	 * 5 in the short form.
	 */
	public String formatTestDateDefault()
	{
		return DateUtils.format2(bean.getTest_time(), -1);
	}

	public String formatTestDateShort()
	{
		return DateUtils.format2(bean.getTest_time(), 5);
	}
}
