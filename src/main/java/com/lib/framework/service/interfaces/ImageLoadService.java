package com.lib.framework.service.interfaces;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Description:图片加载的抽象接口封装
 */
public interface ImageLoadService extends IProvider {
}
